/*
 * Runs the screen for writing a new schedule entry or changing an existing one. onActivityCreated
 * builds a ScheduleWritingItem from the activity intent, sets up the toolbar, header and body
 * views, and starts a queue of load tasks. executeNextTask takes one task at a time from
 * mTaskQueue, and replies come back through mHandler. The confirm menu item runs validation, an
 * optional long-term warning, recurrence-mode selection, and finally an asynchronous read of the
 * body that reports to mHandler. mScheduleContainer and mLookupContainer are replaced for each
 * request, and every popup is stored in the single mBottomDialogFragment field.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleHiddenInfo;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteErrorItem;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWritingItem;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import app.ui.CalendarAdapter2;
import app.ui.ContentModel;
import app.ui.DateRecord;
import app.ui.DateUtils2;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.EntryBuilder;
import app.ui.KnoxSnackbar;
import app.ui.KnoxToast;
import app.ui.MeetingApprovalFragment;
import app.ui.AlertDialogFragment;
import app.ui.MessageBottomSheetFragment;
import app.ui.MessageService;
import app.ui.PayloadLoader;
import app.ui.RecipientClickListener2;
import app.ui.RecyclerItemClickListener4;
import app.ui.Reporter;
import app.ui.ScheduleDetailsActivity;
import app.ui.ScheduleItem;
import app.ui.ScheduleItemsPayload;
import app.ui.ScheduleTools;
import app.ui.StringConstants3;
import app.ui.ThreadInfo;
import app.ui.AppSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Queue;
import java.util.TimeZone;

/**
 * Acts as the activity's back-key listener and as the writing item's header-change listener;
 * onActivityCreated registers both.
 */
