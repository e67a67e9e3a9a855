/*
 * Hosts one DelegateEditFragment. Each lifecycle override forwards a fixed op to handleAction,
 * whose branches create, theme and attach the fragment, route back presses to it, return a
 * transition type, or call through to super.onDestroy.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingActivity7 extends MDActivityEX
{

	/**
	 * 현재 표시되고 있는 Fragment.
	 */
	public Fragment currentFragment = null;

	public Object dispatch(int opCode, Object... args) { return this.handleAction(opCode, args); }

	 
	private Object handleAction(int op, Object... args)
	{
		try {
		if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 92){

			return 2;
		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 111){

			// currentFragment is cast before the instanceof test, so it must already be a
			// DelegateEditFragment. A null throws NullPointerException, and another type throws
			// ClassCastException. When exiting is true the default back handling runs; otherwise
			// the fragment's dispatch handles the press.
			if(((DelegateEditFragment) currentFragment).exiting)
			{
				super.onBackPressed();
			}
			else if(currentFragment instanceof DelegateEditFragment)
			{
				((DelegateEditFragment)currentFragment).dispatch(90135);
			}


		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 112){

			Bundle savedInstanceState = (Bundle) args[0];
			setThemeType(5);
			setTranslucentStatusBar(true);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.setting_in_fragment);

			// The fragment is created before the transaction, and its arguments are set from the
			// intent extras before it is added, as Fragment requires.
			currentFragment = (DelegateEditFragment) DelegateEditFragment.dispatchStatic(193372);
			if(getIntent() != null)
			{
				Bundle bundle = getIntent().getExtras();
				currentFragment.setArguments(bundle);
			}

			// commit schedules the add and show; they are applied later on the main thread, not at
			// the commit call.
			FragmentManager fm = getSupportFragmentManager();
			CallMarker.mark();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.setting_fragment_container, currentFragment,
					BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffac3d), (short) (RandomSource2.nextInt2() ^ 0xffffe26f)));
			CallMarker.mark();
			ft.show(currentFragment);
			ft.commit();


		}
		else if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 113){

			super.onDestroy();

		}
		} catch(Throwable t) { throw rethrow(t); }
		return null;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{ handleAction(560218, savedInstanceState); }




	@Override
	public void onBackPressed()
	{ handleAction(206127); }




	/**
	 * The result is unboxed to int, so this op must reach a branch that returns a value; a null
	 * would throw NullPointerException.
	 */
	@Override
	public int getTransitionAnimType()
	{ return (int) handleAction(367058); }




	@Override
	public void onDestroy()
	{ handleAction(418583); }


	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
