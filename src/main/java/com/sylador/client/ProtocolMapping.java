/*
 * Base for a wire-format mapping. Subclasses supply code lookups through the abstract methods, and
 * the constructor inverts them into four 128-slot arrays keyed by wire code, giving the command,
 * the field, the original byte and the value type. Because the constructor calls the abstract
 * methods, a subclass's data must be ready before it is instantiated. Lookups from a code return
 * null or -1 for negative or unassigned codes.
 */
package com.sylador.client;

import java.util.Arrays;

public abstract class ProtocolMapping {

    /**
     * Keyed by command code, with null where no command has that code.
     */
    public final ProtocolCommand[] commands = new ProtocolCommand[128];
    public final ProtocolField[]   fields   = new ProtocolField[128];
    /**
     * Keyed by a translated byte, giving back the byte that translateCode produced it from, or -1
     * where there is none.
     */
    public final byte[]            reverseCodes = new byte[128];
    /**
     * Keyed by field code, not by ProtocolField ordinal.
     */
    public final FieldType[]       fieldTypes = new FieldType[128];
    
    // abstract methods the implementing class needs to set
    public abstract byte commandCode(ProtocolCommand command);
    public abstract byte fieldCode(ProtocolField field);
    public abstract byte escapeCode();
    public abstract byte terminatorCode();
    public abstract byte separatorCode();
    public abstract byte delimiterCode();
    public abstract byte translateCode(byte protocolCode);
        
    public ProtocolMapping() 
    {
        for (ProtocolCommand command : ProtocolCommand.values())
            commands[commandCode(command)] = command;
        
        for (ProtocolField field: ProtocolField.values())
            fields[fieldCode(field)] = field;
        
        Arrays.fill(reverseCodes, (byte) -1);
        // Covers 0..127: after 127 the byte increment wraps to -128, which ends the loop.
        for (byte protocolCode = 0; protocolCode >= 0; protocolCode++) 
        {
            byte rfc4495Code = translateCode(protocolCode);
            // Bytes with no translation are skipped, and any translated value must lie in 0..127
            // to index reverseCodes.
            if (rfc4495Code != -1)
                reverseCodes[rfc4495Code] = protocolCode;
        }
        
        // A field with no call here keeps a null type, which fieldType then returns.
        setFieldType(ProtocolField.SUBJECT, FieldType.STRING);
        setFieldType(ProtocolField.DATA, FieldType.STRING);
        setFieldType(ProtocolField.SEQ, FieldType.INT);
        setFieldType(ProtocolField.SEQ_ID, FieldType.INT);
        setFieldType(ProtocolField.ENCODING, FieldType.INT);
        setFieldType(ProtocolField.SESSION_ID, FieldType.INT);
        setFieldType(ProtocolField.DOMAIN, FieldType.BYTES);
        setFieldType(ProtocolField.CALLBACK, FieldType.BYTES);
        setFieldType(ProtocolField.IFRAME_FUNCTION, FieldType.BYTES);

        setFieldType(ProtocolField.ERROR, FieldType.INT);
        setFieldType(ProtocolField.PUBLISH_PASSWORD, FieldType.BYTES);
        setFieldType(ProtocolField.TIMESTAMP, FieldType.UNESCAPED_BYTES);
        setFieldType(ProtocolField.DOUBLE_PING, FieldType.INT);
        setFieldType(ProtocolField.SUBJECT_CACHE_END, FieldType.STRING);
        setFieldType(ProtocolField.ENTITLEMENT_TOKEN, FieldType.STRING);
        setFieldType(ProtocolField.ENTITLEMENT_STATUS, FieldType.STRING);
        setFieldType(ProtocolField.WORKGROUP, FieldType.INT);

        setFieldType(ProtocolField.ACK_SUBSCRIBE, FieldType.INT);
        setFieldType(ProtocolField.ACK_UNSUBSCRIBE, FieldType.INT);
        setFieldType(ProtocolField.ACK_PUBLISH, FieldType.INT);

        setFieldType(ProtocolField.AGENT_NAME, FieldType.STRING);
        setFieldType(ProtocolField.FIELD_NAME, FieldType.STRING);
        setFieldType(ProtocolField.FIELD_DATA, FieldType.STRING);
        setFieldType(ProtocolField.CONFLATION_TIME, FieldType.INT);
        setFieldType(ProtocolField.AGENT_TYPE, FieldType.STRING);
        setFieldType(ProtocolField.PUSH_NOTIFICATION, FieldType.STRING);
        setFieldType(ProtocolField.MESSAGE_TYPE, FieldType.STRING);
        setFieldType(ProtocolField.USER_AGENT, FieldType.STRING);
        setFieldType(ProtocolField.SESSION_TYPE, FieldType.INT);
        setFieldType(ProtocolField.SERVER_CLIENT_PING_TIME, FieldType.INT);
        setFieldType(ProtocolField.CLOSURE, FieldType.STRING);
        setFieldType(ProtocolField.GUARANTEED_DELIVERY, FieldType.INT);
        setFieldType(ProtocolField.HISTORICAL_MESSAGES, FieldType.INT);
        setFieldType(ProtocolField.REPLY_SUBJECT, FieldType.STRING);
        setFieldType(ProtocolField.VERSION, FieldType.INT);
        setFieldType(ProtocolField.PUBLISH_SAMPLE, FieldType.INT);
        setFieldType(ProtocolField.PUBLISH_SAMPLE_TIMESTAMP, FieldType.INT);
        setFieldType(ProtocolField.ENTITLEMENT_STATUS_MOTIVE, FieldType.STRING);
        setFieldType(ProtocolField.EXTERNAL_TOKEN, FieldType.STRING);
    }
    
    private void setFieldType(ProtocolField protocolField, FieldType type)
    {
        // Runs inside the constructor, so fieldCode must already work for the subclass.
        fieldTypes[fieldCode(protocolField)] = type;
    }
    
    public FieldType fieldType(ProtocolField protocolField)
    {
        return typeFromCode(fieldCode(protocolField));
    }
    
    public byte inverseCode(byte code)
    {
        // Any byte 0..127 is in range; a negative byte returns -1.
        return (code >= 0) ? reverseCodes[code] : (byte) (-1);
    }
    
    public ProtocolCommand commandFromCode(byte code)
    {
        // Uses the same guard as inverseCode, but returns null for negative or unassigned codes.
        return (code >= 0) ? commands[code] : null;
    }
    
    public ProtocolField fieldFromCode(byte code)
    {
        return (code >= 0) ? fields[code] : null;
    }
    
    public FieldType typeFromCode(byte code)
    {
        return (code >= 0) ? fieldTypes[code] : null;
    }
}
