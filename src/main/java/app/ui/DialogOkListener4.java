/*
 * Dialog button listener that copies the current filter flags from the adapters of the
 * controller's two lists into the controller. It logs the combined flags and then asks the
 * controller to apply them for the stored index and mode.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class DialogOkListener4 implements DialogInterface.OnClickListener {
    public final AiSummaryController controller;
    /**
     * index and mode are fixed when the listener is built and passed unchanged to the controller
     * on click.
     */
    public final int index;
    public final int mode;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(467426, dialog, which);
    }

    public DialogOkListener4(AiSummaryController controller, int index, int mode) {
        this.controller = controller;
        this.index = index;
        this.mode = mode;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) obj[0];
                    ((Integer) obj[1]).intValue();
                    // If a list has no adapter, the controller keeps its previous flags for that
                    // list rather than being cleared.
                    SummaryStyleFilterAdapter generalAdapter = (SummaryStyleFilterAdapter) this.controller.generalList.getAdapter();
                    if (generalAdapter != null) {
                        this.controller.generalFilterState = generalAdapter.getFilterFlags();
                    }
                    AiSummaryFilterAdapter categoryAdapter = (AiSummaryFilterAdapter) this.controller.categoryList.getAdapter();
                    if (categoryAdapter != null) {
                        this.controller.categoryFilterState = categoryAdapter.getFilterFlags();
                    }
                    String tag = MDAppEX.GLOBAL_TAG;
                    short key = (short) (CipherSeed.value() ^ 0x56e3);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    String prefix = new String(chars, 0, length);
                    // The two flag sets are OR-ed for the log, so the logged value shows every bit
                    // set in either set. Example: 0b01 and 0b10 log as 3.
                    IMDLog.push(tag, new StringBuilder(prefix).append(this.controller.generalFilterState | this.controller.categoryFilterState).toString(), 3);
                    // This runs only after both states are stored, so the controller acts on the
                    // new filter values.
                    this.controller.dispatch(392759, index, mode);
                    return null;
                }
            default:
                return null;
        }
    }
}
