/*
 * Holds three string values, plus level and index fields, on top of TransactionRecord, and defines
 * shared static labels for reminder units and methods. The static block fills all eight labels
 * once, when the class loads, so they are set before any instance is used. dispatch reduces an
 * incoming code by the DispatchKey-derived divisor. Codes 2 to 4 read valueA to valueC, 5 to 7
 * write them from the first argument, and any other remainder goes to TransactionRecord's
 * dispatch.
 */
package app.ui;

/**
 * Record holding three string values, read and written through dispatch
 * codes 2 to 7, with its level and index; the static texts are the reminder time units
 * (TYPE_*) and reminder methods (METHOD_*).
 */
public class Settings4 extends TransactionRecord {

    /**
     * The empty initializers are replaced by the static block during class loading.
     */
    public static String TYPE_DAY = "";

    public static String TYPE_HOUR = "";

    public static String TYPE_MINUTE = "";

    public static String TYPE_WEEK = "";

    public static String METHOD_TOAST = "";

    public static String METHOD_MAIL = "";

    public static String METHOD_SMS = "";

    public static String METHOD_MESSENGER = "";

    /**
     * valueA, valueB and valueC pair with dispatch codes 2/5, 3/6 and 4/7 for reading and writing.
     */
    public String valueA;
    public String valueB;
    public String valueC;
    /**
     * No dispatch case here reaches level or index, and neither constructor sets them, so they
     * start null.
     */
    public String level;
    public String index;

    static {
        {
            // Each block below walks the source code points, converts each one through its
            // CharCodec with an offset from the seeds and the position n, and joins the results
            // into the label.
            short seedA = (short) (SeedOffset.value() ^ 0x7227);
            short seedB = (short) (SeedOffset.value() ^ 0x5cae);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[n] = codec.codePointOf(codec.valueOf(cp) - (XorKey.values[n % XorKey.values.length] ^ n * seedB + seedA));
                n++;
            }
            TYPE_DAY = new String(codes, 0, n);
        }
        {
            short seed = (short) (SeedTable.value() ^ 0xf13);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // The offset grows by one per position: with seed s, position 0 subtracts 3s and
                // position 1 subtracts 3s+1.
                codes[n] = codec.codePointOf(codec.valueOf(cp) - (seed + seed + seed + n));
                n++;
            }
            TYPE_HOUR = new String(codes, 0, n);
        }
        {
            short seed = (short) (SeedBase.value() ^ 0xfffffe66);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Unlike the blocks above, this one adds the offset 2s+n to each value instead of
                // subtracting it.
                codes[n] = codec.codePointOf(seed + seed + n + codec.valueOf(cp));
                n++;
            }
            TYPE_MINUTE = new String(codes, 0, n);
        }
        // This label, METHOD_MAIL and METHOD_SMS come from helper transforms instead of an inline
        // loop.
        TYPE_WEEK = StringUnshifter.unshift("", (short) (SeedOffset.value() ^ 0x736), (short) (SeedOffset.value() ^ 0x68be));
        {
            short seedA = (short) (SeedStep.value() ^ 0xd71);
            short seedB = (short) (SeedStep.value() ^ 0x3514);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[n] = codec.codePointOf(codec.valueOf(cp) - (seedA + n) - seedB);
                n++;
            }
            METHOD_TOAST = new String(codes, 0, n);
        }
        METHOD_MAIL = StringUnscrambler.unscramble("", (short) (SeedBase.value() ^ 0xffff8292), (short) (SeedBase.value() ^ 0xfffff838));
        METHOD_SMS = StringUnrotator.unrotate("", (short) (SeedShift.value() ^ 0xffffdac9));
        {
            short seed = (short) (SeedShift.value() ^ 0xffffb0a7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                int value = codec.valueOf(cp);
                codes[n] = codec.codePointOf((XorKey.values[n % XorKey.values.length] ^ seed + seed + n) + value);
                n++;
            }
            METHOD_MESSENGER = new String(codes, 0, n);
        }
    }

    /**
     * Starts the three values as empty strings, so reads through codes 2 to 4 return "" and not
     * null.
     */
    public Settings4() {
        valueA = "";
        valueB = "";
        valueC = "";
    }

    /**
     * Stores the arguments as given, so a null argument comes back unchanged from the matching
     * read code.
     */
    public Settings4(String f1, String f5, String f10) {
        valueA = f1;
        valueB = f5;
        valueC = f10;
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    private Object invoke(int type, Object... args) {
        int code = type % (0x2d86ed1b ^ DispatchKey.get());
        switch (code) {
        default:
            // Passes the reduced code instead of the original type, so the superclass receives a
            // value already below the divisor.
            return super.dispatch(code, args);
        case 2:
            return valueA;
        case 3:
            return valueB;
        case 4:
            return valueC;
        case 5:
            // Write cases cast args[0] to String, so a non-String argument throws
            // ClassCastException. After the break they return null.
            valueA = (String) args[0];
            break;
        case 6:
            valueB = (String) args[0];
            break;
        case 7:
            valueC = (String) args[0];
            break;
        }
        return null;
    }
}
