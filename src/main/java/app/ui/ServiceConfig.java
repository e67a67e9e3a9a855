/*
 * Holds one service entry as text fields, each starting as an empty string, plus nine string keys
 * computed once when the class loads. The static block builds each key from runtime seed tables
 * and fixed masks, using either a decoder or an inline loop over code points. Instance calls
 * arrive through dispatch or call and reach a private router that reduces the code against a
 * RuntimeState-derived divisor. The router handles the localized name and description lookups and
 * a full copy from another instance, and passes every other index to TransactionRecord's dispatch.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 서비스 정보
 * 
 */
public class ServiceConfig extends TransactionRecord {

    /**
     * These keys are final and assigned only in the static block, so once loading finishes they
     * keep the same value for the life of the class.
     */
    public static final String SERVICE_KEY_1;
    public static final String SERVICE_KEY_2;
    public static final String SERVICE_KEY_3;
    public static final String SERVICE_KEY_4;
    public static final String SERVICE_KEY_5;
    public static final String SERVICE_KEY_6;
    public static final String SERVICE_KEY_7;
    public static final String SERVICE_KEY_8;
    public static final String SERVICE_KEY_9;

    /**
     * Each text field starts as an empty string rather than null, which is what the isEmpty checks
     * in the lookups see until a value is assigned.
     */
    public String id = "";

    public String title = "";

    public String address = "";

    public String startTime = "";

    public String endTime = "";

    public String repeatRule = "";

    public String category = "";

    public String nameKo = "";

    public String phone = "";

    public String memo = "";

    public String name = "";

    public String koreanName = "";

    public String colorCode = "";

    public String owner = "";

    public String alarmTime = "";

    public String place = "";

    public String attendees = "";

    public String description = "";

    public String koreanDescription = "";

    public String shortTitle = "";

    public String extra = "";

    public String serviceId = "";

    public String label = "";

    public String codeA = "";

    public String codeB = "";

    public String codeC = "";

    public String displayC = "";

    static {
        int firstMask = RuntimeState.initCachedValue() ^ (~-1823597083 & 0x41376625 | ~1094149669 & 0x934e1de5);
        short firstKey = (short) (SplitMixGenerator.nextInt() ^ ((0x3cafe5d0 | 0x6f74f375) & (~1018160592 | ~1869935477) ^ 0xac248b5c));
        short firstStep = (short) (SplitMixGenerator.nextInt() ^ firstMask);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = firstLength * firstStep;
            // (offset | key) & (~offset | ~key) equals offset XOR key, and the loop below adds
            // value bit by bit, so each code point becomes value + ((position * step) XOR key).
            int sum = (offset | firstKey) & (~offset | ~firstKey);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            firstCodes[firstLength] = mapper.fromValue(sum);
            // This carry loop only adds 1 to firstLength, which moves on to the next position.
            int carry = 1;
            while (carry != 0) {
                int partial = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = partial;
            }
        }
        SERVICE_KEY_1 = new String(firstCodes, 0, firstLength);

        int secondSeed = SeedTable.value();
        int secondMask = ~-560523617 & secondSeed | ~secondSeed & 0xde97169f;
        int secondShift = 0x31fd6864 ^ 0x31fd7d50;
        int secondSaltA = SaltTable.value();
        int secondSaltB = SaltTable.value();
        // (a | b) & (~a | ~b) is a XOR b, so the two shorts passed here are the salts XORed with
        // the mask and with the shift.
        SERVICE_KEY_2 = PairDecoder.decode("", (short) ((secondSaltA | secondMask) & (~secondSaltA | ~secondMask)),
                (short) ((secondSaltB | secondShift) & (~secondSaltB | ~secondShift)));

        int thirdSeed = RandomSource.probeIntSize();
        int thirdMask = (~622788806 & 0x1ff29568 | ~535991656 & 0x251f00c6) ^ 0x3aedc948;
        short thirdKey = (short) (SeedTable.value() ^ (~-1176240774 & thirdSeed | ~thirdSeed & 0xb9e3fd7a));
        int thirdSalt = SeedTable.value();
        // ~m & s | ~s & m is also m XOR s, which makes the second argument thirdMask XOR
        // thirdSalt.
        SERVICE_KEY_3 = OffsetDecoder.decode("", thirdKey, (short) (~thirdMask & thirdSalt | ~thirdSalt & thirdMask));

