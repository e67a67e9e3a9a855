/*
 * Holds one e-mail contact or recipient entry: address, display name, a type code, source, label,
 * note, detail, a verified flag, remark, domain, tag, category, group, a tag list and a primary
 * flag. It moves between processes as an Android Parcel. Most public getters, setters, equals,
 * hashCode and the Parcelable methods pack their arguments into an Object array and pass an
 * integer code to the private invoke, which takes that code modulo a value computed at run time
 * and switches on the result. Several constructors and some invoke branches build text by shifting
 * each character of a string through a Codec, using keys drawn from runtime helper classes. The
 * Parcel constructor reads thirteen values in the same order that the parcel-writing branch of
 * invoke writes them.
 */
package com.lansabex.common.data.mail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.CharStream;
import app.ui.Codec;
import app.ui.EmailAddressInfoCreator;
import app.ui.KeySource;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings;
import app.ui.PairKeyCipher;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.ShortKeyCipher;
import app.ui.SimpleCipher;
import app.ui.SlotStore;
import app.ui.StringCipher;
import app.ui.StringSupport;
import app.ui.SystemCheckUtils;
import app.ui.TextCipher;

/**
 * The public fields can also be read and written directly, which skips every rule that invoke or
 * the constructors apply, such as the clamping of type.
 */
public class EmailAddressInfo implements Parcelable {
    /**
     * Some type constants share a value: TYPE_HOME and TYPE_MOBILE are both 1, and TYPE_WORK and
     * TYPE_NONE are both 0, so a stored type cannot tell those pairs apart. The constructors keep
     * types 0 to 3 and turn every other value into 4, the value of TYPE_OTHER.
     */
    public static final int TYPE_HOME = 1;

    /**
     * This is the Parcelable factory field that Android looks up by name when it rebuilds
     * instances from a Parcel.
     */
    public static final Creator<EmailAddressInfo> CREATOR = new EmailAddressInfoCreator();

    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_FAX = 3;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_OTHER = 4;
    public static final int TYPE_WORK = 0;

    /**
     * Only the 10-argument and 13-argument constructors and the boolean-setting branch of invoke
     * change this field. It is written to the parcel last, as 1 or 0.
     */
    public boolean primary = false;
    /**
     * Starts at 1. No constructor except the declaration sets it, and it is neither parceled nor
     * copied, so a rebuilt or copied object always has 1 here.
     */
    public int version = 1;
    public String address;
    public String name;
    public String label;
    /**
     * Constructors keep it in 0..4. The integer-setting branches of invoke store any value as
     * given.
     */
    public int type;
    public int source;
    public String domain;
    public String category;
    public String tag;
    /**
     * This list is not written to the parcel, so an object rebuilt from a Parcel gets a fresh
     * list. The copy constructor and the copy branch of invoke share the same list object, so a
     * change made through one object shows in the other.
     */
    public ArrayList<String> tags;
    public String group;
    public String note;
    public String detail;
    /**
     * Stored as an int, but the verified query only reports true when it equals 1. A constructor
     * given 2 therefore reads back as not verified.
     */
    public int verified;
    public String remark;
    // A receiver the user may not change (its attendee type stays as given).
    public boolean readOnly;

