/*
 * Client core that every operation passes through under one ReentrantLock. setServers2 builds the
 * pipeline once: a ClusterSelector over the server list, an AlarmScheduler, a SylaDorConnection
 * sharing the reader wake-lock provider and the ClientState, an OperationDispatcher, and an
 * EventLoopThread sender that is started and registered as the connection's listener. After that,
 * connect, ping, reconnect, foregroundReconnect and subscribe build messages with MessageFactory
 * and enqueue them on the sender, so the caller's thread never waits on the network. The connected
 * flag records that setServers2 has run, which is separate from whether the connection is actually
 * up.
 */
package com.sylador.client;

import android.content.Context;

import com.sylador.client.android.service.ConfigPreferences;
import com.sylador.client.logger.ClientLogger;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

public class ClientImpl extends AbstractSylaDorClient {

    /**
     * Computed once when the class loads and given to every ClientConfig this class creates: the
     * mobile client-type code as a VarIntCodec integer and the API version string passed through
     * VarIntCodec.escapeBytes.
     */
    public final static byte[] clientTypeCode = VarIntCodec.getInstance().encodeInt(ClientType.MOBILE.getCode());
    public final static byte[] apiVersionBytes = VarIntCodec.getInstance().escapeBytes(SylaDorApplication.API_VERSION.getBytes());

    /**
     * Held by every operation in this class except setLogEventsHandler and setPingIntervalMillis.
     */
    public final Lock lock;
    /**
     * The one ClientState instance handed to both the SylaDorConnection and the EventLoopThread
     * built in setServers2.
     */
    public final ClientState messageQueue;
    public Context context;

    /**
     * One WakeLockProvider under the tag com.sylador.reader_lock, shared by the AlarmScheduler and
     * SylaDorConnection that setServers2 builds.
     */
    public final PermitProvider readerLock;
    public ConfigPreferences configPreferences;


    public ClientImpl(Context context, ConfigPreferences configPreferences) {
        this.lock = new ReentrantLock();
        this.messageQueue = new ClientState();
        // Created first because readerLock and the logger below depend on it; the logger is keyed
        // by config.getId().
        this.config = new ClientConfig(clientTypeCode, apiVersionBytes, true);

        this.context = context;
        this.readerLock = new WakeLockProvider(context, "com.sylador.reader_lock", config);
        this.configPreferences = configPreferences;

        this.logger = ClientLogger.getLogger(config.getId(), ClientImpl.class);
        // The notifier is built here but only started when addListener is called.
        this.thread = new ListenerNotifier(context);
    }

