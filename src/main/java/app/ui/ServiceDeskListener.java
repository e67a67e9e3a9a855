package app.ui;

/**
 * What the service desk lists report to their screen: an item picked by id, and a tap on an item's icon or
 * action. The list adapter's rows use the second pair of names.
 */
public interface ServiceDeskListener {
    void onItemSelected(String id, boolean selected);

    void onViewClicked();

    default void onSaveRequested(String id, boolean selected) {
        onItemSelected(id, selected);
    }

    default void onActionClick() {
        onViewClicked();
    }
}
