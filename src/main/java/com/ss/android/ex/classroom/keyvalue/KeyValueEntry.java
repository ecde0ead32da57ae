/*
 * A Wire protobuf message holding two required strings, key at tag 1 and value at tag 2, plus any
 * unknown fields it was read with. Decoding runs through the adapter's readEntry, which fills a
 * KeyValueEntryBuilder and finishes with buildEntry; buildEntry throws if either field never
 * arrived. Encoding writes tag 1, then tag 2, then the unknown bytes, and sizeOf adds up the same
 * three parts so sizes and written bytes agree. Redaction goes back through the builder and strips
 * only the unknown fields.
 */
package com.ss.android.ex.classroom.keyvalue;

import okio.ByteString;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class KeyValueEntry extends Message {
    /**
     * Every constructor passes this adapter to super, so all instances encode and decode through
     * KeyValueEntryAdapter.
     */
    public static final ProtoAdapter<KeyValueEntry> ADAPTER = new KeyValueEntryAdapter();
    // Robust hot-patch hook: when a patch is installed, each method dispatches to it instead.
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * The tag numbers here must stay in step with the tag checks in readEntry and with the tags
     * used by writeEntry and sizeOf.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String key;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String value;

    public KeyValueEntry(String key, String value) {
        // Starts with ByteString.EMPTY as the unknown fields. Neither constructor checks for null;
        // buildEntry is the only place that does.
        this(key, value, ByteString.EMPTY);
    }

    public KeyValueEntry(String key, String value, ByteString byteString) {
        // The superclass keeps the adapter and the unknown-field bytes, which unknownFields()
        // later returns.
        super(ADAPTER, byteString);
        this.key = key;
        this.value = value;
    }

    public KeyValueEntryBuilder toBuilder() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25153, new Class[0], KeyValueEntryBuilder.class)) {
            return (KeyValueEntryBuilder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25153, new Class[0], KeyValueEntryBuilder.class);
        }
        // Copies both fields and the unknown bytes, so calling buildEntry on an unchanged builder
        // gives an equal entry; redactEntry depends on this before it clears the unknown fields.
        KeyValueEntryBuilder builder = new KeyValueEntryBuilder();
        builder.key = this.key;
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 25154, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 25154, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof KeyValueEntry)) {
                return false;
            }
            KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
            // Unknown fields take part in equality, so two entries with the same key and value but
            // different unknown bytes are not equal.
            if (!unknownFields().equals(keyValueEntry.unknownFields()) || !this.key.equals(keyValueEntry.key) || !this.value.equals(keyValueEntry.value)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25155, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25155, new Class[0], Integer.TYPE)).intValue();
        }
        // The inherited hashCode field acts as a cache, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on each call but always comes out the same.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // For example, if the unknown-field hash is 1, the key hash is 2 and the value hash is 3,
        // the result is (1*37+2)*37+3 = 1446; larger values wrap under int overflow.
        int hashCode = (((unknownFields().hashCode() * 37) + this.key.hashCode()) * 37) + this.value.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25156, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25156, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        // Each field is written with a leading ", ", and the replace call below swaps the first
        // one for the class name: key "a" and value "b" give ", key=a, value=b", which becomes
        // "KeyValueEntry{key=a, value=b}".
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        return sb.replace(0, 2, "KeyValueEntry{").append('}').toString();
    }

    @Override
    public Message.Builder newBuilder() {
        // Unless a patch takes over, this returns the same builder as toBuilder.
        return (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25157, new Class[0], Message.Builder.class)) ? toBuilder() : (Message.Builder) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25157, new Class[0], Message.Builder.class);
    }

    private static final class KeyValueEntryAdapter extends ProtoAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        KeyValueEntryAdapter() {
            // LENGTH_DELIMITED because an embedded entry is written as a length-prefixed block of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, KeyValueEntry.class);
        }

        @Override
        public Object decode(ProtoReader protoReader) throws IOException {
            if (PatchProxy.isSupport(new Object[]{protoReader}, this, changeQuickRedirect, false, 25164, new Class[]{ProtoReader.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{protoReader}, this, changeQuickRedirect, false, 25164, new Class[]{ProtoReader.class}, Object.class);
            }
            // The four Object-typed overrides only cast and forward to the typed helpers below, so
            // changes to the wire format belong in those helpers.
            return readEntry(protoReader);
        }

        @Override
        public void encode(ProtoWriter protoWriter, Object entry) throws IOException {
            if (PatchProxy.isSupport(new Object[]{protoWriter, entry}, this, changeQuickRedirect, false, 25165, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{protoWriter, entry}, this, changeQuickRedirect, false, 25165, new Class[]{ProtoWriter.class, Object.class}, Void.TYPE);
            } else {
                writeEntry(protoWriter, (KeyValueEntry) entry);
            }
        }

        @Override
        public int encodedSize(Object entry) {
            if (PatchProxy.isSupport(new Object[]{entry}, this, changeQuickRedirect, false, 25166, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{entry}, this, changeQuickRedirect, false, 25166, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return sizeOf((KeyValueEntry) entry);
        }

        @Override
        public Object redact(Object entry) {
            if (PatchProxy.isSupport(new Object[]{entry}, this, changeQuickRedirect, false, 25167, new Class[]{Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{entry}, this, changeQuickRedirect, false, 25167, new Class[]{Object.class}, Object.class);
            }
            return redactEntry((KeyValueEntry) entry);
        }

        public int sizeOf(KeyValueEntry keyValueEntry) {
            if (PatchProxy.isSupport(new Object[]{keyValueEntry}, this, changeQuickRedirect, false, 25160, new Class[]{KeyValueEntry.class}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{keyValueEntry}, this, changeQuickRedirect, false, 25160, new Class[]{KeyValueEntry.class}, Integer.TYPE)).intValue();
            }
            // This sum must equal the byte count writeEntry produces. For example, key "a" costs
            // one tag byte, one length byte and one content byte, 3 bytes in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, keyValueEntry.key) + ProtoAdapter.STRING.encodedSizeWithTag(2, keyValueEntry.value) + keyValueEntry.unknownFields().size();
        }

        public void writeEntry(ProtoWriter protoWriter, KeyValueEntry keyValueEntry) throws IOException {
            if (PatchProxy.isSupport(new Object[]{protoWriter, keyValueEntry}, this, changeQuickRedirect, false, 25161, new Class[]{ProtoWriter.class, KeyValueEntry.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{protoWriter, keyValueEntry}, this, changeQuickRedirect, false, 25161, new Class[]{ProtoWriter.class, KeyValueEntry.class}, Void.TYPE);
                return;
            }
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, keyValueEntry.key);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, keyValueEntry.value);
            // Unknown fields are written after the known ones, so bytes collected by readEntry are
            // re-emitted unchanged.
            protoWriter.writeBytes(keyValueEntry.unknownFields());
        }

        public KeyValueEntry readEntry(ProtoReader protoReader) throws IOException {
            if (PatchProxy.isSupport(new Object[]{protoReader}, this, changeQuickRedirect, false, 25162, new Class[]{ProtoReader.class}, KeyValueEntry.class)) {
                return (KeyValueEntry) PatchProxy.accessDispatch(new Object[]{protoReader}, this, changeQuickRedirect, false, 25162, new Class[]{ProtoReader.class}, KeyValueEntry.class);
            }
            KeyValueEntryBuilder builder = new KeyValueEntryBuilder();
            // The token from beginMessage must be handed to endMessage to close this message's
            // nested scope in the reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of the message; buildEntry then throws if tag 1 or tag
                // 2 never appeared.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.buildEntry();
                } else if (nextTag == 1) {
                    // If a tag repeats, each later occurrence overwrites the earlier one, so the
                    // last value wins.
                    builder.setKey(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    // Any other tag is kept as an unknown field along with its wire encoding,
                    // which lets writeEntry re-encode it as it was.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setValue(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public KeyValueEntry redactEntry(KeyValueEntry keyValueEntry) {
            if (PatchProxy.isSupport(new Object[]{keyValueEntry}, this, changeQuickRedirect, false, 25163, new Class[]{KeyValueEntry.class}, KeyValueEntry.class)) {
                return (KeyValueEntry) PatchProxy.accessDispatch(new Object[]{keyValueEntry}, this, changeQuickRedirect, false, 25163, new Class[]{KeyValueEntry.class}, KeyValueEntry.class);
            }
            KeyValueEntryBuilder builder = keyValueEntry.toBuilder();
            // Only the unknown fields are removed; key and value are carried over as they are.
            builder.clearUnknownFields();
            return builder.buildEntry();
        }
    }

    public static final class KeyValueEntryBuilder extends Message.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String key;
        public String value;

        @Override
        public Message build() {
            // Unless a patch takes over, build returns exactly what buildEntry returns.
            return (!PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25159, new Class[0], Message.class)) ? buildEntry() : (Message) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25159, new Class[0], Message.class);
        }

        /**
         * Both setters accept null and return this for chaining; missing values are only rejected
         * when buildEntry runs.
         */
        public KeyValueEntryBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public KeyValueEntryBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public KeyValueEntry buildEntry() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25158, new Class[0], KeyValueEntry.class)) {
                return (KeyValueEntry) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25158, new Class[0], KeyValueEntry.class);
            }
            // Both fields are checked together, so the exception names whichever of key and value
            // is still null, possibly both.
            if (this.key == null || this.value == null) {
                throw Internal.missingRequiredFields(this.key, "key", this.value, "value");
            }
            // buildUnknownFields gathers the bytes added through addUnknownField during decoding
            // or through addUnknownFields in toBuilder.
            return new KeyValueEntry(this.key, this.value, super.buildUnknownFields());
        }
    }
}
