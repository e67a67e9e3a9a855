package app.ui;

/**
 * Callback receiving a result, completion or failure, with an event dispatch entry point.
 */
public interface ResultCallback5 {

    void onResult(String value, int code, String detail);

    Object dispatch(int eventCode, Object... args);

    void onComplete();

    void onFail(int errorCode);
}
