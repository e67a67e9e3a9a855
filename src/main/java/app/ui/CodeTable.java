/*
 * Adapts Codec to a table-style interface: subclasses supply tableKey, getSymbol and
 * indexOfSymbol, which back Codec's span, decode and offsetOf. forId returns the codec for an id
 * as a CodeTable, wrapping it when it is not one already.
 */
package app.ui;

// The string-hiding codec under the names that ModularCodec and its callers use (getSymbol, indexOfSymbol,
// tableKey for Codec's decode, offsetOf, span).
public abstract class CodeTable extends Codec {
    public static final short[] TABLE = {0};

    public abstract int tableKey();

    public abstract int getSymbol(int n);

    public abstract int indexOfSymbol(int n);

    @Override
    public int span() {
        return tableKey();
    }

    @Override
    public int decode(int i) {
        return getSymbol(i);
    }

    @Override
    public int offsetOf(int n) {
        return indexOfSymbol(n);
    }

    public static CodeTable forId(int c) {
        final Codec codec = codecFor(c);
        if (codec instanceof CodeTable) {
            return (CodeTable) codec;
        }
        // The anonymous wrapper forwards every call back to the original codec, so both objects
        // give the same answers.
        return new CodeTable() {
            public boolean accepts(int i) {
                return codec.accepts(i);
            }

            public int tableKey() {
                return codec.span();
            }

            public int getSymbol(int n) {
                return codec.decode(n);
            }

            public int indexOfSymbol(int n) {
                return codec.offsetOf(n);
            }
        };
    }

    /**
     * Returns text as given; keys are ignored.
     */
    public static String unmask(String text, Object... keys) {
        return text;
    }
}
