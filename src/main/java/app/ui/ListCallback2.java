package app.ui;

import android.database.Cursor;

import java.util.ArrayList;

public interface ListCallback2 extends Dispatchable2 {

    void onCursorLoaded(Cursor cursor, ArrayList<ListEntry> arrayList);

    void onCountChanged(int count);

    void onRefresh();

    void onLoadFailed();

    @Override
    Object dispatchCall(int op, Object... args);
}
