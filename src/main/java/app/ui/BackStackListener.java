/*
 * Reacts to each fragment back stack change for an ApprovalListFragment2. When bit 2 of the
 * owner's modeFlags is set and the parser held by SlotRegistry reports true, the listener marks a
 * refresh as pending, calls a static fragment operation with 10, and passes false back to the
 * parser.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

/**
 * {@link FragmentManager.OnBackStackChangedListener}
 * <p>
 * 프래그먼트 back stack이 바뀌거나 변경 완료될 때 콜백을 받기 위해 {@link ApprovalListFragment2}에서 사용하는 리스너입니다.
 */
public class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final ApprovalListFragment2 owner;

    public BackStackListener(ApprovalListFragment2 owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onBackStackChanged() {
        dispatch(306434);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3848: {
                // The mask tests only the bit of value 2. For example, modeFlags 3 passes this
                // check, while 1 and 4 do not.
                if ((owner.modeFlags & 2) == 2) {
                    // The parser can be null, and then nothing happens.
                    ConfigResponseParser parser = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(392721);
                    if (parser != null && (Boolean) parser.dispatch(444245)) {
                        owner.refreshPending = true;
                        ApprovalListFragment2.dispatchStatic(283536, owner, 10);
                        parser.dispatch(309052, false);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
