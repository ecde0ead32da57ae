/*
 * Encodes and decodes Java enum constants as protobuf varints. Each constant's number is read
 * through a public getValue() method, and numbers are mapped back with a public static
 * findByValue(int) or fromValue(int); both are found once by reflection in the constructor.
 * Writing runs encode, then encodeValue, then rawValueOf, then UINT32; reading runs decode, then
 * decodeValue, then constantFor. Each public method and each helper first asks
 * PatchProxy.isSupport whether the static changeQuickRedirect should take the call, and if so
 * returns PatchProxy.accessDispatch's result instead of running the body.
 */
package com.bytedance.rpc.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EnumAdapter<E extends Enum> extends ProtoAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept for hashCode and for the error raised when a decoded number has no constant.
     */
    private Class<E> messageType;
    /**
     * Reflected instance method getValue(); rawValueOf casts its boxed result to Integer.
     */
    private Method valueGetter;
    /**
     * Static lookup that constantFor invokes with a null receiver; it is findByValue when present,
     * else fromValue.
     */
    private Method valueLookup;

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        return PatchProxy.isSupport(new Object[]{reader}, this, changeQuickRedirect, false, 14132, new Class[]{ProtoReader.class}, Object.class) ? PatchProxy.accessDispatch(new Object[]{reader}, this, changeQuickRedirect, false, 14132, new Class[]{ProtoReader.class}, Object.class) : decodeValue(reader);
    }

    @Override
    public void encode(ProtoWriter protoWriter, Object value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{protoWriter, value}, this, changeQuickRedirect, false, 14133, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
        } else {
            encodeValue(protoWriter, (E) value);
        }
    }

    @Override
    public int encodedSize(Object value) {
        return PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 14134, new Class[]{Object.class}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 14134, new Class[]{Object.class}, Integer.TYPE)).intValue() : encodedSizeOf((E) value);
    }

    public EnumAdapter(Class<E> messageType) {
        // VARINT tells the Wire framing that every value of this adapter is written as a varint
        // field.
        super(FieldEncoding.VARINT, messageType);
        this.messageType = messageType;
        try {
            // getMethod sees only public methods, including inherited ones. A missing getValue, or
            // missing both lookups, ends in IllegalArgumentException, so no adapter can be built
            // for an enum without them.
            this.valueGetter = messageType.getMethod("getValue", new Class[0]);
            try {
                this.valueLookup = messageType.getMethod("findByValue", new Class[]{Integer.TYPE});
            } catch (NoSuchMethodException unused) {
                // fall back to fromValue when findByValue is absent
                this.valueLookup = messageType.getMethod("fromValue", new Class[]{Integer.TYPE});
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final int encodedSizeOf(E value) {
        // The size is that of an unsigned 32-bit varint of the raw number, with seven bits per
        // byte: a value of 5 takes one byte and 300 takes two.
        return PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 14126, new Class[]{Enum.class}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 14126, new Class[]{Enum.class}, Integer.TYPE)).intValue() : UINT32.encodedSize(rawValueOf(value));
    }

    public final void encodeValue(ProtoWriter writer, E value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{writer, value}, this, changeQuickRedirect, false, 14127, new Class[]{ProtoWriter.class, Enum.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{writer, value}, this, changeQuickRedirect, false, 14127, new Class[]{ProtoWriter.class, Enum.class}, Void.TYPE);
            return;
        }
        UINT32.encode(writer, Integer.valueOf(rawValueOf(value)));
    }

    public final E decodeValue(ProtoReader reader) throws IOException {
        if (PatchProxy.isSupport(new Object[]{reader}, this, changeQuickRedirect, false, 14128, new Class[]{ProtoReader.class}, Enum.class)) {
            return (E) PatchProxy.accessDispatch(new Object[]{reader}, this, changeQuickRedirect, false, 14128, new Class[]{ProtoReader.class}, Enum.class);
        }
        // The number is read as UINT32, so any int on the wire is accepted here; the lookup alone
        // decides whether it names a constant.
        int value = UINT32.decode(reader).intValue();
        E constant = constantFor(value);
        // A null lookup result means no constant has that number, and it is reported as Wire's
        // EnumConstantNotFoundException carrying the value and the enum class.
        if (constant != null) {
            return constant;
        }
        throw enumConstantNotFound(value, this.messageType);
    }

    /** Wire 2.2.0 keeps this exception's constructor package-private, so it is made by reflection. */
    private static IllegalArgumentException enumConstantNotFound(int value, Class<?> type) {
        try {
            java.lang.reflect.Constructor<ProtoAdapter.EnumConstantNotFoundException> c =
                    ProtoAdapter.EnumConstantNotFoundException.class.getDeclaredConstructor(int.class, Class.class);
            c.setAccessible(true);
            return c.newInstance(value, type);
        } catch (ReflectiveOperationException e) {
            // If reflective construction fails, a plain IllegalArgumentException with the same
            // value and class name is returned, so callers still receive an
            // IllegalArgumentException.
            return new IllegalArgumentException("Unknown enum value " + value + " for " + type.getName(), e);
        }
    }

    private E constantFor(int value) {
        if (PatchProxy.isSupport(new Object[]{Integer.valueOf(value)}, this, changeQuickRedirect, false, 14129, new Class[]{Integer.TYPE}, Enum.class)) {
            return (E) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(value)}, this, changeQuickRedirect, false, 14129, new Class[]{Integer.TYPE}, Enum.class);
        }
        try {
            // The receiver is null because the lookup is static. An exception thrown inside it
            // arrives as InvocationTargetException and is rethrown wrapped in
            // IllegalStateException.
            return (E) this.valueLookup.invoke(null, new Object[]{Integer.valueOf(value)});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    private int rawValueOf(E value) {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 14130, new Class[]{Enum.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 14130, new Class[]{Enum.class}, Integer.TYPE)).intValue();
        }
        try {
            // A null value makes Method.invoke throw NullPointerException, since getValue is an
            // instance method.
            return ((Integer) this.valueGetter.invoke(value, new Object[0])).intValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int hashCode() {
        // The hash depends only on the enum class, so two adapters for the same enum hash alike.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14131, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14131, new Class[0], Integer.TYPE)).intValue() : this.messageType.hashCode();
    }
}
