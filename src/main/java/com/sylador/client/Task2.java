/*
 * Work item for TaskHandler; getWakeLock lets the handler release a task it never runs.
 */
package com.sylador.client;

public interface Task2 {
    Lockable getWakeLock();

    void run();
}