        int fourthSeed = RuntimeState.initCachedValue();
        int fourthMask = (0x30c7d9e6 | 0x1d4122ce) & (~818403814 | ~490808014);
        // The single key is the SeedTable value XOR (fourthSeed XOR fourthMask), since XOR binds
        // tighter than the enclosing forms.
        SERVICE_KEY_4 = DocFileUtils.decodeMasked("",
                (short) (SeedTable.value() ^ (fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)));

        int fifthMask = 0xc96d233 ^ 0xc969b76;
        int fifthSalt = SaltTable.value();
        SERVICE_KEY_5 = ObfuscatedStrings3.decodeWithOffset("", (short) (~fifthMask & fifthSalt | ~fifthSalt & fifthMask));

        int sixthBase = ~368630440 & 0x6cdbe9eb | ~1826351595 & 0x15f8daa8;
        int sixthMask = ~2032368186 & sixthBase | ~sixthBase & 0x79237a3a;
        int sixthStepMask = (0x5b6c32b | 0x5b6fa50) & (~95863595 | ~95877712);
        int sixthSeedA = SeedTable.value();
        short sixthKey = (short) ((sixthSeedA | sixthMask) & (~sixthSeedA | ~sixthMask));
        int sixthSeedB = SeedTable.value();
        short sixthStep = (short) (~sixthStepMask & sixthSeedB | ~sixthSeedB & sixthStepMask);
        int[] sixthCodes = new int["".length()];
        CodePointReader sixthReader = new CodePointReader("");
        int sixthLength = 0;
        while (sixthReader.hasNext()) {
            int codePoint = sixthReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.VALUES[sixthLength % KeyTable.VALUES.length];
            int offset = sixthLength * sixthStep;
            // The carry loop adds sixthKey to position * step, so each code point becomes value
            // minus (the KeyTable entry for that position XOR (position * step + key)); the table
            // is reused cyclically by position.
            int carry = sixthKey;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            sixthCodes[sixthLength] = mapper.fromValue(value - (tableKey ^ offset));
            sixthLength++;
        }
        SERVICE_KEY_6 = new String(sixthCodes, 0, sixthLength);

        int seventhSeed = RuntimeState.initCachedValue();
        int seventhMask = ~763800753 & seventhSeed | ~seventhSeed & 0x2d86acb1;
        int seventhShift = SplitMixGenerator.nextInt() ^ (0x66161904 ^ 0xd2b18213);
        int seventhSaltA = MersenneRandom.nextInt();
        int seventhSaltB = MersenneRandom.nextInt();
        // This follows the second key's pattern: each MersenneRandom salt is XORed with its mask
        // before being passed to the decoder.
        SERVICE_KEY_7 = ReflectionStrings.decodeSum("", (short) ((seventhSaltA | seventhMask) & (~seventhSaltA | ~seventhMask)),
                (short) ((seventhSaltB | seventhShift) & (~seventhSaltB | ~seventhShift)));

        int eighthKeyMask = (~117659576 & 0x50294517 | ~1344881943 & 0x70357b8) ^ 0xa8d58880;
        int eighthShiftMask = (0xcb8a9fc | 0xf3475b4b) & (~213428732 | ~-213427381);
        int eighthSeedA = RandomSource.probeIntSize();
        short eighthKey = (short) (~eighthKeyMask & eighthSeedA | ~eighthSeedA & eighthKeyMask);
        int eighthSeedB = RandomSource.probeIntSize();
        short eighthShift = (short) (~eighthShiftMask & eighthSeedB | ~eighthSeedB & eighthShiftMask);
        int[] eighthCodes = new int["".length()];
        CodePointReader eighthReader = new CodePointReader("");
        int eighthLength = 0;
        while (eighthReader.hasNext()) {
            int codePoint = eighthReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            eighthCodes[eighthLength] = mapper.fromValue(eighthKey + eighthLength + mapper.toValue(codePoint) - eighthShift);
            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment; each code point is
            // value + key + position - shift.
            eighthLength = (eighthLength & 1) + (eighthLength | 1);
        }
        SERVICE_KEY_8 = new String(eighthCodes, 0, eighthLength);

