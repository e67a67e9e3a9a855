/*
 * Loads one row for a detail fragment off the UI thread. The background step queries
 * MailDataAccess with the fragment's url and key. When a first row exists, it sets the fragment's
 * enabled flag if an integer column equals 1, copies a string column into its name and calls
 * startWithTag with that name. Both AsyncTask callbacks forward to dispatch with a code, and
 * dispatch picks its branch from that code's remainder modulo a value built from
 * RuntimeState.initCachedValue(). The fragment is held for the task's whole life and is written
 * from the background thread.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

public class CursorLoadTask9 extends AsyncTask {

    /**
     * The fragment that supplies url and key and receives enabled and name; it is held strongly
     * until the task is collected.
     */
    public final BaseDetailFragment controller;

    public CursorLoadTask9(BaseDetailFragment controller) {
        this.controller = controller;
    }

    public Object dispatch(int n, Object... args) {
        Object ret = null;
        // The divisor is recomputed on every call, so the case a code reaches depends on what
        // RuntimeState.initCachedValue() returns then; any remainder without a listed case returns
        // null.
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 1:
                Void[] params = (Void[]) args[0];
                Cursor cursor = MailDataAccess.getInstance().query(MDApp.getAppContext(), controller.url, controller.key);
                // moveToFirst is false for an empty result, so an empty cursor leaves the fragment
                // untouched, and the cursor is still closed below.
                if (cursor != null && cursor.moveToFirst()) {
                    short flagSeed = (short) (RandomSource3.nextInt3() ^ 0x578b);
                    // The column name is rebuilt one code point at a time: each one goes through
                    // CodePointMapper, shifted by a KeyTable entry chosen by position and combined
                    // with the seed and the index.
                    int[] flagCodes = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        flagCodes[flagLength] = mapper.fromValue((KeyTable.KEYS[flagLength % KeyTable.KEYS.length] ^ flagSeed + flagSeed + flagLength) + value);
                        flagLength++;
                    }
                    int columnIndex = cursor.getColumnIndex(new String(flagCodes, 0, flagLength));
                    int flag = cursor.getInt(columnIndex);
                    // Only the value 1 switches enabled on; any other value leaves enabled as it
                    // already was rather than clearing it.
                    if (flag == 1) {
                        controller.enabled = true;
                    }
                    short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xfffff95f);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // This name uses a simpler shift than the flag column: the seed plus the
                        // position is added to each code point's value.
                        nameCodes[nameLength] = mapper.fromValue(nameSeed + nameLength + mapper.toValue(codePoint));
                        nameLength++;
                    }
                    controller.name = cursor.getString(cursor.getColumnIndex(new String(nameCodes, 0, nameLength)));
                    controller.startWithTag(controller.name);
                }
                // Runs whether or not a row was found, so the cursor is released on both paths.
                if (cursor != null) {
                    cursor.close();
                }
                ret = null;
                break;
            case 2:
                Void result = (Void) args[0];
                break;
            case 4:
                // Unwraps args[0] as an Object[] and re-enters dispatch with a second code,
                // passing its result through; case 5 likewise re-enters with its single argument.
                ret = (Void) dispatch(457099, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            case 5:
                dispatch(231770, (Void) args[0]);
                break;
        }
        return ret;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(167392, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        dispatch(115889, result);
    }
}
