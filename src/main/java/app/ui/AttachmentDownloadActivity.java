/*
 * Runs an attachment download screen. On creation it dims the window, shows a progress dialog,
 * fetches a download job from DownloadController and hands it, with a result handler, to
 * AbstractRuntimeHook. Progress values then move the bar in that dialog. Opening builds a view
 * intent from fileUrl, picks a content type by testing the URL's ending against groups of
 * suffixes, and starts a viewer, or shows a dialog titled with the file name when the package
 * lookup fails. Lifecycle callbacks and the public dispatch method route through numeric codes
 * into dispatchAction. fileUrl must be stored through access before the opening or content-type
 * steps run.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.TransitionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fields are public and can also be reached through the static access method by numeric code, so
 * other classes can read and change the download state without touching the fields directly.
 */
public class AttachmentDownloadActivity extends TransitionActivity {
    /**
     * Id of the progress dialog; the creation step shows it and the dialog step matches it to
     * build the dialog that holds progressBar.
     */
    public static final int dialogProgress = 0;
    /**
     * Id of the dialog titled with fileName; the opening step shows it only after the package
     * lookup fails with NameNotFoundException.
     */
    public static final int dialogNoApp = 37;
    /**
     * Empty until the static initializer below fills it; every Log call in this class uses it as
     * the tag, and access case 48 returns it.
     */
    public static String logTag = "";

    /**
     * Closed in the destruction step; this class never writes to it, and only access case 38
     * assigns it.
     */
    public FileOutputStream outputStream;
    /**
     * Null until the progress dialog is built; the progress step checks for null, so updates that
     * arrive earlier are dropped.
     */
    public ProgressBar progressBar;
    /**
     * Obtained from DownloadController during creation; the destruction step sends it two codes
     * and then clears it, so a later pass skips it.
     */
    public PayloadRecord downloadJob;
    /**
     * Cancelled with cancel(true) and cleared both by the error-logging step and by destruction;
     * only access case 37 assigns it.
     */
    public AttachmentDownloadTask downloadTask;
    /**
     * Set from the tail of fileUrl just before the no-application dialog is shown, because that
     * dialog reads it as its title when it is built.
     */
    public String fileName;
    /**
     * Read and written only through access cases 25 and 39.
     */
    public String mimeType = null;
    /**
     * Must be set through access case 32 before the opening step or the content-type step runs;
     * both call methods on it, so a null value ends in a NullPointerException that dispatchAction
     * passes on through rethrow.
     */
    public String fileUrl = null;
    /**
     * Like mimeType, it is read and written only through access, here cases 26 and 40.
     */
    public String contentType = null;
    /**
     * Closed before outputStream in the destruction step; only access case 41 assigns it.
     */
    public InputStream inputStream = null;

    /**
     * Only access cases 29 and 43 touch this value; nothing in this class reads it otherwise.
     */
    public int lastProgress = 0;
    /**
     * Only access cases 17 and 30 read and write this counter, and nothing in this class
     * increments it.
     */
    public int attempts = 0;

    /**
     * Created with this activity when the instance is constructed, and passed together with
     * downloadJob to AbstractRuntimeHook's bind in the creation step.
     */
    public Handler handler = new SendResultHandler(this);

