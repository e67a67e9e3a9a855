/*
 * The commands a ProtocolMapping can encode. Each constant needs an entry in both subclasses'
 * commandCodes tables, otherwise building their instance fails on index -1.
 */
package com.sylador.client;

public enum ProtocolCommand 
{
    SUBSCRIBE,      
    UNSUBSCRIBE,    
    PUBLISH,        
    PING,           
    IFRAME,         
    DISCONNECT,     
    AGENT_CONNECT,  
    RECOVERY_CACHE, 
    RECOVERY_IMAGE, 
    ENTITLEMENT_CHECK,
    RESET_SUBJECT,  
    PROXY,          
    ACK,            
    STALE,
    ADD_DATA_REF,    
    CLIENT_PUBLISH,
    CLIENT_PUBLISH_RESPONSE,
    SYNC_SUBSCRIPTION,
    PUBLISH_ACK
    // todo: add new commands here
}
