/*
 * Passes acknowledgements and log events on to the CacheStore singleton, and writes compose drafts
 * to a content uri. The three save methods build the same base ContentValues through valuesOf, add
 * their own columns and then call saveDraft. saveDraft hands the draft to CacheStore before it
 * updates the row. Callers get back the uri they passed in, because no new row is inserted here.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * Sends read/keyword acknowledgements and log events through the mail store, and saves drafts of the compose
 * screen to the draft's content uri.
 */
public class AckClient {
    private static AckClient instance;

    /**
     * The instance is created on the first call. The method is synchronized so that two threads
     * cannot each create one.
     */
    public static synchronized AckClient getInstance() {
        if (instance == null) {
            instance = new AckClient();
        }
        return instance;
    }

    public void sendPayload(Context context, JsonPayloadBuilder payload, Object tag) {
        CacheStore.getInstance().sendPayload(context, payload, tag);
    }

    public void sendLogEvent(Context context, LogEvent event, int type, Object tag) {
        CacheStore.getInstance().enqueue(context, event, type, tag);
    }

    public Uri saveTempMail(Context context, Uri uri, AttachmentRecord draft, int saveType, int retryCount, int mailId, String signature) {
        // A temporary save adds the signature and the retry count to the base columns.
        ContentValues values = valuesOf(draft, saveType, mailId);
        values.put("signature", signature);
        values.put("retry", retryCount);
        return saveDraft(context, uri, draft, values);
    }

    public Uri saveMail(Context context, Uri uri, AttachmentRecord draft, int saveType, int batchIndex, int mailId,
                        boolean keepOriginal, String composeType, int sendState) {
        // saveMail adds the batch index, keep_original stored as 1 or 0, the compose type and the
        // send state.
        ContentValues values = valuesOf(draft, saveType, mailId);
        values.put("batch", batchIndex);
        values.put("keep_original", keepOriginal ? 1 : 0);
        values.put("compose_type", composeType);
        values.put("send_state", sendState);
        return saveDraft(context, uri, draft, values);
    }

    public Uri saveExternalMail(Context context, Uri uri, AttachmentRecord draft, int saveType, int batchIndex, int mailId,
                                boolean keepOriginal, String composeType, int sendState, int mailboxType) {
        // These are the same columns as saveMail, plus mailbox_type.
        ContentValues values = valuesOf(draft, saveType, mailId);
        values.put("batch", batchIndex);
        values.put("keep_original", keepOriginal ? 1 : 0);
        values.put("compose_type", composeType);
        values.put("send_state", sendState);
        values.put("mailbox_type", mailboxType);
        return saveDraft(context, uri, draft, values);
    }

    /**
     * Every save writes these nine columns. The draft must not be null, because its fields are
     * read directly.
     */
    private static ContentValues valuesOf(AttachmentRecord draft, int saveType, int mailId) {
        ContentValues values = new ContentValues();
        values.put("mail_id", mailId);
        values.put("save_type", saveType);
        values.put("folder_key", draft.folderKey);
        values.put("subject", draft.subject);
        values.put("body", draft.bodyText);
        values.put("recipients", draft.recipients);
        values.put("cc", draft.ccRecipients);
        values.put("bcc", draft.bccRecipients);
        values.put("sender", draft.senderAddress);
        return values;
    }

    // A draft that already has its uri is updated there; the store keeps the draft body either way.
    private static Uri saveDraft(Context context, Uri uri, AttachmentRecord draft, ContentValues values) {
        CacheStore.getInstance().saveMailBody(draft);
        // With a null uri nothing is written through the resolver, even though CacheStore has
        // already been given the draft.
        if (uri != null) {
            context.getContentResolver().update(uri, values, null, null);
        }
        // The count of updated rows is ignored. The result is the uri that came in, or null if
        // none did.
        return uri;
    }
}
