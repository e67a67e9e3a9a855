/*
 * Opens an attachment of the host fragment's draft in another app when its row is clicked. onClick
 * forwards the clicked View to handleAttachment, which reads the attachment index from the view's
 * tag and gives up silently for folder types other than 1, 2 and 3. For the rest it builds the
 * attachment path, asks AttachmentIcons for an extension, and maps that extension to a MIME type
 * through a long chain of case-insensitive comparisons inside the labelled block resolve. It then
 * starts an activity with an Intent carrying the path and type. Each string it compares or passes
 * is built at run time, either by a per-code-point loop keyed from a source class or by a cipher
 * helper call. One extension shows an error message through the host instead of opening anything,
 * and a failed launch is logged rather than rethrown.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * Click listener bound to one ApprovalEditFragment. Any number of rows can share one instance,
 * because the row is identified only by the tag on the clicked View, not by state kept here. The
 * instance holds nothing besides host, so each click is handled independently.
 */
public class AttachClickHandler implements View.OnClickListener {
    /**
     * Fragment that owns the draft being edited. It supplies draftItem.attachments for the lookup,
     * getResources() for the error text, and startActivity for the launch. It is final and set
     * only by the constructor.
     */
    public final ApprovalEditFragment host;

    /**
     * Generic entry point that forwards an operation code and its arguments unchanged to
     * handleAttachment and returns its result. Only a code that maps to case 3891 does any work,
     * and that case expects a View as the first argument. Every path of handleAttachment returns
     * null, so callers get null back.
     */
    public Object dispatch(int code, Object... args) {
        return handleAttachment(code, args);
    }

    /**
     * Passes the clicked view as the only argument with a fixed code. The attachment branch runs
     * only if 197031 modulo the runtime divisor in handleAttachment comes to 3891. Because the
     * dividend is positive, Java's remainder is never negative here, so negative case labels could
     * never match.
     */
    @Override
    public void onClick(View view) {
        handleAttachment(197031, view);
    }

    /**
     * Stores the fragment used for all data access and launching. Nothing is read from it here, so
     * the fragment's draft only has to be ready by the time a click arrives.
     */
    public AttachClickHandler(ApprovalEditFragment host) {
        this.host = host;
    }

