/*
 * Holds one immutable protobuf frame, with a MessageBuilder for construction and a ProtoAdapter
 * for the wire format. Decoding reads tags into a fresh builder, and build() rejects a frame that
 * lacks any of the four required fields. The constructor then freezes the header list. Encoding
 * writes the known tags in ascending order, skipping null optional fields, and then appends the
 * unknown-field bytes, so they survive a decode-encode round trip. The hash is computed once and
 * cached in the inherited hashCode field.
 */
package com.ss.android.ex.classroom.keyvalue;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * One frame of the frontier websocket: ids (tags 1, 2), service and method (3, 4), headers as
 * KeyValueEntry (5), payload encoding and type (6, 7) and the payload bytes (8). Unrecognised tags
 * are kept as unknown fields.
 */
public final class SignalMessage extends Message<SignalMessage, SignalMessage.MessageBuilder> {
    /**
     * Passed to the Message superclass in the constructor, so serialization of any instance goes
     * through this adapter.
     */
    public static final ProtoAdapter<SignalMessage> ADAPTER = new SignalMessageAdapter();
    private static final long serialVersionUID = 0;

    /**
     * Required fields: build() throws when any of the four is null, so decoding a frame that lacks
     * one fails.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long seqid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long logid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer service;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer method;

    /**
     * Stored through Wire's immutableCopyOf, so later changes to a builder's list do not reach the
     * message.
     */
    @WireField(adapter = "com.ss.android.ex.classroom.keyvalue.KeyValueEntry#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<KeyValueEntry> headers;

    /**
     * The three string and bytes fields are optional: null means absent, and encodedSize and
     * encode skip them.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String payloadEncoding;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String payloadType;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 8)
    public final ByteString payload;

    /**
     * The constructor itself checks no required field; that check lives only in
     * MessageBuilder.build().
     */
    public SignalMessage(Long seqid, Long logid, Integer service, Integer method, List<KeyValueEntry> headers,
                         String payloadEncoding, String payloadType, ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seqid = seqid;
        this.logid = logid;
        this.service = service;
        this.method = method;
        this.headers = Internal.immutableCopyOf("headers", headers);
        this.payloadEncoding = payloadEncoding;
        this.payloadType = payloadType;
        this.payload = payload;
    }

    @Override
    public MessageBuilder newBuilder() {
        MessageBuilder builder = new MessageBuilder();
        builder.seqid = seqid;
        builder.logid = logid;
        builder.service = service;
        builder.method = method;
        // A mutable copy, so editing the builder's headers leaves this message's list untouched.
        builder.headers = Internal.copyOf("headers", headers);
        builder.payloadEncoding = payloadEncoding;
        builder.payloadType = payloadType;
        builder.payload = payload;
        // Unknown fields are carried over, so a rebuilt message still re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignalMessage)) {
            return false;
        }
        SignalMessage o = (SignalMessage) obj;
        // Required fields and headers are compared with equals directly, since messages from
        // build() carry them non-null. Optional fields go through Internal.equals, which accepts
        // null.
        return unknownFields().equals(o.unknownFields()) && seqid.equals(o.seqid) && logid.equals(o.logid)
                && service.equals(o.service) && method.equals(o.method) && headers.equals(o.headers)
                && Internal.equals(payloadEncoding, o.payloadEncoding) && Internal.equals(payloadType, o.payloadType)
                && Internal.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks "not yet computed", so a hash that really is 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a factor of 37, and absent optional fields contribute
            // 0.
            result = result * 37 + seqid.hashCode();
            result = result * 37 + logid.hashCode();
            result = result * 37 + service.hashCode();
            result = result * 37 + method.hashCode();
            result = result * 37 + headers.hashCode();
            result = result * 37 + (payloadEncoding != null ? payloadEncoding.hashCode() : 0);
            result = result * 37 + (payloadType != null ? payloadType.hashCode() : 0);
            result = result * 37 + (payload != null ? payload.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", ". The final replace swaps the first separator for the class
        // prefix, giving e.g. SignalMessage{seqid=1, logid=2, service=3, method=4, payload=5
        // bytes}.
        sb.append(", seqid=").append(seqid);
        sb.append(", logid=").append(logid);
        sb.append(", service=").append(service);
        sb.append(", method=").append(method);
        if (!headers.isEmpty()) sb.append(", headers=").append(headers);
        if (payloadEncoding != null) sb.append(", payload_encoding=").append(payloadEncoding);
        if (payloadType != null) sb.append(", payload_type=").append(payloadType);
        // The payload is printed as its size only, never its content.
        if (payload != null) sb.append(", payload=").append(payload.size()).append(" bytes");
        return sb.replace(0, 2, "SignalMessage{").append('}').toString();
    }

    public static final class MessageBuilder extends Message.Builder<SignalMessage, MessageBuilder> {
        public Long seqid;
        public Long logid;
        public Integer service;
        public Integer method;
        /**
         * Starts as an empty mutable list, so decode can append headers one by one.
         */
        public List<KeyValueEntry> headers = Internal.newMutableList();
        public String payloadEncoding;
        public String payloadType;
        public ByteString payload;

        public MessageBuilder seqid(Long seqid) {
            this.seqid = seqid;
            return this;
        }

        public MessageBuilder logid(Long logid) {
            this.logid = logid;
            return this;
        }

        public MessageBuilder service(Integer service) {
            this.service = service;
            return this;
        }

        public MessageBuilder method(Integer method) {
            this.method = method;
            return this;
        }

        public MessageBuilder headers(List<KeyValueEntry> headers) {
            // Rejects null elements, but keeps the caller's list itself; the copy is made when the
            // message is constructed.
            Internal.checkElementsNotNull(headers);
            this.headers = headers;
            return this;
        }

        public MessageBuilder payloadEncoding(String payloadEncoding) {
            this.payloadEncoding = payloadEncoding;
            return this;
        }

        public MessageBuilder payloadType(String payloadType) {
            this.payloadType = payloadType;
            return this;
        }

        public MessageBuilder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public SignalMessage build() {
            if (seqid == null || logid == null || service == null || method == null) {
                // The thrown exception names each required field that is still null.
                throw Internal.missingRequiredFields(seqid, "seqid", logid, "logid", service, "service", method, "method");
            }
            return new SignalMessage(seqid, logid, service, method, headers, payloadEncoding, payloadType, payload,
                    super.buildUnknownFields());
        }
    }

    private static final class SignalMessageAdapter extends ProtoAdapter<SignalMessage> {
        SignalMessageAdapter() {
            // The message as a whole is length-delimited when nested or written as a field.
            super(FieldEncoding.LENGTH_DELIMITED, SignalMessage.class);
        }

        @Override
        public int encodedSize(SignalMessage value) {
            // Must match encode byte for byte: the same tags, the same null skips and the raw
            // unknown-field size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.seqid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.logid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.service)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.method)
                    + KeyValueEntry.ADAPTER.asRepeated().encodedSizeWithTag(5, value.headers)
                    + (value.payloadEncoding != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.payloadEncoding) : 0)
                    + (value.payloadType != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.payloadType) : 0)
                    + (value.payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.payload) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignalMessage value) throws IOException {
            // Known tags go out in ascending order, and the unknown fields follow as raw bytes at
            // the end.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.seqid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.logid);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.service);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.method);
            KeyValueEntry.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.headers);
            if (value.payloadEncoding != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.payloadEncoding);
            if (value.payloadType != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payloadType);
            if (value.payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.payload);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignalMessage decode(ProtoReader reader) throws IOException {
            MessageBuilder builder = new MessageBuilder();
            // The token brackets the message. nextTag returns -1 once the message's bytes are used
            // up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag that appears twice overwrites the earlier value, so the last
                    // one wins.
                    case 1: builder.seqid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.logid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.service(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.method(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag-5 occurrence appends one entry, keeping the wire order of the
                    // headers.
                    case 5: builder.headers.add(KeyValueEntry.ADAPTER.decode(reader)); break;
                    case 6: builder.payloadEncoding(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.payloadType(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unknown tag is read raw under its own encoding and stored, so encode
                        // writes it back unchanged.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Throws here when a required tag never appeared in the input.
            return builder.build();
        }

        @Override
        public SignalMessage redact(SignalMessage value) {
            // Redaction only drops the unknown fields; all known fields, including the payload,
            // are kept as they are.
            MessageBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
