package com.sylador.client;

import java.util.Map;

/**
 * One command read from the server: its operation and its header fields by ProtocolField.
 */
public class ClientChannel {
    public final ProtocolCommand operation;
    public final Map headers;

    public ClientChannel(ProtocolCommand operation, Map headers) {
        this.operation = operation;
        this.headers = headers;
    }

    public ProtocolCommand getOperation() {
        return operation;
    }

    public Map getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "ClientChannel[" + operation + ", " + headers + "]";
    }
}
