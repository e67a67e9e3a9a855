/*
 * Routes a WebView's page, resource, SSL, scale and navigation events through one integer-keyed
 * dispatcher that decides where each link goes: a document viewer, another app, a board or mail
 * screen, a download, or the WebView itself. Every overridden callback except onRenderProcessGone
 * packs its arguments into an Object array and calls dispatch. dispatch reduces the code modulo a
 * key built from RuntimeState.touch() and runs the matching case, and any action without a case
 * falls to dispatchExtra, which has its own cases. Cases call one another the same way, so a
 * single link can pass through host checks, policy checks and launches. Shared state is the weak
 * fragment reference plus the urlHandled and sslErrorReported flags, and names, hosts and log
 * messages are rebuilt at run time from encoded literals by per-code-point arithmetic.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.esns.RNUtility;
import com.lansabex.mms.ui.link.GCloudLinkHandler;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Extends WebViewClient so a WebView can hand it its events; one instance serves the fragment
 * given to its constructor, and the public fields below are its only per-instance state.
 */
public class LinkWebViewClient extends WebViewClient {
    /**
     * These four public constants are assigned only in the static initializer below, once per
     * class load, so any reader sees finished strings after the class is initialized; each is
     * built from an encoded literal plus keys read from seed providers at that moment.
     */
    public static final String LINK_PREFIX;
    public static final String LINK_SUFFIX;
    public static final String LINK_TOKEN;
    public static final String LINK_MARKER;
    /**
     * Set to true by dispatch case 1 and never cleared in this class; while it is true, case 31
     * makes every shouldOverrideUrlLoading call return true without reading the url, so the
     * WebView loads nothing new by navigation.
     */
    public boolean urlHandled;
    /**
     * Starts false and becomes true after the first SSL error is logged and passed to the
     * fragment; later errors on the same client take the short branch in case 27, which logs at
     * level 4 and does not pass the handler on.
     */
    public boolean sslErrorReported = false;
    /**
     * Weak, so this client, which the WebView holds, does not keep the fragment alive after it is
     * destroyed; the field is read only in case 8, which returns the referent or null once it is
     * cleared, and each site that fetches the fragment through dispatch(302594) checks the result
     * for null before use.
     */
    public WeakReference<TranslateFragment> activityRef;

    // The constants are decoded at class load time from their encoded form.
    static {
        // seedMask is a constant combination of two literals; it is mixed with the runtime seed on
        // the next lines, so prefixKey changes with whatever RuntimeState.touch() returns.
        int seedMask = 0x28240ce7 ^ 0xd7dbb5ee;
        int seed = RuntimeState.touch();
        // (a | b) & (~a | ~b) keeps each bit that is set in exactly one operand, so this is seed ^
        // seedMask; the short cast keeps only the low 16 bits and sign-extends them in later int
        // arithmetic, so a result of 0x00018000 becomes -32768.
        short prefixKey = (short) ((seed | seedMask) & (~seed | ~seedMask));
        // The array is sized by the literal's char count; a code point never takes fewer than one
        // char, so if the iterator yields one value per code point the filled count stays within
        // the array, and new String below copies only the first prefixLength entries.
        int[] prefixCodes = new int[""
                .length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            // The codec is chosen per code point, so characters of one literal may go through
            // different codecs; decode and encode for a given character always use the same codec
            // instance.
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The loop below adds carry into sum without the + operator: XOR gives the sum without
            // carries, AND shifted left gives the carries, repeated until none remain. Starting
            // both at prefixKey yields 2 * prefixKey; with prefixKey 3 the steps are (sum 0, carry
            // 6) then (sum 6, carry 0), ending at 6.
            int sum = prefixKey;
            int carry = prefixKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The amount removed is 2 * prefixKey from the loop, plus prefixKey again, plus the
            // character's index, so the shift grows by one per character; with prefixKey 2 the
            // character at index 1 is lowered by 4 + 2 + 1 = 7 before re-encoding. int arithmetic
            // wraps silently on overflow.
            prefixCodes[prefixLength] = codec.encode(decoded - (sum + prefixKey + prefixLength));
            // The same carry loop, used here to add 1 to prefixLength: starting from 3 the steps
            // are (2, carry 2), (0, carry 4), (4, carry 0), ending at 4.
            int increment = 1;
            while (increment != 0) {
                int partial = prefixLength ^ increment;
                increment = (prefixLength & increment) << 1;
                prefixLength = partial;
            }
        }
        // new String(int[], int, int) throws IllegalArgumentException for any entry that is not a
        // valid Unicode code point, and a throw here fails class initialization, so every later
        // use of the class would fail too.
        LINK_PREFIX = new String(prefixCodes, 0, prefixLength);
        // This line and the next use the (a | b) & (~a | ~b) shape, which equals a ^ b whenever
        // the operands in both halves are the same value.
        int suffixMask = (0x5a9aee78 | 0x2017108e) & (~1520103032 | ~538382478);
        int suffixKey = (suffixMask | 0x7a8d881a) & (~suffixMask | ~2056095770);
        int suffixSalt = ~2107828349 & 0x7da2abf0 | ~2107812848 & 0x7da2e87d;
        int suffixSeed = CipherSeed.get();
        int suffixSaltSeed = CipherSeed.get();
        // The key passed is suffixKey ^ suffixSeed and the salt is suffixSaltSeed ^ suffixSalt,
        // both written in the ~a & b | ~b & a or (a | b) & (~a | ~b) form and truncated to short
        // before TextCipher.reveal receives them.
        LINK_SUFFIX = TextCipher.reveal("",
                (short) (~suffixKey & suffixSeed | ~suffixSeed & suffixKey),
                (short) ((suffixSaltSeed | suffixSalt) & (~suffixSaltSeed | ~suffixSalt)));
        // LINK_TOKEN depends on three provider reads made in this order, RuntimeState.touch() and
        // then MaskSeed.get() twice; if the providers keep state, reordering these lines could
        // change the result.
        int tokenSeed = RuntimeState.touch();
        int tokenMask = (0x37f04be | 0x2ef98481) & (~58655934 | ~788104321);
        int tokenSaltMask = (0x1df7073b | 0x7e9c6375) & (~502728507 | ~2124178293);
        // ~m & s | ~s & m is m ^ s, so the key is MaskSeed ^ tokenMask ^ tokenSeed, cut to 16
        // bits.
        short tokenKey = (short) (MaskSeed.get() ^ (~tokenMask & tokenSeed | ~tokenSeed & tokenMask));
        short tokenSalt = (short) (MaskSeed.get() ^ (tokenSaltMask | 0x636b3910) & (~tokenSaltMask | ~1667971344));
        int[] tokenCodes = new int[""
                .length()];
        CodePointIterator tokenIterator = new CodePointIterator("");
        int tokenLength = 0;
        while (tokenIterator.hasNext()) {
            int codePoint = tokenIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each character is first lowered by tokenKey plus its index; the salt is added back
            // on the next line.
            int shifted = codec.decode(codePoint) - (tokenKey + tokenLength);
            // (x & s) + (x | s) equals x + s, because the AND counts shared bits once and the OR
            // counts every set bit once; with x = 5 and s = 3 it is 1 + 7 = 8. Each character
            // therefore ends up shifted by tokenSalt - tokenKey - index.
            tokenCodes[tokenLength] = codec.encode((shifted & tokenSalt) + (shifted | tokenSalt));
            tokenLength++;
        }
        LINK_TOKEN = new String(tokenCodes, 0, tokenLength);
        // markerMaskedSeed is one ShiftSeed read mixed with a constant; the ~a & b | ~b & a form
        // in the call below is XOR, so the marker key is the XOR of two separate ShiftSeed reads
        // and that constant.
        int markerMaskedSeed = ShiftSeed.get() ^ (0x4b03ac6f | 0x99bdeef6) & (~1258531951 | ~-1715605770);
        int offsetSeed = OffsetSeed.get();
        int markerSalt = ~-1098404668 & offsetSeed | ~offsetSeed & 0xbe87acc4;
        int markerSeed = ShiftSeed.get();
        int markerSaltSeed = ShiftSeed.get();
        LINK_MARKER = StringVault.reveal("",
                (short) (~markerMaskedSeed & markerSeed | ~markerSeed & markerMaskedSeed),
                (short) ((markerSaltSeed | markerSalt) & (~markerSaltSeed | ~markerSalt)));
    }

