/*
 * Watches an edit field and keeps a clear icon in step with its text through CommentActivity. All
 * three TextWatcher callbacks and the public dispatch feed one op-code switch. Only one of the two
 * branches that take a CharSequence and three ints acts on the text; the other branches only
 * unpack their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

public class ClearIconWatcher implements TextWatcher {
    /**
     * Activity that receives the icon with a visibility flag, and is queried when the text turns
     * blank.
     */
    public final CommentActivity editor;
    public final ImageView clearIcon;

    public ClearIconWatcher(CommentActivity editor, ImageView clearIcon) {
        this.editor = editor;
        this.clearIcon = clearIcon;
    }

    public Object dispatch(int op, Object... args) {
        return handleTextChange(op, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleTextChange(612696, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextChange(216927, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleTextChange(606158, s);
    }

    private Object handleTextChange(int op, Object... args) {
        // Op codes are reduced modulo a value from RuntimeState to pick a branch; unmatched codes
        // fall through to null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                Editable edited = (Editable) args[0];
                break;
            case 4473:
                CharSequence changed = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // Trimming first makes whitespace-only text count as empty, and a null
                // CharSequence is empty too; for example "  " trims to nothing and gives true.
                boolean isOriginEmpty = TextUtils.isEmpty(changed == null ? null : changed.toString().trim());
                // The flag is negated, so non-blank text passes true and blank text passes false.
                CommentActivity.forwardInstance(592468, editor, clearIcon, !isOriginEmpty);
                // The follow-up call runs only when the text is blank and both editor lookups
                // return null; any non-null result skips it.
                if (isOriginEmpty
                        && CommentActivity.forwardInstance(141768, editor) == null
                        && CommentActivity.forwardInstance(412176, editor) == null) {
                    CommentActivity.forwardInstance(386438, editor);
                }
                break;
            case 1086:
                CharSequence pendingText = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
        }
        return null;
    }
}
