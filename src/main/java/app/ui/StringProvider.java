/*
 * Supplies a label by index and exposes the same id-keyed dispatch entry.
 */
package app.ui;

public interface StringProvider {
    Object dispatch(int id, Object... args);
    String getLabel(int index);
}
