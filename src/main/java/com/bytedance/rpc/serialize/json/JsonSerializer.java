/*
 * Encodes an object as JSON bytes in the requested charset, with UTF-8 as the default.
 */
package com.bytedance.rpc.serialize.json;

import com.bytedance.rpc.serialize.AbstractSerializer;
import com.bytedance.rpc.serialize.Encodings;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.rpc.util.RpcUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONObject;

public class JsonSerializer extends AbstractSerializer {
    private Gson gson;

    public JsonSerializer(Gson gson, Object object, SerializeType type) {
        super(object, type);
        this.gson = gson;
    }

    @Override
    public byte[] serialize(Object object, String charset) throws Exception {
        // A blank charset means UTF-8; any other value is parsed with UTF-8 as the fallback.
        if (RpcUtils.isNotBlank(charset)) {
            charset = Encodings.parseCharset(charset, "UTF-8");
        } else {
            charset = "UTF-8";
        }
        // org.json and Gson tree objects already hold JSON, so their toString output is encoded
        // directly without going through Gson.
        if (object instanceof JSONObject || object instanceof JsonElement) {
            return object.toString().getBytes(charset);
        } else {
            // fallback
            return gson.toJson(object).getBytes(charset);
        }
    }
}