    static {
        // The key mixes a SeedGenerator value with a constant. In the loop, each code point of the
        // source text is turned into a number by its GlyphCodec, shifted by twice the key plus its
        // position, and turned back into a code point.
        short key = (short) (SeedGenerator.nextInt() ^ 0x2bd9);
        // The array is sized to the source text's length, while index counts only the entries
        // actually written.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Since the shift includes index, the same source character gives different results at
            // different positions; with a key of 3, position 0 adds 6 and position 2 adds 8.
            codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
            index++;
        }
        // Only the first index entries are used, so unused slots at the end of the array do not
        // reach logTag.
        logTag = new String(codePoints, 0, index);
    }

    /** Entry point used by other classes, selecting an action by numeric code. */
    public Object dispatch(int methodCode, Object... parameters) {
        return dispatchAction(methodCode, parameters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here. The step that reads a Bundle from args[0] calls it
        // after requesting the window feature and before setContentView, which is the order
        // requestWindowFeature needs.
        dispatchAction(508658, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // The cast accepts null, so a code that falls to the default branch gives Android no
        // dialog; the id is boxed into the argument array.
        return (Dialog) dispatchAction(180321, id);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is called at the end of the destruction step, after the streams, the
        // task and the job are released, not here.
        dispatchAction(540850);
    }

    /**
     * Selects a step by the remainder of code divided by a value that RuntimeState supplies, so
     * different codes can reach the same case, and unmatched remainders return null. Every
     * Throwable raised inside, checked or not, leaves unchanged through rethrow, so callers see
     * the original exception type.
     */
    private Object dispatchAction(int code, Object... args) {
        try {
            Object result = null;
            // Java's % keeps the sign of the dividend, so a negative code gives a remainder of
            // zero or below, and no case label matches that.
            switch (code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
                case 51: {
                    // Logs an error with text from TextDecoder before it cancels the task.
                    Log.e(logTag, TextDecoder.decodeShift("", (short) (MersenneRandom.nextInt() ^ 0xffffc3b1)));
                    // Only a non-null task is cancelled; clearing the field afterwards lets the
                    // destruction step skip it.
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                        downloadTask = null;
                    }
                    break;
                }
                case 52: {
                    // Open the downloaded file with a matching viewer
                    String uriPrefix = PairDecoder.decodeWithPair("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff84e5),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffffc40));
                    // Declared outside the try so the loops below can reuse them; each loop sets
                    // key, offset, codePoints, iterator and index again before it uses them.
                    short key;
                    short offset;
                    int[] codePoints;
                    CodePointIterator iterator;
                    int index;
                    boolean matched;
                    // Only NameNotFoundException is caught here. Any other exception goes to the
                    // outer handler and out through rethrow, and the no-application dialog is not
                    // shown.
                    try {
                        key = (short) (SeedGenerator.nextInt() ^ 0x2bde);
                        offset = (short) (SeedGenerator.nextInt() ^ 0x78d4);
                        codePoints = new int["".length()];
                        iterator = new CodePointIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
                            index++;
                        }
                        // Debug log of text built the same way as logTag, here with the shift
                        // being the value minus key and position plus offset.
                        Log.d(logTag, new String(codePoints, 0, index));
                        // Uri.decode turns percent escapes in fileUrl back into characters before
                        // the prefix is joined and the result parsed, so an escaped %20 in fileUrl
                        // becomes a space in the parsed URI.
                        Uri openUri = Uri.parse(uriPrefix + Uri.decode(fileUrl));

                        key = (short) (SlotStore.loadSeed32() ^ 0x74a);
                        offset = (short) (SlotStore.loadSeed32() ^ 0x6d1a);
                        codePoints = new int["".length()];
                        iterator = new CodePointIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
                            index++;
                        }
                        // The intent's action is built from code points in the same manner, and a
                        // category from OffsetDecoder is added right after.
                        Intent intent = new Intent(new String(codePoints, 0, index));
                        intent.addCategory(OffsetDecoder.decode("",
                                (short) (RandomSource.nextSeed() ^ 0x6084), (short) (RandomSource.nextSeed() ^ 0x56d6)));

                        // Only the reflective lookup group further down uses this package name.
                        String packageName = KeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x429d));

                        String filetype = TextDecoder.decodeMask("", (short) (CounterSeed.nextInt() ^ 0x2258));
                        // Computed once and used as one of the two alternatives of the first
                        // suffix group.
                        boolean endsWithFiletype = fileUrl.toLowerCase().endsWith(filetype);
                        // This suffix and untypedExtension, built just below, decide at
                        // setDataAndType whether the intent gets an empty type.
                        String untypedAltExtension = KeyTable.decode("", (short) (RandomSource.nextSeed() ^ 0x5a06));
                        key = (short) (SplitMixGenerator.nextInt() ^ 0xfffff92f);
                        codePoints = new int["".length()];
                        iterator = new CodePointIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                            index++;
                        }
                        String untypedExtension = new String(codePoints, 0, index);

                        // Pick the content type from the file extension, group by group
                        String type = null;
                        // type is still null here, so the first group needs no guard; it matches
                        // when the lowercased URL ends with filetype or with the ShiftDecoder
                        // suffix.
                        if (endsWithFiletype || fileUrl.toLowerCase().endsWith(ShiftDecoder.decode("",
                                (short) (SeedGenerator.nextInt() ^ 0x3a8e), (short) (SeedGenerator.nextInt() ^ 0x2cd8)))) {
                            key = (short) (SeedGenerator.nextInt() ^ 0x2d86);
                            offset = (short) (SeedGenerator.nextInt() ^ 0x507c);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset);
                                index++;
                            }
                            type = new String(codePoints, 0, index);
                        }
                        // Each group after the first runs only while type is still null, so a
                        // group that sets a non-null type stops all later ones; when suffixes from
                        // two groups both fit one URL, the earlier group decides.
                        if (type == null) {
                            key = (short) (ClockSeed.nextInt() ^ 0xffffcb5c);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                                index++;
                            }
                            // Alternatives within a group are tried in turn, each only while
                            // matched is still false, and the group assigns its one type at the
                            // end if any of them fit.
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                key = (short) (CounterSeed.nextInt() ^ 0x7481);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // Because + binds tighter than ^, the amount subtracted is the
                                    // KeyTable entry XOR (key + index), not (entry XOR key) +
                                    // index; the entry is chosen by position modulo the table
                                    // length, so the table repeats along the text.
                                    codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                                            - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(MaskDecoder.decodeMask("", (short) (SeedGenerator.nextInt() ^ 0x699c)))
                                        || fileUrl.toLowerCase().endsWith(TextDecoder.decodeIndex("", (short) (ClockSeed.nextInt() ^ 0xffff8049)));
                            }
                            if (matched) {
                                // Every alternative in this group leads to the same SumDecoder
                                // type.
                                type = SumDecoder.decode("",
                                        (short) (ClockSeed.nextInt() ^ 0xffffe788), (short) (ClockSeed.nextInt() ^ 0xffffc6d5));
                            }
                        }
                        if (type == null) {
                            key = (short) (SlotStore.loadSeed32() ^ 0x5be4);
                            offset = (short) (SlotStore.loadSeed32() ^ 0x6424);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // By Java precedence, index * offset is computed first and then
                                // XORed with key; at index 2 with an offset of 3 the shift is 6
                                // XOR key.
                                codePoints[index] = codec.fromValue((index * offset ^ key) + codec.toValue(codePoint));
                                index++;
                            }
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                key = (short) (ClockSeed.nextInt() ^ 0xffffd440);
                                offset = (short) (ClockSeed.nextInt() ^ 0xffffd274);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // This variant subtracts both key plus position and offset
                                    // from each value, where the earlier loops added them.
                                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(MixDecoder.decodeMix("",
                                        (short) (SeedGenerator.nextInt() ^ 0x37f2), (short) (SeedGenerator.nextInt() ^ 0x7ef5)));
                            }
                            if (matched) {
                                type = PairDecoder.decodeWithStep("",
                                        (short) (SlotStore.loadSeed32() ^ 0x392c), (short) (SlotStore.loadSeed32() ^ 0x5586));
                            }
                        }
                        // A single suffix test guarded by type being null; the type itself comes
                        // from the loop inside.
                        if (type == null && fileUrl.toLowerCase().endsWith(MaskDecoder.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x37ea)))) {
                            key = (short) (CounterSeed.nextInt() ^ 0x7e09);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                                index++;
                            }
                            type = new String(codePoints, 0, index);
                        }
                        // This group runs a package lookup before it sets a type; if the lookup
                        // throws NameNotFoundException, the rest of the opening step is skipped.
                        if (type == null && fileUrl.toLowerCase().endsWith(PairDecoder.decodeWithPair("",
                                (short) (RandomSource.nextSeed() ^ 0x3fe4), (short) (RandomSource.nextSeed() ^ 0x3459)))) {
                            // Looks the package up through the package manager; a missing one ends in the no-application dialog
                            PackageManager packageManager = getPackageManager();
                            // The manager class and the first parameter type are loaded by name at
                            // run time, and the method is looked up by name with a (that type,
                            // int) signature; getMethod finds public methods only, inherited ones
                            // included.
                            Class managerClass = Class.forName(PairDecoder.decodeWithStep("",
                                    (short) (SlotStore.loadSeed32() ^ 0x6934), (short) (SlotStore.loadSeed32() ^ 0x116f)));
                            Class[] parameterTypes = new Class[2];
                            key = (short) (SeedGenerator.nextInt() ^ 0x7007);
                            offset = (short) (SeedGenerator.nextInt() ^ 0xed4);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
                                index++;
                            }
                            parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
                            parameterTypes[1] = int.class;
                            // The package name and the int 1 are passed; 1 is autoboxed to Integer
                            // to fit the Object array, and Method.invoke unboxes it for the int
                            // parameter.
                            Object[] arguments = new Object[]{packageName, 1};
                            Method method = managerClass.getMethod(OffsetDecoder.decode("",
                                    (short) (CounterSeed.nextInt() ^ 0x2aaf), (short) (CounterSeed.nextInt() ^ 0x2a64)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                // The return value is discarded; here it only matters whether the
                                // call throws.
                                method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping lets the invoked method's own exception, such as the
                                // NameNotFoundException caught below, reach that handler; the
                                // InvocationTargetException wrapper would not match that catch and
                                // would go to the outer handler.
                                throw e.getCause();
                            }
                            key = (short) (SlotStore.loadSeed32() ^ 0x7c5f);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                                index++;
                            }
                            // Reached only when the lookup returned normally.
                            type = new String(codePoints, 0, index);
                        }
                        if (type == null) {
                            key = (short) (SlotStore.loadSeed32() ^ 0x75b7);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // key ^ index changes the shift at each position; with a key of 4,
                                // positions 0 to 3 add 4, 5, 6 and 7.
                                codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                                index++;
                            }
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffac2d)));
                            }
                            if (matched) {
                                type = PairDecoder.decodeWithPair("",
                                        (short) (SeedGenerator.nextInt() ^ 0x3fd5), (short) (SeedGenerator.nextInt() ^ 0x28b4));
                            }
                        }
                        if (type == null) {
                            key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe769);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                                index++;
                            }
                            // A group with a single alternative: one suffix test, then a type from
                            // ShiftDecoder.
                            if (fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index))) {
                                type = ShiftDecoder.decode("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff9d50), (short) (RuntimeState.initCachedValue() ^ 0xffffa8e2));
                            }
                        }
                        if (type == null) {
                            key = (short) (RandomSource.nextSeed() ^ 0x7233);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // key + key + key triples the key before the position is added;
                                // with a key of 2 the shifts run 6, 7, 8 along the text.
                                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                                index++;
                            }
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                // || stops at the first suffix that fits, so the second decoder
                                // call in this expression is skipped once the first one matches.
                                matched = fileUrl.toLowerCase().endsWith(PairDecoder.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffa404)))
                                        || fileUrl.toLowerCase().endsWith(MaskDecoder.decodeMask("", (short) (SlotStore.loadSeed32() ^ 0x2b08)));
                            }
                            if (!matched) {
                                key = (short) (CounterSeed.nextInt() ^ 0x527b);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                key = (short) (RuntimeState.initCachedValue() ^ 0xffffc8cf);
                                offset = (short) (RuntimeState.initCachedValue() ^ 0xffff932d);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // The same multiply-then-XOR shift as in the earlier group,
                                    // here with a different key and offset from RuntimeState.
                                    codePoints[index] = codec.fromValue((index * offset ^ key) + codec.toValue(codePoint));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (matched) {
                                type = TextDecoder.decodeShift("", (short) (SlotStore.loadSeed32() ^ 0x3ca1));
                            }
                        }
                        if (type == null) {
                            key = (short) (RuntimeState.initCachedValue() ^ 0xfffface0);
                            offset = (short) (RuntimeState.initCachedValue() ^ 0xffffd475);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
                                index++;
                            }
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(MixDecoder.decodeMix("",
                                        (short) (ClockSeed.nextInt() ^ 0xffff8af6), (short) (ClockSeed.nextInt() ^ 0xfffff974)));
                            }
                            // The type for this group is built by a loop that runs only after a
                            // suffix has matched.
                            if (matched) {
                                key = (short) (MersenneRandom.nextInt() ^ 0xffffde75);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                                    index++;
                                }
                                type = new String(codePoints, 0, index);
                            }
                        }
                        // Same shape as the earlier MaskDecoder.decodeXor group, with its own key
                        // and type loop.
                        if (type == null && fileUrl.toLowerCase().endsWith(MaskDecoder.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff86ec)))) {
                            key = (short) (RuntimeState.initCachedValue() ^ 0xffffadf1);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                                index++;
                            }
                            type = new String(codePoints, 0, index);
                        }
                        // The suffix and the type both come from PairDecoder helpers, with no
                        // loop.
                        if (type == null && fileUrl.toLowerCase().endsWith(PairDecoder.decodeWithPair("",
                                (short) (SlotStore.loadSeed32() ^ 0x48ef), (short) (SlotStore.loadSeed32() ^ 0x4287)))) {
                            type = PairDecoder.decodeWithStep("",
                                    (short) (MersenneRandom.nextInt() ^ 0xffffbf50), (short) (MersenneRandom.nextInt() ^ 0xffffa745));
                        }
                        // Suffix from SumDecoder, type from OffsetDecoder.
                        if (type == null && fileUrl.toLowerCase().endsWith(SumDecoder.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe588), (short) (RuntimeState.initCachedValue() ^ 0xffff941a)))) {
                            type = OffsetDecoder.decode("",
                                    (short) (SlotStore.loadSeed32() ^ 0x2dfd), (short) (SlotStore.loadSeed32() ^ 0x372b));
                        }
                        if (type == null) {
                            key = (short) (MersenneRandom.nextInt() ^ 0xfffff54b);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                                index++;
                            }
                            // Here the suffix test and the type use two separate loops with
                            // different keys.
                            if (fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index))) {
                                key = (short) (CounterSeed.nextInt() ^ 0x63c5);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                                    index++;
                                }
                                type = new String(codePoints, 0, index);
                            }
                        }
                        if (type == null) {
                            key = (short) (RandomSource.nextSeed() ^ 0x2433);
                            codePoints = new int["".length()];
                            iterator = new CodePointIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                                index++;
                            }
                            matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            if (!matched) {
                                // Three alternatives in one expression, evaluated left to right
                                // with short-circuit.
                                matched = fileUrl.toLowerCase().endsWith(TextDecoder.decodeReverse("", (short) (SlotStore.loadSeed32() ^ 0x7ffe)))
                                        || fileUrl.toLowerCase().endsWith(ShiftDecoder.decode("",
                                                (short) (RandomSource.nextSeed() ^ 0x794e), (short) (RandomSource.nextSeed() ^ 0x2abc)))
                                        || fileUrl.toLowerCase().endsWith(MixDecoder.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffffec7d)));
                            }
                            if (!matched) {
                                key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe45f);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // Same table-based shift as before: the KeyTable entry XOR
                                    // (key + index) is subtracted.
                                    codePoints[index] = codec.fromValue(codec.toValue(codePoint)
                                            - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(MaskDecoder.decodeMask("", (short) (SeedGenerator.nextInt() ^ 0x2103)));
                            }
                            if (!matched) {
                                key = (short) (SeedGenerator.nextInt() ^ 0x2231);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                key = (short) (SeedGenerator.nextInt() ^ 0x1d2e);
                                offset = (short) (SeedGenerator.nextInt() ^ 0xfb);
                                codePoints = new int["".length()];
                                iterator = new CodePointIterator("");
                                index = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codePoints[index] = codec.fromValue((index * offset ^ key) + codec.toValue(codePoint));
                                    index++;
                                }
                                matched = fileUrl.toLowerCase().endsWith(new String(codePoints, 0, index));
                            }
                            if (!matched) {
                                matched = fileUrl.toLowerCase().endsWith(XorDecoder.decode("",
                                        (short) (SeedGenerator.nextInt() ^ 0x2b95), (short) (SeedGenerator.nextInt() ^ 0x48f3)));
                            }
                            // The last suffix group; if none of its alternatives fit, type is
                            // still null when the fallback below runs.
                            if (matched) {
                                type = MixDecoder.decodeMix("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffa244), (short) (SplitMixGenerator.nextInt() ^ 0xffffe344));
                            }
                        }
                        // When no group has set a type, type becomes the empty string, and
                        // setDataAndType below reads that as a request for a type from
                        // dispatchAction.
                        if (type == null) {
                            if (!fileUrl.toLowerCase().endsWith(untypedExtension)) {
                                fileUrl.toLowerCase().endsWith(untypedAltExtension);
                            }
                            type = "";
                        }

                        // If the URL ends with untypedExtension or untypedAltExtension, the intent
                        // gets an empty type. Otherwise an empty type is replaced by the String
                        // dispatchAction returns for code 418524, and any other type is used as it
                        // is. setDataAndType sets both at once, since setData and setType each
                        // clear the other field.
                        intent.setDataAndType(openUri,
                                !fileUrl.toLowerCase().endsWith(untypedExtension) && !fileUrl.toLowerCase().endsWith(untypedAltExtension)
                                        ? "".equals(type) ? (String) dispatchAction(418524) : type : "");
                        GuardPlaceholder.check();
                        try {
                            // Uses this activity's context, so the viewer starts in the usual task
                            // stack without a new-task flag.
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e) {
                            // When no activity handles the intent, a long toast with the no-viewer
                            // message is shown instead, built with the application context.
                            KnoxToast.makeTextFromResource(MDAppEX.getAppContext(),
                                    R.string.b2b_noAttachmentViewer, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                        // finish runs whether or not a viewer started, and break keeps control
                        // away from the no-application dialog below.
                        finish();
                        break;
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        // Package not found: fall through to the no-application dialog
                    }
                    // Keeps the part after the last occurrence of the KeyDecoder separator. If the
                    // separator does not occur, lastIndexOf gives -1 and substring(0) keeps the
                    // whole URL; if it sits at index 9 of a 20-character URL, characters 10 to 19
                    // remain.
                    fileName = fileUrl.substring(fileUrl.lastIndexOf(KeyDecoder.decode("", (short) (ClockSeed.nextInt() ^ 0xfffff66f))) + 1);
                    // showDialog builds this dialog through the dialog step on first use and reads
                    // fileName then; Android reuses the built dialog on later calls, so a later
                    // fileName does not change its title.
                    showDialog(dialogNoApp);
                    break;
                }
                case 53: {
                    // Builds a directory path from a prefix, then the String that a no-argument
                    // method returns when called on the application context, then a suffix.
                    StringBuilder builder = new StringBuilder(TextDecoder.decodeMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd6c6)));
                    Context appContext = MDApp.getAppContext();
                    // The class and the method are found by name at run time; getMethod with an
                    // empty parameter array looks for a public method that takes no parameters.
                    Class<?> contextClass = Class.forName(KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff241)));
                    short key = (short) (CounterSeed.nextInt() ^ 0x5355);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(codePoints, 0, index), new Class[0]);
                    Object basePath;
                    try {
                        method.setAccessible(true);
                        basePath = method.invoke(appContext, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes the called method's own exception out through the
                        // outer handler instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    String path = builder.append((String) basePath)
                            .append(ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9a02),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffafec))).toString();
                    // When the IDevice check passes and the DownloadController instance reports
                    // mounted storage, its rootDirPath replaces the built path; && skips the
                    // storage query when the device check fails.
                    if (IDevice.isKnox2Device(MDApp.getAppContext())
                            && ((DownloadController) DownloadController.invokeStatic(309078)).isStorageMounted()) {
                        path = DownloadController.rootDirPath;
                    }

                    File directory = new File(path);
                    // An existing directory is kept; otherwise mkdirs creates it along with any
                    // missing parents. If that fails, for example because a plain file already has
                    // that path, the step returns null, so callers must handle a null path.
                    if (!directory.isDirectory() && !directory.mkdirs()) {
                        path = null;
                    }

                    result = path;
                    break;
                }
                case 54: {
                    String type = null;
                    // Only the file name part of fileUrl is used, without directories, when
                    // MimeTypeMap is asked for the extension.
                    File fileObj = new File(fileUrl);
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    String fileExt = MimeTypeMap.getFileExtensionFromUrl(fileObj.getName());
                    type = mimeTypeMap.getMimeTypeFromExtension(fileExt);

                    // An empty or unknown extension gives null from the map, and the MixDecoder
                    // type is used instead.
                    if (type == null) {
                        type = MixDecoder.decodeSimple("", (short) (SlotStore.loadSeed32() ^ 0x1a5));
                    }
                    result = type;
                    break;
                }
                case 55: {
                    // args[0] must be a non-null Integer; unboxing null throws a
                    // NullPointerException, which goes out through rethrow.
                    int progress = (Integer) args[0];

                    // Values of 0 or below are ignored, and so are updates that arrive before
                    // progressBar exists. A value of 40 moves the bar to 40, while 0 leaves the
                    // value that was set when the dialog was built.
                    if (progress > 0 && progressBar != null) {
                        progressBar.setProgress(progress);
                    }
                    break;
                }
                case 56: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Requested before super.onCreate and setContentView, because a window feature
                    // cannot be requested after content is set.
                    requestWindowFeature(Window.FEATURE_NO_TITLE);

                    // A fresh LayoutParams carries default values in every other field, and
                    // setAttributes applies all of them, so apart from the dim flag and the 0.75
                    // dim amount the window takes default attributes.
                    WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                    windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    windowParams.dimAmount = (float) 0.75;
                    getWindow().setAttributes(windowParams);

                    super.onCreate(savedInstanceState);

                    Intent intent = getIntent();
                    // Concatenation logs the launching intent through Intent.toString.
                    Log.d(logTag, PairDecoder.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff9e91)) + intent);
                    setContentView(R.layout.b2b_attachment_download);

                    // showDialog builds the progress dialog at once through the dialog step, so
                    // progressBar exists before the job is fetched and bound below.
                    showDialog(dialogProgress);

                    // The DownloadController instance from invokeStatic supplies the job through
                    // its own dispatch, and the job and handler then go to AbstractRuntimeHook's
                    // bind.
                    downloadJob = (PayloadRecord) ((DownloadController) DownloadController.invokeStatic(309078)).dispatch(12892);
                    AbstractRuntimeHook.getInstance().bind(downloadJob, handler);
                    break;
                }
                case 57: {
                    // The id arrives boxed from onCreateDialog; the switch matches it against the
                    // two dialog constants and leaves any other id to the superclass.
                    int id = (Integer) args[0];
                    Dialog dialog = null;

                    switch (id) {
                        case dialogProgress:
                            LayoutInflater inflater = LayoutInflater.from(this);

                            AlertDialog.Builder b2b_attachment;
                            b2b_attachment = new AlertDialog.Builder(this);

                            //xml Load
                            View attachmentView = inflater.inflate(R.layout.attachment_progressbar_body, null);

                            //Progress bar
                            progressBar = (ProgressBar) attachmentView.findViewById(R.id.progressbar);
                            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar));
                            progressBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_bar_bg));
                            // The bar is styled and reset to 0 before the dialog is created, so
                            // the progress step starts from an empty bar.
                            progressBar.setProgress(0);

                            b2b_attachment.setTitle(R.string.progressbar_status_loading);
                            b2b_attachment.setView(attachmentView);
                            // Both the cancel button and cancelling the dialog get listeners built
                            // with this activity.
                            b2b_attachment.setNegativeButton(R.string.progressbar_cancel, new CancelClickListener9(this));
                            b2b_attachment.setOnCancelListener(new CancelListener9(this));

                            dialog = b2b_attachment.create();
                            break;

                        case dialogNoApp:
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            // The title is fileName as it stands when the dialog is built, which
                            // is why the opening step sets it before showDialog.
                            alertDialog.setTitle(fileName);

                            alertDialog.setMessage(getString(R.string.attach_no_application));
                            // The positive, negative and cancel listeners all receive this
                            // activity.
                            alertDialog.setPositiveButton(R.string.attach_go_to_samsung_apps, new IntentClickListener(this));
                            alertDialog.setNegativeButton(R.string.softkey_cancel, new CloseDialogListener(this));
                            alertDialog.setOnCancelListener(new CancelFinishListener(this));

                            dialog = alertDialog.create();
                            break;

                        default:
                            // Ids other than the two constants get whatever the superclass
                            // returns.
                            dialog = super.onCreateDialog(id);
                            break;
                    }

                    result = dialog;
                    break;
                }
                case 58: {
                    // Both streams are closed inside one try, input first; an IOException is
                    // logged with its message, and the task and job below are still released.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    catch (IOException e) {
                        Log.e(logTag, MaskDecoder.decodeMask("", (short) (MersenneRandom.nextInt() ^ 0xffffdf02)) + e.getMessage(), e);
                    }

                    // Same cancel-and-clear as in the error-logging step, so a task that step
                    // already cleared is skipped here.
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                        downloadTask = null;
                    }

                    // The job receives two codes, the second with an argument array whose only
                    // element is null, and then the field is cleared.
                    if (downloadJob != null) {
                        downloadJob.dispatch(289722);
                        downloadJob.dispatch(360546, new Object[]{null});
                        downloadJob = null;
                    }

                    // super.onDestroy runs last, after this activity's own resources are released.
                    super.onDestroy();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Field access and actions for other classes, selected by numeric code. */
    public static Object accessField(int code, Object... args) {
        // Forwards unchanged to access.
        return access(code, args);
    }

    public static Object access(int code, Object... args) {
        Object result = null;
        // Uses the same RuntimeState divisor as dispatchAction. args[0] must be an
        // AttachmentDownloadActivity; getter cases return a field, setter cases store args[1] and
        // return null, and unmatched codes return null.
        switch (code % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 17:
                // int fields come back boxed as Integer through the Object return value.
                result = ((AttachmentDownloadActivity) args[0]).attempts;
                break;
            case 22:
                result = ((AttachmentDownloadActivity) args[0]).downloadJob;
                break;
            case 23:
                result = ((AttachmentDownloadActivity) args[0]).downloadTask;
                break;
            case 24:
                result = ((AttachmentDownloadActivity) args[0]).outputStream;
                break;
            case 25:
                result = ((AttachmentDownloadActivity) args[0]).mimeType;
                break;
            case 26:
                result = ((AttachmentDownloadActivity) args[0]).contentType;
                break;
            case 27:
                result = ((AttachmentDownloadActivity) args[0]).inputStream;
                break;
            case 28:
                result = ((AttachmentDownloadActivity) args[0]).progressBar;
                break;
            case 29:
                result = ((AttachmentDownloadActivity) args[0]).lastProgress;
                break;
            case 30:
                ((AttachmentDownloadActivity) args[0]).attempts = (Integer) args[1];
                break;
            case 31:
                ((AttachmentDownloadActivity) args[0]).downloadJob = (PayloadRecord) args[1];
                break;
            case 32:
                ((AttachmentDownloadActivity) args[0]).fileUrl = (String) args[1];
                break;
            case 37:
                ((AttachmentDownloadActivity) args[0]).downloadTask = (AttachmentDownloadTask) args[1];
                break;
            case 38:
                ((AttachmentDownloadActivity) args[0]).outputStream = (FileOutputStream) args[1];
                break;
            case 39:
                ((AttachmentDownloadActivity) args[0]).mimeType = (String) args[1];
                break;
            case 40:
                ((AttachmentDownloadActivity) args[0]).contentType = (String) args[1];
                break;
            case 41:
                ((AttachmentDownloadActivity) args[0]).inputStream = (InputStream) args[1];
                break;
            case 42:
                ((AttachmentDownloadActivity) args[0]).progressBar = (ProgressBar) args[1];
                break;
            case 43:
                ((AttachmentDownloadActivity) args[0]).lastProgress = (Integer) args[1];
                break;
            case 44:
                ((AttachmentDownloadActivity) args[0]).dispatchAction(77307);
                break;
            case 45:
                ((AttachmentDownloadActivity) args[0]).dispatchAction(399208);
                break;
            case 46:
                // The only step-running case that returns a value; the cast fails if that step
                // returns something other than a String or null.
                result = (String) ((AttachmentDownloadActivity) args[0]).dispatchAction(251135);
                break;
            case 47:
                ((AttachmentDownloadActivity) args[0]).dispatchAction(77311, ((Integer) args[1]).intValue());
                break;
            case 48:
                // logTag is static, so this case reads no argument.
                result = logTag;
                break;
            default:
                return null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casts to the type parameter T, a cast that erasure makes unchecked, so any Throwable,
        // checked ones included, is thrown without a throws clause or wrapping. The
        // RuntimeException return type only lets callers write throw rethrow(x); the method never
        // returns normally.
        throw (T) thrown;
    }
}
