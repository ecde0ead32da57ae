/*
 * Finds the Wire ProtoAdapter that encodes and decodes a given Java type, either from an explicit
 * "Class#FIELD" key or by inspecting the type itself. resolveAdapter is the hub. It checks the key
 * cache, then loads the named static field, then checks the type cache, and only then builds an
 * adapter through createAdapter. createAdapter tries scalars, then List and Map types, and finally
 * the class's ADAPTER field, enum or message handling, or a reflective adapter. Both caches are
 * static ConcurrentHashMaps shared by all callers, and no code here removes entries. Most methods
 * first let PatchProxy dispatch to a replacement when it reports support for that method.
 */
package com.bytedance.rpc.adapter;

import okio.ByteString;

import com.bytedance.rpc.log.RpcLogger;
import com.bytedance.rpc.util.TypeUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WireAdapters {
    /**
     * Per-thread map handed out by getCounts; each thread sees only its own instance.
     */
    private static final ThreadLocal<Map<Object, Integer>> threadLocalCounts = new ThreadLocal<>();
    /**
     * Adapters keyed by Java Type, filled by createAdapter and getMapAdapter and read by
     * resolveAdapter and getMapAdapter before anything is built.
     */
    private static final Map<Type, ProtoAdapter<?>> typeAdapters = new ConcurrentHashMap<>(128);
    /**
     * Adapters keyed by the "Class#FIELD" string, filled only by loadAdapterByName after a
     * successful lookup.
     */
    private static final Map<String, ProtoAdapter<?>> keyAdapters = new ConcurrentHashMap<>(8);

    private static boolean cacheEnabled = true;

    public static Map<Object, Integer> getCounts() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 14150, new Class[0], Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 14150, new Class[0], Map.class);
        }
        // The thread's map is created on the first call, so callers never get null and later calls
        // on the same thread return the same instance.
        Map<Object, Integer> counts = threadLocalCounts.get();
        if (counts == null) {
            counts = new HashMap<>();
            threadLocalCounts.set(counts);
        }
        return counts;
    }

    public static <M> ProtoAdapter<M> getAdapter(Class<M> type) {
        if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 14151, new Class[]{Class.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 14151, new Class[]{Class.class}, ProtoAdapter.class);
        }
        // No key is passed, so the lookup goes straight to the type path; the unchecked cast
        // relies on the cached or created adapter matching type.
        return (ProtoAdapter<M>) resolveAdapter(null, type);
    }

    public static ProtoAdapter<?> resolveAdapter(String adapter, Type type) {
        ProtoAdapter<?> finalAdapter = null;
        if (PatchProxy.isSupport(new Object[]{adapter, type}, null, changeQuickRedirect, true, 14152, new Class[]{String.class, Type.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{adapter, type}, null, changeQuickRedirect, true, 14152, new Class[]{String.class, Type.class}, ProtoAdapter.class);
        }
        ProtoAdapter<?> result;
        // An empty key is treated like null. A key that is neither cached nor loadable falls
        // through to the type path instead of failing, so a bad key with a usable type still
        // yields an adapter after loadAdapterByName logs a warning.
        if (adapter != null && !adapter.isEmpty()) {
            result = (ProtoAdapter) keyAdapters.get(adapter);
            if (result != null) {
                return result;
            }

            ProtoAdapter<?> adapterFromKey = loadAdapterByName(adapter);
            if (adapterFromKey != null) {
                return adapterFromKey;
            }
        }

        // A null type skips both the cache and createAdapter, so with no usable key the result is
        // null.
        if (type != null) {
            result = (ProtoAdapter) typeAdapters.get(type);
            if (result != null) {
                return result;
            }

            // createAdapter stores what it builds in typeAdapters, so the next call for the same
            // Type returns at the get above. Two threads racing on a new type may both build one,
            // and the later put replaces the earlier.
            finalAdapter = createAdapter(type);
        }

        // Failure is only logged; callers receive null and must handle it.
        if (finalAdapter == null) {
            RpcLogger.warn(String.format("can't create adapter with type %s,adapter key=%s", type, adapter));
        }

        return finalAdapter;
    }

    /**
     * Builds a map adapter from separately resolved key and value adapters, each of which may come
     * from its own "Class#FIELD" key. For Map<String, Long> with both keys null, the key resolves
     * to STRING and the value to INT64. The result is cached under the full parameterized type, so
     * later calls return it from typeAdapters whatever key strings they pass.
     */
    public static ProtoAdapter<?> getMapAdapter(Type type, String keyAdapter, String valueAdapter) {
        if (PatchProxy.isSupport(new Object[]{type, keyAdapter, valueAdapter}, null, changeQuickRedirect, true, 14153, new Class[]{Type.class, String.class, String.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{type, keyAdapter, valueAdapter}, null, changeQuickRedirect, true, 14153, new Class[]{Type.class, String.class, String.class}, ProtoAdapter.class);
        }
        // type must be non-null, since ConcurrentHashMap.get throws NullPointerException on a null
        // key.
        ProtoAdapter kAdapt = (ProtoAdapter)typeAdapters.get(type);
        if (kAdapt != null) {
            return kAdapt;
        }

        kAdapt = null;
        ProtoAdapter vAdapt = null;
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType)type;
            Type[] tempType = pt.getActualTypeArguments();
            // Only a parameterized type with exactly two arguments whose raw class is a Map
            // qualifies; anything else leaves both adapters null.
            if (tempType.length == 2 && Map.class.isAssignableFrom((Class)pt.getRawType())) {
                kAdapt = resolveAdapter(keyAdapter, tempType[0]);
                vAdapt = resolveAdapter(valueAdapter, tempType[1]);
            }
        }

        // A non-map type, or a side that fails to resolve, ends in a RuntimeException rather than
        // a null return.
        if (kAdapt != null && vAdapt != null) {
            ProtoAdapter finalAdapater = ProtoAdapter.newMapAdapter(kAdapt, vAdapt);
            typeAdapters.put(type, finalAdapater);
            return finalAdapater;
        } else {
            throw new RuntimeException("map field must have parameterized type , for " + type);
        }
    }

    // The key has the form "ClassName#FIELD_NAME", naming a static ProtoAdapter field.
    private static ProtoAdapter<?> loadAdapterByName(String adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, null, changeQuickRedirect, true, 14154, new Class[]{String.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{adapter}, null, changeQuickRedirect, true, 14154, new Class[]{String.class}, ProtoAdapter.class);
        }
        String codeClass = null;
        String fieldName = null;
        ProtoAdapter<?> finalAdapater = null;
        try {
            // The split is at the first '#': "a.B#ADAPTER" gives class a.B and field ADAPTER. A
            // key without '#' gives index -1, so substring(0, -1) throws and the catch turns it
            // into a warning and null.
            final int index = adapter.indexOf('#');
            codeClass = adapter.substring(0, index);
            fieldName = adapter.substring(index + 1);

            // getField finds only public fields, and field.get(null) needs a static field. A
            // missing class, a missing field, a non-static field or a value that is not a
            // ProtoAdapter all land in the catch.
            Class<?> clazz = Class.forName(codeClass);
            Field field = clazz.getField(fieldName);
            finalAdapater = (ProtoAdapter<?>)field.get(null);
        } catch (Exception e) {
            RpcLogger.warn(String.format("can not find ProtoAdapter with %s", adapter));
            finalAdapater = null;
        }

        // Only successful lookups are cached, so a failing key is retried, and warned about, on
        // every call.
        if (finalAdapater != null) {
            keyAdapters.put(adapter, finalAdapater);
        }

        return finalAdapater;
    }

    private static ProtoAdapter<?> createAdapter(Type type) {
        if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 14155, new Class[]{Type.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 14155, new Class[]{Type.class}, ProtoAdapter.class);
        }
        ProtoAdapter<?> adapter = null;
        // Order matters: scalars first, then parameterized List and Map, then class-based lookup,
        // so a List<T> or Map<K, V> is handled before its raw class is inspected.
        if ((adapter = getScalarAdapter(type)) != null) {
            typeAdapters.put(type, adapter);
            return adapter;
        } else if ((adapter = getCollectionAdapter(type)) != null) {
            typeAdapters.put(type, adapter);
            return adapter;
        }

        // TypeUtils.getRawType reduces a parameterized type to its class before the field lookup.
        adapter = getAdapterFromField(TypeUtils.getRawType(type));
        if (adapter != null) {
            typeAdapters.put(type, adapter);
            return adapter;
        }

        // Reached only when getAdapterFromField returns null.
        return null;
    }

    /**
     * Boxed and primitive forms map to the same Wire adapter: Integer.class and int.class both
     * give INT32, and Long.class and long.class both give INT64. byte[] gets bytesAdapter.
     * Comparison is by identity, so any other type, including a ParameterizedType, returns null.
     */
    private static ProtoAdapter<?> getScalarAdapter(Type type) {
        if (type == String.class) {
            return ProtoAdapter.STRING;
        } else if (type != Integer.class && type != Integer.TYPE) {
            if (type != Boolean.class && type != Boolean.TYPE) {
                if (type != Long.class && type != Long.TYPE) {
                    if (type != Float.class && type != Float.TYPE) {
                        if (type != Double.class && type != Double.TYPE) {
                            if (type == byte[].class) {
                                return bytesAdapter;
                            }
                        } else {
                            return ProtoAdapter.DOUBLE;
                        }
                    } else {
                        return ProtoAdapter.FLOAT;
                    }
                } else {
                    return ProtoAdapter.INT64;
                }
            } else {
                return ProtoAdapter.BOOL;
            }
        } else {
            return ProtoAdapter.INT32;
        }

        return null;
    }

    private static ProtoAdapter<?> getCollectionAdapter(Type type) {
        if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 14156, new Class[]{Type.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 14156, new Class[]{Type.class}, ProtoAdapter.class);
        } else {
            // A raw, non-parameterized List or Map is not matched here and goes on to class-based
            // lookup.
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                Type[] tempType = pt.getActualTypeArguments();
                Class<List> listClass = List.class;
                Class rawType = (Class) pt.getRawType();
                // For a List<T> the element's adapter is returned, resolved and cached
                // recursively, e.g. List<String> yields STRING.
                if (listClass.isAssignableFrom(rawType)) {
                    return resolveAdapter(null, tempType[0]);
                }

                // Key and value adapters are resolved recursively without adapter keys;
                // createAdapter then caches the map adapter under the full type.
                if (tempType.length == 2 && Map.class.isAssignableFrom(rawType)) {
                    return ProtoAdapter.newMapAdapter(resolveAdapter(null, tempType[0]), resolveAdapter(null, tempType[1]));
                }
            }

            return null;
        }
    }

    private static ProtoAdapter<?> getAdapterFromField(Class<?> classType) {
        if (PatchProxy.isSupport(new Object[]{classType}, null, changeQuickRedirect, true, 14157, new Class[]{Class.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{classType}, null, changeQuickRedirect, true, 14157, new Class[]{Class.class}, ProtoAdapter.class);
        }
        try {
            // A public static ADAPTER field on the class, such as Wire-generated messages carry,
            // is preferred over every fallback below.
            return (ProtoAdapter) classType.getField("ADAPTER").get(null);
        } catch (Exception e) {
            // The warning is logged whenever the field is absent, even when a branch below then
            // supplies an adapter.
            RpcLogger.warn(String.format("can not find ADAPTER in %s", classType));
        }

        if (Enum.class.isAssignableFrom(classType)) {
            // Enums implementing WireEnum use Wire's own enum adapter; other enums use
            // EnumAdapter.
            if (WireEnum.class.isAssignableFrom(classType)) {
                return ProtoAdapter.newEnumAdapter((Class) classType);
            } else {
                return new EnumAdapter(classType);
            }
        } else if (Message.class.isAssignableFrom(classType)) {
            return ProtoAdapter.newMessageAdapter((Class) classType);
        }

        // Any other class falls back to ReflectiveAdapter.
        return ReflectiveAdapter.create(classType);
    }

    /**
     * Adapter for raw byte arrays, written as a length-delimited field through okio's ByteString.
     * value must not be null, since encodedSize reads value.length.
     */
    public static final ProtoAdapter<byte[]> bytesAdapter = new ProtoAdapter<byte[]>(FieldEncoding.LENGTH_DELIMITED, byte[].class) {
        @Override
        public int encodedSize(byte[] value) {
            if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 14162, new Class[]{Object.class}, Integer.TYPE)) {
                return (Integer) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 14162, new Class[]{Object.class}, Integer.TYPE);
            } else {
                return this.bytesSize(value);
            }
        }

        // The size is the raw byte count, e.g. 3 for a three-byte array; Wire adds the tag and
        // length prefix outside this method.
        public int bytesSize(byte[] value) {
            return value.length;
        }

        public void encodeBytes(ProtoWriter writer, byte[] value) throws IOException {
            if (PatchProxy.isSupport(new Object[]{writer, value}, this, changeQuickRedirect, false, 14158, new Class[]{ProtoWriter.class, byte[].class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{writer, value}, this, changeQuickRedirect, false, 14158, new Class[]{ProtoWriter.class, byte[].class}, Void.TYPE);
            } else {
                writer.writeBytes(ByteString.of(value));
            }
        }

        @Override
        public void encode(ProtoWriter writer, byte[] value) throws IOException {
            if (PatchProxy.isSupport(new Object[]{writer, value}, this, changeQuickRedirect, false, 14161, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{writer, value}, this, changeQuickRedirect, false, 14161, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                this.encodeBytes(writer, value);
            }
        }

        public byte[] decodeBytes(ProtoReader reader) throws IOException {
            if (PatchProxy.isSupport(new Object[]{reader}, this, changeQuickRedirect, false, 14159, new Class[]{ProtoReader.class}, byte[].class)) {
                return (byte[]) PatchProxy.accessDispatch(new Object[]{reader}, this, changeQuickRedirect, false, 14159, new Class[]{ProtoReader.class}, byte[].class);
            } else {
                // readBytes returns the field payload as a ByteString, which is turned back into
                // an array.
                return reader.readBytes().toByteArray();
            }
        }

        @Override
        public byte[] decode(ProtoReader reader) throws IOException {
            if (PatchProxy.isSupport(new Object[]{reader}, this, changeQuickRedirect, false, 14160, new Class[]{ProtoReader.class}, Object.class)) {
                return (byte[]) PatchProxy.accessDispatch(new Object[]{reader}, this, changeQuickRedirect, false, 14160, new Class[]{ProtoReader.class}, Object.class);
            } else {
                return this.decodeBytes(reader);
            }
        }
    };

    /**
     * Passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
