/*
 * A list fragment for quick responses, backed by a Cursor from MailStore.queryAll and shown
 * through a QuickResponseAdapter. Lifecycle callbacks and static helpers all go through id-keyed
 * dispatch methods. View creation builds the toolbar with an add item and queries the cursor;
 * onActivityCreated then attaches the adapter and hides the keyboard. The empty layout is shown
 * when the cursor is null or has no rows, and onDestroy closes the cursor and clears the shared
 * instance.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDListFragment;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

public class QuickResponseListFragment extends MDListFragment {
	/**
	 * The shared fragment handed out by the static lazy-creation case. onDestroy resets it, so the
	 * next request builds a new fragment.
	 */
	public static QuickResponseListFragment instance = null;

	public View rootView = null;
	public Toolbar toolbar;
	public View toolbarChild;

	public QuickResponseAdapter adapter = null;
	/**
	 * Owned by this fragment and closed before it is replaced or when the fragment is destroyed.
	 */
	public Cursor cursor = null;

	public FrameLayout emptyLayout;

	public AdapterView.OnItemClickListener itemClickListener = new QuickResponseItemClickListener(this);
	public Toolbar.OnMenuItemClickListener menuItemClickListener;

	/**
	 * Of these request codes, the result handler here reacts only to REQUEST_ADD_CONTACT.
	 */
	public static final int REQUEST_NEW = 1000;
	public static final int REQUEST_EDIT = 1001;
	public static final int REQUEST_DELETE = 1002;
	public static final int REQUEST_ADD_CONTACT = 10000;
	/**
	 * The id of the toolbar's add item, also used to look that item up for a programmatic click.
	 */
	public static final int ADD_MENU_ITEM_ID = 10;

	@Override
	public void onActivityCreated(Bundle icicle) {
		dispatch(257593, icicle);
	}

	@Override
	public void onResume() {
		dispatch(470073);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) dispatch(585940, inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		dispatch(83);
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		dispatch(293615, newConfig);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatch(319227, requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(354168, savedInstanceState);
	}

	public static Object dispatchStatic(int i, Object... args) {
	    return dispatchStatic1(i, args);
	}

	public static Object resolve(int i, Object... args) {
	    return dispatchStatic1(i, args);
	}

	public static QuickResponseListFragment newInstance() {
	    return new QuickResponseListFragment();
	}

	// reloads the list: the code is reduced to the "requery" case
	public void refresh() {
	    dispatch(6454);
	}

	public static Object dispatchStatic1(int methodId, Object... args) {
		// The id's remainder against a runtime-derived divisor picks the case. Unmatched ids
		// return null.
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 173: {
				QuickResponseListFragment qrf = (QuickResponseListFragment) args[0];
				return qrf.cursor;
			}
			case 174: {
				QuickResponseListFragment qrf = (QuickResponseListFragment) args[0];
				qrf.cursor = (Cursor) args[1];
				return null;
			}
			case 175: {
				QuickResponseListFragment qrf = (QuickResponseListFragment) args[0];
				// Forwards the cursor and row id to the instance case that seeks that row.
				return (Cursor) qrf.dispatch(586037, (Cursor) args[1], ((Long) args[2]).longValue());
			}
			case 176: {
				QuickResponseListFragment qrf = (QuickResponseListFragment) args[0];
				qrf.dispatch(444410);
				return null;
			}
			case 187: {
				if (instance == null) {
					instance = new QuickResponseListFragment();
				}
				return instance;
			}

		}
		return null;
	}

	private Object dispatch(int methodId, Object... args) {
		switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 16: {
				// Nothing happens without a MailStore instance. The old cursor is closed before
				// the new query so it is not left open, and the adapter must already exist.
				if (MailStore.getInstance() != null) {
					if (cursor != null) {
						cursor.close();
						cursor = null;
					}

					cursor = MailStore.getInstance().queryAll(MDApp.getAppContext());

					adapter.changeCursor(cursor);
					adapter.notifyDataSetChanged();

					dispatch(444410);
				}
				return null;
			}

			case 73: {
				super.onActivityCreated((Bundle) args[0]);

				String[] from = new String[]{};
				int[] to = new int[]{};
				// The adapter takes whatever cursor the field holds at this point, which may be
				// null if no query has run yet.
				adapter = new QuickResponseAdapter(this, getContext(), R.layout.quick_response_list_row, cursor, from, to);
				getListView().setAdapter(adapter);
				getListView().setOnItemClickListener(itemClickListener);
				Drawable drawable = new ColorDrawable(ThemeResources.getInstance().getIntValue(R.color.mail_list_divider));
				getListView().setDivider(drawable);
				getListView().setDividerHeight((int) AppSettings.getInstance().getDividerHeight());

				dispatch(444410);
				// The result is cast to InputMethodManager, and the keyboard is hidden using the
				// fragment view's window token.
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(DocFileUtils.decodeLabel("", (short)
						(SeedGenerator.nextInt() ^ 0x45c8)));
				imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
				return null;
			}
			case 78: {
				super.onCreate((Bundle) args[0]);
				return null;
			}
			case 171: {
				// Without an adapter the list counts as not editable.
				if (adapter != null)
					return adapter.isEditable();
				return false;
			}

			// moves the cursor to the row whose first column equals the given id
			case 179: {
				Cursor c = (Cursor) args[0];
				// If the current row already has the id, the cursor does not move. Otherwise it
				// scans from the first row: with ids 5, 7, 9 and a search for 9 it stops on the
				// third row, and an id that is absent leaves it after the last row. Any exception
				// prints and returns null.
				long rowId = (Long) args[1];
				try {
					if (c.getLong(0) != rowId) {
						c.moveToFirst();
						while (!c.isAfterLast() && c.getLong(0) != rowId) {
							c.moveToNext();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
				return c;
			}

			case 180: {
				Display display = getActivity().getWindowManager().getDefaultDisplay();
				display.getOrientation();
				// Orientation is derived from the display size: 1080x1920 gives portrait, and
				// equal width and height count as landscape.
				int orientation1 = (display.getWidth() < display.getHeight()) ? Configuration.ORIENTATION_PORTRAIT :
						Configuration.ORIENTATION_LANDSCAPE;
				return orientation1;
			}

			case 172: {
				// Simulates tapping the add item. The toolbar and menuItemClickListener must
				// already be set.
				menuItemClickListener.onMenuItemClick(toolbar.getMenu().findItem(ADD_MENU_ITEM_ID));
				return null;
			}

			case 3765: {
				int requestCode = (int) args[0];
				int resultCode = (int) args[1];
				Intent data = (Intent) args[2];
				super.onActivityResult(requestCode, resultCode, data);

				getActivity();
				// -1 is Activity.RESULT_OK.
				if (resultCode == -1 && requestCode == REQUEST_ADD_CONTACT) {
					invoke(637378);
				}
				return null;
			}

			case 188: {
				if (cursor != null && cursor.getCount() != 0) {
					getListView().setVisibility(View.VISIBLE);
					emptyLayout.setVisibility(View.GONE);
				} else {
					getListView().setVisibility(View.GONE);
					emptyLayout.setVisibility(View.VISIBLE);
				}
				return null;
			}


			case 3905: {
				Configuration newConfig = (Configuration) args[0];
				super.onConfigurationChanged(newConfig);
				if (MDApp.isTablet()) {
					// On tablets the toolbar's first child is captured once, then hidden in split
					// layouts and shown otherwise.
					if (toolbarChild == null) {
						if (toolbar != null) {
							toolbarChild = toolbar.getChildAt(0);
						}
					}
					if (toolbarChild != null) {
						if (SplitCoordinatorLayout.isSplitLayout(newConfig.orientation)) {
							toolbarChild.setVisibility(View.GONE);
						} else {
							toolbarChild.setVisibility(View.VISIBLE);
						}
					}
				}

				return null;
			}

			case 82: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup container = (ViewGroup) args[1];
				Bundle savedInstanceState = (Bundle) args[2];
				// The view is inflated without a parent, and a further dispatch finishes setup
				// before it is returned.
				rootView = inflater.inflate(R.layout.list_layout3, null);
				rootView.setClickable(true);
				rootView.setFocusable(false);

				dispatch(540978);
				return rootView;
			}
			case 99: {
				super.onResume();
				return null;
			}


			case 83: {
				// Releases the cursor, drops the adapter and clears the shared instance, so a
				// later request starts fresh.
				super.onDestroy();
				if (cursor != null) {
					cursor.close();
					cursor = null;
				}
				if (adapter != null) {
					adapter = null;
				}
				if (instance != null) {
					instance = null;
				}
				return null;
			}

			case 186: {
				// Top padding equal to the status bar height keeps the content below the status
				// bar.
				rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
				toolbar = (Toolbar) rootView.findViewById(R.id.list_toolbar);
				toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
				toolbar.setNavigationOnClickListener(new BackClickListener40(this));

				if (MDApp.isTablet()) {
					toolbarChild = toolbar.getChildAt(0);
					if (SplitCoordinatorLayout.isSplitLayout()) {
						toolbarChild.setVisibility(View.GONE);
					}
				}

				toolbar.setTitle(R.string.setting_quickresponse);
				toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
				toolbar.setTitleTextColor((int) ThemeResources.getInstance().dispatch(212458, getContext(), R.attr.toolbarTextColor));
				MenuItem item = toolbar.getMenu().add(0, ADD_MENU_ITEM_ID, 0, getString(R.string.action_menu_add));
				// The icon is set only in icon mode 0. With SHOW_AS_ACTION_ALWAYS and no icon, the
				// item's title is shown instead.
				if (AppSettings.getInstance().getIconMode() == 0) {
					item.setIcon(R.drawable.topbar_ic_add_nor);
				}
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

				menuItemClickListener = new QuickResponseMenuListener(this);
				toolbar.setOnMenuItemClickListener(menuItemClickListener);

				// Unlike the requery case, this call does not check MailStore.getInstance() for
				// null. A non-null cursor is moved to its first row.
				cursor = MailStore.getInstance().queryAll(MDApp.getAppContext());

				if (cursor != null)
					cursor.moveToFirst();

				emptyLayout = (FrameLayout) rootView.findViewById(R.id.empty_layout);
				// The empty layout is given its illustration and empty-list text here; its
				// visibility is decided where the cursor's row count is checked.
				showEmptyView(emptyLayout, R.drawable.illust_neutral_n, R.string.common_list_empty);
				return null;

			}

		}

		return null;
	}

}
