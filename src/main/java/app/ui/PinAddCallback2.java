package app.ui;

import com.lansabex.mms.ui.R;

/**
 * Answer of the pin add request of PinListFragment, the twin of PinDeleteCallback: on success the list is
 * loaded again and the user told (also of the entries left out as duplicates); on failure the loading ends
 * and the failure is shown.
 */
public class PinAddCallback2 implements SyncCallback2 {
    public final PinListFragment owner;
    public final boolean hadDuplicates;

    public PinAddCallback2(PinListFragment fragment, boolean hadDuplicates) {
        this.owner = fragment;
        this.hadDuplicates = hadDuplicates;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void onSuccess() {
        PinListFragment.dispatchStatic(431357, owner, false);
        if (owner.getActivity() != null) {
            PinListFragment.dispatchStatic(392724, owner);
            PinListFragment.dispatchStatic(64390, owner);
            owner.showToast(owner.getString(hadDuplicates ? R.string.mail_receiver_add_duplicated
                    : R.string.setting_mypin_add_success));
        }
    }

    @Override
    public void onFail(int errorCode, int errorSubCode) {
        PinListFragment.dispatchStatic(64390, owner);
        if (owner.getActivity() != null) {
            owner.showToast(owner.getString(R.string.setting_mypin_add_fail));
        }
    }
}
