/*
 * Gathers the text, subject and attached streams of an incoming share Intent so that a compose
 * screen can use them. The constructor records which of three extras the Intent carries and builds
 * a per-instance target path from a directory returned by a reflected call on the app context.
 * collectSharedData then reads the flagged extras and turns each stream Uri into a local path:
 * either by copying it through the content resolver into that target path, or by taking the Uri's
 * own path when it lies outside the app's data directory. queryFileInfo has to run before
 * copyUriToCache for each Uri, because it sets the displayName that names the copy. Checked
 * exceptions from reflection and I/O are passed on unchanged, without being declared, through
 * rethrow.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DocFileUtils;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.MessageDecoder;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;

/**
 * Use one instance per Intent. The constructor sets the flags once. text, subject and filePaths
 * stay null until collectSharedData fills the ones whose flags are set.
 */
public class OuterSharing {
    public Intent intent;
    /**
     * Acts as the parent directory for copied streams. It combines a directory path, a decoded
     * separator piece and the creation time in milliseconds, so two instances built in different
     * milliseconds write to different places.
     */
    public String cacheFilePath = null;
    public boolean hasSubject = false;
    public boolean hasText = false;
    public boolean hasStreams = false;
    /**
     * Turns true when any of the three extras is present. readExtraFlags only ever sets it to
     * true, never back to false.
     */
    public boolean hasContent = false;

    public String text;
    public String subject;
    /**
     * Holds null until collectSharedData runs with hasStreams set. Each such call then replaces it
     * with a new list.
     */
    public ArrayList<String> filePaths;
    /**
     * displayName and fileSize are overwritten by queryFileInfo for every Uri it reads, so they
     * describe the most recently queried Uri. displayName becomes the name of the cached copy.
     */
    public String displayName = "";
    public String fileSize = "";

    public boolean hasContent() {
        return this.hasContent;
    }

    public String getText() {
        return this.text;
    }

    public String getSubject() {
        return this.subject;
    }

    public ArrayList<String> getFilePaths() {
        return this.filePaths;
    }

