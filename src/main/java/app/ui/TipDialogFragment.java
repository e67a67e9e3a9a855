/*
 * A dialog fragment that shows a paged set of tips for one position. Building the dialog records
 * the tip through AppSettings and inflates the tip layout in a themed context. It wires close and
 * confirm listeners and links a ViewPager2 adapter to a page indicator through a page-change
 * callback. The view step turns the dialog window into a transparent, full-screen, bottom-aligned
 * surface. A static factory creates instances by key.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.mms.ui.R;

public class TipDialogFragment extends DialogFragment {
	
	/**
	 * Passed to AppSettings.recordTip and to SettingTipAdapter2.
	 */
	public int position;
	
	public Object dispatch(int key, Object... args) {
		return intrinsicReturn(key, args);
	}
	
	public TipDialogFragment(int position) {
		this.position = position;
	}

	/**
	 * dispatchStatic and staticDispatch both forward unchanged to createInstance.
	 */
	public static Object dispatchStatic(int i, Object... args) {
	    return createInstance(i, args);
	}

	public static Object staticDispatch(int i, Object... args) {
	    return createInstance(i, args);
	}

	public static Object createInstance(int _action, Object... _parameters) {
		int state = 0x2d86ed1b;
		switch(_action % (state ^ RuntimeState.initCachedValue())) {
			case 172:
				// The position arrives boxed in the varargs array and must be an Integer.
				int position = (Integer)_parameters[0];
				return(new TipDialogFragment(position));
		}
		return(null);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return((Dialog) intrinsicReturn(547238, savedInstanceState));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return((View)intrinsicReturn(289792, inflater, container, savedInstanceState));
	}
	
	private Object intrinsicReturn(int _action, Object... _parameters) {
		int state = 0x2d86ed1b;
		switch(_action % (state ^ RuntimeState.initCachedValue())) {
			case 8:
				Bundle savedInstanceState = (Bundle)_parameters[0];
				
				AppSettings.getInstance().recordTip(position);
				// The dialog and the inflater share the same themed context, so the inflated views
				// pick up that style.
				Dialog dialog = new Dialog(new ContextThemeWrapper(getContext(), R.style.knoxDialogAnimationStyle));
				
				LayoutInflater factory = LayoutInflater.from(new ContextThemeWrapper(getContext(), R.style.knoxDialogAnimationStyle));
				// A null root means the layout's own root parameters are not applied to a parent.
				View view = factory.inflate(R.layout.layout_tip_dialog, null);
				dialog.setContentView(view);
				
				view.findViewById(R.id.layout_tip_dialog_close).setOnClickListener(new PopupCancelListener(this));
				
				PageIndicatorView pageIndicatorView = view.findViewById(R.id.layout_tip_dialog_indicator);
				TextView confirm = view.findViewById(R.id.layout_tip_dialog_confirm);
				confirm.setOnClickListener(new DismissClickListener4(this));
				
				ViewPager2 viewPager2 = view.findViewById(R.id.layout_tip_dialog_vp);
				SettingTipAdapter2 adapter = new SettingTipAdapter2(this, position);
				viewPager2.setAdapter(adapter);
				
				// The indicator is sized to the adapter's item count and starts on page 0. The
				// callback then keeps the indicator and the confirm button in step as pages
				// change.
				pageIndicatorView.setPages(adapter.getItemCount());
				pageIndicatorView.updateSelection(0);
				viewPager2.registerOnPageChangeCallback(new PageIndicatorCallback(this, pageIndicatorView, adapter, confirm));
				
				return(dialog);
			case 82:
				LayoutInflater inflater = (LayoutInflater)_parameters[0];
				ViewGroup container = (ViewGroup)_parameters[1];
				Bundle savedInstanceState0 = (Bundle)_parameters[2];
				
				// These window calls need the dialog to exist already. DialogFragment creates it
				// through onCreateDialog before onCreateView runs.
				getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				getDialog().getWindow().setGravity(Gravity.BOTTOM);
				// A transparent decor view with no padding lets the full-screen layout reach the
				// window edges.
				getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
				getDialog().getWindow().getAttributes().windowAnimations = R.style.knoxDialogAnimationStyle;
				
				// The base Fragment onCreateView here returns the fragment's default view, so the
				// dialog keeps the content view set when it was built.
				return(super.onCreateView(inflater, container, savedInstanceState0));
		}
		return(null);
	}
}
