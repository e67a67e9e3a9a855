/*
 * Client for the HTML view that does not use the organize editor; it forwards URL and SSL
 * decisions to a listener that must also implement UserWebViewClientListener. When a page
 * finishes, it reports the page ready and loaded and may inject a script under a config and theme
 * check. It calls onFirstPageLoad only on the first finish and asks the page for its content
 * height through JavaScript, growing the view if needed. It may schedule a follow-up script after
 * 700 ms, then marks the page finished.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import app.ui.HashUtil;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;

/**
 * WebView Client for HTML Viewing
 * Frame of Not used Organize Editor
 *
 */
public class HEUserWebViewClient extends MailWriteBodyWebViewClient {

    /**
     * Set true after the first onFirstPageLoad call and never reset in this class, so later loads
     * skip that callback.
     */
    public boolean pageInitialized = false;

    /**
     * binding occurred HtmlEditingView View Component to local variable
     * adding the listener parameter by the listener
     *
     * @see #setListener(WebViewClientListener)
     */
    public HEUserWebViewClient(HtmlEditingView htmlEditingView) {
        // The listener is supplied later through setListener and is cast to
        // UserWebViewClientListener in onPageFinished.
        super(htmlEditingView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String url) {
        return listener.shouldOverrideUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Runs after super, which may start the render timer.
        htmlEditingView.setIsHtmlEditorPageFinished(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // onPageReady and onPageLoaded both run before any injection or height query.
        listener.onPageReady(htmlEditingView);
        ((UserWebViewClientListener)listener).onPageLoaded();

        // decode the config key
        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc75);
        // The config key is built by the Codec loop; index counts the code points written, and
        // only those form the String.
        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffd05c);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.forChar(code);
            decoded[index] = codec.toChar(offset + index + codec.toValue(code) - shift);
            index++;
        }
        String configKey = new String(decoded, 0, index);
        String valueConfig = IConfigApp.getInstance().getString(configKey);
        String expectedValue = HashUtil.decodeString("", (short)(SeedGenerator.nextInt() ^ 9144), (short)(SeedGenerator.nextInt() ^ 7549));
        // Injection needs both a case-insensitive match of the config value and theme type 1.
        if(expectedValue.equalsIgnoreCase(valueConfig)) {
            if(AppSettings.getInstance().getThemeType() == 1){
                listener.injectScript(view, htmlEditingView);
            }
        }

        // Guarantees a single onFirstPageLoad call for the lifetime of this client.
        if(!pageInitialized) {
            ((UserWebViewClientListener)listener).onFirstPageLoad();
            pageInitialized = true;
        }

        // query the content height and let the view grow if needed
        htmlEditingView.evaluateJavascript(IoUtils.unscrambleText("", (short)(SeedGenerator.nextInt() ^ 23319)), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                final String LOG_PREFIX = ReflectionStrings.decodeXorSum("", (short)(RuntimeState.initCachedValue() ^ -1044), (short)(RuntimeState.initCachedValue() ^ -5301));
                try {
                    // The JavaScript result arrives as a string; a non-numeric value throws, and
                    // the exception is caught and printed.
                    int height = Integer.parseInt(s);
                    ViewGroup.LayoutParams params = htmlEditingView.getLayoutParams();

                    // The height is scaled by the system display density and compared with the
                    // layout height, so 500 at density 2.0 gives 1000. If the layout height is
                    // smaller, the view switches to WRAP_CONTENT, and since that constant is
                    // negative, later checks set it again.
                    int rawHeight = (int) (height * Resources.getSystem().getDisplayMetrics().density);
                    if (params.height < rawHeight) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        htmlEditingView.setLayoutParams(params);
                    }

                    // Logged at level 3 with the resulting layout height.
                    IMDLog.push(MDApp.GLOBAL_TAG, LOG_PREFIX + params.height, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When the listener asks for it, a second script runs 700 ms later if the view is still
        // non-null.
        if(((UserWebViewClientListener) listener).isDelayedRefreshNeeded()){
            htmlEditingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(htmlEditingView != null){
                        htmlEditingView.evaluateJavascript(ReflectionStrings.decodeShiftSum("", (short)(SeedGenerator.nextInt() ^ 6591), (short)(SeedGenerator.nextInt() ^ 8525)), null);
                    }
                }
            }, 700);
        }
        // The flag is set synchronously, so the height callback and the delayed script may run
        // after the page already counts as finished.
        htmlEditingView.setIsHtmlEditorPageFinished(true);

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Marks the page finished so the view stops waiting; calling proceed or cancel on the
        // handler is left to the listener.
        htmlEditingView.setIsHtmlEditorPageFinished(true);
        listener.onSslError(view, handler, error);
    }
}
