/*
 * Watches text input and reports to a BoardCommentFragment whether the current text is non-blank,
 * together with an ImageView. Each TextWatcher callback boxes its arguments and passes them with a
 * key to one dispatcher. Only case 4473 does work: it trims the text, checks whether anything
 * remains, and hands that flag, the owner and the view to BoardCommentFragment.dispatchLayout. The
 * other cases only unpack their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

public class ImageVisibilityWatcher implements TextWatcher {
    public final BoardCommentFragment owner;
    public final ImageView imageView;

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchText(dispatchKey, params);
    }

    private Object dispatchText(int messageCode, Object... messageData) {
        // The key is reduced modulo a value mixed from RuntimeState.initCachedValue(), so a
        // callback's key reaches a case only through that residue.
        switch (messageCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                Editable s = (Editable) messageData[0];
                return null;
            case 1086:
                CharSequence s2 = (CharSequence) messageData[0];
                int start = ((Integer) messageData[1]).intValue();
                int count = ((Integer) messageData[2]).intValue();
                int after = ((Integer) messageData[3]).intValue();
                return null;
            case 4473:
                CharSequence s3 = (CharSequence) messageData[0];
                int start2 = ((Integer) messageData[1]).intValue();
                int before = ((Integer) messageData[2]).intValue();
                int count2 = ((Integer) messageData[3]).intValue();
                // Null text stays null, and TextUtils.isEmpty treats null as empty. So null or
                // whitespace-only input gives false, while "  a " trims to "a" and gives true.
                String text = s3 == null ? null : s3.toString();
                boolean booleanValue = !TextUtils.isEmpty(text == null ? null : text.trim());
                // The owner is passed explicitly because dispatchLayout is static. Argument order
                // is owner, view, flag.
                BoardCommentFragment.dispatchLayout(32601, this.owner, this.imageView, Boolean.valueOf(booleanValue));
                return null;
            default:
                return null;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchText(471060, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchText(519513, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        dispatchText(535340, s);
    }

    public ImageVisibilityWatcher(BoardCommentFragment boardCommentFragment, ImageView imageView) {
        this.owner = boardCommentFragment;
        this.imageView = imageView;
    }
}
