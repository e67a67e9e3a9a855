package app.ui;

/**
 * One message entry of the loaded configuration (kept in ConfigLoader.messages and the cache store's list);
 * its callers only hold and hand the entries on.
 */
public class ListItemData {
}
