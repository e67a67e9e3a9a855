/*
 * Extends WriteBodyLayout with the rich-text mail body of an approval edit screen: a WebView-based
 * HTML editor or a plain text field, its font size, and scrolling that keeps the selection
 * visible. The overridden getters and callbacks, the public dispatch and the constructor all route
 * through handle. handle picks a case from the opcode modulo a runtime-derived divisor, and its
 * cases call each other the same way. accessField gives outside classes the same switch-style
 * access to fields. The host fragment is held weakly, and checked exceptions from reflection leave
 * handle unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.SelectionInfo;
import com.lansabex.mms.ui.view.htmleditor.WriteBodyLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RichBodyLayout extends WriteBodyLayout {
    public static final int DEFAULT_INTERVAL = 100;
    /**
     * Public state that accessField cases read and write per instance; it starts at 0 and -1.
     */
    public long lastUpdateTime = 0;
    public int lastTarget = -1;
    public int currentState = -1;
    public static final long TIMEOUT_MS = 1000;
    /**
     * Weak, so get() returns null once the fragment has been collected; every case that looks the
     * host up treats null as "no host".
     */
    public WeakReference<ApprovalEditFragment> editorHostRef;
    /**
     * Mail data shared with the host; its address field carries the body HTML that the store and
     * load cases write and read.
     */
    public MailMessage richEditState;

    public Object dispatch(int opcode, Object... args) {
        // Public entry for other classes; passes the opcode unchanged into handle.
        return handle(opcode, args);
    }

    /**
     * Each override below forwards to handle with a fixed opcode and casts the result; the
     * int-returning ones unbox it, so the case reached must return an Integer, not null.
     */
    @Override
    public int getRotateDirection() {
        return (int) handle(186712);
    }

    @Override
    public Boolean getSendRequestSync() {
        return (Boolean) handle(302597);
    }

    @Override
    public WebView getWebView() {
        return (WebView) handle(218908);
    }

    @Override
    public CommonFragment getWriteFragment() {
        return (CommonFragment) handle(534371);
    }

    @Override
    public int getWriteHeaderHeigth() {
        return (int) handle(437802);
    }

    @Override
    public void onRectResult(HtmlEditingView htmlEditingView, Object obj, int step) {
        // Passes the editor, selection object and step as three arguments, the shape the
        // scroll-to-selection case reads from args[0..2].
        handle(328361, htmlEditingView, obj, step);
    }

    @Override
    public void setSendRequestSync(Boolean bool) {
        handle(379867, bool);
    }

    private Object handle(int opcode, Object... args) {
        try {
            // Reduces opcode modulo (0x2d86ed1b XOR RuntimeState.initCachedValue()); the remainder
            // selects a case and unmatched remainders return null, while any Throwable, including
            // reflection's checked exceptions, is rethrown by sneakyThrow.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: { // strip patterns from the body text
                    String bodyText = (String) args[0];
                    // A null body returns null; otherwise the text goes through HtmlEntities and
                    // is trimmed before any pattern is removed.
                    if (bodyText == null) return null;
                    String trimmed = ((String) HtmlEntities.dispatch(128765, bodyText)).trim();
                    // decode the first embedded pattern
                    short firstSeed = (short) (SeedGenerator.nextInt() ^ 0x71fc);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int c = firstReader.next();
                        CharCodec codec = CharCodec.of(c);
                        int code = codec.toCode(c);
                        firstCodes[firstLength] = codec.fromCode((KeyTable.KEYS[firstLength % KeyTable.KEYS.length] ^ firstSeed + firstSeed + firstLength) + code);
                        firstLength++;
                    }
                    // replaceAll treats each built string as a regular expression, so characters
                    // in it act as regex syntax; the second pattern comes from the decodeWithIndex
                    // call.
                    String sanitized = trimmed.replaceAll(new String(firstCodes, 0, firstLength), "")
                            .replaceAll(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9467)), "");
                    // decode the last embedded pattern
                    short lastSeed = (short) (SeedGenerator.nextInt() ^ 0x35ef);
                    short lastStep = (short) (SeedGenerator.nextInt() ^ 0x2aa7);
                    int[] lastCodes = new int["".length()];
                    CodePointReader lastReader = new CodePointReader("");
                    int lastLength = 0;
                    while (lastReader.hasNext()) {
                        int c = lastReader.next();
                        CharCodec codec = CharCodec.of(c);
                        lastCodes[lastLength] = codec.fromCode((lastLength * lastStep ^ lastSeed) + codec.toCode(c));
                        lastLength++;
                    }
                    return sanitized.replaceAll(new String(lastCodes, 0, lastLength), "");
                }
                case 2: { // getHostFragment
                    // Null both when no reference exists and when the weak reference has been
                    // cleared.
                    return editorHostRef != null ? editorHostRef.get() : null;
                }
                case 3: { // setBody(String body)
                    String body = (String) args[0];
                    // Clears the hint only for a non-empty body; a null body throws
                    // NullPointerException here.
                    if (!body.isEmpty())
                        mUserWebViewHintText.setText("");
                    // The HTML editor takes precedence; the plain text field is written only when
                    // no editor view exists.
                    if (mHEUserWebview != null) {
                        HtmlEditingView web = mHEUserWebview;
                        // decode the embedded encoding name
                        short encodingSeed = (short) (SeedSource.nextSeed() ^ 0xbd9);
                        int[] encodingCodes = new int["".length()];
                        CodePointReader encodingReader = new CodePointReader("");
                        int encodingLength = 0;
                        while (encodingReader.hasNext()) {
                            int c = encodingReader.next();
                            CharCodec codec = CharCodec.of(c);
                            encodingCodes[encodingLength] = codec.fromCode(encodingSeed + encodingSeed + encodingLength + codec.toCode(c));
                            encodingLength++;
                        }
                        String encoding = new String(encodingCodes, 0, encodingLength);
                        // loadDataWithBaseURL takes base URL, data, MIME type, encoding and
                        // history URL in that order; the base URL and MIME type come from the two
                        // decoder calls, and the history URL is null.
                        web.loadDataWithBaseURL(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x7fd6))
                                , body, ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff45b), (short) (RandomSource.probeIntSize() ^ 0xffffbf4c)), encoding, null);
                    } else if (evBody != null) {
                        evBody.setText(body);
                    }
                    break;
                }
                case 4: { // set editor focus
                    Boolean enable = (Boolean) args[0];
                    // Unboxes the flag, so null throws; neither branch checks mHEUserWebview for
                    // null.
                    if (enable)
                        mHEUserWebview.requestFocus();
                    else
                        mHEUserWebview.clearFocus();
                    break;
                }
                case 5: { // store the body html
                    String html = (String) args[0];
                    // Writes the HTML into richEditState before re-entering handle, so any case
                    // reached there that reads richEditState.address sees the new value.
                    richEditState.address = html;
                    html = (String) this.handle(58004);
                    break;
                }
                case 6: { // apply the font size to the web view
                    boolean pinched = (Boolean) args[0];
                    // Maps the stored pinch level to a title font size through DisplayFontManager;
                    // the pinched argument is unboxed, so null throws.
                    int pinchSize = AppSettings.getInstance().getPinchLevel();
                    int fontSize = DisplayFontManager.getInstance().getTitleFontSize(pinchSize);
                    // Applies only when the user editor is flagged valid and exists; otherwise
                    // this case does nothing.
                    if (mValidUserEditor && mHEUserWebview != null) {
                        WebSettings userSettings = mHEUserWebview.getSettings();
                        // decode the embedded class name
                        short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffffaafb);
                        short classStep = (short) (RandomSource2.nextInt2() ^ 0xffffdf79);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int c = classReader.next();
                            CharCodec codec = CharCodec.of(c);
                            classCodes[classLength] = codec.fromCode(codec.toCode(c) - (classSeed + classLength) + classStep);
                            classLength++;
                        }
                        Method ms = Class.forName(new String(classCodes, 0, classLength)).getMethod(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa69b), (short) (SplitMixGenerator.nextInt() ^ 0xffff849e)), new Class[]{int.class});
                        try {
                            ms.setAccessible(true);
                            ms.invoke(userSettings, new Object[]{fontSize});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                }
                case 7: { // setWebViewSetting
                    setWebViewSetting(richEditState);
                    break;
                }
                case 10: { // int value from the host fragment
                    // Returns 0 when no host is reachable; otherwise unboxes the host's Integer
                    // reply, which throws if that reply is null.
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(51506);
                    return parent != null
                            ? (int) (Integer) parent.dispatch(592521) : 0;
                }
                case 11: { // boolean value from the host fragment
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(527918);
                    // Short-circuits to false without a host, else unboxes the host's Boolean
                    // reply.
                    return parent != null && (Boolean) parent.dispatch(534582);
                }
                case 16: { // user web view
                    return mHEUserWebview;
                }
                case 17: { // host fragment
                    return (ApprovalEditFragment) this.handle(276836);
                }
                case 18: { // int value from the host fragment
                    // Same shape as the earlier int lookup, with different opcodes: 0 without a
                    // host, else the host's unboxed Integer.
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(624488);
                    return parent != null
                            ? (int) (Integer) parent.dispatch(360755) : 0;
                }
                case 23: { // scrollToShow(HtmlEditingView, SelectionInfo, int)
                    HtmlEditingView htmlEditingView = (HtmlEditingView) args[0];
                    Object selRange = args[1];
                    int action = (int) args[2];
                    // Returns early when no selection is given; otherwise args[1] must be a
                    // SelectionInfo.
                    if (selRange == null) return null;
                    Rect webRect = ((SelectionInfo) selRange).getSelectionRect();
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(444224);
                    // A missing selection rectangle or host also stops here, before curRect or
                    // viRect are touched.
                    if (webRect == null || parent == null) return null;
                    final FragmentActivity activity = parent.getActivity();
                    // Each edge of the selection rectangle is converted through CommonUtils with
                    // the activity and written into the shared curRect.
                    curRect.bottom = (int) (Integer) CommonUtils.dispatch(122348, activity, (float) webRect.bottom);
                    curRect.left = (int) (Integer) CommonUtils.dispatch(122348, activity, (float) webRect.left);
                    curRect.right = (int) (Integer) CommonUtils.dispatch(122348, activity, (float) webRect.right);
                    curRect.top = (int) (Integer) CommonUtils.dispatch(122348, activity, (float) webRect.top);
                    viRect = new Rect();
                    // viRect receives the editor's currently visible part in its own coordinates
                    // and is compared with curRect below.
                    htmlEditingView.getLocalVisibleRect(viRect);
                    // Scrolls when the selection bottom plus the converted 50 passes the visible
                    // bottom, or, with the action bar toolbar on, plus a further converted 50 or
                    // 450; if conversions returned the same numbers, bottom 900 and visible bottom
                    // 1000 would fail the first test (950) but pass the third with the toolbar on
                    // (1400).
                    if (curRect.bottom + (int) (Integer) CommonUtils.dispatch(122348, activity, (float) 50) > viRect.bottom
                            ||
                            (actionbarToolbarEnable
                            &&
                            (curRect.bottom + (int) (Integer) CommonUtils.dispatch(122348, activity, (float) 50)
                                    + (int) (Integer) CommonUtils.dispatch(122348, activity, (float) 50) > viRect.bottom)
                            )
                            ||
                            (actionbarToolbarEnable
                                    &&
                                    (curRect.bottom + (int) (Integer) CommonUtils.dispatch(122348, activity, (float) 50)
                                            + (int) (Integer) CommonUtils.dispatch(122348, activity, (float) 450) > viRect.bottom)
                            )) {
                        // With text present, either hands top and bottom to another case or
                        // scrolls past the visible bottom plus a fifth of the selection height;
                        // top 800, bottom 1100 and visible bottom 1000 scroll by 100 + 60 = 160.
                        if (mHEUserWebview.getText() != null && mHEUserWebview.getText().length() > 0) {
                            if (actionbarToolbarEnable) {
                                this.handle(598801, curRect.top, curRect.bottom);
                            } else {
                                svScroll.scrollBy(0, curRect.bottom - viRect.bottom + (curRect.bottom - curRect.top) / 5);
                            }
                        } else {
                            // For empty text, the delayed scroll is posted only when neither
                            // isFirst nor syncScroll is set; syncScroll is cleared afterwards
                            // either way.
                            if (!isFirst && !syncScroll) {
                                float lastTouchY = svScroll.getLastTouchY();
                                Context context = getContext();
                                // decode the embedded class name
                                short classSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8128);
                                short classStep = (short) (RandomSource2.nextInt2() ^ 0xffff8b6c);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int c = classReader.next();
                                    CharCodec codec = CharCodec.of(c);
                                    classCodes[classLength] = codec.fromCode(codec.toCode(c) - (classSeed + classLength) - classStep);
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                // decode the embedded method name
                                short methodSeed = (short) (SeedSource.nextSeed() ^ 0x4bc6);
                                short methodStep = (short) (SeedSource.nextSeed() ^ 0xc64);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLength = 0;
                                while (methodReader.hasNext()) {
                                    int c = methodReader.next();
                                    CharCodec codec = CharCodec.of(c);
                                    int code = codec.toCode(c);
                                    methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodSeed + methodSeed + methodLength * methodStep) + code);
                                    methodLength++;
                                }
                                Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                                Object resources;
                                try {
                                    resourcesGetter.setAccessible(true);
                                    resources = resourcesGetter.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Delay is the last touch Y divided by display density, plus 500;
                                // Y 600 at density 2.0 gives 800, handed to ScrollRunnable9, which
                                // is itself posted after 200 ms.
                                int delay = (int) (lastTouchY / ((Resources) resources).getDisplayMetrics().density) + 500;
                                svScroll.postDelayed(new ScrollRunnable9(this, delay), 200);
                            }
                            syncScroll = false;
                            this.handle(598801, curRect.top, curRect.bottom);
                        }
                    }
                    // Saved for every selection that got this far, whether or not a scroll
                    // happened.
                    mPreCurRectLeft = curRect.left;
                    mPreCurRectTop = curRect.top;
                    mPreCurRectRight = curRect.right;
                    mPreCurRectBottom = curRect.bottom;
                    mPreViRectLeft = viRect.left;
                    mPreViRectTop = viRect.top;
                    mPreViRectRight = viRect.right;
                    mPreViRectBottom = viRect.bottom;
                    mPreScrollY = svScroll.getScrollY();
                    break;
                }
                case 25: { // setActionbarHintHide wrapper
                    Boolean flag = (Boolean) args[0];
                    // Forwards the flag only when the host is reachable; otherwise this case does
                    // nothing.
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(103010);
                    if (parent != null) {
                        parent.dispatch(135430, flag);
                    }
                    break;
                }
                case 62: { // load the stored body html
                    String address = richEditState.address;
                    // An empty stored body is replaced in richEditState with a decoded default,
                    // but the local address keeps the empty value; a non-empty body hides the hint
                    // (8 is View.GONE).
                    if (TextUtils.isEmpty(address)) {
                        richEditState.address = StringDecoder.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffd8e3));
                    } else {
                        mUserWebViewHintText.setVisibility(8);
                    }
                    if (mHEUserWebview != null) {
                        // Because address still holds the old empty value, the editor gets a
                        // default built here with shift -(KEYS[i mod length] XOR (seed + i)),
                        // while the text field branch gets the empty value.
                        if (TextUtils.isEmpty(address)) {
                            // decode the embedded default body
                            short bodySeed = (short) (RandomSource3.nextInt3() ^ 0x7593);
                            int[] bodyCodes = new int["".length()];
                            CodePointReader bodyReader = new CodePointReader("");
                            int bodyLength = 0;
                            while (bodyReader.hasNext()) {
                                int c = bodyReader.next();
                                CharCodec codec = CharCodec.of(c);
                                bodyCodes[bodyLength] = codec.fromCode(codec.toCode(c) - (KeyTable.KEYS[bodyLength % KeyTable.KEYS.length] ^ bodySeed + bodyLength));
                                bodyLength++;
                            }
                            address = new String(bodyCodes, 0, bodyLength);
                        }
                        // Loading is posted 200 ms later through HtmlEditorLoader; the case
                        // returns the same address it passed there.
                        mHEUserWebview.postDelayed(new HtmlEditorLoader(this, address), 200);
                    } else if (evBody != null) {
                        evBody.setText(address);
                    }
                    return address;
                }
                case 63: { // getRectTop
                    Rect webRect = new Rect();
                    // Maps the editor's origin into scroll-view coordinates; only the top edge is
                    // returned.
                    svScroll.offsetDescendantRectToMyCoords(mHEUserWebview, webRect);
                    return webRect.top;
                }
                case 64: { // getScrollYWithOffset
                    int y = (int) args[0];
                    // Result of one case, minus another, plus y; both are unboxed, so each must
                    // return an Integer.
                    return (int) this.handle(611673) - (int) (Integer) this.handle(463601) + y;
                }
                case 65: { // toolbar height
                    ApprovalEditFragment parent = (ApprovalEditFragment) this.handle(160952);
                    // Zero when there is no host or no toolbar; the null check and the height read
                    // go through two different host opcodes.
                    return parent == null || (Toolbar) parent.dispatch(13102) == null
                            ? 0 : (int) ((Toolbar) parent.dispatch(45292)).getHeight();
                }
                case 66: { // initRichBody
                    ApprovalEditFragment parent = (ApprovalEditFragment) args[0];
                    // Binds the body, editor, hint and scroll views from these ids before any of
                    // them is used below.
                    initView(R.id.editor_body, R.id.htmleditor_user, R.id.editor_hint_view, R.id.write_scroll_view);
                    if (mHEUserWebview != null) {
                        mHEUserWebview.setBackgroundColor(getResources().getColor(R.color.content_bg_white));
                        // Caret and focus listeners are attached only when the editor view exists.
                        setCaretListenerOfUserEditor();
                        mHEUserWebview.setOnFocusChangeListener(new FocusToolbarListener(this, parent));
                    }
                    this.handle(238212, true);
                    // Scroll-touch and keyboard listeners are added only above KitKat on devices
                    // that allow rich editing; parent must be non-null, since getActivity is
                    // called on it.
                    if (IDevice.isOverKitKat() && IDevice.isRichEditEnableDevice(parent.getActivity())) {
                        svScroll.setOnScrollTouchListener(new ScrollTouchListener(this));
                        svScroll.setOnChangeKeyboardStatusListener(new KeyboardStatusListener2(this));
                    }
                    break;
                }
                case 67: { // ensureVisible
                    int y = (int) args[0];
                    int top = (int) args[1];
                    int offset = (int) CommonUtils.dispatch(122348, getContext(), (float) 7);
                    int rectTop = (int) this.handle(611673);
                    int currentScroll = svScroll.getScrollY();
                    int visibleTop = currentScroll + (int) (Integer) this.handle(463601);
                    // The visible bottom excludes the rich-edit toolbar's height; with scroll 0,
                    // height 1000, toolbar 100, rectTop 200 and top 950, visibleBottom is 900 and
                    // the view scrolls to 250 + offset.
                    int visibleBottom = currentScroll + svScroll.getHeight() - richEditToolbar.getRichEditHeight();
                    if (top + rectTop > visibleBottom) {
                        svScroll.scrollTo(0, currentScroll + (top + rectTop - visibleBottom) + offset);
                    } else if (rectTop + y < visibleTop) {
                        svScroll.scrollTo(0, (int) this.handle(257584, y - offset));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    public RichBodyLayout(Context context, View parentLayout, ApprovalEditFragment host, MailMessage data) throws OutOfMemoryError {
        super(context, null);
        // The weak host reference and mLayout are set before handle first runs with the host.
        editorHostRef = new WeakReference<>(host);
        mLayout = parentLayout;
        this.handle(309090, host);
        initRichEdit(context, host.getActivity(), parentLayout);
        // richEditToolbar is used only after initRichEdit; the insert-image button is hidden for
        // this layout.
        richEditToolbar.setVisibleInsertImageImgBtn(View.GONE);
        // Toggles the toolbar to hidden when settings say so.
        if (AppSettings.getInstance().isRichEditHidden()) {
            richEditToolbar.toggleRichEditVisibility();
        }
        // richEditState is assigned only after the earlier handle call, so that call cannot read
        // it; the last handle call runs with it in place.
        richEditState = data;
        String html = (String) this.handle(58004);
    }

    public static Object accessField(int operation, Object... params) {
        // params[0] is the instance and params[1] the new value for setters; the same runtime
        // divisor picks the case, and unknown operations return null.
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 28: // getter lastUpdateTime
                return ((RichBodyLayout) params[0]).lastUpdateTime;
            case 29: // getter currentState
                return ((RichBodyLayout) params[0]).currentState;
            case 30: // getter lastTarget
                return ((RichBodyLayout) params[0]).lastTarget;
            // Setters cast params[1] to the primitive type, so a boxed value of another type
            // throws ClassCastException.
            case 31: // setter lastUpdateTime
                ((RichBodyLayout) params[0]).lastUpdateTime = (long) params[1];
                return null;
            case 32: // setter currentState
                ((RichBodyLayout) params[0]).currentState = (int) params[1];
                return null;
            case 33: // setter lastTarget
                ((RichBodyLayout) params[0]).lastTarget = (int) params[1];
                return null;
            // Lets outside code reach handle with a top and bottom pair, the same argument shape
            // the scroll-to-selection case uses internally.
            case 34: // forward top and bottom to the scroll handler
                ((RichBodyLayout) params[0]).handle(598801, (int) params[1], (int) params[2]);
                return null;
            case 36: // getRichEditToolbar
                return ((RichBodyLayout) params[0]).richEditToolbar;
            case 37: // getUserWebViewHintText
                return ((RichBodyLayout) params[0]).mUserWebViewHintText;
            case 38: // isFocusedInMailBody
                return ((RichBodyLayout) params[0]).isFocusedInMailBody();
            case 39: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 40: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 41: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 42: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 43: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 44: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 45: // getRichEditToolbar
                return ((RichBodyLayout) params[0]).richEditToolbar;
            case 46: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 47: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 48: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 49: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 50: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 51: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 52: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 53: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 54: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 55: // getUserWebViewHintText
                return ((RichBodyLayout) params[0]).mUserWebViewHintText;
            case 56: // getUserWebViewHintText
                return ((RichBodyLayout) params[0]).mUserWebViewHintText;
            case 57: // getHEUserWebview
                return ((RichBodyLayout) params[0]).mHEUserWebview;
            case 58: // getValidUserEditor
                return ((RichBodyLayout) params[0]).mValidUserEditor;
            case 59: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            case 60: // isFocusedInMailBody
                return ((RichBodyLayout) params[0]).isFocusedInMailBody();
            case 61: // getSvScroll
                return ((RichBodyLayout) params[0]).svScroll;
            default:
                return null;
        }
    }

    /**
     * The generic cast lets a checked Throwable leave handle without a throws clause; it always
     * throws, so callers write "throw sneakyThrow(t)" only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
