package app.ui;

import android.content.Context;

// Device-management policy of the mail view: which of the managed actions (forward, save, ...) the
// device's management agent allows. Stand-in for a device without such an agent: no policy applies.
public final class MdmPolicy {
    // -2: no management policy applies to the action on this device
    public static final int STATE_NO_POLICY = -2;

    private MdmPolicy() {
    }

    public static int getPolicyState(Context context, int action) {
        return STATE_NO_POLICY;
    }
}
