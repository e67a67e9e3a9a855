/*
 * Holds id and label arrays by reference, without copying, plus a changed flag that starts false.
 */
package app.ui;

public class SelectionData {
    public long[] ids;
    public String[] labels;
    public boolean changed;

    public SelectionData(long[] modelIds, String[] modelPathList) {
        ids = modelIds;
        labels = modelPathList;
    }
}
