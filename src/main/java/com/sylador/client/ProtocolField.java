/*
 * The message fields a ProtocolMapping can encode. A new constant needs a code in each subclass's
 * fieldCodes table, otherwise the base constructor indexes with -1 and throws. It also needs a
 * setFieldType call, otherwise fieldType returns null for it.
 */
package com.sylador.client;

public enum ProtocolField 
{
    SUBJECT,
    DATA,
    SEQ,
    SEQ_ID,
    ENCODING,
    SESSION_ID,
    DOMAIN,
    CALLBACK,
    IFRAME_FUNCTION,
    
    ERROR,
    PUBLISH_PASSWORD,
    TIMESTAMP,
    DOUBLE_PING,
    SUBJECT_CACHE_END,
    ENTITLEMENT_TOKEN,
    ENTITLEMENT_STATUS,
    WORKGROUP,
    
    ACK_SUBSCRIBE,
    ACK_UNSUBSCRIBE,
    ACK_PUBLISH,

    AGENT_NAME,
    FIELD_NAME,
    FIELD_DATA,
    CONFLATION_TIME,
    AGENT_TYPE,
    PUSH_NOTIFICATION,
    MESSAGE_TYPE,
    USER_AGENT,
    SESSION_TYPE,
    SERVER_CLIENT_PING_TIME,
    CLOSURE,
    GUARANTEED_DELIVERY,
    HISTORICAL_MESSAGES,
    
    REPLY_SUBJECT,
    VERSION,
    PUBLISH_SAMPLE,
    ENTITLEMENT_STATUS_MOTIVE,
    PUBLISH_SAMPLE_TIMESTAMP,
    EXTERNAL_TOKEN
    // todo: add new fields here
}
