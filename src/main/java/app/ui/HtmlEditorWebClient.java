/*
 * WebViewClient for the editor inside MailSignatureView. When a page finishes, it forces the
 * editor's height to WRAP_CONTENT and posts a runnable that carries the updated layout params. For
 * link clicks, a URL containing a marker string starts nothing. Any other URL is opened by an
 * Intent started from the host's fragmentHost, and the override returns true in both cases so the
 * WebView does not navigate.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlEditorWebClient extends WebViewClient {
    public final MailSignatureView host;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        handle(495729, view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return (Boolean) handle(354094, view, url);
    }

    public HtmlEditorWebClient(MailSignatureView host) {  
        super();
        this.host = host;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                // The base class handles the event first; the layout change follows.
                super.onPageFinished(view, url);
                try {
                    LinearLayout.LayoutParams params = 
                        (LinearLayout.LayoutParams) ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, host))
                        .getLayoutParams();
                    // Only changes the height when it differs. For example, a fixed 300 px height
                    // becomes WRAP_CONTENT and a post is queued, while an editor already at
                    // WRAP_CONTENT queues nothing.
                    if (params.height != LinearLayout.LayoutParams.WRAP_CONTENT) {
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, host))
                        .post(new EditorLayoutRunnable2(this, params));
                    }
                } catch (NullPointerException e) {
                    // Obfuscated strings are decoded inline, one code point at a time.
                    short messageBase = (short)(MersenneRandom.nextInt() ^ 0x457a);
                    short messageShift = (short)(MersenneRandom.nextInt() ^ 0x3975);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageBase + messageLength) + messageShift);
                        messageLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG
                                    , new String(messageChars, 0, messageLength)
                                    , 2);
                }
            }
            break;

            case 4: {
                    WebView view = (WebView) args[0];
                    String url = (String) args[1];
                    short markerBase = (short)(SplitMixGenerator.nextInt() ^ 0xfffffbd8);
                    short markerShift = (short)(SplitMixGenerator.nextInt() ^ 0xffffd7f8);
                    int[] markerChars = new int["".length()];
                    CodePointReader markerReader = new CodePointReader("");
                    int markerLength = 0;
                    while (markerReader.hasNext()) {
                        int codePoint = markerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        markerChars[markerLength] = codec.encode(markerBase + markerLength + codec.decode(codePoint) - markerShift);
                        markerLength++;
                    }
                    // URLs containing the marker start no activity but are still reported as
                    // handled.
                    if (!url.contains(new String(markerChars, 0, markerLength))) {
                        short actionBase = (short)(MersenneRandom.nextInt() ^ 0x16ce);
                        short actionShift = (short)(MersenneRandom.nextInt() ^ 0x5844);
                        int[] actionChars = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int codePoint = actionReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            actionChars[actionLength] = codec.encode(actionBase + actionLength + codec.decode(codePoint) + actionShift);
                            actionLength++;
                        }
                        String act = new String(actionChars, 0, actionLength);
                        Uri uri = Uri.parse(url);
                        // The action string and the parsed URI form an implicit intent, so the
                        // system picks the handling app.
                        Intent intent = new Intent(act, uri);
                        // LaunchHook.prepare runs right before every start from this client.
                        LaunchHook.prepare();
                        host.fragmentHost.startActivity(intent);
                    }
                    // Returning true tells the WebView the URL was handled here, so it never loads
                    // the link itself.
                    return true; 
                }

        default: return null;
        }
        return null;
    }
}
