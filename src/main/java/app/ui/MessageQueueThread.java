/*
 * A worker thread that takes LoadState2 messages from a shared FIFO queue and hands each to the
 * subclass's processMessage, one at a time. The queue and the running and busy flags are shared
 * between this thread and callers of dispatch, and enqueueing, stopping and waking use the
 * thread's own monitor. After taking a message the loop marks itself busy, so on its next pass it
 * waits until some caller clears busy and then wakes it. Stopping clears running, wakes the loop
 * and joins the thread.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.LinkedList;

public abstract class MessageQueueThread extends Thread {
    /**
     * Pending messages in arrival order; the loop always takes from the head.
     */
    public LinkedList<LoadState2> queue = new LinkedList<>();
    /**
     * Cleared only by the stop branch; the loop checks it both before and after waiting, so a stop
     * issued while it sleeps ends the loop without taking another message.
     */
    public boolean running = true;
    /**
     * Set true by the loop as it takes a message and cleared only through the busy-setting branch;
     * while true, enqueueing neither logs nor wakes the loop.
     */
    public boolean busy = false;

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void run() {
        handle(430163);
    }

    private Object handle(int msgId, Object... args) {
        Object result = null;

        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {

            case 5255: // thread loop
                while (true) {
                    LoadState2 message;

                    synchronized (this) {
                        if (!running) {
                            break;
                        }

                        try {
                            // Waits at most once per pass; after any wake-up, the running check
                            // just below catches a stop before the head is taken.
                            if ((queue.isEmpty() || busy)) {
                                wait();
                            }
                        } catch (InterruptedException ignored) {
                        }
                        if (!running) {
                            break;
                        }
                        message = queue.removeFirst();
                    }
                    // busy is set outside the lock and before processing, so the next pass waits
                    // even if more messages are already queued.
                    busy = true;
                    processMessage(message);
                }
                break;

            case 1:
                synchronized (this) {
                    queue.clear();
                }
                break;

            case 2:
                synchronized (this) {
                    // The notify wakes a loop blocked in wait so it can see running is false; join
                    // then makes the caller return only after the thread has ended.
                    running = false;
                    notify();
                }

                try {
                    join();
                } catch (InterruptedException ignored) {
                }
                break;

            case 3:
                // Reads the queue without taking the monitor.
                result = queue.isEmpty();
                break;

            case 4:
                synchronized (this) {
                    notify();
                }
                break;

            case 5: { // remove items in the queue
                int index = (int) args[0];

                // Decrementing i after a removal keeps the scan from skipping the element that
                // shifted into slot i; for example indexes [3, 3, 5] with index 3 leave [5].
                for (int i = 0; i < queue.size(); i++) {
                    if (queue.get(i).index == index) {
                        queue.remove(i);
                        i--;
                    }
                }

                break;
            }

            case 6: {
                LoadState2 message = (LoadState2) args[0];
                // Builds a log prefix by shifting each code point of the encoded literal by a
                // seed-derived offset minus the base plus its position.
                short base = (short) (PrimarySeed.value() ^ 0xc6c);
                short offset = (short) (PrimarySeed.value() ^ 0x55c9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (base + length) + offset);
                    length++;
                }
                String logPrefix = new String(codes, 0, length);

                synchronized (this) {
                    queue.add(message);
                    // Only when idle is the message logged and the loop woken; while busy it just
                    // waits in the queue. The result tells whether this thread has been started
                    // and has not yet finished.
                    if (!busy) {
                        IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + message.index, 3);
                        notify();
                    }
                    result = isAlive();
                }
                break;
            }

            case 7:
                // Setting busy does not wake the loop by itself; the notify branch must follow for
                // the loop to go on.
                busy = (boolean) args[0];
                break;

            default:
                return null;
        }
        return result;
    }

    public abstract void processMessage(LoadState2 message);
}
