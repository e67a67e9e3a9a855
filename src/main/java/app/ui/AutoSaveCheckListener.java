/*
 * Copies a checkbox's checked state into the auto-save setting of AppSettings. onClick passes the
 * clicked view to handleCheckChanged, and the reduced id picks the branch.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class AutoSaveCheckListener implements View.OnClickListener {

    public final ValidFuncDialog owner;

    public Object dispatch(int i, Object... args) { return handleCheckChanged(i, args); }

    public AutoSaveCheckListener(ValidFuncDialog owner) {
        this.owner = owner;
    }

    /**
     * The id is reduced modulo 0x2d86ed1b XORed with DispatchSeed.get(). Only a remainder of 3891
     * acts, and it reads args[0] as a CheckBox. Any other remainder returns null and leaves the
     * setting unchanged.
     */
    private Object handleCheckChanged(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 3891:
                    View v = (View) args[0];
                    boolean checked = ((CheckBox) v).isChecked();
                    AppSettings.getInstance().setAutoSave(checked);
                    break;
            }
            return null;
        }

    @Override
    public void onClick(View v) {
            handleCheckChanged(177717, v);
        }
    }
