/*
 * Hosts a swipeable mail detail pager in which every lifecycle and menu override forwards to one
 * private switch, dispatchInstance, that picks a body by taking the call id modulo a runtime
 * value. One body reads the fragment arguments into the public fields. Another chooses between a
 * loaded mail list (JsonPayloadBuilder) and a plain array of item ids, sizes the pager adapter,
 * jumps to the start page and records a page view. Page-change, menu and quick reply bodies later
 * read those same fields, and dispatchStatic and the static accessors expose them outside the
 * instance. View teardown unregisters the list listener, detaches the quick reply child fragment,
 * cancels handler messages and drops references.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.mailcompose.MailSendQuickReply;

import java.util.ArrayList;

/**
 * 메일 상세 화면을 담당한다.
 */
public class MailDetailFragment2 extends TabPagerFragment {

	/**
	 * Pager index shown first; read from the arguments with a default of 0.
	 */
	public int startPage;
	/**
	 * Read from the arguments with a default of 1; the value 2048 enables the related-menu
	 * go-back, and bit 0x1000 is masked off before it is compared with 1.
	 */
	public int detailFlags;
	/**
	 * Read from the arguments with a default of -1, and replaced by the first segment of linkParam
	 * when sourceType is negative.
	 */
	public int folderType;

	public int selectedCount2 = 0;
	/**
	 * summaryId, accountType and sendGovFlag are filled only when the summary key is present; a
	 * non-zero sendGovFlag selects list type 9.
	 */
	public int summaryId;
	public int accountType;
	public int sendGovFlag;
	/**
	 * Defaults to -1; only a negative value lets linkParam override folderType.
	 */
	public int sourceType;
	/**
	 * Set to 2 when the summary key is present; 2 changes the list type and is passed as a flag to
	 * the quick reply fragment.
	 */
	public int viewMode;


	/**
	 * Per-page ids used when no mail list is loaded; the pager position is the array index. Null
	 * when the argument is absent.
	 */
	public long[] itemIds;

	public String[] sharedAddresses;
	public String linkParam;
	public String relatedUrl;
	public String aiSummaryId;

	/**
	 * Never null after argument parsing: a missing list becomes an empty one, which may then hold
	 * a single positive selected id.
	 */
	public ArrayList<Integer> selectedIds = new ArrayList<>();
	/**
	 * Indexes of loaded records whose isLinked is set; their count is added to the pager page
	 * count.
	 */
	public ArrayList<Integer> flaggedIndexes = new ArrayList<>();

	/**
	 * Created lazily on first use and reused after that.
	 */
	public FilterButtonHolder stopBar;

	public boolean isSearchMode;
	/**
	 * Set after a successful leave so that later go-back calls return at once.
	 */
	public boolean isFinishing;

	public JsonPayloadBuilder mailList;
	public LoadMailsTask pagerListener;
	public MailSendQuickReply quickReplyView;
	public PlaybackControl mailListListener;

	/**
	 * Cleared and set to null when the view is destroyed.
	 */
	public Handler uiHandler;

	/**
	 * View returned by the superclass; the quick reply container is looked up inside it.
	 */
	public View rootView5;

	/**
	 * Both helpers take this fragment, so they exist before any lifecycle callback runs.
	 */
	public MailDetailFragment2() {
		super();
		uiHandler = new MailLoadHandler(this);
		mailListListener = new ProgressReporter(this);
	}

