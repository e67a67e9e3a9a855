/*
 * Holds two string constants set once in the static initializer, and a TextConstants helper
 * supplied to each instance.
 */
package app.ui;

public class Constants8 {


    public static final String KEY_ONE;
    public static final String KEY_TWO;


    public final TextConstants helper;

    static {
        // Runs once, when the class is first loaded; both keys depend on values fetched at run
        // time.
        KEY_ONE = KeyTable.decode("", (short) (BiasSource.get() ^ (0x4658f4c6 ^ 0x4658af23)));
        KEY_TWO = TextCipher.unmask("", (short) (SaltSource.get() ^ (~-1821070099 & 0x6c8b29cf | ~1821059535 & 0x9374aced)));
    }

    public Constants8(TextConstants helper) {
        this.helper = helper;
    }

}
