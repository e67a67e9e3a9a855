package app.ui;

import android.text.TextUtils;
import android.widget.CompoundButton;

/**
 * Keeps the selection collection of ReplyRecipientAdapter in step with its checkboxes. Each
 * checkbox carries an email string as its tag: checking adds that string and unchecking removes
 * it.
 */
public class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReplyRecipientAdapter owner;

    public TagCheckListener(ReplyRecipientAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The boolean is boxed so it fits the Object varargs and is unboxed again in the handler.
        handleCheck(609052, button, Boolean.valueOf(isChecked));
    }

    public Object dispatch(int command, Object... args) {
        return handleCheck(command, args);
    }

    private Object handleCheck(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880: {
                CompoundButton button = (CompoundButton) args[0];
                boolean isChecked = ((Boolean) args[1]).booleanValue();

                // The tag must be a String or null, since any other type throws
                // ClassCastException.
                String email = (String) button.getTag();
                // Buttons whose tag is null or empty leave the selection unchanged.
                if (!TextUtils.isEmpty(email)) {
                    if (isChecked) {
                        ReplyRecipientAdapter.selectedOf(this.owner).add(email);
                    } else {
                        ReplyRecipientAdapter.selectedOf(this.owner).remove(email);
                    }
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
