/*
 * Handles result messages for FidoScreenLockActivity on this Handler's looper. handleMessage
 * routes each Message to handleResponse, which decodes header names and log texts and then picks
 * one of three response paths by the message's what code. Each path removes one dialog and reads
 * the owner's UafResponseInfo through the activity's static dispatcher, then branches on a status
 * code. Status 1200 takes each path's main branch. Other codes are mostly reported through
 * MDAppEX.handleError, using an error code from a response header when one is present and the
 * status code otherwise. Owner state changes only through dispatchStatic calls and
 * AppSettings.setState.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ResponseHandler2 extends Handler {
    /**
     * The activity whose dialogs, settings and dispatcher every response path uses.
     */
    public final FidoScreenLockActivity owner;

    public Object dispatch(int op, Object... args) {
        return handleResponse(op, args);
    }

    @Override
    public void handleMessage(Message message) {
        // Each message goes to the router with one fixed op, and the message is the only argument,
        // read as args[0].
        handleResponse(502166, message);
    }

    public ResponseHandler2(FidoScreenLockActivity owner) {
        super();
        this.owner = owner;
    }

    private Object handleResponse(int op, Object... args) {
        // The op is reduced modulo a runtime-derived value. Only one remainder is handled, and
        // every path returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // The what code picks the response path. The strings below are decoded on
                    // every call before that choice, even for codes that are then ignored.
                    int what = ((Message) args[0]).what;
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x3a23);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (key1 + key1 + index1));
                        index1++;
                    }
                    // Names the response header whose value is handed to the owner after a 1200
                    // status.
                    String headerKey = new String(chars1, 0, index1);
                    short keyB = (short) (SeedGenerator.nextInt() ^ 0x703d);
                    short keyC = (short) (SeedGenerator.nextInt() ^ 0x3e37);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (index2 * keyC ^ keyB));
                        index2++;
                    }
                    // Logged at level 4 when the response carries no returnRequest.
                    String errorMessage = new String(chars2, 0, index2);
                    short keyD = (short) (RuntimeState.initCachedValue() ^ 0xffffe0d0);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.hasNext()) {
                        int codePoint = stream3.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars3[index3] = codec.decode(keyD + keyD + keyD + index3 + codec.offsetOf(codePoint));
                        index3++;
                    }
                    // Prepended to an error code taken from a header; statusPrefix is prepended to
                    // a raw status code instead.
                    String errorPrefix = new String(chars3, 0, index3);
                    String statusPrefix = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x3db9));
                    short keyE = (short) (RandomSource.probeIntSize() ^ 0xffff8ce2);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.hasNext()) {
                        int codePoint = stream4.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        chars4[index4] = codec.decode((DecodeTable.table[index4 % DecodeTable.table.length] ^ keyE + keyE + index4) + offset);
                        index4++;
                    }
                    // Names the header holding a numeric error code. Its value goes through
                    // Integer.parseInt, so a non-numeric value throws NumberFormatException.
                    String errorCodeKey = new String(chars4, 0, index4);
                    // 116/345, 117/346 and 118/347 each share one response path.
                    outerBlock: {
                        innerBlock: {
                            switch (what) {
                                case 116:
                                    // 116 and 345 jump past both blocks to the path that removes
                                    // dialog 7.
                                    break outerBlock;
                                case 117:
                                    // 117 and 346 leave only the inner block and reach the path
                                    // that removes dialog 9.
                                    break innerBlock;
                                case 118:
                                    break;
                                default:
                                    switch (what) {
                                        case 345:
                                            break outerBlock;
                                        case 346:
                                            break innerBlock;
                                        case 347:
                                            break;
                                        default:
                                            // Any other what code returns without touching the
                                            // owner or its dialogs.
                                            return null;
                                    }
                                    break;
                            }
                            // Path for 118 and 347: it removes dialog 10 and works on
                            // returnRequest.
                            owner.removeDialog(10);
                            // Without a returnRequest, this path logs errorMessage. If the owner's
                            // boolean check is true, it also resets settings state to 0 and calls
                            // the owner with the owner's current int value, then stops without
                            // calling handleError.
                            if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).returnRequest == null) {
                                IMDLog.push(MDApp.GLOBAL_TAG, errorMessage, 4);
                                if ((Boolean) FidoScreenLockActivity.dispatchStatic(244698, owner)) {
                                    ((AppSettings) FidoScreenLockActivity.dispatchStatic(405711, owner)).setState(0);
                                    FidoScreenLockActivity activity = owner;
                                    FidoScreenLockActivity.dispatchStatic(418598, activity, ((Integer) FidoScreenLockActivity.dispatchStatic(502276, activity)).intValue());
                                }
                                return null;
                            }
                            // Each read calls the dispatcher again instead of keeping the
                            // UafResponseInfo in a local.
                            String uafRequest = ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).returnRequest.getUafRequest();
                            int statusCode = ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).returnRequest.getStatusCode();
                            // The status code is logged at level 3 before any branching.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (RandomSource3.nextInt3() ^ 0x5a4f))).append(statusCode).toString(), 3);
                            // On 1200 the headerKey value goes to the owner and a note is logged
                            // at level 3. A level-4 line follows if the request has no UAF request
                            // string, and state is reset to 0 as on the other branches.
                            if (statusCode == 1200) {
                                FidoScreenLockActivity activity = owner;
                                FidoScreenLockActivity.dispatchStatic(508725, activity, (String) ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, activity)).getResponseHeaders().get(headerKey));
                                String tag = MDApp.GLOBAL_TAG;
                                short keyF = (short) (RuntimeState.initCachedValue() ^ 0xffffca37);
                                short keyG = (short) (RuntimeState.initCachedValue() ^ 0xfffffb3b);
                                int[] chars5 = new int["".length()];
                                CharStream stream5 = new CharStream("");
                                int index5 = 0;
                                while (stream5.hasNext()) {
                                    int codePoint = stream5.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars5[index5] = codec.decode((index5 * keyG ^ keyF) + codec.offsetOf(codePoint));
                                    index5++;
                                }
                                IMDLog.push(tag, new String(chars5, 0, index5), 3);
                                if (uafRequest == null) {
                                    String tag2 = MDApp.GLOBAL_TAG;
                                    short keyH = (short) (RuntimeState.initCachedValue() ^ 0xffff9ce3);
                                    short keyI = (short) (RuntimeState.initCachedValue() ^ 0xfffff385);
                                    int[] chars6 = new int["".length()];
                                    CharStream stream6 = new CharStream("");
                                    int index6 = 0;
                                    while (stream6.hasNext()) {
                                        int codePoint = stream6.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (keyH + index6) - keyI);
                                        index6++;
                                    }
                                    IMDLog.push(tag2, new String(chars6, 0, index6), 4);
                                }
                                ((AppSettings) FidoScreenLockActivity.dispatchStatic(405711, owner)).setState(0);
                                FidoScreenLockActivity activity1 = owner;
                                FidoScreenLockActivity.dispatchStatic(418598, activity1, ((Integer) FidoScreenLockActivity.dispatchStatic(502276, activity1)).intValue());
                                return null;
                            }
                            // 1404 only resets state and calls the owner again with its int value,
                            // and no error is reported.
                            if (statusCode == 1404) {
                                ((AppSettings) FidoScreenLockActivity.dispatchStatic(405711, owner)).setState(0);
                                FidoScreenLockActivity activity = owner;
                                FidoScreenLockActivity.dispatchStatic(418598, activity, ((Integer) FidoScreenLockActivity.dispatchStatic(502276, activity)).intValue());
                                return null;
                            }
                            ((AppSettings) FidoScreenLockActivity.dispatchStatic(405711, owner)).setState(0);
                            if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey) != null) {
                                // The header is looked up twice, once for the null check and once
                                // for parsing.
                                int parseInt = Integer.parseInt((String) ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey));
                                MDAppEX.handleError(9, -4, parseInt);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(parseInt).toString(), 4);
                                return null;
                            }
                            MDAppEX.handleError(13, -4, statusCode);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statusPrefix).append(statusCode).toString(), 4);
                            return null;
                        }
                        // Unlike the other two paths, this one reads serverResponse. A missing
                        // response is reported as handleError(13, -4, -1) and ends the path before
                        // the final owner call.
                        owner.removeDialog(9);
                        if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).serverResponse == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    CryptoUtils.decodeStringB("",
                                    (short) (SlotStore.loadSeed32() ^ 0x3acc), (short) (SlotStore.loadSeed32() ^ 0x581e)), 4);
                            MDAppEX.handleError(13, -4, -1);
                            return null;
                        }
                        int statusCode = ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).serverResponse.getStatusCode();
                        // On 1200 the owner's current int picks a follow-up: 2 sends 1, 64 sends
                        // 2, and any other value sends nothing. No error is reported.
                        if (statusCode == 1200) {
                            if (((Integer) FidoScreenLockActivity.dispatchStatic(502276, owner)).intValue() == 2) {
                                FidoScreenLockActivity.dispatchStatic(502289, owner, 1);
                            } else if (((Integer) FidoScreenLockActivity.dispatchStatic(502276, owner)).intValue() == 64) {
                                FidoScreenLockActivity.dispatchStatic(502289, owner, 2);
                            }
                        } else if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey) != null) {
                            int parseInt = Integer.parseInt((String) ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey));
                            MDAppEX.handleError(9, -4, parseInt);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(parseInt).toString(), 4);
                        } else {
                            MDAppEX.handleError(13, -4, statusCode);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statusPrefix).append(statusCode).toString(), 4);
                        }
                        // Every outcome of this path except a missing serverResponse ends by
                        // passing false to the owner.
                        FidoScreenLockActivity.dispatchStatic(264079, owner, false);
                        return null;
                    }
                    // A missing returnRequest is reported with -1. Otherwise the callbackUrl is
                    // handed to the owner first, whatever the status turns out to be.
                    owner.removeDialog(7);
                    if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).returnRequest == null) {
                        IMDLog.push(MDApp.GLOBAL_TAG, errorMessage, 4);
                        MDAppEX.handleError(13, -4, -1);
                    } else {
                        FidoScreenLockActivity activity = owner;
                        FidoScreenLockActivity.dispatchStatic(212576, activity, ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, activity)).callbackUrl);
                        int statusCode = ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).returnRequest.getStatusCode();
                        // On 1200 the headerKey value goes to the owner, followed by a string that
                        // the owner itself returns through another dispatcher call.
                        if (statusCode == 1200) {
                            FidoScreenLockActivity activity1 = owner;
                            FidoScreenLockActivity.dispatchStatic(508725, activity1, (String) ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, activity1)).getResponseHeaders().get(headerKey));
                            FidoScreenLockActivity activity2 = owner;
                            FidoScreenLockActivity.dispatchStatic(444348, activity2, (String) FidoScreenLockActivity.dispatchStatic(296262, activity2));
                        } else if (((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey) != null) {
                            int parseInt = Integer.parseInt((String) ((UafResponseInfo) FidoScreenLockActivity.dispatchStatic(96685, owner)).getResponseHeaders().get(errorCodeKey));
                            MDAppEX.handleError(9, -4, parseInt);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(parseInt).toString(), 4);
                        } else {
                            MDAppEX.handleError(13, -4, statusCode);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statusPrefix).append(statusCode).toString(), 4);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
