/*
 * Routes integer message codes to a shared DatabaseManager. Each code is reduced modulo a value
 * derived from RuntimeState, and the remainder picks one of three actions. Case 4 is the only
 * branch that assigns the returned database; every other remainder returns null.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
    public static DatabaseManager helper = new DatabaseManager();

    public static Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int messageId, Object... parameters) {
        SQLiteDatabase database = null;
        switch (messageId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                helper.dispatch(135199);
                break;
            case 4:
                Context context = (Context) parameters[0];
                // When the helper is null or its 173829 query reports true, dispatch is re-entered
                // with 12881 and the same context before the database is fetched.
                if (helper == null || (boolean) (Boolean) helper.dispatch(173829)) {
                    dispatch(12881, (Object) context);
                }
                database = (SQLiteDatabase) helper.dispatch(366968, (Object) context);
                break;
            case 5:
                Context c = (Context) parameters[0];
                helper.openDatabase(c);
                break;
            default:
                break;
        }

        return database;
    }

}
