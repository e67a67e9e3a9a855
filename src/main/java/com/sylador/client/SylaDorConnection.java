/*
 * Owns one socket connection to a cluster member, the session it carries, and the client's
 * subscriptions. connect picks the next member, starts writer and reader threads, sends the
 * handshake and sets the state to CONNECTED or NEED_SESSION. The reader calls onRead, which parses
 * frames and queues read events on the listener; MessageHandler later applies them to this
 * object's fields. Outgoing traffic is built by opening a frame, encoding into it and closing it,
 * then queued on the writer. setListener must be called before any read arrives, because onRead
 * and onReaderDisconnect enqueue on the listener.
 */
package com.sylador.client;

import com.sylador.client.logger.ClientLogger;
import com.sylador.client.logger.Logger;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class SylaDorConnection {

    /**
     * Static and shared by all connections; the constructor switches it, and the encoder, to
     * WebSocket framing when the transport is WEBSOCKET.
     */
    public static FrameCodec protocolCodec = HttpFraming.getInstance();
    public static final MessageEncoder protocolEncoder = MessageEncoder.getInstance();
    /* connection variables */
    public Socket socket;
    public SocketWriter writer;
    public SocketReader reader;
    /* session variables */
    public String sessionId = null;
    /**
     * -1 means no session; reset restores it, and onMessage then reports outgoing publishes as
     * failed instead of sending them.
     */
    public int sessionNumber = -1;
    /**
     * Set to 0 by a SUBSCRIBE reply and increased by nextRequestId.
     */
    public int requestCounter = 0;
    /**
     * When true, connect sends every subscription at once and enters NEED_SESSION instead of
     * CONNECTED.
     */
    public boolean sessionRequested = false;

    /**
     * Counts connection losses since the last server-up; compared with the configured threshold
     * before NOTIFY_SERVER_DOWN is sent.
     */
    public int serverDownCount = 0;
    public boolean guaranteedDelivery = false;
    public boolean publishSample = false;
    public boolean recoveryPending = false;
    /**
     * Only the first subscribe record after each reset carries the credentials and server address.
     */
    public boolean firstSubscribe = true;

    public final SubjectRegistry subscriptions = new SubjectRegistry();
    public final AtomicBoolean connected = new AtomicBoolean();
    public final ClientOperations connectionManager;
    public final PermitProvider dispatcher;
    /**
     * Lifecycle state that pause, resume and dispose change. Separate from the session state held
     * by statusHandler.
     */
    public ConnectionState2 state = ConnectionState2.RUNNING;

    public final ReconnectTracker recoveryTracker;
    public final Logger logger;
    public EventLoop listener;
    public EventNotifier callback;
    public ClusterSelector cluster;
    public final ClientConfig config;
    public final ClientState statusHandler;
    public MessageHandler messageHandler;
    public TransportProtocol transport;

    /**
     * Stores the collaborators and creates the MessageHandler for this connection. The framing
     * choice made here affects the static codec.
     */
    public SylaDorConnection(EventNotifier callback,
                                   ClientOperations connectionManager,
                                   PermitProvider dispatcher,
                                   ClusterSelector cluster,
                                   ClientConfig config,
                                   ClientState statusHandler,
                                   ReconnectTracker recoveryStore) throws UnknownHostException {

        this.logger = ClientLogger.getLogger(config.getId(), SylaDorConnection.class);
        this.config = config;
        this.callback = callback;
        this.connectionManager = connectionManager;
        this.dispatcher = dispatcher;
        this.cluster = cluster;
        this.statusHandler = statusHandler;
        this.recoveryTracker = recoveryStore;
        this.messageHandler = new MessageHandler(this);
        this.transport = config.getTransport();
        if (transport == TransportProtocol.WEBSOCKET) {
            protocolCodec = WebSocketFraming.getInstance();
            protocolEncoder.useWebSocket();
        }
    }

    public static int setSessionNumber(SylaDorConnection connection, int sessionNumber) {
        connection.sessionNumber = sessionNumber;
        return sessionNumber;
    }

    public static ClientOperations getConnectionManager(SylaDorConnection connection) {
        return connection.connectionManager;
    }

    public static void sendMessage(SylaDorConnection connection, OutgoingPacket message) {
        connection.sendMessage(message);
    }

    public static void sendSession(SylaDorConnection connection, Object context) {
        connection.onServerUp(context);
    }

    public static boolean setRecoveryPending(SylaDorConnection connection, boolean recoveryPending) {
        connection.recoveryPending = recoveryPending;
        return recoveryPending;
    }

    public static int setRequestCounter(SylaDorConnection connection, int requestCounter) {
        connection.requestCounter = requestCounter;
        return requestCounter;
    }

    public static Logger getLogger(SylaDorConnection connection) {
        return connection.logger;
    }

    public static boolean setGuaranteedDelivery(SylaDorConnection connection, boolean guaranteedDelivery) {
        connection.guaranteedDelivery = guaranteedDelivery;
        return guaranteedDelivery;
    }

    public static SubjectRegistry getSubscriptions(SylaDorConnection connection) {
        return connection.subscriptions;
    }

    public static boolean setPublishSample(SylaDorConnection connection, boolean publishSample) {
        connection.publishSample = publishSample;
        return publishSample;
    }

    public static EventNotifier getCallback(SylaDorConnection connection) {
        return connection.callback;
    }

    public static ClientState getStatusHandler(SylaDorConnection connection) {
        return connection.statusHandler;
    }

    public static boolean isGuaranteedDelivery(SylaDorConnection connection) {
        return connection.guaranteedDelivery;
    }

    public static boolean isPublishSample(SylaDorConnection connection) {
        return connection.publishSample;
    }

    public static int getSessionNumber(SylaDorConnection connection) {
        return connection.sessionNumber;
    }

    public static ClusterSelector getCluster(SylaDorConnection connection) {
        return connection.cluster;
    }

    public static FrameCodec getProtocolCodec() {
        return protocolCodec;
    }

    public static MessageEncoder getProtocolEncoder() {
        return protocolEncoder;
    }

    public boolean serverUpAlreadySent = false;

    /**
     * Runs when a SUBSCRIBE reply grants a session. It clears the down counter, so a later loss
     * starts counting from zero, and records the connect start under the session id.
     */
    private void onServerUp(Object context) {
        logger.info("Connected to the cluster member: " + cluster.getCurrentMember());
        resetConnectionState();
        logger.info("Received notification with status: NOTIFY_SERVER_UP, info: " + this.cluster.getCurrentMember().getSpec());
        callback.notifyStatus("NOTIFY_SERVER_UP", this.cluster.getCurrentMember().getSpec(), ClientUtils.logAndAcquire(context, "CONNECT_EVENT", "NOTIFY_SERVER_UP", getSessionId()));
        recoveryTracker.recordConnectStart(getSessionId(), System.currentTimeMillis());
    }

    /**
     * Routes an outgoing publish. In CONNECTED state without a session requested, it asks for a
     * session and queues the message again at the front, so it is retried as a republish. Without
     * a session number, the publish is reported as failed; otherwise it is sent.
     */
    public void onMessage(SylaDorMessage message, Object context) {
        if (this.statusHandler.getState() == ConnectionState.CONNECTED && trySendSession(context)) {
            listener.enqueueFirst(MessageFactory.createRepublishEvent(message, ClientUtils.logAndAcquire(context ,"REPUBLISH_EVENT", message)));
        } else if(this.sessionNumber == -1) {
            handleClosure(message, context);
        } else {
            handleMessage(message, context);
        }
    }

    public void setListener(EventLoop listener) {
        this.listener = listener;
    }

    /**
     * Parses the packet with the framing that matches the transport. A read that yields no
     * messages is treated as a heartbeat and queued as a ping event.
     */
    public void onRead(PacketBuffer packet, SocketReader reader, Object context) {
        List<ClientChannel> messages;
        if (transport == TransportProtocol.WEBSOCKET) {
            messages = ProtocolParser.parseMessages(packet, reader, logger);
        } else {
            messages = ProtocolParser.parseMessagesAfterHeader(packet, reader, logger);
        }

        if (messages.size() > 0) {
            dispatchMessages(messages, reader, context);
        } else {
            listener.enqueue(MessageFactory.createPingEvent(ClientUtils.logAndAcquire(context, "PING_EVENT", "")));
        }
    }

    /**
     * Opens a connection to the next cluster member. The new session id is set before the old
     * socket is dropped, so the old reader's disconnect no longer matches and is ignored.
     */
    public void connect(Object context) {
        final String connectionId = String.valueOf(UUID.randomUUID());
        setSessionId(connectionId);

        if (socket != null) {
            this.disconnect();
        }

        try {

            ClusterMember member = cluster.next();
            logger.info("Connecting to the cluster member: " + cluster.getCurrentMember());

            this.socket = SocketConnector.connect(
                    member.getHost(),
                    member.getPort(),
                    config.isEncryption(),
                    config.getSocketTimeoutSeconds(),
                    config.getSslHandshakeTimeoutSeconds());

            this.writer = new SocketWriter(socket);
            this.reader = new SocketReader(socket, this, dispatcher, connectionId);
            this.writer.start();
            this.reader.start();

            // A handshake is sent only when the codec produced one with at least one byte.
            PacketBuffer clientHandshake = protocolCodec.createHandshake(this.cluster.getCurrentMember().getHost(), config.isEncryption());
            if(clientHandshake.limit() > 0) {
                sendMessage(new OutgoingPacket(clientHandshake, context));
            }
        } catch (Exception exception) {
            logger.info("Failed to connect: " + cluster.getCurrentMember() + ", message: " + exception.getMessage());
            // IO failures are only logged; other exceptions also print their stack trace. Both
            // register "connection_error" and leave connected false.
            if (!(exception instanceof IOException)) {
                exception.printStackTrace();
            }

            connectionManager.subscribe(connectionId, this, "connection_error");
            return;
        }

        // On success, CONNECT is registered and this connection is unsubscribed from the manager,
        // before the session request and the connected flag.
        connectionManager.subscribe(connectionId, this, ConnectionEvent.CONNECT);
        connectionManager.unsubscribe(this);
        sendNewSession(context);

        setConnected(true);
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Sends NOTIFY_SERVER_DOWN only while no recovery is pending and the loss count has reached
     * the configured number. With a threshold of 3, the third loss and every later one notify
     * until onServerUp clears the count. The count does not grow while recovery is pending.
     */
    public void onConnectionLost(String message, Object context) {
        logger.error(String.format("[%1$s] [%2$s]", message, cluster.getCurrentMember()));
        logger.info("Lost connection with the cluster member: " + cluster.getCurrentMember());
        if (!recoveryPending && ++serverDownCount >= config.getServersDownBeforeNotify()) {
            logger.info("Received notification with status: NOTIFY_SERVER_DOWN, info: " + this.cluster.getCurrentMember().getSpec());
            callback.notifyStatus("NOTIFY_SERVER_DOWN", this.cluster.getCurrentMember().getSpec(), ClientUtils.logAndAcquire(context, "DISCONNECT_EVENT", message));
        }
    }

    /**
     * The recovery record is always cleared. The state changes and a disconnect event is queued
     * only when the id matches the current session, so stale readers cannot tear down a newer
     * connection.
     */
    public void onReaderDisconnect(String connectionId, Object context, String cause) {
        clearRecovery(connectionId);
        String sessionId = getSessionId();
        if (sessionId != null && sessionId.equals(connectionId)) {
            statusHandler.setState(ConnectionState.DISCONNECT);
            listener.enqueue(MessageFactory.createDisconnectEvent(connectionId, ClientUtils.logAndAcquire(context, "READER_DISCONNECT_EVENT", sessionId, cause)));
        }
    }

    /**
     * Adds only valid subjects that are not already subscribed, each starting from the given epoch
     * and sequence. In CONNECTED state it asks for a session with all subjects. In WITH_SESSION it
     * subscribes only the new ones. In other states the subjects are just stored, for a later
     * session request.
     */
    public void handleRecovery(List<String> subjects, int epoch, int sequence, Object context) {
        if (subjects == null || subjects.size() == 0) {
            return;
        }

        subjects = ClientUtils.filterValidSubjects(subjects);
        List<String> subjectDiff = ClientUtils.subtractSubjects(subjects, subscriptions.getSubjectNames());
        if (subjectDiff.size() == 0) {
            return;
        }

        // Add recovery epoch and sequence
        subscriptions.addSubjects(subjectDiff, epoch, sequence);

        if (this.statusHandler.getState() == ConnectionState.CONNECTED) {
            statusHandler.setState(ConnectionState.NEED_SESSION);
            sendSubscriptions(subscriptions.getSubjectNames(), context);
        } else if (this.statusHandler.getState() == ConnectionState.WITH_SESSION) {
            sendSubscriptions(subjectDiff, context);
        }
    }

    public void setNeedSession(boolean sessionRequested) {
        this.sessionRequested = sessionRequested;
    }

    public boolean isRecoveryValid(long elapsedTime) {
        return recoveryTracker.isRecurringReconnect(elapsedTime);
    }

    public void clearRecovery(String sessionId) {
        recoveryTracker.recordConnectEnd(sessionId);
    }

    public void setConnected(boolean connected) {
        this.connected.set(connected);
    }

    /**
     * Stops after the disconnect when the connection is terminated. Otherwise it excludes the
     * failed member and marks a session as requested, so the next connect subscribes everything
     * right away.
     */
    public void reconnect(Object context) {
        this.disconnect();
        if (this.state == ConnectionState2.TERMINATE) {
            return;
        }
        cluster.exclude(cluster.getCurrentMember());
        sessionRequested = true;
        connect(context);
    }

    /**
     * Closes the socket and stops both threads, ignoring any errors from the close and the
     * interrupts. It then drops the references, cancels the manager and resets the session state
     * to DISCONNECT with no session number.
     */
    public void disconnect() {
        this.setConnected(false);

        if(socket != null) {
            try {
                socket.close();
            } catch(Exception ex) {}
        }

        if(writer != null) {
            writer.stopWriting();
            try {
                writer.interrupt();
            } catch(Exception ex) {}
        }

        if(reader != null) {
            reader.stopReading();
            try {
                reader.interrupt();
            } catch(Exception ex) {}
        }

        socket = null;
        writer = null;
        reader = null;

        connectionManager.cancel();
        reset();
    }

    public void dispose() {
        // TERMINATE is set before disconnecting, so a reconnect that runs afterwards returns
        // without connecting again.
        this.state = ConnectionState2.TERMINATE;
        this.disconnect();
        connectionManager.stop();
    }

    /**
     * Only a paused connection resumes. The down counter is cleared before reconnecting.
     */
    public void resume(Object context) {
        if(this.state != ConnectionState2.PAUSE) {
            return;
        }
        logger.info("SylaDor client API call resume from connection.");
        this.state = ConnectionState2.RUNNING;
        this.resetConnectionState();
        this.reconnect(context);
    }

    /**
     * Encodes a ping that carries the session number into one frame and queues it.
     */
    public void sendUnsubscribe(Object packet) {
        PacketBuffer frame = protocolCodec.beginFrame(cluster.getCurrentMember().getAddressBytes());
        protocolEncoder.writePing(frame, sessionNumber);
        protocolCodec.endFrame(frame);
        sendMessage(new OutgoingPacket(frame, packet));
    }

    /**
     * Requests a session at most once per connection: only from CONNECTED and only when none was
     * requested. A null subject list sends the registry's default state.
     */
    public boolean trySendSession(Object context) {
        if (this.statusHandler.getState() == ConnectionState.CONNECTED && !sessionRequested) {
            statusHandler.setState(ConnectionState.NEED_SESSION);
            sendSubscriptions(null, context);
            return true;
        }
        return false;
    }

    private void resetConnectionState() {
        serverUpAlreadySent = false;
        serverDownCount = 0;
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public ConnectionState2 getState() {
        return this.state;
    }

    /**
     * Pre-increments, so right after a reset to 0 the first id returned is 1.
     */
    public int nextRequestId() {
        return ++this.requestCounter;
    }

    /**
     * Drops the packet when there is no writer, as happens after disconnect.
     */
    private void sendMessage(OutgoingPacket message) {
        if(writer != null) {
            ClientUtils.logAndAcquire(message.getContext(), "WRITE_EVENT", message);
            this.writer.enqueue(message);
        }
    }

    /**
     * The first subscribe after a reset carries the entitlement token, key, secret, SSL flag and
     * server address. Later ones pass null or false for these fields.
     */
    private void sendSubscribe(PacketBuffer frame, SubjectState subjectState) {
        if (firstSubscribe) {
            firstSubscribe = false;
            protocolEncoder.writeSubscribe(frame,
                    subjectState,
                    sessionNumber,
                    config.getEntitlementToken(),
                    config.getKeyBytes(),
                    config.getSecretBytes(),
                    config.isUseSsl(),
                    2,
                    publishSample,
                    config.getServerAddress());
        } else {
            protocolEncoder.writeSubscribe(frame,
                    subjectState,
                    sessionNumber,
                    null,
                    null,
                    null,
                    false,
                    2,
                    publishSample,
                    null);
        }
    }

    /**
     * Writes all subscribe records into a single frame; a null or empty subject list sends one
     * record for the registry's default state.
     */
    private void sendSubscriptions(Collection<String> subjects, Object context) {
        PacketBuffer frame = protocolCodec.beginFrame(cluster.getCurrentMember().getAddressBytes());
        if (subjects == null || subjects.size() == 0) {
            sendSubscribe(frame, subscriptions.getDefaultState());
        } else {
            for (String entry : subjects) {
                sendSubscribe(frame, subscriptions.getState(entry));
            }
        }
        protocolCodec.endFrame(frame);
        sendMessage(new OutgoingPacket(frame, context));
    }

    /**
     * Runs right after a successful connect. A reconnect resubscribes everything at once, while a
     * first connect waits in CONNECTED until trySendSession is called.
     */
    private void sendNewSession(Object context) {
        if (sessionRequested) {
            sendSubscriptions(subscriptions.getSubjectNames(), context);
            this.statusHandler.setState(ConnectionState.NEED_SESSION);
        } else {
            this.statusHandler.setState(ConnectionState.CONNECTED);
        }
    }

    /**
     * Removes the given subjects that are currently subscribed, ignoring unknown ones. The server
     * is told only when a session exists, in WITH_SESSION state.
     */
    public void handleSubscribe(List<String> subjects, Object context) {
        if (subjects != null && subjects.size() != 0) {
            List<String> subjectsToRemove = ClientUtils.intersectSubjects(subjects, subscriptions.getSubjectNames());

            if (subjectsToRemove.size() != 0) {
                List<SubjectState> removedEntries = subscriptions.removeSubjects(subjectsToRemove);
                if (this.statusHandler.getState() == ConnectionState.WITH_SESSION) {
                    sendUnsubscribes(removedEntries, context);
                }
            }
        }
    }

    /**
     * Puts one unsubscribe record for each removed subject into a single frame.
     */
    private void sendUnsubscribes(List<SubjectState> removedEntries, Object context) {
        PacketBuffer frame = protocolCodec.beginFrame(cluster.getCurrentMember().getAddressBytes());
        for (SubjectState se : removedEntries) {
            protocolEncoder.writeUnsubscribe(frame, sessionNumber, se);
        }
        protocolCodec.endFrame(frame);
        sendMessage(new OutgoingPacket(frame, context));
    }

    /**
     * Messages without headers are skipped. Replies are queued as read events. SUBSCRIBE is queued
     * with enqueueFirst, so the session can be set up before any publish that is already waiting.
     * CLIENT_PUBLISH and UNSUBSCRIBE are dropped without a log.
     */
    private void dispatchMessages(List<ClientChannel> messages, SocketReader reader, Object context) {
        for (ClientChannel message : messages) {
            if (message.getHeaders() == null) {
                continue;
            }
            switch (message.getOperation()) {
                case PUBLISH:;
                case CLIENT_PUBLISH_RESPONSE:;
                case ENTITLEMENT_CHECK:;
                case RECOVERY_CACHE: {
                    listener.enqueue(MessageFactory.createReadEvent(message, reader, ClientUtils.logAndAcquire(context, "READ_EVENT", message)));
                    break;
                }
                case SUBSCRIBE: {
                    listener.enqueueFirst(MessageFactory.createReadEvent(message, reader, ClientUtils.logAndAcquire(context, "READ_EVENT", message)));
                    break;
                }
                case CLIENT_PUBLISH:;
                case UNSUBSCRIBE:
                    break;
                default:
                    logger.warn("No existing operation for message : " + message);
            }
        }
    }

    /**
     * Before publishing, a valid reply-to subject that is not yet subscribed is added through
     * handleRecovery at epoch 0, sequence 0. Replies can then arrive on it.
     */
    private void handleMessage(SylaDorMessage message, Object packet) {
        // check replyTo to add subscription
        String replyToSubjectName = message.getReplyToSubject();
        if(replyToSubjectName != null) {
            if (ClientUtils.isValidSubject(replyToSubjectName) && !subscriptions.containsSubject(replyToSubjectName)) {
                List<String> list = Arrays.asList(new String[]{replyToSubjectName});
                // default cache
                int epoch = 0;
                int seq = 0;
                // subscribe to the replyTo subject
                this.handleRecovery(list, epoch, seq, packet);
            }
        }

        PacketBuffer frame = protocolCodec.beginFrame(cluster.getCurrentMember().getAddressBytes());
        protocolEncoder.writePublish(frame, message, sessionNumber, config.isConnectOnStart());
        protocolCodec.endFrame(frame);
        sendMessage(new OutgoingPacket(frame, packet));
    }

    /**
     * Reports a failed publish only when the message has a closure to identify it.
     */
    private void handleClosure(SylaDorMessage message, Object packet) {
        if (message == null || message.getClosure() == null) {
            return;
        }
        logger.info("Received notification with status: NOTIFY_PUBLISH_FAILED, info: " + message.getClosure());
        callback.notifyStatus("NOTIFY_PUBLISH_FAILED", message.getClosure(), packet);
    }

    /**
     * Puts the session back to its starting values: DISCONNECT, no session number, no pending
     * recovery, and credentials on the next subscribe.
     */
    private void reset() {
        this.statusHandler.setState(ConnectionState.DISCONNECT);
        this.sessionNumber = -1;
        this.recoveryPending = false;
        this.firstSubscribe = true;
    }

    /**
     * Only a running connection pauses; resume reconnects it later.
     */
    public void pause() {
        if(this.state != ConnectionState2.RUNNING) {
            return;
        }
        logger.info("SylaDor client API call pause from connection.");
        this.state = ConnectionState2.PAUSE;
        this.disconnect();
    }

    public boolean isConnected() {
        return this.connected.get();
    }

    @Override
    public String toString() {
        return "e " + cluster.getCurrentMember();
    }
}
