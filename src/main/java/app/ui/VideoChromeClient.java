/*
 * WebChromeClient for a FullscreenWebView. It swaps the web view for a full-screen custom view and
 * back, supplies a default poster and a loading view, and puts page titles on the activity. Each
 * callback boxes its arguments into the private handleEvent switch. The host's custom-view state
 * (the shown view, its container, the callback and any VideoView) is read and written through
 * FullscreenWebView.access with numeric codes. Show and hide therefore pair up: showing stores the
 * view and callback, and hiding clears the view and notifies the stored callback.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.lansabex.mms.ui.R;

public class VideoChromeClient extends WebChromeClient {
    public final FullscreenWebView host;
    /**
     * Decoded from resources on first request and reused after that.
     */
    public Bitmap defaultPoster;
    /**
     * Inflated once on first request and reused after that.
     */
    public View loadingView;

    public Object dispatch(int eventType, Object... args) {
        return this.handleEvent(eventType, args);
    }


    @Override
    public View getVideoLoadingProgressView() {
        return (View) this.handleEvent(579424);
    }

    @Override
    public void onHideCustomView() {
        this.handleEvent(103013);
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        this.handleEvent(611616, view, Integer.valueOf(progress));
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        this.handleEvent(231775, view, title);
    }

    @Override
    public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
        this.handleEvent(115892, view, callback);
    }

    public VideoChromeClient(final FullscreenWebView host) {
        super();
        this.host = host;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return (Bitmap) this.handleEvent(283275);
    }

    private Object handleEvent(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3: {
                if (defaultPoster == null) {
                    this.defaultPoster = BitmapFactory.decodeResource(this.host.getResources(), R.drawable.default_video_poster);
                }

                return this.defaultPoster;
            }
            case 4: {
                if (loadingView == null) {
                    // The layout is inflated with the host's context and no parent, so layout
                    // params from its XML root are not applied.
                    this.loadingView = LayoutInflater.from((Context) FullscreenWebView.access(424913, this.host))
                            .inflate(R.layout.video_loading_progress, null);
                }

                return this.loadingView;
            }
            case 5: {
                // With no stored custom view, this returns at once and leaves the web view's
                // visibility as it is.
                if ((View) FullscreenWebView.access(540798, this.host) == null) {
                    return null;
                }

                ((View) FullscreenWebView.access(540798, this.host)).setVisibility(8);
                ((FrameLayout) FullscreenWebView.access(360536, this.host)).removeAllViews();
                // The custom view is set to GONE (8), the container is emptied, the stored view is
                // cleared, the container is hidden and the saved callback is notified. Clearing
                // the stored view lets a later show pass the already-showing check.
                FullscreenWebView.access(341225, this.host, null);
                ((FrameLayout) FullscreenWebView.access(360536, this.host)).setVisibility(8);
                ((CustomViewCallback) FullscreenWebView.access(366973, this.host)).onCustomViewHidden();
                // 0 is View.VISIBLE, which brings the web view back.
                this.host.setVisibility(0);
                return null;
            }
            case 6: {
                WebView view = (WebView) args[0];
                int progress = ((Integer) args[1]).intValue();
                return null;
            }
            case 7: {
                WebView view = (WebView) args[0];
                // The title is set on the host's context cast to Activity, so a context that is
                // not an Activity throws ClassCastException.
                String title = (String) args[1];
                ((Activity) (Context) FullscreenWebView.access(424913, this.host)).setTitle(title);
                return null;
            }
            case 8: {
                View view = (View) args[0];
                CustomViewCallback callback = (CustomViewCallback) args[1];

                // The web view is set to View.GONE before the check, including when the request is
                // then refused.
                this.host.setVisibility(8);
                // If a custom view is already showing, the new request is refused at once through
                // its own callback, and the stored view is kept.
                if ((View) FullscreenWebView.access(540798, this.host) != null) {
                    callback.onCustomViewHidden();
                    return null;
                }

                ((FrameLayout) FullscreenWebView.access(360536, this.host)).addView(view);
                FullscreenWebView.access(341225, this.host, view);
                // The stored view is cast to FrameLayout, so it must be one or this throws. A
                // focused VideoView child is saved on the host.
                if (((FrameLayout) (View) FullscreenWebView.access(540798, this.host)).getFocusedChild() instanceof VideoView) {
                    FullscreenWebView host = this.host;
                    FullscreenWebView.access(270406, host, (VideoView) ((FrameLayout) (View) FullscreenWebView.access(540798, host)).getFocusedChild());
                }

                // Stored so the hide case can notify it later.
                FullscreenWebView.access(334788, this.host, callback);
                ((FrameLayout) FullscreenWebView.access(360536, this.host)).setVisibility(0);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The second argument is ignored; this behaves like the one-argument constructor.
     */
    public VideoChromeClient(final FullscreenWebView host, final Placeholder13 unused) {
        this(host);
    }
}
