/*
 * Dialog button listener tied to a schedule detail fragment. onClick packs the dialog and the
 * button index into a coded dispatch call, and the matching case unpacks them again.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener20 implements DialogInterface.OnClickListener {
    public final ScheduleDetailFragment ScheduleDetailFragment11;

    public DialogClickListener20(ScheduleDetailFragment fragment) {
        this.ScheduleDetailFragment11 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(589748, dialog, Integer.valueOf(which));
    }

    public Object dispatch(int i, Object... vargs) {

        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xF32:
                DialogInterface dialogInterface0 = (DialogInterface) vargs[0];
                // vargs[1] must be the Integer boxed by onClick, or this cast throws
                // ClassCastException.
                int i1 = ((Integer) vargs[1]).intValue();
                return null;

        }
        return null;
    }
}
