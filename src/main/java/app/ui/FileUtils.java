/*
 * Static file helpers that all run through one dispatch method, which picks a case from the op
 * code modulo a run-time value and reads its inputs from params in a fixed order. Cases write
 * bytes to a private file stream obtained reflectively from a Context, copy single files or whole
 * directory trees, delete a directory's entries, report the size of a resolved file or of a URL's
 * content, and test whether a resolved file exists and is non-empty. The copy cases re-enter
 * dispatch for each step. Any Throwable leaving a case is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File Utility class
 * Common file operation utilities
 */
public class FileUtils {
    /**
     * Packs name, context and data in the order the write case reads them; the declared
     * IOException reaches callers through sneakyThrow, since dispatch itself declares none.
     */
    public static void writeBytes(String file1, Context context, byte[] data) throws IOException {
        dispatch(566546, file1, context, data);
    }

    public static void clearDirectory(String str) {
        // A null path returns without doing anything.
        dispatch(257526, str);
    }

    public static Object dispatch(int op, Object... params) {
        try {
        Object result = null;
        // The do-while(false) runs once; the return inside it ends dispatch right after the
        // switch.
        do {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2: {
        String fileName = (String) params[0];
        Context context = (Context) params[1];
        byte[] data = (byte[]) params[2];
                    // Decode the reflected class name
                    short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffbf8d);
                    int[] classCodes = new int["".length()];
                    TextCursor classCursor = new TextCursor("");
                    int classLen = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // Each code is increased by the key XOR its index; at index 0 the shift is
                        // just classKey.
                        classCodes[classLen] = mapper.fromCode((classKey ^ classLen) + mapper.toCode(ch));
                        classLen++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));

                    // Decode the parameter type name
                    short paramKey = (short) (RandomSource.probeIntSize() ^ 0xffff9244);
                    int[] paramCodes = new int["".length()];
                    TextCursor paramCursor = new TextCursor("");
                    int paramLen = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // Here key plus index is subtracted, so the shift grows by one per
                        // character.
                        paramCodes[paramLen] = mapper.fromCode(mapper.toCode(ch) - (paramKey + paramLen));
                        paramLen++;
                    }
                    // The reflected method is looked up with two parameters, the second an int,
                    // matching the file name and mode passed in args.
                    Class<?>[] paramTypes = new Class<?>[] {
                        Class.forName(new String(paramCodes, 0, paramLen)),
                        int.class
                    };
                    Object[] args = new Object[] { fileName, Context.MODE_PRIVATE };

                    // Decode the reflected method name
                    short methodKey = (short) (RandomSource3.nextInt3() ^ 0x818);
                    int[] methodCodes = new int["".length()];
                    TextCursor methodCursor = new TextCursor("");
                    int methodLen = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The subtracted shift is twice methodKey plus the index.
                        methodCodes[methodLen] = mapper.fromCode(mapper.toCode(ch) - (methodKey + methodKey + methodLen));
                        methodLen++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                    method.setAccessible(true);
                    Object stream;
                    // InvocationTargetException is unwrapped so the caller sees the exception the
                    // reflected method threw, not the reflection wrapper.
                    try { stream = method.invoke(context, args); } catch (InvocationTargetException e) { throw e.getCause(); }

