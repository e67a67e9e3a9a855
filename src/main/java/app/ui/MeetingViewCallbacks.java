/*
 * Callback contract for a meeting view: capability and permission checks, reporting and submitting
 * booking results, loading and busy state, refresh and dismissal, and an action-code dispatch
 * entry.
 */
package app.ui;

public interface MeetingViewCallbacks {
    boolean isSupported(String key);

    void reportResult(int chairman, int useCnt, String oflow, String attendAllow, String examAllow);

    void setResultListener(AttachmentRecord record);

    void dismiss();

    void submitBooking(String first, String second, String third, String fourth, String fifth, String sixth);

    Object dispatchCall(int i, Object... args);

    void saveFlag(String key, boolean env);

    boolean hasPermission();

    boolean checkConflict(int i, int index, String str, String other, String extra);

    void updateState(boolean flowURL, boolean recursive);

    boolean isLoading();

    void refresh();

    void setBusy(boolean busy);
}
