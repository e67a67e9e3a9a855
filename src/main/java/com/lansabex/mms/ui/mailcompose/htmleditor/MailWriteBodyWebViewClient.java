package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

/**
 * Common class of Mail WebViewClient
 * <p>
 * Common ViewClient for Mobile Organize Style HtmlEditingView
 *
 */
public class MailWriteBodyWebViewClient extends WebViewClient {

    /**
     * listener variable for communicate between Attached Component
     * sending Event for onSslError, shouldOverrideUrlLoading and
     * injectScript..
     */
    public WebViewClientListener listener;

    /**
     * main view attached the WebViewClient instance
     * receiving and sending event to attached view
     */
    public final HtmlEditingView htmlEditingView;

    /**
     * if value is true, launching HtmlEditorTimer
     */
    public boolean renderTimeoutEnabled = true;

    /**
     * binding occurred HtmlEditingView View Component to local variable
     * <p>
     * a listener parameter add by the used component
     * adding the listener by the listener
     *
     * @param htmlEditingView HtmlEditingView instance binding to local variable
     * @see #setListener(WebViewClientListener)
     */
    public MailWriteBodyWebViewClient(HtmlEditingView htmlEditingView) {
        this.htmlEditingView = htmlEditingView;
    }

    public void setListener(WebViewClientListener listener) {
        this.listener = listener;
    }

    /**
     * enables or disables the rendering timeout timer
     * started when a page starts loading
     *
     * @param renderTimeoutEnabled Timer Control
     */
    public void setRenderTimeoutEnabled(boolean renderTimeoutEnabled) {
        this.renderTimeoutEnabled = renderTimeoutEnabled;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (renderTimeoutEnabled) {
            htmlEditingView.setTimeoutRenderingTimer();
        }
    }
}
