/*
 * Reads an employee number and a model from a DeviceRegisterFragment when clicked and, if both are
 * present and the host is an SsoLoginActivity, dismisses the screen and starts device registration
 * with values taken from the fragment. The fragment is reached only through its static opcode
 * entry point.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/** Click listener that closes the screen and passes the form's input values on to the activity. */
public class SubmitClickListener5 implements View.OnClickListener {
    public final DeviceRegisterFragment form;

    public Object dispatch(int opCode, Object... args) { return submitForm(opCode, args); }
    /**
     * Passed unchanged to startDeviceRegistration as its fifth argument.
     */
    public final String key;

    public SubmitClickListener5(DeviceRegisterFragment form, String key) { this.form = form; this.key = key; }

    @Override public void onClick(View v) { submitForm(229221, v); }

    private Object submitForm(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // The employee number always comes from an EditText fetched from the fragment by
                // opcode.
                String empno = ((EditText) DeviceRegisterFragment.dispatchStatic(70820, form)).getText().toString();
                // A model value held by the fragment takes precedence; the model EditText is read
                // only when that value is null or empty.
                String model = (String) DeviceRegisterFragment.dispatchStatic(463537, form);

                if (TextUtils.isEmpty(model)) {
                    model = ((EditText) DeviceRegisterFragment.dispatchStatic(32196, form)).getText().toString();
                }

                // Both values must be non-empty; otherwise the click does nothing and the screen
                // stays open.
                if (!TextUtils.isEmpty(empno) && !TextUtils.isEmpty(model)) {
                    Activity ac = form.getActivity();
                    // Only an SsoLoginActivity host is acted on; any other host leaves the form as
                    // it is.
                    if ((ac != null) && (ac instanceof SsoLoginActivity)) {
                        // Back navigation runs before registration starts; the remaining arguments
                        // are still read from the fragment after that call, and the Integer is
                        // turned into its decimal string, so 42 becomes "42".
                        ac.onBackPressed();
                        ((SsoLoginActivity) ac).startDeviceRegistration((String) DeviceRegisterFragment.dispatchStatic(476415, form)
                                , empno
                                , (String) DeviceRegisterFragment.dispatchStatic(199583, form)
                                , "" + ((Integer) DeviceRegisterFragment.dispatchStatic(598738, form)).intValue()
                                , key, model);
                    }
                }
                break;
            }
        }
        return null;
    }
}
