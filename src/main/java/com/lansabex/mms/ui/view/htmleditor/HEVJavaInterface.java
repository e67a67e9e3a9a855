/*
 * Each @JavascriptInterface method the page calls wraps its work in a Runnable posted to a
 * main-looper Handler. The listener's view code therefore runs on the UI thread, in the order the
 * calls arrived. The methods return at once, and the page gets no result back.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object the editor page reaches through addJavascriptInterface. Page calls arrive off the main
 * thread, so each is posted to the main thread before it reaches the editing view.
 */
public class HEVJavaInterface {

    /** What the editing view does for the page. */
    public interface HEVJavaInterfaceListener {
        void htmlEditViewExecSpells();

        void htmlEditViewSendAccessbilityEvent();

        void requestViewLayout();

        Context getHtmlEditingViewContext();

        KeyBoardDown getKeyEventCallback();
    }

    public final HEVJavaInterfaceListener listener;
    /**
     * Bound to the main looper at construction, so posts land on the UI thread whatever thread
     * builds this object or calls into it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public HEVJavaInterface(HEVJavaInterfaceListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void execSpells() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.htmlEditViewExecSpells();
            }
        });
    }

    @JavascriptInterface
    public void sendAccessibilityEvent() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.htmlEditViewSendAccessbilityEvent();
            }
        });
    }

    @JavascriptInterface
    public void requestLayout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.requestViewLayout();
            }
        });
    }

    @JavascriptInterface
    public void onKeyDown(final int keyCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is looked up when the Runnable runs, not when the page calls, so a
                // callback set or cleared in between is honoured; with none set, the key is
                // dropped. onKeyUp below works the same way.
                KeyBoardDown callback = listener.getKeyEventCallback();
                if (callback != null) {
                    callback.onKeyBoardDown(keyCode);
                }
            }
        });
    }

    @JavascriptInterface
    public void onKeyUp(final int keyCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                KeyBoardDown callback = listener.getKeyEventCallback();
                if (callback != null) {
                    callback.onKeyBoardUp(keyCode);
                }
            }
        });
    }
}
