/*
 * Gson factory for collection types whose adapter accepts a JSON null or JSON object where an
 * array is expected and returns an empty collection instead of failing. create declines
 * non-collection types by returning null, so Gson moves on to other factories. For collections it
 * pairs an element adapter with a constructor for the declared collection type.
 */
package com.ss.android.ex.network;

import com.bytedance.rpc.serialize.json.RuntimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class SafeCollectionTypeAdapterFactory implements TypeAdapterFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the constructor used to make an instance of each requested collection type.
     */
    private final ConstructorConstructor constructorConstructor;

    public SafeCollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (PatchProxy.isSupport(new Object[]{gson, typeToken}, this, changeQuickRedirect, false, 30615, new Class[]{Gson.class, TypeToken.class}, TypeAdapter.class)) {
            return (TypeAdapter)PatchProxy.accessDispatch(new Object[]{gson, typeToken}, this, changeQuickRedirect, false, 30615, new Class[]{Gson.class, TypeToken.class}, TypeAdapter.class);
        } else {
            Type type = typeToken.getType();
            Class<Collection> collectionClass = Collection.class;
            Class<? super T> rawType = typeToken.getRawType();
            // Returning null tells Gson this factory does not handle the type.
            if (!collectionClass.isAssignableFrom(rawType)) {
                return null;
            } else {
                // Example: for List<String> the element type is String; for a raw List it is
                // Object.
                Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
                TypeAdapter adapter = gson.getAdapter(TypeToken.get(elementType));
                // The constructor makes a new instance of the declared collection type on every
                // read.
                ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
                TypeAdapter result = new CollectionTypeAdapter(gson, elementType, adapter, constructor);
                return result;
            }
        }
    }

    /**
     * Reads and writes a collection as a JSON array, one element at a time through the wrapped
     * element adapter.
     */
    private static final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final TypeAdapter<E> elementTypeAdapter;
        private final ObjectConstructor<? extends Collection<E>> constructor;

        // A JSON object where an array is expected is skipped and read as an empty collection
        @Override
        public Collection<E> read(JsonReader in) throws IOException {
            if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 30616, new Class[]{JsonReader.class}, Collection.class)) {
                return (Collection)PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 30616, new Class[]{JsonReader.class}, Collection.class);
            } else {
                // The collection is created before peeking, so every successful read returns a new
                // non-null collection. Example: null gives [], {"a":1} gives [], and [1,2] gives
                // [1,2]. Any other token, such as a string, makes beginArray throw.
                Collection<E> collection = (Collection)this.constructor.construct();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return collection;
                } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    in.skipValue();
                    return collection;
                } else {
                    in.beginArray();

                    while(in.hasNext()) {
                        E instance = this.elementTypeAdapter.read(in);
                        // Elements are added exactly as the element adapter returns them,
                        // including nulls.
                        collection.add(instance);
                    }

                    in.endArray();
                    return collection;
                }
            }
        }

        @Override
        public void write(JsonWriter out, Collection<E> collection) throws IOException {
            if (PatchProxy.isSupport(new Object[]{out, collection}, this, changeQuickRedirect, false, 30617, new Class[]{JsonWriter.class, Collection.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{out, collection}, this, changeQuickRedirect, false, 30617, new Class[]{JsonWriter.class, Collection.class}, Void.TYPE);
            } else if (collection == null) {
                // A null collection is written as JSON null, which read turns back into an empty
                // collection rather than null.
                out.nullValue();
            } else {
                out.beginArray();
                Iterator iterator = collection.iterator();

                while(iterator.hasNext()) {
                    E element = (E) iterator.next();
                    this.elementTypeAdapter.write(out, element);
                }

                out.endArray();
            }
        }

        CollectionTypeAdapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
            // Elements go through a RuntimeTypeAdapter built from the Gson context, the declared
            // element adapter and the element type, rather than through the declared adapter
            // directly.
            this.elementTypeAdapter = new RuntimeTypeAdapter<>(context, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }
    }
}
