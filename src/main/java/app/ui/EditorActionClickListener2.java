/*
 * Click listener for an organization fragment. On click it reads host state through
 * OrganizationFragment.accessStatic, then either fires an editor action on an EditText the host
 * supplies or runs another host action.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public class EditorActionClickListener2 implements View.OnClickListener {

    public final OrganizationFragment host;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public EditorActionClickListener2(OrganizationFragment organizationFragment) {
        this.host = organizationFragment;
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(634815, v);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                View view = (View) args[0];
                // Two tests lead to the same result: a true Boolean from the host, or an Integer
                // from the host equal to 40005. Only if both fail does the third accessStatic call
                // run, and its return value is dropped.
                if ((Boolean) OrganizationFragment.accessStatic(128768, host)) {
                    ((EditText) OrganizationFragment.accessStatic(161184, host)).onEditorAction(3);
                } else if (((Integer) OrganizationFragment.accessStatic(154526, host)).intValue() == 40005) {
                    ((EditText) OrganizationFragment.accessStatic(161184, host)).onEditorAction(3);
                } else {
                    OrganizationFragment.accessStatic(283527, host);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