    /**
     * Public entry to the same dispatcher; case 31 calls it interchangeably with dispatch, and it
     * returns whatever the selected case leaves in result, or null from dispatchExtra's default.
     */
    public Object invoke(int code, Object... objects) {
        return dispatch(code, objects);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Arguments travel in an Object array, so the receiving case casts them back by position;
        // it must read objects[0] as a WebView and objects[1] as a String, or a ClassCastException
        // follows.
        dispatch(360552, view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Forwarded like the other callbacks; the dispatcher's return value is ignored because
        // onPageFinished returns nothing.
        dispatch(180289, view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Three arguments are packed here; favicon may be null and is passed on unchanged.
        dispatch(45092, view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
        // This method calls neither proceed() nor cancel() on the handler itself; that decision is
        // left to the dispatched case.
        dispatch(553695, webview, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Unlike the other callbacks this one runs inline: it logs a rebuilt message at level 3
        // and then, if the view's context is an MDActivityEX, asks that activity to show its
        // out-of-memory error and exit.
        String tag = MDApp.GLOBAL_TAG;
        short messageKey = (short) (ShiftSeed.get() ^ 0x1900);
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each character is raised by twice messageKey plus its index; the key comes from
            // ShiftSeed at call time, so the message is rebuilt on every renderer loss.
            messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageLength + codec.decode(codePoint));
            messageLength++;
        }
        IMDLog.push(tag, new String(messageCodes, 0, messageLength), 3);
        // getContext returns the context the WebView was created with; if that is a wrapper or
        // another activity type, the instanceof test fails and only the log entry is written.
        Context context = view.getContext();
        if (context instanceof MDActivityEX) {
            ((MDActivityEX) context).showOomErrorAndExit();
        }
        // Returning true tells WebView the app has dealt with the lost renderer, so the framework
        // does not end the app; this WebView instance cannot be used again afterwards.
        return true;
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // The float arguments are boxed to Float by the varargs call and unboxed again in the
        // receiving case.
        dispatch(160979, view, oldScale, newScale);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The cast accepts null, and a null WebResourceResponse lets WebView fetch the resource
        // itself; any other non-response object would throw ClassCastException here.
        return (WebResourceResponse) dispatch(624516, view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The cast result is unboxed to boolean on return, so if the selected case leaves result
        // null, as dispatchExtra's default does for an action with no case, this throws
        // NullPointerException.
        return (Boolean) dispatch(508633, view, url);
    }

    public LinkWebViewClient(TranslateFragment activity) {
        // Only the weak reference is stored; the parameter is a TranslateFragment despite its
        // name, and urlHandled and sslErrorReported keep their false starting values.
        activityRef = new WeakReference<>(activity);
    }

    // The action code is reduced modulo a runtime key before it selects a handler.
    public Object dispatch(int code, Object... objects) {
        // Stays null for cases that only act and never assign result, such as the callback
        // forwards, the SSL and scale handlers and the document launch.
        Object result = null;
        // Java's % keeps the sign of code, so a negative code yields zero or a negative action,
        // which matches no case here or in dispatchExtra; a key of zero throws
        // ArithmeticException. RuntimeState.touch() is read on every call, so a given code picks
        // the same case only while it returns the same value.
        int action = code % (0x2d86ed1b ^ RuntimeState.touch());
        switch (action) {
            // Sets the flag that case 31 tests first; nothing in this class clears it.
            case 1:
                this.urlHandled = true;
                break;
            case 2:
                {
                    // Takes one Uri and compares its host case-insensitively against a ladder of
                    // rebuilt names; the first match picks which target string travels with the
                    // Uri to dispatch(328353), and the case returns whether any name matched.
                    Uri parsedUri = (Uri) objects[0];
                    // getHost can be null for an opaque or host-less Uri; equalsIgnoreCase(null)
                    // returns false, so a null host fails every test, reaches handled = false and
                    // dispatches nothing.
                    String host = parsedUri.getHost();
                    short firstKey = (short) (ShiftSeed.get() ^ 0x466);
                    short firstSalt = (short) (ShiftSeed.get() ^ 0x7014);
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each character is raised by firstKey, firstSalt and its index.
                        firstCodes[firstLength] = codec.encode(firstKey + firstLength + codec.decode(codePoint) + firstSalt);
                        firstLength++;
                    }
                    // The rebuilt name is the left operand, so a null host cannot cause a
                    // NullPointerException here.
                    boolean firstMatches = new String(firstCodes, 0, firstLength).equalsIgnoreCase(host);
                    boolean handled = true;
                    if (firstMatches) {
                        // First match: the Uri goes out with a target rebuilt by CharMixer.decode;
                        // the nested dispatch's return value is discarded and handled stays true.
                        dispatch(328353, parsedUri,
                                CharMixer.decode("",
                                (short) (XorSeed.get() ^ 0xffffbd8c)));
                    } else {
                        short secondKey = (short) (CipherSeed.get() ^ 0x4d4c);
                        int[] secondCodes = new int["".length()];
                        CodePointIterator secondIterator = new CodePointIterator("");
                        int secondLength = 0;
                        while (secondIterator.hasNext()) {
                            int codePoint = secondIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // The parentheses make the XOR of key and index happen before the
                            // addition; without them + would bind first.
                            secondCodes[secondLength] = codec.encode((secondKey ^ secondLength) + codec.decode(codePoint));
                            secondLength++;
                        }
                        // Second match sends a third rebuilt string as the target; the later
                        // matches all send EncodedConfig.FALLBACK_URL instead.
                        if (new String(secondCodes, 0, secondLength).equalsIgnoreCase(host)) {
                            short thirdKey = (short) (PadSeed.get() ^ 0xffffec9c);
                            int[] thirdCodes = new int[""
                                    .length()];
                            CodePointIterator thirdIterator = new CodePointIterator("");
                            int thirdLength = 0;
                            while (thirdIterator.hasNext()) {
                                int codePoint = thirdIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey + thirdLength));
                                thirdLength++;
                            }
                            dispatch(328353, parsedUri, new String(thirdCodes, 0, thirdLength));
                        } else {
                            short thirdKey = (short) (CipherSeed.get() ^ 0x1146);
                            int[] thirdCodes = new int["".length()];
                            CodePointIterator thirdIterator = new CodePointIterator("");
                            int thirdLength = 0;
                            while (thirdIterator.hasNext()) {
                                int codePoint = thirdIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // This name subtracts twice thirdKey plus the index, unlike the
                                // branch above, which subtracts thirdKey once; the two names come
                                // from different keys even though both variables are called
                                // thirdCodes.
                                thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey + thirdKey + thirdLength));
                                thirdLength++;
                            }
                            // Three alternatives share one condition; if any equals the host the
                            // whole test is false and the else at the end sends the fallback
                            // target.
                            if (!new String(thirdCodes, 0, thirdLength).equalsIgnoreCase(host)
                                    && !TextScrambler.reveal("", (short) (PadSeed.get() ^ 0xffffb027),
                                    (short) (PadSeed.get() ^ 0xffffff22)).equalsIgnoreCase(host)
                                    && !StringShifter.decode("", (short) (PadSeed.get() ^ 0xffffaef7))
                                    .equalsIgnoreCase(host)) {
                                short fourthKey = (short) (OffsetSeed.get() ^ 0xffff94c7);
                                int[] fourthCodes = new int["".length()];
                                CodePointIterator fourthIterator = new CodePointIterator("");
                                int fourthLength = 0;
                                while (fourthIterator.hasNext()) {
                                    int codePoint = fourthIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    fourthCodes[fourthLength] = codec.encode(codec.decode(codePoint)
                                            - (KeyTable.KEYS[fourthLength % KeyTable.KEYS.length] ^ fourthKey + fourthLength));
                                    fourthLength++;
                                }
                                if (!new String(fourthCodes, 0, fourthLength).equalsIgnoreCase(host)
                                        && !CodeTranslator.decode("",
                                        (short) (CipherSeed.get() ^ 0x6fa)).equalsIgnoreCase(host)) {
                                    short fifthKey = (short) (XorSeed.get() ^ 0xffff8f8d);
                                    int[] fifthCodes = new int[""
                                            .length()];
                                    CodePointIterator fifthIterator = new CodePointIterator("");
                                    int fifthLength = 0;
                                    while (fifthIterator.hasNext()) {
                                        int codePoint = fifthIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        fifthCodes[fifthLength] = codec.encode(fifthKey + fifthLength + codec.decode(codePoint));
                                        fifthLength++;
                                    }
                                    // Only when the host misses every name does the case report
                                    // false, which tells the caller the link was not taken here.
                                    if (!new String(fifthCodes, 0, fifthLength).equalsIgnoreCase(host)) {
                                        handled = false;
                                    } else {
                                        dispatch(328353, parsedUri, EncodedConfig.FALLBACK_URL);
                                    }
                                } else {
                                    dispatch(328353, parsedUri, EncodedConfig.FALLBACK_URL);
                                }
                            } else {
                                dispatch(328353, parsedUri, EncodedConfig.FALLBACK_URL);
                            }
                        }
                    }
                    result = handled;
                    break;
                }
            case 3:
                {
                    // Returns true when the Uri's host equals any of a long list of rebuilt names,
                    // ignoring case; a null host equals none of them and yields false.
                    String host = ((Uri) objects[0]).getHost();
                    boolean allowed;
                    // Each nested if runs only when all earlier names missed, so the comparisons
                    // run in order and stop at the first hit, which falls out through the closing
                    // braces to allowed = true.
                    check: {
                        if (!StringVault.restore("", (short) (OffsetSeed.get() ^ 0xffffdc51),
                                (short) (OffsetSeed.get() ^ 0xffffa99c)).equalsIgnoreCase(host)) {
                            short firstKey = (short) (RuntimeState.touch() ^ 0xffff91b3);
                            short firstSalt = (short) (RuntimeState.touch() ^ 0xffff8921);
                            int[] firstCodes = new int["".length()];
                            CodePointIterator firstIterator = new CodePointIterator("");
                            int firstLength = 0;
                            while (firstIterator.hasNext()) {
                                int codePoint = firstIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // Lowers each character by firstKey plus its index and then by
                                // firstSalt; both come from RuntimeState.touch() at call time.
                                firstCodes[firstLength] = codec.encode(codec.decode(codePoint) - (firstKey + firstLength) - firstSalt);
                                firstLength++;
                            }
                            if (!new String(firstCodes, 0, firstLength).equalsIgnoreCase(host)
                                    && !StringShifter.reveal("",
                                    (short) (StepSeed.get() ^ 0x3ad5), (short) (StepSeed.get() ^ 0x4d4d)).equalsIgnoreCase(host)
                                    && !CodeTranslator.restore("", (short) (PadSeed.get() ^ 0xffffcecb))
                                    .equalsIgnoreCase(host)) {
                                short secondKey = (short) (ShiftSeed.get() ^ 0xfdf);
                                int[] secondCodes = new int["".length()];
                                CodePointIterator secondIterator = new CodePointIterator("");
                                int secondLength = 0;
                                while (secondIterator.hasNext()) {
                                    int codePoint = secondIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // Subtracts three times secondKey plus the index; with
                                    // secondKey 2 the character at index 4 drops by 10.
                                    secondCodes[secondLength] = codec.encode(codec.decode(codePoint) - (secondKey + secondKey + secondKey + secondLength));
                                    secondLength++;
                                }
                                if (!new String(secondCodes, 0, secondLength).equalsIgnoreCase(host)) {
                                    short thirdKey = (short) (PadSeed.get() ^ 0xffff8a4a);
                                    short thirdSalt = (short) (PadSeed.get() ^ 0xffffcc53);
                                    int[] thirdCodes = new int[""
                                            .length()];
                                    CodePointIterator thirdIterator = new CodePointIterator("");
                                    int thirdLength = 0;
                                    while (thirdIterator.hasNext()) {
                                        int codePoint = thirdIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        thirdCodes[thirdLength] = codec.encode(codec.decode(codePoint)
                                                - (KeyTable.KEYS[thirdLength % KeyTable.KEYS.length] ^ thirdLength * thirdSalt + thirdKey));
                                        thirdLength++;
                                    }
                                    if (!new String(thirdCodes, 0, thirdLength).equalsIgnoreCase(host)) {
                                        short fourthKey = (short) (OffsetSeed.get() ^ 0xffff95f9);
                                        short fourthSalt = (short) (OffsetSeed.get() ^ 0xffffd951);
                                        int[] fourthCodes = new int["".length()];
                                        CodePointIterator fourthIterator = new CodePointIterator("");
                                        int fourthLength = 0;
                                        while (fourthIterator.hasNext()) {
                                            int codePoint = fourthIterator.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                            fourthCodes[fourthLength] = codec.encode(codec.decode(codePoint) - (fourthKey + fourthLength) + fourthSalt);
                                            fourthLength++;
                                        }
                                        if (!new String(fourthCodes, 0, fourthLength).equalsIgnoreCase(host)
                                                && !StringVault.reveal("",
                                                (short) (MaskSeed.get() ^ 0x1997), (short) (MaskSeed.get() ^ 0x379f))
                                                .equalsIgnoreCase(host)
                                                && !TextMask.reveal("",
                                                (short) (StepSeed.get() ^ 0x5e56), (short) (StepSeed.get() ^ 0x83d))
                                                .equalsIgnoreCase(host) && !CharMixer.decode("",
                                                (short) (OffsetSeed.get() ^ 0xffffc832)).equalsIgnoreCase(host)) {
                                            short fifthKey = (short) (PadSeed.get() ^ 0xffff9ca0);
                                            int[] fifthCodes = new int["".length()];
                                            CodePointIterator fifthIterator = new CodePointIterator("");
                                            int fifthLength = 0;
                                            while (fifthIterator.hasNext()) {
                                                int codePoint = fifthIterator.next();
                                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                                fifthCodes[fifthLength] = codec.encode((fifthKey ^ fifthLength) + codec.decode(codePoint));
                                                fifthLength++;
                                            }
                                            if (!new String(fifthCodes, 0, fifthLength).equalsIgnoreCase(host)) {
                                                short sixthKey = (short) (XorSeed.get() ^ 0xffff8791);
                                                int[] sixthCodes = new int["".length()];
                                                CodePointIterator sixthIterator = new CodePointIterator("");
                                                int sixthLength = 0;
                                                while (sixthIterator.hasNext()) {
                                                    int codePoint = sixthIterator.next();
                                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                                    sixthCodes[sixthLength] = codec.encode(codec.decode(codePoint) - (sixthKey + sixthLength));
                                                    sixthLength++;
                                                }
                                                if (!new String(sixthCodes, 0, sixthLength).equalsIgnoreCase(host)
                                                        && !StringDecoder.decode("",
                                                        (short) (RuntimeState.touch() ^ 0xffffa84d)).equalsIgnoreCase(host)) {
                                                    short seventhKey = (short) (CipherSeed.get() ^ 0x63b6);
                                                    short seventhSalt = (short) (CipherSeed.get() ^ 0x4ed6);
                                                    int[] seventhCodes = new int[""
                                                            .length()];
                                                    CodePointIterator seventhIterator = new CodePointIterator("");
                                                    int seventhLength = 0;
                                                    while (seventhIterator.hasNext()) {
                                                        int codePoint = seventhIterator.next();
                                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                                        // Here the multiply binds first and XOR last, giving
                                                        // (i * seventhSalt) ^ seventhKey, with no table
                                                        // entry involved.
                                                        seventhCodes[seventhLength] = codec.encode(codec.decode(codePoint) - (seventhLength * seventhSalt ^ seventhKey));
                                                        seventhLength++;
                                                    }
                                                    if (!new String(seventhCodes, 0, seventhLength).equalsIgnoreCase(host)) {
                                                        short eighthKey = (short) (StepSeed.get() ^ 0x7987);
                                                        int[] eighthCodes = new int["".length()];
                                                        CodePointIterator eighthIterator = new CodePointIterator("");
                                                        int eighthLength = 0;
                                                        while (eighthIterator.hasNext()) {
                                                            int codePoint = eighthIterator.next();
                                                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                                            eighthCodes[eighthLength] = codec.encode(eighthKey + eighthKey + eighthKey + eighthLength + codec.decode(codePoint));
                                                            eighthLength++;
                                                        }
                                                        if (!new String(eighthCodes, 0, eighthLength).equalsIgnoreCase(host)
                                                                && !TextCipher.decode("",
                                                                (short) (StepSeed.get() ^ 0x232a)).equalsIgnoreCase(host)
                                                                && !CodeTranslator.decode("",
                                                                (short) (PadSeed.get() ^ 0xffffc795)).equalsIgnoreCase(host)) {
                                                            // Reached only after every name has missed; break
                                                            // check jumps past allowed = true.
                                                            allowed = false;
                                                            break check;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by falling out of any matched branch, since none of them assigns
                        // allowed itself.
                        allowed = true;
                    }
                    result = allowed;
                    break;
                }
            case 4:
                {
                    // Expects an Integer mode, with 6 and 7 parsed specially, and a url string.
                    // With a fragment and a working network it fills a MetaInfo, parses the url by
                    // mode, logs a summary and launches DocViewerActivity2; with no network it
                    // sends the network error message instead, and with no fragment it does
                    // nothing.
                    int type = (Integer) objects[0];
                    String url = (String) objects[1];
                    short filesKey = (short) (CipherSeed.get() ^ 0x2f98);
                    int[] filesCodes = new int["".length()];
                    CodePointIterator filesIterator = new CodePointIterator("");
                    int filesLength = 0;
                    while (filesIterator.hasNext()) {
                        int codePoint = filesIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        filesCodes[filesLength] = codec.encode(codec.decode(codePoint) - (filesKey + filesKey + filesKey + filesLength));
                        filesLength++;
                    }
                    // linkFiles begins the log line for mode 7 and linkWorks the one for mode 6.
                    String linkFiles = new String(filesCodes, 0, filesLength);
                    short worksKey = (short) (MaskSeed.get() ^ 0x3ad5);
                    short worksSalt = (short) (MaskSeed.get() ^ 0x5bec);
                    int[] worksCodes = new int["".length()];
                    CodePointIterator worksIterator = new CodePointIterator("");
                    int worksLength = 0;
                    while (worksIterator.hasNext()) {
                        int codePoint = worksIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        worksCodes[worksLength] = codec.encode(codec.decode(codePoint)
                                - (KeyTable.KEYS[worksLength % KeyTable.KEYS.length] ^ worksLength * worksSalt + worksKey));
                        worksLength++;
                    }
                    String linkWorks = new String(worksCodes, 0, worksLength);
                    // A null fragment ends the case with no launch and no message, since the
                    // launch needs the fragment's activity.
                    TranslateFragment activity = (TranslateFragment) dispatch(302594);
                    if (activity == null) {
                        break;
                    }
                    if (activity.isNetworkAvailable()) {
                        // The app key is read against the fragment's activity and the other three
                        // keys against the application context; translating copies the fragment's
                        // current state.
                        MetaInfo metaInfo = new MetaInfo();
                        metaInfo.offline = false;
                        metaInfo.appKey = SettingsStore3.getInstance().getActivityKey(activity.getActivity());
                        metaInfo.deviceKey = SettingsStore3.getInstance().getAppKey(MDApp.getAppContext());
                        metaInfo.userKey = SettingsStore3.getInstance().getUserKey(MDApp.getAppContext());
                        metaInfo.tenantKey = SettingsStore3.getInstance().getTenantKey(MDApp.getAppContext());
                        metaInfo.translating = activity.isTranslating();
                        short separatorKey = (short) (StepSeed.get() ^ 0x3aa7);
                        short separatorSalt = (short) (StepSeed.get() ^ 0x6d0e);
                        int[] separatorCodes = new int["".length()];
                        CodePointIterator separatorIterator = new CodePointIterator("");
                        int separatorLength = 0;
                        while (separatorIterator.hasNext()) {
                            int codePoint = separatorIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorLength) + separatorSalt);
                            separatorLength++;
                        }
                        String tenantSeparator = new String(separatorCodes, 0, separatorLength);
                        // delimiterLink joins the title and tenant key in metaInfo.title, and
                        // failurePrefix begins the level-5 message written when parsing fails.
                        String delimiterLink = StringVault.reveal("", (short) (RuntimeState.touch() ^ 0xffffe902),
                                (short) (RuntimeState.touch() ^ 0xffff89ab));
                        String failurePrefix = TextMask.reveal("", (short) (OffsetSeed.get() ^ 0xffff90a9),
                                (short) (OffsetSeed.get() ^ 0xffff8d9d));
                        short sliceKey = (short) (OffsetSeed.get() ^ 0xffffa460);
                        int[] sliceCodes = new int["".length()];
                        CodePointIterator sliceIterator = new CodePointIterator("");
                        int sliceLength = 0;
                        while (sliceIterator.hasNext()) {
                            int codePoint = sliceIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            sliceCodes[sliceLength] = codec.encode(codec.decode(codePoint) - (sliceKey ^ sliceLength));
                            sliceLength++;
                        }
                        String sliceDelimiter = new String(sliceCodes, 0, sliceLength);
                        // Labelled block build: a successful log does break build and skips the
                        // failure log, while a caught exception leaves parse and falls to the
                        // failure log; both routes then reach prepareLaunch and the launch.
                        build: {
                            // Mode 6 needs at least six split elements in the plain form and eight
                            // when the first element starts with alternatePrefix, because it reads
                            // indices 4 and 5, or 6 and 7.
                            if (type == 6) {
                                Exception failure;
                                parse: {
                                    String[] urlElements;
                                    String firstElement;
                                    try {
                                        // String.split treats sliceDelimiter as a regular
                                        // expression, so metacharacters in it act as patterns; a
                                        // null url throws NullPointerException, which is caught
                                        // and logged like any other parse failure.
                                        urlElements = url.split(sliceDelimiter);
                                        firstElement = urlElements[0];
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break parse;
                                    }
                                    String alternatePrefix = StringDecoder.restore("", (short) (CipherSeed.get() ^ 0x7eeb));
                                    String departmentAndTel;
                                    String fileName;
                                    String tag;
                                    StringBuilder builder;
                                    try {
                                        String company;
                                        // With a first element starting with alternatePrefix,
                                        // company is element 2, department-and-tel element 6 and
                                        // the file name the first character of element 7;
                                        // otherwise elements 0, 4 and the first character of 5. An
                                        // empty element at that last index throws
                                        // StringIndexOutOfBoundsException, which is caught.
                                        if (firstElement.startsWith(alternatePrefix)) {
                                            company = urlElements[2];
                                            departmentAndTel = urlElements[6];
                                            fileName = urlElements[7].substring(0, 1);
                                        } else {
                                            company = urlElements[0];
                                            departmentAndTel = urlElements[4];
                                            fileName = urlElements[5].substring(0, 1);
                                        }
                                        // These fields are set only after every index read above
                                        // succeeded, so a short url leaves mode, prefix, title and
                                        // url unset on metaInfo.
                                        metaInfo.mode = 6;
                                        metaInfo.prefix = fileName;
                                        // The title joins company, the delimiter and the raw
                                        // tenant key, while the log line uses
                                        // CommonUtils.unwrapString on the same key.
                                        metaInfo.title = company + delimiterLink + metaInfo.tenantKey;
                                        metaInfo.url = departmentAndTel;
                                        tag = MDApp.GLOBAL_TAG;
                                        builder = new StringBuilder(linkWorks).append(company).append(tenantSeparator)
                                                .append(CommonUtils.unwrapString(metaInfo.tenantKey));
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break parse;
                                    }
                                    String urlLabel = KeyTable.decode("",
                                            (short) (PadSeed.get() ^ 0xfffff189));
                                    StringBuilder builderWithUrl;
                                    try {
                                        builderWithUrl = builder.append(urlLabel).append(departmentAndTel);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break parse;
                                    }
                                    short prefixLabelKey = (short) (XorSeed.get() ^ 0xffffff08);
                                    int[] prefixLabelCodes = new int["".length()];
                                    CodePointIterator prefixLabelIterator = new CodePointIterator("");
                                    int prefixLabelLength = 0;
                                    while (prefixLabelIterator.hasNext()) {
                                        int codePoint = prefixLabelIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        prefixLabelCodes[prefixLabelLength] = codec.encode(codec.decode(codePoint) - (prefixLabelKey + prefixLabelKey + prefixLabelLength));
                                        prefixLabelLength++;
                                    }
                                    String prefixLabel = new String(prefixLabelCodes, 0, prefixLabelLength);
                                    try {
                                        IMDLog.push(tag, builderWithUrl.append(prefixLabel).append(fileName).toString(), 3);
                                        // Success: leaving build skips the failure log below.
                                        break build;
                                    } catch (Exception ex) {
                                        failure = ex;
                                    }
                                }
                                // Logged at level 5 with failure.getMessage(), which may be null
                                // and is then appended as the text null; the launch still follows
                                // with whatever metaInfo holds.
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failurePrefix).append(failure.getMessage()).toString(),
                                        5);
                            } else if (type == 7) {
                                // Mode 7 strips two rebuilt markers from the url, splits the rest,
                                // and needs at least four slices, since it reads slices 0, 2 and
                                // 3; slice 1 is skipped.
                                short modeKey = (short) (StepSeed.get() ^ 0x56f5);
                                short modeSalt = (short) (StepSeed.get() ^ 0x62ce);
                                int[] modeCodes = new int["".length()];
                                CodePointIterator modeIterator = new CodePointIterator("");
                                int modeLength = 0;
                                while (modeIterator.hasNext()) {
                                    int codePoint = modeIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    modeCodes[modeLength] = codec.encode(codec.decode(codePoint) - (modeLength * modeSalt ^ modeKey));
                                    modeLength++;
                                }
                                String formatModeWorks = new String(modeCodes, 0, modeLength);
                                Exception failure;
                                parse: {
                                    String withoutMode;
                                    try {
                                        // String.replace is literal, unlike split, so the marker
                                        // is removed exactly wherever it appears.
                                        withoutMode = url.replace(formatModeWorks, "");
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break parse;
                                    }
                                    String failedLinkWorks = StringShifter.decode("",
                                            (short) (StepSeed.get() ^ 0x7db9));
                                    String[] slices;
                                    StringBuilder titleBuilder;
                                    try {
                                        // An empty remainder still splits into one element, so
                                        // slices[0] works here and the failure comes later at
                                        // slices[2], inside the caught block.
                                        slices = withoutMode.replace(failedLinkWorks, "").split(sliceDelimiter);
                                        titleBuilder = new StringBuilder().append(slices[0]);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break parse;
                                    }
                                    short joinerKey = (short) (ShiftSeed.get() ^ 0x5635);
                                    int[] joinerCodes = new int["".length()];
                                    CodePointIterator joinerIterator = new CodePointIterator("");
                                    int joinerLength = 0;
                                    while (joinerIterator.hasNext()) {
                                        int codePoint = joinerIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        joinerCodes[joinerLength] = codec.encode(codec.decode(codePoint)
                                                - (KeyTable.KEYS[joinerLength % KeyTable.KEYS.length] ^ joinerKey + joinerLength));
                                        joinerLength++;
                                    }
                                    String titleJoiner = new String(joinerCodes, 0, joinerLength);
                                    log: {
                                        String fileName;
                                        String tag;
                                        StringBuilder builder;
                                        try {
                                            // For slices [A, B, C, D] the title is A + titleJoiner
                                            // + C and the file name is D, which also becomes
                                            // metaInfo.url.
                                            String title = titleBuilder.append(titleJoiner).append(slices[2]).toString();
                                            fileName = slices[3];
                                            // mode is set only after the title and file name were
                                            // both read, so a short url leaves it unset; a failure
                                            // in unwrapString comes after the fields are set and
                                            // leaves them in place.
                                            metaInfo.mode = 7;
                                            metaInfo.title = title + delimiterLink + metaInfo.tenantKey;
                                            metaInfo.url = fileName;
                                            tag = MDApp.GLOBAL_TAG;
                                            builder = new StringBuilder(linkFiles).append(title).append(tenantSeparator)
                                                    .append(CommonUtils.unwrapString(metaInfo.tenantKey));
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break log;
                                        }
                                        String urlLabel = CodeTranslator.decode("",
                                                (short) (CipherSeed.get() ^ 0xc1c));
                                        try {
                                            IMDLog.push(tag, builder.append(urlLabel).append(fileName).toString(), 3);
                                            // Leaves the outer build block, skipping the failure
                                            // log.
                                            break build;
                                        } catch (Exception ex) {
                                            failure = ex;
                                        }
                                    }
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(failurePrefix).append(failure.getMessage()).toString(),
                                        5);
                            }
                        }
                        // Runs once the network check passed, for every mode, including modes
                        // other than 6 and 7, for which metaInfo carries only the keys, the
                        // offline flag and the translating state.
                        activity.prepareLaunch();
                        DocViewerActivity2.launch(activity.getActivity(), metaInfo);
                        break;
                    }
                    // Reached only when isNetworkAvailable returned false; the message id goes out
                    // through the dispatcher rather than a direct toast.
                    dispatch(38649, R.string.network_error_message);
                    break;
                }
            case 7:
                {
                    // Asks GCloudLinkHandler whether the Uri is one of its meeting links using the
                    // fragment's activity; without a fragment the answer is false, so result is
                    // always a Boolean here.
                    Uri parsedUri = (Uri) objects[0];
                    TranslateFragment activity = (TranslateFragment) dispatch(302594);
                    result = activity != null ? GCloudLinkHandler.checkGCloudMeetingUrl(activity.getActivity(), parsedUri) : false;
                    break;
                }
            case 8:
                {
                    // Copying the field first means the null test and the get read the same
                    // reference even if the field is reassigned meanwhile; the result is the
                    // fragment, or null once it has been collected.
                    WeakReference<TranslateFragment> reference = activityRef;
                    result = reference != null ? reference.get() : null;
                    break;
                }
            case 9:
                {
                    // True only when the Uri is hierarchical, its path is non-empty and matches a
                    // rebuilt pattern, and two rebuilt query parameters both have non-empty
                    // values; a null or opaque Uri returns false without any of these reads.
                    Uri parsedUri = (Uri) objects[0];
                    boolean isXGP = false;
                    // getQueryParameter throws UnsupportedOperationException on an opaque Uri, so
                    // isHierarchical must be tested first.
                    if (parsedUri != null && parsedUri.isHierarchical()) {
                        String path = parsedUri.getPath();
                        // String.matches needs the whole path to match the pattern, not just part
                        // of it.
                        if (!TextUtils.isEmpty(path) && path.matches(TextMask.reveal("",
                                (short) (StepSeed.get() ^ 0x542), (short) (StepSeed.get() ^ 0x3181)))
                                && !TextUtils.isEmpty(parsedUri.getQueryParameter(CharMixer.decode("",
                                (short) (PadSeed.get() ^ 0xfffff1d6))))) {
                            short paramKey = (short) (ShiftSeed.get() ^ 0x1c17);
                            int[] paramCodes = new int["".length()];
                            CodePointIterator paramIterator = new CodePointIterator("");
                            int paramLength = 0;
                            while (paramIterator.hasNext()) {
                                int codePoint = paramIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                paramCodes[paramLength] = codec.encode((paramKey ^ paramLength) + codec.decode(codePoint));
                                paramLength++;
                            }
                            if (!TextUtils.isEmpty(parsedUri.getQueryParameter(new String(paramCodes, 0, paramLength)))) {
                                isXGP = true;
                            }
                        }
                    }
                    result = isXGP;
                    break;
                }
            case 24:
                // Passes the resource load straight to the base class with no other work.
                super.onLoadResource((WebView) objects[0], (String) objects[1]);
                break;
            case 25:
                {
                    // After the base call it reports true through the dispatcher, logs a rebuilt
                    // message at level 3 and, while the fragment is still referenced, calls the
                    // fragment's own dispatcher with 500.
                    super.onPageFinished((WebView) objects[0], (String) objects[1]);
                    // Sent as a boxed Boolean; the page-start case below sends false through the
                    // same code, so start and finish send opposite values.
                    dispatch(302606, true);
                    String tag = MDApp.GLOBAL_TAG;
                    short messageKey = (short) (RuntimeState.touch() ^ 0xffffd57b);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(codePoint));
                        messageLength++;
                    }
                    IMDLog.push(tag, new String(messageCodes, 0, messageLength), 3);
                    TranslateFragment activity = (TranslateFragment) dispatch(302594);
                    if (activity == null) {
                        break;
                    }
                    activity.invoke(367284, 500);
                    break;
                }
            case 26:
                {
                    // The base class runs first, then false is reported through the dispatcher and
                    // a rebuilt message is logged at level 3.
                    super.onPageStarted((WebView) objects[0], (String) objects[1], (Bitmap) objects[2]);
                    dispatch(302606, false);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringVault.restore("", (short) (PadSeed.get() ^ 0xffffd439),
                            (short) (PadSeed.get() ^ 0xffff9a8c)), 3);
                    break;
                }
            case 27:
                {
                    // The first SSL error is logged at level 4, sets sslErrorReported and hands
                    // the handler to the fragment through its invoke; any later error only logs a
                    // different level-4 message and returns, so its handler receives no call from
                    // this class.
                    WebView webview = (WebView) objects[0];
                    SslErrorHandler handler = (SslErrorHandler) objects[1];
                    SslError error = (SslError) objects[2];
                    if (sslErrorReported) {
                        String tag = MDApp.GLOBAL_TAG;
                        short repeatKey = (short) (CipherSeed.get() ^ 0xcae);
                        short repeatSalt = (short) (CipherSeed.get() ^ 0x7057);
                        int[] repeatCodes = new int[""
                                .length()];
                        CodePointIterator repeatIterator = new CodePointIterator("");
                        int repeatLength = 0;
                        while (repeatIterator.hasNext()) {
                            int codePoint = repeatIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            repeatCodes[repeatLength] = codec.encode(codec.decode(codePoint) - (repeatKey + repeatLength) - repeatSalt);
                            repeatLength++;
                        }
                        IMDLog.push(tag, new String(repeatCodes, 0, repeatLength), 4);
                        break;
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    short errorKey = (short) (XorSeed.get() ^ 0xffffd4c1);
                    short errorSalt = (short) (XorSeed.get() ^ 0xffff8d2c);
                    int[] errorCodes = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorLength = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        errorCodes[errorLength] = codec.encode((KeyTable.KEYS[errorLength % KeyTable.KEYS.length]
                                ^ errorKey + errorKey + errorLength * errorSalt) + decoded);
                        errorLength++;
                    }
                    IMDLog.push(tag, new String(errorCodes, 0, errorLength), 4);
                    // Set before the fragment lookup, so even when the fragment is gone and
                    // nothing receives this handler, later errors take the short branch above.
                    sslErrorReported = true;
                    TranslateFragment activity = (TranslateFragment) dispatch(302594);
                    if (activity == null) {
                        break;
                    }
                    // The handler is passed on only on this first-error path, and only while the
                    // fragment is still referenced.
                    activity.invoke(335122, handler);
                    break;
                }
            case 29:
                {
                    // The base class runs first, then the new scale is passed to the fragment as
                    // its text scale while the fragment is still referenced.
                    WebView webview = (WebView) objects[0];
                    float oldScale = (Float) objects[1];
                    float newScale = (Float) objects[2];
                    super.onScaleChanged(webview, oldScale, newScale);
                    TranslateFragment activity = (TranslateFragment) dispatch(302594);
                    if (activity == null) {
                        break;
                    }
                    activity.setTextScale(newScale);
                    break;
                }
            case 30:
                // Defers to WebViewClient's own shouldInterceptRequest, so whatever the base
                // returns decides whether WebView loads the request itself.
                result = super.shouldInterceptRequest((WebView) objects[0], (WebResourceRequest) objects[1]);
                break;
            case 31:
                {
                    // Decides shouldOverrideUrlLoading, where true means the WebView does not load
                    // the url. Once urlHandled is set every url is blocked unread; an empty url is
                    // left to the WebView; otherwise checks route the url elsewhere with ret still
                    // true, and only the dispatch(379860) fallbacks can change ret.
                    WebView view = (WebView) objects[0];
                    String url = (String) objects[1];
                    boolean alreadyHandled = this.urlHandled;
                    boolean ret = true;
                    if (!alreadyHandled) {
                        // TextUtils.isEmpty treats null and the empty string alike, so both return
                        // false here.
                        if (TextUtils.isEmpty(url)) {
                            ret = false;
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringDecoder.reveal("", (short) (ShiftSeed.get() ^ 0x6bf4)), 3);
                            // Uri.parse does not validate; a malformed url still yields a Uri,
                            // possibly with a null host, which the host test below handles.
                            Uri parsedUri = Uri.parse(url);
                            String host = parsedUri.getHost();
                            // The first check answering true wins: the first sends the url through
                            // dispatch(386294) and discards its answer; if any of the next three
                            // is true, processing stops with ret still true. Each answer is
                            // unboxed from Boolean, so a null answer throws NullPointerException.
                            if ((Boolean) invoke(296151, parsedUri)) {
                                ((Boolean) dispatch(386294, url, parsedUri)).booleanValue();
                            } else if (!(Boolean) invoke(218894, parsedUri) && !(Boolean) dispatch(598741, parsedUri)
                                    && !(Boolean) dispatch(431356, view.getContext(), parsedUri)) {
                                // A null host skips the host patterns and goes straight to the
                                // fallback dispatch below.
                                if (host != null) {
                                    short hostKey = (short) (PadSeed.get() ^ 0xffffc6c4);
                                    short hostSalt = (short) (PadSeed.get() ^ 0xffffc3e9);
                                    int[] hostCodes = new int[""
                                            .length()];
                                    CodePointIterator hostIterator = new CodePointIterator("");
                                    int hostLength = 0;
                                    while (hostIterator.hasNext()) {
                                        int codePoint = hostIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        hostCodes[hostLength] = codec.encode((hostLength * hostSalt ^ hostKey) + codec.decode(codePoint));
                                        hostLength++;
                                    }
                                    // host.matches needs a full match of the rebuilt pattern,
                                    // while the url.contains alternative lets a marker anywhere in
                                    // the url pick the same branch.
                                    if (host.matches(new String(hostCodes, 0, hostLength))
                                            || url.contains(CharRotator.reveal("",
                                            (short) (ShiftSeed.get() ^ 0x44f), (short) (ShiftSeed.get() ^ 0x4533)))) {
                                        ((Boolean) dispatch(553684, parsedUri)).booleanValue();
                                    } else {
                                        short rnKey = (short) (ShiftSeed.get() ^ 0x4b9a);
                                        short rnSalt = (short) (ShiftSeed.get() ^ 0x3a6a);
                                        int[] rnCodes = new int[""
                                                .length()];
                                        CodePointIterator rnIterator = new CodePointIterator("");
                                        int rnLength = 0;
                                        while (rnIterator.hasNext()) {
                                            int codePoint = rnIterator.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                            int decoded = codec.decode(codePoint);
                                            rnCodes[rnLength] = codec.encode((KeyTable.KEYS[rnLength % KeyTable.KEYS.length]
                                                    ^ rnKey + rnKey + rnLength * rnSalt) + decoded);
                                            rnLength++;
                                        }
                                        // A match here launches RNUtility's main activity with the
                                        // Uri as data and a rebuilt action; ret stays true, so the
                                        // WebView does not load the url.
                                        if (host.matches(new String(rnCodes, 0, rnLength))) {
                                            Intent intent = new Intent(CodeTranslator.restore("",
                                                    (short) (ShiftSeed.get() ^ 0x476a)), parsedUri);
                                            intent.setClass(MDApp.getAppContext(), RNUtility.getRNMainActivity());
                                            dispatch(566566, intent);
                                        } else {
                                            // Only this fallback, and the matching one for a null
                                            // host, can make the method return false and let the
                                            // WebView load the url.
                                            ret = (Boolean) dispatch(379860, parsedUri);
                                        }
                                    }
                                } else {
                                    ret = (Boolean) dispatch(379860, parsedUri);
                                }
                            }
                        }
                    }
                    result = ret;
                    break;
                }
            default:
                // The reduced action, not the original code, goes on to dispatchExtra.
                return dispatchExtra(action, objects);
        }
        return result;
    }

    /**
     * Second half of the dispatcher, reached from dispatch's default; it returns the Boolean ret
     * for cases that set it and null otherwise. If RuntimeState.touch() returns the same value as
     * in dispatch, reducing the action again leaves it unchanged, because its magnitude is already
     * below the key's.
     */
    private Object dispatchExtra(int code, Object... objects) {
        // One try wraps the whole switch so checked exceptions from the reflection in case 18
        // leave through sneakyThrow; exceptions from nested dispatch calls come out as the same
        // objects, so case 11 and case 15 can still catch ActivityNotFoundException.
        try {
            Boolean ret = null;
            switch (code % (0x2d86ed1b ^ RuntimeState.touch())) {
                case 10:
                    {
                        Context mContext = (Context) objects[0];
                        Uri parsedUri = (Uri) objects[1];
                        boolean shown;
                        // The dispatched check runs and is unboxed before the instanceof test, so
                        // it runs even for contexts that are not a MainActivity.
                        if ((Boolean) dispatch(160959, parsedUri) && mContext instanceof MainActivity) {
                            MainActivityUtil instance = MainActivityUtil.getInstance();
                            MainActivity mainActivity = (MainActivity) mContext;
                            short boardKey = (short) (MaskSeed.get() ^ 0xb9e);
                            int[] boardCodes = new int["".length()];
                            CodePointIterator boardIterator = new CodePointIterator("");
                            int boardLength = 0;
                            while (boardIterator.hasNext()) {
                                int codePoint = boardIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                boardCodes[boardLength] = codec.encode(codec.decode(codePoint) - (boardKey + boardLength));
                                boardLength++;
                            }
                            // Both ids come from rebuilt query parameter names and are null when a
                            // parameter is absent; they are passed on unchecked.
                            instance.showBoardArticleFragment(mainActivity, parsedUri.getQueryParameter(new String(boardCodes, 0, boardLength)),
                                    parsedUri.getQueryParameter(StringDecoder.decode("", (short) (PadSeed.get() ^ 0xffffbd5e))));
                            shown = true;
                        } else {
                            shown = false;
                        }
                        ret = shown;
                        break;
                    }
                case 11:
                    {
                        // Builds an intent from a rebuilt action and the Uri, picks its component
                        // from a configuration value, and starts it with request code 0; if no
                        // activity answers, it starts a plain intent with the same action on a
                        // rebuilt default Uri. ret is never set, so this case returns null.
                        Uri parsedUri = (Uri) objects[0];
                        short actionKey = (short) (OffsetSeed.get() ^ 0xfffff77c);
                        short actionSalt = (short) (OffsetSeed.get() ^ 0xffffff01);
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionLength = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            actionCodes[actionLength] = codec.encode(codec.decode(codePoint) - (actionLength * actionSalt ^ actionKey));
                            actionLength++;
                        }
                        String actionStr = new String(actionCodes, 0, actionLength);
                        Intent intent = new Intent(actionStr, parsedUri);
                        IConfigApp instance = IConfigApp.getInstance();
                        short configKey = (short) (CipherSeed.get() ^ 0x63e4);
                        int[] configCodes = new int["".length()];
                        CodePointIterator configIterator = new CodePointIterator("");
                        int configLength = 0;
                        while (configIterator.hasNext()) {
                            int codePoint = configIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            configCodes[configLength] = codec.encode(configKey + configKey + configKey + configLength + codec.decode(codePoint));
                            configLength++;
                        }
                        String configName = new String(configCodes, 0, configLength);
                        // The configuration value is dereferenced by startsWith without a null
                        // test, so a missing entry throws NullPointerException, which leaves
                        // through the outer catch.
                        String value = instance.getValue(configName);
                        short prefixKey = (short) (StepSeed.get() ^ 0x6c2b);
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint)
                                    - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixKey + prefixLength));
                            prefixLength++;
                        }
                        boolean startsWith = value.startsWith(new String(prefixCodes, 0, prefixLength));
                        short classKey = (short) (ShiftSeed.get() ^ 0x6649);
                        int[] classCodes = new int[""
                                .length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            classCodes[classLength] = codec.encode((KeyTable.KEYS[classLength % KeyTable.KEYS.length]
                                    ^ classKey + classKey + classLength) + decoded);
                            classLength++;
                        }
                        String mainClassName = new String(classCodes, 0, classLength);
                        short packageKey = (short) (CipherSeed.get() ^ 0x5064);
                        int[] packageCodes = new int["".length()];
                        CodePointIterator packageIterator = new CodePointIterator("");
                        int packageLength = 0;
                        while (packageIterator.hasNext()) {
                            int codePoint = packageIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            packageCodes[packageLength] = codec.encode(packageKey + packageLength + codec.decode(codePoint));
                            packageLength++;
                        }
                        String mainPackageName = new String(packageCodes, 0, packageLength);
                        // Labelled block select sets one component: the main one when the value
                        // starts with the first prefix, or with the second prefix, or when the Uri
                        // fragment contains a rebuilt marker; otherwise the other package and
                        // class.
                        select: {
                            if (!startsWith) {
                                // Reads the same configuration entry a second time rather than
                                // reusing value.
                                String configValue = IConfigApp.getInstance().getValue(configName);
                                short altKey = (short) (XorSeed.get() ^ 0xffff80cc);
                                short altSalt = (short) (XorSeed.get() ^ 0xffffb787);
                                int[] altCodes = new int["".length()];
                                CodePointIterator altIterator = new CodePointIterator("");
                                int altLength = 0;
                                while (altIterator.hasNext()) {
                                    int codePoint = altIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    altCodes[altLength] = codec.encode((altLength * altSalt ^ altKey) + codec.decode(codePoint));
                                    altLength++;
                                }
                                if (!configValue.startsWith(new String(altCodes, 0, altLength))) {
                                    // getFragment returns the decoded fragment or null; the null
                                    // test guards the contains call.
                                    if (parsedUri.getFragment() != null) {
                                        String fragment = parsedUri.getFragment();
                                        short fragmentKey = (short) (MaskSeed.get() ^ 0x3ac1);
                                        short fragmentSalt = (short) (MaskSeed.get() ^ 0x7f33);
                                        int[] fragmentCodes = new int["".length()];
                                        CodePointIterator fragmentIterator = new CodePointIterator("");
                                        int fragmentLength = 0;
                                        while (fragmentIterator.hasNext()) {
                                            int codePoint = fragmentIterator.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                            fragmentCodes[fragmentLength] = codec.encode(codec.decode(codePoint) - (fragmentKey + fragmentLength) - fragmentSalt);
                                            fragmentLength++;
                                        }
                                        if (fragment.contains(new String(fragmentCodes, 0, fragmentLength))) {
                                            intent.setComponent(new ComponentName(mainPackageName, mainClassName));
                                            break select;
                                        }
                                    }
                                    String otherPackageName = StringShifter.reveal("",
                                            (short) (MaskSeed.get() ^ 0x4c04), (short) (MaskSeed.get() ^ 0x7484));
                                    short otherKey = (short) (XorSeed.get() ^ 0xffff8aec);
                                    int[] otherCodes = new int[""
                                            .length()];
                                    CodePointIterator otherIterator = new CodePointIterator("");
                                    int otherLength = 0;
                                    while (otherIterator.hasNext()) {
                                        int codePoint = otherIterator.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                        otherCodes[otherLength] = codec.encode(otherKey + otherKey + otherLength + codec.decode(codePoint));
                                        otherLength++;
                                    }
                                    String otherClassName = new String(otherCodes, 0, otherLength);
                                    intent.setComponent(new ComponentName(otherPackageName, otherClassName));
                                    break select;
                                }
                            }
                            intent.setComponent(new ComponentName(mainPackageName, mainClassName));
                        }
                        try {
                            // ActivityNotFoundException from this start is caught below because
                            // nested dispatch calls rethrow it unchanged.
                            dispatch(315485, intent, 0);
                            break;
                        } catch (ActivityNotFoundException e) {
                            short linkKey = (short) (StepSeed.get() ^ 0x7534);
                            int[] linkCodes = new int[""
                                    .length()];
                            CodePointIterator linkIterator = new CodePointIterator("");
                            int linkLength = 0;
                            while (linkIterator.hasNext()) {
                                int codePoint = linkIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                linkCodes[linkLength] = codec.encode(codec.decode(codePoint) - (linkKey + linkKey + linkKey + linkLength));
                                linkLength++;
                            }
                            // The fallback keeps the action but drops the chosen component, so the
                            // system resolves any activity for the default Uri; this start has no
                            // catch, so a second ActivityNotFoundException propagates.
                            Uri defaultUri = Uri.parse(new String(linkCodes, 0, linkLength));
                            dispatch(566566, new Intent(actionStr, defaultUri));
                            break;
                        }
                    }
                case 12:
                    {
                        // Gates mode 6 document links on the value SettingsHelper.getInt(context,
                        // 100) returns: -2, 3 and 4 pass the url on with 6 as the first argument;
                        // 2 and -1 show the mdm_policy_22_14 message; any other value does
                        // nothing. ret stays null.
                        String url = (String) objects[0];
                        int policyLinkVal = SettingsHelper.getInt(MDApp.getAppContext(), 100);
                        // A value of 3 fails this test and reaches the invoke below; a value of 2
                        // shows the message and breaks; 0 breaks silently.
                        if (policyLinkVal != -2 && policyLinkVal != 3 && policyLinkVal != 4) {
                            if (policyLinkVal == 2) {
                                dispatch(38649, R.string.mdm_policy_22_14);
                                break;
                            }
                            if (policyLinkVal == -1) {
                                dispatch(38649, R.string.mdm_policy_22_14);
                            }
                            break;
                        }
                        // The 6 is sent as an Integer first argument; case 4 reads its first
                        // argument as the mode and parses 6 and 7 specially.
                        invoke(90136, 6, url);
                        break;
                    }
                case 13:
                    {
                        // Same gate as the case above, but the url goes on with 7 as the first
                        // argument.
                        String url = (String) objects[0];
                        int policyLinkVal = SettingsHelper.getInt(MDApp.getAppContext(), 100);
                        if (policyLinkVal != -2 && policyLinkVal != 3 && policyLinkVal != 4) {
                            if (policyLinkVal == 2) {
                                dispatch(38649, R.string.mdm_policy_22_14);
                                break;
                            }
                            if (policyLinkVal == -1) {
                                dispatch(38649, R.string.mdm_policy_22_14);
                            }
                            break;
                        }
                        invoke(257524, 7, url);
                        break;
                    }
                case 14:
                    {
                        // Routes a link by substrings of its url while the fragment is present. It
                        // returns false when the url matches none of the rebuilt markers and is
                        // handed to case 11 instead, or when a download dispatch reports false;
                        // otherwise, and whenever the fragment is missing, it returns true.
                        String url = (String) objects[0];
                        Uri parsedUri = (Uri) objects[1];
                        TranslateFragment activity = (TranslateFragment) dispatch(302594);
                        boolean handled = true;
                        if (activity != null) {
                            short worksKey = (short) (MaskSeed.get() ^ 0x5dd2);
                            short worksSalt = (short) (MaskSeed.get() ^ 0xb12);
                            int[] worksCodes = new int["".length()];
                            CodePointIterator worksIterator = new CodePointIterator("");
                            int worksLength = 0;
                            while (worksIterator.hasNext()) {
                                int codePoint = worksIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                worksCodes[worksLength] = codec.encode(codec.decode(codePoint)
                                        - (KeyTable.KEYS[worksLength % KeyTable.KEYS.length] ^ worksLength * worksSalt + worksKey));
                                worksLength++;
                            }
                            // The order matters: a url containing this first marker never reaches
                            // the later tests, even if it also contains their markers.
                            if (url.contains(new String(worksCodes, 0, worksLength))) {
                                if (!activity.isNetworkAvailable()) {
                                    dispatch(38649, R.string.network_error_message);
                                } else {
                                    dispatch(508614, url);
                                }
                            } else if (!url.contains(TextCipher.restore("",
                                    (short) (MaskSeed.get() ^ 0x6f65), (short) (MaskSeed.get() ^ 0x4036)))
                                    && !url.contains(StringVault.reveal("", (short) (StepSeed.get() ^ 0x43b6),
                                    (short) (StepSeed.get() ^ 0x4c54)))) {
                                short downloadKey = (short) (StepSeed.get() ^ 0x1a1a);
                                short downloadSalt = (short) (StepSeed.get() ^ 0x3854);
                                int[] downloadCodes = new int["".length()];
                                CodePointIterator downloadIterator = new CodePointIterator("");
                                int downloadLength = 0;
                                while (downloadIterator.hasNext()) {
                                    int codePoint = downloadIterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    downloadCodes[downloadLength] = codec.encode(downloadKey + downloadLength + codec.decode(codePoint) + downloadSalt);
                                    downloadLength++;
                                }
                                // The boolean sent with the url tells the download dispatch which
                                // marker matched: true here, false for the second marker below.
                                if (url.contains(new String(downloadCodes, 0, downloadLength))) {
                                    handled = (Boolean) dispatch(476431, url, true);
                                } else {
                                    boolean contains = url.contains(CharMixer.decode("",
                                            (short) (PadSeed.get() ^ 0xffffd2cc)));
                                    handled = false;
                                    if (contains) {
                                        handled = (Boolean) dispatch(476431, url, false);
                                    } else {
                                        // Passes the literal code 11; whenever the key's magnitude
                                        // exceeds 11 the reduction leaves 11, which reaches case
                                        // 11 of dispatchExtra through dispatch's default.
                                        dispatch(11, parsedUri);
                                    }
                                }
                            } else if (!activity.isNetworkAvailable()) {
                                // Reached when the url contains either of the two markers tested
                                // above; like the first branch it needs the network.
                                dispatch(38649, R.string.network_error_message);
                            } else {
                                dispatch(592309, url);
                            }
                        }
                        ret = handled;
                        break;
                    }
                case 15:
                    {
                        // Starts a fixed component, EncodedConfig.LOCAL_WEBPRO_PKG with a rebuilt
                        // class name, on the Uri with request code 0; if that activity is missing
                        // it starts a plain intent with the same action on Uri.parse(url) instead.
                        // ret stays null.
                        Uri parsedUri = (Uri) objects[0];
                        String url = (String) objects[1];
                        short actionKey = (short) (MaskSeed.get() ^ 0x419c);
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionLength = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            actionCodes[actionLength] = codec.encode((actionKey ^ actionLength) + codec.decode(codePoint));
                            actionLength++;
                        }
                        String actionStr = new String(actionCodes, 0, actionLength);
                        Intent intent = new Intent(actionStr, parsedUri);
                        String packageName = EncodedConfig.LOCAL_WEBPRO_PKG;
                        short classKey = (short) (MaskSeed.get() ^ 0x6513);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength));
                            classLength++;
                        }
                        String className = new String(classCodes, 0, classLength);
                        // With the component set explicitly, only that activity can answer, and
                        // its absence raises ActivityNotFoundException.
                        intent.setComponent(new ComponentName(packageName, className));
                        try {
                            dispatch(315485, intent, 0);
                            break;
                        } catch (ActivityNotFoundException e) {
                            // The fallback is an implicit intent on the raw url, so any app
                            // handling that action and data can answer; it has no catch, so a
                            // second failure propagates.
                            Uri fallbackUri = Uri.parse(url);
                            dispatch(566566, new Intent(actionStr, fallbackUri));
                            break;
                        }
                    }
                case 16:
                    {
                        // Opens SettingsActivity4 with the mail id from a rebuilt query parameter
                        // as an extra; when the parameter is missing or empty it starts nothing
                        // and returns false.
                        Uri parsedUri = (Uri) objects[0];
                        short mailKey = (short) (OffsetSeed.get() ^ 0xffff8360);
                        int[] mailCodes = new int["".length()];
                        CodePointIterator mailIterator = new CodePointIterator("");
                        int mailLength = 0;
                        while (mailIterator.hasNext()) {
                            int codePoint = mailIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            mailCodes[mailLength] = codec.encode(codec.decode(codePoint) - (mailKey + mailKey + mailLength));
                            mailLength++;
                        }
                        // getQueryParameter throws UnsupportedOperationException for an opaque
                        // Uri; that exception leaves through the outer catch.
                        String notificationMailId = parsedUri.getQueryParameter(new String(mailCodes, 0, mailLength));
                        boolean opened;
                        if (!TextUtils.isEmpty(notificationMailId)) {
                            Context mContext = MDApp.getAppContext();
                            Intent mailFragmentIntent = new Intent(mContext, SettingsActivity4.class);
                            mailFragmentIntent.putExtra(TextScrambler.reveal("", (short) (ShiftSeed.get() ^ 0x4d24),
                                    (short) (ShiftSeed.get() ^ 0x2367)), notificationMailId);
                            dispatch(566566, mailFragmentIntent);
                            opened = true;
                        } else {
                            opened = false;
                        }
                        ret = opened;
                        break;
                    }
                case 17:
                    {
                        // Shows the board fragments for the Uri's board id when BoardManager
                        // reports it exists, the id is non-empty and the context is a
                        // MainActivity; otherwise returns false.
                        Context mContext = (Context) objects[0];
                        String boardId = ((Uri) objects[1])
                                .getQueryParameter(StringShifter.decode("", (short) (MaskSeed.get() ^ 0x6d95)));
                        // BoardManager is asked before the empty test, so it receives the id even
                        // when it is null or empty; its answer is unboxed, so a null reply throws
                        // NullPointerException.
                        boolean boardExists = (Boolean) BoardManager.getInstance().invoke(540823, boardId);
                        boolean shown = false;
                        if (boardExists && !TextUtils.isEmpty(boardId) && mContext instanceof MainActivity) {
                            MainActivityUtil.getInstance().showBoardFragments((MainActivity) mContext, boardId, false);
                            shown = true;
                        }
                        ret = shown;
                        break;
                    }
                case 18:
                    {
                        // Builds an intent from a rebuilt action, a rebuilt category and the Uri,
                        // adds a string obtained by reflection as an extra, and starts it; returns
                        // true when the start did not throw, false after logging an
                        // ActivityNotFoundException at level 3 or any other Exception at level 5.
                        Uri parsedUri = (Uri) objects[0];
                        short actionKey = (short) (XorSeed.get() ^ 0xffffd3f9);
                        int[] actionCodes = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionLength = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            actionCodes[actionLength] = codec.encode(codec.decode(codePoint)
                                    - (KeyTable.KEYS[actionLength % KeyTable.KEYS.length] ^ actionKey + actionLength));
                            actionLength++;
                        }
                        String actionStr = new String(actionCodes, 0, actionLength);
                        Intent intent = new Intent(actionStr, parsedUri);
                        short categoryKey = (short) (ShiftSeed.get() ^ 0x5a20);
                        int[] categoryCodes = new int["".length()];
                        CodePointIterator categoryIterator = new CodePointIterator("");
                        int categoryLength = 0;
                        while (categoryIterator.hasNext()) {
                            int codePoint = categoryIterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            categoryCodes[categoryLength] = codec.encode((KeyTable.KEYS[categoryLength % KeyTable.KEYS.length]
                                    ^ categoryKey + categoryKey + categoryLength) + decoded);
                            categoryLength++;
                        }
                        intent.addCategory(new String(categoryCodes, 0, categoryLength));
                        Context context = MDApp.getAppContext();
                        // Class.forName and getMethod throw checked exceptions such as
                        // ClassNotFoundException and NoSuchMethodException; this case does not
                        // catch them, so they leave through the outer catch and sneakyThrow.
                        Class<?> whiteClass = Class.forName(StringDecoder.reveal("",
                                (short) (PadSeed.get() ^ 0xffffbd4c)));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        Method launchAppMethod = whiteClass.getMethod(StringVault.restore("",
                                (short) (OffsetSeed.get() ^ 0xffffdcd7), (short) (OffsetSeed.get() ^ 0xffffee47)), types);
                        Object macVal;
                        try {
                            launchAppMethod.setAccessible(true);
                            // The method is looked up with no parameter types and invoked on the
                            // context with no arguments; for a static method the receiver is
                            // ignored. An InvocationTargetException is unwrapped so the method's
                            // own exception is what propagates.
                            macVal = launchAppMethod.invoke(context, args);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // The cast throws ClassCastException if the method returns anything other
                        // than a String; a null result is allowed and stored as a null extra.
                        String macAddress = (String) macVal;
                        intent.putExtra(CharRotator.reveal("",
                                (short) (StepSeed.get() ^ 0x2a37), (short) (StepSeed.get() ^ 0x3585)), macAddress);
                        // 524288 is 0x00080000, the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                        // setFlags replaces any flags set earlier rather than adding to them.
                        intent.setFlags(524288);
                        boolean launched;
                        try {
                            dispatch(566566, intent);
                            launched = true;
                        } catch (ActivityNotFoundException e) {
                            String tag = MDApp.GLOBAL_TAG;
                            short messageKey = (short) (ShiftSeed.get() ^ 0x7204);
                            int[] messageCodes = new int[""
                                    .length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageLength + codec.decode(codePoint));
                                messageLength++;
                            }
                            String message = new String(messageCodes, 0, messageLength);
                            IMDLog.push(tag, new StringBuilder(message).append(e.getMessage()).toString(), 3);
                            e.printStackTrace();
                            launched = false;
                        } catch (Exception e) {
                            String tag = MDApp.GLOBAL_TAG;
                            short messageKey = (short) (StepSeed.get() ^ 0x6389);
                            short messageSalt = (short) (StepSeed.get() ^ 0x2a0);
                            int[] messageCodes = new int[""
                                    .length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                messageCodes[messageLength] = codec.encode((KeyTable.KEYS[messageLength % KeyTable.KEYS.length]
                                        ^ messageKey + messageKey + messageLength * messageSalt) + decoded);
                                messageLength++;
                            }
                            String message = new String(messageCodes, 0, messageLength);
                            IMDLog.push(tag, new StringBuilder(message).append(e.getMessage()).toString(), 5);
                            e.printStackTrace();
                            launched = false;
                        }
                        ret = launched;
                        break;
                    }
                case 19:
                    {
                        // Rewrites a url for download: swaps a rebuilt token for a rebuilt
                        // replacement, splits the result into scheme-plus-host, last path segment
                        // and a token query value, then shows loading and asks the fragment to
                        // download. Returns false only when there is no last path segment; without
                        // a fragment it returns true.
                        String url = (String) objects[0];
                        boolean isInit = (Boolean) objects[1];
                        TranslateFragment activity = (TranslateFragment) dispatch(302594);
                        boolean handled = true;
                        if (activity != null) {
                            String boardToken = StringDecoder.unmask("", (short) (ShiftSeed.get() ^ 0x7324));
                            short replacementKey = (short) (XorSeed.get() ^ 0xffffdcf9);
                            short replacementSalt = (short) (XorSeed.get() ^ 0xffffc78f);
                            int[] replacementCodes = new int["".length()];
                            CodePointIterator replacementIterator = new CodePointIterator("");
                            int replacementLength = 0;
                            while (replacementIterator.hasNext()) {
                                int codePoint = replacementIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                replacementCodes[replacementLength] = codec.encode(codec.decode(codePoint)
                                        - (KeyTable.KEYS[replacementLength % KeyTable.KEYS.length] ^ replacementLength * replacementSalt + replacementKey));
                                replacementLength++;
                            }
                            // String.replace swaps every occurrence of the token literally.
                            Uri downloadUri = Uri.parse(url.replace(boardToken, new String(replacementCodes, 0, replacementLength)));
                            // Only scheme, a rebuilt separator and host are kept, so port, path
                            // and query are dropped from downloadUrl; a null scheme or host is
                            // concatenated as the text null.
                            String downloadUrl = downloadUri.getScheme()
                                    + TextCipher.restore("", (short) (StepSeed.get() ^ 0x5e0e), (short) (StepSeed.get() ^ 0x5798))
                                    + downloadUri.getHost();
                            String fileName = downloadUri.getLastPathSegment();
                            short tokenKey = (short) (CipherSeed.get() ^ 0x55c4);
                            short tokenSalt = (short) (CipherSeed.get() ^ 0x71b3);
                            int[] tokenCodes = new int["".length()];
                            CodePointIterator tokenIterator = new CodePointIterator("");
                            int tokenLength = 0;
                            while (tokenIterator.hasNext()) {
                                int codePoint = tokenIterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                tokenCodes[tokenLength] = codec.encode(tokenKey + tokenLength + codec.decode(codePoint) - tokenSalt);
                                tokenLength++;
                            }
                            // The token is null when the parameter is absent and is passed on as
                            // is.
                            String token = downloadUri.getQueryParameter(new String(tokenCodes, 0, tokenLength));
                            if (!TextUtils.isEmpty(fileName)) {
                                // The loading indicator is shown before the download request goes
                                // to the fragment.
                                activity.showLoading(activity.getView(), activity.getAppResources().getString(R.string.progressbar_status_loading));
                                activity.invoke(418819, downloadUrl, fileName, token, isInit);
                            } else {
                                handled = false;
                            }
                        }
                        ret = handled;
                        break;
                    }
                case 20:
                    {
                        // Copies the Boolean argument into the fragment's loading field; the
                        // fragment is held in a MailDetailFragment variable, which compiles only
                        // because TranslateFragment is assignable to that type.
                        boolean loading = (Boolean) objects[0];
                        MailDetailFragment mailDetailFragment = (TranslateFragment) dispatch(302594);
                        if (mailDetailFragment == null) {
                            break;
                        }
                        mailDetailFragment.loading = loading;
                        break;
                    }
                case 21:
                    {
                        // Shows a toast for an Integer string resource id on the fragment's view;
                        // nothing happens when the fragment is gone.
                        int messageId = (Integer) objects[0];
                        TranslateFragment activity = (TranslateFragment) dispatch(302594);
                        if (activity == null) {
                            break;
                        }
                        activity.showToastWithView(activity.getView(), activity.getAppResources().getString(messageId));
                        break;
                    }
                case 22:
                    {
                        // Forwards the intent with request code -1 to the start-for-result path.
                        dispatch(315485, (Intent) objects[0], -1);
                        break;
                    }
                case 23:
                    {
                        // Starts the intent for a result from the fragment after
                        // ActivityGuard.reviveStaleWorkers; without a fragment neither call is
                        // made.
                        Intent intent = (Intent) objects[0];
                        int requestCode = (Integer) objects[1];
                        TranslateFragment activity = (TranslateFragment) dispatch(302594);
                        if (activity == null) {
                            break;
                        }
                        ActivityGuard.reviveStaleWorkers();
                        activity.startActivityForResult(intent, requestCode);
                        break;
                    }
                default:
                    // Unknown actions return null; any caller that unboxes the result as Boolean
                    // then throws NullPointerException.
                    return null;
            }
            return ret;
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw is never reached; writing it lets the
            // compiler treat the catch as always ending abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so this throws the original object
        // unchanged and a checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
