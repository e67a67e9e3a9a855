/*
 * Responds to a click by passing a fixed code and the view to handle. Its single case reports an
 * action to the IndividualHomeFragment returned by HomeAdapter.dispatchStatic. When that
 * fragment's activity is a MainActivity, it then asks MainActivityUtil to show the approval
 * fragments.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class ApprovalClickListener3 implements View.OnClickListener {
    public final HomeAdapter host;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ApprovalClickListener3(HomeAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        handle(300039, view);
    }

    private Object handle(int code, Object... args) {
        // The case is chosen by the remainder of code modulo a value mixed with
        // RuntimeState.initCachedValue(); a code landing anywhere else does nothing and returns
        // null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).handleAction(BufferAndMathUtils.transformText("NVUN", (short) (SeedGenerator.nextInt() ^ 0x7780), (short) (SeedGenerator.nextInt() ^ 0x43e8)), CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x4163), (short) (SlotStore.loadSeed32() ^ 0x4712)));
                FragmentActivity mainActivity = ((IndividualHomeFragment) HomeAdapter.dispatchStatic(572987, host)).getActivity();

                // getActivity() can be null or some other activity, and the instanceof test skips
                // navigation in both cases.
                if (mainActivity instanceof MainActivity) {
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) mainActivity);
                }
                return null;
            default:
                return null;
        }
    }
}
