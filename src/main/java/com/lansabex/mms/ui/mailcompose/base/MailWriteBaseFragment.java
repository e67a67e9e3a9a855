/*
 * Runs the mail compose body screen. It inflates the body layout, picks either a plain EditText or
 * HtmlEditingView editors depending on API level, and keeps the activity's scroll view positioned
 * so the caret stays visible. Most MailWriteBaseView methods forward to hostListener, which
 * onAttach takes from the context. Several methods cast hostListener to
 * MailWriteBodyViewsFragmentListener, so the host must implement both interfaces. createBodyView
 * must run after onAttach: it calls setupScrollView and then initBodyViews. The cursor listeners
 * and keyboard callbacks share the cursorRect, visibleRect and saved-coordinate fields, and they
 * post delayed scrolls on scrollView.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewByteLengthFilter;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewPresenterInterface;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteBodyViewsFragmentListener;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.KeyBoardDown;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AppSettings;
import app.ui.BufferAndMathUtils;
import app.ui.CacheManager;
import app.ui.CharStream;
import app.ui.ClipboardHelper;
import app.ui.Codec;
import app.ui.CommonUtils;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DesktopModeProvider;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.PairDecoder;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.SystemCheckUtils;

/**
 * Subclasses supply initViews, which onViewCreated calls, and onRichEditVisibilityChanged, which
 * the toolbar visibility listener set up in createBodyView calls.
 */
public abstract class MailWriteBaseFragment extends MailWriteBaseDummyFragment implements MailWriteBaseView {

    /**
     * Lower bound for the byte-length filter limit in initBodyViews. That limit is the larger of
     * this value and the current text length. For example, 5,000 chars gives 120000, and 130,000
     * chars gives 130000.
     */
    public static final int MAX_BODY_LENGTH = 120000;
    /**
     * Null until a cursor callback stores the Rect it receives. That Rect is then rewritten in
     * place with scaleForDensity values, so every later comparison works on scaled coordinates.
     */
    public Rect cursorRect = null;
    /**
     * Replaced with a fresh Rect on each cursor callback and in applySelectionScroll, then filled
     * by the editor's getLocalVisibleRect.
     */
    public Rect visibleRect = null;
    /**
     * Read only in initBodyViews: when true at that point, orgBodyContainer is set to GONE.
     */
    public boolean hideOrgBody;
    // 마지막으로 처리한 커서 영역과 가시 영역의 좌표
    public int savedCursorLeft = -1;
    /**
     * All eight saved fields start at -1. The user cursor listener treats "all eight still -1" as
     * "no snapshot yet": it takes the first snapshot and returns without running its normal scroll
     * logic.
     */
    public int savedCursorTop = -1;
    public int savedCursorRight = -1;
    public int savedCursorBottom = -1;
    public int savedVisibleLeft = -1;
    public int savedVisibleTop = -1;
    public int savedVisibleRight = -1;
    public int savedVisibleBottom = -1;
    /**
     * Looked up in the activity layout, not rootView, by setupScrollView. The posted Runnables
     * check it for null again when they run.
     */
    public ExtendedScrollViewOfMailWriteView scrollView = null;
    public View dividerView = null;
    /**
     * Plain-text fallback editor. It is hidden (GONE) whenever the KitKat-and-up HTML editor path
     * is taken.
     */
    public EditText bodyEditText = null;
    public LinearLayout userBodyLayout = null;
    /**
     * Set true when userHtmlEditor is used and forced back to false below ICS. The focus checks
     * and handleFocusScroll do nothing unless it is true.
     */
    public boolean useHtmlEditor = false;

    /**
     * Comes from the inflated layout. The user cursor listener and focus listener are attached to
     * it only when it is non-null.
     */
    public HtmlEditingView userHtmlEditor = null;
    /**
     * Created in code and added to orgBodyFrame on KitKat and up; otherwise it stays null and
     * orgWebView is used instead.
     */
    public HtmlEditingView orgHtmlEditor = null;
    /**
     * Built through a reflective one-argument constructor that receives the activity, only on the
     * pre-KitKat path, and added to orgBodyFrame.
     */
    public WebView orgWebView = null;
    public TextView orgTextView = null;
    public LinearLayout headerLayout = null;
    public FrameLayout orgBodyFrame = null;
    public View bodyDivider;
    public RelativeLayout orgBodyContainer;
    public RelativeLayout viewerBodyContainer;
    public TextView hintView;
    public View rootView;
    /**
     * One-shot guard for the empty-body adjustment in handleFocusScroll. shouldScrollOnFocusChange
     * clears it so the adjustment can run again.
     */
    public boolean cursorPromptShown = false;
    /**
     * elapsedRealtime taken right after inflation and passed to the keyboard listener as
     * referTime. Keyboard events less than 1000 ms later are ignored.
     */
    public long lastLayoutTime = 0;
    /**
     * Created only in createBodyView, when the config check there matches.
     * updateRichEditorControls and shouldScrollOnFocusChange call it directly.
     */
    public RichEditToolbar richEditToolbar;
    public RelativeLayout spenDrawingContainer;
    /**
     * Makes the first qualifying focus in shouldScrollOnFocusChange return false; every later one
     * returns true.
     */
    public boolean firstFocusPending = true;
    /**
     * Used by the user editor's focus listener when that editor is empty: the hint becomes visible
     * unless this text matches a string built in that listener.
     */
    public String pendingText = "";

    /**
     * Scroll offset recorded after applySelectionScroll or rememberAndScroll. The
     * selection-changed branch only scrolls while this is below the scaled cursor bottom.
     */
    public int lastScrollY = -1;
    /**
     * Set the first time isUserBodyFocused sees userHtmlEditor focused. Nothing in this class
     * clears it.
     */
    public boolean userBodyTouched = false;

    /**
     * Taken from the context in onAttach and cleared by clearHostListener. All forwarding
     * overrides dereference it.
     */
    public MailWriteBaseView hostListener;
    /**
     * Both listeners are installed on bodyEditText in initBodyViews. A subclass must assign them
     * before that call for them to take effect.
     */
    public View.OnFocusChangeListener bodyFocusListener;
    public View.OnKeyListener keyListener;

    /**
     * Supplies body text, cursor offsets and spell-check state. handleFocusScroll and the editor
     * callbacks use it, so it must be set before the keyboard or cursor events arrive.
     */
    public MailWriteBodyViewPresenterInterface<MailWriteBodyViewsViewView> presenter;
    public HtmlEditingView.CursorPositionChangedListener userCursorListener;
    public HtmlEditingView.CursorPositionChangedListener orgCursorListener;
    /**
     * Attached to userBodyLayout only when the desktop mode provider reports desktop mode.
     */
    public View.OnDragListener dragListener;

    /**
     * Receives the view passed to onViewCreated, after the superclass has handled it.
     */
    public abstract void initViews(View rootView);

