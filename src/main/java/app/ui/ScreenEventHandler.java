/*
 * Callback contract for screen events: messages, errors, position updates, and success or failure
 * of a SettingsStore4 operation.
 */
package app.ui;

public interface ScreenEventHandler {
	void onMessage(int code, String message);

	Object dispatch(int phase, Object... values);

	void onUpdate(int position, SettingsStore4 apis);

	void onSuccess(SettingsStore4 apis);

	void onFailure(SettingsStore4 apis);

	void onError(int code, String message);
}
