/*
 * Adds the page-loaded, first-load and delayed-refresh hooks that HEUserWebViewClient calls when a
 * page finishes.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

/**
 * Listener for HEUserWebViewClient
 *
 */
public interface UserWebViewClientListener extends WebViewClientListener {
    public void onPageLoaded();
    public void onFirstPageLoad();
    public boolean isDelayedRefreshNeeded();
}
