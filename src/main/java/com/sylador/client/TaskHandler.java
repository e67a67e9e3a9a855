/*
 * Single daemon worker that takes tasks from an unbounded FIFO queue and runs them one at a time,
 * so operations reach ClientImpl in submission order. The running flag starts true and turns false
 * after a DisconnectTask. From then on, submit releases each new task's wake lock instead of
 * queuing it, and tasks left in the queue are released without running.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskHandler extends Thread {

    public final ClientFacade owner;

    public final BlockingQueue tasks;

    public AtomicBoolean running;

    public TaskHandler(ClientFacade owner) {
        super();

        tasks = new LinkedBlockingQueue();
        this.owner = owner;
        this.running = new AtomicBoolean(true);

        this.setName("TaskHandler" + "-" + this.getId());
        // Daemon, so a thread blocked in take() does not keep the process alive.
        this.setDaemon(true);
    }

    private void drainTasks() {
        while(true) {
            Task2 task = (Task2)tasks.poll();
            if (null == task)
                break;
            try {
                task.getWakeLock().release();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Nothing is turned away while running is true. After shutdown the wake lock is released here,
     * and any failure of that release is printed and swallowed.
     */
    public void submit(Task2 task) {
        if (running.get()) {
            tasks.offer(task);
        } else {
            try {
                task.getWakeLock().release();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        Task2 task = null;
        while(true) {
            task = null;
            try {
                task = (Task2)tasks.take();

                task.run();
            } catch (Exception e) {
                // Failures, including an interrupted take(), are logged and the loop carries on.
                // When take() is interrupted, task is still null, so no release is tried.
                Log.i(SylaDorService.LOG_TAG, "exception in taskHandler = " + e.getMessage());
                if (null != task)
                    task.getWakeLock().release();
            }

            // a disconnect ends the handler; tasks still queued only release their wake locks
            if (task instanceof DisconnectTask) {
                Log.i(SylaDorService.LOG_TAG, "exit " + getName() + " thread, tasks in queue:" + tasks.size());
                running.set(false);
                drainTasks();
                // Once run returns the thread is finished, and a Thread cannot be started again,
                // so this handler runs no further tasks.
                break;
            }
        }
    }
}