    /**
     * Does all the work for both dispatch and onClick. It picks a case from the code, then turns
     * the tagged view into an attachment path and MIME type and starts a viewer. Each return shown
     * is null, whether the attachment is skipped, an error message is shown, the launch succeeds,
     * or the launch fails and is logged. The result carries no success or failure signal, so
     * callers must not test it.
     */
    private Object handleAttachment(int code, Object... args) {
        // The divisor is recomputed on every call from RuntimeState.initCachedValue() XORed with a
        // constant. Which case runs therefore depends on that value as well as on the code passed
        // in. A divisor of zero would throw ArithmeticException before any case is chosen, and a
        // remainder that matches no label drops through to the final return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Attachment-opening branch. It runs top to bottom: look up the attachment, filter by
            // type, build the path, find the extension, build the Intent action, resolve mime,
            // then launch. The mime step must finish before setDataAndType, because every path out
            // of resolve leaves mime assigned.
            case 3891:
                // The cast assumes args[0] is a View. An empty args array throws
                // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
                View v = (View) args[0];
                // The (int) cast on the Object tag unboxes an Integer. A view with no tag throws
                // NullPointerException and a tag of another type throws ClassCastException, so
                // every clickable row needs its list position set as an Integer tag.
                int idx = (int) v.getTag();
                // The index is used twice, here for folderType and below for displayName. The tag
                // must therefore stay a valid position in host.draftItem.attachments for the whole
                // click.
                int attachmentType = host.draftItem.attachments.get(idx).folderType;
                // Only attachment types 1 to 3 can be opened
                if (!(attachmentType == 1
                        || attachmentType == 2 || attachmentType == 3)) {

                    // Leaves without showing a message or building an Intent. A click on any other
                    // folder type does nothing visible.
                    return null;
                }
                // The attachment's displayName is used as the base of the location handed to the
                // viewer. It must be non-null, because startsWith is called on it next.
                String path = host.draftItem.attachments.get(idx).displayName;
                String prefix;
                {
                    // The (short) cast keeps only the low 16 bits of the XOR. For example, an int
                    // of 0x12345 becomes 0x2345, which is 9029. Later sums such as key + n + step
                    // are done in int arithmetic, so they are not cut back to 16 bits.
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff25c);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc8fd);
                    // The array gets one slot per char of the source literal, and the loop fills
                    // one slot per value the reader yields. n counts the filled slots, and new
                    // String(codes, 0, n) reads only those.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Each output value is the codec's code for the input plus key, step and
                        // the position n. With key 10, step 2 and n 3, for example, 15 is added
                        // before fromCode maps the value back. Because n is added, equal input
                        // characters at different positions give different outputs.
                        codes[n] = codec.fromCode(key + n + codec.toCode(cp) + step);
                        n++;
                    }
                    // The String(int[], int, int) constructor treats the values as Unicode code
                    // points and throws IllegalArgumentException if one of them is not a valid
                    // code point.
                    prefix = new String(codes, 0, n);
                }
                // Adds the prefix only when the path lacks it, so a path that already carries it
                // is not doubled. With a prefix "p:", for instance, "a" becomes "p:a" while "p:a"
                // stays as it is.
                if (!path.startsWith(prefix)) {
                    path = prefix + path;
                }

                // The value returned by AttachmentIcons.dispatch is cast to String and compared in
                // every test below. A non-String result throws ClassCastException here. A null
                // result throws NullPointerException at the first equalsIgnoreCase call.
                String ex = (String) AttachmentIcons.dispatch(515043, path);

                String action;
                {
                    // This key comes from SeedSource rather than RuntimeState. Each string in this
                    // method uses its own source class and XOR constant, so changing one key
                    // affects only the string built from it.
                    short key = (short) (SeedSource.value() ^ 0x7ae6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        // Subtracts key XOR position. With key 6 and n 3, for example, 6 ^ 3 = 5
                        // is taken off the code before conversion.
                        codes[n] = codec.fromCode(codec.toCode(cp) - (key ^ n));
                        n++;
                    }
                    action = new String(codes, 0, n);
                }
                // The Intent is built before the MIME type is known. On the early return for the
                // error-message extension it is simply dropped unused.
                Intent intent = new Intent(action);

                // Pick the MIME type that matches the attachment's extension
                String mime;
                // A scratch variable reused by each comparison step. Every step overwrites it
                // before comparing, so its value is only meaningful between its assignment and the
                // test that follows.
                String candidate;
                // Each way out of this block either assigns mime and uses break resolve, leaves
                // after an assignment in an else branch, or returns. That is why mime is
                // definitely assigned by the time setDataAndType runs. Adding a branch that breaks
                // out without assigning mime would no longer compile.
                resolve:
                {
                    // The first extension tested. Case-insensitive matching means differently
                    // cased extensions get the same MIME type.
                    if (ex.equalsIgnoreCase(StringCipher.decode("", (short) (MaskSource.value() ^ 0xffffef4f)))) {
                        short key = (short) (SeedSource.value() ^ 0x62d3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.forChar(cp);
                            // Subtracts key plus position, so with key 20 and n 2 the value 22 is
                            // taken off each code.
                            codes[n] = codec.fromCode(codec.toCode(cp) - (key + n));
                            n++;
                        }
                        mime = new String(codes, 0, n);
                    } else {
                        // Extension for which nothing is opened. A message from the string
                        // resource attach_local_zip_error is passed on through the host instead.
                        if (ex.equalsIgnoreCase(StringCipher.decodeShifted("", (short) (OffsetSource.value() ^ 0xffffc635)))) {
                            // The inner accessor call gets a View from the host, and the outer
                            // call passes that View together with the resolved message. The
                            // message is read from resources at click time, so it follows the
                            // current locale.
                            ApprovalEditFragment.dispatchAccessor(309302, host, (View) ApprovalEditFragment.dispatchAccessor(438061, host),
                                    host.getResources().getString(R.string.attach_local_zip_error));
                            // Returns before LaunchHook.prepare and startActivity, so for this
                            // extension no external app is asked to open the file.
                            return null;
                        }
                        {
                            // Both key and step come from OffsetSource with different XOR
                            // constants, so they differ whenever those constants differ in their
                            // low 16 bits.
                            short key = (short) (OffsetSource.value() ^ 0xffffeb89);
                            short step = (short) (OffsetSource.value() ^ 0xfffff02c);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.forChar(cp);
                                // Java binds * before ^, so this subtracts (n * step) ^ key. With
                                // step 3, key 5 and n 1, for example, 3 ^ 5 = 6 is subtracted.
                                codes[n] = codec.fromCode(codec.toCode(cp) - (n * step ^ key));
                                n++;
                            }
                            candidate = new String(codes, 0, n);
                        }
                        // When ex equals this candidate or the LabelCipher result, control skips
                        // to the else at the bottom of the block, where mime comes from
                        // ValueCipher.decodeShifted with the PadSource keys. Otherwise testing
                        // goes deeper.
                        if (!ex.equalsIgnoreCase(candidate)
                                && !ex.equalsIgnoreCase(LabelCipher.decode("", (short) (OffsetSource.value() ^ 0xffff84da)))) {
                            {
                                short key = (short) (ShiftSource.value() ^ 0xffffdc36);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    CharCodec codec = CharCodec.forChar(cp);
                                    // Additive operators bind tighter than ^, so the value
                                    // subtracted is KEYS[n % KEYS.length] ^ (key + n). The table
                                    // index wraps around: with a 4-entry table, position 5 reads
                                    // entry 1.
                                    codes[n] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                                    n++;
                                }
                                candidate = new String(codes, 0, n);
                            }
                            // A match on this candidate or on the TokenCipher result takes the
                            // matching else near the end, which assigns mime from
                            // ValueCipher.decode with the SaltSource keys 0x714d and 0x6b87.
                            if (!ex.equalsIgnoreCase(candidate)
                                    && !ex.equalsIgnoreCase(TokenCipher.decode("", (short) (SaltSource.value() ^ 0x74c5)))) {
                                {
                                    short key = (short) (PadSource.value() ^ 0xf0a);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        CharCodec codec = CharCodec.forChar(cp);
                                        codes[n] = codec.fromCode(key + n + codec.toCode(cp));
                                        n++;
                                    }
                                    candidate = new String(codes, 0, n);
                                }
                                // A match here also ends in the else that calls ValueCipher.decode
                                // with the SaltSource keys 0x714d and 0x6b87.
                                if (!ex.equalsIgnoreCase(candidate)) {
                                    {
                                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9d59);
                                        short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff0a7);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int n = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            CharCodec codec = CharCodec.forChar(cp);
                                            codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(cp));
                                            n++;
                                        }
                                        candidate = new String(codes, 0, n);
                                    }
                                    // A match on the candidate just built takes the else that
                                    // calls ValueCipher.decode with the same SaltSource keys as
                                    // the two previous else branches.
                                    if (!ex.equalsIgnoreCase(candidate)) {
                                        {
                                            short key = (short) (SaltSource.value() ^ 0x912);
                                            short step = (short) (SaltSource.value() ^ 0x1770);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                CharCodec codec = CharCodec.forChar(cp);
                                                // Subtracts key plus position and then step. With
                                                // key 4, step 1 and n 2, for example, 7 comes off in
                                                // total.
                                                codes[n] = codec.fromCode(codec.toCode(cp) - (key + n) - step);
                                                n++;
                                            }
                                            candidate = new String(codes, 0, n);
                                        }
                                        // A match on this candidate skips the nested tests and
                                        // goes straight to the loop after this if, which assigns
                                        // mime using the TweakSource key XORed with 0x7b18.
                                        if (!ex.equalsIgnoreCase(candidate)) {
                                            {
                                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff80ae);
                                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffff94d9);
                                                int[] codes = new int["".length()];
                                                CodePointReader reader = new CodePointReader("");
                                                int n = 0;
                                                while (reader.hasNext()) {
                                                    int cp = reader.next();
                                                    CharCodec codec = CharCodec.forChar(cp);
                                                    int value = codec.toCode(cp);
                                                    // Because of precedence, the table entry is XORed
                                                    // with key + key + n * step as one sum, and the
                                                    // result is then added to value.
                                                    codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length]
                                                            ^ key + key + n * step) + value);
                                                    n++;
                                                }
                                                candidate = new String(codes, 0, n);
                                            }
                                            // A match on this candidate or on the
                                            // TokenCipher.decodeShifted result also skips the
                                            // nested tests and falls through to the TweakSource
                                            // loop after the enclosing if.
                                            if (!ex.equalsIgnoreCase(candidate)
                                                    && !ex.equalsIgnoreCase(TokenCipher.decodeShifted("", (short) (OffsetSource.value() ^ 0xffff970d)))) {
                                                {
                                                    short key = (short) (OffsetSource.value() ^ 0xffffe17f);
                                                    int[] codes = new int["".length()];
                                                    CodePointReader reader = new CodePointReader("");
                                                    int n = 0;
                                                    while (reader.hasNext()) {
                                                        int cp = reader.next();
                                                        CharCodec codec = CharCodec.forChar(cp);
                                                        // Subtracts three times key plus position. With key
                                                        // 2 and n 1, for example, 7 is subtracted.
                                                        codes[n] = codec.fromCode(codec.toCode(cp) - (key + key + key + n));
                                                        n++;
                                                    }
                                                    candidate = new String(codes, 0, n);
                                                }
                                                // The only match inside this block that gives mime
                                                // from ValueCipher.decode with the TweakSource keys.
                                                // It leaves resolve at once.
                                                if (ex.equalsIgnoreCase(candidate)) {
                                                    mime = ValueCipher.decode("",
                                                            (short) (TweakSource.value() ^ 0x3690),
                                                            (short) (TweakSource.value() ^ 0x7f73));
                                                    // Jumps past all the remaining comparisons to
                                                    // setDataAndType.
                                                    break resolve;
                                                }
                                                {
                                                    short key = (short) (OffsetSource.value() ^ 0xffffa34c);
                                                    short step = (short) (OffsetSource.value() ^ 0xffffe25c);
                                                    int[] codes = new int["".length()];
                                                    CodePointReader reader = new CodePointReader("");
                                                    int n = 0;
                                                    while (reader.hasNext()) {
                                                        int cp = reader.next();
                                                        CharCodec codec = CharCodec.forChar(cp);
                                                        // Subtracts key plus position and then adds step
                                                        // back, so with key 5, step 2 and n 0 the net change
                                                        // is minus 3.
                                                        codes[n] = codec.fromCode(codec.toCode(cp) - (key + n) + step);
                                                        n++;
                                                    }
                                                    candidate = new String(codes, 0, n);
                                                }
                                                // A match on this candidate skips the whole nested
                                                // section and reaches the TokenCipher.decodeShifted
                                                // assignment just before the block closes.
                                                if (!ex.equalsIgnoreCase(candidate)) {
                                                    {
                                                        short key = (short) (ShiftSource.value() ^ 0xffffc5dc);
                                                        short step = (short) (ShiftSource.value() ^ 0xffffb491);
                                                        int[] codes = new int["".length()];
                                                        CodePointReader reader = new CodePointReader("");
                                                        int n = 0;
                                                        while (reader.hasNext()) {
                                                            int cp = reader.next();
                                                            CharCodec codec = CharCodec.forChar(cp);
                                                            // Adds key plus position and subtracts step. With
                                                            // key 5, step 2 and n 1 the net change is plus 4.
                                                            codes[n] = codec.fromCode(key + n + codec.toCode(cp) - step);
                                                            n++;
                                                        }
                                                        candidate = new String(codes, 0, n);
                                                    }
                                                    // A match on this candidate also skips the nested
                                                    // section and ends with the
                                                    // TokenCipher.decodeShifted assignment.
                                                    if (!ex.equalsIgnoreCase(candidate)) {
                                                        // If ex equals the TypeCipher result, mime comes
                                                        // from the SaltSource loop below and resolve is left
                                                        // immediately.
                                                        if (ex.equalsIgnoreCase(TypeCipher.decode("",
                                                                (short) (TweakSource.value() ^ 0x5efb),
                                                                (short) (TweakSource.value() ^ 0x53d)))) {
                                                            short key = (short) (SaltSource.value() ^ 0x55f6);
                                                            int[] codes = new int["".length()];
                                                            CodePointReader reader = new CodePointReader("");
                                                            int n = 0;
                                                            while (reader.hasNext()) {
                                                                int cp = reader.next();
                                                                CharCodec codec = CharCodec.forChar(cp);
                                                                codes[n] = codec.fromCode(codec.toCode(cp) - (key ^ n));
                                                                n++;
                                                            }
                                                            mime = new String(codes, 0, n);
                                                            // Leaves before the fallback assignment that
                                                            // follows, so the value just built is kept.
                                                            break resolve;
                                                        }
                                                        // Evaluated before the fallback is assigned. The
                                                        // order makes no difference to the result, because
                                                        // the comparison does not depend on mime.
                                                        boolean matchesFirst = ex.equalsIgnoreCase(StringCipher.decode("",
                                                                (short) (MaskSource.value() ^ 0xffffc8d2)));
                                                        // Fallback type when no extension below matches
                                                        mime = KeyTable.decode("",
                                                                (short) (RuntimeState.initCachedValue() ^ 0xffffbbb7));
                                                        if (!matchesFirst
                                                                && !ex.equalsIgnoreCase(StringCipher.decodeShifted("",
                                                                (short) (TweakSource.value() ^ 0x6b4a)))
                                                                && !ex.equalsIgnoreCase(PathCipher.decode("",
                                                                (short) (RuntimeState.initCachedValue() ^ 0xffffe79b),
                                                                (short) (RuntimeState.initCachedValue() ^ 0xffffe5a3)))) {
                                                            {
                                                                short key = (short) (TweakSource.value() ^ 0x4ffa);
                                                                int[] codes = new int["".length()];
                                                                CodePointReader reader = new CodePointReader("");
                                                                int n = 0;
                                                                while (reader.hasNext()) {
                                                                    int cp = reader.next();
                                                                    CharCodec codec = CharCodec.forChar(cp);
                                                                    codes[n] = codec.fromCode(key + key + key + n + codec.toCode(cp));
                                                                    n++;
                                                                }
                                                                candidate = new String(codes, 0, n);
                                                            }
                                                            // The candidate built here is one of those whose
                                                            // match leaves the fallback in place.
                                                            if (!ex.equalsIgnoreCase(candidate)) {
                                                                {
                                                                    short key = (short) (ShiftSource.value() ^ 0xffffd6e0);
                                                                    int[] codes = new int["".length()];
                                                                    CodePointReader reader = new CodePointReader("");
                                                                    int n = 0;
                                                                    while (reader.hasNext()) {
                                                                        int cp = reader.next();
                                                                        CharCodec codec = CharCodec.forChar(cp);
                                                                        codes[n] = codec.fromCode(codec.toCode(cp)
                                                                                - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                                                                        n++;
                                                                    }
                                                                    candidate = new String(codes, 0, n);
                                                                }
                                                                if (!ex.equalsIgnoreCase(candidate)) {
                                                                    // A match on either the TokenCipher or the
                                                                    // StringCipher.decodeMasked result takes the else
                                                                    // branch, which builds mime with the OffsetSource
                                                                    // key, step and table loop.
                                                                    if (!ex.equalsIgnoreCase(TokenCipher.decode("",
                                                                            (short) (SaltSource.value() ^ 0x2807)))
                                                                            && !ex.equalsIgnoreCase(StringCipher.decodeMasked("",
                                                                            (short) (RuntimeState.initCachedValue() ^ 0xffffdd74)))) {
                                                                        // Checked first in this group. A match gives the
                                                                        // MediaCipher result as mime, and no later
                                                                        // comparison runs for it.
                                                                        if (ex.equalsIgnoreCase(FormatCipher.decode("",
                                                                                (short) (SeedSource.value() ^ 0x1066),
                                                                                (short) (SeedSource.value() ^ 0x4a63)))) {
                                                                            // Takes two keys from TweakSource. Like every helper
                                                                            // call here, it builds its result from the empty
                                                                            // literal and those keys.
                                                                            mime = MediaCipher.decode("",
                                                                                    (short) (TweakSource.value() ^ 0x4f3b),
                                                                                    (short) (TweakSource.value() ^ 0x650b));
                                                                        } else if (ex.equalsIgnoreCase(LabelCipher.decode("",
                                                                                (short) (OffsetSource.value() ^ 0xffffeff6),
                                                                                (short) (OffsetSource.value() ^ 0xffffca3d)))) {
                                                                            // Reached only when ex equals the LabelCipher result
                                                                            // just tested, and gives mime from a SaltSource
                                                                            // loop.
                                                                            short key = (short) (SaltSource.value() ^ 0xe52);
                                                                            int[] codes = new int["".length()];
                                                                            CodePointReader reader = new CodePointReader("");
                                                                            int n = 0;
                                                                            while (reader.hasNext()) {
                                                                                int cp = reader.next();
                                                                                CharCodec codec = CharCodec.forChar(cp);
                                                                                // Adds twice key plus position. With key 3 and n 1,
                                                                                // for example, 7 is added.
                                                                                codes[n] = codec.fromCode(key + key + n + codec.toCode(cp));
                                                                                n++;
                                                                            }
                                                                            mime = new String(codes, 0, n);
                                                                        } else {
                                                                            {
                                                                                // Builds the next candidate. Its match is the only
                                                                                // one in this group that gives mime from
                                                                                // ValueCipher.decode with MaskSource keys.
                                                                                short key = (short) (TweakSource.value() ^ 0xe5f);
                                                                                int[] codes = new int["".length()];
                                                                                CodePointReader reader = new CodePointReader("");
                                                                                int n = 0;
                                                                                while (reader.hasNext()) {
                                                                                    int cp = reader.next();
                                                                                    CharCodec codec = CharCodec.forChar(cp);
                                                                                    codes[n] = codec.fromCode(codec.toCode(cp)
                                                                                            - (key + key + key + n));
                                                                                    n++;
                                                                                }
                                                                                candidate = new String(codes, 0, n);
                                                                            }
                                                                            // A match assigns mime and leaves by the natural end
                                                                            // of these nested if/else branches, reaching break
                                                                            // resolve without an explicit jump.
                                                                            if (ex.equalsIgnoreCase(candidate)) {
                                                                                // Uses MaskSource keys. Those keys are not used by
                                                                                // the ValueCipher calls in the else branches further
                                                                                // down, so the result can differ from theirs.
                                                                                mime = ValueCipher.decode("",
                                                                                        (short) (MaskSource.value() ^ 0xffff896b),
                                                                                        (short) (MaskSource.value() ^ 0xffffa07d));
                                                                            } else {
                                                                                {
                                                                                    // Builds the first of a run of candidates. Matching
                                                                                    // any one of them ends the run and drops to the
                                                                                    // RuntimeState loop that follows it.
                                                                                    short key = (short) (ShiftSource.value() ^ 0xffff9fb5);
                                                                                    short step = (short) (ShiftSource.value() ^ 0xffffadbb);
                                                                                    int[] codes = new int["".length()];
                                                                                    CodePointReader reader = new CodePointReader("");
                                                                                    int n = 0;
                                                                                    while (reader.hasNext()) {
                                                                                        int cp = reader.next();
                                                                                        CharCodec codec = CharCodec.forChar(cp);
                                                                                        codes[n] = codec.fromCode(codec.toCode(cp) - (key + n) + step);
                                                                                        n++;
                                                                                    }
                                                                                    candidate = new String(codes, 0, n);
                                                                                }
                                                                                // This is where the run of nested tests begins. Each
                                                                                // level builds a new candidate, and a match at any
                                                                                // level leaves the nest early.
                                                                                if (!ex.equalsIgnoreCase(candidate)) {
                                                                                    {
                                                                                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffb210);
                                                                                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb63e);
                                                                                        int[] codes = new int["".length()];
                                                                                        CodePointReader reader = new CodePointReader("");
                                                                                        int n = 0;
                                                                                        while (reader.hasNext()) {
                                                                                            int cp = reader.next();
                                                                                            CharCodec codec = CharCodec.forChar(cp);
                                                                                            codes[n] = codec.fromCode(key + n + codec.toCode(cp) - step);
                                                                                            n++;
                                                                                        }
                                                                                        candidate = new String(codes, 0, n);
                                                                                    }
                                                                                    // A match here also leaves the nest and takes the
                                                                                    // RuntimeState-keyed mime below.
                                                                                    if (!ex.equalsIgnoreCase(candidate)) {
                                                                                        {
                                                                                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffec63);
                                                                                            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe81d);
                                                                                            int[] codes = new int["".length()];
                                                                                            CodePointReader reader = new CodePointReader("");
                                                                                            int n = 0;
                                                                                            while (reader.hasNext()) {
                                                                                                int cp = reader.next();
                                                                                                CharCodec codec = CharCodec.forChar(cp);
                                                                                                // Adds key, position and step together, the same
                                                                                                // form as the prefix loop near the top.
                                                                                                codes[n] = codec.fromCode(key + n + codec.toCode(cp) + step);
                                                                                                n++;
                                                                                            }
                                                                                            candidate = new String(codes, 0, n);
                                                                                        }
                                                                                        // Another stop in the run. Matching this candidate
                                                                                        // gives the same result as matching the earlier
                                                                                        // ones.
                                                                                        if (!ex.equalsIgnoreCase(candidate)) {
                                                                                            {
                                                                                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8408);
                                                                                                int[] codes = new int["".length()];
                                                                                                CodePointReader reader = new CodePointReader("");
                                                                                                int n = 0;
                                                                                                while (reader.hasNext()) {
                                                                                                    int cp = reader.next();
                                                                                                    CharCodec codec = CharCodec.forChar(cp);
                                                                                                    // Subtracts key XOR position, the same form as the
                                                                                                    // action loop.
                                                                                                    codes[n] = codec.fromCode(codec.toCode(cp) - (key ^ n));
                                                                                                    n++;
                                                                                                }
                                                                                                candidate = new String(codes, 0, n);
                                                                                            }
                                                                                            // Continues the run. A match on the candidate from
                                                                                            // the XOR loop drops to the shared RuntimeState
                                                                                            // mime.
                                                                                            if (!ex.equalsIgnoreCase(candidate)) {
                                                                                                {
                                                                                                    short key = (short) (PadSource.value() ^ 0x373d);
                                                                                                    int[] codes = new int["".length()];
                                                                                                    CodePointReader reader = new CodePointReader("");
                                                                                                    int n = 0;
                                                                                                    while (reader.hasNext()) {
                                                                                                        int cp = reader.next();
                                                                                                        CharCodec codec = CharCodec.forChar(cp);
                                                                                                        // Adds key XOR position. With key 6 and n 3, for
                                                                                                        // example, 5 is added.
                                                                                                        codes[n] = codec.fromCode((key ^ n) + codec.toCode(cp));
                                                                                                        n++;
                                                                                                    }
                                                                                                    candidate = new String(codes, 0, n);
                                                                                                }
                                                                                                // Still part of the run. Each further level costs
                                                                                                // one more loop, so a lookup for an extension deep
                                                                                                // in the chain builds many strings before it finds a
                                                                                                // match.
                                                                                                if (!ex.equalsIgnoreCase(candidate)) {
                                                                                                    {
                                                                                                        short key = (short) (TweakSource.value() ^ 0x694b);
                                                                                                        int[] codes = new int["".length()];
                                                                                                        CodePointReader reader = new CodePointReader("");
                                                                                                        int n = 0;
                                                                                                        while (reader.hasNext()) {
                                                                                                            int cp = reader.next();
                                                                                                            CharCodec codec = CharCodec.forChar(cp);
                                                                                                            codes[n] = codec.fromCode(codec.toCode(cp) - (key + n));
                                                                                                            n++;
                                                                                                        }
                                                                                                        candidate = new String(codes, 0, n);
                                                                                                    }
                                                                                                    // Ex equal to either this candidate or the
                                                                                                    // StringCipher.decodeShifted result leaves the run
                                                                                                    // for the shared RuntimeState mime.
                                                                                                    if (!ex.equalsIgnoreCase(candidate)
                                                                                                            && !ex.equalsIgnoreCase(StringCipher.decodeShifted("",
                                                                                                            (short) (PadSource.value() ^ 0x6e7)))) {
                                                                                                        {
                                                                                                            short key = (short) (TweakSource.value() ^ 0x3c52);
                                                                                                            short step = (short) (TweakSource.value() ^ 0x54a1);
                                                                                                            int[] codes = new int["".length()];
                                                                                                            CodePointReader reader = new CodePointReader("");
                                                                                                            int n = 0;
                                                                                                            while (reader.hasNext()) {
                                                                                                                int cp = reader.next();
                                                                                                                CharCodec codec = CharCodec.forChar(cp);
                                                                                                                codes[n] = codec.fromCode(codec.toCode(cp)
                                                                                                                        - (n * step ^ key));
                                                                                                                n++;
                                                                                                            }
                                                                                                            candidate = new String(codes, 0, n);
                                                                                                        }
                                                                                                        // The last two values in the run. Only an extension
                                                                                                        // that matches none of the earlier candidates
                                                                                                        // reaches the three tests inside this if.
                                                                                                        if (!ex.equalsIgnoreCase(candidate)
                                                                                                                && !ex.equalsIgnoreCase(LabelCipher.decode("",
                                                                                                                (short) (ShiftSource.value() ^ 0xffffba5c)))) {
                                                                                                            if (!ex.equalsIgnoreCase(ValueCipher.decode("",
                                                                                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc3e1)))
                                                                                                                    && !ex.equalsIgnoreCase(TokenCipher.decode("",
                                                                                                                    (short) (MaskSource.value() ^ 0xffffa381)))
                                                                                                                    && !ex.equalsIgnoreCase(StringCipher.decodeMasked("",
                                                                                                                    (short) (OffsetSource.value() ^ 0xffff85ef)))) {
                                                                                                                // Exits without touching mime, so the fallback value
                                                                                                                // reaches the Intent.
                                                                                                                break resolve;
                                                                                                            }
                                                                                                            // Gives mime for any of the three values tested just
                                                                                                            // above.
                                                                                                            mime = FormatCipher.decode("",
                                                                                                                    (short) (SaltSource.value() ^ 0x7455),
                                                                                                                    (short) (SaltSource.value() ^ 0x4496));
                                                                                                            break resolve;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe41c);
                                                                                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffbfe2);
                                                                                int[] codes = new int["".length()];
                                                                                CodePointReader reader = new CodePointReader("");
                                                                                int n = 0;
                                                                                while (reader.hasNext()) {
                                                                                    int cp = reader.next();
                                                                                    CharCodec codec = CharCodec.forChar(cp);
                                                                                    codes[n] = codec.fromCode(codec.toCode(cp) - (key + n) - step);
                                                                                    n++;
                                                                                }
                                                                                mime = new String(codes, 0, n);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        short key = (short) (OffsetSource.value() ^ 0xffffae0c);
                                                                        short step = (short) (OffsetSource.value() ^ 0xffff801c);
                                                                        int[] codes = new int["".length()];
                                                                        CodePointReader reader = new CodePointReader("");
                                                                        int n = 0;
                                                                        while (reader.hasNext()) {
                                                                            int cp = reader.next();
                                                                            CharCodec codec = CharCodec.forChar(cp);
                                                                            int value = codec.toCode(cp);
                                                                            codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length]
                                                                                    ^ key + key + n * step) + value);
                                                                            n++;
                                                                        }
                                                                        mime = new String(codes, 0, n);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        break resolve;
                                                    }
                                                }
                                                mime = TokenCipher.decodeShifted("",
                                                        (short) (OffsetSource.value() ^ 0xffff9813));
                                                break resolve;
                                            }
                                        }
                                        short key = (short) (TweakSource.value() ^ 0x7b18);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int n = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            CharCodec codec = CharCodec.forChar(cp);
                                            codes[n] = codec.fromCode(codec.toCode(cp) - (key + key + key + n));
                                            n++;
                                        }
                                        mime = new String(codes, 0, n);
                                    } else {
                                        // Same call and arguments as the two else branches below
                                        // it, so ex values matched at three different levels share
                                        // one MIME type.
                                        mime = ValueCipher.decode("",
                                                (short) (SaltSource.value() ^ 0x714d), (short) (SaltSource.value() ^ 0x6b87));
                                    }
                                } else {
                                    // Same call as the else branches above and below.
                                    mime = ValueCipher.decode("",
                                            (short) (SaltSource.value() ^ 0x714d), (short) (SaltSource.value() ^ 0x6b87));
                                }
                            } else {
                                // Same call again, shared with the else branches above.
                                mime = ValueCipher.decode("",
                                        (short) (SaltSource.value() ^ 0x714d), (short) (SaltSource.value() ^ 0x6b87));
                            }
                        } else {
                            mime = ValueCipher.decodeShifted("",
                                    (short) (PadSource.value() ^ 0x5404), (short) (PadSource.value() ^ 0x4eb1));
                        }
                    }
                }

                // Uri.parse does not check the path, so any value reaches the Intent.
                // setDataAndType sets the data and the type together, and mime must be set this
                // way because Intent.setType alone would clear the data.
                intent.setDataAndType(Uri.parse(path), mime);
                // Runs after the Intent is fully built and before the launch. Because it sits
                // outside the try, an exception thrown by prepare propagates to the caller instead
                // of being logged.
                LaunchHook.prepare();
                // The try covers only the launch, so problems in the lookup, path or type steps
                // above still propagate.
                try {
                    // Started from the fragment, so the viewer app opens on top of the host's
                    // activity. With no app able to handle the action and type, Android throws
                    // ActivityNotFoundException, which the catch below handles.
                    host.startActivity(intent);
                    return null;
                } catch (Exception e) {
                    short key = (short) (SeedSource.value() ^ 0x59cd);
                    short step = (short) (SeedSource.value() ^ 0x6fde);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forChar(cp);
                        codes[n] = codec.fromCode(key + n + codec.toCode(cp) - step);
                        n++;
                    }
                    // A log prefix built the same way as the other strings, just before it is
                    // used.
                    String messagePrefix = new String(codes, 0, n);
                    // Logs at level 5 under the app's global tag. If getMessage() returns null,
                    // string concatenation appends the text "null".
                    IMDLog.push(MDApp.GLOBAL_TAG, messagePrefix + e.getMessage(), 5);
                }
        }
        // Reached after the failure log and for any operation code whose remainder is not 3891,
        // giving null in both cases.
        return null;
    }
}
