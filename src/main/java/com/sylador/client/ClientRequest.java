/*
 * Holds one queued request for the event loop. It carries the message and its operation type, and
 * for entitlement checks it also carries the verdict and an optional motive.
 */
package com.sylador.client;

public class ClientRequest {

    public SylaDorMessage message;
    public OperationType type;
    public boolean accepted;
    public String motive;

    public boolean isAccepted() {
        return accepted;
    }

    public SylaDorMessage getMessage() {
        return message;
    }

    public OperationType getType() {
        return type;
    }

    public String getMotive() {
        return motive;
    }

}
