/*
 * Setting screen whose content fragment is a VipListFragment, built through a local switch that
 * hands unrecognized indexes to the parent's dispatch.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public class ContainerFragment extends SettingActivity {
    public Object dispatch(int fid, Object... args) {
        return dispatchFragment(fid, args);
    }

    @Override
    public Fragment createSettingFragment() {
        // A new fragment instance is created on every call.
        return (Fragment) dispatchFragment(315516);
    }

    private Object dispatchFragment(int fid, Object... args) {
        // Unlike the other dispatchers here, this passes the reduced index, not fid, on to
        // super.dispatch.
        int index = fid % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 54:
                return new VipListFragment();
            default:
                return super.dispatch(index, args);
        }
    }
}
