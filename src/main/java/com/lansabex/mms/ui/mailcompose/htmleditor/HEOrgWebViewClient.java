/*
 * Forwards URL decisions and SSL errors for the editor page to a HEOrgWebViewClientListener and
 * watches for stalled loading through loadCounter. While the counter is not -1, each
 * onLoadResource bumps it and starts a LoadMonitorThread; after two seconds a thread reports
 * onLoadTimeout only if no later resource has bumped the counter. onPageFinished sets the counter
 * to -1 to end monitoring, runs editor initialization while the editor is not ready, reports the
 * page ready, and may inject a script depending on a config value and the theme type. The listener
 * must be set through setListener and must implement HEOrgWebViewClientListener, as the casts
 * assume.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.AppSettings;
import app.ui.ObfuscatedStrings3;

/**
 * WebViewClient for Mobile Organize Editor Frame
 * handling the HTML Resource Loading
 * overrideUrlLoading, onSslError..
 *
 */
public class HEOrgWebViewClient extends MailWriteBodyWebViewClient {

    /**
     * counter used to check the loading page
     */
    public int loadCounter = 0;

    /**
     * binding occurred HtmlEditingView View Component to local variable
     * adding the listener parameter by the listener
     *
     * @see #setListener(WebViewClientListener)
     */
    public HEOrgWebViewClient(HtmlEditingView htmlEditingView) {
        // No listener is set here; setListener must run before the WebView fires callbacks,
        // because every callback dereferences it.
        super(htmlEditingView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The cast throws ClassCastException if the listener implements only
        // WebViewClientListener.
        HEOrgWebViewClientListener listener = ((HEOrgWebViewClientListener) this.listener);
        return listener.shouldOverrideUrl(url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Marks the page finished so the view stops waiting; calling proceed or cancel on the
        // handler is left to the listener.
        htmlEditingView.setIsHtmlEditorPageFinished(true);
        listener.onSslError(view, handler, error);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Runs after super, which starts the render timer when renderTimeoutEnabled is set.
        htmlEditingView.setIsHtmlEditorPageFinished(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        //Page Load End
        loadCounter = -1;

        // The counter is now -1, so onLoadResource starts no more monitors and pending threads
        // fail their id check; onEditorInitialized runs only while isEditorReady returns false,
        // and always before onPageReady.
        HEOrgWebViewClientListener listener = ((HEOrgWebViewClientListener) this.listener);
        if(!listener.isEditorReady()){
            listener.onEditorInitialized(htmlEditingView);
        }

        listener.onPageReady(htmlEditingView);

        // The script is injected only when the config value equals the expected string ignoring
        // case and the theme type is 1; both conditions must hold.
        String configKey = DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2() ^ -13727));
        String valueConfig = IConfigApp.getInstance().getString(configKey);
        String expectedValue = ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource2.nextInt2() ^ -23765));
        if(expectedValue.equalsIgnoreCase(valueConfig)) {
            if(AppSettings.getInstance().getThemeType() == 1){
                listener.injectScript(view, htmlEditingView);
            }
        }

        // Resizing and the finished flag come last, after any injection.
        htmlEditingView.resizeHtmlEditingViewHeight();
        htmlEditingView.setIsHtmlEditorPageFinished(true);
    }

    /**
     * code for checking the resource loading
     *
     * component managing the counter of loading
     * the thread working after gone a two second
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Resources loading one after another start threads with ids 1, 2 and 3; after two seconds
        // only the thread whose id still equals the counter fires, so a burst gives at most one
        // timeout.
        if(loadCounter!=-1) {
            new LoadMonitorThread(++loadCounter ,url).start();
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * thread checking after two seconds
     * whether the page is still loading
     */
    public class LoadMonitorThread extends Thread{

        /**
         * Delay before the thread compares its id with the current counter.
         */
        public static final int LOAD_TIMEOUT_MS = 2000;
        public static final int RETRY_COUNT = 2;
        /**
         * Snapshot of the counter at creation; a later resource or a page finish makes it stale.
         */
        public int loadId;
        public String url;

        public LoadMonitorThread(int loadId, String url){
            this.loadId = loadId;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                sleep(LOAD_TIMEOUT_MS);
                // Reads the outer client's live counter; on a match it resets the counter to 0 and
                // calls onLoadTimeout on this background thread, not on the UI thread.
                if(loadId == loadCounter){
                    loadCounter = 0;
                    Message msg = new Message();
                    // The URL of the resource that started this thread travels in msg.obj.
                    msg.obj = url;
                    ((HEOrgWebViewClientListener)listener).onLoadTimeout(msg);
                }

            } catch (Exception e){
            }
        }
    }

    /**
     * Static accessors that let other classes read or overwrite the counter, including the -1
     * sentinel.
     */
    public static int getLoadCounter(HEOrgWebViewClient webViewClient){
        return webViewClient.loadCounter;
    }

    public static void setLoadCounter(HEOrgWebViewClient webViewClient, int loadCounter){
        webViewClient.loadCounter = loadCounter;
    }

}
