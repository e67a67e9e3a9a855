/*
 * Holds one shared UiActionDispatcher, created with a null argument.
 */
package app.ui;

public class MailStubHolder {
    public static final UiActionDispatcher INSTANCE = new UiActionDispatcher(null);
}
