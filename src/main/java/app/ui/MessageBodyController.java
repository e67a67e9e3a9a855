/*
 * Drives the web view that renders a mail message body below its header. It configures the view's
 * settings, pushes the header height into the page as a script value, saves and restores the
 * scroll position as a ratio of the body height, scrolls to stored anchors, opens related screens
 * and tears the view down. Almost all behaviour is reached through integer ids passed to dispatch
 * or dispatchStatic. handle and handleRest pick a case from the remainder of that id modulo a
 * value derived from KeyCore, so different ids with the same remainder run the same case. The view
 * must be installed by case 46 before the setup in case 47 can capture webSettings, which many
 * later cases reuse. Fields such as headerHeight, scaleFactor, collapsed, scrollRatio and the
 * anchor pair are written by some cases and read by others, and the two static Method caches are
 * filled by one group of cases and invoked by another.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.MailWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewAdapter;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewContainer;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewOverlayItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the state for one MDHeaderWebView at a time. The public fields are changed both directly
 * and through the numbered cases, and each case reads whatever value a field holds when it runs,
 * so a field set from outside takes effect on the next call that reads it.
 */
public class MessageBodyController {
    public static final boolean LOG_ENABLED = true;
    public static final int DEFAULT_FLAG_MASK = 8;
    /**
     * Caches a public Method with a boolean parameter, found on the runtime class of a WebSettings
     * by case 24 or case 25 and invoked by case 44. The field is static, so the most recent
     * successful lookup is shared by every controller instance. A failed lookup does not assign it
     * and leaves the earlier value in place.
     */
    public static Method zoomSetter;
    /**
     * Same kind of cache, filled by case 23 and invoked by case 45. It stays null until case 23
     * has succeeded at least once in the process.
     */
    public static Method layoutSetter;
    /**
     * The current body view. Case 46 assigns it. Case 8 destroys it and sets it to null, and case
     * 31 detaches it and sets it to null. Many cases check it for null first, so after teardown
     * those calls do nothing. Cases 5, 10, 11, 12, 20, 26, 32 and 40 use it without a check.
     */
    public MDHeaderWebView webView;
    /**
     * Captured from webView in case 47 and reused by cases 4, 43, 52, 65 and 67. Assigning a new
     * view through case 46 does not refresh it, so the setup in case 47 has to run for each new
     * view before those cases act on the right settings object.
     */
    public WebSettings webSettings;
    /**
     * Set by case 66 only when IDevice.isOverOreo() is false. On those devices case 3 cannot ask
     * the view for its client, so it reads this field instead.
     */
    public LinkWebViewClient fallbackClient; // 이전 버전용
    /**
     * Becomes true once case 2 has sent the header offset script. Case 1 re-applies the offset
     * only after this, so a height change reported before the first layout does not trigger a
     * second script.
     */
    public boolean loaded;
    /**
     * Together with anchorOffset, stored by case 29 and consumed by case 33, which formats both
     * into one script. A null or empty value makes case 33 skip the script and return false.
     */
    public String anchorId;
    public int anchorOffset;
    /**
     * The view width seen most recently, recorded by cases 66 and 62. Case 62 asks the header item
     * for a new height only when the live width differs from this value. A resize therefore
     * remeasures the header, while repeated calls at the same width reuse headerHeight.
     */
    public int lastWidth = 0;
    /**
     * Width reported by getWidthByBaseViewport. Case 20 fills it only while it is 0, so a view
     * that reports 0 is asked again on the next call. Case 26 always overwrites it and returns
     * whether the value changed.
     */
    public int baseWidth = 0;
    /**
     * Header height that the code treats as screen pixels: cases 2 and 62 add a 5 dip margin
     * converted with the display metrics and then convert the sum to page units. It is written by
     * cases 39 and 62 and by the call in case 2, and read by the scroll-ratio cases 34 and 63.
     */
    public int headerHeight;
    /**
     * 0.0F means no scale is known. Cases 2 and 62 then use the view's own screenPxToWebPx
     * conversion instead of dividing by the scale, which also keeps them from dividing by zero.
     */
    public float scaleFactor = 0.0F;

    /**
     * Saved together with scrollRatio by case 34 and restored by case 63. The horizontal offset is
     * restored unchanged, while the vertical position is rebuilt from the ratio against the
     * content height at restore time.
     */
    public int scrollX;
    /**
     * Fraction of the body, excluding the header, that lay above the top of the view when case 34
     * ran. Values of 0 or below make case 63 do nothing.
     */
    public float scrollRatio;
    /**
     * Set by case 35. When true, case 13 reports display mode 0, case 53 disables and dims the
     * menu item, and case 67 takes its last branch.
     */
    public boolean collapsed;

    /**
     * Set by case 1 to whether the height it reads through dispatch differs from lastHeight. Case
     * 2 clears it after sending the header offset script.
     */
    public boolean heightChanged;
    /**
     * The height that case 1 compares against and then passes on through dispatch.
     */
    public float lastHeight;
    /**
     * Case 2 divides by scaleFactor only when both scaleFactor and this field are nonzero.
     * Otherwise it uses screenPxToWebPx.
     */
    public int viewportWidth;

    // 복사 가능 여부
    public boolean copyAllowed = true;

    /**
     * Set to true by case 34 once it has captured the scroll position. dispatchStatic reads it in
     * case 56 and sets it in case 57.
     */
    public boolean scrolled;
    public int themeMode;
    public float textScale;
    public boolean translated;
    /**
     * Listener stored by case 36 and returned by dispatchStatic case 54. The listener that case 47
     * actually attaches to the view is touchHandler, not this one.
     */
    public View.OnTouchListener touchListener;
    /**
     * Created in a field initializer with this, so it exists before any case runs and case 47 can
     * attach it straight away. Case 31 removes both this listener and touchHandler from the view.
     */
    public View.OnLongClickListener longClickListener = new LongClickFlagListener(this);
    public View.OnTouchListener touchHandler = new TouchHandler(this);

    /**
     * Returns true as soon as any check finds a difference and false only when every position
     * matches. The lists are compared position by position, so the same items in a different order
     * count as different. For each pair it compares two Long values, two strings and a ColorLabel,
     * each read through dispatch with a numeric id.
     */
    public boolean itemsDiffer(ArrayList<ListItemState> newList, ArrayList<ListItemState> oldList) {
        // A size mismatch is reported at once, without reading any item. An empty list matches
        // only another empty list.
        int count = oldList.size();
        if (count != newList.size()) {
            return true;
        }

        for (int i = 0; i < newList.size(); i++) {
            ListItemState newItem = newList.get(i);
            ListItemState oldItem = oldList.get(i);

            // Unboxing requires dispatch to return a non-null Long for both items. A null would
            // throw NullPointerException out of this method.
            if (((Long) newItem.dispatch(218899)).longValue() != ((Long) oldItem.dispatch(476419)).longValue()) {
                return true;
            }

            // Strings use a null-or-empty rule: TextUtils.isEmpty treats null and "" alike, so a
            // null new value against an empty old value counts as equal. A non-empty new value
            // must equal the old one exactly, so "a" against null or "" differs.
            if (TextUtils.isEmpty((String) newItem.dispatch(495732))) {
                if (!TextUtils.isEmpty((String) oldItem.dispatch(263964))) {
                    return true;
                }
            } else {
                if (!((String) newItem.dispatch(540798)).equals((String) oldItem.dispatch(495732))) {
                    return true;
                }
            }

            if (((Long) newItem.dispatch(173828)).longValue() != ((Long) oldItem.dispatch(418472)).longValue()) {
                return true;
            }

            if (TextUtils.isEmpty((String) newItem.dispatch(57945))) {
                if (!TextUtils.isEmpty((String) oldItem.dispatch(96573))) {
                    return true;
                }
            } else {
                if (!((String) newItem.dispatch(508605)).equals((String) (oldItem.dispatch(450663)))) {
                    return true;
                }
            }

            // Two null labels count as equal and exactly one null label counts as a change. When
            // both are present, two string fields of the label are compared with the same
            // null-or-empty rule used for the item strings.
            ColorLabel aLabel = (ColorLabel) newItem.dispatch(424912);
            ColorLabel bLabel = (ColorLabel) oldItem.dispatch(534358);
            if (aLabel == null) {
                if (bLabel != null) {
                    return true;
                }
            } else {
                if (bLabel == null) {
                    return true;
                }

                if (TextUtils.isEmpty((String) aLabel.dispatch(572984))) {
                    if (!TextUtils.isEmpty((String) bLabel.dispatch(38630))) {
                        return true;
                    }
                } else {
                    if (!((String) aLabel.dispatch(199580)).equals((String) bLabel.dispatch(257522))) {
                        return true;
                    }
                }

                if (TextUtils.isEmpty((String) aLabel.dispatch(6442))) {
                    if (!TextUtils.isEmpty((String) bLabel.dispatch(148078))) {
                        return true;
                    }
                } else {
                    if (!((String) aLabel.dispatch(315466)).equals((String) bLabel.dispatch(482854))) {
                        return true;
                    }
                }

            }

        }
        return false;
    }

