package app.ui;

import android.widget.CompoundButton;

public class CheckChangeListener8 implements CompoundButton.OnCheckedChangeListener {
    public final SpamBlockController owner;

    public CheckChangeListener8(SpamBlockController owner) {
        this.owner = owner;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(184144, buttonView, isChecked);
    }

    private Object handle(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3880: {
                boolean isChecked = (boolean) args[1];
                SpamBlockController.invokeStatic(585861, owner, isChecked);
                return null;
            }

            default:
                return null;
        }
    }
}