        int ninthBase = (0x4b23b4e | 0xb20e369) & (~78789454 | ~186704745);
        int ninthKeyMask = (ninthBase | 0xf92e90c) & (~ninthBase | ~261286156);
        int ninthSeedA = SeedTable.value();
        int ninthConstant = ~-1442479575 & 0x7492cf29 | ~1955778345 & 0xaa058229;
        int ninthShiftMask = (ninthSeedA | ninthConstant) & (~ninthSeedA | ~ninthConstant);
        int ninthSeedB = SeedTable.value();
        short ninthKey = (short) (~ninthKeyMask & ninthSeedB | ~ninthSeedB & ninthKeyMask);
        int ninthSeedC = SeedTable.value();
        short ninthShift = (short) (~ninthShiftMask & ninthSeedC | ~ninthSeedC & ninthShiftMask);
        int[] ninthCodes = new int["".length()];
        CodePointReader ninthReader = new CodePointReader("");
        int ninthLength = 0;
        while (ninthReader.hasNext()) {
            int codePoint = ninthReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int offset = ninthKey + ninthLength;
            // (offset & value) + (offset | value) equals offset + value, so each code point is
            // value + key + position + shift.
            ninthCodes[ninthLength] = mapper.fromValue((offset & value) + (offset | value) + ninthShift);
            ninthLength = (ninthLength & 1) + (ninthLength | 1);
        }
        SERVICE_KEY_9 = new String(ninthCodes, 0, ninthLength);
    }

  @Override
  public Object dispatch(int method, Object... args) {
    return argWrap( method, args);
  }

    // The name the room adapters use for dispatch (e.g. the localized name for a Locale).
    public Object call(int method, Object... args) {
        return dispatch(method, args);
    }

    public ServiceConfig() {
    }

  private Object argWrap(int argc, Object... args) {
    return virtualMachineError( argc, args);
  } private Object virtualMachineError(int method, Object... args) {
    int index = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch ( index ) {
     
     case 3:{{
       Locale language=((Locale)args[0]);
                  // For any locale other than Locale.KOREA a non-empty koreanName is returned; for
                  // Locale.KOREA, or when koreanName is empty, name is returned. For example,
                  // Locale.US with koreanName set gives koreanName. A null locale throws
                  // NullPointerException.
                  if(language.equals(Locale.KOREA) == false && TextUtils.isEmpty(this.koreanName) == false) {
           return this.koreanName;
       }
       return this.name; }

     
       }
     case 2:{{
       ServiceConfig other=(ServiceConfig)args[0];
                  // The parent's state is copied first, then every field of this class is assigned
                  // by reference; strings are immutable, so these assignments share no mutable
                  // state. A field added to this class must also be added here, or copies will
                  // keep their own earlier value.
                  super.CopyToMe(other);
       this.id = other.id;
       this.title = other.title;
       this.address = other.address;
       this.startTime = other.startTime;
       this.endTime = other.endTime;
       this.repeatRule = other.repeatRule;
       this.category = other.category;
       this.nameKo = other.nameKo;
       this.phone = other.phone;
       this.memo = other.memo;
       this.name = other.name;
       this.koreanName = other.koreanName;
       this.colorCode = other.colorCode;
       this.owner = other.owner;
       this.alarmTime = other.alarmTime;
       this.place = other.place;
       this.attendees = other.attendees;
       this.description = other.description;
       this.koreanDescription = other.koreanDescription;
       this.shortTitle = other.shortTitle;
       this.extra = other.extra;
       this.serviceId = other.serviceId;
       this.label = other.label;
       this.codeA = other.codeA;
       this.codeB = other.codeB;
       this.codeC = other.codeC;
       this.displayC = other.displayC;
        return null;
       }

     
       }
     case 4:{{
       Locale language=((Locale)args[0]);
                  // Description uses the same rule as the name lookup, applied to
                  // koreanDescription and description.
                  if(language.equals(Locale.KOREA) == false && TextUtils.isEmpty(this.koreanDescription) == false) {
           return this.koreanDescription;
       }
       return this.description; }

       }
     }
    // The parent's dispatch receives the reduced index, not the original code.
    return super.dispatch( index, args);
   }

}
