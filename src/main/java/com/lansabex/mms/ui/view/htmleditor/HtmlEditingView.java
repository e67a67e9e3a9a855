/*
 * Runs an HTML editor from Android by sending editing commands as JavaScript calls and handling
 * the replies in callbacks, using evaluate helpers inherited from HtmlEditingBaseView. Clipboard
 * data arrives either from the clipboard helper or from an asynchronous clipboard interface, and
 * both paths meet in pasteClipBoardDataInternal, which cleans the HTML by data type and then
 * inserts it at the cursor. Key, touch and mouse events are rewritten or routed to page functions:
 * Ctrl shortcuts, forward delete, and mouse drag selection and right-click menus in desktop mode.
 * Accessibility services are told the view is an EditText, using the cached mText and
 * mSelectedText. An optional default-height mode keeps the view at least mDefaultHeight tall and
 * records with mHEUserExtended whether it has since grown to wrap its content. startActionMode
 * wraps the caller's callback in custom selection menus that call back into the editing methods
 * here.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.ClipboardInterface;

import app.ui.ClipboardFactory;
import app.ui.ClipboardHelper;
import app.ui.AppSettings;
import app.ui.DesktopModeProvider;
import app.ui.ItemHolder3;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlEditingView extends HtmlEditingBaseView {

   /**
    * A fixed head element that declares UTF-8 content and holds a single style rule for edited
    * mention spans; it carries no script element.
    */
   public static final String HEAD_TAG_WITHOUT_JSSCRIPT = "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"><style id=\"mobile_mysingle_style\" type=\"text/css\">.cui-mention.cui-mention-edited{padding:1px 4px;border-radius:4px;background-color:rgba(187,187,187,.19)!important;color:#2a82f0!important;font-weight:400!important;font-style:normal!important;font-family:\"맑은 고딕\"!important;text-decoration:none!important;line-height:normal}</style>\r\n"
         + "</head>";

   /**
    * Receives asynchronous results. getText(CallBackResult) passes the body text, or null when the
    * reply cannot be parsed, always with requestType 0.
    */
   public interface CallBackResult {
      public void onResult(Object object, int requestType);
   }

   public static final boolean SHOW_PASTE_TOAST = false;

   /**
    * Raw key code that dispatchKeyEvent treats as a soft keyboard toggle instead of an ordinary
    * key.
    */
   public static final int KEYCODE_1006 = 1006;

   /**
    * Lower bound for setMaxLength: a limit of 200 or less is ignored, so 200 is rejected and 201
    * is accepted.
    */
   public static final int MIN_HTML_LENGTH = 200;

   /**
    * The callback handed to startActionMode. It is kept so the wrapping menu callbacks can forward
    * onDestroyActionMode and onGetContentRect to it, and it is cleared to null once the mode is
    * destroyed.
    */
   public ActionMode.Callback mOriginActionModeCallback = null;

   public int mRHIResource = -1;
   public Resources mResource = Resources.getSystem();
   /**
    * Height in pixels that default-height mode holds the view to while content is short; -1 until
    * setDefaultHeight or setUseDefaultHeight stores a value.
    */
   public int mDefaultHeight = -1;
   public boolean mUseDefaultHeight = false;
   /**
    * Set true when the view switches to WRAP_CONTENT through scrolling. Set false whenever
    * onSizeChanged pins it back to mDefaultHeight. The delayed check in setUseDefaultHeight pins
    * the height only while this is false.
    */
   public boolean mHEUserExtended = false; // Last HTML height is a user setting or not.
   /**
    * Selection bounds replayed by restoreSelection through the input connection; within this file
    * they are only read, and both start at -1.
    */
   public int mSavedSelectionStart = -1;
   public int mSavedSelectionEnd = -1;

   /**
    * Toggle state for key 1006. Starting from false, the first press hides the keyboard and sets
    * it true, and the next press shows the keyboard and sets it back to false.
    */
   public boolean showKeyboardBt = false;

   /**
    * Each of the three constructors finishes with init(), so every instance gets the same setup
    * whichever inflation path creates it.
    */
   public HtmlEditingView(Context context) {
      super(context);
      init();
   }

   public HtmlEditingView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   public HtmlEditingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   /**
    * Stores the value only and does not resize the view; the new height takes effect on the next
    * size change or the delayed check in setUseDefaultHeight.
    */
   public void setDefaultHeight(int height) {
      mDefaultHeight = height;
   }

   public boolean isUsingDefaultHeight() {
      return mUseDefaultHeight;
   }

   public void setHEUserExtended(boolean userExtendedOrNot) {
      mHEUserExtended = userExtendedOrNot;
   }

   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      if (mUseDefaultHeight) {
         LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
         if (lp.height != LayoutParams.WRAP_CONTENT) {
            lp.height = LayoutParams.WRAP_CONTENT;
            this.setLayoutParams(lp);
            mHEUserExtended = true;
         } else {
            if (mHEUserExtended == false) {
               mHEUserExtended = true;
            }
         }
         return;
      }
      super.onScrollChanged(l, t, oldl, oldt);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      if (mUseDefaultHeight) {
         LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();

         if (getText() == null) {
            if (h > 0 && h < mDefaultHeight && lp.height == LayoutParams.WRAP_CONTENT) {
               lp.height = mDefaultHeight;
               this.setLayoutParams(lp);
               mHEUserExtended = false;
            }
         }

         if (h < oldh && h < mDefaultHeight && (getText() != null && getText().length() > 0)) {
            lp.height = mDefaultHeight;
            this.setLayoutParams(lp);
            mHEUserExtended = false;
         }
      }

      super.onSizeChanged(w, h, oldw, oldh);
   }

   /**
    * The flag and height are stored at once, but the resize check runs 700 ms later on the UI
    * thread against the height the view has by then. The check compares with the height argument
    * and assigns mDefaultHeight, which match unless setDefaultHeight is called in between. Any
    * exception in the delayed block, such as a wrong layout parameter type, is swallowed.
    */
   public void setUseDefaultHeight(final boolean use, final int height) {
      mUseDefaultHeight = use;
      setDefaultHeight(height);

      this.postDelayed(new Runnable() {

         @Override
         public void run() {
            try {
               if (use) {
                  if (mHEUserExtended == false && height > 0 && getHeight() < height) {
                     LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
                     lp.height = mDefaultHeight;
                     setLayoutParams(lp);
                  }
               }
            } catch (Exception e) {

            }
         }
      }, 700);
   }

   /**
    * Fetches a clipboard implementation from the factory and asks it for data. The result is
    * pasted with showToast set to true. post moves the insertion onto the view's message queue, so
    * it runs on the UI thread whichever thread delivers the result.
    */
   public void clipboard() {
      try {
         ClipboardInterface clipboard = (ClipboardInterface) ClipboardFactory.getClipboard(585860);

         clipboard.clipboard(new ClipboardInterface.onResultListener() {

            @Override
            public void onResult(final String result, final int infoType) {
               post(new Runnable() {

                  @Override
                  public void run() {
                     pasteClipBoardDataInternal(result, infoType, true);
                  }
               });
            }
         });

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void setOnRichTextStateChangedListener(RichTextStateChangedListener listener) {
      mRichTextStateChangedListener = listener;
   }

   /**
    * After the page command is sent, updateRichTextState refreshes the undo, redo and formatting
    * state shown to the listener.
    */
   public void redo() {
      callEvaluateJavascript("javascript:command('redo')", null);
      updateRichTextState();
   }

   public void undo() {
      callEvaluateJavascript("javascript:command('undo')", null);
      updateRichTextState();
   }

   public void clear() {
      callEvaluateJavascript("javascript:clear()", null);
   }

   public void makeSpan() {
      callEvaluateJavascript("javascript:makeSpan();", null);
   }

   /**
    * The page's copy() must return JSON with "html" and "text" keys, and both strings go to the
    * clipboard helper. If either key is missing, a JSONException is logged and nothing reaches the
    * clipboard.
    */
   public void copy() {

      callEvaluateJavascript("javascript:copy()", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String value) {
            try {
               JSONObject jsonObject = new JSONObject(value);
               String selectedHtml = jsonObject.getString("html");
               String selectedText = jsonObject.getString("text");

               ClipboardHelper cbHelper = (ClipboardHelper) ClipboardHelper.dispatchStatic(225345);
               cbHelper.invoke(566552, selectedText, selectedHtml, true);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * Same flow as copy(), differing only in the 'true' argument passed to the page function and in
    * the operation code handed to the clipboard helper.
    */
   public void cut() {

      callEvaluateJavascript("javascript:copy('true')", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String value) {
            try {
               JSONObject jsonObject = new JSONObject(value);
               String selectedHtml = jsonObject.getString("html");
               String selectedText = jsonObject.getString("text");

               ClipboardHelper cbHelper = (ClipboardHelper) ClipboardHelper.dispatchStatic(225345);
               cbHelper.invoke(553676, selectedText, selectedHtml, true);
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * Sends the page paste command through evaluateJavascript rather than callEvaluateJavascript,
    * then reads the helper's held clip. title supplies the fragment and position supplies the data
    * type. When the helper returns null, only the page command runs.
    */
   public void paste() {
      evaluateJavascript("javascript:command('paste')", null);
      ClipboardHelper cbHelper = (ClipboardHelper) ClipboardHelper.dispatchStatic(225345);
      ItemHolder3 data = (ItemHolder3) cbHelper.invoke(148076);

      if (data != null) {
         pasteClipBoardDataInternal(data.title, data.position, false);
      }
   }

   /**
    * Routes a fragment by data type. Types 3 and 5 go to image insertion. Type 4 is HTML that is
    * cleaned before insertion. Any other type is inserted unchanged at the cursor. A null fragment
    * returns early, leaving the height alone. Any other fragment switches the view to WRAP_CONTENT
    * at the end, even though insertion completes asynchronously.
    */
   private void pasteClipBoardDataInternal(String htmlFragment, int dataType, final boolean showToast) {
      Log.d("HtmlEditingView", "pasteClipBoardDataInternal");
      if (htmlFragment == null) {

         Log.d("HtmlEditingView", "pasteClipBoardDataInternal htmlFragment == null");
         return;

      } else {

         if (dataType == 3 || dataType == 5) {
            insertImageWithResizing(htmlFragment, showToast);
         } else if (dataType == 4) {
            // Strips line-height declarations in any letter case. The pattern needs optional
            // spaces, '=' or ':', then a word, a number with a unit or %, or a plain or decimal
            // number, and it takes an optional trailing ';' or whitespace. "line-height: 1.5;",
            // "LINE-HEIGHT:20px" and "line-height: normal " are all removed.
            String modifiedHtmlFragment = htmlFragment.replaceAll("(?i)(?:(l|L)(i|I)(n|N)(e|E))(-)(h|H)(e|E)(i|I)(g|G)(h|H)(t|T)[\\s]*[\\=\\:][\\s]*([a-zA-Z]+|[0-9]+([a-zA-Z]+|%)|[0-9]+((.)[0-9]+|))[;\\s]?", "");
            try {
               // A fragment that opens with a paragraph is unwrapped into a span, so it joins the
               // current line instead of starting a new block. The "<pre" test is needed because
               // indexOf("<p") is also 0 for a pre element. The first "<p" and the last "/p>" are
               // replaced, so "<p style=x>Hi</p>" becomes "<span style=x>Hi</span>".
               if ((modifiedHtmlFragment.indexOf("<p") == 0) && (modifiedHtmlFragment.indexOf("<pre") != 0)) {
                  modifiedHtmlFragment = modifiedHtmlFragment.replaceFirst("<p", "<span");
                  StringBuilder sb = new StringBuilder(modifiedHtmlFragment);
                  sb.replace(modifiedHtmlFragment.lastIndexOf("/p>"), modifiedHtmlFragment.lastIndexOf("/p>") + 3, "/span>");
                  modifiedHtmlFragment = sb.toString();
               }

               // Runs after the paragraph step, so a fragment already turned into a span is
               // skipped. An outer div is rewritten the same way, with the first "<div" and the
               // last "/div>" replaced.
               if (modifiedHtmlFragment.indexOf("<div") == 0) {
                  modifiedHtmlFragment = modifiedHtmlFragment.replaceFirst("<div", "<span");
                  StringBuilder sb = new StringBuilder(modifiedHtmlFragment);
                  sb.replace(modifiedHtmlFragment.lastIndexOf("/div>"), modifiedHtmlFragment.lastIndexOf("/div>") + 5, "/span>");
                  modifiedHtmlFragment = sb.toString();
               }
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
            }

            // Only this exact spacing and order are removed; the pattern contains no regex
            // metacharacters, so it matches literally.
            modifiedHtmlFragment = modifiedHtmlFragment.replaceAll("overflow-x: hidden; overflow-y: hidden;", "");
            // Fragments carrying original_font_size_attr use the recovery insertion, and
            // recoveryHtmlAttribute is called only from its completion callback, so attribute
            // recovery always follows the insertion.
            if (modifiedHtmlFragment.contains("original_font_size_attr")) {
               insertContentForRecovery(modifiedHtmlFragment, HtmlEditingBaseScriptView.InsertionPosition.INSERT_AT_CURSOR, new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String value) {
                     recoveryHtmlAttribute(new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                     });
                     if (showToast) {
                        value.equalsIgnoreCase("true");
                     }
                  }
               });
            } else {
               insertContent(modifiedHtmlFragment, HtmlEditingBaseScriptView.InsertionPosition.INSERT_AT_CURSOR, new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String value) {
                     if (showToast) {
                        value.equalsIgnoreCase("true");
                     }
                  }
               });
            }
         } else {
            insertContent(htmlFragment, HtmlEditingBaseScriptView.InsertionPosition.INSERT_AT_CURSOR, new ValueCallback<String>() {
               @Override
               public void onReceiveValue(String value) {
                  if (showToast) {
                     value.equalsIgnoreCase("true");
                  }
               }
            });
         }
      }

      // 붙여넣기 후 height wrap content 변경
      if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
         // Only FrameLayout and LinearLayout parameters are adjusted; a parent with any other
         // parameter type keeps its height after a paste.
         FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
         lp.height = LayoutParams.WRAP_CONTENT;
         setLayoutParams(lp);
      } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
         LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
         lp.height = LayoutParams.WRAP_CONTENT;
         setLayoutParams(lp);
      }
   }

   public void selectAll() {
      callEvaluateJavascript("javascript:command('selectAll')", null);
   }

   public void disableEditing() {
      // The Java flag changes before the page call is made, so canEdit() reports the new state
      // even if the script has not yet run.
      canEditing = false;
      callEvaluateJavascript("javascript:disenableEdting();", null);
   }

   public void enableEditing() {
      canEditing = true;
      callEvaluateJavascript("javascript:enableEdting();", null);
   }

   /**
    * Asynchronous counterpart of getText(), which only returns the cached mText. The page reply
    * must be JSON with a "bodyText" key. On a parse error the callback still fires, but with a
    * null value. A null cbResult makes the call fire and forget.
    */
   public void getText(final CallBackResult cbResult) {
      Log.d("HtmlEditingView", "getText() Async Start");
      callEvaluateJavascript("javascript:getBodyText()", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String jsonResponseString) {
            String value = null;

            try {
               JSONObject jsonObject = new JSONObject(jsonResponseString);
               value = jsonObject.getString("bodyText");
            } catch (JSONException e) {
               e.printStackTrace();
            }

            if (cbResult != null) {
               cbResult.onResult(value, 0);
            }
         }
      });
   }

   /**
    * Coordinates are view-local pixels from the MotionEvent, passed to the page as quoted strings.
    * invalidate() runs only after the page replies, so the redraw reflects the updated selection.
    */
   private void mouseSelectionStart(float positionX, float positionY) {
      evaluateJavascript("javascript:onMouseSelectStart('" + positionX + "', '" + positionY + "');", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String value) {
            invalidate();
         }
      });
   }

   private void mouseSelect(float positionX, float positionY) {
      evaluateJavascript("javascript:onMouseSelection('" + positionX + "', '" + positionY + "');", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String value) {
            invalidate();
         }
      });
   }

   private void mouseSelectionEnd() {
      evaluateJavascript("javascript:onMouseSelectEnd();", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String value) {
            invalidate();
         }
      });
   }

   /**
    * A null listener is rejected with false and the previous listener stays registered, so this
    * method cannot clear it.
    */
   public boolean setOnCursorPosChangedListener(CursorPositionChangedListener listener) {
      boolean result = false;
      if (listener != null) {
         mCursorPosChangedListener = listener;
         result = true;
      }
      return result;
   }

   /**
    * Works from the cached selection and does nothing when it is null or empty. Otherwise it
    * broadcasts a search intent with the text as "keyword" and then collapses the page selection
    * to its end.
    */
   public void dictionary() {
      final String textToSearch = mSelectedText;
      if (textToSearch == null || textToSearch.isEmpty()) {
         return;
      }

      Intent dicIntent = new Intent("com.sec.android.app.dictionary.SEARCH");
      dicIntent.addFlags(0x20);
      dicIntent.putExtra("keyword", textToSearch);
      dicIntent.putExtra("force", "true");

      mContext.sendBroadcast(dicIntent);
      setCursorAtEndOfRangeSelection();
   }

   public void requestCurrentCursorRect() {
      callEvaluateJavascript("javascript:requestCurrentCursorRect();", null);
   }

   public void setCursorAtEndOfRangeSelection() {
      callEvaluateJavascript("javascript:setCursorAtEndOfRangeSelection()", null);
   }

   /**
    * mHEVInputConnection is assigned in onCreateInputConnection, so that must have run first. The
    * saved bounds are passed on without checks, including their initial -1 values.
    */
   public void restoreSelection() {
      mHEVInputConnection.setSelection(mSavedSelectionStart, mSavedSelectionEnd);
   }

   public boolean canEditing = true;

   public boolean canEdit() {
      return canEditing;
   }

   /**
    * The view's context must be an Activity, or the cast throws. The call targets the activity's
    * current focus rather than the view argument, and it passes null to the manager when nothing
    * has focus.
    */
   public void showSoftKeyboard(View view) {
      Activity activity = (Activity) view.getContext();
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.getCurrentFocus(), 0);
   }

   /**
    * Same Activity requirement. With no focused view, getCurrentFocus() returns null and reading
    * its window token throws NullPointerException.
    */
   public void hideSoftKeyboard(View view) {
      Activity activity = (Activity) view.getContext();
      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
   }

   @Override
   public boolean dispatchDragEvent(DragEvent event) {
      return super.dispatchDragEvent(event);
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      Log.d("HtmlEditingView", "dispatchKeyEvent keyCode = [" + event + "]");

      int keyCode = event.getKeyCode();
      boolean pressed = event.getAction() == KeyEvent.ACTION_DOWN;

      switch (keyCode) {
         case KeyEvent.KEYCODE_DEL:
            if (event.isCtrlPressed()) {
               return true;
            } else if (event.isShiftPressed()) {
               if (pressed) {
                  callEvaluateJavascript("javascript:command('forwardDelete');", null);
               }
               return true;
            }
            break;

         case KeyEvent.KEYCODE_NUMPAD_ENTER:
            // numpad enter is handled as a regular enter key
            return super.dispatchKeyEvent(new KeyEvent(event.getDownTime(), event.getEventTime(), event.getAction(), KeyEvent.KEYCODE_ENTER,
                  event.getRepeatCount(), event.getMetaState(), event.getDeviceId(), event.getScanCode(), event.getFlags(), event.getSource()));

         case KeyEvent.KEYCODE_V:
            if (event.isCtrlPressed()) {
               if (pressed) {
                  ClipboardHelper cbHelper = (ClipboardHelper) ClipboardHelper.dispatchStatic(225345);
                  if ((Boolean) cbHelper.invoke(624492)) {
                     paste();
                  }
               }
               return true;
            }
            break;

         case KeyEvent.KEYCODE_C:
            if (event.isCtrlPressed()) {
               if (pressed) {
                  if ((Boolean) ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(141642)) {
                     copy();
                  }
               }
               return true;
            }
            break;

         case KEYCODE_1006:
            // toggles the soft keyboard
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
               // The old state is captured before flipping: false hides the keyboard and leaves
               // true, and true shows it and leaves false. Only ACTION_DOWN toggles, so a press
               // and release counts once.
               final boolean state = showKeyboardBt;

               showKeyboardBt = !state;
               if (!state) {
                  hideSoftKeyboard(this);
               } else {
                  showSoftKeyboard(this);
               }
            }
            break;

         default:
            break;
      }

      return super.dispatchKeyEvent(event);
   }

   @Override
   public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
      Log.d("HtmlEditingView", "onInitializeAccessibilityEvent");
      super.onInitializeAccessibilityEvent(event);

      event.setClassName(EditText.class.getName());
      if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
         event.setFromIndex(getSelectionStart());
         event.setToIndex(getSelectionEnd());
         event.setItemCount(mText.length());
      }
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
      Log.d("HtmlEditingView", "onInitializeAccessibilityNodeInfo");
      super.onInitializeAccessibilityNodeInfo(info);

      info.setClassName(EditText.class.getName());
      String text = getText();
      if (text != null) {
         info.setText(text);
      }

      if (text != null && !text.isEmpty()) {
         info.addAction(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY);
         info.addAction(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY);
         info.setMovementGranularities(AccessibilityNodeInfo.MOVEMENT_GRANULARITY_CHARACTER | AccessibilityNodeInfo.MOVEMENT_GRANULARITY_WORD
               | AccessibilityNodeInfo.MOVEMENT_GRANULARITY_LINE | AccessibilityNodeInfo.MOVEMENT_GRANULARITY_PARAGRAPH | AccessibilityNodeInfo.MOVEMENT_GRANULARITY_PAGE);
      }
   }

   @Override
   public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
      Log.d("HtmlEditingView", "onPopulateAccessibilityEvent");
      super.onPopulateAccessibilityEvent(event);
      String text = getText();
      if (text != null && !text.isEmpty()) {
         event.getText().add(text);
      }
   }

   @Override
   public void onFocusChanged(boolean isFocus, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(isFocus, direction, previouslyFocusedRect);
      Log.d("HtmlEditingView", "onFocusChanged isFocus = [" + isFocus + "], this = " + this);

      if (mIsHtmlEditorPageFinished) {
         getBodySize();
      }

      if (!isFocus) {
         if (mRichTextStateChangedListener != null) {
            mRichTextStateChangedListener.setToolbarEnable(false);
         }
      } else {
         if (mRichTextStateChangedListener != null) {
            mRichTextStateChangedListener.setToolbarEnable(true);
         }

         updateRichTextState();
      }
   }

   /**
    * Issues two independent page calls. Each reply must parse as an integer: a reply such as
    * "12.5" or "null" throws, the exception is logged, and the previous bodyWidth or bodyHeight is
    * kept.
    */
   private void getBodySize() {
      callEvaluateJavascript("javascript:getBodyWidth();", new ValueCallback<String>() {
         @Override
         public void onReceiveValue(String result) {
            try {
               bodyWidth = Integer.parseInt(result);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
      callEvaluateJavascript("javascript:getBodyHeight();", new ValueCallback<String>() {
         @Override
         public void onReceiveValue(String result) {
            try {
               bodyHeight = Integer.parseInt(result);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   @Override
   public void onWindowFocusChanged(boolean isFocus) {
      super.onWindowFocusChanged(isFocus);
   }

   @Override
   public void onDetachedFromWindow() {
      getViewTreeObserver();

      super.onDetachedFromWindow();
   }

   /**
    * Last body width and height reported by the page; both stay 0 until getBodySize gets a numeric
    * reply.
    */
   public int bodyWidth = 0;
   public int bodyHeight = 0;

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      View focusedView = this.findFocus();
      boolean bResult = super.onInterceptTouchEvent(ev);
      if (bResult) {
         bResult = true;
      }

      if (focusedView instanceof HtmlEditingView) {
         HtmlEditingView he = (HtmlEditingView) focusedView;

         if (DesktopModeProvider.getDesktopMode() != null) {
            if (DesktopModeProvider.getDesktopMode().isDesktopMode() && ev.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
               bResult = false;
            }
         }
      }

      return bResult;
   }


   /**
    * Unlike the selection calls, the coordinates are written into the script as bare numbers. The
    * callback receives the page's reply.
    */
   public void onClickMouseRightButton4DexMode(float positionX, float positionY, ValueCallback<String> callback) {
      evaluateJavascript("javascript:onClickMouseRightButton(" + positionX + ", " + positionY + ")", callback);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {

      int action = event.getAction();
      float posX = event.getX();
      float posY = event.getY();

      switch (action) {

         case MotionEvent.ACTION_DOWN:
            mMouseLeftClick = true;

            if (DesktopModeProvider.getDesktopMode() != null) {
               if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                  if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY && isFocused()) {
                     mMouseLeftClick = true;
                     mouseSelectionStart(posX, posY);
                  } else if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                     onClickMouseRightButton4DexMode(event.getX(), event.getY(), new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                           // The reply must be JSON with touchSelectionArea, pointX and pointY. A
                           // missing key throws JSONException, which is caught silently, so no
                           // menu appears. The menu opens at the page-reported point rather than
                           // the raw event position.
                           try {
                              JSONObject jsonObject = new JSONObject(value);
                              boolean selectionExist = jsonObject.getBoolean("touchSelectionArea");

                              float pointX = (float) jsonObject.getDouble("pointX");
                              float pointY = (float) jsonObject.getDouble("pointY");

                              htmlEditingViewListener.onViewAttached(HtmlEditingView.this);
                              HtmlEditingView.this.showContextMenu(pointX, pointY);

                           } catch (JSONException e) {
                           }
                        }
                     });
                     return true;
                  }
               }
            }

            break;

         case MotionEvent.ACTION_MOVE:
            if (mMouseLeftClick) {
               mMouseLeftClick = true;
            }

            if (DesktopModeProvider.getDesktopMode() != null) {
               if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                  mouseSelect(posX, posY);
               }
            }

            break;

         case MotionEvent.ACTION_UP:
            if (mMouseLeftClick) {
               mouseSelectionEnd();
               mMouseLeftClick = true;
            }
            break;

         case MotionEvent.ACTION_CANCEL:
            if (mMouseLeftClick) {
               mouseSelectionEnd();
               mMouseLeftClick = true;
            }
            break;

         default:
            break;
      }

      return super.onTouchEvent(event);
   }

   /**
    * Registered through setOnCursorPosChangedListener; this file stores it and does not call it.
    */
   public interface CursorPositionChangedListener {

      void onCursorPositionChanged(int backspaceButtonExist, Rect cursorRect);

      void checkUserInputExist(boolean userInputExist);

      void responseForRequestTopPosition(Rect contentsTopPointRectfromCurrentCursor);
   }

   public void setKeyBoardDown(KeyBoardDown keyEventCallback) {
      this.keyEventCallback = keyEventCallback;
   }

   /**
    * The limit is stored and then reduced by a fixed 413 before it is sent to the page as a quoted
    * string. For example, 1000 stores 1000 and sends '587'. A limit at or below MIN_HTML_LENGTH is
    * ignored, and mMaxHtmlLength keeps its old value.
    */
   public void setMaxLength(int maxHtmlLength) {
      if (maxHtmlLength <= MIN_HTML_LENGTH) {
         return;
      }

      mMaxHtmlLength = maxHtmlLength;
      int htmlTextMaxLength = mMaxHtmlLength - 413;

      callEvaluateJavascript("javascript:setMaxHtmlLength(" + "'" + htmlTextMaxLength + "')", null);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      // back key with a text selection only clears the selection
      if (keyCode == KeyEvent.KEYCODE_BACK && mSelectedText != null && !mSelectedText.isEmpty()) {
         // The first back down with a selection starts tracking and is consumed. Repeated downs,
         // with repeatCount above 0, fall through to super. The up event is always consumed while
         // a selection exists, but it collapses the selection only when tracking succeeded, the
         // press was not canceled and no image is selected.
         if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
               state.startTracking(event, this);
            }
            return true;
         }
         if (event.getAction() == KeyEvent.ACTION_UP) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
               state.handleUpEvent(event);
            }
            if (event.isTracking() && !event.isCanceled() && !isImageSelected) {
               setCursorAtEndOfRangeSelection();
            }
            return true;
         }
      }
      return super.onKeyPreIme(keyCode, event);
   }

   @Override
   public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      Log.d("HtmlEditingView", "onCreateInputConnection Start~~!!");

      mChromeInputConnection = super.onCreateInputConnection(outAttrs);

      if (AppSettings.getInstance().getKeyboardLanguage() == 0) {
         outAttrs.privateImeOptions = "defaultInputmode=korean";
      }
      outAttrs.inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

      mHEVInputConnection = new HEVInputConnection(this, mChromeInputConnection);
      return mHEVInputConnection;

   }

   /**
    * The size is sent to the page as a quoted string, so the page function receives text rather
    * than a number.
    */
   public void setFontSize(int size) {
      callEvaluateJavascript("javascript:setFontSize('" + size + "');", null);
   }

   /**
    * The raw page result is handed to the listener's onHtmlChanged only when a listener is set.
    * Any exception during logging or the listener call is caught and logged.
    */
   public void checkSpelling() {
      callEvaluateJavascript("javascript:getSelectedTextForCheckSpell()", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String result) {

            try {
               IMDLog.push(MDApp.GLOBAL_TAG, "getSelectedTextForCheckSpell result : " + result, 3);

               if (htmlEditingViewListener != null) {
                  htmlEditingViewListener.onHtmlChanged(result);
               }

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });

   }

   public void stopCheckSpellMode() {
      callEvaluateJavascript("javascript:stopCheckSpellMode()", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String result) {

            try {
               IMDLog.push(MDApp.GLOBAL_TAG, "stopCheckSpellMode result : " + result, 3);

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   /**
    * The json argument is spliced verbatim into the script, so it must already be a valid
    * JavaScript expression such as an object literal. A reply containing "OK" triggers the
    * listener's onFocusChanged(true).
    */
   public void makeRedUnderLine(String json) {

      IMDLog.push(MDApp.GLOBAL_TAG, "call makeRedUnderLine (json) : " + json, 3);
      callEvaluateJavascript("javascript:makeRedUnderLine(" + json + ")", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String result) {

            try {
               IMDLog.push(MDApp.GLOBAL_TAG, "makeRedUnderLine result : " + result, 3);
               if (result.contains("OK")) {
                  htmlEditingViewListener.onFocusChanged(true);
               }

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });

   }

   /**
    * Requires a view tag and returns after logging when none is set. A tag equal to "user" sends
    * onHeightChanged(0), and any other tag sends onHeightChanged(1), before the page request is
    * issued.
    */
   public void getSelectedTextForTranslate() {
      Object tag = this.getTag();

      if (tag == null) {
         IMDLog.push(MDApp.GLOBAL_TAG, "getSelectedTextForTranslate : getTag is null ", 4);
         return;
      }

      if (tag.equals("user")) {
         htmlEditingViewListener.onHeightChanged(0);
      } else {
         htmlEditingViewListener.onHeightChanged(1);
      }

      callEvaluateJavascript("javascript:getSelectedTextForTranslate()", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String text) {
            try {
               String returnString = text;

               // The reply arrives as a JSON string literal. Stripping its outer quotes and
               // rewrapping it as {"text":"..."} lets JSONObject undo the escaping, so a reply of
               // "a\nb" yields a real newline. The replacements below then turn any escape
               // sequences that are still literal into characters.
               if (text.startsWith("\"") && text.endsWith("\"")) {
                  returnString = text.substring(1, text.length() - 1);
               }

               String json = "{" + "\"" + "text" + "\":" + "\"" + returnString + "\"}";
               String result = null;
               try {
                  JSONObject jsonObject = new JSONObject(json);
                  result = jsonObject.getString("text");
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               // If the rewrapped JSON fails to parse, result stays null. The replace calls then
               // throw, the outer catch logs the exception, and neither listener call is made.
               IMDLog.push(MDApp.GLOBAL_TAG, "getSelectedTextForTranslate result : " + result, 3);
               result = result.replace("\\'", "'");
               result = result.replace("\\n", "\n");
               result = result.replace("\\r", "\r");
               result = result.replace("\\t", "\t");
               result = result.replace("\\b", "\b");
               result = result.replace("\\f", "\f");
               htmlEditingViewListener.setTranslateReqQuery(result.trim());
               htmlEditingViewListener.onEditorReady();

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });

   }

   public void replaceFromTranslateResult(String text) {
      // JSONObject.quote builds a double-quoted, escaped literal, so quotes, backslashes and
      // newlines in the translated text cannot break the script.
      callEvaluateJavascript("javascript:replaceFromTranslateResult(" + JSONObject.quote(text) + ");", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String result) {
            try {
               IMDLog.push(MDApp.GLOBAL_TAG, "replaceFromTranslateResult result : " + result, 3);

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   public void removeTranslateTempId() {
      callEvaluateJavascript("javascript:removeTranslateTempId();", new ValueCallback<String>() {

         @Override
         public void onReceiveValue(String result) {
            try {
               IMDLog.push(MDApp.GLOBAL_TAG, "removeTranslateTempId result : " + result, 3);

            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
   }

   @Override
   public String getSelectedText() {
      return this.mSelectedText;
   }

   @Override
   public void setText(String text) {
      this.mText = text;
   }

   @Override
   public String getText() {
      return this.mText;
   }

   @Override
   public ActionMode startActionMode(ActionMode.Callback callback, int type) {
      boolean enableActionMode = getEnableActionMode();

      if (!enableActionMode) {
         return null;
      }

      mOriginActionModeCallback = callback;

      try {
         if (IDevice.isOverMarshmallow()) {
            HESelectActionModeCallback2 hESelectActionModeCallback2 = new HESelectActionModeCallback2(getContext(), new HESelectActionModeCallback2.ActionHandler() {

               @Override
               public void close() {
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }

               @Override
               public void selectAll() {
                  HtmlEditingView.this.selectAll();
               }

               @Override
               public void delete() {
               }

               @Override
               public void cut() {
                  HtmlEditingView.this.cut();
               }

               @Override
               public void copy() {
                  HtmlEditingView.this.copy();
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }

               @Override
               public void paste() {
                  HtmlEditingView.this.paste();
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }

               }

               @Override
               public void clipboard() {
                  HtmlEditingView.this.clipboard();
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }

               @Override
               public void share() {
                  HtmlEditingView.this.share();
               }

               @Override
               public void checkSpelling() {
                  HtmlEditingView.this.checkSpelling();
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }

               @Override
               public void translate() {
                  HtmlEditingView.this.translate();
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }

               // Clears mActionMode so performLongClick works again, and forwards the destroy to
               // the caller's callback once before dropping it.
               @Override
               public void onDestroyActionMode(ActionMode mode) {
                  mActionMode = null;
                  Log.d("HtmlEditingView", "startActionMode onDestroyActionMode" + mode);

                  if (mOriginActionModeCallback != null) {
                     mOriginActionModeCallback.onDestroyActionMode(mode);
                     mOriginActionModeCallback = null;
                  }
               }

               // Casts the caller's callback to ActionMode.Callback2, so a plain Callback here
               // throws ClassCastException. The anchor view and the rectangle that callback fills
               // are kept in mAnchorView and mRect.
               @Override
               public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
                  if (mOriginActionModeCallback != null) {
                     ((ActionMode.Callback2) mOriginActionModeCallback).onGetContentRect(mode, view, outRect);
                     mAnchorView = view;
                     mRect = outRect;
                  }


               }

               // Shows or hides the rich text toolbar and also saves the choice as the app-wide
               // format mode, so it persists beyond this view.
               @Override
               public void onFormat(boolean isFormat) {
                  if (mRichTextStateChangedListener != null) {
                     mRichTextStateChangedListener.setRichTextToolbarVisible(isFormat);
                  }
                  AppSettings.getInstance().setFormatMode(isFormat);
                  if (mActionMode != null) {
                     mActionMode.finish();
                  }
               }
            });
            // If super returns null, mActionMode becomes null and setType throws
            // NullPointerException. The catch below absorbs it, and the method returns null.
            mActionMode = super.startActionMode(hESelectActionModeCallback2, 99);
            mActionMode.setType(99);
         } else {
            HESelectActionModeCallback hESelectActionModeCallback = new HESelectActionModeCallback(mContext, new HESelectActionModeCallback.ActionHandler() {

               @Override
               public void selectAll() {
                  HtmlEditingView.this.selectAll();
               }

               @Override
               public void cut() {
                  HtmlEditingView.this.cut();
               }

               @Override
               public void copy() {
                  HtmlEditingView.this.copy();
               }

               @Override
               public void paste() {
                  HtmlEditingView.this.paste();
               }

               @Override
               public void clipboard() {
                  HtmlEditingView.this.clipboard();

               }

               @Override
               public void share() {
                  HtmlEditingView.this.share();
               }

               @Override
               public void dictionary() {
                  HtmlEditingView.this.dictionary();

               }

               @Override
               public void translate() {
                  HtmlEditingView.this.translate();

               }

               @Override
               public void onDestroyActionMode(ActionMode mode) {
                  mActionMode = null;
                  Log.d("HtmlEditingView", "startActionMode onDestroyActionMode" + mode);

                  if (mOriginActionModeCallback != null) {
                     mOriginActionModeCallback.onDestroyActionMode(mode);
                     mOriginActionModeCallback = null;
                  }

               }
            });
            if (IDevice.isOverMarshmallow()) {
               mActionMode = super.startActionMode(hESelectActionModeCallback, 0);
            } else {
               mActionMode = super.startActionMode(hESelectActionModeCallback);
            }

         }

      } catch (Exception | NoClassDefFoundError e) {

      }
      return mActionMode;
   }

   /**
    * Uses type 0, so both startActionMode entry points share the same enable check and menu
    * wrapping.
    */
   @Override
   public ActionMode startActionMode(ActionMode.Callback callback) {
      return startActionMode(callback, 0);
   }


   /**
    * While an action mode is open, long presses are consumed without base handling, so a second
    * menu or selection gesture cannot start.
    */
   @Override
   public boolean performLongClick() {
      if (mActionMode == null) {
         return super.performLongClick();
      }
      return true;
   }

   /**
    * Issues the translate request and closes the action mode right away, without waiting for the
    * page to return the selected text.
    */
   public void translate() {
      getSelectedTextForTranslate();
      if (mActionMode != null) {
         mActionMode.finish();
      }
   }

}
