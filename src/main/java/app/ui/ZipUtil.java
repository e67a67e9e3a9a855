/*
 * Static zip and compression helpers reached directly or through a numeric dispatch. inflate and
 * deflate run one zlib pass between byte arrays, and gzipUncompressedLength fully decompresses a
 * gzip payload after a four-byte prefix to count its bytes. extractEntry copies one entry of a
 * ZipInputStream to a file. zipFolder opens the output stream chain and then calls addToZip, which
 * recurses through directories. addToZip writes each readable, writable file as an entry named by
 * its base name.
 */
package app.ui;

import android.util.Log;

import com.lansabex.common.app.MDApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Passed to ZipOutputStream.setLevel in zipFolder; Deflater levels run from 0 to 9.
     */
    public static final int COMPRESSION_LEVEL = 8;
    /**
     * Read length used in addToZip, matching the 2048-byte array allocated there.
     */
    public static final int BUFFER_SIZE = 2048;

    // routes a call code to the matching operation
    public static Object dispatch(int i, Object... args) {
        try {
            // Arguments are cast by position; a wrong type or a null Integer throws, and the catch
            // rethrows it unchecked.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    return deflate((byte[]) args[0], (Integer) args[1], (byte[]) args[2], (Integer) args[3]);
                case 3:
                    return gzipUncompressedLength((byte[]) args[0], (Integer) args[1], (byte[]) args[2], (Integer) args[3]);
                case 4:
                    // Cases 3 and 4 both end in the two-array form, so they give the same result
                    // for the same comp.
                    return gzipUncompressedLength((byte[]) args[0], (byte[]) args[1]);
                case 5:
                    return inflate((byte[]) args[0], (Integer) args[1], (byte[]) args[2], (Integer) args[3]);
                case 6:
                    return extractEntry((ZipInputStream) args[0], (File) args[1]);
                case 7:
                    zipFolder((String) args[0], (String) args[1]);
                    return null;
                case 8:
                    addToZip((File) args[0], (String) args[1], (ZipOutputStream) args[2]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The parameter named offset is the input length read from index 0, and size caps the output.
     * With 100 compressed bytes that expand to 200 and size 50, it returns 50 and the rest is lost
     * when end() releases the inflater.
     */
    public static int inflate(byte[] data, int offset, byte[] dst, int size) throws DataFormatException {
            Inflater inflater = new Inflater();
            inflater.setInput(data, 0, offset);
            int result = inflater.inflate(dst, 0, size);
            inflater.end();
            return result;
    }

    /**
     * Calling finish() first lets this one deflate call emit the final block; if size is smaller
     * than the output, the returned bytes form an incomplete stream.
     */
    private static int deflate(byte[] data, int offset, byte[] dst, int size) throws IOException {
            Deflater deflater = new Deflater();
            deflater.setInput(data, 0, offset);
            deflater.finish();
            int outSize = deflater.deflate(dst, 0, size);
            deflater.end();
            return outSize;
    }

    public static int gzipUncompressedLength(byte[] comp, int length, byte[] buffer, int size) throws IOException {
        // Only comp affects the result.
        return gzipUncompressedLength(comp, buffer);
    }

    /**
     * Skips a four-byte prefix: a 104-byte array gives 100 bytes of gzip data, and 4 or fewer
     * bytes return 0. The whole output is held in memory to be counted, and non-gzip data throws
     * IOException.
     */
    public static int gzipUncompressedLength(byte[] comp, byte[] buffer) throws IOException {
        int uncompSize = 0;
        if (comp.length > 4) {
            // the gzip data starts after the first four bytes
            byte[] trimmed = new byte[comp.length - 4];
            System.arraycopy(comp, 4, trimmed, 0, trimmed.length);
            ByteArrayInputStream byteArrayIn = new ByteArrayInputStream(trimmed);
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayIn);
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            int value = 0;
            while (value != -1) {
                value = gzipInputStream.read();
                if(value != -1) {
                    out.write(value);
                }
            }

            gzipInputStream.close();
            out.close();
            byte[] result = out.toByteArray();
            uncompSize = result.length;
        }
        return uncompSize;
    }

    /**
     * Copies the entry the stream is currently positioned on, since ZipInputStream.read returns -1
     * at that entry's end. It overwrites file and returns the same object, and leaves zis open so
     * the caller can move to the next entry.
     */
    public static File extractEntry(ZipInputStream zis, File file) throws Exception {
        FileOutputStream fos = null;
        try{
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            while (true) {
                int count = zis.read(buffer);
                if (count != -1) {
                    fos.write(buffer, 0, count);
                } else {
                    return file;
                }
            }

        }finally {
            // Closes the output even when a write fails.
            if (fos != null)
                fos.close();
        }
    }

    /**
     * Zips srcPath into zipPath. A path that is neither file nor directory, such as a missing one,
     * is only logged and no archive is created. Failures are printed, not thrown, so callers
     * cannot detect them and a partial archive may remain.
     */
    private static void zipFolder(String srcPath, String zipPath) {
        File file = new File(srcPath);
        if (!file.isFile() && !file.isDirectory()) {
            short key = (short) (KeySeed.current() ^ 0xffffecbe);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                CharCodec codec = CharCodec.of(point);
                codes[length] = codec.fromCode((key ^ length) + codec.toCode(point));
                length++;
            }
            Log.e(MDApp.GLOBAL_TAG, new String(codes, 0, length) + file);
            return;
        }
        ZipOutputStream zos = null;
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(zipPath);
            bos = new BufferedOutputStream(fos);
            zos = new ZipOutputStream(bos);
            zos.setLevel(COMPRESSION_LEVEL);
            addToZip(file, srcPath, zos);
            // Writes the central directory; without it the archive cannot be read.
            zos.finish();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (zos != null) {
                    zos.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recursion adds no directory entries and names each file entry by path.getName() alone, so
     * nested files are flattened. Two equal names in different folders make putNextEntry throw a
     * duplicate-entry ZipException. srcFile is used only in the log message below.
     */
    public static void addToZip(File path, String srcFile, ZipOutputStream zip) throws Exception{
        if(path.canRead() && path.canWrite()) {
            if (path.isDirectory()) {
                // A matching directory, compared case-insensitively, is skipped with all its
                // contents.
                if (path.getName().equalsIgnoreCase(StringKeys.decode("", (short) (RandomSource3.nextInt3() ^ 0xff8)))){
                    // a directory with this name is skipped
                }else{
                    File[] files = path.listFiles();
                    // listFiles returns null on an I/O error, and such a directory then adds
                    // nothing.
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            addToZip(files[i], srcFile, zip);
                        }
                    }
                }
            } else {
                BufferedInputStream origin = null;
                try {
                    String unmodifiedFilePath = path.getName();
                    byte data[] = new byte[2048];
                    FileInputStream fi = new FileInputStream(path);
                    origin = new BufferedInputStream(fi);
                    ZipEntry entry = null;
                    Constructor constructor = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffcdce))).getConstructor(new Class[] { Class.forName(SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff99e0), (short) (SplitMixGenerator.nextInt() ^ 0xffffa71b))) });
                    try {
                        constructor.setAccessible(true);
                        // The entry is built from the file's base name through a reflected
                        // one-argument constructor and cast to ZipEntry.
                        entry = (ZipEntry) constructor.newInstance(new Object[] { unmodifiedFilePath });
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    }
                    long mTime = path.lastModified();

                    short classKey = (short) (KeySeed.current() ^ 0xffffb345);
                    int[] classCodes = new int["".length()];
                    TextCursor classCursor = new TextCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int point = classCursor.next();
                        CharCodec codec = CharCodec.of(point);
                        classCodes[classLength] = codec.fromCode(classKey + classKey + classKey + classLength + codec.toCode(point));
                        classLength++;
                    }
                    Class cls = Class.forName(new String(classCodes, 0, classLength));
                    short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff6d2);
                    int[] methodCodes = new int["".length()];
                    TextCursor methodCursor = new TextCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int point = methodCursor.next();
                        CharCodec codec = CharCodec.of(point);
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(point) - (StringKeys.KEYS[methodLength % StringKeys.KEYS.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = cls.getMethod(new String(methodCodes, 0, methodLength), new Class[] { Long.TYPE });
                    try {
                        method.setAccessible(true);
                        // A reflected method taking one long is invoked on the entry with the
                        // file's last-modified time before the entry is written.
                        method.invoke(entry, new Object[] { mTime });
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    }

                    // The entry must be opened before the writes and closed after them, one file
                    // per entry.
                    zip.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                        zip.write(data, 0, count);
                    }
                    zip.closeEntry();

                }finally{
                    // The input file is closed even when writing to the zip fails.
                    if (origin != null) {
                        origin.close();
                    }
                }
            }
        }else {
            short key = (short) (SeedGenerator.nextInt() ^ 0x552f);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                CharCodec codec = CharCodec.of(point);
                int code = codec.toCode(point);
                codes[length] = codec.fromCode((StringKeys.KEYS[length % StringKeys.KEYS.length] ^ key + key + length) + code);
                length++;
            }
            // Files lacking read or write permission are logged with srcFile and skipped, not
            // zipped.
            Log.i(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x5328)), srcFile + new String(codes, 0, length));
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions pass through methods that do not
        // declare them.
        throw (T) thrown;
    }
}
