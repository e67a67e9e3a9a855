/*
 * Wraps a provider cursor so that closing it also releases the ContentProviderClient it was read
 * through. A cursor built with a ContentResolver keeps that resolver in a public field and
 * releases nothing on close.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.CursorWrapper;

/** A provider cursor that releases the provider client it came through when it is closed. */
public class ProviderCursorWrapper extends CursorWrapper {
    private ContentProviderClient client;
    public final ContentResolver resolver;

    public ProviderCursorWrapper(Cursor cursor, ContentProviderClient client) {
        super(cursor);
        this.client = client;
        this.resolver = null;
    }

    public ProviderCursorWrapper(Cursor cursor, ContentResolver resolver) {
        super(cursor);
        this.client = null;
        this.resolver = resolver;
    }

    @Override
    public void close() {
        super.close();
        // The client is released only after the wrapped cursor has closed, and clearing the field
        // makes a second close release nothing.
        if (client != null) {
            client.release();
            client = null;
        }
    }
}
