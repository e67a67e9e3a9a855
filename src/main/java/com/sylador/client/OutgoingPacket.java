package com.sylador.client;

/**
 * Pairs a buffer to write with the context to release once the write is done.
 */
public class OutgoingPacket {

    public final PacketBuffer buffer;
    /** Resource context that needs to be released after writing to the client */
    public final Object context;

    /**
     * @param context Resource context that needs to be released after writing to the client
     */
    public OutgoingPacket(PacketBuffer buffer, Object context) {
        this.buffer = buffer;
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    public PacketBuffer getBuffer() {
        return buffer;
    }

    @Override
    public String toString() {
        // Delegates to the buffer, so a null buffer throws NullPointerException here.
        return buffer.toString();
    }
}
