/*
 * Static helpers for the document viewer, all reached through dispatch. dispatch picks a case from
 * the id's remainder against a runtime divisor and returns that case's result, or null. The cases
 * check network connectivity, format dates, paint a bordered background, scale values by display
 * density, recognise document paths and their content type, build progress popups and dialogs, and
 * save viewer state in the background. Saving takes two steps: cases 14 and 15 fill a ViewerState
 * from a page or sheet provider, then call dispatch again with it, and case 6 turns the state into
 * JSON and enqueues a one-time work request for DocStateWorker. A throwable from any case leaves
 * dispatch unchanged through rethrow, including checked exceptions from reflective calls.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.google.gson.GsonBuilder;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.apis.provider.SheetCellProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocViewerHelper {
    /**
     * Assigned once in the static block below, from text computed at class load.
     */
    public static final String DEFAULT_LABEL;

    /**
     * Progress popup size used only when case 10 is asked for both sizes.
     */
    public static final int SIZE_SMALL = 20;

    /**
     * Progress popup size present in both arrays that case 10 builds.
     */
    public static final int SIZE_LARGE = 70;
    public static final String DEFAULT_TEXT;

    // Decodes the obfuscated string constants when the class is loaded
    static {
        // The masks are combined with random seeds through the identity (a | b) & (~a | ~b) == a ^
        // b, and ~a & b | ~b & a is also a ^ b.
        int textMask = 0x2bc27006 ^ 0x2bc25cbf;
        int textMask1 = ~1892068466 & 0x70c68ba5 | ~1892060069 & 0x70c6ac72;
        int textSeed = MersenneRandom.nextInt();
        int textSeed1 = MersenneRandom.nextInt();
        DEFAULT_TEXT = CharDecoder.decodeChars("", (short) ((textSeed | textMask) & (~textSeed | ~textMask)),
                (short) (~textMask1 & textSeed1 | ~textSeed1 & textMask1));
        // DEFAULT_LABEL takes two short keys. One mixes labelMask with labelSeed1, the other mixes
        // labelMask1 with labelSeed and a third seed.
        int labelMask = (0x41bf4f5c | 0x41bf0561) & (~1103056732 | ~1103037793);
        int labelSeed = SeedGenerator.nextInt();
        int labelMask1 = (0x35f3c800 | 0xe74daf2c) & (~905168896 | ~-414339284);
        int labelSeed1 = SeedGenerator.nextInt();
        DEFAULT_LABEL = BufferAndMathUtils.transformText("", (short) (~labelMask & labelSeed1 | ~labelSeed1 & labelMask),
                (short) (SeedGenerator.nextInt() ^ (labelSeed | labelMask1) & (~labelSeed | ~labelMask1)));
    }

    /**
     * Every path either returns a value or rethrows through rethrow, so the declared exceptions
     * are not the only ones that can escape.
     */
    public static Object dispatch(int methodId, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            Object value = null;
            // An id that lands on no listed case reaches default and returns null without running
            // anything.
            switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3: {
                    Context context = (Context) args[0];
                    // This string is the single argument of the method invoked by reflection
                    // below.
                    String argument = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x5872),
                            (short) (RandomSource.nextInt() ^ 0x24f1));
                    // The class and method are resolved by name at runtime, so a name that fails
                    // to resolve throws ClassNotFoundException or NoSuchMethodException, which the
                    // outer catch rethrows.
                    Class<?> targetClass = Class.forName(KeyDecoder.decode("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff90bf)));
                    Class[] parameterTypes = new Class[1];
                    short key = (short) (RandomSource.nextInt() ^ 0x7cb4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode(codec.offsetOf(nextChar) - (key + key + key + count));
                        count++;
                    }
                    parameterTypes[0] = Class.forName(new String(codes, 0, count));
                    Object[] arguments = {argument};
                    short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffad1);
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab45);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int count1 = 0;
                    while (stream1.hasNext()) {
                        int nextChar = stream1.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes1[count1] = codec.decode(codec.offsetOf(nextChar)
                                - (DecodeTable.table[count1 % DecodeTable.table.length] ^ count1 * key2 + key1));
                        count1++;
                    }
                    // getMethod finds only public methods; the lookup uses the one parameter type
                    // resolved just above.
                    Method method = targetClass.getMethod(new String(codes1, 0, count1), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on context. Its result must be a
                        // ConnectivityManager, or the cast below throws ClassCastException.
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the invoked method's
                        // own exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    ConnectivityManager manager = (ConnectivityManager) invoked;
                    // 0, 1, 9 and 7 are the ConnectivityManager types for mobile, Wi-Fi, Ethernet
                    // and Bluetooth. connected starts true and turns false only when none of the
                    // four is connected.
                    NetworkInfo mobileInfo = manager.getNetworkInfo(0);
                    boolean connected = true;
                    NetworkInfo wifiInfo = manager.getNetworkInfo(1);
                    if ((mobileInfo == null || !mobileInfo.isConnected())
                            && (wifiInfo == null || !wifiInfo.isConnected())) {
                        // Ethernet and Bluetooth are checked only after both mobile and Wi-Fi are
                        // missing or disconnected; a null NetworkInfo counts as not connected.
                        NetworkInfo ethernetInfo = manager.getNetworkInfo(9);
                        NetworkInfo bluetoothInfo = manager.getNetworkInfo(7);
                        if ((ethernetInfo == null || !ethernetInfo.isConnected())
                                && (bluetoothInfo == null || !bluetoothInfo.isConnected())) {
                            connected = false;
                        }
                    }
                    // The result is a Boolean, autoboxed.
                    value = connected;
                    break;
                }
                // Formats args[0] with the caller's SimpleDateFormat; a null date throws from
                // format.
                case 4: {
                    Date dateTime = (Date) args[0];
                    value = ((SimpleDateFormat) args[1]).format(dateTime);
                    break;
                }
                // Fills the whole canvas with fillColor, then strokes a border around the same
                // rectangle. The stroke is centred on the edge, so about half its width lies
                // outside the canvas and is clipped.
                case 5: {
                    Canvas canvas = (Canvas) args[0];
                    int fillColor = (Integer) args[1];
                    int borderColor = (Integer) args[2];
                    float borderStroke = (Float) args[3];
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(fillColor);
                    canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);

                    // The same Paint is reused, so the style, width and colour must all be reset
                    // before the border pass.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(borderStroke);
                    paint.setColor(borderColor);
                    canvas.drawRect(new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
                    break;
                }
                // The only case that takes a ViewerState as args[0]. Cases 14 and 15 hand their
                // finished state to dispatch, and it arrives here.
                case 6: {
                    ViewerState state = (ViewerState) args[0];
                    // Gson serialises the state's fields to JSON, which is stored under a single
                    // key in the work input Data.
                    String json = new GsonBuilder().create().toJson(state);
                    Data data = new Data.Builder()
                            .putString(StringCodec.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffc2d6),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffc3b3)), json).build();
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DocStateWorker.class);
                    short key = (short) (MersenneRandom.nextInt() ^ 0xd38);
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0x44e8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode(key + count + codec.offsetOf(nextChar) - key1);
                        count++;
                    }
                    String workTag = new String(codes, 0, count);
                    // The request carries workTag both as its tag and as the first argument to
                    // DocStateWorker.enqueue.
                    DocStateWorker.enqueue(workTag, builder.addTag(workTag).setInputData(data).build());
                    break;
                }
                // Returns the display density as a Float, got from the Resources object returned
                // by a reflective call on context; case 9 depends on this result.
                case 7: {
                    Context context = (Context) args[0];
                    Class<?> targetClass = Class.forName(StringUnmasker.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffff97de),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe40c)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd8f9);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode(codec.offsetOf(nextChar) - (key ^ count));
                        count++;
                    }
                    Method method = targetClass.getMethod(new String(codes, 0, count), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A cast failure here is rethrown like any other throwable.
                    value = ((Resources) invoked).getDisplayMetrics().density;
                    break;
                }
                // Finds the content type of a document path. Paths that start with neither of the
                // two texts checked below go straight to DVCommon.getContentType.
                case 8: {
                    String docPath = (String) args[0];
                    int typeContents;
                    // The labelled block lets the no-prefix path skip the trimming loop with break
                    // resolve.
                    resolve: {
                        int prefixLength;
                        // The length of the matched prefix sets how far into the path a later
                        // separator must lie to count (6 here, 5 below).
                        if (docPath.indexOf(MaskDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffed58))) == 0) {
                            prefixLength = 6;
                        } else {
                            if (docPath.indexOf(DecodeTable.decodeString("", (short) (RandomSource.nextInt() ^ 0x7aaf))) != 0) {
                                typeContents = DVCommon.getContentType(docPath);
                                break resolve;
                            }
                            prefixLength = 5;
                        }
                        // Each pass of the loop searches from the end of trimmedPath, which is cut
                        // shorter whenever two separators are found too close together.
                        String trimmedPath = docPath;
                        while (true) {
                            short key = (short) (CryptoUtils.loadSeed() ^ 0xffff8b10);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int nextChar = stream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                codes[count] = codec.decode(codec.offsetOf(nextChar) - (key + key + count));
                                count++;
                            }
                            // pos is the last occurrence of the first search text; the format tail
                            // must end before it.
                            int pos = trimmedPath.lastIndexOf(new String(codes, 0, count));
                            // When pos is -1, or not beyond prefixLength + 1, the loop falls
                            // through to the content type of the untrimmed docPath.
                            if (pos > prefixLength + 1) {
                                short key1 = (short) (RandomSource.nextInt() ^ 0x7bd1);
                                short key2 = (short) (RandomSource.nextInt() ^ 0x7d0b);
                                int[] codes1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int count1 = 0;
                                while (stream1.hasNext()) {
                                    int nextChar = stream1.nextChar();
                                    Codec codec = Codec.codecFor(nextChar);
                                    codes1[count1] = codec.decode(codec.offsetOf(nextChar) - (count1 * key2 ^ key1));
                                    count1++;
                                }
                                int pos2 = trimmedPath.lastIndexOf(new String(codes1, 0, count1));
                                // Example: pos 20, pos2 10 gives the tail of chars 11 to 19. If
                                // pos2 is 19 (gap 1), the path is cut to its first 19 chars and
                                // searched again.
                                if (pos2 <= pos) {
                                    if (pos - pos2 <= 2) {
                                        trimmedPath = trimmedPath.substring(0, pos2);
                                        continue;
                                    }
                                    // The tail is lowercased and appended to a fixed prefix, and
                                    // that combined name is what getContentType classifies.
                                    String docFormatTail = trimmedPath.substring(pos2 + 1, pos);
                                    short key3 = (short) (SeedLoader.loadSeed32() ^ 0x34b6);
                                    int[] codes2 = new int["".length()];
                                    CharStream stream2 = new CharStream("");
                                    int count2 = 0;
                                    while (stream2.hasNext()) {
                                        int nextChar = stream2.nextChar();
                                        Codec codec = Codec.codecFor(nextChar);
                                        codes2[count2] = codec.decode(key3 + key3 + key3 + count2 + codec.offsetOf(nextChar));
                                        count2++;
                                    }
                                    String docPathPrefix = new String(codes2, 0, count2);
                                    typeContents = DVCommon.getContentType(new StringBuilder(docPathPrefix)
                                            .append(docFormatTail.toLowerCase()).toString());
                                    break;
                                }
                            }
                            // The fallback uses the original docPath, not the trimmed one.
                            typeContents = DVCommon.getContentType(docPath);
                            break;
                        }
                    }
                    value = typeContents;
                    break;
                }
                // Scales args[1] by the display density and rounds half up. For density 1.5 and
                // value 3, 3 * 1.5 + 0.5 = 5.0 gives 5. A density of exactly 1.0 returns the value
                // unchanged.
                case 9: {
                    Context context = (Context) args[0];
                    int originValue = (Integer) args[1];
                    // Case 7 is the only case that returns a Float, so this id must reach it or
                    // the cast throws.
                    float pixelDensity = (Float) dispatch(637369, context);
                    value = pixelDensity != 1.0F ? (int) (originValue * pixelDensity + 0.5) : originValue;
                    break;
                }
                // Builds a ProgressPopup with the given handler and timeout. args[3] true gives
                // both sizes {20, 70}, false gives only {70}.
                case 10: {
                    Context context = (Context) args[0];
                    Handler progressHandler = (Handler) args[1];
                    long timeout = (Long) args[2];
                    if ((Boolean) args[3]) {
                        int[] sizes = {SIZE_SMALL, SIZE_LARGE};
                        value = new ProgressPopup(context, progressHandler, timeout, sizes);
                        break;
                    }
                    int[] sizes = {SIZE_LARGE};
                    value = new ProgressPopup(context, progressHandler, timeout, sizes);
                    break;
                }
                // True when docPath starts with either of two texts. indexOf(...) == 0 is a prefix
                // test, and a null docPath throws.
                case 11: {
                    String docPath = (String) args[0];
                    boolean matches;
                    if (docPath.indexOf(StringCodec.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd0f))) != 0) {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffee1b);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int nextChar = stream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            int offset = codec.offsetOf(nextChar);
                            codes[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ key + key + count) + offset);
                            count++;
                        }
                        if (docPath.indexOf(new String(codes, 0, count)) != 0) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    value = matches;
                    break;
                }
                // Only resets DialogHelper; the returned value stays null.
                case 12:
                    DialogHelper.reset();
                    break;
                // Shows the dialog with progress messages sent through a MessageHandlerSender
                // around the caller's handler, then logs at level 3 under the attach tag.
                case 13: {
                    Context context = (Context) args[0];
                    FragmentManager fragmentManager = (FragmentManager) args[1];
                    boolean option = (Boolean) args[2];
                    Handler progressHandler = (Handler) args[3];
                    DialogHelper.show(context, fragmentManager, option, new MessageHandlerSender(progressHandler));
                    String tag = MDApp.ATTACH_TAG;
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xfffffc24);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode(key + count + codec.offsetOf(nextChar));
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 3);
                    break;
                }
                // Fills a ViewerState from a page provider and saves it. Nothing happens for an
                // empty or null key, content types 800, 801 or 802, or a document embedded in
                // another.
                case 14: {
                    String docKey = (String) args[0];
                    String extra = (String) args[1];
                    DocPageProvider provider = (DocPageProvider) args[2];
                    if (docKey == null || docKey.isEmpty() || provider.getRequestInfo().getContentsType() == 800
                            || provider.getRequestInfo().getContentsType() == 801
                            || provider.getRequestInfo().getContentsType() == 802 || provider.isInEmbeddedDoc()) {
                        break;
                    }
                    ViewerState state = new ViewerState();
                    // Each ViewerState.dispatch id sets one field of the state: the key, the name,
                    // the current page, the page count, the sheet index and the extra text.
                    state.dispatch(366975, docKey);
                    state.dispatch(238219, provider.getRequestInfo().getShownDocName());
                    state.dispatch(553682, provider.getCurrentPage());
                    state.dispatch(354106, provider.getNumPages());
                    state.dispatch(360543, provider.getCurrentSheetIndex());
                    state.dispatch(560117, extra);
                    DocPageItem firstPageItem = provider.getFirstPageItem();
                    short key = (short) (SizeProbe.probeIntSize() ^ 0xffffdd3d);
                    short key1 = (short) (SizeProbe.probeIntSize() ^ 0xffff9b2a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        codes[count] = codec.decode((count * key1 ^ key) + codec.offsetOf(nextChar));
                        count++;
                    }
                    String sizeFormat = new String(codes, 0, count);
                    String fallback = BufferAndMathUtils.transformText("", (short) (CryptoUtils.loadSeed() ^ 0xffffe4c0),
                            (short) (CryptoUtils.loadSeed() ^ 0xffffba69));
                    // Both size fields use the same format with criterion width then height; when
                    // a page item is missing, its field gets the fallback text.
                    if (firstPageItem != null) {
                        state.dispatch(585868,
                                String.format(sizeFormat, Integer.valueOf(provider.getFirstPageItem().getCriterionWidth()),
                                Integer.valueOf(provider.getFirstPageItem().getCriterionHeight())));
                    } else {
                        state.dispatch(296158, fallback);
                    }
                    // The current page's item comes from the provider's page cache and can be null
                    // when that page is not cached.
                    DocPageItem item = provider.getDocPagesCacheCtrl().getItem(provider.getCurrentPage());
                    if (item != null) {
                        state.dispatch(611622,
                                String.format(sizeFormat, Integer.valueOf(item.getCriterionWidth()),
                                Integer.valueOf(item.getCriterionHeight())));
                    } else {
                        state.dispatch(180276, fallback);
                    }
                    // The filled state goes to case 6 to be serialised and enqueued.
                    dispatch(231774, state);
                    break;
                }
                // The sheet version of case 14. It has no embedded-document check, reports page 1
                // of 1, and stores the same size text in both size fields.
                case 15: {
                    String docKey = (String) args[0];
                    String extra = (String) args[1];
                    SheetCellProvider provider = (SheetCellProvider) args[2];
                    if (docKey == null || docKey.isEmpty() || provider.getRequestInfo().getContentsType() == 800
                            || provider.getRequestInfo().getContentsType() == 801
                            || provider.getRequestInfo().getContentsType() == 802) {
                        break;
                    }
                    ViewerState state = new ViewerState();
                    state.dispatch(321909, docKey);
                    state.dispatch(83707, provider.getRequestInfo().getShownDocName());
                    state.dispatch(637376, 1);
                    state.dispatch(598750, 1);
                    state.dispatch(618063, provider.getCurrentSheetIndex());
                    state.dispatch(276845, extra);
                    short key = (short) (RandomSource.nextInt() ^ 0x2467);
                    short key1 = (short) (RandomSource.nextInt() ^ 0x6bfa);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int nextChar = stream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        int offset = codec.offsetOf(nextChar);
                        codes[count] = codec.decode((DecodeTable.table[count % DecodeTable.table.length] ^ key + key + count * key1) + offset);
                        count++;
                    }
                    String sizeText = new String(codes, 0, count);
                    state.dispatch(57952, sizeText);
                    state.dispatch(276846, sizeText);
                    // The state goes to case 6, as in case 14.
                    dispatch(231774, state);
                    break;
                }
                default:
                    return null;
            }
            return value;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including InvocationTargetException causes
            // and checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
