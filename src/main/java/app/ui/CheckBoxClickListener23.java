/*
 * Turns a click into a call to CheckListBinder.staticDispatch that carries the held check box and
 * the clicked view. onClick and dispatch both go through one private switch, which picks its case
 * from the remainder of a flag.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener23 implements View.OnClickListener {

    /**
     * This is the check box handed to CheckListBinder on every handled click. It is set once in
     * the constructor and never reassigned.
     */
    public final CheckBox listChkBox;

    @Override
    public final void onClick(View view) {
        clickListener1(158403, view);
    }

    public Object dispatch(int flag, Object... args) {
        return clickListener1(flag, args);
    }

    private Object clickListener1(int flag, Object... args) {
         // The divisor is computed at run time from PrimarySeed. Only a flag whose remainder is
         // 3891 forwards the click; any other flag returns null and does nothing.
         switch (flag % (0x2d86ed1b ^ PrimarySeed.value()))
         {
             case 3891:
                 // args[0] must be a View. onClick supplies it, but a caller of dispatch that
                 // passes no arguments gets ArrayIndexOutOfBoundsException.
                 View v = (View) args[0];

                 CheckListBinder.staticDispatch(25755, this.listChkBox, v);
                 return null;
         }
         return null;
    }

    public CheckBoxClickListener23(CheckBox listChkBox) {
        this.listChkBox = listChkBox;
    }


}
