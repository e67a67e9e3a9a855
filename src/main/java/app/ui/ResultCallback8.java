/*
 * Callback offering numeric dispatch, failure reported by type and code, and success with a
 * registered flag.
 */
package app.ui;

public interface ResultCallback8 {
	Object dispatch(int actionNum, Object... params);
	void onFail(int type, int code);
	void onSuccess(boolean registered);
}
