/*
 * Serializes client commands (ping, subscribe, unsubscribe, publish and publish acknowledgement)
 * into a PacketBuffer. Each command is a command code byte, then a run of fields, then a
 * terminator byte. Each field is a field code, its value and a separator code, with every code
 * taken from the shared CompactProtocol mapping. Text values are escaped, and integers are
 * encoded, through VarIntCodec. Every command ends with an ENCODING field read from the static
 * encoding value, which starts as SOCKET_STREAM.
 */
package com.sylador.client;

public class MessageEncoder {

    public static final MessageEncoder INSTANCE = new MessageEncoder();
    public static final ProtocolMapping keys = CompactProtocol.getInstance();
    public static final VarIntCodec varInt = VarIntCodec.getInstance();
    /**
     * This field is static and mutable, so it is shared by every use of the class; useWebSocket
     * changes it for all later commands.
     */
    public static ConnectionType encoding = ConnectionType.SOCKET_STREAM;

    /**
     * Writes the value as given; callers pass bytes that are already escaped or varint-encoded.
     */
    private void writeField(PacketBuffer buffer, byte name, byte[] value) {
        buffer.putByte(name);
        buffer.putBytes(value);
        buffer.putByte(keys.separatorCode());
    }

    public static MessageEncoder getInstance() {
        return INSTANCE;
    }

    public void writePing(PacketBuffer buffer, int sequence) {
        buffer.putByte(keys.commandCode(ProtocolCommand.PING));

        // A negative sequence leaves out the SESSION_ID field.
        if (sequence >= 0) {
            writeField(buffer, keys.fieldCode(ProtocolField.SESSION_ID), varInt.encodeInt(sequence));
        }

        writeField(buffer, keys.fieldCode(ProtocolField.ENCODING), encoding.getBytes());

        buffer.putByte(keys.terminatorCode());
    }

    public void writeUnsubscribe(PacketBuffer buffer, int sessionId, SubjectState subjectState) {
        buffer.putByte(keys.commandCode(ProtocolCommand.UNSUBSCRIBE));

        // String values are converted with the platform default charset and passed through
        // escapeBytes. That call swaps each byte the mapping translates for a delimiter plus its
        // replacement code.
        writeField(buffer, keys.fieldCode(ProtocolField.SUBJECT), varInt.escapeBytes(subjectState.getSubject().getBytes()));

        // Conflation time is sent only when the subject state reports conflating.
        if (subjectState.isConflating()) {
            writeField(buffer, keys.fieldCode(ProtocolField.CONFLATION_TIME), varInt.encodeInt(subjectState.getConflation()));
        }

        if (sessionId >= 0) {
            writeField(buffer, keys.fieldCode(ProtocolField.SESSION_ID), varInt.encodeInt(sessionId));
        }

        writeField(buffer, keys.fieldCode(ProtocolField.ENCODING), encoding.getBytes());

        buffer.putByte(keys.terminatorCode());
    }

    public void writePublish(PacketBuffer buffer, SylaDorMessage message, int sessionId, boolean enableSampleTimestamp) {
        buffer.putByte(keys.commandCode(ProtocolCommand.CLIENT_PUBLISH));

        writeField(buffer, keys.fieldCode(ProtocolField.SUBJECT), varInt.escapeBytes(message.getSubject().getBytes()));

        writeField(buffer, keys.fieldCode(ProtocolField.DATA), varInt.escapeBytes(message.getContent().getBytes()));

        // Subject and content are always written. The reply subject is added when non-null, and
        // the closure only when non-empty.
        if (message.getReplyToSubject() != null) {
            writeField(buffer, keys.fieldCode(ProtocolField.REPLY_SUBJECT), varInt.escapeBytes(message.getReplyToSubject().getBytes()));
        }

        if (message.getClosure() != null && message.getClosure().length() > 0) {
            writeField(buffer, keys.fieldCode(ProtocolField.CLOSURE), varInt.escapeBytes(message.getClosure().getBytes()));
        }

        if (message.getFields() != null && message.getFields().size() > 0) {
            // Each custom field is written as a FIELD_NAME then FIELD_DATA pair. A field whose
            // name or value is null or empty is skipped entirely, so names and data stay paired.
            for (SylaDorField field : message.getFields()) {
                if (field.getName() != null
                        && field.getName().length() > 0
                        && field.getValue() != null
                        && field.getValue().length() > 0) {
                    writeField(buffer, keys.fieldCode(ProtocolField.FIELD_NAME), varInt.escapeBytes(field.getName().getBytes()));
                    writeField(buffer, keys.fieldCode(ProtocolField.FIELD_DATA), varInt.escapeBytes(field.getValue().getBytes()));
                }
            }
        }

        if (enableSampleTimestamp) {
            long value = System.currentTimeMillis();
            // Only the low 24 bits of the millisecond clock are sent, so the value lies between 0
            // and 16777215 and wraps roughly every 4.66 hours.
            writeField(buffer, keys.fieldCode(ProtocolField.TIMESTAMP), varInt.encodeInt((int) (value & 0xFFFFFF)));
        }

        if (sessionId >= 0) {
            writeField(buffer, keys.fieldCode(ProtocolField.SESSION_ID), varInt.encodeInt(sessionId));
        }

        writeField(buffer, keys.fieldCode(ProtocolField.ENCODING), encoding.getBytes());

        buffer.putByte(keys.terminatorCode());
    }

