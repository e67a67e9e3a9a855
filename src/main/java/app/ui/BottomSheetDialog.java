/*
 * Dialog shown as a sheet anchored to the bottom of the screen, in a full-size window with a
 * transparent decor and no padding. Lifecycle callbacks and outside dispatch calls all enter
 * handleDialogCall, which picks its branch from the remainder of the operation code by a modulus
 * derived from DispatchKey. Its branches set button labels, forward onCreate to Dialog, and
 * restyle the window on start.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(
            Context context
    ) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleDialogCall(231772, savedInstanceState);
    }

    @Override
    public void onStart() {
        handleDialogCall(321905);
    }

    public Object dispatch(int op, Object... args) {
        return handleDialogCall(op, args);
    }

    private Object handleDialogCall(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            // Maps a Dialog button constant to its TextView in the sheet layout. Any other
            // constant leaves v null, so the label is silently skipped.
            case 1: {
                int which = (int) args[0];
                CharSequence buttonText = (CharSequence) args[1];

                TextView v = null;
                switch (which) {
                    case BUTTON_POSITIVE:
                        v = (TextView) findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                        break;
                    case BUTTON_NEUTRAL:
                        v = (TextView) findViewById(R.id.layout_bottom_sheet_dialog_neutral_btn);
                        break;
                    case BUTTON_NEGATIVE:
                        v = (TextView) findViewById(R.id.layout_bottom_sheet_dialog_negative_btn);
                        break;
                }
                if (v != null)
                    v.setText(buttonText);
                break;
            }
            case 2: {
                CharSequence buttonText = (CharSequence) args[0];

                // This branch handles only the positive button, looked up by its layout id.
                TextView v = (TextView) findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                v.setText(buttonText);
                break;
            }
            case 4: {
                Bundle savedInstanceState = (Bundle) args[0];
                // onCreate is overridden to route through this switch, so Dialog's own onCreate
                // must be called from here.
                super.onCreate(savedInstanceState);
                break;
            }
            case 5: {
                super.onStart();

                // Window changes are made after super.onStart, on the window about to be shown: it
                // is sized to match its parent in both directions, gravity is set to bottom, and
                // drawing of the system bar backgrounds is turned off.
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                getWindow().setGravity(Gravity.BOTTOM);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().getDecorView().setBackgroundColor(0x00000000);
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                // Keeps the keyboard hidden when the sheet opens and resizes the window when the
                // keyboard does appear.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            }
        }
        return null;
    }
}