    /**
     * Builds a display string for the combined size of the attachments: a prefix, then the text
     * AttachPresenter.dispatchStatic returns for the total, then a suffix. Sizes are added into a
     * long, so totals beyond the int range are kept. For example, sizes of 1500 and 2500 pass
     * 4000. An empty list passes 0, and a null list throws when iterated.
     */
    public String getTotalSizeText(ArrayList<MailInfo> attachments) {
        long totalSize = 0L;
        for (MailInfo attachment : attachments) {
            totalSize += attachment.size;
        }
        // The prefix is built one code point at a time from a CharStream. Each code point is
        // mapped through the Codec chosen for it, with its offset reduced by twice a key from
        // KeyBase plus the position. chars has one slot per source character and len counts the
        // slots filled, so new String(chars, 0, len) takes exactly the produced code points. The
        // same loop shape, with other keys and offset formulas, builds the other runtime strings
        // in this class.
        short key = (short) (KeyBase.value() ^ 0xffffe475);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int cp = stream.nextChar();
            Codec codec = Codec.codecFor(cp);
            chars[len] = codec.decode(codec.offsetOf(cp) - (key + key + len));
            len++;
        }
        String prefix = new String(chars, 0, len);
        StringBuilder builder = new StringBuilder(prefix).append((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(totalSize)));
        // In the suffix loop, len2 * key3 ^ key2 groups as (len2 * key3) ^ key2, because
        // multiplication binds tighter than XOR. For example, with len2 2, key3 3 and key2 5 the
        // term is 6 ^ 5 = 3.
        short key2 = (short) (KeyIndex.value() ^ 0x13df);
        short key3 = (short) (KeyIndex.value() ^ 0x7614);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int cp = stream2.nextChar();
            Codec codec = Codec.codecFor(cp);
            chars2[len2] = codec.decode(codec.offsetOf(cp) - (len2 * key3 ^ key2));
            len2++;
        }
        return builder.append(new String(chars2, 0, len2)).toString();
    }

    // 작업 번호에 따라 해당 처리로 분기한다.
    public Object dispatchCall(int i, Object... args) {
        // dispatchCall and dispatch both forward to handle. Every instance id therefore ends up in
        // the same switch, and the value returned is what that case produced, or null for cases
        // that only act.
        return dispatch(i, args);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Static counterpart of dispatchCall, forwarding to dispatchStatic.
     */
    public static Object dispatchAccessor(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Lets static code reach a few fields and two actions of a controller passed as args[0]. Cases
     * 54 to 56 read fields and case 57 writes scrolled. Cases 58 and 59 forward to the instance
     * handle with fixed ids, the second passing a TextView along. Setter and action cases return
     * null, as does any remainder with no case.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // The divisor comes from KeyCore at run time. Java's remainder keeps the sign of the
        // dividend, so a negative id gives a negative remainder, matches no case here and returns
        // null.
        switch (id % (0x2d86ed1b ^ KeyCore.value())) {
            case 54:
                result = ((MessageBodyController) args[0]).touchListener;
                break;
            case 55:
                result = ((MessageBodyController) args[0]).copyAllowed;
                break;
            case 56:
                result = ((MessageBodyController) args[0]).scrolled;
                break;
            case 57:
                ((MessageBodyController) args[0]).scrolled = (Boolean) args[1];
                break;
            case 58:
                ((MessageBodyController) args[0]).handle(103071);
                break;
            case 59:
                ((MessageBodyController) args[0]).handle(431410, (TextView) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Reduces the id once and runs cases 47 to 53 and 62 to 67 here, passing every other remainder
     * to handleRest. It returns null for the cases it runs itself. Any Throwable, including the
     * checked exceptions from Class.forName, getMethod and invoke, is rethrown through
     * sneakyThrow, so callers receive it without a throws clause.
     */
    private Object handle(int id, Object... args) {
        try {
            // caseId is passed to handleRest, which takes the remainder again. The value is
            // already smaller in magnitude than the divisor, so the second remainder equals it.
            // For example, with a divisor of 100, 437 becomes 37, and 37 stays 37.
            int caseId = id % (0x2d86ed1b ^ KeyCore.value());
            switch (caseId) {
                // One-time setup for a freshly installed view. It returns at once if case 46 has
                // not set webView. The order matters: attach the listeners, capture webSettings
                // before anything reads it, install the client and the header listener, then apply
                // the settings calls, scroll-bar flags and the closing call.
                case 47: {
                    LinkWebViewClient client = (LinkWebViewClient) args[0];
                    MailWebView.MDHeaderWebViewListener listener = (MailWebView.MDHeaderWebViewListener) args[1];
                    MDHeaderWebView hostView = webView;
                    if (hostView == null) {
                        break;
                    }
                    hostView.setOnLongClickListener(longClickListener);
                    webView.setOnTouchListener(touchHandler);
                    this.webSettings = webView.getSettings();
                    // Installs the client through the same dispatch switch, so the width and
                    // pre-Oreo bookkeeping that go with installing a client happen here too.
                    handle(83760, client);
                    webView.setMDHeaderWebViewListener(listener);
                    handle(360595);
                    // The first dispatch returns a Boolean telling whether a boolean setter could
                    // be found on these settings. Only when it is true is the second call made
                    // with true, so a failed lookup skips the call instead of invoking a missing
                    // method.
                    if ((Boolean) dispatch(212477, this.webSettings)) {
                        dispatch(540837, this.webSettings, true);
                    }
                    // Each settings change below follows one pattern. A class is loaded from a
                    // name built at run time, and a public method whose name is also built at run
                    // time is looked up with the given parameter types. It is made accessible and
                    // invoked on the settings object. This call passes ZoomDensity.FAR, and its
                    // parameter type is loaded by name too, so getMethod must find a method whose
                    // single parameter is exactly that class or it throws NoSuchMethodException.
                    WebSettings settings = this.webSettings;
                    WebSettings.ZoomDensity density = WebSettings.ZoomDensity.FAR;
                    short key = (short) (KeyShift.value() ^ 0x2a7a);
                    short key2 = (short) (KeyShift.value() ^ 0x270b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + len + codec.offsetOf(cp) + key2);
                        len++;
                    }
                    Class<?> type = Class.forName(new String(chars, 0, len));
                    Class<?>[] paramTypes = {Class.forName(ShiftDecoder.decode("",
                            (short) (KeyMask.value() ^ 0x2e84)))};
                    Object[] params = {density};
                    short key3 = (short) (KeyMask.value() ^ 0x3262);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode((key3 ^ len2) + codec.offsetOf(cp));
                        len2++;
                    }
                    Method method = type.getMethod(new String(chars2, 0, len2), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(settings, params);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException makes the invoked method's own
                        // exception reach the caller, instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // Making the view focusable in both modes lets it take focus from key
                    // navigation and from touch.
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);
                    WebSettings settings2 = this.webSettings;
                    short key4 = (short) (KeyOffset.value() ^ 0xffffb0f3);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(codec.offsetOf(cp) - (key4 + len3));
                        len3++;
                    }
                    // Second reflective call, passing the int 1 to a method looked up with an int
                    // parameter.
                    Class<?> type2 = Class.forName(new String(chars3, 0, len3));
                    Class<?>[] paramTypes2 = {int.class};
                    Object[] params2 = {1};
                    short key5 = (short) (KeyMask.value() ^ 0x7ba);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (key5 + key5 + len4));
                        len4++;
                    }
                    Method method2 = type2.getMethod(new String(chars4, 0, len4), paramTypes2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(settings2, params2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Third reflective call, passing RenderPriority.HIGH. As with the zoom density
                    // call, its parameter class is loaded by name and has to match the enum
                    // passed.
                    WebSettings settings3 = this.webSettings;
                    WebSettings.RenderPriority priority = WebSettings.RenderPriority.HIGH;
                    short key6 = (short) (KeyShift.value() ^ 0x54b9);
                    short key7 = (short) (KeyShift.value() ^ 0x1217);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int len5 = 0;
                    while (stream5.hasNext()) {
                        int cp = stream5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[len5] = codec.decode(codec.offsetOf(cp) - (len5 * key7 ^ key6));
                        len5++;
                    }
                    Class<?> type3 = Class.forName(new String(chars5, 0, len5));
                    Class<?>[] paramTypes3 = {Class.forName(OffsetDecoder.decode("",
                            (short) (KeyBase.value() ^ 0xffffd1f3)))};
                    Object[] params3 = {priority};
                    short key8 = (short) (KeyFactor.value() ^ 0xffffb6db);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int len6 = 0;
                    while (stream6.hasNext()) {
                        int cp = stream6.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars6[len6] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len6 % TableDecoder.TABLE.length] ^ key8 + len6));
                        len6++;
                    }
                    Method method3 = type3.getMethod(new String(chars6, 0, len6), paramTypes3);
                    try {
                        method3.setAccessible(true);
                        method3.invoke(settings3, params3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Scroll-bar setup: content is clipped to the padding, scroll bars fade when
                    // idle, the vertical bar is hidden, and bars are drawn over the content
                    // outside the padding.
                    webView.setClipToPadding(true);
                    webView.setScrollbarFadingEnabled(true);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                    // This call and the next fetch the settings again from webView.getSettings()
                    // instead of the cached field. They pass the int 0 and then the boolean true.
                    WebSettings set = webView.getSettings();
                    Class<?> type4 = Class.forName(PairDecoder.decode("",
                            (short) (KeyFactor.value() ^ 0xffffd3e7)));
                    Class<?>[] paramTypes4 = {int.class};
                    Object[] params4 = {0};
                    short key9 = (short) (KeyCore.value() ^ 0xffffa7b9);
                    int[] chars7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int len7 = 0;
                    while (stream7.hasNext()) {
                        int cp = stream7.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars7[len7] = codec.decode(key9 + len7 + codec.offsetOf(cp));
                        len7++;
                    }
                    Method method4 = type4.getMethod(new String(chars7, 0, len7), paramTypes4);
                    try {
                        method4.setAccessible(true);
                        method4.invoke(set, params4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    WebSettings set1 = webView.getSettings();
                    Class<?> type5 = Class.forName(DualKeyDecoder.decode("",
                            (short) (KeyStep.value() ^ 0x1946), (short) (KeyStep.value() ^ 0x84f)));
                    Class<?>[] paramTypes5 = {boolean.class};
                    Object[] params5 = {true};
                    Method method5 = type5.getMethod(RollingDecoder.decode("", (short) (KeyShift.value() ^ 0x5273),
                            (short) (KeyShift.value() ^ 0x2418)), paramTypes5);
                    try {
                        method5.setAccessible(true);
                        method5.invoke(set1, params5);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Runs last, after every settings change above has been applied.
                    handle(354155);
                    break;
                }
                case 48: {
                    // args[0] must be a non-null Boolean. GONE removes the view from layout
                    // entirely, while VISIBLE shows it again. With no view the call does nothing.
                    boolean visible = (Boolean) args[0];
                    MDHeaderWebView view = webView;
                    if (view != null) {
                        int visibility = visible ? View.VISIBLE : View.GONE;
                        view.setVisibility(visibility);
                    }
                    break;
                }
                case 49: {
                    // Opens OutOfOfficeActivity. When messageId is null or empty, a new
                    // ContentModel carrying the sender name and address goes into the intent and
                    // the id extra is null. Otherwise the model extra is null and the id is passed
                    // as given. The intent is then handed to a one-argument method found at run
                    // time on a class loaded by name, so activityContext must be an instance of
                    // that class.
                    Context activityContext = (Context) args[0];
                    String messageId = (String) args[1];
                    String senderAddr = (String) args[2];
                    String senderName = (String) args[3];
                    boolean empty = TextUtils.isEmpty(messageId);
                    ContentModel bean = null;
                    if (empty) {
                        bean = new ContentModel();
                        bean.senderName = senderName;
                        bean.senderAddress = senderAddr;
                        messageId = null;
                    }
                    // The intent names its target class with the application context, so it does
                    // not depend on the context passed in.
                    Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
                    short key = (short) (KeyOffset.value() ^ 0xffffba4c);
                    short key2 = (short) (KeyOffset.value() ^ 0xffff9677);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len * key2) + offset);
                        len++;
                    }
                    intent.putExtra(new String(chars, 0, len), bean);
                    intent.putExtra(PairDecoder.decodeReversed("", (short) (KeyOffset.value() ^ 0xffffe511)), messageId);
                    // Metrics are flushed before the reflective call that receives the intent.
                    TelemetryPublisher.flushMetrics();
                    Class<?> type = Class.forName(MultiDecoder.decode("", (short) (KeyMask.value() ^ 0x45d7)));
                    Class<?>[] paramTypes = {Class.forName(MixedDecoder.decode("",
                            (short) (KeyBase.value() ^ 0xffffcc45), (short) (KeyBase.value() ^ 0xffff8d2d)))};
                    Object[] params = {intent};
                    short key3 = (short) (KeyCore.value() ^ 0xffffa450);
                    short key4 = (short) (KeyCore.value() ^ 0xfffff4f4);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 + len2) + key4);
                        len2++;
                    }
                    Method method = type.getMethod(new String(chars2, 0, len2), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(activityContext, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                case 50: {
                    // Smoothly scrolls the view to the given vertical offset. args[0] must be a
                    // non-null Integer, and a missing view makes this do nothing.
                    int offset = (Integer) args[0];
                    MDHeaderWebView view = webView;
                    if (view != null) {
                        view.smoothVerticalScrollTo(offset);
                    }
                    break;
                }
                case 51: {
                    // Passes a vertical translation and a text to the view's translateCurrentNode.
                    // Both arguments come straight from args, and a missing view makes this do
                    // nothing.
                    int translationY = (Integer) args[0];
                    String text = (String) args[1];
                    MDHeaderWebView view = webView;
                    if (view != null) {
                        view.translateCurrentNode(translationY, text);
                    }
                    break;
                }
                case 52:
                    // Needs both the view and the captured settings. It makes three reflective
                    // boolean calls, passing false, false and then true, and then writes a log
                    // entry. If case 47 has not run, webSettings is null and nothing happens.
                    if (webView != null) {
                        WebSettings settings = this.webSettings;
                        if (settings != null) {
                            Class<?> type = Class.forName(DualKeyDecoder.decodeReversed("",
                                    (short) (KeyShift.value() ^ 0x46ce), (short) (KeyShift.value() ^ 0x6002)));
                            Class<?>[] paramTypes = {boolean.class};
                            Object[] params = {false};
                            Method method = type.getMethod(MaskDecoder.decode("", (short) (KeyIndex.value() ^ 0x39ff),
                                    (short) (KeyIndex.value() ^ 0x77f8)), paramTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(settings, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            WebSettings settings2 = this.webSettings;
                            Class<?> type2 = Class.forName(ShiftDecoder.decode("",
                                    (short) (KeyMask.value() ^ 0x2922)));
                            Class<?>[] paramTypes2 = {boolean.class};
                            Object[] params2 = {false};
                            short key = (short) (KeyOffset.value() ^ 0xfffffa3a);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int cp = stream.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars[len] = codec.decode((key ^ len) + codec.offsetOf(cp));
                                len++;
                            }
                            Method method2 = type2.getMethod(new String(chars, 0, len), paramTypes2);
                            try {
                                method2.setAccessible(true);
                                method2.invoke(settings2, params2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            WebSettings settings3 = this.webSettings;
                            Class<?> type3 = Class.forName(TableDecoder.decode("",
                                    (short) (KeyFactor.value() ^ 0xffffab1d)));
                            Class<?>[] paramTypes3 = {boolean.class};
                            Object[] params3 = {true};
                            short key2 = (short) (KeyOffset.value() ^ 0xffffe389);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int cp = stream2.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + len2));
                                len2++;
                            }
                            Method method3 = type3.getMethod(new String(chars2, 0, len2), paramTypes3);
                            try {
                                method3.setAccessible(true);
                                method3.invoke(settings3, params3);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String tag = MDApp.GLOBAL_TAG;
                            short key3 = (short) (KeyMask.value() ^ 0x5bde);
                            short key4 = (short) (KeyMask.value() ^ 0x16cb);
                            int[] chars3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int len3 = 0;
                            while (stream3.hasNext()) {
                                int cp = stream3.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars3[len3] = codec.decode(codec.offsetOf(cp) - (len3 * key4 ^ key3));
                                len3++;
                            }
                            IMDLog.push(tag, new String(chars3, 0, len3), 3);
                        }
                    }
                    break;
                case 53: {
                    // Enables or disables one menu item according to collapsed. The item id comes
                    // from dispatch, and an id below 0, or an id the menu does not contain, leaves
                    // the menu untouched. The item needs an icon, because getIcon() is used
                    // without a null check.
                    Menu menu = (Menu) args[0];
                    int targetId = (Integer) dispatch(77265);
                    if (targetId > -1) {
                        MenuItem menuTarget = menu.findItem(targetId);
                        if (menuTarget != null) {
                            if (collapsed) {
                                menuTarget.setEnabled(false);
                                // mutate() gives this item its own drawable state, so the alpha
                                // change does not spread to other places that share the same icon.
                                // An alpha of 68 out of 255 is about 27 percent opacity, and 255
                                // is fully opaque.
                                menuTarget.getIcon().mutate().setAlpha(68);
                            } else {
                                menuTarget.setEnabled(true);
                                menuTarget.getIcon().mutate().setAlpha(255);
                            }
                        }
                    }
                    break;
                }
                case 62: {
                    // Sends the header offset to the page. It remeasures headerHeight only when
                    // the view width has changed, adds a 5 dip margin, converts the sum to page
                    // units and formats it into a script that runs without a callback. Any
                    // Exception is printed and swallowed, so the caller sees no failure.
                    MessageViewAdapter.MessageHeaderItem headerItem = (MessageViewAdapter.MessageHeaderItem) args[0];
                    try {
                        MDHeaderWebView view = webView;
                        if (view == null) {
                            break;
                        }

                        int webViewWidth = view.getWidth();
                        if (webViewWidth != lastWidth) {
                            // A null header item keeps the old headerHeight, but the new width is
                            // still recorded, so the next call at that width does not ask for a
                            // height again.
                            if (headerItem != null) {
                                headerHeight = headerItem.updateItemHeight();
                            }
                            lastWidth = webViewWidth;
                        }
                        float height = headerHeight;
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (KeyOffset.value() ^ 0xffffb0e8);
                        short key2 = (short) (KeyOffset.value() ^ 0xffffb5f5);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int cp = stream.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars[len] = codec.decode(key + len + codec.offsetOf(cp) + key2);
                            len++;
                        }
                        // The Resources object comes from a no-argument method found by name and
                        // invoked on the application context. Its result is cast to Resources, so
                        // that method has to return one.
                        Class<?> type = Class.forName(new String(chars, 0, len));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        Method method = type.getMethod(ShiftDecoder.decode("", (short) (KeyMask.value() ^ 0x6bbf)), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // applyDimension gives a float pixel count and the cast truncates the sum.
                        // For example, at density 3 the 5 dip margin is 15 px, so a header of 300
                        // gives 315, and at density 3.15 the margin is 15.75, so 300 + 15.75
                        // becomes 315.
                        int contentPx = (int) (height
                                + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, ((Resources) resources).getDisplayMetrics()));
                        float scale = scaleFactor;
                        // With scaleFactor 1.5, 315 screen pixels become (int) (315 / 1.5) = 210
                        // page units. With scaleFactor 0 the view converts 315 itself.
                        int contentX = scale == 0.0F ? webView.screenPxToWebPx(contentPx) : (int) (contentPx / scale);
                        short key3 = (short) (KeyIndex.value() ^ 0x6742);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int cp = stream2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[len2] = codec.decode((key3 ^ len2) + codec.offsetOf(cp));
                            len2++;
                        }
                        String format = new String(chars2, 0, len2);
                        String js = String.format(format, Integer.valueOf(contentX));
                        webView.evaluateJavascript(js, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 63:
                    // Restores the position saved by case 34. A ratio of 0 or below, which is what
                    // case 34 saves while the top of the view is still inside the header, leaves
                    // the scroll unchanged.
                    if (scrollRatio > 0.0F) {
                        MDHeaderWebView view = webView;
                        if (view != null) {
                            // 목표 Y 좌표 = 헤더 높이 + ((컨텐츠 전체 높이 - 헤더 높이) * 비율)
                            int contentHeight = view.getContentHeight();
                            int header = headerHeight;
                            // For example, a ratio of 0.5 with content 2000 and header 200 gives
                            // 0.5 * 1800 + 200 = 1100.
                            int targetY = (int) (scrollRatio * (contentHeight - header) + header);
                            // The target can only be negative when the content is shorter than the
                            // header. Clamping it keeps scrollTo at the top instead of above it.
                            if (targetY < 0) targetY = 0;
                            webView.scrollTo(scrollX, targetY);
                            String tag = MDApp.GLOBAL_TAG;
                            StringBuilder builder = new StringBuilder(TableDecoder.decode("",
                                    (short) (KeyFactor.value() ^ 0xffffe06e))).append(scrollRatio)
                                    .append(MultiDecoder.decodeReversed("",
                                    (short) (KeyFactor.value() ^ 0xffff9c81))).append(contentHeight);
                            short key = (short) (KeyStep.value() ^ 0x5cd7);
                            short key2 = (short) (KeyStep.value() ^ 0x32d9);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int cp = stream.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars[len] = codec.decode(codec.offsetOf(cp) - (len * key2 ^ key));
                                len++;
                            }
                            IMDLog.push(tag, builder.append(new String(chars, 0, len)).append(headerHeight).toString(), 3);
                        }
                    }
                    break;
                case 64: {
                    TextView detailView = (TextView) args[0];
                    // The view comes from dispatch rather than the field. Both it and the detail
                    // view must be present. post() queues the HeaderSubjectUpdater on the detail
                    // view's UI thread to run later, rather than running it during this call.
                    MDHeaderWebView view = (MDHeaderWebView) dispatch(341233);
                    if (view != null && detailView != null) {
                        detailView.post(new HeaderSubjectUpdater(this, view, detailView));
                    }
                    break;
                }
                case 65: {
                    // Chooses the font size for the current font level: display mode 1 uses the
                    // fit size and any other mode uses the primary size. The size is passed to an
                    // int setter found by name on webSettings, so case 47 must have captured the
                    // settings first.
                    int fontLevel = AppSettings.getInstance().getFontLevel();
                    int fontSize = AppSettings.getInstance().getDisplayMode() == 1
                            ? DisplayFontManager.getInstance().getFitFontSize(fontLevel)
                            : DisplayFontManager.getInstance().getPrimaryFontSize(fontLevel);
                    WebSettings settings = this.webSettings;
                    Class<?> type = Class.forName(OffsetDecoder.decode("",
                            (short) (KeyIndex.value() ^ 0x3e8e)));
                    Class<?>[] paramTypes = {int.class};
                    Object[] params = {fontSize};
                    Method method = type.getMethod(MixedDecoder.decodeSingle("",
                            (short) (KeyMask.value() ^ 0x721c)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(settings, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                case 66: {
                    // Installs a client on the view. Recording the width at this point means the
                    // next call to case 62 remeasures the header only if the width has changed
                    // since the client was installed.
                    LinkWebViewClient client = (LinkWebViewClient) args[0];
                    MDHeaderWebView view = webView;
                    if (view != null) {
                        lastWidth = view.getWidth();
                        webView.setWebViewClient(client);
                        // Before Oreo the client is also kept in fallbackClient, because case 3
                        // cannot ask the view for its current client on those versions.
                        if (!IDevice.isOverOreo()) {
                            fallbackClient = client;
                        }
                    }
                    break;
                }
                case 67: {
                    // Applies the view mode. It first dispatches with true, then takes one of two
                    // routes depending on whether AppSettings reports view mode flag 0. After that
                    // there are three branches. Not collapsed with display mode 0 passes false,
                    // turns overview mode off and sets ZoomDensity.FAR. Not collapsed with any
                    // other mode passes true twice and turns overview mode on. Collapsed passes
                    // false, turns overview mode off and sets FAR again. The first two branches
                    // end in break, so reaching the last block implies collapsed is true.
                    dispatch(354133, true);
                    if (AppSettings.getInstance().getViewModeFlag() == 0) {
                        dispatch(540796, false);
                    } else {
                        dispatch(12928);
                    }
                    if (!collapsed) {
                        if (AppSettings.getInstance().getDisplayMode() == 0) {
                            WebSettings settings = this.webSettings;
                            short key = (short) (KeyMask.value() ^ 0x2867);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int cp = stream.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                int offset = codec.offsetOf(cp);
                                chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len) + offset);
                                len++;
                            }
                            Class<?> type = Class.forName(new String(chars, 0, len));
                            Class<?>[] paramTypes = {boolean.class};
                            Object[] params = {false};
                            Method method = type.getMethod(MultiDecoder.decodeShifted("",
                                    (short) (KeyShift.value() ^ 0x7016)), paramTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(settings, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Overview mode on the view is switched off together with the settings
                            // call above, so both say the same thing.
                            webView.setOverViewMode(false);
                            WebSettings settings2 = this.webSettings;
                            WebSettings.ZoomDensity density = WebSettings.ZoomDensity.FAR;
                            Class<?> type2 = Class.forName(DualKeyDecoder.decode("",
                                    (short) (KeyCore.value() ^ 0xffff8134), (short) (KeyCore.value() ^ 0xffffcb39)));
                            Class<?>[] paramTypes2 = {Class.forName(RollingDecoder.decode("",
                                    (short) (KeyShift.value() ^ 0x1b03), (short) (KeyShift.value() ^ 0x7b96)))};
                            Object[] params2 = {density};
                            short key2 = (short) (KeyShift.value() ^ 0x1dca);
                            short key3 = (short) (KeyShift.value() ^ 0x3502);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int cp = stream2.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                int offset = codec.offsetOf(cp);
                                chars2[len2] = codec.decode((TableDecoder.TABLE[len2 % TableDecoder.TABLE.length] ^ key2 + key2 + len2 * key3) + offset);
                                len2++;
                            }
                            Method method2 = type2.getMethod(new String(chars2, 0, len2), paramTypes2);
                            try {
                                method2.setAccessible(true);
                                method2.invoke(settings2, params2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            break;
                        }
                        // Not collapsed and display mode other than 0: both boolean setters get
                        // true and the view's overview mode is switched on.
                        WebSettings settings = this.webSettings;
                        short key = (short) (KeyBase.value() ^ 0xffffb5d9);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int cp = stream.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars[len] = codec.decode(key + key + len + codec.offsetOf(cp));
                            len++;
                        }
                        Class<?> type = Class.forName(new String(chars, 0, len));
                        Class<?>[] paramTypes = {boolean.class};
                        Object[] params = {true};
                        Method method = type.getMethod(MultiDecoder.decode("",
                                (short) (KeyOffset.value() ^ 0xffffa997)), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(settings, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        WebSettings settings2 = this.webSettings;
                        Class<?> type2 = Class.forName(MixedDecoder.decode("",
                                (short) (KeyOffset.value() ^ 0xffffc6b9), (short) (KeyOffset.value() ^ 0xffffc00b)));
                        Class<?>[] paramTypes2 = {boolean.class};
                        Object[] params2 = {true};
                        Method method2 = type2.getMethod(MixedDecoder.decodeReversed("",
                                (short) (KeyOffset.value() ^ 0xffffe4c9), (short) (KeyOffset.value() ^ 0xffff9c57)), paramTypes2);
                        try {
                            method2.setAccessible(true);
                            method2.invoke(settings2, params2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        webView.setOverViewMode(true);
                        break;
                    }
                    // Reached only when collapsed is true, because both non-collapsed branches
                    // above end in break.
                    WebSettings settings = this.webSettings;
                    short key = (short) (KeyFactor.value() ^ 0xffffd433);
                    short key2 = (short) (KeyFactor.value() ^ 0xffffd33e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + len + codec.offsetOf(cp) - key2);
                        len++;
                    }
                    Class<?> type = Class.forName(new String(chars, 0, len));
                    Class<?>[] paramTypes = {boolean.class};
                    Object[] params = {false};
                    Method method = type.getMethod(MaskDecoder.decode("",
                            (short) (KeyStep.value() ^ 0x11fb), (short) (KeyStep.value() ^ 0x4ebb)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(settings, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    webView.setOverViewMode(false);
                    WebSettings settings2 = this.webSettings;
                    WebSettings.ZoomDensity density = WebSettings.ZoomDensity.FAR;
                    short key3 = (short) (KeyFactor.value() ^ 0xffff8a6c);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 ^ len2));
                        len2++;
                    }
                    Class<?> type2 = Class.forName(new String(chars2, 0, len2));
                    Class<?>[] paramTypes2 = {Class.forName(MultiDecoder.decodeMasked("",
                            (short) (KeyBase.value() ^ 0xffff90fb)))};
                    Object[] params2 = {density};
                    Method method2 = type2.getMethod(TableDecoder.decode("", (short) (KeyCore.value() ^ 0xfffff381)), paramTypes2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(settings2, params2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                default:
                    // Any remainder without a case here is handled by handleRest, and whatever it
                    // returns becomes the result of dispatch.
                    return handleRest(caseId, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Second half of the instance switch. It reduces the id again, which leaves a value from
     * handle unchanged, and returns the value its case set, or null for action cases and for
     * unmatched remainders. It declares throws Throwable because its reflective calls rethrow the
     * invoked method's exception, and handle turns those into unchecked throws.
     */
    private Object handleRest(int id, Object... args) throws Throwable {
        Object result = null;
        switch (id % (0x2d86ed1b ^ KeyCore.value())) {
            // Reacts to a possible height change. It checks for a view through dispatch, compares
            // the height returned by dispatch with lastHeight, logs the height, passes lastHeight
            // on through dispatch, and, only once case 2 has run, re-applies the header offset
            // using header item 0 from the adapter. The log text is built before the try, so a
            // failure while building it is not caught here.
            case 1: {
                MessageViewAdapter adapter = (MessageViewAdapter) args[0];
                short key = (short) (KeyShift.value() ^ 0x7eb6);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars[len] = codec.decode(codec.offsetOf(cp) - (key + key + len));
                    len++;
                }
                String message = new String(chars, 0, len);
                try {
                    if ((MDHeaderWebView) dispatch(560125) == null) {
                        break;
                    }
                    // The dispatch result must be a non-null Float. For example, a reported 1200.0
                    // against a lastHeight of 1180.0 sets heightChanged to true.
                    heightChanged = ((Float) dispatch(611624)).floatValue() != lastHeight;
                    String tag = SaltDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff8fca),
                            (short) (KeyOffset.value() ^ 0xfffff940));
                    Log.d(tag, new StringBuilder(message).append(lastHeight).toString());
                    dispatch(193177, lastHeight);
                    if (loaded) {
                        handle(83756, (MessageViewAdapter.MessageHeaderItem) adapter.getMessageHeaderItem(0L));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // First layout of the header spacer. It needs the adapter and its header item 0, and
            // stops silently without either. It stores the item's newly measured height through
            // dispatch and invalidates the container's spacer geometry before reading the scale
            // and the height back, so the numbers come from the fresh measurement. It then sends
            // the offset script, with ReflectiveValueCallback receiving the result.
            case 2: {
                MessageViewContainer container = (MessageViewContainer) args[0];
                MessageViewAdapter adapter = (MessageViewAdapter) args[1];
                TextView detailTextView = (TextView) args[2];
                short key = (short) (KeyFactor.value() ^ 0xffffa907);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars[len] = codec.decode(key + key + key + len + codec.offsetOf(cp));
                    len++;
                }
                String message = new String(chars, 0, len);
                if (adapter == null) {
                    break;
                }
                try {
                    MessageViewAdapter.MessageHeaderItem messageHeaderItem = (MessageViewAdapter.MessageHeaderItem) adapter.getMessageHeaderItem(0L);
                    if (messageHeaderItem == null) {
                        break;
                    }
                    dispatch(592335, messageHeaderItem.updateItemHeight());
                    MDHeaderWebView view = (MDHeaderWebView) dispatch(167407);
                    if (view == null) {
                        break;
                    }
                    container.invalidateSpacerGeometry();
                    float scale = (Float) dispatch(476426);
                    float height = ((Integer) dispatch(360543)).intValue();
                    Context appContext = MDApp.getAppContext();
                    short key2 = (short) (KeyStep.value() ^ 0x2342);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len2 % TableDecoder.TABLE.length] ^ key2 + len2));
                        len2++;
                    }
                    Class<?> type = Class.forName(new String(chars2, 0, len2));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    Method method = type.getMethod(PairDecoder.decode("", (short) (KeyIndex.value() ^ 0x5fc)), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int contentPx = (int) (height
                            + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, ((Resources) resources).getDisplayMetrics()));
                    int contentX;
                    // The scale is used only when both it and viewportWidth are nonzero. For
                    // example, 315 px with scale 1.5 gives 210, and otherwise the view converts
                    // the 315 itself.
                    if (scale != 0.0F && viewportWidth != 0) {
                        contentX = (int) (contentPx / scale);
                    } else {
                        contentX = view.screenPxToWebPx(contentPx);
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder builder = new StringBuilder(message).append(contentPx);
                    short key3 = (short) (KeyBase.value() ^ 0xffffe0af);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(key3 + len3 + codec.offsetOf(cp));
                        len3++;
                    }
                    builder.append(new String(chars3, 0, len3)).append(contentX);
                    short key4 = (short) (KeyMask.value() ^ 0x5b63);
                    short key5 = (short) (KeyMask.value() ^ 0x7b87);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode((len4 * key5 ^ key4) + codec.offsetOf(cp));
                        len4++;
                    }
                    IMDLog.push(tag, builder.append(new String(chars4, 0, len4)).append(scale).toString(), 3);
                    // Both flags are set when the script is sent, not when it completes, because
                    // evaluateJavascript returns before the page has run the script.
                    loaded = true;
                    heightChanged = false;
                    String format = RollingDecoder.decode("",
                            (short) (KeyIndex.value() ^ 0x6daf), (short) (KeyIndex.value() ^ 0x4302));
                    view.evaluateJavascript(String.format(format, Integer.valueOf(contentX)), new ReflectiveValueCallback(this, detailTextView));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Notifies the view's client through its own dispatch. From Oreo on the client is read
            // from the view and used only if it is a LinkWebViewClient. Earlier versions use the
            // client stored by case 66. No client, or a client of another type, means no call.
            // Exceptions are printed and swallowed.
            case 3:
                if (webView != null) {
                    try {
                        LinkWebViewClient client;
                        if (IDevice.isOverOreo()) {
                            WebViewClient current = webView.getWebViewClient();
                            if (current instanceof LinkWebViewClient) {
                                client = (LinkWebViewClient) current;
                            } else {
                                client = null;
                            }
                        } else {
                            client = fallbackClient;
                        }
                        if (client != null) {
                            client.dispatch(521479);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Needs the view and the captured settings. Two reflective boolean calls always pass
            // true, and a third passes false only when isEnable is true. The chosen value is
            // logged. Without the view or the settings nothing happens.
            case 4: {
                boolean isEnable = (Boolean) args[0];
                if (webView != null) {
                    WebSettings settings = this.webSettings;
                    if (settings != null) {
                        short key = (short) (KeyOffset.value() ^ 0xffffd467);
                        short key2 = (short) (KeyOffset.value() ^ 0xffffea69);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int cp = stream.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            int offset = codec.offsetOf(cp);
                            chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len * key2) + offset);
                            len++;
                        }
                        Class<?> type = Class.forName(new String(chars, 0, len));
                        Class<?>[] paramTypes = {boolean.class};
                        Object[] params = {true};
                        short key3 = (short) (KeyMask.value() ^ 0xf77);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int cp = stream2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[len2] = codec.decode(key3 + key3 + len2 + codec.offsetOf(cp));
                            len2++;
                        }
                        Method method = type.getMethod(new String(chars2, 0, len2), paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(settings, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        WebSettings settings2 = this.webSettings;
                        short key4 = (short) (KeyCore.value() ^ 0xfffff2e8);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int len3 = 0;
                        while (stream3.hasNext()) {
                            int cp = stream3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[len3] = codec.decode(codec.offsetOf(cp) - (key4 + key4 + key4 + len3));
                            len3++;
                        }
                        Class<?> type2 = Class.forName(new String(chars3, 0, len3));
                        Class<?>[] paramTypes2 = {boolean.class};
                        Object[] params2 = {true};
                        short key5 = (short) (KeyFactor.value() ^ 0xfffff891);
                        short key6 = (short) (KeyFactor.value() ^ 0xffffb2f1);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int len4 = 0;
                        while (stream4.hasNext()) {
                            int cp = stream4.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars4[len4] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len4 % TableDecoder.TABLE.length] ^ len4 * key6 + key5));
                            len4++;
                        }
                        Method method2 = type2.getMethod(new String(chars4, 0, len4), paramTypes2);
                        try {
                            method2.setAccessible(true);
                            method2.invoke(settings2, params2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (isEnable) {
                            WebSettings settings3 = this.webSettings;
                            short key7 = (short) (KeyMask.value() ^ 0x18f8);
                            short key8 = (short) (KeyMask.value() ^ 0x75f7);
                            int[] chars5 = new int["".length()];
                            CharStream stream5 = new CharStream("");
                            int len5 = 0;
                            while (stream5.hasNext()) {
                                int cp = stream5.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars5[len5] = codec.decode(codec.offsetOf(cp) - (key7 + len5) + key8);
                                len5++;
                            }
                            Class<?> type3 = Class.forName(new String(chars5, 0, len5));
                            Class<?>[] paramTypes3 = {boolean.class};
                            Object[] params3 = {false};
                            short key9 = (short) (KeyFactor.value() ^ 0xffffa602);
                            short key10 = (short) (KeyFactor.value() ^ 0xffff9604);
                            int[] chars6 = new int["".length()];
                            CharStream stream6 = new CharStream("");
                            int len6 = 0;
                            while (stream6.hasNext()) {
                                int cp = stream6.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars6[len6] = codec.decode(key9 + len6 + codec.offsetOf(cp) - key10);
                                len6++;
                            }
                            Method method3 = type3.getMethod(new String(chars6, 0, len6), paramTypes3);
                            try {
                                method3.setAccessible(true);
                                method3.invoke(settings3, params3);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(MaskDecoder.decode("",
                                (short) (KeyIndex.value() ^ 0x5fa1), (short) (KeyIndex.value() ^ 0x6ec9))).append(isEnable)
                                .toString(), 3);
                    }
                }
                break;
            }
            // Posts a SyncRunnable to run later on the view's UI thread. The view is used without
            // a null check, so it must still be installed.
            case 5:
                webView.post(new SyncRunnable(this));
                break;
            // Clears what the view is showing without releasing the view.
            case 6: {
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.clearView();
                }
                break;
            }
            // Full teardown, in this order. Loading stops first, the client is detached so it gets
            // no callbacks during destruction, and the view is cleared, destroyed and dropped.
            // Cases that check webView for null do nothing afterwards.
            case 8: {
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.stopLoading();
                    webView.setWebViewClient(null);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                }
                break;
            }
            // Returns the resource id of the auto-fit action bar item as a boxed Integer.
            case 9:
                result = R.id.actionbar_detail_autofit;
                break;
            // Cases 10 to 12 pass the callback to the view, which delivers the body HTML, the body
            // text, or the text without confidential parts later rather than as a return value.
            // The view must be installed.
            case 10: {
                ValueCallback callback = (ValueCallback) args[0];
                webView.getBodyHtml(callback);
                break;
            }
            case 11: {
                ValueCallback callback = (ValueCallback) args[0];
                webView.getBodyText(callback);
                break;
            }
            case 12: {
                ValueCallback callback = (ValueCallback) args[0];
                webView.getBodyTextWithoutConfidential(callback);
                break;
            }
            // A collapsed message always reports display mode 0, whatever AppSettings holds.
            case 13:
                result = collapsed ? 0 : AppSettings.getInstance().getDisplayMode();
                break;
            case 14:
                result = scaleFactor;
                break;
            case 15:
                result = headerHeight;
                break;
            // Returns 8 when the file's extension is listed in the extension map with a category
            // whose bit 8 is set, and -1 otherwise. The extension is the lowercased text after the
            // last occurrence of the separator string built here. A null name skips that split and
            // goes straight to the map lookup.
            case 16: {
                String fileName = (String) args[0];
                int categoryId = -1;
                lookup: {
                    String extension;
                    if (fileName != null) {
                        int lastDot = fileName.lastIndexOf(ShiftDecoder.decode("", (short) (KeyIndex.value() ^ 0x6f94)));
                        extension = fileName.substring(lastDot + 1).toLowerCase();
                        // No separator gives lastDot -1, and a separator at the very end gives an
                        // empty extension. Both leave the lookup block with -1 and never consult
                        // the map.
                        if (lastDot == -1 || extension.length() == 0) {
                            break lookup;
                        }
                    } else {
                        extension = "";
                    }
                    Map extensionMap = SettingsStore3.getInstance().getExtensionMap(MDAppEX.getAppContext());
                    // Each map entry is a String array whose second element holds the category as
                    // decimal text. A value that does not parse throws NumberFormatException,
                    // which reaches the caller through handle.
                    if (extensionMap != null && extensionMap.get(extension) != null) {
                        String categoryStr = ((String[]) extensionMap.get(extension))[1];
                        if (categoryStr != null) {
                            int category = Integer.parseInt(categoryStr);
                            String tag = MDApp.GLOBAL_TAG;
                            StringBuilder builder = new StringBuilder(MultiDecoder.decodeMasked("", (short) (KeyMask.value() ^ 0xd19)))
                                    .append(fileName);
                            short key = (short) (KeyFactor.value() ^ 0xffffa39f);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int cp = stream.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars[len] = codec.decode(codec.offsetOf(cp) - (key + len));
                                len++;
                            }
                            IMDLog.push(tag, builder.append(new String(chars, 0, len)).append(category).toString(), 3);
                            // Only bit 8 of the category is tested. For example, category 12
                            // (binary 1100) gives 12 & 8 = 8, so the result is 8, while category 4
                            // gives 0 and the result stays -1.
                            if ((category & 8) == 8) {
                                categoryId = 8;
                            }
                        }
                    }
                }
                result = categoryId;
                break;
            }
            // Asks the view for its translated text, which arrives later in the callback. With no
            // view the callback is never called.
            case 18: {
                ValueCallback callback = (ValueCallback) args[0];
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.getTranslateText(callback);
                }
                break;
            }
            // Returns the current view, which is null after case 8 or case 31.
            case 19:
                result = webView;
                break;
            // Fills baseWidth only the first time a nonzero width is available. The view is used
            // without a null check.
            case 20:
                if (baseWidth == 0) {
                    baseWidth = webView.getWidthByBaseViewport();
                }
                break;
            case 21: {
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.invalidate();
                }
                break;
            }
            case 22:
                result = collapsed;
                break;
            // Looks up a public method with one boolean parameter, by a name built at run time, on
            // the runtime class of the given settings, and caches it in layoutSetter for case 45.
            // getMethod throws instead of returning null, so found is true whenever the lookup
            // completes. On SecurityException or NoSuchMethodException the failure is logged, the
            // result is false and the old cached value stays.
            case 23: {
                WebSettings settings = (WebSettings) args[0];
                boolean found = false;
                try {
                    final Class clazz = settings.getClass();
                    short key = (short) (KeyFactor.value() ^ 0xffffc668);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + key + key + len + codec.offsetOf(cp));
                        len++;
                    }
                    layoutSetter = clazz.getMethod(new String(chars, 0, len), boolean.class);
                    String tag = MDApp.GLOBAL_TAG;
                    short key2 = (short) (KeyOffset.value() ^ 0xffffb511);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len2 % TableDecoder.TABLE.length] ^ key2 + len2));
                        len2++;
                    }
                    IMDLog.push(tag, new String(chars2, 0, len2), 3);
                    if (layoutSetter != null) {
                        found = true;
                    }
                } catch (SecurityException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MultiDecoder.decodeShifted("",
                            (short) (KeyShift.value() ^ 0x3df7)), 3);
                } catch (NoSuchMethodException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyIndex.value() ^ 0x46b1);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len) + offset);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                }
                result = found;
                break;
            }
            // Same lookup under a different built name, caching the method in zoomSetter for case
            // 44 and returning whether it was found.
            case 24: {
                WebSettings settings = (WebSettings) args[0];
                boolean found = false;
                try {
                    final Class clazz = settings.getClass();
                    String name = DualKeyDecoder.decode("",
                            (short) (KeyStep.value() ^ 0x28d), (short) (KeyStep.value() ^ 0x34f9));
                    zoomSetter = clazz.getMethod(name, boolean.class);
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyOffset.value() ^ 0xffffc6f6);
                    short key2 = (short) (KeyOffset.value() ^ 0xffffdeec);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (key + len) - key2);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                    if (zoomSetter != null) {
                        found = true;
                    }
                } catch (SecurityException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            PairDecoder.decodeReversed("",
                            (short) (KeyShift.value() ^ 0x1874)), 3);
                } catch (NoSuchMethodException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyMask.value() ^ 0x2258);
                    short key2 = (short) (KeyMask.value() ^ 0x237b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len * key2) + offset);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                }
                result = found;
                break;
            }
            // Third lookup into zoomSetter under yet another built name. Whichever of cases 24 and
            // 25 succeeds last decides which method case 44 invokes. Failures here are logged with
            // level 5 instead of 3.
            case 25: {
                WebSettings settings = (WebSettings) args[0];
                boolean found = false;
                try {
                    final Class clazz = settings.getClass();
                    String name = MultiDecoder.decode("",
                            (short) (KeyShift.value() ^ 0x3860));
                    zoomSetter = clazz.getMethod(name, boolean.class);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MixedDecoder.decode("", (short) (KeyFactor.value() ^ 0xffff9657), (short) (KeyFactor.value() ^ 0xffffe0c9)),
                            3);
                    if (zoomSetter != null) {
                        found = true;
                    }
                } catch (SecurityException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyMask.value() ^ 0x213e);
                    short key2 = (short) (KeyMask.value() ^ 0xb5);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + len + codec.offsetOf(cp) - key2);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 5);
                } catch (NoSuchMethodException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyOffset.value() ^ 0xffff82bd);
                    short key2 = (short) (KeyOffset.value() ^ 0xffffe5e3);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (key + len) + key2);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 5);
                }
                result = found;
                break;
            }
            // Reads the current base-viewport width, logs the old and new values, stores the new
            // one and returns whether it changed. For example, 360 followed by 412 returns true,
            // and 412 followed by 412 returns false. An exception, such as a missing view, is
            // printed and returns false with baseWidth unchanged.
            case 26: {
                String message = MaskDecoder.decode("", (short) (KeyBase.value() ^ 0xffffaf55),
                        (short) (KeyBase.value() ^ 0xffffa71c));
                boolean updated = false;
                try {
                    int newWidth = webView.getWidthByBaseViewport();
                    boolean changed = baseWidth != newWidth;
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder builder = new StringBuilder(message).append(baseWidth);
                    short key = (short) (KeyBase.value() ^ 0xffffcc5e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (key ^ len));
                        len++;
                    }
                    IMDLog.push(tag, builder.append(new String(chars, 0, len)).append(newWidth).toString(), 3);
                    baseWidth = newWidth;
                    updated = changed;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = updated;
                break;
            }
            // Passes the five load arguments straight to loadDataWithBaseURL. With no view the
            // content is silently not loaded.
            case 27: {
                String baseUrl = (String) args[0];
                String data = (String) args[1];
                String mimeType = (String) args[2];
                String encoding = (String) args[3];
                String historyUrl = (String) args[4];
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
                }
                break;
            }
            // Measures an overlay item's height. It reuses a scrap view of the item's type when
            // the container has one, and otherwise caches the newly built view as that type's
            // scrap. The measured height is stored on the item and marked valid. Any Exception
            // falls back to 300, which is returned but not stored on the item.
            case 28: {
                MessageViewOverlayItem item = (MessageViewOverlayItem) args[0];
                MessageViewContainer container = (MessageViewContainer) args[1];
                MessageViewAdapter adapter = (MessageViewAdapter) args[2];
                int measuredHeight;
                try {
                    int type = item.getType();
                    View scrapView = container.getScrapView(type);
                    View view = adapter.getView(item, scrapView, container, true);
                    if (scrapView == null) {
                        container.addScrapView(type, view);
                    }
                    measuredHeight = container.measureOverlay(view);
                    item.setHeight(measuredHeight);
                    item.markMeasurementValid();
                } catch (Exception e) {
                    e.printStackTrace();
                    measuredHeight = 300;
                }
                result = measuredHeight;
                break;
            }
            // Logs the anchor id and then stores it with its offset for case 33. The offset
            // unboxing needs a non-null Integer.
            case 29: {
                String str = (String) args[0];
                int i = (Integer) args[1];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(MultiDecoder.decodeMasked("",
                        (short) (KeyBase.value() ^ 0xffff829e))).append(str).toString(), 3);
                anchorId = str;
                anchorOffset = i;
                break;
            }
            // Opens the attachment list. The fragment's args are wrapped in one Bundle, that
            // Bundle is nested in the payload with a boolean flag set to true, and a
            // FileAttachmentListUI is created whose item clicks go to an AttachItemClickAdapter
            // bound to this controller and the fragment. contentFragment must be attached, because
            // its activity's fragment manager is used directly.
            case 30: {
                MailContentFragment contentFragment = (MailContentFragment) args[0];
                Bundle intentExtra = new Bundle();
                intentExtra.putSerializable(TableDecoder.decode("", (short) (KeyStep.value() ^ 0x2226)), contentFragment.args);
                Bundle payload = new Bundle();
                short key = (short) (KeyMask.value() ^ 0x7fea);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars[len] = codec.decode(codec.offsetOf(cp) - (key + key + len));
                    len++;
                }
                payload.putBundle(new String(chars, 0, len), intentExtra);
                short key2 = (short) (KeyMask.value() ^ 0x5af8);
                short key3 = (short) (KeyMask.value() ^ 0x6b63);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int cp = stream2.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars2[len2] = codec.decode(codec.offsetOf(cp) - (len2 * key3 ^ key2));
                    len2++;
                }
                payload.putBoolean(new String(chars2, 0, len2), true);
                FileAttachmentListUI fragment = new FileAttachmentListUI();
                fragment.setItemClickListener(new AttachItemClickAdapter(this, contentFragment));
                fragment.addFragmentWithTag(contentFragment.getActivity().getSupportFragmentManager(), payload,
                        OffsetDecoder.decode("",
                        (short) (KeyCore.value() ^ 0xffff86b2)), true);
                break;
            }
            // Detaches the view without destroying it. The container link, loading, client, both
            // listeners and a JavaScript interface registered under a built name are removed, and
            // the reference is dropped. Unlike case 8, the view object itself stays alive for
            // anything else that holds it.
            case 31: {
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.setMessageViewContainer(null);
                    webView.stopLoading();
                    webView.setWebViewClient(null);
                    webView.setOnLongClickListener(null);
                    webView.setOnTouchListener(null);
                    webView.removeJavascriptInterface(MixedDecoder.decodeSingle("",
                            (short) (KeyCore.value() ^ 0xffffea0a)));
                    webView = null;
                }
                break;
            }
            // Replaces the page body with the given string. The view is used without a null check.
            case 32: {
                String str = (String) args[0];
                webView.replaceBody(str);
                break;
            }
            // Scrolls to the stored anchor by running a script formatted with the anchor id and
            // offset. AnchorScrollCallback receives the script's result. The return value only
            // says whether the script was sent, not whether the scroll succeeded, and it is false
            // when there is no anchor or no view. Exceptions are printed and swallowed.
            case 33: {
                short key = (short) (KeyFactor.value() ^ 0xffff8067);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    int offset = codec.offsetOf(cp);
                    chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len) + offset);
                    len++;
                }
                String message = new String(chars, 0, len);
                boolean moved = false;
                try {
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(anchorId).toString(), 3);
                    if (!TextUtils.isEmpty(anchorId) && webView != null) {
                        short key2 = (short) (KeyStep.value() ^ 0x4506);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int cp = stream2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[len2] = codec.decode(key2 + len2 + codec.offsetOf(cp));
                            len2++;
                        }
                        String format = new String(chars2, 0, len2);
                        String js = String.format(format, anchorId, Integer.valueOf(anchorOffset));
                        webView.evaluateJavascript(js, new AnchorScrollCallback(this));
                        moved = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = moved;
                break;
            }
            // Captures the scroll position so case 63 can restore it after a relayout. A script
            // runs first without a callback, and because evaluateJavascript returns at once the
            // position is read straight after sending it, not after it has run. For example,
            // scrollY 1100 with content 2000 and header 200 saves (1100 - 200) / 1800 = 0.5.
            case 34: {
                String message = DualKeyDecoder.decode("", (short) (KeyBase.value() ^ 0xffffafbd),
                        (short) (KeyBase.value() ^ 0xffff9869));
                try {
                    MDHeaderWebView view = webView;
                    if (view == null) {
                        break;
                    }
                    short key = (short) (KeyOffset.value() ^ 0xffffe57c);
                    short key2 = (short) (KeyOffset.value() ^ 0xffffc61f);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (key + len) - key2);
                        len++;
                    }
                    view.evaluateJavascript(new String(chars, 0, len), null);
                    scrollX = webView.getScrollX();
                    int contentHeight = webView.getContentHeight();
                    float bodyHeight = contentHeight - headerHeight;
                    // If the content is no taller than the header, the ratio would divide by zero
                    // or a negative body, so the previous ratio is kept. The subtraction is done
                    // in int before dividing by the float, so the result is a float fraction.
                    if (bodyHeight > 0.0F) {
                        scrollRatio = (webView.getScrollY() - headerHeight) / bodyHeight;
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder builder = new StringBuilder(message).append(scrollRatio);
                    short key3 = (short) (KeyCore.value() ^ 0xffffcf16);
                    short key4 = (short) (KeyCore.value() ^ 0xffff9ced);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[len2] = codec.decode((TableDecoder.TABLE[len2 % TableDecoder.TABLE.length] ^ key3 + key3 + len2 * key4) + offset);
                        len2++;
                    }
                    builder.append(new String(chars2, 0, len2)).append(contentHeight);
                    String suffix = PairDecoder.decodeReversed("",
                            (short) (KeyShift.value() ^ 0x1145));
                    IMDLog.push(tag, builder.append(suffix).append(headerHeight).toString(), 3);
                    scrolled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Cases 35 to 37 store the boxed argument directly into collapsed, touchListener and
            // scaleFactor. They do not apply the new value to the view themselves, and the Boolean
            // and Float cases need non-null arguments.
            case 35:
                collapsed = (Boolean) args[0];
                break;
            case 36:
                touchListener = (View.OnTouchListener) args[0];
                break;
            case 37:
                scaleFactor = (Float) args[0];
                break;
            // Shows or hides the floating button for the view. Enabling passes the container and
            // the hotspot to the view. Disabling hides the top button first and then clears both
            // references on the view.
            case 38: {
                View floatingBtnContainer = (View) args[0];
                View hotspot = (View) args[1];
                boolean enable = (Boolean) args[2];
                MDHeaderWebView view = webView;
                if (view != null) {
                    if (enable) {
                        view.setFloatingButton(floatingBtnContainer, hotspot);
                    } else {
                        view.hideTopButton();
                        webView.setFloatingButton(null, null);
                    }
                }
                break;
            }
            // Stores a header height supplied by the caller. The scroll and spacer cases use it
            // from their next run onward.
            case 39:
                headerHeight = (Integer) args[0];
                break;
            // Storing false makes the view block copying at once. Storing true only records the
            // flag. The view is used without a null check.
            case 40:
                copyAllowed = (Boolean) args[0];
                if (!copyAllowed) {
                    webView.blockCopy();
                }
                break;
            // Sets the view's overview mode directly, without touching webSettings. With no view
            // it does nothing.
            case 41: {
                boolean enable = (Boolean) args[0];
                MDHeaderWebView view = webView;
                if (view != null) {
                    view.setOverViewMode(enable);
                }
                break;
            }
            case 42: {
                // 승인 상태 컬러 태그 표시
                TextView button = (TextView) args[0];
                // args[1] colours both the fill and a 1 px border of the new background, so the
                // outline matches the fill, and args[2] is the text colour. The cast to
                // GradientDrawable needs the approval status drawable to be a shape drawable.
                int colorData = (Integer) args[1];
                button.setTextColor(((Integer) args[2]).intValue());
                button.setBackground(ContextCompat.getDrawable(button.getContext(),
                        R.drawable.rounded_corner_approval_status));
                GradientDrawable drawable = (GradientDrawable) button.getBackground();
                drawable.setColor(colorData);
                drawable.setStroke(1, colorData);
                break;
            }
            // A true argument passes true to one setter. It then checks through dispatch whether a
            // boolean setter exists on these settings. If it does, that setter is called with
            // false and one more true call goes to freshly fetched settings. If it does not, a
            // different true call is made. Each route ends in its own break. A false argument
            // instead makes five reflective calls, each passing false.
            case 43: {
                if ((Boolean) args[0]) {
                    WebSettings settings = this.webSettings;
                    Class<?> type = Class.forName(MultiDecoder.decode("",
                            (short) (KeyCore.value() ^ 0xffffac5b)));
                    Class<?>[] paramTypes = {boolean.class};
                    Object[] params = {true};
                    Method method = type.getMethod(MixedDecoder.decode("", (short) (KeyFactor.value() ^ 0xffffff9e),
                            (short) (KeyFactor.value() ^ 0xffffc329)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(settings, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The probe lets the false call through dispatch happen only when a method was
                    // actually found, so a missing method is not invoked.
                    if ((Boolean) dispatch(206041, this.webSettings)) {
                        dispatch(328382, this.webSettings, false);
                        WebSettings currentSettings = webView.getSettings();
                        Class<?> type2 = Class.forName(MixedDecoder.decodeReversed("", (short) (KeyShift.value() ^ 0x3833),
                                (short) (KeyShift.value() ^ 0x5389)));
                        Class<?>[] paramTypes2 = {boolean.class};
                        Object[] params2 = {true};
                        short key = (short) (KeyCore.value() ^ 0xffff87cc);
                        short key2 = (short) (KeyCore.value() ^ 0xffffb41b);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int cp = stream.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars[len] = codec.decode(key + len + codec.offsetOf(cp) - key2);
                            len++;
                        }
                        Method method2 = type2.getMethod(new String(chars, 0, len), paramTypes2);
                        try {
                            method2.setAccessible(true);
                            method2.invoke(currentSettings, params2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        break;
                    }
                    WebSettings currentSettings = webView.getSettings();
                    Class<?> type2 = Class.forName(MaskDecoder.decode("",
                            (short) (KeyStep.value() ^ 0x5bbf), (short) (KeyStep.value() ^ 0x1273)));
                    Class<?>[] paramTypes2 = {boolean.class};
                    Object[] params2 = {true};
                    short key = (short) (KeyIndex.value() ^ 0x2f4e);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (key ^ len));
                        len++;
                    }
                    Method method2 = type2.getMethod(new String(chars, 0, len), paramTypes2);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(currentSettings, params2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                WebSettings settings = this.webSettings;
                Class<?> type = Class.forName(MultiDecoder.decodeMasked("", (short) (KeyOffset.value() ^ 0xffff885d)));
                Class<?>[] paramTypes = {boolean.class};
                Object[] params = {false};
                Method method = type.getMethod(TableDecoder.decode("", (short) (KeyIndex.value() ^ 0x48f3)), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(settings, params);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                WebSettings settings2 = this.webSettings;
                short key = (short) (KeyFactor.value() ^ 0xffffc4bb);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars[len] = codec.decode(codec.offsetOf(cp) - (key + key + len));
                    len++;
                }
                Class<?> type2 = Class.forName(new String(chars, 0, len));
                Class<?>[] paramTypes2 = {boolean.class};
                Object[] params2 = {false};
                short key2 = (short) (KeyShift.value() ^ 0x17d5);
                short key3 = (short) (KeyShift.value() ^ 0x1b39);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int cp = stream2.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars2[len2] = codec.decode(codec.offsetOf(cp) - (len2 * key3 ^ key2));
                    len2++;
                }
                Method method2 = type2.getMethod(new String(chars2, 0, len2), paramTypes2);
                try {
                    method2.setAccessible(true);
                    method2.invoke(settings2, params2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                WebSettings settings3 = this.webSettings;
                Class<?> type3 = Class.forName(OffsetDecoder.decode("",
                        (short) (KeyIndex.value() ^ 0x75c6)));
                Class<?>[] paramTypes3 = {boolean.class};
                Object[] params3 = {false};
                short key4 = (short) (KeyShift.value() ^ 0xbb0);
                int[] chars3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int len3 = 0;
                while (stream3.hasNext()) {
                    int cp = stream3.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars3[len3] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len3 % TableDecoder.TABLE.length] ^ key4 + len3));
                    len3++;
                }
                Method method3 = type3.getMethod(new String(chars3, 0, len3), paramTypes3);
                try {
                    method3.setAccessible(true);
                    method3.invoke(settings3, params3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                WebSettings settings4 = this.webSettings;
                Class<?> type4 = Class.forName(PairDecoder.decode("",
                        (short) (KeyFactor.value() ^ 0xffffb8a2)));
                Class<?>[] paramTypes4 = {boolean.class};
                Object[] params4 = {false};
                short key5 = (short) (KeyMask.value() ^ 0x571a);
                int[] chars4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int len4 = 0;
                while (stream4.hasNext()) {
                    int cp = stream4.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars4[len4] = codec.decode(key5 + len4 + codec.offsetOf(cp));
                    len4++;
                }
                Method method4 = type4.getMethod(new String(chars4, 0, len4), paramTypes4);
                try {
                    method4.setAccessible(true);
                    method4.invoke(settings4, params4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                WebSettings settings5 = this.webSettings;
                short key6 = (short) (KeyBase.value() ^ 0xfffffa8e);
                short key7 = (short) (KeyBase.value() ^ 0xffffee64);
                int[] chars5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int len5 = 0;
                while (stream5.hasNext()) {
                    int cp = stream5.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars5[len5] = codec.decode((len5 * key7 ^ key6) + codec.offsetOf(cp));
                    len5++;
                }
                Class<?> type5 = Class.forName(new String(chars5, 0, len5));
                Class<?>[] paramTypes5 = {boolean.class};
                Object[] params5 = {false};
                Method method5 = type5.getMethod(RollingDecoder.decode("",
                        (short) (KeyIndex.value() ^ 0x341a), (short) (KeyIndex.value() ^ 0x128a)), paramTypes5);
                try {
                    method5.setAccessible(true);
                    method5.invoke(settings5, params5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }
            // Invokes the cached zoomSetter on the given settings with the given boolean. Case 24
            // or 25 must have cached a method first. IllegalArgumentException,
            // IllegalAccessException and InvocationTargetException are each logged instead of
            // thrown, so the caller cannot tell whether the call took effect.
            case 44: {
                WebSettings settings = (WebSettings) args[0];
                boolean currentValue = (Boolean) args[1];
                try {
                    zoomSetter.invoke(settings, currentValue);
                } catch (IllegalArgumentException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MultiDecoder.decode("",
                            (short) (KeyBase.value() ^ 0xffffeeae)), 3);
                } catch (IllegalAccessException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyIndex.value() ^ 0x34fc);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + key + len + codec.offsetOf(cp));
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                } catch (InvocationTargetException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyStep.value() ^ 0x390f);
                    short key2 = (short) (KeyStep.value() ^ 0x7ac5);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[len] = codec.decode((TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ key + key + len * key2) + offset);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                }
                break;
            }
            // Invokes the cached layoutSetter from case 23 in the same way, logging rather than
            // throwing each reflective failure.
            case 45: {
                WebSettings settings = (WebSettings) args[0];
                boolean currentValue = (Boolean) args[1];
                try {
                    layoutSetter.invoke(settings, currentValue);
                } catch (IllegalArgumentException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyMask.value() ^ 0x180e);
                    short key2 = (short) (KeyMask.value() ^ 0xdc0);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(key + len + codec.offsetOf(cp) - key2);
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                } catch (IllegalAccessException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MixedDecoder.decodeReversed("",
                            (short) (KeyIndex.value() ^ 0x58a), (short) (KeyIndex.value() ^ 0x268c)), 3);
                } catch (InvocationTargetException e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyIndex.value() ^ 0xdda);
                    short key2 = (short) (KeyIndex.value() ^ 0x7303);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int cp = stream.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[len] = codec.decode(codec.offsetOf(cp) - (TableDecoder.TABLE[len % TableDecoder.TABLE.length] ^ len * key2 + key));
                        len++;
                    }
                    IMDLog.push(tag, new String(chars, 0, len), 3);
                }
                break;
            }
            // Only installs the view reference. Listeners, settings capture and client setup
            // happen in case 47, which has to follow for the view to be configured.
            case 46:
                webView = (MDHeaderWebView) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException. At the call
        // site T is inferred as an unchecked type, so a checked exception passes through without a
        // throws clause. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...), because this method always throws and never returns.
        throw (T) thrown;
    }
}