    @Override
    public void addListener(SylaDorListener sylaDorListener) {
        // A null listener throws inside the lock, and finally still unlocks. Each call passes the
        // listener to setListener and then calls start() on the notifier.
        lock.lock();
        try {
            if (null == sylaDorListener)
                throw new NullPointerException("listener is null");

            ListenerNotifier sylaDorThread = (ListenerNotifier) this.thread;
            sylaDorThread.setListener(sylaDorListener);
            sylaDorThread.start();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void enableLogging(SylaDorLogLevel level, File file, int numberOfLogFiles) throws IOException {
        lock.lock();
        try {
            // File logging is configured under this client's config id at Level.ALL, with
            // numberOfLogFiles passed through.
            ClientLogger.configureFileLogging(config.getId(), Level.ALL, file, numberOfLogFiles);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void connect(Object rf) {
        lock.lock();
        try {
            // Before setServers2 there is no sender, so the request is skipped without error; ping
            // and reconnect use the same guard.
            if (connected) {
                logger.info("Call connect from clientImpl");
                sender.enqueue(MessageFactory.createConnectMessage(ClientUtils.logAndAcquire(rf, "CONNECT_SERVER_EVENT", "")));
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void ping(Object rf, String status) {
        lock.lock();
        try {
            if (connected) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Ping the server");
                }

                sender.enqueue(MessageFactory.createPingMessage(ClientUtils.logAndAcquire(rf, "PING_SERVER_EVENT", status)));
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void reconnect(String reason, String reconnectToken, Object rf) {
        lock.lock();
        try {
            if (connected) {

                if (logger.isDebugEnabled()) {
                    logger.debug("Reconnect the client");
                }

                // The message gets the reason and the result of logAndAcquire; reconnectToken goes
                // only to logAndAcquire.
                sender.enqueue(MessageFactory.createReconnectMessage(reason, ClientUtils.logAndAcquire(rf, "RECONNECT_EVENT", reason, reconnectToken)));
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Builds the pipeline at most once per client. A null array throws NullPointerException, an
     * empty one throws IllegalArgumentException, and a call after a successful one throws
     * UnsupportedOperationException.
     */
    @Override
    public void setServers2(String[] servers, Object rf) throws UnknownHostException {
        lock.lock();
        try {
            if (null == servers) {
                throw new NullPointerException("parameter is null");
            } else if (servers.length == 0) {
                throw new IllegalArgumentException("the list of servers is empty");
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Connecting to " + Arrays.toString(servers));
            }

            if (connected) {
                throw new UnsupportedOperationException("client already running, use dispose() first");
            }

            // From here on subscribe is allowed, and the pre-connect setters below reject changes.
            connected = true;
            this.servers = servers;

            // The encryption setting is read from config at this point and passed to the
            // ClusterSelector.
            ClusterSelector clusterSelector = new ClusterSelector(servers, config.isEncryption());
            AlarmScheduler alarmScheduler = new AlarmScheduler(context, logger, config, configPreferences, readerLock);

            this.connection = new SylaDorConnection(thread, alarmScheduler, readerLock, clusterSelector, config, messageQueue, new ReconnectPatternDetector());
            connection.setNeedSession(true);
            OperationDispatcher controller = new OperationDispatcher(connection, alarmScheduler);

            this.sender = new EventLoopThread(controller, ClientLogger.getLogger(config.getId(), OperationDispatcher.class), messageQueue);
            // The sender is registered as the connection's listener before its thread starts, so
            // the listener is in place before the loop runs.
            connection.setListener(this.sender);

            Thread senderThread = (Thread) this.sender;
            senderThread.start();

        } finally {
            lock.unlock();
        }
    }

    /**
     * Unlike reconnect, this checks the live connection and only logs when it is already up;
     * before setServers2 it does nothing.
     */
    public void foregroundReconnect(String reason, Object rf) {
        lock.lock();
        try {
            if (connected) {
                if (connection.isConnected()) {
                    logger.info("Client already connected, ignore ForegroundReconnect operation");
                } else {
                    logger.info("ForegroundReconnect operation");
                    sender.enqueue(MessageFactory.createReconnectMessage(reason, ClientUtils.logAndAcquire(rf, "RECONNECT_EVENT", reason)));
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void subscribe(List subjects, Object rf) {
        lock.lock();
        try {
            if (!connected) {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Subscribing to: " + Arrays.toString(subjects.toArray()));
            }

            // Subjects are added to the client's own collection before the subscribe message is
            // queued. The message is built with 0 as the second argument and the configured
            // historical-message count.
            this.subjects.addAll(subjects);
            sender.enqueue(MessageFactory.createSubscribeMessage(subjects, 0, config.getNumberOfHistoricalMessages(), ClientUtils.logAndAcquire(rf, "SUBSCRIBE_EVENT", subjects.toArray())));
        } finally {
            lock.unlock();
        }
    }

    public void setLogEventsHandler(SylaDorLogEvents sylaDorLogEvents) {
        config.setLogEventsHandler(sylaDorLogEvents);
    }

    /**
     * Only allowed before setServers2. Zero is accepted and negative values throw
     * IllegalArgumentException; subscribe reads the stored value later.
     */
    public void setNumberOfHistoricalMessages(int numberOfHistoricalMessages) {
        lock.lock();
        try {
            if (connected) {
                throw new UnsupportedOperationException("use dispose() first");
            }
            if (numberOfHistoricalMessages < 0) {
                throw new IllegalArgumentException("Error: setNumberOfHistoricalMessages() - the argument must be higher than 0!");
            }

            config.setNumberOfHistoricalMessages(numberOfHistoricalMessages);

            if (logger.isDebugEnabled()) {
                logger.debug("Configuring number of historical messages  to: " + numberOfHistoricalMessages);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Unlike the timeout setters, this takes no lock and has no connected check, so it is accepted
     * at any time.
     */
    @Override
    public void setPingIntervalMillis(int pingIntervalMillis) {
        config.setPingIntervalMillis(pingIntervalMillis);
    }

    @Override
    public void setSocketTimeoutSeconds(int socketTimeoutSeconds) {
        lock.lock();
        try {
            // Must come before setServers2; zero passes and negative values throw.
            if (connected) {
                throw new UnsupportedOperationException("use dispose() first");
            }
            if (socketTimeoutSeconds < 0) {
                throw new IllegalArgumentException("Error: setSocketTimeoutSeconds() - the argument must be equal or higher than 0!");
            }
            config.setSocketTimeoutSeconds(socketTimeoutSeconds);
            if (logger.isDebugEnabled()) {
                logger.debug("Configuring socket timeout to: " + socketTimeoutSeconds + " seconds.");
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same rules as setSocketTimeoutSeconds: rejected after setServers2, zero allowed, negative
     * values throw.
     */
    public void setSslHandshakeTimeoutSeconds(int sslHandshakeTimeoutSeconds) {
        lock.lock();
        try {
            if (connected) {
                throw new UnsupportedOperationException("use dispose() first");
            }
            if (sslHandshakeTimeoutSeconds < 0) {
                throw new IllegalArgumentException("Error: setSslHandshakeTimeoutSeconds() - the argument must be equal or higher than 0!");
            }
            config.setSslHandshakeTimeoutSeconds(sslHandshakeTimeoutSeconds);
            if (logger.isDebugEnabled()) {
                logger.debug("Configuring ssl handshake timeout to: " + sslHandshakeTimeoutSeconds + " seconds.");
            }
        } finally {
            lock.unlock();
        }
    }
}
