/*
 * Downloads a URL into a stream that the app context opens, on an AsyncTask background thread, and
 * reports progress and the final outcome to an AsyncTaskCallback listener. Every lifecycle hook
 * and the public invokeAction entry forward an integer code to the private dispatch, which picks a
 * branch by taking that code modulo a value built from RouteSeed and the constant 0x2d86ed1b. The
 * download branch can resume into an existing entry, drop it and start over, or return early,
 * depending on two sizes from FileStat. It retries after I/O failures through the static
 * retryCount. Log texts, class names and method names are all built at runtime, and the context
 * calls go through reflection.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.CheckPermissionActivity;
import com.lansabex.mms.ui.component.MDMainApp;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The raw AsyncTask type makes params, progress and result plain Object, so dispatch does the
 * casts itself: String[] for the URL pair, Integer[] for progress and Boolean for the outcome.
 */
public class DownloadTask extends AsyncTask {

    /**
     * Static, so every DownloadTask instance shares one counter. The branch that unpacks a URL
     * array resets it to 0 before each run, and the IOException handler raises it by one per
     * retry.
     */
    public static int retryCount = 0;
    /**
     * Equals the literal 2 that the retry check compares against. After the first attempt, up to
     * two more are allowed.
     */
    public static final int MAX_RETRIES = 2;

    /**
     * Receives pre-execute, progress and post-execute callbacks. The callback branches call it
     * without a null check, so it must be set through the setter branch before the task runs.
     */
    public AsyncTaskCallback listener;
    /**
     * Stays -1 until a response arrives. It is then overwritten with the response's
     * Content-Length, which HttpURLConnection also reports as -1 when the length is unknown. The
     * progress branch passes it as the total.
     */
    public int contentLength = -1;

    /**
     * A public route into dispatch with the same codes. It returns whatever the matched branch
     * produces, or null when no case matches.
     */
    public Object invokeAction(int type, Object... payload) {
        return this.dispatch(type, payload);
    }

    @Override
    public Object doInBackground(Object[] urls) {
        // The array is wrapped in a one-element Object[] so the varargs call keeps it intact as
        // payloads[0]. Passed bare, its elements would become the payloads themselves.
        return this.dispatch(334786, new Object[]{urls});
    }

    @Override
    public void onCancelled() {
        // Sends no payload, so the chosen branch must not read payloads.
        this.dispatch(444233);
    }

    @Override
    public void onPostExecute(Object result) {
        // Hands the task's result to dispatch as its only payload, where the listener branches
        // unbox it as a Boolean.
        this.dispatch(405606, result);
    }

    @Override
    public void onPreExecute() {
        this.dispatch(630937);
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // Wrapped for the same varargs reason as doInBackground, so payloads[0] is the whole
        // Integer[] passed to publishProgress.
        this.dispatch(630938, new Object[]{values});
    }

