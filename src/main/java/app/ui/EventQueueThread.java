/*
 * Worker thread that drains a queue of StateHolder events one at a time. Integer-coded control
 * calls through dispatch change state under the thread's own monitor: pause, clear, stop, resume
 * (notify or notifyAll), enqueue, and mark running. run() loops, waits while paused or idle, and
 * exits once stopped with an empty queue. Each removed event goes back through dispatch outside
 * the lock. Callers must resume the thread, because the constructor leaves it paused.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class EventQueueThread<E> extends Thread {
    public final String threadName;

    /**
     * Static, so every EventQueueThread shares this one list.
     */
    public static ArrayList<StateHolder> events = new ArrayList<>();
    public boolean running = true;
    public boolean isResumed;
    public int eventId = -1;
    public int eventType = -1;
    public int eventState = -1;

    public EventQueueThread(Context context) {
        // Builds threadName from a character stream decoded with two keys from KeySource.
        short s = (short) (KeySource.value() ^ 0x3968);
        short s1 = (short) (KeySource.value() ^ 0x58d2);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            iArr[i] = codec.decode((i * s1 ^ s) + codec.offsetOf(nextChar));
            i++;
        }
        threadName = new String(iArr, 0, i);
        // Starts paused: run() waits at its first pass until a resume case sets isResumed.
        isResumed = false;
    }

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void run() {
        replay(108263);
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                synchronized (this) {
                    isResumed = false;
                    break;
                }
            case 2:
                synchronized (this) {
                    events.clear();
                    break;
                }
            case 3:
                synchronized (this) {
                    // Stop clears running and wakes the waiting loop. Events still queued are
                    // drained before the loop exits.
                    running = false;
                    notify();
                    break;
                }
            case 4:
                synchronized (this) {
                    isResumed = true;
                    // Case 4 wakes every thread waiting on this monitor, case 5 only one.
                    notifyAll();
                    break;
                }
            case 5:
                synchronized (this) {
                    isResumed = true;
                    notify();
                    break;
                }
            case 6:
                {
                    StateHolder event = (StateHolder) objArr[0];
                    synchronized (this) {
                        // Adding an event does not notify, so a waiting loop picks it up only
                        // after the next resume or stop call wakes it.
                        events.add(event);
                        break;
                    }
                }
            case 7:
                // Unlike the other cases, this one sets running without taking the lock.
                running = true;
                break;
            case 8:
                {
                    StateHolder event = (StateHolder) objArr[0];
                    break;
                }
            case 5255:
                while (true) {
                    StateHolder event;
                    synchronized (this) {
                        try {
                            // Exit condition: nothing queued and no longer running.
                            if (events.isEmpty() && !running) {
                                String tag = MDApp.GLOBAL_TAG;
                                short s = (short) (RuntimeState.initCachedValue() ^ 0xffffc4e1);
                                short s2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa0ba);
                                int[] iArr = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int i1 = 0;
                                while (charStream.hasNext()) {
                                    int nextChar = charStream.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    iArr[i1] = codec.decode(codec.offsetOf(nextChar) - (s + i1) - s2);
                                    i1++;
                                }
                                IMDLog.push(tag, new String(iArr, 0, i1), 3);
                                break;
                            }
                            // Waits while paused, even with events queued, or while running with
                            // an empty queue. After waking, the loop does not recheck this before
                            // taking from the queue.
                            if (!isResumed || running && events.isEmpty()) {
                                String tag = MDApp.GLOBAL_TAG;
                                short s = (short) (RuntimeState.initCachedValue() ^ 0xffffe924);
                                short s2 = (short) (RuntimeState.initCachedValue() ^ 0xffffedba);
                                int[] iArr = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int i1 = 0;
                                while (charStream.hasNext()) {
                                    int nextChar = charStream.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    int offset = codec.offsetOf(nextChar);
                                    iArr[i1] = codec.decode((KeyTable.values[i1 % KeyTable.values.length] ^ s + s + i1 * s2) + offset);
                                    i1++;
                                }
                                IMDLog.push(tag, new String(iArr, 0, i1), 3);
                                wait();
                            }
                        } catch (InterruptedException e) {
                            // interrupted while waiting: continue with the queue as it is
                        }
                        // Takes the oldest event under the lock, or null if the queue is empty
                        // after a wakeup.
                        event = !events.isEmpty() ? events.remove(0) : null;
                    }
                    // Handles the event outside the synchronized block, so producers can enqueue
                    // while it runs; the event passed on may be null.
                    dispatch(515048, event);
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
