/*
 * Android Handler that reacts to result messages for an ImageLoader, reading the loader's
 * callbacks, BitmapFactory options and current entry through ImageLoader.fieldAccess.
 * handleMessage and dispatch both go through process, which reads an int result from the message's
 * data Bundle under a decoded key and branches on msg.what. The branches cover a status log with a
 * follow-up loader request, a plain success notice, a single-bitmap decode and a batch-bitmap
 * decode. Bitmaps go out through BitmapCallback or DataCallback, and only when that callback is
 * set. A null message or a NullPointerException inside the branches is logged and swallowed; other
 * throwables escape unchanged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

/**
 * 이미지/상태 처리용 핸들러
 */
public class MessageHandler31 extends Handler {
    /**
     * Every branch reads this loader's state through ImageLoader.fieldAccess; it is fixed at
     * construction.
     */
    public final ImageLoader loader;

    /**
     * Entry point for callers; it returns whatever process returns, and every path that completes
     * normally returns null.
     */
    public Object dispatch(int key, Object... params) {
        return process(key, params);
    }

    @Override
    public void handleMessage(Message msg) {
        // Sends every delivered Message through process with a fixed key; process reduces that key
        // before matching it.
        process(193142, msg);
    }

    public MessageHandler31(ImageLoader loader) {
        this.loader = loader;
    }

