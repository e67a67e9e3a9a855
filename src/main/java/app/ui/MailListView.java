/*
 * Holds the views of a mail list screen and switches between them: a swipe-refresh container
 * around a RecyclerView of mail, and a second swipe-refresh container around an empty-state panel.
 * Each operation is a case in invokeLocal. Instance callers reach it through dispatch or invoke,
 * and the refreshPending accessors sit in invokeStatic. Case 11 binds the view fields from an
 * inflated layout, and it must run before any case that uses those fields without a null check.
 * updateEmptyState decides whether the list or the empty panel is shown, and bindSearchHeader and
 * bindFilterLabel pick the filter header's icon and label from bit flags. Throwables from
 * reflective calls leave the class unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.view.CursorRecyclerViewAdapter;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MailListView {

	/**
	 * Cases 35 to 46 compare against these states. STATE_SELECTED and STATE_NORMAL pick the
	 * selected and normal filter drawables. Any other value, STATE_DISABLED included, falls
	 * through to the third drawable.
	 */
	public static final int STATE_NORMAL = 2;
	public static final int STATE_DISABLED = 1;
	public static final int STATE_SELECTED = 3;

	/**
	 * swipeRefresh wraps the list and emptySwipeRefresh wraps the empty panel. Case 18 shows only
	 * the empty container and case 21 shows only the list container.
	 */
	public CustomSwipeRefreshLayout swipeRefresh;
	public CustomSwipeRefreshLayout emptySwipeRefresh;
	public RecyclerView recyclerView;

	public View emptySearchHeader;
	public ImageView emptyImage;
	public TextView emptyText;
	public TextView emptyTextSub;
	public TextView emptyFilterButton;

	/**
	 * Set to true by case 26. Static cases 31 and 32 read it and write it on a given instance.
	 */
	public boolean refreshPending;

	/**
	 * Created at most once, in case 10, from the fragment's filter button layout. It stays null
	 * when the fragment or that layout is null, and bindSearchHeader, case 19 and updateEmptyState
	 * then dereference it without a check.
	 */
	public FilterButtonHolder headerController;
	/**
	 * entirePeriodBar is looked up inside the empty layout by case 11. entirePeriodBarView is
	 * inflated once by case 17 and then reused as the adapter's top bar.
	 */
	public View entirePeriodBar;
	public View entirePeriodBarView;

	/**
	 * dispatch forwards to invoke, which forwards to invokeLocal, so both instance entry points
	 * reach the same switch.
	 */
	public Object dispatch(int i, Object... args) {
	    return invoke(i, args);
	}

	public Object invoke(int code, Object... args) {
		return invokeLocal(code, args);
	}

	public static Object dispatchStatic(int i, Object... args) {
	    return invokeStatic(i, args);
	}

	public static Object invokeStatic(int code, Object... args) {
		// The divisor is a constant XORed with RuntimeState.initCachedValue(), so the case a code
		// selects depends on that runtime value. A negative code gives a negative remainder in
		// Java, matches no case and returns null.
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 31:
				// args[0] must be a MailListView. The flag is returned boxed, and case 32 expects
				// a Boolean in args[1].
				return Boolean.valueOf(((MailListView) args[0]).refreshPending);
			case 32:
				((MailListView) args[0]).refreshPending = ((Boolean) args[1]).booleanValue();
				return null;
			default:
				return null;
		}
	}

	// Dispatches to the operation selected by the code
	private Object invokeLocal(int i, Object... args) {
		try {
			// Uses the same divisor as invokeStatic. A remainder that matches no case returns
			// null.
			switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 1: {
					ImageView img = (ImageView) args[0];
					// start() is reached only when the device check passes and the drawable is an
					// AnimatedVectorDrawable, so the cast cannot fail. A static drawable is left
					// as it is.
					if (IDevice.isOverMarshmallow() && img.getDrawable() instanceof AnimatedVectorDrawable) {
						((AnimatedVectorDrawable) img.getDrawable()).start();
					}
					return null;
				}
				case 2: {
					Cursor cursor = (Cursor) args[0];
					// The dispatched call's result is cast to MailListAdapter. When no adapter is
					// set yet, the new cursor is ignored.
					MailListAdapter adapter = (MailListAdapter) invoke(508610);
					if (adapter != null) {
						adapter.changeCursor(cursor);
					}
					return null;
				}
				case 3: {
					CursorRecyclerViewAdapter adapter = (MailListAdapter) invoke(386288);

					// A missing adapter yields a null cursor instead of an exception.
					if (adapter == null) {
						return null;
					} else if (!(adapter instanceof CursorRecyclerViewAdapter)) {
						return null;
					}

					return ((CursorRecyclerViewAdapter) adapter).getCursor();
				}
				case 4: {
					MailListAdapter mailListAdapter = (MailListAdapter) invoke(637370);
					if (mailListAdapter != null) {
						View headerView = mailListAdapter.getHeaderView();
						if (headerView != null) {
							// Returns null when there is no adapter or the adapter has no pin
							// header view.
							return headerView.findViewById(R.id.header_layout);
						}
					}
					return null;
				}
				case 5: {
					MailListAdapter adapter = (MailListAdapter) invoke(527924);
					// Reads a long array from the adapter's own dispatcher. Without an adapter the
					// result is null.
					return adapter != null ? (long[]) adapter.invoke(489289) : null;
				}
				case 6:
					return emptySearchHeader;
				case 7:
					return recyclerView;
				case 8:
					// Returns null while recyclerView is unbound, that is, before case 11.
					return recyclerView != null ? (MailListAdapter) recyclerView.getAdapter() : null;
				case 9:
					if (headerController != null) {
						// Does nothing until case 10 has created the header controller.
						headerController.invoke(521481, new Object[]{Boolean.valueOf(false)});
					}
					return null;
				case 10: {
					TabPagerFragment tabPagerFragment = (TabPagerFragment) args[0];
					// Only the first successful call builds the holder. Later calls keep it even
					// when they pass a different fragment.
					if (headerController == null) {
						View filterButtonLayout = null;
						if (tabPagerFragment != null) {
							filterButtonLayout = tabPagerFragment.getFilterButtonLayout();
						}
						if (filterButtonLayout != null) {
							headerController = new FilterButtonHolder(filterButtonLayout);
						}
					}
					return null;
				}
				case 11: {
					View view = (View) args[0];
					CustomSwipeRefreshLayout.OnRefreshListener onRefreshListener = (CustomSwipeRefreshLayout.OnRefreshListener) args[1];
					swipeRefresh = (CustomSwipeRefreshLayout) view.findViewById(R.id.swipe_container);
					// Both refresh containers go through the same dispatched setup with the shared
					// listener, so pulling either one triggers the same refresh.
					invoke(45091, new Object[]{swipeRefresh, onRefreshListener});
					emptySwipeRefresh = (CustomSwipeRefreshLayout) view.findViewById(R.id.swipe_container_empty);
					invoke(160975, new Object[]{emptySwipeRefresh, onRefreshListener});
					recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
					// The touch listener holds a reference to this view holder.
					recyclerView.setOnTouchListener(new TouchCancelListener(this));
					// The empty layout is forced visible here. Cases 18 and 21 then decide whether
					// its container, emptySwipeRefresh, is shown.
					view.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
					emptySearchHeader = view.findViewById(R.id.empty_search_header);
					emptyImage = (ImageView) view.findViewById(R.id.empty_image);
					emptyText = (TextView) view.findViewById(R.id.empty_text);
					emptyTextSub = (TextView) view.findViewById(R.id.empty_text_sub);
					emptyFilterButton = (TextView) view.findViewById(R.id.empty_filter_button);
					// Case 17 null-checks this field before using it.
					entirePeriodBar = view.findViewById(R.id.empty_entire_period_bar);
					return null;
				}
				case 12:
					// recyclerView is dereferenced without a check, so case 11 must have run
					// first.
					if (recyclerView.getAdapter() != null) {
						recyclerView.getAdapter().notifyDataSetChanged();
					}
					return null;
				case 13:
					if (recyclerView != null) {
						recyclerView.fling(0, 0);

						// Posts ScrollToTopRunnable2 to the view's message queue, to run 200 ms
						// later.
						recyclerView.postDelayed(new ScrollToTopRunnable2(this), 200);
					}
					return null;
				case 14: {
					int listState = ((Integer) args[0]).intValue();
					int searchMode = ((Integer) args[1]).intValue();
					boolean filterSettingGuide = ((Boolean) args[2]).booleanValue();
					int searchType = ((Integer) args[3]).intValue();
					boolean newMail = ((Boolean) args[4]).booleanValue();
					boolean willUpdate = ((Boolean) args[5]).booleanValue();
					boolean appJustLaunched = ((Boolean) args[6]).booleanValue();
					// The button label follows a fixed priority: offline search mode 4, then
					// search type 2, then the filter-setting guide, then list state 0, and
					// otherwise the reset-filter label. For example, searchMode 1 and searchType 2
					// with web search unsupported and newMail true hides the button. The other
					// branches only set its text and do not change its visibility.
					if (searchMode == 4) {
						emptyFilterButton.setText(R.string.search_offline_guide_button);
					} else if (searchType == 2) {
						if (MDApp.isSupportMailWebSearch() || !newMail) {
							emptyFilterButton.setText(R.string.mail_search_empty_button);
						} else {
							emptyFilterButton.setVisibility(View.INVISIBLE);
						}
					} else if (filterSettingGuide) {
						emptyFilterButton.setText(R.string.mail_empty_set_vip);
					} else if (listState == 0) {
						if (willUpdate || appJustLaunched) {
							emptyFilterButton.setText(R.string.mail_empty_new_mail);
						} else {
							emptyFilterButton.setText(R.string.mail_empty_refresh);
						}
					} else {
						emptyFilterButton.setText(R.string.reset_filter_empty);
					}
					return null;
				}
				case 15: {
					View.OnClickListener onClickListener = (View.OnClickListener) args[0];
					emptyFilterButton.setOnClickListener(onClickListener);
					return null;
				}
				case 16: {
					int folderId = ((Integer) args[0]).intValue();
					int filterFlags = ((Integer) args[1]).intValue();
					int listState = ((Integer) args[2]).intValue();
					boolean filterSettingGuide = ((Boolean) args[3]).booleanValue();
					int searchType = ((Integer) args[4]).intValue();
					String searchQuery = (String) args[5];
					// The image is chosen in this order: a search shows the search header and
					// illustration. Otherwise the unread bit 4 together with listState 0 shows the
					// celebration image, which is passed on to be animated. Every other case shows
					// the default mail image.
					if (searchType == 2) {
						emptySearchHeader.setVisibility(View.VISIBLE);
						emptyImage.setImageResource(R.drawable.illust_search_n);
					} else if ((filterFlags & 4) == 4 && listState == 0) {
						emptyImage.setImageResource(R.drawable.illust_celebration);
						invoke(302587, new Object[]{emptyImage});
					} else {
						emptyImage.setImageResource(R.drawable.illust_mail_n);
					}

					// The subtext is hidden first and shown again only by the branches that set
					// it, so subtext from an earlier call cannot linger.
					emptyTextSub.setVisibility(View.GONE);
					if (searchType == 2) {
						if (TextUtils.isEmpty(searchQuery)) {
							emptyText.setText(R.string.mail_search_no_result2);
						} else {
							// Formats the no-result message with the query through a reflective call on the app context
							TextView textView = emptyText;
							Context appContext = MDApp.getAppContext();
							Object[] formatArgs = {searchQuery};
							// The class name and then the method name are rebuilt at runtime from
							// character streams through Codec, each with its own key. The method
							// must take an int and an Object array. It is invoked on the app
							// context with the no-result string id and the query as its only
							// format argument, and its String result becomes the main text.
							short classKey = (short) (MaskSource.mask() ^ 0xffffcdc9);
							int[] classChars = new int["".length()];
							CharStream classStream = new CharStream("");
							int classLength = 0;
							while (classStream.hasNext()) {
								int ch = classStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength));
								classLength++;
							}
							Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
							Class[] parameterTypes = {int.class, Object[].class};
							Object[] arguments = {R.string.mail_search_no_result, formatArgs};
							short methodKey = (short) (SaltSource.salt() ^ 0x5296);
							int[] methodChars = new int["".length()];
							CharStream methodStream = new CharStream("");
							int methodLength = 0;
							while (methodStream.hasNext()) {
								int ch = methodStream.nextChar();
								Codec codec = Codec.codecFor(ch);
								methodChars[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodKey + methodLength));
								methodLength++;
							}
							Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(appContext, arguments);
							} catch (InvocationTargetException e) {
								// Unwrapping hands the invoked method's own exception to the outer
								// catch, which rethrows it through sneakyThrow.
								throw e.getCause();
							}
							textView.setText((String) result);
						}

						emptyTextSub.setVisibility(View.VISIBLE);
						emptyTextSub.setText(R.string.mail_search_no_result_description);

					} else if ((filterFlags & 4) == 4) {
						emptyText.setText(R.string.mail_empty_unread);
					} else if ((filterFlags & 32) == 32) {
						// The count comes from the RecipientList dispatcher. With no VIPs, the
						// guide texts are shown and filterSettingGuide is forced true, so the
						// returned value tells the caller to offer the VIP-setting guidance.
						int vipCount = ((Integer)RecipientList.getInstance().dispatch(51510)).intValue();

						if (vipCount < 1) {
							emptyText.setText(R.string.mail_empty_no_vip);

							emptyTextSub.setVisibility(View.VISIBLE);
							emptyTextSub.setText(R.string.mail_empty_no_vip_description);
							filterSettingGuide = true;
						} else {
							emptyText.setText(R.string.mail_list_vip_nomail);
						}
					} else if ((filterFlags & 16) == 16) {
						emptyText.setText(R.string.mail_empty_attach);
					} else if ((filterFlags & 16384) == 16384) {
						emptyText.setText(R.string.mail_empty_mentioned);
					} else if ((filterFlags & 1) == 1) {
						// Bit 1 sets a text only when folderId equals one of the two SyncManager
						// folder ids. Any other folder keeps whatever emptyText already showed.
						if (folderId == ((Integer) SyncManager.getInstance().dispatch(70821)).intValue()) {
							emptyText.setText(R.string.mail_empty_inbox);
						} else if (folderId == ((Integer) SyncManager.getInstance().dispatch(25759)).intValue()) {
							emptyText.setText(R.string.mail_empty_sent);
						}
					} else {
						emptyText.setText(R.string.mail_list_empty);
					}
					// Returns the flag it was given, or true if the VIP branch changed it.
					return Boolean.valueOf(filterSettingGuide);
				}
				case 17: {
					Context context = (Context) args[0];
					boolean showEntirePeriod = ((Boolean) args[1]).booleanValue();
					View.OnClickListener listener = (View.OnClickListener) args[2];
					// The bar in the empty panel is shown or hidden to match the list. Its
					// listener is attached only when the bar is shown.
					if (entirePeriodBar != null) {
						entirePeriodBar.setVisibility(showEntirePeriod ? View.VISIBLE : View.GONE);
						if (showEntirePeriod) {
							invokeLocal(289744, new Object[]{entirePeriodBar, listener});
						}
					}
					MailListAdapter adapter = (MailListAdapter) invoke(476420);
					if (adapter == null) {
						return null;
					}
					if (showEntirePeriod) {
						// Inflated once with recyclerView as the parent for layout parameters but
						// not attached to it, then reused on every later call. The top bar is
						// replaced only when it differs from this view.
						if (this.entirePeriodBarView == null) {
							this.entirePeriodBarView = LayoutInflater.from(context).inflate(R.layout.mail_entire_period_bar, recyclerView, false);
						}
						invokeLocal(289744, new Object[]{this.entirePeriodBarView, listener});
						if (adapter.getTopBarView() != this.entirePeriodBarView) {
							adapter.setTopBarView(this.entirePeriodBarView);
						}
					} else if (adapter.getTopBarView() != null) {
						adapter.setTopBarView(null);
					}
					return null;
				}
				case 18: {
					int cursorCount = ((Integer) args[0]).intValue();
					int filterFlags = ((Integer) args[1]).intValue();
					int listState = ((Integer) args[2]).intValue();
					int searchMode = ((Integer) args[3]).intValue();
					int searchType = ((Integer) args[4]).intValue();
					int folderId = ((Integer) args[5]).intValue();
					boolean newMail = ((Boolean) args[6]).booleanValue();
					boolean willUpdate = ((Boolean) args[7]).booleanValue();
					boolean appJustLaunched = ((Boolean) args[8]).booleanValue();
					SearchPresenter searchPresenter = (SearchPresenter) args[9];
					// Switches to the empty panel. The search header starts hidden, and the
					// dispatched fill step can show it again.
					swipeRefresh.setVisibility(View.GONE);
					emptySwipeRefresh.setVisibility(View.VISIBLE);
					emptySearchHeader.setVisibility(View.GONE);
					boolean result = false;

					// Search type 1 in folder 2 is treated as type 2. For example, searchType 1
					// with folderId 2 gets the search illustration and the search button text.
					if (searchType == 1 && folderId == 2) {
						searchType = 2;
					}
					// Only search mode 2 fills the panel through the dispatched step, passing
					// filterSettingGuide as false. Mode 4 shows offline guidance, and any other
					// mode shows a generic error text. result stays false unless mode 2 returns
					// true.
					if (searchMode == 2) {
						result = (Boolean)invokeLocal(19361, new Object[]{Integer.valueOf(cursorCount), Integer.valueOf(filterFlags), Integer.valueOf(listState), Boolean.valueOf(false), Integer.valueOf(searchType), searchPresenter});
					} else if (searchMode == 4) {
						emptyImage.setImageResource(R.drawable.illust_fail);
						emptyText.setText(R.string.search_offline_guide);
						emptyTextSub.setVisibility(View.VISIBLE);
						emptyTextSub.setText(R.string.search_offline_guide_sub);
					} else {
						emptyText.setText(R.string.msg_dialog_error_sentbox_unknown_924);
					}
					// The fill result and the list state go to the dispatched button-label step,
					// and the same result is returned to the caller.
					invoke(534368, new Object[]{Integer.valueOf(listState), Integer.valueOf(searchMode), Boolean.valueOf(result), Integer.valueOf(searchType), Boolean.valueOf(newMail), Boolean.valueOf(willUpdate), Boolean.valueOf(appJustLaunched)});
					return Boolean.valueOf(result);
				}
				case 19: {
					View.OnClickListener onClickListener = (View.OnClickListener) args[0];
					// Requires the header controller created by case 10.
					headerController.invoke(341224, onClickListener);
					return null;
				}
				case 21:
					// The reverse of case 18: the list is shown, the empty panel hidden, and the
					// adapter refreshed.
					swipeRefresh.setVisibility(View.VISIBLE);
					emptySwipeRefresh.setVisibility(View.GONE);
					if (recyclerView.getAdapter() != null) {
						recyclerView.getAdapter().notifyDataSetChanged();
					}
					return null;
				case 22: {
					Context context = (Context) args[0];
					MailListAdapter adapter = (MailListAdapter) args[1];
					int size = ((Integer) args[2]).intValue();
					// The pin header is added when none exists and size is above 0, removed when
					// one exists and size is below 1, and otherwise left alone. For example, size
					// 3 with no header inflates pin_header_layout and hands it to the adapter's
					// dispatcher.
					if (adapter.getHeaderView() == null) {
						if (size > 0) {
							adapter.invoke(328378, new Object[]{LayoutInflater.from(context).inflate(R.layout.pin_header_layout, recyclerView, false)});
						}
					} else if (size < 1) {
						adapter.invoke(630964, new Object[]{null});
					}
					return null;
				}
				case 23: {
					MailListAdapter adapter = (MailListAdapter) args[0];
					recyclerView.setAdapter(adapter);
					return null;
				}
				case 24: {
					boolean enabled = ((Boolean) args[0]).booleanValue();
					// Both containers are toggled together, so the visible one always matches.
					swipeRefresh.setEnabled(enabled);
					emptySwipeRefresh.setEnabled(enabled);
					return null;
				}
				case 25: {
					CustomSwipeRefreshLayout customSwipeRefresh = (CustomSwipeRefreshLayout) args[0];
					CustomSwipeRefreshLayout.OnRefreshListener onRefreshListener = (CustomSwipeRefreshLayout.OnRefreshListener) args[1];
					customSwipeRefresh.setOnRefreshListener(onRefreshListener);
					customSwipeRefresh.setColorSchemeResources(R.color.mail_list_swipe_bg);
					// The progress background color is resolved from the listItemBackgroundColor
					// theme attribute, in the layout's own context, through the ThemeResources
					// dispatcher.
					customSwipeRefresh.setProgressBackgroundColorSchemeColor(((Integer)ThemeResources.getInstance().dispatch(489292, new Object[]{customSwipeRefresh.getContext(), Integer.valueOf(R.attr.listItemBackgroundColor)})).intValue());
					return null;
				}
				case 26:
					// Only sets the flag. Static case 32 can clear it again.
					refreshPending = true;
					return null;
				case 27: {
					boolean flag = ((Boolean) args[0]).booleanValue();
					boolean requiresInvalidate = ((Boolean) args[1]).booleanValue();
					MailListAdapter adapter = (MailListAdapter) recyclerView.getAdapter();
					if (adapter != null) {
						// Both flags are forwarded unchanged to the adapter's dispatcher. Without
						// an adapter the call does nothing.
						adapter.invoke(605214, new Object[]{Boolean.valueOf(flag), Boolean.valueOf(requiresInvalidate)});
					}
					return null;
				}
				case 28: {
					int type = ((Integer) args[0]).intValue();
					CustomSwipeRefreshLayout refreshLayout = null;
					// Type 1 selects the list container and type 2 the empty container. Any other
					// type leaves it null and returns false.
					switch(type) {
					case 1:
						refreshLayout = swipeRefresh;
						break;
					case 2:
						refreshLayout = emptySwipeRefresh;
						break;
					default:
						break;
					}

					// Returns true only if this call started the indicator. For example, type 2
					// while emptySwipeRefresh is already refreshing returns false.
					if (refreshLayout != null && !refreshLayout.isRefreshing()) {
						refreshLayout.setRefreshing(true);
						return Boolean.valueOf(true);
					}
					return Boolean.valueOf(false);
				}
				case 29:
					// Stops the indicator on whichever container is refreshing. Both must be
					// bound.
					if (swipeRefresh.isRefreshing()) {
						swipeRefresh.setRefreshing(false);
					}
					if (emptySwipeRefresh.isRefreshing()) {
						emptySwipeRefresh.setRefreshing(false);
					}
					return null;
				case 34: {
					View barView = (View)args[0];
					View.OnClickListener entirePeriodClickListener = (View.OnClickListener)args[1];
					// Attaches the listener to the action view inside the given bar. The lookup
					// result is used without a null check.
					View entireActionView = barView.findViewById(R.id.entire_period_bar_action);
					entireActionView.setOnClickListener(entirePeriodClickListener);
					return null;
				}
				case 35: {
					int state = ((Integer) args[0]).intValue();
					// Cases 35 to 46 share this pattern of selected, normal and fallback
					// drawables. Cases 38 and 45 share the unread drawables for selected and
					// normal but return different fallbacks.
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_request_approval_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_request_approval_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_request_approval);
				}
				case 36: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_attach_file_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_attach_file_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_mail_attachment);
				}
				case 37: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_cc_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_cc_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_cc);
				}
				case 38: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_unread_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_unread_nor);
					}
					return Integer.valueOf(R.drawable.filter_base_nor);
				}
				case 39: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_ext_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_ext_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_ext);
				}
				case 40: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_in_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_in_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_in);
				}
				case 41: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_mention_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_mention_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_mail_mention);
				}
				case 42: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_note_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_note_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_mail_note);
				}
				case 43: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_to_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_to_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_to);
				}
				case 44: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_todo_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_todo_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_todo);
				}
				case 45: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_unread_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_unread_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_mail_unread);
				}
				case 46: {
					int state = ((Integer) args[0]).intValue();
					if (state == STATE_SELECTED) {
						return Integer.valueOf(R.drawable.filter_vip_sel);
					}
					if (state == STATE_NORMAL) {
						return Integer.valueOf(R.drawable.filter_vip_nor);
					}
					return Integer.valueOf(R.drawable.ic_circle_mail_vip);
				}
				case 47: {
					int folderId = ((Integer)args[0]).intValue();
					int currentFilterType = ((Integer)args[1]).intValue();
					int searchState = ((Integer)args[2]).intValue();
					boolean isGroupMail = ((Boolean)args[3]).booleanValue();
					int cursorCount = ((Integer)args[4]).intValue();
					SearchPresenter searchPresenter = (SearchPresenter)args[5];
					String SearchualQuery = "";
					// Only when cursorCount is 2 does the search presenter get a dispatched view
					// and 0, and the query is read back from it. Otherwise the query stays empty.
					if (cursorCount == 2) {
						View emptyView = (View) invoke(469980, new Object[0]);
						searchPresenter.dispatch(315485, new Object[]{emptyView, Integer.valueOf(0)});
						SearchualQuery = (String)searchPresenter.dispatch(57948, new Object[0]);
					}
					return (Boolean)invoke(328354, new Object[]{Integer.valueOf(folderId), Integer.valueOf(currentFilterType), Integer.valueOf(searchState), Boolean.valueOf(isGroupMail), Integer.valueOf(cursorCount), SearchualQuery});
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Any throwable is rethrown unchanged. The throw keyword lets this line end the
			// method, because sneakyThrow never returns.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The filter must equal exactly 32, not merely contain bit 32, to show the To icon and the
	 * searched condition. Otherwise the header's text and image views go to bindFilterLabel with
	 * searchState as the filter and 1 as defaultResId.
	 */
	private void bindSearchHeader(int filter, int searchState, String searchedCondition, ArrayList<String> AttendeeList) {
		if (filter == 32 && !TextUtils.isEmpty(searchedCondition)) {
			headerController.invoke(540798, new Object[]{Integer.valueOf(R.drawable.ic_circle_to)});
			headerController.invoke(405602, new Object[]{searchedCondition});
		} else {
			bindFilterLabel(searchState, (TextView) headerController.invoke(96572, new Object[0]), (ImageView) headerController.invoke(540793, new Object[0]), 1, AttendeeList);
		}
	}

	/**
	 * Forwards its arguments unchanged to bindFilterLabel.
	 */
	public void bindFilterItem(int filter, TextView filterText, ImageView filterImage, int defaultResId, ArrayList<String> AttendeeList) {
		bindFilterLabel(filter, filterText, filterImage, defaultResId, AttendeeList);
	}

	public void bindFilterLabel(int filter, TextView filterText, ImageView filterImage, int defaultResId, ArrayList<String> AttendeeList) {
		try {
			int defaultTextId;
			boolean hasFilter;
			int resId;
			// The first set bit picks the icon and label, in this order: 4, 32, 16, 64, 512, 1024,
			// 128, 256, 8192, 16384, 32768. With none of them set, the drawer-filter label is used
			// and hasFilter is false. For example, filter 48 (32 and 16) gets the VIP label. Each
			// icon id is fetched through a dispatched call with defaultResId as the state.
			if ((filter & 4) == 4) {
				resId = ((Integer) invoke(515085, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_unread;
				hasFilter = true;
			} else if ((filter & 32) == 32) {
				resId = ((Integer) invoke(160996, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_vip_filter2;
				hasFilter = true;
			} else if ((filter & 16) == 16) {
				resId = ((Integer) invoke(12912, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_filter_attachments;
				hasFilter = true;
			} else if ((filter & 64) == 64) {
				resId = ((Integer) invoke(90176, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_todo;
				hasFilter = true;
			} else if ((filter & 512) == 512) {
				resId = ((Integer) invoke(379885, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_to;
				hasFilter = true;
			} else if ((filter & 1024) == 1024) {
				resId = ((Integer) invoke(19351, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_cc;
				hasFilter = true;
			} else if ((filter & 128) == 128) {
				resId = ((Integer) invoke(6478, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_in;
				hasFilter = true;
			} else if ((filter & 256) == 256) {
				resId = ((Integer) invoke(45105, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_list_out;
				hasFilter = true;
			} else if ((filter & 8192) == 8192) {
				resId = ((Integer) invoke(199620, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.note_detail_title;
				hasFilter = true;
			} else if ((filter & 16384) == 16384) {
				resId = ((Integer) invoke(135239, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_filter_mentioned;
				hasFilter = true;
			} else if ((filter & 32768) == 32768) {
				resId = ((Integer) invoke(515075, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_filter_approve;
				hasFilter = true;
			} else {
				resId = ((Integer) invoke(386318, new Object[]{Integer.valueOf(defaultResId)})).intValue();
				defaultTextId = R.string.mail_drawer_filter;
				hasFilter = false;
			}

			// Resolves the label text through a reflective call on the app context
			Context appContext = MDApp.getAppContext();
			Class<?> targetClass = Class.forName(TwoKeyDecoder.decode("",
					(short) (SeedSource.seed() ^ 0xffffb535), (short) (SeedSource.seed() ^ 0xfffffd76)));
			Class[] parameterTypes = {int.class};
			Object[] arguments = {defaultTextId};
			Method method = targetClass.getMethod(SingleKeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x47b)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String filterDesc = (String) result;

			// A defaultResId of 1 fills the header form and sets both the image and the text
			// without null checks. Any other value sets the text from the resource id, and sets
			// the image only when resId is positive. Both views are null-checked in that branch.
			if (defaultResId == 1) {
				// With bit 2 set, the label becomes the attendee names joined by a separator
				// rebuilt at runtime. The separator goes only before the second and later names,
				// because the buffer is still empty before the first. For example, ["A","B"] gives
				// A, separator, B.
				if ((filter & 2) == 2) {
					StringBuffer attendeeBuffer = new StringBuffer();

					for (String attendee : AttendeeList) {
						if (!TextUtils.isEmpty(attendeeBuffer)) {
							short letter = (short) (SeedProvider.loadSeed32() ^ 0x3bed);
							int[] Attendee = new int["".length()];
							CharStream fileName = new CharStream("");
							int decodedLength = 0;

							while (fileName.hasNext()) {
								int number = fileName.nextChar();
								Codec variable = Codec.codecFor(number);
								Attendee[decodedLength] = variable.decode(variable.offsetOf(number) - (KeyTable.keys[decodedLength % KeyTable.keys.length] ^ (letter + decodedLength)));
								decodedLength++;
							}

							attendeeBuffer.append(new String(Attendee, 0, decodedLength));
						}
						attendeeBuffer.append(attendee);
					}

					// Both inserts go at index 0, so the final text reads filterDesc, then the
					// second separator, then the names. Without a filter, only the names remain
					// and the category icon is used.
					if (hasFilter) {
						resId = ((Integer) invoke(386318, new Object[]{Integer.valueOf(defaultResId)})).intValue();
						attendeeBuffer.insert(0, DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x269f)));
						attendeeBuffer.insert(0, filterDesc);
					} else {
						resId = R.drawable.ic_circle_mail_category;
					}
					filterDesc = attendeeBuffer.toString();
				}

				filterImage.setImageResource(resId);
				filterText.setText(filterDesc);

			} else {
				if (filterText != null) {
					filterText.setText(defaultTextId);
				}

				if (filterImage != null && resId > 0) {
					filterImage.setImageResource(resId);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void updateEmptyState(int folderId, int itemCount, int filterFlags, int searchState, boolean isGroupMail,
								 TabPagerFragment tabPagerFragment, String searchQuery, ArrayList<String> attendeeList) {
		try {
			// Makes sure the header controller exists before any later step uses it.
			invoke(231778, tabPagerFragment);

			// A non-empty list, any of three SyncManager folder ids, filterFlags equal to exactly
			// 2048, or group mail all take the dispatched non-empty path and return before the
			// header is bound.
			if (itemCount != 0
					|| ((Integer) SyncManager.getInstance().dispatch(457099)).intValue() == folderId
					|| ((Integer) SyncManager.getInstance().dispatch(173835)).intValue() == folderId
					|| ((Integer) SyncManager.getInstance().dispatch(354100)).intValue() == folderId
					|| filterFlags == 2048
					|| isGroupMail) {
				invoke(296157);
				return;
			}

			// A missing cursor and an empty unsearched cursor each take their own dispatched path
			// and stop there.
			Cursor cursor = (Cursor) invoke(624489, new Object[0]);
			if (cursor == null) {
				invoke(83703);
				return;
			}

			int cursorCount = cursor.getCount();
			if (searchState == 0 && cursorCount < 1) {
				invoke(64389);
				return;
			}

			// Only a search state or a non-empty cursor reaches the header binding. The count is
			// passed to the header only while searching.
			bindSearchHeader(filterFlags, searchState, searchQuery, attendeeList);
			if (searchState == 0) {
				headerController.invoke(457103, new Object[]{8});
			} else {
				headerController.invoke(25756, new Object[]{Integer.valueOf(cursorCount)});
				headerController.invoke(366971, new Object[]{0});
			}

			headerController.invoke(244651, new Object[]{true});
			headerController.invoke(373407, new Object[]{true});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable leaves
		// unchanged whatever its type.
		throw (T) thrown;
	}
}
