/*
 * Builds control messages for the server meta protocol and hands each one to a MessageListener
 * through send. send passes the shared LogEventsForwarder as the response handler and prints any
 * exception instead of throwing it. Requests that expect a reply (who-is-online, subscription
 * count and sync) set their reply subject to ServerList.replySubject. Acknowledgements and
 * entitlement responses go to the requester's reply subject and reuse its fields.
 */
package com.sylador.client;

import java.util.LinkedList;
import java.util.List;

public class ControlSender {

    /**
     * A single handler instance shared by every send call.
     */
    public static final Lockable responseHandler = new LogEventsForwarder();

    public static void sendWhoIsOnline(MessageListener connection) {
        List fields = new LinkedList();
        fields.add(new SylaDorField("operation", "whoisonline"));
        java.lang.String subject = "/meta/whoisonline";
        // Here both the subject and the fourth constructor argument are fixed strings, while the
        // other senders derive the fourth argument from the reply subject plus a suffix.
        SylaDorMessage message = new SylaDorMessage(subject, "empty", fields, "/meta/whoisonline-whoOnline");
        message.setReplyToSubject(ServerList.replySubject);
        send(connection, message);
    }

    public static void send(MessageListener connection, SylaDorMessage message) {
        try {
            connection.onMessage(message, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendProbeAck(String replyToSubject, MessageListener connection, SylaDorMessage message) {
        // Echoes the probe's own fields back to its reply subject; for example, reply subject /a/b
        // gives /a/b-probeAck as the fourth argument.
        send(connection, new SylaDorMessage(replyToSubject, "empty", message.getFields(), replyToSubject + "-probeAck"));
    }

    public static void sendSubscriptionCount(String replyToSubject, MessageListener connection, String ourClientId, int number, String serviceName) {
        List fields = new LinkedList();
        fields.add(new SylaDorField("operation", "nrofsubscribes"));
        fields.add(new SylaDorField("serverId", ourClientId));
        fields.add(new SylaDorField("number", String.valueOf(number)));
        fields.add(new SylaDorField("serviceName", serviceName));
        String subject = replyToSubject;
        // Unlike the other senders, this one uses the three-argument message constructor.
        SylaDorMessage message = new SylaDorMessage(subject, "empty", fields);
        message.setReplyToSubject(ServerList.replySubject);
        send(connection, message);
    }

    public static void sendSync(String replyToSubject, MessageListener connection, String ourClientId, String prefix) {
        List fields = new LinkedList();
        fields.add(new SylaDorField("operation", "sync"));
        fields.add(new SylaDorField("serverId", ourClientId));
        fields.add(new SylaDorField("serviceName", prefix));
        String subject = replyToSubject;
        // The suffix includes the client id; for example, reply subject R and id s1 give
        // R-syncReq-s1.
        SylaDorMessage message = new SylaDorMessage(subject, "empty", fields, replyToSubject + "-syncReq-" + ourClientId);
        message.setReplyToSubject(ServerList.replySubject);
        send(connection, message);
    }

    public static void sendEntitlementResponse(String replyToSubject, MessageListener connection, List fields) {
        // The fields list is passed on as given; handleEntitlementCheck has already appended the
        // response entries to it.
        send(connection, new SylaDorMessage(replyToSubject, "empty", fields, replyToSubject + "-entRsp"));
    }

    public static void sendSubscribeAck(String replyToSubject, MessageListener connection, List fields) {
        send(connection, new SylaDorMessage(replyToSubject, "empty", fields, replyToSubject + "-subAck"));
    }

    public static void sendUnsubscribeAck(String replyToSubject, MessageListener connection, List fields) {
        send(connection, new SylaDorMessage(replyToSubject, "empty", fields, replyToSubject + "-unsubAck"));
    }

}
