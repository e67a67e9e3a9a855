package app.ui;

import com.lansabex.mms.ui.R;

/**
 * Status sink for a TranslateResultCallback. When status text arrives, handle asks
 * TranslateFragment's static dispatcher to show the setting_translate string for the owner's own
 * owner.
 */
public class TranslateSettingCallback implements StatusSink {

    public final TranslateResultCallback owner;

    public TranslateSettingCallback(TranslateResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void showStatus(String text) {
        handle(380579, text);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 737: {
                String message = ((String) args[0]);
                // What gets passed is the resource id R.string.setting_translate, not the message
                // text.
                TranslateFragment.dispatchStatic(116427, owner.owner, R.string.setting_translate);
                return null;
            }
            default:
                return null;
        }
    }
}
