/*
 * Button listener for a dialog in `OrganizationFragment`. A click goes through `dispatch` into
 * `handleDialogClick`. There the `MailStore` instance returned by `dispatchStatic` updates its
 * status with code 10, and the fragment's `SearchHistoryAdapter` receives 10 through its
 * `dispatch`.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener40 implements DialogInterface.OnClickListener {
    public final OrganizationFragment owner;

    public Object dispatch(int enterPairRequest, Object... liveStreamRequest) {
        return handleDialogClick(enterPairRequest, liveStreamRequest);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatch(48956, dialogInterface, i);
    }

    public DialogClickListener40(final OrganizationFragment fragment) {
        this.owner = fragment;
    }

    // The operation code is reduced by a runtime key to select the handler.
    private Object handleDialogClick(int enterPairRequest, Object... liveStreamRequest) {
        switch (enterPairRequest % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) liveStreamRequest[0];
                // `args[1]` is the boxed button index from `onClick`; unboxing requires it to be
                // an `Integer`.
                int i = (int) liveStreamRequest[1];
                ((MailStore) MailStore.dispatchStatic(515111)).updateStatus("", 10);
                ((SearchHistoryAdapter) OrganizationFragment.accessStatic(83868, owner)).dispatch(502169, 10, "");
                return null;

        }
        return null;
    }
}
