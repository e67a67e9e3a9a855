/*
 * A mail-body WebView that loads HTML, drives the page's scripts through evaluateJavascript and
 * replaces the text-selection menu with its own. HTML reaches the page in one of three ways:
 * loadDataWithBaseURL (with optional dark-mode rewriting), a cache file, or an in-memory stream.
 * The stream path stores its bytes in mStreamBody under a fresh mStreamUrl before calling loadUrl,
 * so interceptStreamRequest can answer that exact URL. loadDataWithBaseURL clears mStreamBody,
 * after which the old stream URL gets no response. Script replies are parsed here and passed to
 * mWebViewListener, and selection actions such as translate and webLink finish mActionMode when
 * they are done.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.webkit.WebSettingsCompat;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.StringTokenizer;

import app.ui.AppSettings;
import app.ui.Base64Codec;
import app.ui.ClipboardHelper;
import app.ui.HtmlEntities;
import app.ui.InfoTextBuilder;
import app.ui.KnoxToast;
import app.ui.PayloadLoader;
import app.ui.SummaryEntry;
import app.ui.ThemeResources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MDHeaderWebViewScript extends MailWebView {
  public static final boolean USE_TEXT_SELECTION_CALLBACK = true;

  /**
   * Both prefixes sit on the same localhost origin as the streamed body, so asset references
   * rewritten from FILE_ASSET_URL_PREFIX to STREAM_ASSET_URL_PREFIX are served by
   * interceptAssetRequest.
   */
  public static final String STREAM_URL_PREFIX = "https://localhost/mailbody/";
  public static final String STREAM_ASSET_URL_PREFIX = "https://localhost/assets/";
  public static final String FILE_ASSET_URL_PREFIX = "file:///android_asset/";

  // Stores the raw callback passed to startActionMode; destroy and content rect callbacks
  // of the custom selection menu are forwarded to it.
  public ActionMode.Callback mOriginActionModeCallback = null;

  /**
   * Set only on the pre-Marshmallow branch of startActionMode.
   */
  public ActionMode.Callback mCustomActionModeCallback = null;

  /**
   * Volatile so that a read on another thread sees the latest body; interceptStreamRequest copies
   * it to a local before checking it.
   */
  public volatile byte[] mStreamBody;

  public volatile String mStreamUrl;

  /**
   * Bumped before each stream load so every load gets a distinct URL: with the counter at 0, the
   * next URL ends in "/mailbody/1.html".
   */
  public int mStreamSeq;

  /**
   * Updated from the reply to Selection.onMouseSelection in mouseSelect.
   */
  public boolean mIsTextSelected;

  public MDHeaderWebViewScript(Context context) {
    this(context, null);
  }

  public MDHeaderWebViewScript(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Writes the HTML to a new file named after the current milliseconds and loads that path. A
   * write failure is only printed, and loadUrl still runs on the possibly empty file.
   */
  private void useWebViewWithFile(String rawHtml) {
    String filename = null;

    File directory;
    // Newer devices and Knox devices use the app's cache directory; all others use a fixed data
    // path.
    if (IDevice.isOverR() || IDevice.isKnox2Device(mActivity)) {
        directory = MDApp.getAppContext().getCacheDir();
    } else{
        directory = new File("/data/data/com.lansabex.squaremail.ui", "cache");
    }
    filename = directory.getAbsolutePath() + "/" + System.currentTimeMillis()
                                           + ".html";
    FileOutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(filename, false);
      outputStream.write(rawHtml.getBytes("UTF-8"));
      outputStream.close();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    loadUrl(filename);

  }

  /**
   * The asset prefix is rewritten so the page's assets resolve through interceptAssetRequest under
   * the same origin. mStreamBody is set before mStreamUrl and loadUrl, so the body is ready when
   * the request arrives.
   */
  private void useWebViewWithStream(String rawHtml) {
    rawHtml = rawHtml.contains(FILE_ASSET_URL_PREFIX) ? rawHtml.replace(FILE_ASSET_URL_PREFIX, STREAM_ASSET_URL_PREFIX)
                : rawHtml;
    mStreamBody = rawHtml.getBytes(StandardCharsets.UTF_8);
    mStreamUrl = STREAM_URL_PREFIX + ++mStreamSeq + ".html";
    loadUrl(mStreamUrl);
  }

  public void checkTable() {
    evaluateJavascript(String.format("javascript:checkTable();"), null);
  }

  public void CallLineHeight() {
    evaluateJavascript(String.format("javascript:LineHeight.onLoad();"), null);
  }

  /**
   * Base64 keeps quotes and newlines in the body from breaking the single-quoted script argument.
   */
  public void replaceBody(String body) {
    byte[] bodyBytes = body.getBytes(StandardCharsets.UTF_8);
    final String base64Body = new String(
        Base64Codec.encode(bodyBytes));
    final String evalJavascript = String.format("javascript:replaceBody('%s')", base64Body);
    callEvaluateJavascript(evalJavascript, null);
  }


  /**
   * Null or empty text returns without calling the page, so the node keeps its current text.
   */
  public void translateCurrentNode(int nodeId, String newText) {
    try {
      if (TextUtils.isEmpty(newText)) {
        return ;
      }
      byte[] bodyBytes = newText.getBytes(StandardCharsets.UTF_8);
      final String base64Body = new String(Base64Codec.encode(bodyBytes));
      final String evalJavascript = String.format("javascript:changeText(%d, '%s')", nodeId, base64Body);
      callEvaluateJavascript(evalJavascript, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setHeaderSize(int height) {
    final String evalJavascript = String.format("javascript:setMessageHeaderSpacerHeight(%s);", height);
    evaluateJavascript(evalJavascript, null);
  }

  /**
   * Runs evaluateJavascript through reflection. Any failure is printed and swallowed, in which
   * case the callback is never invoked.
   */
  public void callEvaluateJavascript(String jsValue, ValueCallback<String> callback) {

    try {
      // evaluateJavascript is looked up and invoked reflectively
      WebView.class.getMethod("evaluateJavascript", String.class, ValueCallback.class)
          .invoke(this, jsValue, callback);
    } catch (Exception e){
        e.printStackTrace();
    }
  }

  public void setImgBackgroundForNightMode() {
    callEvaluateJavascript("javascript:setImgBackgroundForNightMode()", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        IMDLog.push(MDApp.GLOBAL_TAG, "setImgBackgroundForNightMode (from js) : " + value, 3);
      }
    });
  }

  /**
   * 메일 바디에 전자종이 첨부가 몇개인지 확인하고 갯수를 리스너에 전달한다.
   */
  public void getLargeAttachCounts() {
    // An empty or "null" reply counts as 0. A non-numeric reply throws inside the try, so the
    // listener is not called.
    callEvaluateJavascript("javascript:getLargeAttachCounts()", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        IMDLog.push(MDApp.GLOBAL_TAG, "(largeAttach) getLargeAttachCounts (from js) : " + value, 3);

        try {
          if (mWebViewListener != null) {
            int largeAttachCnt = 0;
            if (!TextUtils.isEmpty(value) && !value.equals("null")) {
              largeAttachCnt = Integer.parseInt(value);
            }
            mWebViewListener.setLargeAttachCounts(largeAttachCnt);
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 메일 바디에 전자종이 끼어 있는지 확인한다.
   */
  public void getLargeAttachInfosForPrefetch() {
	  callEvaluateJavascript("javascript:getLargeAttachInfosForPrefetch()", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        IMDLog.push(MDApp.GLOBAL_TAG, "(largeAttach) getLargeAttachInfosForPrefetch (from js) : " + value, 3);
        ArrayList<SummaryEntry> largeAttachList = new ArrayList<SummaryEntry>();

        try {
          // The reply is a JSON-encoded string, so the surrounding quotes are stripped. All
          // backslashes are then removed to unescape the inner quotes, which also drops any
          // backslash that belongs to a value.
          if (value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
          }

          value= value.replace("\\", "");
          if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
            JSONObject jsonObj = new JSONObject(value);
            JSONArray msgInfoArray = jsonObj.getJSONArray("largeAttachInfo");
            // Caps how many entries are read: with 3, the loop breaks at i == 3 and yields at most
            // 3 entries; 0 or less means no cap. The config value must parse as an integer.
            int getlaRGE_ATTACH_PREFETCH = Integer.valueOf(IConfigApp.getInstance().getValue("LARGE_ATTACH_PREFETCH"));
            for (int i = 0; i < msgInfoArray.length(); i++) {

              if (getlaRGE_ATTACH_PREFETCH > 0 && getlaRGE_ATTACH_PREFETCH == i) {
                break;
              }

              JSONObject jsonObject = msgInfoArray.getJSONObject(i);
              String position = jsonObject.getString("position");
              String token = jsonObject.getString("token");
              String setinfo = jsonObject.getString("setinfo");
              String filename = jsonObject.getString("filename");
              String filesize = jsonObject.getString("filesize");

              // Attachment fields are stored in SummaryEntry slots: token as sender, setinfo as
              // title, filename as content and filesize as createdAt. A non-numeric filesize
              // leaves createdAt at its default.
              SummaryEntry recentMessageEntry = new SummaryEntry();
              recentMessageEntry.sender = token;
              recentMessageEntry.title = setinfo;
              recentMessageEntry.content = filename;
              try {
                recentMessageEntry.createdAt = Long.valueOf(filesize);
              } catch (Exception e) {

              }

              largeAttachList.add(recentMessageEntry);
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // The listener always receives the list, which is empty when the reply was empty, "null"
        // or unparsable JSON.
        try {
          if (mWebViewListener != null) {
            mWebViewListener.setLargeAttachInfosForPrefetch(largeAttachList);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public void getBodyHtml(ValueCallback callback) {
    callEvaluateJavascript("javascript:getBodyHtml2()", callback);
  }

  public void getBodyText(ValueCallback callback) {
    callEvaluateJavascript("javascript:getBodyText()", callback);
  }

  public void getTranslateText(ValueCallback callback) {
    callEvaluateJavascript("javascript:getSplitTextWithoutConfidential()", callback);
  }

  public void getBodyTextWithoutConfidential(ValueCallback callback) {
    callEvaluateJavascript("javascript:getBodyTextWithoutConfidential()", callback);
  }

  /**
   * Decodes the selected text, passes it trimmed to the listener as a translation query, then
   * finishes the selection menu.
   */
  public void getSelectedTextForTranslate() {
    callEvaluateJavascript("javascript:getSelectedTextForTranslate()", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        try {
          if (value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length()-1);
          }

          String result = null;
          try {
            // Wrapping the raw reply as {"text":"..."} lets JSONObject decode its escapes. If that
            // parse fails, result stays null, the following replace throws, the outer catch
            // handles it, and the listener is not called.
            JSONObject obj = new JSONObject("{\"text\":\"" + value + "\"}");
            result = obj.getString("text");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          IMDLog.push(MDApp.GLOBAL_TAG, "getSelectedTextForTranslate result : " + result, 3);
          // '(single quote) 가 \' 로 담겨 넘어오므로 치환한다.
          result = result.replace("\\\'", "\'");

          // Literal two-character sequences still left in the text become real control characters,
          // so "a\nb" as backslash-n turns into two lines.
          result = result.replace("\\n", "\n");
          result = result.replace("\\r", "\r");
          result = result.replace("\\t", "\t");
          result = result.replace("\\b", "\b");
          result = result.replace("\\f", "\f");

          if (mWebViewListener != null) {
            mWebViewListener.setTranslateReqQuery(result.trim());
          }

          if (mActionMode != null) {
            mActionMode.finish();
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * The float is concatenated directly, so 1.5f becomes "setScaleValue(1.5)".
   */
  public void setScaleValue(float value) {
    String cmd = "javascript:setScaleValue(" + value + ")";
    callEvaluateJavascript(cmd, null);
  }

  public void execAutoFit(float value) {
    String cmd = "javascript:execAutoFit(" + value + ")";
    callEvaluateJavascript(cmd, null);
  }


  /**
   * When the clipboard flag is on, Ctrl+C copies on key down, and both the down and up events are
   * consumed so the WebView does not also handle them. Other key-down events go to the listener
   * before normal dispatch.
   */
  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    final int keyCode = event.getKeyCode();
    final boolean keyDown = event.getAction() == KeyEvent.ACTION_DOWN;

    ClipboardHelper clipBoard = (ClipboardHelper) ClipboardHelper.dispatchStatic(225345);
    boolean enableCtrlCopyMail = (boolean)clipBoard.invoke(212460);

    if (enableCtrlCopyMail && keyCode == KeyEvent.KEYCODE_C && event.isCtrlPressed()) {
      if (keyDown) {
        copy();
      }
      return true;
    }


    // Forward key down events to the listener
    if ((mWebViewListener != null) && keyDown) {
      mWebViewListener.onWebViewKeyDown(event);
    }

    return super.dispatchKeyEvent(event);
  }

  /**
   * Adds the horizontal scroll to x so it is in content coordinates, while y is passed as given,
   * along with the current scale. The view is redrawn once the script replies.
   */
  public void mouseSelectionStart(float x, float y) {
    x += getScrollX();

    String cmd = String.format("javascript:Selection.onMouseSelectStart('%s', '%s', '%s');", x, y, this.getScale());
    evaluateJavascript(cmd, new ValueCallback<String>() {
      @Override public void onReceiveValue(String s) {
        invalidate();
      }
    });
  }

  public void mouseSelect(float x, float y) {

    x += getScrollX();

    String cmd = String.format("javascript:Selection.onMouseSelection('%s', '%s', '%s');", x, y, this.getScale());

    evaluateJavascript(cmd, new ValueCallback<String>() {
      @Override public void onReceiveValue(String s) {
        // The reply is expected to be JSON such as {"isSelected":"true"}. An empty reply clears
        // the flag, and a parse error leaves the previous value.
        if (s != null && !s.isEmpty()) {
          try {
            JSONObject jsonObject = new JSONObject(s);
            String isSelected = jsonObject.getString("isSelected");
            mIsTextSelected = Boolean.valueOf(isSelected);
          } catch (Exception e) {
            e.printStackTrace();
          }
          invalidate();
        } else {
          mIsTextSelected = false;
        }
      }
    });
  }

  public void mouseSelectionEnd() {
    String cmd = String.format("javascript:Selection.onMouseSelectEnd();");

    evaluateJavascript(cmd, new ValueCallback<String>() {
      @Override public void onReceiveValue(String s) {
        invalidate();
      }
    });
  }

  /**
   * When data is non-empty and darkening mode is not 0, dark styling is applied in one of two
   * ways. On Q and later with force mode 3, WebView darkening is enabled, falling back to
   * FORCE_DARK_ON. Otherwise the body's colour keywords are neutralised and a CSS prefix is added
   * in front. Running out of memory ends in the activity's OOM exit when the activity is an
   * MDActivityEX.
   */
  @Override public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    try {

      String body = data;

      // 다크 모드
      if (!TextUtils.isEmpty(data) && AppSettings.getInstance().getDarkeningMode() != 0) {

        if (IDevice.isOverQ() && AppSettings.getInstance().getForceDarkMode() == 3) {
          try {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(getSettings(), true);
          } catch (Exception e) {
            e.printStackTrace();
            // FORCE_DARK_ON 강제 적용
            getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
          }
        } else {
          HtmlEntities.cursor.dispatch(334777);
          HtmlEntities.dispatch(70836, data, HtmlEntities.cursor);
          // 세 값 중 하나라도 -1 이면 <style> 블록을 주석 처리한다.
          boolean isDarkMode = !(HtmlEntities.cursor.rowIndex != -1
              && HtmlEntities.cursor.columnIndex != -1
              && HtmlEntities.cursor.innerIndex != -1);
          String themed = MailBodyThemeReplacer.replace(data, isDarkMode);

          new InfoTextBuilder();
          // The CSS buffer is placed before the rewritten body, so its rules come first in the
          // document.
          StringBuffer css = (StringBuffer) InfoTextBuilder.dispatchStatic(263964, getContext());

          body = css.toString() + themed;
        }
      }

      Integer transparent = (Integer) ThemeResources.getInstance()
                                                    .dispatch(366970,
                                                              getContext(),
                                                              R.attr.listItemBackgroundColor);
      setBackgroundColor(transparent);

      mBaseUrl = baseUrl;
      IMDLog.push(MDApp.GLOBAL_TAG, "loadDataWithBaseURL() called", 3);
      // Clearing the stream body stops interceptStreamRequest from serving a previous streamed
      // page after a direct load.
      mStreamBody = null;

      super.loadDataWithBaseURL(baseUrl, body, mimeType, encoding, historyUrl);

    } catch (OutOfMemoryError e) {
      if (mActivity instanceof MDActivityEX) {
        ((MDActivityEX)mActivity).showOomErrorAndExit();
      }
    }
  }

  /**
   * Asset URLs are served from the APK assets. Only the exact current stream URL gets the
   * in-memory body, marked no-store so it is not cached, and every other URL gets null.
   */
  public WebResourceResponse interceptStreamRequest(String url) {
    WebResourceResponse response = null;

    if (url != null && url.startsWith(STREAM_ASSET_URL_PREFIX)) {
      String pathString = url.substring(STREAM_ASSET_URL_PREFIX.length());
      response = interceptAssetRequest(pathString);
    } else {
      // A single read of the volatile field, so the null check and the stream use the same array
      // even if another load replaces it.
      byte[] streamBody = mStreamBody;

      if (streamBody != null && url != null && url.equals(mStreamUrl)) {

        Map<String, String> headers = Collections.singletonMap("Cache-Control", "no-store");
        response = new WebResourceResponse("text/html", "utf-8", 200, "OK", headers,

            new ByteArrayInputStream(streamBody));
      }
    }

    return response;
  }


  /**
   * Drops the query and fragment, so "js/a.js?v=2#top" becomes "js/a.js". Empty paths and paths
   * containing ".." are refused. The MIME type comes from the extension, and an asset that fails
   * to open yields null.
   */
  private WebResourceResponse interceptAssetRequest(String pathString) {
    int pos;

    if ((pos = pathString.indexOf('?')) >= 0) {
      pathString = pathString.substring(0, pos);
    }

    if ((pos = pathString.indexOf('#')) >= 0) {
      pathString = pathString.substring(0, pos);
    }

    if (pathString.isEmpty() || pathString.contains("..")) {
      return null;
    }

    try {

      String mimeType = "application/octet-stream";

      if (pathString.endsWith(".js")) {
        mimeType = "application/javascript";
      } else if (pathString.endsWith(".css")) {
        mimeType = "text/css";
      } else if (pathString.endsWith(".html")) {
        mimeType = "text/html";
      }

      return new WebResourceResponse(mimeType, "utf-8", getContext()

          .getAssets()
          .open(pathString));

    } catch (IOException e) {
    }

    return null;
  }

  /**
   * The single-argument form is routed to the typed overload as a primary action mode.
   */
  @Override public ActionMode startActionMode(ActionMode.Callback callback) {
    return startActionMode(callback, ActionMode.TYPE_PRIMARY);
  }

  /**
   * Keeps the caller's callback. On Marshmallow and later, the menu is a
   * MDHeaderWebViewActionModeCallback2 whose handler forwards menu actions to this view and
   * destroy and content-rect events to the kept callback. Earlier versions start a
   * CustomActionModeCallback through the parent, notify the header listener and, on phones,
   * disable the top toolbar. Without a parent, null is returned.
   */
  @Override public ActionMode startActionMode(ActionMode.Callback originActionModeCallback,
      int type) {
    mOriginActionModeCallback = originActionModeCallback;

    if (IDevice.isOverMarshmallow()) {
      ActionMode.Callback actionModeCallback = new MDHeaderWebViewActionModeCallback2(getContext(),

          new MDHeaderWebViewActionModeCallback2.ActionHandler() {
            @Override public void onDestroyActionMode(ActionMode mode) {
              // The kept callback is cleared after forwarding, so a second destroy is not passed
              // on again.
              mActionMode = null;
              if (mOriginActionModeCallback != null) {
                mOriginActionModeCallback.onDestroyActionMode(mode);
                mOriginActionModeCallback = null;
              }
            }

            @Override public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
              // On this path the kept callback must implement ActionMode.Callback2 for the cast to
              // succeed.
              if (mOriginActionModeCallback != null) {
                ((ActionMode.Callback2) mOriginActionModeCallback).onGetContentRect(mode, view, outRect);
              }
            }

            @Override public void selectAll() {
              MDHeaderWebViewScript.this.selectAll();
            }

            @Override public void share() {
              MDHeaderWebViewScript.this.share();

            }

            @Override public void copy() {
              MDHeaderWebViewScript.this.copy();
            }

            @Override public void webLink() {
              MDHeaderWebViewScript.this.webLink();
            }

            @Override public void translate() {
              MDHeaderWebViewScript.this.translate();
            }

            @Override public void close() {
              if (mActionMode != null) {
                mActionMode.finish();
              }
            }

          }
      );

      mActionMode = super.startActionMode(actionModeCallback, 99);

    } else {
      ViewParent parent = getParent();
      if (parent == null) {
        return null;
      }
      mCustomActionModeCallback = new CustomActionModeCallback();
      mActionMode = parent.startActionModeForChild(this, mCustomActionModeCallback);

      if (mMDHeaderWebViewListener != null) {
        mMDHeaderWebViewListener.onActionMode(true);
      }

      if (!MDApp.isTablet()) {
        setTopToolbarEnabled(false);
      }
    }
    return mActionMode;
  }

  public void translate() {
    getSelectedTextForTranslate();
  }

  public void webLink() {
    evaluateJavascript("javascript:Selection.getSelectionText()", new ValueCallback<String>() {
      @Override public void onReceiveValue(String value) {
        try {
          JSONObject obj = new JSONObject(value);
          String selectTxt = obj.getString("text");
          if (!TextUtils.isEmpty(selectTxt)) {

            // 선택되어진 문자열 앞뒤의 공백을 제외한다.
            selectTxt = selectTxt.replaceAll("(^\\p{Z}+|\\p{Z}+$)", "");

            String toLowerCaseSelectTxt = selectTxt.toLowerCase();
            // 웹 주소에 http 나 https 가 없으면 http://를 앞에 붙인다.
            if (!toLowerCaseSelectTxt.startsWith("http") && !toLowerCaseSelectTxt.startsWith("https")) {
              selectTxt = "http://" + selectTxt;
            }

            // 두번째 문자열이 있는 경우 첫번째 문자열만 사용하도록 한다.
            String nextStr = getNextStrAfter1stWhiteSpace(selectTxt);
            if (nextStr != null) {
              IMDLog.push(MDApp.GLOBAL_TAG, "nextStrAfter1stWhiteSpace : " + nextStr, 3);
              selectTxt = nextStr;
            }

            // 유효한 URL 이 아니면 안내 후 종료한다.
            if (!isVaildUrl(selectTxt)) {
              String invalidUrl = getResources().getString(R.string.invalid_url);
              KnoxToast.createToast(mActivity, invalidUrl, Toast.LENGTH_SHORT).show();
              if (mActionMode != null) {
                mActionMode.finish();
              }
              return;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(selectTxt));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // Called just before the browser activity is started.
            PayloadLoader.reviveStaleWorkers();
            try {
              getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
              KnoxToast.createToast(mActivity, "App not found", Toast.LENGTH_SHORT).show();
              e.printStackTrace();
              if (mActionMode != null) {
                mActionMode.finish();
              }
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        if (mActionMode != null) {
          mActionMode.finish();
        }
      }
    });
  }

  public static String getNextStrAfter1stWhiteSpace(String selectTxt) {
    StringTokenizer stringTokenizer = new StringTokenizer(selectTxt, " ");
    if (stringTokenizer.hasMoreTokens()) {
      return stringTokenizer.nextToken();
    }
    return null;
  }

  /**
   * The whole string must match Patterns.WEB_URL, not just a part of it.
   */
  public static boolean isVaildUrl(String url) {
    return Patterns.WEB_URL.matcher(url).matches();
  }
}
