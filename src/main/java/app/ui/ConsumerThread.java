/*
 * Single worker thread that drains a LinkedList of items, handing each to the subclass's process
 * method. Producers and the worker share the queue, the running flag and the lifo flag under the
 * thread's own monitor. An enqueue adds the item and notifies; the loop waits while the queue is
 * empty, takes one item inside the lock and processes it outside. Stopping clears running,
 * notifies the waiting worker and joins it, and a separate branch empties the pending items.
 */
package app.ui;

import java.util.LinkedList;

@Deprecated
public abstract class ConsumerThread<E> extends Thread {
    /**
     * When set, a wake-up that finds more than one item keeps only the newest and discards the
     * rest.
     */
    public boolean lifo;
    public LinkedList<E> queue;
    /**
     * Cleared only under the monitor; the worker tests it before and after waiting, so a stop is
     * seen even if it arrives while the worker sleeps.
     */
    public boolean running;

    public abstract void process(E e);

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    /**
     * The enqueue branch returns isAlive(), so false means the item sits in the queue with no
     * running worker to take it.
     */
    public boolean offer(E e) {
        return ((Boolean) dispatchImpl(630927, e)).booleanValue();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        dispatchImpl(282089);
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1:
                synchronized (this) {
                    this.queue.clear();
                }
                return null;
            case 2:
                synchronized (this) {
                    this.running = false;
                    notify();
                }
                try {
                    // join runs after the lock is released so the worker can reacquire it, see
                    // running false and exit; an interrupt ends the wait early and is swallowed.
                    join();
                    return null;
                } catch (InterruptedException e) {
                    return null;
                }
            case 3:
                Object item = (Object) args[0];
                synchronized (this) {
                    this.queue.add((E) item);
                    notify();
                    return Boolean.valueOf(isAlive());
                }
            case 4:
                this.lifo = ((Boolean) args[0]).booleanValue();
                return null;
            case 5255:
                android.os.Process.setThreadPriority(0);
                while (true) {
                    E removeFirst;
                    synchronized (this) {
                        if (!this.running) {
                            break;
                        }
                        try {
                            if (this.queue.isEmpty()) {
                                wait();
                            }
                        } catch (InterruptedException e2) {
                        }
                        // Rechecked after waking because the stop branch uses notify to release
                        // the waiting worker.
                        if (!this.running) {
                            break;
                        } else if (!this.lifo) {
                            removeFirst = this.queue.removeFirst();
                        } else if (this.queue.size() > 1) {
                            // in lifo mode only the newest item is processed
                            removeFirst = this.queue.removeLast();
                            // Example: queue [a, b, c] in lifo mode processes c and drops a and b.
                            this.queue.clear();
                        } else {
                            removeFirst = this.queue.removeFirst();
                        }
                    }
                    // Called outside the lock so producers can keep enqueuing while an item is
                    // handled.
                    process(removeFirst);
                }
            default:
                return null;
        }
    }

    public ConsumerThread() {
        this.queue = new LinkedList<>();
        this.running = true;
        this.lifo = false;
    }
}
