/*
 * Handles one token for a parser. resolveIndex routes through dispatchLogic, whose handled branch
 * asks ValueParser.callParser for an int array bounded to -366..366. It stores the array and its
 * length in the shared TokenState.
 */
package app.ui;

public class CodeLengthReader extends ValueParser {
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchLogic(selector, args);
    }
    public CodeLengthReader() {
    }
    @Override
    public int resolveIndex(String token, TokenState ctx) {
        return (int) dispatchLogic(96571, token, ctx);
    }

    private Object dispatchLogic(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String token = (String) args[0];
                TokenState ctx = (TokenState) args[1];
                ctx.byyearday = (int[]) ValueParser.callParser(366970, token, -366, 366, false);
                ctx.byyeardayCount = ctx.byyearday.length;
                // 512 is the int that resolveIndex hands back to its caller after the context is
                // filled.
                return 512;
            }
        }
        return null;
    }

    public CodeLengthReader(Placeholder access) {
        this();
    }

}
