/*
 * ValueParser variant whose index lookup parses the key text into an int array stored on the
 * TokenState, then reports 256 whatever the input.
 */
package app.ui;

public class StringIntArrayParser extends ValueParser {
    public StringIntArrayParser() {
    }

    public StringIntArrayParser(Placeholder access) {
        this();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public int resolveIndex(String keyType, TokenState parser) {
        return (Integer) handle(141637, keyType, parser);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                {
                    String word = (String) args[0];
                    TokenState parser = (TokenState) args[1];
                    // Sets parser.codes to the array that parseValue returns for the word, -31, 31
                    // and false, and parser.length to its length, in one step.
                    parser.length = (parser.codes = (int[]) ValueParser.parseValue(366970, word, -31, 31, false)).length;
                    return 256;
                }
            default:
                return null;
        }
    }
}