    private Object process(int key, Object... params) {
        try {
            // Only the remainder 2 is handled, with params[0] treated as a Message; any other
            // remainder returns null.
            switch (key % (0x2d86ed1b ^ KeySeed.value())) {
                case 2: {
                    Message msg = (Message) params[0];
                    int what;
                    // Reading what first means a null message fails here: it is logged at level 5
                    // and dropped before it reaches any branch.
                    try {
                        what = msg.what;
                    } catch (NullPointerException e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decodeMasked("", (short) (MaskSeed.value() ^ 0xffffef7a)), 5);
                        return null;
                    }
                    // 결과 코드를 담는 번들 키
                    short s = (short) (KeySeed.value() ^ 0xffffce0c);
                    short s1 = (short) (KeySeed.value() ^ 0xffffb75d);
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyIdx = 0;
                    // Builds the Bundle key one character at a time. Each source character picks
                    // its Codec, and its offset is lowered by s plus the position and then by s1,
                    // so position 2 subtracts s + 2 + s1. keyIdx ends as the decoded length.
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        keyChars[keyIdx] = codec.decode(codec.offsetOf(ch) - (s + keyIdx) - s1);
                        keyIdx++;
                    }
                    String resultKey = new String(keyChars, 0, keyIdx);
                    try {
                        // Branch on the message code. Every branch returns null, and a
                        // NullPointerException anywhere inside is caught below and logged.
                        switch (what) {
                            case 0: {
                                // Bundle.getInt gives 0 for a missing key, so an absent result
                                // takes the same path as an explicit 0.
                                int result = msg.getData().getInt(resultKey);
                                short s3 = (short) (BaseSeed.value() ^ 0xffffa461);
                                short s4 = (short) (BaseSeed.value() ^ 0xffffa248);
                                int[] textChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int textIdx = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Here the shift is added rather than subtracted: the offset
                                    // plus s3 plus the position, minus s4.
                                    textChars[textIdx] = codec.decode(s3 + textIdx + codec.offsetOf(ch) - s4);
                                    textIdx++;
                                }
                                String text = new String(textChars, 0, textIdx);
                                // A nonzero result logs the text at level 4, notifies the
                                // ResultCallback and returns, skipping both the status log and the
                                // follow-up request below.
                                if (result != 0) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, text, 4);
                                    ((ResultCallback) ImageLoader.fieldAccess(122337, loader)).onSuccess();
                                    return null;
                                }
                                // With a status of 1 or more, this logs the text, the status, a
                                // separator, the formatted current date and a suffix at level 3.
                                // It then looks up a loader field keyed by the text of the
                                // ContentModel that the builder's dispatch returns for argument 0.
                                if (((EntryBuilder) ImageLoader.fieldAccess(270409, loader)).getStatus() >= 1) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    StringBuilder sb = new StringBuilder(text).append(((EntryBuilder) ImageLoader.fieldAccess(270409, loader)).getStatus());
                                    String separator = PairDecoder.decode("", (short) (CharSeed.value() ^ 0x5600), (short) (CharSeed.value() ^ 0x365c));
                                    // DateHelper turns the current Date into a string, which is
                                    // placed between the separator and the decoded suffix.
                                    StringBuilder sb2 = sb.append(separator).append((String) DateHelper.invoke(405614, new Date()));
                                    short s8 = (short) (MaskSeed.value() ^ 0xffff8080);
                                    int[] suffixChars = new int["".length()];
                                    CharStream suffixStream = new CharStream("");
                                    int suffixIdx = 0;
                                    while (suffixStream.hasNext()) {
                                        int ch = suffixStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        // The position is XORed into s8 instead of added, so
                                        // position 0 subtracts s8 itself.
                                        suffixChars[suffixIdx] = codec.decode(codec.offsetOf(ch) - (s8 ^ suffixIdx));
                                        suffixIdx++;
                                    }
                                    String suffix = new String(suffixChars, 0, suffixIdx);
                                    IMDLog.push(tag, sb2.append(suffix).toString(), 3);
                                    String field = (String) ImageLoader.fieldAccess(386297, loader, ((ContentModel) ((EntryBuilder) ImageLoader.fieldAccess(270409, loader)).dispatch(489301, 0)).text);
                                }
                                // This runs for every zero result, whatever the status: if the
                                // loader's stored string is non-empty, it is sent back to the
                                // loader with the default list view type and a new
                                // ResultCallback10 bound to this handler.
                                if (!TextUtils.isEmpty((String) ImageLoader.fieldAccess(585874, loader))) {
                                    String url = (String) ImageLoader.fieldAccess(585874, loader);
                                    int type = ListViewType.DEFAULT_TYPE;
                                    loader.dispatch(457105, url, type, new ResultCallback10(this));
                                }
                                return null;
                            }
                            case 1: {
                                // Code 1 only notifies the ResultCallback, and skips the call when
                                // none is set.
                                if ((ResultCallback) ImageLoader.fieldAccess(122337, loader) != null) {
                                    ((ResultCallback) ImageLoader.fieldAccess(122337, loader)).onSuccess();
                                }
                                return null;
                            }
                            case 368: { // 단일 비트맵 로딩
                                // Zero means success: PasswordHasher turns the current entry's
                                // photoData into bytes, which are decoded with the loader's shared
                                // BitmapFactory.Options.
                                if (msg.getData().getInt(resultKey) == 0) {
                                    byte[] image = (byte[]) PasswordHasher.invokeStatic(482861, ((EntryBuilder) ImageLoader.fieldAccess(270409, loader)).current.photoData);
                                    // BitmapFactory.decodeByteArray returns null for bytes it
                                    // cannot decode, so the callback can receive null here too.
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length, (BitmapFactory.Options) ImageLoader.fieldAccess(521492, loader));
                                    if ((BitmapCallback) ImageLoader.fieldAccess(502176, loader) != null) {
                                        ((BitmapCallback) ImageLoader.fieldAccess(502176, loader)).setBitmap(bitmap); // 이미지 로딩 완료
                                    }
                                    return null;
                                }
                                String tag = MDApp.GLOBAL_TAG;
                                short s4 = (short) (OffsetSeed.value() ^ 0xf4d);
                                short s5 = (short) (OffsetSeed.value() ^ 0xca);
                                int[] msgChars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int msgIdx = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Shift for this log text: the offset minus (s4 plus the
                                    // position) plus s5.
                                    msgChars[msgIdx] = codec.decode(codec.offsetOf(ch) - (s4 + msgIdx) + s5);
                                    msgIdx++;
                                }
                                String message = new String(msgChars, 0, msgIdx);
                                IMDLog.push(tag, message, 4);
                                // On failure a set callback still receives a call, with a null
                                // bitmap.
                                if ((BitmapCallback) ImageLoader.fieldAccess(502176, loader) != null) {
                                    ((BitmapCallback) ImageLoader.fieldAccess(502176, loader)).setBitmap(null);
                                }
                                return null;
                            }
                            case 402: { // 일괄 비트맵 로딩
                                // As in code 368, zero means success. A failure is logged at level
                                // 4, and unlike 368 no callback is made.
                                if (msg.getData().getInt(resultKey) != 0) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    short s4 = (short) (ShiftSeed.value() ^ 0x3ffa);
                                    short s5 = (short) (ShiftSeed.value() ^ 0x3aa5);
                                    int[] msgChars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int msgIdx = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        int encoded = codec.offsetOf(ch);
                                        // Java precedence makes this keys[i % len] ^ (2*s4 +
                                        // i*s5), with the source offset then added; the key table
                                        // repeats once the position passes its length.
                                        msgChars[msgIdx] = codec.decode((KeyTable.keys[msgIdx % KeyTable.keys.length] ^ s4 + s4 + msgIdx * s5) + encoded);
                                        msgIdx++;
                                    }
                                    String message = new String(msgChars, 0, msgIdx);
                                    IMDLog.push(tag, message, 4);
                                    return null;
                                }
                                // The batch comes from the current entry's itemList, and each
                                // string in it is passed to the reflective decoder.
                                ArrayList<String> list = ((EntryBuilder) ImageLoader.fieldAccess(270409, loader)).current.itemList;
                                // A null or empty list returns without calling DataCallback, so
                                // listeners get no call at all rather than an empty list.
                                if (list == null || list.size() == 0) {
                                    return null;
                                }
                                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                                // Each entry is decoded on its own. An exception in one is printed
                                // and that entry is skipped, so the result can be shorter than the
                                // input; it keeps input order, and an image BitmapFactory cannot
                                // decode adds null instead of being skipped.
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        String image = list.get(i);
                                        // The class and method are looked up by name on every
                                        // pass. The method must take a type named by the second
                                        // decoded string plus an int, and it is called with the
                                        // entry and 0.
                                        String className = TextDecoder.decodeKeyed("", (short) (KeySeed.value() ^ 0xffffb592));
                                        Class<?> klass = Class.forName(className);
                                        Class<?>[] paramTypes = new Class<?>[2];
                                        paramTypes[0] = Class.forName(StringDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0xaed)));
                                        paramTypes[1] = int.class;
                                        Object[] args = new Object[]{image, 0};

                                        short s7 = (short) (ShiftSeed.value() ^ 0x4f7d);
                                        short s8 = (short) (ShiftSeed.value() ^ 0x292c);
                                        int[] methodChars = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int methodIdx = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Precedence gives keys[i % len] ^ (i*s8 + s7), which
                                            // is subtracted from the offset; at position 0 this is
                                            // keys[0] ^ s7.
                                            methodChars[methodIdx] = codec.decode(codec.offsetOf(ch)
                                                    - (KeyTable.keys[methodIdx % KeyTable.keys.length] ^ methodIdx * s8 + s7));
                                            methodIdx++;
                                        }
                                        String methodName = new String(methodChars, 0, methodIdx);
                                        Method method = klass.getDeclaredMethod(methodName, paramTypes);
                                        Object decoded;
                                        try {
                                            // setAccessible allows a non-public method to be
                                            // called. The null receiver requires the method to be
                                            // static; otherwise invoke throws and the entry is
                                            // skipped.
                                            method.setAccessible(true);
                                            decoded = method.invoke(null, args);
                                        } catch (InvocationTargetException ie) {
                                            // Unwrapping rethrows the method's own exception. An
                                            // Exception lands in the per-entry catch, while an
                                            // Error passes up to the outer Throwable handler.
                                            throw ie.getCause();
                                        }
                                        // The cast requires the method to return byte[]; a null
                                        // return fails on length, and the entry is skipped.
                                        byte[] imageBytes = (byte[]) decoded;
                                        bitmaps.add(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
                                                (BitmapFactory.Options) ImageLoader.fieldAccess(521492, loader)));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                // The whole batch is delivered once, after the loop, and only when
                                // a DataCallback is set.
                                if ((DataCallback) ImageLoader.fieldAccess(154531, loader) != null) {
                                    ((DataCallback) ImageLoader.fieldAccess(154531, loader)).onBitmapsLoaded(bitmaps);
                                }
                                return null;
                            }
                            default:
                                return null;
                        }
                    } catch (NullPointerException e) {
                        // Catches a NullPointerException from any branch, for example a null
                        // current entry in the loader, logs the same level-5 text as for a null
                        // message, and returns null.
                        IMDLog.push(MDApp.GLOBAL_TAG, StringDecoder.decodeMasked("", (short) (MaskSeed.value() ^ 0xffffef7a)), 5);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Anything that escapes the branches, including an Error from the reflective call, is
            // rethrown unchanged; sneakyThrow lets it pass without process declaring Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original object is thrown. The RuntimeException return type only lets callers write
        // throw, because this method never returns.
        throw (T) thrown;
    }
}
