/*
 * Copies bytes between files, streams and content URIs, and reads a content URI's stream into
 * text, all through one static dispatch method whose switch picks an operation from the remainder
 * of its id. The file-to-stream, URI-to-file and URI-to-URI operations open and buffer their
 * streams, then re-enter dispatch with id 508606 and take the Boolean it returns as the copy
 * result. The URI-to-text operation re-enters with id 437792 and expects a String back. Content
 * resolvers are obtained by reflectively calling a no-argument method on the given Context.
 * Exceptions raised while opening or copying are logged under the shared logTag and turned into
 * false, an empty string or null.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ContentCopier
{
    /**
     * Tag passed to every Log call in dispatch; it is public and static, so all operations and any
     * outside caller share one value.
     */
    public static String logTag;

    static {
        // The field is given a value first and then overwritten by the decoded tag on the next
        // line, so it holds a non-null String before that decoder runs.
        logTag = "";
        // The key is ResolverExtractor.rt() XOR a constant, truncated to short, so the tag depends
        // on that runtime value when the class initialises.
        logTag = Strings.decode("", (short)(ResolverExtractor.rt() ^ 0x76b));
    }

    /**
     * Entry point for every operation: args are read positionally and cast per case, so the wrong
     * count or types throw before any try block and leave dispatch as ClassCastException or
     * ArrayIndexOutOfBoundsException. It is declared to throw Throwable because the reflective
     * cases rethrow the unwrapped cause of an invocation failure.
     */
    public static Object dispatch(int dispatchId, Object... args) throws Throwable {
        // The divisor is a constant XOR RuntimeState.initCachedValue(), so which case an id
        // reaches depends on that value at run time. A negative dispatchId gives a remainder of
        // zero or below and falls to default. If the XOR comes out as zero, the % throws
        // ArithmeticException.
        switch (dispatchId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Copies a File into an OutputStream and returns a Boolean; both the file stream and
            // dest are closed here whatever the outcome.
            case 3: {
                final File src = (File) args[0];
                final OutputStream dest = (OutputStream) args[1];
                // Close-failure text for dest is prepared before the try so the finally block can
                // log it without building anything during cleanup.
                String destCloseError = TextDecoder.unmask("", (short)(MaskSource.value() ^ 0x4434));
                short srcKey1 = (short)(ShiftSource.value() ^ 0x13d2);
                short srcKey2 = (short)(ShiftSource.value() ^ 0x7f8a);
                // The array is sized by the source's char count, which is never less than its code
                // point count, so srcLength cannot run past the end. The same sizing rule holds
                // for every decode loop in this method.
                int[] srcCodes = new int["".length()];
                CodePointIterator srcChars = new CodePointIterator("");
                int srcLength = 0;
                while (srcChars.hasNext()) {
                    int cp = srcChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    // Each code point is mapped through its CharCodec: its offset is shifted back
                    // by KeyTable.KEY cycled by position, XOR a term that grows with the index
                    // times srcKey2 plus srcKey1, and the codec turns the shifted offset back into
                    // a code point.
                    srcCodes[srcLength] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[srcLength % KeyTable.KEY.length] ^ srcLength * srcKey2 + srcKey1));
                    srcLength++;
                }
                // Built only from the first srcLength entries, so unused tail slots in srcCodes
                // never reach the text.
                String srcCloseError = new String(srcCodes, 0, srcLength);
                // Kept null until the FileInputStream opens, so the finally block can tell whether
                // there is anything to close.
                BufferedInputStream buffin = null;
                boolean result;
                try {
                    // A missing or unreadable file makes FileInputStream throw here, which the
                    // catch below turns into a logged error and a false result.
                    buffin = new BufferedInputStream(new FileInputStream(src));
                    // The copy itself is done by the case that id 508606 reaches; its return is
                    // cast to Boolean, so a null or non-Boolean return there throws and lands in
                    // the catch with result false.
                    result = (Boolean) dispatch(508606, buffin, dest);
                } catch (Exception e) {
                    // The format receives the file name and the full stack trace, so its text must
                    // hold two placeholders in that order.
                    String format = Messages.decode("", (short)(MaskSource.value() ^ 0x7728), (short)(MaskSource.value() ^ 0x9b0));
                    Log.e(ContentCopier.logTag, String.format(format, src.getName(), Log.getStackTraceString(e)));
                    result = false;
                } finally {
                    // Each close has its own try so a failure closing the input still lets dest be
                    // closed on the next line.
                    if (buffin != null) { try { buffin.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, srcCloseError); } }
                    // dest is closed here even though it was passed in, so after this operation
                    // returns the caller cannot write to it again.
                    if (dest != null) { try { dest.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, destCloseError); } }
                }
                // From here the method builds one verbose line giving the result, the absolute
                // path and the file length; it runs after cleanup on both the success and the
                // failure path.
                short prefixKey1 = (short)(MaskSource.value() ^ 0x2ad8);
                short prefixKey2 = (short)(MaskSource.value() ^ 0x1d3);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int cp = prefixChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    prefixCodes[prefixLength] = codec.decode(prefixKey1 + prefixLength + codec.offsetOf(cp) - prefixKey2);
                    prefixLength++;
                }
                // append(boolean) writes "true" or "false" right after the decoded prefix.
                StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(result);
                short pathKey1 = (short)(OffsetSource.value() ^ 0xffffd764);
                short pathKey2 = (short)(OffsetSource.value() ^ 0xffffece0);
                int[] pathCodes = new int["".length()];
                CodePointIterator pathChars = new CodePointIterator("");
                int pathLength = 0;
                while (pathChars.hasNext()) {
                    int cp = pathChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    pathCodes[pathLength] = codec.decode(pathKey1 + pathLength + codec.offsetOf(cp) + pathKey2);
                    pathLength++;
                }
                // src.length() is read after the copy and is 0 for a file that does not exist,
                // matching the failure logged above.
                builder.append(new String(pathCodes, 0, pathLength)).append(src.getAbsolutePath())
                        .append(Words.decode("", (short)(ResolverExtractor.rt() ^ 0x393d))).append(src.length());
                short suffixKey = (short)(MaskSource.value() ^ 0x2894);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixChars = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixChars.hasNext()) {
                    int cp = suffixChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    suffixCodes[suffixLength] = codec.decode((suffixKey ^ suffixLength) + codec.offsetOf(cp));
                    suffixLength++;
                }
                // Logged at verbose level, so it appears only when that level is enabled for the
                // tag.
                Log.v(ContentCopier.logTag, builder.append(new String(suffixCodes, 0, suffixLength)).toString());
                return result;
            }
            // Copies one InputStream into one OutputStream until end of stream and returns true
            // only if every read and write finished without an exception; both streams are closed
            // before returning on the copy path.
            case 4: {
                final InputStream src = (InputStream) args[0];
                final OutputStream dest = (OutputStream) args[1];
                short srcKey = (short)(RuntimeState.initCachedValue() ^ 0xffff8ae2);
                int[] srcCodes = new int["".length()];
                CodePointIterator srcChars = new CodePointIterator("");
                int srcLength = 0;
                while (srcChars.hasNext()) {
                    int cp = srcChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    srcCodes[srcLength] = codec.decode(codec.offsetOf(cp) - (srcKey + srcLength));
                    srcLength++;
                }
                // The close-failure texts for src and dest are built before the null check so both
                // are ready for the finally block.
                String srcCloseError = new String(srcCodes, 0, srcLength);
                short destKey = (short)(RuntimeState.initCachedValue() ^ 0xffff9817);
                int[] destCodes = new int["".length()];
                CodePointIterator destChars = new CodePointIterator("");
                int destLength = 0;
                while (destChars.hasNext()) {
                    int cp = destChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    destCodes[destLength] = codec.decode(codec.offsetOf(cp) - (destKey + destKey + destLength));
                    destLength++;
                }
                String destCloseError = new String(destCodes, 0, destLength);
                boolean result;
                // When either stream is null the copy is skipped and false is returned straight
                // away, without reaching the try and its close calls.
                if (src == null || dest == null) {
                    String missing;
                    // dest is tested first, so when both are null the logged text is the one for
                    // dest.
                    if (dest == null) {
                        short missingKey = (short)(ShiftSource.value() ^ 0x3096);
                        int[] missingCodes = new int["".length()];
                        CodePointIterator missingChars = new CodePointIterator("");
                        int missingLength = 0;
                        while (missingChars.hasNext()) {
                            int cp = missingChars.next();
                            CharCodec codec = CharCodec.codecFor(cp);
                            missingCodes[missingLength] = codec.decode(missingKey + missingKey + missingKey + missingLength + codec.offsetOf(cp));
                            missingLength++;
                        }
                        missing = new String(missingCodes, 0, missingLength);
                    } else {
                        short missingKey = (short)(XorSource.value() ^ 0xfffff81e);
                        int[] missingCodes = new int["".length()];
                        CodePointIterator missingChars = new CodePointIterator("");
                        int missingLength = 0;
                        while (missingChars.hasNext()) {
                            int cp = missingChars.next();
                            CharCodec codec = CharCodec.codecFor(cp);
                            missingCodes[missingLength] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[missingLength % KeyTable.KEY.length] ^ missingKey + missingLength));
                            missingLength++;
                        }
                        missing = new String(missingCodes, 0, missingLength);
                    }
                    short formatKey = (short)(RuntimeState.initCachedValue() ^ 0xffffb05c);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int cp = formatChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        formatCodes[formatLength] = codec.decode((KeyTable.KEY[formatLength % KeyTable.KEY.length] ^ formatKey + formatKey + formatLength) + offset);
                        formatLength++;
                    }
                    // The chosen label fills the single placeholder of the decoded format.
                    Log.e(ContentCopier.logTag, String.format(new String(formatCodes, 0, formatLength), missing));
                    return false;
                }
                try {
                    // 32768 bytes are read per call; a read may return fewer, and only the count
                    // actually read is written.
                    byte[] buf = new byte[32768];
                    long totalRead = 0L;
                    long totalDiff = 0L;
                    int read;
                    // The loop ends only when read returns -1; a zero-byte read writes nothing and
                    // the loop goes on.
                    while((read = src.read(buf)) != -1){
                        dest.write(buf, 0, read);
                        totalRead += read;
                        // checkpoint after every megabyte copied
                        if(totalRead - totalDiff >= 1024 * 1024) {
                            totalDiff = totalRead;
                        }
                    }
                    // Reached only after end of stream, so a copy cut short by an exception never
                    // reports true.
                    result = true;
                } catch (Exception e) {
                    // The catch covers Exception, so I/O errors and runtime errors inside the loop
                    // both become a logged stack trace and false.
                    String format = Phrases.decode("", (short)(MaskSource.value() ^ 0x7425), (short)(MaskSource.value() ^ 0x67c5));
                    Log.e(ContentCopier.logTag, String.format(format, Log.getStackTraceString(e)));
                    result = false;
                } finally {
                    // dest is closed before src, each in its own try, so a failure closing one
                    // does not keep the other open.
                    try { dest.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, destCloseError); }
                    try { src.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, srcCloseError); }
                }
                // The result is returned after both closes; a close failure is only logged and
                // does not change it.
                return result;
            }
            // Copies the content behind a Uri into a local File and returns a Boolean, then logs
            // the result with the Uri, the file path and the file length.
            case 5: {
                Context context = (Context) args[0];
                Uri contentUri = (Uri) args[1];
                File dest = (File) args[2];
                // All four close-failure texts are built before the try so any of them can be
                // logged during cleanup.
                String buffoutCloseError = TextDecoder.unscramble("", (short)(XorSource.value() ^ 0xffffa78c));
                String buffinCloseError = Labels.decode("", (short)(ShiftSource.value() ^ 0x47c7), (short)(ShiftSource.value() ^ 0x527c));
                short foutKey1 = (short)(RuntimeState.initCachedValue() ^ 0xfffffe54);
                short foutKey2 = (short)(RuntimeState.initCachedValue() ^ 0xffffdda3);
                int[] foutCodes = new int["".length()];
                CodePointIterator foutChars = new CodePointIterator("");
                int foutLength = 0;
                while (foutChars.hasNext()) {
                    int cp = foutChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    foutCodes[foutLength] = codec.decode(codec.offsetOf(cp) - (foutKey1 + foutLength) - foutKey2);
                    foutLength++;
                }
                String foutCloseError = new String(foutCodes, 0, foutLength);
                short inKey1 = (short)(XorSource.value() ^ 0xffffccd7);
                short inKey2 = (short)(XorSource.value() ^ 0xffffcba8);
                int[] inCodes = new int["".length()];
                CodePointIterator inChars = new CodePointIterator("");
                int inLength = 0;
                while (inChars.hasNext()) {
                    int cp = inChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    int offset = codec.offsetOf(cp);
                    inCodes[inLength] = codec.decode((KeyTable.KEY[inLength % KeyTable.KEY.length] ^ inKey1 + inKey1 + inLength * inKey2) + offset);
                    inLength++;
                }
                String inCloseError = new String(inCodes, 0, inLength);
                // The four stream variables start as null and are set one by one, so the finally
                // block closes only those that were opened before a failure.
                BufferedInputStream buffin = null;
                BufferedOutputStream buffout = null;
                FileOutputStream fout = null;
                InputStream in = null;
                // Name of the class looked up below; the resolver method is taken from it and
                // invoked on the passed context.
                String contextClassName = Strings.decode("", (short)(ResolverExtractor.rt() ^ 0x5098));
                boolean result;
                try {
                    // Class.forName throws ClassNotFoundException for an unknown name, which the
                    // catch logs with result false.
                    Class<?> clazz = Class.forName(contextClassName);
                    short methodKey = (short)(MaskSource.value() ^ 0x4b44);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int cp = methodChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        methodCodes[methodLength] = codec.decode(codec.offsetOf(cp) - (methodKey + methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    // getMethod finds only public methods and, with no parameter types given, only
                    // a no-argument one; a missing method throws NoSuchMethodException into the
                    // catch.
                    Method m = clazz.getMethod(new String(methodCodes, 0, methodLength));
                    ContentResolver cr = null;
                    try {
                        // setAccessible is called before invoke on every reflective call in this
                        // method.
                        m.setAccessible(true);
                        // The invoked method's return is cast to ContentResolver; a null return
                        // leaves cr null and the openInputStream call below throws
                        // NullPointerException, which is logged and yields false.
                        cr = (ContentResolver) m.invoke(context);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping the cause lets the catch below log the real exception; a
                        // cause that is not an Exception, such as an Error, is not caught and
                        // leaves dispatch.
                        throw ite.getCause();
                    }
                    in = cr.openInputStream(contentUri);
                    // FileOutputStream creates dest or truncates it to zero length, so an existing
                    // file loses its content once the input stream has opened.
                    fout = new FileOutputStream(dest);
                    buffin = new BufferedInputStream(in);
                    buffout = new BufferedOutputStream(fout);
                    // Both buffered wrappers are handed to the byte-copy operation; its Boolean
                    // becomes this operation's result.
                    result = (Boolean) dispatch(508606, buffin, buffout);
                } catch (Exception e) {
                    short formatKey1 = (short)(SaltSource.value() ^ 0xffff8629);
                    short formatKey2 = (short)(SaltSource.value() ^ 0xffffc4cf);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int cp = formatChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        formatCodes[formatLength] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[formatLength % KeyTable.KEY.length] ^ formatLength * formatKey2 + formatKey1));
                        formatLength++;
                    }
                    // The format receives the Uri and the stack trace, in that order.
                    Log.e(ContentCopier.logTag, String.format(new String(formatCodes, 0, formatLength), contentUri, Log.getStackTraceString(e)));
                    result = false;
                } finally {
                    // The raw streams are closed before their buffered wrappers, and each close is
                    // guarded by its own null check and try.
                    if (in != null) { try { in.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, inCloseError); } }
                    if (fout != null) { try { fout.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, foutCloseError); } }
                    if (buffin != null) { try { buffin.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, buffinCloseError); } }
                    if (buffout != null) { try { buffout.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, buffoutCloseError); } }
                }
                short prefixKey1 = (short)(RuntimeState.initCachedValue() ^ 0xffffb88c);
                short prefixKey2 = (short)(RuntimeState.initCachedValue() ^ 0xffffb014);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int cp = prefixChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    prefixCodes[prefixLength] = codec.decode(codec.offsetOf(cp) - (prefixKey1 + prefixLength) + prefixKey2);
                    prefixLength++;
                }
                // Verbose summary: prefix, result, a separator and the Uri, followed on the next
                // lines by the destination path and its length.
                StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(result)
                        .append(Labels.unscramble("", (short)(RuntimeState.initCachedValue() ^ 0xffff831b),
                        (short)(RuntimeState.initCachedValue() ^ 0xffffa896))).append(contentUri);
                short pathKey1 = (short)(MaskSource.value() ^ 0x6e9d);
                short pathKey2 = (short)(MaskSource.value() ^ 0x173c);
                int[] pathCodes = new int["".length()];
                CodePointIterator pathChars = new CodePointIterator("");
                int pathLength = 0;
                while (pathChars.hasNext()) {
                    int cp = pathChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    pathCodes[pathLength] = codec.decode(pathKey1 + pathLength + codec.offsetOf(cp) + pathKey2);
                    pathLength++;
                }
                // dest.length() is read after all closes, so it reports the size actually on disk.
                Log.v(ContentCopier.logTag,
                        builder.append(new String(pathCodes, 0, pathLength)).append(dest.getAbsolutePath())
                        .append(Words.decode("", (short)(RuntimeState.initCachedValue() ^ 0xffffe1ed))).append(dest.length())
                        .append(TextDecoder.decode("", (short)(ResolverExtractor.rt() ^ 0x2386))).toString());
                return result;
            }
            // Copies from one content Uri to another through resolvers obtained by reflection and
            // returns a Boolean; the summary is logged at debug level rather than verbose.
            case 6: {
                final Context context = (Context) args[0];
                final Uri src = (Uri) args[1];
                final Uri dest = (Uri) args[2];
                short buffoutKey = (short)(MaskSource.value() ^ 0x224e);
                int[] buffoutCodes = new int["".length()];
                CodePointIterator buffoutChars = new CodePointIterator("");
                int buffoutLength = 0;
                while (buffoutChars.hasNext()) {
                    int cp = buffoutChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    buffoutCodes[buffoutLength] = codec.decode(codec.offsetOf(cp) - (buffoutKey + buffoutLength));
                    buffoutLength++;
                }
                String buffoutCloseError = new String(buffoutCodes, 0, buffoutLength);
                String buffinCloseError = TextDecoder.restore("", (short)(KeySource.value() ^ 0x138));
                short outKey1 = (short)(ShiftSource.value() ^ 0x729);
                short outKey2 = (short)(ShiftSource.value() ^ 0x76c8);
                int[] outCodes = new int["".length()];
                CodePointIterator outChars = new CodePointIterator("");
                int outLength = 0;
                while (outChars.hasNext()) {
                    int cp = outChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    outCodes[outLength] = codec.decode(codec.offsetOf(cp) - (outLength * outKey2 ^ outKey1));
                    outLength++;
                }
                String outCloseError = new String(outCodes, 0, outLength);
                String inCloseError = Captions.decode("", (short)(KeySource.value() ^ 0xae3));
                boolean result;
                InputStream in = null;
                OutputStream out = null;
                BufferedInputStream buffin = null;
                BufferedOutputStream buffout = null;
                // Class name for the first lookup, whose resolver opens the source Uri.
                String contextClassName = Messages.unmask("", (short)(ShiftSource.value() ^ 0x3ce8));
                try {
                    Class<?> clazz = Class.forName(contextClassName);
                    short methodKey = (short)(ResolverExtractor.rt() ^ 0x7632);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int cp = methodChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        methodCodes[methodLength] = codec.decode((KeyTable.KEY[methodLength % KeyTable.KEY.length] ^ methodKey + methodKey + methodLength) + offset);
                        methodLength++;
                    }
                    // Same lookup rule as the URI-to-file operation: a public no-argument method,
                    // invoked on the given context.
                    Method m = clazz.getMethod(new String(methodCodes, 0, methodLength));
                    ContentResolver cr = null;
                    try {
                        m.setAccessible(true);
                        cr = (ContentResolver) m.invoke(context);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    in = cr.openInputStream(src);
                    // A second class and method are looked up and invoked on the same context, and
                    // the resolver they return replaces cr before the output stream is opened.
                    Class<?> clazz2 = Class.forName(TextDecoder.unscramble("", (short)(RuntimeState.initCachedValue() ^ 0xffffc113)));
                    short methodKey1 = (short)(KeySource.value() ^ 0x1ad0);
                    short methodKey2 = (short)(KeySource.value() ^ 0x5879);
                    int[] method2Codes = new int["".length()];
                    CodePointIterator method2Chars = new CodePointIterator("");
                    int method2Length = 0;
                    while (method2Chars.hasNext()) {
                        int cp = method2Chars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        method2Codes[method2Length] = codec.decode((method2Length * methodKey2 ^ methodKey1) + codec.offsetOf(cp));
                        method2Length++;
                    }
                    Method m2 = clazz2.getMethod(new String(method2Codes, 0, method2Length));
                    try {
                        m2.setAccessible(true);
                        // A null return here leaves cr null, so openOutputStream throws
                        // NullPointerException and the copy is reported as false with in already
                        // open and closed in finally.
                        cr = (ContentResolver) m2.invoke(context);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The destination is opened only after the source opened, so a bad source Uri
                    // never touches the destination.
                    out = cr.openOutputStream(dest);
                    buffin = new BufferedInputStream(in);
                    buffout = new BufferedOutputStream(out);
                    // The copy result comes from the byte-copy operation reached by id 508606.
                    result = (Boolean) dispatch(508606, buffin, buffout);
                } catch (Exception e) {
                    short formatKey1 = (short)(ResolverExtractor.rt() ^ 0x197f);
                    short formatKey2 = (short)(ResolverExtractor.rt() ^ 0x60d5);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int cp = formatChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        formatCodes[formatLength] = codec.decode(codec.offsetOf(cp) - (formatKey1 + formatLength) - formatKey2);
                        formatLength++;
                    }
                    Log.e(ContentCopier.logTag, String.format(new String(formatCodes, 0, formatLength), src, Log.getStackTraceString(e)));
                    result = false;
                } finally {
                    // Closes run in the order in, out, buffin, buffout, each skipped when that
                    // stream was never set.
                    if (in != null) { try { in.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, inCloseError); } }
                    if (out != null) { try { out.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, outCloseError); } }
                    if (buffin != null) { try { buffin.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, buffinCloseError); } }
                    if (buffout != null) { try { buffout.close(); } catch (IOException e) { Log.e(ContentCopier.logTag, buffoutCloseError); } }
                }
                String prefix = Captions.unscramble("", (short)(XorSource.value() ^ 0xffff8d2b), (short)(XorSource.value() ^ 0xffffd884));
                StringBuilder builder = new StringBuilder(prefix).append(result);
                short srcKey = (short)(XorSource.value() ^ 0xffff89a8);
                int[] srcCodes = new int["".length()];
                CodePointIterator srcChars = new CodePointIterator("");
                int srcLength = 0;
                while (srcChars.hasNext()) {
                    int cp = srcChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    srcCodes[srcLength] = codec.decode(srcKey + srcKey + srcLength + codec.offsetOf(cp));
                    srcLength++;
                }
                builder.append(new String(srcCodes, 0, srcLength)).append(src);
                short destKey = (short)(XorSource.value() ^ 0xffffb005);
                int[] destCodes = new int["".length()];
                CodePointIterator destChars = new CodePointIterator("");
                int destLength = 0;
                while (destChars.hasNext()) {
                    int cp = destChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    destCodes[destLength] = codec.decode(codec.offsetOf(cp) - (destKey + destKey + destKey + destLength));
                    destLength++;
                }
                // The line holds the result, the source Uri and the destination Uri, appended
                // through their toString values.
                Log.d(ContentCopier.logTag, builder.append(new String(destCodes, 0, destLength)).append(dest).toString());
                return result;
            }
            // Reads the whole content behind a Uri as text and returns it as a String, logging the
            // text together with the Uri.
            case 7: {
                final Context context = (Context) args[0];
                final Uri contentUri = (Uri) args[1];
                short srcKey1 = (short)(XorSource.value() ^ 0xffffee14);
                short srcKey2 = (short)(XorSource.value() ^ 0xffffc175);
                int[] srcCodes = new int["".length()];
                CodePointIterator srcChars = new CodePointIterator("");
                int srcLength = 0;
                while (srcChars.hasNext()) {
                    int cp = srcChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    srcCodes[srcLength] = codec.decode(codec.offsetOf(cp) - (KeyTable.KEY[srcLength % KeyTable.KEY.length] ^ srcLength * srcKey2 + srcKey1));
                    srcLength++;
                }
                String srcCloseError = new String(srcCodes, 0, srcLength);
                short inKey1 = (short)(XorSource.value() ^ 0xffffb7c7);
                short inKey2 = (short)(XorSource.value() ^ 0xffffc17c);
                int[] inCodes = new int["".length()];
                CodePointIterator inChars = new CodePointIterator("");
                int inLength = 0;
                while (inChars.hasNext()) {
                    int cp = inChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    inCodes[inLength] = codec.decode(codec.offsetOf(cp) - (inKey1 + inLength) + inKey2);
                    inLength++;
                }
                String inCloseError = new String(inCodes, 0, inLength);
                InputStream in = null;
                BufferedInputStream src = null;
                // Class name for the reflective lookup of the resolver method.
                String contextClassName = Labels.unscramble("", (short)(OffsetSource.value() ^ 0xffffca03), (short)(OffsetSource.value() ^ 0xfffff3f0));
                String result;
                try {
                    Class<?> clazz = Class.forName(contextClassName);
                    short methodKey1 = (short)(RuntimeState.initCachedValue() ^ 0xffffec14);
                    short methodKey2 = (short)(RuntimeState.initCachedValue() ^ 0xffff8e2b);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodChars = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodChars.hasNext()) {
                        int cp = methodChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        methodCodes[methodLength] = codec.decode(methodKey1 + methodLength + codec.offsetOf(cp) + methodKey2);
                        methodLength++;
                    }
                    Method m = clazz.getMethod(new String(methodCodes, 0, methodLength));
                    ContentResolver cr = null;
                    try {
                        m.setAccessible(true);
                        cr = (ContentResolver) m.invoke(context);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    in = cr.openInputStream(contentUri);
                    src = new BufferedInputStream(in);
                    // The text comes from the stream-to-text operation reached by id 437792; its
                    // return is cast to String and may be null when the stream has no data.
                    result = (String) ContentCopier.dispatch(437792, src);
                } catch(Exception e) {
                    short formatKey = (short)(MaskSource.value() ^ 0x2edb);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int cp = formatChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        formatCodes[formatLength] = codec.decode(codec.offsetOf(cp) - (formatKey ^ formatLength));
                        formatLength++;
                    }
                    Log.e(ContentCopier.logTag, String.format(new String(formatCodes, 0, formatLength), contentUri, Log.getStackTraceString(e)));
                    // On any exception the result is an empty string rather than null, so only
                    // this path gives a non-null value for a failed read.
                    result = "";
                } finally {
                    // The raw stream is closed before its buffered wrapper, each guarded by a null
                    // check.
                    if (in != null) { try { in.close(); } catch (IOException e2) { Log.e(ContentCopier.logTag, inCloseError); } }
                    if (src != null) { try { src.close(); } catch (IOException e2) { Log.e(ContentCopier.logTag, srcCloseError); } }
                }
                String prefix = TextDecoder.decode("", (short)(OffsetSource.value() ^ 0xffffa8a5));
                // The logged line holds the full text read, then a separator and the Uri, so large
                // content makes a large log entry.
                StringBuilder builder = new StringBuilder(prefix).append(result)
                        .append(KeyTable.decode("", (short)(SaltSource.value() ^ 0xfffffa5d))).append(contentUri);
                short suffixKey = (short)(RuntimeState.initCachedValue() ^ 0xffffbc74);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixChars = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixChars.hasNext()) {
                    int cp = suffixChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    suffixCodes[suffixLength] = codec.decode(codec.offsetOf(cp) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                Log.v(ContentCopier.logTag, builder.append(new String(suffixCodes, 0, suffixLength)).toString());
                return result;
            }
            // Reads an InputStream to end as text and returns it, or null when the stream is null
            // or yields no characters.
            case 8: {
                final InputStream inputStream = (InputStream) args[0];
                short closeKey1 = (short)(OffsetSource.value() ^ 0xffff9cbf);
                short closeKey2 = (short)(OffsetSource.value() ^ 0xffffb34f);
                int[] closeCodes = new int["".length()];
                CodePointIterator closeChars = new CodePointIterator("");
                int closeLength = 0;
                while (closeChars.hasNext()) {
                    int cp = closeChars.next();
                    CharCodec codec = CharCodec.codecFor(cp);
                    closeCodes[closeLength] = codec.decode(codec.offsetOf(cp) - (closeLength * closeKey2 ^ closeKey1));
                    closeLength++;
                }
                String readerCloseError = new String(closeCodes, 0, closeLength);
                // A null stream returns null before any reader is made, so nothing is closed on
                // that path.
                if (inputStream == null)
                    return null;
                // InputStreamReader without a charset decodes bytes with the platform default
                // charset.
                final InputStreamReader instream = new InputStreamReader(inputStream);
                final BufferedReader buffreader = new BufferedReader(instream);
                StringBuilder text = null;
                try {
                    // Characters are read 2048 at a time and appended; each read may return fewer.
                    final char[] baf = new char[2048];
                    int len;
                    // The loop stops on a read of zero or less, which for a BufferedReader means
                    // end of stream (-1).
                    while ((len = buffreader.read(baf)) > 0) {
                        // The builder is created only on the first non-empty read, so an empty
                        // stream returns null instead of an empty string.
                        if (text == null)
                            text = new StringBuilder(2048);
                        text.append(baf, 0, len);
                    }
                } catch (IOException e) {
                    short formatKey = (short)(ShiftSource.value() ^ 0x7957);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatChars = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatChars.hasNext()) {
                        int cp = formatChars.next();
                        CharCodec codec = CharCodec.codecFor(cp);
                        formatCodes[formatLength] = codec.decode(formatKey + formatKey + formatKey + formatLength + codec.offsetOf(cp));
                        formatLength++;
                    }
                    // After an IOException the text read so far is kept and returned, so a failed
                    // read can give partial content instead of null.
                    Log.e(ContentCopier.logTag, String.format(new String(formatCodes, 0, formatLength), Log.getStackTraceString(e)));
                } finally {
                    // Closing the BufferedReader also closes the InputStreamReader and the wrapped
                    // stream, so the caller's stream is closed when this returns.
                    try { buffreader.close(); } catch (IOException e2) { Log.e(ContentCopier.logTag, readerCloseError); }
                }
                return text == null ? null : text.toString();
            }
            // Any remainder without a case, including zero and negative remainders, returns null
            // without touching args.
            default:
                return null;
        }
    }
}
