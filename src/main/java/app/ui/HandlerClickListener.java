/*
 * Click listener that drives an OrganizationFragment only through its static accessStatic entry
 * point. A click makes one call first and then reads an integer. Depending on whether that integer
 * equals 40000, it passes one of two pairs of strings, both read from the fragment, to a further
 * accessStatic call.
 */
package app.ui;

import android.view.View;

public class HandlerClickListener implements View.OnClickListener {
    public final OrganizationFragment handler;

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    public HandlerClickListener(OrganizationFragment handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handleClick(486741, view);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // This call runs before the integer is read, so any fragment state it changes can
                // affect which branch is taken below.
                OrganizationFragment.accessStatic(528173, handler);
                
                // A value of 40000 selects the strings from opcodes 631100 and 605349, and any
                // other value selects those from 611620 and 431357. Both pairs go to opcode 58204
                // in the same order.
                if((int) OrganizationFragment.accessStatic(122337, handler) == 40000){
                    OrganizationFragment.accessStatic(58204, handler, 
                        (String) OrganizationFragment.accessStatic(631100, handler), (String) OrganizationFragment.accessStatic(605349, handler));
                }else{
                    OrganizationFragment.accessStatic(58204, handler, 
                        (String) OrganizationFragment.accessStatic(611620, handler), (String) OrganizationFragment.accessStatic(431357, handler));
                }
                return null;

        }
        return null;
    }
}
