package com.sylador.client;

import java.util.List;

/**
 * Builds the ClientCommand for each client call and connection event; OperationDispatcher runs
 * each one by its EventType.
 */
public class MessageFactory {

    public static ClientCommand publish(SylaDorMessage message, Object context) {
        return new ClientCommand(EventType.PUBLISH, message, context);
    }

    /** A publish put back at the front of the loop while a session is requested. */
    public static ClientCommand createRepublishEvent(SylaDorMessage message, Object context) {
        return new ClientCommand(EventType.PUBLISH, message, context);
    }

    public static ClientCommand unsubscribe(List subjects, Object context) {
        return new ClientCommand(EventType.UNSUBSCRIBE, subjects, 0, 0, context);
    }

    /** Subjects are recovered from the given epoch and sequence. */
    public static ClientCommand createSubscribeMessage(List subjects, int epoch, int sequence, Object context) {
        return new ClientCommand(EventType.SUBSCRIBE, subjects, epoch, sequence, context);
    }

    public static ClientCommand dispose(Object context) {
        return new ClientCommand(EventType.DISPOSE, context);
    }

    /** Dispatched once the event loop stops, so the connection is torn down. */
    public static ClientCommand createExitCommand(Object context) {
        return new ClientCommand(EventType.DISPOSE, context);
    }

    public static ClientCommand resume(Object context) {
        return new ClientCommand(EventType.RESUME, context);
    }

    public static ClientCommand pause(Object context) {
        return new ClientCommand(EventType.PAUSE, context);
    }

    public static ClientCommand createConnectMessage(Object context) {
        return new ClientCommand(EventType.CONNECT, context);
    }

    /** Sends a ping to the server and re-arms the ping alarm. */
    public static ClientCommand createPingMessage(Object context) {
        return new ClientCommand(EventType.SEND_RESET_PING, context);
    }

    public static ClientCommand createReconnectMessage(String reason, Object context) {
        return new ClientCommand(EventType.RECONNECT, reason, context);
    }

    /** Traffic from the server with no complete message, which resets the keepalive. */
    public static ClientCommand createPingEvent(Object context) {
        return new ClientCommand(EventType.SERVER_PING, context);
    }

    /** The reader of the given connection id stopped. */
    public static ClientCommand createDisconnectEvent(String connectionId, Object context) {
        return new ClientCommand(EventType.READER_DISCONNECT, connectionId, context);
    }

    public static ClientCommand createReadEvent(ClientChannel channel, SocketReader reader, Object context) {
        return new ClientCommand(EventType.SERVER_MESSAGE, channel, reader, context);
    }
}
