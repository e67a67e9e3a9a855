/*
 * A WebView-based rich HTML editor that wraps body HTML in a full page whose head carries editor
 * styles and asset scripts, loads it, and keeps the last load arguments so it can replay them.
 * Editing, formatting and queries are sent as JavaScript through callEvaluateJavascript, and
 * results come back as JSON strings that are parsed into callbacks. The page calls back into Java
 * through an HEVJavaInterface registered in init, which uses this class as its listener. init must
 * run first, because it creates the handler, the bridge and the optional spell-check map. A
 * one-shot broadcast receiver inserts translation results, and a render timer can reload the page
 * once, with network content blocked.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.mailcompose.htmleditor.HtmlEditingViewListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.KnoxToast;
import app.ui.ClipboardHelper;
import app.ui.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing HEVJavaInterfaceListener lets the bridge object created in init reach back into
 * this view for layout requests, context, key callbacks, spell dialogs and accessibility events.
 */
public class HtmlEditingBaseView extends HtmlEditingBaseScriptView implements HEVJavaInterface.HEVJavaInterfaceListener {
    /**
     * These are the "what" codes of messages posted to mHandler; the handler built in init
     * receives them, with the KeyEvent or the replacement word as obj.
     */
    public static final int MSG_DISPATCH_KEY_FROM_IME = 100;
    public static final int MSG_REPLACE_RECOMMAND_WORD = 101;
    public HtmlEditingViewListener htmlEditingViewListener;

    /**
     * This is the starting value of mMaxHtmlLength, which scripts can read through
     * getMaxHtmlLength.
     */
    public static final int DEFAULT_HTML_LENGTH = 300000;
    /**
     * 5 × 1024 × 1024 = 5,242,880 characters of raw body; a longer lastData makes
     * setTimeoutRenderingTimer wait the longer delay.
     */
    public static final int MAX_BODY_DEFAULT_SIZE = 1024 * 1024 * 5;
    public static final String LOGTAG_FOR_JS = "HEVJavaScript";
    /**
     * These are static, so every editor instance in the process shares them.
     */
    public static boolean isImageSelected = false;
    public static boolean isExceptionImageSelected = false;

    // 에디터 head 에 포함되는 js 파일 목록
    public static final String[] mJSFiles = new String[] {
            "file:///android_asset/common/src/Squery-raw.js",
            "file:///android_asset/htmleditor/src/findAndReplaceDOMText.js",
            "file:///android_asset/htmleditor/src/ContentController.js",
            "file:///android_asset/htmleditor/src/ImageController.js",
            "file:///android_asset/htmleditor/src/TextStyleFormatter.js",
            "file:///android_asset/htmleditor/src/SelectionController.js",
            "file:///android_asset/htmleditor/src/DragDropController.js",
            "file:///android_asset/htmleditor/src/Translate.js",
            "file:///android_asset/htmleditor/src/LargeAttach.js"

    };

    // 번역 결과(target_text)를 받아 현재 위치에 삽입한다.
    // HTMLEditingView.isFocused() 을 점검하여 HTMLEditingView 위에서만 동작하도록 한다.
    public static final String ACTION_SEC_TRANSLATE_FOR_NON_ACTIVITY = "com.sec.android.app.translator.TRANSLATE_FOR_NON_ACTIVITY";
    /**
     * These are the intent action and extra keys of the translator exchange. The receiver below
     * reads only the caller, the result code and the target text.
     */
    public static final String ACTION_SEC_TRANSLATE_RESULT = "com.sec.android.app.translator.TRANSLATE_RESULT";
    public static final String EXTRA_NAME_USE_BROADCAST_RECEIVER = "use_broadcast_receiver";
    public static final String EXTRA_NAME_MODE = "mode";
    public static final String EXTRA_VALUE_INPUT_MODE = "input";
    public static final String EXTRA_NAME_SOURCE_TEXT = "source_text";
    public static final String EXTRA_NAME_HTML_SOURCE_TEXT = "html_source_text";
    public static final String EXTRA_NAME_CALLER = "caller";
    public static final String EXTRA_NAME_AUTO_START_TRANSLATION = "auto_start_translation";
    public static final int EXTRA_VALUE_RESULT_OK = 1;
    public static final int EXTRA_VALUE_RESULT_CANCEL = 0;
    public static final String EXTRA_NAME_RESULT_CODE = "result_code";
    public static final String EXTRA_NAME_TARGET_TEXT = "target_text";
    /**
     * The bridge is created in init and exposed to page scripts under the name "HtmlEditingView".
     */
    public HEVJavaInterface hEVJavaInf;

    /**
     * This maps a word to its suggestions. It is created only when the config key
     * CHECK_SPELL_ALLOW is "TRUE" and otherwise stays null, so the spelling dialog needs that
     * setting on.
     */
    public HashMap<String, ArrayList<String>> checkedSpells;

    /**
     * These hold the popup centre in pixels, written when the spelling popup is positioned.
     */
    public int x;
    public int y;

    public static final int HE_CURSOR_TYPE_TOUCH = 1;
    public static final int HE_CURSOR_TYPE_KEYBOARD = 2;

    public RichTextStateChangedListener mRichTextStateChangedListener = null;
    public HtmlEditingView.CursorPositionChangedListener mCursorPosChangedListener = null;
    public InsertedImageHitListener mInsertedImageHitListener = null;

    public MentionStateChangedListener mMentionStateChangedListener = null;

