package app.ui;

/**
 * Reads a keyword and an integer from the reported strings and forwards the integer to the
 * ShortcutEditFragment. The command it uses is one of two, chosen by which decoded keyword the
 * first string matches, ignoring case.
 */
public class CommandParser implements Reporter2 {
    public final ShortcutEditFragment sink;

    public CommandParser(ShortcutEditFragment sink) {
        this.sink = sink;
    }

    @Override
    public void report(String... args) {
        // The String array is wrapped in an Object array so it arrives whole as args[0] instead of
        // being spread as varargs.
        handleCommand(512149, new Object[]{args});
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    private Object handleCommand(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3547: {
                String[] parts = (String[]) args[0];
                // parts[0] must be present and non-null, since the comparison sits outside the
                // try. A first string matching neither keyword does nothing.
                if (parts[0].equalsIgnoreCase(
                        BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x1189), (short) (MersenneRandom.nextInt() ^ 0x19f3)))) {
                    try {
                        // A missing or non-numeric parts[1] throws inside the try and is
                        // swallowed, so a matched keyword followed by "abc" leaves the fragment
                        // untouched.
                        int index = Integer.parseInt(parts[1]);
                        sink.dispatch(167390, index);
                    } catch (Exception e)  {
                    }
                } else if (parts[0].equalsIgnoreCase(
                        CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffff86ed), (short) (RuntimeState.initCachedValue() ^ 0xffffba04)))) {
                    try {
                        int index = Integer.parseInt(parts[1]);
                        sink.dispatch(412035, index);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
