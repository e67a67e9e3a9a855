/*
 * Collects mail parameters from an Intent in the constructor: four string extras, two int extras
 * that default to -1, and a list of URIs from SafDocumentHelper. query returns single fields by
 * numeric case, checks whether required extras are missing, and builds the text that toString
 * returns. queryKeyField gives static access to uri and label, and getUris to the URI list. The
 * fields are public and mutable, so values written after construction are the ones later seen by
 * the check and the text.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.List;

public class MailIntentParams {


    /**
     * Static accessor taking the instance as args[0]; remainder 8 returns uri, 9 returns label,
     * and any other remainder returns null.
     */
    public static Object queryKeyField(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8: {
                MailIntentParams arg = (MailIntentParams) args[0];
                return arg.uri;
            }
            case 9: {
                MailIntentParams arg = (MailIntentParams) args[0];
                return arg.label;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... args) {
    return query(n, args);
}

    @Override
    public String toString() {
        // Returns whatever query yields for this fixed id, cast to String; the case 7 check
        // appends this text to its log lines.
        return (String) query(218476);
    }

    public static List getUris(MailIntentParams arg) {
        return arg.uris;
    }

    /**
     * The SmartSwitchManager passed to the constructor.
     */
    public final SmartSwitchManager owner;

    public String primaryId;
    public String secondaryId;

    /**
     * messageId and index use -1 as their default, and case 7 treats -1 as missing, so an Intent
     * that really carries -1 fails the check.
     */
    public int messageId;
    public String label;
    public String uri;
    public int index;
    public List<Uri> uris;

    public MailIntentParams(SmartSwitchManager parent, Intent arg) throws Throwable {
        super();
        owner = parent;

        // Each extra key is built character by character, shifting each codec offset by a
        // per-position key, before getStringExtra looks it up.
        short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffd118);
        int[] k1 = new int["".length()];
        CharStream cs1 = new CharStream("");
        int index1 = 0;
        while (cs1.hasNext()) {
            int n = cs1.nextChar();
            Codec codec = Codec.codecFor(n);
            k1[index1] = codec.decode(s1 + s1 + index1 + codec.offsetOf(n));
            index1++;
        }
        primaryId = arg.getStringExtra(new String(k1, 0, index1));

        short s2 = (short) (SlotStore.loadSeed32() ^ 0x30d1);
        int[] k2 = new int["".length()];
        CharStream cs2 = new CharStream("");
        int index2 = 0;
        while (cs2.hasNext()) {
            int n2 = cs2.nextChar();
            Codec codec2 = Codec.codecFor(n2);
            k2[index2] = codec2.decode(codec2.offsetOf(n2) - (s2 + s2 + s2 + index2));
            index2++;
        }
        // getIntExtra falls back to -1 when the extra is absent.
        messageId = arg.getIntExtra(new String(k2, 0, index2), -1);

        short s3 = (short) (RandomSource3.nextInt3() ^ 0x33b4);
        short s4 = (short) (RandomSource3.nextInt3() ^ 0x3319);
        int[] k3 = new int["".length()];
        CharStream cs3 = new CharStream("");
        int index3 = 0;
        while (cs3.hasNext()) {
            int n3 = cs3.nextChar();
            Codec codec3 = Codec.codecFor(n3);
            k3[index3] = codec3.decode(codec3.offsetOf(n3) - (KeyTable.values[index3 % KeyTable.values.length] ^ (index3 * s4 + s3)));
            index3++;
        }
        secondaryId = arg.getStringExtra(new String(k3, 0, index3));

        label = arg.getStringExtra(PairDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x3955), (short) (RandomSource3.nextInt3() ^ 0x6dea)));
        uri = arg.getStringExtra(CharDecoder.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffaf62), (short) (RuntimeState.initCachedValue() ^ 0xffffec6e)));
        index = arg.getIntExtra(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff8ca9), (short) (RandomSource.probeIntSize() ^ 0xffff85ce)), -1);
        
        // The URI list is read with the application context and is not part of the case 7 check.
        uris = SafDocumentHelper.getUrisFromIntent(MDApp.getAppContext(), arg);
    }


    /**
     * Cases 1 to 6 return single fields, with the two int fields boxed as Integer; any unmatched
     * remainder returns null.
     */
    private Object query(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 4:
                return index;

            case 5:
                return secondaryId;

            case 6:
                return label;

            case 1:
                return messageId;
            case 2:
                return uri;
            case 3:
                return primaryId;

            case 7: {
                // true when a required extra is missing
                if (TextUtils.isEmpty(primaryId) || messageId == -1 || TextUtils.isEmpty(label) || TextUtils.isEmpty(uri) || index == -1) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5f7c)) + toString(), Log.INFO);
                    return true;
                }
                if (TextUtils.isEmpty(secondaryId)) {
                    short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffff8e1c);
                    int[] k1 = new int["".length()];
                    CharStream cs1 = new CharStream("");
                    int index1 = 0;
                    while (cs1.hasNext()) {
                        int n = cs1.nextChar();
                        Codec codec = Codec.codecFor(n);
                        k1[index1] = codec.decode(codec.offsetOf(n) - (s1 ^ index1));
                        index1++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(k1, 0, index1) + toString(), Log.INFO);
                    return true;
                }
                return false;
            }
            // Interleaves five text pieces with primaryId, messageId, label, uri and index in that
            // order; string concatenation prints null fields as "null".
            case 6022: {
                short s1 = (short) (MersenneRandom.nextInt() ^ 0x4045);
                int[] k1 = new int["".length()];
                CharStream cs1 = new CharStream("");
                int index1 = 0;
                while (cs1.hasNext()) {
                    int n = cs1.nextChar();
                    Codec codec = Codec.codecFor(n);
                    k1[index1] = codec.decode(codec.offsetOf(n) - (s1 + index1));
                    index1++;
                }
                String part1 = new String(k1, 0, index1);

                short s2 = (short) (RandomSource2.nextInt2() ^ 0xffffd8e8);
                int[] k2 = new int["".length()];
                CharStream cs2 = new CharStream("");
                int index2 = 0;
                while (cs2.hasNext()) {
                    int n = cs2.nextChar();
                    Codec codec = Codec.codecFor(n);
                    k2[index2] = codec.decode(codec.offsetOf(n) - (s2 + s2 + index2));
                    index2++;
                }
                String part2 = new String(k2, 0, index2);

                short s3 = (short) (RandomSource.probeIntSize() ^ 0xffff9563);
                short s4 = (short) (RandomSource.probeIntSize() ^ 0xffff9d7d);
                int[] k3 = new int["".length()];
                CharStream cs3 = new CharStream("");
                int index3 = 0;
                while (cs3.hasNext()) {
                    int n = cs3.nextChar();
                    Codec codec = Codec.codecFor(n);
                    k3[index3] = codec.decode(codec.offsetOf(n) - (index3 * s4 ^ s3));
                    index3++;
                }
                String part3 = new String(k3, 0, index3);

                String part4 = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd134));

                short s5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf33);
                int[] k4 = new int["".length()];
                CharStream cs4 = new CharStream("");
                int index4 = 0;
                while (cs4.hasNext()) {
                    int n = cs4.nextChar();
                    Codec codec = Codec.codecFor(n);
                    k4[index4] = codec.decode(codec.offsetOf(n) - (KeyTable.values[index4 % KeyTable.values.length] ^ (s5 + index4)));
                    index4++;
                }
                String part5 = new String(k4, 0, index4);

                String toString = part1 + primaryId
                        + part2 + messageId + part3 + label
                        + part4 + uri + part5 + index;

                return toString;
            }
        }
        return null;
    }
}
