/*
 * Data holder that extends AttachmentInfo2 with many public text, list, number and flag fields,
 * plus three static labels built once when the class loads. The constructor gives most strings ""
 * and most lists a new empty ArrayList, so readers of those fields can skip null checks.
 * settingsList, state, extraF and extraH to extraK are not set there and stay null, priority is -1
 * and the two flags are false. The labels come from runtime keys: each one is built code point by
 * code point through a Codec, or through a decode helper, inside the static initializer.
 */
package app.ui;

import java.util.ArrayList;

public class ContactSyncItem extends AttachmentInfo2 {
    /**
     * Set once in the static initializer and never changed after class loading.
     */
    public static final String LABEL_PREFIX;
    public static final String LABEL_SUFFIX;
    public static final String LABEL_SEPARATOR;
    /**
     * Has no initializer and is not set in the constructor, so it stays null until a caller
     * assigns it.
     */
    public ArrayList<SettingsData> settingsList;
    public ArrayList<TextFields> textFields = null;
    public String title = null;
    public String subject = null;
    public ArrayList<StringConstants21> stringConstants = null;
    public String author = null;
    public String createdAt = null;
    public String updatedAt = null;
    public String iconUrl = null;
    public String category = null;
    public String tagLine = null;
    public String location = null;
    public String imageUrl = null;
    public String thumbnailUrl = null;
    public String linkUrl = null;
    public ArrayList<ScheduleKey> scheduleKeys = null;
    public String body = null;
    public String note = null;
    public String sourceName = null;
    public String sourceUrl = null;
    public String contact = null;
    public String website = null;
    public ArrayList<DisplayInfo> displayInfos = null;
    public String reference = null;
    public ArrayList<KeyValueConfig> keyValueConfigs = null;
    public ArrayList<MessageItem> messageItems = null;
    public String version = null;
    public String state = null;
    public ArrayList<DurationParser> durationParsers = null;
    public String headline = null;
    public String footer = null;
    public ArrayList<ScheduleKey> extraScheduleKeys = null;
    public String extraA = null;
    public String extraB = null;
    public String extraC = null;
    public String extraD = null;
    public String extraE = null;
    public String extraF = null;
    /**
     * Initial value -1, set again in the constructor.
     */
    public int priority = -1;
    public String extraG = null;
    public String extraH = null;
    public String extraI = null;
    public String extraJ = null;
    public String extraK = null;
    public boolean flagA = false;
    public boolean flagB = false;
    public String extraL = null;
    public String extraM = null;
    public String extraN = null;
    public String extraO = null;
    public String extraP;
    public String extraQ;
    public String extraR;
    public String extraS;

    static {
        int seedA = RandomSource2.nextInt2();
        // The form (a|b)&(~a|~b) is a XOR b, so keyA is seedA XOR a fixed constant.
        int keyA = (seedA | 0xd2be5a0c) & (~seedA | ~-759277044);
        int seedB = RandomSource3.nextInt3();
        // Also a XOR, of seedB and keyA, cut to its low 16 bits.
        short prefixKey = (short) ((seedB | keyA) & (~seedB | ~keyA));
        // decode the encoded characters of the prefix
        int[] enc = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
            int c = cs.nextChar();
            Codec codec = Codec.codecFor(c);
            // Each code point is shifted down by the key plus its position before the Codec maps
            // it back.
            enc[idx] = codec.decode(codec.offsetOf(c) - (prefixKey + idx));
            // adds one to idx
            int carry = 1;
            // Adds the carry without +: XOR gives the sum bits and AND shifted left gives the new
            // carry, repeated until no carry is left; for idx 3 the steps give (2, carry 2), then
            // (0, carry 4), then (4, carry 0), so idx becomes 4.
            while (carry != 0) {
                int sum = idx ^ carry;
                carry = (idx & carry) << 1;
                idx = sum;
            }
        }
        LABEL_PREFIX = new String(enc, 0, idx);
        int seedC = SeedGenerator.nextInt();
        int maskC = (0x21f781c7 | 0x9f703a22) & (~569868743 | ~-1620035038);
        // The same XOR identity in another form: keyC is maskC XOR seedC.
        int keyC = ~maskC & seedC | ~seedC & maskC;
        int seedD = RandomSource2.nextInt2();
        // The suffix comes from a decode helper with a key built from two runtime values.
        LABEL_SUFFIX = ObfuscatedStrings3.decodeShifted("", (short) ((seedD | keyC) & (~seedD | ~keyC)));
        int maskE = 0x3fbd9f5c ^ 0x8b12cfa;
        int keyE = (maskE | 0xc8f35c80) & (~maskE | ~-923575168);
        short separatorKey = (short) (RuntimeState.initCachedValue() ^ (0x6357a97a ^ 0x9ca83864));
        int seedE = RuntimeState.initCachedValue();
        // Per-position step for the separator, the XOR of keyE and a runtime value.
        short separatorStep = (short) (~keyE & seedE | ~seedE & keyE);
        // decode the encoded characters of the separator
        int[] enc2 = new int["".length()];
        CharStream cs2 = new CharStream("");
        int idx2 = 0;
        while (cs2.hasNext()) {
            int c = cs2.nextChar();
            Codec codec = Codec.codecFor(c);
            int offset = codec.offsetOf(c);
            int step = idx2 * separatorStep;
            // Subtracts the position times the step, XORed with separatorKey, from each offset.
            enc2[idx2] = codec.decode(offset - ((step | separatorKey) & (~step | ~separatorKey)));
            // adds one to idx2
            idx2 = (idx2 & 1) + (idx2 | 1);
        }
        LABEL_SEPARATOR = new String(enc2, 0, idx2);
    }

    /**
     * Field initializers run before this body, so the values set here replace the declared nulls.
     */
    public ContactSyncItem() {
        this.textFields = new ArrayList<>();
        this.title = "";
        this.subject = "";
        this.stringConstants = new ArrayList<>();
        this.author = "";
        this.createdAt = "";
        this.updatedAt = "";
        this.iconUrl = "";
        this.category = "";
        this.tagLine = "";
        this.location = "";
        this.imageUrl = "";
        this.thumbnailUrl = "";
        this.linkUrl = "";
        this.scheduleKeys = new ArrayList<>();
        this.body = "";
        this.note = "";
        this.sourceName = "";
        this.sourceUrl = "";
        this.contact = "";
        this.website = "";
        this.displayInfos = new ArrayList<>();
        this.reference = "";
        this.extraP = "";
        this.keyValueConfigs = new ArrayList<>();
        this.messageItems = new ArrayList<>();
        this.version = "";
        this.durationParsers = new ArrayList<>();
        this.headline = "";
        this.footer = "";
        this.extraScheduleKeys = new ArrayList<>();
        this.extraA = "";
        this.extraB = "";
        this.extraC = "";
        this.extraD = "";
        this.extraE = "";
        this.priority = -1;
        this.extraG = "";
        this.extraL = "";
        this.extraM = "";
        this.extraO = "";
        this.extraN = "";
        this.extraQ = "";
        this.extraR = "";
        this.extraS = "";
    }
}
