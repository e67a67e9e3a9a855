/*
 * Posted as a Runnable, it reads the subject view's bottom edge and sets that value as the header
 * web view's subject height. onClick-style entry through dispatch and run both reach the same
 * runtime-keyed switch.
 */
package app.ui;

import android.widget.TextView;

import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;

/**
 * Header subject height submitter.
 */
public class HeaderSubjectUpdater implements Runnable {
    public final MessageBodyController headerHost;
    public final MDHeaderWebView headerWebView;
    public final TextView subjectView;

    public Object dispatch(int fnId, Object... args) {
        return dispatchAction(fnId, args);
    }

    @Override
    public void run() {
        dispatchAction(237023);
    }

    public HeaderSubjectUpdater(MessageBodyController headerHost, MDHeaderWebView headerWebView, TextView subjectView) {
        this.headerHost = headerHost;
        this.headerWebView = headerWebView;
        this.subjectView = subjectView;
    }

    /**
     * Case selection uses the id modulo a divisor derived at run time, as in the other listeners
     * of this package.
     */
    private Object dispatchAction(int fnId, Object... args) {
        switch (fnId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: { // Update header subject height.
                // With no web view the run does nothing. getBottom is relative to the parent and
                // stays 0 until the view has been laid out, so the result depends on running after
                // layout.
                if (this.headerWebView != null) {
                    this.headerWebView.setHeaderSubjectHeight(this.subjectView.getBottom());
                }
            }
            return null;
        }
        return null;
    }
}
