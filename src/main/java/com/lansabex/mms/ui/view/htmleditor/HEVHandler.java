/*
 * Runs on the looper of the thread that created it. It forwards the KeyEvent in a message with
 * what 100 to dispatchKeyEvent, and the category string in a message with what 101 to
 * replaceRecommandWord with a null second argument.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

public class HEVHandler extends Handler {
    public final HtmlEditingBaseView htmlEditingBaseView;

    public HEVHandler(HtmlEditingBaseView htmlEditingBaseView) {
        this.htmlEditingBaseView = htmlEditingBaseView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other what codes are ignored, and msg.obj must hold the matching type, or the cast
        // throws.
        switch (msg.what) {
            case 100:
                KeyEvent ev = (KeyEvent) msg.obj;
                htmlEditingBaseView.dispatchKeyEvent(ev);
                break;
            case 101:
                String category = (String) msg.obj;
                htmlEditingBaseView.replaceRecommandWord(category, null);
                break;
        }
    }
}
