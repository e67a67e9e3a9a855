/*
 * Returns the current wall-clock time in milliseconds through one shared instance.
 */
package com.lansabex.mms.ui.view.htmlviewer;

public class Clock {
    public static final Clock INSTANCE = new Clock();

    public long getTime() {
        return System.currentTimeMillis();
    }
}
