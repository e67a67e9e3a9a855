/*
 * Assigns each protocol command and field a printable ASCII character as its code, with escape
 * 'z', terminator '!', separator '$' and delimiter '~'. Its translation table gives every byte
 * 0..31, the four structural bytes, delete, space and a set of other symbols a printable
 * replacement, with -1 for the rest. As in CompactProtocol, the static block fills the tables
 * before building the single instance, whose inherited constructor derives the reverse lookups.
 */
package com.sylador.client;

import java.util.Arrays;

public class ExtendedProtocol extends ProtocolMapping
{    
    /**
     * Indexed by ProtocolCommand ordinal, and holds the characters '&' through '9' plus 'B', with
     * -1 where no code is assigned.
     */
    public final static byte[] commandCodes = new byte[128];
    public final static byte[] fieldCodes = new byte[128];
    /**
     * Indexed by a byte value 0..127, and the value is that byte's printable replacement, or -1
     * when it has none.
     */
    public final static byte[] translationTable = new byte[128];

    public final static ExtendedProtocol INSTANCE; 
   
    static
    {
        Arrays.fill(commandCodes, (byte) -1);
        // The sequence skips ''' and '/', both of which are keys of translationTable; no command
        // code or field code is a key of that table.
        commandCodes[ProtocolCommand.SUBSCRIBE.ordinal()] = '&';
        commandCodes[ProtocolCommand.UNSUBSCRIBE.ordinal()] = '(';
        commandCodes[ProtocolCommand.PUBLISH.ordinal()] = ')';
        commandCodes[ProtocolCommand.PING.ordinal()] = '*';
        commandCodes[ProtocolCommand.IFRAME.ordinal()] = '+';
        commandCodes[ProtocolCommand.DISCONNECT.ordinal()] = ',';
        commandCodes[ProtocolCommand.AGENT_CONNECT.ordinal()] = '-';
        commandCodes[ProtocolCommand.RECOVERY_CACHE.ordinal()] = '.';
        commandCodes[ProtocolCommand.ENTITLEMENT_CHECK.ordinal()] = '0';
        commandCodes[ProtocolCommand.RESET_SUBJECT.ordinal()] = '1';
        commandCodes[ProtocolCommand.PROXY.ordinal()] = '2';
        commandCodes[ProtocolCommand.ACK.ordinal()] = '3';
        commandCodes[ProtocolCommand.STALE.ordinal()] = '4';
        commandCodes[ProtocolCommand.CLIENT_PUBLISH.ordinal()] = '5';
        commandCodes[ProtocolCommand.ADD_DATA_REF.ordinal()] = '6';
        commandCodes[ProtocolCommand.RECOVERY_IMAGE.ordinal()] = '7';
        commandCodes[ProtocolCommand.CLIENT_PUBLISH_RESPONSE.ordinal()] = '8';
        commandCodes[ProtocolCommand.SYNC_SUBSCRIPTION.ordinal()] = '9';
        commandCodes[ProtocolCommand.PUBLISH_ACK.ordinal()] = 'B';
        
        Arrays.fill(fieldCodes, (byte) -1);
        fieldCodes[ProtocolField.SUBJECT.ordinal()] = '&';
        fieldCodes[ProtocolField.DATA.ordinal()] = '(';
        fieldCodes[ProtocolField.SEQ.ordinal()] = ')';
        fieldCodes[ProtocolField.SEQ_ID.ordinal()] = '*';
        fieldCodes[ProtocolField.ENCODING.ordinal()] = '+';
        fieldCodes[ProtocolField.SESSION_ID.ordinal()] = ',';
        fieldCodes[ProtocolField.DOMAIN.ordinal()] = '-';
        fieldCodes[ProtocolField.CALLBACK.ordinal()] = '.';
        // Takes '?' rather than '/', the character that follows '.'; '/' is a key of
        // translationTable.
        fieldCodes[ProtocolField.IFRAME_FUNCTION.ordinal()] = '?';
        fieldCodes[ProtocolField.ERROR.ordinal()] = '0';
        fieldCodes[ProtocolField.PUBLISH_PASSWORD.ordinal()] = '1';
        fieldCodes[ProtocolField.TIMESTAMP.ordinal()] = '2';
        fieldCodes[ProtocolField.DOUBLE_PING.ordinal()] = '3';
        fieldCodes[ProtocolField.CLOSURE.ordinal()] = '4';
        fieldCodes[ProtocolField.GUARANTEED_DELIVERY.ordinal()] = '5';
        fieldCodes[ProtocolField.SUBJECT_CACHE_END.ordinal()] = '6';
        fieldCodes[ProtocolField.ENTITLEMENT_TOKEN.ordinal()] = '7';
        fieldCodes[ProtocolField.ENTITLEMENT_STATUS.ordinal()] = '8';
        fieldCodes[ProtocolField.WORKGROUP.ordinal()] = '9';
        
        // These codes share characters with command codes ('B' is also PUBLISH_ACK). This works
        // because commands and fields are looked up through separate tables.
        fieldCodes[ProtocolField.ACK_SUBSCRIBE.ordinal()] = '@';
        fieldCodes[ProtocolField.ACK_UNSUBSCRIBE.ordinal()] = 'A';
        fieldCodes[ProtocolField.ACK_PUBLISH.ordinal()] = 'B';
        
        fieldCodes[ProtocolField.AGENT_NAME.ordinal()] = 'C';
        fieldCodes[ProtocolField.FIELD_NAME.ordinal()] = 'D';
        fieldCodes[ProtocolField.FIELD_DATA.ordinal()] = 'E';
        fieldCodes[ProtocolField.CONFLATION_TIME.ordinal()] = 'G';
        fieldCodes[ProtocolField.AGENT_TYPE.ordinal()] = 'H';
        fieldCodes[ProtocolField.PUSH_NOTIFICATION.ordinal()] = 'I';
        fieldCodes[ProtocolField.MESSAGE_TYPE.ordinal()] = 'J';
        fieldCodes[ProtocolField.USER_AGENT.ordinal()] = 'K';
        fieldCodes[ProtocolField.SESSION_TYPE.ordinal()] = 'L';
        fieldCodes[ProtocolField.SERVER_CLIENT_PING_TIME.ordinal()] = 'M';
        fieldCodes[ProtocolField.HISTORICAL_MESSAGES.ordinal()] = 'N';
        fieldCodes[ProtocolField.REPLY_SUBJECT.ordinal()] = 'R';
        fieldCodes[ProtocolField.VERSION.ordinal()] = 'S';
        fieldCodes[ProtocolField.PUBLISH_SAMPLE.ordinal()] = 'T';
        fieldCodes[ProtocolField.PUBLISH_SAMPLE_TIMESTAMP.ordinal()] = 'U';
        fieldCodes[ProtocolField.ENTITLEMENT_STATUS_MOTIVE.ordinal()] = 'W';
        fieldCodes[ProtocolField.EXTERNAL_TOKEN.ordinal()] = 'X';
        
        Arrays.fill(translationTable, (byte) -1);
        
        // Most control bytes map by a fixed offset: 5 + 39 = 44 (','), 15 + 39 = 54 ('6'), 25 + 41
        // = 66 ('B'). A plain +39 would send 8 to 47 and 21 to 60, and both of those are keys of
        // this table, so 8 and 21 get 'x' and '=' instead. From 22 onward the offset is 41, giving
        // 63..72.
        translationTable[0] = 'y';
        for (byte code = 1; code < 8; code++)
            translationTable[code] = (byte) (code + 39);
        translationTable[8] = 'x';
        for (byte code = 9; code < 21; code++)
            translationTable[code] = (byte) (code + 39);
        translationTable[21] = '=';
        for (byte code = 22; code < 32; code++)
            translationTable[code] = (byte) (code + 41);
        
        translationTable[33] = 'I'; // terminator code
        translationTable[36] = 'J'; // separator code
        translationTable[126] = 'K'; // delimiter code
        translationTable[122] = 'w'; // escape code
        
        translationTable[32] = 'L'; // space
        translationTable[34] = 'M'; // "
        translationTable[35] = 'N'; // #
        translationTable[37] = 'O'; // %
        translationTable[47] = '_'; // /
        
        translationTable[39] = 'P'; // '
        translationTable[60] = 'Q';
        translationTable[62] = 'R';
        translationTable[91] = 'S';
        translationTable[92] = 'T'; // \
        translationTable[93] = 'U';
        translationTable[94] = 'V';
       
        translationTable[96] = 'W';
        translationTable[123] = 'X';
        translationTable[124] = 'Y';
        translationTable[125] = 'Z';
        
        // All outputs are distinct and none is itself a key, so the inherited reverseCodes table
        // inverts this one exactly. If two bytes shared an output, only the higher byte would
        // remain, because the base loop runs upward.
        translationTable[127] = 'v'; // delete character

        // created last: the base constructor reads the tables above
        INSTANCE = new ExtendedProtocol();
    }
    
    public static ExtendedProtocol getInstance()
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
        return 'z';
    }

    @Override
    public byte terminatorCode() 
    {
        return '!';
    }

    @Override
    public byte separatorCode() 
    {
        return '$'; 
    }

    @Override
    public byte delimiterCode() 
    {
        return '~';
    }

    @Override
    public byte translateCode(byte protocolCode) 
    {
        // A negative byte returns -1, and so does 'a' (97), which has no entry; '!' returns 'I'.
        return (protocolCode >= 0) ? translationTable[protocolCode] : (byte) -1;
    }
    
    @Override
    public String toString()
    {
        return "cg";
    }
}
