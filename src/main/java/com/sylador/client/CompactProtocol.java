/*
 * Assigns each protocol command and field a small numeric byte code, and fixes the structural
 * bytes at escape 25, terminator 127, separator 30 and delimiter 31. A third table gives certain
 * bytes a low replacement code. The static block fills all three 128-slot tables, using -1 for
 * unmapped entries. It then builds the single instance that getInstance returns, whose inherited
 * constructor derives the reverse lookups from these tables.
 */
package com.sylador.client;

import java.util.Arrays;

public class CompactProtocol extends ProtocolMapping
{    
    /**
     * Indexed by ProtocolCommand ordinal, and the value is the wire code, or -1 when none is
     * assigned; the 128 slots leave room beyond the 19 current commands.
     */
    public final static byte[] commandCodes = new byte[128];
    public final static byte[] fieldCodes = new byte[128];
    /**
     * Indexed by a byte value 0..127, and the value is that byte's replacement code, or -1 when it
     * has none; the base class inverts this table into reverseCodes.
     */
    public final static byte[] translationTable = new byte[128];

    public final static CompactProtocol INSTANCE; 
   
    static
    {
        // The table starts filled with -1, so any command left out keeps -1, and the base
        // constructor would then index commands[-1] and make class initialisation fail.
        Arrays.fill(commandCodes, (byte) -1);
        // Codes run from 1 to 23 with gaps. No command code or field code here equals a byte that
        // is a key of translationTable below.
        commandCodes[ProtocolCommand.SUBSCRIBE.ordinal()] = 1;
        commandCodes[ProtocolCommand.UNSUBSCRIBE.ordinal()] = 2;
        commandCodes[ProtocolCommand.PUBLISH.ordinal()] = 3;
        commandCodes[ProtocolCommand.PING.ordinal()] = 4;
        commandCodes[ProtocolCommand.IFRAME.ordinal()] = 5;
        commandCodes[ProtocolCommand.DISCONNECT.ordinal()] = 6;
        commandCodes[ProtocolCommand.AGENT_CONNECT.ordinal()] = 7;
        commandCodes[ProtocolCommand.RECOVERY_CACHE.ordinal()] = 8;
        commandCodes[ProtocolCommand.ENTITLEMENT_CHECK.ordinal()] = 9;
        commandCodes[ProtocolCommand.RESET_SUBJECT.ordinal()] = 11;
        commandCodes[ProtocolCommand.PROXY.ordinal()] = 12;
        commandCodes[ProtocolCommand.ACK.ordinal()] = 14;
        commandCodes[ProtocolCommand.STALE.ordinal()] = 15;
        commandCodes[ProtocolCommand.CLIENT_PUBLISH.ordinal()] = 16;
        commandCodes[ProtocolCommand.ADD_DATA_REF.ordinal()] = 17;
        commandCodes[ProtocolCommand.RECOVERY_IMAGE.ordinal()] = 18;
        commandCodes[ProtocolCommand.CLIENT_PUBLISH_RESPONSE.ordinal()] = 19;
        commandCodes[ProtocolCommand.SYNC_SUBSCRIPTION.ordinal()] = 20;
        commandCodes[ProtocolCommand.PUBLISH_ACK.ordinal()] = 23;
        
        Arrays.fill(fieldCodes, (byte) -1);
        fieldCodes[ProtocolField.SUBJECT.ordinal()] = 1;
        fieldCodes[ProtocolField.DATA.ordinal()] = 2;
        fieldCodes[ProtocolField.SEQ.ordinal()] = 3;
        fieldCodes[ProtocolField.SEQ_ID.ordinal()] = 4;
        fieldCodes[ProtocolField.ENCODING.ordinal()] = 5;
        fieldCodes[ProtocolField.SESSION_ID.ordinal()] = 6;
        fieldCodes[ProtocolField.DOMAIN.ordinal()] = 7;
        fieldCodes[ProtocolField.CALLBACK.ordinal()] = 8;
        fieldCodes[ProtocolField.IFRAME_FUNCTION.ordinal()] = 9;
        fieldCodes[ProtocolField.ERROR.ordinal()] = 11;
        fieldCodes[ProtocolField.PUBLISH_PASSWORD.ordinal()] = 12;
        fieldCodes[ProtocolField.TIMESTAMP.ordinal()] = 14;
        fieldCodes[ProtocolField.DOUBLE_PING.ordinal()] = 15;
        fieldCodes[ProtocolField.CLOSURE.ordinal()] = 16;
        fieldCodes[ProtocolField.GUARANTEED_DELIVERY.ordinal()] = 17;
        fieldCodes[ProtocolField.SUBJECT_CACHE_END.ordinal()] = 18;
        fieldCodes[ProtocolField.ENTITLEMENT_TOKEN.ordinal()] = 19;
        fieldCodes[ProtocolField.ENTITLEMENT_STATUS.ordinal()] = 20;
        fieldCodes[ProtocolField.WORKGROUP.ordinal()] = 21;
        
        fieldCodes[ProtocolField.ACK_SUBSCRIBE.ordinal()] = 22;
        fieldCodes[ProtocolField.ACK_UNSUBSCRIBE.ordinal()] = 23;
        fieldCodes[ProtocolField.ACK_PUBLISH.ordinal()] = 24;
        
        fieldCodes[ProtocolField.AGENT_NAME.ordinal()] = 26;
        fieldCodes[ProtocolField.FIELD_NAME.ordinal()] = 27;
        fieldCodes[ProtocolField.FIELD_DATA.ordinal()] = 28;
        fieldCodes[ProtocolField.CONFLATION_TIME.ordinal()] = 29;
        // These codes are not in ascending order (38 comes before 32). A repeated code would leave
        // only the field that comes later in ProtocolField order in the inherited fields lookup.
        fieldCodes[ProtocolField.AGENT_TYPE.ordinal()] = 38;
        fieldCodes[ProtocolField.PUSH_NOTIFICATION.ordinal()] = 32;
        fieldCodes[ProtocolField.MESSAGE_TYPE.ordinal()] = 39;
        fieldCodes[ProtocolField.HISTORICAL_MESSAGES.ordinal()] = 40;
        fieldCodes[ProtocolField.USER_AGENT.ordinal()] = 35;
        fieldCodes[ProtocolField.SESSION_TYPE.ordinal()] = 36;
        fieldCodes[ProtocolField.SERVER_CLIENT_PING_TIME.ordinal()] = 37;
        fieldCodes[ProtocolField.REPLY_SUBJECT.ordinal()] = 44;
        fieldCodes[ProtocolField.VERSION.ordinal()] = 45;
        fieldCodes[ProtocolField.PUBLISH_SAMPLE.ordinal()] = 46;
        fieldCodes[ProtocolField.PUBLISH_SAMPLE_TIMESTAMP.ordinal()] = 47;
        fieldCodes[ProtocolField.ENTITLEMENT_STATUS_MOTIVE.ordinal()] = 48;
        fieldCodes[ProtocolField.EXTERNAL_TOKEN.ordinal()] = 49;
        
        Arrays.fill(translationTable, (byte) -1);
        
        // Keys 127, 30, 31 and 25 are this mapping's own terminator, separator, delimiter and
        // escape bytes. Each output (0x01 to 0x09 and 0x0b) is distinct and is not itself a key,
        // so a replaced byte never needs replacing again.
        translationTable[127] = 0x01;
        translationTable[30] = 0x02;
        translationTable[31] = 0x03;
        translationTable[0] = 0x04;
        translationTable[10] = 0x05;
        translationTable[13] = 0x06;
        translationTable[34] = 0x07;
        translationTable[92] = 0x08;
        // Reading ExtendedProtocol's terminator ('!', which is 33) makes ExtendedProtocol's static
        // block run first. Its tables do not depend on CompactProtocol, so no initialisation cycle
        // arises.
        translationTable[ExtendedProtocol.getInstance().terminatorCode()] = 0x09;
        translationTable[25] = 0x0b;

        // created last: the base constructor reads the tables above
        INSTANCE = new CompactProtocol();
    }
    
    public static CompactProtocol getInstance()
    {
        return INSTANCE;
    }

    @Override
    public byte fieldCode(ProtocolField field) 
    {
        return fieldCodes[field.ordinal()];
    }

    @Override
    public byte commandCode(ProtocolCommand command) 
    {
        return commandCodes[command.ordinal()];
    }

    @Override
    public byte escapeCode() 
    {
        return 25;
    }

    @Override
    public byte terminatorCode() 
    {
        return 127;
    }

    @Override
    public byte separatorCode() 
    {
        return 30; 
    }

    @Override
    public byte delimiterCode() 
    {
        return 31;
    }

    @Override
    public byte translateCode(byte protocolCode) 
    {
        // A negative byte has no entry and returns -1, while any byte 0..127 is a valid index. For
        // example, translateCode((byte) 127) gives 0x01.
        return (protocolCode >= 0) ? translationTable[protocolCode] : (byte) -1;
    }
    
    @Override
    public String toString()
    {
        return "cf";
    }
}
