package com.bytedance.rpc.adapter;

import com.bytedance.rpc.annotation.FieldInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RPC SDK's reflective Wire adapter (not served): encodes and decodes a plain class
 * whose fields carry {@link WireField} or {@link FieldInfo}, field by field through {@link FieldBinding}.
 * Unknown tags are skipped; repeated fields collect into a list, map fields merge their entries.
 */
final class ReflectiveAdapter<M> extends ProtoAdapter<M> {
    private final Class<M> type;
    private final Map<Integer, FieldBinding<M>> fields;

    private ReflectiveAdapter(Class<M> type, Map<Integer, FieldBinding<M>> fields) {
        super(FieldEncoding.LENGTH_DELIMITED, type);
        this.type = type;
        this.fields = fields;
    }

    static <M> ReflectiveAdapter<M> create(Class<M> type) {
        Map<Integer, FieldBinding<M>> fields = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                WireField wire = f.getAnnotation(WireField.class);
                FieldInfo info = f.getAnnotation(FieldInfo.class);
                if (wire != null) {
                    fields.put(wire.tag(), new FieldBinding<M>(wire, f));
                } else if (info != null) {
                    fields.put(info.id(), new FieldBinding<M>(info, f));
                }
            }
        }
        return new ReflectiveAdapter<>(type, fields);
    }

    @Override
    public int encodedSize(M value) {
        int size = 0;
        for (FieldBinding<M> b : fields.values()) {
            Object v = b.getValue(value);
            if (v != null) {
                size += b.adapter().encodedSizeWithTag(b.tag, v);
            }
        }
        return size;
    }

    @Override
    public void encode(ProtoWriter writer, M value) throws IOException {
        for (FieldBinding<M> b : fields.values()) {
            Object v = b.getValue(value);
            if (v != null) {
                b.adapter().encodeWithTag(writer, b.tag, v);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public M decode(ProtoReader reader) throws IOException {
        M message = newInstance();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            FieldBinding<M> b = fields.get(tag);
            if (b == null) {
                reader.skip();
                continue;
            }
            if (b.isMap) {
                Map<Object, Object> entry = (Map<Object, Object>) b.adapter().decode(reader);
                Map<Object, Object> map = (Map<Object, Object>) b.getValue(message);
                if (map == null) {
                    map = new LinkedHashMap<>();
                    b.setValue(message, map);
                }
                map.putAll(entry);
            } else if (b.isRepeated()) {
                Object element = b.singleAdapter().decode(reader);
                List<Object> list = (List<Object>) b.getValue(message);
                if (list == null) {
                    list = new ArrayList<>();
                    b.setValue(message, list);
                }
                list.add(element);
            } else {
                b.setValue(message, b.singleAdapter().decode(reader));
            }
        }
        reader.endMessage(token);
        return message;
    }

    private M newInstance() throws IOException {
        try {
            Constructor<M> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("cannot create " + type.getName(), e);
        }
    }
}
