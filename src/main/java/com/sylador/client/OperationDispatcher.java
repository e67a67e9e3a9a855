/*
 * Routes each command taken from the event loop to a SylaDorConnection method or to the client
 * registry by its event type, one call per type. Commands carrying a context pass it on;
 * connection-loss events hand the session id and a reason to clientRegistry.subscribe. Types with
 * no case are printed and otherwise ignored.
 */
package com.sylador.client;

public class OperationDispatcher implements MessageDispatcher {
    public final SylaDorConnection connection;
    public final ClientOperations clientRegistry;

    public OperationDispatcher(SylaDorConnection connection, ClientOperations clientRegistry) {
        this.connection = connection;
        this.clientRegistry = clientRegistry;
    }

    @Override
    public void dispatch(ClientCommand operation) {
        switch (operation.getEventType()) {
        case SERVER_MESSAGE:
            connection.getMessageHandler().handleMessage(operation.getChannel(), operation.getReader(), operation.getContext());
            break;
        case PUBLISH:
            connection.onMessage(operation.getMessage(), operation.getContext());
            break;
        case CONNECT:
            connection.connect(operation.getContext());
            break;
        case DISPOSE:
            connection.dispose();
            break;
        case RESUME:
            connection.resume(operation.getContext());
            break;
        case PAUSE:
            connection.pause();
            break;
        case SUBSCRIBE:
            // SUBSCRIBE carries subjects, client load and a host index, all forwarded to
            // handleRecovery.
            connection.handleRecovery(operation.getSubjects(), operation.getClientLoad(), operation.getHostIndex(), operation.getContext());
            break;
         case SUBSCRIBE_EMPTY:
             connection.trySendSession(operation.getContext());
             break;
        case UNSUBSCRIBE:
            // UNSUBSCRIBE is routed to handleSubscribe with the command's subjects.
            connection.handleSubscribe(operation.getSubjects(), operation.getContext());
            break;
        case KEEP_ALIVE_TIMEOUT:
            // only act on a timeout that belongs to the current session
            String sessionId = connection.getSessionId();
            // A null session id also skips the branch, so a timeout that arrives after the session
            // has gone does nothing.
            if (sessionId != null && sessionId.equals(operation.getInfo())) {
                // The connection is closed before the registry hears of it, and the reason marks
                // the close as initiated by the client.
                connection.disconnect();
                clientRegistry.subscribe(sessionId, connection, "connection_active_close");
            }
            break; 
        case READER_DISCONNECT:
            // Here the session id comes from the command's info, and the reason marks the close as
            // started by the other side.
            clientRegistry.subscribe(operation.getInfo(), connection, "connection_passive_close");
            break;
        case SEND_RESET_PING:
            // The connection sends first; only then does the registry drop it.
            connection.sendUnsubscribe(operation.getContext());
            clientRegistry.unsubscribe(connection);
            break;
        case RECONNECT:
            connection.reconnect(operation.getContext());
            break;
        case SERVER_PING:
            // Unlike the other registry calls, this passes ConnectionEvent.RESET as the reason
            // instead of a string.
            clientRegistry.subscribe(connection.getSessionId(), connection, ConnectionEvent.RESET);
            break;
        default:
            // Unknown types go to standard output only; nothing is thrown and the command is
            // dropped.
            System.out.println("default operation : " + operation.getEventType());
            break;
        }
    }
}
