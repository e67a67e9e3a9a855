/*
 * Handles a button click in two steps. It logs a button-click event tagged with the presenter's
 * section key, then passes the view's context to the presenter's bindActivity when that context is
 * a MainActivity.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ButtonClickListener2 implements View.OnClickListener {

    public final BaseCursorAdapter presenter;

    public ButtonClickListener2(BaseCursorAdapter presenter) {
        this.presenter = presenter;
    }

    public Object dispatch(int opcode, Object... args) {

        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View v) {

        // Routes the clicked view through handleClick with a fixed opcode, and the seeded modulo
        // of that opcode selects the case that runs.
        handleClick(499617, v);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 3891:
                View v = (View) args[0];
                String sectionName = this.presenter.getSectionKey();

                // A null or empty section key skips only the logging. The activity binding below
                // still runs.
                if (!TextUtils.isEmpty(sectionName)) {
                    MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                    // decodes the event name
                    short key = (short) (MaskSeed.get() ^ 0x76f4);
                    int[] codes = new int["".length()];
                    CodeStream stream = new CodeStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        CharCodec codec = CharCodec.of(code);
                        // Each code is lowered by the key XORed with its position, so the same
                        // input code gives different output at different positions.
                        codes[length] = codec.encode(codec.decode(code) - (key ^ length));
                        length++;
                    }
                    IMDLog.push_cxevent(type, new String(codes, 0, length), sectionName, "");
                }

                Context context = v.getContext();

                // Any other context type skips binding, including a ContextWrapper around an
                // activity, because instanceof checks the context object itself.
                if (context instanceof MainActivity) {
                    this.presenter.bindActivity((MainActivity) context);
                }

                break;
        }
        return null;
    }

}
