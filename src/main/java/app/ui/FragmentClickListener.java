/*
 * Handles a button click on LookupFragment3 by first pushing a BUTTON_CLICK CX event log and then
 * acting according to the fragment's parent. If the parent is a LookupTabFragment, the fragment
 * runs one of its own coded actions. For any other parent, onStateChanged(false) is called on the
 * parent as a CommonFragment.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.component.CommonFragment;

public class FragmentClickListener implements View.OnClickListener {
    public final LookupFragment3 fragment;

    public Object dispatch(int m, Object... objs) {
        return handleFragmentClick(m, objs);
    }

    @Override
    public void onClick(View v) {
        handleFragmentClick(36081, v);
    }

    public FragmentClickListener(LookupFragment3 LookupFragment) {
        this.fragment = LookupFragment;
    }

    private Object handleFragmentClick(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objs[0];
                MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                String eventName = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1b3b));
                // The event is pushed before the parent check, so every handled click is logged
                // whichever branch follows; the last argument is an empty extra field.
                IMDLog.push_cxevent(type, ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x3fc0)), eventName, "");
                Fragment parent = this.fragment.getParentFragment();
                // Any parent that is not a LookupTabFragment must be a CommonFragment; a null
                // parent or another type fails in the else branch.
                if (parent instanceof LookupTabFragment) {
                    this.fragment.dispatch(444460);
                } else {
                    ((CommonFragment) parent).onStateChanged(false);
                }
                return null;
            default:
                return null;
        }
    }
}
