/*
 * Turns a button press on a confirmation dialog into a result on the host, then closes the dialog.
 * The click goes through handle, which logs the checkbox state and calls onActivityResult with 1
 * when the box is checked and 0 when it is not. It then cancels the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ConfirmClickListener18 implements DialogInterface.OnClickListener {

    /**
     * Receives the outcome. The constructor takes it as a lifecycle owner, but only
     * onActivityResult is called on it here.
     */
    public final ResultHost resultHost;
    /**
     * Read twice per click, once for the log and once to pick the result, so both reads see the
     * same state only if nothing toggles it in between.
     */
    public final CheckBox checkBox;

    /**
     * Lets outside code reach handle with any selector; a selector that matches no case just
     * returns null.
     */
    public Object dispatch(int methodId, Object... $args) { return handle(methodId, $args); }
    public ConfirmClickListener18(ResultHost lifecycleOwner, CheckBox checkBox) {
        this.resultHost = lifecycleOwner;
        this.checkBox = checkBox;
    }

    /**
     * Sends the dialog and the button index to handle. Which button was pressed does not affect
     * the outcome; only the checkbox does.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) { handle(113336, dialogInterface, which); }
    private Object handle(int methodId, Object... $args) {
        // The selector is reduced by a runtime key before matching.
        switch (methodId % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3890 -> {
                DialogInterface dialogInterface = (DialogInterface)$args[0];
                int which = (int)$args[1];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        PairCipher.decode("", (short) (MaskSeed.get() ^ 0xffffa75c), (short) (MaskSeed.get() ^ 0xffffdebb))
                        + checkBox.isChecked()
                        + MixCipher.decodePair("", (short) (MaskSeed.get() ^ 0xffffacb5), (short) (MaskSeed.get() ^ 0xffff866a)), 3);
                HostState state = HostState.INSTANCE;

                if (checkBox.isChecked()) {
                    // Checked gives a first argument of 1; unchecked gives 0. The second argument
                    // is always 0 and the data is null.
                    this.resultHost.onActivityResult(1, 0, null);
                } else {
                    this.resultHost.onActivityResult(0, 0, null);
                }

                // Runs after the result is delivered, so the host has its answer before the
                // dialog's cancel handling runs.
                dialogInterface.cancel();
            }
            default -> { return null; }
        }
        return null;
    }
}
