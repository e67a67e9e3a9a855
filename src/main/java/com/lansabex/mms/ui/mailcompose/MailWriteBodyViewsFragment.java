/*
 * Hosts the mail body editors of the compose screen and connects them to a presenter, a host
 * listener and two optional helpers, one for AI drafting and one for mentions. onCreateView builds
 * the body views and attaches a MailWriteBodyViewsPresenter. It then turns auto-save on or off by
 * editor mode, wires the key, focus and drag listeners, and creates the AI and mention delegates
 * when their conditions pass. Many interface methods only read view fields from the base class or
 * forward to the host listener cast to MailWriteBodyViewsFragmentListener. Several checks compare
 * account fields, the subject or config values with strings built at runtime from a literal and a
 * key. onDestroy drops the delegates and listener references but leaves the views in place.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.TransactionGuard;
import app.ui.CacheManager;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.AttachmentRecord;
import app.ui.DecodeTable;
import app.ui.KeyedStringDecoder;
import app.ui.MersenneRandom;
import app.ui.MixedStringDecoder;
import app.ui.MultiStringDecoder;
import app.ui.OffsetStringDecoder;
import app.ui.PairStringDecoder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.ShiftStringDecoder;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.TableStringDecoder;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.ai.MailWriteAIComposeDelegate;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseFragment;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBodyViewsViewView;
import com.lansabex.mms.ui.mailcompose.base.onScrollWithPostDelayedListener;
import com.lansabex.mms.ui.mailcompose.htmleditor.HtmlEditingViewListener;
import com.lansabex.mms.ui.mailcompose.mention.MailWriteMentionDelegate;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewsFragmentListener;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONObject;

public class MailWriteBodyViewsFragment extends MailWriteBaseFragment implements MailWriteBodyViewsViewView {

  /**
   * Given through the constructor and handed to both editors by setEditorListener during
   * onCreateView; onDestroy clears it.
   */
  public HtmlEditingViewListener htmlEditingViewListener;
  /**
   * Created only when shouldShowAiMenu passes, so it stays null otherwise and again after
   * onDestroy; most callers null-check it for that reason.
   */
  public MailWriteAIComposeDelegate aiComposeDelegate;
  /**
   * Created only on Android O or later while mentionEnabled is true; otherwise it stays null.
   */
  public MailWriteMentionDelegate mentionDelegate;
  public MailWriteMentionDelegate.MailWriteMentionDelegateListener mentionListener;
  public boolean ignoreFocusChange = false;
  /**
   * Read only in onCreateView, so changing it after the view exists does not create or remove the
   * mention delegate.
   */
  public boolean mentionEnabled = true;
  /**
   * Written by saveScrollPosition and restored by scrollAndNotify; it keeps its value between
   * those calls.
   */
  public int savedScrollY;

  public MailWriteBodyViewsFragment(HtmlEditingViewListener htmlEditingViewListener) {
    this.htmlEditingViewListener = htmlEditingViewListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Every throwable, including checked ones from the reflection calls, goes through sneakyThrow
    // and reaches the caller as the original exception, not wrapped.
    try {
      // Runs first because the steps below read fields from the base class, such as orgWebView,
      // both editors and rootView.
      createBodyView(inflater, container);

      // presenter is declared in the base class with a wider type, so every use in this class
      // casts it to MailWriteBodyViewsPresenter.
      presenter = new MailWriteBodyViewsPresenter();
      ((MailWriteBodyViewsPresenter) presenter).attachView(this);

      // HTML editor mode turns auto-save on. The other mode turns it off and, when a web view
      // exists, sets one int setting on it through reflection.
      if (useHtmlEditor) {
        ((MailWriteBodyViewsPresenter) presenter).setAutoSave(true);
      } else {
        ((MailWriteBodyViewsPresenter) presenter).setAutoSave(false);

        if (orgWebView != null) {
          WebView webView = orgWebView;
          // The key comes from a random source XORed with a constant. Each code point of the
          // literal is then lowered by the key plus its index, which gives the class name looked
          // up below.
          short viewClassKey = (short) (RandomSource2.nextInt2() ^ 0xfffff6d2);
          int[] viewClassChars = new int["".length()];
          CharStream viewClassStream = new CharStream("");
          int viewClassLength = 0;
          while (viewClassStream.hasNext()) {
            int code = viewClassStream.next();
            CharCodec codec = CharCodec.forChar(code);
            viewClassChars[viewClassLength] = codec.fromCode(codec.toCode(code) - (viewClassKey + viewClassLength));
            viewClassLength++;
          }
          Class<?> viewClass = Class.forName(new String(viewClassChars, 0, viewClassLength));
          // The getter takes no arguments; its name comes from StringDecoder and its result is
          // cast to WebSettings.
          Class[] getterTypes = new Class[0];
          Object[] getterArgs = new Object[0];
          Method getter = viewClass.getMethod(StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x2760)), getterTypes);
          Object settingsObject;
          try {
            getter.setAccessible(true);
            // Unwrapping InvocationTargetException lets the getter's own exception propagate to
            // the outer catch.
            settingsObject = getter.invoke(webView, getterArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          WebSettings settings = (WebSettings) settingsObject;
          // The class that declares the setter is resolved by name apart from the settings object.
          // Its one-int setter is then invoked on that object with 155.
          Class<?> settingsClass = Class.forName(PairStringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffbe60), (short) (RandomSource.probeIntSize() ^ 0xffff9fe7)));
          Class[] setterTypes = {int.class};
          Object[] setterArgs = {155};
          short setterKey = (short) (MersenneRandom.nextInt() ^ 0x1ac7);
          int[] setterChars = new int["".length()];
          CharStream setterStream = new CharStream("");
          int setterLength = 0;
          while (setterStream.hasNext()) {
            int code = setterStream.next();
            CharCodec codec = CharCodec.forChar(code);
            // Each code point is raised by three times the key plus its index. For example, key 2
            // at index 1 adds 7.
            setterChars[setterLength] = codec.fromCode(setterKey + setterKey + setterKey + setterLength + codec.toCode(code));
            setterLength++;
          }
          Method setter = settingsClass.getMethod(new String(setterChars, 0, setterLength), setterTypes);
          try {
            setter.setAccessible(true);
            setter.invoke(settings, setterArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      ((MailWriteBodyViewsPresenter) presenter).setTitleVisible(useHtmlEditor);
      // The key, focus and drag listeners built here only pass their events to onEditorKey,
      // onFocusStateChanged and onDropContent.
      setupEditorListeners(getActivity());
      ((MailWriteBodyViewsPresenter) presenter).clearBody();
      // Uses both editors without null checks, so it must come after createBodyView.
      setEditorListener(htmlEditingViewListener);
      addFragment(this);

      // The AI delegate is set up before the mention delegate. Each is created at most once per
      // onCreateView call.
      if (shouldShowAiMenu()) {
        initAiComposeDelegate();
      }

      // Mentions need API 26 or later and the mentionEnabled flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mentionEnabled) {
        initMentionDelegate();
      }

      return rootView;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private void initMentionDelegate() {
    mentionDelegate = new MailWriteMentionDelegate(getContext(), getActivity());
    mentionDelegate.bindViews();

    // The callbacks read recipients and the account from hostListener each time they are called,
    // not once when the delegate is created.
    mentionListener = new MailWriteMentionDelegate.MailWriteMentionDelegateListener() {

      @Override
      public ArrayList<EmailAddressInfo> getRecipients() {
        MailWriteBodyViewsFragmentListener listener = (MailWriteBodyViewsFragmentListener) hostListener;
        // Without a host listener an empty list is returned, so the delegate still gets a list.
        return listener != null ? listener.getRecipients() : new ArrayList<>();
      }

      @Override
      public CacheManager getSearchResult() {
        // Returns the host's mail account object as the search source; unlike the two other
        // callbacks, there is no null check here.
        return hostListener.getMailAccount();
      }

      @Override
      public void onAddressSelected(EmailAddressInfo selectedAddress) {
        MailWriteBodyViewsFragmentListener listener = (MailWriteBodyViewsFragmentListener) hostListener;
        if (listener != null) {
          // Forwards the chosen address to the host; the boolean result of isRecipientAdded is
          // ignored.
          listener.isRecipientAdded(selectedAddress);
        }
      }
    };

    // Both editors get the delegate's single mention listener, so mention state from either editor
    // reaches the same delegate.
    if (mentionDelegate != null) {
      mentionDelegate.setListener(mentionListener);

      userHtmlEditor.setOnMentionStateChangedListener(mentionDelegate.getMentionListener());
      orgHtmlEditor.setOnMentionStateChangedListener(mentionDelegate.getMentionListener());
    }
  }

  /**
   * Asks the AI delegate, if there is one, to schedule layout of its top icon; does nothing
   * without a delegate.
   */
  public void dismissAiMenu() {
    if (aiComposeDelegate != null) {
      aiComposeDelegate.scheduleTopIconLayout();
    }
  }

  /**
   * Returns true when the account's anchorId is non-empty and contains any of four runtime-built
   * strings, or when its sortKey equals any of three more; otherwise returns false. The account
   * and its sortKey must be non-null, because neither is checked here.
   */
  public boolean isComposeLocked() {
    AttachmentRecord mailAccount = getMailAccount();

    // TextUtils.isEmpty is true for both null and empty, so a missing anchorId skips all four
    // substring tests.
    if (!TextUtils.isEmpty(mailAccount.anchorId)) {
      // Every block takes a key from a random source XORed with a constant and shifts each code
      // point by a formula of key and index. The blocks differ only in that formula.
      short key = (short) (SlotStore.loadSeed32() ^ 0x7273);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int length = 0;
      while (stream.hasNext()) {
        int code = stream.next();
        CharCodec codec = CharCodec.forChar(code);
        // Subtracts three times the key plus the index; key 2 at index 1 subtracts 7.
        chars[length] = codec.fromCode(codec.toCode(code) - (key + key + key + length));
        length++;
      }
      if (mailAccount.anchorId.contains(new String(chars, 0, length))) {
        return true;
      }

      short key2 = (short) (MersenneRandom.nextInt() ^ 0x7666);
      short step2 = (short) (MersenneRandom.nextInt() ^ 0x1ffd);
      int[] chars2 = new int["".length()];
      CharStream stream2 = new CharStream("");
      int length2 = 0;
      while (stream2.hasNext()) {
        int code = stream2.next();
        CharCodec codec = CharCodec.forChar(code);
        // By Java precedence the shift is KEYS[i] XOR (i * step2 + key2), with the table index
        // wrapping around by modulo.
        chars2[length2] = codec.fromCode(codec.toCode(code) - (DecodeTable.KEYS[length2 % DecodeTable.KEYS.length] ^ length2 * step2 + key2));
        length2++;
      }
      if (mailAccount.anchorId.contains(new String(chars2, 0, length2))) {
        return true;
      }

      short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffd97d);
      short offset3 = (short) (RandomSource2.nextInt2() ^ 0xffff8b2f);
      int[] chars3 = new int["".length()];
      CharStream stream3 = new CharStream("");
      int length3 = 0;
      while (stream3.hasNext()) {
        int code = stream3.next();
        CharCodec codec = CharCodec.forChar(code);
        // Subtracts key plus index, then adds offset3 back.
        chars3[length3] = codec.fromCode(codec.toCode(code) - (key3 + length3) + offset3);
        length3++;
      }
      if (mailAccount.anchorId.contains(new String(chars3, 0, length3))) {
        return true;
      }

      short key4 = (short) (SlotStore.loadSeed32() ^ 0x56df);
      short offset4 = (short) (SlotStore.loadSeed32() ^ 0x71f6);
      int[] chars4 = new int["".length()];
      CharStream stream4 = new CharStream("");
      int length4 = 0;
      while (stream4.hasNext()) {
        int code = stream4.next();
        CharCodec codec = CharCodec.forChar(code);
        chars4[length4] = codec.fromCode(key4 + length4 + codec.toCode(code) - offset4);
        length4++;
      }
      if (mailAccount.anchorId.contains(new String(chars4, 0, length4))) {
        return true;
      }
    }

    // Reached when anchorId is empty or matched none of the four strings.
    short key5 = (short) (RuntimeState.initCachedValue() ^ 0xfffff0e3);
    short offset5 = (short) (RuntimeState.initCachedValue() ^ 0xfffffcb4);
    int[] chars5 = new int["".length()];
    CharStream stream5 = new CharStream("");
    int length5 = 0;
    while (stream5.hasNext()) {
      int code = stream5.next();
      CharCodec codec = CharCodec.forChar(code);
      chars5[length5] = codec.fromCode(key5 + length5 + codec.toCode(code) + offset5);
      length5++;
    }
    // The nesting returns false only when sortKey differs from all three strings; a match with any
    // of them falls through to true.
    if (!mailAccount.sortKey.equals(new String(chars5, 0, length5))) {
      short key6 = (short) (RandomSource3.nextInt3() ^ 0xe7a);
      int[] chars6 = new int["".length()];
      CharStream stream6 = new CharStream("");
      int length6 = 0;
      while (stream6.hasNext()) {
        int code = stream6.next();
        CharCodec codec = CharCodec.forChar(code);
        // Subtracts key XOR index; key 5 at index 3 subtracts 6.
        chars6[length6] = codec.fromCode(codec.toCode(code) - (key6 ^ length6));
        length6++;
      }
      if (!mailAccount.sortKey.equals(new String(chars6, 0, length6)) && !mailAccount.sortKey.equals(StringDecoder.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff81fe)))) {
        return false;
      }
    }

    return true;
  }

  /**
   * All three conditions are needed: app-level AI support, a true config flag under a
   * runtime-built name, and an account that is either null or not locked according to
   * isComposeLocked.
   */
  public boolean shouldShowAiMenu() {
    if (MDApp.isSupportAIMenu()) {
      IConfigApp config = IConfigApp.getInstance();
      short key = (short) (MersenneRandom.nextInt() ^ 0x7766);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int length = 0;
      while (stream.hasNext()) {
        int code = stream.next();
        CharCodec codec = CharCodec.forChar(code);
        // Adds twice the key plus the index to each code point to form the config name.
        chars[length] = codec.fromCode(key + key + length + codec.toCode(code));
        length++;
      }
      if (config.getBoolean(new String(chars, 0, length))) {
        AttachmentRecord mailAccount = getMailAccount();
        // A null account skips the lock check, and the menu is shown.
        if (mailAccount != null && isComposeLocked()) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  public boolean isAiComposeActive() {
    if (aiComposeDelegate != null) {
      return aiComposeDelegate.isSheetShowing();
    }
    return false;
  }

  /**
   * Connects the delegate callbacks back to this fragment, then shows the bottom sheet with the
   * subject-based permission, creates the top button and sets the bottom margin from the reply
   * view's visibility.
   */
  private void initAiComposeDelegate() {
    aiComposeDelegate = new MailWriteAIComposeDelegate(getContext(), getActivity());
    aiComposeDelegate.setListener(new MailWriteAIComposeDelegate.MailWriteAIComposeDelegateListener() {
      @Override
      public void onResultReceived(String result) {
        // The result goes into whichever editor sendCursorToAiDelegate stored in the delegate.
        insertAiResult(result);
      }

      @Override
      public void onGenerationStarted() {
        // Picks the target editor and saves its cursor before generation begins, so insertAiResult
        // can insert at that spot later.
        sendCursorToAiDelegate();
      }

      @Override
      public void onSheetCancelled() {
        // On cancel the original editor's body is read and may be passed to the delegate's compose
        // activity.
        isEitherRectUnchanged();
      }

      @Override
      public void onGenerationReady() {
        // Each editor is null-checked and loses focus only if it currently holds it.
        if (userHtmlEditor != null && userHtmlEditor.isFocused()) {
          userHtmlEditor.clearFocus();
        }
        if (orgHtmlEditor != null && orgHtmlEditor.isFocused()) {
          orgHtmlEditor.clearFocus();
        }
      }
    });

    boolean isAllowed = isAiComposeAllowed();
    aiComposeDelegate.showBottomSheet(isAllowed);
    aiComposeDelegate.initTopButton();

    // Looks the view up in the activity, not in this fragment's root. The activity and that view
    // must both exist here.
    boolean isReplyScrollVisible = getActivity().findViewById(R.id.richedit_noscroll).getVisibility() == View.VISIBLE;
    aiComposeDelegate.setBottomMargin(isReplyScrollVisible);
  }

  /**
   * Compares the host's default subject with runtime-built strings in a fixed order. The first
   * five matches reject, the next seven accept, and any other subject is rejected. The first match
   * wins. The subject must be non-null.
   */
  private boolean isAiComposeAllowed() {
    String currentSubject = hostListener.getDefaultSubject();

    if (currentSubject.equals(KeyedStringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdbef), (short) (RuntimeState.initCachedValue() ^ 0xffff98fc))) || currentSubject.equals(ShiftStringDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x6acd)))) {
      return false;
    }

    short key = (short) (SlotStore.loadSeed32() ^ 0xc39);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int length = 0;
    while (stream.hasNext()) {
      int code = stream.next();
      CharCodec codec = CharCodec.forChar(code);
      // Adds key XOR index; key 4 at index 1 adds 5.
      chars[length] = codec.fromCode((key ^ length) + codec.toCode(code));
      length++;
    }
    if (currentSubject.equals(new String(chars, 0, length))) {
      return false;
    }

    short key2 = (short) (SlotStore.loadSeed32() ^ 0x6326);
    int[] chars2 = new int["".length()];
    CharStream stream2 = new CharStream("");
    int length2 = 0;
    while (stream2.hasNext()) {
      int code = stream2.next();
      CharCodec codec = CharCodec.forChar(code);
      chars2[length2] = codec.fromCode(codec.toCode(code) - (key2 + length2));
      length2++;
    }
    if (currentSubject.equals(new String(chars2, 0, length2)) || currentSubject.equals(StringDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe29e)))) {
      return false;
    }

    short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffdbf);
    short step3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd53f);
    int[] chars3 = new int["".length()];
    CharStream stream3 = new CharStream("");
    int length3 = 0;
    while (stream3.hasNext()) {
      int code = stream3.next();
      CharCodec codec = CharCodec.forChar(code);
      // By precedence this subtracts (index * step3) XOR key3, not index * (step3 XOR key3).
      chars3[length3] = codec.fromCode(codec.toCode(code) - (length3 * step3 ^ key3));
      length3++;
    }
    if (currentSubject.equals(new String(chars3, 0, length3))) {
      return true;
    }

    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa0aa);
    int[] chars4 = new int["".length()];
    CharStream stream4 = new CharStream("");
    int length4 = 0;
    while (stream4.hasNext()) {
      int code = stream4.next();
      CharCodec codec = CharCodec.forChar(code);
      chars4[length4] = codec.fromCode(key4 + key4 + key4 + length4 + codec.toCode(code));
      length4++;
    }
    if (currentSubject.equals(new String(chars4, 0, length4)) || currentSubject.equals(MultiStringDecoder.decodeSingle("", (short) (RandomSource3.nextInt3() ^ 0x4ddf))) || currentSubject.equals(TableStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x4ad0))) || currentSubject.equals(StringDecoder.decodeWithSeed("", (short) (MersenneRandom.nextInt() ^ 0x1dc5)))) {
      return true;
    }

    short key5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd971);
    short step5 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8215);
    int[] chars5 = new int["".length()];
    CharStream stream5 = new CharStream("");
    int length5 = 0;
    while (stream5.hasNext()) {
      int code = stream5.next();
      CharCodec codec = CharCodec.forChar(code);
      chars5[length5] = codec.fromCode((length5 * step5 ^ key5) + codec.toCode(code));
      length5++;
    }
    if (currentSubject.equals(new String(chars5, 0, length5))) {
      return true;
    }

    short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9550);
    short offset6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa72a);
    int[] chars6 = new int["".length()];
    CharStream stream6 = new CharStream("");
    int length6 = 0;
    while (stream6.hasNext()) {
      int code = stream6.next();
      CharCodec codec = CharCodec.forChar(code);
      chars6[length6] = codec.fromCode(codec.toCode(code) - (key6 + length6) - offset6);
      length6++;
    }
    // The seventh accepting string is the last test; a subject that does not match it gets false.
    return currentSubject.equals(new String(chars6, 0, length6));
  }

  /**
   * Reads the original editor's body, without its confidential parts, through an asynchronous
   * callback and parses it as JSON. If parsing fails, nothing happens. Otherwise the value under a
   * runtime-built field name opens the delegate's compose activity.
   */
  private void isEitherRectUnchanged() {
    if (orgHtmlEditor != null) {
      orgHtmlEditor.getEditorBodyTextWithoutConfidential(new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
          JSONObject strResult;
          try {
            strResult = new JSONObject(value);
          } catch (Exception e) {
            return;
          }

          short key = (short) (SeedGenerator.nextInt() ^ 0x3937);
          int[] chars = new int["".length()];
          CharStream stream = new CharStream("");
          int length = 0;
          while (stream.hasNext()) {
            int code = stream.next();
            CharCodec codec = CharCodec.forChar(code);
            // Adds twice the key plus the index, giving the JSON field name.
            chars[length] = codec.fromCode(key + key + length + codec.toCode(code));
            length++;
          }
          String paramKey = new String(chars, 0, length);

          // A missing field, a null delegate or a failure to open the activity all raise an
          // exception here, and it is swallowed.
          try {
            String aiComposeResult = strResult.getString(paramKey);

            aiComposeDelegate.openComposeActivity(aiComposeResult);
          } catch (Exception e) {
          }
        }
      });
    }
  }

  /**
   * Defaults to the user editor. It switches to the original editor when the subject equals a
   * runtime-built string, or when that editor is focused and editable. It then saves the cursor of
   * the chosen editor and hands the editor to the AI delegate.
   */
  private void sendCursorToAiDelegate() {
    HtmlEditingView editor = userHtmlEditor;
    String currentSubject = hostListener.getDefaultSubject();
    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcb0d);
    short step = (short) (RuntimeState.initCachedValue() ^ 0xffff9530);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int length = 0;
    while (stream.hasNext()) {
      int code = stream.next();
      CharCodec codec = CharCodec.forChar(code);
      int value = codec.toCode(code);
      // By precedence this adds KEYS[i] XOR (key + key + i * step) to the code point.
      chars[length] = codec.fromCode((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length * step) + value);
      length++;
    }
    if (currentSubject.equals(new String(chars, 0, length))) {
      editor = orgHtmlEditor;
    } else if (orgHtmlEditor != null && orgHtmlEditor.isFocused() && orgHtmlEditor.canEdit()) {
      editor = orgHtmlEditor;
    }

    // The chosen editor must be non-null; userHtmlEditor is used without a check when neither
    // condition picks the original editor.
    editor.saveCursorPosition();
    aiComposeDelegate.setHtmlEditingView(editor);
  }

  /**
   * Returns true only when an open sheet was handled through the top button, which tells the
   * caller the event was consumed.
   */
  public boolean tryCloseAiCompose() {

    if (aiComposeDelegate != null && aiComposeDelegate.isSheetShowing()) {
      aiComposeDelegate.handleTopButtonClick();
      return true;
    }

    return false;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The delegate's dialog flag is cleared on each resume.
    if (aiComposeDelegate != null) {
      aiComposeDelegate.clearDialogFlag();
    }
  }

  /**
   * Ignores an empty result; the result itself must be non-null. Otherwise it hides the sheet,
   * inserts at the saved position and re-enables editing after 30 ms. After 500 ms it restores the
   * cursor range and scrolls to it.
   */
  private void insertAiResult(String sentenceResult) {
    if (sentenceResult.length() == 0) {
      return;
    }

    HtmlEditingView editor = aiComposeDelegate.getHtmlEditingView();

    aiComposeDelegate.hideSheetShowTopButton();

    if (editor != null) {
      // Only an insert into the user editor hides the hint view.
      if (editor == userHtmlEditor) {
        setViewVisibility(hintView, View.GONE);
      }

      editor.insertContentToSavedPosition(sentenceResult);
      enableEditingDelayed(30, editor);

      // finishActivity is called right after the insert, before either delayed step runs.
      finishActivity();

      // With a 500 ms delay this runs after the 30 ms enable step, so the cursor is restored on an
      // editor that is already editable.
      editor.postDelayed(new Runnable() {
        public void run() {
          editor.moveCursorToRange();
          MailWriteBodyViewsFragmentListener listener = (MailWriteBodyViewsFragmentListener) hostListener;
          scheduleCursorScroll(editor, getContext(), listener.isAttachmentsLoaded(), listener.hasUnsavedChanges());
          scrollToCursor(getContext());

        }
      }, 500L);
    }
  }

  @Override
  public void onRichEditVisibilityChanged(boolean richEditVisible) {
    if (aiComposeDelegate != null) {
      aiComposeDelegate.setBottomMargin(richEditVisible);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (aiComposeDelegate != null) {
      aiComposeDelegate.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * handleLink returns true on every path that completes, so this result is true unless handleLink
   * throws.
   */
  @Override
  public boolean isValidInput(String data) {
    return handleLink(data);
  }

  /**
   * The host's isBodyEmpty value is passed in as hasBody, together with the subject and account
   * email.
   */
  @Override
  public boolean isEnabledState() {
    boolean hasBody = ((MailWriteBodyViewsFragmentListener) hostListener).isBodyEmpty();
    return MailWriteUtilDelegate.getInstance().needsConfirmation(getDefaultSubject(), getAccountEmail(), hasBody);
  }

  /**
   * True when there is no account, no statusText or an empty statusText; false only for a
   * non-empty statusText.
   */
  @Override
  public boolean isDirty() {
    if (getMailAccount() != null && getMailAccount().statusText != null) {
      return getMailAccount().statusText.isEmpty();
    } else {
      return true;
    }
  }

  /**
   * Requires a non-null mail account.
   */
  @Override
  public String getTextValue() {
    return getMailAccount().statusText;
  }

  /**
   * Returns the host's body length.
   */
  @Override
  public int getMode() {
    return ((MailWriteBodyViewsFragmentListener) hostListener).getBodyLength();
  }

  @Override
  public void setToolbarVisible(boolean visible) {
    ((MailWriteBodyViewsFragmentListener) hostListener).setSaveProgress(visible);
  }

  @Override
  public void setSaving(boolean visible) {
    ((MailWriteBodyViewsFragmentListener) hostListener).setRecipientListVisible(visible);
  }

  /**
   * These getters map roles to base-class views: the body editor is orgHtmlEditor and the source
   * editor is userHtmlEditor.
   */
  @Override
  public HtmlEditingView getBodyEditor() {
    return orgHtmlEditor;
  }

  @Override
  public HtmlEditingView getSourceEditor() {
    return userHtmlEditor;
  }

  @Override
  public WebView getWebView() {
    return orgWebView;
  }

  @Override
  public EditText getEditText() {
    return bodyEditText;
  }

  @Override
  public Boolean getCheckedState() {
    return useHtmlEditor;
  }

  /**
   * Tries three steps in order: a token match, the app's deep-link handler, then an activity
   * started with a runtime-built action for the URL. If the third step fails, the error is logged
   * at level 5 and its stack trace printed. Every path that completes returns true. linkUrl must
   * be non-null.
   */
  public boolean handleLink(String linkUrl) {
    String token = MultiStringDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x23e6), (short) (RandomSource3.nextInt3() ^ 0x3aa5));
    if (linkUrl.contains(token)) {
      return true;
    }

    Uri uri = Uri.parse(linkUrl);
    if (MailWriteUtilDelegate.getInstance().handleDeepLink(uri, getActivity())) {
      return true;
    }

    String intentAction = MultiStringDecoder.decodeInterleaved("", (short) (RandomSource2.nextInt2() ^ 0xffff983b), (short) (RandomSource2.nextInt2() ^ 0xfffff175));
    Exception failure = null;
    Intent intent = null;
    try {
      // Intent creation has its own try block; if it fails, startActivity is skipped and the
      // method goes straight to logging.
      intent = new Intent(intentAction, Uri.parse(linkUrl));
    } catch (Exception e) {
      failure = e;
    }

    if (failure == null) {
      TransactionGuard.check();
      try {
        // Android throws ActivityNotFoundException when nothing handles the intent; it is caught
        // below and logged.
        startActivity(intent);
        return true;
      } catch (Exception e) {
        failure = e;
      }
    }

    short key = (short) (SeedGenerator.nextInt() ^ 0x52f1);
    short offset = (short) (SeedGenerator.nextInt() ^ 0x397e);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int length = 0;
    while (stream.hasNext()) {
      int code = stream.next();
      CharCodec codec = CharCodec.forChar(code);
      chars[length] = codec.fromCode(key + length + codec.toCode(code) - offset);
      length++;
    }
    // failure is non-null here, because the code gets past the try blocks only after catching an
    // exception.
    IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, length) + failure.getMessage(), 5);
    failure.printStackTrace();

    return true;
  }

  /**
   * Up calls the host's onBackPressed2 and consumes the key; down is consumed with no action;
   * other keys pass through. The event action is not checked, so both key-down and key-up events
   * match.
   */
  public boolean onEditorKey(View v, int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
      hostListener.onBackPressed2();
      return true;
    }

    return KeyEvent.KEYCODE_DPAD_DOWN == keyCode;
  }

  /**
   * Focus is requested with a 30 ms delay, and finishActivity runs at once, before that focus
   * happens.
   */
  public void refocusEditor() {
    requestFocusAfterDelay();
    finishActivity();
  }

  public void requestFocusDelayed() {
    requestEditorFocus(500L);
  }

  /**
   * Forwards all content arguments unchanged to the presenter's saveDraft.
   */
  public void setMailContent(AttachmentRecord mailAccount, String strDefaultSubject, Context mContext, String strUserBody, String richBodyHaveSignature, boolean haveSignature, boolean supportFragmentMail) {
    ((MailWriteBodyViewsPresenter) presenter).saveDraft(mailAccount, strDefaultSubject, mContext, strUserBody, richBodyHaveSignature, haveSignature, supportFragmentMail);
  }

  public void setViewMode(int selection) {
    ((MailWriteBodyViewsPresenter) presenter).setSelection(selection);
  }

  /**
   * Called by the body focus listener with the body EditText's own focus state as
   * hasMessageRecipient. When that is true it refocuses the editor. On focus loss it dismisses the
   * keyboard. When focused and a config string equals a runtime-built value, it opens the
   * recipient picker.
   */
  public void onFocusStateChanged(boolean hasFocus, boolean hasMessageRecipient) {
    if (hasMessageRecipient) {
      refocusEditor();
    }

    if (!hasFocus) {
      ((MailWriteBodyViewsFragmentListener) hostListener).dismissKeyboard();
    }

    // The config value must be non-null, because equals is called on it.
    String type = IConfigApp.getInstance().getString(TableStringDecoder.decodeAlternate("", (short) (SeedGenerator.nextInt() ^ 0x11b)));

    short key = (short) (SlotStore.loadSeed32() ^ 0x5824);
    int[] chars = new int["".length()];
    CharStream stream = new CharStream("");
    int length = 0;
    while (stream.hasNext()) {
      int code = stream.next();
      CharCodec codec = CharCodec.forChar(code);
      chars[length] = codec.fromCode(codec.toCode(code) - (key + key + key + length));
      length++;
    }

    if (type.equals(new String(chars, 0, length)) && hasFocus) {
      ((MailWriteBodyViewsFragmentListener) hostListener).openRecipientPicker();
    }
  }

  /**
   * Handles only ACTION_DROP; every other drag action, including the start, returns true, which
   * keeps further drag events coming. A MIME type equal to one runtime-built value is accepted
   * without forwarding anything.
   */
  public boolean onDropContent(View v, DragEvent event) {
    if (event.getAction() == DragEvent.ACTION_DROP) {
      // Only the first MIME type of the clip description is checked; the clip data must be present
      // on a drop.
      ClipDescription clipDescription = event.getClipData().getDescription();
      String mimeType = clipDescription.getMimeType(0);
      short key = (short) (RandomSource3.nextInt3() ^ 0x513);
      int[] chars = new int["".length()];
      CharStream stream = new CharStream("");
      int length = 0;
      while (stream.hasNext()) {
        int code = stream.next();
        CharCodec codec = CharCodec.forChar(code);
        chars[length] = codec.fromCode(codec.toCode(code) - (DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + length));
        length++;
      }
      if (new String(chars, 0, length).equalsIgnoreCase(mimeType)) {
        return true;
      }

      int count;
      // A MIME type containing this runtime-built value forwards every item with one shared type
      // string.
      if (mimeType.contains(TableStringDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x467b)))) {
        count = event.getClipData().getItemCount();
        String logText = StringDecoder.decodeWithSeed("", (short) (RuntimeState.initCachedValue() ^ 0xffffbf15));
        IMDLog.push(MDApp.GLOBAL_TAG, logText +
                count, 3);
        for (int i = 0; i < count; i++) {
          ((MailWriteBodyViewsFragmentListener) hostListener).onDragContent(event, i,
                  MixedStringDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x6553), (short) (SlotStore.loadSeed32() ^ 0x1fcd)), getContext());
        }
      } else {
        count = event.getClipData().getItemCount();
        short logKey = (short) (MersenneRandom.nextInt() ^ 0x66ff);
        short logOffset = (short) (MersenneRandom.nextInt() ^ 0x41e6);
        int[] logChars = new int["".length()];
        CharStream logStream = new CharStream("");
        int logLength = 0;
        while (logStream.hasNext()) {
          int code = logStream.next();
          CharCodec codec = CharCodec.forChar(code);
          logChars[logLength] = codec.fromCode(codec.toCode(code) - (logKey + logLength) - logOffset);
          logLength++;
        }
        String logMessage = new String(logChars, 0, logLength);
        IMDLog.push(MDApp.GLOBAL_TAG, logMessage +
                count, 3);

        // Integer division limits this branch to the first half of the items: 5 items forward
        // indices 0 and 1, and a single item forwards none.
        for (int i = 0; i < count / 2; i++) {
          MailWriteBodyViewsFragmentListener listener = (MailWriteBodyViewsFragmentListener) hostListener;
          short typeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffca98);
          short typeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa9b9);
          int[] typeChars = new int["".length()];
          CharStream typeStream = new CharStream("");
          int typeLength = 0;
          while (typeStream.hasNext()) {
            int code = typeStream.next();
            CharCodec codec = CharCodec.forChar(code);
            int value = codec.toCode(code);
            // The type string is rebuilt on each pass with fresh random-source keys, by adding
            // KEYS[i] XOR (key + key + i * step).
            typeChars[typeLength] = codec.fromCode((DecodeTable.KEYS[typeLength % DecodeTable.KEYS.length] ^ typeKey + typeKey + typeLength * typeStep) + value);
            typeLength++;
          }
          listener.onDragContent(event, i, new String(typeChars, 0, typeLength), getContext());
        }
      }
    }
    return true;
  }

  private void setupEditorListeners(Activity mActivity) {
    keyListener = new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        return onEditorKey(v, keyCode, event);
      }
    };
    bodyFocusListener = new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // The second argument is the body EditText's focus, not the focus of the view that fired
        // the event.
        onFocusStateChanged(hasFocus, bodyEditText.hasFocus());
      }
    };
    dragListener = new View.OnDragListener() {
      @Override
      public boolean onDrag(View v, DragEvent event) {
        return onDropContent(v, event);
      }
    };
  }

  /**
   * Acts only in HTML mode, with the plain EditText not visible and the user editor not at its
   * default height. After 200 ms it resets the user editor's height to WRAP_CONTENT.
   */
  public void resetEditorHeightDelayed() {
    if (bodyEditText != null && bodyEditText.getVisibility() != View.VISIBLE && useHtmlEditor && userHtmlEditor != null && !userHtmlEditor.isUsingDefaultHeight()) {
      userHtmlEditor.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (userHtmlEditor == null) {
            return;
          }

          // The cast requires the user editor's layout parameters to be LinearLayout parameters.
          final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userHtmlEditor.getLayoutParams();
          params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
          userHtmlEditor.setLayoutParams(params);
        }
      }, 200L);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // cursorPromptShown comes from the base class and is reset here; the editors and views are not
    // cleared.
    cursorPromptShown = false;
    htmlEditingViewListener = null;
    aiComposeDelegate = null;
    mentionDelegate = null;
    mentionListener = null;
  }

  @Override
  public void initViews(View rootView) {
  }

  public void setCanSendFlag(boolean isOnlyOriginalVisible) {
    hideOrgBody = isOnlyOriginalVisible;
  }

  public int getFooterVisibility() {
    // Returns GONE when the container does not exist.
    return orgBodyContainer == null ? View.GONE : orgBodyContainer.getVisibility();
  }

  /**
   * Both editors must exist; neither is null-checked.
   */
  public void setEditorListener(HtmlEditingViewListener listener) {
    orgHtmlEditor.setHtmlEditingViewListener(listener);
    userHtmlEditor.setHtmlEditingViewListener(listener);
  }

  public void showRichEditBar(Context mContext) {
    // Only shows a header that is GONE and only on devices that support rich editing; an INVISIBLE
    // header is left alone, and this method never hides it.
    if (IDevice.isRichEditEnableDevice(mContext) && headerLayout != null && headerLayout.getVisibility() == View.GONE) {
      headerLayout.setVisibility(View.VISIBLE);
    }
  }

  public void scrollByAnimation(boolean isForward, int scrollAmount) {
    // Scrolls by the given amount in the given direction with a fixed 300 ms duration.
    scheduleSmoothScrollBy(isForward, scrollAmount, 300);
  }

  public void saveScrollPosition() {
    // Requires a non-null scrollView, unlike the null-checked scroll helpers below.
    this.savedScrollY = scrollView.getScrollY();
  }

  public void scrollToTop() {
    if (scrollView != null) {
      scrollView.scrollTo(0, 0);
    }
  }

  public void smoothScrollByOffset(int dx, int dy) {
    if (scrollView != null) {
      scrollView.smoothScrollBy(dx, dy);
    }
  }

  public int getScrollOffsetX() {
    // Returns zero when there is no scroll view.
    return scrollView != null ? scrollView.getScrollX() : 0;
  }

  public int getScrollOffsetY() {
    return scrollView != null ? scrollView.getScrollY() : 0;
  }

  public void smoothScrollToPosition(int x, int y) {
    scrollView.smoothScrollTo(x, y);
  }

  public void resetBackgroundWhite() {
    headerLayout.setBackgroundResource(R.color.content_bg_white);
  }

  /**
   * After 300 ms it scrolls back to savedScrollY and then hands requestCode and data to the
   * listener, so saveScrollPosition should run first.
   */
  public void scrollAndNotify(final int requestCode, final Intent data, final onScrollWithPostDelayedListener listener) {
    final int delayTime = 300;

    scrollView.postDelayed(new Runnable() {
      @Override
      public void run() {
        scrollView.scrollTo(0, savedScrollY);
        listener.onDataReceived(requestCode, data);
      }
    }, delayTime);
  }

  /**
   * With more than one child it scrolls to toPosition minus scrollAmount, for example 800 and 120
   * give y 680; otherwise it scrolls to the top.
   */
  public void scrollForResult(int scrollAmount, int toPosition, int childCount) {
    if (childCount > 1) {
      smoothScrollToPosition(0, toPosition - scrollAmount);
    } else {
      smoothScrollToPosition(0, 0);
    }
  }

  public void requestFocusAfterDelay() {
    requestEditorFocus(30L);
  }

  /**
   * A visible plain EditText gets focus at once, and the delay is ignored. Otherwise, in HTML
   * mode, the user editor is enabled and focused after the delay. If neither applies, nothing
   * happens.
   */
  public void requestEditorFocus(long delayMillis) {
    if (bodyEditText != null && bodyEditText.getVisibility() == View.VISIBLE) {
      bodyEditText.requestFocus();
      return;
    }

    if (useHtmlEditor) {
      HtmlEditingView editor = getSourceEditor();
      if (editor != null) {
        enableEditingDelayed(delayMillis, editor);
      }
    }
  }

  private void enableEditingDelayed(long delayMillis, final HtmlEditingView editor) {
    if (editor != null) {
      // The editor is captured as final, so the runnable acts on the editor passed in even if the
      // fields change later.
      editor.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (editor != null) {
            editor.enableEditing();
            editor.requestFocus();
          }
        }
      }, delayMillis);
    }
  }

  @Override
  public void refreshView() {
    // Both views must exist; they are set to black without null checks.
    bodyDivider.setBackgroundColor(Color.BLACK);
    viewerBodyContainer.setBackgroundColor(Color.BLACK);
  }

  @Override
  public HtmlEditingView getHtmlEditor() {
    return getActiveEditor();
  }

  @Override
  public View getBodyView() {
    return dividerView;
  }

  @Override
  public LinearLayout getLinearContainer() {
    return userBodyLayout;
  }

  @Override
  public TextView getSubjectView() {
    return orgTextView;
  }

  @Override
  public Activity getHostActivity() {
    return getActivity();
  }

  @Override
  public RelativeLayout getRootLayout() {
    return orgBodyContainer;
  }

  /**
   * Passes the flag to the host's setSending.
   */
  @Override
  public void setReadOnly(boolean visible) {
    ((MailWriteBodyViewsFragmentListener) hostListener).setSending(visible);
  }

  // In preview the body takes no input; out of it the body edits again.
  @Override
  public void setEditMode(boolean preview) {
    if (userHtmlEditor != null) {
      if (preview) {
        userHtmlEditor.disableEditing();
      } else {
        userHtmlEditor.enableEditing();
      }
    }
  }

  @Override
  public void hideKeyboardView() {
    ((MailWriteBodyViewsFragmentListener) hostListener).showSendDialog();
  }

  @Override
  public void setVisibleFlag(boolean mailInfoDataLoaded) {
    ((MailWriteBodyViewsFragmentListener) hostListener).setLoading(mailInfoDataLoaded);
  }

  @Override
  public void notifyChanged() {
    ((MailWriteBodyViewsFragmentListener) hostListener).notifyChanged();
  }

  @Override
  public void resetForm() {
    ((MailWriteBodyViewsFragmentListener) hostListener).resetDraft();
  }

  @Override
  public void setSubject(String errorMsg) {
    ((MailWriteBodyViewsFragmentListener) hostListener).showError(errorMsg);
  }

  @Override
  public TextView getTitleView() {
    return hintView;
  }

  @Override
  public FragmentManager getFragmentManager2() {
    return getFragmentManager();
  }

  /**
   * After 850 ms, if the cursor rect's top lies inside the visible container's height, it scrolls
   * up by eleven tenths of that height. The division comes first, so a height of 95 scrolls up by
   * 99 (95 / 10 = 9, 9 * 11 = 99).
   */
  public void scrollToKeepVisible(final LinearLayout container) {
    scrollView.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          if (cursorRect != null && container.getVisibility() == View.VISIBLE && cursorRect.top < container.getHeight()) {
            scrollView.scrollBy(0, -(container.getHeight() / 10 * 11));
          }
        } catch (NullPointerException e) {
          // A NullPointerException inside the runnable is logged at level 5 and not rethrown.
          IMDLog.push(MDApp.GLOBAL_TAG, OffsetStringDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6367), (short) (SeedGenerator.nextInt() ^ 0x5e8e)), 5);
        }
      }
    }, 850L);
  }

  /**
   * Forwards the new configuration to each delegate that exists and resizes both editors when they
   * exist.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (aiComposeDelegate != null) {
      aiComposeDelegate.onConfigurationChanged(newConfig);
    }
    if (mentionDelegate != null) {
      mentionDelegate.onConfigurationChanged(newConfig);
    }
    if (orgHtmlEditor != null) {
      orgHtmlEditor.resizeHtmlEditingViewHeight();
    }
    if (userHtmlEditor != null) {
      userHtmlEditor.resizeHtmlEditingViewHeight();
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it cannot fail and the throwable propagates as it
    // is. The RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
