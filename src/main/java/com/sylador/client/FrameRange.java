package com.sylador.client;

/**
 * Half-open payload range [start, end) of one frame in a buffer; (-1, -1) when none is complete.
 */
public class FrameRange {
    public final int start;
    public final int end;

    public FrameRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