public class ScheduleWriteFragment extends ExternalInterfaceFragment implements
		ScheduleWriteActivity.onKeyBackPressedListener, ScheduleWritingItem.OnHeaderDataChangedListener {

	public static String FRAGMENT_TAG = "schedule_write";

	/**
	 * The two write types go to sendDataToServer and on to the body's input read; UPDATE is chosen
	 * whenever the writing item is in update mode.
	 */
	public static final int DIALOG_SAVE_OPTION = 10000;
	public static final int WRITE_TYPE_CREATE = 110;
	public static final int WRITE_TYPE_UPDATE = 111;

	/**
	 * Read from the intent extra "updaterequestcode"; it is -1 when the extra is absent.
	 */
	public int updateRequestCode;
	public View mRootView = null;
	public Toolbar mTopToolbar = null;

	/**
	 * Every popup and bottom-sheet dialog is stored here, so each show method replaces the
	 * previous one. Listeners that call mBottomDialogFragment.dismiss() therefore close whichever
	 * dialog was assigned last.
	 */
	public MessageBottomSheetFragment mBottomDialogFragment;

	public LinearLayout richEditLayout;

	public ScheduleWriteDialogController mDialogController;

	/**
	 * Loaded in initializeVariables. The status and privacy popups use the clicked row position as
	 * an index into these arrays, so row order must match array order.
	 */
	public String[] mStatusOptions;
	public String[] mPrivacyOptions;
	public String[] mHiddenOptions;

	public TextView mScheduleWebViewHint;

	public ExtendedScrollViewOfMailWriteView mScrollView = null;

	public ScheduleWriteBody mWriteBody;

	/**
	 * This flag is set and cleared through the Boolean accessors below. It is a separate field
	 * from sendRequestSync.
	 */
	public boolean mSendRequestSync;

	/**
	 * The Boolean argument is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setmSendRequestSync(Boolean mSendRequestSync) {
		this.mSendRequestSync = mSendRequestSync;
	}

	public Boolean getmSendRequestSync() {
		return mSendRequestSync;
	}

	/**
	 * 0 until the first configuration change, then 1 for portrait and 2 for landscape; any other
	 * orientation leaves the previous value.
	 */
	public int mRotateDirection = 0;
	public ScheduleWriteHeader mWriteHeader;
	public ScheduleWritingItem mWritingItem;
	/**
	 * Calendars the entry can be filed under. setDefaultCalendar and getCalendarPopupItems iterate
	 * it without a null check, while setDataFromOrgItem checks for null and empty first.
	 */
	public ArrayList<ThreadInfo> m_CalendarList;

	/**
	 * Each request method assigns a fresh payload here before sending, so the handler logic reads
	 * the payload of the newest request.
	 */
	public ScheduleItemsPayload mScheduleContainer;
	public EntryBuilder mLookupContainer;

	/**
	 * Set to "ALL" by executeScheduleUpload or through the dialog controller's callback, then
	 * passed to composeRequestDataForUpdate. updatedRecurrenceModeType keeps the editing item's
	 * tag after that call.
	 */
	public String mRecurrenceModeType;
	public String updatedRecurrenceModeType = "";

	public JScheduleItem mResultItem;

	/**
	 * Taken from the "selectedDay" extra and may be null. A non-empty value changes the flag that
	 * initHeader passes to the header.
	 */
	public String mOrgSelectedDate = "";

	/**
	 * Startup task codes, taken one at a time by executeNextTask and passed to
	 * ScheduleWriteFragmentLogic.executeSetTask.
	 */
	public Queue<Integer> mTaskQueue;
	/**
	 * sendDataToServer clears this field; scheduleWriteWebServiceError clears mSendRequestSync
	 * instead.
	 */
	public boolean sendRequestSync = false;

	/**
	 * Stays false until finishTask runs at the end of the startup chain.
	 */
	public boolean isLoadFinish = false;

	public boolean isLoadFinish() {
		return isLoadFinish;
	}

	/**
	 * Ends the startup chain: marks loading as done, removes the loading indicator shown by
	 * showProgressDialog, and focuses the header for typing.
	 */
	public void finishTask() {
		isLoadFinish = true;
		hideLoading();
		showKeyboard();
	}

	/**
	 * Only the first call builds the toolbar, because later calls find mTopToolbar already set.
	 * The title depends on mWritingItem, so the choice between write and modify text is fixed when
	 * this first runs.
	 */
	public void initToolBar() {
		if (mTopToolbar == null) {
			mTopToolbar = (Toolbar) mRootView.findViewById(R.id.fragment_toolbar);
			mTopToolbar.setTitle(getTitle());
			mTopToolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
			mTopToolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The keyboard is hidden only while the fragment view is attached and has a
					// window token, because hideSoftInputFromWindow needs that token.
					if (ScheduleWriteFragment.this.getView() != null
							&& ScheduleWriteFragment.this.getView().getWindowToken() != null) {
						InputMethodManager mgr = (InputMethodManager)
								ScheduleWriteFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
						mgr.hideSoftInputFromWindow(ScheduleWriteFragment.this.getView().getWindowToken(), 0);
					}
					ScheduleWriteFragment.this.getActivity().onBackPressed();
				}
			});

			setupToolbar(mTopToolbar, R.menu.actionbar_schedule_write_top_menu);
			mTopToolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem menuItem) {
					// Menu clicks go through the same onOptionsItemSelected path as the options
					// menu; returning false reports the click as not consumed.
					ScheduleWriteFragment.this.onOptionsItemSelected(menuItem);
					return false;
				}
			});
		}
	}

	/**
	 * Scrolls by a relative amount after a 200 ms delay. For example, position 300 from scrollY
	 * 100 ends at 400, whereas setScrollPositionTo(300) ends at 300.
	 */
	public void setScrollPosition(final int position) {
		mScrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mScrollView.smoothScrollBy(0, position);
			}
		}, 200);
	}

	/**
	 * Absolute form of setScrollPosition: it moves to y = position after the same 200 ms delay.
	 */
	public void setScrollPositionTo(final int position) {
		mScrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mScrollView.smoothScrollTo(0, position);
			}
		}, 200);
	}

	/**
	 * Safe to call before mWritingItem exists, since a null item yields the write title.
	 * getTitleText has the same choice but needs a non-null item.
	 */
	public String getTitle() {
		return mWritingItem != null && mWritingItem.isUpdateMode() ? getResources().getString(R.string.schedule_title_schedule_modify) : getResources().getString(R.string.schedule_title_schedule_write);
	}

	public int getRotateDirection() {
		return mRotateDirection;
	}

	public int getScrollY() {
		return mScrollView.getScrollY();
	}

	public ArrayList<ThreadInfo> getCalendarList() {
		return m_CalendarList;
	}

	public ScheduleWritingItem getScheduleWritingItem() {
		return mWritingItem;
	}

	public ScheduleWriteHeader getScheduleWriteHeader() {
		return mWriteHeader;
	}

	/**
	 * Returns whichever payload the last request assigned, not one fixed object.
	 */
	public ScheduleItemsPayload getSchduleContainer() {
		return mScheduleContainer;
	}

	/**
	 * Prepares a schedule created from a chat. Attendee userIds are collected for a lookup, the
	 * note becomes the subject, and the stored times are applied. The lookup reply goes to
	 * mHandler; language type 0 selects "ko" and any other value selects "en".
	 */
	public void setDataFromChatCreateItem() {
		ArrayList<String> emailList = new ArrayList<String>();
		for (int j = 0; j < mWritingItem.getEditingItem().attendees.size(); j++) {
			emailList.add(mWritingItem.getEditingItem().attendees.get(j).userId);
		}
		mWriteHeader.setSubjectText(mWritingItem.getEditingItem().note);
		// The editing item's endTime is passed as the first argument and startTime as the second.
		mWritingItem.setDateTime(mWritingItem.getEditingItem().endTime, mWritingItem.getEditingItem().startTime);
		mLookupContainer = new EntryBuilder();
		String lang = AppSettings.getInstance().getLanguageType() == 0 ? "ko" : "en";

		Reporter.getInstance().notifyCollection(getContext(), emailList, mLookupContainer, lang, mHandler);
	}

	/**
	 * Mail variant: it looks up attendees by emailAddress through notifyListUpdate and leaves the
	 * date and time untouched.
	 */
	public void setDataFromMailCreateItem() {
		ArrayList<String> emailList = new ArrayList<String>();
		for (int j = 0; j < mWritingItem.getEditingItem().attendees.size(); j++) {
			emailList.add(mWritingItem.getEditingItem().attendees.get(j).emailAddress);
		}
		mWriteHeader.setSubjectText(mWritingItem.getEditingItem().note);
		mLookupContainer = new EntryBuilder();
		String lang = AppSettings.getInstance().getLanguageType() == 0 ? "ko" : "en";

		Reporter.getInstance().notifyListUpdate(getContext(), emailList, mLookupContainer, lang, mHandler);
	}

	/**
	 * Messenger variant: it looks up attendee userIds only, without setting the subject or the
	 * date and time.
	 */
	public void setDataFromMessengerCreateItem() {
		ArrayList<String> emailList = new ArrayList<String>();
		for (int j = 0; j < mWritingItem.getEditingItem().attendees.size(); j++) {
			emailList.add(mWritingItem.getEditingItem().attendees.get(j).userId);
		}
		mLookupContainer = new EntryBuilder();
		String lang = AppSettings.getInstance().getLanguageType() == 0 ? "ko" : "en";

		Reporter.getInstance().notifyCollection(getContext(), emailList, mLookupContainer, lang, mHandler);
	}

	/**
	 * Each startup task is expected to lead back here when it completes, as requestOwnerInfo's
	 * handler does, so tasks run strictly one after another. When the queue is empty, update mode
	 * first copies the original item into the form. With a meeting room, the chain continues with
	 * requestMeetingRoomInfo and finishTask is not called here. Without one, loading ends
	 * immediately.
	 */
	public void executeNextTask() {

		if (!mTaskQueue.isEmpty()) {
			Integer taskType = mTaskQueue.poll();
			executeSetTask(taskType);
		} else {
			if (mWritingItem.isUpdateMode()) {
				setDataFromOrgItem();
			}
			if (mWritingItem.hasMeetingRoom()) {
				requestMeetingRoomInfo();
			} else {
				finishTask();
			}
		}
	}

	private void executeSetTask(Integer taskType) {
		ScheduleWriteFragmentLogic.executeSetTask(this, taskType);
	}

	/**
	 * The hint view must be found before initHeader, which passes it to the body.
	 * switchRichEditLayout must run before the inset setup, which returns early while
	 * richEditLayout is null.
	 */
	private void initViews() {

		mScrollView = (ExtendedScrollViewOfMailWriteView) mRootView.findViewById(R.id.schedule_scroll_layout);
		mScheduleWebViewHint = (TextView) mRootView.findViewById(R.id.schedule_htmleditor_hint);
		initHeader();
		mWriteBody.setWebViewSetting(mWritingItem.isUpdateMode());

		switchRichEditLayout();

		applyAndroid16ImeInsetsToRichEditToolbar();
	}

	/**
	 * On API 36 and above, lifts the rich-edit toolbar above the keyboard by giving it a bottom
	 * margin. The margin is the IME bottom inset minus the content view's bottom padding, floored
	 * at 0, and 0 while the IME is hidden. For example, an inset of 800 with padding 120 gives
	 * 680, and an inset of 100 with padding 120 gives 0.
	 */
	private void applyAndroid16ImeInsetsToRichEditToolbar() {
		if (Build.VERSION.SDK_INT < 36 /* Build.VERSION_CODES.BAKLAVA, newer than the SDK built against */ || mRootView == null || richEditLayout == null) {
			return;
		}

		// The content view is looked up once here; if the activity is missing, the padding is
		// treated as 0 on every inset pass.
		final View content = getActivity() == null ? null : getActivity().findViewById(android.R.id.content);
		mRootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
			@Override
			public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
				Insets imeInsets = insets.getInsets(WindowInsets.Type.ime());
				int contentBottomPadding = content == null ? 0 : content.getPaddingBottom();
				int requiredBottomMargin = insets.isVisible(WindowInsets.Type.ime())
						? Math.max(0, imeInsets.bottom - contentBottomPadding)
						: 0;

				ViewGroup.MarginLayoutParams lp =
						(ViewGroup.MarginLayoutParams) richEditLayout.getLayoutParams();
				// Layout params are applied only when the margin actually changes, so repeated
				// inset passes with the same value do not request another layout.
				if (lp.bottomMargin != requiredBottomMargin) {
					lp.bottomMargin = requiredBottomMargin;
					richEditLayout.setLayoutParams(lp);
				}
				// The insets are returned without being consumed, so views below the root still
				// receive them.
				return insets;
			}
		});
		// Requests an inset pass so the margin is correct before the keyboard next changes.
		mRootView.requestApplyInsets();
	}

	private void initLoadTask() {
		ScheduleWriteFragmentLogic.initLoadTask(this);
	}

	private boolean checkValidSchedule() {
		return ScheduleWriteFragmentLogic.checkValidSchedule(this);
	}

	/**
	 * Picks the first calendar marked selected and hands it to the writing item. A default-type
	 * entry is renamed to the localized default name in place, which changes the list entry
	 * itself. If nothing is selected, no calendar is set.
	 */
	public void setDefaultCalendar() {
		for (int i = 0; i < m_CalendarList.size(); ++i) {
			if (m_CalendarList.get(i).selected) {
				if (m_CalendarList.get(i).type.equals(ThreadInfo.DEFAULT_TYPE)) {
					m_CalendarList.get(i).type = MDApp.getAppContext().getResources().getString(R.string.schedule_calendar_name_default);
				}

				mWritingItem.setSelectedCalendar(m_CalendarList.get(i));
				break;
			}
		}
	}

	/**
	 * In delegate mode the calendar request is made for the delegate owner's id; otherwise the
	 * plain settings request is used.
	 */
	public void requestCalendarList() {
		mScheduleContainer = new ScheduleItemsPayload();

		if (!mWritingItem.isDelegateMode()) {
			MessageService.getInstance().requestSettings(MDApp.getAppContext(), mScheduleContainer, mHandler);
		} else {
			MessageService.getInstance().requestRefresh(MDApp.getAppContext(), mScheduleContainer, mWritingItem.getDelegateOwnerId(), mHandler);
		}
	}

	public void requestMeetingAuth() {
		mScheduleContainer = new ScheduleItemsPayload();
		MessageService.getInstance().requestListWithFlag(getContext(), mScheduleContainer, mWritingItem.getOwnerEpId(false), mWritingItem.isDelegateMode(),
				mHandler);
	}

	/**
	 * Requires getMeetingRoom() to be non-null. The owner id is fetched with the false flag,
	 * unlike the content and setting requests, which pass true.
	 */
	public void requestMeetingRoomInfo() {
		mScheduleContainer = new ScheduleItemsPayload();

		String ownerId = mWritingItem.getOwnerEpId(false);
		String locationNumber = mWritingItem.getMeetingRoom().roomId;

		MessageService.getInstance().requestPost(MDAppEX.getAppContext(), mScheduleContainer, ownerId, locationNumber, mHandler);
	}

	/**
	 * Uses its own Handler instead of mHandler, so the reply is handled only here. Only message 37
	 * is acted on; other message codes fall through without advancing the task queue. On success
	 * with at least one child, the first child's busiCode becomes the owner business code.
	 */
	public void requestOwnerInfo() {
		mLookupContainer = new EntryBuilder();
		ArrayList<String> ownerIDList = new ArrayList<String>();
		ownerIDList.add(mWritingItem.getScheduleOwnerID());

		mLookupContainer.primary = true;

		String lang = AppSettings.getInstance().getLanguageType() == 0 ? "ko" : "en";

		Reporter.getInstance().notifyCollection(getContext(), ownerIDList, mLookupContainer, lang, new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case 37: {
						Bundle data = msg.getData();
						int errorSource = data.getInt("result");
						if (errorSource == 0) {
							// A successful reply with no children leaves the business code
							// unchanged and still moves to the next task.
							if (mLookupContainer.children.size() > 0) {
								ContentModel item = mLookupContainer.children.get(0);
								mWritingItem.setOwnerBusiCode(item.busiCode);
							}
						} else {
							// The error is reported with mScheduleContainer.resultCode, not the
							// lookup container's. The queue still advances after onBackPressed.
							MDAppEX.handleError(0, errorSource, mScheduleContainer.resultCode);
							getActivity().onBackPressed();
						}
						executeNextTask();
						return;
					}

					default:
						break;
				}
			}
		});
	}

	public void requestSchduleContent() {
		mScheduleContainer = new ScheduleItemsPayload();

		// The request uses the editing item's scheduleName and title, the owner id fetched with
		// the true flag, and the JScheduleItem.KEY_WEEK key.
		MessageService.getInstance().requestFind(MDAppEX.getAppContext(), mScheduleContainer, mWritingItem.getEditingItem().scheduleName, mWritingItem.getEditingItem().title, (String) ScheduleTools.dispatch(489297), mWritingItem.getOwnerEpId(true),
				JScheduleItem.KEY_WEEK, mHandler);
	}

	public void requestScheduleSetting() {
		mScheduleContainer = new ScheduleItemsPayload();

		MessageService.getInstance().requestDetail(MDApp.getAppContext(), mScheduleContainer, mWritingItem.getOwnerEpId(true), mHandler);
	}

	/**
	 * Reuses the payload built by setRequestDataForScheduleWebService instead of creating a new
	 * one, so that method must run first. Update mode sends requestRemove and create mode sends
	 * requestLookup. The loading indicator appears after the request is issued.
	 */
	public void requestScheduleWebService() {
		mScheduleContainer.invokeMethod(399201, mWritingItem.getEditingItem(), mWritingItem.getViewerEpid());

		if (mWritingItem.isUpdateMode()) {
			MessageService.getInstance().requestRemove(MDApp.getAppContext(), mScheduleContainer, mWritingItem.getOwnerEpId(true), mHandler);

		} else {
			MessageService.getInstance().requestLookup(MDApp.getAppContext(), mScheduleContainer, mWritingItem.getOwnerEpId(true), mHandler);

		}

		showProgressDialog();
	}

	/**
	 * Builds a fresh payload and copies the subject, location and body into the writing item. Body
	 * line breaks become CRLF, so "a\nb" is sent as "a\r\nb". In update mode the recurrence mode
	 * is applied, the resulting tag is kept, and the original item's title is copied into
	 * description.
	 */
	public void setRequestDataForScheduleWebService() {
		mScheduleContainer = new ScheduleItemsPayload();

		mWritingItem.setContentData(mWriteHeader.getSubjectText(), mWriteBody.getUserInputTextInTask().replace("\n", "\r\n"), mWriteHeader.getLocationText());
		mWritingItem.composeRequestData();

		if (mWritingItem.isUpdateMode()) {
			mScheduleContainer.loading = true;
			mWritingItem.composeRequestDataForUpdate(mRecurrenceModeType);
			updatedRecurrenceModeType = mWritingItem.getEditingItem().tag;

			mWritingItem.getEditingItem().description = mWritingItem.getOrgItem().title;
		}
	}

	/**
	 * A result of 0 marks the schedule as approval-handled before the normal success path runs;
	 * any other result goes to the error path.
	 */
	public void onScheduleApprovalResult(int result, int pagingCode) {
		if (result != 0) {
			scheduleWriteWebServiceError(result);
		} else {
			mWritingItem.mApprovalSchedule = true;
			scheduleWriteWebServiceSuccess();
		}

	}

	public void scheduleWriteWebServiceSuccess() {
		ScheduleWriteFragmentLogic.scheduleWriteWebServiceSuccess(this);
	}

	/**
	 * A result of -1 shows only the network snackbar. Other results are mapped from the current
	 * payload's resultCode and message. Error type 0 opens the meeting-room notice dialog, any
	 * other type shows a snackbar, and when no mapping exists the generic handler receives the
	 * result.
	 */
	public void scheduleWriteWebServiceError(int result) {
		setmSendRequestSync(false);
		if (result == -1) {
			String message = getContext().getResources().getString(R.string.network_error_message);
			showKnoxSnackBar(message, 0);
			return;
		}
		ScheduleWriteErrorItem item = ScheduleWriteUtil.getErrorItem(mScheduleContainer.resultCode, mScheduleContainer.message);

		if (item != null) {
			if (item.getErrorType() == 0) {
				showMeetingRoomLimitMsg(item.getErrorMessage());
			} else {
				showKnoxSnackBar(item.getErrorMessage(), 0);
			}
		} else {
			MDAppEX.handleError(0, result, mScheduleContainer.resultCode);
		}
	}

	/**
	 * The body's input is read asynchronously; mHandler receives it together with requestType and
	 * continues the upload.
	 */
	private void sendDataToServer(int requestType) {
		sendRequestSync = false;
		mWriteBody.getUserInputSync(mHandler, requestType);
	}

	/**
	 * Chooses how an edit is sent. A new entry, or an edit of a non-recurring entry, is sent
	 * directly. For a recurring original, removing the recurrence sends directly, changing both
	 * time and recurrence forces mode "ALL", and any other change opens the modify-option dialog,
	 * which later sends through the controller callback. Inside the update branch the ternary
	 * always gives WRITE_TYPE_UPDATE.
	 */
	private void executeScheduleUpload() {
		if (mWritingItem.isUpdateMode()) {
			if (mWritingItem.getOrgItem().hasRecurrence) {
				if (mWritingItem.isRecurrenceRemoved()) {
					sendDataToServer(mWritingItem.isUpdateMode() ? WRITE_TYPE_UPDATE : WRITE_TYPE_CREATE);
				} else if (mWritingItem.isTimeChanged() && mWritingItem.isRecurrenceChanged()) {
					mRecurrenceModeType = "ALL";
					sendDataToServer(mWritingItem.isUpdateMode() ? WRITE_TYPE_UPDATE : WRITE_TYPE_CREATE);
				} else {
					showModifyOptionDialog();
				}
			} else {
				sendDataToServer(mWritingItem.isUpdateMode() ? WRITE_TYPE_UPDATE : WRITE_TYPE_CREATE);
			}
		} else {
			sendDataToServer(mWritingItem.isUpdateMode() ? WRITE_TYPE_UPDATE : WRITE_TYPE_CREATE);
		}
	}

	/**
	 * Fills the form from the original item: the hint is dropped and the first calendar whose
	 * groupName or displayName equals the editing item's title becomes selected. The header is
	 * refreshed last, once the calendar has been chosen. The editing item's title must be
	 * non-null.
	 */
	public void setDataFromOrgItem() {
		mWritingItem.initEditingInfoFromOrgItem();
		mWriteBody.setHintTextView(null);

		mScheduleWebViewHint.setVisibility(View.GONE);

		if (m_CalendarList != null && m_CalendarList.size() > 0) {
			for (int i = 0; i < m_CalendarList.size(); ++i) {
				if (mWritingItem.getEditingItem().title.equals(m_CalendarList.get(i).groupName) ||
						mWritingItem.getEditingItem().title.equals(m_CalendarList.get(i).displayName)) {
					mWritingItem.setSelectedCalendar(m_CalendarList.get(i));
					break;
				}
			}
		}
		mWriteHeader.initDataFromOrgItem();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initializeVariables();
		if (getActivity() instanceof ScheduleWriteActivity) {
			mWritingItem = new ScheduleWritingItem(getActivity().getIntent());
			mWritingItem.setOnHeaderDataChangedListener(this);
			mOrgSelectedDate = ((ScheduleWriteActivity) getActivity()).getIntent().getStringExtra("selectedDay");
		}


		initToolBar();
		setHasOptionsMenu(true);

		initViews();

		initLoadTask();

		if (getActivity() instanceof ScheduleWriteActivity) {
			((ScheduleWriteActivity) getActivity()).setOnKeyBackPressedListener(this);
		}
	}

	private void initializeVariables() {
		updateRequestCode = getActivity().getIntent().getIntExtra("updaterequestcode", -1);
		mPrivacyOptions = AppConfig.IS_EXTERNAL_APP ? getResources().getStringArray(R.array.schedule_privacy_brity) : getResources().getStringArray(R.array.schedule_privacy);
		mHiddenOptions = getResources().getStringArray(R.array.schedule_hidden_options);
		mStatusOptions = getResources().getStringArray(R.array.schedule_status_options);
	}

	/**
	 * The layout is inflated without a parent, so the root's XML layout_ attributes are not
	 * applied against the container. A page view is also logged for the screen.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		IMDLog.push(MDApp.GLOBAL_TAG, "onCreateView", 3);
		pushPageView("schd_reg");
		mRootView = inflater.inflate(R.layout.schedule_write_layout, null);
		return mRootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Assumes initViews has created mWriteBody; the body's pending handler callbacks are
		// removed so they cannot run after the fragment is destroyed.
		mWriteBody.removeHandlerCallbacks();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
			mRotateDirection = 1;
		} else if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
			mRotateDirection = 2;
		}
	}

	@Override
	public void onBack() {
		// Back presses from the activity are forwarded only after the root view has been inflated.
		if(null != mRootView) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.actionbar_main_more : {
				showRichEditSetDialog();
				break;
			}

			// The confirm button stops if validation fails. The long-term warning applies only
			// outside the external-app build and only when the writing item reports more than six
			// months; otherwise the upload starts directly.
			case R.id.actionbar_main_check: {
				pushButtonClick("schd_reg", "btn_schd_reg_ok");
				boolean isValid = checkValidSchedule();

				if (isValid) {
					if (!AppConfig.IS_EXTERNAL_APP && mWritingItem.isOver6Month()) {
						showLongTermWarningDialog();
					} else {
						executeScheduleUpload();
					}
				}
				break;
			}

			default:
				break;

		}

		// The result of the super call is returned whether or not a case matched.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// Receiver picker result: the receiver list is replaced entirely, the
			// "useattendancetype" flag is stored in the editing item's completed field, and the
			// attendee view is refreshed.
			case 1001: {
				if (resultCode == Activity.RESULT_OK) {
					ArrayList attendanceListTransferItems = data.getParcelableArrayListExtra("Receiver_List");
					mWritingItem.clearReceiver();
					mWritingItem.addAllReceiver(attendanceListTransferItems);
					mWritingItem.getEditingItem().completed = data.getBooleanExtra("useattendancetype", false);
					mWritingItem.updateAttendeeList();

				}
				break;
			}


			// Meeting-room search result. Missing start or end extras become -1. Each time is
			// turned into two records: dateText uses the shared formatter, name uses an ISO-like
			// pattern with a numeric offset in the returned zone, and path holds the zone id. An
			// unknown zone id makes TimeZone fall back to GMT.
			case 1002: {
				if (resultCode == Activity.RESULT_OK) {
					long startTime = data.getLongExtra("starttime", -1);
					long endTime = data.getLongExtra("endtime", -1);
					String timeZone = data.getStringExtra("timezone");

					Bundle roomInfoBundle = data.getBundleExtra("meetingbundle");
					DateRecord stupidRecord = new DateRecord();
					DateRecord stupidRecord2 = new DateRecord();
					stupidRecord.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(startTime);
					stupidRecord2.dateText = ((SimpleDateFormat) DateUtils2.dispatch(579441)).format(endTime);


					SimpleDateFormat timezoneTimeFormat = (SimpleDateFormat) new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").clone();
					timezoneTimeFormat.setTimeZone(TimeZone.getTimeZone(timeZone));

					stupidRecord.name = timezoneTimeFormat.format(startTime);
					stupidRecord2.name = timezoneTimeFormat.format(endTime);

					stupidRecord.path = timeZone;
					stupidRecord2.path = timeZone;

					mWritingItem.setDateTime(stupidRecord, stupidRecord2);

					// Earlier approval data is cleared because the room and times have changed.
					// The room info is then requested again behind the loading indicator.
					mWritingItem.removeApprovalInfo();
					mWritingItem.setMeetingRoom(roomInfoBundle.getSerializable("meetingroom"));

					mWriteHeader.setMeetingRoom(mWritingItem.getMeetingRoomItems());
					showProgressDialog();
					requestMeetingRoomInfo();
				}

				break;
			}

		}

	}

	public void showProgressDialog() {
		showLoading(mRootView, getResources().getString(R.string.schedule_write_content_loading));
	}

	/**
	 * The NullPointerException is swallowed so that calls made before the header exists do
	 * nothing.
	 */
	public void showKeyboard() {
		try {
			getScheduleWriteHeader().showKeyboard();
		} catch (NullPointerException e) {

		}

	}

	/**
	 * Picks the body text: when startText is "HTML" and ownerId is non-empty, ownerId is used;
	 * otherwise a non-empty endText; otherwise a non-empty ownerId. If none applies, the body is
	 * left as it is. startText must be non-null.
	 */
	public void setScheduleContent() {
		if (mWritingItem.getEditingItem().startText.equals("HTML") && !"".equals(mWritingItem.getEditingItem().ownerId)) {
			mWriteBody.setBody(mWritingItem.getEditingItem().ownerId);
		} else if (mWritingItem.getEditingItem().endText != null && !"".equals(mWritingItem.getEditingItem().endText)) {
			mWriteBody.setBody(mWritingItem.getEditingItem().endText);
		} else if (mWritingItem.getEditingItem().ownerId != null && !"".equals(mWritingItem.getEditingItem().ownerId)) {
			mWriteBody.setBody(mWritingItem.getEditingItem().ownerId);
		}

	}

	/**
	 * Both cancelling and OK hide the keyboard and finish the activity, so the screen cannot
	 * continue without calendars. The cast requires the host to be ScheduleWriteActivity.
	 */
	public void showCalendarLoadFailMsg() {
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.schedule_calendar_load_fail_title), getResources().getString(R.string.schedule_calendar_load_fail));
		mBottomDialogFragment.dispatch(508797, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				((ScheduleWriteActivity) getActivity()).hideKeyboard();
				getActivity().finish();
			}
		});
		mBottomDialogFragment.dispatch(373603, MDApp.getAppContext().getResources().getString(R.string.softkey_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				((ScheduleWriteActivity) getActivity()).hideKeyboard();
				getActivity().finish();
			}
		});
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	public void showKnoxSnackBar(CharSequence contentText, int length) {
		((KnoxSnackbar) KnoxSnackbar.make(mRootView, length).dispatch(238240, contentText)).show();
	}

	public void showModifyOptionDialog() {
		getDialogController().showModifyOptionDialog();
	}

	public void showSaveConfirmDialog() {
		getDialogController().showSaveConfirmDialog();
	}

	// Before a date or time picker of the header opens, the keyboard over it goes away
	public void dismissPickers() {
		hideKeyboardFromDecor();
	}

	/**
	 * Opens the meeting-room search with the current entry, the mode flags and the owner business
	 * code; its result comes back under request code 1002. The delegate owner's id and name are
	 * added only in delegate mode, and selectedtime carries the entry's end millis.
	 */
	public void showMeetingRoomSearchActivity() {
		try {
			hideKeyboardFromDecor();
			Intent intent = new Intent(getActivity(), ScheduleDetailsActivity.class);
			Bundle bundle = new Bundle();

			bundle.putBoolean("isupdatemode", mWritingItem.isUpdateMode());
			bundle.putSerializable("currentitem", mWritingItem.getEditingItem());
			bundle.putSerializable("delegateOwnerInfo", mWritingItem.getDelegetOwnerInfo());
			bundle.putBoolean("delegateMode", mWritingItem.isDelegateMode());
			if (mWritingItem.isDelegateMode()) {
				bundle.putString("delegateOwnerEpid", mWritingItem.getDelegateOwnerId());
				bundle.putString("delegateOwnerName", mWritingItem.getDelegateOwnerName());
			}
			bundle.putString("ownerbusicode", mWritingItem.getOwnerBusicode());

			intent.putExtra("itembundle", bundle);
			intent.putExtra("selectedtime", mWritingItem.getEditingItem().getEndMillis());

			PayloadLoader.reviveStaleWorkers();
			startActivityForResult(intent, 1002);
		} finally {

		}
	}

	/**
	 * The root view is cast to RelativeLayout for both header and body, so the layout's root must
	 * be one. The body must be created before setHintTextView, and the header's reminder and
	 * repeat states come from the editing item.
	 */
	private void initHeader() {
		mWriteHeader = new ScheduleWriteHeader(getActivity(), (RelativeLayout) mRootView);
		mWriteBody = new ScheduleWriteBody(getActivity(), (RelativeLayout) mRootView, mWritingItem.getEditingItem());
		mWriteBody.setHintTextView(mScheduleWebViewHint);

		mWriteHeader.initializeValue(!TextUtils.isEmpty(mOrgSelectedDate));
		mWriteHeader.updateReminderSetting(mWritingItem.getEditingItem().reminders.size() > 0);
		mWriteHeader.updateRepeatSetting(mWritingItem.getEditingItem().hasRecurrence);
	}

	public Toolbar getTopToolbar() {
		return mTopToolbar;
	}

	/**
	 * Each message passes through all four handler groups in order. An exception in any group
	 * skips the later groups and is only logged.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				ScheduleWriteHandlerLogic.handleScheduleGroup1(ScheduleWriteFragment.this, msg);
				ScheduleWriteHandlerLogic.handleScheduleGroup2(ScheduleWriteFragment.this, msg);
				ScheduleWriteHandlerLogic.handleScheduleGroup3(ScheduleWriteFragment.this, msg);
				ScheduleWriteHandlerLogic.handleScheduleGroup4(ScheduleWriteFragment.this, msg);

			} catch (Exception e) {
				IMDLog.push(MDApp.GLOBAL_TAG, "Schedule Handler Exception: " + e.getMessage(), 5);
			}
		}

	};

	/**
	 * Changes reported before the header exists are ignored. Each known flag refreshes the
	 * matching header part, and unknown flags do nothing.
	 */
	@Override
	public void OnHeaderDataChanged(int flag) {
		if (mWriteHeader != null) {
			if (flag == ScheduleWritingItem.DATA_CHANGE_DATE_TIME) {
				mWriteHeader.setDateTimeText();
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_REMINDER) {
				mWriteHeader.updateReminderSetting();
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_ATTENDEE) {
				mWriteHeader.updateAttendee();
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_PRIVACY) {
				mWriteHeader.setPrivacyText(getScheduleWritingItem().getPrivacyText());
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_CALENDAR) {
				mWriteHeader.updateCalendarText(mWritingItem.getSelectedCalendar());
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_CALENDAR_HIDDEN) {
				mWriteHeader.setCalendarHiddenCheckBox(getScheduleWritingItem().getEditingItem().allDay);
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_HIDDEN) {
				mWriteHeader.updateHiddenDetailText();
			} else if (flag == ScheduleWritingItem.DATA_CHANGE_STATUS) {
				mWriteHeader.updateStatusText();
			}
		}
	}

	/**
	 * Opens the receiver picker with the current list and attendance flag; its result comes back
	 * under request code 1001.
	 */
	public void showReceiverAddUI() {
		try {
			Intent intent = new Intent(getActivity(), ReceiverAddListUI.class);
			intent.putParcelableArrayListExtra("EmailAddressInfo_Container", mWritingItem.getReceiverList());
			intent.putExtra(ReceiverAddListUI.MAIL_WRITE_V3_FLAG, true);
			intent.putExtra("Selected_View", 1);
			intent.putExtra("Is_Edit_Draft", false);
			intent.putExtra("useattendancetype", mWritingItem.getEditingItem().completed);
			intent.putExtra("scheduleownerepid", mWritingItem.getScheduleOwnerID());
			PayloadLoader.reviveStaleWorkers();
			startActivityForResult(intent, 1001);
		} finally {

		}
	}

	/**
	 * The editing item's useLocalZone value is passed as "isallday". The reminder fragment is
	 * added over R.id.details on the back stack. commitAllowingStateLoss lets it proceed even
	 * after state is saved, though such a change can be lost on restore.
	 */
	public void showReminderFragment() {
		try {
			getScheduleWriteHeader().setSubjectEditTextFocus();
			ScheduleWriteReminderFragment fragment = ScheduleWriteReminderFragment.newInstance(getActivity());

			FragmentManager fragmentManager = getFragmentManager();
			PayloadLoader.reviveStaleWorkers();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.enter_from_down, 0, 0, R.anim.exit_to_down);
			fragmentTransaction.addToBackStack(null);

			Bundle args = new Bundle();
			args.putBoolean("isallday", mWritingItem.getEditingItem().useLocalZone);

			fragmentTransaction.add(R.id.details, fragment);
			fragment.setArguments(args);
			fragmentTransaction.commitAllowingStateLoss();
		} finally {

		}
	}

	public String getOrgSelectedDate() {
		return mOrgSelectedDate;
	}

	/**
	 * Only rows of kind 5 react to a tap. The position indexes mStatusOptions, and the option text
	 * is mapped to a status value before the update.
	 */
	public void showStatusOptionPopup() {
		getScheduleWriteHeader().setSubjectEditTextFocus();
		CalendarAdapter2 adapter = new CalendarAdapter2(getOptionPopupItems(mStatusOptions, 5), ScheduleWriteUtil.getAvailableString(getScheduleWritingItem().getSelectedStatusType()));
		initSelectPopupDialog(R.string.schedule_title_status, DialogStyle.COMPACT, adapter, getActivity());
		adapter.dispatch(489292, new RecipientClickListener2() {
			@Override
			public void onClick(View v, int position) {
				ScheduleItem item = (ScheduleItem) adapter.dispatch(276836, position);
				if (item.kind == 5) {
					mWritingItem.updateStatusType(ScheduleWriteUtil.getAvailableValue(mStatusOptions[position]));
					mBottomDialogFragment.dismiss();
				}
			}
		});

		showSelectPopupDialog(adapter);
	}

	/**
	 * The click and dismiss listeners are attached after showSelectPopupDialog is called. A tap on
	 * a kind-0 row selects that calendar. If the body editor had focus when the popup was built,
	 * the web view keyboard is forced back when the popup is dismissed.
	 */
	public void showCalendarList() {
		CalendarAdapter2 adapter = new CalendarAdapter2(getCalendarPopupItems(), mWritingItem.getSelectedCalendar());

		initSelectPopupDialog(R.string.schedule_title_calendar, DialogStyle.DEFAULT, adapter, MDAppEX.getAppContext());
		showSelectPopupDialog(adapter);
		adapter.dispatch(64384, new RecipientClickListener2() {
			@Override
			public void onClick(View v, int position) {
				if (((ScheduleItem) adapter.dispatch(592298, position)).kind == 0) {
					ThreadInfo item = (ThreadInfo) adapter.dispatch(25753, position);
					mWritingItem.setSelectedCalendar(item);
					mBottomDialogFragment.dismiss();
				}
			}
		});
		final boolean webView = mWriteBody.isFocusedInMailBody();
		mBottomDialogFragment.dispatch(64576, new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (webView) {
					mWriteBody.showSoftInputWebViewForce();
				}
			}
		});
	}

	/**
	 * Selected calendars are always listed, with the default type renamed only on the new
	 * ThreadInfo. Unselected calendars are listed only when their group is not the excluded one,
	 * their summary matches, and their title matches one of the two accepted titles. Every listed
	 * entry becomes a kind-0 row.
	 */
	private ArrayList<ScheduleItem> getCalendarPopupItems() {
		ArrayList<ThreadInfo> threadInfoList = new ArrayList<ThreadInfo>();
		for (int i = 0; i < m_CalendarList.size(); ++i) {
			ThreadInfo itemInfo = m_CalendarList.get(i);
			ThreadInfo info = null;
			if (itemInfo.selected) {
				info = new ThreadInfo();
				info.dispatch(238208, itemInfo);
				if (info.type.equals(ThreadInfo.DEFAULT_TYPE)) {
					info.type = MDApp.getAppContext().getResources().getString(R.string.schedule_calendar_name_default);
				}
			} else {
				if (!itemInfo.groupId.equals(ThreadInfo.EXCLUDED_GROUP_ID)) {
					if (itemInfo.summary.equals(ThreadInfo.MATCH_SUMMARY) && (itemInfo.title.equals(ThreadInfo.MATCH_TITLE) || itemInfo.title.equals(ThreadInfo.MATCH_TITLE_ALT))) {
						info = new ThreadInfo();
						info.dispatch(206018, itemInfo);
					}
				}
			}

			if (info != null) threadInfoList.add(info);
		}

		ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();
		for (int i = 0; i < threadInfoList.size(); i++) {
			items.add(new ScheduleItem(0, threadInfoList.get(i)));
		}
		return items;
	}

	/**
	 * A tap flips the row's flag in the adapter only. OK passes each row's option and flag to
	 * changeHiddenOption and calls onHiddenChangeFinished once if any of them reported a change.
	 * Cancel applies nothing.
	 */
	public void showHiddenOptionPopup() {
		getScheduleWriteHeader().setSubjectEditTextFocus();
		CalendarAdapter2 adapter = new CalendarAdapter2(getHiddenOptionPopupItems());
		initSelectPopupDialog(R.string.schedule_title_hidden, DialogStyle.DEFAULT, adapter, getActivity());
		adapter.dispatch(450664, new RecipientClickListener2() {
			@Override
			public void onClick(View v, int position) {
				ScheduleItem item = (ScheduleItem) adapter.dispatch(585860, position);
				if (item != null && mWritingItem != null) {
					item.dispatchCall(418473, !((Boolean) item.dispatchCall(624488)).booleanValue());
				}

				adapter.notifyDataSetChanged();
			}
		});
		mBottomDialogFragment.dispatch(437983, getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				ArrayList list = adapter.getItems();
				boolean changed = false;
				for (int i = 0; i < list.size(); i++) {
					if (mWritingItem.changeHiddenOption((Integer) ((ScheduleItem) list.get(i)).dispatchCall(173827), (Boolean) ((ScheduleItem) list.get(i)).dispatchCall(521480))) {
						changed = true;
					}
				}
				if (changed) {
					mWritingItem.onHiddenChangeFinished();
				}
			}
		});
		mBottomDialogFragment.dispatch(296339, getResources().getString(R.string.softkey_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
			}
		});
		showSelectPopupDialog(adapter);

	}

	/**
	 * A private schedule leaves out the detail-type hidden option; every other option becomes a
	 * kind-4 row.
	 */
	private ArrayList<ScheduleItem> getHiddenOptionPopupItems() {
		ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();
		for (int i = 0; i < mHiddenOptions.length; i++) {
			ScheduleHiddenInfo item = new ScheduleHiddenInfo(mHiddenOptions[i], mWritingItem.getEditingItem(), getContext());
			if (mWritingItem.isPrivate() && item.mType == ScheduleHiddenInfo.HIDDEN_TYPE_DETAIL) {
				continue;
			}
			items.add(new ScheduleItem(4, mHiddenOptions[i], item));
		}
		return items;
	}

	/**
	 * Only rows of kind 1 react to a tap. The option text at that position is converted through
	 * ScheduleTools before the privacy is updated.
	 */
	public void showPrivacyList() {
		getScheduleWriteHeader().setSubjectEditTextFocus();

		CalendarAdapter2 adapter = new CalendarAdapter2(getOptionPopupItems(mPrivacyOptions, 1), getScheduleWritingItem().getPrivacyText());

		initSelectPopupDialog(R.string.schedule_title_privacy, DialogStyle.COMPACT, adapter, getActivity());
		adapter.dispatch(495730, new RecipientClickListener2() {
			@Override
			public void onClick(View v, int position) {
				ScheduleItem item = (ScheduleItem) adapter.dispatch(315464, position);
				if (item.kind == 1) {
					mWritingItem.updatePrivacy((String) ScheduleTools.dispatch(579426, mPrivacyOptions[position]));
					mBottomDialogFragment.dismiss();
				}
			}
		});
		showSelectPopupDialog(adapter);
	}

	private ArrayList<ScheduleItem> getOptionPopupItems(String[] options, int kind) {
		ArrayList<ScheduleItem> items = new ArrayList<ScheduleItem>();
		for (int i = 0; i < options.length; i++) {
			items.add(new ScheduleItem(kind, options[i]));
		}
		return items;
	}

	@Override
	public String getTitleText() {
		return mWritingItem.isUpdateMode() ? getResources().getString(R.string.schedule_title_schedule_modify) : getResources().getString(R.string.schedule_title_schedule_write);
	}

	/**
	 * Creates a new list bottom sheet and stores it in mBottomDialogFragment, so listeners added
	 * by the caller afterwards attach to this dialog. The popup view is inflated with the given
	 * context, which is the application context for the calendar list.
	 */
	private void initSelectPopupDialog(int titleId, DialogStyle style, CalendarAdapter2 adapter, Context context) {
		mBottomDialogFragment = MessageBottomSheetFragment.newInstance(DialogType.LIST, style);
		mBottomDialogFragment.dispatch(109650, getResources().getString(titleId));

		View listView = View.inflate(context, R.layout.schedule_write_select_popup, null);
		RecyclerView recyclerView = (RecyclerView) listView.findViewById(R.id.schedule_write_popup_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);

		mBottomDialogFragment.dispatch(238393, listView);
	}

	/**
	 * The dialog is shown on the activity's support fragment manager, and the adapter is refreshed
	 * after show is called.
	 */
	private void showSelectPopupDialog(CalendarAdapter2 adapter) {
		try {
			FragmentManager manager = getActivity().getSupportFragmentManager();
			PayloadLoader.reviveStaleWorkers();
			FragmentTransaction transaction = manager.beginTransaction();

			mBottomDialogFragment.dispatch(354272, false);
			mBottomDialogFragment.show(transaction, "dialog");
			adapter.notifyDataSetChanged();
		} finally {

		}
	}

	/**
	 * The controller is created lazily, once. Its callbacks send the request, start the body read
	 * with the current write type, or store the recurrence mode chosen in the modify dialog.
	 */
	private ScheduleWriteDialogController getDialogController() {
		if (mDialogController == null) {
			mDialogController = new ScheduleWriteDialogController(this, mWritingItem, new ScheduleWriteDialogController.Callback() {
				@Override
				public void onRequestScheduleWebService() {
					requestScheduleWebService();
				}

				@Override
				public void onSendScheduleData() {
					sendDataToServer(mWritingItem.isUpdateMode() ? WRITE_TYPE_UPDATE : WRITE_TYPE_CREATE);
				}

				@Override
				public void onRecurrenceModeTypeChanged(String recurrenceModeType) {
					mRecurrenceModeType = recurrenceModeType;
				}
			});
		}
		return mDialogController;
	}

	/**
	 * Builds a text dialog with a title and subtitle but does not store it; callers assign it to
	 * mBottomDialogFragment themselves.
	 */
	public MessageBottomSheetFragment getTextButtonDialog(String title, String subtitle) {
		MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.TEXT, DialogStyle.DEFAULT);
		dialog.dispatch(244848, title);
		dialog.dispatch(631113, subtitle);
		return dialog;
	}

	public int getScheduleWriteHeaderHeigth() {
		return mWriteHeader.getAboveTheDetailHeightSize();
	}

	/**
	 * Deletion cancels the meeting room and clears the location text; the back button has no
	 * listener.
	 */
	public void showMeetingCancelWarning() {
		getScheduleWriteHeader().setSubjectEditTextFocus();
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.notice), getResources().getString(R.string.schedule_meeting_edit_warning));
		mBottomDialogFragment.dispatch(605363, getResources().getString(R.string.btn_back), null);
		mBottomDialogFragment.dispatch(515239, getResources().getString(R.string.btn_deletion), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mWritingItem.cancelMeetingRoom();
				mWriteHeader.setLocation("");
			}
		});
		mBottomDialogFragment.dispatch(521663, 1);
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	/**
	 * Confirming turns the entry into all-day and switches off the meeting only for the schedule
	 * owner; anyone else sees a toast.
	 */
	public void showMeetingCancelAlldayWarningMsg() {
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.schedule_meeting_off_warning_title), getResources().getString(R.string.schedule_write_meeting_all_day_warning, StringConstants3.MEETING_NAME));
		mBottomDialogFragment.dispatch(586049, MDApp.getAppContext().getResources().getString(R.string.softkey_cancel), null);
		mBottomDialogFragment.dispatch(77455, MDApp.getAppContext().getResources().getString(R.string.softkey_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mWritingItem.isScheduleOwner()) {
					mWriteHeader.setAllDayCheckBox(true);
					mWriteHeader.setMeetingSchedule(false);
				} else {
					KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_write_meeting_off_not_owner, 1).show();
				}
			}
		});
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	/**
	 * Confirming opens the recurrence screen only for the schedule owner; anyone else sees a
	 * toast.
	 */
	public void showMeetingCancelRepeatWarningMsg() {
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.notice), getResources().getString(R.string.schedule_write_meeting_repeat_warning, StringConstants3.MEETING_NAME));
		mBottomDialogFragment.dispatch(19505, MDApp.getAppContext().getResources().getString(R.string.softkey_cancel), null);
		mBottomDialogFragment.dispatch(71017, MDApp.getAppContext().getResources().getString(R.string.softkey_ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mWritingItem.isScheduleOwner()) {
					getScheduleWriteHeader().showRecurrenceFragment();
				} else {
					KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_write_meeting_off_not_owner, 1).show();
				}

			}
		});
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	/**
	 * Key 1 shows the general approval guide. Any other key shows the time-limit guide, which
	 * formats a float read from the meeting room.
	 */
	public void showNeedApprovalDialog(int Key) {
		String text = "";
		if (Key == 1) {
			text = getResources().getString(R.string.schedule_meeting_need_approval_guide);
		} else {
			text = getResources().getString(R.string.schedule_meeting_need_approval_guide_time_limit, ((Float) getScheduleWritingItem().getMeetingRoom().dispatch(109457)).floatValue());
		}
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.notice), text);
		mBottomDialogFragment.dispatch(238397, MDApp.getAppContext().getResources().getString(R.string.softkey_cancel), null);
		mBottomDialogFragment.dispatch(495925, MDApp.getAppContext().getResources().getString(R.string.schedule_meeting_need_approval_approve_btn), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				showMeetingApprovalFragment();
			}
		});
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	/**
	 * Continue calls executeScheduleUpload directly, so the six-month check is not repeated.
	 */
	private void showLongTermWarningDialog() {
		final String message = getResources().getString(R.string.schedule_write_long_term_warning_message);
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.notice), message);
		mBottomDialogFragment.dispatch(624677, MDApp.getAppContext().getResources().getString(R.string.softkey_cancel), null);
		mBottomDialogFragment.dispatch(463735, MDApp.getAppContext().getResources().getString(R.string.schedule_write_long_term_warning_continue), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				executeScheduleUpload();
			}
		});
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}

	/**
	 * The single menu row's label reflects the current toolbar setting. Tapping the row flips the
	 * setting, reapplies the layout visibility and closes the menu.
	 */
	private void showRichEditSetDialog() {
		getScheduleWriteHeader().setSubjectEditTextFocus();

		ArrayList<SettingItemDialog.SettingItemContents> list = new ArrayList<>();

		String text = getString(AppSettings.getInstance().isRichEditToolbarEnabled() ? R.string.mail_write_toolbar_setting_cancel : R.string.mail_write_toolbar_setting);
		SettingItemDialog.SettingItemContents item = new SettingItemDialog.SettingItemContents(3, text, getResources().getDrawable(R.drawable.ic_mail_menu_text_editor));
		list.add(item);

		final SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(getContext(), list);
		final AlertDialogFragment dialog = SettingItemDialog.newDialog(DialogType.MENU, DialogStyle.COMPACT);

		RecyclerItemClickListener4 click = new RecyclerItemClickListener4() {
			@Override
			public void onItemClicked(RecyclerView recyclerView, int position, View view) {

				switch (view.getId()) {
					case R.id.row_item_layout: {
						SettingItemDialog.ListDialogAdapter adapter = (SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter();
						AppSettings.getInstance().setRichEditToolbarEnabled(!AppSettings.getInstance().isRichEditToolbarEnabled());
						switchRichEditLayout();
						dialog.dismiss();
						break;
					}

				}
			}
		};

		SettingItemDialog.showDialog(getContext(), getFragmentManager(),dialog, getTitle(), null, null, adapter, click);
	}

	/**
	 * The layout is looked up only once and then cached; its visibility always follows the current
	 * setting.
	 */
	private void switchRichEditLayout() {
		if (richEditLayout == null) {
			richEditLayout = (LinearLayout) mRootView.findViewById(R.id.richedit_noscroll);
		}

		richEditLayout.setVisibility(AppSettings.getInstance().isRichEditToolbarEnabled() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Adds the approval fragment over R.id.details on the back stack, with the same animations and
	 * state-loss commit as the reminder fragment.
	 */
	public void showMeetingApprovalFragment() {
		try {
			getScheduleWriteHeader().setSubjectEditTextFocus();
			MeetingApprovalFragment fragment = (MeetingApprovalFragment) MeetingApprovalFragment.dispatchStatic(206255, getActivity());

			FragmentManager fragmentManager = getFragmentManager();
			PayloadLoader.reviveStaleWorkers();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.enter_from_down, 0, 0, R.anim.exit_to_down);
			fragmentTransaction.addToBackStack(null);

			fragmentTransaction.add(R.id.details, fragment);
			fragmentTransaction.commitAllowingStateLoss();
		} finally {

		}
	}

	/**
	 * A notice dialog with only an OK button that carries the mapped error message.
	 */
	public void showMeetingRoomLimitMsg(String message) {
		mBottomDialogFragment = getTextButtonDialog(getResources().getString(R.string.notice), message);
		mBottomDialogFragment.dispatch(560305, getContext().getString(R.string.softkey_ok), null);
		mBottomDialogFragment.show(getFragmentManager(),"dialog");
	}
}
