/*
 * Label and value pair extending TransactionRecord. dispatch handles two ops here, clearing both
 * fields or copying them from another ResultItem, and passes every other op to the superclass.
 */
package app.ui;

public class ResultItem extends TransactionRecord {
    public String label = "";
    public String value = "";

    @Override
    public Object dispatch(int op, Object... args) {
        Object __result = null;
        int index = op % (0x2d86ed1b ^ SeedSource.nextInt());
        switch (index) {
            case 2:

                label = "";
                value = "";
                break;
            case 3:
                // args[0] must be a ResultItem; its string references are copied, not the text.
                ResultItem item = (ResultItem) args[0];
                label = item.label;
                value = item.value;
                break;
            default:
                // The superclass receives the already reduced index rather than the original op.
                __result = super.dispatch(index, args);
                break;
        }
        return __result;
    }
}
