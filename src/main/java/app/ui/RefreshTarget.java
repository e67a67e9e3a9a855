/*
 * Callback for objects that can be told to refresh, alongside the shared opcode entry point.
 */
package app.ui;

public interface RefreshTarget {

    void onRefresh();

    Object dispatch(int op, Object... args);

}
