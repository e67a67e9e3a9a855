/*
 * Renames through a dialog. On click it trims the input, replaces every match of a pattern rebuilt
 * at runtime with a rebuilt replacement, and passes a non-empty result to MailboxFragment. The
 * position and tag captured at construction go along with it.
 */
package app.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

public class RenameDialogListener implements DialogInterface.OnClickListener {
    public final MailboxFragment owner;
    public final EditText input;
    public final int position;
    public final String tag;

    /**
     * position and tag are stored here and handed to the fragment unchanged.
     */
    public RenameDialogListener(MailboxFragment f, EditText t, int i, String s) {
        this.owner = f;
        this.input = t;
        this.position = i;
        this.tag = s;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // handle ignores both dialog and which, so any button this listener is attached to runs
        // the same rename path.
        handle(293600, dialog, which);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                MailboxFragment f = this.owner;
                // trim drops leading and trailing characters up to and including the space
                // character.
                String text = input.getText().toString().trim();
                // 인코딩된 문자열 복원
                short base = (short) (PatternSeed.value() ^ 0x138c);
                // Rebuilds the pattern one code point at a time through GlyphCodec, with base and
                // step derived from PatternSeed.
                short step = (short) (PatternSeed.value() ^ 0x242b);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[length] = codec.encode((length * step ^ base) + codec.decode(c));
                    length++;
                }
                // replaceAll reads the first argument as a regular expression. In the replacement,
                // $ and backslash have special meaning.
                String folderName = text
                        .replaceAll(new String(codes, 0, length),
                                TextBuilder.decodeText("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffcb40),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff92b9)));
                // Input that is empty after trimming and replacing, such as only spaces, makes no
                // call to the fragment.
                if (!TextUtils.isEmpty(folderName))
                    MailboxFragment.invoke(122493, f, folderName, this.position, this.tag);
                return null;
            }
            default:
                return null;
        }
    }
}
