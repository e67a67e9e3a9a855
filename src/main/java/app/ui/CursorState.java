/*
 * Tracks a group of position indices that all start at -1 for unset, and can clear them through a
 * coded dispatch.
 */
package app.ui;

public class CursorState {
    public int rowIndex;
    public int columnIndex;
    public int startIndex;
    public int endIndex;
    // Index of the inner match within the span from rowIndex to columnIndex.
    public int innerIndex = -1;

    public CursorState() {
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public Object dispatch(int code, Object... args) {
        return infoReset(code, args);
    }

    private Object infoReset(int code, Object... args) {
        // Only a remainder of 1 under the runtime-derived modulus clears the fields. The reset
        // also clears innerIndex, which the constructor leaves to its field initializer.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x1:
                rowIndex = -1;
                columnIndex = -1;
                startIndex = -1;
                endIndex = -1;
                innerIndex = -1;
                return null;

        }
        return null;
    }
}
