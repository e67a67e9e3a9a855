package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

// Looks up the stored task row a task screen shows (selection, selection args) as a cursor over the
// task data ResolverHelper keeps.
public class AccountResolver2 {
    public Object invoke(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 39: {
                Context context = (Context) args[0];
                String[] selectionArgs = (String[]) args[2];
                return query(context, selectionArgs);
            }
            default:
                return null;
        }
    }

    private Cursor query(Context context, String[] selectionArgs) {
        MatrixCursor cursor = new MatrixCursor(ResolverHelper.defaultProjection);
        if (selectionArgs == null || selectionArgs.length == 0) {
            return cursor;
        }
        // ResolverHelper's case 16: the report with this task id
        TaskReport report = (TaskReport) new ResolverHelper().dispatch(16, context, selectionArgs[0]);
        if (report != null) {
            cursor.addRow(new Object[]{0, report.taskId, report.keyName, report.title, report.taskGroupName});
        }
        return cursor;
    }
}
