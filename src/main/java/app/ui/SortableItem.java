package app.ui;

public class SortableItem extends TransactionRecord implements Comparable {
    public int count;
    public int position;
    public boolean selected;
    public String sortKey;
    public String title;

    private Object dispatchCompare(int func, Object... inputs) {
        int code = func % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 2:
                SortableItem sortableItem = (SortableItem) inputs[0];
                // String.compareTo orders by UTF-16 code unit and is case-sensitive, so "B" sorts
                // before "a". A null sortKey on either side throws NullPointerException.
                return Integer.valueOf(this.sortKey.compareTo(sortableItem.sortKey));
            case 1299:
                // Re-enters dispatch with another code. The argument is cast first, so a
                // non-SortableItem throws ClassCastException.
                return Integer.valueOf(((Integer) dispatch(309026, (SortableItem) inputs[0])).intValue());
            default:
                // Codes not handled here go to TransactionRecord's dispatch as the reduced code,
                // not the original.
                return super.dispatch(code, inputs);
        }
    }

    @Override // java.lang.Comparable
    public int compareTo(Object o) {
        return ((Integer) dispatchCompare(574281, o)).intValue();
    }

    @Override // app.ui.TransactionRecord
    public Object dispatch(int i, Object... objArr) {
        return dispatchCompare(i, objArr);
    }
}
