/*
 * Callback contract for receiving a text, plus a generic dispatch that takes an op code and
 * arguments.
 */
package app.ui;

public interface TextCallback2
{
    void deliverText(String text);
    Object dispatch(int operation, Object... arguments);
}
