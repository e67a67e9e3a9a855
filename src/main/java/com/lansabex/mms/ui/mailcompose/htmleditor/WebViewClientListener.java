/*
 * Callbacks that both editor clients delegate to: page ready, script injection and SSL error
 * handling, plus URL override decisions.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

/**
 * WebViewClientListener for HtmlEditingView
 * commonly operation listener define for HtmlEditor
 *
 */
public interface WebViewClientListener {
    void onPageReady(HtmlEditingView htmlEditingView);
    void injectScript(WebView view, HtmlEditingView htmlEditingView);
    void onSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError);
    /**
     * Each client returns this result directly from shouldOverrideUrlLoading, so true stops the
     * WebView from loading the URL.
     */
    boolean shouldOverrideUrl(String url);
}