    /**
     * The bridge gets this through getKeyEventCallback; it is null until a caller assigns it.
     */
    public KeyBoardDown keyEventCallback;

    public int mMaxHtmlLength = DEFAULT_HTML_LENGTH;
    /**
     * getEnableDeleteImage exposes this to scripts as 1 or 0 rather than a boolean.
     */
    public boolean enableDeleteImageHtmlEditor = true;
    public boolean enableActionMode = true;
    /**
     * This only stores the value from setText; it does not change page content.
     */
    public String mText = null;
    public String mSelectedText = null;
    public View mAnchorView = null;
    /**
     * This holds the last selection rectangle parsed by getCursorOrSelectionRect. It stays null
     * until one query succeeds.
     */
    public Rect mRect = null;

    /**
     * Returned unchanged by getSignature; it is empty unless a caller assigns it.
     */
    public String mSignature = "";

    /**
     * This is null until init runs, and both sendMsg methods silently drop their message while it
     * is null.
     */
    public Handler mHandler = null;

    public boolean mMouseLeftClick = false;

    public ActionMode mActionMode = null;

    /**
     * A translation broadcast is accepted only when its caller extra equals this value; while it
     * is null, every broadcast is ignored.
     */
    public String mCaller = null;

    /**
     * The page-finished flag is what lets timeoutRendering skip its reload.
     */
    public void setIsHtmlEditorPageFinished(boolean isHtmlEditorPageFinished) {
        mIsHtmlEditorPageFinished = isHtmlEditorPageFinished;
    }

