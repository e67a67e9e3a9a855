/*
 * Holds five string fields for one spam entry, read and written only through an id-keyed
 * dispatcher, and three static strings computed once at class load by decoder calls. Setter cases
 * store their first argument and getter cases return a field.
 */
package app.ui;

public class SpamConfig {
    /**
     * Every field starts as an empty string rather than null, so a getter returns null only after
     * a setter stored a null.
     */
    public String prefix = "";
    public String name = "";
    public String domain = "";
    public String suffix = "";
    public String address = "";
    public static String emailPrefix = LabelDecoder.decode("", (short) (KeySource.nextKey() ^ 0x1cda));
    public static String separator = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d32), (short) (RuntimeState.initCachedValue() ^ 0xfffff34f));
    public static String marker = TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffcccb), (short) (RandomSource2.nextInt2() ^ 0xffff9852));

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Setter cases cast args[0] to String, so a non-String argument throws ClassCastException.
     * Setters and unmatched ids return null, and getter cases return the field.
     */
    private Object dispatch(int id, Object ... args) {
        String string = null;
        // Java's remainder takes the sign of id, so a negative id gives zero or less and matches
        // no case; the method then returns null without touching any field.
        switch (id % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 10: {
                this.suffix = (String)args[0];
                break;
            }
            case 9: {
                this.prefix = (String)args[0];
                break;
            }
            case 8: {
                this.domain = (String)args[0];
                break;
            }
            case 7: {
                this.address = (String)args[0];
                break;
            }
            case 6: {
                this.name = (String)args[0];
                break;
            }
            case 5: {
                string = this.suffix;
                break;
            }
            case 4: {
                string = this.prefix;
                break;
            }
            case 3: {
                string = this.domain;
                break;
            }
            case 2: {
                string = this.address;
                break;
            }
            case 1: {
                string = this.name;
                break;
            }
        }
        return string;
    }
}
