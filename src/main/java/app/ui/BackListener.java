package app.ui;

public interface BackListener {

	Object dispatch(int code, Object... args);

	/**
	 * Callback back event.
	 */
	void onBack();
}
