/*
 * Callback that hands over a result code and an Intent carrying result data.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.Intent;

public interface onScrollWithPostDelayedListener {
    public void onDataReceived(int resultCode, Intent intent);
}
