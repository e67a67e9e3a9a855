/*
 * Back-press handler for a CoverPhotoEditFragment that pops the top entry of its activity's
 * support fragment back stack. handleOnBackPressed routes through dispatch, and any Throwable
 * raised there, checked or not, is rethrown as is.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

public class BackStackCallback extends OnBackPressedCallback {
	public Object dispatch (int callType, Object... callArgs) {
        try {
        switch ( callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2 : // this.fragment.getActivity().getSupportFragmentManager().popBackStack
            		FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            		RuntimeGuard.check();
            		fragmentManager.popBackStack();
                return null;       
            default:
            	return null;
        }
        } catch (Throwable thrown) {
        // The original exception escapes unwrapped, so callers see its real type.
        throw sneakyThrow(thrown);
        }
        }

	@Override
	public void handleOnBackPressed() {
		dispatch(592298);
	}
	public final CoverPhotoEditFragment fragment;

	/**
	 * The enabled flag goes to OnBackPressedCallback, and the dispatcher skips this callback while
	 * it is disabled.
	 */
	public BackStackCallback(CoverPhotoEditFragment fragment, boolean enabled) {
		super(enabled);
		this.fragment = fragment;
	}

	/**
	 * The unchecked cast to T lets a checked exception leave a method that declares none. The
	 * return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
