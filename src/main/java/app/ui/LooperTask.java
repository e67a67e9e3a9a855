/*
 * Background task that adds a keyword to one message, picked by position in an id array, and
 * queues a JSON request carrying it through CacheStore. The last position uses a handler supplied
 * by the host. Earlier positions build a RetryTaskHandler on a looper obtained through reflection,
 * and pass this task to it. The message record comes from the host's folder adapter, and
 * dispatchField exposes key, position and ids by dispatch key.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class LooperTask extends AsyncTask<Void, Void, Void> {
    public final BackgroundRequestHandler host;
    public long[] ids;
    public String key;
    public int position;

    public LooperTask(BackgroundRequestHandler host, long[] ids, String key, int position) {
        this.host = host;
        this.ids = ids;
        this.key = key;
        this.position = position;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Positions at or past the end of ids do nothing and return null. For example, position 3
        // with 3 ids exits at once.
        if (position < ids.length) {
            Handler h;

            // Only the final id uses the host's handler. With 3 ids, position 2 takes this branch
            // and positions 0 and 1 take the other.
            if (position == ids.length - 1) {
                h = (Handler) BackgroundRequestHandler.dispatchUtil(135228, host);
            } else {
                Looper l;
                try {
                    Class<?> clazz = Class.forName(BundleParser.decodeChars("", (short) (SaltSource.value() ^ 0xffff8364), (short) (SaltSource.value() ^ 0xffff9cf0)));
                    Class<?>[] paramTypes = new Class[] { };
                    Object[] args = new Object[] { };

                    // The class and method names are decoded at run time, and the method takes no
                    // parameters and is invoked statically with a null receiver.
                    Method m = clazz.getDeclaredMethod(PairKeyDecoder.decode("", (short) (PadSource.value() ^ 0x2037), (short) (PadSource.value() ^ 0x19c1)), paramTypes);
                    try {
                        m.setAccessible(true);
                        l = (Looper) m.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the underlying exception is the one
                        // thrown.
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    // rethrow lets any failure, checked or not, leave doInBackground without being
                    // wrapped.
                    throw rethrow(t);
                }

                h = new RetryTaskHandler(this, l);
            }

            JsonRequest request = new JsonRequest();
            // host must be a MailUiHelper, otherwise this cast fails.
            AttachmentRecord c = (AttachmentRecord) ((MailUiHelper) host).folderAdapter.dispatch(585881, ids[position]);
            ArrayList<String> keywords;

            // The keywords are copied into an ArrayList because Arrays.asList is fixed-size and
            // the add call below would throw on it.
            if (c.keywords != null && c.keywords.length >= 1) {
                keywords = new ArrayList<String>(Arrays.asList(c.keywords));
            } else {
                keywords = new ArrayList<String>();
            }

            // A key that is already present ends the task without queuing a request, so keywords
            // never gain a duplicate.
            if (keywords.contains(key)) {
                return null;
            }

            keywords.add(key);

            String batchIndex = "";

            // A host mode of 1 or more overrides the record's own batch index. For example, mode 3
            // sends "3" whatever c.batchIndex holds.
            if (host.options.mode >= 1) {
                batchIndex = "" + host.options.mode;
            } else {
                batchIndex = "" + c.batchIndex;
            }

            String messageNo = "" + ids[position];
            String batchId = c.categoryName;
            String vAlias = c.fileName;
            String sessionRef = "" + System.currentTimeMillis();

            short first = (short) (DispatchSeed.value() ^ 0xffffe064);
            short step = (short) (DispatchSeed.value() ^ 0xffff8b33);
            // decode the client key
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Glyph glyph = Glyph.of(codePoint);
                int index = glyph.toIndex(codePoint);
                // Unlike the subtracting loops, this one adds the key term: each code point moves
                // forward by a key-table entry XORed with 2*first + count*step.
                codes[count] = glyph.fromIndex((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ (first + first + count * step)) + index);
                count++;
            }
            String clientKey = new String(codes, 0, count);

            request.initWithoutExtra(clientKey, batchIndex, messageNo, batchId, vAlias, keywords, sessionRef);
            // The request is queued with the argument 6 and the handler chosen above.
            CacheStore.getInstance().enqueue(MDApp.getAppContext(), request, 6, h);

        }

        return null;
    }

    public static Object dispatchField(int key, Object... args) {
        // Keys are reduced modulo the seeded table size. Cases 2 to 4 return key, position and
        // ids, and any other case returns null.
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                return ((LooperTask) args[0]).key;
            case 3:
                return ((LooperTask) args[0]).position;
            case 4:
                return ((LooperTask) args[0]).ids;
            default:
                return null;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to type variable T is unchecked, so checked exceptions pass without a throws
        // clause. The return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
