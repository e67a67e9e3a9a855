/*
 * Checks the auto-reply text of an AutoReplyFragment as the user types. Each TextWatcher callback
 * is passed to handleEvent. Only the 4473 branch acts: it compares the signature field and the new
 * text against the ignored text, rejects text over 2000 bytes by restoring a stored string,
 * enables or dims the toolbar check item, and hands the accepted text back to the fragment. The
 * other branches only unpack their arguments. Fragment fields are reached through
 * AutoReplyFragment.dispatchStatic codes.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class OutOfOfficeTextWatcher implements TextWatcher {
    public final AutoReplyFragment instance;

    public OutOfOfficeTextWatcher(AutoReplyFragment instance) {
        this.instance = instance;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(200664, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(513075, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleEvent(516026, editable);
    }

    // Lets other classes reach the handlers below by event code.
    public Object dispatch(int i, Object... os) {
        return handleEvent(i, os);
    }

    private Object handleEvent(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                {
                    Editable editable = (Editable) os[0];
                    break;
                }
            case 1086:
                {
                    CharSequence s = (CharSequence) os[0];
                    ((Integer) os[1]).intValue();
                    ((Integer) os[2]).intValue();
                    ((Integer) os[3]).intValue();
                    break;
                }
            case 4473:
                {
                    CharSequence s = (CharSequence) os[0];
                    ((Integer) os[1]).intValue();
                    ((Integer) os[2]).intValue();
                    ((Integer) os[3]).intValue();
                    // The signature comes from an EditText that the fragment returns for this
                    // code.
                    String signature = ((EditText) AutoReplyFragment.dispatchStatic(354095, instance)).getText().toString();
                    short key = (short) (MersenneRandom.nextInt() ^ 0x3d68);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character code is lowered by three times the key plus its position.
                        codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + key + index));
                        index++;
                    }
                    // Text that does not count as content when checking the fields
                    String ignored = new String(codes, 0, index);
                    // A field counts as filled only if something remains after every occurrence of
                    // the ignored text is removed. Both the signature and the message must pass.
                    boolean hasSignature = signature.replace(ignored, "").length() > 0;
                    boolean hasMessage = s.toString().replace(ignored, "").length() > 0;
                    // The limit counts bytes in the platform default charset, not characters.
                    // Under UTF-8, 700 three-byte characters make 2100 bytes and are rejected,
                    // even though they are only 700 characters.
                    if (s.toString().getBytes().length > 2000) {
                        // On overflow, the user sees a toast, and an EditText from the fragment is
                        // reset to a string the fragment holds. The break then skips both the
                        // enable logic and the save call.
                        AppToast.makeText(MDAppEX.getAppContext(), R.string.setting_outof_office_reply_over, 0).show();
                        ((EditText) AutoReplyFragment.dispatchStatic(115886, instance)).setText((String) AutoReplyFragment.dispatchStatic(38631, instance));
                        break;
                    }
                    // findItem returns null if the toolbar menu lacks actionbar_main_check, which
                    // would make the calls below throw.
                    MenuItem finishItem = ((Toolbar) AutoReplyFragment.dispatchStatic(19320, instance)).getMenu().findItem(R.id.actionbar_main_check);
                    if (hasSignature && hasMessage) {
                        finishItem.setEnabled(true);
                        if (finishItem.getIcon() != null) {
                            // mutate() keeps the alpha change from reaching other users of the
                            // same drawable. An alpha of 255 is fully opaque, and 50 of 255 is
                            // about 20 percent.
                            finishItem.getIcon().mutate().setAlpha(255);
                        }
                    } else {
                        finishItem.setEnabled(false);
                        if (finishItem.getIcon() != null) {
                            finishItem.getIcon().mutate().setAlpha(50);
                        }
                    }
                    // The new text is handed back to the fragment only after it passes the length
                    // check.
                    AutoReplyFragment.dispatchStatic(231775, instance, s.toString());
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