    /**
     * Picks the delay from the raw body length. For example, a lastData of 6,000,000 characters
     * exceeds 5,242,880 and waits 15000 ms, while an empty or missing body waits 5000 ms. new
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one.
     */
    public void setTimeoutRenderingTimer() {
        int delayMillis = DELAY_MILLIS_DEFAULT_SIZE_BODY;
        if (lastData != null && lastData.length() > MAX_BODY_DEFAULT_SIZE) {
            delayMillis = DELAY_MILLIS_OVER_DEFAULT_SIZE;
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                timeoutRendering();
            }
        }, delayMillis);
    }

    /**
     * Looks the method up by reflection and invokes it with this as the receiver; for a static
     * method the receiver is ignored. Any failure, such as the method being absent, is swallowed
     * and leaves debugging off.
     */
    private void callsetWebContentsDebuggingEnabled(boolean enabled) {
        try {
            Class<WebView> webviewclass = WebView.class;
            Method method = webviewclass.getMethod("setWebContentsDebuggingEnabled", new Class[]{boolean.class});
            method.invoke(this, Boolean.valueOf(enabled));
        } catch (Exception e) {
        }

    }

    /**
     * Handles translator results. Only a broadcast carrying the matching caller is processed, and
     * processing ends by unregistering the receiver, so each registration delivers at most one
     * result.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String caller = intent.getStringExtra(EXTRA_NAME_CALLER);
            // A null on either side or a different caller leaves the receiver registered and
            // waiting for the next broadcast.
            if (mCaller == null || caller == null || !caller.equals(mCaller)) {
                return;
            }
            // A missing result code counts as cancel, so target_text stays null and nothing is
            // inserted.
            int result_code = intent.getIntExtra(EXTRA_NAME_RESULT_CODE,
                    EXTRA_VALUE_RESULT_CANCEL);
            String target_text = null;
            if (result_code == EXTRA_VALUE_RESULT_OK) {
                target_text = intent.getStringExtra(EXTRA_NAME_TARGET_TEXT);
                // The text is inserted at the current position only while this view has focus; an
                // unfocused result is still consumed.
                if (true == isFocused()) {
                    insertContent(target_text, null);
                }
            }
            Log.e("HtmlEditingView", "target HTML text = [" + target_text
                    + "]");
            // Unregistering a receiver that is not registered throws IllegalArgumentException. It
            // is caught here so a double delivery does not crash.
            try {
                getContext().unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    };

    public HtmlEditingBaseView(Context context) {
        super(context);
    }

    public HtmlEditingBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlEditingBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean mIsHtmlEditorPageFinished = false;
    /**
     * This counts reloads started by timeoutRendering, which stops retrying once it reaches 1.
     */
    public int mTimeoutRenderingCount = 0; // Rendering 되는 체크 용도

    public static final int DELAY_MILLIS_DEFAULT_SIZE_BODY = 5000; // body 가 MAX_BODY_DEFAULT_SIZE 이하일 때 사용할 Delay 시간
    public static final int DELAY_MILLIS_OVER_DEFAULT_SIZE = 15000; // body 가 MAX_BODY_DEFAULT_SIZE 를 넘을 때 사용할 delay시간

    /**
     * init loads this asset page first; later loadData and loadDataWithBaseURL calls replace it
     * with generated pages.
     */
    public static final String DEFAULT_HTML = "file:///android_asset/htmleditor/src/HtmlEditor.html";


    /**
     * These keep the raw, unwrapped arguments of the last loadDataWithBaseURL-style load, so
     * replays wrap the body again. Plain loadData does not update them.
     */
    public String lastBaseUrl;
    public String lastData;
    public String lastMimeType;
    public String lastEncoding;
    public String lastHistoryUrl;


    /**
     * This caches the head built by the most recent convertHtmlToEditingFormat call.
     */
    public String mDefaultHeadTag = null;

    public int mSelectedQuickResponseStringType = -1;
    public AlertDialog mQuickResponseDialog = null;

    /**
     * Wraps the value in a div with id "recovery", so the head's "#recovery P" rule and a 1.4 line
     * height apply. The result is passed through the newline-removal helper, and a null from it
     * aborts without running any script. The position is concatenated with string conversion, so a
     * null position reaches the script as the text "null".
     */
    public void insertContentForRecovery(final String value, final InsertionPosition position, final ValueCallback<String> resultCallback) {

        Log.d("HtmlEditingView", "insertContent value = [" + value + "], position = [" + position + "]");

        String sendBufferHTMl = "<div id='recovery' style='line-height: 1.4;'>" + value + "</div>";

        sendBufferHTMl = removeNewlineCharacterForHoKim(sendBufferHTMl);

        if (sendBufferHTMl == null) {
            return;
        }

        callEvaluateJavascript("javascript:insertContent('" + sendBufferHTMl + "', '" + position + "');", resultCallback);
    }

    /**
     * Posts the key event to the handler rather than handling it inline; without init the event is
     * dropped.
     */
    public void sendMsgDispatchKeyFromIME(KeyEvent event) {
        Message msg = new Message();
        msg.what = MSG_DISPATCH_KEY_FROM_IME;
        msg.obj = event;
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    public void sendMsgReplaceRecommandWord(String msg) {
        Message local_msg = new Message();
        local_msg.what = MSG_REPLACE_RECOMMAND_WORD;
        local_msg.obj = msg;
        if (mHandler != null) {
            mHandler.sendMessage(local_msg);
        }
    }

    /**
     * The result is truncated toward zero; for example, 10 dp at density 2.0 gives 20 px, and 3 dp
     * at density 1.5 gives 4.5, which becomes 4.
     */
    public int DpToPixel(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Delegates with no result callback, so the caller cannot learn when the insertion completes.
     */
    public void insertContent(String value, InsertionPosition position) {
        Log.d("HtmlEditingView", "insertContent value = [" + value + "], position = [" + position + "]");
        insertContent(value, position, null);
    }

    /**
     * This override is final, so every base-URL load goes through the editor wrapping. Null or
     * empty data returns early and keeps the previous last-load fields. Otherwise the body is
     * wrapped with 10 as the onload argument; for example, "<p>hi</p>" becomes
     * "<html><head>…</head><body id="main" onload="load(10)" dir="auto"><p>hi</p></body></html>".
     * The raw data, not the wrapped page, is what gets remembered.
     */
    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {

        if (data == null || data.isEmpty()) {
            return;
        }

        String htmlForEditor = convertHtmlToEditingFormat(data, 10);

        if (htmlForEditor != null) {
            super.loadDataWithBaseURL(baseUrl, htmlForEditor, mimeType, encoding, historyUrl);
            super.invalidate();
        }

        lastBaseUrl = baseUrl;
        lastData = data;
        lastMimeType = mimeType;
        lastEncoding = encoding;
        lastHistoryUrl = historyUrl;
    }

    // 기본 폰트 크기 설정 값으로 load 한다
    public void loadDataWithBaseURLDefaultFontSize(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {

        if (data == null || data.isEmpty()) {
            return;
        }

        // This matches loadDataWithBaseURL, except that the onload argument is the app's default
        // font-size setting instead of 10.
        String htmlForEditor = convertHtmlToEditingFormat(data, AppSettings.getInstance().getDefaultFontSize());

        if (htmlForEditor != null) {
            super.loadDataWithBaseURL(baseUrl, htmlForEditor, mimeType, encoding, historyUrl);
            super.invalidate();
        }

        lastBaseUrl = baseUrl;
        lastData = data;
        lastMimeType = mimeType;
        lastEncoding = encoding;
        lastHistoryUrl = historyUrl;
    }

    // body 높이에 density 를 곱해 뷰 높이로 설정한다
    public void setOrgWebViewLayOutFromBodyHeight(int delay, final onReceiveBodyHeightListener listener) {
        // After delay ms, asks the page for its body height and sizes this view to it. The script
        // result is parsed as an integer and multiplied by the system density; for example, "400"
        // at density 2.75 gives 1100 px. A non-numeric result such as "null", or missing layout
        // params, throws inside the try. In that case the layout stays unchanged and the listener
        // is not called.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("javascript:getBodyHeight();", new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            ViewGroup.LayoutParams rootViewLayoutParams = getLayoutParams();
                            rootViewLayoutParams.height = (int) (Integer.parseInt(value) * Resources.getSystem().getDisplayMetrics().density);
                            setLayoutParams(rootViewLayoutParams);

                            if (listener != null) {
                                listener.onReceiveBodyHeight(rootViewLayoutParams.height);
                            }

                            IMDLog.push(MDApp.GLOBAL_TAG, "set body size layoutParams.height " + rootViewLayoutParams.height, 3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * This is also final and wraps the body with 10 as the onload argument. It neither records the
     * last-load fields nor invalidates, so timeoutRendering and loadModifiedData cannot replay
     * data loaded this way.
     */
    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        if (data == null || data.isEmpty()) {
            return;
        }
        String htmlForEditor = convertHtmlToEditingFormat(data, 10);
        if (htmlForEditor != null) {
            super.loadData(htmlForEditor, mimeType, encoding);
        }
    }

    /**
     * Replaces every literal occurrence of target in the remembered raw body and reloads through
     * loadDataWithBaseURL, which then stores the modified text as lastData. Nothing happens before
     * a first load, and a replacement that empties the body hits the early return in the load.
     */
    public void loadModifiedData(String target, String replacement) {
        if (lastData != null) {
            String modifiedData = lastData.replace(target, replacement);
            loadDataWithBaseURL(lastBaseUrl, modifiedData, lastMimeType, lastEncoding, lastHistoryUrl);
        }
    }

    /**
     * The script is expected to return an object holding a bodyHTML field, delivered as JSON text.
     * A parse failure passes null to the callback. A null script result never calls the callback
     * at all, so callers must not wait on it unconditionally.
     */
    public void getHTML(final HtmlEditingView.CallBackResult cbResult) {
        Log.d("HtmlEditingView", "getHTML() Async Start");
        callEvaluateJavascript("javascript:getBodyHTML()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                if (value != null) {
                    String bodyHtml;
                    try {
                        bodyHtml = new JSONObject(value).getString("bodyHTML");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        bodyHtml = null;
                    }
                    if (cbResult != null) {
                        cbResult.onResult(bodyHtml, 0);
                    }
                }
            }
        });
    }

    public void moveCursorToLastOfBody() {
        callEvaluateJavascript("javascript:moveCursorToLastOfBody()", null);
    }

    /**
     * Parses three rectangles, the selected text and two flags into a SelectionInfo whose fourth
     * argument is always null. mRect is assigned before selectedText and the flags are read, so a
     * later missing key still leaves mRect updated while the callback receives null. Unlike
     * getHTML, a null script result still calls the callback, with null.
     */
    public void getCursorOrSelectionRect(final HtmlEditingView.CallBackResult cbResult) {
        Log.d("HtmlEditingView", "getCursorOrSelectionRect Async Start");
        callEvaluateJavascript("javascript:getSelectionInfoWithJSON()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                Log.d("HtmlEditingView", "getCursorOrSelectionRect onReceveValue = [" + value + "]");
                SelectionInfo selectionInfo;
                if (value != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        JSONObject startJson = jsonObject.getJSONObject("startBoundRect");
                        Rect startBoundRect = new Rect(startJson.getInt("left"), startJson.getInt("top"),
                                startJson.getInt("right"), startJson.getInt("bottom"));
                        JSONObject endJson = jsonObject.getJSONObject("endBoundRect");
                        Rect endBoundRect = new Rect(endJson.getInt("left"), endJson.getInt("top"),
                                endJson.getInt("right"), endJson.getInt("bottom"));
                        JSONObject selectionJson = jsonObject.getJSONObject("selectionRect");
                        Rect selectionRect = new Rect(selectionJson.getInt("left"), selectionJson.getInt("top"),
                                selectionJson.getInt("right"), selectionJson.getInt("bottom"));
                        mRect = selectionRect;
                        String selectedText = jsonObject.getString("selectedText");
                        boolean isCaret = jsonObject.getBoolean("isCaret");
                        boolean isRange = jsonObject.getBoolean("isRange");
                        selectionInfo = new SelectionInfo(startBoundRect, endBoundRect, selectionRect, null, selectedText, isCaret, isRange);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        selectionInfo = null;
                    }
                } else {
                    selectionInfo = null;
                }
                if (cbResult != null) {
                    Log.d("HtmlEditingView", "getCursorOrSelectionRect Async return");
                    cbResult.onResult(selectionInfo, 0);
                }
            }
        });
    }

    /**
     * Returns null for null or empty input. Otherwise it rebuilds the head on every call, because
     * its style depends on the current config, and stores it in mDefaultHeadTag before wrapping
     * the body. cursorType is written verbatim into the body's onload call.
     */
    public String convertHtmlToEditingFormat(String original, int cursorType) {
        if (original == null || original.isEmpty()) {
            return null;
        }
        StringBuffer result = new StringBuffer();
        result.append("<html>");
        mDefaultHeadTag = getDefaultHeadTag();
        result.append(mDefaultHeadTag);
        result.append("<body id=\"main\" onload=\"load("+ cursorType+")\" dir=\"auto\">" + original + "</body>");
        result.append("</html>");
        return result.toString();
    }

    /**
     * Reads CHECK_SPELL_ALLOW on every call, so a config change affects the next page built. Both
     * branches emit the same recovery-paragraph and mention styles. The spell branch adds only the
     * checkspellnode rule, which draws a solid red underline under flagged words.
     */
    public static final String getDefaultHeadTag() {
        StringBuffer sbHeader = new StringBuffer();
        sbHeader.append("<head>\r\n");
        sbHeader.append("        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\r\n");
        sbHeader.append("        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, maximum-scale=1.0 \">\r\n");
        if("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("CHECK_SPELL_ALLOW"))) {
            sbHeader.append("        <style id=\"mobile_mysingle_style\" type=\"text/css\">" +
                    "#recovery P {font-size:10pt !important; margin-top:5px; margin-bottom:5px;}\n" +
                    ".checkspellnode {" +
                    "text-decoration-line: underline; " +
                    "text-decoration-style: solid; " +
                    "text-decoration-color: red;}" +
                    ".cui-mention.cui-mention-edited{padding:1px 4px;border-radius:4px;background-color:rgba(187,187,187,.19)!important;color:#2a82f0!important;font-weight:400!important;font-style:normal!important;font-family:\"\ub9d1\uc740 \uace0\ub515\"!important;text-decoration:none!important;line-height:normal}" +
                    "</style>\r\n"
            );
        } else {
            sbHeader.append("        <style id=\"mobile_mysingle_style\" type=\"text/css\"> #recovery P {font-size:10pt !important; margin-top:5px; margin-bottom:5px;}\n" +
                    ".cui-mention.cui-mention-edited{padding:1px 4px;border-radius:4px;background-color:rgba(187,187,187,.19)!important;color:#2a82f0!important;font-weight:400!important;font-style:normal!important;font-family:\"\ub9d1\uc740 \uace0\ub515\"!important;text-decoration:none!important;line-height:normal}" +
                    "</style>\r\n");
        }
        // One script tag is emitted for each entry in mJSFiles, in array order, all loaded from
        // the app's asset folder.
        for (int i = 0; i < mJSFiles.length; i++) {
            sbHeader.append("        <script src=\"" + mJSFiles[i] + "\"></script>\r\n");
        }
        sbHeader.append("    </head>");
        return sbHeader.toString();
    }

    /**
     * HtmlEditingView 생성
     */
    public void init() {
        // Must run before the other methods: it fills mContext and creates the handler and the
        // bridge they rely on.
        mContext = getContext();
        setBackgroundColor(Color.LTGRAY);
        setVerticalScrollBarEnabled(false); // 스크롤바 제거
        getSettings().setUseWideViewPort(true);
        // Remote debugging of page content is turned on only when the config value debug_html is
        // exactly "on".
        if ("on".equals(IConfigApp.getInstance().getString("debug_html"))) {
            callsetWebContentsDebuggingEnabled(true);
        }

        // JavaScript is enabled and the bridge registered before the first page load, so the
        // editor scripts can run and find the bridge as soon as they start.
        getSettings().setJavaScriptEnabled(true);
        hEVJavaInf = new HEVJavaInterface(this);
        addJavascriptInterface(hEVJavaInf, "HtmlEditingView");

        mHandler = new HEVHandler(this);

        loadUrl(DEFAULT_HTML);

        // Page console output is routed to the HEVJavaScript log tag. Returning true marks each
        // message as handled.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = new StringBuilder().append("javascript console ")
                        .append("line.").append(consoleMessage.lineNumber())
                        .append(" of ").append(consoleMessage.sourceId())
                        .append(", message = [").append(consoleMessage.message()).append("]")
                        .toString();
                Log.d(LOGTAG_FOR_JS, message);
                return true;
            }
        });

        // The suggestion map exists only when spell checking is allowed; otherwise
        // getCheckedSpells returns null.
        if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("CHECK_SPELL_ALLOW"))) {
            checkedSpells = new HashMap<>();
        }

        mMouseLeftClick = false;

        // The accessibility importance comes from a resource value, so it can differ by resource
        // configuration.
        setImportantForAccessibility(getResources().getInteger(R.integer.importantForAccessibility));
    }

    public boolean getEnableActionMode() {
        return enableActionMode;
    }

    public void setEnableActionMode(boolean enable) {
        this.enableActionMode = enable;
    }

    /**
     * Delegates with false for the third argument of the three-argument overload.
     */
    public String insertImageWithResizing(final String uri, final boolean isFileApi) {
        return insertImageWithResizing(uri, isFileApi, false);
    }

    /**
     * Escapes the content for a single-quoted script literal. Backslashes are doubled first, so
     * the backslashes added by later steps are not doubled again; for example, a'b\c becomes
     * a\'b\\c. Line feeds become \n, while carriage returns are passed unchanged. Null content
     * throws at the first contains call.
     */
    public void insertText(String content) {
        if (content.contains("\\")) {
            content = content.replace("\\", "\\\\");
        }

        if (content.contains("\n")) {
            content = content.replace("\n", "\\n");
        }
        if (content.contains("'")) {
            content = content.replace("'", "\\'");
        }

        if (content.contains("\"")) {
            content = content.replace("\"", "\\\"");
        }

        callEvaluateJavascript("javascript:command('insertText', '" + content + "');", null);
    }

    /**
     * Builds a drag-shadow image of the selected content, clipped vertically to the visible part
     * of the view. Parts of the first and last lines outside the selection are cleared to
     * transparency.
     */
    public Bitmap getDragShadowBitmapImage(Rect htmlBoundRect, int startHtmlLineStart,
                                              int startHtmlLineTop, int startHtmlLineEnd, int startHtmlLineBottom) {

        Rect composerRect = new Rect();
        getLocalVisibleRect(composerRect);

        Log.d("HtmlEditingView", "composerRect : [l, r, t, b] > [" + composerRect.left + ", " + composerRect.right + ", " + composerRect.top + ", " + composerRect.bottom + "]");
        Log.d("HtmlEditingView", "boundingRect : [l, r, t, b] > [" + htmlBoundRect.left + ", " + htmlBoundRect.right + ", " + htmlBoundRect.top + ", " + htmlBoundRect.bottom + "]");
        Log.d("HtmlEditingView", "[startPos, startHeight, endPos, endHeight] > [" + startHtmlLineStart + ", " + startHtmlLineTop + ", " + startHtmlLineEnd + ", " + startHtmlLineBottom + "]");

        // The width is the full width of the content bounds. The height is clamped to the visible
        // range, and never beyond the visible height. For example, with the view showing 0 to 800
        // and the bounds at 100 to 1000: contentTop 100, contentBottom 800, height 700, maxHeight
        // 800, contentHeight 700.
        int width = htmlBoundRect.right - htmlBoundRect.left;

        int contentTop = composerRect.top < htmlBoundRect.top ? htmlBoundRect.top : composerRect.top;
        int contentBottom = htmlBoundRect.bottom > composerRect.bottom ? composerRect.bottom : htmlBoundRect.bottom;
        int height = contentBottom - contentTop;
        int maxHeight = composerRect.bottom - composerRect.top;
        int contentHeight = height > maxHeight ? maxHeight : height;

        Log.d("HtmlEditingView", "[contentTop, contentBottom, height, maxHeight, contentHeight] > [" + contentTop + ", " + contentBottom + ", " + height + ", " + maxHeight + ", " + contentHeight + "]");

        try {
            // A width or height of zero or less makes createBitmap throw IllegalArgumentException,
            // which the catch turns into a null return.
            Bitmap bitmap = Bitmap.createBitmap(width, contentHeight, Bitmap.Config.ARGB_8888);

            Rect rect = new Rect();
            // The destination rect has exactly the picture's width and height, so the picture is
            // drawn unscaled and only shifted by (-offsetX, -offsetY). This places the content's
            // visible top-left corner at the bitmap origin.
            Picture picture = capturePicture();
            if (picture != null) {
                final int offsetX = htmlBoundRect.left;
                int offsetY = composerRect.top > htmlBoundRect.top ? composerRect.top : htmlBoundRect.top;
                rect.right = picture.getWidth() - offsetX;
                rect.bottom = picture.getHeight() - offsetY;
                rect.left = -offsetX;
                rect.top = -offsetY;

                Canvas canvas = new Canvas(bitmap);
                canvas.drawPicture(picture, rect);
            }

            // A freshly allocated int array is all zeros, which in ARGB_8888 is fully transparent,
            // so setPixels with it erases a block.
            int[] pixes;
            int subW;
            int subH;

            // HTML content line top 기준으로 첫째 줄이 잘리면서 나타나야할 부분이 있을때 처리
            // composerRect.top 이 영역이 가려서 안보이는 경우 startHtmlLineTop + boundingRect.top 조합이 composerRect.top 보다 크면 첫째 줄이 잘린다
            if (composerRect.top < (startHtmlLineTop + htmlBoundRect.top) && htmlBoundRect.left < startHtmlLineStart) {
                // subH is the part of the first line that falls inside the bitmap. If the bounds
                // top is visible, the whole line height is used; otherwise the hidden part is
                // subtracted. For example, startHtmlLineTop 40, bounds top 100 and view top 120
                // give 40 + 100 - 120 = 20. subW runs from the bounds' left edge to the selection
                // start.
                if (composerRect.top < htmlBoundRect.top) {
                    subH = startHtmlLineTop;
                } else {
                    subH = startHtmlLineTop + htmlBoundRect.top - composerRect.top;
                }

                subW = startHtmlLineStart - htmlBoundRect.left;

                pixes = new int[subW * subH];
                bitmap.setPixels(pixes, 0, subW, 0, 0, subW, subH);
            }

            // HTML content line bottom 기준으로 마지막 줄이 잘리면서 나타나야할 부분이 있을때 처리
            // boundingRect.bottom - startHtmlLineBottom 이 composerRect.bottom 보다 작으면 마지막 줄이 보이는 영역에 있다
            if ((htmlBoundRect.bottom - startHtmlLineBottom) < composerRect.bottom) {
                // An end coordinate equal to the left edge is treated as a full-width last line,
                // so the check below finds nothing to clear.
                int maxRight = startHtmlLineEnd == htmlBoundRect.left ? htmlBoundRect.right : startHtmlLineEnd;
                if (htmlBoundRect.right > maxRight) {
                    subW = maxRight - htmlBoundRect.left;
                    if (htmlBoundRect.bottom < composerRect.bottom) {
                        subH = startHtmlLineBottom;
                    } else {
                        // When the bounds extend below the view, the hidden part of the last line
                        // is subtracted from its height.
                        subH = startHtmlLineBottom - (htmlBoundRect.bottom - composerRect.bottom);
                    }

                    // The block to clear starts at the end of the selection and runs to the right
                    // edge in the bottom rows. For example, with bounds left 0, right 500 and end
                    // 300: startX = 300 and the cleared width = 500 - 300 = 200.
                    int startY = contentHeight - subH;
                    int startX = subW;

                    subW = htmlBoundRect.right - htmlBoundRect.left - subW;

                    pixes = new int[subW * subH];
                    bitmap.setPixels(pixes, 0, subW, startX, startY, subW, subH);
                }
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    public void setText(String text) {
        this.mText = text;
    }

    /**
     * Reads the selection end from the editable of the Chrome input connection, which must be a
     * BaseInputConnection. Returns -1 when no connection exists yet.
     */
    public int getSelectionEnd() {
        if (mChromeInputConnection != null) {
            BaseInputConnection inputConnection = (BaseInputConnection) mChromeInputConnection;
            Editable editable = inputConnection.getEditable();
            return Selection.getSelectionEnd(editable);
        }

        return -1;
    }

    public String getText() {
        return mText;
    }

    /**
     * Registering this receiver is the caller's job; the receiver unregisters itself after it
     * handles a matching result.
     */
    public BroadcastReceiver getReceiver() {
        return this.mReceiver;
    }

    public String getCaller() {
        return mCaller;
    }

    public void setCaller(String caller) {
        this.mCaller = caller;
    }

    public RichTextStateChangedListener getRichTextStateChangedListener() {
        return mRichTextStateChangedListener;
    }

    public void setSelectedText(String selectedText) {
        this.mSelectedText = selectedText;
    }

    public String getSelectedText() {
        return mSelectedText;
    }

    public void execSpells() {
        showCheckSpellingDialog();
    }

    /**
     * This bridge entry point runs the same path as execSpells, so it needs the suggestion map and
     * the listener set.
     */
    @Override
    public void htmlEditViewExecSpells() {
        execSpells();
    }

    @Override
    public void htmlEditViewSendAccessbilityEvent() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED);
    }

    /**
     * Goes through loadUrl with a javascript: URL instead of callEvaluateJavascript, so no result
     * is returned.
     */
    public void updateRichTextState() {
        loadUrl("javascript:updateRichTextState()");
    }


    private void showCheckSpellingPopupMenu() {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, mAnchorView, 0);
        for (String key : checkedSpells.keySet()) {
            for (int i = 0; i < checkedSpells.get(key).size(); i++) {
                popupMenu.getMenu().add(checkedSpells.get(key).get(i));
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                KnoxToast.makeText(MDApp.getAppContext(), item.getTitle(), 0).show();
                sendMsgReplaceRecommandWord(item.getTitle().toString());
                return true;
            }
        });
        int left = DpToPixel(mContext, mRect.left);
        int top = DpToPixel(mContext, mRect.top);
        int right = DpToPixel(mContext, mRect.right);
        int bottom = DpToPixel(mContext, mRect.bottom);
        x = (left + right) / 2;
        y = (top + bottom) / 2;
        popupMenu.show();
    }

    /**
     * Flattens the suggestions of every flagged word into one list. The order follows HashMap
     * iteration, which is unspecified, and duplicates across words are kept. The list is handed to
     * the listener's onImagesSelected, so both checkedSpells and htmlEditingViewListener must be
     * non-null here.
     */
    private void showCheckSpellingDialog() {
        // Callback 처리
        ArrayList<String> temp = new ArrayList<>();
        for (String key : checkedSpells.keySet()) {
            for (int i = 0; i < checkedSpells.get(key).size(); i++) {
                temp.add(checkedSpells.get(key).get(i));
            }
        }
        htmlEditingViewListener.onImagesSelected(temp);
    }

    @Override
    public void requestViewLayout() {
        requestLayout();
    }

    @Override
    public Context getHtmlEditingViewContext() {
        return getContext();
    }

    @Override
    public KeyBoardDown getKeyEventCallback() {
        return keyEventCallback;
    }

    public HashMap<String, ArrayList<String>> getCheckedSpells() {
        return checkedSpells;
    }

    public void setHtmlEditingViewListener(HtmlEditingViewListener listener) {
        htmlEditingViewListener = listener;
    }

    public HtmlEditingView.CursorPositionChangedListener getCursorPosChangedListener() {
        return mCursorPosChangedListener;
    }

    public MentionStateChangedListener getMentionStateChangedListener() {
        return mMentionStateChangedListener;
    }

    public int getMaxHtmlLength() {
        return mMaxHtmlLength;
    }

    /**
     * Scripts receive the flag as an integer: 1 when deleting images is enabled, 0 otherwise.
     */
    public int getEnableDeleteImage() {
        return enableDeleteImageHtmlEditor ? 1 : 0;
    }

    public void setEnableDeleteImage(boolean enable) {
        enableDeleteImageHtmlEditor = enable;
    }

    public String getSignature() {
        return mSignature;
    }

    /**
     * This public entry point lets the bridge report a text change with the from index, the
     * removed and added counts, and the previous text.
     */
    public void htmlEditViewSetSendAccessibiltyEventTypeViewTextChanged(int fromIndex, int removedCount, int addedCount, CharSequence beforeText) {
        sendAccessibilityEventTypeViewTextChanged(fromIndex, removedCount, addedCount, beforeText);
    }

    private void sendAccessibilityEventTypeViewTextChanged(int fromIndex, int removedCount, int addedCount, CharSequence beforeText) {
        // Fills a TEXT_CHANGED event and sends it with sendAccessibilityEventUnchecked, which
        // skips the check of whether accessibility is enabled.
        final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        event.setFromIndex(fromIndex);
        event.setRemovedCount(removedCount);
        event.setAddedCount(addedCount);
        event.setBeforeText(beforeText);

        sendAccessibilityEventUnchecked(event);
    }

    public interface MentionStateChangedListener {
        boolean onUseMentionInput();

        void onDetectedMentionInput(HtmlEditingView view, int indexOfMentionOperator, Rect caretRect);

        void onTrackAfterAtInput(HtmlEditingView view, String afterAtInput);

        void onClearMentionInput();
    }

    /**
     * Runs from the timer. It does nothing if the page already finished, and it reloads at most
     * once per view, since the counter is never reset here. Network loads and network images are
     * blocked before the replay, so the second attempt renders without remote content. A toast
     * then shows a resource message, and any exception is only logged.
     */
    public void timeoutRendering() {
        try {
            if( mIsHtmlEditorPageFinished == true ){
                IMDLog.push(MDApp.GLOBAL_TAG, "onHtmlEditorTimeoutRendering() called, onPageFinished() called", 4);
                return;
            }

            IMDLog.push(MDApp.GLOBAL_TAG, "onHtmlEditorTimeoutRendering() called, so start re-Rendering", 3);
            if(mTimeoutRenderingCount >= 1){
                IMDLog.push(MDApp.GLOBAL_TAG, "onHtmlEditorTimeoutRendering() mCountsTimeoutRendering is ovger 1, so returned", 4);
                return;
            }

            blockHtmlEditorImage(false);
            loadDataWithBaseURL(lastBaseUrl, lastData, lastMimeType, lastEncoding, lastHistoryUrl);
            mTimeoutRenderingCount++;
            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.string_protect_company_link, 1).show();
        }catch(Exception e){
            IMDLog.push(MDApp.GLOBAL_TAG, "onHtmlEditorTimeoutRendering() happened exception : " + e.getMessage(), 5);
        }
    }

    /**
     * With false, only network loads and network images are blocked. With true, automatic image
     * loading is also switched off, which affects local images as well.
     */
    public void blockHtmlEditorImage(final boolean useIMG_SNC){
        WebSettings webSettings = getSettings();
        if( webSettings != null){
            webSettings.setBlockNetworkLoads(true);
            webSettings.setBlockNetworkImage(true);

            if(useIMG_SNC == true){
                webSettings.setLoadsImagesAutomatically(false);
            }

            IMDLog.push(MDApp.GLOBAL_TAG, "blockWebviewImage - " + useIMG_SNC, 3);
        }
    }


    /**
     * The colour string is placed unescaped inside single quotes in the script call.
     */
    public void changeBackColor( String backColor) {
        callEvaluateJavascript("javascript:command('backColor', '" + backColor + "');", null);
    }
    public void bold() {
        callEvaluateJavascript("javascript:command('bold');", null);
        updateRichTextState();
    }
    public void changeForeColor( String foreColor) {
        callEvaluateJavascript("javascript:command('foreColor', '" + foreColor + "');", null);
    }

    /**
     * Begins a batch edit on the input connection before the script runs. When the asynchronous
     * result arrives, the current selection span is removed from the editable, the batch ends, and
     * the selection is set with -1 composing bounds, meaning no composing region.
     */
    public void delete() {
        if (mHEVInputConnection != null) {
            mHEVInputConnection.beginBatchEdit();
        }
        callEvaluateJavascript("javascript:command('delete');", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                int start = getSelectionStart();
                int end = getSelectionEnd();

                if (start >= 0 && end >= 0) {
                    mHEVInputConnection.deleteEditableText(start, end);
                    mHEVInputConnection.endBatchEdit();
                    mHEVInputConnection.updateSelection(start, end, -1, -1);
                }
            }
        });
        // This runs right after the script is queued, not after the delete callback, because
        // evaluation is asynchronous.
        updateRichTextState();
    }
    public void setSelection( int start, int stop) {
        mHEVInputConnection.setSelection(start, stop);
    }
    public void italic() {
        callEvaluateJavascript("javascript:command('italic');", null);
        updateRichTextState();
    }
    public void underline() {
        callEvaluateJavascript("javascript:command('underline');", null);
        updateRichTextState();
    }

    public void append(String value) {
        Log.d("HtmlEditingView", "append value = [" + value + "]");
        // Appending is an insertion at the end of the content with no result callback.
        insertContent(value, InsertionPosition.INSERT_AT_END);
    }

    public void recoveryHtmlAttribute(ValueCallback<String> resultCallback){
        callEvaluateJavascript("javascript:recoveryHtmlAttribute();", resultCallback );
    }

    /**
     * The copy script returns an object with html and text fields. Only the text field is copied
     * to the clipboard. A null or malformed result is caught and only logged, so nothing is
     * copied.
     */
    public void share() {
        callEvaluateJavascript("javascript:copy()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {

                try {
                    JSONObject jsonObject = new JSONObject(value);
                    String html = jsonObject.getString("html");
                    String text = jsonObject.getString("text");// Clipboard API
                    ((ClipboardHelper) ClipboardHelper.getInstance(225345)).copyTo(173835, text);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Each list and indent command queues the script, refreshes the rich-text state, and then, on
     * the compose screen only, requests a cursor position update.
     */
    public void outdent() {
        callEvaluateJavascript("javascript:customOutdent();", null);
        updateRichTextState();
        requestUpdateCursorPositionCheck();
    }

    public void insertUnorderedList() {
        callEvaluateJavascript("javascript:command('insertUnorderedList');", null);
        updateRichTextState();
        requestUpdateCursorPositionCheck();
    }

    public void indent() {
        callEvaluateJavascript("javascript:customIndent();", null);
        updateRichTextState();
        requestUpdateCursorPositionCheck();
    }

    private void requestUpdateCursorPositionCheck() {
        // The cursor update is requested only when the view's context is the compose screen
        // MailWriteUI.
        if (getContext() instanceof MailWriteUI) {
            requestUpdateCursorPosition();
        }
    }

    private void requestUpdateCursorPosition() {
        // Posting defers the request until the current call has returned, so it is issued after
        // the formatting scripts already queued. The Handler binds to the calling thread's Looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                callEvaluateJavascript("javascript:requestUpdateCursorPosition();", null);
            }
        });
    }

    public boolean setOnMentionStateChangedListener(MentionStateChangedListener listener) {
        // A null listener is rejected with false, and the previously set listener stays in place.
        if (listener != null) {
            mMentionStateChangedListener = listener;
            return true;
        }

        return false;
    }

    public interface onReceiveBodyHeightListener {
        void onReceiveBodyHeight(int height);
    }

    /**
     * 사용자가 mention 선택하여 입력하였을 경우 span을 추가하기 위한 부분
     **/
    public void replaceAtMentionWithSpan(String concat, String typeIndex){
        // Both arguments are placed unescaped inside single-quoted script literals.
        callEvaluateJavascript("javascript:replaceAtMentionWithSpan('" + concat + "','" + typeIndex + "');", null);
    }
}
