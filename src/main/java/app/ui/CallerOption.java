/*
 * Holds no members, and being final it cannot be subclassed.
 */
package app.ui;

public final class CallerOption {
}
