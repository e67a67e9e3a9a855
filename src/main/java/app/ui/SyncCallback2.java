package app.ui;

public interface SyncCallback2 {

    /**
     * Called when the operation is successful.
     */
    public void onSuccess();

    /**
     * Called when the operation fails.
     * 
     * @param errorCode The error code.
     * @param errorSubCode The sub error code.
     */
    public void onFail(int errorCode, int errorSubCode);

    public Object dispatch(int method, Object... args);
}
