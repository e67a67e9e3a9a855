/*
 * Central singleton helper that MainActivity uses to switch the screen between the home, mail,
 * approval, schedule, task, board and more areas. It builds argument Bundles and places fragments
 * into the left, right or wide containers of a split layout. Most show methods first set the empty
 * placeholder of the right pane. They then either replace the root fragment and sync the bottom
 * navigation buttons through setBottomButtonsChecked, or hand off to a fragment's own add helpers
 * for stacked screens. Many are synchronized on the one shared instance, so two navigations cannot
 * interleave their transaction building. It also launches compose activities, an urgent-notice
 * popup and a calendar event viewer, and runs a FIDO discovery whose timeout is counted by a
 * main-looper Handler.
 */
package com.lansabex.mms.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.MailWriteUI;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.taskcompose.TaskWriteActivity;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.util.ArrayList;

import app.ui.AgreementFragment2;
import app.ui.ActivityLauncher4;
import app.ui.AnnouncementDialog;
import app.ui.AppSettings;
import app.ui.ApprovalDetailFragment2;
import app.ui.ApprovalTabFragment;
import app.ui.ArticleDetailFragment;
import app.ui.BoardFragment;
import app.ui.BoardManager;
import app.ui.CacheStore;
import app.ui.CommonUtils;
import app.ui.ComposeView;
import app.ui.ContentModel;
import app.ui.DesktopModeProvider;
import app.ui.DialogProvider;
import app.ui.EmmAgent;
import app.ui.FragmentHostActivity;
import app.ui.HomeSearchFragment;
import app.ui.IndividualHomeFragment;
import app.ui.IntentHelper;
import app.ui.KnoxToast;
import app.ui.LookupCardFragment2;
import app.ui.LookupPhotoFragment;
import app.ui.MailDetailFragment2;
import app.ui.MailListFragment3;
import app.ui.MainActivity;
import app.ui.MainMenuFragment;
import app.ui.MessageBottomSheetFragment;
import app.ui.OrganizationFragment;
import app.ui.OutOfOfficeActivity;
import app.ui.ScheduleDetailFragment2;
import app.ui.ScheduleListFragment;
import app.ui.SettingItemFactory;
import app.ui.SettingsActivity2;
import app.ui.SettingsStore3;
import app.ui.SortableRecord;
import app.ui.SyncManager;
import app.ui.TaskDetailFragment;
import app.ui.TaskListFragment2;
import app.ui.TaskReport;

/**
 * Holds no per-activity state: every navigation method takes the activity it acts on as a
 * parameter, so the single instance serves whichever MainActivity is current.
 */
public class MainActivityUtil {

	/**
	 * Integer codes distinguishing the four item kinds mail, approval, schedule and task.
	 */
	public static final int TYPE_MAIL = 1;
	public static final int TYPE_APPROVAL = 2;
	public static final int TYPE_SCHEDULE = 3;
	public static final int TYPE_TASK = 4;

	/**
	 * Fragment tags. TAG_MORE_TAB names the more-tab root placed by showMoreFragments, and
	 * showBoardFragments picks between the two board tags according to isUnsavedBoard.
	 */
	public static final String TAG_MORE_TAB = "more_tab";
	public static final String TAG_BOARD = "board";
	public static final String TAG_BOARD_UNSAVED = "board_unsaved";

	/**
	 * Request code given to startActivityForResult by startQnaWrite, so the caller's
	 * onActivityResult can recognise the returning settings screen.
	 */
	public static final int REQUEST_QNA_WRITE = 31;

	/**
	 * Dialog identifiers. The values are not contiguous, so a new ID has to be checked against
	 * this whole list to avoid reusing an existing one.
	 */
	public static final int DIALOG_ID_ESNS_WARNNING = 15;
	public static final int DIALOG_ID_ESNS_ROAMING = 16;
	public static final int DIALOG_ID_ESNS_NETWORK_OFF = 17;
	public static final int DIALOG_ID_ESNS_AIRPLANE = 18;
	public static final int DIALOG_ID_APPROVAL_SCHEDULE_REGISTERED = 19;
	public static final int DIALOG_ID_IS_SET_AIRPLANE = 3;
	public static final int DIALOG_ID_REQUEST_CALENDAR_ACTIVATE = 202;
	public static final int DIALOG_ID_REQUEST_TASKS_ACTIVATE = 203;
	public static final int DIALOG_ID_PROGRESS = 204;
	public static final int DIALOG_ID_CHECK_POWER_SAVING_MODE = 205;
	public static final int DIALOG_ID_CHANGE_TASK = 206;
	public static final int DIALOG_ID_PM_WORKING = 207;
	public static final int DIALOG_ID_ALLOW_BACKGROUND_DATA = 208;
	public static final int DIALOG_ID_ALLOW_BACKGROUND_EXEC = 209;
	public static final int DIALOG_ID_VALID_FUNC_FIRST_WARNNING = 210;
	public static final int DIALOG_ID_VALID_FUNC_EVERYDAY_FIRST_WARNNING = 211;
	public static final int DIALOG_ID_ALLOW_UI_BACKGROUND_EXEC = 212;
	public static final int DIALOG_ID_ROOTED_CLOSE_APP = 213;

	/**
	 * Initialization-on-demand holder: the JVM creates INSTANCE when getInstance first touches
	 * this nested class, once and without explicit locking, even if several threads call it at the
	 * same time.
	 */
	public static class SingletonHolder {
		public final static MainActivityUtil INSTANCE = new MainActivityUtil();
	}

	public static MainActivityUtil getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Callback contracts for listeners told about home data arrival and about mail or approval
	 * count changes; nothing in this class registers or calls them.
	 */
	public interface OnHomeDataReceivedListener {
		void onHomeDataReceived();
	}

	public interface OnMailCountChangedListener {
		void onMailCountChanged();
	}

	public interface OnApprovalCountChangedListener {
		void onApprovalCountChanged();
	}

