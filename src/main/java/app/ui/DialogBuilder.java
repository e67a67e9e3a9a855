/*
 * An AlertDialog builder with a static factory that builds one for the Context in args[0], but
 * only when the opcode leaves a remainder of 43.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public static Object create(int opcode, Object... args) {
        if (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 43) {
            return null;
        }
        return new DialogBuilder((Context) args[0]);
    }
}
