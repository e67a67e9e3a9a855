package app.ui;

import android.database.Cursor;

/**
 * Receives the cursor that CursorLoadTask3 has loaded.
 */
public interface CursorConsumer {
    void onCursorLoaded(Cursor cursor);
}
