package com.sylador.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Reads from the socket and passes the read data to the handler.
 */
public class SocketReader extends Thread {

    /** Buffer containing one packet or partial packet */
    public final PacketBuffer buffer = new PacketBuffer(32 * 1024);
    /** Thread initially is in a running state and can be stopped by calling stopReading */
    public volatile boolean stop = true;
    /** Raw data socket input stream where all bytes are read from */
    public final InputStream in;
    /** Notifications are done to handler when data is ready */
    public final SylaDorConnection handler;
    /** Provides the lock held while the handler processes the read data */
    public final PermitProvider pool;

    public final String connectionId;

    /**
     * Daemon, so a blocked read does not keep the JVM alive.
     */
    public SocketReader(Socket socket, SylaDorConnection handler, PermitProvider pool, String connectionId) throws IOException {
        setName("Reader-" + getId());
        setDaemon(true);
        this.in = socket.getInputStream();
        this.handler = handler;
        this.pool = pool;
        this.connectionId = connectionId;
    }

    public void stopReading() {
        stop = false;
    }

    /**
     * Reads from input stream until read returns -1 or fails, then notifies the handler of the disconnect.
     */
    public void run() {
        // Each read appends to buffer, which may still hold part of a packet from the last read.
        byte[] buf = new byte[32 * 1024];
        int bytesRead;
        // Despite its name, stop is true while reading. The flag is checked only between reads, so
        // a blocked read must return before stopReading takes effect.
        while (stop && !Thread.interrupted()) {
            try {
                bytesRead = in.read(buf);
            } catch (IOException e) {
                break;
            }
            if (bytesRead == -1) break;
            // The lock covers the append, the handler call and the compact or clear, so nothing
            // else runs the handler mid-update.
            Lockable lock = pool.createWakeLock();
            // enter a critical region
            lock.acquire();
            try {
                buffer.putBytes(buf, 0, bytesRead);
                // Flips to read mode for the handler. Whatever the handler consumes, it moves the
                // position past.
                buffer.flip2();
                handler.onRead(buffer, this, lock);
                // if more data on the buffer then compact
                if (buffer.position() >= 0 && buffer.position() < buffer.limit()) {
                    // Moves unread bytes to the front and leaves write mode on for the next
                    // append.
                    buffer.compact();
                } else {
                    buffer.clear();
                }
            } finally {
                lock.release();
            }
        }
        // reading ended: the socket was closed or the other side closed the connection
        Lockable lock = pool.createWakeLock();
        // Reached once, after end of stream, an IOException, an interrupt or stopReading. The
        // disconnect is reported under the same lock.
        lock.acquire();
        try {
            handler.onReaderDisconnect(connectionId, lock, "read_thread");
        } finally {
            lock.release();
        }
    }
}
