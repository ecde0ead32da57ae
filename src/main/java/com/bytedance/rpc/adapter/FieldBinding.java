/*
 * Binds one Java field of a message class to its protobuf tag, label and adapter, built either
 * from a Wire WireField annotation or from a FieldInfo annotation. The constructors copy the
 * annotation data and make the field accessible. adapter() then lazily resolves, through
 * WireAdapters, either a map adapter or a single adapter wrapped for packed or repeated labels,
 * and caches the result. getValue and setValue read and write the field on a given message by
 * reflection, and each patched method first checks PatchProxy.isSupport and returns
 * PatchProxy.accessDispatch's result when it applies.
 */
package com.bytedance.rpc.adapter;

import com.bytedance.rpc.annotation.FieldInfo;
import com.bytedance.rpc.annotation.FieldInfo.Label;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class FieldBinding<M> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until adapter() first resolves it; it then holds the final adapter for the field,
     * wrapped for maps or lists as needed.
     */
    private ProtoAdapter<Object> adapter;
    private final String adapterString;
    public final Label label;
    public final String name;
    public final boolean redacted;
    private final String keyAdapterString;
    private final Type genericType;
    private final Field messageField;
    /**
     * Caches the result of singleAdapterFor, and stays null for as long as resolution returns
     * null.
     */
    private ProtoAdapter<?> singleAdapter;
    public final int tag;
    public final boolean isMap;

    /**
     * On the Wire annotation path, the label is translated with toLabel and the adapter strings
     * are kept for resolution later.
     */
    FieldBinding(WireField wireField, Field field) {
        this.label = toLabel(wireField.label());
        this.name = field.getName();
        this.tag = wireField.tag();
        this.keyAdapterString = wireField.keyAdapter();
        this.adapterString = wireField.adapter();
        this.redacted = wireField.redacted();
        this.messageField = field;
        // Opening private fields here is what lets getValue and setValue call Field.get and
        // Field.set later without access errors.
        if (!this.messageField.isAccessible()) {
            this.messageField.setAccessible(true);
        }
        this.genericType = field.getGenericType();
        // A non-empty key adapter marks a map even when the declared type is not a Map; otherwise
        // the declared type decides.
        this.isMap = !this.keyAdapterString.isEmpty() || Map.class.isAssignableFrom(field.getType());
    }

    /**
     * On the FieldInfo path no adapter names are given, so both strings are empty and redacted is
     * false; resolution later gets only the field's generic type.
     */
    FieldBinding(FieldInfo fieldInfo, Field field) {
        this.label = fieldInfo.label();
        this.name = field.getName();
        this.tag = fieldInfo.id();
        this.keyAdapterString = "";
        this.adapterString = "";
        this.redacted = false;
        this.messageField = field;
        if (!this.messageField.isAccessible()) {
            this.messageField.setAccessible(true);
        }
        this.genericType = field.getGenericType();
        this.isMap = Map.class.isAssignableFrom(field.getType());
    }

    /**
     * Maps each Wire label to the FieldInfo label of the same name by identity. Any value matching
     * none of the five, null included, falls back to OPTIONAL.
     */
    private Label toLabel(WireField.Label wireLabel) {
        if (WireField.Label.REQUIRED == wireLabel) {
            return Label.REQUIRED;
        }
        if (WireField.Label.OPTIONAL == wireLabel) {
            return Label.OPTIONAL;
        }
        if (WireField.Label.REPEATED == wireLabel) {
            return Label.REPEATED;
        }
        if (WireField.Label.PACKED == wireLabel) {
            return Label.PACKED;
        }
        if (WireField.Label.ONE_OF == wireLabel) {
            return Label.ONE_OF;
        }
        return Label.OPTIONAL;
    }

    boolean isRepeated() {
        // PACKED counts as repeated because both hold a list; only the layout on the wire differs.
        return this.label == Label.REPEATED || this.label == Label.PACKED;
    }

    ProtoAdapter<?> singleAdapterFor(Type adapterType) {
        if (PatchProxy.isSupport(new Object[]{adapterType}, this, changeQuickRedirect, false, 14143, new Class[]{Type.class}, ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[]{adapterType}, this, changeQuickRedirect, false, 14143, new Class[]{Type.class}, ProtoAdapter.class);
        } else if (this.singleAdapter != null) {
            return this.singleAdapter;
        } else {
            this.singleAdapter = WireAdapters.resolveAdapter(this.adapterString, adapterType);
            return this.singleAdapter;
        }
    }

    ProtoAdapter<?> singleAdapter() {
        // Resolves against the field's own declared generic type.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14145, new Class[0], ProtoAdapter.class) ? (ProtoAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14145, new Class[0], ProtoAdapter.class) : singleAdapterFor(this.genericType);
    }

    ProtoAdapter<Object> adapter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 14147, new Class[0], ProtoAdapter.class)) {
            return (ProtoAdapter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 14147, new Class[0], ProtoAdapter.class);
        } else if (this.adapter != null) {
            return this.adapter;
        } else {
            // The map check comes before the label check, so a map field never gets a packed or
            // repeated wrapper.
            if (this.isMap) {
                this.adapter = (ProtoAdapter<Object>) WireAdapters.getMapAdapter(this.genericType, this.keyAdapterString, this.adapterString);
                return this.adapter;
            }
            ProtoAdapter resolved = singleAdapter();
            // The resolved adapter is treated as the element adapter. PACKED wraps it with
            // asPacked, REPEATED with asRepeated, and any other label uses it unchanged.
            if (this.label == Label.PACKED) {
                resolved = resolved.asPacked();
            } else if (this.label == Label.REPEATED) {
                resolved = resolved.asRepeated();
            }
            this.adapter = resolved;
            return this.adapter;
        }
    }

    void setValue(M message, Object value) {
        if (PatchProxy.isSupport(new Object[]{message, value}, this, changeQuickRedirect, false, 14148, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, value}, this, changeQuickRedirect, false, 14148, new Class[]{Object.class, Object.class}, Void.TYPE);
            return;
        }
        try {
            this.messageField.set(message, value);
        } catch (IllegalAccessException e) {
            // The constructor already made the field accessible, so IllegalAccessException is not
            // expected and surfaces as AssertionError. A wrong message or value type still makes
            // Field.set throw IllegalArgumentException.
            throw new AssertionError(e);
        }
    }

    Object getValue(M message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 14149, new Class[]{Object.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 14149, new Class[]{Object.class}, Object.class);
        }
        try {
            // For an instance field, a null message makes Field.get throw NullPointerException.
            return this.messageField.get(message);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
