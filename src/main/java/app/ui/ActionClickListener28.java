/*
 * Forwards clicks to a MailDetailFragment, routing each opcode through handleClick, whose one
 * branch opens the note editor.
 */
package app.ui;

import android.view.View;

public class ActionClickListener28 implements View.OnClickListener {

    public final MailDetailFragment target;

    public ActionClickListener28(MailDetailFragment target) {
        this.target = target;
    }

    public Object dispatch(int opCode, Object... args) {
        return handleClick(opCode, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(229221, v);
    }

    private Object handleClick(int opCode, Object... args) {
        // Opcodes are reduced modulo a value derived from RuntimeState.initCachedValue(); only
        // remainder 3891 acts, and any other returns null.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                target.showNoteEditor();
                return null;
            }
        }
        return null;
    }
}
