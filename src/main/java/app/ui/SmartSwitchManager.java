/*
 * Sets up the strings this class needs and then routes integer-coded requests to its operations. A
 * static initializer and the constructor build those strings at runtime from seed values and
 * per-character arithmetic. handle serves instance requests and dispatchStatic serves static ones;
 * each picks a branch by reducing the code modulo a divisor computed from DeltaSeed. The instance
 * branches send intents to another package, exchange a random token and check the reply, start a
 * FileShareTask, copy listed preference keys from one store to another, compare a package's signer
 * with SIGNATURE, and request a worker. The static fields pendingAction, pendingIntent and
 * randomToken carry state between these calls, so the reply check depends on earlier calls having
 * stored it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.DeleteSmartSwitchBackupWorker;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

/**
 * Smart Switch
 */
public class SmartSwitchManager {

    /**
     * Each of these static final strings must be assigned exactly once in the static initializer
     * below, or the class will not compile. They are fixed for the life of the class once it is
     * loaded.
     */
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String EXTRA_TOKEN;
    public static final String EXTRA_FLAG;
    public static final String ACTION_START;
    public static final String EXTRA_RESULT;
    public static final String EXTRA_PACKAGE;
    public static final String PACKAGE_NAME;
    public static final String TARGET_CLASS;
    public static final String SIGNATURE_TEXT;
    public static final String METHOD_NAME;
    public static final String CLASS_NAME;
    public static final String ACTION_SEND;
    /**
     * Built at class load from a text form through the Signature(String) constructor. The signer
     * check in handle compares the target package's signature against it with Signature.equals,
     * which compares the underlying signature bytes.
     */
    public static final Signature SIGNATURE;

    public static final int RESULT_CANCEL = 7;
    public static final int RESULT_OK = 1;

    public static final int FLAG_NONE = 0;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SECONDARY = 2;

    /**
     * Starting value of randomToken. Tokens drawn later come from nextInt(1048576), which returns
     * 0 to 1048575, so a drawn token can never equal this -1.
     */
    public static final int NO_VALUE = -1;

    public static final int CODE_NONE = 0;
    public static final int ROLE_SENDER = 1;
    public static final int TYPE_BACKUP = 2;
    public static final int TYPE_RESTORE = 3;
    public static final int ROLE_RECEIVER = 4;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_WAITING = 2;
    public static final int STATUS_DONE = 5;

    /**
     * Static, so one value is shared by every instance. The branch that stores a pending request
     * writes it, and the token-reply branch reads it as the intent to pass on.
     */
    public static Intent pendingIntent;
    /**
     * Shared by all instances in the same way as pendingIntent. It is compared by equality with
     * runtime-built action strings to choose both the outgoing intent action and the TaskMode used
     * after a matching reply.
     */
    public static String pendingAction;
    /**
     * Holds the most recently started FileShareTask. Each new start request replaces it without
     * touching the previous task.
     */
    public FileShareTask runningTask;

    /**
     * Holds the preference keys built by the constructor. The migration branch copies values under
     * exactly these keys, and it skips null entries.
     */
    public String[] keys;
    /**
     * Holds the token most recently sent out. Replies are checked against it, and it is shared
     * across instances because it is static.
     */
    public static int randomToken = NO_VALUE;

