/*
 * Callback that reports a changed progress range as a minimum and a maximum.
 */
package com.lansabex.mms.ui.taskcompose;

public interface TaskWriteProgressFragamentListener {

    void onProgressChanged(int minProgress, int maxProgress);
}
