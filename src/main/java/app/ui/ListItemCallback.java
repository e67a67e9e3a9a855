/*
 * Marker subtype of BaseCallback that adds no members of its own.
 */
package app.ui;

public interface ListItemCallback 
extends BaseCallback {
}
