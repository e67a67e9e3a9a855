/*
 * Manages one cache folder whose absolute path is fixed at construction and kept in the public
 * path field, and runs file operations in it chosen by an integer opcode. The constructor gets a
 * base directory from the application context by reflection, appends a suffix and creates the
 * folder when it is absent. call forwards to dispatch, which can clear the folder, delete one
 * file, read a file as text or overwrite a file with text. Read and write failures are logged and
 * reported through the return value rather than thrown.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheDirectory {
    /**
     * Absolute folder path, set by the constructor. Each operation resolves its file names
     * relative to it, and since the field is public and not final, a caller may reassign it.
     */
    public String path;

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public Object dispatch(int i, Object... objArr) {
        Object obj = null;
        // The opcode is reduced modulo a value computed at runtime, so the branch taken depends
        // only on that remainder. A remainder with no case falls to default and gives null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Clears the folder by deleting each direct entry. File.delete fails on a non-empty
            // subdirectory, so such entries remain. Returns null whether or not the folder exists.
            case 1:
                String str = this.path;
                File file = new File(str);
                if (file.exists()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles.length > 0) {
                        for (File file2 : listFiles) {
                            file2.delete();
                        }
                    }
                    return null;
                }
                return null;
            // Takes the file name from objArr[0]. Returns Boolean true when the file is already
            // absent, otherwise the result of delete, so true means the file is gone.
            case 2:
                String str2 = (String) objArr[0];
                String str3 = this.path;
                File file3 = new File(str3, str2);
                return !file3.exists() ? true : file3.delete();
            // Reads the named file as text. Each chunk is decoded with the platform default
            // charset and appended. Returns null when the file does not exist.
            case 3:
                String str4 = (String) objArr[0];
                String str5 = this.path;
                File file4 = new File(str5, str4);
                // Reads happen in chunks of at most 4096 bytes. For example, a 10000-byte file is
                // typically read as 4096, 4096 and 1808 bytes, and then read returns -1.
                byte[] bArr = new byte[4096];
                String str6 = "";
                if (file4.exists()) {
                    try {
                        InputStream fileInputStream = new FileInputStream(file4);
                        while (true) {
                            int read = fileInputStream.read(bArr);
                            // read returns -1 at end of file. A zero-length read also ends the
                            // loop.
                            if (read <= 0) {
                                break;
                            }
                            str6 = str6 + new String(bArr, 0, read);
                        }
                        fileInputStream.close();
                        return str6;
                    } catch (Exception e) {
                        // Logs the exception text with a prefix and suffix at level 5 before the
                        // partial text is returned.
                        String str7 = MDApp.GLOBAL_TAG;
                        String prefix = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ (-3147)), (short) (RandomSource2.nextInt2() ^ (-7290)));
                        StringBuilder builder = new StringBuilder(prefix).append(e.toString());
                        short s = (short) (RandomSource2.nextInt2() ^ (-1784));
                        short s2 = (short) (RandomSource2.nextInt2() ^ (-3565));
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i2 = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            iArr[i2] = codecFor.decode(s + i2 + codecFor.offsetOf(nextChar) + s2);
                            i2++;
                        }
                        IMDLog.push(str7, builder.append(new String(iArr, 0, i2)).toString(), 5);
                        // on a read error the text read so far is returned
                        return str6;
                    }
                }
                return null;
            // Writes objArr[1] into the file named by objArr[0] using the default charset. Because
            // append is false, any earlier content is truncated. On success the file's path is
            // returned through obj.
            case 4:
                String str8 = (String) objArr[0];
                String str9 = (String) objArr[1];
                String str10 = this.path;
                File file5 = new File(str10, str8);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file5, false);
                    fileOutputStream.write(str9.getBytes());
                    fileOutputStream.close();
                    obj = file5.getPath();
                } catch (Exception e2) {
                    // On any write error the exception is logged at level 5 and null is returned,
                    // so a null result means the write failed.
                    String str11 = MDApp.GLOBAL_TAG;
                    short s = (short) (RandomSource.probeIntSize() ^ (-5173));
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i2] = codecFor.decode(codecFor.offsetOf(nextChar) - (s ^ i2));
                        i2++;
                    }
                    String prefix = new String(iArr, 0, i2);
                    StringBuilder builder = new StringBuilder(prefix).append(e2.toString());
                    short s2 = (short) (MersenneRandom.nextInt() ^ 21820);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i3 = 0;
                    while (charStream2.hasNext()) {
                        int nextChar = charStream2.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr2[i3] = codecFor.decode((s2 ^ i3) + codecFor.offsetOf(nextChar));
                        i3++;
                    }
                    IMDLog.push(str11, builder.append(new String(iArr2, 0, i3)).toString(), 5);
                    return null;
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Builds path in three steps. A no-argument method found by reflection is invoked on the
     * application context, the File it returns supplies the absolute base path, and a computed
     * suffix is then appended.
     */
    public CacheDirectory() {
        try {
            StringBuilder builder = new StringBuilder();
            Context appContext = MDApp.getAppContext();
            short s = (short) (MersenneRandom.nextInt() ^ 17283);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codecFor = Codec.codecFor(nextChar);
                iArr[i] = codecFor.decode(s + s + i + codecFor.offsetOf(nextChar));
                i++;
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            Class<?>[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            String methodName = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ (-6300)));
            Method method = cls.getMethod(methodName, clsArr);
            Object obj = null;
            try {
                method.setAccessible(true);
                obj = method.invoke(appContext, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            StringBuilder append = builder.append(((File) obj).getAbsolutePath());
            short s2 = (short) (SlotStore.loadSeed32() ^ 15926);
            short s3 = (short) (SlotStore.loadSeed32() ^ 21993);
            int[] iArr2 = new int["".length()];
            CharStream charStream2 = new CharStream("");
            int i2 = 0;
            while (charStream2.hasNext()) {
                int nextChar2 = charStream2.nextChar();
                Codec codecFor2 = Codec.codecFor(nextChar2);
                iArr2[i2] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (DecodeTable.table[i2 % DecodeTable.table.length] ^ ((i2 * s3) + s2)));
                i2++;
            }
            this.path = append.append(new String(iArr2, 0, i2)).toString();
            // mkdir creates only the last path element, so the base directory must already exist.
            // A failed mkdir is logged at level 4 and the constructor still returns normally with
            // path set.
            File file = new File(this.path);
            if (!file.exists()) {
                if (!file.mkdir()) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringScrambler.unscramble("",
                            (short) (RandomSource.probeIntSize() ^ (-12873)), (short) (RandomSource.probeIntSize() ^ (-19726))), 4);
                    return;
                }
                return;
            }
            return;
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves the constructor unchanged through
            // rethrowUnchecked instead of being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rethrows th unchanged without declaring it. T is erased, so the cast is not checked and a
     * checked exception can escape a method that declares none. The method never returns; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
