/*
 * Writes queued packets to a socket's output stream on its own daemon thread. enqueue accepts
 * packets only while running and otherwise releases their context at once. run takes one packet at
 * a time, writes the bytes between position and limit, flushes and releases the packet's context
 * whether or not the write succeeded. When the loop ends, the packets still queued go to
 * ClientUtils.drainQueue.
 */
package com.sylador.client;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class SocketWriter extends Thread {

    public final BlockingQueue outgoingQueue;
    public AtomicBoolean running;
    public final OutputStream out;

    public SocketWriter(Socket socket) throws IOException {
        outgoingQueue = new LinkedBlockingQueue();
        this.running = new AtomicBoolean(true);
        setName("Writer-" + getId());
        setDaemon(true);
        this.out = socket.getOutputStream();
    }

    /**
     * Blocks new enqueues at once, but a thread blocked in take only sees the flag after the next
     * packet arrives or after an interrupt.
     */
    public void stopWriting() {
        running.set(false);
    }

    public void enqueue(OutgoingPacket outgoingPacket) {
        if (running.get()) {
            outgoingQueue.offer(outgoingPacket);
        } else {
            ClientUtils.releaseResource(outgoingPacket.getContext());
        }
    }

    @Override
    public void run() {

        while (running.get() && !Thread.interrupted()) {

            OutgoingPacket op;

            try {
                op = (OutgoingPacket) outgoingQueue.take();
                if (op == null) continue;
            } catch (InterruptedException e) {
                break;
            }

            try {
                PacketBuffer buffer = op.getBuffer();
                out.write(buffer.array(), buffer.position(), buffer.limit() - buffer.position());
                out.flush();
            } catch (IOException e) {
                // Any write failure ends the thread.
                break;
            } finally {
                ClientUtils.releaseResource(op.getContext());
            }
        }

        // release all resources found in queue
        ClientUtils.drainQueue(outgoingQueue);
    }
}