                    // The reflected result must be a FileOutputStream, otherwise the cast throws
                    // ClassCastException, which dispatch rethrows; the data is then written,
                    // flushed and the stream closed in that order.
                    FileOutputStream outputStream = (FileOutputStream) stream;
                    outputStream.write(data);
                    outputStream.flush();
                    outputStream.close();
        break;
        }
        case 3: {
        File file1 = (File) params[0];
        File file2 = (File) params[1];
                    // mkdir creates only the last path element, so the destination's parent must
                    // already exist.
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    // Each child name is joined onto both source and destination, keeping the tree
                    // shape; re-entering dispatch lets subdirectories recurse through the same
                    // route.
                    for (String file : file1.list()) {
                        dispatch(637366, new File(file1, file), new File(file2, file));
                    }
        break;
        }
        case 4: {
        File file1 = (File) params[0];
        File file2 = (File) params[1];
                // Chooses the directory-copy or single-file-copy route by the source's type.
                if (file1.isDirectory()) {
                    FileUtils.dispatch(109449, file1, file2);
                } else {
                    FileUtils.dispatch(193145, file1, file2);
                }
        break;
        }
        case 5: {
        File file1 = (File) params[0];
        File file2 = (File) params[1];
                // try-with-resources closes both streams even when copying fails; FileOutputStream
                // overwrites an existing destination file.
                try (InputStream in = new FileInputStream(file1);
                     OutputStream out = new FileOutputStream(file2)) {
                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in chunks of up to 1024 bytes until read returns -1; a 2500-byte file
                    // takes writes of 1024, 1024 and 452 bytes.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // IOException is logged and not rethrown, so dispatch returns null just as on
                    // success.
                    e.printStackTrace();
                }
        break;
        }
        case 6: {
        String dirPath = (String) params[0];
                if (dirPath == null) return null;
                File dir = new File(dirPath);
                // Only direct entries are deleted; File.delete removes a subdirectory only when it
                // is empty, and its result is not checked.
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                }
        break;
        }
        case 7: {
        String filename = (String) params[0];
                long size = 0;
            
                try {
                    // The context comes from MDApp, so this case needs only the file name.
                    Context app = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName((SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4ff3), (short) (SlotStore.loadSeed32() ^ 0xeba))));
                    Class<?>[] paramTypes = new Class<?>[]{Class.forName((CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xfffff4a7))))};
                    Object[] args = new Object[]{filename};
                    Method method = contextClass.getMethod((ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfffff1f1))), paramTypes);
                        method.setAccessible(true);
                        // result first holds the reflected File and is replaced by the boxed size
                        // below.
                        try { result = method.invoke(app, args); } catch (InvocationTargetException e) { throw e.getCause(); }
                        File file = (File) result;
                        // A null File leaves size 0, and File.length also gives 0 for a path that
                        // does not exist.
                        if (file != null) size = file.length();
                    } catch (Exception e) {
                        // File could not be resolved, size stays 0
                    }
                    
        // Returned as a Long, where 0 stands for an empty file and for one that could not be
        // resolved.
        result = Long.valueOf(size);
        break;
        }
        case 8: {
        URL url = (URL) params[0];
                HttpURLConnection conn = null;
            
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    // getContentLength connects if needed and gives -1 when the length is unknown;
                    // a Content-Length of 2048 returns 2048L.
                    int length = conn.getContentLength();
                    conn.disconnect();
                    return (long) length;
                } catch (Exception e) {
                    // Size information could not be retrieved
                    if (conn != null) conn.disconnect();
                }
                
        // Reached only when opening or querying the connection threw, giving 0.
        result = 0L;
        break;
        }
        case 9: {
        String filename = (String) params[0];
                boolean exists = false;
            
                try {
                    Context app = MDApp.getAppContext();
                    // Decode the reflected class name
                    short classKey = (short) (RandomSource3.nextInt3() ^ 0x7207);
                    int[] classCodes = new int["".length()];
                    TextCursor classCursor = new TextCursor("");
                    int classLen = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Since + binds tighter than ^, each code is increased by the key table
                        // entry XOR (2 * classKey + index).
                        classCodes[classLen] = mapper.fromCode((CipherKey.VALUES[classLen % CipherKey.VALUES.length] ^ classKey + classKey + classLen) + code);
                        classLen++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                    Class<?>[] paramTypes = new Class<?>[]{Class.forName((ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffe232))))};
                    Object[] args = new Object[]{filename};
                    Method method = contextClass.getMethod((BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffd635), (short) (RuntimeState.initCachedValue() ^ 0xffff920b))), paramTypes);
                        method.setAccessible(true);
                        try { result = method.invoke(app, args); } catch (InvocationTargetException e) { throw e.getCause(); }
                        File file = (File) result;
                        // True only when the File resolved, exists and is longer than zero bytes;
                        // a zero-byte file gives false, as does any Exception while resolving it.
                        exists = file != null && file.exists() && file.length() > 0;
                    } catch (Exception e) {
                        // File could not be resolved, treated as missing
                    }
                    
        result = exists;
        break;
        }
        } // case end

        return result;
    } while (false);

        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only gives the compiler a thrown
            // value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
