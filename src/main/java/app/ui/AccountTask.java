/*
 * Runs an account lookup off the main thread. doInBackground passes its parameter array to
 * handleTask. handleTask fetches the record for the account's m_sGUID from the CacheStore
 * singleton, passes it to the host through MediaSyncLoader.dispatchAccessor, then writes a log
 * line. The Boolean result is true when those steps finish without an exception and false when any
 * step throws. dispatch gives callers the same handler with an action code of their choosing.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class AccountTask extends AsyncTask {

    public final MediaSyncLoader host;
    public AttachmentRecord account;

    public AccountTask(MediaSyncLoader host, AttachmentRecord account) {
        super();
        this.host = host;
        this.account = account;
    }

    public Object dispatch(int action, Object... args) {
        return handleTask(action, args);
    }

    private Object handleTask(int action, Object... args) {
        Boolean result = null;
        // The action code is reduced modulo a value computed at run time, and the remainder, not
        // the raw code, picks the case. A remainder with no case returns null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] parameters = (Void[]) args[0];
                boolean isSignedIn;
                try {
                    CacheStore service = CacheStore.getInstance();
                    MediaSyncLoader.dispatchAccessor(225353, host, service.getRecord(account.m_sGUID));

                    // Builds the log text by shifting each code point by an offset made from seed,
                    // step and its index. The text is then logged at level 3.
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x9bc);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x12b0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.fromValue((length * step ^ seed) + codec.toValue(codePoint));
                        length++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 3);

                    isSignedIn = true;
                } catch (Exception e) {
                    isSignedIn = false;
                }
                result = isSignedIn;
                break;
            }
            case 2: {
                Void aVoid = (Void) args[0];
                break;
            }
            case 4: {
                Void[] voids = (Void[]) (Object[]) args[0];
                // Re-enters through dispatch with another code, so the Boolean returned here is
                // whatever that code's case yields.
                result = (Boolean) dispatch(122323, (Object) voids);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object doInBackground(Object[] parameters) {
        // The array is passed as a single Object so the varargs handler receives it whole as
        // args[0].
        return handleTask(553672, (Object) parameters);
    }
}
