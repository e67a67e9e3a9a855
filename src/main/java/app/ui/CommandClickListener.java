/*
 * Click listener that, on click, fetches a TextCallback2 from the adapter using the holder's
 * owner2 and hands it a label string built by DocFileUtils.decodeLabel.
 */
package app.ui;

import android.view.View;

public class CommandClickListener implements View.OnClickListener {
    public final ScheduleApprovalHolder holder;

    public Object dispatch(int opCode, Object... args) { return sendCommand(opCode, args); }

    public final ScheduleDetailAdapter adapter;

    public CommandClickListener(ScheduleApprovalHolder holder, ScheduleDetailAdapter adapter) { this.holder = holder; this.adapter = adapter; }

    @Override
    public void onClick(View v) { sendCommand(319353, v); }

    private Object sendCommand(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // The callback is read through ScheduleDetailAdapter.accessField with a fixed
                // opcode and holder.owner2, so owner2 must be set before a click arrives.
                TextCallback2 listener = (TextCallback2) ScheduleDetailAdapter.accessField(231811, holder.owner2);
                // The label is built at click time from a key mixed with
                // RandomSource.probeIntSize(), not stored in the listener.
                listener.deliverText(DocFileUtils.decodeLabel("", (short) ((RandomSource.probeIntSize()) ^ 0xFFFFF978)));
                break;
            }
        }
        return null;
    }
}
