/*
 * Turns a transport body into an object by reading it as text. The charset comes from the body's
 * content type and defaults to UTF-8. String and org.json JSONObject targets are built from the
 * raw text, and every other type is parsed by the injected Gson.
 */
package com.bytedance.rpc.serialize.json;

import com.bytedance.rpc.serialize.AbstractDeserializer;
import com.bytedance.rpc.serialize.Encodings;
import com.bytedance.rpc.transport.TransportBody;
import com.bytedance.rpc.util.RpcUtils;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonDeserializer extends AbstractDeserializer {

    private Gson gson;

    public JsonDeserializer(Gson gson, TransportBody body, Type type) {
        super(body, type);
        this.gson = gson;
    }

    @Override
    public Object deserialize(TransportBody body, Type type) throws Exception {
        InputStream inputStream = null;
        if (null == body) {
            inputStream = null;
        } else {
            inputStream = body.openStream();
        }
        // A null body, or a body whose stream is null, gives null instead of an error.
        if (null == inputStream) {
            return null;
        }
        String charset = "UTF-8";
        // The charset is looked up only when the content type has text, and UTF-8 is passed as the
        // fallback.
        if (RpcUtils.isNotBlank(body.getContentType())) {
            charset = Encodings.parseCharset(body.getContentType(), charset);
        }
        if (String.class == type) {
            return RpcUtils.readString(inputStream, charset);
        } else if (JSONObject.class == type) {
            return new JSONObject(RpcUtils.readString(inputStream, charset));
        } else {
            String json = RpcUtils.readString(inputStream, charset);
            // Gson gets the full Type, so generic targets such as a parameterised list keep their
            // element type.
            return gson.fromJson(json, (Type) type);
        }
    }
}