	@Override
	public void notifyPageChanged(int pageIndex, int realIndex) {
		dispatchInstance(141648, pageIndex, realIndex);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		dispatchInstance(579493, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The body's result is cast to View, so it must return the created root view.
		return (View) dispatchInstance(405676, inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		dispatchInstance(96655);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Unboxing requires the selected body to return a non-null Boolean.
		return (Boolean) dispatchInstance(248838, item);
	}

	@Override
	public void onMenuPrepared(Menu menu) {
		dispatchInstance(353987, menu);
	}

	/**
	 * Public entry to the same switch used by the overrides.
	 */
	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}

	/**
	 * Each body returns null unless it sets result. Any throwable, checked ones included, passes
	 * out through rethrow without being wrapped.
	 */
	private Object dispatchInstance(int id, Object... args) {
		try {
			Object result = null;
			// The case labels are the remainders left by this modulus, not the raw ids passed in.
			switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
				case 12: {
					int pageIndex = ((Integer) args[0]).intValue();
					int realIndex = ((Integer) args[1]).intValue();
					// A negative page index skips the lookup, so realIndex is passed on exactly as
					// given.
					if(pageIndex > -1){
						try{
							if((boolean) dispatchInstance(618347)){
								AttachmentRecord parsedMail = (AttachmentRecord) mailList.dispatch(476427, Integer.valueOf(pageIndex));
								// In list mode the real index is the record GUID parsed as an int,
								// so "5021" gives 5021. A non-numeric GUID throws, the exception
								// is caught, and the caller's realIndex is kept.
								realIndex = Integer.parseInt(parsedMail.m_sGUID);
							}else{
								// Id-array mode maps the page to its id; an index out of range
								// throws and is caught the same way.
								if (itemIds != null)
									realIndex = (int)itemIds[pageIndex];
							}
						} catch (Exception e){
							e.printStackTrace();
						}
					}
					super.notifyPageChanged(pageIndex, realIndex);
					return result;
				}
				case 73: {
					super.onActivityCreated((Bundle) args[0]);

					// The top menu is shown when web search is supported or the other body returns
					// false; otherwise -1 sets no menu.
					setToolbarMenuRes(MDApp.isSupportMailWebSearch() || !(boolean) dispatch(277101) ? R.menu.actionbar_detail_mail_top_menu2 : -1);

					setToolbarHideEnabled(true);

					setNavigationButton(R.drawable.topbar_ic_back_nor, R.string.btn_back, new ClickDelegate8(this), true);
					// Stays 0 in id-array mode, so no adapter is built here and page setup happens
					// elsewhere.
					int loadedStatus = 0;
					if((boolean) dispatchInstance(618347)){
						mailList = (JsonPayloadBuilder) dispatchInstance(71118);

						// Without a list the screen goes back and returns before any listener is
						// registered.
						if (mailList == null) {
							goBack();
							return null;
						}

						// Registers the listener; the destroy body removes it with the same
						// object.
						mailList.dispatch(309045, mailListListener);

						loadedStatus = mailList.getStatus();
						// Example: with 3 records where only index 1 is linked, flaggedIndexes
						// becomes [1] and the pager gets 4 pages.
						if(MailServiceProxy.checkFeature(detailFlags,viewMode)){
							for (int flaggedIndex = 0 ; flaggedIndex < loadedStatus ; flaggedIndex++) {
								AttachmentRecord flaggedRecord = (AttachmentRecord) mailList.dispatch(128775, flaggedIndex);
								if(flaggedRecord != null && flaggedRecord.isLinked){
									flaggedIndexes.add(flaggedIndex);
								}
							}
						}

						// An empty list is logged, and a message is sent to UiMessageHandler2
						// after 200 ms.
						if(loadedStatus < 1){
							IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decode("", (short) (RandomSource3.nextInt() ^ 0x245b)), 3);
							UiMessageHandler2 filterButtonHandler = new UiMessageHandler2(this);
							filterButtonHandler.sendEmptyMessageDelayed(0, 200L);
						}
					} else{
						dispatch(219162, 10);
					}

					// The adapter size is the record count plus the number of flagged indexes.
					if(loadedStatus > 0){
						TabFragmentFactory2 cardTabPagerAdapter = new TabFragmentFactory2(this, this);
						cardTabPagerAdapter.dispatch(263982, loadedStatus + flaggedIndexes.size());
						setPagerAdapter(cardTabPagerAdapter);
						setCurrentTab2(startPage);
					}

					dispatchInstance(618344);

					// The page-view name depends on whether the folder matches the type returned
					// by SyncManager.
					if(folderType == (int)SyncManager.getInstance().dispatch(566551)) {
						// decode the page name
						short pageNameBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffc43d);
						short pageNameStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc289);
						int[] pageNameCodes = new int["".length()];
						CodePointReader pageNameReader = new CodePointReader("");
						int pageNameLength = 0;
						while (pageNameReader.hasNext()) {
							int codePoint = pageNameReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							pageNameCodes[pageNameLength] = codec.fromValue(codec.toValue(codePoint) - (pageNameLength * pageNameStep ^ pageNameBase));
							pageNameLength++;
						}
						pushPageView(new String(pageNameCodes, 0, pageNameLength));
					}else{
						pushPageView(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd54b)));
					}
					return result;
				}
				case 82:
					// The root view is stored before the next body runs, because quick reply setup
					// searches it for its container.
					rootView5 = super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
					dispatchInstance(560403);
					result = rootView5;
					return result;
				case 85: {
					super.onDestroyView();

					// Unregistered only when a list was loaded; in id-array mode mailList stays
					// null.
					if (mailList != null) {
						mailList.dispatch(637384, mailListListener);

					}
					if (quickReplyView != null) {
						FragmentManager childFragmentManager = getChildFragmentManager();
						// commitAllowingStateLoss lets the detach go through even after the
						// activity has saved its state.
						FragmentStateChecker.check();
						childFragmentManager.beginTransaction().detach(quickReplyView).commitAllowingStateLoss();
					}
					if(uiHandler != null) {
						// Removing every pending message stops delayed work from running against
						// the destroyed view.
						uiHandler.removeCallbacksAndMessages(null);
						uiHandler = null;
					}
					dispatch(103279, new Object[]{null});
					// Dropping these references lets the detached child fragment and listener be
					// collected.
					quickReplyView = null;
					mailListListener = null;
					return result;
				}
				case 264:
					if(quickReplyView != null)
						quickReplyView.resetReplyView();
					return result;
				case 265: {
					int position = ((Integer) args[0]).intValue();
					long id2 = ((Long) args[1]).longValue();
					boolean matches = true;
					if(!(boolean) dispatchInstance(618347)){
						// In list mode every position matches. With itemIds {7, 9}, position 1
						// with id 9 matches, while position 2 fails the range check.
						if(!(itemIds != null && position > -1 && position < itemIds.length && itemIds[position] == id2)){
							matches = false;
						}
					}
					result = Boolean.valueOf(matches);
					return result;
				}
				case 266:
					if (stopBar != null) {
						stopBar.dispatch(386283, false);
					}
					return result;
				case 267:
					result = MailUiHelper.checkFlags(viewMode, accountType);
					return result;
				case 268:
					dispatch(637631, false);
					return result;
				case 269: {
					boolean restoreToolbar = ((Boolean) args[0]).booleanValue();
					try {
						// After one successful leave, later calls do nothing.
						if(isFinishing){
							return result;
						}

						IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeShifted("", (short) (SeedProvider.value() ^ 0x4aca)), 3);
						// Pager state is cleared before the activity is checked, so it is cleared
						// even when the method then returns early.
						clearPagerState();
						FragmentActivity activity = getActivity();

						// activity 가 null 인 경우가 있어 확인 후 처리 필요
						if (activity == null) {
							return result;
						}
						// MailboxActivity is finished. MainActivity pops its back stack only when
						// the tagged detail fragment is present, and otherwise restores the
						// toolbar. Any other activity pops its back stack.
						if (activity instanceof MailboxActivity) {
							activity.finish();
						} else if (activity instanceof MainActivity) {
							FragmentManager fragmentManager = getFragmentManager();
							if (fragmentManager != null) {
								String detailFragmentTag = KeyedDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x7539));
								if (fragmentManager.findFragmentByTag(detailFragmentTag) != null) {
									FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
									FragmentStateChecker.check();
									supportFragmentManager.popBackStack();
								} else {
									((MainActivity) activity).setToolbarVisible(restoreToolbar);
								}
							} else {
								((MainActivity) activity).setToolbarVisible(restoreToolbar);
							}
						} else {
							FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
							FragmentStateChecker.check();
							supportFragmentManager.popBackStack();
						}
						// Reached only when no exception occurred and the activity was non-null.
						isFinishing = true;

					} catch (Exception e) {
						e.printStackTrace();
					}
					return result;
				}
				case 270: {
					int delayMillis = ((Integer) args[0]).intValue();
					// Removing the pending message first keeps at most one queued, so a repeated
					// call restarts the delay.
					uiHandler.removeMessages(0);
					uiHandler.sendEmptyMessageDelayed(0, (long) delayMillis);
					return result;
				}
				case 271: {
					Object obj = args[0];
					if(quickReplyView != null)
						quickReplyView.setReplyListener((MailSendQuickReply.MailSendQuickReplyListener) obj);
					return result;
				}
				case 272: {
					AttachmentRecord recipientItem = (AttachmentRecord) args[0];
					long id2 = ((Long) args[1]).longValue();
					int parentId = ((Integer) args[2]).intValue();
					int hashCode = ((Integer) args[3]).intValue();
					int position2 = ((Integer) args[4]).intValue();
					boolean isToBottom = ((Boolean) args[5]).booleanValue();
					if(quickReplyView != null)
						quickReplyView.showNoteMode(recipientItem, id2, parentId, hashCode, position2, isToBottom, isQuickReplyEnabled());
					return result;
				}
				case 273: {
					AttachmentRecord replyTarget = (AttachmentRecord) args[0];
					String source = (String) args[1];
					if(quickReplyView != null)
						quickReplyView.showReplyMode(replyTarget, source, isQuickReplyEnabled());
					return result;
				}
				case 274: {
					View.OnClickListener listener = (View.OnClickListener) args[0];

					if (stopBar == null) {
						// Built over the filter button layout the first time only.
						stopBar = new FilterButtonHolder(getFilterButtonLayout());
					}
					stopBar.dispatch(321906, R.drawable.icn_stop_round);

					stopBar.dispatch(527923, true);
					stopBar.dispatch(64388, getAppResources().getString(R.string.ai_summary_stop));
					ThemeResources themeResources = ThemeResources.getInstance();

					// The button colour comes from the theme attribute primaryBlue for the current
					// context.
					int primaryBlue = ((Integer) themeResources.dispatch(347656, getContext(), R.attr.primaryBlue)).intValue();
					stopBar.dispatch(199587, primaryBlue);

					stopBar.dispatch(302596, listener);
					stopBar.dispatch(135201, true);
					return result;
				}
				case 296: {
					View quickReplyContainer = rootView5.findViewById(R.id.quick_reply_frag);
					// The container gets a fresh generated id, and the child fragment is added
					// under that id.
					int generateViewId = View.generateViewId();
					quickReplyContainer.setId(generateViewId);
					// viewMode 2 is passed to the quick reply fragment as a true flag.
					quickReplyView = new MailSendQuickReply(viewMode == 2);
					FragmentManager childFragmentManager = getChildFragmentManager();
					FragmentStateChecker.check();
					FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
					fragmentTransaction.add(generateViewId, quickReplyView);
					fragmentTransaction.commitAllowingStateLoss();
					return result;
				}
				case 297: {
					Bundle arguments = getArguments();
					// Defaults to page 0 when the key is absent.
					startPage = arguments.getInt(ObfuscatedStrings3.decode("", (short) (RandomSource3.nextInt() ^ 0x94f)), 0);

					// decode the argument keys
					short flagsKeyBase = (short) (MersenneRandom.nextInt() ^ 0x6567);
					short flagsKeyStep = (short) (MersenneRandom.nextInt() ^ 0x1fa1);
					int[] flagsKeyCodes = new int["".length()];
					CodePointReader flagsKeyReader = new CodePointReader("");
					int flagsKeyLength = 0;
					while (flagsKeyReader.hasNext()) {
						int codePoint = flagsKeyReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						flagsKeyCodes[flagsKeyLength] = codec.fromValue(codec.toValue(codePoint) - (flagsKeyLength * flagsKeyStep ^ flagsKeyBase));
						flagsKeyLength++;
					}
					// Defaults to 1 when the key is absent.
					detailFlags = arguments.getInt(new String(flagsKeyCodes, 0, flagsKeyLength), 1);

					short folderKeyBase = (short) (SeedTable.value() ^ 0x6ba9);
					int[] folderKeyCodes = new int["".length()];
					CodePointReader folderKeyReader = new CodePointReader("");
					int folderKeyLength = 0;
					while (folderKeyReader.hasNext()) {
						int codePoint = folderKeyReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						folderKeyCodes[folderKeyLength] = codec.fromValue(folderKeyBase + folderKeyBase + folderKeyBase + folderKeyLength + codec.toValue(codePoint));
						folderKeyLength++;
					}
					// Defaults to -1 when the key is absent.
					folderType = arguments.getInt(new String(folderKeyCodes, 0, folderKeyLength), -1);

					int selectedId = arguments.getInt(StringCipher.decode("", (short) (SlotStore.loadSeed32() ^ 0xffffdc63)), -1);
					// Assigns and null-checks in a single step.
					if ((selectedIds = arguments.getIntegerArrayList(StringUnmasker.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xfffffb50)))) == null) {
						selectedIds = new ArrayList<>();
					}
					// The single selected id is used only when no list was supplied and the id is
					// positive.
					if (selectedIds.isEmpty() && selectedId > 0) {
						selectedIds.add(Integer.valueOf(selectedId));
					}
					sharedAddresses = arguments.getStringArray(ObfuscatedStrings3.decodeMasked("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8cc6)));
					relatedUrl = arguments.getString(CharShuffleDecoder.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb94c), (short) (SplitMixGenerator.nextInt() ^ 0xffffe391)));

					short sourceKeyBase = (short) (SlotStore.loadSeed32() ^ 0xffff8d52);
					short sourceKeyStep = (short) (SlotStore.loadSeed32() ^ 0xffffbcac);
					int[] sourceKeyCodes = new int["".length()];
					CodePointReader sourceKeyReader = new CodePointReader("");
					int sourceKeyLength = 0;
					while (sourceKeyReader.hasNext()) {
						int codePoint = sourceKeyReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						sourceKeyCodes[sourceKeyLength] = codec.fromValue(codec.toValue(codePoint) - (sourceKeyBase + sourceKeyLength) - sourceKeyStep);
						sourceKeyLength++;
					}
					sourceType = arguments.getInt(new String(sourceKeyCodes, 0, sourceKeyLength), -1);

					short searchKeyBase = (short) (SlotStore.loadSeed32() ^ 0xfffffee2);
					short searchKeyStep = (short) (SlotStore.loadSeed32() ^ 0xffffc110);
					int[] searchKeyCodes = new int["".length()];
					CodePointReader searchKeyReader = new CodePointReader("");
					int searchKeyLength = 0;
					while (searchKeyReader.hasNext()) {
						int codePoint = searchKeyReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						searchKeyCodes[searchKeyLength] = codec.fromValue((KeyedDecoder.KEY_TABLE[searchKeyLength % KeyedDecoder.KEY_TABLE.length] ^ searchKeyBase + searchKeyBase + searchKeyLength * searchKeyStep) + value);
						searchKeyLength++;
					}
					// getBoolean returns false when the key is absent.
					isSearchMode = arguments.getBoolean(new String(searchKeyCodes, 0, searchKeyLength));

					// Link parsing runs only when sourceType is negative and the link string is
					// non-empty; the string is also stored in linkParam.
					if (sourceType < 0 && !TextUtils.isEmpty(this.linkParam = arguments.getString(StringUnmasker.unmaskShifted("", (short) (SlotStore.loadSeed32() ^ 0xffff8e19))))) {
						String linkParam = this.linkParam;
						short separatorBase = (short) (RuntimeState.initCachedValue() ^ 0xffffb2de);
						int[] separatorCodes = new int["".length()];
						CodePointReader separatorReader = new CodePointReader("");
						int separatorLength = 0;
						while (separatorReader.hasNext()) {
							int codePoint = separatorReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							separatorCodes[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorBase + separatorBase + separatorBase + separatorLength));
							separatorLength++;
						}
						String[] split = linkParam.split(new String(separatorCodes, 0, separatorLength));
						try {
							// A non-numeric first segment throws, the exception is caught, and
							// folderType keeps its earlier value.
							folderType = Integer.parseInt(split[0]);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					short itemIdsKeyBase = (short) (RuntimeState.initCachedValue() ^ 0xffffdb0a);
					short itemIdsKeyStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb7fc);
					int[] itemIdsKeyCodes = new int["".length()];
					CodePointReader itemIdsKeyReader = new CodePointReader("");
					int itemIdsKeyLength = 0;
					while (itemIdsKeyReader.hasNext()) {
						int codePoint = itemIdsKeyReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						itemIdsKeyCodes[itemIdsKeyLength] = codec.fromValue(codec.toValue(codePoint) - (KeyedDecoder.KEY_TABLE[itemIdsKeyLength % KeyedDecoder.KEY_TABLE.length] ^ itemIdsKeyLength * itemIdsKeyStep + itemIdsKeyBase));
						itemIdsKeyLength++;
					}
					// May be null when the key is absent, which makes the page-count body throw
					// and skip its work.
					itemIds = arguments.getLongArray(new String(itemIdsKeyCodes, 0, itemIdsKeyLength));

					//AISummary
					String summaryKey = StringCipher.decodePair("", (short) (SeedHolder.value() ^ 0xfffff3e8), (short) (SeedHolder.value() ^ 0xffffb972));
					// The presence of the summary key alone switches the screen to viewMode 2 and
					// reads the summary fields.
					if (arguments.containsKey(summaryKey)) {
						viewMode = 2;
						aiSummaryId = arguments.getString(summaryKey);
						short summaryIdKeyBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffa9e2);
						short summaryIdKeyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb017);
						int[] summaryIdKeyCodes = new int["".length()];
						CodePointReader summaryIdKeyReader = new CodePointReader("");
						int summaryIdKeyLength = 0;
						while (summaryIdKeyReader.hasNext()) {
							int codePoint = summaryIdKeyReader.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							summaryIdKeyCodes[summaryIdKeyLength] = codec.fromValue(summaryIdKeyBase + summaryIdKeyLength + codec.toValue(codePoint) - summaryIdKeyStep);
							summaryIdKeyLength++;
						}
						summaryId = arguments.getInt(new String(summaryIdKeyCodes, 0, summaryIdKeyLength));
						accountType = arguments.getInt(DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe3d7), (short) (RuntimeState.initCachedValue() ^ 0xffffbef9)));
						sendGovFlag = arguments.getInt(SimpleDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf6f)));
					}
					return result;
				}
				case 298:
					// True when SyncManager accepts the folder type or search mode is on.
					result = (Boolean) SyncManager.getInstance().dispatch(521493, folderType) || isSearchMode;
					return result;
				case 299:
					result = (Boolean) dispatchInstance(450958) || (Boolean) dispatch(438051);
					return result;
				case 300: {
					// Only list mode builds a list; otherwise null is returned.
					boolean isListMode = (Boolean) dispatchInstance(618347);
					result = null;
					if (isListMode) {
						// Masks out bit 0x1000, so 0x1001 becomes 1 and the shared list is
						// skipped.
						int baseFlags = detailFlags & ~0x1000;
						if ((Boolean) dispatchInstance(450958) && baseFlags != 1) {
							result = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(148076);
						}
						if (result == null) {
							int viewMode = this.viewMode;
							// List type: in viewMode 2 it is 2, or 9 when sendGovFlag is non-zero;
							// otherwise it is 10 in search mode and 0 in normal mode.
							int listType = 2;
							if (viewMode == 2) {
								if (sendGovFlag != 0) {
									listType = 9;
								}
							} else {
								listType = isSearchMode ? 10 : 0;
							}
							// Used when there is no shared list to reuse, or when the shared list
							// is null.
							result = (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(251083, folderType, listType);
						}
					}
					return result;
				}
				case 301:
					try {
						// A null itemIds throws here, and the catch leaves the adapter untouched.
						int length = itemIds.length;
						PagerAdapter adapter = getPagerAdapter();
						// The adapter is created only when none is set, so an existing one is
						// resized rather than replaced.
						if (adapter == null) {
							adapter = new TabFragmentFactory2(this, this);
							setPagerAdapter(adapter);
						}
						((TabFragmentFactory2) adapter).dispatch(270420, length);
						int startPage = this.startPage;
						// Jumps only when the start page is inside the count: with length 3, page
						// 2 jumps and page 3 does not.
						if (length > startPage) {
							setCurrentTab2(startPage);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return result;
				case 4194: {
					MenuItem item = (MenuItem) args[0];
					FragmentActivity activity = getActivity();
					boolean isHandled = false;
					if (activity != null) {
						// The related item goes back only when detailFlags is exactly 2048 and a
						// related URL exists.
						if(item.getItemId() == R.id.actionbar_detail_mail_related && detailFlags == 2048 && !TextUtils.isEmpty(relatedUrl)){
							goBack();
							isHandled = true;
						}
						else if(super.onMenuItemClick(item)){
							isHandled = true;
						}
						else if (item.getItemId() == R.id.action_more) {
							// Opens the bottom sheet menu titled with the mail content string.
							pushFragment(getResources().getString(R.string.mail_content), R.menu.actionbar_detail_mail_bottomsheet_menu);
							if(folderType == (int)SyncManager.getInstance().dispatch(366973)) {
								// decode the page name
								short pageNameBase = (short) (RandomSource3.nextInt() ^ 0x2783);
								int[] pageNameCodes = new int["".length()];
								CodePointReader pageNameReader = new CodePointReader("");
								int pageNameLength = 0;
								while (pageNameReader.hasNext()) {
									int codePoint = pageNameReader.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									pageNameCodes[pageNameLength] = codec.fromValue(codec.toValue(codePoint) - (KeyedDecoder.KEY_TABLE[pageNameLength % KeyedDecoder.KEY_TABLE.length] ^ pageNameBase + pageNameLength));
									pageNameLength++;
								}
								pushPageView(new String(pageNameCodes, 0, pageNameLength));
							}else {
								// decode the page name
								short pageNameBase = (short) (RuntimeState.initCachedValue() ^ 0xffff87ea);
								int[] pageNameCodes = new int["".length()];
								CodePointReader pageNameReader = new CodePointReader("");
								int pageNameLength = 0;
								while (pageNameReader.hasNext()) {
									int codePoint = pageNameReader.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									int value = codec.toValue(codePoint);
									pageNameCodes[pageNameLength] = codec.fromValue((KeyedDecoder.KEY_TABLE[pageNameLength % KeyedDecoder.KEY_TABLE.length] ^ pageNameBase + pageNameBase + pageNameLength) + value);
									pageNameLength++;
								}
								pushPageView(new String(pageNameCodes, 0, pageNameLength));
							}
							isHandled = true;
						}
					}
					result = isHandled;
					return result;
				}
				case 6335: {
					Menu menu = (Menu) args[0];
					super.onMenuPrepared(menu);
					MenuItem menuItem = menu.findItem(R.id.action_more);
					if (menuItem != null) {
						// The more item is hidden for two folder types returned by SyncManager.
						menuItem.setVisible(folderType != (int)SyncManager.getInstance().dispatch(347661)
								&& folderType != (int)SyncManager.getInstance().dispatch(206026));
					}

					MenuItem sendGovItem = menu.findItem(R.id.actionbar_detail_send_gov);
					if (sendGovItem != null) {
						// The send-gov item is visible only when the build flag is on, the domain
						// check passes, the folder is at or below the SyncManager value or at
						// least 100, and the item is enabled.
						sendGovItem.setVisible(AppConfig.IS_BRITY_MAIL_GOV
								&& (boolean) MailUiHelper.dispatchStatic(527985, getString(R.string.send_gov_domain))
								&& (folderType <= (int)SyncManager.getInstance().dispatch(457105) || folderType >= 100)
								&& sendGovItem.isEnabled());
					}
					return result;
				}
				default:
					// An unmatched id returns null.
					return null;
			}
		} catch (Throwable thrown) {
			// Rethrown as-is, without being wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the live list itself, so changes made by the caller affect this fragment.
	 */
	public static ArrayList<Integer> getIndexList(MailDetailFragment2 fragment) {
		return fragment.selectedIds;
	}

	// The toolbar's back button.
	public void onActionClick() {
		goBack();
	}

	/**
	 * invokeStatic and staticDispatch both forward to dispatchStatic unchanged.
	 */
	public static Object invokeStatic(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	public static Object staticDispatch(int i, Object... args) {
	    return dispatchStatic(i, args);
	}

	/**
	 * Uses the same modulus as the instance switch. args[0] must be the fragment, and setters take
	 * the new value in args[1]. There is no catch here, so a bad cast throws straight to the
	 * caller.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		Object result = null;
		switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 276:
				result = ((MailDetailFragment2) args[0]).sourceType;
				return result;
			case 277:
				result = ((MailDetailFragment2) args[0]).itemIds;
				return result;
			case 278:
				result = ((MailDetailFragment2) args[0]).mailList;
				return result;
			case 279:
				result = ((MailDetailFragment2) args[0]).linkParam;
				return result;
			case 280:
				result = ((MailDetailFragment2) args[0]).startPage;
				return result;
			case 281:
				result = ((MailDetailFragment2) args[0]).viewMode;
				return result;
			case 282:
				result = ((MailDetailFragment2) args[0]).pagerListener;
				return result;
			case 283:
				result = ((MailDetailFragment2) args[0]).folderType;
				return result;
			case 285:
				result = ((MailDetailFragment2) args[0]).sharedAddresses;
				return result;
			case 286:
				result = ((MailDetailFragment2) args[0]).summaryId;
				return result;
			case 287:
				result = ((MailDetailFragment2) args[0]).aiSummaryId;
				return result;
			case 288:
				result = ((MailDetailFragment2) args[0]).relatedUrl;
				return result;
			case 289:
				result = ((MailDetailFragment2) args[0]).detailFlags;
				return result;
			case 290:
				((MailDetailFragment2) args[0]).itemIds = (long[]) args[1];
				return result;
			case 291:
				((MailDetailFragment2) args[0]).startPage = (Integer) args[1];
				return result;
			case 292:
				((MailDetailFragment2) args[0]).pagerListener = (LoadMailsTask) args[1];
				return result;
			case 293:
				// Unwraps and rewraps the instance body's Boolean, so a null result throws here.
				result = Boolean.valueOf(((Boolean) ((MailDetailFragment2) args[0]).dispatchInstance(618347)).booleanValue());
				return result;
			case 294:
				((MailDetailFragment2) args[0]).dispatchInstance(560407);
				return result;
			default:
				return null;
		}
	}

	// The quick reply sits beside the mail list when the detail is a tab of the main screen.
	public boolean isQuickReplyEnabled() {
		// Any other host activity, or a null one, disables quick reply.
		return getActivity() instanceof MainActivity;
	}

	// The selected mail ids the mail list query is limited to.
	public static ArrayList<Integer> selectionOf(MailDetailFragment2 fragment) {
		return fragment.selectedIds;
	}

	public static ArrayList getSelectedIds(MailDetailFragment2 fragment) {
		return fragment.selectedIds;
	}

	/**
	 * Returns the live list of linked record indexes, not a copy.
	 */
	public static ArrayList getFlaggedIndexes(MailDetailFragment2 fragment) {
		return fragment.flaggedIndexes;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the throwable be thrown without a throws clause, so the caller's
		// throw statement is never reached.
		throw (T) thrown;
	}

}
