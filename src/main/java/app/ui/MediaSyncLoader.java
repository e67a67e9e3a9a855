package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;

/**
 * Loads the body and media of the mail the mail view shows: sends the read request, keeps its answer
 * and the loading state, saves a loaded mail to the cache and falls back to the cached copy when the
 * request fails. Codes are reduced by the runtime key like the other dispatchers.
 */
public class MediaSyncLoader {

    public final MailViewFragment host;
    public JsonPayloadBuilder payload;
    public AttachmentRecord mail;
    public AttachmentRecord cachedRecord;
    public String accountId;
    public int folderId;
    public int messageUid;
    public boolean pendingLoad;
    public boolean forceRefresh;
    public boolean sentFolder;
    public boolean loading;
    public boolean loaded;

    public MediaSyncLoader(MailViewFragment host) {
        this.host = host;
    }

    // Fills one progress row per attachment of the mail.
    public void fillRecords(ArrayList<ProgressState> records, AttachmentRecord mail) {
        records.clear();
        if (mail == null || mail.attachments == null) {
            return;
        }
        for (int i = 0; i < mail.attachments.size(); i++) {
            records.add(new ProgressState());
        }
    }

    public static Object dispatchAccessor(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 23: {
                // the cached copy the background task found
                MediaSyncLoader loader = (MediaSyncLoader) args[0];
                loader.cachedRecord = (AttachmentRecord) args[1];
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // sends the read request of the mail; the handler gets the answer
                this.accountId = (String) args[0];
                this.folderId = (Integer) args[1];
                this.messageUid = (Integer) args[2];
                this.mail = (AttachmentRecord) args[3];
                this.pendingLoad = (Boolean) args[4];
                this.forceRefresh = (Boolean) args[5];
                Handler handler = (Handler) args[6];
                JsonPayloadBuilder request = new JsonPayloadBuilder();
                request.account = this.accountId;
                request.mailboxId = this.folderId;
                request.itemId = this.messageUid;
                if (this.mail != null) {
                    request.guid = this.mail.m_sGUID;
                }
                this.payload = request;
                this.loading = true;
                this.loaded = false;
                Context context = host.getContext() != null ? host.getContext() : MDApp.getAppContext();
                CacheStore.getInstance().requestData(context, request, handler);
                return null;
            }
            case 2:
                return this.mail != null ? this.mail.senderName : null;
            case 4:
                return this.payload;
            case 5:
                return this.mail != null ? this.mail.senderEmail : null;
            case 6: {
                // keeps the loaded mail in the cache
                AttachmentRecord loadedMail = (AttachmentRecord) args[0];
                this.mail = loadedMail;
                if (loadedMail != null) {
                    CacheStore.getInstance().saveMailBody(loadedMail);
                }
                return null;
            }
            case 7:
                return this.loading;
            case 10: {
                AttachmentRecord current = (AttachmentRecord) args[0];
                this.mail = current;
                this.sentFolder = (Boolean) args[1];
                return current != null && current.attachCount > 0;
            }
            case 11: {
                AttachmentRecord current = (AttachmentRecord) args[0];
                this.sentFolder = (Boolean) args[1];
                return current != null && current == this.mail && this.loaded;
            }
            case 12: {
                // the request failed: look for the cached copy of the mail
                this.messageUid = (Integer) args[0];
                this.mail = (AttachmentRecord) args[1];
                this.folderId = (Integer) args[2];
                this.accountId = (String) args[3];
                this.loading = false;
                if (this.mail != null) {
                    new AccountTask(this, this.mail).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return null;
            }
            case 13:
                return !this.loaded;
            case 14:
                // merges the cached copy into the shown mail
                if (this.cachedRecord != null && host.mMail != null) {
                    host.mMail.dispatch(231774, this.cachedRecord);
                }
                return null;
            case 15:
                this.loading = (Boolean) args[0];
                return null;
            case 16:
                this.loaded = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }
}
