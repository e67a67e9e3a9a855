/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package app.ui;

public final class EmptyMailHolder {
}