    /**
     * Uses the same modulus as dispatch. A negative bits value gives a negative remainder in Java
     * and lands on default, which returns null. The matching branch returns a Boolean.
     */
    public static Object checkPushFlag(int bits, Object... inputs) {
        switch (bits % (0x2d86ed1b ^ RouteSeed.value())) {
            case 7:
                {
                    // Obtains a StyleState from NetworkMonitor.query and asks it for two separate
                    // booleans through invokeAction.
                    StyleState stylestate = (StyleState) NetworkMonitor.query(19318);
                    boolean enabled = (Boolean) stylestate.invokeAction(360530);
                    // There are three outcomes. If the first flag is false, the method logs and
                    // returns false. If both flags are true, it logs and returns true. If the
                    // first is true and the second false, it returns false without logging.
                    boolean result = false;
                    if (!enabled) {
                        short key = (short) (LogSeed.value() ^ 0x2893);
                        short step = (short) (LogSeed.value() ^ 0x77e1);
                        // Sized by the source's char count. Code points are never more numerous
                        // than chars, so the array is large enough, and n records how many entries
                        // were filled.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            // Java binds + tighter than ^, so this is KEY[n % KEY.length] ^ (key +
                            // key + n * step), and the value is added afterwards. For n = 0 the
                            // term is KEY[0] ^ (2 * key). The modulo makes the table index wrap
                            // around.
                            codes[n] = codec.fromValue((KeyTable.KEY[n % KeyTable.KEY.length] ^ key + key + n * step) + value);
                            n++;
                        }
                        // Builds the string only from the first n filled entries, skipping any
                        // unused tail of the array.
                        String message = new String(codes, 0, n);
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(message).append((String) stylestate.invokeAction(83695)).toString(), 3);
                    } else if ((Boolean) stylestate.invokeAction(160953)) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, MessageDecoder.decode("", (short) (TagSeed.value() ^ 0xffffd6f6)), 3);
                        result = true;
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    /**
     * Every branch runs inside one try. Any Throwable, including the causes pulled out of
     * reflective calls, leaves through rethrow unchanged, even from AsyncTask methods that declare
     * no checked exceptions.
     */
    private Object dispatch(int handler, Object... payloads) {
        try {
            Object result = null;
            // The divisor depends on RouteSeed.value(), so which case a code reaches is fixed only
            // at runtime. All codes in this class are positive, so their remainders are never
            // negative.
            switch (handler % (0x2d86ed1b ^ RouteSeed.value())) {
                case 1:
                    {
                        // Expects a String[] holding at least a URL at index 0 and a destination
                        // at index 1. A shorter array throws ArrayIndexOutOfBoundsException, which
                        // rethrow passes on.
                        String[] urls = (String[]) payloads[0];
                        // Resetting here gives each new run its full retry budget, even though the
                        // counter is shared across instances.
                        retryCount = 0;
                        // Passes the URL and the destination as two separate payloads, unlike the
                        // wrapped array above. The Boolean is unboxed and then boxed again into
                        // result.
                        result = ((Boolean) this.dispatch(560115, urls[0], urls[1])).booleanValue();
                        break;
                    }
                case 10:
                    // Wraps the array again before routing it through invokeAction, so the
                    // receiving branch also finds it at payloads[0].
                    result = (Boolean) this.invokeAction(412033, new Object[]{(String[]) payloads[0]});
                    break;
                case 2:
                    this.listener.onPostExecute((Boolean) payloads[0]);
                    break;
                case 11:
                    // Reports false to the listener whatever payloads are present.
                    this.listener.onPostExecute(false);
                    break;
                case 12:
                    // Forwards the Boolean as the only payload of another code, without touching
                    // the listener directly.
                    this.invokeAction(45068, (Boolean) payloads[0]);
                    break;
                case 13:
                    this.listener.onPreExecute();
                    break;
                case 14:
                    // Re-wraps the Integer[] so the receiving branch can cast payloads[0] back to
                    // Integer[].
                    this.invokeAction(618051, new Object[]{(Integer[]) payloads[0]});
                    break;
                case 3:
                    // Sends contentLength as the total and the first progress element as the bytes
                    // read so far. The total is -1 before a response, or when the server gives no
                    // length.
                    this.listener.onProgressUpdate(this.contentLength, ((Integer[]) payloads[0])[0]);
                    break;
                case 4:
                    // Sets the listener and returns the task itself, so the caller can chain on
                    // the value invokeAction returns.
                    result = this;
                    this.listener = (AsyncTaskCallback) payloads[0];
                    break;
                case 8:
                    {
                        // removes every other listed entry that shares the suffix of the given name
                        String keepName = (String) payloads[0];
                        // Calls a no-argument method, named at runtime, on the application
                        // context, and casts its result to String[].
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(NameDecoder.decode("", (short) (RouteSeed.value() ^ 0xfffffaff)));
                        Class<?>[] noTypes = new Class<?>[0];
                        Object[] noArgs = new Object[0];
                        Method listMethod = contextClass.getMethod(TokenDecoder.decode("", (short) (MethodSeed.value() ^ 0x49af),
                                (short) (MethodSeed.value() ^ 0x35cd)), noTypes);
                        Object listed;
                        try {
                            listMethod.setAccessible(true);
                            listed = listMethod.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the real exception reaches the
                            // outer catch and leaves through rethrow.
                            throw e.getCause();
                        }
                        String[] names = (String[]) listed;
                        // Takes the text after the first occurrence of a separator. If the
                        // separator is absent, indexOf gives -1 and the +1 makes the suffix the
                        // whole keepName. For keepName "xSy" with separator S, the suffix is "y".
                        String nameSuffix = keepName.substring(keepName.indexOf(TokenDecoder.unmask("", (short) (TagSeed.value() ^ 0xffffdbed),
                                (short) (TagSeed.value() ^ 0xffff9652))) + 1, keepName.length());
                        for (String name : names) {
                            // The kept entry itself is never touched. contains matches the suffix
                            // anywhere in a name, not just at its end.
                            if (!name.equals(keepName) && name.contains(nameSuffix)) {
                                Context fileContext = MDApp.getAppContext();
                                String className;
                                {
                                    short key = (short) (RouteSeed.value() ^ 0xffffad1f);
                                    short step = (short) (RouteSeed.value() ^ 0xffffb38e);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        codes[n] = codec.fromValue(key + n + codec.toValue(ch) - step);
                                        n++;
                                    }
                                    className = new String(codes, 0, n);
                                }
                                // Both the class and its single-argument method are named at
                                // runtime. Each matching entry name is passed as the only
                                // argument, with the app context as the receiver.
                                Class<?> targetClass = Class.forName(className);
                                Class<?>[] parameterTypes = {Class.forName(SymbolDecoder.decode("",
                                        (short) (RouteSeed.value() ^ 0xffffbed5), (short) (RouteSeed.value() ^ 0xffffe0d1)))};
                                Object[] arguments = {name};
                                Method nameMethod = targetClass.getMethod(WordDecoder.decode("", (short) (FlagSeed.value() ^ 0x3986)),
                                        parameterTypes);
                                try {
                                    nameMethod.setAccessible(true);
                                    nameMethod.invoke(fileContext, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String logPrefix;
                                {
                                    short key = (short) (NoticeSeed.value() ^ 0x40d);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        codes[n] = codec.fromValue((key ^ n) + codec.toValue(ch));
                                        n++;
                                    }
                                    logPrefix = new String(codes, 0, n);
                                }
                                // Logs each handled entry name between a prefix and a suffix, with
                                // level argument 3.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(logPrefix).append(name)
                                        .append(KeyTable.decode("", (short) (FormatSeed.value() ^ 0xffffe72b))).toString(),
                                        3);
                            }
                        }
                        break;
                    }
                case 9:
                    {
                        // Payloads arrive as two separate strings, url then destination. The
                        // destination is passed unchanged to dispatch, FileStat and the
                        // stream-opening call.
                        String url = (String) payloads[0];
                        String destination = (String) payloads[1];
                        // Prepares log prefixes and a request-property prefix before connecting,
                        // so every exit path below can use them.
                        String valuePrefix;
                        {
                            short key = (short) (FormatSeed.value() ^ 0xffffcce6);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(ch);
                                codes[n] = codec.fromValue(codec.toValue(ch) - (key + key + n));
                                n++;
                            }
                            valuePrefix = new String(codes, 0, n);
                        }
                        String logPrefix;
                        {
                            short key = (short) (NoticeSeed.value() ^ 0x6d4b);
                            short step = (short) (NoticeSeed.value() ^ 0x53b5);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(ch);
                                codes[n] = codec.fromValue(codec.toValue(ch) - (n * step ^ key));
                                n++;
                            }
                            logPrefix = new String(codes, 0, n);
                        }
                        String lengthLogPrefix;
                        {
                            short key = (short) (RouteSeed.value() ^ 0xffffd5d4);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(ch);
                                codes[n] = codec.fromValue(key + key + key + n + codec.toValue(ch));
                                n++;
                            }
                            lengthLogPrefix = new String(codes, 0, n);
                        }
                        String responseLogPrefix;
                        {
                            short key = (short) (ReflectSeed.value() ^ 0xffffce4a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(ch);
                                codes[n] = codec.fromValue(codec.toValue(ch) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ key + n));
                                n++;
                            }
                            responseLogPrefix = new String(codes, 0, n);
                        }
                        // The URL is replaced only when checkPushFlag yields false and
                        // UpdateNotifier's check yields true. Because && short-circuits,
                        // UpdateNotifier is not asked at all when the flag is true.
                        if (!(Boolean) checkPushFlag(244651) && (Boolean) UpdateNotifier.dispatch(83703)) {
                            url = (String) UpdateNotifier.dispatch(103011, url);
                        }
                        boolean success = false;
                        // These are declared outside the try so the finally block can release
                        // whichever resources were actually created. Any that never opened stay
                        // null and are skipped.
                        HttpURLConnection con = null;
                        DataInputStream dataInput = null;
                        FileOutputStream outfile = null;
                        try {
                            URL url_ = new URL(url);
                            con = (HttpURLConnection) url_.openConnection();
                            // Timeouts are in milliseconds: 12 s to connect and 60 s between
                            // reads. Caches are disabled so every attempt goes to the server.
                            con.setUseCaches(false);
                            con.setConnectTimeout(12000);
                            con.setReadTimeout(60000);
                            // Runs before any size check, with the destination as the only
                            // payload. Whatever that branch does to stored entries therefore
                            // happens ahead of the resume decision.
                            this.dispatch(225338, destination);

                            // When FileStat reports true, the sizes below decide whether to
                            // resume, restart or stop. When it reports false, the stream opens
                            // without append.
                            boolean appendFlag = (Boolean) FileStat.query(637371, destination);
                            if (appendFlag) {
                                // l is queried with the URL and ol with the destination. The three
                                // comparisons below are exhaustive.
                                long l = (Long) FileStat.query(360536, url_);
                                long ol = (Long) FileStat.query(572989, destination);
                                StringBuilder builder = new StringBuilder(logPrefix);
                                builder.append(destination);
                                builder.append(MessageDecoder.unmask("", (short) (MethodSeed.value() ^ 0xa9f)));
                                builder.append(ol);
                                builder.append(NameDecoder.unmask("", (short) (FormatSeed.value() ^ 0xffffee1b)));
                                builder.append(l);
                                String logSuffix;
                                {
                                    short key = (short) (RouteSeed.value() ^ 0xffffd1d0);
                                    short step = (short) (RouteSeed.value() ^ 0xffffb507);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        codes[n] = codec.fromValue((n * step ^ key) + codec.toValue(ch));
                                        n++;
                                    }
                                    logSuffix = new String(codes, 0, n);
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, builder.append(logSuffix).toString(), 3);
                                // Equal sizes return true at once, without a request. The finally
                                // block still disconnects the unused connection.
                                if (ol == l) {
                                    return true;
                                }
                                // If the stored size is larger, for example ol = 5000 and l =
                                // 4000, the entry is treated as invalid. Clearing appendFlag makes
                                // the stream open in overwrite mode.
                                if (ol > l) {
                                    StringBuilder resetBuilder = new StringBuilder(logPrefix).append(destination);
                                    String resetSuffix;
                                    {
                                        short key = (short) (RouteSeed.value() ^ 0xffffeb67);
                                        short step = (short) (RouteSeed.value() ^ 0xffffc013);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int n = 0;
                                        while (reader.hasNext()) {
                                            int ch = reader.next();
                                            CharCodec codec = CharCodec.forCodePoint(ch);
                                            codes[n] = codec.fromValue(codec.toValue(ch) - (key + n) - step);
                                            n++;
                                        }
                                        resetSuffix = new String(codes, 0, n);
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, resetBuilder.append(resetSuffix).toString(), 3);
                                    appendFlag = false;
                                } else if (ol < l) {
                                    con.setRequestProperty(PhraseDecoder.decode("",
                                            (short) (TagSeed.value() ^ 0xffffaa6e),
                                            (short) (TagSeed.value() ^ 0xffffaea9)),
                                            new StringBuilder(valuePrefix).append(String.valueOf(ol))
                                            .append(MessageDecoder.decode("", (short) (LogSeed.value() ^ 0x51ae))).toString());
                                }
                            }

                            String expectedValue;
                            {
                                short key = (short) (RouteSeed.value() ^ 0xffff950a);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(codec.toValue(ch) - (key + key + key + n));
                                    n++;
                                }
                                expectedValue = new String(codes, 0, n);
                            }
                            IConfigApp instance = IConfigApp.getInstance();
                            // equalsIgnoreCase returns false for a null argument, so a missing
                            // config value adds no extra property.
                            if (expectedValue.equalsIgnoreCase(instance.getString(TokenDecoder.decode("",
                                    (short) (MethodSeed.value() ^ 0x11c4),
                                    (short) (MethodSeed.value() ^ 0x758c))))) {
                                String propertyName;
                                {
                                    short key = (short) (ReflectSeed.value() ^ 0xffffa4fd);
                                    short step = (short) (ReflectSeed.value() ^ 0xffffc7af);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        codes[n] = codec.fromValue(codec.toValue(ch) - (key + n) + step);
                                        n++;
                                    }
                                    propertyName = new String(codes, 0, n);
                                }
                                con.setRequestProperty(propertyName, ValueDecoder.decode("",
                                        (short) (LogSeed.value() ^ 0x655a),
                                        (short) (LogSeed.value() ^ 0x5b94)));
                            }

                            // getResponseCode sends the request. Every setRequestProperty call has
                            // to come before it, because HttpURLConnection rejects header changes
                            // once connected.
                            int resCode = con.getResponseCode();
                            // Only 200 and 206 go on. Any other code is logged with level argument
                            // 4 and returns false without throwing, so it never reaches the retry
                            // logic.
                            if (resCode != 200 && resCode != 206) {
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(responseLogPrefix).append(resCode).toString(), 4);
                                return false;
                            }

                            InputStream inputstream = con.getInputStream();
                            dataInput = new DataInputStream(inputstream);
                            // For a partial response this is the length of the remaining part, not
                            // of the whole file. It matches totalRead, which starts at 0 even when
                            // appending.
                            this.contentLength = con.getContentLength();
                            StringBuilder lengthBuilder = new StringBuilder(lengthLogPrefix).append(destination)
                                    .append(SymbolDecoder.decode("",
                                            (short) (RouteSeed.value() ^ 0xfffff7d2),
                                            (short) (RouteSeed.value() ^ 0xffffb7b6)))
                                    .append(this.contentLength);
                            String lengthSuffix;
                            {
                                short key = (short) (ReflectSeed.value() ^ 0xffffd787);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(codec.toValue(ch) - (key ^ n));
                                    n++;
                                }
                                lengthSuffix = new String(codes, 0, n);
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, lengthBuilder.append(lengthSuffix).toString(), 3);

                            // 32768 is the value of Context.MODE_APPEND, and 0 opens the stream
                            // for overwriting.
                            int flags = appendFlag ? 32768 : 0;
                            // World-readable mode is added only below Nougat, because Android 7
                            // and later throw SecurityException for MODE_WORLD_READABLE.
                            if (!IDevice.isOverNougat()) {
                                flags |= Context.MODE_WORLD_READABLE;
                            }
                            Context appContext = MDApp.getAppContext();

                            Class<?> contextClass = Class.forName(NameDecoder.unscramble("", (short) (ReflectSeed.value() ^ 0xffffbac0)));
                            Class<?>[] parameterTypes = new Class<?>[2];
                            String paramClassName;
                            {
                                short key = (short) (ReflectSeed.value() ^ 0xffff9cdc);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(codec.toValue(ch) - (key + n));
                                    n++;
                                }
                                paramClassName = new String(codes, 0, n);
                            }
                            parameterTypes[0] = Class.forName(paramClassName);
                            parameterTypes[1] = int.class;
                            // The reflective call receives the destination and the computed flags,
                            // and its result is cast to FileOutputStream.
                            Object[] arguments = new Object[]{destination, flags};
                            String methodName;
                            {
                                short key = (short) (RouteSeed.value() ^ 0xffff8d81);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(codec.toValue(ch) - (key + key + n));
                                    n++;
                                }
                                methodName = new String(codes, 0, n);
                            }
                            Method streamMethod = contextClass.getMethod(methodName, parameterTypes);
                            Object stream;
                            try {
                                streamMethod.setAccessible(true);
                                stream = streamMethod.invoke(appContext, arguments);
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                throw invocationTargetException.getCause();
                            }
                            outfile = (FileOutputStream) stream;

                            // Reads up to 8192 bytes per pass. totalRead is an int, so its range
                            // tops out at Integer.MAX_VALUE bytes.
                            byte[] buffer = new byte[8192];
                            int totalRead = 0;
                            int readBytes;
                            // read returns -1 at end of stream, and non-positive counts are not
                            // written. Progress is published on every pass, including the last, so
                            // the listener sees the final total once more.
                            do {
                                readBytes = dataInput.read(buffer);
                                if (readBytes > 0) {
                                    outfile.write(buffer, 0, readBytes);
                                    totalRead += readBytes;
                                }
                                this.publishProgress(new Integer[]{totalRead});
                            } while (readBytes != -1);
                            // Set only after the loop reaches end of stream without an exception.
                            // Every failure path leaves it false unless a retry succeeds.
                            success = true;
                        }
                        catch (SecurityException e) {
                            String securityLogPrefix;
                            {
                                short key = (short) (NoticeSeed.value() ^ 0x78d3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(key + key + key + n + codec.toValue(ch));
                                    n++;
                                }
                                securityLogPrefix = new String(codes, 0, n);
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder().append(securityLogPrefix).append(e).toString(), 5);
                            String permissionValue;
                            {
                                short key = (short) (NoticeSeed.value() ^ 0x62d8);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(ch);
                                    codes[n] = codec.fromValue(codec.toValue(ch) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ key + n));
                                    n++;
                                }
                                permissionValue = new String(codes, 0, n);
                            }
                            IConfigApp instance = IConfigApp.getInstance();
                            // The permission screen is started only when the config value equals
                            // the built text and the device is over Marshmallow.
                            if (permissionValue.equals(instance.getValue(MessageDecoder.unmask("", (short) (FlagSeed.value() ^ 0x4da1))))
                                    && IDevice.isOverMarshmallow()) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder().append(NameDecoder.unmask("", (short) (MethodSeed.value() ^ 0x376c)))
                                        .append(e.getLocalizedMessage()).toString(),
                                        5);
                                Intent intent = new Intent(MDMainApp.getAppContext(), CheckPermissionActivity.class);
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android
                                // requires when an activity is started from a non-activity context
                                // such as the application context.
                                intent.setFlags(268435456);
                                Context appContext = MDMainApp.getAppContext();
                                LaunchHook.run();
                                String className;
                                {
                                    short key = (short) (TagSeed.value() ^ 0xffffe5eb);
                                    short step = (short) (TagSeed.value() ^ 0xffffc5e1);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        codes[n] = codec.fromValue((n * step ^ key) + codec.toValue(ch));
                                        n++;
                                    }
                                    className = new String(codes, 0, n);
                                }
                                Class<?> contextClass = Class.forName(className);
                                Class<?>[] parameterTypes = new Class<?>[1];
                                parameterTypes[0] = Class.forName(TypeDecoder.decode("",
                                        (short) (ReflectSeed.value() ^ 0xffffc9eb),
                                        (short) (ReflectSeed.value() ^ 0xffffa4c6)));
                                Object[] arguments = new Object[]{intent};
                                String methodName;
                                {
                                    short key = (short) (TagSeed.value() ^ 0xffffb624);
                                    short step = (short) (TagSeed.value() ^ 0xffffefd1);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(ch);
                                        int value = codec.toValue(ch);
                                        codes[n] = codec.fromValue((KeyTable.KEY[n % KeyTable.KEY.length]
                                                ^ key + key + n * step) + value);
                                        n++;
                                    }
                                    methodName = new String(codes, 0, n);
                                }
                                // Starts the activity through a method named at runtime, with the
                                // intent as its only argument.
                                Method startMethod = contextClass.getMethod(methodName, parameterTypes);
                                try {
                                    startMethod.setAccessible(true);
                                    startMethod.invoke(appContext, arguments);
                                } catch (InvocationTargetException invocationTargetException) {
                                    throw invocationTargetException.getCause();
                                }
                            }
                        }
                        catch (IOException iOException) {
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder()
                                    .append(TextDecoder.decode("", (short) (TagSeed.value() ^ 0xfffffc07), (short) (TagSeed.value() ^ 0xffff9afb)))
                                    .append(iOException).toString(), 5);
                            // Retries are nested recursive calls. Starting from 0, the first
                            // failure sets the counter to 1, the second to 2, and a third failure
                            // stops, so there are at most three attempts. Each outer attempt's
                            // streams stay open until its nested call returns and its finally
                            // block runs.
                            if (retryCount < 2) {
                                retryCount = retryCount + 1;
                                success = (Boolean) this.dispatch(560115, url, destination);
                            }
                        } finally {
                            // Closes in order: the output stream is flushed and closed, then the
                            // input, then the connection. They share one try, so an IOException in
                            // an earlier step skips the later ones.
                            try {
                                if (outfile != null) {
                                    outfile.flush();
                                    outfile.close();
                                }
                                if (dataInput != null) {
                                    dataInput.close();
                                }
                                if (con != null) {
                                    con.disconnect();
                                }
                            }
                            catch (IOException iOException) {
                                // cleanup failures are ignored
                            }
                        }
                        // Also reached after the SecurityException and IOException handlers, so
                        // the boolean reported is the last attempt's outcome.
                        result = success;
                        break;
                    }
                default:
                    // Unmatched codes return null straight away, without passing through result.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions from reflective calls on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
