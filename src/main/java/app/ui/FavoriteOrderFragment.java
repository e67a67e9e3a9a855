/*
 * Shows favorite schedule items in a RecyclerView where they can be reordered by drag, and writes
 * the new order back to a ScheduleListFragment found by tag. Lifecycle overrides and dialog
 * creation all route through handle, which picks a case from the op reduced by a SeedSource-based
 * modulus and rethrows any failure unchecked. One snapshot of the list is kept as originalItems,
 * so the current adapter order can be compared with it to decide whether anything changed. The
 * back callback is registered while the toolbar is set up and removed in onDetach.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class FavoriteOrderFragment extends CommonFragment {

	/**
	 * Not read inside this class except by dispatchStatic, which returns it to callers.
	 */
	public static int pageSize = 10;

	/**
	 * favoriteItems comes from getDelegateFavoriteList; originalItems comes from getFavoriteList
	 * and is the baseline for change detection.
	 */
	public ArrayList<JFavoriteItem> favoriteItems;
	public ArrayList<JFavoriteItem> originalItems;

	public View rootView;
	public Toolbar toolbar34;
	public RecyclerView drawerList;
	public ScheduleOrderAdapter adapter;
	public LinearLayoutManager layoutManager;
	/**
	 * The same instance is passed to the adapter during setup and later given back to it when
	 * favorites load, so the field must survive between those steps.
	 */
	public ComposeItem itemCallbacks;
	/**
	 * Created enabled and added to the activity's back dispatcher during toolbar setup; onDetach
	 * removes it so it cannot fire for a detached fragment.
	 */
	public OnBackPressedCallback backCallback = new BackPressCallback7(this, true);
	/**
	 * Set before items are added, so a later call after favorites have arrived does not add them a
	 * second time.
	 */
	public boolean dataLoaded = false;
	public boolean pending = false;

	@Override
	public String getTitleText() {
		return (String) handle(225515);
	}

	@Override
	public DialogFragment createDialog(int id) {
		return (DialogFragment) handle(502362, id);
	}

	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) handle(508684, inflater, container, savedInstanceState);
	}

	@Override
	public void onDetach() {
		handle(463622);
	}

	private Object handle(int op, Object... args) {
		// Any Throwable, checked or not, is caught here and rethrown through sneakyThrow, so
		// callers of the non-throwing overrides still see the original exception.
		try {
			Object _result = null;
			switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
				case 1:
					Fragment fragment = this.getFragmentManager().findFragmentByTag(ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffdf0f)));
					if (fragment instanceof ScheduleListFragment) {
						ScheduleListFragment scheduleListFragment = (ScheduleListFragment) fragment;
						favoriteItems = scheduleListFragment.getDelegateFavoriteList();
					}
					// Nothing is added while favoriteItems is null, but notifyDataSetChanged still
					// runs below.
					if (favoriteItems != null && !dataLoaded) {
						dataLoaded = true;
						// The adapter is asked about itemCallbacks first; only a true answer
						// triggers the second call with the same instance.
						if ((boolean) adapter.dispatch(431351, itemCallbacks)) {
							adapter.dispatch(212497, itemCallbacks);
						}
						// A non-empty list gets two header-type items (9 and 3) and then one
						// adapter call per favorite in list order; an empty list gets only a
						// type-6 item.
						if (favoriteItems.size() > 0) {
							adapter.dispatch(77257, new ComposeItem(this, 9));
							adapter.dispatch(527917, new ComposeItem(this, 3));
							for (int i = 0; i < favoriteItems.size(); i++) {
								adapter.dispatch(12880, favoriteItems.get(i));
							}
						} else {
							adapter.dispatch(231769, new ComposeItem(this, 6));
						}
					}
					adapter.notifyDataSetChanged();
					break;
				case 2:
					// The fragment lookup runs through another op; when it yields null, the
					// adapter's new order is simply not written back.
					ScheduleListFragment scheduleListFragment = (ScheduleListFragment) handle(482862);
					ArrayList<JFavoriteItem> favorites = adapter.getFavoriteItems();
					if (scheduleListFragment != null) {
						scheduleListFragment.setFavorites(favorites);
					}
					break;
				case 12:
					Fragment fragment1 = this.getFragmentManager().findFragmentByTag(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ -32001)));
					// The instanceof check returns null for a missing or foreign fragment, so
					// callers null-check instead of catching a ClassCastException.
					_result = fragment1 instanceof ScheduleListFragment ? (ScheduleListFragment) fragment1 : null;
					break;
				case 13:
					ArrayList<ComposeItem> actionList = new ArrayList<>();
					actionList.add(new ComposeItem(this, 1));

					// The adapter starts with a single type-1 item before further items are
					// supplied through dispatch.
					adapter = new ScheduleOrderAdapter(this, actionList);
					adapter.dispatch(6439, new ComposeItem(this, 2));
					itemCallbacks = new ComposeItem(this, 8);
					adapter.dispatch(476413, itemCallbacks);
					drawerList.setAdapter(adapter);
					adapter.dispatch(367014, 0);

					// Item click event
					adapter.dispatch(399202, new CheckItemClickHandler(this));

					// Gesture drag movement.
					TabDragCallback callback = new TabDragCallback(this, adapter);
					// The touch helper is attached to drawerList and then handed to DragCallback,
					// so drag starts requested from the adapter use this same helper.
					ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
					mItemTouchHelper.attachToRecyclerView(drawerList);
					// Callback for actually enabling drag.
					adapter.dispatch(418517, new DragCallback(this, mItemTouchHelper));
					break;
				case 14:
					toolbar34 = rootView.findViewById(R.id.fragment_toolbar);
					toolbar34.setTitle(R.string.schedule_tab_setting_title);


					setupToolbar(toolbar34, R.menu.favorite_tab_menu);

					setNavigationIcon2(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, new BackClickListener5(this));

					// When the fragment is not attached to an activity, no back callback is
					// registered and backCallback stays unused.
					if (getActivity() != null) {
						getActivity().getOnBackPressedDispatcher().addCallback(backCallback);
					}
					toolbar34.setOnMenuItemClickListener(new MenuConfirmListener(this));
					toolbar34.setNavigationOnClickListener(new BackStackClickListener3(this));
					break;
				case 15:
					// Returns false only when the current and original lists have the same size
					// and every m_sTargetId matches position by position. For example, A,B against
					// A,B gives false, while B,A against A,B gives true.
					boolean dataChanged = false;
					if (adapter != null) {
						ArrayList<JFavoriteItem> items = adapter.getFavoriteItems();
						dataChanged = true;
						// A size difference is decided at once without comparing items.
						if (originalItems != null && items.size() != originalItems.size()) {
							dataChanged = true;
						} else {
							boolean sameOrder = true;
							for (int i = 0; i < items.size(); i++) {
								JFavoriteItem item = items.get(i);
								JFavoriteItem originalItem = originalItems.get(i);
								if (!item.m_sTargetId.equals(originalItem.m_sTargetId)) {
									sameOrder = false;
									break;
								}
							}
							// sameOrder stays true only if the loop never breaks.
							if (sameOrder) {
								dataChanged = false;
							}
						}
					}
					_result = dataChanged;
					break;
				case 16:
					Fragment fragment2 = this.getFragmentManager().findFragmentByTag(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8d1d)));
					if (fragment2 instanceof ScheduleListFragment) {
						ScheduleListFragment scheduleListFragment2 = (ScheduleListFragment) fragment2;
						// This snapshot is never changed here; case 15 compares the adapter's
						// later order against it.
						originalItems = scheduleListFragment2.getFavoriteList();
					}
					// Each original item is given to the adapter and then followed by the count;
					// an empty list uses a separate op with no arguments.
					if (originalItems != null) {
						if (originalItems.size() > 0) {
							for (int i = 0; i < originalItems.size(); i++) {
								adapter.dispatch(553670, originalItems.get(i));
							}
							adapter.dispatch(534402, originalItems.size());
						} else {
							adapter.dispatch(6441);
						}
					}
					adapter.notifyDataSetChanged();
					break;
				case 82:
					LayoutInflater inflater = (LayoutInflater) args[0];
					ViewGroup container = (ViewGroup) args[1];
					Bundle savedInstanceState = (Bundle) args[2];

					super.onCreateView(inflater, container, savedInstanceState);
					this.pushPageView(TextDecoder.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x1009)));

					rootView = inflater.inflate(R.layout.new_drawer_layout, container, false);
					// Top padding equal to the status bar height keeps the content below the
					// status bar.
					rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);

					// Making the root clickable stops touches from reaching views beneath this
					// page.
					rootView.setClickable(true);
					rootView.setFocusable(false);

					setAnimTypeTag(rootView);
					// Further setup ops run before and after the RecyclerView gets its layout
					// manager; the root view is returned only after all of them finish.
					handle(122336);

					drawerList = rootView.findViewById(R.id.drawer_list);
					layoutManager = new LinearLayoutManager(this.getContext());
					drawerList.setLayoutManager(layoutManager);

					handle(148087);
					handle(521494);
					dispatch(160951);
					_result = rootView;
					break;
				case 86:
					super.onDetach();
					// Removing the callback matches its registration during toolbar setup.
					backCallback.remove();
					break;
				case 185:
					// Resources are obtained from the app context through reflection.
					Context context = MDAppEX.getAppContext();
					Class<?> clz = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x610e)));
					Class[] classes = new Class[0];
					Object[] objects = new Object[0];
					Method method = clz.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffaffe), (short) (RandomSource2.nextInt2() ^ 0xffffe285)), classes);
					try {
						method.setAccessible(true);
						Object instance = method.invoke(context, objects);
						_result = ((Resources) instance).getString(R.string.schedule_tab_setting_title);
					} catch (InvocationTargetException err) {
						// The cause is unwrapped so the outer catch rethrows the real error
						// instead of the reflection wrapper.
						throw err.getCause();
					}
					break;
				case 198:
					int id = (int) args[0];
					// Any other id is left to the superclass; only this title id builds the
					// confirm sheet.
					if (id != R.string.schedule_tab_order_favorite_save_cancel_title) {
						_result = super.createDialog(id);
						break;
					}
					MessageBottomSheetFragment messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.STANDARD);
					messageBottomSheetFragment.dispatch(296351, R.string.schedule_tab_order_favorite_save_cancel_title);
					messageBottomSheetFragment.dispatch(296336, R.string.schedule_tab_order_favorite_save_cancel_msg);

					PopBackClickListener listener = new PopBackClickListener(this);
					// The save button gets PopBackClickListener and the back button gets
					// BackStackClickListener4, each bound to this fragment.
					messageBottomSheetFragment.dispatch(244842, R.string.home_widget_save_dialog_save, listener);

					BackStackClickListener4 listener2 = new BackStackClickListener4(this);
					messageBottomSheetFragment.dispatch(457288, R.string.home_widget_save_dialog_back, listener2);

					_result = messageBottomSheetFragment;
					break;
			}
			return _result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * invoke and invokeStatic both forward unchanged to dispatchStatic.
	 */
	public static Object invoke(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	public static Object invokeStatic(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Lets other classes read the adapter, layout manager, list or pageSize of a given fragment,
	 * run its change check, or show a dialog by id; args[0] must be a FavoriteOrderFragment for
	 * the instance cases.
	 */
	public static Object dispatchStatic(int op, Object... args) {
		Object __result = null;
		switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
			case 3:
				__result = ((FavoriteOrderFragment) args[0]).adapter;
				break;
			case 4:
				__result = ((FavoriteOrderFragment) args[0]).layoutManager;
				break;
			case 5:
				__result = ((FavoriteOrderFragment) args[0]).drawerList;
				break;
			case 6:
				// The change check's Boolean result is unboxed and boxed again as the return
				// value.
				__result = ((Boolean) ((FavoriteOrderFragment) args[0]).handle(128775)).booleanValue();
				break;
			case 7:
				__result = FavoriteOrderFragment.pageSize;
				break;
			case 10:
				((FavoriteOrderFragment) args[0]).showDialog((int) args[1]);
				break;
			case 11:
				((FavoriteOrderFragment) args[0]).showDialog((int) args[1]);
				break;
		}
		return __result;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable escape without being declared. It never
	 * returns, and the RuntimeException return type lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
