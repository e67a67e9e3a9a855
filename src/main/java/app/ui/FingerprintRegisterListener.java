/*
 * Runs when Samsung Pass fingerprint registration finishes. onFinished routes to handleEnrolled,
 * which first checks whether the device now has an enrolled fingerprint. Only then does it set the
 * owner activity's lock mode to 2, call SettingsHelper with the app context and an empty string,
 * and dispatch a static opcode on InsertLockActivity with the owner. If no print is enrolled,
 * nothing changes.
 */
package app.ui;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.component.MDAppEX;

public class FingerprintRegisterListener implements SpassFingerprint.RegisterListener {
    public final InsertLockActivity owner;

    public Object dispatch(int opcode, Object... args) {
		return handleEnrolled(opcode, args);
	}

    // Called when fingerprint registration finishes.
    @Override
    public void onFinished() {
        handleEnrolled(564170);
    }

    public FingerprintRegisterListener(InsertLockActivity owner) {
        this.owner = owner;
    }

    private Object handleEnrolled(int opcode, Object... args) {
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 4064: {
	            // Finishing registration does not by itself mean a print was added, so enrolment
	            // is checked again through IDevice before the lock mode changes.
	            if (IDevice.hasEnrolledFingerPrint(MDAppEX.getAppContext())) {
	                owner.mAppSettingsObject.setLockMode(2);
	                SettingsHelper.invoke(495752, MDApp.getAppContext(), "");
	                InsertLockActivity.dispatchStatic(45198, owner);
	            }
	            return null;
	        }
		default:
			return null;
		}
	}
}