    /**
     * Takes the application context from MDApp, resolves a class and a no-argument method by
     * decoded names, and calls that method on the context. The File it returns is the base of
     * cacheFilePath.
     */
    public OuterSharing(Intent intent) {
        try {
            this.intent = intent;
            Context context = MDApp.getAppContext();

            // directory is obtained from the application context through reflection
            short classSeed = (short) (SeedGenerator.nextInt() ^ 0x44a1);
            // Decodes character by character. Each code value is shifted by (index * step XOR
            // seed), so the same source character gives a different result at each position.
            short classStep = (short) (SeedGenerator.nextInt() ^ 0x743);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                classChars[classLength] = codec.valueToChar((classLength * classStep ^ classSeed) + codec.charToValue(ch));
                classLength++;
            }
            // If the decoded name matches no class, the ClassNotFoundException reaches the outer
            // catch and leaves the constructor unchanged through rethrow.
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

            short methodSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffdde5);
            short methodOffset = (short) (RuntimeState.initCachedValue() ^ 0xfffff373);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.of(ch);
                methodChars[methodLength] = codec.valueToChar(codec.charToValue(ch) - (methodSeed + methodLength) - methodOffset);
                methodLength++;
            }
            // getMethod with an empty parameter array finds only a public no-argument method, and
            // inherited ones count.
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object directory;
            try {
                method.setAccessible(true);
                directory = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so that callers see the exception thrown by the
                // invoked method itself.
                throw e.getCause();
            }

            // The millisecond suffix keeps the path distinct between instances. Two instances
            // created in the same millisecond would get the same path.
            cacheFilePath = ((File) directory).getAbsolutePath() +
                CryptoUtils.decodeStringB("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffe160),
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffd6d0)
                ) + System.currentTimeMillis();
            // Runs only after intent is assigned, because every flag is read from it.
            this.readExtraFlags();
        } catch (Throwable t) {
            // rethrow is declared to return a RuntimeException only so that this throw statement
            // compiles. It actually throws t itself.
            throw rethrow(t);
        }
    }

    /**
     * Checks three decoded extra keys independently; each sets its own flag and can also set
     * hasContent. A null intent leaves every flag at its default of false.
     */
    private void readExtraFlags() {
        if (this.intent != null) {
            if (this.intent.hasExtra(IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffa9cf)))) {
                hasSubject = true;
                hasContent = true;
            } else {
                hasSubject = false;
            }

            if (this.intent.hasExtra(ObfuscatedStrings3.decodeWithMask("",
                (short) (MersenneRandom.nextInt() ^ 0x5625)
            ))) {
                hasText = true;
                hasContent = true;
            } else {
                hasText = false;
            }

            if (this.intent.hasExtra(KeyTable.table("",
                (short) (SeedGenerator.nextInt() ^ 0x65b7)
            ))) {
                hasStreams = true;
                hasContent = true;
            } else {
                hasStreams = false;
            }
        }
    }

    /**
     * Reads only the extras whose flags the constructor set. When findJustGenerType is true,
     * stream Uris are kept only if isSupportedType accepts them. Otherwise every Uri is kept.
     */
    public void collectSharedData(boolean findJustGenerType) {
        String keyStreamName;
        if (hasText) {
            short textSeed = (short) (RandomSource.probeIntSize() ^ 0xffffec41);
            int[] textChars = new int["".length()];
            CharStream textStream = new CharStream("");
            int textLength = 0;
            while (textStream.hasNext()) {
                int ch = textStream.next();
                Codec codec = Codec.of(ch);
                // The shift here is twice the seed plus the index, with no key table.
                textChars[textLength] = codec.valueToChar(textSeed + textSeed + textLength + codec.charToValue(ch));
                textLength++;
            }
            text = this.intent.getStringExtra(new String(textChars, 0, textLength));
        }

        if (hasSubject) {
            subject = this.intent.getStringExtra(ObfuscatedStrings3.decodeWithOffset("",
                (short) (SlotStore.loadSeed32() ^ 0x3627)
            ));
        }

        if (hasStreams) {
            // The raw Bundle value is fetched below so that its runtime type can decide between a
            // list of Uris and a single Uri.
            Bundle extras = intent.getExtras();
            short keySeed = (short) (SeedGenerator.nextInt() ^ 0x519f);
            short keyStep = (short) (SeedGenerator.nextInt() ^ 0x3e5d);
            int[] keyChars = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;
            while (keyStream.hasNext()) {
                int ch = keyStream.next();
                Codec codec = Codec.of(ch);
                keyChars[keyLength] = codec.valueToChar(codec.charToValue(ch)
                    - (KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keyLength * keyStep + keySeed));
                keyLength++;
            }
            keyStreamName = new String(keyChars, 0, keyLength);
            Object obj = extras.get(keyStreamName);
            Uri streamUri = null;
            ArrayList<Uri> streamUris = null;
            // A list value is read as a parcelable list and a Uri value as a single Uri. Any other
            // value leaves both variables null.
            if (obj instanceof ArrayList) {
                streamUris = intent.getParcelableArrayListExtra(keyStreamName);
            } else if (obj instanceof Uri) {
                streamUri = (Uri) intent.getExtras().get(keyStreamName);
            }

            // A fresh list is created here, so paths from an earlier call are dropped instead of
            // piling up.
            filePaths = new ArrayList<>();
            // The action decides the shape. The first decoded action walks the Uri list, the
            // second handles the single Uri, and any other action leaves filePaths empty.
            if (intent.getAction().equals(
                ReflectionStrings.decodeShifted("",
                    (short) (RandomSource.probeIntSize() ^ 0xffffa873),
                    (short) (RandomSource.probeIntSize() ^ 0xffff998a)
                )
            )) {
                for (Uri uri : streamUris) {
                    if (findJustGenerType) {
                        if (this.isSupportedType(uri)) {
                            this.addUriPath(uri);
                        }
                    } else {
                        this.addUriPath(uri);
                    }
                }
            } else if (intent.getAction().equals(
                BundleParser.decodeText("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc217),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc968)
                )
            )) {
                if (findJustGenerType) {
                    if (this.isSupportedType(streamUri)) {
                        this.addUriPath(streamUri);
                    }
                } else {
                    this.addUriPath(streamUri);
                }
            }
        }
    }

    /**
     * Asks the content resolver, obtained through a reflected context method, for the Uri's MIME
     * type. It accepts the type if it starts with either of two decoded prefixes. An
     * IllegalArgumentException is logged at level 5 and counts as unsupported; any other throwable
     * propagates.
     */
    private boolean isSupportedType(Uri uri) {
        try {
            try {
                Context context = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithKey("",
                    (short) (SeedGenerator.nextInt() ^ 0x27fb)
                ));
                Method method = contextClass.getMethod(StringDecoder.decode("",
                    (short) (RandomSource.probeIntSize() ^ 0xffffc7e2),
                    (short) (RandomSource.probeIntSize() ^ 0xffffa386)
                ), new Class[0]);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String type = ((ContentResolver) resolver).getType(uri);

                // A provider that cannot report a type returns null, and such a Uri is treated as
                // unsupported.
                if (type == null) {
                    return false;
                }

                short firstSeed = (short) (MersenneRandom.nextInt() ^ 0x5470);
                int[] firstChars = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.of(ch);
                    // The shift here is three times the seed plus the index.
                    firstChars[firstLength] = codec.valueToChar(firstSeed + firstSeed + firstSeed + firstLength + codec.charToValue(ch));
                    firstLength++;
                }
                if (type.startsWith(new String(firstChars, 0, firstLength))) {
                    return true;
                }

                short secondSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff3b3);
                int[] secondChars = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.of(ch);
                    secondChars[secondLength] = codec.valueToChar(codec.charToValue(ch)
                        - (KeyTable.KEYS[secondLength % KeyTable.KEYS.length] ^ secondSeed + secondLength));
                    secondLength++;
                }
                if (type.startsWith(new String(secondChars, 0, secondLength))) {
                    return true;
                }

                return false;
            } catch (IllegalArgumentException e) {
                IMDLog.push(MDApp.GLOBAL_TAG,
                    DocFileUtils.decodeText("",
                        (short) (RandomSource3.nextInt3() ^ 0x5908)
                    ) + e.toString(),
                    5
                );
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A Uri that the resolver can describe is copied into the cache, and the copy's path is kept.
     * For any other Uri its own path is used, unless that path resolves into the app's data
     * directory.
     */
    private void addUriPath(Uri uri) {
        String path;
        // queryFileInfo must come first, because copyUriToCache names the copy after the
        // displayName it sets.
        if (this.queryFileInfo(uri)) {
            path = this.copyUriToCache(uri);
            this.filePaths.add(path);
        } else {
            path = uri.getPath();
            if (!isInsideAppData(path)) {
                this.filePaths.add(path);
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check.
     * Matching on the directory plus a separator keeps siblings out: with dataDir "/d/a", the
     * target "/d/ab" does not match, while "/d/a/x" does.
     */
    private static boolean isInsideAppData(String path) {
        if (path == null) {
            // A null path returns false here, so addUriPath still adds it.
            return false;
        }
        try {
            Context context = MDApp.getAppContext();
            String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved, it is treated as inside the data directory, so
            // addUriPath skips it.
            return true;
        }
    }

    /**
     * Queries every column of the Uri and reads the first row's name and size columns, found by
     * decoded column names. It returns true only when a row exists. Any exception during the
     * lookup gives false.
     */
    private boolean queryFileInfo(Uri uri) {
        try {
            boolean success = false;
            Cursor cursor;
            try {
                Context context = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ReflectionStrings.decodeMixed("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffc543),
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffc960)
                ));
                Method method = contextClass.getMethod(ReflectionStrings.decodeShifted("",
                    (short) (RandomSource.probeIntSize() ^ 0xfffffff9),
                    (short) (RandomSource.probeIntSize() ^ 0xffffa642)
                ), new Class[0]);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                cursor = ((ContentResolver) resolver).query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // displayName is cleared so that a missing name column cannot reuse the
                    // previous Uri's name. fileSize is not cleared and keeps its earlier value
                    // when its column is absent.
                    displayName = "";
                    int nameIndex = cursor.getColumnIndex(
                        BundleParser.decodeText("",
                            (short) (SlotStore.loadSeed32() ^ 0x762c),
                            (short) (SlotStore.loadSeed32() ^ 0x634b)
                        )
                    );
                    int sizeIndex = cursor.getColumnIndex(
                        HashUtil.decodeString("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffeca9),
                            (short) (RandomSource.probeIntSize() ^ 0xffffdfb5)
                        )
                    );

                    // getColumnIndex returns -1 for an absent column, and that field is then left
                    // alone.
                    if (nameIndex != -1) {
                        displayName = cursor.getString(nameIndex);
                    }

                    if (sizeIndex != -1) {
                        fileSize = cursor.getString(sizeIndex);
                    }

                    success = true;
                }
            } catch (Exception e) {
                return false;
            }

            try {
                // The cursor is closed in its own try, so a failed close cannot change the success
                // value already computed.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ex) {
                // a failed close does not change the result
            }

            return success;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Obtains the content resolver through a reflected method on the MDAppEX context and copies
     * the Uri's stream into cacheFilePath under displayName. On any Exception it logs a decoded
     * message, the exception and a decoded suffix at level 5, then returns the empty result.
     */
    private String copyUriToCache(Uri uri) {
        try {
            String result = "";
            try {
                Context context = MDAppEX.getAppContext();

                short classSeed = (short) (MersenneRandom.nextInt() ^ 0x5383);
                int[] classChars = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    Codec codec = Codec.of(ch);
                    // The shift is the seed plus the index.
                    classChars[classLength] = codec.valueToChar(classSeed + classLength + codec.charToValue(ch));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));

                short methodSeed = (short) (RandomSource3.nextInt3() ^ 0x3ee3);
                short methodStep = (short) (RandomSource3.nextInt3() ^ 0x758f);
                int[] methodChars = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.next();
                    Codec codec = Codec.of(ch);
                    // The shift is (index * step) XOR seed, grouped explicitly by the parentheses.
                    methodChars[methodLength] = codec.valueToChar((methodLength * methodStep ^ methodSeed) + codec.charToValue(ch));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                Object resolver;
                try {
                    method.setAccessible(true);
                    resolver = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                InputStream inputStream = ((ContentResolver) resolver).openInputStream(uri);
                result = this.writeStreamToFile(cacheFilePath, displayName, inputStream);
                // writeStreamToFile does not close the input stream, so it is closed here once the
                // copy returns.
                inputStream.close();

                return result;
            } catch (Exception e) {
                String message = MessageDecoder.decode("",
                    (short) (RandomSource2.nextInt2() ^ 0xffffb002),
                    (short) (RandomSource2.nextInt2() ^ 0xffffa3ee)
                ) + e.toString();

                short suffixSeed = (short) (SeedGenerator.nextInt() ^ 0x253d);
                short suffixStep = (short) (SeedGenerator.nextInt() ^ 0x6cc3);
                int[] suffixChars = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.charToValue(ch);
                    suffixChars[suffixLength] = codec.valueToChar(
                        (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixSeed + suffixSeed + suffixLength * suffixStep) + value);
                    suffixLength++;
                }

                IMDLog.push(MDApp.GLOBAL_TAG, message + new String(suffixChars, 0, suffixLength), 5);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Copies the stream into fileName under path in 1024-byte chunks and returns the target's
     * path. Copy errors are logged at level 5 rather than thrown, so the returned path can name a
     * partial or empty file.
     */
    private String writeStreamToFile(String path, String fileName, InputStream streamData) {
        byte[] buffer = new byte[1024];
        // only the last segment of the provided name is used, so it stays inside the target directory
        File file = new File(path, new File(fileName).getName());

        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            file.mkdirs();
        }

        // An earlier file with the same name, such as one from a previous Uri with the same
        // display name, is removed first.
        if (file.exists()) {
            file.delete();
        }

        file.setWritable(true, false);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int bytesRead;
            // Reading stops when read returns -1 at the end of the stream, and also on a 0 return.
            // A 2500-byte stream is written as 1024, 1024 and 452 bytes.
            while ((bytesRead = streamData.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                DocFileUtils.decodeWithAdjust("",
                    (short) (SeedGenerator.nextInt() ^ 0x3c29)
                ) + e.toString() +
                ObfuscatedStrings3.decodeWithOffset("",
                    (short) (RandomSource3.nextInt3() ^ 0x514b)
                ),
                5
            );
        } finally {
            // Closing happens in finally, so the output stream is released even when the copy
            // fails. A failed close is only printed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The path is returned whether or not the copy succeeded.
        return file.getPath();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and call sites infer T as RuntimeException. A
        // checked exception therefore passes through unchanged while the compiler sees only an
        // unchecked one.
        throw (T) thrown;
    }
}
