/*
 * Fragment for the task cooperation tips screen. onCreateView logs a message, inflates the tips
 * layout, adds status bar padding if asked, and then calls setupToolbar. setupToolbar must run
 * after rootView is set, because it looks up the toolbar inside it. The static create and the
 * instance dispatch reach the constructor, setupToolbar, onCreateView and onCreate through numeric
 * codes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

public class TipsBaseFragment extends Fragment {

	public static final int MODE_DEFAULT = 0;

	public View rootView;

	public Toolbar toolbar;

	public View navButton;

	public EditText searchInput;

	public int count;

	public String title, subtitle;

	public boolean insetStatusBar;

	public TipsBaseFragment(boolean insetStatusBar) {
		this.insetStatusBar = insetStatusBar;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public void setupToolbar( ) {

		toolbar = (Toolbar) rootView
				.findViewById(R.id.task_cooperate_tips_view_order_toolbar);
		toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

		// On a tablet in an orientation that uses the split layout, the toolbar's first child is
		// hidden as the back button; on phones navButton stays null.
		if (MDApp.isTablet()) {
			navButton = toolbar.getChildAt(0);
			if (SplitCoordinatorLayout.isSplitLayout(getResources().getConfiguration().orientation)) {
				navButton.setVisibility(View.GONE);
			}
		}
		toolbar.setTitleTextAppearance(MDApp.getAppContext(),
				R.style.My_TextAppearance_Large);
		toolbar.setTitleTextColor((Integer) app.ui.ThemeResources
				.getInstance().dispatch(244648,getContext(),
						R.attr.toolbarTextColor));

		toolbar.setTitle(R.string.task_cooperate_tip);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		String tag = MDApp.GLOBAL_TAG;
		short base = (short) (OffsetSource.get() ^ 0xffff9884);
		short step = (short) (OffsetSource.get() ^ 0xffffb4db);
		// decode the log message
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Because ^ binds more loosely than +, each key table entry is XORed with length *
			// step + base before it is subtracted from the character code.
			codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + base));
			length++;
		}
		IMDLog.push(tag, new String(codes, 0, length), 3);

		// Inflating with a null parent means the layout parameters on the layout's root are not
		// resolved against a container.
		rootView = inflater.inflate(
				R.layout.task_cooperate_tips_view, null);

		if (insetStatusBar) {
			// Only when insetStatusBar is true does the view get top padding equal to the status
			// bar height.
			rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
		}

		setupToolbar();

		return rootView;

	}
	
	public static Object create(int n, Object ... b){
		switch (n % (0x2d86ed1b ^ KeyProvider.get())){
			case (3):{
				return new TipsBaseFragment((boolean)b[0]);
			}
		}
		return null;
	}
	
	public Object dispatch(int n, Object ... b){
		switch (n % (0x2d86ed1b ^ KeyProvider.get())){
			case (1):{
				this.setupToolbar();
				return null;
			}
			case (82):{
				return this.onCreateView((LayoutInflater)b[0],(ViewGroup)b[1],(Bundle)b[2]);
			}
			case (78):{
			// This branch has no return of its own, so it goes on to the final return null.
			this.onCreate((Bundle)b[0]);
			}
		}
		return null;
	}
	
}
