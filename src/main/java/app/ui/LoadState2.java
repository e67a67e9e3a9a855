/*
 * Plain holder for the state of one load: the task, its index, a timestamp and a cancel flag. A
 * new instance has no task, index -1, time 0 and is not cancelled, so -1 can mark an index that
 * was never set.
 */
package app.ui;

public class LoadState2 {
    public PayloadRecord task;
    public int index;
    public long timestamp;
    public boolean cancelled;

    public LoadState2() {
        this.task = null;
        this.index = -1;
        this.timestamp = 0L;
        this.cancelled = false;
    }
}
