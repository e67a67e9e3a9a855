/*
 * Click listener holding a ScheduleApprovalHolder and a ScheduleDetailAdapter; each click passes a
 * fixed code to process. The handled case fetches a TextCallback2 through ScheduleDetailAdapter's
 * static dispatch, using the owner's owner2 field, and delivers a decoded string to it; any other
 * code returns null.
 */
package app.ui;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final ScheduleApprovalHolder owner;
    public final ScheduleDetailAdapter item;

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    @Override
    public void onClick(View v) {
        process(42519, v);
    }

    public DeleteClickListener(ScheduleApprovalHolder owner, ScheduleDetailAdapter item) {
        this.owner = owner;
        this.item = item;
    }

    private Object process(int what, Object... args) {
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 3891: {
                View v = (View) args[0];
                ((TextCallback2) ScheduleDetailAdapter.dispatch(231811, owner.owner2))
                        .deliverText(StringCipher.decode("", (short) (CipherSeed.value() ^ 0x795a),
                                (short) (CipherSeed.value() ^ 0x47bb)));
                return null;
            }
            default:
                return null;
        }
    }
}
