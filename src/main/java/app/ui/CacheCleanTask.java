/*
 * Background task that, unless forced, checks whether the URL contains a one-character marker. If
 * it does, it saves the key and value that CacheStore holds for that URL into the mail store. A
 * null URL cancels the task, and so does a failed save. After the background step, a task that was
 * not cancelled and whose flags lack bit 8 asks CacheStore to schedule a refresh.
 */
package app.ui;

import android.database.SQLException;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

public class CacheCleanTask extends AsyncTask {
    /**
     * URL whose cached record may be copied; null cancels the task.
     */
    public String url;
    /**
     * Bit value 8 suppresses the refresh after completion.
     */
    public int flags;
    /**
     * When true, the background step skips every check and just returns true.
     */
    public boolean force;

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    public CacheCleanTask(String url, int flags, boolean force) {
        this.url = url;
        this.flags = flags;
        this.force = force;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps params in a one-element array so that handle sees the whole array as args[0].
        return handle(218896, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        handle(315467, result);
    }

    private Object handle(int ipc, Object... args) {
        Boolean result = null;
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] voidArr = (Void[]) args[0];
                if (!this.force) {
                    String url = this.url;
                    if (url != null) {
                        if (!TextUtils.isEmpty(url)) {
                            short key1 = (short) (XorShiftGenerator.nextInt() ^ 0xffffc18d);
                            short key2 = (short) (XorShiftGenerator.nextInt() ^ 0xffffd58d);
                            // Sized from the one-character source string, so the decoded marker is
                            // one code point long.
                            int[] markerChars = new int[")".length()];
                            CharStream stream = new CharStream(")");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                // The character is shifted by a KeyTable entry mixed with both
                                // keys and its position, and then its codec maps it back.
                                markerChars[length] = codec.decode((KeyTable.values[length % KeyTable.values.length] ^ key1 + key1 + length * key2) + offset);
                                length++;
                            }
                            if (url.contains(new String(markerChars, 0, length))) {
                                // Both lookups use the same URL, and the pair is ordered key
                                // first, value second.
                                String[] record = {CacheStore.getInstance().getKeyFor(this.url), CacheStore.getInstance().getValueFor(this.url)};
                                try {
                                    ((MailStore) MailStore.dispatchStatic(515111)).saveRecord(MDApp.getAppContext(), record[0], record[1], 0);
                                } catch (SQLException e) {
                                    // Cancelling makes isCancelled true, so the completion step
                                    // skips the refresh.
                                    cancel(true);
                                } catch (Exception e) {
                                    cancel(true);
                                }
                            }
                        }
                    } else {
                        // A null URL is treated as a failure and cancels the task.
                        cancel(true);
                    }
                }
                // Returns true even after cancelling, because the completion step checks
                // cancellation, not this value.
                result = true;
                break;
            }
            case 2: {
                Boolean success = (Boolean) args[0];
                // For example, flags 12 (8 | 4) has bit 8 set and gets no refresh, while flags 4
                // gets one.
                if (isCancelled() || (this.flags & 8) == 8) {
                    break;
                }
                CacheStore.getInstance().scheduleRefresh(3, 100L);
                break;
            }
            case 4:
                // Re-enters through dispatch with another code, so the work done depends on which
                // case that code selects.
                result = (Boolean) dispatch(302587, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            case 5:
                dispatch(38630, (Boolean) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