    static {
        // The (short) cast keeps only the low 16 bits of the XOR. Bits of the mask above bit 15
        // therefore have no effect, and the seed turns negative whenever bit 15 of the result is
        // set.
        KEY_PRIMARY = TextDecoder.decode("", (short) (AlphaSeed.value() ^ 0x36eb));
        KEY_SECONDARY = StringDecoder.decode("", (short) (BetaSeed.value() ^ 0x682c));
        short tokenSeed = (short) (BetaSeed.value() ^ 0x6bfc);
        // The array is sized by the literal's char count. Each loop pass writes one code point,
        // and a code point takes at least one char, so the loop cannot write past the end of the
        // array.
        int[] tokenCodes = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        // This walks the literal one element at a time. CharCodec.of chooses a codec for each
        // element, and toIndex/fromIndex map the value into and out of that codec's index space,
        // where the shift is applied.
        while (tokenCursor.hasNext()) {
            int codePoint = tokenCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This shifts each index down by the seed plus its position. For example, with seed
            // 10, an index of 70 at position 0 becomes 60 and at position 1 becomes 59.
            tokenCodes[tokenLength] = codec.fromIndex(codec.toIndex(codePoint) - (tokenSeed + tokenLength));
            tokenLength++;
        }
        // This uses the String(int[] codePoints, offset, count) constructor. Only the first
        // tokenLength entries are read, so any unfilled tail of the array is ignored.
        EXTRA_TOKEN = new String(tokenCodes, 0, tokenLength);
        short flagSeed = (short) (GammaSeed.value() ^ 0x3e00);
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int codePoint = flagCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the seed is added twice before the position. With seed 4 at position 2, the
            // index drops by 10.
            flagCodes[flagLength] = codec.fromIndex(codec.toIndex(codePoint) - (flagSeed + flagSeed + flagLength));
            flagLength++;
        }
        EXTRA_FLAG = new String(flagCodes, 0, flagLength);
        // The constant starts with 0xffff, but the short cast drops those bits. Only the low 16
        // bits of DeltaSeed.value() ^ 0xb1a5 matter.
        short startSeed = (short) (DeltaSeed.value() ^ 0xffffb1a5);
        short startStep = (short) (DeltaSeed.value() ^ 0xffffd795);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int codePoint = startCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // In Java, * binds tighter than ^, so this reads (startLength * startStep) ^
            // startSeed. With step 3 and seed 5 at position 2, the shift is 6 ^ 5 = 3.
            startCodes[startLength] = codec.fromIndex(codec.toIndex(codePoint) - (startLength * startStep ^ startSeed));
            startLength++;
        }
        ACTION_START = new String(startCodes, 0, startLength);
        short resultSeed = (short) (EpsilonSeed.value() ^ 0xffffdd3d);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int codePoint = resultCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This adds instead of subtracting: three times the seed plus the position. With seed
            // 2 at position 1, an index of 40 becomes 47.
            resultCodes[resultLength] = codec.fromIndex(resultSeed + resultSeed + resultSeed + resultLength + codec.toIndex(codePoint));
            resultLength++;
        }
        EXTRA_RESULT = new String(resultCodes, 0, resultLength);
        short packageExtraSeed = (short) (ZetaSeed.value() ^ 0x210f);
        int[] packageExtraCodes = new int["".length()];
        CharCursor packageExtraCursor = new CharCursor("");
        int packageExtraLength = 0;
        while (packageExtraCursor.hasNext()) {
            int codePoint = packageExtraCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // + binds tighter than ^, so the key entry is XORed with (seed + position), not added
            // to it. With KEYS entry 5, seed 3 and position 1, the shift is 5 ^ 4 = 1. The % wraps
            // positions past the table's end back to its start.
            packageExtraCodes[packageExtraLength] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[packageExtraLength % DecodeTable.KEYS.length] ^ packageExtraSeed + packageExtraLength));
            packageExtraLength++;
        }
        EXTRA_PACKAGE = new String(packageExtraCodes, 0, packageExtraLength);
        short packageNameSeed = (short) (EpsilonSeed.value() ^ 0xffff96bc);
        int[] packageNameCodes = new int["".length()];
        CharCursor packageNameCursor = new CharCursor("");
        int packageNameLength = 0;
        while (packageNameCursor.hasNext()) {
            int codePoint = packageNameCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            // This is the additive form of the table shift: the entry XOR (2 * seed + position) is
            // added to the index. With entry 6, seed 1 and position 0, the shift is 6 ^ 2 = 4.
            packageNameCodes[packageNameLength] = codec.fromIndex((DecodeTable.KEYS[packageNameLength % DecodeTable.KEYS.length] ^ packageNameSeed + packageNameSeed + packageNameLength) + value);
            packageNameLength++;
        }
        PACKAGE_NAME = new String(packageNameCodes, 0, packageNameLength);
        short targetSeed = (short) (AlphaSeed.value() ^ 0x638c);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int codePoint = targetCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This is a plain additive shift by seed plus position. With seed 7 at position 3, an
            // index of 20 becomes 30.
            targetCodes[targetLength] = codec.fromIndex(targetSeed + targetLength + codec.toIndex(codePoint));
            targetLength++;
        }
        TARGET_CLASS = new String(targetCodes, 0, targetLength);
        // PairDecoder takes two seeds derived from the same AlphaSeed value with different masks.
        // Both seeds are cut to 16 bits before the call.
        SIGNATURE_TEXT = PairDecoder.decode("", (short) (AlphaSeed.value() ^ 0x46ab), (short) (AlphaSeed.value() ^ 0x1228));
        short methodSeed = (short) (EtaSeed.value() ^ 0xffff8a5c);
        short methodStep = (short) (EtaSeed.value() ^ 0xffff95e3);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This subtracts (seed + position) and then the step. With seed 2, step 5 and position
            // 1, the index drops by 8.
            methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - (methodSeed + methodLength) - methodStep);
            methodLength++;
        }
        METHOD_NAME = new String(methodCodes, 0, methodLength);
        CLASS_NAME = NameDecoder.decode("", (short) (AlphaSeed.value() ^ 0x79d), (short) (AlphaSeed.value() ^ 0x175b));
        ACTION_SEND = LabelDecoder.decode("", (short) (BetaSeed.value() ^ 0x7086));
        short signatureSeed = (short) (DeltaSeed.value() ^ 0xffff9fc2);
        int[] signatureCodes = new int["".length()];
        CharCursor signatureCursor = new CharCursor("");
        int signatureLength = 0;
        while (signatureCursor.hasNext()) {
            int codePoint = signatureCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This subtracts three times the seed plus the position. With seed 1 at position 4,
            // the index drops by 7.
            signatureCodes[signatureLength] = codec.fromIndex(codec.toIndex(codePoint) - (signatureSeed + signatureSeed + signatureSeed + signatureLength));
            signatureLength++;
        }
        String signatureChars = new String(signatureCodes, 0, signatureLength);
        // The text built just above must be in the format Signature(String) accepts; otherwise
        // class initialization fails.
        SIGNATURE = new Signature(signatureChars);
    }

    /**
     * Builds 49 strings and gathers them into keys. No other instance state is set here, so
     * runningTask stays null until a task is started.
     */
    public SmartSwitchManager() {
        short seed47 = (short) (ZetaSeed.value() ^ 0x6cfb);
        short step47 = (short) (ZetaSeed.value() ^ 0x4e7b);
        int[] codes47 = new int["".length()];
        CharCursor cursor47 = new CharCursor("");
        int length47 = 0;
        while (cursor47.hasNext()) {
            int codePoint = cursor47.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Again + binds before ^, so the key entry is XORed with (position * step + seed).
            // With entry 9, step 2, seed 1 and position 3, the shift is 9 ^ 7 = 14.
            codes47[length47] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[length47 % DecodeTable.KEYS.length] ^ length47 * step47 + seed47));
            length47++;
        }
        String key47 = new String(codes47, 0, length47);
        // key47 and key48 are built first but placed last in the keys array. Where each key is
        // computed does not change its slot.
        String key48 = KeyDecoder.decode("", (short) (AlphaSeed.value() ^ 0x261a), (short) (AlphaSeed.value() ^ 0x3b3f));
        String key0 = PairDecoder.decodeText("", (short) (EpsilonSeed.value() ^ 0xffff8143),
                (short) (EpsilonSeed.value() ^ 0xfffff31a));
        short seed1 = (short) (AlphaSeed.value() ^ 0x1b64);
        short step1 = (short) (AlphaSeed.value() ^ 0x1c9d);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This adds seed, position and step to the index. With seed 1, step 2 and position 0,
            // an index of 50 becomes 53.
            codes1[length1] = codec.fromIndex(seed1 + length1 + codec.toIndex(codePoint) + step1);
            length1++;
        }
        String key1 = new String(codes1, 0, length1);
        String key2 = TextDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff8159));
        String key3 = StringDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffff889c));
        short seed4 = (short) (ZetaSeed.value() ^ 0x4c2a);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes4[length4] = codec.fromIndex(codec.toIndex(codePoint) - (seed4 + length4));
            length4++;
        }
        String key4 = new String(codes4, 0, length4);
        String key5 = StringDecoder.decodeText("", (short) (ZetaSeed.value() ^ 0x4c15));
        String key6 = ValueDecoder.decode("", (short) (GammaSeed.value() ^ 0x27ff), (short) (GammaSeed.value() ^ 0x1afc));
        short seed7 = (short) (DeltaSeed.value() ^ 0xffffe743);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This adds three times the seed plus the position. With seed 3 at position 2, the
            // index rises by 11.
            codes7[length7] = codec.fromIndex(seed7 + seed7 + seed7 + length7 + codec.toIndex(codePoint));
            length7++;
        }
        String key7 = new String(codes7, 0, length7);
        short seed8 = (short) (AlphaSeed.value() ^ 0x15c5);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int length8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes8[length8] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[length8 % DecodeTable.KEYS.length] ^ seed8 + length8));
            length8++;
        }
        String key8 = new String(codes8, 0, length8);
        short seed9 = (short) (GammaSeed.value() ^ 0x7be8);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            // This reads as entry XOR (2 * seed + position), and the result is added to the index.
            codes9[length9] = codec.fromIndex((DecodeTable.KEYS[length9 % DecodeTable.KEYS.length] ^ seed9 + seed9 + length9) + value);
            length9++;
        }
        String key9 = new String(codes9, 0, length9);
        short seed10 = (short) (GammaSeed.value() ^ 0x1cd4);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int length10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes10[length10] = codec.fromIndex(seed10 + length10 + codec.toIndex(codePoint));
            length10++;
        }
        String key10 = new String(codes10, 0, length10);
        short seed11 = (short) (AlphaSeed.value() ^ 5);
        short step11 = (short) (AlphaSeed.value() ^ 0x22d9);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int length11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This reads as (position * step) ^ seed, because * binds before ^. Position 0
            // therefore always shifts by the seed alone.
            codes11[length11] = codec.fromIndex((length11 * step11 ^ seed11) + codec.toIndex(codePoint));
            length11++;
        }
        String key11 = new String(codes11, 0, length11);
        short seed12 = (short) (DeltaSeed.value() ^ 0xffff8e22);
        short step12 = (short) (DeltaSeed.value() ^ 0xffff99f8);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int length12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes12[length12] = codec.fromIndex(codec.toIndex(codePoint) - (seed12 + length12) - step12);
            length12++;
        }
        String key12 = new String(codes12, 0, length12);
        String key13 = NameDecoder.decode("", (short) (GammaSeed.value() ^ 0x206f), (short) (GammaSeed.value() ^ 0x4b48));
        short seed14 = (short) (EpsilonSeed.value() ^ 0xffff93ed);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int length14 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes14[length14] = codec.fromIndex(seed14 + seed14 + length14 + codec.toIndex(codePoint));
            length14++;
        }
        String key14 = new String(codes14, 0, length14);
        String key15 = StringDecoder.decodeName("", (short) (GammaSeed.value() ^ 0x6731));
        short seed16 = (short) (EtaSeed.value() ^ 0xffff829b);
        short step16 = (short) (EtaSeed.value() ^ 0xffffe2da);
        int[] codes16 = new int["".length()];
        CharCursor cursor16 = new CharCursor("");
        int length16 = 0;
        while (cursor16.hasNext()) {
            int codePoint = cursor16.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This reads as entry XOR (position * step + seed), subtracted from the index, which
            // is the same form used for key47.
            codes16[length16] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[length16 % DecodeTable.KEYS.length] ^ length16 * step16 + seed16));
            length16++;
        }
        String key16 = new String(codes16, 0, length16);
        String key17 = KeyDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff9e99), (short) (DeltaSeed.value() ^ 0xfffffc95));
        String key18 = PairDecoder.decodeText("", (short) (ZetaSeed.value() ^ 0x1a4d),
                (short) (ZetaSeed.value() ^ 0x26c7));
        String key19 = SymbolDecoder.decode("", (short) (EtaSeed.value() ^ 0xfffff145), (short) (EtaSeed.value() ^ 0xffffa5d2));
        String key20 = TextDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffff8c6f));
        String key21 = StringDecoder.decode("", (short) (ThetaSeed.value() ^ 0xffffc5b4));
        String key22 = DecodeTable.decode("", (short) (DeltaSeed.value() ^ 0xffffee8f));
        String key23 = StringDecoder.decodeText("", (short) (AlphaSeed.value() ^ 0x46e6));
        String key24 = ValueDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffa303),
                (short) (EpsilonSeed.value() ^ 0xffffeb9a));
        String key25 = NameDecoder.decodeText("", (short) (DeltaSeed.value() ^ 0xffffeb03));
        String key26 = KeyDecoder.decodeName("", (short) (ZetaSeed.value() ^ 0x69b2));
        short seed27 = (short) (BetaSeed.value() ^ 0x58fb);
        int[] codes27 = new int["".length()];
        CharCursor cursor27 = new CharCursor("");
        int length27 = 0;
        while (cursor27.hasNext()) {
            int codePoint = cursor27.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codes27[length27] = codec.fromIndex((DecodeTable.KEYS[length27 % DecodeTable.KEYS.length] ^ seed27 + seed27 + length27) + value);
            length27++;
        }
        String key27 = new String(codes27, 0, length27);
        String key28 = StringDecoder.decodeValue("", (short) (EpsilonSeed.value() ^ 0xffffc211));
        short seed29 = (short) (EpsilonSeed.value() ^ 0xffffdf35);
        short step29 = (short) (EpsilonSeed.value() ^ 0xffffd595);
        int[] codes29 = new int["".length()];
        CharCursor cursor29 = new CharCursor("");
        int length29 = 0;
        while (cursor29.hasNext()) {
            int codePoint = cursor29.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes29[length29] = codec.fromIndex((length29 * step29 ^ seed29) + codec.toIndex(codePoint));
            length29++;
        }
        String key29 = new String(codes29, 0, length29);
        short seed30 = (short) (BetaSeed.value() ^ 0x7c63);
        short step30 = (short) (BetaSeed.value() ^ 0x5708);
        int[] codes30 = new int["".length()];
        CharCursor cursor30 = new CharCursor("");
        int length30 = 0;
        while (cursor30.hasNext()) {
            int codePoint = cursor30.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes30[length30] = codec.fromIndex(codec.toIndex(codePoint) - (seed30 + length30) - step30);
            length30++;
        }
        String key30 = new String(codes30, 0, length30);
        short seed31 = (short) (EpsilonSeed.value() ^ 0xfffffca1);
        short step31 = (short) (EpsilonSeed.value() ^ 0xffffb0cb);
        int[] codes31 = new int["".length()];
        CharCursor cursor31 = new CharCursor("");
        int length31 = 0;
        while (cursor31.hasNext()) {
            int codePoint = cursor31.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            codes31[length31] = codec.fromIndex((DecodeTable.KEYS[length31 % DecodeTable.KEYS.length] ^ seed31 + seed31 + length31 * step31) + value);
            length31++;
        }
        String key31 = new String(codes31, 0, length31);
        String key32 = LabelDecoder.decode("", (short) (AlphaSeed.value() ^ 0x5da));
        short seed33 = (short) (BetaSeed.value() ^ 0x39bb);
        int[] codes33 = new int["".length()];
        CharCursor cursor33 = new CharCursor("");
        int length33 = 0;
        while (cursor33.hasNext()) {
            int codePoint = cursor33.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes33[length33] = codec.fromIndex(codec.toIndex(codePoint) - (seed33 + seed33 + seed33 + length33));
            length33++;
        }
        String key33 = new String(codes33, 0, length33);
        String key34 = KeyDecoder.decodeText("", (short) (AlphaSeed.value() ^ 0x4a5), (short) (AlphaSeed.value() ^ 0xa1d));
        String key35 = KeyDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffa290), (short) (EpsilonSeed.value() ^ 0xffff95b4));
        String key36 = PairDecoder.decodeText("", (short) (BetaSeed.value() ^ 0x412f), (short) (BetaSeed.value() ^ 0x4de5));
        String key37 = SymbolDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff8726), (short) (DeltaSeed.value() ^ 0xfffffe1e));
        short seed38 = (short) (ThetaSeed.value() ^ 0xffffa20a);
        int[] codes38 = new int["".length()];
        CharCursor cursor38 = new CharCursor("");
        int length38 = 0;
        while (cursor38.hasNext()) {
            int codePoint = cursor38.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the seed is XORed with the position instead of added to it. With seed 12,
            // positions 0, 1 and 2 shift by 12, 13 and 14.
            codes38[length38] = codec.fromIndex(codec.toIndex(codePoint) - (seed38 ^ length38));
            length38++;
        }
        String key38 = new String(codes38, 0, length38);
        String key39 = StringDecoder.decode("", (short) (GammaSeed.value() ^ 0x5be8));
        short seed40 = (short) (AlphaSeed.value() ^ 0x3756);
        int[] codes40 = new int["".length()];
        CharCursor cursor40 = new CharCursor("");
        int length40 = 0;
        while (cursor40.hasNext()) {
            int codePoint = cursor40.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes40[length40] = codec.fromIndex(codec.toIndex(codePoint) - (seed40 + length40));
            length40++;
        }
        String key40 = new String(codes40, 0, length40);
        String key41 = StringDecoder.decodeText("",
                (short) (EtaSeed.value() ^ 0xffffa219));
        String key42 = ValueDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffff8308), (short) (EpsilonSeed.value() ^ 0xfffffb71));
        short seed43 = (short) (AlphaSeed.value() ^ 0x2cc4);
        int[] codes43 = new int["".length()];
        CharCursor cursor43 = new CharCursor("");
        int length43 = 0;
        while (cursor43.hasNext()) {
            int codePoint = cursor43.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes43[length43] = codec.fromIndex(seed43 + seed43 + seed43 + length43 + codec.toIndex(codePoint));
            length43++;
        }
        String key43 = new String(codes43, 0, length43);
        short seed44 = (short) (EpsilonSeed.value() ^ 0xffffb25c);
        int[] codes44 = new int["".length()];
        CharCursor cursor44 = new CharCursor("");
        int length44 = 0;
        while (cursor44.hasNext()) {
            int codePoint = cursor44.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes44[length44] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[length44 % DecodeTable.KEYS.length] ^ seed44 + length44));
            length44++;
        }
        String key44 = new String(codes44, 0, length44);
        String key45 = LabelDecoder.decodeText("", (short) (GammaSeed.value() ^ 0x6716));
        short seed46 = (short) (ZetaSeed.value() ^ 0x5e88);
        int[] codes46 = new int["".length()];
        CharCursor cursor46 = new CharCursor("");
        int length46 = 0;
        while (cursor46.hasNext()) {
            int codePoint = cursor46.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes46[length46] = codec.fromIndex(seed46 + length46 + codec.toIndex(codePoint));
            length46++;
        }
        String key46 = new String(codes46, 0, length46);
        // The array has 49 slots in key order 0 to 48. The migration loop walks them in this
        // order, but because each put uses its own key, the order does not change the result.
        keys = new String[]{
                key0, key1, key2, key3, key4, key5, key6, key7, key8, key9,
                key10, key11, key12, key13, key14, key15, key16, key17, key18, key19,
                key20, key21, key22, key23, key24, key25, key26, key27, key28, key29,
                key30, key31, key32, key33, key34, key35, key36, key37, key38, key39,
                key40, key41, key42, key43, key44, key45, key46, key47, key48
        };
    }

    /**
     * Instance entry point that passes the code and arguments straight to handle. Unknown codes
     * therefore return null as well.
     */
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    /**
     * Static alias for dispatchStatic, with no logic of its own.
     */
    public static Object route(int method, Object... args) {
        return dispatchStatic(method, args);
    }

    /**
     * Reads its arguments by position according to the branch: args[0] must be a
     * SmartSwitchManager for the branch that calls handle on it. Any Throwable from a branch,
     * including ClassCastException or ArrayIndexOutOfBoundsException, goes out through rethrow.
     */
    public static Object dispatchStatic(int method, Object... args) {
        try {
            Object result = null;
            // The divisor is computed again on every call. Java's % keeps the sign of the
            // dividend, so a negative code gives a non-positive remainder and ends in default
            // unless that remainder is 0.
            switch (method % (0x2d86ed1b ^ DeltaSeed.value())) {
                // Casts args[0] and calls its handle with an empty argument array. The result is
                // thrown away, so this branch returns null.
                case 7: {
                    ((SmartSwitchManager) args[0]).handle(399168);
                    break;
                }
                // Re-enters this same method with a fixed code and casts the result to String. A
                // non-String result causes a ClassCastException, which is rethrown.
                case 8:
                    result = (String) dispatchStatic(572995);
                    break;
                // Builds a path string: it calls a no-argument getter, found by runtime-built
                // names, on the application context, casts the result to File, and appends a fixed
                // suffix.
                case 13: {
                    StringBuilder builder = new StringBuilder();
                    Context appContext = MDApp.getAppContext();
                    short classSeed = (short) (ThetaSeed.value() ^ 0xffffeb1a);
                    short classStep = (short) (ThetaSeed.value() ^ 0xffffe4b6);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classCodes[classLength] = codec.fromIndex(classSeed + classLength + codec.toIndex(codePoint) - classStep);
                        classLength++;
                    }
                    // Class.forName throws ClassNotFoundException if the built name does not
                    // resolve, and the outer catch passes it on unchanged.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short nameSeed = (short) (ZetaSeed.value() ^ 0x5978);
                    short nameStep = (short) (ZetaSeed.value() ^ 0x1e36);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodes[nameLength] = codec.fromIndex(nameSeed + nameLength + codec.toIndex(codePoint) + nameStep);
                        nameLength++;
                    }
                    // getMethod finds only public methods, including inherited ones. That matters
                    // here because the method is looked up on a class but invoked on the
                    // application context object.
                    Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), noTypes);
                    Object directory;
                    try {
                        getter.setAccessible(true);
                        // Reflective invoke wraps any exception thrown by the target in
                        // InvocationTargetException, so the catch below unwraps it.
                        directory = getter.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        // Throwing the cause makes callers see the getter's own exception instead
                        // of the reflective wrapper.
                        throw e.getCause();
                    }
                    // StringBuilder.append(Object) uses String.valueOf, so the File contributes
                    // its path text. A null result would be appended as the text "null" and not
                    // cause an error.
                    result = builder.append((File) directory)
                            .append(TextDecoder.decode("", (short) (EtaSeed.value() ^ 0xffffccdf)))
                            .toString();
                    break;
                }
                // Same shape as the previous branch: a class name built by StringDecoder, a getter
                // name built by a subtractive shift, and a suffix appended afterwards.
                case 14: {
                    StringBuilder builder = new StringBuilder();
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(StringDecoder.decode("",
                            (short) (BetaSeed.value() ^ 0x3e01)));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short nameSeed = (short) (DeltaSeed.value() ^ 0xffffcbfd);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodes[nameLength] = codec.fromIndex(codec.toIndex(codePoint) - (nameSeed + nameLength));
                        nameLength++;
                    }
                    Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), noTypes);
                    Object directory;
                    try {
                        getter.setAccessible(true);
                        directory = getter.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    StringBuilder pathBuilder = builder.append((File) directory);
                    short suffixSeed = (short) (EpsilonSeed.value() ^ 0xffffb900);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts twice the seed plus the position. With seed 3 at position 1,
                        // the index drops by 7.
                        suffixCodes[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) - (suffixSeed + suffixSeed + suffixLength));
                        suffixLength++;
                    }
                    result = pathBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    break;
                }
                // Returns the object held under a fixed code, cast to this class. A value of
                // another type causes a ClassCastException, which is rethrown.
                case 15:
                    result = (SmartSwitchManager) SharedHolder2.getShared(6439);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Instance switch over operations that share this object's keys and the static pending fields.
     * Nested calls go back into this method with other codes, so one request may run several
     * branches in sequence.
     */
    private Object handle(int method, Object... args) {
        try {
            Object result = null;
            switch (method % (0x2d86ed1b ^ DeltaSeed.value())) {
                // Sends an intent to the package named by packageName. When the nested check is
                // true, a token intent is sent and the branch ends. Otherwise an intent is sent
                // whose action is chosen from pendingAction, or nothing is sent if no action
                // matches.
                case 1: {
                    Intent intent = (Intent) args[0];
                    // Wraps the incoming intent together with this manager. Its fields are read
                    // later through queryKeyField with fixed codes.
                    MailIntentParams intentPayload = new MailIntentParams(this, intent);
                    // A nested call that must return a Boolean; a null result would throw
                    // NullPointerException on unboxing, and that would be rethrown. Its value
                    // chooses between the two send paths below.
                    boolean installed = (Boolean) handle(521489, MDApp.getAppContext());
                    short tokenSeed = (short) (ZetaSeed.value() ^ 0x4cb1);
                    int[] tokenCodes = new int["".length()];
                    CharCursor tokenCursor = new CharCursor("");
                    int tokenLength = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tokenCodes[tokenLength] = codec.fromIndex(tokenSeed + tokenSeed + tokenSeed + tokenLength + codec.toIndex(codePoint));
                        tokenLength++;
                    }
                    // The name of this extra is reused by both send paths, so the token string
                    // travels under the same key in either case.
                    String extraToken = new String(tokenCodes, 0, tokenLength);
                    short packageSeed = (short) (DeltaSeed.value() ^ 0xffffb504);
                    int[] packageCodes = new int["".length()];
                    CharCursor packageCursor = new CharCursor("");
                    int packageLength = 0;
                    while (packageCursor.hasNext()) {
                        int codePoint = packageCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        packageCodes[packageLength] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[packageLength % DecodeTable.KEYS.length] ^ packageSeed + packageLength));
                        packageLength++;
                    }
                    String packageName = new String(packageCodes, 0, packageLength);
                    if (installed) {
                        Class<?> randomClass = Class.forName(LabelDecoder.decodeText("",
                                (short) (ThetaSeed.value() ^ 0xffff8ef8)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        // The class is created through its public no-argument constructor. Its
                        // result is cast to SecureRandom below, so the built name must resolve to
                        // SecureRandom or a subclass of it.
                        Constructor<?> constructor = randomClass.getConstructor(noTypes);
                        Object random;
                        try {
                            constructor.setAccessible(true);
                            random = constructor.newInstance(noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // nextInt(1048576) returns a value from 0 to 1048575 inclusive. It is
                        // stored in the static field before the intent is sent, so a reply that
                        // arrives quickly can already be compared against it.
                        randomToken = ((SecureRandom) random).nextInt(1048576);
                        Intent tokenIntent = new Intent();
                        tokenIntent.setPackage(packageName);
                        tokenIntent.setAction(StringDecoder.decodeValue("",
                                (short) (BetaSeed.value() ^ 0x6799)));
                        // The string extra comes from the wrapped incoming intent. If that field
                        // is not a String, the cast throws, and nothing is sent.
                        tokenIntent.putExtra(extraToken, (String) MailIntentParams.queryKeyField(598743, intentPayload));
                        short nameSeed = (short) (AlphaSeed.value() ^ 0x3259);
                        short nameStep = (short) (AlphaSeed.value() ^ 0x6b65);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameCodes[nameLength] = codec.fromIndex((nameLength * nameStep ^ nameSeed) + codec.toIndex(codePoint));
                            nameLength++;
                        }
                        // The random token goes out as an int extra, and the reply branch compares
                        // the returned int against randomToken.
                        tokenIntent.putExtra(new String(nameCodes, 0, nameLength), randomToken);
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = MessageDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffffc1ca),
                                (short) (DeltaSeed.value() ^ 0xffff993e));
                        // Logs the whole outgoing intent at level 3, using Intent.toString for the
                        // text.
                        IMDLog.push(tag, new StringBuilder(prefix).append(tokenIntent.toString()).toString(), 3);
                        Context appContext = MDApp.getAppContext();
                        short classSeed = (short) (DeltaSeed.value() ^ 0xfffff1e2);
                        short classStep = (short) (DeltaSeed.value() ^ 0xffffe56c);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            classCodes[classLength] = codec.fromIndex((DecodeTable.KEYS[classLength % DecodeTable.KEYS.length] ^ classSeed + classSeed + classLength * classStep) + value);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        // The single parameter type is resolved by name, so getMethod matches only
                        // a method whose one parameter has exactly that class.
                        Class[] intentTypes = {Class.forName(LabelDecoder.decode("",
                                (short) (AlphaSeed.value() ^ 0x1759)))};
                        Object[] intentArgs = {tokenIntent};
                        Method sender = contextClass.getMethod(StringDecoder.decodeName("", (short) (DeltaSeed.value() ^ 0xffffbf6c)),
                                intentTypes);
                        try {
                            sender.setAccessible(true);
                            sender.invoke(appContext, intentArgs);
                            // This break ends the branch right after a successful send, so the
                            // pending-action intent below is not built on this path. An exception
                            // from the send is unwrapped by the catch instead.
                            break;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    Intent sendIntent;
                    // The call is made on the built constant, so a null pendingAction simply fails
                    // the comparison instead of throwing.
                    if (KeyDecoder.decodeText("",
                            (short) (AlphaSeed.value() ^ 0x27b8), (short) (AlphaSeed.value() ^ 0x1bda)).equals(pendingAction)) {
                        String action = KeyDecoder.decode("",
                                (short) (GammaSeed.value() ^ 0x38b3), (short) (GammaSeed.value() ^ 0x3389));
                        sendIntent = new Intent(action);
                    } else {
                        short modeSeed = (short) (EpsilonSeed.value() ^ 0xffffd87c);
                        short modeStep = (short) (EpsilonSeed.value() ^ 0xfffffdd7);
                        int[] modeCodes = new int["".length()];
                        CharCursor modeCursor = new CharCursor("");
                        int modeLength = 0;
                        while (modeCursor.hasNext()) {
                            int codePoint = modeCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            modeCodes[modeLength] = codec.fromIndex(modeSeed + modeLength + codec.toIndex(codePoint) - modeStep);
                            modeLength++;
                        }
                        // This is the second action candidate. If neither candidate equals
                        // pendingAction, sendIntent stays null and nothing is sent.
                        if (new String(modeCodes, 0, modeLength).equals(pendingAction)) {
                            short actionSeed = (short) (AlphaSeed.value() ^ 0x6602);
                            short actionStep = (short) (AlphaSeed.value() ^ 0x637f);
                            int[] actionCodes = new int["".length()];
                            CharCursor actionCursor = new CharCursor("");
                            int actionLength = 0;
                            while (actionCursor.hasNext()) {
                                int codePoint = actionCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                actionCodes[actionLength] = codec.fromIndex(actionSeed + actionLength + codec.toIndex(codePoint) + actionStep);
                                actionLength++;
                            }
                            String action = new String(actionCodes, 0, actionLength);
                            sendIntent = new Intent(action);
                        } else {
                            sendIntent = null;
                        }
                    }
                    // Both int extras are set to 1. The token string and a second payload field
                    // are added, so the receiver gets both values from the wrapped incoming
                    // intent.
                    if (sendIntent != null) {
                        sendIntent.setPackage(packageName);
                        sendIntent.putExtra(TextDecoder.decode("", (short) (BetaSeed.value() ^ 0x4b05)), 1);
                        short extraSeed = (short) (ThetaSeed.value() ^ 0xffffa55b);
                        int[] extraCodes = new int["".length()];
                        CharCursor extraCursor = new CharCursor("");
                        int extraLength = 0;
                        while (extraCursor.hasNext()) {
                            int codePoint = extraCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            extraCodes[extraLength] = codec.fromIndex((extraSeed ^ extraLength) + codec.toIndex(codePoint));
                            extraLength++;
                        }
                        sendIntent.putExtra(new String(extraCodes, 0, extraLength), 1);
                        sendIntent.putExtra(extraToken, (String) MailIntentParams.queryKeyField(598743, intentPayload));
                        sendIntent.putExtra(DecodeTable.decode("", (short) (EtaSeed.value() ^ 0xffffc9b1)),
                                (String) MailIntentParams.queryKeyField(515048, intentPayload));
                        Context appContext = MDApp.getAppContext();
                        short classSeed = (short) (AlphaSeed.value() ^ 0x7d8d);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (classSeed + classSeed + classLength));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] intentTypes = {Class.forName(ValueDecoder.decode("",
                                (short) (ThetaSeed.value() ^ 0xffffa263), (short) (ThetaSeed.value() ^ 0xffffb2e4)))};
                        Object[] intentArgs = {sendIntent};
                        short methodSeed = (short) (ZetaSeed.value() ^ 0x5833);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodes[methodLength] = codec.fromIndex(methodSeed + methodSeed + methodSeed + methodLength + codec.toIndex(codePoint));
                            methodLength++;
                        }
                        Method sender = contextClass.getMethod(new String(methodCodes, 0, methodLength), intentTypes);
                        try {
                            sender.setAccessible(true);
                            sender.invoke(appContext, intentArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                }
                // Starts a background FileShareTask for the given TaskMode and wraps the intent.
                // The task is stored in runningTask before it begins executing.
                case 2: {
                    TaskMode action = (TaskMode) args[0];
                    Intent intent = (Intent) args[1];
                    MailIntentParams intentPayload = new MailIntentParams(this, intent);
                    (runningTask = new FileShareTask(this, action, intentPayload)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                }
                // Checks a reply: the token read from the intent must equal randomToken. On a
                // match, pendingAction decides whether the stored pendingIntent starts a PRIMARY
                // or SECONDARY task.
                case 3: {
                    // The nested call must return an Integer. If it returns null, unboxing throws
                    // and the exception is rethrown.
                    int receivedToken = (Integer) handle(547246, (Intent) args[0]);
                    if (randomToken == receivedToken) {
                        String tag = MDApp.GLOBAL_TAG;
                        short matchSeed = (short) (AlphaSeed.value() ^ 0x46da);
                        int[] matchCodes = new int["".length()];
                        CharCursor matchCursor = new CharCursor("");
                        int matchLength = 0;
                        while (matchCursor.hasNext()) {
                            int codePoint = matchCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            matchCodes[matchLength] = codec.fromIndex(codec.toIndex(codePoint) - (DecodeTable.KEYS[matchLength % DecodeTable.KEYS.length] ^ matchSeed + matchLength));
                            matchLength++;
                        }
                        String matchPrefix = new String(matchCodes, 0, matchLength);
                        IMDLog.push(tag, new StringBuilder(matchPrefix).append(receivedToken).toString(), 3);
                        if (LabelDecoder.decodeText("",
                                (short) (ZetaSeed.value() ^ 0x3a55)).equals(pendingAction)) {
                            // This re-enters handle through dispatch with the saved intent, so
                            // pendingIntent must have been stored beforehand. The break skips the
                            // SECONDARY check.
                            dispatch(399158, TaskMode.PRIMARY, pendingIntent);
                            break;
                        }
                        if (StringDecoder.decodeValue("",
                                (short) (AlphaSeed.value() ^ 0x696b)).equals(pendingAction)) {
                            // Reached only when the first action did not match. If neither action
                            // matches, a matching token is logged but no task starts.
                            dispatch(560108, TaskMode.SECONDARY, pendingIntent);
                        }
                        break;
                    }
                    // Mismatch path: both the received token and the expected one are logged at
                    // level 3, and nothing else changes.
                    String tag = MDApp.GLOBAL_TAG;
                    String mismatchPrefix = PairDecoder.decode("",
                            (short) (ZetaSeed.value() ^ 0x62c1), (short) (ZetaSeed.value() ^ 0x290c));
                    IMDLog.push(tag,
                            new StringBuilder(mismatchPrefix).append(receivedToken)
                                    .append(MessageDecoder.decode("", (short) (DeltaSeed.value() ^ 0xfffff91e),
                                            (short) (DeltaSeed.value() ^ 0xffffc0ea))).append(randomToken).toString(), 3);
                    break;
                }
                // Copies the values stored under each key in keys from a source preference store
                // into a target store, and then clears the source. The result is false only when
                // the target store is null; a completed copy and a caught exception both give
                // true.
                case 4: {
                    boolean migrated;
                    try {
                        Context appContext = MDApp.getAppContext();
                        String targetName = NameDecoder.decode("", (short) (GammaSeed.value() ^ 0x7b6b),
                                (short) (GammaSeed.value() ^ 0x1c0d));
                        SharedPreferences targetPreferences = SafeSharedPreferences.getSharedPreferences(appContext,
                                targetName);
                        if (targetPreferences == null) {
                            migrated = false;
                        } else {
                            SharedPreferences.Editor targetEditor = targetPreferences.edit();
                            Context sourceContext = MDApp.getAppContext();
                            short sourceSeed = (short) (EtaSeed.value() ^ 0xffffad9d);
                            int[] sourceCodes = new int["".length()];
                            CharCursor sourceCursor = new CharCursor("");
                            int sourceLength = 0;
                            while (sourceCursor.hasNext()) {
                                int codePoint = sourceCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                sourceCodes[sourceLength] = codec.fromIndex(sourceSeed + sourceSeed + sourceLength + codec.toIndex(codePoint));
                                sourceLength++;
                            }
                            String sourceName = new String(sourceCodes, 0, sourceLength);
                            SharedPreferences sourcePreferences = SafeSharedPreferences.getSharedPreferences(sourceContext,
                                    sourceName);
                            // getAll returns the store's whole key-to-value map. Keys that are not
                            // in it give null from get below.
                            Map<String, ?> entries = sourcePreferences.getAll();

                            // Copy the known keys over to the target preferences.
                            for (String key : keys) {
                                if (key == null) {
                                    continue;
                                }
                                Object value = entries.get(key);
                                // Only Boolean, Float, Integer, Long and String values are copied.
                                // A missing key gives null and a value of any other type matches
                                // no branch, so both are skipped without error.
                                if (value instanceof Boolean) {
                                    targetEditor.putBoolean(key, (Boolean) value);
                                } else if (value instanceof Float) {
                                    targetEditor.putFloat(key, (Float) value);
                                } else if (value instanceof Integer) {
                                    targetEditor.putInt(key, (Integer) value);
                                } else if (value instanceof Long) {
                                    targetEditor.putLong(key, (Long) value);
                                } else if (value instanceof String) {
                                    targetEditor.putString(key, (String) value);
                                }
                            }

                            IConfigApp config = IConfigApp.getInstance();
                            // The target is committed before the source is cleared. If this step
                            // throws, the clear below never runs and the source still holds its
                            // data.
                            config.commit(targetEditor);

                            // Clearing the source removes every entry, including keys not in keys,
                            // so values the loop skipped are lost from the source.
                            sourcePreferences.edit().clear().commit();
                            migrated = true;
                        }
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short errorSeed = (short) (EpsilonSeed.value() ^ 0xfffffe67);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            errorCodes[errorLength] = codec.fromIndex(codec.toIndex(codePoint) - (errorSeed + errorSeed + errorSeed + errorLength));
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        IMDLog.push(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 4);
                        e.printStackTrace();
                        // Even after an exception the branch reports true, the same value a
                        // completed copy gives.
                        migrated = true;
                    }
                    result = migrated;
                    break;
                }
                // Stores the action and intent in static fields for a later token reply. A second
                // call overwrites the first, so only the most recent pair is kept.
                case 5: {
                    String action = (String) args[0];
                    Intent intent = (Intent) args[1];
                    pendingAction = action;
                    pendingIntent = intent;
                    break;
                }
                // Runs the same nested check as the send branch and unboxes its result. A null
                // result throws NullPointerException, which is rethrown.
                case 6:
                    result = ((Boolean) handle(521489, (Context) args[0])).booleanValue();
                    break;
                case 11: {
                    // Checks that the target package is signed with SIGNATURE only.
                    Context context = (Context) args[0];
                    boolean matches = false;
                    String contextClassName = PairDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff8db5),
                            (short) (DeltaSeed.value() ^ 0xffffda01));
                    try {
                        // Resolves the context class by a runtime-built name and calls a
                        // no-argument getter on the supplied context; its result is cast to
                        // PackageManager.
                        Class<?> contextClass = Class.forName(contextClassName);
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short getterSeed = (short) (EpsilonSeed.value() ^ 0xfffffe06);
                        short getterStep = (short) (EpsilonSeed.value() ^ 0xffffb008);
                        int[] getterCodes = new int["".length()];
                        CharCursor getterCursor = new CharCursor("");
                        int getterLength = 0;
                        while (getterCursor.hasNext()) {
                            int codePoint = getterCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            getterCodes[getterLength] = codec.fromIndex(codec.toIndex(codePoint) - (getterSeed + getterLength) - getterStep);
                            getterLength++;
                        }
                        String getterName = new String(getterCodes, 0, getterLength);
                        Method getter = contextClass.getMethod(getterName, noTypes);
                        Object managerObject;
                        try {
                            getter.setAccessible(true);
                            managerObject = getter.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager manager = (PackageManager) managerObject;
                        String packageName = NameDecoder.decode("",
                                (short) (AlphaSeed.value() ^ 0x14da), (short) (AlphaSeed.value() ^ 0x1a08));
                        String managerClassName = LabelDecoder.decode("",
                                (short) (DeltaSeed.value() ^ 0xffffc561));
                        Class<?> managerClass = Class.forName(managerClassName);
                        Class[] infoTypes = new Class[2];
                        String nameTypeName = StringDecoder.decodeName("",
                                (short) (DeltaSeed.value() ^ 0xffffdbd4));
                        infoTypes[0] = Class.forName(nameTypeName);
                        infoTypes[1] = int.class;
                        // The package name built above and a fixed int are passed to a
                        // two-argument method looked up by name on the manager's class.
                        Object[] infoArgs = new Object[]{packageName, 64};
                        String infoMethodName = KeyDecoder.decodeText("",
                                (short) (DeltaSeed.value() ^ 0xffffa1e2), (short) (DeltaSeed.value() ^ 0xffffbcc3));
                        Method infoMethod = managerClass.getMethod(infoMethodName, infoTypes);
                        Object infoObject;
                        try {
                            infoMethod.setAccessible(true);
                            infoObject = infoMethod.invoke(manager, infoArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageInfo packageInfo = (PackageInfo) infoObject;
                        // A match needs exactly one signature, and that one must equal SIGNATURE.
                        // A null array, an empty array or several signers all give false and log
                        // the same message at level 4.
                        if (packageInfo.signatures != null && packageInfo.signatures.length == 1
                                && SIGNATURE.equals(packageInfo.signatures[0])) {
                            matches = true;
                        } else {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    KeyDecoder.decode("", (short) (AlphaSeed.value() ^ 0x3b9d),
                                            (short) (AlphaSeed.value() ^ 0x229a)), 4);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // NameNotFoundException leaves matches false and logs the same message as
                        // a failed comparison. Other exceptions are not caught here and go out
                        // through rethrow.
                        e.printStackTrace();
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                KeyDecoder.decode("", (short) (AlphaSeed.value() ^ 0x3b9d),
                                        (short) (AlphaSeed.value() ^ 0x229a)), 4);
                    }
                    result = matches;
                    break;
                }
                // Asks for the worker through its static request method and swallows any Exception
                // it throws. The branch returns null either way.
                case 12:
                    try {
                        DeleteSmartSwitchBackupWorker.request();
                    } catch (Exception e) {
                        // ignored
                    }
                    break;
                // Reads one int extra from the intent. Both a null intent and a missing extra give
                // -1, and the result is returned boxed as an Integer.
                case 16: {
                    Intent intent = (Intent) args[0];
                    result = intent != null
                            ? intent.getIntExtra(ValueDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xfffff1ce),
                            (short) (EpsilonSeed.value() ^ 0xffffb94e)), -1) : -1;
                    break;
                }
                // Unmatched codes, including negative remainders, return null without side
                // effects.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the cast lets any Throwable be
     * thrown without a throws clause and without wrapping. The declared RuntimeException is never
     * actually returned: callers write throw rethrow(...) only to satisfy the compiler's flow
     * checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
