package app.ui;

public interface PermissionCallback {
    /**
     * @param checked        checkbox state
     * @param donotShowAgain dialog dismissal flag
     */
    void onToggle(boolean checked, boolean donotShowAgain);

    Object dispatch(int code, Object... args);
}
