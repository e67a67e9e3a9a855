/*
 * Runs one thread that drains a queue of ClientRequest objects, dispatches each by operation type
 * and runs a who-is-online check about every three seconds. The handlers share two maps:
 * serverStates holds each server's session id and sync status, and subscriptions holds a
 * SubscriptionRegistry of subject-to-server sets. Most handlers call handleServerSessionChange
 * first, so a server that appears with a new session id loses all its subscriptions before the
 * message is applied. The listener hears onSubscribe when a subject gains its first server and
 * onUnsubscribe when a subject loses its last one.
 */
package com.sylador.client;

import com.sylador.client.logger.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class EventLoop2 extends Thread {

    public SylaDorInteractiveListener listener;
    // management
    public Map subscriptions;
    // states
    public ServerList serverList;
    /**
     * Maps server id to ServerState; entries are created in handleServerSessionChange and are
     * never removed in this class.
     */
    public Map serverStates;
    // connection
    public MessageListener connection;

    /**
     * Holds ClientRequest objects; run polls it without blocking.
     */
    public Queue queue;

    public Logger logger;

    /**
     * Sends a who-is-online request while fewer servers are known than the connection lists; when
     * servers is null, no request is sent. Then, for each server entry and each known server
     * state, it sends that state's subscription count from the entry's registry, skipping states
     * that are mid-sync.
     */
    private void checkWhoIsOnline(long currentTimestamp, String[] servers) {
        if (servers != null && serverStates.size() < servers.length) {
            ControlSender.sendWhoIsOnline(connection);
        }

        for (ServerEntry serverEntry: (List<ServerEntry>) serverList.getEntries()) {
            Iterator i = serverStates.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry pairs = (Map.Entry) i.next();
                String id = (String) pairs.getKey();
                ServerState state = (ServerState) pairs.getValue();
                if (state.isSyncing()) {
                    long syncTimestamp = state.getSyncTimestamp();
                    // A sync older than 15 seconds is cleared, but the state is still skipped in
                    // this round and is counted on the next check.
                    if (currentTimestamp - syncTimestamp > 15000) {
                        // bypass check and reset syncing status, if syncing appears stuck
                        state.setSyncing(false);
                    }
                    continue;
                }
                // The registry is looked up by the entry's server id and then counted for the
                // state's id.
                SubscriptionRegistry serverSubscriptions = (SubscriptionRegistry) subscriptions.get(serverEntry.getServerId());
                if (serverSubscriptions == null) {
                    continue;
                }
                int cnt = serverSubscriptions.getCount(id);
                // Always addressed to the fixed /meta/whoisonline subject, with id sent as
                // serverId and the entry's server id sent as serviceName.
                ControlSender.sendSubscriptionCount("/meta/whoisonline", connection, id, cnt, serverEntry.getServerId());
            }
        }
    }

    /**
     * Adds the subscribing server to the registry for the subject's prefix, and sends the ack even
     * when no registry exists for that prefix.
     */
    private void handleSubscribe(SylaDorMessage message) {
        Map fields = message.getFieldsAsMap();
        String subject = (String) fields.get("subject");
        String clientId = (String) fields.get("serverId");
        String servicePrefix = getPrefix(subject);

        // Runs before the add, so a session reset clears this server's old subscriptions rather
        // than the one being added.
        handleServerSessionChange(message);

        if (subject != null) {
            SubscriptionRegistry serviceSubscriptions = (SubscriptionRegistry) subscriptions.get(servicePrefix);
            if (serviceSubscriptions != null) {
                boolean first = serviceSubscriptions.addSubscriber(subject, clientId);
                // Only the first server on a subject triggers onSubscribe; later servers are only
                // added to the set.
                if (first) {
                    listener.onSubscribe(subject);
                }
            }
        }

        ControlSender.sendSubscribeAck(message.getReplyToSubject(), connection, message.getFields());
    }

    private void dispatch(ClientRequest clientRequest) {
        OperationType type = clientRequest.getType();
        SylaDorMessage message = clientRequest.getMessage();
        switch (type) {
            case WHOISONLINE_ACK:
                handleServerSessionChange(message);
                break;
            case SYNC:
                handleSync(message);
                break;
            case PROBE:
                handleProbe(message);
                break;
            case SUBSCRIPTION_COUNT_ACK:
                handleSubscriptionCount(message);
                break;
            case ENTITLEMENT_CHECK:
                handleEntitlementCheck(clientRequest);
                break;
            case SUBSCRIBE:
                handleSubscribe(message);
                break;
            case UNSUBSCRIBE:
                handleUnsubscribe(message);
                break;
        }
    }

    /**
     * The mirror of handleSubscribe: it removes the server from the subject and reports
     * onUnsubscribe when no server remains.
     */
    private void handleUnsubscribe(SylaDorMessage message) {
        Map fields = message.getFieldsAsMap();
        String subject = (String) fields.get("subject");
        String clientId = (String) fields.get("serverId");
        String servicePrefix = getPrefix(subject);

        handleServerSessionChange(message);

        if (subject != null) {
            SubscriptionRegistry serviceSubs = (SubscriptionRegistry) subscriptions.get(servicePrefix);
            if (serviceSubs != null) {
                boolean last = serviceSubs.removeSubscriber(subject, clientId);
                if (last) {
                    listener.onUnsubscribe(subject);
                }
            }
        }

        ControlSender.sendUnsubscribeAck(message.getReplyToSubject(), connection, message.getFields());
    }

    /**
     * Appends responseMotive when a motive is set, then appends response ok or deny to the
     * request's field list, and sends that list to the reply subject.
     */
    private void handleEntitlementCheck(ClientRequest clientRequest) {
        SylaDorMessage message = clientRequest.getMessage();
        List fields = message.getFields();
        if (clientRequest.getMotive() != null) {
            fields.add(new SylaDorField("responseMotive", clientRequest.getMotive()));
        }
        if (clientRequest.isAccepted()) {
            fields.add(new SylaDorField("response", "ok"));
        } else {
            fields.add(new SylaDorField("response", "deny"));
        }
        ControlSender.sendEntitlementResponse(message.getReplyToSubject(), connection, fields);
    }

    private void handleProbe(SylaDorMessage message) {
        handleServerSessionChange(message);
        ControlSender.sendProbeAck(message.getReplyToSubject(), connection, message);
    }

    /**
     * Compares the count a server reports with the local count for that server. If the local count
     * is lower and no sync is running, it marks the server as syncing and asks it for a sync. For
     * example, reported 5 and local 3 sends a request; local 5 or more sends nothing.
     */
    private void handleSubscriptionCount(SylaDorMessage message) {
        // Integer.valueOf throws NumberFormatException when the number field is missing or not
        // numeric; run catches and logs it.
        Integer count = Integer.valueOf((String) message.getFieldsAsMap().get("number"));
        String clientId = (String) message.getFieldsAsMap().get("serverId");
        String subject = (String) message.getFieldsAsMap().get("serviceName");
        handleServerSessionChange(message);

        // Not null here, because handleServerSessionChange has just created the state for this id
        // if it was absent.
        ServerState state = (ServerState) serverStates.get(clientId);
        SubscriptionRegistry ref = (SubscriptionRegistry) subscriptions.get(subject);
        if (ref != null) {
            int clientShare = ref.getCount(clientId);
            if (clientShare < count && !state.isSyncing()) {
                // the local count is behind the reported one, request a sync
                state.setSyncing(true);
                ControlSender.sendSync(message.getReplyToSubject(), connection, clientId, subject);
            }
        }
    }

    /**
     * Applies a sync reply. Every field whose name starts with subject is added for the sending
     * server, and a syncEnd field equal to end clears that server's syncing flag. This handler
     * does not check for a session change.
     */
    private void handleSync(SylaDorMessage message) {
        Map fields = message.getFieldsAsMap();
        List fieldList = message.getFields();
        String clientId = (String) fields.get("serverId");

        String subject;
        for (SylaDorField field: (List<SylaDorField>) fieldList) {
            // This is a prefix match, so names such as subject1 and subject2 all count, and one
            // message can carry many subjects.
            if (field.getName().startsWith("subject")) {
                subject = field.getValue();
                String prefix = getPrefix(subject);
                SubscriptionRegistry serviceState = (SubscriptionRegistry) subscriptions.get(prefix);
                if (serviceState != null) {
                    boolean first = serviceState.addSubscriber(subject, clientId);
                    if (first) listener.onSubscribe(field.getValue());
                }
            }
        }

        String sync = (String) fields.get("syncEnd");
        if ("end".equals(sync)) {
            ServerState state = (ServerState) serverStates.get(clientId);
            if (state != null) {
                state.setSyncing(false);
            }
        }
    }

    /**
     * Creates the server's state the first time the server is seen. When the session id differs
     * from the stored one, it records the new id, removes that server from every registry and
     * reports onUnsubscribe for each subject left with no server. The first message always counts
     * as a change, because the stored id starts as null.
     */
    private void handleServerSessionChange(SylaDorMessage message) {
        String clientId = (String) message.getFieldsAsMap().get("serverId");
        String sessionId = (String) message.getFieldsAsMap().get("serverSessionId");
        String replyToSubject = message.getReplyToSubject();
        if (!serverStates.containsKey(clientId)) {
            // Stores the reply subject from the first message seen from a server; later messages
            // do not update it.
            serverStates.put(clientId, new ServerState(clientId, replyToSubject));
        }
        ServerState state = (ServerState) serverStates.get(clientId);
        if (!sessionId.equals(state.getSessionId())) {
            state.setSessionId(sessionId);
            Iterator it = subscriptions.values().iterator();
            while (it.hasNext()) {
                SubscriptionRegistry originSubscribers = (SubscriptionRegistry) it.next();
                List asd = originSubscribers.removeServer(clientId);
                for (String unsubbed: (List<String>) asd) {
                    listener.onUnsubscribe(unsubbed);
                }
            }
        }
    }

    /**
     * Returns the text between the leading slash and the next one; for example, /fx/eur/usd gives
     * fx. The subject must have a second slash, because otherwise indexOf returns -1 and substring
     * throws.
     */
    private String getPrefix(String subject) {
        return subject.substring(1, subject.indexOf("/", 1));
    }

    /**
     * Handles one request per pass, sleeps 20 ms when the queue is empty and runs a who-is-online
     * check once more than 3000 ms have passed since the last one.
     */
    public void run() {
        long lastWhoIsOnline = System.currentTimeMillis();
        String[] servers = null;
        while(!Thread.interrupted()) {
            try {
                ClientRequest clientRequest = (ClientRequest) queue.poll();
                if (clientRequest != null) {
                    dispatch(clientRequest);
                } else {
                    Thread.sleep(20);
                }

                long now = System.currentTimeMillis();
                if ((now - lastWhoIsOnline) > 3000) {
                    try {
                        if (servers == null) {
                            // Fetched once and then reused; if getServers returns null, it is
                            // fetched again on later checks.
                            servers = connection.getServers();
                        }
                        checkWhoIsOnline(now, servers);
                    } finally {
                        // Updated in finally, so a failed check still waits the full interval
                        // before the next try.
                        lastWhoIsOnline = now;
                    }
                }

            } catch (Exception e) {
                // Only an interrupt during sleep stops the loop; any other exception is logged and
                // the loop continues.
                if (e instanceof InterruptedException) {
                    logger.info("Exception in thread:" + this.getName() + ", InterruptedException, message:  "+e.getMessage()+", event loop thread interrupted.");
                    break;
                } else {
                    logger.info("Exception in thread:" + this.getName() + ", message=" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