	/**
	 * Main-looper Handler that treats message 0 as the expiry of a FIDO discovery attempt. Because
	 * it is bound to Looper.getMainLooper, handleMessage runs on the UI thread whichever thread
	 * queued the message.
	 */
	public Handler mFidoResponseHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// If nothing has marked the device as checked by the time the timeout fires, the
				// attempt counts as a failure. The first and second failures only raise the count;
				// the third (count 3) flags the device as not supported and not discovered.
				if (!AppSettings.getInstance().isFidoDeviceChecked()) {
					IMDLog.push(MDApp.GLOBAL_TAG, "[FIDO_DEVICE_CHECK] Timeout", Log.INFO);
					AppSettings.getInstance().increaseFidoCheckCount();
					if (AppSettings.getInstance().getFidoCheckCount() >= 3) {
						AppSettings.getInstance().setFidoNotSupported(true);
						AppSettings.getInstance().setFidoDiscovered(false);

						IMDLog.push(MDApp.GLOBAL_TAG, "[FIDO_DEVICE_CHECK] Not Fido Device", Log.INFO);
					}
				}
				break;
			}
		}
	};

	/**
	 * Shows the urgent notice unless it has already been shown or the incoming action is the
	 * show-urgent-notice action itself. A null action counts as an ordinary launch, so the notice
	 * is considered then.
	 */
	public void checkUrgentNotice(Context appContext, String action) {
		if (!AppSettings.getInstance().isUrgentNoticeShown()) {
			if (action == null || !action.equals("com.lansabex.squaremail.ui.intent.action.SHOW_URGENT_NOTICE")) {
				moveToUrgentNotice(appContext);
			}
		}
	}

	/**
	 * Queues timeout message 0 after the given delay in milliseconds. checkFido passes 1500, so a
	 * discovery answer has 1.5 s before the handler treats the attempt as failed.
	 */
	public void sendFidoResponseMessage(long timeout) {
		mFidoResponseHandler.sendEmptyMessageDelayed(0, timeout);
	}

	public void cancelFidoResponseMessage() {
		mFidoResponseHandler.removeMessages(10004);
	}

	/**
	 * Returns the fragment currently in the right-hand detail container, or null when it is empty.
	 * showEmployeeCard tests its type to decide how many back-stack entries to pop.
	 */
	public Fragment getContentFragment(MainActivity mainActivity) {
		return mainActivity.getSupportFragmentManager().findFragmentById(R.id.container_right);
	}

	/**
	 * Builds the arguments for MailListFragment3. selected_tab is always set; every other key is
	 * added only when it carries a value. IDs below 0 (the -1 defaults from showMailFragments) and
	 * null or empty strings are left out, so the fragment can tell a missing value from a real one
	 * by key presence. For example selectMailId -1 with selectedMailSeq 42 yields only
	 * selected_tab and selected_mail_seq=42.
	 */
	public Bundle getMailBundle(String currentTab, String topMailId, String searchTab, long selectMailId, int selectedMailSeq) {
		Bundle bundle = new Bundle();
		bundle.putString("selected_tab", currentTab);

		if (selectMailId > -1) {
			bundle.putLong("selected_body_id", selectMailId);
		}
		if (selectedMailSeq > -1) {
			bundle.putInt("selected_mail_seq", selectedMailSeq);
		}

		if (!TextUtils.isEmpty(topMailId)) {
			bundle.putString("top_mail_id", topMailId);
		}

		if (!TextUtils.isEmpty(searchTab)) {
			bundle.putString("search_tab", searchTab);
		}

		return bundle;
	}

	/**
	 * Casts the main_layout view to the split layout. It returns null if the activity has no such
	 * view and throws ClassCastException if that view has another type.
	 */
	public SplitCoordinatorLayout getSplitMainLayout(MainActivity activity) {
		return (SplitCoordinatorLayout)activity.findViewById(R.id.main_layout);
	}

	/**
	 * Stops at the first checked button. Each ID in NAVIGATION_BUTTON_IDS must resolve to a
	 * ViewGroup whose child 0 is a CompoundButton, or the casts throw.
	 */
	public boolean isBottomButtonChecked(MainActivity mainActivity) {
		boolean isChecked = false;
		for (int idx : NAVIGATION_BUTTON_IDS) {
			if (((CompoundButton) ((ViewGroup) mainActivity.findViewById(idx)).getChildAt(0)).isChecked()) {
				isChecked = true;
				break;
			}
		}

		return isChecked;
	}

	/**
	 * Background task that acts only when the stored send-version flag equals 1: it records the
	 * version as sent, logs installed package info and resets the flag to 0, so the work runs once
	 * each time the flag is raised. Any other flag value only logs. The task always returns 0, and
	 * onPostExecute adds nothing beyond the base call.
	 */
	static public class SendVersionForServerTask extends AsyncTask<Void, Void, Integer> {

		@Override
		public Integer doInBackground(Void...arg0) {

			if(AppSettings.getInstance().getSendVersionFlag() == 1) {
				IMDLog.push(MDApp.GLOBAL_TAG, "<SendVersionTask> STORE_VALUE_SEND_VERSION_FOR_SERVER.", Log.DEBUG);

				SettingsStore3.getInstance().setVersionSent(MDApp.getAppContext(), true);
				IMDLog.checkInstalledPackagesInfo(MDApp.getAppContext());
				AppSettings.getInstance().setSendVersionFlag(0);

			} else {
				IMDLog.push(MDApp.GLOBAL_TAG, "<SendVersionTask> STORE_VALUE_NOT_SEND_VERSION_FOR_SERVER.", Log.DEBUG);
			}

			return 0;
		}  
		@Override
	    public void onPostExecute(Integer responseCode) {
	        super.onPostExecute(responseCode);
	    }
	}

	/**
	 * Shows the bottom sheet that DialogProvider returns for the given code when
	 * MDApp.isPMWorkTime is true. The extra thread only posts back through runOnUiThread, where
	 * the transaction is built and committed; the outer NullPointerException catch covers a
	 * failure while posting.
	 */
	public void checkPMTime(final MainActivity activity) {

		if(MDApp.isPMWorkTime()) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						activity.runOnUiThread( new Runnable() {
							//Worker Thread에서 해당 UI 변경
							
							@Override
							public synchronized void run() {

								IMDLog.push(MDApp.GLOBAL_TAG, "[BottomNavigationActivity] PMWorkingNoticeDialog is showing", Log.DEBUG);
								FragmentManager uFM = activity.getSupportFragmentManager();
								AnnouncementDialog.reviveStaleWorkers();

								FragmentTransaction uFT = uFM.beginTransaction();
								MessageBottomSheetFragment newFragment = (MessageBottomSheetFragment) DialogProvider.clickAction(212458, activity);
								uFT.add(newFragment, "Tag");
								// commit throws IllegalStateException once the activity has saved
								// its instance state. The fallback commitAllowingStateLoss still
								// adds the sheet, accepting that it is not restored if the
								// activity is recreated.
								try {
									uFT.commit();
								} catch ( IllegalStateException e ) {    //한번더 상태 확인
									try {
										//commit하고 여유가 있으면 커밋하고 아니면 에러 핸들링(강제커밋)
										uFT.commitAllowingStateLoss();
										IMDLog.push(MDApp.GLOBAL_TAG, "[BottomNavigationActivity] PMWorkingNoticeDialog : commit - " + e.getMessage(), Log.WARN);
									} catch ( IllegalStateException ex ) {
										IMDLog.push(MDApp.GLOBAL_TAG, "[BottomNavigationActivity] PMWorkingNoticeDialog : commitAllowingStateLoss - " + e.getMessage(), Log.WARN);
									}
								}
							}
						});
					}  catch (NullPointerException e) {
						IMDLog.push(MDApp.GLOBAL_TAG, "[BottomNavigationActivity] PMWorkingNoticeDialog : Exception - " + e.getMessage(), Log.WARN);
					} 
				}
			}).start();
		}
	}

	/**
	 * Picks the notice text by mode. Mode 0 prefers the main text and falls back to the alternate;
	 * mode 1 prefers the alternate and falls back to the main; any other mode leaves it null. For
	 * example mode 1 with text "A" and a null altText gives "A". Nothing is started when no
	 * non-empty text results, or when the CommonUtils check of the hidden setting returns true.
	 */
	public void moveToUrgentNotice(Context appContext) {
		String text = AppSettings.getInstance().getUrgentNoticeText();
		String altText = AppSettings.getInstance().getUrgentNoticeAltText();
		String noticeText = null;

		int type = AppSettings.getInstance().getUrgentNoticeMode();

		if(type == 0) {
			if(text != null && !"".equals(text)) {
				noticeText = text;
			} else if(altText != null && !"".equals(altText)) {
				noticeText = altText;
			}
		} else if(type == 1) {
			if(altText != null && !"".equals(altText)) {
				noticeText = altText;
			} else if(text != null && !"".equals(text)) {
				noticeText = text;
			}
		}

		if(noticeText != null && !"".equals(noticeText)) {
			if(!(Boolean) CommonUtils.dispatch( 502187, AppSettings.getInstance().getUrgentNoticeHidden())) {
				IMDLog.push(MDApp.GLOBAL_TAG, "Urgent Notice Display", Log.DEBUG);
				Intent intent = new Intent("com.lansabex.squaremail.ui.intent.action.URGENT_NOTICE_POPUP");
				intent.setPackage(appContext.getPackageName());
				intent.putExtra("message", noticeText);
				// FLAG_ACTIVITY_NEW_TASK is required because appContext may not be an activity,
				// and startActivity from a non-activity context throws without it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				AnnouncementDialog.reviveStaleWorkers();
				appContext.startActivity(intent);
			}
		}
	}

	/**
	 * Opens the mail composer as a new message for the stored account. In desktop mode the
	 * composer gets a separate task with multiple tasks allowed; when IDevice.isOverS is false it
	 * is also asked to launch adjacent. The accountId extra is cast to long, so the receiver must
	 * read it with getLongExtra.
	 */
	public void newMail(Context context) {
		Intent newMail = new Intent(context, MailWriteUI.class);
		newMail.putExtra("transition_anim_type", 2);
		if(DesktopModeProvider.getDesktopMode().isDesktopMode(context)) {
			if(IDevice.isOverS()) {
				newMail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			}
			else {
				newMail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
			}
		}

		newMail.putExtra("msgAction", "com.lansabex.mobiledesk.mail.action.NEW");
		newMail.setAction(Intent.ACTION_INSERT);
		newMail.putExtra("accountId", (long) SettingsStore3.getInstance().getAccountId(context));

		AnnouncementDialog.reviveStaleWorkers();
		context.startActivity(newMail);
	}

	/**
	 * Starts the schedule composer for result with request code 3004 and also passes 3004 as the
	 * updaterequestcode extra, so the composer and the host's onActivityResult share the same
	 * code.
	 */
	public void newSchedule(Activity activity) {
		Intent writeSchedule = new Intent(activity, ScheduleWriteActivity.class);
		writeSchedule.putExtra("transition_anim_type", 2);
		writeSchedule.putExtra("updaterequestcode", 3004);
		AnnouncementDialog.reviveStaleWorkers();
		activity.startActivityForResult(writeSchedule, 3004);
	}

	/**
	 * Started with plain startActivity, so unlike newSchedule no result comes back to the caller
	 * when the task composer closes.
	 */
	public void newTodo(Context context) {
		Intent newTodo = new Intent(context, TaskWriteActivity.class);
		newTodo.putExtra("transition_anim_type", 2);

		AnnouncementDialog.reviveStaleWorkers();
		context.startActivity(newTodo);
	}

	/**
	 * Queues one popBackStack per entry counted up front, newest first. popBackStack is
	 * asynchronous, so the stack is only empty once the FragmentManager runs the pops. Returns
	 * true if at least one pop was queued, and false for an empty stack, a null manager or any
	 * exception.
	 */
	public boolean resetFragmentStack(MainActivity mainActivity) {
		boolean result = false;

		try {
			FragmentManager manager = mainActivity.getSupportFragmentManager();

			if(manager == null)
				return result;

			int count = manager.getBackStackEntryCount();

			for(int i = count - 1 ; i > -1; i--) {
				AnnouncementDialog.reviveStaleWorkers();
				manager.popBackStack();
				result = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Requests initialisation again when IntentHelper reports a non-zero state, or when no init is
	 * running and the config still records an incomplete one. The config flag is cleared
	 * asynchronously before the state goes to EmmAgent, so the same recorded incomplete state does
	 * not trigger a second request.
	 */
	public void retryInit() {
		IMDLog.push( MDApp.GLOBAL_TAG, "init retry check", Log.DEBUG );
		int initialize_state;
		initialize_state = (int) IntentHelper.dispatch(469989, MDApp.getAppContext());
		if(initialize_state != 0 || (!MDApp.nowInit && IConfigApp.getInstance().getBoolean("initialize_not_completed"))) {
			IConfigApp.getInstance().setBooleanAsync("initialize_not_completed", false);
			IMDLog.push( MDApp.GLOBAL_TAG, "request initialize : " + initialize_state +", initialize_not_completed false", Log.INFO );
			EmmAgent.getInstance().setMode(initialize_state);
		}
	}

	/**
	 * Discovery runs only while isFidoDeviceChecked is false. A SecurityException is counted as a
	 * failed attempt at once, as a timeout is in mFidoResponseHandler; reaching three failures
	 * marks the device not supported.
	 */
	public void checkFido(Activity activity) {

			if(!AppSettings.getInstance().isFidoDeviceChecked()) {
				IMDLog.push(MDApp.GLOBAL_TAG, "[FIDO_DEVICE_CHECK] Start Discover", Log.DEBUG);

				try {
					UafClient.discover(activity, 10004);

					// Treat the discovery as timed out if no response arrives in time
					sendFidoResponseMessage(1500);
				} catch (SecurityException e) {
					AppSettings.getInstance().setFidoDiscovered(false);

					AppSettings.getInstance().increaseFidoCheckCount();
					if(AppSettings.getInstance().getFidoCheckCount() >= 3) {
						AppSettings.getInstance().setFidoNotSupported(true);
					}

					IMDLog.push(MDApp.GLOBAL_TAG, "[FIDO_DEVICE_CHECK] Discover Error : " + e.getMessage(), Log.WARN);
				}
			}
	}

	/**
	 * Stacks a new mail list fragment under a tag chosen by its kind: mail_related, mail_search,
	 * or mail_tab_unsaved for a plain tab missing from the saved list. The related flag takes
	 * precedence over search when both are set.
	 */
	private void addMailFragment(boolean relatedMail, boolean isSearch, MailListFragment3 newFragment,
			FragmentManager fManager, Bundle bundle) {
		if (relatedMail) {
			newFragment.addFragment(fManager, bundle, "mail_related", true);
		} else if (isSearch) {
			newFragment.addFragment(fManager, bundle, "mail_search", true);
		} else {
			newFragment.addFragment(fManager, bundle, "mail_tab_unsaved", false);
		}
	}

	/**
	 * True only for a non-empty menu ID that the BoardManager invoke call accepts and that is
	 * absent from the visible board IDs. The empty check runs first, so BoardManager is never
	 * queried with null or empty IDs.
	 */
	private boolean isUnsavedBoard(String menuId) {
		return !TextUtils.isEmpty(menuId) && (Boolean) ((BoardManager) BoardManager.dispatchStatic(83756)).invoke(96602,
				0, false, menuId) && !((BoardManager) BoardManager.dispatchStatic(83756)).getVisibleIds().contains(menuId);
	}

	/**
	 * For a tab found in the saved list, an existing MailListFragment3 in the left container is
	 * reused: its arguments are swapped and it is dispatched to, and no transaction is made. If
	 * the left container holds something else, a new list replaces it as the mail_tab root and the
	 * mail button is checked. Tabs outside the saved list are stacked through addMailFragment
	 * instead.
	 */
	private void showMailFragment(MainActivity mainActivity, boolean relatedMail, boolean isExistTab, boolean isSearch, Bundle bundle) {

		if (isExistTab) {
			Fragment leftFragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.container_left);

			if(leftFragment instanceof MailListFragment3) {
				// Replacing the arguments of an attached fragment works only while its state is
				// not saved; FragmentManager throws IllegalStateException after that point.
				leftFragment.setArguments(bundle);
				((MailListFragment3) leftFragment).dispatch(90402);
			} else {
				MailListFragment3 newFragment = new MailListFragment3();
				newFragment.setArguments(bundle);

				FragmentManager fm = mainActivity.getSupportFragmentManager();
				AnnouncementDialog.reviveStaleWorkers();
				FragmentTransaction ft = fm.beginTransaction();
				AnnouncementDialog.reviveStaleWorkers();
				ft.replace(R.id.container_left, newFragment, "mail_tab");
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				ft.commitAllowingStateLoss();

				setBottomButtonsChecked(mainActivity, R.id.action_mail_parent);
				getSplitMainLayout(mainActivity).setRootContainerTag("left");
			}

		} else {
			MailListFragment3 newFragment = new MailListFragment3();
			addMailFragment(relatedMail, isSearch, newFragment, mainActivity.getSupportFragmentManager(), bundle);
		}
	}

	/**
	 * Checks the button whose parent ID equals checkedId and unchecks the rest. The XOR skips
	 * buttons already in the wanted state, so setChecked, and any listener it fires, runs only on
	 * a real change. A checkedId not in NAVIGATION_BUTTON_IDS leaves every button unchecked.
	 */
	public void setBottomButtonsChecked(MainActivity mainActivity, int checkedId) {
		for (int globalNavId : NAVIGATION_BUTTON_IDS) {
			CompoundButton button = (CompoundButton) ((ViewGroup) mainActivity.findViewById(globalNavId)).getChildAt(0);
			boolean shouldBeChecked = (checkedId == globalNavId);
			if (button.isChecked() ^ shouldBeChecked) {
				button.setChecked(shouldBeChecked);
			}
		}
	}

	/**
	 * Sets the illustration and message shown in the right pane while no detail is open. The show
	 * methods call it before navigating, so the placeholder matches the area being opened.
	 */
	public boolean setEmptySplitLayout(SplitCoordinatorLayout splitLayout, int drawableResId, int resId) {
		return splitLayout.setEmptyContentLayout(drawableResId, resId);
	}

	/**
	 * approvalId and lineId are passed only when both are non-empty; a half-filled pair is dropped
	 * entirely, and the detail gets only BoxType and Position.
	 */
	public synchronized void showApprovalDetail(MainActivity mainActivity, int viewType, int position, String processId, String categoryid) {

		Bundle bundle = new Bundle();
		bundle.putInt("BoxType", viewType);
		bundle.putInt("Position", position);
		
		if (!TextUtils.isEmpty(processId) && !TextUtils.isEmpty(categoryid)) {
			bundle.putString("approvalId", processId);
			bundle.putString("lineId", categoryid);
		}

		ApprovalDetailFragment2 approvalDetailFragment = new ApprovalDetailFragment2();
		approvalDetailFragment.addFragmentWithTag(mainActivity.getSupportFragmentManager(), bundle, "approval_view", true);
	}

	/**
	 * Every overload ends in the five-argument form, with -1 meaning no tab or category and null
	 * meaning no web tab name; only this variant logs the navigation click.
	 */
	public void showApprovalFragments(MainActivity mainActivity) {
		IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "home", "btn_home_navi_appr", "");
		showApprovalFragments(mainActivity, -1, false, -1, null);
	}

	public void showApprovalFragments(MainActivity mainActivity, int tabIndex) {
		showApprovalFragments(mainActivity, tabIndex, false, -1, null);
	}

	public void showApprovalFragments(MainActivity mainActivity, int tabIndex, int category) {
		showApprovalFragments(mainActivity, tabIndex, false, category, null);
	}

	public void showApprovalFragments(MainActivity mainActivity, int tabIndex, boolean isSearch) {
		showApprovalFragments(mainActivity, tabIndex, isSearch, -1, null);
	}

	/**
	 * Tab 100 opens tab 0 in edit mode with category as Position; any other value goes through as
	 * selected_tab, and search adds ViewMode 103. A search list is added over the left container
	 * and pushed as left|full. Otherwise the list replaces the left root, and tabs 5 to 8 are also
	 * pushed under the name left. Names starting with left are the ones
	 * showBoardFromExternalAction pops.
	 */
	public synchronized void showApprovalFragments(MainActivity mainActivity, int tabIndex, boolean isSearch, int category, String webTabName) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_approval_n, R.string.common_empty_split_right);

		FragmentManager fManager = mainActivity.getSupportFragmentManager();
		AnnouncementDialog.reviveStaleWorkers();
		FragmentTransaction transaction = fManager.beginTransaction();

		Bundle bundle = new Bundle();
		if (tabIndex == 100) {
			bundle.putInt("selected_tab", 0);
			bundle.putBoolean("edit_mode", true);
			bundle.putInt("Position", category);
		} else {
			bundle.putInt("selected_tab", tabIndex);
			if (!(webTabName == null)) {
				bundle.putString("extra_arg", webTabName);
			}
			if (isSearch) {
				bundle.putInt("ViewMode", 103);
			}
		}

		ApprovalTabFragment newFragment = new ApprovalTabFragment();
		newFragment.setArguments(bundle);

		if (isSearch) {
			transaction.add(R.id.container_left, newFragment, "approval_search");
			transaction.addToBackStack("left|full");
		} else {
			AnnouncementDialog.reviveStaleWorkers();
			transaction.replace(R.id.container_left, newFragment, "approval_tab");
			setBottomButtonsChecked(mainActivity, R.id.action_approval_parent);
			splitLayout.setRootContainerTag("left");
			
			// Only these four tab indexes go onto the back stack: tab 6 can be left with Back to
			// the previous screen, while tab 1 simply replaces the root.
			if (tabIndex == 7 || tabIndex == 6 || tabIndex == 5 || tabIndex == 8) {
				transaction.addToBackStack("left");
			}
		}

		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.commitAllowingStateLoss();
		splitLayout.setRootContainerTag("left");
	}

	public void showApprovalFragments(MainActivity mainActivity, String webTabName) {
		showApprovalFragments(mainActivity, -1, false, -1, webTabName);
	}

	/**
	 * Opens one article directly instead of through the list. It sets direct_board_article with
	 * page_index 0 and activityType 0, and adds the detail for result under board_detail.
	 */
	public synchronized void showBoardArticleFragment(MainActivity mainActivity, String boardMenuId, String articleId) {
		Bundle bundle = new Bundle();
		bundle.putString("board_no", boardMenuId);
		bundle.putString("board_arti_id", articleId);
		bundle.putBoolean("direct_board_article", true);
		bundle.putInt("page_index", 0);
		bundle.putInt("activityType", 0);

		ArticleDetailFragment newFragment = new ArticleDetailFragment();
		newFragment.addFragmentForResult(mainActivity.getSupportFragmentManager(), bundle, "board_detail", true);
	}

	/**
	 * selectedTab may carry a code after a slash, such as "notice/F1"; the second slash-separated
	 * piece becomes the FAQ code. In search mode the whole string stays as search_tab and
	 * selected_tab is search. Otherwise only the first piece becomes the tab. With no article ID
	 * the board list is added under TAG_BOARD or TAG_BOARD_UNSAVED; with an article ID the comment
	 * list is stacked as cmt_list.
	 */
	public synchronized void showBoardFragments(MainActivity mainActivity, String selectedTab, String articleId, boolean isSearch) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_search_n, R.string.common_empty_split_right);

		FragmentManager fManager = mainActivity.getSupportFragmentManager();

		BoardFragment newFragment = new BoardFragment();
		Bundle bundle = new Bundle();

		if (isSearch) {
			if (selectedTab != null && selectedTab.contains("/")) {
				String[] spacode = selectedTab.split("/");
				bundle.putString("selected_tab", "search");
				bundle.putString("search_tab", selectedTab);
				bundle.putString("search_tab_faq_sptCd", spacode[1]);
			} else {
				bundle.putString("selected_tab", "search");
				bundle.putString("search_tab", selectedTab);
			}

			newFragment.addFragment(fManager, bundle, "board_search", true);
		} else {
			if (selectedTab != null && selectedTab.contains("/")) {
				String[] spacode = selectedTab.split("/");
				bundle.putString("selected_tab", spacode[0]);
				bundle.putString("selected_tab_faq_sptCd", spacode[1]);
			} else {
				bundle.putString("selected_tab", selectedTab);
			}

			if (TextUtils.isEmpty(articleId)) {
				boolean result = isUnsavedBoard(selectedTab);
				newFragment.addFragment(fManager, bundle, result ? TAG_BOARD_UNSAVED : TAG_BOARD, false);
			} 
			else {
				bundle.putString("board_arti_id", articleId);
				newFragment.addFragment(fManager, bundle, "cmt_list", true);
			}
		}
	}

	public void showBoardFragments(MainActivity mainActivity, String selectedTab, boolean isSearch) {
		showBoardFragments(mainActivity, selectedTab, null, isSearch);
	}

	/**
	 * Pops entries from the top while their names start with left, stopping at the first other
	 * name, at a failed pop or at an empty stack. Stacked left-pane screens such as an approval
	 * search (left|full) are cleared before the more tab appears. popBackStackImmediate runs
	 * synchronously, so the count re-read on each pass is current. A board then opens only if
	 * BoardManager reports at least one menu; otherwise a no_boards toast is shown.
	 */
	public synchronized void showBoardFromExternalAction(MainActivity mainActivity) {
		FragmentManager fm = mainActivity.getSupportFragmentManager();
		while (fm.getBackStackEntryCount() > 0) {
			int last = fm.getBackStackEntryCount() - 1;
			String tag = fm.getBackStackEntryAt(last).getName();
			if (tag != null && tag.startsWith("left") && fm.popBackStackImmediate()) {
				continue;
			}
			break;
		}
		// 더보기 탭으로 이동하고 게시판 연결한다.
		showMoreFragments(mainActivity);

		// 게시판 가져오기
		BoardManager boardManager = ((BoardManager) BoardManager.dispatchStatic(83756));
		int menuCnt = (Integer) boardManager.invoke(392725);

		// 메뉴 등록이 되었는지 확인.
		if (menuCnt > 0) {
			showBoardFragments(mainActivity, null, false);
		} else {
			KnoxToast.makeTextFromResource(mainActivity, R.string.no_boards, Toast.LENGTH_LONG).show();
		}
	}

	public void showBoardFromMore(MainActivity mainActivity) {
		showBoardFragments(mainActivity, null, false);
	}

	/**
	 * On split layouts the card goes into the right pane. A LookupPhotoFragment on top costs two
	 * pops and a LookupCardFragment2 one, so an earlier card is not left stacked under the new
	 * one. The pops are queued and run before the new fragment's transaction. Single-pane layouts
	 * open OutOfOfficeActivity with the item inside a nested LookupBundle.
	 */
	public void showEmployeeCard(MainActivity mainActivity, ContentModel lookupItem) {
		
		boolean isSplitApp = SplitCoordinatorLayout.isSplitLayout();

		if (isSplitApp) {
			LookupCardFragment2 newFragment = new LookupCardFragment2();
			Bundle bundle = new Bundle();
			bundle.putSerializable("LookupItem", lookupItem);
			
			if (getContentFragment(mainActivity) instanceof LookupPhotoFragment) {
				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();

				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();
			}
			else if (getContentFragment(mainActivity) instanceof LookupCardFragment2) {
				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();
			}

			newFragment.addFragmentForResult(mainActivity.getSupportFragmentManager(), bundle, "employee_profile", true);
		} 
		else 
		{
			Intent intent = new Intent(mainActivity, OutOfOfficeActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("LookupItem", lookupItem);
			intent.putExtra("LookupBundle",bundle);
			
			AnnouncementDialog.reviveStaleWorkers();
			mainActivity.startActivity(intent);
		}		
	}

	/**
	 * Same flow keyed by employee ID. In the split case the values travel as Serializable bundle
	 * entries, and otherwise as plain intent extras at the top level, so each receiver must read
	 * them its own way.
	 */
	public void showEmployeeCard(MainActivity mainActivity, String epid, String vUid, boolean isOrgChart) {

		boolean isSplitApp = SplitCoordinatorLayout.isSplitLayout();

		if (isSplitApp) {
			LookupCardFragment2 newFragment = new LookupCardFragment2();
			Bundle bundle = new Bundle();
			bundle.putSerializable("LookupId", epid);
			bundle.putSerializable("displayLang", vUid);
			bundle.putSerializable("showConcurrent", isOrgChart);
			
			if (getContentFragment(mainActivity) instanceof LookupPhotoFragment) {
				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();

				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();
			}
			else if (getContentFragment(mainActivity) instanceof LookupCardFragment2) {
				AnnouncementDialog.reviveStaleWorkers();
				mainActivity.getSupportFragmentManager().popBackStack();
			}

			newFragment.addFragmentForResult(mainActivity.getSupportFragmentManager(), bundle, "employee_profile", true);
		} 
		else 
		{
			Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
			intent.putExtra("LookupId", epid);
			intent.putExtra("displayLang", vUid);
			intent.putExtra("showConcurrent", isOrgChart);

			AnnouncementDialog.reviveStaleWorkers();
			mainActivity.startActivity(intent);
		}
	}

	/**
	 * Clears CacheStore and checks the home button before placing the home fragment. It replaces
	 * the container ID returned by MDAppEX.initMigratoryPush, and the root tag wide marks a screen
	 * spanning the split rather than the left pane.
	 */
	public synchronized void showHomeFragment(MainActivity mainActivity) {
		IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "home", "btn_home_navi_home", "");

		CacheStore.getInstance().clearCache();
		
		setBottomButtonsChecked(mainActivity, R.id.action_home_parent);

		IndividualHomeFragment newFragment = new IndividualHomeFragment();
		FragmentManager fm = mainActivity.getSupportFragmentManager();
		AnnouncementDialog.reviveStaleWorkers();
		FragmentTransaction ft = fm.beginTransaction();
		int layout = MDAppEX.initMigratoryPush();
		AnnouncementDialog.reviveStaleWorkers();
		ft.replace(layout, newFragment, "home");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		ft.commitAllowingStateLoss();

		getSplitMainLayout(mainActivity).setRootContainerTag("wide");
	}

	/**
	 * folderId is either the literal unread, which gives option 4 with folder -1, or a numeric ID
	 * with option 1. Any other non-numeric string keeps folder -1 after the parse error is
	 * printed. messageIndex is cast to int, so only its low 32 bits reach msgId.
	 */
	public synchronized void showMailDetail(MainActivity mainActivity, String folderId, long messageIndex) {
		boolean unread = "unread".equals(folderId);
		int sepcialFolderId = -1;
		int optionId = 1;
		if (!unread) {
			optionId = 1;
			try {
				sepcialFolderId = Integer.parseInt(folderId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			optionId = 4;
		}

		Bundle bundle = new Bundle();
		bundle.putInt("SpecialFolder_Id", sepcialFolderId);
		bundle.putInt("msgId", (int) messageIndex);
		bundle.putInt("optionId", optionId);

		MailDetailFragment2 newFragment = new MailDetailFragment2();
		newFragment.addFragmentWithTag(mainActivity.getSupportFragmentManager(), bundle, "mail_view", true);
	}

	/**
	 * Reads the folder from the notification intent: first folderId, then folder_id together with
	 * mail_seq. A missing folder or 20000 opens the unread list. A folder SyncManager does not
	 * know becomes vip for 10000, or is replaced by the ID SyncManager returns. Every remaining
	 * path opens that folder with a seq: argument, which showMailFragments parses into
	 * selected_mail_seq; seq:-1 is dropped by getMailBundle.
	 */
	public void showMailFragmentFromNoti(MainActivity mainActivity) {
		Intent intent = mainActivity.getIntent();
		int folderId = intent.getIntExtra("folderId", -1);
		int mailSeq = -1;
		if (folderId < 0) 
		{
			folderId = intent.getIntExtra("folder_id", -1);
			mailSeq = intent.getIntExtra("mail_seq", -1);
		}

		IMDLog.push(MDApp.GLOBAL_TAG, "this: " + this + ", from noti - " + folderId, Log.DEBUG);

		if (folderId < 0 || folderId == 20000)
		{
			showMailFragments(mainActivity, "unread");
			return;
		}

		SortableRecord folder = (SortableRecord) SyncManager.getInstance().dispatch(199589, folderId);

		if (folder == null) {
			if (folderId == 10000) {
				showMailFragments(mainActivity, "vip");
				return;
			} 
			else 
			{
				folderId = (int) SyncManager.getInstance().dispatch(502167);
			}
		}

		if ( folderId == (int) SyncManager.getInstance().dispatch(6441) ) {
			showMailFragments(mainActivity, String.valueOf(folderId), "seq:" + mailSeq);
			return;
		}
		else if ( folderId == (int) SyncManager.getInstance().dispatch(296152) ) {
			showMailFragments(mainActivity, String.valueOf(folderId), "seq:" + mailSeq);
			return;
		}
		
		String tabName = (String) folder.dispatch(225340);
		if (TextUtils.isEmpty(tabName)) {
			tabName = (String) folder.dispatch(437792);
		}

		if (!TextUtils.isEmpty(tabName)) {
			showMailFragments(mainActivity, String.valueOf(folderId), "seq:" + mailSeq);
			return;
		} 
		else 
		{
			showMailFragments(mainActivity, String.valueOf(folderId), "seq:" + mailSeq);
			return;
		}
	}

	/**
	 * Opens the mail area at the folder ID SyncManager returns, after logging the navigation
	 * click.
	 */
	public void showMailFragments(MainActivity mainActivity) {
		IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "home", "btn_home_navi_mail", "");

		int Id = (int) SyncManager.getInstance().dispatch(199581);
		showMailFragments(mainActivity, String.valueOf(Id));
	}

	/**
	 * An empty selectedTab does nothing. A related tab takes args[0] as the top mail. Edit, search
	 * and entire tabs take args[0] as searchTab and read a selection from args[1]; plain tabs read
	 * it from args[0]. A selection id:N sets the mail ID and seq:N the sequence, and a malformed
	 * number is printed and ignored. For example ("search_x", "q", "id:15") gives searchTab q and
	 * selectMailId 15. Only tabs with a selection slot are matched against the saved tab list.
	 */
	public void showMailFragments(MainActivity mainActivity, String selectedTab, String... args) {
		synchronized (this) {
			if (!TextUtils.isEmpty(selectedTab)) {
				boolean relatedMail = "related".equals(selectedTab);
				boolean isSearch = selectedTab.contains("search");
				boolean isEdit = selectedTab.contains("edit");
				boolean isEntire = selectedTab.contains("entire");
				boolean isExistTab = false;
				String topMailId = null;
				int argStartIndex = -1;
				long selectMailId = -1;
				int selectedMailSeq = -1;
				String searchTab = null;

				if (relatedMail) {
					if (args != null && args.length > 0) {
						topMailId = args[0];
					}
				} else if (isEdit | isSearch | isEntire) {
					if (args != null && args.length > 0) {
						searchTab = args[0];
						argStartIndex = 1;
					}
				} else {
					argStartIndex = 0;
				}

				if (argStartIndex > -1) {
					if (args != null && args.length > argStartIndex) {
						try {
							if (args[argStartIndex].startsWith("id:")) {
								selectMailId = Long.parseLong(args[argStartIndex].substring("id:".length()));
							} else if (args[argStartIndex].startsWith("seq:")) {
								selectedMailSeq = Integer.parseInt(args[argStartIndex].substring("seq:".length()));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					for (String tab : SyncManager.getInstance().loadConfigList()) {
						if (selectedTab.equals(tab)) {
							isExistTab = true;

							break;
						}
					}
				}
				SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
				setEmptySplitLayout(splitLayout, R.drawable.illust_mail_n, R.string.mail_empty_split_right);

				Bundle bundle = getMailBundle(selectedTab, topMailId, searchTab, selectMailId, selectedMailSeq);

				showMailFragment(mainActivity, relatedMail, isExistTab, isSearch, bundle);
			}
		}
	}

	/**
	 * Replaces the main container with the more-tab launcher under TAG_MORE_TAB.
	 * showBoardFromExternalAction and showTaskFragments call it first, so board and task screens
	 * are stacked on top of the more tab.
	 */
	public synchronized void showMoreFragments(MainActivity mainActivity) {
		IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "home", "btn_home_navi_more", "");

		setBottomButtonsChecked(mainActivity, R.id.action_more_parent);
		ActivityLauncher4 newFragment = (ActivityLauncher4) ActivityLauncher4.createInstance(315478);

		FragmentManager fm = mainActivity.getSupportFragmentManager();
		AnnouncementDialog.reviveStaleWorkers();
		FragmentTransaction ft = fm.beginTransaction();
		int layout = MDAppEX.initMigratoryPush();
		AnnouncementDialog.reviveStaleWorkers();
		ft.replace(layout, newFragment, MainActivityUtil.TAG_MORE_TAB);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		ft.commitAllowingStateLoss();

		getSplitMainLayout(mainActivity).setRootContainerTag("wide");
	}

	/**
	 * Stacks the organization chart with no arguments under home_organization.
	 */
	public synchronized void showOrganizationFragment(MainActivity mainActivity) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_search_n, R.string.common_empty_split_right);

		OrganizationFragment newFragment = new OrganizationFragment();
		newFragment.addFragment(mainActivity.getSupportFragmentManager(), null, "home_organization", true);
	}

	/**
	 * Unlike the other screens here, the agreement goes through replaceFragment, with no
	 * arguments.
	 */
	public synchronized void showPrivacyPolicyAgreementFragments(MainActivity mainActivity) {
		AgreementFragment2 newFragment = new AgreementFragment2();
		newFragment.replaceFragment(mainActivity.getSupportFragmentManager(), null, "service_info_privacy_policy", true);
	}

	/**
	 * A null item does nothing. The signed-in address from IntentHelper is compared with the
	 * configured ownerId; a non-empty, different owner puts the detail into delegate mode and
	 * passes the owner's epid and ID. The schedule list travels as parcelables alongside its
	 * position and tab index.
	 */
	public synchronized void showScheduleDetail(MainActivity mainActivity, ArrayList<ScheduleListedItem> scheduleList, JScheduleItem jScheduleItem, int positionFromList, int infoFlag) {

		if(jScheduleItem != null) {

			String mailid = IConfigApp.getInstance().getString("ownerId");
			String ownerepid = IConfigApp.getInstance().getString("ownerEpid");
			String acntmail = (String)IntentHelper.dispatch(508619, MDApp.getAppContext());			
			int index = acntmail.indexOf('@');
			String description = acntmail.substring(0, index);
			
			boolean isDelegate = false;
			try {
				if (!TextUtils.isEmpty(mailid) && !mailid.equals(acntmail) ) {
					isDelegate = true;
				}
			} catch (NullPointerException e) {
				IMDLog.push(MDApp.GLOBAL_TAG, "[showScheduleDetail] delegate Find Error : " + e.getMessage(), Log.WARN);
			}

			Bundle bundle = new Bundle();
			bundle.putInt("position", positionFromList);
			bundle.putInt("tabindex", infoFlag);
			bundle.putBoolean("ismycalendar", true);
			bundle.putBoolean("detailfromhomewidget", true);

			if(isDelegate) {
				bundle.putBoolean("delegateMode", isDelegate);
				bundle.putString("delegateOwnerEpid", ownerepid);
				bundle.putString("delegateOwnerId", mailid);
			}
			bundle.putParcelableArrayList("schedulelist", scheduleList);

			ScheduleDetailFragment2 newFragment = new ScheduleDetailFragment2();
			newFragment.addFragmentWithTag(mainActivity.getSupportFragmentManager(), bundle, "ScheduleBundle", true);
		}
	}

	/**
	 * The plain navigation path, treated as not coming from a notification, so the delegate popup
	 * stays enabled.
	 */
	public synchronized void showScheduleFragments(MainActivity mainActivity) {
		showScheduleFragments(mainActivity, false);
	}

	/**
	 * Opens another person's calendar from a favourite. targetepid is read from the item, so item
	 * must not be null. Tab type 1 stacks the list with addFragment and marks the root left; any
	 * other type uses addFragmentWithTag and marks it wide.
	 */
	public synchronized void showScheduleFragments(MainActivity mainActivity, JFavoriteItem item) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_registration_n, R.string.common_empty_split_right);

		Bundle bundle = new Bundle();
		bundle.putBoolean("savedtab", false);
		ScheduleListFragment newFragment = new ScheduleListFragment();

		bundle.putSerializable("favoriteitem", item);
		bundle.putString("targetepid", item.m_sTargetId);
		bundle.putBoolean("ismycalendar", false);
		if(AppSettings.getInstance().getScheduleTabType() == 1)
		{
			newFragment.addFragment(mainActivity.getSupportFragmentManager(), bundle, "schedule_tab_unsaved", false);
		}
		else
		{
			newFragment.addFragmentWithTag(mainActivity.getSupportFragmentManager(), bundle, "schedule_tab_unsaved", false);
		}
		if(AppSettings.getInstance().getScheduleTabType() == 1)
		{
			splitLayout.setRootContainerTag("left");
		}
		else
		{
			splitLayout.setRootContainerTag("wide");
		}
	}

	/**
	 * A normal tap reuses an existing ScheduleListFragment in the left container: its arguments
	 * are reset and it is dispatched to, and nothing is committed. From a notification a new list
	 * is always built, so showdelegatepopup false reaches it. A tab type of 0 or below is first
	 * defaulted and saved, 2 or 1 according to an AppConfig flag. Type 1 then uses the left
	 * container; any other type uses the initMigratoryPush container.
	 */
	public synchronized void showScheduleFragments(MainActivity mainActivity, boolean fromNotification) {
		IMDLog.push_cxevent(MDLogConstants.CxEventType.BUTTON_CLICK, "home", "btn_home_navi_schd", "");

		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_schedule_n, R.string.common_empty_split_right);

		Bundle bundle = new Bundle();
		bundle.putBoolean("ismycalendar", true);
		bundle.putBoolean("savedtab", true);
		if(fromNotification){
			bundle.putBoolean("showdelegatepopup",false);
		}else{
			bundle.putBoolean("showdelegatepopup",true);

		}

		FragmentManager fm = mainActivity.getSupportFragmentManager();
		AnnouncementDialog.reviveStaleWorkers();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment leftFragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.container_left);

		if(!fromNotification && leftFragment instanceof ScheduleListFragment) {
			leftFragment.setArguments(bundle);
			((ScheduleListFragment) leftFragment).dispatch(508914);
		} else {
			ScheduleListFragment newFragment = new ScheduleListFragment();
			newFragment.setArguments(bundle);

			if (AppSettings.getInstance().getScheduleTabType() <= 0) 
			{
				if(AppConfig.IS_BRITY_MAIL_GOV)
				{
					AppSettings.getInstance().setScheduleTabType(2);
				}
				else
				{
					AppSettings.getInstance().setScheduleTabType(1);
				}
			}

			if(AppSettings.getInstance().getScheduleTabType() == 1)
			{
				AnnouncementDialog.reviveStaleWorkers();
				ft.replace(R.id.container_left, newFragment, "schedule_tab");
				splitLayout.setRootContainerTag("left");
			}
			else
			{
				int layout = MDAppEX.initMigratoryPush();
				AnnouncementDialog.reviveStaleWorkers();
				ft.replace(layout, newFragment, "schedule_tab");
				
				splitLayout.setRootContainerTag("wide");
			}
			setBottomButtonsChecked(mainActivity, R.id.action_schedule_parent);

			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * Schedule search list with viewType 1001; the calling fragment becomes its target with
	 * request code 1, so results can be delivered back through the target-fragment mechanism.
	 */
	public synchronized void showScheduleSearchFragments(MainActivity mainActivity, Fragment fragment) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_registration_n, R.string.common_empty_split_right);

		ScheduleListFragment newFragment = new ScheduleListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("viewType", 1001);

		newFragment.setTargetFragment(fragment, 1);
		newFragment.addFragment(mainActivity.getSupportFragmentManager(), bundle, "schedule_search", true);
	}

	/**
	 * Stacks the home search screen with no arguments.
	 */
	public synchronized void showSearchFragment(MainActivity mainActivity) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_search_n, R.string.common_empty_split_right);

		HomeSearchFragment uSearchFragment = new HomeSearchFragment();
		uSearchFragment.addFragment(mainActivity.getSupportFragmentManager(), null, "home_search", true);
	}

	/**
	 * Runs the SettingItemFactory instance for this activity first, then adds the menu with
	 * request_key Setting under the Setting tag.
	 */
	public synchronized void showSetting(MainActivity mainActivity) {
		((SettingItemFactory) SettingItemFactory.dispatchStatic(527927, mainActivity)).dispatch(77262);

		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.illust_search_n, R.string.common_empty_split_right);

		MainMenuFragment newFragment = new MainMenuFragment();
		Bundle bundle = new Bundle();
		bundle.putString("request_key", "Setting");
		newFragment.addFragment(mainActivity.getSupportFragmentManager(), bundle, "Setting", false);
	}

	public synchronized void showTaskDetail(MainActivity mainActivity, int optionId, int filterMask, ArrayList<TaskReport> tasks, boolean requestByWidget, int
			selectedPosition, boolean openForResult, ComposeView composeView) {
		showTaskDetail(mainActivity, optionId, filterMask, tasks, requestByWidget, selectedPosition, openForResult, composeView, false);
	}

	/**
	 * Flattens the tasks into two parallel arrays, so index i of each holds the UID and group UID
	 * of tasks.get(i); an empty list yields empty arrays. The compose view and notify flag are
	 * dispatched to the fragment before its arguments are built. openForResult picks
	 * addFragmentForResult or addFragmentWithTag, both under task_view.
	 */
	private synchronized void showTaskDetail(MainActivity mainActivity, int optionId, int filterMask, ArrayList<TaskReport> tasks, boolean requestByWidget, int
			selectedPosition, boolean openForResult, ComposeView composeView, boolean notifyListPresenter) {
		TaskDetailFragment newFragment = new TaskDetailFragment();
		newFragment.dispatch(450924, composeView, notifyListPresenter);

		Bundle bundle = new Bundle();
		bundle.putInt("optionId", optionId);
		bundle.putInt("msgPosition", selectedPosition);
		bundle.putInt("task_filter_mask", filterMask);
		bundle.putBoolean("is_web_search", requestByWidget);
		bundle.putBoolean("notify_list_presenter_on_edit", notifyListPresenter);
		String[] uidArray = new String[tasks.size()];
		String[] uidGroupArray = new String[tasks.size()];
		for (int i = 0; i < tasks.size(); i++) {
			uidArray[i] = (String) tasks.get(i).invoke(83763);
			uidGroupArray[i] = (String) tasks.get(i).invoke(405621);
		}
		bundle.putStringArray("uid_array", uidArray);
		bundle.putStringArray("task_group_uid_array", uidGroupArray);

		if (openForResult) {
			newFragment.addFragmentForResult(mainActivity.getSupportFragmentManager(), bundle, "task_view", true);
		} else {
			newFragment.addFragmentWithTag(mainActivity.getSupportFragmentManager(), bundle, "task_view", true);
		}
	}

	/**
	 * From home: option 0, no filter, not for result and no compose view.
	 */
	public void showTaskDetailFromHome(MainActivity mainActivity, ArrayList<TaskReport> tasks, int position, boolean requestByWidget) {
		showTaskDetail(mainActivity, 0, 0, tasks, requestByWidget, position, false, null);
	}

	public void showTaskDetailFromList(MainActivity mainActivity, ArrayList<TaskReport> tasks, int position, boolean requestByWidget) {
		showTaskDetailFromList(mainActivity, tasks, position, requestByWidget, null);
	}

	/**
	 * Opens for result unless the activity is a FragmentHostActivity, and asks the detail to
	 * notify the list presenter only when a compose view is given.
	 */
	public void showTaskDetailFromList(MainActivity mainActivity, ArrayList<TaskReport> tasks, int position, boolean requestByWidget, ComposeView composeView) {
		showTaskDetail(mainActivity, 0, 0, tasks, requestByWidget, position,
				!(mainActivity instanceof FragmentHostActivity), composeView, (composeView != null));
	}

	/**
	 * Returns early for a null host, a detached host or a null or empty list. Otherwise it fills
	 * the same bundle keys as showTaskDetail and starts FragmentHostActivity from the host
	 * fragment with request code 33, so the result reaches that fragment's onActivityResult.
	 */
	public void showTaskDetailFromSchedule(Fragment hostFragment, ArrayList<TaskReport> tasks, int selectedPosition, boolean fromWidget) {
		if (hostFragment == null || hostFragment.getActivity() == null || tasks == null || tasks.isEmpty()) {
			return;
		}

		FragmentActivity mainActivity = hostFragment.getActivity();
		Bundle bundle = new Bundle();
		bundle.putInt("optionId", 0);
		bundle.putInt("msgPosition", selectedPosition);
		bundle.putInt("task_filter_mask", 0);
		bundle.putBoolean("is_web_search", fromWidget);
		String[] uidArray = new String[tasks.size()];
		String[] uidGroupArray = new String[tasks.size()];
		for (int i = 0; i < tasks.size(); i++) {
			uidArray[i] = (String) tasks.get(i).invoke(218961);
			uidGroupArray[i] = (String) tasks.get(i).invoke(283299);
		}
		bundle.putStringArray("uid_array", uidArray);
		bundle.putStringArray("task_group_uid_array", uidGroupArray);

		Intent intent = new Intent(mainActivity, FragmentHostActivity.class);
		intent.putExtra("task_detail_bundle", bundle);
		AnnouncementDialog.reviveStaleWorkers();
		hostFragment.startActivityForResult(intent, 33);
	}

	public void showTaskFragments(MainActivity mainActivity) {
		showTaskFragments(mainActivity, false);
	}

	/**
	 * Search mode stacks a search list scoped to projectId under task_search; the plain list is
	 * added under task with an empty bundle, and projectId is not used.
	 */
	public synchronized void showTaskFragments(MainActivity mainActivity, String projectId, boolean isSearch) {
		SplitCoordinatorLayout splitLayout = getSplitMainLayout(mainActivity);
		setEmptySplitLayout(splitLayout, R.drawable.ic_illust_todo_n, R.string.common_empty_split_right);

		TaskListFragment2 newFragment = new TaskListFragment2();
		Bundle bundle = new Bundle();

		if (isSearch) {
			bundle.putString("selected_tab", "search");
			bundle.putString("projectId", projectId);
			newFragment.addFragment(mainActivity.getSupportFragmentManager(), bundle, "task_search", true);
		} else {
			newFragment.addFragment(mainActivity.getSupportFragmentManager(), bundle, "task", false);
		}
	}

	/**
	 * The more tab is shown first unless searching, and the plain task list always follows.
	 */
	public void showTaskFragments(MainActivity mainActivity, boolean isSearch) {
		if(!isSearch){
			showMoreFragments(mainActivity);
		}

		showTaskFragments(mainActivity, "", false);
	}

	/**
	 * Hides the keyboard, then views the event through its CalendarContract event URI, passing
	 * beginTime and endTime in milliseconds. If no activity can handle the intent, startActivity
	 * throws ActivityNotFoundException, which ends up here as a no_device toast rather than a
	 * crash.
	 */
	public void startCalendarDetail(MainActivity mainActivity, long eventId, long startMillis, long endMillis, boolean isAllDay) {
		mainActivity.hideKeyboard();

		Intent intent;
		try {
			intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
			intent.setData(uri);
			intent.putExtra("beginTime", startMillis);
			intent.putExtra("endTime", endMillis);
			intent.setFlags(337674240);
		} catch (Exception e) {
			KnoxToast.makeTextFromResource(mainActivity, R.string.no_device, Toast.LENGTH_SHORT).show();
			return;
		}

		AnnouncementDialog.reviveStaleWorkers();
		try {
			mainActivity.startActivity(intent);
		} catch (Exception e) {
			KnoxToast.makeTextFromResource(mainActivity, R.string.no_device, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Same desktop-mode flag choice as newMail, except isDesktopMode is called without a context;
	 * started for result with REQUEST_QNA_WRITE.
	 */
	public void startQnaWrite(Activity activity) {
		Intent newMail = new Intent(activity, SettingsActivity2.class);
		newMail.putExtra("transition_anim_type", 2);
		if(DesktopModeProvider.getDesktopMode().isDesktopMode()) 
		{
			if(IDevice.isOverS()) 
			{
				newMail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			}
			else 
			{
				newMail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
			}
		}
		AnnouncementDialog.reviveStaleWorkers();
		activity.startActivityForResult(newMail, REQUEST_QNA_WRITE);
	}

	/**
	 * A positive count from SettingsStore3 for the current account opens the task list. Otherwise
	 * the activity is dispatched to and home is shown instead.
	 */
	public void startTaskFragmentFromNoti(MainActivity mainActivity) {
		String accountId = String.valueOf(IntentHelper.getState(MDApp.getAppContext()));
		boolean isUpdated = (Integer) SettingsStore3.getInstance().dispatch(431403, MDApp.getAppContext(), accountId) > 0;

		if (isUpdated) {
			showTaskFragments(mainActivity);
		} else {
			mainActivity.dispatch(302716);
			showHomeFragment(mainActivity);
		}
	}

	/**
	 * Parent view IDs of the bottom navigation buttons, each wrapping its CompoundButton as child
	 * 0. Both button helpers loop over this array, so a new tab needs its ID here to be checked
	 * and unchecked.
	 */
	public static final int[] NAVIGATION_BUTTON_IDS = {
			R.id.action_home_parent,
			R.id.action_mail_parent,
			R.id.action_approval_parent,
			R.id.action_schedule_parent,
			R.id.action_more_parent
	};

}