    /**
     * Domain, category and tag start as null while the other string fields get literals, so any
     * code that reads those three must allow null. Type starts at 4.
     */
    public EmailAddressInfo() {
        super();
        this.primary = false;
        this.version = 1;
        this.address = "";
        this.name = "";
        this.label = "";
        this.type = 4;
        this.source = 0;
        this.domain = null;
        this.category = null;
        this.tag = null;
        this.tags = new ArrayList<String>();
        this.group = "";
        this.note = "";
        // For each value the stream yields, Codec.forChar picks a codec, and the codec's code for
        // that character is shifted by the key XOR the position, then mapped back through charOf.
        // The key is the low 16 bits of the runtime value XOR the constant, sign-extended when it
        // is used in int arithmetic.
        short detailKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbf03);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            // For example, with a key of 5 at position 2, the offset is 5 ^ 2 = 7, so the
            // character code rises by 7.
            detailCodes[detailLength] = codec.charOf((detailKey ^ detailLength) + codec.codeOf(ch));
            detailLength++;
        }

        // Only the first detailLength entries become the string, which matches the number of
        // values the stream actually yielded.
        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        // This loop runs the shift the other way: each code is reduced by key plus position rather
        // than raised.
        short remarkKey = (short) (RandomSource2.nextInt2() ^ 0xffffae77);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            // With a key of 4 at position 3, the character code drops by 7.
            remarkCodes[remarkLength] = codec.charOf(codec.codeOf(ch) - (remarkKey + remarkLength));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    /**
     * Java evaluates arguments from left to right, so the reads happen in the order of the
     * parameters of the 13-argument constructor. That order must stay the same as the write order
     * in the parcel branch of invoke, or the fields will land in the wrong slots. The last int
     * becomes primary only when it is exactly 1. Type and address still pass through the usual
     * clamping and fallback.
     */
    public EmailAddressInfo(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1);
    }

    /**
     * Copies only the fields listed here. Label, note, verified, primary and version keep their
     * declared initial values instead of coming from other.
     */
    public EmailAddressInfo(EmailAddressInfo other) {
        super();
        this.address = other.address;
        this.name = other.name;
        this.type = other.type;
        this.domain = other.domain;
        this.category = other.category;
        this.tag = other.tag;
        this.source = other.source;
        // The same list object is shared with other, not duplicated.
        this.tags = other.tags;
        this.group = other.group;
        this.detail = other.detail;
        this.remark = other.remark;
    }

    /**
     * The name is set to the address itself, and the type is fixed at 4.
     */
    public EmailAddressInfo(String address) {
        super();
        this.address = address;
        this.name = address;
        this.type = 4;
        this.source = 0;
        this.tags = new ArrayList<String>();
        // Here the shift subtracts twice the key plus the position.
        short detailKey = (short) (SlotStore.loadSeed32() ^ 0x17e6);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            detailCodes[detailLength] = codec.charOf(codec.codeOf(ch) - (detailKey + detailKey + detailLength));
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        // The remark comes from a helper decoder that takes two keys derived from the same runtime
        // value XOR two different constants.
        this.remark = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff3fd), (short) (RuntimeState.initCachedValue() ^ 0xffffe644));
    }

    /**
     * The type is kept only when it lies in 0..3. For example, 2 stays 2, while -1 or 7 becomes 4.
     */
    public EmailAddressInfo(String address, int type) {
        super();
        this.address = address;
        this.name = address;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = new ArrayList<String>();
        // The offset added to each character is three times the key plus the position.
        short detailKey = (short) (RandomSource.probeIntSize() ^ 0xffff8bfc);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            detailCodes[detailLength] = codec.charOf(detailKey + detailKey + detailKey + detailLength + codec.codeOf(ch));
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        short remarkKey = (short) (RandomSource2.nextInt2() ^ 0xffffc0c7);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            // Because + binds tighter than ^, the subtracted amount is the table entry XOR
            // (remarkKey + position). The table index cycles through the table, so with a table of
            // length 4, position 5 uses entry 1.
            remarkCodes[remarkLength] = codec.charOf(codec.codeOf(ch) - (ObfuscatedStrings.table[remarkLength % ObfuscatedStrings.table.length] ^ remarkKey + remarkLength));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    /**
     * When the address is missing, the name is used as the address. The test compares the interned
     * forms by reference, not with equals.
     */
    public EmailAddressInfo(String address, String name, int type) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = new ArrayList<String>();
        // The detail shift below mixes in the shared table as well.
        short detailKey = (short) (SlotStore.loadSeed32() ^ 0x1663);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.codeOf(ch);
            // By precedence this adds table entry XOR (2·detailKey + position). With a table entry
            // of 1, a key of 2 and position 0, that is 1 ^ 4 = 5.
            detailCodes[detailLength] = codec.charOf((ObfuscatedStrings.table[detailLength % ObfuscatedStrings.table.length] ^ detailKey + detailKey + detailLength) + code);
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        // Unlike the detail loop above, the remark shift adds key plus position and uses no table.
        short remarkKey = (short) (MersenneRandom.nextInt() ^ 0x3eaa);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            remarkCodes[remarkLength] = codec.charOf(remarkKey + remarkLength + codec.codeOf(ch));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    /**
     * Source is stored exactly as given. Detail and remark come from two-key helper decoders
     * instead of inline loops.
     */
    public EmailAddressInfo(String address, String name, int type, int source) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.detail = StringCipher.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x51f), (short) (SeedGenerator.nextInt() ^ 0x58b3));
        this.verified = 0;
        this.remark = TextCipher.decode("", (short) (KeySource.nextKey() ^ 0x7be8), (short) (KeySource.nextKey() ^ 0x6e2e));
    }

    /**
     * Label and note are stored exactly as given, and may be null.
     */
    public EmailAddressInfo(String address, String name, int type, int source, String label, String note) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.label = label;
        this.note = note;
        short detailKey = (short) (RandomSource3.nextInt3() ^ 0xffff918e);
        short detailStep = (short) (RandomSource3.nextInt3() ^ 0xffff9449);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.codeOf(ch);
            // The multiply binds first, then the additions, then the XOR, so the offset is table
            // entry XOR (2·detailKey + position·detailStep). For example, with key 1, step 3 at
            // position 2 and a table entry of 0, the offset is 8.
            detailCodes[detailLength] = codec.charOf((ObfuscatedStrings.table[detailLength % ObfuscatedStrings.table.length] ^ detailKey + detailKey + detailLength * detailStep) + code);
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        // The remark uses a helper that takes a single key.
        this.remark = ShortKeyCipher.decode("", (short) (RandomSource3.nextInt3() ^ 0xfffff621));
    }

    /**
     * Detail, verified and remark are taken as given rather than decoded. Only address and type
     * are adjusted.
     */
    public EmailAddressInfo(String address, String name, int type, int source, String label, String note, String detail, int verified, String remark) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.label = label;
        this.note = note;
        this.detail = detail;
        this.verified = verified;
        this.remark = remark;
    }

    /**
     * Extends the 9-argument form with domain, tag and category. Primary stays false.
     */
    public EmailAddressInfo(String address, String name, int type, int source, String label, String note, String detail, int verified, String remark, String domain, String tag, String category) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.label = label;
        this.note = note;
        this.detail = detail;
        this.verified = verified;
        this.remark = remark;
        this.domain = domain;
        this.tag = tag;
        this.category = category;
    }

    /**
     * The Parcel constructor delegates here, so every field that is parceled is set by this
     * constructor.
     */
    public EmailAddressInfo(String address, String name, int type, int source, String label, String note, String detail, int verified, String remark, String domain, String tag, String category, boolean primary) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.label = label;
        this.note = note;
        this.detail = detail;
        this.verified = verified;
        this.remark = remark;
        this.domain = domain;
        this.tag = tag;
        this.category = category;
        this.primary = primary;
    }

    /**
     * Like the 9-argument form, but also sets primary. Domain, tag and category stay null.
     */
    public EmailAddressInfo(String address, String name, int type, int source, String label, String note, String detail, int verified, String remark, boolean primary) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = source;
        this.tags = new ArrayList<String>();
        this.label = label;
        this.note = note;
        this.detail = detail;
        this.verified = verified;
        this.remark = remark;
        this.primary = primary;
    }

    /**
     * Stores group as given. Detail and remark are built by inline shift loops.
     */
    public EmailAddressInfo(String address, String name, int type, String group) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = new ArrayList<String>();
        this.group = group;
        short detailKey = (short) (RandomSource.probeIntSize() ^ 0xffff854d);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            // Subtracts three times the key plus the position.
            detailCodes[detailLength] = codec.charOf(codec.codeOf(ch) - (detailKey + detailKey + detailKey + detailLength));
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        short remarkKey = (short) (KeySource.nextKey() ^ 0x1447);
        short remarkStep = (short) (KeySource.nextKey() ^ 0x5ed5);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            // Subtracts table entry XOR (position·remarkStep + remarkKey), because * and + bind
            // before ^.
            remarkCodes[remarkLength] = codec.charOf(codec.codeOf(ch) - (ObfuscatedStrings.table[remarkLength % ObfuscatedStrings.table.length] ^ remarkLength * remarkStep + remarkKey));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    /**
     * The caller's list is kept by reference, and null is stored as given, so getTags may then
     * return null.
     */
    public EmailAddressInfo(String address, String name, int type, String group, ArrayList<String> tags) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = tags;
        this.group = group;
        // Both text fields come from helper decoders, each fed two keys drawn from its own runtime
        // source.
        this.detail = StringSupport.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0xffffa4b7), (short) (RandomSource3.nextInt3() ^ 0xfffff1de));
        this.verified = 0;
        this.remark = StringCipher.decodeWithOffsets("", (short) (SeedGenerator.nextInt() ^ 0x6f4f), (short) (SeedGenerator.nextInt() ^ 0x1861));
    }

    /**
     * Domain and category are stored before the type is clamped. Tag stays null.
     */
    public EmailAddressInfo(String address, String name, String domain, String category, int type) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        this.domain = domain;
        this.category = category;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = new ArrayList<String>();
        this.detail = PairKeyCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x469d), (short) (MersenneRandom.nextInt() ^ 0x5469));
        this.verified = 0;
        short remarkKey = (short) (MersenneRandom.nextInt() ^ 0x730a);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            // Subtracts key XOR position. With key 6 at position 1, that is 7.
            remarkCodes[remarkLength] = codec.charOf(codec.codeOf(ch) - (remarkKey ^ remarkLength));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    /**
     * The fullest form that still decodes its own detail and remark. It sets domain, category and
     * tag from the arguments.
     */
    public EmailAddressInfo(String address, String name, String domain, String category, String tag, int type) {
        super();
        this.address = address;
        if (address == null || StringSupport.intern(address) == StringSupport.intern("")) {
            this.address = name;
        }

        this.name = name;
        this.domain = domain;
        this.category = category;
        this.tag = tag;
        if (type >= 0 && type <= 3) {
            this.type = type;
        }
        else {
            this.type = 4;
        }

        this.source = 0;
        this.tags = new ArrayList<String>();
        short detailKey = (short) (RuntimeState.initCachedValue() ^ 0xffffffc4);
        int[] detailCodes = new int["".length()];
        CharStream detailStream = new CharStream("");
        int detailLength = 0;
        while (detailStream.hasNext()) {
            int ch = detailStream.next();
            Codec codec = Codec.forChar(ch);
            // Adds key XOR position, the inverse of the subtraction used for the remark below it.
            detailCodes[detailLength] = codec.charOf((detailKey ^ detailLength) + codec.codeOf(ch));
            detailLength++;
        }

        this.detail = new String(detailCodes, 0, detailLength);
        this.verified = 0;
        short remarkKey = (short) (SeedGenerator.nextInt() ^ 0x2e0c);
        int[] remarkCodes = new int["".length()];
        CharStream remarkStream = new CharStream("");
        int remarkLength = 0;
        while (remarkStream.hasNext()) {
            int ch = remarkStream.next();
            Codec codec = Codec.forChar(ch);
            remarkCodes[remarkLength] = codec.charOf(codec.codeOf(ch) - (remarkKey + remarkLength));
            remarkLength++;
        }

        this.remark = new String(remarkCodes, 0, remarkLength);
    }

    // Routes an operation code to the matching accessor
    private Object invoke(int code, Object... args) {
        // Every public code is first reduced modulo 0x2d86ed1b XOR a runtime value. Which case a
        // given method reaches therefore depends on that value, and the codes and cases must stay
        // consistent with it. Java's % keeps the sign of the code, so a negative code can only
        // reach the default case. If the XOR ever came out zero, the % would throw
        // ArithmeticException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Copies every field that is parceled except primary, plus group and tags. Version and
            // readOnly are left unchanged, and tags ends up shared with the source object.
            case 1: {
                EmailAddressInfo other = (EmailAddressInfo) args[0];
                this.address = other.address;
                this.name = other.name;
                this.label = other.label;
                this.type = other.type;
                this.source = other.source;
                this.domain = other.domain;
                this.category = other.category;
                this.tag = other.tag;
                this.tags = other.tags;
                this.group = other.group;
                this.note = other.note;
                this.detail = other.detail;
                this.verified = other.verified;
                this.remark = other.remark;
                return null;
            }
            // The simple read branches return the field as it is. An int field is boxed
            // automatically to match the Object return type.
            case 2: {
                return this.group;
            }
            case 3: {
                return this.note;
            }
            case 4: {
                return this.remark;
            }
            case 5: {
                return this.detail;
            }
            // Builds address, then a decoded separator, then name, then a decoded suffix. A null
            // address or name appears as the text null, as StringBuilder.append does.
            case 6: {
                StringBuilder builder = new StringBuilder().append(this.address);
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe6ff);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[length] = codec.charOf(codec.codeOf(ch) - (key + key + length));
                    length++;
                }

                // The suffix key and step both come from SlotStore.loadSeed32, each XORed with its
                // own constant.
                StringBuilder withName = builder.append(new String(codes, 0, length)).append(this.name);
                short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x4f52);
                short suffixStep = (short) (SlotStore.loadSeed32() ^ 0x1130);
                int[] suffixCodes = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.forChar(ch);
                    // The subtracted amount is (position·suffixStep) XOR suffixKey.
                    suffixCodes[suffixLength] = codec.charOf(codec.codeOf(ch) - (suffixLength * suffixStep ^ suffixKey));
                    suffixLength++;
                }

                return withName.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            // Like the branch above, but with no suffix: address, a decoded separator, then name.
            case 7: {
                StringBuilder builder = new StringBuilder().append(this.address);
                short key = (short) (SlotStore.loadSeed32() ^ 0x7be7);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[length] = codec.charOf(key + key + key + length + codec.codeOf(ch));
                    length++;
                }

                return builder.append(new String(codes, 0, length)).append(this.name).toString();
            }
            case 8: {
                return this.name;
            }
            // The decoded pattern is formatted with the address as its only argument, and a
            // decoded separator, the name and a decoded ending are then appended.
            case 9: {
                Object[] formatArgs = {this.address};
                return String.format(StringSupport.decode("", (short) (KeySource.nextKey() ^ 0x6517)), formatArgs)
                        + ShortKeyCipher.decodeIndexed("", (short) (RandomSource2.nextInt2() ^ 0xffffbff5)) + this.name
                        + SimpleCipher.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffeb92));
            }
            case 10: {
                return this.source;
            }
            case 11: {
                return this.address;
            }
            case 12: {
                return this.type;
            }
            case 13: {
                return this.label;
            }
            // Version can only be changed by the integer-setting branch below, whose code reaches
            // it after the modulus.
            case 15: {
                return this.version;
            }
            case 16: {
                return this.domain;
            }
            case 17: {
                return this.tag;
            }
            case 18: {
                return this.category;
            }
            case 19: {
                return Boolean.valueOf(this.primary);
            }
            // Reports true only for a stored value of exactly 1.
            case 20: {
                return Boolean.valueOf(this.verified == 1);
            }
            // The setter branches store whatever they are given, including null, without any
            // checks.
            case 21: {
                this.group = ((String) args[0]);
                return null;
            }
            case 22: {
                this.note = ((String) args[0]);
                return null;
            }
            case 23: {
                this.remark = ((String) args[0]);
                return null;
            }
            case 24: {
                this.detail = ((String) args[0]);
                return null;
            }
            case 25: {
                this.name = ((String) args[0]);
                return null;
            }
            case 26: {
                // The cast and auto-unboxing throw NullPointerException if the argument is null.
                this.source = (Integer) args[0];
                return null;
            }
            case 27: {
                this.address = ((String) args[0]);
                return null;
            }
            // Unlike the constructors, this branch does not clamp, so a type such as 9 is stored
            // as is.
            case 28: {
                this.type = (Integer) args[0];
                return null;
            }
            // Maps a type name to a type code. The switch on hashCode narrows the choice, and
            // equals then confirms the exact text. A hash match whose text differs leaves match at
            // -1, and that gives type 4. A null argument throws NullPointerException at hashCode.
            case 29: {
                // Sets the type from its string form
                String value = (String) args[0];
                int match = -1;
                switch (value.hashCode()) {
                    case -741499305: {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb882);
                        short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff85e9);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            // The order matters here: with key 3, position 1 and offset 10, the
                            // code changes by −4 + 10 = +6.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) + offset);
                            length++;
                        }

                        // Each candidate text is rebuilt with its own key schedule just before the
                        // comparison.
                        if (value.equals(new String(codes, 0, length))) {
                            match = 0;
                        }
                        break;
                    }
                    case 3168: {
                        if (value.equals(StringSupport.decodeMixed("", (short) (RandomSource3.nextInt3() ^ 0xffffe279), (short) (RandomSource3.nextInt3() ^ 0xffff95c0)))) {
                            match = 1;
                        }
                        break;
                    }
                    case 3707: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x13dd);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + key + key + length));
                            length++;
                        }

                        if (value.equals(new String(codes, 0, length))) {
                            match = 2;
                        }
                        break;
                    }
                    case 97346: {
                        short key = (short) (RandomSource3.nextInt3() ^ 0xffffdc81);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[length] = codec.charOf(key + key + length + codec.codeOf(ch));
                            length++;
                        }

                        if (value.equals(new String(codes, 0, length))) {
                            match = 3;
                        }
                        break;
                    }
                    case 3151786: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x1a74);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x1c5a);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int charCode = codec.codeOf(ch);
                            codes[length] = codec.charOf((ObfuscatedStrings.table[length % ObfuscatedStrings.table.length] ^ key + key + length * step) + charCode);
                            length++;
                        }

                        if (value.equals(new String(codes, 0, length))) {
                            match = 4;
                        }
                        break;
                    }
                    case 1745683747: {
                        short key = (short) (RandomSource3.nextInt3() ^ 0xffffb512);
                        short offset = (short) (RandomSource3.nextInt3() ^ 0xffff94bb);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            // The offset is subtracted here, so with the same numbers the code
                            // changes by −14.
                            codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) - offset);
                            length++;
                        }

                        if (value.equals(new String(codes, 0, length))) {
                            match = 5;
                        }
                        break;
                    }
                    case 1803529788: {
                        short key = (short) (MersenneRandom.nextInt() ^ 0xb73);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x3dee);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[length] = codec.charOf((length * step ^ key) + codec.codeOf(ch));
                            length++;
                        }

                        if (value.equals(new String(codes, 0, length))) {
                            match = 6;
                        }
                        break;
                    }
                    default:
                        break;
                }

                // Several names lead to the same code: matches 0 and 2 give 1, matches 1 and 6
                // give 2, matches 3 and 5 give 3, match 4 gives 0, and no match gives 4.
                switch (match) {
                    case 0:
                    case 2:
                        this.type = 1;
                        break;
                    case 1:
                    case 6:
                        this.type = 2;
                        break;
                    case 3:
                    case 5:
                        this.type = 3;
                        break;
                    case 4:
                        this.type = 0;
                        break;
                    default:
                        this.type = 4;
                        break;
                }
                return null;
            }
            case 30: {
                this.label = ((String) args[0]);
                return null;
            }
            case 31: {
                // Unboxing a null argument throws NullPointerException.
                this.primary = ((Boolean) args[0]).booleanValue();
                return null;
            }
            case 32: {
                this.version = ((Integer) args[0]).intValue();
                return null;
            }
            case 33: {
                // Any true stores 1, which matches the read branch that checks for exactly 1.
                this.verified = ((Boolean) args[0]).booleanValue() ? 1 : 0;
                return null;
            }
            case 34: {
                this.domain = ((String) args[0]);
                return null;
            }
            case 35: {
                this.tag = ((String) args[0]);
                return null;
            }
            case 36: {
                this.category = ((String) args[0]);
                return null;
            }
            // Stores the type without clamping, like the other integer type branch.
            case 37: {
                this.type = ((Integer) args[0]).intValue();
                return null;
            }
            // Always returns 0.
            case 1520: {
                return Integer.valueOf(0);
            }
            // Equality depends only on name. Other fields, including address and type, are
            // ignored. A null name on this object throws NullPointerException.
            case 1773: {
                boolean equal;
                Object other = args[0];
                if (other instanceof EmailAddressInfo) {
                    equal = this.name.equals(((EmailAddressInfo) other).name);
                }
                else {
                    equal = false;
                }

                return Boolean.valueOf(equal);
            }
            // The hash uses name alone, so two objects that the equality branch treats as equal
            // get the same hash.
            case 3023: {
                return Integer.valueOf(this.name.hashCode());
            }
            case 6306: {
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // The write order must match the read order in the Parcel constructor. Group,
                // tags, version and readOnly are not written.
                parcel.writeString(this.address);
                parcel.writeString(this.name);
                parcel.writeInt(this.type);
                parcel.writeInt(this.source);
                parcel.writeString(this.label);
                parcel.writeString(this.note);
                parcel.writeString(this.detail);
                parcel.writeInt(this.verified);
                parcel.writeString(this.remark);
                parcel.writeString(this.domain);
                parcel.writeString(this.tag);
                parcel.writeString(this.category);
                parcel.writeInt((this.primary ? 1 : 0));
                return null;
            }
            // Unmatched codes return null. Callers that cast the result to Integer or Boolean and
            // unbox it will throw NullPointerException.
            default: {
                return null;
            }
        }
    }

    /**
     * Copies the fields of info into this object through the copy branch. The tag list becomes
     * shared between the two objects.
     */
    public void copyFrom(EmailAddressInfo info) {
        Object[] args = new Object[1];
        args[0] = info;
        this.invoke(334777, args);
    }

    @Override
    public int describeContents() {
        // The result is unboxed, so the code must reach a branch that returns an Integer.
        return (Integer) this.invoke(329858);
    }

    /**
     * Passes any code and any arguments straight to invoke. Both the casts inside the chosen
     * branch and the number of arguments must fit that branch.
     */
    public Object dispatch(int code, Object... args) {
        return this.invoke(code, args);
    }

    @Override
    public boolean equals(Object other) {
        Object[] args = new Object[1];
        args[0] = other;
        // The reached branch must return a Boolean, or the unboxing throws.
        return (Boolean) this.invoke(336549, args);
    }

    public String getAddress() {
        return (String) this.invoke(283283);
    }

    /**
     * Returns the same value as getAddress.
     */
    public String getEmailAddress() {
        return getAddress();
    }

    /**
     * Another name for getAddress.
     */
    public String getEmail() {
        return getAddress();
    }

    public String getCategory() {
        return (String) this.invoke(289728);
    }

    public String getDetail() {
        return (String) this.invoke(19319);
    }

    public String getDisplayName() {
        return (String) this.invoke(630930);
    }

    public String getDomain() {
        return (String) this.invoke(32206);
    }

    /**
     * The result is whatever invoke returns for this code, cast to String. A branch that returns
     * another type makes the cast throw ClassCastException.
     */
    public String getFullAddress() {
        return (String) this.invoke(218899);
    }

    public String getGroup() {
        return (String) this.invoke(263960);
    }

    public String getLabel() {
        return (String) this.invoke(540805);
    }

    public String getName() {
        return (String) this.invoke(399164);
    }

    public String getNote() {
        return (String) this.invoke(167391);
    }

    public String getRemark() {
        return (String) this.invoke(585862);
    }

    /**
     * The value invoke returns is unboxed, so a null from the default case throws
     * NullPointerException.
     */
    public int getSlot() {
        return (Integer) this.invoke(115899);
    }

    public int getSource() {
        return (Integer) this.invoke(637372);
    }

    public String getSummary() {
        return (String) this.invoke(283281);
    }

    public String getTag() {
        return (String) this.invoke(424925);
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter this object.
     */
    public ArrayList<String> getTags() {
        return this.tags;
    }

    public int getType() {
        return (Integer) this.invoke(141648);
    }

    /**
     * Returns the same value as getType.
     */
    public int getKind() {
        return getType();
    }

    @Override
    public int hashCode() {
        return (Integer) this.invoke(209039);
    }

    /**
     * This is read directly. No constructor, invoke branch, copy or parcel path shown changes it,
     * so it stays false unless the public field is set.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isPrimary() {
        // Unboxes the Boolean from invoke.
        return (Boolean) this.invoke(315481);
    }

    public boolean isVerified() {
        return (Boolean) this.invoke(199598);
    }

    public void setAddress(String address) {
        Object[] args = new Object[1];
        args[0] = address;
        this.invoke(573009, args);
    }

    public void setCategory(String category) {
        Object[] args = new Object[1];
        args[0] = category;
        this.invoke(25788, args);
    }

    public void setDetail(String detail) {
        Object[] args = new Object[1];
        args[0] = detail;
        this.invoke(244668, args);
    }

    public void setDomain(String domain) {
        Object[] args = new Object[1];
        args[0] = domain;
        this.invoke(6472, args);
    }

    public void setGroup(String group) {
        Object[] args = new Object[1];
        args[0] = group;
        this.invoke(450681, args);
    }

    /**
     * The int is boxed because the invoke branches cast their arguments to Integer.
     */
    public void setKind(int kind) {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(kind);
        this.invoke(128797, args);
    }

    public void setLabel(String label) {
        Object[] args = new Object[1];
        args[0] = label;
        this.invoke(96600, args);
    }

    public void setName(String name) {
        Object[] args = new Object[1];
        args[0] = name;
        this.invoke(64405, args);
    }

    public void setNote(String note) {
        Object[] args = new Object[1];
        args[0] = note;
        this.invoke(386302, args);
    }

    public void setPrimary(boolean primary) {
        Object[] args = new Object[1];
        args[0] = Boolean.valueOf(primary);
        this.invoke(540823, args);
    }

    public void setRemark(String remark) {
        Object[] args = new Object[1];
        args[0] = remark;
        this.invoke(437807, args);
    }

    public void setSlot(int slot) {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(slot);
        this.invoke(103040, args);
    }

    public void setSource(int source) {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(source);
        this.invoke(611636, args);
    }

    public void setTag(String tag) {
        Object[] args = new Object[1];
        args[0] = tag;
        this.invoke(309059, args);
    }

    /**
     * Passes the string as the single argument, like the other string setters.
     */
    public void setTagName(String tagName) {
        Object[] args = new Object[1];
        args[0] = tagName;
        this.invoke(373433, args);
    }

    public void setType(int type) {
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(type);
        this.invoke(328366, args);
    }

    /**
     * The boolean is boxed here and turned into 1 or 0 by the matching branch.
     */
    public void setVerified(boolean verified) {
        Object[] args = new Object[1];
        args[0] = Boolean.valueOf(verified);
        this.invoke(6471, args);
    }

    /**
     * Flags are boxed and passed along, but the parcel branch ignores them. The field order
     * written is fixed by that branch.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Object[] args = new Object[2];
        args[0] = parcel;
        args[1] = Integer.valueOf(flags);
        this.invoke(353958, args);
    }
}
