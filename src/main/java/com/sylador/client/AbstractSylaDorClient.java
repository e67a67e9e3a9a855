/*
 * Base client that checks state, validates input and turns each API call into a command queued on
 * the sender event loop, which carries the real work. A single reentrant lock guards every public
 * method, so calls from many threads are serialized. The connected flag splits the API in two:
 * publish, unsubscribe, pause and resume need it set, while the configuration setters need it
 * cleared and write into config. Subclasses provide connecting, subscribing, pinging and logging.
 * dispose clears the flag and stops the sender, the notifier and the connection thread.
 */
package com.sylador.client;

import com.sylador.client.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractSylaDorClient implements MessageListener {

    /**
     * Reentrant, so a thread that already holds the lock can call another of these methods without
     * deadlocking.
     */
    public final Lock lock = new ReentrantLock();
    public String[] servers;
    public EventLoop sender;
    public EventNotifier thread;
    /**
     * Gates both halves of the API; within this class it is only ever cleared, in the constructor
     * and in dispose.
     */
    public boolean connected;
    public EventLoop2 connectionThread;
    public SylaDorConnection connection;
    public ClientConfig config;

    public Map pendingEvents;
    /**
     * The client's own record of subjects; unsubscribe removes entries from it before queuing the
     * server command.
     */
    public Set subjects;
    public Logger logger;

    public AbstractSylaDorClient() {
        connected = false;
        connectionThread = null;
        pendingEvents = new HashMap();
        subjects = new HashSet();
    }

    @Override
    public void onMessage(SylaDorMessage message, Object context) throws Exception {
        // The check of connected and the enqueue happen under one lock hold, so a concurrent
        // dispose cannot null sender between them.
        lock.lock();

        try {
            if (connected) {

                String subject = message.getSubject();
                String content = message.getContent();

                // Null and empty subjects short-circuit before isValidSubject, so it never
                // receives null; an empty subject produces the message "message with invalid
                // subject: " with nothing after the colon.
                if ((subject == null) || (subject.length() == 0) ||
                    (!ClientUtils.isValidSubject(subject))) {
                    Exception e = new Exception("message with invalid subject: " + ((subject == null) ? "null" : subject));
                    throw e;
                }
                if (content == null) {
                    Exception e = new Exception("message with null content");
                    throw e;
                }

                // The result of logAndAcquire becomes the command's context, and enqueue only
                // queues it, so this method returns before anything is sent.
                ClientCommand op = MessageFactory.publish(message, ClientUtils.logAndAcquire(context, "PUBLISH_EVENT", message));
                sender.enqueue(op);

            } else {
                // Unchecked, so callers are not forced to catch it; every runtime call made while
                // disconnected fails this way.
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void unsubscribe(List subjects, Object context) {
        lock.lock();

        try {
            if (connected) {
                logger.info("SylaDor client API unsubscribing from: " + Arrays.toString(subjects.toArray()));

                // The parameter hides the field, hence this.subjects; subjects not in the set are
                // ignored by removeAll, and the set changes before the command reaches the sender.
                this.subjects.removeAll(subjects);
                ClientCommand op = MessageFactory.unsubscribe(subjects, ClientUtils.logAndAcquire(context, "UNSUBSCRIBE_EVENT", subjects.toArray()));
                sender.enqueue(op);

            } else {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void dispose(Object context) {
        lock.lock();
        try {
            logger.info("SylaDor client API disposing.");
            // When already disconnected nothing after the log line runs, so a second dispose only
            // logs.
            if (connected) {
                // Cleared first, so once the lock is released every later runtime call throws
                // instead of using the stopped loop.
                connected = false;
                if (sender != null) {
                    // The dispose command is queued before shutdown is requested and before the
                    // reference is dropped.
                    ClientCommand op = MessageFactory.dispose(ClientUtils.logAndAcquire(context, "DISPOSE_EVENT", ""));
                    sender.enqueue(op);
                    sender.shutdown();
                    sender = null;
                }
                if (thread != null) {
                    try {
                        ((Thread)thread).interrupt();
                        thread = null;

                    } catch (Exception e) {

                    }
                }
                if (connectionThread != null) {
                    try {
                        connectionThread.interrupt();
                        connectionThread = null;

                    } catch (Exception e) {

                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public void resume(Object context) {
        lock.lock();

        try {
            if (connected) {
                logger.info("SylaDor client API resume");
                ClientCommand op = MessageFactory.resume(ClientUtils.logAndAcquire(context, "RESUME_EVENT", ""));
                sender.enqueue(op);
            } else {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public String[] getServers() {
        lock.lock();
        try {
            // Read under the same lock as the writers so the caller sees the latest array
            // reference.
            return servers;
        } finally {
            lock.unlock();
        }
    }

    public void pause(Object context) {
        lock.lock();
        try {
            if (connected) {
                logger.info("SylaDor client API pause");
                ClientCommand op = MessageFactory.pause(ClientUtils.logAndAcquire(context, "PAUSE_EVENT", ""));
                sender.enqueue(op);
            } else {
                throw new UnsupportedOperationException("use setServers(String[] servers) first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setEncryption(boolean encryption) {
        lock.lock();
        try {
            // Configuration setters run only while disconnected, so settings change between
            // dispose and the next connection, never on a live one.
            if (!connected) {
                logger.info("SylaDor client API configuring encryption to: " + encryption);
                config.setEncryption(encryption);
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setEntitlementToken(String token) {
        lock.lock();
        try {
            if (!connected) {
                config.setEntitlementToken(token);
                logger.info("SylaDor client API configuring entitlement token");
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setQuickReconnectInitialDelay(int seconds) {
        lock.lock();
        try {
            if (!connected) {
                // One second is the smallest accepted value; it is stored in milliseconds, so 3
                // becomes 3000, and seconds above 2147483 wrap negative in the int product.
                if (seconds < 1) {
                    throw new IllegalArgumentException("Error: setQuickReconnectInitialDelay() - the argument must be higher than 1!");
                } else {
                    config.setQuickReconnectInitialDelay(seconds * 1000);
                    logger.info("SylaDor client API configuring quickReconnectInitial delay to: " + seconds);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setQuickReconnectMaxRetries(int retries) {
        lock.lock();
        try {
            if (!connected) {
                // Two is the smallest accepted count, so 1 throws; the value is stored as given,
                // with no unit conversion.
                if (retries < 2) {
                    throw new IllegalArgumentException("Error: setQuickReconnectMaxRetries() - the argument must be higher than 2!");
                } else {
                    config.setQuickReconnectMaxRetries(retries);
                    logger.info("SylaDor client API configuring quickReconnect max retries to: " + retries);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setReconnectMaxDelay(int seconds) {
        lock.lock();
        try {
            if (!connected) {
                if (seconds < 1) {
                    throw new IllegalArgumentException("Error: setReconnectMaxDelay() - the argument must be higher than 1!");
                } else {
                    // Stored in milliseconds: 30 seconds becomes 30000.
                    config.setReconnectMaxDelay(seconds * 1000);
                    logger.info("SylaDor client API configuring setReconnectMax delay  to: " + seconds);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setReconnectPolicy(String policy) {
        lock.lock();
        try {
            if (!connected) {
                // Null is rejected before any equals call, and the match is exact and
                // case-sensitive, so a lower-case policy name throws.
                if (policy == null || (!policy.equals("CONSTANT_WINDOW_BACKOFF") &&
                        !policy.equals("TRUNCATED_EXPONENTIAL_BACKOFF"))) {
                    throw new IllegalArgumentException("Error: " +
                            "setReconnectPolicy() - the argument must be either SylaDorListener.CONSTANT_WINDOW_BACKOFF " +
                            "or SylaDorListener.TRUNCATED_EXPONENTIAL_BACKOFF!");
                } else {
                    config.setReconnectPolicy(policy);
                    logger.info("SylaDor client API configuring reconnect policy to: " + policy);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setReconnectTimeInterval(int seconds) {
        lock.lock();
        try {
            if (!connected) {
                if (seconds < 1) {
                    throw new IllegalArgumentException("Error: setReconnectTimeInterval() - the argument must be higher than 1!");
                } else {
                    // Also converted to milliseconds, with the same one-second minimum as the
                    // other delays.
                    config.setReconnectTimeInterval(seconds * 1000);
                    logger.info("SylaDor client API configuring setReconnectTime interval  to: " + seconds);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    public void setTransport(String t) {
        lock.lock();
        try {
            if (!connected) {
                // Same exact, case-sensitive check as the reconnect policy, with null rejected
                // first.
                if (t == null ||
                        (!t.equals("TRANSPORT_WEBSOCKET") &&
                        !t.equals("TRANSPORT_HTTP"))) {
                    throw new IllegalArgumentException("Error: setTransport() - invalid argument; " +
                            "expected SylaDorListener.TRANSPORT_WEBSOCKET or SylaDorListener.TRANSPORT_HTTP");
                } else {
                    if ("TRANSPORT_WEBSOCKET".equals(t)) {
                        config.setTransport(TransportProtocol.WEBSOCKET);
                    }
                    logger.info("SylaDor client API configuring transport type to: " + t);
                }
            } else {
                throw new UnsupportedOperationException("use dispose() first");
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * The connection lifecycle, subscription, pinging and logging setup are left to subclasses,
     * which are expected to use the same lock and flag.
     */
    public abstract void addListener(SylaDorListener sylaDorListener);

    public abstract void enableLogging(SylaDorLogLevel level, java.io.File file, int numberOfLogFiles) throws java.io.IOException;

    public abstract void connect(Object context);

    public abstract void ping(Object context, String status);

    public abstract void reconnect(String reason, String reconnectToken, Object context);

    public abstract void setServers2(String[] servers, Object context) throws java.net.UnknownHostException;

    public abstract void subscribe(List subjects, Object context);

    public abstract void setPingIntervalMillis(int pingIntervalMillis);

    public abstract void setSocketTimeoutSeconds(int socketTimeoutSeconds);
}
