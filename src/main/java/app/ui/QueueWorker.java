/*
 * Worker thread that drains a LinkedList shared with producer threads, handing each item to the
 * abstract process method at background priority. Producers call enqueue, which appends and
 * notifies. run waits on the worker's own monitor until running is cleared. Queue and flag updates
 * in the switch are guarded by this, while process runs outside the lock so producers are not
 * blocked during work. In LIFO mode a backlog collapses to its newest item.
 */
package app.ui;

import java.util.LinkedList;

public abstract class QueueWorker<E> extends Thread {

    private Object handleQueue(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                synchronized (this) {
                    this.queue.clear();
                }
                return null;
            case 2:
                synchronized (this) {
                    // Clearing running and notifying wakes a waiting loop so it exits. join then
                    // blocks until the thread ends, and an interrupt during join just returns
                    // early.
                    this.running = false;
                    this.notify();
                }
                try {
                    this.join();
                } catch (InterruptedException ignored) {
                }
                return null;
            case 3: {
                E item = (E) args[0];
                synchronized (this) {
                    this.queue.add(item);
                    this.notify();
                    // Returns isAlive, letting a caller see whether the item went to a worker that
                    // was never started or has already stopped.
                    return this.isAlive();
                }
            }
            case 4:
                // The new mode applies from the next item the loop takes.
                this.lifo = (Boolean) args[0];
                return null;
            case 5255:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND, so processing yields to foreground
                // work.
                android.os.Process.setThreadPriority(10);
                while (true) {
                    E e;
                    synchronized (this) {
                        if (!this.running) {
                            break;
                        }
                        try {
                            if (this.queue.isEmpty()) {
                                this.wait();
                            }
                        } catch (InterruptedException ignored) {
                        }
                        // A stop requested while waiting is caught here, before any item is
                        // removed.
                        if (!this.running) {
                            break;
                        }
                        // In LIFO mode only the newest item is processed and the rest are dropped.
                        if (this.lifo) {
                            // Example: the queue [a, b, c] in LIFO mode yields c and drops a and
                            // b. A single item is simply taken.
                            if (this.queue.size() > 1) {
                                e = this.queue.removeLast();
                                this.queue.clear();
                            } else {
                                e = this.queue.removeFirst();
                            }
                        } else {
                            e = this.queue.removeFirst();
                        }
                    }
                    // Runs without holding the lock, so enqueue and stop stay responsive while an
                    // item is handled.
                    this.process(e);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Guarded by this in every access inside the switch.
     */
    public LinkedList<E> queue;
    public boolean running;
    public boolean lifo;

    public abstract void process(E e);

    public boolean enqueue(E e) {
        return (Boolean) this.handleQueue(405597, e);
    }

    @Override
    public void run() {
        this.handleQueue(63197);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleQueue(sel, args);
    }

    public QueueWorker() {
        this.queue = new LinkedList<>();
        this.running = true;
        this.lifo = false;
    }
}
