/*
 * Pairs a refresh call with the id-keyed dispatch entry that these classes share.
 */
package app.ui;

public interface Refreshable {
    void refresh();
    Object dispatch(int id, Object... args);
}
