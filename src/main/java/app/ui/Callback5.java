/*
 * Callback reporting success with a registration flag, or failure with retry counts.
 */
package app.ui;

public interface Callback5 {
  void onSuccess(boolean isRegistered);
  default Object dispatch(int code, Object... args) {
      return null;
  }
  void onFail(int retryCount, int retryMaxCount);
}
