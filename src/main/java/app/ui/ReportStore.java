/*
 * Sorts incoming strings by a checksum and records matching settings entries in JSON. A static
 * initializer installs a new EntryRegistry in a static field. The constructor attaches a new CRC32
 * and a new JSONObject to public fields. Every class and field name used for this is decoded from
 * a keyed character stream and resolved by reflection. processEntry checksums its argument and
 * formats the result into a lookup name. When the registry holds that name, it makes sure a
 * JSONObject exists under the entry's label and hands that object, with this store, to a
 * JsonWrapper.
 */
package app.ui;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportStore implements ScheduleMarker {
    public JSONObject jsonData;
    public CRC32 checksum;

    public final static EntryRegistry holder = null;

    // Class and field names below are decoded at runtime and resolved through reflection.
    static {
        // Created here and stored in a static field located by decoded names. If the class or
        // field cannot be resolved, the empty catch drops it and no registry is installed.
        EntryRegistry registry = new EntryRegistry();
        int classMask = (0x5e11795d | 0x5e111298) & (~1578203485 | ~1578177176);
        // classMask comes from fixed constants and is XORed with SeedGenerator.nextInt(), so the
        // decoding key depends on that generator's output at this point. The short cast keeps only
        // the low 16 bits.
        short classKey = (short) (classMask ^ SeedGenerator.nextInt());
        // One slot per char of the encoded text. The loop fills classLen entries, and new String
        // copies only those.
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLen = 0;
        while (classStream.hasNext()) {
            int cp = classStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            // KeyTable.KEYS is reused in a cycle by position, so with a table of length n the
            // character at index n uses the first key again.
            short tableKey = KeyTable.KEYS[classLen % KeyTable.KEYS.length];
            // Per-character mask: the table key XOR (twice classKey plus the index). For example,
            // classKey 5 at index 3 gives tableKey ^ 13, which is added to the codec offset before
            // decoding.
            int mask = tableKey ^ (classKey + classKey + classLen);
            classChars[classLen] = codec.decode(mask + offset);
            classLen++;
        }
        String className = new String(classChars, 0, classLen);
        int fieldMask = KeySource.nextInt() ^ (0x6763d5fd ^ 0x2c3ba4cf);
        String fieldName = TextDecoder.decode("", (short) (fieldMask ^ MaskSource.nextInt()));
        try {
            Class cl = Class.forName(className);
            // getDeclaredField also finds non-public fields, so setAccessible comes before the
            // static set, which passes a null target.
            Field f = (Field) cl.getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(null, registry);
        } catch (Throwable th) {
        }
    }

    /**
     * The CRC32 and JSONObject created here are what processEntry later reads back under its own
     * decoded field names. A failed lookup leaves the field unset, and no error reaches the
     * caller.
     */
    public ReportStore() {
        CRC32 crc = new CRC32();
        int classMask = ~941447058 & 0x381d6f96 | ~941453206 & 0x381d5792;
        int stepMask = (0x242d2d8f | 0x242d105f) & (~606940559 | ~606933087);
        short classKey = (short) (CipherSeed.nextInt() ^ classMask);
        short stepKey = (short) (CipherSeed.nextInt() ^ stepMask);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLen = 0;
        while (classStream.hasNext()) {
            int cp = classStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            // Unlike the static block, this key changes with position as classKey XOR (index times
            // stepKey), and no key table is used.
            classChars[classLen] = codec.decode((classKey ^ (classLen * stepKey)) + offset);
            classLen++;
        }
        String className = new String(classChars, 0, classLen);
        int nameMask = ~2062668545 & 0x7af1ae4b | ~2062659147 & 0x7af1d301;
        int nameShift = 0x448f3613 ^ 0x448f1c03;
        short nameKey = (short) (KeyGenerator.nextInt() ^ nameMask);
        short nameOffset = (short) (KeyGenerator.nextInt() ^ nameShift);
        int[] nameChars = new int["\f\r".length()];
        CharStream nameStream = new CharStream("\f\r");
        int nameLen = 0;
        while (nameStream.hasNext()) {
            int cp = nameStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            // This decoding subtracts instead of adding: offset minus (nameKey plus index) minus
            // nameOffset.
            nameChars[nameLen] = codec.decode(offset - (nameKey + nameLen) - nameOffset);
            nameLen++;
        }
        String fieldName = new String(nameChars, 0, nameLen);
        try {
            Class cl = Class.forName(className);
            // getField resolves only public fields, searching superclasses and interfaces as well.
            // f.set(this, ...) then writes into the instance under construction.
            Field f = (Field) cl.getField(fieldName);
            f.setAccessible(true);
            f.set(this, crc);
        } catch (Throwable th) {
        }
        JSONObject json = new JSONObject();
        int jsonMask = 0x655e82c4 ^ 0x9aa1059c;
        short jsonKey = (short) (KeySource.nextInt() ^ (0x5f08ed11 ^ 0xa0f74b12));
        // Both the class and the field name for the JSON slot come from helper decoders. Each
        // decoder is given a key drawn from a seed source.
        String jsonClass = SHAHelper.decodeWithKeys("", jsonKey, (short) (KeySource.nextInt() ^ jsonMask));
        String jsonField = KeyedDecoder.decode("", (short) (TokenSeed.nextInt() ^ (0x2632de75 ^ 0xd9cd1827)));
        try {
            Class cl = Class.forName(jsonClass);
            Field f = (Field) cl.getField(jsonField);
            f.setAccessible(true);
            f.set(this, json);
        } catch (Throwable th) {
        }
    }

    /**
     * The steps run in a fixed order: checksum the argument, read the checksum value, reset, build
     * the lookup name, then update the JSON. The checksum steps run even when the name is not
     * registered and the method returns early.
     */
    @Override
    public void processEntry(String str) {
        int crcClassMask = ~-908483112 & 0x3626612a | ~908484906 & 0xc9d9a5d8;
        String crcClass = TextDecoder.decodeText("", (short) (crcClassMask ^ TokenSeed.nextInt()));
        int crcFieldMask = (0x11ee1636 | 0x48df0a76) & (~300815926 | ~1222576758);
        int crcFieldStep = DispatchKey.nextInt() ^ (~-601059748 & 0xe559af8 | ~240491256 & 0xdc2c8e5c);
        short crcFieldKey = (short) (TokenSeed.nextInt() ^ (crcFieldMask | 0xa6cec004) & (~crcFieldMask | ~-1496399868));
        short crcFieldMul = (short) (crcFieldStep ^ TokenSeed.nextInt());
        int[] crcFieldChars = new int["".length()];
        CharStream crcFieldStream = new CharStream("");
        int crcFieldLen = 0;
        while (crcFieldStream.hasNext()) {
            int cp = crcFieldStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            short tableKey = KeyTable.KEYS[crcFieldLen % KeyTable.KEYS.length];
            int product = crcFieldLen * crcFieldMul;
            // The cycled table key is XORed with (index times crcFieldMul plus crcFieldKey), and
            // the result is subtracted from the codec offset.
            crcFieldChars[crcFieldLen] = codec.decode(offset - (tableKey ^ (product + crcFieldKey)));
            crcFieldLen++;
        }
        String crcField = new String(crcFieldChars, 0, crcFieldLen);

        // If the lookup fails, obj stays null, and the cast and update that follow throw
        // NullPointerException to the caller. str.getBytes() uses the platform default charset, so
        // the checksum depends on that charset.
        Object obj = null;
        try {
            Class cl = Class.forName(crcClass);
            Field f = (Field) cl.getField(crcField);
            f.setAccessible(true);
            obj = f.get(this);
        } catch (Throwable th) {

        }
        ((CRC32) obj).update(str.getBytes());

        int valueClassMask = (0x44393923 | 0x4439255d) & (~1144600867 | ~1144595805);
        short valueClassKey = (short) (valueClassMask ^ SeedGenerator.nextInt());
        short valueClassShift = (short) (SeedGenerator.nextInt() ^ (0x2db5b6a8 | 0x2db5c53b) & (~766883496 | ~766887227));
        int[] valueClassChars = new int["".length()];
        CharStream valueClassStream = new CharStream("");
        int valueClassLen = 0;
        while (valueClassStream.hasNext()) {
            int cp = valueClassStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int shifted = codec.offsetOf(cp) - (valueClassKey + valueClassLen);
            valueClassChars[valueClassLen] = codec.decode(shifted + valueClassShift);
            valueClassLen++;
        }
        String valueClass = new String(valueClassChars, 0, valueClassLen);
        int valueFieldMask = ~-1095722752 & 0x414f325d | ~1095709277 & 0xbeb09900;
        int valueFieldShift = 0x1c5fc946 ^ 0x31053353 ^ 0xd2a5067a;
        int valueFieldKey = MaskSource.nextInt();
        int valueFieldOffset = MaskSource.nextInt();
        String valueField = PairDecoder.decode("", (short) (valueFieldKey ^ valueFieldMask), (short) (valueFieldShift ^ valueFieldOffset));
        Object crcValue = null;
        try {
            Class cl = Class.forName(valueClass);
            Field f = (Field) cl.getField(valueField);
            f.setAccessible(true);
            crcValue = f.get(this);
        } catch (Throwable th) {

        }
        // getValue returns the 32-bit CRC in a long, and the int cast keeps those bits as a signed
        // value; for example, 0xCBF43926 becomes -873187034. The bytes from ByteUtils.toBytes are
        // then read back by ByteBuffer in its default big-endian order.
        int num = ByteBuffer.wrap(ByteUtils.toBytes((int) ((CRC32) crcValue).getValue())).getInt();

        int resetClassMask = 0x14a99e7 ^ 0x14a91d8;
        int resetClassShift = ~458844152 & 0xce749aa | ~216484266 & 0x1b5967f8;
        int resetClassKey = NoiseSource.nextInt();
        String resetClass = MaskedDecoder.decode("", (short) (resetClassKey ^ resetClassMask),
                (short) (NoiseSource.nextInt() ^ (resetClassShift | 0x17be7135) & (~resetClassShift | ~398356789)));
        int resetFieldMask = 0x10f8839f ^ 0x10f8ab2c;
        short resetFieldKey = (short) (CipherSeed.nextInt() ^ resetFieldMask);
        int[] resetFieldChars = new int["".length()];
        CharStream resetFieldStream = new CharStream("");
        int resetFieldLen = 0;
        while (resetFieldStream.hasNext()) {
            int cp = resetFieldStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            // The position is XORed with the key rather than added to it, so index 0 uses the key
            // unchanged.
            resetFieldChars[resetFieldLen] = codec.decode(codec.offsetOf(cp) - (resetFieldLen ^ resetFieldKey));
            resetFieldLen++;
        }
        String resetField = new String(resetFieldChars, 0, resetFieldLen);
        // The CRC32 read here is reset only after num has been taken. If it is the instance
        // updated above, the next call checksums its argument from a fresh state, whereas
        // resetting before computing num would lose the value.
        Object resetTarget = null;
        try {
            Class cl = Class.forName(resetClass);
            Field f = (Field) cl.getField(resetField);
            f.setAccessible(true);
            resetTarget = f.get(this);
        } catch (Throwable th) {

        }

        ((CRC32) resetTarget).reset();

        // the checksum value is formatted into the registry lookup key
        Object[] objArr = {num};
        int formatMask = (0x20bbe452 | 0x2a701d82) & (~549184594 | ~711990658);
        int formatKey = (formatMask | 0xf5345873) & (~formatMask | ~-181118861);
        // The format pattern comes from a decoder, and num is its single argument.
        String name = String.format(TextDecoder.decodeValue("", (short) (MaskSource.nextInt() ^ formatKey)), objArr);

        int registryClassMask = (0x52950224 | 0x52955a82) & (~1385497124 | ~1385519746);
        short registryClassKey = (short) (NoiseSource.nextInt() ^ registryClassMask);
        int[] registryClassChars = new int["".length()];
        CharStream registryClassStream = new CharStream("");
        int registryClassLen = 0;
        while (registryClassStream.hasNext()) {
            int cp = registryClassStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            registryClassChars[registryClassLen] = codec.decode(codec.offsetOf(cp) - (registryClassKey + registryClassLen));
            registryClassLen++;
        }
        String registryClass = new String(registryClassChars, 0, registryClassLen);
        int registryFieldBase = 0x301d3e78 ^ 0x1c2bb5d3;
        int registryFieldMask = (registryFieldBase | 0xd3c91b66) & (~registryFieldBase | ~-741794970);
        short registryFieldKey = (short) (registryFieldMask ^ DispatchKey.nextInt());
        int[] registryFieldChars = new int["".length()];
        CharStream registryFieldStream = new CharStream("");
        int registryFieldLen = 0;
        while (registryFieldStream.hasNext()) {
            int cp = registryFieldStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            registryFieldChars[registryFieldLen] = codec.decode(offset - (registryFieldKey + registryFieldKey + registryFieldLen));
            registryFieldLen++;
        }
        String registryField = new String(registryFieldChars, 0, registryFieldLen);
        Object o = null;
        try {
            Class cl = Class.forName(registryClass);
            // A static field read with a null target. The registry found here is only asked
            // whether it contains name.
            Field f = (Field) cl.getDeclaredField(registryField);
            f.setAccessible(true);
            o = f.get(null);
        } catch (Throwable th) {

        }
        // Strings whose name is not registered stop here, after the checksum has already been
        // updated and reset.
        if (!((EntryRegistry) o).getEntries().containsKey(name))
            return;

        int entryClassMask = 0x4d8a4d0 ^ 0xfb271b2c;
        short entryClassKey = (short) (TokenSeed.nextInt() ^ (0x13cd5f0a ^ 0xec329d53));
        int entryClassSeed = TokenSeed.nextInt();
        String entryClass = CashUtils.decodeTokenPayload("", entryClassKey, (short) (entryClassSeed ^ entryClassMask));
        String entryField = SHAHelper.decode("", (short) (NoiseSource.nextInt() ^ (~1481522218 & 0x584e073a | ~1481508666 & 0x584e3c2a)));
        Object value = null;

        try {
            Class cl = Class.forName(entryClass);
            Field f = (Field) cl.getDeclaredField(entryField);
            f.setAccessible(true);
            value = f.get(null);
        } catch (Throwable th) {
        }

        // A second static registry read supplies the settings object for the same name that passed
        // the check above.
        ReflectiveSettings setting = ((ReflectiveSettings) ((EntryRegistry) value).getEntries().get(name));

        // The label is the JSON key under which this entry's object is kept. It is read again
        // later for the lookup that feeds the wrapper.
        String key = setting.getReflectedLabel();

        short dataClassKey = (short) (TokenSeed.nextInt() ^ (~-1205906549 & 0x47e089fc | ~1205897724 & 0xb81f538b));
        int[] dataClassChars = new int["".length()];
        CharStream dataClassStream = new CharStream("");
        int dataClassLen = 0;
        while (dataClassStream.hasNext()) {
            int cp = dataClassStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            short tableKey = KeyTable.KEYS[dataClassLen % KeyTable.KEYS.length];
            dataClassChars[dataClassLen] = codec.decode(offset - (tableKey ^ (dataClassKey + dataClassLen)));
            dataClassLen++;
        }
        String dataClass = new String(dataClassChars, 0, dataClassLen);
        int dataFieldMask = 0x73e7dd60 ^ 0x73e7edf1;
        short dataFieldKey = (short) (dataFieldMask ^ CipherSeed.nextInt());
        int[] dataFieldChars = new int["".length()];
        CharStream dataFieldStream = new CharStream("");
        int dataFieldLen = 0;
        while (dataFieldStream.hasNext()) {
            int cp = dataFieldStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            short tableKey = KeyTable.KEYS[dataFieldLen % KeyTable.KEYS.length];
            int mix = dataFieldKey + dataFieldKey + dataFieldLen;
            dataFieldChars[dataFieldLen] = codec.decode((tableKey ^ mix) + offset);
            dataFieldLen++;
        }
        String dataField = new String(dataFieldChars, 0, dataFieldLen);

        Object o4 = null;

        try {
            Class cl = Class.forName(dataClass);
            Field f = (Field) cl.getField(dataField);
            f.setAccessible(true);
            o4 = f.get(this);
        } catch (Throwable th) {

        }

        // create an empty object for the label when none is stored yet
        if (!((JSONObject) o4).has(key)) {
            // Created only when the label is absent, so an object already stored under that label
            // is kept rather than replaced.
            JSONObject jsonObject2 = new JSONObject();
            short targetClassKey = (short) (KeySource.nextInt() ^ (~-183759408 & 0xaf3b3f2 | ~183743474 & 0xf50c0dd0));
            int[] targetClassChars = new int["".length()];
            CharStream targetClassStream = new CharStream("");
            int targetClassLen = 0;
            while (targetClassStream.hasNext()) {
                int cp = targetClassStream.nextChar();
                Codec codec = Codec.codecFor(cp);
                targetClassChars[targetClassLen] = codec.decode(targetClassKey + targetClassLen + codec.offsetOf(cp));
                targetClassLen++;
            }
            String targetClass = new String(targetClassChars, 0, targetClassLen);
            short targetFieldKey = (short) (NoiseSource.nextInt() ^ (0x4ea0c53f | 0x4ea0b427) & (~1319159103 | ~1319154727));
            short targetFieldMul = (short) (NoiseSource.nextInt() ^ ((~1067499165 & 0x13aff5a2 | ~330298786 & 0x3fa0be9d) ^ 0x2c0f2f8f));
            int[] targetFieldChars = new int["".length()];
            CharStream targetFieldStream = new CharStream("");
            int targetFieldLen = 0;
            while (targetFieldStream.hasNext()) {
                int cp = targetFieldStream.nextChar();
                Codec codec = Codec.codecFor(cp);
                int offset = codec.offsetOf(cp);
                // Java precedence makes this (index times targetFieldMul) XOR targetFieldKey, so
                // at index 0 the mask is just the key.
                int mix = targetFieldLen * targetFieldMul ^ targetFieldKey;
                targetFieldChars[targetFieldLen] = codec.decode(mix + offset);
                targetFieldLen++;
            }
            String targetField = new String(targetFieldChars, 0, targetFieldLen);
            Object o2 = null;

            try {
                Class objectClass = Class.forName(targetClass);
                Field f = (Field) objectClass.getField(targetField);
                f.setAccessible(true);
                o2 = f.get(this);
            } catch (Throwable th) {
            }

            // A JSONException from put, raised for example by a null label, is ignored, and the
            // label stays unset.
            try {
                ((JSONObject) o2).put(key, jsonObject2);
            } catch (JSONException e) {
            }
        }

        int wrapClassBase = 0x5ae5096b ^ 0x53b8f941;
        int wrapClassMask = ~157151884 & wrapClassBase | ~wrapClassBase & 0x95df28c;
        int wrapClassShift = ~824657641 & 0x31275457 | ~824661079 & 0x312746e9;
        short wrapClassKey = (short) (wrapClassMask ^ CipherSeed.nextInt());
        short wrapClassOffset = (short) (CipherSeed.nextInt() ^ wrapClassShift);
        int[] wrapClassChars = new int["".length()];
        CharStream wrapClassStream = new CharStream("");
        int wrapClassLen = 0;
        while (wrapClassStream.hasNext()) {
            int cp = wrapClassStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            wrapClassChars[wrapClassLen] = codec.decode(codec.offsetOf(cp) - (wrapClassKey + wrapClassLen) - wrapClassOffset);
            wrapClassLen++;
        }
        String wrapClass = new String(wrapClassChars, 0, wrapClassLen);
        int wrapFieldMask = (~1478420740 & 0x652cb593 | ~1697428883 & 0x581ee904) ^ 0xc2cde1f2;
        int wrapFieldBase = ~2011863971 & 0x311dc44a | ~824034378 & 0x77ea9ba3;
        int wrapFieldShift = (wrapFieldBase | 0xb908d360) & (~wrapFieldBase | ~-1190603936);
        short wrapFieldKey = (short) (KeySource.nextInt() ^ wrapFieldMask);
        short wrapFieldMul = (short) (wrapFieldShift ^ KeySource.nextInt());
        int[] wrapFieldChars = new int["".length()];
        CharStream wrapFieldStream = new CharStream("");
        int wrapFieldLen = 0;
        while (wrapFieldStream.hasNext()) {
            int cp = wrapFieldStream.nextChar();
            Codec codec = Codec.codecFor(cp);
            int offset = codec.offsetOf(cp);
            short tableKey = KeyTable.KEYS[wrapFieldLen % KeyTable.KEYS.length];
            // mix is twice the key plus the index times wrapFieldMul, and it is then XORed with
            // the cycled table entry.
            int mix = wrapFieldKey + wrapFieldKey + wrapFieldLen * wrapFieldMul;
            wrapFieldChars[wrapFieldLen] = codec.decode((tableKey ^ mix) + offset);
            wrapFieldLen++;
        }
        String wrapField = new String(wrapFieldChars, 0, wrapFieldLen);

        Object jsonObject3 = null;
        try {
            Class objectClass = Class.forName(wrapClass);
            Field f = (Field) objectClass.getField(wrapField);
            f.setAccessible(true);
            jsonObject3 = f.get(this);
        } catch (Throwable th) {

        }

        try {
            // get throws JSONException when the label is missing, and the catch ignores it. A
            // stored value that is not a JSONObject fails the cast with ClassCastException, which
            // is not caught here.
            JSONObject jsonObject4 = (JSONObject) ((JSONObject) jsonObject3).get(setting.getReflectedLabel());
            // The wrapper receives this store and the object stored under the label. ensureObject
            // is then called with the entry's reflected value.
            JsonWrapper jsonWrapper = new JsonWrapper(this, jsonObject4);
            jsonWrapper.ensureObject(setting.getReflectedValue());
        } catch (JSONException e) {
        }
    }

}
