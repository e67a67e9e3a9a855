/*
 * Declares a code-driven dispatch entry point plus a boolean state setter.
 */
package app.ui;

public
interface Dispatchable12 {
    Object dispatch(int code, Object... args);
    void setState(boolean z);
}