    public void writeSubscribe(PacketBuffer buffer,
                               SubjectState subject,
                               int sequence,
                               String token,
                               byte[] sessionType,
                               byte[] userAgent,
                               boolean enablePushNotifications,
                               int protocolVersion,
                               boolean enableSampleTimestamp,
                               String subscribeToken) {

        buffer.putByte(keys.commandCode(ProtocolCommand.SUBSCRIBE));

        if (token != null) {
            writeField(buffer, keys.fieldCode(ProtocolField.ENTITLEMENT_TOKEN), varInt.escapeBytes(token.getBytes()));
        }

        if (sessionType != null) {
            // Session type and user agent are written verbatim, unlike the string fields around
            // them, which are escaped.
            writeField(buffer, keys.fieldCode(ProtocolField.SESSION_TYPE), sessionType);
        }

        if (userAgent != null) {
            writeField(buffer, keys.fieldCode(ProtocolField.USER_AGENT), userAgent);
        }

        writeField(buffer, keys.fieldCode(ProtocolField.SUBJECT), varInt.escapeBytes(subject.getSubject().getBytes()));

        if (sequence >= 0) {
            writeField(buffer, keys.fieldCode(ProtocolField.SESSION_ID), varInt.encodeInt(sequence));
        }

        // At most one mode-specific group is written, chosen by computeMode; any other mode adds
        // nothing.
        switch (subject.computeMode()) {

            case CONFLATION: {
                writeField(buffer, keys.fieldCode(ProtocolField.CONFLATION_TIME), varInt.encodeInt(subject.getConflation()));
            }
            break;

            case HISTORY: {
                writeField(buffer, keys.fieldCode(ProtocolField.HISTORICAL_MESSAGES), varInt.encodeInt(subject.getHistory()));
            }
            break;

            case RECOVERY: {
                writeField(buffer, keys.fieldCode(ProtocolField.SEQ_ID), varInt.encodeInt(subject.getEpoch()));
                // Recovery sends the stored epoch as SEQ_ID and one past the stored sequence as
                // SEQ, so a stored seq of 41 sends 42.
                writeField(buffer, keys.fieldCode(ProtocolField.SEQ), varInt.encodeInt(subject.getSeq() + 1));
            }
            break;

            default:
                break;
        }

        if (enablePushNotifications) {
            // The push flag's value is the escaped single letter p, while the sample flag below is
            // the integer 1.
            writeField(buffer, keys.fieldCode(ProtocolField.PUSH_NOTIFICATION), varInt.escapeBytes("p".getBytes()));
        }

        if (enableSampleTimestamp) {
            writeField(buffer, keys.fieldCode(ProtocolField.PUBLISH_SAMPLE), varInt.encodeInt(1));
        }

        if (subscribeToken != null) {
            writeField(buffer, keys.fieldCode(ProtocolField.EXTERNAL_TOKEN), varInt.escapeBytes(subscribeToken.getBytes()));
        }

        writeField(buffer, keys.fieldCode(ProtocolField.ENCODING), MessageEncoder.encoding.getBytes());

        // VERSION comes after ENCODING, just before the terminator.
        writeField(buffer, keys.fieldCode(ProtocolField.VERSION), varInt.encodeInt(protocolVersion));

        buffer.putByte(keys.terminatorCode());
    }

    public void writePublishAck(PacketBuffer buffer, String subject, int seq, int epoch, int sequence, Integer sampleTime) {
        buffer.putByte(keys.commandCode(ProtocolCommand.PUBLISH_ACK));

        writeField(buffer, keys.fieldCode(ProtocolField.SUBJECT), varInt.escapeBytes(subject.getBytes()));

        writeField(buffer, keys.fieldCode(ProtocolField.SEQ), varInt.encodeInt(seq));

        writeField(buffer, keys.fieldCode(ProtocolField.SEQ_ID), varInt.encodeInt(epoch));

        writeField(buffer, keys.fieldCode(ProtocolField.SESSION_ID), varInt.encodeInt(sequence));

        // The sample time is optional, and a null Integer is skipped rather than unboxed.
        if (sampleTime != null) {
            writeField(buffer, keys.fieldCode(ProtocolField.PUBLISH_SAMPLE_TIMESTAMP), varInt.encodeInt(sampleTime));
        }

        writeField(buffer, keys.fieldCode(ProtocolField.ENCODING), encoding.getBytes());

        buffer.putByte(keys.terminatorCode());
    }

    /**
     * Changes the static encoding, so it affects every later command from any caller, not just the
     * next one.
     */
    public void useWebSocket() {
        encoding = ConnectionType.WEB_SOCKET;
    }

}