    /**
     * 리치 에디트 툴바의 표시 상태가 바뀌었을 때 호출됨.
     */
    public abstract void onRichEditVisibilityChanged(boolean showing);

    /**
     * Called by orgHtmlEditor's focus listener; a true result makes that listener smooth-scroll to
     * the header height after 850 ms. The method returns false on devices without rich edit.
     * Otherwise it toggles the toolbar controls and, on gaining focus, asks the host to open the
     * recipient picker.
     */
    public boolean shouldScrollOnFocusChange(View view, boolean hasFocus) {
        if (IDevice.isRichEditEnableDevice(getContext())) {
            richEditToolbar.setRichEditorCtrlEnabled(hasFocus);
            if (hasFocus) {
                ((MailWriteBodyViewsFragmentListener) hostListener).openRecipientPicker();
            }
            // Any result other than false needs all of these: the focused view is userHtmlEditor,
            // the host reports exactly 2 attachments, desktop mode is off, and the view is gaining
            // focus.
            if (view == userHtmlEditor && ((MailWriteBodyViewsFragmentListener) hostListener).getAttachmentCount() == 2
                    && !DesktopModeProvider.getDesktopMode().isDesktopMode() && hasFocus) {
                // Re-arms the one-shot empty-body adjustment in handleFocusScroll for the next
                // keyboard event.
                cursorPromptShown = false;
                boolean result;
                // The subject is compared with three decoded strings and then with a fourth string
                // built in the loop below. Only when the layout id is not 3 and the subject
                // differs from all four does the method return true at once.
                if (((MailWriteBodyViewsFragmentListener) hostListener).getLayoutId() != 3
                        && !hostListener.getDefaultSubject()
                        .equals(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x77af)))
                        && !hostListener.getDefaultSubject()
                        .equals(ObfuscatedStrings3.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa882)))
                        && !hostListener.getDefaultSubject()
                        .equals(SystemCheckUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x1f5),
                                (short) (RandomSource.nextInt() ^ 0x5825)))) {
                    String subject = hostListener.getDefaultSubject();
                    short key = (short) (SeedGenerator.nextInt() ^ 0x29c7);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[index] = codec.encode(key + key + key + index + codec.decode(ch));
                        index++;
                    }
                    if (!subject.equals(new String(decoded, 0, index))) {
                        result = true;
                        firstFocusPending = false;
                        return result;
                    }
                }
                // Otherwise the first call after construction returns false and later calls return
                // true. The flag is cleared on both paths.
                if (firstFocusPending) {
                    result = false;
                } else {
                    result = true;
                }
                firstFocusPending = false;
                return result;
            }
        }
        return false;
    }

    /**
     * 본문이 최대 길이에 도달했을 때 안내 메시지를 띄움.
     */
    public void showMaxLengthToast() {
        // Forwards the max_limited string resource to the host with displayMode -1. The
        // byte-length filter's onLimitReached calls this.
        setProgressValue(R.string.max_limited, -1);
    }

    /**
     * Every forwarding override dereferences hostListener, so none of them may run after this
     * call.
     */
    public void clearHostListener() {
        hostListener = null;
    }

    /**
     * The steps run in a fixed order: inflate, stamp lastLayoutTime, wire the scroll view, build
     * the editors, then optionally create the toolbar. The toolbar needs the editors that
     * initBodyViews creates.
     */
    public void createBodyView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.mail_write_body_fragment, container, false);
        lastLayoutTime = SystemClock.elapsedRealtime();
        HtmlEditingView[] htmlEditingViewList;
        MailWriteBodyViewsFragmentListener listener = (MailWriteBodyViewsFragmentListener) hostListener;
        // The attachment container height is read once here and captured by the keyboard-status
        // listener, so later size changes are not seen there.
        setupScrollView(getContext(), getActivity(), listener.isEditable(), listener.getAttachmentCount(), listener.getAttachmentContainer().getHeight(), lastLayoutTime);
        // Arguments are positional: isAttachmentsLoaded arrives as the isEditable parameter and
        // hasUnsavedChanges as attathmentUpdated.
        this.initBodyViews(getContext(), getActivity(), listener.getAttachmentCount(), listener.isAttachmentsLoaded(), listener.hasUnsavedChanges());
        if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(getContext())) {
            // && binds tighter than ||. The toolbar path is taken when bodyEditText exists and is
            // not VISIBLE, or whenever useHtmlEditor is true.
            if (bodyEditText != null && bodyEditText.getVisibility() != View.VISIBLE || useHtmlEditor) {
                String value = IConfigApp.getInstance().getValue(ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffff8c9d)));
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdbd5);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.decode(ch);
                    decoded[index] = codec.encode((DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + key + index) + code);
                    index++;
                }
                // The toolbar is created only when the config value equals the string assembled in
                // the loop above.
                if (new String(decoded, 0, index).equals(value)) {
                    // On KitKat and up, initBodyViews has already created orgHtmlEditor, so the
                    // toolbar receives both editors.
                    htmlEditingViewList = new HtmlEditingView[]{userHtmlEditor, orgHtmlEditor};
                    richEditToolbar = new RichEditToolbar(MDAppEX.getAppContext(), getActivity(), null, htmlEditingViewList);
                    richEditToolbar.setOnVisibilityChangedListener(new RichEditToolbar.OnVisibilityChangedListener() {
                        @Override
                        public void onChangeVisibility(boolean isShow) {
                            onRichEditVisibilityChanged(isShow);
                        }
                    });
                }
            }
        }
        // The attachments container is only made visible here, never hidden.
        if (listener.isAttachmentsLoaded()) {
            listener.getAttachmentContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshList() {
        hostListener.refreshList();
    }

    /**
     * Returns userHtmlEditor when it has focus. Otherwise the second test reduces to orgHtmlEditor
     * != null, so orgHtmlEditor is returned whenever it exists, focused or not. The result is null
     * only when neither editor is available. The returned editor is tagged with a decoded string.
     */
    public HtmlEditingView getActiveEditor() {

        if (userHtmlEditor != null && userHtmlEditor.isFocused()) {
            userHtmlEditor.setTag(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc14b)));
            return userHtmlEditor;
        }
        // The tag string is computed on every call that gets past the first branch, even when
        // orgHtmlEditor turns out to be null.
        String orgTag = PairDecoder.decodeWithPair("", (short) (RandomSource2.nextInt2() ^ 0xffffd02b), (short) (RandomSource2.nextInt2() ^ 0xffff911d));
        if ((orgHtmlEditor != null && orgHtmlEditor.isFocused()) || orgHtmlEditor != null) {
            orgHtmlEditor.setTag(orgTag);
            return orgHtmlEditor;
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return hostListener.getLayoutId();
    }

    @Override
    public CacheManager getMailAccount() {
        return hostListener.getMailAccount();
    }

    /**
     * The condition is captured when the scroll is scheduled, and scrollView is checked again when
     * the Runnable runs. If scrollView is null at call time, nothing is posted.
     */
    public void scheduleSmoothScrollBy(final boolean condition, final int dy, int delayMs) {
        if (scrollView != null) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (condition && scrollView != null) {
                        scrollView.smoothScrollBy(0, dy);
                    }
                }
            }, delayMs);
        }
    }

    /**
     * Only rich-edit devices on KitKat and up get the touch listener, the spen drawing view and
     * the keyboard-status listener. Other devices only get the scrollView field set. context,
     * referTime and the attachment values are captured by the listeners for later events.
     */
    public void setupScrollView(final Context context, Activity activity, final boolean isEditable, final int attachmentCount, final int attachmentHeight, final double referTime) {

        this.scrollView = activity.findViewById(R.id.mail_write_scroll_view);

        if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(activity)) {
            this.scrollView.setOnScrollTouchListener(new ExtendedScrollViewOfMailWriteView.OnScrollTouchListener() {
                @Override
                public void onScrollTouch(int scrollY) {
                    IConfigApp instance = IConfigApp.getInstance();
                    short key = (short) (RandomSource3.nextInt3() ^ 0x5532);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[index] = codec.encode(codec.decode(ch) - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ key + index));
                        index++;
                    }
                    // The config key is built in the loop above and its string value is read.
                    String value = instance.getString(new String(decoded, 0, index));
                    // When that value equals the decoded text, ignoring case, and the body is
                    // editable, the host receives the scroll view's current scrollY, not the
                    // scrollY argument.
                    if (DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x458)).equalsIgnoreCase(value) && isEditable) {
                        ((MailWriteBodyViewsFragmentListener) hostListener).setRecipientLimit(scrollView.getScrollY());
                    }
                }
            });

            this.spenDrawingContainer = activity.findViewById(R.id.controller_spen_drawing);
            // The system service name comes from a decoded string, and the result is used as a
            // LayoutInflater.
            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x33a6),
                    (short) (SlotStore.loadSeed32() ^ 0x3c8b)));
            // Inflating with a null root means the layout's root layout_ attributes are not
            // applied; addView below gives the view default params.
            View view = li.inflate(R.layout.mail_spen_drawing, null);
            this.spenDrawingContainer.addView(view);

            scrollView.setOnChangeKeyboardStatusListener(new ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener() {
                @Override
                public void onChangeStatus(int status) {
                    // Routes through the static helper to the private handleFocusScroll, using the
                    // values captured when setupScrollView ran.
                    handleKeyboardStatusFor(MailWriteBaseFragment.this, status, referTime, context, attachmentCount, attachmentHeight);
                }
            });
        }
    }

    /**
     * When useHtmlEditor is set and userHtmlEditor exists, only that editor decides the result.
     * bodyEditText is consulted only when userHtmlEditor is null. The first focused check also
     * marks userBodyTouched.
     */
    public boolean isUserBodyFocused() {
        if (useHtmlEditor && userHtmlEditor != null) {
            if (userHtmlEditor.isFocused()) {
                if (!userBodyTouched) {
                    userBodyTouched = true;
                }
                return true;
            }
            return false;
        } else if (useHtmlEditor && bodyEditText != null && bodyEditText.isFocused()) {
            return true;
        }
        return false;
    }

    /**
     * True only when useHtmlEditor is set and orgHtmlEditor exists and has focus.
     */
    public boolean isOrgBodyFocused() {
        if (useHtmlEditor && orgHtmlEditor != null && orgHtmlEditor.isFocused()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isNetworkConnected() {
        // Answers from the superclass rather than from hostListener.
        return super.isNetworkConnected();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // hostListener is assigned only when the context implements MailWriteBaseView; otherwise
        // it keeps its previous value.
        if (context instanceof MailWriteBaseView) {
            this.hostListener = (MailWriteBaseView) context;
        }

    }

    @Override
    public void addFragment(Fragment fragment) {
        this.hostListener.addFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void resetView() {
        this.hostListener.resetView();
    }

    @Override
    public Context getAppContext() {
        return this.hostListener.getAppContext();
    }

    @Override
    public String getDefaultSubject() {
        return hostListener.getDefaultSubject();
    }

    @Override
    public String getAccountEmail() {
        return hostListener.getAccountEmail();
    }

    @Override
    public String getStringRes(int resId, Object... formatArgs) {
        // The superclass result is discarded; the host's string is what gets returned.
        super.getStringRes(resId, formatArgs);
        return hostListener.getStringRes(resId, formatArgs);
    }

    @Override
    public void hideLoadingIndicator() {
        this.hostListener.hideLoadingIndicator();
    }

    @Override
    public void setViewState(int state) {
        this.hostListener.setViewState(state);
    }

    @Override
    public void setItemVisibility(int viewId, int visibility) {
        this.hostListener.setItemVisibility(viewId, visibility);
    }

    @Override
    public void setTitleRes(int resId) {
        this.hostListener.setTitleRes(resId);
    }

    @Override
    public void setProgressValue(int resId, int displayMode) {
        this.hostListener.setProgressValue(resId, displayMode);
    }

    @Override
    public void showFormattedMessage(int type, int resId, Object... args) {
        this.hostListener.showFormattedMessage(type, resId, args);
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        this.hostListener.showToast(message, duration);
    }

    @Override
    public void showAlertDialog(String title, String message, boolean cancelable) {
        this.hostListener.showAlertDialog(title, message, cancelable);
    }

    @Override
    public void updateProgress(int progress, int resId, boolean visible) {
        this.hostListener.updateProgress(progress, resId, visible);
    }

    @Override
    public void showConfirmDialog(String title, String message, boolean isError) {
        this.hostListener.showConfirmDialog(title, message, isError);
    }

    /**
     * Enables the toolbar controls to match the focus state and, on gaining focus, asks the host
     * to open the recipient picker. richEditToolbar must already exist.
     */
    public void updateRichEditorControls(View v, boolean hasFocus) {
        richEditToolbar.setRichEditorCtrlEnabled(hasFocus);
        if (hasFocus) {
            ((MailWriteBodyViewsFragmentListener) hostListener).openRecipientPicker();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews(view);
    }

    /**
     * Converts an editor coordinate to the pixels the scroll math uses, by multiplying by
     * densityDpi / 160. The Resources object is obtained by a reflective zero-argument call on the
     * app context, with class and method names built from decoded strings. For example, densityDpi
     * 420 gives a ratio of 2.625, so 10 becomes 26 after truncation.
     */
    public int scaleForDensity(int px) {
        try {
            Context appContext = MDApp.getAppContext();
            Class<?> contextClass = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x1516), (short) (SlotStore.loadSeed32() ^ 0x59a4)));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (RandomSource3.nextInt3() ^ 0x114a);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x21c9);
            int[] decoded = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                decoded[index] = codec.encode(key + index + codec.decode(ch) - offset);
                index++;
            }
            Method method = contextClass.getMethod(new String(decoded, 0, index), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the exception the
                // invoked method actually threw.
                throw e.getCause();
            }

            // 160 is Android's baseline density, so a 160 dpi screen gives a ratio of 1.0 and
            // leaves values unchanged.
            Float ratio = ((Resources) resources).getDisplayMetrics().densityDpi / 160.0F;

            // The cast truncates toward zero, so small fractional results are lost; for example,
            // 0.3 becomes 0.
            return (int) (px * ratio);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void dismissDialog() {
        this.hostListener.dismissDialog();
    }

    @Override
    public ArrayList<EmailAddressInfo> getEmailAddresses() {
        return this.hostListener.getEmailAddresses();
    }

    @Override
    public void setFocusTarget(int target) {
        this.hostListener.setFocusTarget(target);
    }

    @Override
    public void showMessageRes(int resId) {
        this.hostListener.showMessageRes(resId);
    }

    @Override
    public void finishActivity() {
        this.hostListener.finishActivity();
    }

    @Override
    public void onBackPressed2() {
        this.hostListener.onBackPressed2();
    }

    @Override
    public void hideKeyboard() {
        this.hostListener.hideKeyboard();
    }

    /**
     * After 100 ms, scrolls to an absolute offset: cursorRect.top + header height + user editor
     * height + divider height + dispatch(20) - dispatch(7). Any exception, such as a field still
     * null when the Runnable runs, is logged at level 5 instead of crashing.
     */
    public void scrollToCursor(final Context context) {

        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.scrollTo(0, cursorRect.top + headerLayout.getHeight() + userHtmlEditor.getHeight() + dividerView.getHeight() + (int) CommonUtils.dispatch(122348, context, 20F) - (int) CommonUtils.dispatch(122348, context, 7F));
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x76d1)), 5);
                }
            }
        }, 100);
    }

    public void setViewVisibility(TextView view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * True only when all four cursor edges and all four visible edges equal the saved snapshot.
     * Both rects must be non-null.
     */
    private boolean isRectsUnchanged() {
        return this.savedCursorLeft == this.cursorRect.left && this.savedCursorTop == this.cursorRect.top && this.savedCursorRight == this.cursorRect.right && this.savedCursorBottom == this.cursorRect.bottom && this.savedVisibleLeft == this.visibleRect.left && this.savedVisibleTop == this.visibleRect.top && this.savedVisibleRight == this.visibleRect.right && this.savedVisibleBottom == this.visibleRect.bottom;
    }

    private boolean isEitherRectUnchanged() {
        // && binds tighter than ||, so this is true when the cursor rect fully matches its
        // snapshot or the visible rect fully matches its snapshot.
        return this.savedCursorLeft == this.cursorRect.left && this.savedCursorTop == this.cursorRect.top && this.savedCursorRight == this.cursorRect.right && this.savedCursorBottom == this.cursorRect.bottom || this.savedVisibleLeft == this.visibleRect.left && this.savedVisibleTop == this.visibleRect.top && this.savedVisibleRight == this.visibleRect.right && this.savedVisibleBottom == this.visibleRect.bottom;
    }

    /**
     * Reacts to keyboard status changes from the scroll view. It does nothing without the HTML
     * editor and only logs when scrollView or headerLayout is missing. It ignores events within
     * 1000 ms of referTime. Otherwise it refreshes the body through the presenter and applies the
     * status-1 scroll adjustments.
     */
    private void handleFocusScroll(int status, double referTime, Context context, int attachmentCount, int attachmentHeight) {
        if (this.useHtmlEditor) {
            if (this.scrollView == null || this.headerLayout == null) {
                StringBuilder message = new StringBuilder(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2b46), (short) (SeedGenerator.nextInt() ^ 0x7376))).append(this.scrollView).append(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0xffffb063))).append(this.headerLayout);
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc5b5);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    decoded[index] = codec.encode((key ^ index) + codec.decode(ch));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, message.append(new String(decoded, 0, index)).toString(), 4);
            } else {

                // Milliseconds since inflation. For example, referTime 5000 and now 5600 gives
                // 600, so the event is skipped.
                double settleMs = SystemClock.elapsedRealtime() - referTime;
                if (!(settleMs < 1000.0)) {
                    presenter.fetchBody(context);
                    if (status == 1 && this.isUserBodyFocused()) {
                        String plainText = this.presenter.getPlainText();
                        // Needs at least two characters of plain text; a single character skips
                        // the caret adjustment.
                        if (plainText != null && plainText.length() > 1) {
                            Rect cr;
                            // When the last touch was below the scroll view and the cursor bottom
                            // is also below it, scrolls down by the overshoot plus dispatch(8).
                            // For example, height 1000 and touch 1150 give 150 plus that value.
                            if (scrollView.getLastTouchY() > scrollView.getHeight() && cursorRect != null && cursorRect.bottom > scrollView.getHeight()) {
                                int shift = this.scrollView.getLastTouchY() - this.scrollView.getHeight() + (Integer) CommonUtils.dispatch(122348, MDAppEX.getAppContext(), 8f);
                                this.scrollDownBy(shift);
                            } else {
                                cr = cursorRect;
                                // When the cursor is inside the view height and the view has not
                                // scrolled past the header plus dispatch(20), smooth-scrolls to
                                // the header height plus dispatch(9).
                                if (cr != null && cr.bottom < this.scrollView.getHeight() && this.scrollView.getScrollY() < this.headerLayout.getHeight() + (Integer) CommonUtils.dispatch(122348, context, 20f)) {
                                    this.scrollOrgTo((int) CommonUtils.dispatch(122348, context, 9f));
                                }
                            }
                        }
                    }

                    // For orgHtmlEditor, only the touch overshoot below the view height is
                    // scrolled, with no extra margin.
                    if (status == 1 && this.isOrgBodyFocused() && scrollView.getLastTouchY() > scrollView.getHeight()) {
                        this.scrollDownBy(scrollView.getLastTouchY() - scrollView.getHeight());
                    }

                    // Runs at most once until shouldScrollOnFocusChange re-arms it, and only with
                    // exactly one attachment. With an empty body and scrollY above header height
                    // minus attachment height, scrolls to header + 50.
                    if (status == 1 && !this.cursorPromptShown && this.isUserBodyFocused() && attachmentCount == 1) {
                        this.cursorPromptShown = true;
                        String plainText = this.presenter.getPlainText();
                        boolean isEmpty = plainText == null || plainText.length() < 1;
                        if (isEmpty && this.scrollView.getScrollY() < this.headerLayout.getHeight() - attachmentHeight) {
                            this.scrollOrgTo(50);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached through scheduleCursorScroll, whose isEditable value arrives as selectionChanged and
     * attathmentUpdated as forceFullShift. The selection rect is scaled into the existing
     * cursorRect, which must already exist. After any scroll, both rects are snapshotted and the
     * scroll position is recorded.
     */
    private void applySelectionScroll(SelectionInfo selection, HtmlEditingView editor, Context context, boolean selectionChanged, boolean forceFullShift) {
        Rect rect = selection.getSelectionRect();
        if (rect != null) {
            if (this.cursorRect == null) {
                return;
            }

            this.cursorRect.bottom = this.scaleForDensity(rect.bottom);
            this.cursorRect.left = this.scaleForDensity(rect.left);
            this.cursorRect.right = this.scaleForDensity(rect.right);
            this.cursorRect.top = this.scaleForDensity(rect.top);

            this.visibleRect = new Rect();
            editor.getLocalVisibleRect(this.visibleRect);

            int containerHeight = (int) CommonUtils.dispatch(122348, context, 7f);

            // The cursor counts as below the visible area when its bottom plus dispatch(7) passes
            // visibleRect.bottom. With selectionChanged, an extra dispatch(50) margin also
            // triggers scrolling.
            boolean belowVisible = this.cursorRect.bottom + containerHeight > this.visibleRect.bottom;
            if (belowVisible || selectionChanged && this.cursorRect.bottom + containerHeight + (int) CommonUtils.dispatch(122348, context, 50f) > this.visibleRect.bottom) {
                // An empty user editor gets an absolute scroll to cursor top + header -
                // dispatch(7) instead of a relative shift.
                if (this.userHtmlEditor.getText() == null || this.userHtmlEditor.getText().length() <= 0) {
                    scrollView.scrollTo(0, this.cursorRect.top + this.headerLayout.getHeight() - (int) CommonUtils.dispatch(122348, context, 7f));
                } else {
                    if (selectionChanged) {
                        // Compares the recorded scroll offset with the scaled cursor bottom; once
                        // the scroll offset reaches the cursor bottom, this branch stops
                        // scrolling.
                        if (this.lastScrollY < this.cursorRect.bottom) {
                            if (forceFullShift) {
                                int bottom = this.cursorRect.bottom;
                                int visibleBottom = this.visibleRect.bottom;
                                // A fifth of the cursor height is added as a margin. For example,
                                // top 200 and bottom 260 give 12.
                                int lineHeight = (this.cursorRect.bottom - this.cursorRect.top) / 5;
                                int expandOffset = 50;
                                // For example, bottom 900, visibleBottom 800 and lineHeight 12
                                // give |100 + 12 + 50| = 162. The 50 below is then added, for 212
                                // in total.
                                scrollView.scrollBy(0, Math.abs(bottom - visibleBottom + lineHeight + expandOffset));
                            }

                            // This fixed 50 is applied on every pass through this branch, whether
                            // or not forceFullShift ran.
                            int delta = 50;
                            scrollView.scrollBy(0, delta);
                        }
                    } else {
                        int bottom = this.cursorRect.bottom;
                        int visibleBottom = this.visibleRect.bottom;
                        int lineHeight = (this.cursorRect.bottom - this.cursorRect.top) / 5;
                        // Shifts just far enough to expose the cursor plus the margin. For
                        // example, bottom 900, visibleBottom 860 and top 840 give 40 + 12 = 52.
                        int delta = bottom - visibleBottom + lineHeight;
                        scrollView.scrollBy(0, delta);
                    }
                }
            }
            // Runs even when no scroll happened, so the next callback compares against the rects
            // seen here.
            saveRectSnapshot();
            this.lastScrollY = this.scrollView.getScrollY();
        }
    }

    /**
     * The snapshot and lastScrollY are taken now, before the delayed scroll runs, so lastScrollY
     * holds the pre-scroll offset.
     */
    private void rememberAndScroll(Context context) {
        this.scheduleScrollToCursor(context);
        this.saveRectSnapshot();
        this.lastScrollY = this.scrollView.getScrollY();
    }

    /**
     * Copies both rects' edges into the saved fields that isRectsUnchanged and
     * isEitherRectUnchanged compare against. Both rects must be non-null.
     */
    private void saveRectSnapshot() {
        this.savedCursorLeft = this.cursorRect.left;
        this.savedCursorTop = this.cursorRect.top;
        this.savedCursorRight = this.cursorRect.right;
        this.savedCursorBottom = this.cursorRect.bottom;

        this.savedVisibleLeft = this.visibleRect.left;
        this.savedVisibleTop = this.visibleRect.top;
        this.savedVisibleRight = this.visibleRect.right;
        this.savedVisibleBottom = this.visibleRect.bottom;
    }

    /**
     * The posted Runnable has an empty body, so this only queues a message on scrollView's handler
     * after 100 ms.
     */
    private void postNoOp() {
        this.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    /**
     * cursorRect and headerLayout are read when the Runnable runs, 100 ms later, so any callback
     * in between changes the target. The target is cursor top + header - dispatch(7); failures are
     * logged at level 5.
     */
    private void scheduleScrollToCursor(final Context context) {
        this.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    scrollView.scrollTo(0, cursorRect.top + headerLayout.getHeight() - (int) CommonUtils.dispatch(122348, context, 7f));
                } catch (Exception exception) {
                    IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffcaf4)), 5);
                }
            }
        }, 100);
    }

    /**
     * Relative smooth scroll after 200 ms, with the condition fixed to true.
     */
    private void scrollDownBy(int dy) {
        if (this.scrollView != null) {
            this.scheduleSmoothScrollBy(true, dy, 200);
        }
    }

    /**
     * Absolute target: header height + shift, read now. headerLayout must be non-null when this is
     * called.
     */
    private void scrollOrgTo(int shift) {
        this.scheduleSmoothScrollTo(this.headerLayout.getHeight() + shift, 200);
    }

    public void scheduleSmoothScrollTo(final int target, int delayMs) {
        if (scrollView != null) {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, target);
                    }

                }
            }, delayMs);
        }
    }

    /**
     * Installed on orgHtmlEditor, only on rich-edit devices. Each callback rescales the reported
     * rect into cursorRect and skips unchanged positions. Depending on visibility, it schedules
     * scrollToCursor, which also accounts for the user editor and divider heights above
     * orgHtmlEditor.
     */
    public void setupOrgCursorListener(final Context context) {
        this.orgCursorListener = new HtmlEditingView.CursorPositionChangedListener() {
            @Override
            public void onCursorPositionChanged(int editType, Rect cursorRect) {
                if (cursorRect != null) {
                    // getActiveEditor returns orgHtmlEditor whenever userHtmlEditor is not
                    // focused, so visibleRect comes from whichever editor holds focus.
                    final HtmlEditingView view = getActiveEditor();
                    if (view != null) {
                        visibleRect = new Rect();
                        // getLocalVisibleRect returns false when the view has no visible part,
                        // which sends the callback to the unconditional scroll below.
                        boolean visibility = view.getLocalVisibleRect(visibleRect);

                        // The callback's Rect object becomes the field and is scaled in place, so
                        // the caller's instance is changed too.
                        MailWriteBaseFragment.this.cursorRect = cursorRect;
                        MailWriteBaseFragment.this.cursorRect.bottom = scaleForDensity(MailWriteBaseFragment.this.cursorRect.bottom);
                        MailWriteBaseFragment.this.cursorRect.left = scaleForDensity(MailWriteBaseFragment.this.cursorRect.left);
                        MailWriteBaseFragment.this.cursorRect.right = scaleForDensity(MailWriteBaseFragment.this.cursorRect.right);
                        MailWriteBaseFragment.this.cursorRect.top = scaleForDensity(MailWriteBaseFragment.this.cursorRect.top);

                        int[] mEditorCoords = new int[]{0, 0};
                        view.getLocationOnScreen(mEditorCoords);
                        // editType 1 is skipped only when both rects match the snapshot. editType
                        // 2 is skipped when either one does. Other edit types always continue.
                        if ((editType != 1 || !isRectsUnchanged()) && (editType != 2 || !isEitherRectUnchanged())) {
                            try {
                                boolean contactTopReached;
                                if (visibility) {
                                    // Compares the cursor's estimated absolute position with
                                    // scrollY. If it lies above the scrolled-off area, the view
                                    // scrolls back up to it.
                                    contactTopReached = MailWriteBaseFragment.this.cursorRect.top + headerLayout.getHeight() + userHtmlEditor.getHeight() + dividerView.getHeight() + (int) CommonUtils.dispatch(122348, context, 20F) < scrollView.getScrollY();
                                    if (contactTopReached) {
                                        scrollToCursor(context);
                                    } else if (MailWriteBaseFragment.this.cursorRect.bottom + (int) CommonUtils.dispatch(122348, context, 7F) > visibleRect.bottom) {
                                        postNoOp();
                                    }
                                } else {
                                    scrollToCursor(context);
                                }

                                // The snapshot is saved only when no exception was thrown; a
                                // failure leaves the previous snapshot in place.
                                saveRectSnapshot();
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x6286)), 5);
                            }
                        }
                    }
                }
            }

            @Override
            public void responseForRequestTopPosition(Rect rect) {
            }

            @Override
            public void checkUserInputExist(boolean exist) {
            }
        };
        this.orgHtmlEditor.setOnCursorPosChangedListener(this.orgCursorListener);
    }

    /**
     * Installed on userHtmlEditor. Each callback rescales the cursor, lets the editor grow when
     * the cursor passes its bottom, and filters repeat and first events. It then chooses an
     * immediate scroll to the cursor or a deferred, selection-based adjustment. The captured
     * attachmentCount, isEditable and attathmentUpdated values steer that choice.
     */
    public void setupUserCursorListener(final Context context, final int attachmentCount, final boolean isEditable, final boolean attathmentUpdated) {
        this.userCursorListener = new HtmlEditingView.CursorPositionChangedListener() {
            @Override
            public void onCursorPositionChanged(int editType, Rect cursorRect) {
                if (cursorRect != null) {
                    final HtmlEditingView view;
                    view = getActiveEditor();
                    if (view != null) {
                        visibleRect = new Rect();
                        view.getLocalVisibleRect(visibleRect);

                        MailWriteBaseFragment.this.cursorRect = cursorRect;
                        MailWriteBaseFragment.this.cursorRect.bottom = scaleForDensity(MailWriteBaseFragment.this.cursorRect.bottom);
                        MailWriteBaseFragment.this.cursorRect.left = scaleForDensity(MailWriteBaseFragment.this.cursorRect.left);
                        MailWriteBaseFragment.this.cursorRect.right = scaleForDensity(MailWriteBaseFragment.this.cursorRect.right);
                        MailWriteBaseFragment.this.cursorRect.top = scaleForDensity(MailWriteBaseFragment.this.cursorRect.top);

                        // Once the scaled cursor bottom passes the editor height, the height is
                        // switched to WRAP_CONTENT (-2) a single time. The new params are applied
                        // in a posted Runnable, and the editor is marked as user-extended.
                        if (MailWriteBaseFragment.this.cursorRect.bottom > userHtmlEditor.getHeight()) {
                            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userHtmlEditor.getLayoutParams();
                            if (params.height != -2) {
                                params.height = -2;
                                userHtmlEditor.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        userHtmlEditor.setLayoutParams(params);
                                    }
                                });
                                userHtmlEditor.setHEUserExtended(true);
                            }
                        }

                        int[] mEditorCoords = new int[]{0, 0};
                        view.getLocationOnScreen(mEditorCoords);
                        // A type 2 event at an unchanged position is only logged, at level 3.
                        if (editType == 2 && isRectsUnchanged()) {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff4f4);
                            int[] decoded = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                decoded[index] = codec.encode((key ^ index) + codec.decode(ch));
                                index++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index), 3);
                        } else {
                            if (editType == 1) {
                                // For type 1, a cursor above the scrolled-off area schedules a
                                // scroll back to it before the repeat and first-event checks
                                // below.
                                boolean cursorHidden = MailWriteBaseFragment.this.cursorRect.top + headerLayout.getHeight() + (int) CommonUtils.dispatch(122348, context, 7F) < scrollView.getScrollY();
                                if (cursorHidden) {
                                    scheduleScrollToCursor(context);
                                }

                                // Either rect matching the snapshot ends type 1 handling after
                                // logging, so the scroll choice below is skipped.
                                if (isEitherRectUnchanged()) {
                                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffc21a);
                                    int[] decoded = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        decoded[index] = codec.encode(codec.decode(ch) - (key + index));
                                        index++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index), 3);
                                    return;
                                }

                                // With no snapshot yet, the first type 1 event records the current
                                // rects and returns.
                                if (savedCursorLeft == -1 && savedCursorTop == -1 && savedCursorRight == -1 && savedCursorBottom == -1 && savedVisibleLeft == -1 && savedVisibleTop == -1 && savedVisibleRight == -1 && savedVisibleBottom == -1) {
                                    short key = (short) (SlotStore.loadSeed32() ^ 0x402);
                                    int[] decoded = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        decoded[index] = codec.encode(codec.decode(ch) - (key + key + index));
                                        index++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index), 3);
                                    saveRectSnapshot();
                                    return;
                                }
                            }

                            try {
                                // With two attachments outside desktop mode at scroll offset 0,
                                // the cursor is always scrolled to directly.
                                if (attachmentCount == 2 && !DesktopModeProvider.getDesktopMode().isDesktopMode() && scrollView.getScrollY() == 0) {
                                    rememberAndScroll(context);
                                } else {
                                    // Same threshold as above. When the cursor is not above the
                                    // scrolled area, the finer selection-based adjustment is
                                    // deferred through scheduleCursorScroll.
                                    boolean contactTopReached = MailWriteBaseFragment.this.cursorRect.top + headerLayout.getHeight() + (int) CommonUtils.dispatch(122348, context, 7F) < scrollView.getScrollY();
                                    if (contactTopReached) {
                                        rememberAndScroll(context);
                                    } else {
                                        HtmlEditingView plainTextArea = getActiveEditor();
                                        if (plainTextArea != null) {
                                            scheduleCursorScroll(view, context, isEditable, attathmentUpdated);
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffd092), (short) (MersenneRandom.nextInt() ^ 0xffffd0e8)), 5);
                            }
                        }
                    }
                }
            }

            @Override
            public void responseForRequestTopPosition(Rect rect) {
            }

            @Override
            public void checkUserInputExist(boolean exist) {
                // The presenter's spell-check state follows whether the user editor reports input.
                presenter.setSpellCheck(exist);
            }
        };

        this.userHtmlEditor.setOnCursorPosChangedListener(this.userCursorListener);
    }

    /**
     * After 100 ms, asks the editor that is active at that moment for its cursor or selection
     * rect. The result is handed to applySelectionScroll together with the editor captured at call
     * time. getActiveEditor must return non-null both now and when the Runnable runs.
     */
    public void scheduleCursorScroll(final HtmlEditingView view, final Context context, final boolean isEditable, final boolean attathmentUpdated) {

        getActiveEditor().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActiveEditor().getCursorOrSelectionRect(new HtmlEditingView.CallBackResult() {
                        @Override
                        public void onResult(Object callbackResult, int cursorType) {
                            if (callbackResult != null) {
                                // A null result skips the scroll; any non-null result is cast to
                                // SelectionInfo.
                                applySelectionScrollFor(MailWriteBaseFragment.this, (SelectionInfo) callbackResult, view, context, isEditable, attathmentUpdated);
                            }
                        }
                    });

                } catch (Exception exception) {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0e1);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[index] = codec.encode(key + key + key + index + codec.decode(ch));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index), 5);
                }
            }
        }, 100);

    }

    /**
     * The static forwarders take an explicit fragment and pass every argument straight to the
     * matching private helper. Code that only holds a fragment reference can reach those helpers
     * through them.
     */
    public static void handleKeyboardStatusFor(MailWriteBaseFragment fragment, int status, double referTime, Context context, int attachmentCount, int attachmentHeight) {
        fragment.handleFocusScroll(status, referTime, context, attachmentCount, attachmentHeight);
    }

    public static void applySelectionScrollFor(MailWriteBaseFragment fragment, SelectionInfo selection, HtmlEditingView editor, Context context, boolean selectionChanged, boolean forceFullShift) {

        fragment.applySelectionScroll(selection, editor, context, selectionChanged, forceFullShift);
    }

    public static void scrollToCursorFor(MailWriteBaseFragment fragment, Context context) {
        fragment.scheduleScrollToCursor(context);
    }

    public static boolean isRectsUnchangedFor(MailWriteBaseFragment fragment) {
        return fragment.isRectsUnchanged();
    }

    public static boolean isEitherRectUnchangedFor(MailWriteBaseFragment fragment) {
        return fragment.isEitherRectUnchanged();
    }

    public static void saveRectSnapshotFor(MailWriteBaseFragment fragment) {
        fragment.saveRectSnapshot();
    }

    public static void rememberAndScrollFor(MailWriteBaseFragment fragment, Context context) {
        fragment.rememberAndScroll(context);
    }

    public static void runNoOpFor(MailWriteBaseFragment fragment) {
        fragment.postNoOp();
    }

    /**
     * Builds every body view in a fixed order. bodyEditText is set up first. Then the editor path
     * is chosen by API level, cursor and focus listeners are attached to userHtmlEditor,
     * orgHtmlEditor or orgWebView is added, and finally the header and containers are looked up.
     * Any Throwable is rethrown unchecked.
     */
    public void initBodyViews(final Context context, Activity activity, final int attathmentSize, final boolean isEditable, final boolean attathmentUpdated) {
        try {
            bodyEditText = rootView.findViewById(R.id.mail_editor_body);
            bodyEditText.setOnFocusChangeListener(bodyFocusListener);
            bodyEditText.setOnKeyListener(keyListener);

            // Private IME options are set only when the app input mode is 0.
            if (AppSettings.getInstance().getInputMode() == 0) {
                bodyEditText.setPrivateImeOptions(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd911), (short) (SplitMixGenerator.nextInt() ^ 0xffffea4d)));
            }
            int length = bodyEditText.length();
            // Places the caret at the end of any existing text.
            bodyEditText.setSelection(length);
            if (length <= MAX_BODY_LENGTH) {
                length = MAX_BODY_LENGTH;
            }
            MailWriteBodyViewByteLengthFilter byteLengthFilter = new MailWriteBodyViewByteLengthFilter(length, CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x2fc3), (short) (SeedGenerator.nextInt() ^ 0x59a4)));
            byteLengthFilter.setListener(new MailWriteBodyViewByteLengthFilter.MailWriteBodyViewByteLengthFilterListener() {
                @Override
                public void onLimitReached() {
                    showMaxLengthToast();
                }
            });
            InputFilter[] filters = new InputFilter[1];
            filters[0] = byteLengthFilter;
            // setFilters replaces any filters already on the EditText, so this byte-length filter
            // is the only one.
            bodyEditText.setFilters(filters);
            // When the result is false, the long-click listener returns true. That consumes the
            // long press, so the EditText's own long-press handling does not run.
            boolean hasPermission = (Boolean) ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345)).invoke(482856);
            if (!hasPermission) {
                bodyEditText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
            }

            userBodyLayout = rootView.findViewById(R.id.layout_user_body);
            if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                userBodyLayout.setOnDragListener(dragListener);
            }
            // KitKat and up uses userHtmlEditor and hides bodyEditText. Older versions keep
            // bodyEditText visible, hide userBodyLayout and create orgWebView reflectively.
            if (IDevice.isOverKitKat()) {
                userHtmlEditor = rootView.findViewById(R.id.mail_htmleditor_user);
                userHtmlEditor.setVisibility(View.VISIBLE);
                useHtmlEditor = true;
                bodyEditText.setVisibility(View.GONE);
                hintView = (TextView) rootView.findViewById(R.id.mail_htmleditor_hint);
                userHtmlEditor.setKeyBoardDown(new KeyBoardDown() {
                    @Override
                    public void onKeyBoardDown(int height) {
                        // The presenter turns the keyboard height into a cursor offset, and -1
                        // means nothing to apply.
                        final int cursorOffset = presenter.getCursorOffset(height);
                        if (cursorOffset != -1) {
                            presenter.setBodyColor(cursorOffset);
                        }

                    }

                    @Override
                    public void onKeyBoardUp(int height) {
                        final int cursorOffset = presenter.getCursorOffset(height);
                        if (cursorOffset != -1) {
                            onKeyBoardUp(cursorOffset);
                        }
                    }
                });
            } else {
                this.bodyEditText.setVisibility(View.VISIBLE);
                userBodyLayout.setVisibility(View.GONE);

                short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffc7be);
                int[] classDecoded = new int["".length()];
                CharStream classStream = new CharStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.forChar(ch);
                    classDecoded[classIndex] = codec.encode(classKey + classKey + classIndex + codec.decode(ch));
                    classIndex++;
                }
                // The class and constructor parameter type come from the assembled strings; the
                // constructor receives the activity as its only argument.
                Class<?> webViewClass = Class.forName(new String(classDecoded, 0, classIndex));
                Class[] parameterTypes = new Class[1];
                short paramKey = (short) (SlotStore.loadSeed32() ^ 0x4946);
                int[] paramDecoded = new int["".length()];
                CharStream paramStream = new CharStream("");
                int paramIndex = 0;
                while (paramStream.hasNext()) {
                    int ch = paramStream.next();
                    Codec codec = Codec.forChar(ch);
                    paramDecoded[paramIndex] = codec.encode(codec.decode(ch) - (paramKey + paramKey + paramKey + paramIndex));
                    paramIndex++;
                }
                parameterTypes[0] = Class.forName(new String(paramDecoded, 0, paramIndex));
                Object[] args = {activity};
                Constructor<?> constructor = webViewClass.getConstructor(parameterTypes);
                Object newInstance;
                try {
                    constructor.setAccessible(true);
                    newInstance = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    // Unwraps the constructor's exception so the outer catch rethrows it
                    // unchanged.
                    throw e.getCause();
                }

                this.orgWebView = (WebView) newInstance;
            }

            // Below ICS, the HTML editor flag is forced off and bodyEditText is placed in
            // userBodyLayout when that layout has no children.
            if (!IDevice.isOverICS()) {
                useHtmlEditor = false;
                if (userBodyLayout.getChildCount() <= 0) {
                    userBodyLayout.addView(bodyEditText);
                }
            }


            if (userHtmlEditor != null) {
                userHtmlEditor.setBackgroundColor(activity.getResources().getColor(R.color.content_bg_white));
                // The cursor listener is attached only when the layout provided userHtmlEditor;
                // isEditable and attathmentUpdated flow through it to scheduleCursorScroll.
                setupUserCursorListener(context, attathmentSize, isEditable, attathmentUpdated);

                if (IDevice.isRichEditEnableDevice(activity)) {
                    userHtmlEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (userHtmlEditor == null) {
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x5216)), 4);
                                return;
                            }
                            // The focused user editor gets a tag and hides the hint.
                            if (userHtmlEditor.isFocused()) {
                                userHtmlEditor.setTag(ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x3ff9),
                                        (short) (SeedGenerator.nextInt() ^ 0x3d49)));
                                setViewVisibility(hintView, View.GONE);

                            } else if (orgHtmlEditor != null && orgHtmlEditor.isFocused()) {
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdc9f);
                                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffbdb3);
                                int[] decoded = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    decoded[index] = codec.encode(codec.decode(ch) - (key + index) + offset);
                                    index++;
                                }
                                userHtmlEditor.setTag(new String(decoded, 0, index));

                            } else if (orgHtmlEditor != null && !orgHtmlEditor.isFocused()) {
                                if (userHtmlEditor.getText() != null && userHtmlEditor.getText().length() > 0) {
                                    if (userHtmlEditor.getText().equals(PairDecoder.decodeWithSum("", (short) (SlotStore.loadSeed32() ^ 0x26fe), (short) (SlotStore.loadSeed32() ^ 0x2d1d)))) {
                                        setViewVisibility(hintView, View.VISIBLE);
                                    } else {
                                        setViewVisibility(hintView, View.GONE);
                                    }
                                } else if (pendingText != null) {
                                    short key = (short) (SeedGenerator.nextInt() ^ 0x1da1);
                                    short offset = (short) (SeedGenerator.nextInt() ^ 0x35c1);
                                    int[] decoded = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        decoded[index] = codec.encode(key + index + codec.decode(ch) + offset);
                                        index++;
                                    }
                                    if (!pendingText.equalsIgnoreCase(new String(decoded, 0, index))) {
                                        setViewVisibility(hintView, View.VISIBLE);
                                    }
                                }
                            }
                            // Runs after every branch except the early null return, keeping the
                            // toolbar and recipient picker in step with focus.
                            updateRichEditorControls(v, hasFocus);
                        }
                    });
                }
            }

            this.dividerView = rootView.findViewById(R.id.mail_divider);
            orgBodyFrame = rootView.findViewById(R.id.mail_orgbody_framelayout);
            orgTextView = rootView.findViewById(R.id.mail_org_textview);
            if (IDevice.isOverKitKat()) {
                // The editor is built with the activity as its context.
                orgHtmlEditor = new HtmlEditingView(activity);
                orgBodyFrame.addView(orgHtmlEditor);
            } else {
                orgBodyFrame.addView(orgWebView);
            }
            if (orgHtmlEditor != null) {
                orgHtmlEditor.setBackgroundColor(activity.getResources().getColor(R.color.content_bg_white));

                if (IDevice.isRichEditEnableDevice(activity)) {
                    orgHtmlEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // A true result scrolls to the header height after 850 ms.
                            if (shouldScrollOnFocusChange(v, hasFocus)) {
                                scheduleSmoothScrollTo(headerLayout.getHeight(), 850);
                            }
                        }
                    });

                    // The cursor listener is attached only on rich-edit devices, alongside the
                    // focus listener.
                    setupOrgCursorListener(context);
                }

            }

            this.bodyDivider = activity.findViewById(R.id.mail_body_divider);
            // headerLayout and bodyDivider come from the activity, not rootView. The cursor
            // listeners read headerLayout later, at callback time.
            this.headerLayout = activity.findViewById(R.id.mail_write_header_layout);
            this.orgBodyContainer = rootView.findViewById(R.id.mail_orgbody_container);
            // hideOrgBody must be set before this method runs to take effect.
            if (hideOrgBody) {
                orgBodyContainer.setVisibility(View.GONE);
            }
            this.viewerBodyContainer = rootView.findViewById(R.id.layout_mail_viewer_body);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same Throwable object propagates without a
        // wrapper. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), so their catch blocks end in a throw statement.
        throw (T) thrown;
    }
}
