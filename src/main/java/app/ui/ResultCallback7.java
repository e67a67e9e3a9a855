package app.ui;

public interface ResultCallback7 {

    void onStatus(int status, String msg);

    Object dispatch(int i, Object... objArr);
}
