/*
 * A record holding a title, a summary and a rank, read through dispatch. The code remainder picks
 * one field, and any other remainder goes to TransactionRecord's dispatch as the reduced key
 * rather than the original code.
 */
package app.ui;

public class TitledItem extends TransactionRecord {
    public String title;
    public String summary;
    public int rank;

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }

    public TitledItem(String t, String s, int r) { title = t; summary = s; rank = r; }

    private Object dispatchGet(int code, Object... args) {
        int key = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (key) {
            case 2:
                return title;
            case 3:
                return summary;
            case 4:
                return rank;
            default:
                return super.dispatch(key, args);
        }
    }
}
