/*
 * Hosts the body page of a task being composed: a WebView-based HtmlEditingView filled with the
 * task's stored body, a rich-edit toolbar, and an attachment strip. onCreateView inflates the
 * layout and defers initViews. initViews then wires IME insets, builds the editor and toolbar,
 * loads the body through loadContent, configures the WebView and binds attachments. syncContent
 * and fetchContentAsync copy editor text back into htmlText and plainText through asynchronous
 * callbacks. A cursor-position listener compares each caret and visible rectangle with the last
 * stored values and asks the host to move the body so the caret stays in view. setFontSizeLevel
 * saves the chosen level and maps it to WebView settings or plain EditText sizes.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.mailcompose.EditableAttachmentView;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.FileCacheHelper;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.MailInfo;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.CommonUtils;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.CipherHolder;
import app.ui.MersenneRandom;
import app.ui.AttachmentRecord;
import app.ui.TaskReport;
import app.ui.SettingsProvider;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TaskWriteBody extends PageItemFragment {
    /**
     * Host callbacks, set from the TaskWriteFragment given to the constructor. Every scroll,
     * panel, tab, toolbar and keyboard query in this class goes through this reference, so it must
     * stay non-null for the fragment's lifetime.
     */
    public TaskWriteBodyListener listener;
    /**
     * Holds whatever the editor's getText callback last delivered. setUpHtmlEditor resets it to an
     * empty string, and getHtmlTextOrEmpty maps null to an empty string for callers.
     */
    public String htmlText;
    /**
     * Holds whatever the editor's getHTML callback last delivered, or the plain EditText text when
     * the rich editor is not ready. getPlainText maps null to an empty string.
     */
    public String plainText;
    public View rootView = null;
    public HtmlEditingView htmlEditor = null;
    /**
     * Returned by syncContent and fetchContentAsync when they catch an exception. This class never
     * assigns it after the null initializer, so those failure paths yield null unless something
     * outside sets it.
     */
    public String fallbackText = null;
    public EditableAttachmentView attachmentView;
    /**
     * Last level passed to setFontSizeLevel. It is recorded before any size is applied.
     */
    public int fontSizeIndex = 0;
    /**
     * Set to true in setUpHtmlEditor. In the branch of setFontSizeLevel used when the config flag
     * is off, it chooses int-argument setting calls over WebSettings.TextSize calls.
     */
    public boolean useHtmlEditor = false;
    /**
     * Becomes true once setUpHtmlEditor has found the editor views. It gates the rich-editor paths
     * of syncContent, fetchContentAsync and hasFocusedInput, and every WebView font change in the
     * config-enabled branch of setFontSizeLevel.
     */
    public boolean editorReady;

    /**
     * Plain-text fallback editor. This class never assigns it beyond the null initializer, so the
     * plain-text branches either test it for null or depend on it being set from outside.
     */
    public EditText plainEditText = null;
    public AppSettings prefs = null;

    public LinearLayout richEditContainer; // richedit 버튼이 있는 컨테이너

    /**
     * Built in initViews after setUpHtmlEditor. The focus listener installed in setUpHtmlEditor
     * reads it, which works only because focus callbacks arrive after initViews has finished.
     */
    public RichEditToolbar toolbar5 = null;
    /**
     * Shared by all instances because it is static. hasFocusedInput and applyDefaultFontSize pass
     * defaultFontLevel + 1 to the editor, which is 2 with the initial value.
     */
    public static int defaultFontLevel = 1;
    /**
     * One-shot flag. It makes hasFocusedInput apply the default editor font size only the first
     * time it finds the editor focused.
     */
    public boolean fontSizeApplied = false;

    public TextView hintView;
    public InputMethodManager inputMethodManager;

    /**
     * Kept so the same listener instance is the one registered on the editor in
     * setupCursorListener.
     */
    public HtmlEditingView.CursorPositionChangedListener cursorPositionListener;
    /**
     * Caret rectangle from the most recent cursor event, after conversion through
     * CommonUtils.dpToPx. The listener mutates this object in place on later passes.
     */
    public Rect cursorRect = null;

    public final int stateDefault = 0;
    public final int stateActive = 1;
    public final int stateSticky = 2;

    /**
     * cursorLeft to cursorBottom and visibleLeft to visibleBottom record the caret and visible
     * rectangles of the last handled cursor event. A value of -1 in all eight means no event has
     * been recorded yet, and the listener uses that to treat the first event specially.
     */
    public int cursorLeft = -1;
    public int cursorTop = -1;
    public int cursorRight = -1;
    public int cursorBottom = -1;
    public int visibleLeft = -1;
    public int visibleTop = -1;
    public int visibleRight = -1;
    public int visibleBottom = -1;
    /**
     * When true, the delayed caret check scrolls early (caret bottom plus up to 500 dp past the
     * visible bottom) and only when the caret moved below lastCursorY. When false, it uses a
     * simpler signed offset.
     */
    public boolean autoScrollEnabled = true;
    /**
     * Gates only the setBodyTop call in the auto-scroll path. The padding update still runs when
     * this is false.
     */
    public boolean canScrollToCursor = true;
    /**
     * Scroll range reported by the host at the last handled caret event. The auto-scroll path
     * compares it with the caret bottom, so scrolling happens only when the caret lies below it.
     */
    public int lastCursorY = -1;
    /**
     * Visible part of the focused editor in its own coordinates. It is replaced with a fresh Rect
     * on each cursor event and again in the delayed re-query.
     */
    public Rect visibleRect = null;
    /**
     * Boxed Boolean flags. When the editor is empty, the scroll path skips setScrollOffset if
     * either scrollPending or showKeyboardOnFocus is true. scrollPending is cleared afterward;
     * nothing in this class clears showKeyboardOnFocus.
     */
    public Boolean scrollPending = false;
    public Boolean showKeyboardOnFocus = true;
    /**
     * Task model. Its taskItems list backs the attachment strip, and its invoke(int) accessors
     * supply and receive the body fields used by loadContent.
     */
    public TaskReport taskData;

    /**
     * Only stores references and fetches the AppSettings singleton. No views exist yet, because
     * they are created in onCreateView and initialised later by initViews.
     */
    public TaskWriteBody(TaskWriteFragment listener, TaskReport taskData) throws OutOfMemoryError {
        super();

        this.listener = listener;
        prefs      = AppSettings.getInstance();
        this.taskData = taskData;
    }

    /**
     * Returns the inflated root at once. Fields such as htmlEditor, toolbar5, hintView and
     * attachmentView stay null until the delayed initViews runs, so any method called before then
     * must not depend on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is not attached to container (attachToRoot false), because the
        // fragment framework attaches the returned view itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.task_write_body, container, false);

        // html editor 구성/초기화(initViews)는 200ms 뒤에 수행함.
        rootView.postDelayed(new Runnable() {

            @Override
            public void run() {

                initViews();

            }

        }, 200);

        return rootView;
    }

    /**
     * The order of steps matters here. richEditContainer must be found before applyInsetsForIme,
     * which checks it. setUpHtmlEditor must run before the toolbar is built, because the toolbar
     * receives htmlEditor. loadContent needs hintView and htmlEditor from setUpHtmlEditor.
     * updateToolbarVisibility needs richEditContainer.
     */
    private void initViews() {

        richEditContainer = (LinearLayout) rootView.findViewById(R.id.richedit_noscroll);

        applyInsetsForIme();

        setUpHtmlEditor();

        // RichEditToolbar takes an array of editors; this page supplies only its single body
        // editor.
        HtmlEditingView[] htmlEditorViewsInMail = {htmlEditor};
        toolbar5 = new RichEditToolbar(getContext(), getActivity(), rootView, htmlEditorViewsInMail);

        // Saves each visibility change to AppSettings, so the next time the page is built the
        // saved flag restores the same toolbar state.
        toolbar5.setOnVisibilityChangedListener(new RichEditToolbar.OnVisibilityChangedListener() {
            @Override
            public void onChangeVisibility(boolean wasVisible) {
                AppSettings.getInstance().setRichEditToolbarVisible(wasVisible);
            }
        });
        // Hides the toolbar's insert-image button on this page.
        toolbar5.setVisibleInsertImageImgBtn(View.GONE);

        // This toggles rather than sets visibility, so the end state depends on how
        // RichEditToolbar starts right after construction. The saved flag decides only whether one
        // flip happens.
        if (AppSettings.getInstance().isRichEditToolbarVisible()) {
            toolbar5.toggleRichEditVisibility();
        }

        //editor에 내용을 초기화함.
        loadContent();
        // Applies the same saved AppSettings flag to the rich-edit container, so the container and
        // the toolbar agree.
        updateToolbarVisibility();

        // html editor 초기 state 처리
        setupWebView();

        // The null check protects the size() call. bindAttachments runs only when there is at
        // least one item, so the strip stays hidden (as set in setUpHtmlEditor) for tasks with no
        // items.
        if (taskData.taskItems != null && taskData.taskItems.size() > 0) {
            bindAttachments(taskData, null);
        }
    }

    // IME가 보일 때 richedit 컨테이너의 하단 margin을 키보드 높이만큼 조정함
    private void applyInsetsForIme() {
        // Runs only on API level 36 and above, and only when both views exist. On older releases
        // the container's bottom margin is never changed here.
        if (Build.VERSION.SDK_INT >= 36 /* Build.VERSION_CODES.BAKLAVA, newer than the SDK built against */ && rootView != null && richEditContainer != null) {
            // The content view is looked up once, when the listener is installed. Its bottom
            // padding is read again on every inset dispatch, so the margin covers only what the
            // padding does not already cover.
            View contentView = (getActivity() == null) ? null : getActivity().findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener((view, insets) -> {
                Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
                int currentPaddingBottom = 0;
                if (contentView != null) {
                    currentPaddingBottom = contentView.getPaddingBottom();
                }
                int requiredPaddingBottom = 0;
                if (insets.isVisible(WindowInsets.Type.ime())) {
                    // Example: an IME bottom inset of 900 with content padding of 120 gives a
                    // margin of 780. Math.max keeps the margin at 0 when the padding already
                    // exceeds the inset. A hidden IME leaves the required value at 0.
                    requiredPaddingBottom = Math.max(0, imeInsets.bottom - currentPaddingBottom);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) richEditContainer.getLayoutParams();
                // The layout params are updated only when the margin really changes. This avoids a
                // relayout, and another inset pass, each time the same insets are dispatched.
                if (layoutParams.bottomMargin != requiredPaddingBottom) {
                    layoutParams.bottomMargin = requiredPaddingBottom;
                    richEditContainer.setLayoutParams(layoutParams);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
            // Requests an inset pass right away, so the margin is correct without waiting for the
            // next IME change.
            rootView.requestApplyInsets();
        }
    }

    /**
     * Resolves a class and a one-parameter method by name through reflection, calls the method on
     * the Context with a computed String argument, and keeps the result as the InputMethodManager.
     * It then finds the editor, hint and attachment views and installs the focus, touch and scroll
     * listeners. Any Throwable, checked or not, leaves through sneakyThrow.
     */
    private void setUpHtmlEditor() {
        try {
            htmlText = "";
            plainText = "";

            Context context = getContext();
            // Both keys come from SlotStore.loadSeed32 XORed with different constants and are
            // truncated to short. The loop below subtracts (n * step ^ seed) from each character's
            // codec offset; by Java precedence n * step is computed first and then XORed with
            // seed.
            short seed = (short) (SlotStore.loadSeed32() ^ 0x31f8);
            short step = (short) (SlotStore.loadSeed32() ^ 0x6a49);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            // The loop reads each code from the CharStream and asks Codec.codecFor for the codec
            // that handles it. It moves offsetOf(c) by the position-dependent key and decodes the
            // result back to a code point in chars. n counts the codes produced and bounds the
            // String built afterward.
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.codecFor(c);
                chars[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                n++;
            }

            String methodArg = new String(chars, 0, n);
            // The key here is seed2 added three times plus the position n2, added to the codec
            // offset. It is based on SeedGenerator.nextInt instead of SlotStore.
            short seed2 = (short) (SeedGenerator.nextInt() ^ 0x3f0c);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.nextChar();
                Codec codec = Codec.codecFor(c);
                chars2[n2] = codec.decode(seed2 + seed2 + seed2 + n2 + codec.offsetOf(c));
                n2++;
            }

            // A failed lookup throws ClassNotFoundException. The outer catch passes it unchanged
            // to sneakyThrow.
            Class<?> clazz = Class.forName(new String(chars2, 0, n2));
            // A one-slot parameter array whose single type is resolved by name in the next loop
            // before getMethod is called.
            Class[] parameterTypes = new Class[1];
            short seed3 = (short) (SeedGenerator.nextInt() ^ 0x7c92);
            int[] chars3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.nextChar();
                Codec codec = Codec.codecFor(c);
                // Java precedence makes this table[n3 % length] ^ (seed3 + n3), and the result is
                // subtracted from the offset. Example: a table entry of 5 with seed3 10 at n3 2
                // gives 5 ^ 12 = 9. The modulo lets the table repeat for input longer than the
                // table.
                chars3[n3] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n3 % DecodeTable.table.length] ^ seed3 + n3));
                n3++;
            }

            parameterTypes[0] = Class.forName(new String(chars3, 0, n3));
            // The String built by the first loop becomes the only argument of the reflected call.
            Object[] objects = new Object[]{methodArg};
            short seed4 = (short) (SeedGenerator.nextInt() ^ 0x1bf6);
            int[] chars4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int n4 = 0;
            while (stream4.hasNext()) {
                int c = stream4.nextChar();
                Codec codec = Codec.codecFor(c);
                int offset = codec.offsetOf(c);
                // The same precedence applies: table[n4 % length] ^ (seed4 + seed4 + n4) is
                // computed first, and the codec offset is added to it.
                chars4[n4] = codec.decode((DecodeTable.table[n4 % DecodeTable.table.length] ^ seed4 + seed4 + n4) + offset);
                n4++;
            }

            Method method = clazz.getMethod(new String(chars4, 0, n4), parameterTypes);
            Object invocation;
            try {

                // setAccessible(true) lets the call go ahead even if the resolved member would
                // otherwise fail the access check.
                method.setAccessible(true);
                invocation = method.invoke(context, objects);

            } catch(InvocationTargetException e) {
                // Unwrapping InvocationTargetException means the outer catch rethrows the
                // exception the target method itself threw, not the reflection wrapper.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the reflected call returns some other type.
            // The outer catch rethrows that too.
            inputMethodManager = (InputMethodManager) invocation;
            htmlEditor = rootView.findViewById(R.id.mail_htmleditor_user);
            htmlEditor.setVisibility(View.VISIBLE);
            hintView = (TextView) rootView.findViewById(R.id.task_write_htmleditor_hint);
            attachmentView = (EditableAttachmentView) rootView.findViewById(R.id.editable_attach_parent);
            // The attachment strip starts hidden; bindAttachments shows it only when the task has
            // items.
            attachmentView.setVisibility(View.GONE);

            // Both flags are set before the font and listener setup below, because
            // setFontSizeLevel acts on the editor only when editorReady is true.
            editorReady = true;
            useHtmlEditor = true;

            if (htmlEditor != null) {

                // Resources.getColor(int) resolves the white background colour, so the WebView
                // does not show its default background.
                htmlEditor.setBackgroundColor(getResources().getColor(R.color.content_bg_white));
                // Must run after htmlEditor is found, because setupCursorListener registers its
                // listener on that view.
                setupCursorListener();

                // The focus listener is installed only on devices that IDevice reports as able to
                // use rich editing. On other devices the toolbar controls and the hint are not
                // updated on focus changes.
                if (IDevice.isRichEditEnableDevice(getActivity())) {
                    htmlEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The toolbar's formatting controls are enabled exactly while the
                            // editor holds focus.
                            toolbar5.setRichEditorCtrlEnabled(hasFocus);
                            if (htmlEditor.isFocused()) {
                                hintView.setVisibility(View.GONE);
                            } else {
                                // When focus leaves, the hint is shown if the editor text is empty
                                // or equals compareText, and hidden for any other content.
                                if (htmlEditor.getText() != null && htmlEditor.getText().length() > 0) {
                                    // compareText is rebuilt on every focus change with fresh
                                    // MersenneRandom keys through
                                    // BufferAndMathUtils.transformText. The hint depends on an
                                    // exact equals match against that result.
                                    String compareText = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x335d), (short) (MersenneRandom.nextInt() ^ 0x71ec));

                                    if (htmlEditor.getText().equals(compareText)) {
                                        hintView.setVisibility(View.VISIBLE);
                                    } else {
                                        hintView.setVisibility(View.GONE);
                                    }
                                } else {
                                    hintView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            }

            // 저장된 font size 정보를 반영
            setFontSizeLevel(prefs.getFontSizeLevel(), /*isTaskWrite*/true);

            // On KitKat and later, a touch-down on the editor tells the host's tab layout that
            // this tab was selected.
            if (IDevice.isOverKitKat()) {
                htmlEditor.setOnTouchListener(new View.OnTouchListener () {

                    @Override
                    public boolean onTouch (View v, MotionEvent event) {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (IDevice.isOverKitKat()) {
                                if (IDevice.isRichEditEnableDevice(getActivity())) {
                                }
                            }
                            listener.getTabLayout().onTabSelected();
                        }

                        // Returning false leaves the event unconsumed, so the WebView still
                        // handles the touch for focus, caret placement and scrolling.
                        return false;

                    }

                });
            }

            // Registered last, after the editor, flags and font size are in place, because the
            // keyboard-status callback reads editorReady and measures the toolbar.
            setupScrollListener();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Registers two callbacks with the host's scroll view. The scroll-touch callback does nothing.
     * The keyboard-status callback refreshes the stored text and may move the panel or reset the
     * body layout when status is 1.
     */
    private void setupScrollListener() {

        listener.setScrollListeners(new ExtendedScrollViewOfMailWriteView.OnScrollTouchListener() {

            @Override
            public void onScrollTouch(int position) {
            }

        }, new ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener() {

            @Override
            public void onChangeStatus(int status) {

                // Nothing happens before setUpHtmlEditor has marked the editor ready.
                if (editorReady) {

                    // syncContent only posts requests to the UI thread and returns; htmlText and
                    // plainText are updated later by callbacks. The empty-editor check below may
                    // therefore still see the values from before this call.
                    syncContent();

                    // When status is 1, the panel is moved if the tab's end lies below its start
                    // minus the rich-edit height. Example: start 1200, rich-edit height 150, top
                    // toolbar 100 and end 1100. Since 1100 > 1050, setPanelState receives 1200 -
                    // 100 - 300 = 800.
                    if (status == 1) {
                        int tab_top_pos = listener.getTabStartIndex();
                        int htmledit_height = measureRichEditHeight();
                        int top_toolbar_height = listener.getTopToolbar().getHeight();
                        int tab_bottom_pos = listener.getTabEndIndex();
                        if (tab_bottom_pos > (tab_top_pos - htmledit_height)) {
                            listener.setPanelState(tab_top_pos - top_toolbar_height - 300);
                        }
                    }

                    // hasFocusedInput also sets the default editor font size the first time it
                    // sees the editor focused, so this check has a side effect.
                    if (status == 1 && hasFocusedInput()) {

                        // The body layout is reset only when the host's toolbar state is 1, the
                        // stored HTML is empty, and the content height is smaller than the
                        // rich-edit toolbar height.
                        if (listener.getToolbarHeight() == 1
                                && (getHtmlTextOrEmpty() == null || getHtmlTextOrEmpty().length() < 1)) { // 에디터 비어있을 시
                            if (listener.getContentHeight() < measureRichEditHeight()) {
                                listener.resetBodyLayout();
                            }
                        }

                    }

                }

            }

        });

    }

    /**
     * Delegates to toolbar5, so it may be called only after initViews has created the toolbar.
     */
    private int measureRichEditHeight() {
        return toolbar5.getRichEditHeight();
    }

    /**
     * 웹뷰에 설정할 항목을 모아둠
     */
    public void setupWebView() {
        try {
            // All WebView setup runs only on KitKat and later. On older releases this method
            // changes nothing.
            if (IDevice.isOverKitKat()) {
                htmlEditor.setVerticalScrollBarEnabled(true);
                // SCROLLBARS_OUTSIDE_INSET draws the scrollbars in the padded edge area, outside
                // the content.
                htmlEditor.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
                htmlEditor.setScrollbarFadingEnabled(true);

                // Content is loaded here only when there is no task. With a task, the body loaded
                // by loadContent is kept.
                if (taskData == null) {
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x1b7a);
                    short seed2 = (short) (RandomSource3.nextInt3() ^ 0x75ec);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars[n] = codec.decode(seed + n + codec.offsetOf(c) - seed2);
                        n++;
                    }
                    String encoding = new String(chars, 0, n);
                    short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffffa3dd);
                    short seed4 = (short) (RandomSource2.nextInt2() ^ 0xffffbe5a);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars2[n2] = codec.decode(seed3 + n2 + codec.offsetOf(c) + seed4);
                        n2++;
                    }
                    String baseUrl = new String(chars2, 0, n2);
                    // The page data comes from IoUtils.unscrambleText with a key derived from
                    // RuntimeState.initCachedValue.
                    String data = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc05a));
                    short seed5 = (short) (SlotStore.loadSeed32() ^ 0x593e);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars3[n3] = codec.decode((seed5 ^ n3) + codec.offsetOf(c));
                        n3++;
                    }
                    // loadDataWithBaseURL takes base URL, data, MIME type, encoding and history
                    // URL in that order. The third computed string fills the MIME-type slot, and
                    // the history URL is null.
                    htmlEditor.loadDataWithBaseURL(baseUrl, data, new String(chars3, 0, n3), encoding, null);
                }

                // On Froyo and later, a method with one boolean parameter is resolved by name on
                // the computed class and called with false on this editor's WebSettings.
                if (IDevice.isOverFroyo()) {
                    WebSettings webSettings = htmlEditor.getSettings();

                    Class<?> clazz = Class.forName(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1c87)));
                    Class[] parameterTypes = new Class[]{boolean.class};
                    Object[] objects = new Object[]{false};
                    Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x6062)), parameterTypes);
                    try {

                        method.setAccessible(true);
                        method.invoke(webSettings, objects);

                    } catch(InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                {
                    WebSettings webSettings = htmlEditor.getSettings();
                    short seed = (short) (RandomSource.probeIntSize() ^ 0xffffa04d);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffc84f);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                        n++;
                    }

                    // The class name comes from the loop above, keyed by (n * step ^ seed) from
                    // RandomSource.probeIntSize. The method name comes from
                    // CryptoUtils.decodeStringA.
                    Class<?> clazz = Class.forName(new String(chars, 0, n));
                    Class[] parameterTypes = new Class[]{boolean.class};
                    Object[] objects = new Object[]{false};
                    Method method = clazz.getMethod(CryptoUtils.decodeStringA("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd7f6)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(webSettings, objects);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                // Installs HEUserWebViewClient, which takes over link clicks and adjusts the
                // editor height when a page finishes loading.
                htmlEditor.setWebViewClient(new HEUserWebViewClient());

                // On Lollipop and later, a method with one int parameter is resolved by name and
                // called with 0 on the WebSettings.
                if (IDevice.isOverLollipop()) {
                    WebSettings webSettings = htmlEditor.getSettings();

                    Class<?> clazz = Class.forName(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffafef)));
                    Class[] parameterTypes = new Class[]{int.class};
                    Object[] objects = new Object[]{0};
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc4ae);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        // Java precedence makes this table[n % length] ^ (seed + seed + n), with
                        // the codec offset added afterward.
                        chars[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                        n++;
                    }

                    Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(webSettings, objects);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                // The editor's default height is 333 dp while the host reports the keyboard as
                // visible, and 250 dp otherwise, converted through CommonUtils.dpToPx.
                if (listener.isKeyboardVisible()) {
                    htmlEditor.setUseDefaultHeight(true, CommonUtils.dpToPx(getActivity(), 333));
                } else {
                    htmlEditor.setUseDefaultHeight(true, CommonUtils.dpToPx(getActivity(), 250));
                }
            }
        } catch (Throwable throwable) {
            // Reflection failures and any other Throwable leave unchanged through sneakyThrow;
            // setupWebView does not declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the editor only while it holds focus. Callers treat null as "no focused editor" and
     * skip their work.
     */
    public HtmlEditingView getFocusedEditor() {

        if (htmlEditor != null && htmlEditor.isFocused()) {
            return htmlEditor;
        }

        return null;
    }

    public String getPlainText() {
        if (getHtmlTextOrEmpty().equals("") && editorReady) {
            if (plainText != null) {
                plainText = plainText.replaceAll(ObfuscatedStrings3.decodeWithIndex("\r", (short) (SplitMixGenerator.nextInt() ^ 0xffffe561)), "");
            }
        }
        // A null value is returned as an empty string, so callers never receive null.
        return ((plainText == null) ? "" : plainText);
    }

    /**
     * Maps a null htmlText to an empty string. Comparisons such as the emptiness checks in
     * getPlainText and the keyboard callback depend on this.
     */
    private String getHtmlTextOrEmpty() {
        return ((htmlText == null) ? "" : htmlText);
    }

    private void setPlainText(String ptext) {
        plainText = ptext;
    }

    private void setHtmlText(String htext) {
        htmlText = htext;
    }

    private String getFallbackText() {
        return fallbackText;
    }

    /**
     * Returns an empty string at once; the content arrives later in fields and a Handler message.
     * On the UI thread it requests getHTML, which fills plainText, and getText, which fills
     * htmlText. Only the getText callback starts a thread that sends message what to mHandler and
     * enables the host flag, and only while the host reports the keyboard hidden. When the
     * keyboard is shown, no message is sent.
     */
    public String fetchContentAsync(final Handler mHandler, final int what) {
        try {
            if (editorReady) {
                // If the fragment has no activity, getActivity returns null and the
                // NullPointerException is caught below, so the caller gets getFallbackText
                // instead.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        htmlEditor.getHTML(new HtmlEditingView.CallBackResult() {
                            @Override
                            public void onResult(Object resultObj, int ec) {
                                setPlainText((String) resultObj);
                            }
                        });
                        htmlEditor.getText(new HtmlEditingView.CallBackResult() {
                            @Override
                            public void onResult(Object resultObj, int ec) {
                                setHtmlText((String) resultObj);

                                // The keyboard check and the message are sent from a new
                                // background thread. mHandler delivers the message on its own
                                // Looper thread, and nothing here waits for the getHTML callback
                                // first.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        if (listener.getKeyboardState() == false) {

                                            Message message = mHandler.obtainMessage(what);
                                            // A delay of 0 queues the message for the next turn of
                                            // the handler's Looper; it is not handled
                                            // synchronously.
                                            mHandler.sendMessageDelayed(message, 0);
                                            listener.setFlagEnabled(true);
                                        }
                                    }
                                }.start();

                            }
                        });
                    }
                });
            } else {
                // The plain path reads the EditText synchronously, so plainText is current before
                // the message is queued. A null plainEditText throws NullPointerException, which
                // ends in the fallback return.
                setPlainText(plainEditText.getText().toString());
                new Thread() {
                    @Override
                    public void run() {
                        if (listener.getKeyboardState() == false) {
                            Message message = mHandler.obtainMessage(what);
                            mHandler.sendMessageDelayed(message, 0);
                            listener.setFlagEnabled(true);
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
            // Any Exception raised while posting or reading gives the fallback text, which is null
            // unless something outside sets fallbackText.
            return getFallbackText();
        }
        return "";
    }

    /**
     * Works like fetchContentAsync without the Handler message. It posts the two editor reads to
     * the UI thread and returns an empty string before they finish. Callers that need the text
     * must read the fields later.
     */
    public String syncContent() {
        try {
            if (editorReady) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        htmlEditor.getHTML(new HtmlEditingView.CallBackResult() {
                            @Override
                            public void onResult(Object resultObj, int ec) {
                                setPlainText((String) resultObj);
                            }
                        });
                        htmlEditor.getText(new HtmlEditingView.CallBackResult() {
                            @Override
                            public void onResult(Object resultObj, int ec) {
                                setHtmlText((String) resultObj);
                            }
                        });
                    }
                });
            } else {
                setPlainText(plainEditText.getText().toString());
            }
        } catch (Exception e) {
            return getFallbackText();
        }
        return "";
    }

    /**
     * Saves the level first, then picks how to apply it. With the config flag on and Jelly Bean or
     * later, a reflected int call is made on WebSettings (level 0 follows the device font size).
     * With the flag on before Jelly Bean, or with the flag off before Jelly Bean, the plain
     * EditText size changes. With the flag off and Jelly Bean or later, levels 0 to 4 map to int
     * values or TextSize constants. Failures leave through sneakyThrow.
     */
    public void setFontSizeLevel(int newLevel, boolean isTaskWrite) {
        try {
            // The level is saved before anything is applied, so it stays saved even if a later
            // reflected call throws.
            prefs.saveFontSizeLevel(newLevel);

            fontSizeIndex = newLevel;

            IConfigApp configApp = IConfigApp.getInstance();
            // The flag is read from IConfigApp under a key built by DocFileUtils.decodeLabel. It
            // decides which of the two mapping tables below is used.
            boolean configEnabled = configApp.getBoolean(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x59ea)));

            if (configEnabled) {

                if (IDevice.isOverJellybean()) {

                    // In this table, levels 1 to 7 pass 92, 108, 131, 154, 154, 223 and 269 to the
                    // reflected int method, and any other level except 0 passes 400. Every branch
                    // checks editorReady and htmlEditor, so nothing changes before the editor
                    // exists.
                    switch(newLevel) {
                        case 0:
                            // Level 0 follows SettingsProvider's device font size instead of a
                            // fixed value. Device sizes 0 to 6 pass 92, 108, 131, 154, 185, 223
                            // and 269, and any other device size also passes 269.
                            switch (SettingsProvider.getSettings().getDeviceFontSize()) {
                                case 0:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();
                                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffc143);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            int offset = codec.offsetOf(c);
                                            // Java precedence makes this table[n % length] ^ (seed
                                            // + seed + n), with the codec offset added, which
                                            // yields the class name.
                                            chars[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                                            n++;
                                        }

                                        Class<?> clazz = Class.forName(new String(chars, 0, n));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 0 passes 92 to the reflected
                                        // int-parameter method on the editor's WebSettings.
                                        Object[] objects = new Object[]{92};
                                        short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8f8);
                                        int[] chars2 = new int["".length()];
                                        CharStream stream2 = new CharStream("");
                                        int n2 = 0;
                                        while (stream2.hasNext()) {
                                            int c = stream2.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars2[n2] = codec.decode(seed2 + n2 + codec.offsetOf(c));
                                            n2++;
                                        }

                                        Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 1:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();
                                        short seed = (short) (SeedGenerator.nextInt() ^ 0x218f);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                                            n++;
                                        }

                                        Class<?> clazz = Class.forName(new String(chars, 0, n));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 1 passes 108. Here the class name comes
                                        // from a 3 * seed + n key and the method name from a
                                        // table-based key.
                                        Object[] objects = new Object[]{108};
                                        short seed2 = (short) (SeedGenerator.nextInt() ^ 0x2850);
                                        int[] chars2 = new int["".length()];
                                        CharStream stream2 = new CharStream("");
                                        int n2 = 0;
                                        while (stream2.hasNext()) {
                                            int c = stream2.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars2[n2] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ seed2 + n2));
                                            n2++;
                                        }

                                        Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 2:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();

                                        Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x3724)));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 2 passes 131. Both the class and the
                                        // method names come from helper decoders instead of inline
                                        // loops.
                                        Object[] objects = new Object[]{131};
                                        Method method = clazz.getMethod(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2901), (short) (SeedGenerator.nextInt() ^ 0x58b0)), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 3:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();

                                        Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffff8816)));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 3 passes 154. The method name loop
                                        // subtracts (seed + n) from each codec offset.
                                        Object[] objects = new Object[]{154};
                                        short seed = (short) (MersenneRandom.nextInt() ^ 0x3a93);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                                            n++;
                                        }

                                        Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 4:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();
                                        short seed = (short) (SeedGenerator.nextInt() ^ 0x31b3);
                                        short seed2 = (short) (SeedGenerator.nextInt() ^ 0x6816);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars[n] = codec.decode(seed + n + codec.offsetOf(c) + seed2);
                                            n++;
                                        }

                                        Class<?> clazz = Class.forName(new String(chars, 0, n));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 4 passes 185. The class name uses seed
                                        // + n + seed2 added to the offset, and the method name
                                        // comes from IoUtils.unscrambleText.
                                        Object[] objects = new Object[]{185};
                                        Method method = clazz.getMethod(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x47af)), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 5:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();
                                        short seed = (short) (RandomSource3.nextInt3() ^ 0x6e72);
                                        short seed2 = (short) (RandomSource3.nextInt3() ^ 0x49d1);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                                            n++;
                                        }

                                        Class<?> clazz = Class.forName(new String(chars, 0, n));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 5 passes 223.
                                        Object[] objects = new Object[]{223};
                                        Method method = clazz.getMethod(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0xb6b), (short) (RandomSource3.nextInt3() ^ 0x4703)), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                case 6:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();

                                        Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff6aa)));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Device font size 6 passes 269. The method name key is
                                        // table[n % length] ^ (n * step + seed), subtracted from
                                        // the offset.
                                        Object[] objects = new Object[]{269};
                                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffa25d);
                                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffeead);
                                        int[] chars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            chars[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                                            n++;
                                        }

                                        Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;

                                default:
                                    if (editorReady && htmlEditor != null) {
                                        WebSettings webSettings = htmlEditor.getSettings();

                                        Class<?> clazz = Class.forName(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd954), (short) (SplitMixGenerator.nextInt() ^ 0xffff8d90)));
                                        Class[] parameterTypes = new Class[]{int.class};
                                        // Any device font size outside 0 to 6 also passes 269, the
                                        // same value as size 6.
                                        Object[] objects = new Object[]{269};
                                        Method method = clazz.getMethod(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x372c)), parameterTypes);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(webSettings, objects);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    }
                                    break;
                            }
                            break;

                        case 1:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x5a6e);
                                short step = (short) (RandomSource3.nextInt3() ^ 0x6c04);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 1 passes 92, the same value as device font size 0 under
                                // level 0.
                                Object[] objects = new Object[]{92};
                                Method method = clazz.getMethod(BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd5cb),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff9a0e)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 2:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff986b);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    int offset = codec.offsetOf(c);
                                    chars[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 2 passes 108.
                                Object[] objects = new Object[]{108};
                                Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x1979)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 3:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffba0a);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 3 passes 131.
                                Object[] objects = new Object[]{131};
                                Method method = clazz.getMethod(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x4ec2)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 4:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();

                                Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x14e8)));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 4 passes 154.
                                Object[] objects = new Object[]{154};
                                Method method = clazz.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb1e7), (short) (RandomSource2.nextInt2() ^ 0xffff80c1)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 5:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();

                                Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x712f)));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 5 also passes 154, the same value as level 4.
                                Object[] objects = new Object[]{154};
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x225d);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                                    n++;
                                }

                                Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 6:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RandomSource3.nextInt3() ^ 0xdd7);
                                short seed2 = (short) (RandomSource3.nextInt3() ^ 0x889);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(seed + n + codec.offsetOf(c) + seed2);
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 6 passes 223. The method name loop subtracts (seed3 ^ n2)
                                // from each offset.
                                Object[] objects = new Object[]{223};
                                short seed3 = (short) (SeedGenerator.nextInt() ^ 0x6c3d);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (seed3 ^ n2));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        case 7:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xfffffee9);
                                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffc791);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 7 passes 269.
                                Object[] objects = new Object[]{269};
                                Method method = clazz.getMethod(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffc3d0),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffce5b)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;

                        default:
                            if (editorReady && htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x462e);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (seed + seed + seed + n));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Any level outside 0 to 7 passes 400, the largest value in this
                                // table.
                                Object[] objects = new Object[]{400};
                                short seed2 = (short) (RandomSource3.nextInt3() ^ 0x4520);
                                short step = (short) (RandomSource3.nextInt3() ^ 0x3daa);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ n2 * step + seed2));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                            break;
                    }

                } else {
                    // With the config flag on before Jelly Bean, only the plain EditText is
                    // resized: 16 dip plus 4 per level for levels 0 to 4 (level 2 gives 24). Other
                    // levels leave the size unchanged, and nothing happens when plainEditText is
                    // null.
                    if(plainEditText != null) {
                        switch(newLevel){
                            case 0:
                                plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                                break;
                            case 1:
                                plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                                break;
                            case 2:
                                plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                                break;
                            case 3:
                                plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                                break;
                            case 4:
                                plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                                break;
                        }
                    }
                }
            } else if (IDevice.isOverJellybean()) {
                // With the config flag off on Jelly Bean or later, only levels 0 to 4 do anything.
                // If useHtmlEditor is set, they pass 140, 170, 185, 210 and 400 to a reflected int
                // method. Otherwise they pass TextSize SMALLEST, SMALLER, NORMAL, LARGER and
                // LARGEST to a reflected one-parameter method.
                switch (newLevel) {
                    case 0:
                        if (useHtmlEditor) {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();

                                Class<?> clazz = Class.forName(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x23e6), (short) (SeedGenerator.nextInt() ^ 0x5a09)));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 0 with the HTML editor passes 140. Unlike the
                                // config-enabled table, this branch does not check editorReady,
                                // only htmlEditor.
                                Object[] objects = new Object[]{140};
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8e51);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                                    n++;
                                }

                                Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } else {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                // The enum constant is passed as the only argument, so the
                                // reflected method's parameter type, resolved by name just below,
                                // must match it for getMethod to succeed.
                                WebSettings.TextSize size = WebSettings.TextSize.SMALLEST;

                                Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x1b67)));
                                Class[] parameterTypes = new Class[1];
                                short seed = (short) (RandomSource.probeIntSize() ^ 0xffffddfb);
                                short step = (short) (RandomSource.probeIntSize() ^ 0xfffff158);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                                    n++;
                                }

                                // The parameter type is resolved by name too; getMethod then needs
                                // both the method name and that exact parameter class.
                                parameterTypes[0] = Class.forName(new String(chars, 0, n));
                                Object[] objects = new Object[]{size};
                                Method method = clazz.getMethod(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x73df),
                                        (short) (SlotStore.loadSeed32() ^ 0x70d7)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        break;

                    case 1:
                        if (useHtmlEditor) {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd5d5);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 1 with the HTML editor passes 170.
                                Object[] objects = new Object[]{170};
                                short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc46e);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    int offset = codec.offsetOf(c);
                                    chars2[n2] = codec.decode((DecodeTable.table[n2 % DecodeTable.table.length] ^ seed2 + seed2 + n2) + offset);
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } else {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                // Level 1 without the HTML editor uses SMALLER. Here the parameter
                                // type is resolved from a key of (n2 * step ^ seed2) added to the
                                // offset.
                                WebSettings.TextSize size = WebSettings.TextSize.SMALLER;
                                short seed = (short) (MersenneRandom.nextInt() ^ 0xb88);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(seed + n + codec.offsetOf(c));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[1];
                                short seed2 = (short) (RandomSource3.nextInt3() ^ 0x3110);
                                short step = (short) (RandomSource3.nextInt3() ^ 0x2970);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode((n2 * step ^ seed2) + codec.offsetOf(c));
                                    n2++;
                                }

                                parameterTypes[0] = Class.forName(new String(chars2, 0, n2));
                                Object[] objects = new Object[]{size};
                                Method method = clazz.getMethod(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff95dd),
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffff83bf)), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        break;

                    case 2:
                        if (useHtmlEditor) {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (RandomSource.probeIntSize() ^ 0xffffce45);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 2 with the HTML editor passes 185.
                                Object[] objects = new Object[]{185};
                                short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffd631);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (seed2 + n2));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } else {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                // Level 2 without the HTML editor uses NORMAL.
                                WebSettings.TextSize size = WebSettings.TextSize.NORMAL;

                                Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe12a)));
                                Class[] parameterTypes = new Class[1];
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x69a8);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x1ea5);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                                    n++;
                                }

                                parameterTypes[0] = Class.forName(new String(chars, 0, n));
                                Object[] objects = new Object[]{size};
                                short seed2 = (short) (RandomSource3.nextInt3() ^ 0x2fa3);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(seed2 + seed2 + seed2 + n2 + codec.offsetOf(c));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        break;

                    case 3:
                        if (useHtmlEditor) {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x6b0d);
                                short step = (short) (SlotStore.loadSeed32() ^ 0x33d5);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 3 with the HTML editor passes 210.
                                Object[] objects = new Object[]{210};
                                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffdab0);
                                short seed3 = (short) (RandomSource2.nextInt2() ^ 0xfffff695);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (seed2 + n2) + seed3);
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } else {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                // Level 3 without the HTML editor uses LARGER. The parameter class
                                // name comes from HashUtil.decodeString and is written inline in
                                // the array initialiser.
                                WebSettings.TextSize size = WebSettings.TextSize.LARGER;
                                short seed = (short) (SeedGenerator.nextInt() ^ 0x5f59);
                                short seed2 = (short) (SeedGenerator.nextInt() ^ 0x46fe);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(seed + n + codec.offsetOf(c) - seed2);
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{Class.forName(HashUtil.decodeString("",
                                        (short) (RandomSource3.nextInt3() ^ 0x31aa), (short) (RandomSource3.nextInt3() ^ 0x617c)))};
                                Object[] objects = new Object[]{size};
                                short seed3 = (short) (SlotStore.loadSeed32() ^ 0x3468);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (seed3 ^ n2));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        break;

                    case 4:
                        if (useHtmlEditor) {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();

                                Class<?> clazz = Class.forName(BundleParser.decodeChars("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffc357), (short) (SplitMixGenerator.nextInt() ^ 0xfffff605)));
                                Class[] parameterTypes = new Class[]{int.class};
                                // Level 4 with the HTML editor passes 400, the largest value in
                                // this table.
                                Object[] objects = new Object[]{400};
                                short seed = (short) (SlotStore.loadSeed32() ^ 0x4af6);
                                short seed2 = (short) (SlotStore.loadSeed32() ^ 0x69c4);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars[n] = codec.decode(codec.offsetOf(c) - (seed + n) - seed2);
                                    n++;
                                }

                                Method method = clazz.getMethod(new String(chars, 0, n), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } else {
                            if (htmlEditor != null) {
                                WebSettings webSettings = htmlEditor.getSettings();
                                // Level 4 without the HTML editor uses LARGEST.
                                WebSettings.TextSize size = WebSettings.TextSize.LARGEST;
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x7c6b);
                                short step = (short) (RandomSource3.nextInt3() ^ 0x2c91);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    int offset = codec.offsetOf(c);
                                    // Java precedence makes this table[n % length] ^ (seed + seed
                                    // + n * step), with the offset added afterward.
                                    chars[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * step) + offset);
                                    n++;
                                }

                                Class<?> clazz = Class.forName(new String(chars, 0, n));
                                Class[] parameterTypes = new Class[]{Class.forName(DocFileUtils.decodeLabel("",
                                        (short) (RandomSource3.nextInt3() ^ 0x238c)))};
                                Object[] objects = new Object[]{size};
                                short seed2 = (short) (MersenneRandom.nextInt() ^ 0x46b3);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars2[n2] = codec.decode(codec.offsetOf(c) - (seed2 + seed2 + seed2 + n2));
                                    n2++;
                                }

                                Method method = clazz.getMethod(new String(chars2, 0, n2), parameterTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(webSettings, objects);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                        break;
                }
            } else {
                // With the config flag off before Jelly Bean, the same plain EditText ladder is
                // used: levels 0 to 4 give 16, 20, 24, 28 and 32 dip, and other levels leave the
                // size unchanged.
                if(plainEditText != null) {
                    switch(newLevel){
                        case 0:
                            plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            break;
                        case 1:
                            plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                            break;
                        case 2:
                            plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                            break;
                        case 3:
                            plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                            break;
                        case 4:
                            plainEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                            break;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Reflection and any other failure leave through sneakyThrow, unchanged and
            // undeclared. The saved level stays in prefs.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies defaultFontLevel + 1, which is 2 with the initial static value. This is the same
     * value that hasFocusedInput applies once on first focus. htmlEditor must be non-null.
     */
    private void applyDefaultFontSize() {
        htmlEditor.setFontSize(defaultFontLevel + 1);
    }

    // 설정된 toggle 값에 따라 richedit 컨테이너 표시 여부를 반영
    public void updateToolbarVisibility() {
        // richEditContainer must already be set by initViews, otherwise the visibility calls throw
        // NullPointerException.
        boolean isMailRichEditEnabled = AppSettings.getInstance().isRichEditToolbarVisible();

        if (isMailRichEditEnabled) {
            richEditContainer.setVisibility(View.VISIBLE);
        } else {
            richEditContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reports whether an editor holds focus, and only once editorReady is true. When htmlEditor
     * exists the plain EditText is never checked. The first time the rich editor is seen focused,
     * it also applies the default font size and sets fontSizeApplied, so the size is not applied
     * again on later calls.
     */
    private boolean hasFocusedInput() {
        if (editorReady) {
            if (htmlEditor != null) {
                if (htmlEditor.isFocused()) {
                    if (fontSizeApplied == false) {
                        htmlEditor.setFontSize(defaultFontLevel + 1);
                        fontSizeApplied = true;
                    }
                    return true;
                }
            } else if (plainEditText != null && plainEditText.isFocused()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the listener that keeps the caret visible. Each report is converted to pixels and
     * compared with the stored rectangles to drop repeats. Depending on the host's state, the
     * listener then sets the body height or margin right away, or re-queries the caret after 100
     * ms and scrolls or pads the body. The rectangles it stores after acting are what the next
     * report is compared with.
     */
    private void setupCursorListener() {
        cursorPositionListener =  new HtmlEditingView.CursorPositionChangedListener() {
            @Override
            public void onCursorPositionChanged(final int queryType, final Rect cursorRect) {

                try {
                    // A null rectangle means there is nothing to position, so the event is
                    // ignored.
                    if(cursorRect != null) {

                        // The event is handled only if the editor still holds focus when the
                        // callback arrives. A report that arrives after focus has left does
                        // nothing.
                        final HtmlEditingView htmlEditingView = getFocusedEditor();

                        if (htmlEditingView != null) {

                            // Focus is requested before the soft keyboard is shown, because the
                            // input method service shows the keyboard for the view that holds
                            // focus.
                            htmlEditingView.requestFocus();
                            Context context = getContext();
                            String methodArg = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff94e6), (short) (RuntimeState.initCachedValue() ^ 0xffffe788));
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd706);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                chars[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                                n++;
                            }

                            Class<?> clazz = Class.forName(new String(chars, 0, n));
                            Class[] parameterTypes = new Class[1];
                            short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffc578);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int n2 = 0;
                            while (stream2.hasNext()) {
                                int c = stream2.nextChar();
                                Codec codec = Codec.codecFor(c);
                                chars2[n2] = codec.decode((seed2 ^ n2) + codec.offsetOf(c));
                                n2++;
                            }

                            parameterTypes[0] = Class.forName(new String(chars2, 0, n2));
                            // The String from HashUtil.decodeString is the only argument to the
                            // reflected one-parameter method, which is invoked on the Context.
                            Object[] objects = new Object[]{methodArg};
                            short seed3 = (short) (SeedGenerator.nextInt() ^ 0x196d);
                            int[] chars3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int n3 = 0;
                            while (stream3.hasNext()) {
                                int c = stream3.nextChar();
                                Codec codec = Codec.codecFor(c);
                                chars3[n3] = codec.decode(codec.offsetOf(c) - (seed3 + n3));
                                n3++;
                            }

                            Method method = clazz.getMethod(new String(chars3, 0, n3), parameterTypes);
                            Object invocation;
                            try {

                                method.setAccessible(true);
                                invocation = method.invoke(context, objects);

                            } catch(InvocationTargetException e) {
                                throw e.getCause();
                            }
                            InputMethodManager inputmanager = (InputMethodManager) invocation;
                            // The keyboard is shown only if the reflected call returned a manager.
                            // Flags 0 asks for a plain show request.
                            if (inputmanager != null) {
                                inputmanager.showSoftInput(htmlEditingView, 0);
                            }

                            // Holds the editor's visible area in its own coordinates; the caret
                            // rectangle is compared against it below.
                            visibleRect = new Rect();
                            htmlEditingView.getLocalVisibleRect(visibleRect);

                            // The field now points at the caller's Rect, and the next lines
                            // rewrite that object in place through CommonUtils.dpToPx. The
                            // rectangle the editor passed in is therefore changed as well.
                            TaskWriteBody.this.cursorRect = cursorRect;

                            cursorRect.bottom = CommonUtils.dpToPx(getActivity(), cursorRect.bottom);
                            cursorRect.left = CommonUtils.dpToPx(getActivity(), cursorRect.left);
                            cursorRect.right = CommonUtils.dpToPx(getActivity(), cursorRect.right);
                            cursorRect.top = CommonUtils.dpToPx(getActivity(), cursorRect.top);

                            // If the caret lies below the editor's current height, the height is
                            // switched to WRAP_CONTENT. params is changed at once, so a second
                            // event before the posted setLayoutParams runs already sees
                            // WRAP_CONTENT and does not post again. setHEUserExtended(true) is
                            // called only on that first switch.
                            if (cursorRect.bottom > htmlEditor.getHeight()) {
                                final ViewGroup.LayoutParams params = htmlEditor.getLayoutParams();
                                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    htmlEditor.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            htmlEditor.setLayoutParams(params);
                                        }
                                    });
                                    htmlEditor.setHEUserExtended(true);
                                }
                            }

                            int[] coordinates = {0,0};
                            htmlEditingView.getLocationOnScreen(coordinates);

                            // For query type 2, an event whose caret and visible rectangles both
                            // equal the stored ones is a repeat. It is logged at level 3 and
                            // dropped without scrolling.
                            if ((queryType == 2)
                                    && (cursorLeft == cursorRect.left)
                                    && (cursorTop == cursorRect.top)
                                    && (cursorRight == cursorRect.right)
                                    && (cursorBottom == cursorRect.bottom)
                                    && (visibleLeft == visibleRect.left)
                                    && (visibleTop == visibleRect.top)
                                    && (visibleRight == visibleRect.right)
                                    && (visibleBottom == visibleRect.bottom)) {

                                String TAG = MDApp.GLOBAL_TAG;
                                short seed4 = (short) (RandomSource.probeIntSize() ^ 0xffffba4f);
                                int[] chars4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int n4 = 0;
                                while (stream4.hasNext()) {
                                    int c = stream4.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars4[n4] = codec.decode(codec.offsetOf(c) - (seed4 + seed4 + n4));
                                    n4++;
                                }

                                IMDLog.push(TAG, new String(chars4, 0, n4), 3);

                                return;

                            }

                            // For query type 1 the test is looser: the event is dropped if either
                            // the caret rectangle or the visible rectangle is unchanged.
                            if (queryType == 1) {

                                if (((cursorLeft == cursorRect.left)
                                        && (cursorTop == cursorRect.top)
                                        && (cursorRight == cursorRect.right)
                                        && (cursorBottom == cursorRect.bottom))
                                        ||
                                        ((visibleLeft == visibleRect.left)
                                                && (visibleTop == visibleRect.top)
                                                && (visibleRight == visibleRect.right)
                                                && (visibleBottom == visibleRect.bottom))) {

                                    String TAG = MDApp.GLOBAL_TAG;
                                    IMDLog.push(TAG, SystemCheckUtils.decodeString("",
                                            (short) (SlotStore.loadSeed32() ^ 0x6695), (short) (SlotStore.loadSeed32() ^ 0x4be1)), 3);

                                    return;

                                }

                                // All eight stored values still at -1 means this is the first
                                // report. It is logged at level 4 and recorded, with no scrolling,
                                // so it becomes the baseline for the next report. lastCursorY is
                                // not updated here.
                                if ((cursorLeft == -1)
                                        && (cursorTop == -1)
                                        && (cursorRight == -1)
                                        && (cursorBottom == -1)
                                        && (visibleLeft == -1)
                                        && (visibleTop == -1)
                                        && (visibleRight == -1)
                                        && (visibleBottom == -1)) {

                                    String TAG = MDApp.GLOBAL_TAG;
                                    String message = CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xfffff19d));
                                    IMDLog.push(TAG, message, 4);

                                    cursorLeft = TaskWriteBody.this.cursorRect.left;
                                    cursorTop = TaskWriteBody.this.cursorRect.top;
                                    cursorRight = TaskWriteBody.this.cursorRect.right;
                                    cursorBottom = TaskWriteBody.this.cursorRect.bottom;
                                    visibleLeft = visibleRect.left;
                                    visibleTop = visibleRect.top;
                                    visibleRight = visibleRect.right;
                                    visibleBottom = visibleRect.bottom;

                                    return;

                                }
                            }

                            try {

                                // First case: the host's toolbar state is 2 and its scroll range
                                // is 0. The body height is set from the caret top, and the caret,
                                // visible rectangle and scroll range are recorded.
                                if ((listener.getToolbarHeight() == 2) && (listener.getScrollRange() == 0)) {

                                    listener.setBodyHeight(TaskWriteBody.this.cursorRect.top);

                                    cursorLeft = TaskWriteBody.this.cursorRect.left;
                                    cursorTop = TaskWriteBody.this.cursorRect.top;
                                    cursorRight = TaskWriteBody.this.cursorRect.right;
                                    cursorBottom = TaskWriteBody.this.cursorRect.bottom;
                                    visibleLeft = visibleRect.left;
                                    visibleTop = visibleRect.top;
                                    visibleRight = visibleRect.right;
                                    visibleBottom = visibleRect.bottom;
                                    lastCursorY = listener.getScrollRange();
                                } else if (((TaskWriteBody.this.cursorRect.top + listener.getPanelHeight() + CommonUtils.dpToPx(getActivity(), 7)) < listener.getScrollRange())) {
                                    listener.setBodyMargin(TaskWriteBody.this.cursorRect.top);

                                    cursorLeft = TaskWriteBody.this.cursorRect.left;
                                    cursorTop = TaskWriteBody.this.cursorRect.top;
                                    cursorRight = TaskWriteBody.this.cursorRect.right;
                                    cursorBottom = TaskWriteBody.this.cursorRect.bottom;
                                    visibleLeft = visibleRect.left;
                                    visibleTop = visibleRect.top;
                                    visibleRight = visibleRect.right;
                                    visibleBottom = visibleRect.bottom;
                                    lastCursorY = listener.getScrollRange();
                                } else {

                                    // Otherwise the caret is asked for again after 100 ms, so the
                                    // scroll uses a position taken after layout has settled and
                                    // not the possibly stale reported one.
                                    if (getFocusedEditor() != null) {
                                        getFocusedEditor().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {

                                                    // getFocusedEditor is called again inside the
                                                    // delayed runnable. If focus has left in the
                                                    // meantime it returns null, and the
                                                    // NullPointerException is logged by the catch below.
                                                    getFocusedEditor().getCursorOrSelectionRect(new HtmlEditingView.CallBackResult() {
                                                        @Override
                                                        public void onResult(Object resultObj, int ec) {

                                                            try {

                                                                // A null result leaves every stored value unchanged,
                                                                // so the next event is compared against the previous
                                                                // sample.
                                                                if (resultObj != null) {
                                                                    SelectionInfo selectionInfo = (SelectionInfo) resultObj;
                                                                    Rect selectionRect = selectionInfo.getSelectionRect();
                                                                    if (selectionRect != null) {
                                                                        // The stored caret rectangle is overwritten with the
                                                                        // re-queried selection rectangle, converted through
                                                                        // CommonUtils.dpToPx. The visible rectangle is then
                                                                        // measured again so both are current.
                                                                        TaskWriteBody.this.cursorRect.bottom = CommonUtils.dpToPx(getActivity(), selectionRect.bottom);
                                                                        TaskWriteBody.this.cursorRect.left = CommonUtils.dpToPx(getActivity(), selectionRect.left);
                                                                        TaskWriteBody.this.cursorRect.right = CommonUtils.dpToPx(getActivity(), selectionRect.right);
                                                                        TaskWriteBody.this.cursorRect.top = CommonUtils.dpToPx(getActivity(), selectionRect.top);

                                                                        visibleRect = new Rect();
                                                                        htmlEditingView.getLocalVisibleRect(visibleRect);

                                                                        // Scrolling is considered when the caret bottom plus
                                                                        // 50 dp passes the visible bottom. With
                                                                        // autoScrollEnabled, it is also considered when the
                                                                        // caret bottom plus 100 dp, or plus 500 dp, passes
                                                                        // it. Since the 500 dp test is the widest, any caret
                                                                        // within 500 dp of the visible bottom triggers it
                                                                        // while auto-scroll is on.
                                                                        if (((TaskWriteBody.this.cursorRect.bottom + CommonUtils.dpToPx(getActivity(), 50)) > visibleRect.bottom)
                                                                                ||
                                                                                (autoScrollEnabled && (TaskWriteBody.this.cursorRect.bottom + CommonUtils.dpToPx(getActivity(), 50)
                                                                                        + CommonUtils.dpToPx(getActivity(), 50)) > visibleRect.bottom)
                                                                                || (autoScrollEnabled && (TaskWriteBody.this.cursorRect.bottom + CommonUtils.dpToPx(getActivity(),50)
                                                                                + CommonUtils.dpToPx(getActivity(), 450) > visibleRect.bottom))) {

                                                                            // A non-empty editor takes the scroll path. An empty
                                                                            // editor takes the path that computes a fixed offset
                                                                            // from the tab's end.
                                                                            if (htmlEditor.getText() != null && htmlEditor.getText().length() > 0) {
                                                                                if (autoScrollEnabled) {
                                                                                    // The body moves only when the caret bottom is below
                                                                                    // the scroll range recorded at the last handled
                                                                                    // event, so moving the caret upward never scrolls
                                                                                    // here.
                                                                                    if (lastCursorY < TaskWriteBody.this.cursorRect.bottom) {
                                                                                        // The body padding is set to 7 dp above the caret
                                                                                        // top.
                                                                                        int pHposN = TaskWriteBody.this.cursorRect.top - CommonUtils.dpToPx(getActivity(), 7);

                                                                                        if (listener.getTabLayout().isExpanded()) {
                                                                                            if (canScrollToCursor) {
                                                                                                // Example: caret bottom 900, top 860, visible bottom
                                                                                                // 700 and keyboard offset 0. That gives |200 + 40 /
                                                                                                // 5 + 0| + 50 = 258 for setBodyTop. When the tab
                                                                                                // layout is expanded, the keyboard offset (the tab
                                                                                                // index) is also added to the padding.
                                                                                                int scrollOffset = Math.abs(TaskWriteBody.this.cursorRect.bottom - visibleRect.bottom
                                                                                                        + ((TaskWriteBody.this.cursorRect.bottom - TaskWriteBody.this.cursorRect.top) / 5) + getKeyboardOffset()) + 50;
                                                                                                listener.setBodyTop(scrollOffset);
                                                                                            }
                                                                                            listener.setBodyPadding(pHposN + getKeyboardOffset());
                                                                                        } else {
                                                                                            if (canScrollToCursor) {
                                                                                                // In a collapsed tab layout the same offset is used
                                                                                                // without the keyboard term. With the values above
                                                                                                // it is still 258.
                                                                                                int scrollOffset = Math.abs(TaskWriteBody.this.cursorRect.bottom - visibleRect.bottom
                                                                                                        + ((TaskWriteBody.this.cursorRect.bottom - TaskWriteBody.this.cursorRect.top) / 5) + 50);
                                                                                                listener.setBodyTop(scrollOffset);
                                                                                            }
                                                                                            listener.setBodyPadding(pHposN);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // With auto-scroll off the offset is signed, not
                                                                                    // absolute, and has no extra 50. Example: bottom
                                                                                    // 900, top 860, visible bottom 700 gives 208. A
                                                                                    // caret well above the visible bottom gives a
                                                                                    // negative value.
                                                                                    int pHposN = TaskWriteBody.this.cursorRect.bottom - visibleRect.bottom
                                                                                            + ((TaskWriteBody.this.cursorRect.bottom - TaskWriteBody.this.cursorRect.top) / 5);
                                                                                    listener.setBodyTop(pHposN);
                                                                                }
                                                                            } else {
                                                                                // When the editor is empty, no offset is applied
                                                                                // while showKeyboardOnFocus or scrollPending is
                                                                                // true. showKeyboardOnFocus starts true and this
                                                                                // class never clears it.
                                                                                if (showKeyboardOnFocus || scrollPending) {
                                                                                } else {
                                                                                    int pHposN = 0;
                                                                                    if (listener.getTabLayout().isExpanded()) {
                                                                                        // The tab's end index, in pixels, is converted to dp
                                                                                        // by dividing by the density of a Resources object
                                                                                        // returned from a no-argument method resolved by
                                                                                        // name on the Context. Example: 1200 px at density 3
                                                                                        // gives 400, so the expanded layout uses 400 + 1900
                                                                                        // = 2300.
                                                                                        float htmlEditorHeight = listener.getTabEndIndex();
                                                                                        int htmlEditorHeightDp = 0;
                                                                                        Context context = getContext();
                                                                                        Class<?> clazz = Class.forName(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x2de2)));
                                                                                        Class[] parameterTypes = new Class[]{};
                                                                                        Object[] objects = new Object[]{};
                                                                                        Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff80b9)), parameterTypes);
                                                                                        try {

                                                                                            method.setAccessible(true);
                                                                                            htmlEditorHeightDp = (int) (htmlEditorHeight / ((Resources) method.invoke(context, objects)).getDisplayMetrics().density);

                                                                                        } catch(InvocationTargetException e) {
                                                                                            throw e.getCause();
                                                                                        }
                                                                                        pHposN = htmlEditorHeightDp + 1900;
                                                                                    } else {

                                                                                        // Same conversion for a collapsed tab layout, with a
                                                                                        // smaller constant. Example: 1200 px at density 3
                                                                                        // gives 400 + 500 = 900.
                                                                                        float htmlEditorHeight = listener.getTabEndIndex();
                                                                                        int htmlEditorHeightDp = 0;
                                                                                        Context context = getContext();
                                                                                        Class<?> clazz = Class.forName(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x704), (short) (MersenneRandom.nextInt() ^ 0x295d)));
                                                                                        Class[] parameterTypes = new Class[]{};
                                                                                        Object[] objects = new Object[]{};
                                                                                        Method method = clazz.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8d50), (short) (RandomSource.probeIntSize() ^ 0xffffc88a)), parameterTypes);
                                                                                        try {

                                                                                            method.setAccessible(true);
                                                                                            htmlEditorHeightDp = (int) (htmlEditorHeight / ((Resources) method.invoke(context, objects)).getDisplayMetrics().density);

                                                                                        } catch (InvocationTargetException e) {
                                                                                            throw e.getCause();
                                                                                        }
                                                                                        pHposN = htmlEditorHeightDp + 500;

                                                                                    }

                                                                                    listener.setScrollOffset(pHposN);
                                                                                }

                                                                                // The pending flag is cleared after any empty-editor
                                                                                // pass, whether an offset was applied or not.
                                                                                scrollPending = false;

                                                                                // Both branches set the padding to the caret top, so
                                                                                // the expanded state makes no difference here.
                                                                                if (listener.getTabLayout().isExpanded()) {
                                                                                    listener.setBodyPadding(TaskWriteBody.this.cursorRect.top);
                                                                                } else {
                                                                                    listener.setBodyPadding(TaskWriteBody.this.cursorRect.top);
                                                                                }

                                                                            }

                                                                        }

                                                                        // The new sample is recorded whether or not the body
                                                                        // moved. The next report is therefore compared with
                                                                        // this one, and lastCursorY takes the current scroll
                                                                        // range.
                                                                        cursorLeft = TaskWriteBody.this.cursorRect.left;
                                                                        cursorTop = TaskWriteBody.this.cursorRect.top;
                                                                        cursorRight = TaskWriteBody.this.cursorRect.right;
                                                                        cursorBottom = TaskWriteBody.this.cursorRect.bottom;
                                                                        visibleLeft = visibleRect.left;
                                                                        visibleTop = visibleRect.top;
                                                                        visibleRight = visibleRect.right;
                                                                        visibleBottom = visibleRect.bottom;
                                                                        lastCursorY = listener.getScrollRange();

                                                                    }
                                                                }

                                                            } catch (Throwable throwable) {
                                                                throw sneakyThrow(throwable);
                                                            }

                                                        }
                                                    });

                                                } catch (NullPointerException e) {
                                                    String TAG = MDApp.GLOBAL_TAG;
                                                    short seed5 = (short) (RandomSource.probeIntSize() ^ 0xffffa169);
                                                    short seed6 = (short) (RandomSource.probeIntSize() ^ 0xffff94ee);
                                                    int[] chars5 = new int["".length()];
                                                    CharStream stream5 = new CharStream("");
                                                    int n5 = 0;
                                                    while (stream5.hasNext()) {
                                                        int c = stream5.nextChar();
                                                        Codec codec = Codec.codecFor(c);
                                                        chars5[n5] = codec.decode(seed5 + n5 + codec.offsetOf(c) - seed6);
                                                        n5++;
                                                    }

                                                    // A NullPointerException inside the delayed
                                                    // re-query, such as a lost focus or a missing
                                                    // activity, is logged at level 5 and not rethrown.
                                                    IMDLog.push(TAG, new String(chars5, 0, n5), 5);
                                                }

                                            }
                                        }, 100);

                                    }

                                }

                            } catch(NullPointerException e) {
                                // A NullPointerException while choosing between body height,
                                // margin or the delayed re-query is logged at level 5, and the
                                // event ends without updating the stored rectangles.
                                String TAG = MDApp.GLOBAL_TAG;
                                short seed4 = (short) (SlotStore.loadSeed32() ^ 0x2a39);
                                int[] chars4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int n4 = 0;
                                while (stream4.hasNext()) {
                                    int c = stream4.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    chars4[n4] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n4 % DecodeTable.table.length] ^ seed4 + n4));
                                    n4++;
                                }

                                IMDLog.push(TAG, new String(chars4, 0, n4), 5);
                            }

                        }

                    }

                } catch (Throwable throwable) {
                    // Every other Throwable, including reflection failures, leaves the callback
                    // unchanged through sneakyThrow.
                    throw sneakyThrow(throwable);
                }

            }

            // Top-position responses are ignored on this page.
            @Override
            public void responseForRequestTopPosition(Rect rect) {
            }

            // User-input-existence reports are ignored on this page.
            @Override
            public void checkUserInputExist(boolean exist) {
            }

        };

        // Registering here is why setupCursorListener must run after htmlEditor is found.
        htmlEditor.setOnCursorPosChangedListener(cursorPositionListener);

    }

    /**
     * Chooses where the body comes from, cleans it with sanitizeHtml, writes the result back into
     * the task, and shows it. An empty result stores a marker value under a separate key. A body
     * that is not scrollable is replaced by a placeholder resource string. The editor takes
     * priority over the plain EditText, and the loaded text is returned.
     */
    private String loadContent () {
        String text;

        // taskData.invoke with an int key returns a task field. This key decides between the
        // inline branch and the file-based branch.
        boolean isEmptyHtml = TextUtils.isEmpty((String) taskData.invoke(212469));
        String markerText = ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa7df), (short) (SplitMixGenerator.nextInt() ^ 0xffff9284));

        if (isEmptyHtml) {
            // && binds tighter than ||. The inline body is therefore used when the first field is
            // non-empty and differs from markerText, or whenever the other checked field is empty.
            // Otherwise the body comes from CacheStore.
            if (!TextUtils.isEmpty((String) taskData.invoke(630937)) && !markerText.equals((String) taskData.invoke(315475))
                    || TextUtils.isEmpty((String) taskData.invoke(38677))) {
                text = (String) taskData.invoke(296161);
            } else {
                AttachmentRecord readConReq = CacheStore.getInstance().getReadContent((String) taskData.invoke(573031));
                // A missing cache record gives null text; the record's expiresAt field supplies
                // the body when the record exists.
                text = (readConReq != null) ? readConReq.expiresAt : null;
            }
        } else {
            //read HTML body
            String htmlFilePath = (String) FileCacheHelper.getInstance().dispatch(160955);
            String fileName = (String) taskData.invoke(431361);
            // The path is joined with no separator, so the directory returned by FileCacheHelper
            // must already end with one.
            String filePathFileName = htmlFilePath + fileName;

            // The file contents read through FileCacheHelper.dispatch are passed through
            // CipherHolder's helper before use.
            text = (String) CipherHolder.getHelper().invoke(135199, (String) FileCacheHelper.getInstance().dispatch(45073, filePathFileName));
        }
        // sanitizeHtml returns null or empty input unchanged, so the emptiness test below still
        // sees it.
        text = sanitizeHtml (text);

        if (TextUtils.isEmpty(text)) {
            // An empty body stores markerText in the task under this key. This is the same value
            // the branch condition above compares against.
            taskData.invoke(328423, markerText);
        } else {
            taskData.invoke(302671, text);
            hintView.setVisibility(View.GONE);
        }

        // When the host reports a body that cannot scroll, a fixed resource string is shown in
        // place of the loaded text. onPageFinished then disables editing.
        if (!listener.isBodyScrollable()) {
            text = getResources().getString(R.string.task_item_no_exist_body);
        }

        // Clears the hint text whenever there is any body to show.
        if (!text.isEmpty()) {
            hintView.setText("");
        }

        if (htmlEditor != null) {
            String encoding = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x6957), (short) (SeedGenerator.nextInt() ^ 0x5cfc));
            String baseUrl = BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffc864), (short) (RandomSource.probeIntSize() ^ 0xffffaf2f));
            short seed = (short) (SeedGenerator.nextInt() ^ 0x7cf8);
            short seed2 = (short) (SeedGenerator.nextInt() ^ 0x18f4);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.codecFor(c);
                chars[n] = codec.decode(seed + n + codec.offsetOf(c) + seed2);
                n++;
            }
            // Loads into the WebView and returns at once, so the plain EditText is not touched
            // when the rich editor exists.
            htmlEditor.loadDataWithBaseURL(baseUrl, text, new String(chars, 0, n), encoding, null);
            return text;
        }

        if (plainEditText != null) {
            plainEditText.setText(text);
        }

        return text;
    }

    /**
     * Shows new text in the editor, or in the plain EditText when there is no editor. text must
     * not be null, because isEmpty is called on it first. hintView must already exist, so this is
     * valid only after initViews.
     */
    public void setContent (String text) {
        if (!text.isEmpty()) {
            hintView.setText("");
        }

        if (htmlEditor != null) {
            String encoding = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffff9b09), (short) (RandomSource.probeIntSize() ^ 0xffff90ec));
            short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffba55);
            short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9263);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.codecFor(c);
                // The key is seed + n and then seed2, both subtracted from each codec offset,
                // which yields the base URL.
                chars[n] = codec.decode(codec.offsetOf(c) - (seed + n) - seed2);
                n++;
            }
            String baseUrl = new String(chars, 0, n);
            short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffff92f8);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc738);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.nextChar();
                Codec codec = Codec.codecFor(c);
                int offset = codec.offsetOf(c);
                // Java precedence makes this table[n2 % length] ^ (seed3 + seed3 + n2 * step),
                // with the offset added afterward. The result fills the MIME-type argument.
                chars2[n2] = codec.decode((DecodeTable.table[n2 % DecodeTable.table.length] ^ seed3 + seed3 + n2 * step) + offset);
                n2++;
            }
            htmlEditor.loadDataWithBaseURL(baseUrl, text, new String(chars2, 0, n2), encoding, null);
            return;
        }

        if (plainEditText != null) {
            plainEditText.setText(text);
        }

    }

    /**
     * Null or empty text is returned as is. Otherwise the lowercased text is searched for up to
     * four computed substrings. If none is present the original text is returned unchanged. If one
     * is present, Jsoup parses the text and only the inner HTML of its body is returned, which
     * drops the head and any wrapper tags.
     */
    public static String sanitizeHtml (String text) {
        if (!TextUtils.isEmpty(text)) {
            // Locale.US makes the search case-insensitive without locale rules, such as Turkish
            // dotless i, changing how letters are lowercased.
            String lowCaseText = text.toLowerCase(Locale.US);
            short seed = (short) (SeedGenerator.nextInt() ^ 0x1708);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.codecFor(c);
                chars[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                n++;
            }
            // The checks are nested, so each later substring is built only when every earlier one
            // is absent.
            if (!lowCaseText.contains(new String(chars, 0, n))) {
                short seed2 = (short) (MersenneRandom.nextInt() ^ 0x3b51);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.nextChar();
                    Codec codec = Codec.codecFor(c);
                    chars2[n2] = codec.decode((seed2 ^ n2) + codec.offsetOf(c));
                    n2++;
                }
                if (!lowCaseText.contains(new String(chars2, 0, n2))) {
                    short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd9a8);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars3[n3] = codec.decode(codec.offsetOf(c) - (seed3 + n3));
                        n3++;
                    }
                    if (!lowCaseText.contains(new String(chars3, 0, n3))) {
                        short seed4 = (short) (RandomSource2.nextInt2() ^ 0xffffe2a8);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int n4 = 0;
                        while (stream4.hasNext()) {
                            int c = stream4.nextChar();
                            Codec codec = Codec.codecFor(c);
                            chars4[n4] = codec.decode(codec.offsetOf(c) - (seed4 + seed4 + n4));
                            n4++;
                        }
                        if (!lowCaseText.contains(new String(chars4, 0, n4))) {
                            return text;
                        }
                    }
                }
            }

            // Example: for a matching text such as html, head and body wrapped around a paragraph,
            // the result is just the paragraph markup.
            Document doc = Jsoup.parse(text);

            return doc.body().html();
        }
        return text;
    }

    /**
     * Returns whatever RichEditToolbar.toggleRichEditVisibility reports; toolbar5 must already
     * exist.
     */
    public int toggleRichEdit() {
        return toolbar5.toggleRichEditVisibility();
    }

    /**
     * Returns null before initViews has run.
     */
    public WebView getWebView() {
        return htmlEditor;
    }

    /**
     * The tab layout's tab index serves as the keyboard offset that the caret-scroll math adds in
     * the expanded layout.
     */
    public int getKeyboardOffset() {
        return listener.getTabLayout().getTabIndex();
    }

    /**
     * The taskData parameter shadows the field and decides only the initial visibility. The
     * listeners installed by bindAttachmentList read and replace the field's taskItems, so later
     * edits act on the field's list. taskItems must not be null, because size() is called on it.
     */
    public void bindAttachments(TaskReport taskData, ArrayList<String> emailAttachments) {
        if(attachmentView == null){
            return;
        }

        if (taskData.taskItems.size() > 0) {
            attachmentView.setVisibility(View.VISIBLE);
        } else {
            attachmentView.setVisibility(View.GONE);
        }

        bindAttachmentList(taskData.taskItems);
    }

    /**
     * Shows the list, installs the show-list and delete handlers, and then passes the list to
     * setAttachments so the view holds the current items.
     */
    private void bindAttachmentList(ArrayList<MailInfo> attachments) {
        attachmentView.showAttachments(attachments);
        attachmentView.setShowListClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // show list
                    Bundle fragmentArg = new Bundle();
                    ArrayList<MailInfo> attachmentList = taskData.taskItems;
                    // The attachment list is put into the Bundle as a Serializable under a
                    // computed key. That Bundle is nested in another under a second computed key,
                    // which becomes the fragment's arguments.
                    fragmentArg.putSerializable(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x2915)), attachmentList);
                    Bundle param = new Bundle();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffa7d6);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        chars[n] = codec.decode(seed + n + codec.offsetOf(c));
                        n++;
                    }

                    param.putBundle(new String(chars, 0, n), fragmentArg);

                    FileAttachmentListUI attachments = new FileAttachmentListUI();
                    attachments.setArguments(param);

                    attachments.setUpdateRequestListener(new FileAttachmentListUI.onUpdateReqFromFileAttachmentListUI() {
                        @Override
                        public void onAttachmentsUpdated(ArrayList<MailInfo> atts) {
                            // The list returned by the attachment screen replaces the field's
                            // list. The strip is hidden when the list becomes empty; this callback
                            // never makes it visible again.
                            taskData.taskItems= atts;
                            attachmentView.setAttachments(taskData.taskItems);

                            if (taskData.taskItems.size() == 0) {
                                attachmentView.setVisibility(View.GONE);
                            }
                        }
                    });

                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // The list screen is added over the task_write_main container with a computed
                    // tag and pushed on the back stack, so Back removes it and shows this page
                    // again.
                    transaction.add(R.id.task_write_main, attachments, BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x1e75), (short) (MersenneRandom.nextInt() ^ 0x4524)));
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });

        attachmentView.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove an attachment
                try {
                    // The view's tag holds the item's position. intValue() matters here, because
                    // remove(int) removes by index while remove(Object) would search for an equal
                    // Integer.
                    Integer deletePos = (Integer) v.getTag();

                    taskData.taskItems.remove(deletePos.intValue());
                    attachmentView.setAttachments(taskData.taskItems);

                    if (taskData.taskItems.size() > 0) {
                        attachmentView.setVisibility(View.VISIBLE);
                    } else {
                        attachmentView.setVisibility(View.GONE);
                    }

                } catch (IndexOutOfBoundsException e) {
                    // A stale position is printed and ignored, leaving the list and the strip
                    // unchanged.
                    e.printStackTrace();
                }
            }
        });

        // Sets the items once when the handlers are installed, before any click happens.
        attachmentView.setAttachments(taskData.taskItems);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. At
        // call sites T is inferred as RuntimeException, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which the compiler
        // treats as the end of the path.
        throw (T) thrown;
    }

    /**
     * WebViewClient for the body editor. It keeps link clicks from navigating inside the editor
     * and, after each page finishes, may lock editing and forces the editor height to wrap its
     * content.
     */
    public class HEUserWebViewClient extends WebViewClient {

        /**
         * A URL containing the computed marker is swallowed and nothing opens. Any other URL
         * becomes an Intent with a computed action and the parsed Uri, started from this fragment.
         * The method always returns true, so the WebView never navigates itself. A failure such as
         * ActivityNotFoundException leaves through sneakyThrow.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String marker = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x1628));
                boolean matches = url.contains(marker);

                if (matches) {
                    return true;
                } else {
                    String action = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x75a8));
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(action, uri);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                }

                return true;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Runs after each load finishes. An unscrollable body gets editing disabled, matching the
         * placeholder text that loadContent shows.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            try {
                if (!listener.isBodyScrollable()) {
                    htmlEditor.disableEditing();
                }

                final ViewGroup.LayoutParams params = htmlEditor.getLayoutParams();
                // The height is switched to WRAP_CONTENT only once, since the params are changed
                // at once. setLayoutParams is posted so it runs after the current callback
                // returns.
                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    htmlEditor.post(new Runnable() {
                        @Override
                        public void run() {
                            htmlEditor.setLayoutParams(params);
                        }
                    });
                }
            } catch (NullPointerException e) {
                String TAG = MDApp.GLOBAL_TAG;
                String message = CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x542), (short) (RandomSource3.nextInt3() ^ 0x7e1d));
                // A NullPointerException here, such as a null editor or layout params, is logged
                // at level 2 and the page stays as loaded.
                IMDLog.push(TAG, message, 2);
            }

        }

    }

}
