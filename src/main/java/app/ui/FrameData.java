/*
 * Holds a CertFormat, two ByteBuffers and three longs in final fields. The constructor stores them
 * without checks and keeps the buffers by reference.
 */
package app.ui;

import java.nio.ByteBuffer;

public class FrameData {
    public final CertFormat owner;
    public final ByteBuffer buffer;
    public final long offset;
    public final long size;
    public final long count;
    public final ByteBuffer tailBuffer;

    public FrameData(CertFormat owner, ByteBuffer buffer, long offset, long size, long count, ByteBuffer tailBuffer) {
        this.owner = owner;
        this.buffer = buffer;
        this.offset = offset;
        this.size = size;
        this.count = count;
        this.tailBuffer = tailBuffer;
    }
}
