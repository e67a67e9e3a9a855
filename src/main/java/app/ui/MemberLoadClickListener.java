/*
 * Handles a button press in a dialog owned by MemberSelectFragment. When the fragment's Boolean
 * from key 302592 is true, it sets a state with true through key 399333. It then shows the loading
 * text over the fragment's RecyclerView and passes the stored SyncRecord's sequence plus one to
 * key 13102. Otherwise it calls key 360707. Both onClick and dispatch go through handle, where
 * only remainder 3890 acts.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MemberLoadClickListener implements DialogInterface.OnClickListener {
    public final MemberSelectFragment fragment;

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handle(325790, dialogInterface, which);
    }

    public MemberLoadClickListener(MemberSelectFragment memberSelectFragment) {
        this.fragment = memberSelectFragment;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // The Boolean is unboxed, so a null result here would throw
                    // NullPointerException.
                    if ((Boolean) MemberSelectFragment.dispatchStatic(302592, fragment)) {
                        MemberSelectFragment.dispatchStatic(399333, fragment, true);
                        MemberSelectFragment memberSelectFragment = fragment;
                        // Both arguments come from the same fragment: its RecyclerView from key
                        // 186715 and the loading string resource.
                        memberSelectFragment.showLoading((RecyclerView) MemberSelectFragment.dispatchStatic(186715, memberSelectFragment), fragment.getString(R.string.org_all_member_loading));
                        MemberSelectFragment current = fragment;
                        // The SyncRecord is read after the state change above. A stored sequence
                        // of 4, for example, passes 5.
                        MemberSelectFragment.dispatchStatic(13102, current, ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, current)).sequence + 1);
                    } else {
                        MemberSelectFragment.dispatchStatic(360707, fragment);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
