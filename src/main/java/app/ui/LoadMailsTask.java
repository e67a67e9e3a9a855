/*
 * Loads, off the main thread, the list of message ids behind a detail view and decides what the
 * fragment shows next. The background branch queries CacheStore with the fragment's settings and
 * requeries in one mode. It copies column 0 of each row into a long array stored on the fragment,
 * and records the row that matches a wanted id or, when no id is wanted, a wanted string in a
 * named column. hasMatch carries that result to the post-execute branch. That branch goes back
 * when no ids were found or a wanted id was missing, and otherwise lets the fragment continue.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class LoadMailsTask extends AsyncTask<Void, Void, Void>
{
    public final MailDetailFragment2 fragment;
    /**
     * Written only by the background branch and read in onPostExecute; AsyncTask runs those two in
     * that order.
     */
    public boolean hasMatch = false;

    public LoadMailsTask(MailDetailFragment2 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Void doInBackground(Void... voids)
    {
        // The array is cast to Object so it reaches dispatch as one argument instead of being
        // spread into the varargs.
        return (Void) dispatch(605173, (Object) voids);
    }

    @Override
    public void onPostExecute(Void result)
    {
        dispatch(180266, result);
    }

    public Object dispatch(int op, Object... args)
    {
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 1:
            {
                Void[] voids = (Void[]) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x4f65), (short) (MersenneRandom.nextInt() ^ 0x5f2f)), Log.DEBUG);
                // Every query argument comes from the fragment through static calls, and the
                // resulting cursor may be null.
                Cursor cursor = CacheStore.getInstance().query(fragment.getActivity(), (Integer) MailDetailFragment2.invokeStatic(605455, fragment), MailDetailFragment2.selectionOf(fragment), (String[]) MailDetailFragment2.invokeStatic(347937, fragment), (Integer) MailDetailFragment2.invokeStatic(309313, fragment), (String) MailDetailFragment2.invokeStatic(360816, fragment));
                // When the mode value equals 2, the first cursor is replaced by a requery built
                // from it; the original is closed only after the new cursor exists, because the
                // requery reads it.
                if ((Integer) MailDetailFragment2.invokeStatic(534635, fragment) == 2 && cursor != null)
                {
                    Cursor c = CacheStore.getInstance().requery(fragment.getActivity(), MDAppEX.isKorean, cursor, (String) MailDetailFragment2.invokeStatic(77543, fragment), (Integer) MailDetailFragment2.invokeStatic(586144, fragment), true, false);
                    cursor.close();
                    cursor = c;
                }
                if (cursor != null)
                {
                    // On an empty result moveToFirst fails, so no array is allocated and no match
                    // is recorded.
                    if (cursor.moveToFirst())
                    {
                        // The array is sized to the row count, so i stays in range while the loop
                        // visits each row once.
                        MailDetailFragment2.invokeStatic(489578, fragment, new long[cursor.getCount()]);
                        int srcCol = -1;
                        int i = 0;
                        do
                        {
                            long id = cursor.getLong(0);
                            ((long[]) MailDetailFragment2.invokeStatic(528193, fragment))[i] = id;
                            // A positive wanted id takes priority; the string comparison runs only
                            // when that id is zero or less.
                            if ((Integer) MailDetailFragment2.invokeStatic(592572, fragment) > 0)
                            {
                                // The Integer id is widened to long for the comparison; when ids
                                // repeat, each match overwrites the stored index, so the last
                                // matching row wins.
                                if (id == (Integer) MailDetailFragment2.invokeStatic(592572, fragment))
                                {
                                    MailDetailFragment2.invokeStatic(122613, fragment, i);
                                    hasMatch = true;
                                }
                            }
                            else if (!TextUtils.isEmpty((String) MailDetailFragment2.invokeStatic(508881, fragment)))
                            {
                                // The column index is looked up once, on the first row that needs
                                // it, and then reused.
                                if (srcCol < 0)
                                    srcCol = cursor.getColumnIndex(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xfffffa10), (short) (RandomSource.probeIntSize() ^ 0xffffc58b)));
                                // srcCol > 0 rules out both a missing column (-1) and column 0.
                                if (srcCol > 0 && ((String) MailDetailFragment2.invokeStatic(508881, fragment)).equals(cursor.getString(srcCol)))
                                {
                                    MailDetailFragment2.invokeStatic(122613, fragment, i);
                                    hasMatch = true;
                                }
                            }
                            ++i;
                        } while (cursor.moveToNext());
                    }
                    // Closed whether or not any rows were found.
                    cursor.close();
                }
                short base = (short) (DecodeSalt.value() ^ 0x3ade);
                short step = (short) (DecodeSalt.value() ^ 0x54c3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext())
                {
                    int code = reader.next();
                    CharShifter shifter = CharShifter.forCode(code);
                    int value = shifter.codeOf(code);
                    codes[length] = shifter.charOf((StringMask.KEYS[length % StringMask.KEYS.length] ^ base + base + length * step) + value);
                    length++;
                }
                String prefix = new String(codes, 0, length);
                // Logs whether a match was found.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(hasMatch).toString(), Log.DEBUG);
                return null;
            }
            case 2:
            {
                Void result = (Void) args[0];
                // With a null or empty id array there is nothing to show, so the fragment
                // navigates back.
                if ((long[]) MailDetailFragment2.invokeStatic(528193, fragment) == null || ((long[]) MailDetailFragment2.invokeStatic(528193, fragment)).length == 0)
                {
                    fragment.goBack();
                }
                else
                {
                    // A wanted id that is absent from the loaded ids shows an invalid-item toast
                    // and leaves; a missed string does not stop the flow.
                    if ((Integer) MailDetailFragment2.invokeStatic(592572, fragment) > 0 && !hasMatch)
                    {
                        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.mail_item_invalid, Toast.LENGTH_LONG).show();
                        fragment.goBack();
                        return null;
                    }
                    // Reached when ids exist and either the wanted id was found or no id was
                    // wanted.
                    MailDetailFragment2.invokeStatic(322194, fragment);
                }
                return null;
            }
        }
        return null;
    }
}
