/*
 * Provides a static callByCode that, for one remainder case, unboxes four Integer arguments and
 * discards them.
 */
package app.ui;

@Deprecated
public class LegacyHelper extends EmbeddedDialogFragment {


    /**
     * Always returns null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static Object callByCode(int code, Object... args){
        switch(code % (0x2d86ed1b ^ SwitchKey.value())){
            // Fewer than four arguments throw ArrayIndexOutOfBoundsException. A null or
            // non-Integer argument throws before null is returned.
            case 172:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return null;
        }
        return null;
    }

}
