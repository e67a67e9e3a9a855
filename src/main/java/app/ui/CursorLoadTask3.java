/*
 * Loads a Cursor off the main thread and hands it to a registered consumer. doInBackground and
 * onPostExecute enter handle with fixed codes. Among handle's cases, one queries through an
 * AccountResolver2 with a selection value taken from taskHost, one passes a non-null result to
 * listener, and one stores the listener. The listener field is shared state: it must be set
 * through handle before a non-null cursor reaches the delivering case.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class CursorLoadTask3 extends AsyncTask {
    /**
     * Set only through handle's assigning case, not in the constructor, so it stays null until
     * that call is made.
     */
    public CursorConsumer listener;
    public final TaskReport taskHost;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return (Object) handle(38633, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        handle(96576, result);
    }

    public CursorLoadTask3(TaskReport taskHost) {
        this.taskHost = taskHost;
    }

    // The action code is reduced by a runtime key before the case is chosen.
    private Object handle(int code, Object... args) {
        // Result slot returned at the end; only the query case and the case that forwards the
        // params can leave it non-null, and the other local cases return null.
        Cursor cursor = null;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1:
                {
                    Void[] params = (Void[]) args[0];
                    AccountResolver2 resolver = new AccountResolver2();
                    // With no taskHost there is nothing to build the selection from, so the case
                    // logs a message at level 4 and returns a null cursor instead of querying.
                    if (taskHost == null) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (SeedGenerator.nextInt() ^ 0xb71);
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
                            count++;
                        }
                        IMDLog.push(tag, new String(codePoints, 0, count), 4);
                        cursor = null;
                        break;
                    }
                    // The support flag picks between two query variants, each with its own
                    // resolver code, query string and taskHost code for the single selection
                    // argument.
                    if (MDApp.isSupportProjectTask()) {
                        Context appContext = MDApp.getAppContext();
                        String[] selectionArgs = {(String) taskHost.invoke(103077)};
                        short key = (short) (SeedGenerator.nextInt() ^ 0x462f);
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                            count++;
                        }
                        cursor = (Cursor) resolver.invoke(167427, appContext, new String(codePoints, 0, count), selectionArgs);
                        break;
                    }
                    Context appContext = MDApp.getAppContext();
                    String[] selectionArgs = {(String) taskHost.invoke(315531)};
                    cursor = (Cursor) resolver.invoke(579459, appContext,
                            TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x5dc9),
                            (short) (RandomSource3.nextInt3() ^ 0x1796)), selectionArgs);
                    break;
                }
            case 2:
                {
                    Cursor loaded = (Cursor) args[0];
                    // A null cursor, such as the one returned when taskHost was missing, is
                    // dropped without calling the listener.
                    if (loaded != null) {
                        listener.onCursorLoaded(loaded);
                    }
                    break;
                }
            case 3:
                listener = (CursorConsumer) args[0];
                break;
            case 5:
                // Forwards the background params under another code and returns whatever cursor
                // that call yields.
                cursor = (Cursor) dispatch(263959, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            case 6:
                {
                    dispatch(302588, (Cursor) (Object) args[0]);
                    break;
                }
            default:
                return null;
        }
        return cursor;
    }
}
