/*
 * Handles each decoded server message by its operation, updating the shared connection and
 * reporting to the client callback. handleMessage first re-registers a RESET event with the
 * connection manager, then passes the headers map and the packet context to one handler. A
 * SUBSCRIBE reply sets up the session: session number, guaranteed delivery, ping timeout, publish
 * sampling and the WITH_SESSION state. Publishes are then checked against the subject registry
 * and, under guaranteed delivery, against per-subject sequence numbers before they are delivered.
 * Entitlement, publish-response and recovery-cache replies update the subscriptions and report a
 * status string to the callback.
 */
package com.sylador.client;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MessageHandler {

    /**
     * Connection whose fields these handlers read and change through SylaDorConnection's static
     * accessors.
     */
    public final SylaDorConnection connection;

    public MessageHandler(SylaDorConnection connection) {
        this.connection = connection;
    }

    /**
     * Opens a frame addressed to the current cluster member and writes a publish acknowledgement
     * for the given epoch and sequence under the session number. It closes the frame and queues it
     * on the connection's writer. publishTime may be null when the publish carried no sample
     * timestamp.
     */
    private void sendSequenceNotice(String subject, int epoch, int sequence, int sessionId, Integer publishTime, Object packet){
        // encode ok sequence notice

        PacketBuffer frame = SylaDorConnection.getProtocolCodec().beginFrame(SylaDorConnection.getCluster(connection).getCurrentMember().getAddressBytes());
        SylaDorConnection.getProtocolEncoder().writePublishAck(frame,subject,epoch,sequence,sessionId,publishTime);
        SylaDorConnection.getProtocolCodec().endFrame(frame);
        SylaDorConnection.sendMessage(connection, new OutgoingPacket(frame, packet));
    }

    /**
     * Maps the entitlement answer to a subscribe status. ALLOW gives NOTIFY_SUBSCRIBE_ALLOW and
     * keeps the subject. DENY gives NOTIFY_SUBSCRIBE_DENY, or NOTIFY_SUBSCRIBE_TIMEOUT when the
     * error code equals the timeout code. Any other value gives DENY. For example, status DENY
     * with the timeout error removes the subject and reports NOTIFY_SUBSCRIBE_TIMEOUT.
     */
    private void handleEntitlementCheck(Map headers, Object packet) {
        String statusMotive = (String) headers.get(ProtocolField.ENTITLEMENT_STATUS_MOTIVE);
        String entitlementStatus = (String) headers.get(ProtocolField.ENTITLEMENT_STATUS);
        String subject = (String) headers.get(ProtocolField.SUBJECT);
        Integer error = (Integer)headers.get(ProtocolField.ERROR);

        // Without a status or a subject, nothing is removed and no notification is sent.
        if (entitlementStatus == null || subject == null) {
            return;
        }

        String status;
        boolean removeSubscription;

        if (entitlementStatus.equals(Permission.ALLOW.getValue())) {
            status = "NOTIFY_SUBSCRIBE_ALLOW";
            removeSubscription = false;
        } else {
            // Every answer other than ALLOW drops the subject from the registry, so later
            // publishes for it are discarded by handlePublish.
            removeSubscription = true;
            if (entitlementStatus.equals(Permission.DENY.getValue())) {
                status = "NOTIFY_SUBSCRIBE_DENY";
                // The error is unboxed only after the null check, so a reply without an error code
                // stays a plain DENY.
                if (error != null && error == ProtocolError.TIMEOUT.getCode()) {
                    status = "NOTIFY_SUBSCRIBE_TIMEOUT";
                }
            } else {
                status = "NOTIFY_SUBSCRIBE_DENY";
            }
        }

        if(removeSubscription) {
            SylaDorConnection.getSubscriptions(connection).removeSubjects(Arrays.asList(subject));
        }

        // When the server sends a motive, it replaces the computed status in the log and in
        // notifyStatus, but the event record still carries the computed status.
        if(statusMotive != null) {
            SylaDorConnection.getLogger(connection).info("Received notification with status: " + statusMotive + ", info: " + subject);
            SylaDorConnection.getCallback(connection).notifyStatus(
                    statusMotive,
                    subject,
                    ClientUtils.logAndAcquire(packet,"ENTITLEMENT_CHECK_RESPONSE", subject, entitlementStatus, status));
        } else {
            SylaDorConnection.getLogger(connection).info("Received notification with status: " + status + ", info: " + subject);
            SylaDorConnection.getCallback(connection).notifyStatus(
                    status,
                    subject,
                    ClientUtils.logAndAcquire(packet,"ENTITLEMENT_CHECK_RESPONSE", subject, entitlementStatus, status));
        }
    }

    /**
     * Sets up the session from a SUBSCRIBE reply; the order matters because onServerUp runs before
     * the session number and state change.
     */
    private void handleSubscribe(Map headers, Object packet) {
        Integer sessionId = (Integer) headers.get(ProtocolField.SESSION_ID);
        // A reply without a session id is ignored, leaving the session number at -1 and the state
        // unchanged.
        if(sessionId == null) {
            return;
        }

        // Runs the connection's server-up step: it clears the down counter, sends NOTIFY_SERVER_UP
        // and records the connect start.
        SylaDorConnection.sendSession(connection, packet);
        SylaDorConnection.setSessionNumber(connection, sessionId);
        SylaDorConnection.setRecoveryPending(connection, true);
        // With the counter back at 0, the next nextRequestId call on this session returns 1.
        SylaDorConnection.setRequestCounter(connection, 0);

        Integer guaranteedDeliveryNumber = (Integer) headers.get(ProtocolField.GUARANTEED_DELIVERY);
        // Only the value 1 turns guaranteed delivery on; any other value, or none, leaves the
        // current flag as it is.
        if(guaranteedDeliveryNumber != null && guaranteedDeliveryNumber == 1) {
            SylaDorConnection.setGuaranteedDelivery(connection, true);
        }

        Integer pingTime = (Integer) headers.get(ProtocolField.SERVER_CLIENT_PING_TIME);
        if(pingTime != null) {
            // The server's ping time becomes the manager's timeout, and RESET is registered again
            // under the current session id.
            SylaDorConnection.getConnectionManager(connection).setTimeout(pingTime);
            SylaDorConnection.getConnectionManager(connection).subscribe(connection.getSessionId(), connection, ConnectionEvent.RESET);
        }

        Integer publishSample = (Integer) headers.get(ProtocolField.PUBLISH_SAMPLE);
        if (publishSample != null && publishSample == 1) {
            SylaDorConnection.setPublishSample(connection, true);
        }

        // WITH_SESSION is the state in which unsubscribes are sent and handleRecovery sends only
        // newly added subjects.
        SylaDorConnection.getStatusHandler(connection).setState(ConnectionState.WITH_SESSION);
    }

    /**
     * Builds a message from a server publish and delivers it, either directly or after a sequence
     * check against the subject's recorded epoch and sequence.
     */
    private void handlePublish(Map headers, Object packet) {
        final String subject = (String)headers.get(ProtocolField.SUBJECT);

        final SubjectState subjectState = SylaDorConnection.getSubscriptions(connection).getState(subject);
        // Publishes for subjects that are not in the registry are dropped silently.
        if (subjectState == null) {
            return;
        }

        String content = (String) headers.get(ProtocolField.DATA);

        boolean isSnapshot = false;
        boolean isRecovery = false;

        String type = (String) headers.get(ProtocolField.MESSAGE_TYPE);
        // Any other message type, or none, leaves both the snapshot and the recovery flags false.
        if(type != null) {
            if (type.equals(SubscriptionMode.SNAPSHOT.getValue())) {
                isSnapshot = true;
            } else if(type.equals(SubscriptionMode.RECOVERY.getValue())) {
                isRecovery = true;
            }
        }

        // header fields
        List<SylaDorField> fields = ProtocolParser.toFieldList(headers);
        // properties fields
        Map<String, String> properties = ProtocolParser.toStringMap(headers);

        OptionsMessage message = new OptionsMessage(
                subject,
                content,
                fields,
                null,
                properties,
                isSnapshot,
                isRecovery
        );

        message.setReplyToSubject((String) headers.get(ProtocolField.REPLY_SUBJECT));

        // Delivery skips the sequence check when guaranteed delivery is off or the subject is
        // conflated.
        if (!SylaDorConnection.isGuaranteedDelivery(connection) || SylaDorConnection.getSubscriptions(connection).hasConflation(subject)) {
            SylaDorConnection.getCallback(connection).deliverMessage(message, ClientUtils.logAndAcquire(packet,"MESSAGE_RECEIVED_EVENT", message));
        } else {
            // Under guaranteed delivery, every publish must carry SEQ and SEQ_ID, because unboxing
            // a missing value throws NullPointerException.
            int epoch = (Integer) headers.get(ProtocolField.SEQ);
            int sequence = (Integer) headers.get(ProtocolField.SEQ_ID);

            // The epoch is stored as the message priority and the sequence as its count.
            message.setPriority(epoch);
            message.setCount(sequence);

            // checkSequence compares the pair against the subject state and classifies it as in
            // order, lower or higher.
            SequenceStatus seqStatus = ClientUtils.checkSequence(
                    subjectState,
                    epoch,
                    sequence,
                    packet,
                    SylaDorConnection.getCallback(connection),
                    SylaDorConnection.getLogger(connection));

            // Only an in-order publish is acknowledged and delivered; SEQ_LOWER falls through with
            // no delivery and no acknowledgement.
            if (seqStatus == SequenceStatus.SEQ_IN_ORDER) {
                // The acknowledgement is sent before delivery and only when the SUBSCRIBE reply
                // enabled publish sampling.
                if(SylaDorConnection.isPublishSample(connection)){
                    Integer publishTime = (Integer) headers.get(ProtocolField.PUBLISH_SAMPLE_TIMESTAMP);
                    sendSequenceNotice(subjectState.getSubject(), epoch, sequence, SylaDorConnection.getSessionNumber(connection),publishTime,packet);
                }
                SylaDorConnection.getCallback(connection).deliverMessage(message, ClientUtils.logAndAcquire(packet,"MESSAGE_RECEIVED_EVENT", message));
            } else if (seqStatus == SequenceStatus.SEQ_HIGHER) {
                // SEQ_HIGHER means messages were skipped. Reporting a reader disconnect under the
                // current session id sets the DISCONNECT state and queues a disconnect event.
                connection.onReaderDisconnect(connection.getSessionId(), packet, "seq_higher");
            }
        }
    }

    /**
     * Turns the server's answer to a client publish into a callback status: DENY gives
     * NOTIFY_PUBLISH_DENIED, OK gives NOTIFY_PUBLISH_OK, and any other value gives
     * NOTIFY_PUBLISH_FAILED.
     */
    private void handleClientPublishResponse(Map headers, Object context) {
        String notifyMotive = (String) headers.get(ProtocolField.ENTITLEMENT_STATUS_MOTIVE);
        String info = (String) headers.get(ProtocolField.CLOSURE);
        String status = (String) headers.get(ProtocolField.ENTITLEMENT_STATUS);

        // Both the closure info and the status are required; without either one, no notification
        // is sent.
        if (info == null || status == null) {
            return;
        }

        String notify;

        if (status.equals("DENY")) {
            notify = "NOTIFY_PUBLISH_DENIED";
        } else if (status.equals("OK")) {
            notify = "NOTIFY_PUBLISH_OK";
        } else {
            notify = "NOTIFY_PUBLISH_FAILED";
        }

        // When a motive is present, it is passed to notifyStatus in place of the mapped status.
        // Successful publishes are never logged, in either branch.
        if (notifyMotive != null) {
            if (!"NOTIFY_PUBLISH_OK".equals(notify)) {
                SylaDorConnection.getLogger(connection).info("Received notification with status: " + notifyMotive + ", info: " + info);
            }
            SylaDorConnection.getCallback(connection).notifyStatus(notifyMotive, info, ClientUtils.logAndAcquire(context, "CLIENT_PUBLISH_RESPONSE", notify, info));
        } else {
            if (!"NOTIFY_PUBLISH_OK".equals(notify)) {
                SylaDorConnection.getLogger(connection).info("Received notification with status: " + notify + ", info: " + info);
            }
            SylaDorConnection.getCallback(connection).notifyStatus(notify, info, ClientUtils.logAndAcquire(context, "CLIENT_PUBLISH_RESPONSE", notify, info));
        }
    }

    /**
     * Records per-subject recovery results, then settles every subscription when the server marks
     * the end of recovery.
     */
    private void handleRecoveryCache(Map headers, Object context) {
        String recoverySubject = (String) headers.get(ProtocolField.SUBJECT);
        String recoveryStatus = (String) headers.get(ProtocolField.MESSAGE_TYPE);
        SylaDorConnection.getLogger(connection).info("recovery status for subject:" + recoverySubject + " is:" + recoveryStatus);
        // On "end", each subject whose recorded status is not one of the three cache_ok values is
        // marked received. The others have their consecutive recovery count reset.
        if ("end".equals(recoveryStatus)) {
            List<String> subjectNames = SylaDorConnection.getSubscriptions(connection).getSubjectNames();
            for (String subject:subjectNames) {
                SubjectState subjectState = SylaDorConnection.getSubscriptions(connection).getState(subject);
                String status = subjectState.getCacheStatus();
                // A subject whose status was never set also counts as not ok and is marked
                // received.
                if (!"cache_ok".equals(status) && !"cache_ok_new_epoch".equals(status) && !"cache_ok_no_new_message".equals(status)) {
                    subjectState.markReceived();
                } else {
                    subjectState.resetConsecutiveRecovery();
                }
            }
        } else {
            // Any status other than "end" is stored on that subject; a subject that is not in the
            // registry is ignored.
            SubjectState subjectState = SylaDorConnection.getSubscriptions(connection).getState(recoverySubject);
            if (subjectState != null) {
                subjectState.setCacheStatus(recoveryStatus);
            }
        }
    }

    private void handleUnsubscribe() {}

    /**
     * Every inbound message first re-registers RESET under the current session id, before its
     * operation is examined.
     */
    public void handleMessage(ClientChannel message, SocketReader reader, Object packet) {
        SylaDorConnection.getConnectionManager(connection).subscribe(connection.getSessionId(), connection, ConnectionEvent.RESET);
        Map headers = message.getHeaders();
        switch (message.getOperation()) {
            case PUBLISH: {
                handlePublish(headers, packet);
                break;
            }
            case CLIENT_PUBLISH_RESPONSE: {
                handleClientPublishResponse(headers, packet);
                break;
            }
            case ENTITLEMENT_CHECK: {
                handleEntitlementCheck(headers, packet);
                break;
            }
            case RECOVERY_CACHE: {
                handleRecoveryCache(headers, packet);
                break;
            }
            case UNSUBSCRIBE: {
                handleUnsubscribe();
                break;
            }
            case SUBSCRIBE: {
                handleSubscribe(headers, packet);
                break;
            }
            default:
                // Operations without a handler, such as CLIENT_PUBLISH, are only logged here.
                SylaDorConnection.getLogger(connection).warn("No existing operation for message : " + message);
        }
    }
}
