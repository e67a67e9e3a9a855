package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

// Owns the loading of one mail for a mail view: the view's callbacks, the body request it last sent and the
// state flags that PageLoadTask and MessageLoadTask read and set through int-coded calls.
public class MailOwner {
    public MeetingViewCallbacks callbacks;
    public JsonPayloadBuilder request;
    public boolean previewRequested;
    public boolean detached;
    public boolean muted;
    public boolean reloadPending;
    public String firstValue;
    public String secondValue;
    // -2 while no answer of a body request is known; above 0 when the stored answer is newer.
    public int status = -2;

    public MailOwner(MeetingViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatchAccessor(code, args);
    }

    public static Object dispatchAccessor(int code, Object... args) {
        MailOwner owner = (MailOwner) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 18:
                return Boolean.valueOf(owner.previewRequested);
            case 19:
                return Boolean.valueOf(owner.detached);
            case 20:
                return owner.request;
            case 21:
                return owner.callbacks;
            case 22:
                owner.firstValue = (String) args[1];
                return null;
            case 24:
                owner.previewRequested = (Boolean) args[1];
                return null;
            case 25:
                owner.muted = (Boolean) args[1];
                return null;
            case 26:
                owner.request = (JsonPayloadBuilder) args[1];
                return null;
            case 27:
                owner.reloadPending = (Boolean) args[1];
                return null;
            case 28:
                owner.secondValue = (String) args[1];
                return null;
            case 29: { // the mail is stored: read it from the cursor
                int folderId = (Integer) args[1];
                AttachmentRecord mail = (AttachmentRecord) args[2];
                int accountId = (Integer) args[3];
                String mailUid = (String) args[4];
                Cursor cursor = (Cursor) args[5];
                new MessageLoadTask(owner, folderId, mail, accountId, mailUid, cursor).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return Integer.valueOf(status);
            case 14: // the stored mail has no body file yet: ask for it again on the next load
                reloadPending = true;
                return null;
            case 12: // the mail is fetched from the server: the view shows it is busy
                if (callbacks != null) {
                    callbacks.setBusy(true);
                }
                return null;
            default:
                return null;
        }
    }
}
