/*
 * Keeps a JSONObject in a field reached through reflection, with class and field names decoded at
 * run time from generator keys. One constructor starts with an empty object; the other parses the
 * given text and falls back to an empty object on a JSONException. toString returns the stored
 * object's JSON text. getChild returns a ConfigStore wrapping the child object stored under a
 * key's string form, creating an empty child first when the key is absent.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore2 implements ScheduleMarker {

    /**
     * Public JSONObject field. The reflective lookups here use getField, which finds only public
     * members, including inherited ones.
     */
    public JSONObject json;

    public JsonStore2() {
        // The object is created before any names are decoded, so it is ready to store once the
        // field is found.
        JSONObject o = new JSONObject();
        int dexonChoice = app.ui.RandomSource2.dexonChoice();
        int dexonOffset = (0x3e7c365d ^ 0x7f043302);
        int dexonIndex = app.ui.SplitMixGenerator.dexonIndex();
        // Decodes the name of the class that owns the target field; BundleParser.dexonDecode
        // receives two short keys formed by XORing generator values with fixed masks.
        String dexonTarget = app.ui.BundleParser.dexonDecode("", (short) (app.ui.RandomSource2.dexonChoice() ^ (dexonChoice | dexonOffset) & (~dexonChoice | ~dexonOffset)), (short) (app.ui.RandomSource2.dexonChoice() ^ (~1264066540 & dexonIndex | ~dexonIndex & 0x4b581fec)));
        int dexonStep = (0x6e5d9523 | 0x91a21735) & (~1851626787 | ~-1851648203);
        int dexonIndexB = app.ui.SplitMixGenerator.dexonIndex();
        int dexonMask = (0x66f20741 | 0x2daa0485) & (~1727137601 | ~766116997);
        int dexonBlend = ~dexonMask & dexonIndexB | ~dexonIndexB & dexonMask;
        int dexonAdjust = (app.ui.RuntimeState.initCachedValue());
        // The pattern ~a & b | ~b & a is a XOR b, and the narrowing to short keeps the low 16
        // bits.
        short dexonScale = (short) (~dexonStep & dexonAdjust | ~dexonAdjust & dexonStep);
        int dexonAdjustB = (app.ui.RuntimeState.initCachedValue());
        short dexonOffsetB = (short) (~dexonBlend & dexonAdjustB | ~dexonAdjustB & dexonBlend);
        // Decodes the name of the backing field.
        int[] dexonBuf = new int["".length()];
        app.ui.CharStream dexonReader = new app.ui.CharStream("");
        int dexonIdx = 0;
        while (dexonReader.hasNext()) {
            int dexonCh = dexonReader.nextChar();
            app.ui.Codec dexonCodec = app.ui.Codec.codecFor(dexonCh);
            int dexonPos = dexonCodec.offsetOf(dexonCh);
            // Adds the index to dexonScale with the carry loop. For example, 12 + 5 goes to XOR 9
            // with carry 8, then 1 with carry 16, then 17.
            int dexonX = dexonScale;
            int dexonY = dexonIdx;
            while (dexonY != 0) {
                int dexonXorResult = dexonX ^ dexonY;
                int dexonCarry = (dexonX & dexonY) << 1;
                dexonX = dexonXorResult;
                dexonY = dexonCarry;
            }
            // The per-character key and the second offset are both subtracted from the codec
            // offset before decoding.
            dexonBuf[dexonIdx] = dexonCodec.decode((dexonPos - dexonX) - dexonOffsetB);
            dexonIdx++;
        }
        String dexonName = new String(dexonBuf, 0, dexonIdx);

        // Stores the new object through reflection.
        try {
            // Any exception or error during lookup or assignment is caught, and the constructor
            // then returns normally without storing the object.
            Class dexonClass = Class.forName(dexonTarget);
            java.lang.reflect.Field dexonField;

            if (true) {
                dexonField = dexonClass.getField(dexonName);
            } else {
                dexonField = dexonClass.getDeclaredField(dexonName);
            }

            // setAccessible lifts access checks before set writes the new JSONObject into this
            // instance.
            dexonField.setAccessible(true);
            dexonField.set(this, o);
        } catch (Throwable t) {
        }
    }

    public JsonStore2(String jsonInit) {
        JSONObject temp;
        try {
            // Invalid JSON text gives an empty object instead of propagating the exception.
            temp = new JSONObject(jsonInit);
        } catch (JSONException e) {
            temp = new JSONObject();
        }
        int dexonKeyA = (0x5a8d61ec | 0x48731700) & (~1519215084 | ~1215502080) ^ 0x12fe04ad;
        int dexonKeyB = ~1333394205 & 0x4f79c388 | ~1333379976 & 0x4f79fb1d;
        int dexonIndexA = app.ui.MersenneRandom.dexonIndex();
        // The form (a | b) & (~a | ~b) is another way to write a XOR b.
        short dexonProcessedA = (short) ((dexonIndexA | dexonKeyA) & (~dexonIndexA | ~dexonKeyA));
        int dexonIndexB = app.ui.MersenneRandom.dexonIndex();
        short dexonProcessedB = (short) (~dexonKeyB & dexonIndexB | ~dexonIndexB & dexonKeyB);
        int[] dexonBuffer = new int["".length()];
        app.ui.CharStream dexonStream = new app.ui.CharStream("");
        int dexonCounter = 0;

        while (dexonStream.hasNext()) {
            int dexonChar = dexonStream.nextChar();
            app.ui.Codec dexonCodec = app.ui.Codec.codecFor(dexonChar);
            int dexonOffset = dexonCodec.offsetOf(dexonChar);

            // Takes a per-position key from DecodeTable.table. The modulo wraps the position, so
            // positions past the table's length reuse its entries.
            short dexonKeyIndex = DecodeTable.table[dexonCounter % DecodeTable.table.length];

            // The character key is 2·A plus index·B, summed with the (x & y) + (x | y) identity.
            // That sum is XORed with the table entry, and the result is added to the codec offset.
            int dexonDoubled = dexonProcessedA + dexonProcessedA;
            int dexonStepped = dexonCounter * dexonProcessedB;
            int dexonSum = (dexonDoubled & dexonStepped) + (dexonDoubled | dexonStepped);

            int dexonMergedKey = ~dexonSum & dexonKeyIndex | ~dexonKeyIndex & dexonSum;
            int dexonDecodedChar = (dexonMergedKey & dexonOffset) + (dexonMergedKey | dexonOffset);

            dexonBuffer[dexonCounter] = dexonCodec.decode(dexonDecodedChar);

            // Increments the counter by one with the carry loop. For example, 7 + 1 goes to 6
            // carry 2, then 4 carry 4, then 0 carry 8, then 8.
            int dexonCarryC = 1;
            while (dexonCarryC != 0) {
                int dexonXorRawC = dexonCounter ^ dexonCarryC;
                int dexonCarryCCalc = (dexonCounter & dexonCarryC) << 1;
                dexonCounter = dexonXorRawC;
                dexonCarryC = dexonCarryCCalc;
            }
        }

        String dexonClassName = new String(dexonBuffer, 0, dexonCounter);
        // The field name comes from a separate lookup, keyed by RuntimeState.initCachedValue()
        // XORed with a fixed mask.
        String dexonFieldB = DocFileUtils.dexonLookup("", (short) (app.ui.RuntimeState.initCachedValue() ^ (0x41069149 | 0xbef92892) & (~1090949449 | ~-1090967406)));

        try {
            Class dexonClazz = Class.forName(dexonClassName);
            java.lang.reflect.Field dexonFieldI;

            if (true) {
                dexonFieldI = dexonClazz.getField(dexonFieldB);
            } else {
                dexonFieldI = dexonClazz.getDeclaredField(dexonFieldB);
            }

            dexonFieldI.setAccessible(true);
            // Stores the parsed object, or the empty fallback; lookup failures are swallowed as in
            // the other constructor.
            dexonFieldI.set(this, temp);
        } catch (Throwable t) {
        }
    }

    @Override
    public String toString() {
        // Decodes the class and field names first, then reads the stored JSONObject back from this
        // instance by reflection.
        int dexonEnc = app.ui.SeedGenerator.dexonPad() ^ (0x74f83bcc ^ 0xa6465263);
        String dexonRes = app.ui.ObfuscatedStrings3.dexonDecode("", (short) (app.ui.MersenneRandom.dexonIndex() ^ dexonEnc));
        int dexonCipher = (0x71541e87 | 0x605c1b97) & (~1901338247 | ~1616649111) ^ 0xeef78bf0;
        int dexonSeed = app.ui.RuntimeState.initCachedValue();
        String dexonFieldName = app.ui.DecodeTable.decodeString("", (short) (~dexonCipher & dexonSeed | ~dexonSeed & dexonCipher));
        Object result = null;
        try {
            Class dexonClass = Class.forName(dexonRes);
            Field field;
            if (true) {
                field = dexonClass.getField(dexonFieldName);
            } else {
                field = dexonClass.getDeclaredField(dexonFieldName);
            }
            field.setAccessible(true);
            result = field.get(this);
        } catch (Throwable e) {
        }

        // JSONObject.toString() gives the compact JSON text of the whole stored object.
        return ((JSONObject) result).toString();
    }

    /**
     * The stored object is read three times by reflection, each with separately decoded names:
     * once to test for the key, once to insert an empty child when it is missing, and once to
     * fetch the child.
     */
    public ConfigStore getChild(BlobKey key) {
        int dexonA = app.ui.MersenneRandom.dexonIndex();
        int dexonS = ~-1632155730 & 0x70054170 | ~1879392624 & 0x9eb747ae;
        int dexonB = ~dexonS & dexonA | ~dexonA & dexonS;
        int dexonSeed = app.ui.RandomSource3.dexonSeed();
        String dexonC = app.ui.ObfuscatedStrings3.decodeClassName("", (short) ((dexonSeed | dexonB) & (~dexonSeed | ~dexonB)));
        int dexonInit = app.ui.SlotStore.dexonInit();
        int dexonD = (dexonInit | 0x3ad5a8fa) & (~dexonInit | ~987080954);
        int dexonSS = 0x521fa52c ^ 0xade06351;
        int dexonE = app.ui.RandomSource.dexonFetch();
        int dexonF = app.ui.RandomSource.dexonFetch();
        String dexonG = app.ui.ReflectionStrings.decodeFieldName("", (short) (~dexonD & dexonE | ~dexonE & dexonD), (short) ((dexonF | dexonSS) & (~dexonF | ~dexonSS)));
        Object dexonH = null;
        try {
            Class dexonI = Class.forName(dexonC);
            Field dexonJ;
            if (true) {
                dexonJ = dexonI.getField(dexonG);
            } else {
                dexonJ = dexonI.getDeclaredField(dexonG);
            }
            dexonJ.setAccessible(true);
            dexonH = dexonJ.get(this);
        } catch (Throwable t) {
        }

        // Creates an empty child object for a key that is not present yet.
        if (!((JSONObject) dexonH).has(key.toString())) {
            // The child is keyed by key.toString(), so two BlobKey values with equal strings share
            // one child object.
            JSONObject dexonK = new JSONObject();
            int dexonL = (0x72077f01 | 0x8df8fdfe) & (~1913093889 | ~-1913061890);
            short dexonM = (short) (app.ui.SplitMixGenerator.dexonIndex() ^ (0x5b903110 | 0xa46fe988) & (~1536176400 | ~-1536169592));
            int dexonO = app.ui.SplitMixGenerator.dexonIndex();
            String dexonGG = app.ui.ReflectionStrings.decodeClassName("", dexonM, (short) (~dexonL & dexonO | ~dexonO & dexonL));
            int dexonN = (0x8aba4f4 | 0xf7543939) & (~145466612 | ~-145475271);
            short dexonQ = (short) (app.ui.RandomSource.dexonFetch() ^ (0x70abb88 ^ 0x465f08e8 ^ 0xbeaa45d4));
            int dexonR = app.ui.RandomSource.dexonFetch();
            String dexonPP = app.ui.BundleParser.decodeFieldName("", dexonQ, (short) ((dexonR | dexonN) & (~dexonR | ~dexonN)));

            Object dexonQQ = null;
            try {
                Class dexonRR = Class.forName(dexonGG);
                Field dexonSS2;
                if (true) {
                    dexonSS2 = dexonRR.getField(dexonPP);
                } else {
                    dexonSS2 = dexonRR.getDeclaredField(dexonPP);
                }
                dexonSS2.setAccessible(true);
                dexonQQ = dexonSS2.get(this);
            } catch (Throwable t) {
            }

            try {
                ((JSONObject) dexonQQ).put(key.toString(), dexonK);
            } catch (JSONException e) {
            }
        }

        int dexonO1 = 0x2d657fbf ^ 0x2d6500bf;
        int dexonO2 = (0x4550ed39 | 0x45508009) & (~1162931513 | ~1162903561);
        int dexonO3 = app.ui.SeedGenerator.dexonPad();
        String dexonO5 = app.ui.HashUtil.dexonLookup("", (short) (~dexonO1 & dexonO3 | ~dexonO3 & dexonO1), (short) (app.ui.SeedGenerator.dexonPad() ^ dexonO2));
        int dexonO4 = (0x40bfe8ca | 0xbf406f65) & (~1086318794 | ~-1086296219);
        int dexonO6 = app.ui.RuntimeState.initCachedValue();
        short dexonP5 = (short) (~dexonO4 & dexonO6 | ~dexonO6 & dexonO4);
        int[] dexonY = new int["".length()];
        app.ui.CharStream dexonZ = new app.ui.CharStream("");
        int dexonAA = 0;
        while (dexonZ.hasNext()) {
            int dexonBB = dexonZ.nextChar();
            app.ui.Codec dexonCC = app.ui.Codec.codecFor(dexonBB);
            // Each character key is dexonP5 XOR the index, subtracted from the codec offset. For
            // example, P5 = 6 at index 3 gives 5.
            dexonY[dexonAA] = dexonCC.decode(dexonCC.offsetOf(dexonBB) - ((dexonP5 | dexonAA) & (~dexonP5 | ~dexonAA)));
            dexonAA++;
        }
        String dexonFieldName = new String(dexonY, 0, dexonAA);

        Object dexonQQ = null;
        try {
            Class dexonRR = Class.forName(dexonO5);
            Field dexonSS2;
            if (true) {
                dexonSS2 = dexonRR.getField(dexonFieldName);
            } else {
                dexonSS2 = dexonRR.getDeclaredField(dexonFieldName);
            }
            dexonSS2.setAccessible(true);
            dexonQQ = dexonSS2.get(this);
        } catch (Throwable t) {
        }

        try {
            // get throws JSONException when the key is missing, and in that case the method
            // returns null instead of a ConfigStore.
            JSONObject dexonKK = (JSONObject) ((JSONObject) dexonQQ).get(key.toString());
            // The ConfigStore receives this store as well as the child object.
            return new ConfigStore(this, dexonKK);
        } catch (JSONException e) {
            return null;
        }
    }
}
