/*
 * Adds machine translation of the shown mail to the mail detail screen: language choice, sending
 * the body for translation, showing the reply or its errors, and switching between original and
 * translated views. Most public methods, the lifecycle callbacks included, pass an integer
 * selector to dispatchInternal. It reduces the selector by a modulus computed at run time and
 * switches on the remainder, hands codes it lacks to dispatchFallback, and that in turn hands
 * unknown codes to the superclass dispatch. The cases share fragment state: the two handlers built
 * in the constructor, the settings reader, bodyController, the current request and result, and
 * flags such as pageVisible and translateViewLoaded. Delayed work goes through mainHandler
 * messages that are removed before being sent again, and the view teardown case drops both
 * handlers so later posts are skipped by their null checks.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.htmlviewer.header.MDHeaderWebView;
import com.lansabex.mms.ui.view.htmlviewer.header.ViewMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TranslateFragment extends MailDetailFragment {
    /**
     * What values for mainHandler; each sender first removes the same what value, so at most one
     * message of each kind is pending.
     */
    public static final int MSG_SHOW_PROGRESS = 1516;
    public static final boolean SUPPORTS_TRANSLATE = true;
    public static final int MSG_UPDATE_HEIGHT = 1518;
    public static final int MSG_UPDATE_SCALE = 1517;
    /**
     * Page width passed to htmlTemplates.startConversation when a single message's HTML is built.
     */
    public static final int DEFAULT_WIDTH = 980;
    /**
     * Padding value passed to htmlTemplates.endConversation in the same build.
     */
    public static final int DEFAULT_PADDING = 360;
    public static final int MSG_DELAYED_SCROLL = 1515;
    public static final String STATIC_TEXT;
    /**
     * Compiled once in the static block; each match is removed from a text before the fixed
     * replacements of the text cleaning case.
     */
    public static final Pattern STRIP_PATTERN;
    // 마지막 구분자 뒤의 접미사와 비교하는 목록
    public static final String[] KNOWN_SUFFIXES;
    /**
     * Cleared when a translation starts and set by the cancel case; the reply handler checks it
     * and only logs a reply that arrives after a cancel.
     */
    public boolean translateCanceled;
    public String requestQuery;
    /**
     * One checkbox state per entry of languageNames, created all true when the names are set; the
     * menu sync case copies them into the toolbar menu.
     */
    public boolean[] selectedItemStates;
    /**
     * Read by the reply case (errorCode, detectedLanguage) and by the result dialog (source,
     * translated and target texts); it must be non-null before those cases run.
     */
    public JsonPayloadBuilder translateResult;
    /**
     * When set, the reply case clears it and hides the loading indicator before looking at the
     * status.
     */
    public boolean progressShown;
    /**
     * Consumed on page load: if the theme did not change it triggers a follow-up dispatch, and it
     * is reset to false on every page load either way.
     */
    public boolean hasPendingReload;
    /**
     * Replaced by a new record for every request, so only the latest request is held.
     */
    public PayloadRecord translateRequest;
    public ViewMessage pendingMessage;
    /**
     * Set true or false by two cases that then refresh the menu; the language menu is shown only
     * while this is true and languageNames is non-null.
     */
    public boolean languageMenuEnabled;
    /**
     * False until the first load of the translated view; a second load then reloads the body
     * instead of scheduling the header update again. The clear and restore cases reset it.
     */
    public boolean translateViewLoaded;
    /**
     * Conversation id written into the HTML built for a single message.
     */
    public int conversationId;
    @Deprecated
    public int legacyPosition;
    /**
     * Language names shown in the toolbar menu; when set to non-null, selectedItemStates is
     * rebuilt with the same length.
     */
    public String[] languageNames;
    /**
     * Looked up from the inflated layout in onCreateView.
     */
    public FrameLayout footerLayout;
    /**
     * An SSL error handler held back until the page has loaded; page load passes it on and clears
     * it, and view teardown drops it.
     */
    public SslErrorHandler pendingSslHandler;
    /**
     * Set after the translated view first loads and cleared when the layout is switched or the
     * translation cleared; it gates the progress message, the theme check on page load and
     * isRenderReady.
     */
    public boolean pageVisible;
    public RequestTracker requestTracker;
    public LayoutState layoutState;
    /**
     * Rebuilt with one fresh ProgressState per entry of translateItems.
     */
    public ArrayList<ProgressState> itemList = new ArrayList<>();
    public SentenceReader settings = new SentenceReader();
    /**
     * Chooses the EXTENDED instead of the STANDARD body layout when the view is created.
     */
    public boolean useAltLayout = false;
    /**
     * When false, the progress message is posted even if this is not the current page.
     */
    public boolean isAutoTranslate = true;
    public boolean isDetailVisible = false;
    public String lastLanguage = "";
    /**
     * Set when the detected language differs from the setting and the subtitle has been updated;
     * it is never cleared here.
     */
    public boolean languageChanged = false;
    /**
     * Set through the static dispatcher; with isAutoDetect it decides whether a failed detection
     * is reported by a toast.
     */
    public boolean isDetectPending = false;
    /**
     * Remembers whether the running translation asked for automatic language detection.
     */
    public boolean isAutoDetect = false;
    /**
     * Bound in the constructor to the looper returned by a reflective call; it carries the MSG_*
     * messages and delayed runnables and is nulled in view teardown, which is why each use checks
     * it for null.
     */
    public Handler mainHandler;
    /**
     * Passed to the translate client with each request as the target for its reply; nulled in view
     * teardown.
     */
    public Handler backgroundHandler;
    public ResultCallback5 messageDispatcher;
    /**
     * When it is visible during a configuration change, an ActionRunnable is posted with a delay
     * of 300 ms.
     */
    public View overlayView;
    /**
     * With isAutoTranslate it decides whether the progress message is posted.
     */
    public boolean isCurrentPage;
    public Object resultListener;
    /**
     * Dropped by the state reset case unless that case is asked to keep it.
     */
    public Bundle savedState;
    /**
     * Held by reference; the item list case reads its size, so it must be set before that case
     * runs.
     */
    public ArrayList<MailInfo> translateItems;
    /* The language setting is still to be chosen when the detected language comes back */
    public boolean pendingSetting;
    /* The view a translate result message is shown against */
    public View resultView;

    static {
        // Each constant is rebuilt from a literal: a key is taken from a seed value XORed with a
        // constant, each character's Codec turns it into an offset, the offset is mixed with the
        // key and the character index, and the Codec maps the sum back to a code point. The code
        // array is sized by the literal's length, so the result never has more characters than the
        // literal.
        short textKey = (short) (CodeSeed.value() ^ 0xffffca2b);
        int[] textCodes = new int["".length()];
        CharStream textStream = new CharStream("");
        int textLength = 0;
        while (textStream.hasNext()) {
            int ch = textStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            textCodes[textLength] = codec.decode(textKey + textKey + textLength + codec.offsetOf(ch));
            textLength++;
        }
        STATIC_TEXT = new String(textCodes, 0, textLength);
        short patternKey = (short) (MaskSeed.value() ^ 0xfffffa02);
        int[] patternCodes = new int["".length()];
        CharStream patternStream = new CharStream("");
        int patternLength = 0;
        while (patternStream.hasNext()) {
            int ch = patternStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            patternCodes[patternLength] = codec.decode(codec.offsetOf(ch) - (patternKey + patternKey + patternKey + patternLength));
            patternLength++;
        }
        // Compiling here means a pattern text that does not parse fails class initialization with
        // ExceptionInInitializerError, so the fragment class cannot load at all.
        STRIP_PATTERN = Pattern.compile(new String(patternCodes, 0, patternLength));
        // The entries are built in a different order from their slots; the assignments below set
        // each slot once, from the entry with the same number.
        String entry22 = TextDecoder.decodePair("", (short) (MaskSeed.value() ^ 0xfffff54b), (short) (MaskSeed.value() ^ 0xffff8199));
        short seed23 = (short) (ShiftSeed.value() ^ 0x38a2);
        short step23 = (short) (ShiftSeed.value() ^ 0x652b);
        int[] codes23 = new int["".length()];
        CharStream stream23 = new CharStream("");
        int length23 = 0;
        while (stream23.hasNext()) {
            int ch = stream23.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes23[length23] = codec.decode(codec.offsetOf(ch) - (seed23 + length23) + step23);
            length23++;
        }
        String entry23 = new String(codes23, 0, length23);
        String entry0 = MaskDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0x54a7), (short) (ShiftSeed.value() ^ 0x110f));
        String entry1 = RotateDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcd75), (short) (OffsetSeed.value() ^ 0xffffbabd));
        short key2 = (short) (XorSeed.value() ^ 0x5f16);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int length2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes2[length2] = codec.decode(codec.offsetOf(ch) - (key2 ^ length2));
            length2++;
        }
        String entry2 = new String(codes2, 0, length2);
        short key3 = (short) (XorSeed.value() ^ 0x580e);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int length3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes3[length3] = codec.decode((key3 ^ length3) + codec.offsetOf(ch));
            length3++;
        }
        String entry3 = new String(codes3, 0, length3);
        String entry4 = KeyDecoder.decode("", (short) (StepSeed.value() ^ 0x2a6e));
        String entry5 = SumDecoder.decodeSum("", (short) (SaltSeed.value() ^ 0x5a9c));
        String entry6 = MixDecoder.decode("", (short) (XorSeed.value() ^ 0x767), (short) (XorSeed.value() ^ 0x3f41));
        short key7 = (short) (RuntimeState.initCachedValue() ^ 0xfffff7a7);
        int[] codes7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int length7 = 0;
        while (stream7.hasNext()) {
            int ch = stream7.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes7[length7] = codec.decode(key7 + key7 + key7 + length7 + codec.offsetOf(ch));
            length7++;
        }
        String entry7 = new String(codes7, 0, length7);
        String entry8 = TextDecoder.decode("", (short) (XorSeed.value() ^ 0x6d74));
        String entry9 = WordDecoder.decodeJoined("", (short) (MaskSeed.value() ^ 0xffffa0af));
        short key10 = (short) (StepSeed.value() ^ 0x76a7);
        int[] codes10 = new int["".length()];
        CharStream stream10 = new CharStream("");
        int length10 = 0;
        while (stream10.hasNext()) {
            int ch = stream10.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes10[length10] = codec.decode(key10 + length10 + codec.offsetOf(ch));
            length10++;
        }
        String entry10 = new String(codes10, 0, length10);
        short seed11 = (short) (OffsetSeed.value() ^ 0xffff8fad);
        short step11 = (short) (OffsetSeed.value() ^ 0xffffb2de);
        int[] codes11 = new int["".length()];
        CharStream stream11 = new CharStream("");
        int length11 = 0;
        while (stream11.hasNext()) {
            int ch = stream11.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes11[length11] = codec.decode((length11 * step11 ^ seed11) + codec.offsetOf(ch));
            length11++;
        }
        String entry11 = new String(codes11, 0, length11);
        short seed12 = (short) (SaltSeed.value() ^ 0x1958);
        short step12 = (short) (SaltSeed.value() ^ 0x1bdd);
        int[] codes12 = new int["".length()];
        CharStream stream12 = new CharStream("");
        int length12 = 0;
        while (stream12.hasNext()) {
            int ch = stream12.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes12[length12] = codec.decode(codec.offsetOf(ch) - (seed12 + length12) - step12);
            length12++;
        }
        String entry12 = new String(codes12, 0, length12);
        String entry13 = NameDecoder.decodeName("", (short) (MaskSeed.value() ^ 0xffffb281), (short) (MaskSeed.value() ^ 0xffff9f11));
        String entry14 = WordDecoder.decodeKept("", (short) (CodeSeed.value() ^ 0xffffda99));
        String entry15 = SumDecoder.decodeKeyed("", (short) (SaltSeed.value() ^ 0x367b));
        String entry16 = TextDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xfffff477), (short) (RuntimeState.initCachedValue() ^ 0xffff94c0));
        String entry17 = TextDecoder.decodeInterleaved("", (short) (CodeSeed.value() ^ 0xffffa934), (short) (CodeSeed.value() ^ 0xffffeb41));
        String entry18 = MaskDecoder.decodeShifted("", (short) (MaskSeed.value() ^ 0xffff847a), (short) (MaskSeed.value() ^ 0xffffb81b));
        short seed19 = (short) (SaltSeed.value() ^ 0x3e0e);
        short step19 = (short) (SaltSeed.value() ^ 0x1161);
        int[] codes19 = new int["".length()];
        CharStream stream19 = new CharStream("");
        int length19 = 0;
        while (stream19.hasNext()) {
            int ch = stream19.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes19[length19] = codec.decode(seed19 + length19 + codec.offsetOf(ch) + step19);
            length19++;
        }
        String entry19 = new String(codes19, 0, length19);
        short key20 = (short) (OffsetSeed.value() ^ 0xffff9998);
        int[] codes20 = new int["".length()];
        CharStream stream20 = new CharStream("");
        int length20 = 0;
        while (stream20.hasNext()) {
            int ch = stream20.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes20[length20] = codec.decode(codec.offsetOf(ch) - (key20 ^ length20));
            length20++;
        }
        // 24 slots, each filled once with entryN at index N, whatever order the entries were built
        // in.
        String[] suffixes = new String[24];
        suffixes[0] = entry0;
        suffixes[1] = entry1;
        // Built after slots 0 and 1 are filled; the order does not matter, because the array
        // becomes visible only through the assignment at the end of the block.
        String entry20 = new String(codes20, 0, length20);
        String entry21 = SumDecoder.decodeGrouped("", (short) (SaltSeed.value() ^ 0x19c8));
        suffixes[2] = entry2;
        suffixes[3] = entry3;
        suffixes[4] = entry4;
        suffixes[5] = entry5;
        suffixes[6] = entry6;
        suffixes[7] = entry7;
        suffixes[8] = entry8;
        suffixes[9] = entry9;
        suffixes[10] = entry10;
        suffixes[11] = entry11;
        suffixes[12] = entry12;
        suffixes[13] = entry13;
        suffixes[14] = entry14;
        suffixes[15] = entry15;
        suffixes[16] = entry16;
        suffixes[17] = entry17;
        suffixes[18] = entry18;
        suffixes[19] = entry19;
        suffixes[20] = entry20;
        suffixes[21] = entry21;
        suffixes[22] = entry22;
        suffixes[23] = entry23;
        // Published only after all 24 slots are filled, so a reader of KNOWN_SUFFIXES never sees a
        // partly built array.
        KNOWN_SUFFIXES = suffixes;
    }

    /**
     * Like the other forwarders, the raw selector is not itself a case label; the remainder after
     * the run-time modulus picks the case.
     */
    @Override
    public void selectTab(String tab) {
        dispatchInternal(45319, tab);
    }

    /**
     * The result is unboxed, so if the selected case leaves the result null this throws
     * NullPointerException instead of returning false.
     */
    public boolean isTranslateEnabled() {
        return (Boolean) dispatchInternal(161270);
    }

    public void refreshTranslateState() {
        dispatchInternal(122644);
    }

    /**
     * The declared OutOfMemoryError is unchecked and is only documentation for callers; the work
     * is done in the dispatched case.
     */
    public String translateText(String text) throws OutOfMemoryError {
        return (String) dispatchInternal(560429, text);
    }

    /**
     * Returns the list passed to setTranslateItems, not a copy.
     */
    public ArrayList<MailInfo> getTranslateItems() {
        return translateItems;
    }

    public String getErrorDetail() {
        return (String) dispatchInternal(386610);
    }

    @Override
    public float getScaleValue() {
        // The case returns a boxed Float from bodyController; a null would throw on unboxing.
        return (Float) dispatchInternal(491953);
    }

    public boolean isCopilotTranslate() {
        return (Boolean) dispatchInternal(599070);
    }

    public boolean isTranslating() {
        return (Boolean) dispatchInternal(360867);
    }

    public boolean isPageLoaded() {
        return (Boolean) dispatchInternal(476753);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        dispatchInternal(103081, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatchInternal(357995, newConfig);
    }

    @Override
    public void clearTranslation() {
        dispatchInternal(193384);
    }

    @Override
    public DialogFragment createDialog(int dialogId) {
        return (DialogFragment) dispatchInternal(495924, dialogId);
    }

    /**
     * The superclass entry point for numbered calls, routed into the same selector switch as this
     * class's own calls.
     */
    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Public entry for numbered calls; it runs the same path as dispatchInternal, so a code
     * missing from both switches of this class ends in the superclass dispatch.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    // Shows a translate result message.
    public void showResult(View view, String message) {
        showToastWithView(view, message);
    }

    // Checks or clears every language of the translate list.
    @Override
    public void selectAll(boolean selected) {
        // Before any language names have been set the array is null and the call does nothing;
        // otherwise its length is fixed by the names, so only existing entries change.
        if (selectedItemStates != null) {
            Arrays.fill(selectedItemStates, selected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInternal(283354, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchInternal(424993);
    }

    @Override
    public void onLargeAttachItemClick(String url, int position, String token, String callbackUrl, String largeAttachId, int itemPosition) {
        dispatchInternal(139340, url, position, token, callbackUrl, largeAttachId, itemPosition);
    }

    @Override
    public void onLargeStreamingItemClick(int attachIndex, String[] tokens, String[] streamingInfos, int itemIndex) {
        dispatchInternal(242349, attachIndex, tokens, streamingInfos, itemIndex);
    }

    @Override
    public void onPageLoad() {
        dispatchInternal(528524);
    }

    public void setTextScale(float scale) {
        dispatchInternal(631268, scale);
    }

    @Override
    public void onWebViewKeyDown(KeyEvent keyEvent) {
        dispatchInternal(435913, keyEvent);
    }

    @Override
    public void onViewportChanged(int width, int height) {
        dispatchInternal(129005, width, height);
    }

    /**
     * The list is stored before dispatching so that the dispatched case already sees the new
     * items.
     */
    public void setTranslateItems(ArrayList<MailInfo> translateItems) {
        this.translateItems = translateItems;
        dispatch(6772);
    }

    public void setBusy(boolean isBusy) {
        dispatchInternal(397538, isBusy);
    }

    @Override
    public void setLargeAttachCounts(int largeAttachCounts) {
        dispatchInternal(24841, largeAttachCounts);
    }

    @Override
    public void setTranslateReqQuery(String requestQuery) {
        dispatchInternal(237492, requestQuery);
    }

    /**
     * reloadBody is an alias for this call.
     */
    public void reloadContent() {
        dispatchInternal(502526);
    }

    public void reloadBody() {
        reloadContent();
    }

    /**
     * Goes through clearTranslation, so it follows the same path as an explicit clear.
     */
    public void restoreOriginal() {
        clearTranslation();
    }

    public void updateMenu(Menu menu) {
        dispatchInternal(566914, menu);
    }

    /**
     * The constructor finds a class by name, looks up a static no-argument method on it, calls it
     * and uses the result as the looper for mainHandler. The result must be a Looper or the cast
     * throws ClassCastException.
     */
    public TranslateFragment() {
        try {
            Class<?> ownerClass = Class.forName(KeyDecoder.decode("", (short) (XorSeed.value() ^ 0x40d9)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short key = (short) (SaltSeed.value() ^ 0x32d8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
                length++;
            }
            Method declaredMethod = ownerClass.getDeclaredMethod(new String(codes, 0, length), parameterTypes);
            Object looperObject;
            try {
                // setAccessible is needed because getDeclaredMethod can return a method that is
                // not public.
                declaredMethod.setAccessible(true);
                looperObject = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping passes on the exception the invoked method itself threw, not the
                // reflective wrapper.
                throw e.getCause();
            }
            Looper looper = (Looper) looperObject;
            // The two handlers and messageDispatcher keep a reference to this fragment, so
            // messages they receive act on its state.
            mainHandler = new ActivityHandler(this, looper);
            backgroundHandler = new AuthResultHandler(this);
            messageDispatcher = new ImportProgressCallback(this);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without a throws clause, so a
            // fragment is never left with unset handlers.
            throw sneakyThrow(thrown);
        }
    }

    // 다른 클래스에서 선택자 번호로 이 프래그먼트의 동작을 호출한다.
    public static Object dispatchStatic(int selector, Object... args) {
        // Stays null for cases that only act; only the two query cases give a Boolean, and an
        // unknown code returns null at once.
        Boolean flag = null;
        // The modulus is recomputed on each call from RuntimeState, with the same expression as
        // the instance dispatchers, so the same selector reaches the same remainder in each of
        // them.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 528:
                ((TranslateFragment) args[0]).isDetectPending = (Boolean) args[1];
                break;
            case 529:
                // Boolean query on the given text and locale; the result is unboxed first, so the
                // case must not give null.
                flag = ((Boolean) ((TranslateFragment) args[0]).dispatchInternal(386825, (String) args[1], (Locale) args[2])).booleanValue();
                break;
            case 530:
                {
                    ((TranslateFragment) args[0]).dispatchInternal(625032);
                    break;
                }
            case 531:
                // Boolean query on the locale alone, unboxed like the one above.
                flag = ((Boolean) ((TranslateFragment) args[0]).dispatchInternal(406142, (Locale) args[1])).booleanValue();
                break;
            case 532:
                {
                    ((TranslateFragment) args[0]).dispatchInternal(39177, ((Integer) args[1]).intValue());
                    break;
                }
            case 533:
                {
                    ((TranslateFragment) args[0]).dispatchInternal(290262);
                    break;
                }
            case 537:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 538:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 539:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 541:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 542:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 543:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 544:
                ((TranslateFragment) args[0]).showDialog((Integer) args[1]);
                break;
            default:
                return null;
        }
        return flag;
    }

    /**
     * Reduces the selector and switches on the remainder; remainders missing here go to
     * dispatchFallback with the already reduced code, and reducing it again there gives the same
     * value, because (a % m) % m equals a % m in Java.
     */
    private Object dispatchInternal(int selector, Object... args) {
        Object result = null;
        int code = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            // Sets one language checkbox; a null array or an index out of range throws inside the
            // try, is printed and ignored, so no state changes.
            case 356:
                {
                    int index = (Integer) args[0];
                    boolean checked = (Boolean) args[1];
                    try {
                        selectedItemStates[index] = checked;
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            case 357:
                // Boolean answer from the message view helper, unboxed so a null would throw.
                result = ((Boolean) MessageViewHelper.dispatch(186708, this)).booleanValue();
                break;
            case 358:
                {
                    // The button visibility change is skipped while the fragment is not attached
                    // to an activity.
                    boolean visible = (Boolean) args[0];
                    if (getActivity() == null) {
                        break;
                    }
                    this.bodyController.dispatch(70856, topButton, aiButton, visible);
                    break;
                }
            case 359:
                // Stored for page load and refreshTitle, which hand it the pending title.
                titleChangedListener = (OnTitleChangedListener) args[0];
                break;
            case 360:
                isAutoTranslate = (Boolean) args[0];
                break;
            case 362:
                {
                    // Installs the link-handling web view client and the header listener on the
                    // body controller.
                    this.bodyController.dispatch(379889, new LinkWebViewClient(this), headerListener);
                    break;
                }
            case 363:
                {
                    LinkTarget target = (LinkTarget) args[0];
                    View root = this.rootView;
                    // Link handling runs against rootView, so the view must already be created.
                    new LinkTextHelper(root).dispatch(366998, target);
                    break;
                }
            case 364:
                {
                    // Enables the language menu and then refreshes the toolbar menu through the
                    // same selector that the disabling case uses.
                    languageMenuEnabled = true;
                    dispatchInternal(148625);
                    break;
                }
            case 365:
                {
                    MessageViewHelper.dispatch(128767, this, ((Boolean) args[0]).booleanValue());
                    break;
                }
            case 366:
                {
                    boolean enabled = (Boolean) args[0];
                    MenuItem item = (MenuItem) args[1];
                    MessageViewHelper.dispatch(630932, this, enabled, item);
                    break;
                }
            case 367:
                {
                    // Starts a translation. When detached it only notifies the settings. Otherwise
                    // it clears the cancel flag and either asks the body controller for the text
                    // through a StringValueCallback when auto-detecting, or takes one of two
                    // dispatches chosen by a settings query.
                    boolean autoDetect = (Boolean) args[0];
                    if (getActivity() == null) {
                        this.settings.dispatch(103038);
                        break;
                    }
                    translateCanceled = false;
                    isAutoDetect = autoDetect;
                    if (autoDetect) {
                        this.bodyController.dispatch(270414, new StringValueCallback(this));
                        break;
                    }
                    if ((Boolean) this.settings.dispatch(193162)) {
                        dispatch(90483, false);
                        break;
                    }
                    this.settings.dispatch(366997);
                    dispatch(528281, true);
                    break;
                }
            case 368:
                {
                    // Clearing the translated view: translateViewLoaded is reset so the next load
                    // counts as a first load again, and the body is loaded with empty HTML and two
                    // texts built in place.
                    dispatch(354423);
                    this.bodyController.dispatch(263964);
                    translateViewLoaded = false;
                    MessageBodyController controller = this.bodyController;
                    short extraKey = (short) (CodeSeed.value() ^ 0xffffae13);
                    int[] extraCodes = new int["".length()];
                    CharStream extraStream = new CharStream("");
                    int extraLength = 0;
                    while (extraStream.hasNext()) {
                        int ch = extraStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        extraCodes[extraLength] = codec.decode(codec.offsetOf(ch) - (KeyDecoder.KEY[extraLength % KeyDecoder.KEY.length] ^ extraKey + extraLength));
                        extraLength++;
                    }
                    String extraText = new String(extraCodes, 0, extraLength);
                    // Built like the constants of the static block, but the offset is also XORed
                    // with an entry of KeyDecoder.KEY chosen by the index modulo its length.
                    short formatKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9e3e);
                    int[] formatCodes = new int["".length()];
                    CharStream formatStream = new CharStream("");
                    int formatLength = 0;
                    while (formatStream.hasNext()) {
                        int ch = formatStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        formatCodes[formatLength] = codec.decode((KeyDecoder.KEY[formatLength % KeyDecoder.KEY.length] ^ formatKey + formatKey + formatLength) + offset);
                        formatLength++;
                    }
                    controller.dispatch(225357, null, "", new String(formatCodes, 0, formatLength), extraText, null);
                    this.bodyController.dispatch(160971);
                    break;
                }
            case 369:
                {
                    // The toolbar menu is refreshed only when a parent tab pager exists, the
                    // dispatched check is true and the pager has a menu.
                    TabPagerFragment fragment = getParentTabPager();
                    if (fragment != null && (Boolean) dispatch(579677)) {
                        Menu menu = fragment.getToolbarMenu();
                        if (menu != null) {
                            updateMenu(menu);
                        }
                    }
                    break;
                }
            case 370:
                {
                    // Passes the menu to the body controller.
                    Menu menu = (Menu) args[0];
                    this.bodyController.dispatch(276887, menu);
                    break;
                }
            case 545:
                {
                    // Compares the text's language with the locale. When LocaleHelper flags the
                    // locale, its language code is replaced by a code built in place; when the
                    // settings report a change, the subtitle shows the language name, and the
                    // result says whether it changed.
                    String text = (String) args[0];
                    Locale locale = (Locale) args[1];
                    String language = locale.getLanguage();
                    if ((Boolean) LocaleHelper.dispatch(360544, locale)) {
                        short seed = (short) (CodeSeed.value() ^ 0xffffa081);
                        short step = (short) (CodeSeed.value() ^ 0xffffef23);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (length * step ^ seed));
                            length++;
                        }
                        language = new String(codes, 0, length);
                    }
                    boolean changed;
                    if ((Boolean) this.settings.dispatch(515054, text, language)) {
                        changed = true;
                        languageChanged = true;
                        // The name is taken from a static name table at the index the settings
                        // reader gives for the language; that index must lie inside the table or
                        // this throws ArrayIndexOutOfBoundsException.
                        String languageName = ((String[]) SentenceReader.dispatchStatic(154553))[((Integer) SentenceReader.dispatchStatic(463579, language)).intValue()];
                        // The second tooltip string is used only when the app supports the
                        // alternative translator and this fragment uses it; either string is
                        // formatted with the language name.
                        int messageId = MDApp.isSupportCopilotTranslate() && isCopilotTranslate() ? R.string.copilot_translate_tooltip2
                                : R.string.copilot_translate_tooltip;
                        setSubtitle(false, getAppResources().getString(messageId, languageName));
                    } else {
                        changed = false;
                    }
                    result = changed;
                    break;
                }
            case 546:
                {
                    this.bodyController.dispatch(566562, new TranslateResultCallback(this));
                    break;
                }
            case 547:
                {
                    // Width used for layout: the header web view's width, or the screen width when
                    // there is no view or it has not been laid out. For example a view still at
                    // width 0 gives displayMetrics.widthPixels, such as 1080.
                    int width;
                    if ((MDHeaderWebView) this.bodyController.dispatch(469993) != null) {
                        width = ((MDHeaderWebView) this.bodyController.dispatch(373423)).getWidth();
                    } else {
                        width = 0;
                    }
                    result = width <= 0 ? getResources().getDisplayMetrics().widthPixels : width;
                    break;
                }
            case 548:
                {
                    // True when the locale's language equals either of two codes ignoring case, or
                    // when LocaleHelper flags the locale; because of short-circuiting,
                    // LocaleHelper is asked only when neither code matches.
                    Locale locale = (Locale) args[0];
                    String language = locale.getLanguage();
                    short key = (short) (StepSeed.value() ^ 0x7585);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
                        length++;
                    }
                    boolean firstMatch = new String(codes, 0, length).equalsIgnoreCase(language);
                    boolean secondMatch = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa8a2)).equalsIgnoreCase(language);
                    result = firstMatch || secondMatch || (Boolean) LocaleHelper.dispatch(360544, locale);
                    break;
                }
            case 549:
                {
                    // Handles a translate reply status. The loading indicator is hidden first,
                    // whatever the status. Statuses -1 and -2 show the network error. Any other
                    // non-zero status shows an error: code 3209 as a snackbar with the no-result
                    // text and the code, others through MDAppEX. Status 0 shows nothing here.
                    int status = (Integer) args[0];
                    if (progressShown) {
                        progressShown = false;
                        hideLoading();
                    }
                    if (status != -1 && status != -2) {
                        if (status != 0) {
                            if (translateResult.errorCode == 3209) {
                                View root = this.rootView;
                                StringBuilder builder = new StringBuilder()
                                        .append(getAppResources().getString(R.string.trans_no_result))
                                        .append(WordDecoder.decodeJoined("", (short) (XorSeed.value() ^ 0x5d4a))).append(translateResult.errorCode);
                                short key = (short) (SaltSeed.value() ^ 0x6618);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes[length] = codec.decode(key + length + codec.offsetOf(ch));
                                    length++;
                                }
                                showSnackbar(root, builder.append(new String(codes, 0, length)).toString());
                            } else {
                                MDAppEX.showErrorMessage(0, status, translateResult.errorCode);
                            }
                        }
                    } else {
                        showSnackbar(this.rootView, getAppResources().getString(R.string.network_error_message));
                        // After a network error the handler stops here only while the settings
                        // count is below 1: with count 0 it dispatches and notifies the settings
                        // and ends, and with count 1 it goes on to the common handling below.
                        if (((Integer) this.settings.dispatch(560109)).intValue() < 1) {
                            dispatch(277185, false);
                            this.settings.dispatch(270397);
                            break;
                        }
                    }
                    this.settings.dispatch(103020);
                    // When the settings query is true, a cancelled request is only logged.
                    // Otherwise the detected language is passed to the settings, failed detection
                    // may be reported and a follow-up dispatch runs; when the query is false the
                    // result dialog is shown.
                    if ((Boolean) this.settings.dispatch(321916)) {
                        if (translateCanceled) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MaskDecoder.decodeMasked("",
                                    (short) (XorSeed.value() ^ 0x138a), (short) (XorSeed.value() ^ 0x3ada)), 3);
                            break;
                        }
                        String language = translateResult.detectedLanguage;
                        if (!TextUtils.isEmpty(language)) {
                            this.settings.dispatch(90165, language, new LogForwarder(this));
                        }
                        // The detection-failed toast needs auto-detect, a pending detection and
                        // two equal settings counts.
                        if (isAutoDetect && isDetectPending && ((Integer) this.settings.dispatch(283279)).intValue()
                                == ((Integer) this.settings.dispatch(173830)).intValue()) {
                            showToast(getAppResources().getString(R.string.translate_detect_fail));
                        }
                        dispatch(534721, false);
                        break;
                    }
                    showDialog(R.string.trans_result);
                    break;
                }
            case 550:
                {
                    // Shows the SSL error dialog after logging the error detail. The same handler
                    // goes to both the OK listener and the cancel listener, so the choice made in
                    // the dialog decides what happens to the handler.
                    SslErrorHandler handler = (SslErrorHandler) args[0];
                    String tag = MDApp.GLOBAL_TAG;
                    short seed = (short) (ShiftSeed.value() ^ 0x4c2d);
                    short step = (short) (ShiftSeed.value() ^ 0x6035);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - step);
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    IMDLog.push(tag, new StringBuilder(prefix).append(getErrorDetail()).toString(), 3);
                    NoticeDialog dialog = NoticeDialog.newInstance(DialogStyle.DEFAULT, DialogButtons.OK_CANCEL);
                    dialog.dispatch(386483, R.string.notice);
                    dialog.dispatch(534542, R.string.ssl_error);
                    SslProceedListener proceedListener = new SslProceedListener(this, handler);
                    dialog.dispatch(103206, R.string.softkey_ok, proceedListener);
                    SslCancelListener2 cancelListener = new SslCancelListener2(this, handler);
                    dialog.dispatch(109636, R.string.softkey_cancel, cancelListener);
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagSeed = (short) (StepSeed.value() ^ 0x77fe);
                    short tagStep = (short) (StepSeed.value() ^ 0x1977);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        tagCodes[tagLength] = codec.decode((KeyDecoder.KEY[tagLength % KeyDecoder.KEY.length] ^ tagSeed + tagSeed + tagLength * tagStep) + offset);
                        tagLength++;
                    }
                    dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
                    break;
                }
            case 551:
                {
                    // Brings the toolbar language menu in line with languageNames and
                    // selectedItemStates when a parent pager exists and the dispatched check
                    // passes.
                    TabPagerFragment fragment = getParentTabPager();
                    if (fragment != null && (Boolean) dispatch(463793)) {
                        boolean enabled = languageMenuEnabled;
                        int index = 0;
                        boolean showLanguages;
                        if (enabled && languageNames != null) {
                            showLanguages = true;
                        } else {
                            showLanguages = false;
                        }
                        fragment.setLanguageMenuVisible(showLanguages);
                        if (showLanguages) {
                            fragment.setLanguageNames(languageNames);
                            // The loop runs over selectedItemStates; when the names are non-null
                            // that array was built with the names' length, so both stay in step.
                            while (true) {
                                boolean[] states = selectedItemStates;
                                if (index >= states.length) {
                                    break;
                                }
                                fragment.setLanguageChecked(index, states[index]);
                                index++;
                            }
                        }
                    }
                    break;
                }
            case 552:
                {
                    MessageViewHelper.dispatch(9, this);
                    break;
                }
            case 5527:
                {
                    ((Integer) args[0]).intValue();
                    break;
                }
            case 5724:
                {
                    // The query is converted by the settings reader and stored, a settings flag is
                    // cleared, and the translate settings dialog is shown; any exception on the
                    // way is printed and the dialog is not shown.
                    String query = (String) args[0];
                    try {
                        SentenceReader settings = this.settings;
                        settings.dispatch(412055, (String) settings.dispatch(392737, query));
                        this.settings.dispatch(418502, false);
                        showDialog(R.string.setting_translate);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            default:
                return dispatchFallback(code, args);
        }
        return result;
    }

    /**
     * The whole body is in one try, so the checked exceptions of the reflective calls leave
     * through sneakyThrow; codes not handled here go to the superclass dispatch.
     */
    private Object dispatchFallback(int selector, Object... args) {
        try {
            Object result = null;
            int code = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (code) {
                case 73:
                    // The superclass runs first; topButton was set in onCreateView, which Android
                    // runs before onActivityCreated.
                    super.onActivityCreated((Bundle) args[0]);
                    topButton.setOnClickListener(new ActionClickListener5(this));
                    break;
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        ViewGroup container = (ViewGroup) args[1];
                        super.onCreateView(inflater, container, (Bundle) args[2]);
                        try {
                            // Builds the view. When it runs out of memory the error is printed and
                            // passed to the activity when that is an MDActivityEX, and whatever
                            // rootView holds at that point is returned.
                            PerfTracer.dispatch(12917);
                            rootView = inflater.inflate(R.layout.conversation_view2, container, false);
                            containerLayout = (FrameLayout) rootView.findViewById(R.id.container_parent);
                            footerLayout = (FrameLayout) rootView.findViewById(R.id.footer_layout);
                            topButton = rootView.findViewById(R.id.top_button);
                            aiButton = rootView.findViewById(R.id.ai_button);
                            // Chooses the body layout from useAltLayout.
                            if (!useAltLayout) {
                                attachHelper((ViewGroup) rootView, BodyLayout.STANDARD);
                            } else {
                                attachHelper((ViewGroup) rootView, BodyLayout.EXTENDED);
                            }
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MDActivityEX) {
                                ((MDActivityEX) activity).handleOutOfMemory();
                            }
                        }
                        result = rootView;
                        break;
                    }
                case 85:
                    {
                        // Releases view state: settings and body controller are notified, every
                        // pending message and runnable of both handlers is removed, and the
                        // handlers are nulled so later posts are skipped.
                        super.onDestroyView();
                        this.settings.dispatch(30);
                        this.bodyController.dispatch(399164);
                        Handler backgroundHandler = this.backgroundHandler;
                        if (backgroundHandler != null) {
                            backgroundHandler.removeCallbacksAndMessages(null);
                            this.backgroundHandler = null;
                        }
                        Handler mainHandler = this.mainHandler;
                        if (mainHandler != null) {
                            mainHandler.removeCallbacksAndMessages(null);
                            this.mainHandler = null;
                        }
                        headerListener = null;
                        resultListener = null;
                        this.pendingSslHandler = null;
                        break;
                    }
                case 198:
                    {
                        // Three kinds of dialog: the translate settings dialog built from the
                        // settings reader, the result dialog built from translateResult's texts
                        // and languages, and any other id left to the superclass.
                        int dialogId = (Integer) args[0];
                        if (dialogId != R.string.setting_translate) {
                            result = dialogId != R.string.trans_result ? super.createDialog(dialogId)
                                    : (DialogFragment) TranslateHelper.dispatchStatic(238215, getContext(), translateResult.sourceText,
                                    translateResult.translatedText, translateResult.targetLanguage, translateResult.detectedLanguage,
                                    new ViewCallback(this));
                            break;
                        }
                        Context context = getContext();
                        SentenceReader settings = this.settings;
                        boolean supportCopilotTranslate = MDApp.isSupportCopilotTranslate();
                        LifecycleCallback listener = new LifecycleCallback(this);
                        result = (DialogFragment) TranslateHelper.dispatchStatic(489296, context, settings, supportCopilotTranslate, listener);
                        break;
                    }
                case 244:
                    {
                        // On a repeat load the body is reloaded only if the body controller has
                        // finished loading, and the event is logged.
                        if (translateViewLoaded) {
                            if (this.bodyController.loaded) {
                                reloadBody();
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MaskDecoder.decodeMasked("",
                                    (short) (XorSeed.value() ^ 0x55fa), (short) (XorSeed.value() ^ 0x5dce)), 3);
                            break;
                        }
                        translateViewLoaded = true;
                        Handler mainHandler = this.mainHandler;
                        if (mainHandler != null) {
                            // A pending delayed scroll is dropped before the header update is
                            // scheduled.
                            mainHandler.removeMessages(MSG_DELAYED_SCROLL);
                            Handler target = this.mainHandler;
                            HeaderWebViewUpdater runnable = new HeaderWebViewUpdater(this);
                            short seed = (short) (SaltSeed.value() ^ 0x462);
                            short step = (short) (SaltSeed.value() ^ 0x7871);
                            int[] codes = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - step);
                                length++;
                            }
                            // Looks up by name a public method that takes an object of a named
                            // class and a long, and calls it on mainHandler with a
                            // HeaderWebViewUpdater and 20.
                            Class<?> targetClass = Class.forName(new String(codes, 0, length));
                            Class[] parameterTypes = {Class.forName(NameDecoder.decodeName("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffaeb7), (short) (RuntimeState.initCachedValue() ^ 0xffffd0d2))), long.class};
                            Object[] arguments = {runnable, 20L};
                            Method method = targetClass.getMethod(WordDecoder.decodeKept("", (short) (ShiftSeed.value() ^ 0xa33)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(target, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // Set even when mainHandler is already gone, so the page counts as visible
                        // without the header update.
                        pageVisible = true;
                        break;
                    }
                case 245:
                    {
                        // Logs the new size and, when both sides are at least 1, pushes back a
                        // single height update by 200 ms: changes at 0, 100 and 150 ms give one
                        // MSG_UPDATE_HEIGHT at about 350 ms.
                        int width = (Integer) args[0];
                        int height = (Integer) args[1];
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = SumDecoder.decodeKeyed("", (short) (XorSeed.value() ^ 0x2e83));
                        IMDLog.push(tag,
                                new StringBuilder(prefix).append(width)
                                .append(TextDecoder.decodePair("", (short) (StepSeed.value() ^ 0x50f2), (short) (StepSeed.value() ^ 0x5353)))
                                .append(height).toString(), 3);
                        if (width >= 1 && height >= 1) {
                            Handler mainHandler = this.mainHandler;
                            if (mainHandler != null) {
                                mainHandler.removeMessages(MSG_UPDATE_HEIGHT);
                                this.mainHandler.sendEmptyMessageDelayed(MSG_UPDATE_HEIGHT, 200L);
                            }
                        }
                        break;
                    }
                case 253:
                    {
                        String tab = (String) args[0];
                        break;
                    }
                case 317:
                    {
                        // Returns the HTML for a single message: the conversation is started with
                        // the default width, conversationId, 8, a dark flag from themeMode and the
                        // screen density, the message is appended, and the conversation is closed
                        // with the default padding and a value from another case.
                        ViewMessage message = (ViewMessage) args[0];
                        htmlTemplates.startConversation(DEFAULT_WIDTH, conversationId, 8, this.bodyController.themeMode == 1, getResources().getDisplayMetrics().density);
                        htmlTemplates.appendMessageHtml(message, true, true, (Integer) this.bodyController.dispatch(296163));
                        result = htmlTemplates.endConversation(0, null, null, DEFAULT_PADDING, (Integer) dispatchInternal(13423), true, true, true, true, 2,
                                false, this.bodyController.themeMode == 1);
                        break;
                    }
                case 318:
                    {
                        // Schedules one delayed scroll after the given number of ms, replacing any
                        // scroll still pending.
                        int delay = (Integer) args[0];
                        Handler mainHandler = this.mainHandler;
                        if (mainHandler != null) {
                            mainHandler.removeMessages(MSG_DELAYED_SCROLL);
                            this.mainHandler.sendEmptyMessageDelayed(MSG_DELAYED_SCROLL, delay);
                        }
                        break;
                    }
                case 319:
                    {
                        MessageViewHelper.dispatch(309026, this, (MenuItem) args[0]);
                        break;
                    }
                case 320:
                    result = false;
                    break;
                case 321:
                    // The progress message is posted after 50 ms only while the page is visible
                    // and the handler alive, and only on the current page unless auto-translate is
                    // off.
                    if (pageVisible && this.mainHandler != null && (isCurrentPage || !isAutoTranslate)) {
                        this.mainHandler.removeMessages(MSG_SHOW_PROGRESS);
                        this.mainHandler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 50L);
                    }
                    break;
                case 322:
                    break;
                case 323:
                    {
                        // Cleans a text: null gives an empty string. Otherwise STRIP_PATTERN
                        // matches are removed, U+2028 and U+2029, which JavaScript treats as line
                        // terminators, become spaces, and then two literal replacements run in
                        // turn.
                        String text = (String) args[0];
                        result = "";
                        if (text == null) {
                            break;
                        }
                        String stripped = STRIP_PATTERN.matcher(text).replaceAll("").replace('\u2028', ' ').replace('\u2029', ' ');
                        short firstKey = (short) (OffsetSeed.value() ^ 0xffff8921);
                        int[] firstCodes = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstLength = 0;
                        while (firstStream.hasNext()) {
                            int ch = firstStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            firstCodes[firstLength] = codec.decode(firstKey + firstKey + firstLength + codec.offsetOf(ch));
                            firstLength++;
                        }
                        String firstTarget = new String(firstCodes, 0, firstLength);
                        short replacementKey = (short) (ShiftSeed.value() ^ 0x4adf);
                        int[] replacementCodes = new int["".length()];
                        CharStream replacementStream = new CharStream("");
                        int replacementLength = 0;
                        while (replacementStream.hasNext()) {
                            int ch = replacementStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            replacementCodes[replacementLength] = codec.decode(codec.offsetOf(ch) - (replacementKey + replacementKey + replacementKey + replacementLength));
                            replacementLength++;
                        }
                        String replaced = stripped.replace(firstTarget, new String(replacementCodes, 0, replacementLength));
                        String secondTarget = TextDecoder.decodePair("",
                                (short) (ShiftSeed.value() ^ 0x34e2), (short) (ShiftSeed.value() ^ 0x6f21));
                        short seed = (short) (CodeSeed.value() ^ 0xffffc6f0);
                        short step = (short) (CodeSeed.value() ^ 0xffffb437);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (seed + length) + step);
                            length++;
                        }
                        // The second replacement runs on the output of the first, so text inserted
                        // by the first can be matched by the second.
                        result = replaced.replace(secondTarget, new String(codes, 0, length));
                        break;
                    }
                case 324:
                    // Result computed by the link text helper.
                    result = (String) LinkTextHelper.dispatchStatic(534407, (String) args[0]);
                    break;
                case 325:
                    {
                        dispatch(45392, false);
                        break;
                    }
                case 326:
                    {
                        MessageViewHelper.dispatch(38631, this, ((Boolean) args[0]).booleanValue());
                        break;
                    }
                case 329:
                    {
                        // Counts literal, non-overlapping occurrences of a built text:
                        // Pattern.quote disables regex meaning, and find goes on after the end of
                        // each match, so a target aa counts once in aaa.
                        String text = (String) args[0];
                        short seed = (short) (XorSeed.value() ^ 0x2136);
                        short step = (short) (XorSeed.value() ^ 0x255f);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(seed + length + codec.offsetOf(ch) - step);
                            length++;
                        }
                        Matcher matcher = Pattern.compile(Pattern.quote(new String(codes, 0, length))).matcher(text);
                        int count = 0;
                        while (matcher.find()) {
                            count++;
                        }
                        result = count;
                        break;
                    }
                case 330:
                    result = "";
                    break;
                case 331:
                    {
                        String text = (String) args[0];
                        // Count computed by the body controller for the text.
                        result = ((Integer) this.bodyController.dispatch(238222, text)).intValue();
                        break;
                    }
                case 332:
                    {
                        String text = (String) args[0];
                        // Flag 2 is Pattern.CASE_INSENSITIVE; every match is replaced and the
                        // result is wrapped between a built prefix and a suffix.
                        Matcher matcher = Pattern.compile(RotateDecoder.decode("", (short) (ShiftSeed.value() ^ 0xb0d),
                                (short) (ShiftSeed.value() ^ 0x70e)), 2).matcher(text);
                        short key = (short) (CodeSeed.value() ^ 0xffffd229);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
                            length++;
                        }
                        String replaced = matcher.replaceAll(new String(codes, 0, length));
                        short prefixKey = (short) (MaskSeed.value() ^ 0xffff8eae);
                        int[] prefixCodes = new int[""
                                .length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            prefixCodes[prefixLength] = codec.decode((prefixKey ^ prefixLength) + codec.offsetOf(ch));
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        result = new StringBuilder(prefix).append(replaced)
                                .append(KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff8996))).toString();
                        break;
                    }
                case 333:
                    {
                        // Disables the language menu and refreshes the toolbar through the same
                        // selector as the enabling case.
                        languageMenuEnabled = false;
                        dispatchInternal(148625);
                        break;
                    }
                case 334:
                    {
                        // Starts the item list again with one ProgressState per translate item;
                        // translateItems must be set or size() throws NullPointerException.
                        ArrayList<ProgressState> list = itemList;
                        if (list != null) {
                            list.clear();
                        }
                        for (int index = 0; index < translateItems.size(); index++) {
                            ProgressState state = new ProgressState();
                            itemList.add(state);
                        }
                        break;
                    }
                case 335:
                    // Switches to the extended body layout; the page is no longer visible until
                    // the new view loads.
                    pageVisible = false;
                    containerLayout.removeAllViews();
                    attachHelper((ViewGroup) rootView, BodyLayout.EXTENDED);
                    break;
                case 336:
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            SumDecoder.decodeSum("", (short) (XorSeed.value() ^ 0x4027)), 4);
                    result = false;
                    break;
                case 337:
                    result = ((Boolean) this.bodyController.dispatch(141658)).booleanValue();
                    break;
                case 338:
                    {
                        // True when the text after the last separator, lower-cased with the
                        // default locale, is in KNOWN_SUFFIXES. A name without a separator, or
                        // ending in one, gives false; a null name goes straight to the lookup with
                        // an empty suffix.
                        String name = (String) args[0];
                        boolean matched = false;
                        check: {
                            String suffix;
                            if (name != null) {
                                int lastIndexOf = name.lastIndexOf(MixDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8b80),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffdf8b)));
                                // substring runs before the -1 check; with -1 it takes the whole
                                // name, which is then discarded by the check.
                                suffix = name.substring(lastIndexOf + 1).toLowerCase();
                                if (lastIndexOf == -1 || suffix.length() == 0) {
                                    break check;
                                }
                            } else {
                                suffix = "";
                            }
                            if (Arrays.asList(KNOWN_SUFFIXES).contains(suffix)) {
                                matched = true;
                            }
                        }
                        result = matched;
                        break;
                    }
                case 339:
                    result = false;
                    break;
                case 340:
                    // True when either settings flag is set; the second query runs only when the
                    // first is false.
                    result = (Boolean) this.settings.dispatch(527933) || (Boolean) this.settings.dispatch(579435);
                    break;
                case 341:
                    result = false;
                    break;
                case 342:
                    {
                        MessageViewHelper.dispatch(4, this, ((Boolean) args[0]).booleanValue());
                        break;
                    }
                case 343:
                    {
                        // Runs one of two dispatches, chosen by the dispatched check.
                        if ((Boolean) dispatch(637702)) {
                            dispatch(399508);
                            break;
                        }
                        dispatch(463903, true);
                        break;
                    }
                case 344:
                    {
                        // The scale is stored on the body controller at once, while the view
                        // update is pushed back to a single MSG_UPDATE_SCALE 200 ms after the last
                        // change.
                        float scale = (Float) args[0];
                        this.bodyController.textScale = scale;
                        Handler mainHandler = this.mainHandler;
                        if (mainHandler != null) {
                            mainHandler.removeMessages(MSG_UPDATE_SCALE);
                            this.mainHandler.sendEmptyMessageDelayed(MSG_UPDATE_SCALE, 200L);
                        }
                        break;
                    }
                case 345:
                    {
                        // Without a network only the offline toast is shown; otherwise the cancel
                        // flag is cleared and the settings decide which of two dispatches run.
                        if (isNetworkAvailable()) {
                            translateCanceled = false;
                            boolean enabled = (Boolean) this.settings.dispatch(128776);
                            if (enabled) {
                                dispatch(399521, false);
                            }
                            boolean disabled = !enabled;
                            dispatch(380193, disabled);
                            break;
                        }
                        showToast(getAppResources().getString(R.string.network_offline_message));
                        break;
                    }
                case 346:
                    {
                        // An SSL error is handled at once when the dispatched check passes;
                        // otherwise the handler is parked until page load. A second error before
                        // the load replaces the parked handler.
                        SslErrorHandler handler = (SslErrorHandler) args[0];
                        String tag = MDApp.GLOBAL_TAG;
                        short seed = (short) (SaltSeed.value() ^ 0x2625);
                        short step = (short) (SaltSeed.value() ^ 0x119a);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (seed + length) + step);
                            length++;
                        }
                        String prefix = new String(codes, 0, length);
                        IMDLog.push(tag, new StringBuilder(prefix).append(getErrorDetail()).toString(), 3);
                        if ((Boolean) dispatch(315719)) {
                            dispatchInternal(483400, handler);
                            break;
                        }
                        this.pendingSslHandler = handler;
                        break;
                    }
                case 347:
                    {
                        // Marks the view as neither visible nor translated before the follow-up
                        // dispatch.
                        pageVisible = false;
                        this.bodyController.translated = false;
                        dispatch(187027);
                        break;
                    }
                case 348:
                    {
                        // Resets the body controller; savedState survives only when keepState is
                        // true.
                        boolean keepState = (Boolean) args[0];
                        this.bodyController.dispatch(379873);
                        if (!keepState) {
                            savedState = null;
                        }
                        break;
                    }
                case 349:
                    {
                        // Builds a fresh request from the content and both languages. The address
                        // is read from the app config under a built key, the call is tagged as API
                        // 125 with a millisecond timestamp, device id and app version, and it is
                        // sent with backgroundHandler as the reply target.
                        String content = (String) args[0];
                        String sourceLanguage = (String) args[1];
                        String targetLanguage = (String) args[2];
                        boolean autoDetect = (Boolean) args[3];
                        (translateRequest = new PayloadRecord()).dispatch(437803, content, sourceLanguage, targetLanguage, autoDetect);
                        BaseAttachment request = translateRequest;
                        IConfigApp config = IConfigApp.getInstance();
                        short seed = (short) (CodeSeed.value() ^ 0xffff9490);
                        short step = (short) (CodeSeed.value() ^ 0xffffaf9d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(seed + length + codec.offsetOf(ch) - step);
                            length++;
                        }
                        request.address = config.getValue(new String(codes, 0, length));
                        translateRequest.apiName = RotateDecoder.decode("", (short) (StepSeed.value() ^ 0x267c), (short) (StepSeed.value() ^ 0x3128));
                        translateRequest.apiVersion = LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffa042));
                        translateRequest.apiId = 125;
                        translateRequest.timestamp = String.valueOf(System.currentTimeMillis());
                        translateRequest.deviceId = SettingsStore3.getInstance().getDeviceId(getContext());
                        translateRequest.appVersion = AppInfo.getVersionName(getContext());
                        TranslateClient.getInstance().request(translateRequest, this.backgroundHandler);
                        break;
                    }
                case 350:
                    {
                        // Same as the request above, with an extra option name and value, and
                        // tagged as API 126.
                        String content = (String) args[0];
                        String sourceLanguage = (String) args[1];
                        String targetLanguage = (String) args[2];
                        boolean autoDetect = (Boolean) args[3];
                        String option = (String) args[4];
                        String optionValue = (String) args[5];
                        (translateRequest = new PayloadRecord()).dispatch(354110, content, sourceLanguage, targetLanguage, autoDetect, option, optionValue);
                        BaseAttachment request = translateRequest;
                        IConfigApp config = IConfigApp.getInstance();
                        short key = (short) (SaltSeed.value() ^ 0x11a4);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
                            length++;
                        }
                        request.address = config.getValue(new String(codes, 0, length));
                        translateRequest.apiName = KeyDecoder.decode("", (short) (CodeSeed.value() ^ 0xffffc868));
                        translateRequest.apiVersion = SumDecoder.decodeSum("", (short) (CodeSeed.value() ^ 0xffff865f));
                        translateRequest.apiId = 126;
                        translateRequest.timestamp = String.valueOf(System.currentTimeMillis());
                        translateRequest.deviceId = SettingsStore3.getInstance().getDeviceId(getContext());
                        translateRequest.appVersion = AppInfo.getVersionName(getContext());
                        TranslateClient.getInstance().request(translateRequest, this.backgroundHandler);
                        break;
                    }
                case 351:
                    {
                        MessageViewHelper.dispatch(270401, this, ((Boolean) args[0]).booleanValue());
                        break;
                    }
                case 352:
                    {
                        // Restores the original body: the translated view counts as unloaded and
                        // the standard layout is attached again before bodyHtml is loaded.
                        dispatch(264311);
                        translateViewLoaded = false;
                        attachHelper((ViewGroup) rootView, BodyLayout.STANDARD);
                        MessageBodyController controller = this.bodyController;
                        String html = bodyHtml;
                        short seed = (short) (ShiftSeed.value() ^ 0x13a8);
                        short step = (short) (ShiftSeed.value() ^ 0x26d0);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (length * step ^ seed));
                            length++;
                        }
                        String extraText = new String(codes, 0, length);
                        controller.dispatch(154539, null, html, NameDecoder.decodeBrief("", (short) (CodeSeed.value() ^ 0xffffe0c6)), extraText, null);
                        break;
                    }
                case 353:
                    {
                        // Cancels: translateCanceled makes a late reply only be logged, the client
                        // is cancelled only when the settings report a running request, and the
                        // original body is restored.
                        this.settings.dispatch(141668, true);
                        translateCanceled = true;
                        if ((Boolean) this.settings.dispatch(463553)) {
                            TranslateClient.getInstance().cancel();
                        }
                        restoreOriginal();
                        this.settings.dispatch(38658);
                        break;
                    }
                case 355:
                    {
                        // A null list leaves selectedItemStates as it was; a non-null one gets a
                        // new all-true array of the same length.
                        String[] names = (String[]) args[0];
                        languageNames = names;
                        if (names != null) {
                            Arrays.fill(selectedItemStates = new boolean[names.length], true);
                        }
                        break;
                    }
                case 608:
                    {
                        // After the superclass, the page load runs several dispatches, refreshes
                        // the menu and passes the pending title on. It then reloads on a theme
                        // change or a pending reload, and finally passes on any parked SSL
                        // handler.
                        super.onPageLoad();
                        dispatch(64749);
                        dispatchInternal(148625);
                        dispatch(154833);
                        if (titleChangedListener != null && !TextUtils.isEmpty(pendingTitle)) {
                            titleChangedListener.onTitleChanged(pendingTitle);
                        }
                        // A theme change while the page is visible takes precedence over a pending
                        // reload; the pending flag is cleared either way.
                        if (pageVisible && this.bodyController.themeMode != ((Integer) this.bodyController.dispatch(521491)).intValue()) {
                            dispatch(470340, false, null);
                        } else if (hasPendingReload) {
                            dispatch(103333);
                        }
                        hasPendingReload = false;
                        SslErrorHandler pendingHandler = this.pendingSslHandler;
                        if (pendingHandler != null) {
                            dispatchInternal(483400, pendingHandler);
                            this.pendingSslHandler = null;
                        }
                        break;
                    }
                case 2665:
                    // Scale value from the body controller, returned boxed.
                    result = ((Float) this.bodyController.dispatch(431360)).floatValue();
                    break;
                case 3905:
                    {
                        // Logs the change and, when the overlay is VISIBLE (0), calls a method
                        // found by name on mainHandler with an ActionRunnable and 300.
                        super.onConfigurationChanged((Configuration) args[0]);
                        IMDLog.push(MDApp.GLOBAL_TAG, NameDecoder.decodeBrief("", (short) (CodeSeed.value() ^ 0xffffd581)), 3);
                        if (this.mainHandler != null && overlayView != null && overlayView.getVisibility() == 0) {
                            Handler target = this.mainHandler;
                            ActionRunnable runnable = new ActionRunnable(this);
                            Class<?> targetClass = Class.forName(TextDecoder.decode("",
                                    (short) (StepSeed.value() ^ 0x5802)));
                            Class[] parameterTypes = {Class.forName(WordDecoder.decodeJoined("", (short) (ShiftSeed.value() ^ 0x5fae))),
                                    long.class};
                            Object[] arguments = {runnable, 300L};
                            short key = (short) (OffsetSeed.value() ^ 0xffffa07a);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[length] = codec.decode(key + length + codec.offsetOf(ch));
                                length++;
                            }
                            Method method = targetClass.getMethod(new String(codes, 0, length), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(target, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                case 4142:
                    {
                        String url = (String) args[0];
                        ((Integer) args[1]).intValue();
                        String token = (String) args[2];
                        String callbackUrl = (String) args[3];
                        String largeAttachId = (String) args[4];
                        ((Integer) args[5]).intValue();
                        break;
                    }
                case 4143:
                    {
                        ((Integer) args[0]).intValue();
                        String[] tokens = (String[]) args[1];
                        String[] streamingInfos = (String[]) args[2];
                        ((Integer) args[3]).intValue();
                        break;
                    }
                case 4567:
                    {
                        // Hands the web view's key press to the activity so its key handling
                        // applies; while detached it is dropped.
                        KeyEvent keyEvent = (KeyEvent) args[0];
                        if (getActivity() != null) {
                            getActivity().onKeyDown(keyEvent.getKeyCode(), keyEvent);
                        }
                        break;
                    }
                case 4820:
                    {
                        // The busy flag goes to the body controller; the follow-up task runs on
                        // the UI thread and only while attached.
                        boolean isBusy = (Boolean) args[0];
                        this.bodyController.dispatch(193175, isBusy);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new SyncTask2(this));
                        }
                        break;
                    }
                default:
                    // Codes handled by neither switch go to the superclass with the reduced code.
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shown through the same view-based toast as showResult.
     */
    public void showSnackbar(View view, String text) {
        showToastWithView(view, text);
    }

    // The header web view has taken the new text scale: lay the header out again.
    public void onScaleApplied() {
        updateHeaderLayout();
    }

    // Hands the title waiting for the loaded page to the title listener.
    public void refreshTitle() {
        if (titleChangedListener != null && !TextUtils.isEmpty(pendingTitle)) {
            titleChangedListener.onTitleChanged(pendingTitle);
        }
    }

    /**
     * isPageLoaded is dispatched only when pageVisible is already true.
     */
    public boolean isRenderReady() {
        return pageVisible && isPageLoaded();
    }

    // Before another screen opens an item of the mail: the view is no longer busy.
    public void prepareLaunch() {
        setBusy(false);
    }

    /**
     * Supplied by each concrete subclass; nothing in this class calls it.
     */
    public abstract String getTranslateTitle();

    public abstract void bindTranslateView();

    @Override
    public void setLargeAttachInfosForPrefetch(ArrayList<SummaryEntry> largeAttachInfos) {}

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable object is thrown; the return type lets
        // callers write throw sneakyThrow(e) where the compiler expects the method to end.
        throw (T) thrown;
    }
}
