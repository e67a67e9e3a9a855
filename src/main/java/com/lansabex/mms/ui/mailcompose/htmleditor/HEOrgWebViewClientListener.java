/*
 * Adds to the shared client callbacks the editor-ready check, the one-time initialization hook and
 * the load-timeout report that HEOrgWebViewClient calls.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.os.Message;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

/**
 * HEOrgWebViewClientListener
 * WebViewClientListener for HtmlEditingOrgView
 *
 */
public interface HEOrgWebViewClientListener extends WebViewClientListener {
    /**
     * Read in onPageFinished; false triggers onEditorInitialized before onPageReady.
     */
    public boolean isEditorReady();
    public void onEditorInitialized(HtmlEditingView holder);

    /**
     * Invoked from a LoadMonitorThread, and msg.obj holds the URL of the resource being tracked.
     */
    public void onLoadTimeout(Message msg);
}
