package com.sylador.client;

/**
 * A status or a message queued for the listener, with the context released after delivery.
 */
public class WrappedMessage {
    public final NotificationType type;
    public String subject;
    public String info;
    public SylaDorMessage message;
    public final Object context;

    public WrappedMessage(NotificationType type, String subject, String info, Object context) {
        this.type = type;
        this.subject = subject;
        this.info = info;
        this.context = context;
    }

    public WrappedMessage(NotificationType type, SylaDorMessage message, Object context) {
        this.type = type;
        this.message = message;
        this.context = context;
    }
}
