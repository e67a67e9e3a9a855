/*
 * Runs the attachment area of the mail compose screen. onCreateView inflates the layout, builds
 * the presenter from the limits given to the constructor, attaches itself as the presenter's view
 * and then binds the list and its click listeners. The attachment list is shared through
 * getMailAccount().tags: adding, deleting, editing in the full-list screen and switching transfer
 * type all change that list and then push it back into editableAttachmentView through
 * updateAttachmentList. Opening an item turns its folderType into a step chain: a secure viewer
 * for type 8, an external app for types 1 to 3, and otherwise a presenter dialog or a delete.
 * onDestroy releases the presenter and nulls the views and listeners, so every presenter-backed
 * method works only between onCreateView and onDestroy.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteAttachmentView;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseFragment;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.mailcompose.britydrive.BrityDriveSelectActivity;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteAttachmentViewPresenterInterface;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui.AttachPresenter;
import app.ui.MailInfo;
import app.ui.BufferAndMathUtils;
import app.ui.CacheManager;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DialogStyle;
import app.ui.DialogType;
import app.ui.DocFileUtils;
import app.ui.DocViewerActivity2;
import app.ui.AttachmentIcons;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KnoxToast;
import app.ui.TransactionGuard;
import app.ui.MessageBottomSheetFragment;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RecyclerItemClickListener4;
import app.ui.ReflectionStrings;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import app.ui.StringDecoder;
import app.ui.SyncManager;
import app.ui.SystemCheckUtils;
import app.ui.TaskModel;
import app.ui.ValueSource;

/**
 * Implements MailWriteAttachmentView, so the presenter attached in onCreateView calls back into
 * this fragment for dialogs, permissions, activity launches and list updates.
 */
public class MailWriteAttachmentFragment extends MailWriteBaseFragment implements MailWriteAttachmentView {
	/**
	 * Request code for the drive selection screen. launchDriveSelect starts that screen from the
	 * activity, not from this fragment, so its result goes to the activity's onActivityResult and
	 * not to this class's.
	 */
	public static final int brityDriveRequestCode = 10009;
	public View fragmentView;
	public boolean isReadOnly;
	/**
	 * Passed to the presenter. During a type switch it also decides whether an item of type 0
	 * under the size limit moves to type 1. handleSelectedFiles passes it as the first argument of
	 * checkPermissionResult.
	 */
	public boolean isCountUnlimited;
	/**
	 * Filled from the constructor argument named isUnlimited and passed to the presenter. Nothing
	 * else in this class reads it.
	 */
	public boolean isNetworkRestricted;
	public boolean isSecured;
	/**
	 * Sets the folderType of newly added items (3 when true, 2 when false). It also turns on the
	 * running total updates sent to the host after a delete or a list rebuild.
	 */
	public boolean isLimitedSize;
	/**
	 * maxCount and maxTotalMb go to the presenter and are passed as the count arguments of
	 * checkPermissionResult when picked files are added.
	 */
	public int maxCount;
	public int maxTotalMb;
	/**
	 * Multiplied by 1048576 and compared with the summed bytes when an item of type 1 is switched
	 * to 0. markAttached adds byte sizes to it, and both warning messages print it.
	 */
	public long attachedSize;
	/**
	 * Multiplied by 1048576 and compared with the summed bytes when an item of type 0 is switched
	 * to 1. The large-attachment warning divides it by 1024.
	 */
	public long sizeLimitMb;
	public long extraSize;
	public boolean isEditMode;
	/**
	 * Holds the parentId of each attachment added through this fragment. It stays null until the
	 * first add or reset, so readers must check for null, as hasAttachedNames does.
	 */
	public ArrayList<String> attachedNames = null;
	/**
	 * Set by addAttachmentRef just before showViewModeDialog opens. The dialog's row clicks read
	 * it, so it must be set before that dialog is shown.
	 */
	public TaskModel targetItem = null;
	public EditableAttachmentView editableAttachmentView;
	public FileAttachmentListUI attachmentListUI;
	public MailWriteAttachmentViewPresenterInterface<MailWriteAttachmentView> presenter3 = null;

	public View.OnClickListener deleteClickListener;
	public View.OnClickListener openClickListener;
	/**
	 * The row tag carries the adapter position. The item is fetched from the compact view's
	 * adapter and opened through openAttachment.
	 */
	public View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Unboxing the tag needs the adapter to have stored an Integer on the row. A missing
			// tag fails here with a NullPointerException.
			int adapterPos = (int) view.getTag();
			openAttachment(adapterPos, editableAttachmentView.getAdapter().getItem(adapterPos));
		}
	};

	/**
	 * The photo and capture files and their Uris are set just before the camera or capture
	 * activity starts and are handed to the presenter, which reads them when the result arrives.
	 */
	public File photoFile;
	public File captureFile;
	public Uri photoUri = null;
	public Uri captureUri;
	/**
	 * Stays null until ensureStorageDirectory fills it. Both capture entry points call that method
	 * first when the value is null or empty.
	 */
	public String attachmentDirPath = null;

	/**
	 * Only stores the limits. The presenter is built from these fields later, in onCreateView, so
	 * the values must be right before the fragment is added.
	 */
	public MailWriteAttachmentFragment(boolean readOnly, boolean islimited, int maxcount, boolean iscountunlimited, int maxtotal, long total, boolean isUnlimited, long sizeLimitMb, boolean isEdit, boolean isSecureType, long extraSize) {
		this.isReadOnly = readOnly;
		this.isLimitedSize = islimited;
		this.maxCount = maxcount;
		this.isCountUnlimited = iscountunlimited;
		this.maxTotalMb = maxtotal;
		this.attachedSize = total;
		this.isNetworkRestricted = isUnlimited;
		this.sizeLimitMb = sizeLimitMb;
		this.isEditMode = isEdit;
		this.isSecured = isSecureType;
		this.extraSize = extraSize;
	}

	@Override
	public boolean isValidFileName(String fileName) {
		return WriteUtil.isValidFileName(fileName);
	}

	@Override
	public void initViews(View view) {

	}

	@Override
	public Context getAppContext2() {
		// getActivity() is null once the fragment is detached. This and the next two accessors
		// fail if the presenter calls them after that.
		return getActivity().getApplicationContext();
	}

	@Override
	public ContentResolver getResolver() {
		return getActivity().getContentResolver();
	}

	@Override
	public Activity getActivity2() {
		return getActivity();
	}

	/**
	 * Despite its name, it returns the presenter's duplicate test on the name, path and size.
	 */
	public boolean checkFileSizeLimit(String fileName, String filePath, long fileSize) {
		return presenter3.isDuplicateAttachment(fileName, filePath, fileSize);
	}

	@Override
	public boolean checkFilePermission(String fileName, String filePath) {
		// Returns true, and shows the already-attached dialog with the path as its body, when the
		// account reports the file name as present. Otherwise it returns false.
		return addIfNotAttached(getString(R.string.attach_file_already_attached), fileName, filePath);
	}

	@Override
	public boolean isUploading() {
		// Reports the base class's network connectivity state, not any upload progress.
		return isNetworkConnected();
	}

	@Override
	public void onRichEditVisibilityChanged(boolean isRichEdit) {

	}

	/**
	 * checkTotalSize, checkSizeLimit, canAttachFile, canAddAttachment and checkPermissionResult
	 * only pass their arguments through to the presenter and return its answer.
	 */
	public boolean checkTotalSize(String filePath, long maxSize, long attachedSize) {
		return presenter3.isWithinQuota(filePath, maxSize, attachedSize);
	}

	public boolean checkSizeLimit(long fileSize) {
		return presenter3.isAttachmentSizeExceeded(fileSize);
	}

	public boolean canAttachFile(String fileName, String filePath, long fileSize) {
		return presenter3.canAttachFile(fileName, filePath, fileSize);
	}

	public boolean canAddAttachment(String attachBaseName, String cacheFileName, long attachmentSize, Uri uri) {
		return presenter3.canAddAttachment(attachBaseName, cacheFileName, attachmentSize, uri);
	}

	public boolean checkPermissionResult(boolean forInline, int currentCount, int maxCount) {
		return presenter3.checkPermissionResult(forInline, currentCount, maxCount);
	}

	@Override
	public void removeAttachment(TaskModel Item) {
		// Sends the item and the activity to the viewer's static dispatcher with the same code the
		// view-mode dialog uses for its first row.
		DocViewerActivity2.dispatchStatic(115932, getActivity(), Item);
	}

	@Override
	public void showFileSizeDialog(String attachmentName, long attachFileSize) {
		// The size dialog appears only when the name is non-null, but the log entry is written
		// every time.
		showFileSizeDialogInternal(attachmentName, attachFileSize);
	}

	@Override
	public void showLoading() {
		// The presenter's loading hook shows the large-attachment warning; no progress indicator
		// is involved.
		showLargeAttachmentWarning();
	}

	@Override
	public void clearAttachments() {
		// Does not touch the attachment list. It builds a warning from attachedSize and a suffix
		// string and shows it. The type switch calls it when moving an item to type 0 would go
		// over the limit.
		StringBuilder sizeBuilder = new StringBuilder().append(attachedSize);
		short key = (short) (RandomSource2.nextInt2() ^ 0xffff99b1);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		// Builds the suffix one code point at a time. Each value from the codec is shifted by the
		// key plus the character's index before being turned back into a character.
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue(key + n + codec.toValue(c));
			n++;
		}
		String msg = getString(R.string.attachment_general_warning, sizeBuilder.append(new String(codes, 0, n)).toString());
		String title = DocFileUtils.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0x36b2), (short) (RandomSource.probeIntSize() ^ 0x38fd));
		// showMessageInternal joins its two arguments into one string, so the title text ends up
		// after the message inside a single dialog title.
		showMessageInternal(msg, title);
	}

	@Override
	public void launchIntent(Intent intent) {
		TransactionGuard.check();
		startActivity(intent);
	}

	@Override
	public void startPickerActivity(Intent intent, int requestCode) {
		TransactionGuard.check();
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		presenter3.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Wraps a picked file in a MailInfo: the name goes in query, the path in parentId and the byte
	 * size in timestamp, with an empty displayName and transfer type 0. Passing false to
	 * addAttachment makes sure the item is appended.
	 */
	private void addFileAttachment(String fileName, String filePath, long fileSize) {
		boolean flags = false;
		MailInfo attachmentItem = new MailInfo();
		attachmentItem.query = (fileName);
		attachmentItem.parentId = (filePath);
		attachmentItem.timestamp = fileSize;
		attachmentItem.displayName = ("");
		attachmentItem.starred = flags;
		attachmentItem.position = 0;
		addAttachment(attachmentItem, false);
	}

	// Size in bytes of the attachments carried over from the source mail, and the key of the
	// attachment the load task is reading now.
	public long srcByteSize;
	/**
	 * Both fields are only written through their setters in this class.
	 */
	public String loadingKey;

	// The compose screen is going away: its presenter lets go of the view.
	public void release() {
		if (presenter3 != null) {
			presenter3.release();
		}
	}

	public void updateSrcByteSize(long size) {
		this.srcByteSize = size;
	}

	/**
	 * The activity argument is unused; the view is refreshed from the account's current list.
	 */
	public void refresh(Activity activity) {
		updateAttachmentList(getMailAccount().tags);
	}

	/**
	 * All three arguments are ignored; the presenter reloads the list on its own.
	 */
	public void loadAttachments(String folderKey, String accountKey, long timestamp) {
		presenter3.refreshAttachmentList();
	}

	public void addAttachment(String filePath, String fileName, long fileSize) {
		addFileAttachment(fileName, filePath, fileSize);
	}

	public void setLoadingKey(String key) {
		this.loadingKey = key;
	}

	/**
	 * Clears only the view and the name list. getMailAccount().tags keeps its items, so the next
	 * updateAttachmentList from that list shows them again.
	 */
	public void clearList() {
		resetAttachedNames();
		updateAttachmentList(new ArrayList<MailInfo>());
	}

	// An attachment of this size is already in the list: count it as attached.
	public void markAttached(long size) {
		attachedSize += size;
	}

	public void updateAttachmentList(ArrayList<MailInfo> attachmentItems) {
		editableAttachmentView.setAttachments(attachmentItems);
	}

	public void setupViews(Activity activity) {
		// Needs fragmentView, which exists only from onCreateView until onDestroy nulls it.
		bindViews(activity, fragmentView);
	}

	public void bindViews(Activity activity, View rootView) {
		// The inflated layout must contain editable_attach_parent as an EditableAttachmentView, or
		// the cast or the next call fails.
		editableAttachmentView = (EditableAttachmentView) rootView.findViewById(R.id.editable_attach_parent);
		editableAttachmentView.showAttachments(getMailAccount().tags);

		// Deletes the row whose position is in the clicked view's tag. When size limits apply, it
		// asks the account for the new total and passes it to the host, then redraws from the
		// list.
		deleteClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					CacheManager logCtrl = getMailAccount();
					int pos = (int) v.getTag();
					// Removing by int position shifts every later item down by one, so row tags
					// have to be rebound by the redraw below.
					logCtrl.tags.remove(pos);

					if (MailWriteAttachmentFragment.isSizeLimited(MailWriteAttachmentFragment.this)) {
						// The host behind hostListener must implement
						// MailWriteAttachmentFragmentListener, or this cast throws
						// ClassCastException.
						MailWriteAttachmentFragmentListener listener = (MailWriteAttachmentFragmentListener) getBaseViewForStatus(MailWriteAttachmentFragment.this);
						long attachedSize = (long) logCtrl.dispatch(115908);
						listener.updateTotalSize(attachedSize);
					}
					updateAttachmentList(getMailAccount().tags);
				}
				catch (IndexOutOfBoundsException ex) {
					ex.printStackTrace();
				}
			}
		};

		// Switches the clicked attachment between its two transfer types
		openClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CacheManager logCtrl = getMailAccount();
				// Every switch attempt is ignored unless the presenter allows type changes.
				if (presenter3.canChangeAttachmentType()) {
					try {
						// In read-only mode the click is only logged.
						if (MailWriteAttachmentFragment.isReadOnlyMode(MailWriteAttachmentFragment.this)) {
							IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xd4b2), (short) (SplitMixGenerator.nextInt() ^ 0xe104)), 4);
							return;
						}

						String subjectLine = getDefaultSubject();
						// When the default subject equals a fixed value, the items are first
						// counted by folderType: types 1, 2 and 3 count as local and type 8 as
						// server. With neither present, the click is logged and ignored.
						if (subjectLine != null && CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x335), (short) (SeedGenerator.nextInt() ^ 0x3592)).equals(subjectLine)) {
							int localAttachedCount = 0;
							int serverAttachedCount = 0;
							if (logCtrl.tags.size() > 0) {
								for (int j = 0; j < logCtrl.tags.size(); j++) {
									int attachType = logCtrl.tags.get(j).folderType;
									if (attachType == 1 || attachType == 2 || attachType == 3) {
										localAttachedCount++;
									} else if (attachType == 8) {
										serverAttachedCount++;
									}
								}
							}

							if (localAttachedCount == 0 && serverAttachedCount == 0) {
								short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb8f5);
								int[] codes = new int["".length()];
								CharStream stream = new CharStream("");
								int n = 0;
								while (stream.hasNext()) {
									int c = stream.next();
									Codec codec = Codec.forChar(c);
									codes[n] = codec.fromValue(key + key + n + codec.toValue(c));
									n++;
								}
								IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
								return;
							}

						}
						// The tag is the position of the clicked item in the shared list.
						int pos = (int) v.getTag();
						MailInfo attachmentItem = logCtrl.tags.get(pos);
						// Items whose unreadCount is 1 keep their type, and a toast explains why.
						if (attachmentItem.unreadCount == 1) {
							KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.attachment_efss_file_cannot_change_type, 1).show();
							return;
						}
						short efssKey = (short) (SlotStore.nextSeed() ^ 0x19f8);
						int[] efssCodes = new int["".length()];
						CharStream efssStream = new CharStream("");
						int efssCount = 0;
						while (efssStream.hasNext()) {
							int c = efssStream.next();
							Codec codec = Codec.forChar(c);
							efssCodes[efssCount] = codec.fromValue(codec.toValue(c) - (efssKey + efssKey + efssKey + efssCount));
							efssCount++;
						}
						String efssSubject = new String(efssCodes, 0, efssCount);
						// A second fixed subject value also blocks the switch with the same toast.
						if (subjectLine.equals(efssSubject)) {
							KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.attachment_efss_file_cannot_change_type, 1).show();
							return;
						}
						// Items for which the account item's dispatch 360531 answers true keep
						// their type, with a different toast.
						if ((Boolean) attachmentItem.dispatch(360531)) {
							KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.brity_drive_file_cannot_change_type, 1).show();
							return;
						}
						// In this listener the item's position field holds its transfer type (0 or
						// 1), and timestamp holds its size in bytes.
						int folderType = attachmentItem.position;
						long fileSize = attachmentItem.timestamp;
						String attachmentName = attachmentItem.sizeText;
						String sender = attachmentItem.summary;
						// Totals are taken with arguments 0 and 1 before any change, so they still
						// include the clicked item under its current type.
						long localAttachedSize = (long) logCtrl.dispatch(508624, 0);
						long serverAttachedSize = (long) logCtrl.dispatch(160972, 1);

						String check_name = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0x3a0d), (short) (RandomSource.probeIntSize() ^ 0x475b));
						// Items whose sizeText or summary equals a fixed value cannot be switched;
						// the host shows a message instead.
						if (attachmentName.equals(check_name)) {
							getBaseViewForCannot(MailWriteAttachmentFragment.this).setProgressValue(R.string.attachment_server_file_cannot_change_type, -1);
							return;
						}
						String check_sender = ReflectionStrings.transformKey("", (short) (RandomSource2.nextInt2() ^ 0xffff9ad8), (short) (RandomSource2.nextInt2() ^ 0xffffcfb9));
						if (sender.equals(check_sender)) {
							getBaseViewForCannot(MailWriteAttachmentFragment.this).setProgressValue(R.string.attachment_server_file_cannot_change_type, -1);
							return;
						}

						// From type 0, the item moves to 1 only if it fits and isCountUnlimited is
						// true. For example, with 3145728 bytes, 8388608 bytes already counted and
						// a limit of 10, the sum 11534336 exceeds 10485760, so the warning appears
						// and the type stays 0. If it fits but isCountUnlimited is false, nothing
						// changes and no message appears.
						if (folderType == 0) {
							if ((fileSize + serverAttachedSize) > (getMaxSizeMb(MailWriteAttachmentFragment.this) * 1048576L)) {
								showLoading();
							} else if (isUnlimited(MailWriteAttachmentFragment.this)) {
								attachmentItem.position = 1;
							}
						} else if (folderType == 1) {
							if ((fileSize + localAttachedSize) > (getAttachedSize(MailWriteAttachmentFragment.this) * 1048576L)) {
								clearAttachments();
							} else {
								attachmentItem.position = 0;
							}
						} else {
							getBaseViewForError(MailWriteAttachmentFragment.this).setProgressValue(R.string.support_qna_error, -1);
							IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (ValueSource.nextValue() ^ 0xffff9bb3), (short) (ValueSource.nextValue() ^ 0xffffc162)) + folderType, 4);
						}

						// The clicked view must be a TextView, because both adapters restyle it
						// directly to show the new type.
						if (editableAttachmentView != null) {
							boolean check = editableAttachmentView.getAdapter().isThumbnailable(attachmentItem.parentId);
							editableAttachmentView.getAdapter().applyItemStyle(check, attachmentItem.position, (TextView) v);
							editableAttachmentView.updateAttachments(logCtrl.tags, true);
						}

						// attachmentListUI is non-null only while the full-list screen is open,
						// because its detach listener clears the field.
						if (attachmentListUI != null) {
							attachmentListUI.getAdapter().bindUploadTypeLabel(attachmentItem.position, (TextView) v);
						}
					} catch (IndexOutOfBoundsException ex) {
						ex.printStackTrace();
					}
				}
			}
		};

		// Opens the full attachment list as a child fragment over viewer_wrapper. The current list
		// is passed as a Serializable inside a nested bundle together with a true flag.
		editableAttachmentView.setShowListClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Bundle bundle = new Bundle();
				ArrayList<MailInfo> attachments = getMailAccount().tags;
				bundle.putSerializable(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0x1b9e), (short) (RandomSource.probeIntSize() ^ 0x22cb)), attachments);

				Bundle viewerBundle = new Bundle();
				viewerBundle.putBundle(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xc2bb)), bundle);
				short flagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb03c);
				int[] flagCodes = new int["".length()];
				CharStream flagStream = new CharStream("");
				int flagCount = 0;
				while (flagStream.hasNext()) {
					int c = flagStream.next();
					Codec codec = Codec.forChar(c);
					flagCodes[flagCount] = codec.fromValue((flagKey ^ flagCount) + codec.toValue(c));
					flagCount++;
				}
				viewerBundle.putBoolean(new String(flagCodes, 0, flagCount), true);

				// Hides the keyboard and tells the host the attachments are changing before the
				// list screen is added.
				dismissAndNotify();

				attachmentListUI = new FileAttachmentListUI();
				attachmentListUI.setArguments(viewerBundle);
				attachmentListUI.setItemClickListener(new FileAttachmentListUI.OnAttachItemClickListener() {
					@Override
					public void onItemClicked(int adapterPosition, MailInfo attachmentItemInfo) {
						// Opens the item the list screen's adapter holds at that position, not the
						// item passed in.
						MailInfo attachmentItem = attachmentListUI.getAdapter().getItem(adapterPosition);
						openAttachment(adapterPosition, attachmentItem);
					}

					@Override
					public void onDownloadItemClicked(int adapterPosition, MailInfo attachmentItem) {
					}

					@Override
					public void onDownloadAllClicked() {
					}
				});
				attachmentListUI.setInfoClickListener(openClickListener);
				// Clearing the field on detach stops the type-switch listener from restyling a
				// list screen that is gone.
				attachmentListUI.setDetachListener(new FileAttachmentListUI.OnDetachListener() {
					@Override
					public void onDetachRequested() {
						attachmentListUI = null;
					}
				});
				attachmentListUI.setUpdateRequestListener(new FileAttachmentListUI.onUpdateReqFromFileAttachmentListUI() {
					@Override
					public void onAttachmentsUpdated(ArrayList<MailInfo> attachmentItems) {
						CacheManager logCtrl = getMailAccount();
						// The edited list replaces the account's list object itself, so any
						// reference taken earlier to the old list no longer sees changes.
						logCtrl.tags = attachmentItems;
						updateAttachmentList(logCtrl.tags);
					}
				});

				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				TransactionGuard.check();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffd52);
				int[] tagCodes = new int["".length()];
				CharStream tagStream = new CharStream("");
				int tagCount = 0;
				while (tagStream.hasNext()) {
					int c = tagStream.next();
					Codec codec = Codec.forChar(c);
					tagCodes[tagCount] = codec.fromValue(codec.toValue(c) - (tagKey + tagCount));
					tagCount++;
				}
				fragmentTransaction.add(R.id.viewer_wrapper, attachmentListUI, new String(tagCodes, 0, tagCount));
				// Adding to the back stack lets the back button remove the list screen and bring
				// the compose view back.
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		});

		// The compact view shares these listeners with the list screen; openClickListener is set
		// on both.
		editableAttachmentView.setDeleteClickListener(deleteClickListener);
		editableAttachmentView.setRowClickListener(itemClickListener);
		editableAttachmentView.setInfoClickListener(openClickListener);
	}

	/**
	 * Creates the name list on first use and allows duplicates.
	 */
	public void recordAttachmentName(String fileName) {
		if (attachedNames == null) attachedNames = new ArrayList<String>();
		attachedNames.add(fileName);
	}

	/**
	 * The account's dispatch 25781 decides from contentItem whether it is already attached. When
	 * it is, a non-null title shows a confirm dialog and the method returns true. Nothing is ever
	 * added here.
	 */
	public boolean addIfNotAttached(String title, String contentItem, String content) {
		if ((Boolean) getMailAccount().dispatch(25781, contentItem)) {
			if (title != null) {
				hostListener.showConfirmDialog(title, content, false);
			}
			return true;
		} else return false;
	}

	@Override
	public boolean hasStoragePermission() {
		// Returns true, after the host shows a not-open notice, when the configured value differs
		// from a fixed one. Otherwise it returns false.
		return checkApprovalSecurity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		fragmentView = inflater.inflate(R.layout.mail_editable_attach_fragment, container, false);
		// The presenter is built here because its limits come from fields set in the constructor.
		// attachView must come before bindViews so the listeners it installs can reach a live
		// presenter.
		presenter3 = new MailWriteAttachmentViewPresenter<MailWriteAttachmentView>(isReadOnly, isLimitedSize, isCountUnlimited, maxCount, maxTotalMb, attachedSize, sizeLimitMb, isNetworkRestricted, isEditMode, isSecured);
		presenter3.attachView(this);
		bindViews(getActivity(), fragmentView);
		return fragmentView;
	}

	public void applySecureWindow(boolean enabled, Activity activity) {
		presenter3.handleStorageAccess(enabled, activity);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (attachedNames != null) attachedNames.clear();
		presenter3.getAttachment().release();
		if (presenter3.getAttachment() != null) {
			presenter3.addAttachment(null);
		}
		if (presenter3.getSelectedItem() != null) {
			presenter3.addAttachmentItem(null);
		}
		presenter3 = null;
		attachedNames = null;
		attachmentListUI = null;
		editableAttachmentView = null;
		openClickListener = null;
		deleteClickListener = null;
		itemClickListener = null;
		fragmentView = null;
	}

	@Override
	public void addAttachment(MailInfo attachmentItem) {

		// Registers the item and records its parentId, then redraws from the account's list. It
		// does not add to that list, so the item shows only if the list already holds it.
		MailWriteUtilDelegate.getInstance().registerAttachment(attachmentItem);
		if(attachedNames == null) {
			attachedNames = new ArrayList<String>();

		}
		attachedNames.add(attachmentItem.parentId);

		updateAttachmentList(getMailAccount().tags);
	}

	@Override
	public void addAttachmentRef(TaskModel attachmentItem) {

		// Stores the item so the view-mode dialog rows can act on it.
		setTargetItem(attachmentItem);
		showViewModeDialog();
	}

	/**
	 * Works only when limits or secure mode apply and the list is non-empty. When the subject
	 * differs from a fixed value, or the extension is invalid, it rebuilds the names and running
	 * total from the list and then adds one item from the file path or the cache name.
	 */
	public void updateAttachmentList(String filePath, String cacheFileName, boolean hasValidExtension) {
		MailWriteAttachmentFragmentListener listener = (MailWriteAttachmentFragmentListener) hostListener;
		String deleteKey;
		String subjectLine;
		if (isLimitedSize || isSecured) {
			if (getMailAccount().tags.size() > 0) {
				subjectLine = getDefaultSubject();
				short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb32e);
				short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a6f);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ n * key2 + key1));
					n++;
				}
				deleteKey = new String(codes, 0, n);
				if (!subjectLine.equals(deleteKey) || !hasValidExtension) {
					attachedNames = new ArrayList<>();
					// The total is reset and re-added item by item. For two items of 100 and 200
					// bytes the host sees 0, then 100, then 300, and the items' flags become 0 and
					// 1.
					if (isLimitedSize) listener.updateTotalSize(0);
					int attachIndex = -1;
					for (int j = 0; j < getMailAccount().tags.size(); j++) {
						attachedNames.add(getMailAccount().tags.get(j).parentId);
						if (isLimitedSize) {
							listener.updateTotalSize(listener.getCurrentSize() + getMailAccount().tags.get(j).timestamp);
							attachIndex++;
							getMailAccount().tags.get(j).flags = attachIndex;
						}
					}
					// A non-empty filePath takes priority: the account builds an item from the
					// path and a separator position, and the method returns without looking at
					// cacheFileName.
					if (filePath != null && !filePath.equals("")) {
						int pos = filePath.lastIndexOf(ReflectionStrings.transformKey("\n", (short) (RuntimeState.initCachedValue() ^ 0xa681), (short) (RuntimeState.initCachedValue() ^ 0xadea)));
						MailInfo attachmentItem = (MailInfo) getMailAccount().dispatch(637382, filePath, pos);
						boolean isExtValid = presenter3.hasValidExtension(filePath);
						addAttachment(attachmentItem, isExtValid);
						return;
					}
					if (cacheFileName != null && !cacheFileName.equals("")) {
						// The cut point is the last index of character code 47 in cacheFileName.
						int pos = cacheFileName.lastIndexOf(47);
						MailInfo attachmentItem = (MailInfo) getMailAccount().dispatch(611630, cacheFileName, pos);
						// The list and names are cleared after the item is built, so the cache
						// item ends up as the only attachment.
						getMailAccount().tags.clear();
						attachedNames.clear();
						boolean isExtValid = presenter3.hasValidExtension(cacheFileName);
						// A position of -1 forces the flag to true. addAttachment then skips the
						// item, and the list stays empty.
						attachmentItem.position = (int) getMailAccount().dispatch(244671, attachmentItem.timestamp, isCountUnlimited, attachedSize, sizeLimitMb);
						if (attachmentItem.position == -1) isExtValid = true;
						addAttachment(attachmentItem, isExtValid);
					}
				}
			}
		}
	}

	/**
	 * A true second argument skips the item entirely. Otherwise the item is typed 3 when size
	 * limits apply or 2 when they don't, appended, registered, recorded and drawn.
	 */
	public void addAttachment(MailInfo attachmentItem, boolean isDuplicate) {

		if (!isDuplicate) {
			if (isLimitedSize == false) {
				attachmentItem.folderType = (2);
			} else {
				attachmentItem.folderType = (3);
			}
			getMailAccount().tags.add(attachmentItem);
			MailWriteUtilDelegate.getInstance().registerAttachment(attachmentItem);
			recordAttachmentName(attachmentItem.parentId);
			updateAttachmentList(getMailAccount().tags);
		}
	}

	/**
	 * Compares a config value with a fixed string. A mismatch shows a notice and returns true; a
	 * match returns false.
	 */
	private boolean checkApprovalSecurity() {
		String key_info = IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xdab4)));
		if (!SystemCheckUtils.decodeString("", (short) (ValueSource.nextValue() ^ 0xffffd673), (short) (ValueSource.nextValue() ^ 0xffffc1d5)).equals(key_info)) {
			hostListener.setProgressValue(R.string.approval_security_item_not_open, -1);
			return true;
		}
		return false;
	}

	/**
	 * Linear scan matching the query field (the file name) and skipping null entries. It returns
	 * true on the first match.
	 */
	private boolean isAlreadyAttached(String fileName) {
		CacheManager logCtrl = getMailAccount();
		int j = 0;
		while (j < logCtrl.tags.size()) {
			MailInfo attachmentItem = logCtrl.tags.get(j);
			if (attachmentItem != null && fileName.equals(attachmentItem.query)) {
				return true;
			}
			j++;
		}
		return false;
	}

	/**
	 * The intent must carry three parallel extras (names, paths, sizes) of equal length. Otherwise
	 * only an error is logged and nothing is added.
	 */
	public void handleSelectedFiles(Intent intent) {
		if (intent == null) {
			return;
		}
		ArrayList<String> selectedFiles = intent.getStringArrayListExtra(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x4e76)));
		ArrayList<String> fileEncs = intent.getStringArrayListExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x4089)));
		long[] fileSizes = intent.getLongArrayExtra(SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xb46b), (short) (SplitMixGenerator.nextInt() ^ 0x94da)));
		if (selectedFiles != null && fileEncs != null && fileSizes != null && selectedFiles.size() == fileEncs.size() && selectedFiles.size() == fileSizes.length) {
			int addedCount = 0;
			for (int j = 0; j < selectedFiles.size(); j++) {
				// Names already present are skipped, and they do not count as added.
				if (!isAlreadyAttached(selectedFiles.get(j))) {
					// The first failed limit check stops the loop, so later files are dropped. For
					// three files where one is present and the rest pass, two are added and the
					// log shows 2 against 3.
					if (checkPermissionResult(isCountUnlimited, maxCount, maxTotalMb)) {
						break;
					}
					addFileAttachment(selectedFiles.get(j), fileEncs.get(j), fileSizes[j]);
					addedCount++;
				}
			}
			IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x4c3a)) + addedCount + ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xcc98)) + selectedFiles.size(), 3);
		} else {
			short key = (short) (SeedGenerator.nextInt() ^ 0x417f);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				int value = codec.toValue(c);
				codes[n] = codec.fromValue((DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ key + key + n) + value);
				n++;
			}
			IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
		}
	}

	/**
	 * The activity, not this fragment, starts the request, so the result goes to the activity.
	 */
	public void launchDriveSelect(FragmentActivity activity) {
		Intent intent = BrityDriveSelectActivity.createIntent(activity);
		TransactionGuard.check();
		activity.startActivityForResult(intent, brityDriveRequestCode);
	}

	/**
	 * Handles only type 8 and returns true in both branches, so openAttachment stops here for that
	 * type. When the named package passes isValidFileName, the item's sender value goes in an
	 * extra to an explicit component started with request 10007. Otherwise an activity is started
	 * for a fixed Uri.
	 */
	private boolean launchSecureViewer(int pos, MailInfo attachmentItem, int flags, boolean isLocked, boolean isDownloadable) {
		if (flags == 8) {
			String SecureViewerPackageName = BufferAndMathUtils.transformText("", (short) (ValueSource.nextValue() ^ 0xffffd4a6), (short) (ValueSource.nextValue() ^ 0xffffeaa8));
			if (isValidFileName(SecureViewerPackageName)) {
				String uri32 = getMailAccount().tags.get(pos).sender;
				Intent attachintent = new Intent();
				short key1 = (short) (SeedGenerator.nextInt() ^ 0x1296);
				short key2 = (short) (SeedGenerator.nextInt() ^ 0x30fa);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					int value = codec.toValue(c);
					codes[n] = codec.fromValue((DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ key1 + key1 + n * key2) + value);
					n++;
				}
				attachintent.setAction(new String(codes, 0, n));
				String SecureViewerClassName = StringDecoder.decodeMasked("", (short) (SeedGenerator.nextInt() ^ 0x33e));
				attachintent.setComponent(new ComponentName(SecureViewerPackageName, SecureViewerClassName));
				short extraKey = (short) (ValueSource.nextValue() ^ 0xfffffd1e);
				int[] extraCodes = new int["".length()];
				CharStream extraStream = new CharStream("");
				int extraCount = 0;
				while (extraStream.hasNext()) {
					int c = extraStream.next();
					Codec codec = Codec.forChar(c);
					extraCodes[extraCount] = codec.fromValue(codec.toValue(c) - (extraKey + extraKey + extraKey + extraCount));
					extraCount++;
				}
				attachintent.putExtra(new String(extraCodes, 0, extraCount), uri32);
				TransactionGuard.check();
				startActivityForResult(attachintent, 10007);
			} else {
				short key1 = (short) (RuntimeState.initCachedValue() ^ 0xfffff347);
				short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffbf80);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ n * key2 + key1));
					n++;
				}
				Uri uri = Uri.parse(new String(codes, 0, n));
				short actionKey1 = (short) (SlotStore.nextSeed() ^ 0xbb0);
				short actionKey2 = (short) (SlotStore.nextSeed() ^ 0x715f);
				int[] actionCodes = new int["".length()];
				CharStream actionStream = new CharStream("");
				int actionCount = 0;
				while (actionStream.hasNext()) {
					int c = actionStream.next();
					Codec codec = Codec.forChar(c);
					actionCodes[actionCount] = codec.fromValue(codec.toValue(c) - (actionKey1 + actionCount) + actionKey2);
					actionCount++;
				}
				Intent attachintent = new Intent(new String(actionCodes, 0, actionCount), uri);
				TransactionGuard.check();
				startActivity(attachintent);
			}
			return true;
		}
		return false;
	}

	/**
	 * Handles types 1 to 3. The item's displayName gets a fixed prefix when it lacks one, and the
	 * result is parsed into a Uri. The extension comes from AttachmentIcons, and an action intent
	 * is started with the resolved MIME type.
	 */
	private boolean openWithExternalApp(int pos, MailInfo attachmentItem, int flags, boolean isLocked, boolean isDownloadable) {
		if (flags == 1 || flags == 2 || flags == 3) {
			String path = getMailAccount().tags.get(pos).displayName;
			short prefixKey1 = (short) (SlotStore.nextSeed() ^ 0x3ad);
			short prefixKey2 = (short) (SlotStore.nextSeed() ^ 0x1b5);
			int[] prefixCodes = new int["".length()];
			CharStream prefixStream = new CharStream("");
			int prefixCount = 0;
			while (prefixStream.hasNext()) {
				int c = prefixStream.next();
				Codec codec = Codec.forChar(c);
				prefixCodes[prefixCount] = codec.fromValue(prefixKey1 + prefixCount + codec.toValue(c) - prefixKey2);
				prefixCount++;
			}
			String prefix = new String(prefixCodes, 0, prefixCount);
			if (!path.startsWith(prefix)) path = prefix + path;
			String ext = (String) AttachmentIcons.dispatch(515043, path);
			short actionKey1 = (short) (RandomSource2.nextInt2() ^ 0xfffff635);
			short actionKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffb586);
			int[] actionCodes = new int["".length()];
			CharStream actionStream = new CharStream("");
			int actionCount = 0;
			while (actionStream.hasNext()) {
				int c = actionStream.next();
				Codec codec = Codec.forChar(c);
				actionCodes[actionCount] = codec.fromValue(actionKey1 + actionCount + codec.toValue(c) + actionKey2);
				actionCount++;
			}
			Intent intent = new Intent(new String(actionCodes, 0, actionCount));
			short zipKey = (short) (RandomSource3.nextInt3() ^ 0x6df5);
			int[] zipCodes = new int["".length()];
			CharStream zipStream = new CharStream("");
			int zipCount = 0;
			while (zipStream.hasNext()) {
				int c = zipStream.next();
				Codec codec = Codec.forChar(c);
				zipCodes[zipCount] = codec.fromValue(codec.toValue(c) - (zipKey ^ zipCount));
				zipCount++;
			}
			// An extension equal to one fixed value is refused with the local archive error, and
			// true is returned so no later step runs.
			if (ext.equalsIgnoreCase(new String(zipCodes, 0, zipCount))) {
				hostListener.setProgressValue(R.string.attach_local_zip_error, 0);
				return true;
			}
			String contentType = resolveMimeType(ext);
			intent.setDataAndType(Uri.parse(path), contentType);

			TransactionGuard.check();
			// Launch failures, such as no app able to handle the type, are only logged. True is
			// still returned so the chain ends.
			try {
				startActivity(intent);
			} catch (Exception e) {
				String intentTitle = MDApp.GLOBAL_TAG;
				String MSG = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xb92e));
				IMDLog.push(intentTitle, MSG + e.getMessage(), 5);
			}
			return true;
		}
		return false;
	}

	/**
	 * Tries the document, image and media tables in that order and returns the first non-null
	 * answer. If all three miss, it returns a fallback string built here.
	 */
	private String resolveMimeType(String ext) {
		String mime = resolveDocumentMime(ext);
		if (mime != null) return mime;

		mime = resolveImageMime(ext);
		if (mime != null) return mime;

		mime = resolveMediaMime(ext);
		if (mime != null) return mime;

		short key = (short) (RandomSource2.nextInt2() ^ 0xffffcfa9);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue(key + key + key + n + codec.toValue(c));
			n++;
		}
		return new String(codes, 0, n);
	}

	/**
	 * Compares the extension case-insensitively against fixed values. Several values lead to the
	 * same answer: the second and third candidates reach the return at the end, the four-way group
	 * reaches the one after it, and the pair at the next level, like the single value below it,
	 * reaches the return just above that. Only an extension that matches none of them returns
	 * null, which passes the search to resolveImageMime.
	 */
	private String resolveDocumentMime(String ext) {
		short key1;
		short key2;
		int[] codes;
		CharStream stream;
		int n;
		if (ext.equalsIgnoreCase(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x5d64)))) {
			key1 = (short) (SlotStore.nextSeed() ^ 0x4386);
			codes = new int["".length()];
			stream = new CharStream("");
			n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				int value = codec.toValue(c);
				codes[n] = codec.fromValue((DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ key1 + key1 + n) + value);
				n++;
			}
			return new String(codes, 0, n);
		}
		if (!ext.equalsIgnoreCase(ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x2e1e)))) {
			key1 = (short) (SlotStore.nextSeed() ^ 0x58b3);
			key2 = (short) (SlotStore.nextSeed() ^ 0x5ab7);
			codes = new int["".length()];
			stream = new CharStream("");
			n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue((n * key2 ^ key1) + codec.toValue(c));
				n++;
			}
			if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
				if (!ext.equalsIgnoreCase(BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffb82a), (short) (RandomSource2.nextInt2() ^ 0xffff82c6)))
						&& !ext.equalsIgnoreCase(CryptoUtils.decodeStringB("", (short) (ValueSource.nextValue() ^ 0xffffe640), (short) (ValueSource.nextValue() ^ 0xffff922d)))
						&& !ext.equalsIgnoreCase(StringDecoder.decodeMasked("", (short) (RandomSource3.nextInt3() ^ 0x2a4a)))
						&& !ext.equalsIgnoreCase(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffa5df)))) {
					key1 = (short) (ValueSource.nextValue() ^ 0xffffcb41);
					key2 = (short) (ValueSource.nextValue() ^ 0xffff83a2);
					codes = new int["".length()];
					stream = new CharStream("");
					n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.forChar(c);
						codes[n] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ n * key2 + key1));
						n++;
					}
					if (!ext.equalsIgnoreCase(new String(codes, 0, n)) && !ext.equalsIgnoreCase(ReflectionStrings.transformKey("", (short) (RandomSource3.nextInt3() ^ 0x3bd4), (short) (RandomSource3.nextInt3() ^ 0x6302)))) {
						key1 = (short) (RandomSource.probeIntSize() ^ 0x7192);
						key2 = (short) (RandomSource.probeIntSize() ^ 0x1787);
						codes = new int["".length()];
						stream = new CharStream("");
						n = 0;
						while (stream.hasNext()) {
							int c = stream.next();
							Codec codec = Codec.forChar(c);
							codes[n] = codec.fromValue(key1 + n + codec.toValue(c) - key2);
							n++;
						}
						if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
							key1 = (short) (SeedGenerator.nextInt() ^ 0x102);
							key2 = (short) (SeedGenerator.nextInt() ^ 0x5007);
							codes = new int["".length()];
							stream = new CharStream("");
							n = 0;
							while (stream.hasNext()) {
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[n] = codec.fromValue(key1 + n + codec.toValue(c) + key2);
								n++;
							}
							// At the deepest level, a single match returns its own value, a pair
							// of values shares the next return, one more value has its own, and
							// anything else gives null.
							if (ext.equalsIgnoreCase(new String(codes, 0, n))) {
								return IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8b9d));
							}
							key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc889);
							codes = new int["".length()];
							stream = new CharStream("");
							n = 0;
							while (stream.hasNext()) {
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[n] = codec.fromValue((key1 ^ n) + codec.toValue(c));
								n++;
							}
							if (!ext.equalsIgnoreCase(new String(codes, 0, n))
									&& !ext.equalsIgnoreCase(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff296)))) {
								if (ext.equalsIgnoreCase(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x491d)))) {
									return SystemCheckUtils.decodeString("", (short) (SlotStore.nextSeed() ^ 0x1885), (short) (SlotStore.nextSeed() ^ 0x23dc));
								}
								return null;
							}
							key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb4fb);
							codes = new int["".length()];
							stream = new CharStream("");
							n = 0;
							while (stream.hasNext()) {
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[n] = codec.fromValue(key1 + key1 + key1 + n + codec.toValue(c));
								n++;
							}
							return new String(codes, 0, n);
						}
					}
					return ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0x3aad));
				}
				key1 = (short) (RandomSource.probeIntSize() ^ 0x131e);
				codes = new int["".length()];
				stream = new CharStream("");
				n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					int value = codec.toValue(c);
					codes[n] = codec.fromValue((DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ key1 + key1 + n) + value);
					n++;
				}
				return new String(codes, 0, n);
			}
		}
		key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab2e);
		codes = new int["".length()];
		stream = new CharStream("");
		n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue(key1 + n + codec.toValue(c));
			n++;
		}
		return new String(codes, 0, n);
	}

	/**
	 * Same pattern as resolveDocumentMime. The first single value and the two pairs below it all
	 * reach the final return. The next pair reaches the return just above it, and three later
	 * single values have their own returns. Otherwise the result is null.
	 */
	private String resolveImageMime(String ext) {
		short key1;
		short key2;
		int[] codes;
		CharStream stream;
		int n;
		key1 = (short) (RandomSource3.nextInt3() ^ 0x627c);
		key2 = (short) (RandomSource3.nextInt3() ^ 0x56ca);
		codes = new int["".length()];
		stream = new CharStream("");
		n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue((n * key2 ^ key1) + codec.toValue(c));
			n++;
		}
		if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
			key1 = (short) (RuntimeState.initCachedValue() ^ 0xfffff0c1);
			key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe29f);
			codes = new int["".length()];
			stream = new CharStream("");
			n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n) - key2);
				n++;
			}
			if (!ext.equalsIgnoreCase(new String(codes, 0, n)) && !ext.equalsIgnoreCase(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd226), (short) (SplitMixGenerator.nextInt() ^ 0xffffb5fb)))) {
				key1 = (short) (RandomSource.probeIntSize() ^ 0x16a5);
				codes = new int["".length()];
				stream = new CharStream("");
				n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(key1 + key1 + n + codec.toValue(c));
					n++;
				}
				if (!ext.equalsIgnoreCase(new String(codes, 0, n))
						&& !ext.equalsIgnoreCase(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffc36b)))) {
					if (!ext.equalsIgnoreCase(ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x4dce), (short) (SeedGenerator.nextInt() ^ 0x6292)))) {
						key1 = (short) (RandomSource2.nextInt2() ^ 0xffffbafa);
						key2 = (short) (RandomSource2.nextInt2() ^ 0xfffff8da);
						codes = new int["".length()];
						stream = new CharStream("");
						n = 0;
						while (stream.hasNext()) {
							int c = stream.next();
							Codec codec = Codec.forChar(c);
							codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n) + key2);
							n++;
						}
						if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
							if (ext.equalsIgnoreCase(DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffff352), (short) (RandomSource2.nextInt2() ^ 0xffffdcc8)))) {
								return HashUtil.decodeString("", (short) (SlotStore.nextSeed() ^ 0x655), (short) (SlotStore.nextSeed() ^ 0x7818));
							}
							if (ext.equalsIgnoreCase(IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdd10)))) {
								key1 = (short) (RandomSource2.nextInt2() ^ 0xfffff3d6);
								codes = new int["".length()];
								stream = new CharStream("");
								n = 0;
								while (stream.hasNext()) {
									int c = stream.next();
									Codec codec = Codec.forChar(c);
									codes[n] = codec.fromValue((key1 ^ n) + codec.toValue(c));
									n++;
								}
								return new String(codes, 0, n);
							}
							key1 = (short) (ValueSource.nextValue() ^ 0xffff8276);
							codes = new int["".length()];
							stream = new CharStream("");
							n = 0;
							while (stream.hasNext()) {
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n));
								n++;
							}
							if (ext.equalsIgnoreCase(new String(codes, 0, n))) {
								key1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff95f);
								codes = new int["".length()];
								stream = new CharStream("");
								n = 0;
								while (stream.hasNext()) {
									int c = stream.next();
									Codec codec = Codec.forChar(c);
									codes[n] = codec.fromValue(codec.toValue(c) - (key1 + key1 + n));
									n++;
								}
								return new String(codes, 0, n);
							}
							return null;
						}
					}
					key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff80d4);
					key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffebf4);
					codes = new int["".length()];
					stream = new CharStream("");
					n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.forChar(c);
						codes[n] = codec.fromValue(codec.toValue(c) - (n * key2 ^ key1));
						n++;
					}
					return new String(codes, 0, n);
				}
			}
		}
		return CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0x3031));
	}

	/**
	 * Any match among the first four groups, or at the next single check, reaches the final
	 * return. Matches at the next three single checks share the return inside the block. An
	 * extension matching none of them gives null.
	 */
	private String resolveMediaMime(String ext) {
		short key1;
		short key2;
		int[] codes;
		CharStream stream;
		int n;
		if (!ext.equalsIgnoreCase(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x78d1)))
				&& !ext.equalsIgnoreCase(StringDecoder.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffffdc0b)))) {
			key1 = (short) (SeedGenerator.nextInt() ^ 0x7d7b);
			codes = new int["".length()];
			stream = new CharStream("");
			n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue(key1 + n + codec.toValue(c));
				n++;
			}
			if (!ext.equalsIgnoreCase(new String(codes, 0, n)) && !ext.equalsIgnoreCase(DocFileUtils.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffff943d), (short) (RuntimeState.initCachedValue() ^ 0xffffcd9c)))) {
				key1 = (short) (SeedGenerator.nextInt() ^ 0x7c05);
				key2 = (short) (SeedGenerator.nextInt() ^ 0x7de3);
				codes = new int["".length()];
				stream = new CharStream("");
				n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n) - key2);
					n++;
				}
				if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
					key1 = (short) (RandomSource.probeIntSize() ^ 0x210c);
					key2 = (short) (RandomSource.probeIntSize() ^ 0x4fda);
					codes = new int["".length()];
					stream = new CharStream("");
					n = 0;
					while (stream.hasNext()) {
						int c = stream.next();
						Codec codec = Codec.forChar(c);
						int value = codec.toValue(c);
						codes[n] = codec.fromValue((DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ key1 + key1 + n * key2) + value);
						n++;
					}
					if (!ext.equalsIgnoreCase(new String(codes, 0, n))
							&& !ext.equalsIgnoreCase(StringDecoder.decodeMasked("", (short) (RandomSource3.nextInt3() ^ 0x4fc2)))) {
						key1 = (short) (SeedGenerator.nextInt() ^ 0x2d4f);
						codes = new int["".length()];
						stream = new CharStream("");
						n = 0;
						while (stream.hasNext()) {
							int c = stream.next();
							Codec codec = Codec.forChar(c);
							codes[n] = codec.fromValue(codec.toValue(c) - (key1 + key1 + key1 + n));
							n++;
						}
						if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
							key1 = (short) (SeedGenerator.nextInt() ^ 0x7c51);
							key2 = (short) (SeedGenerator.nextInt() ^ 0x2b9b);
							codes = new int["".length()];
							stream = new CharStream("");
							n = 0;
							while (stream.hasNext()) {
								int c = stream.next();
								Codec codec = Codec.forChar(c);
								codes[n] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEY_TABLE[n % DecodeTable.KEY_TABLE.length] ^ n * key2 + key1));
								n++;
							}
							if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
								key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8e43);
								key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc0e8);
								codes = new int["".length()];
								stream = new CharStream("");
								n = 0;
								while (stream.hasNext()) {
									int c = stream.next();
									Codec codec = Codec.forChar(c);
									codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n) + key2);
									n++;
								}
								if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
									key1 = (short) (SlotStore.nextSeed() ^ 0x266e);
									key2 = (short) (SlotStore.nextSeed() ^ 0x5411);
									codes = new int["".length()];
									stream = new CharStream("");
									n = 0;
									while (stream.hasNext()) {
										int c = stream.next();
										Codec codec = Codec.forChar(c);
										codes[n] = codec.fromValue(key1 + n + codec.toValue(c) - key2);
										n++;
									}
									if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
										key1 = (short) (RandomSource.probeIntSize() ^ 0x23b0);
										key2 = (short) (RandomSource.probeIntSize() ^ 0x257c);
										codes = new int["".length()];
										stream = new CharStream("");
										n = 0;
										while (stream.hasNext()) {
											int c = stream.next();
											Codec codec = Codec.forChar(c);
											codes[n] = codec.fromValue(key1 + n + codec.toValue(c) + key2);
											n++;
										}
										if (!ext.equalsIgnoreCase(new String(codes, 0, n))) {
											return null;
										}
									}
								}
								key1 = (short) (RandomSource3.nextInt3() ^ 0x641e);
								codes = new int["".length()];
								stream = new CharStream("");
								n = 0;
								while (stream.hasNext()) {
									int c = stream.next();
									Codec codec = Codec.forChar(c);
									codes[n] = codec.fromValue(codec.toValue(c) - (key1 ^ n));
									n++;
								}
								return new String(codes, 0, n);
							}
						}
					}
				}
			}
		}
		key1 = (short) (RandomSource3.nextInt3() ^ 0x33b);
		codes = new int["".length()];
		stream = new CharStream("");
		n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue((key1 ^ n) + codec.toValue(c));
			n++;
		}
		return new String(codes, 0, n);
	}

	/**
	 * Turns bytes into megabytes before rounding. For example, 5242880 bytes gives 5.0. The dialog
	 * needs a name, but the log entry is written every time.
	 */
	public void showFileSizeDialogInternal(String attachmentName, long attachFileSize) {
		if (attachmentName != null) {
			double attachSizeMB = attachFileSize / 1024.0 / 1024.0;
			String msg = getString(R.string.attachment_size_message, MailWriteUtilDelegate.getInstance().roundValue(attachSizeMB));
			hostListener.showConfirmDialog(attachmentName, msg, false);
		}
		short key = (short) (ValueSource.nextValue() ^ 0xffffb420);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue((key ^ n) + codec.toValue(c));
			n++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
	}

	/**
	 * Joining two strings in Java never gives null, so the check always passes. A null argument
	 * shows up as the text "null". The combined text becomes the dialog title, with no body.
	 */
	public void showMessageInternal(String title, String message) {
		String fullMessage = title + message;
		if (fullMessage != null) hostListener.showConfirmDialog(fullMessage, null, false);
	}

	/**
	 * Types 8 and 1 to 3 never reach here, because the earlier steps return true for them. Type 5
	 * opens the dialog only when the presenter has type 100 and the fragment isn't read-only.
	 * Types 6, 7 and 12 need type 101. Type 9 always opens it, and any other type deletes the
	 * attachment by its path.
	 */
	private void dispatchAttachmentAction(int pos, MailInfo attachmentItem, int flags, boolean isLocked, boolean isDownloadable) {
		switch (flags) {
			case 5:
				if (presenter3.hasAttachmentOfType(100) && !isReadOnly) {
					presenter3.showAttachmentDialog(attachmentItem, pos, isLocked, isDownloadable);
				}
				break;
			case 6:
			case 7:
			case 12:
				if (presenter3.hasAttachmentOfType(101)) {
					presenter3.showAttachmentDialog(attachmentItem, pos, isLocked, isDownloadable);
				}
				break;
			case 9:
				presenter3.showAttachmentDialog(attachmentItem, pos, isLocked, isDownloadable);
				break;
			default:
				presenter3.deleteAttachment(attachmentItem.parentId);
				break;
		}
	}

	/**
	 * Makes sure the storage folder exists, then on newer devices launches the camera only when
	 * the permission is granted. Otherwise it requests the permission with code 100 through the
	 * activity, so the answer comes to the activity's permission callback.
	 */
	public void checkPermissionAndCapturePhoto() {
		if (attachmentDirPath == null || attachmentDirPath.equals("")) {
			ensureStorageDirectory();
		}
		if (IDevice.isOverMarshmallow()) {
			Context context = getActivity();
			short key1 = (short) (SeedGenerator.nextInt() ^ 0x58ea);
			short key2 = (short) (SeedGenerator.nextInt() ^ 0x4640);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue(codec.toValue(c) - (key1 + n) - key2);
				n++;
			}
			String permission = new String(codes, 0, n);
			int hasAllPermanentPermission = android.content.pm.PackageManager.PERMISSION_GRANTED;
			if (context != null && getActivity().checkSelfPermission(permission) == hasAllPermanentPermission) {
				launchCameraCapture();
			} else {
				// The activity is checked again here because the check above may have failed on a
				// null context.
				if (getActivity() == null) return;
				IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xd0d9), (short) (RandomSource2.nextInt2() ^ 0xc3a2)), 3);
				getActivity().requestPermissions(new String[]{permission}, 100);
			}
		} else {
			launchCameraCapture();
		}
	}

	/**
	 * Same flow as photo capture, but it checks a different permission string and launches the
	 * capture activity.
	 */
	public void checkPermissionAndCaptureFile() {
		if (attachmentDirPath == null || attachmentDirPath.equals("")) {
			ensureStorageDirectory();
		}
		if (IDevice.isOverMarshmallow()) {
			Context context = getActivity();
			short key = (short) (RandomSource2.nextInt2() ^ 0xffff843c);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue(key + key + n + codec.toValue(c));
				n++;
			}
			String permission = new String(codes, 0, n);
			int hasAllPermanentPermission = android.content.pm.PackageManager.PERMISSION_GRANTED;
			if (context != null && getActivity().checkSelfPermission(permission) == hasAllPermanentPermission) {
				launchFileCapture();
			} else {
				if (getActivity() == null) return;
				IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xeb68)), 3);
				getActivity().requestPermissions(new String[]{permission}, 100);
			}
		} else {
			launchFileCapture();
		}
	}

	/**
	 * Despite the name, it asks the presenter to dismiss its attachment menu.
	 */
	public void refreshAttachmentList() {
		presenter3.dismissAttachmentMenu();
	}

	public void resetAttachedNames() {
		attachedNames = new ArrayList<String>();
	}

	public void setAttachedNames(ArrayList<String> names) {
		attachedNames = names;
	}

	/**
	 * A null list counts as empty.
	 */
	public boolean hasAttachedNames() {
		if (attachedNames == null) return false;
		else return attachedNames.size() > 0;
	}

	/**
	 * Only the fields change. The presenter keeps the values it was built with in onCreateView.
	 */
	public void setFlags(boolean isReadOnly, boolean islimited, boolean isedit, boolean issecure) {
		this.isReadOnly = isReadOnly;
		this.isLimitedSize = islimited;
		this.isEditMode = isedit;
		this.isSecured = issecure;
	}

	public void setTargetItem(TaskModel attachmentItem) {
		targetItem = attachmentItem;
	}

	/**
	 * This and the next three methods only pass the call through to the presenter, under names
	 * that differ from the presenter methods they call.
	 */
	public void forwardDragEvent(DragEvent event, int action, String type, Context src) {
		presenter3.onDragAttachment(event, action, type, src);
	}

	public void reloadPresenterState() {
		presenter3.clearAttachments();
	}

	public void syncPresenterState() {
		presenter3.openAttachmentPicker();
	}

	public void clearPresenterState() {
		presenter3.refreshAttachmentList();
	}

	/**
	 * The host must implement MailWriteAttachmentFragmentListener, or the cast fails.
	 */
	public void dismissAndNotify() {
		hideKeyboard();
		((MailWriteAttachmentFragmentListener) hostListener).onAttachmentsChanged();
	}

	/**
	 * Shows a two-row bottom sheet for targetItem. Row 0 sends it to the viewer dispatcher, and
	 * row 1 hands it to the presenter. Clicks on any other view inside a row are ignored and leave
	 * the sheet open.
	 */
	public void showViewModeDialog() {
		ArrayList<SettingItemDialog.SettingItemContents> contents = new ArrayList<SettingItemDialog.SettingItemContents>();
		contents.add(new SettingItemDialog.SettingItemContents(3, getResources().getString(R.string.attachment_view_mode_streaming)));
		contents.add(new SettingItemDialog.SettingItemContents(3, getResources().getString(R.string.attachment_view_mode_downloadview)));

		SettingItemDialog.ListDialogAdapter adapter = new SettingItemDialog.ListDialogAdapter(getContext(), contents);
		MessageBottomSheetFragment dialog = SettingItemDialog.newDialog(DialogType.DEFAULT, DialogStyle.DEFAULT);

		RecyclerItemClickListener4 itemClickListener = new RecyclerItemClickListener4() {
			@Override
			public void onItemClicked(RecyclerView parent, int position, View view) {
				if (view.getId() != R.id.row_item_layout) {
					return;
				}
				if (position == 0) {
					DocViewerActivity2.dispatchStatic(115932, getActivity(), targetItem);
				} else if (position == 1) {
					presenter3.setAttachmentCallback(targetItem);
				}
				dialog.dismiss();
			}
		};

		SettingItemDialog.showList(getContext(), getFragmentManager(), dialog, getString(R.string.board_attachment), null, null, adapter, itemClickListener);
	}

	/**
	 * Builds attachmentDirPath in one of two ways. On older devices that fail the device check, a
	 * prefix is joined to the String returned by a no-argument method called by reflection on the
	 * app context, plus a suffix. Otherwise the absolute path of a File returned the same way is
	 * used, plus a suffix. A subfolder is then created one level deep with mkdir.
	 */
	private void ensureStorageDirectory() {
		try {
			if (!IDevice.isOverR() && !IDevice.isKnox2Device(MDApp.getAppContext())) {
				short key = (short) (RandomSource2.nextInt2() ^ 0xffffbb98);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(codec.toValue(c) - (key + n));
					n++;
				}
				StringBuilder builder = new StringBuilder(new String(codes, 0, n));
				Context appContext = MDApp.getAppContext();
				Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x7086)));
				Class<?>[] paramTypes = new Class<?>[0];
				Object[] args = new Object[0];
				short nameKey1 = (short) (SlotStore.nextSeed() ^ 0x4edb);
				short nameKey2 = (short) (SlotStore.nextSeed() ^ 0xd43);
				int[] nameCodes = new int["".length()];
				CharStream nameStream = new CharStream("");
				int nameCount = 0;
				while (nameStream.hasNext()) {
					int c = nameStream.next();
					Codec codec = Codec.forChar(c);
					nameCodes[nameCount] = codec.fromValue(codec.toValue(c) - (nameCount * nameKey2 ^ nameKey1));
					nameCount++;
				}
				Method method = clazz.getMethod(new String(nameCodes, 0, nameCount), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				attachmentDirPath = builder.append((String) result).append(CryptoUtils.decodeStringA("", (short) (ValueSource.nextValue() ^ 0xffffa4b1))).toString();
			} else {
				StringBuilder builder = new StringBuilder();
				Context appContext = MDApp.getAppContext();
				Class<?> clazz = Class.forName(ReflectionStrings.decodeXor("", (short) (ValueSource.nextValue() ^ 0xffffcf3c)));
				Class<?>[] paramTypes = new Class<?>[0];
				Object[] args = new Object[0];
				Method method = clazz.getMethod(StringDecoder.decodeShifted("", (short) (SeedGenerator.nextInt() ^ 0x6f20)), paramTypes);
				Object result;
				try {
					method.setAccessible(true);
					result = method.invoke(appContext, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				StringBuilder pathBuilder = builder.append(((File) result).getAbsolutePath());
				short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa1ff);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int n = 0;
				while (stream.hasNext()) {
					int c = stream.next();
					Codec codec = Codec.forChar(c);
					codes[n] = codec.fromValue(key + n + codec.toValue(c));
					n++;
				}
				attachmentDirPath = pathBuilder.append(new String(codes, 0, n)).toString();
			}
			StringBuilder builder = new StringBuilder().append(attachmentDirPath);
			short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa89e);
			short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff746);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int n = 0;
			while (stream.hasNext()) {
				int c = stream.next();
				Codec codec = Codec.forChar(c);
				codes[n] = codec.fromValue((n * key2 ^ key1) + codec.toValue(c));
				n++;
			}
			String DestPath = builder.append(new String(codes, 0, n)).toString();
			File destFolder = new File(DestPath);
			if (!destFolder.exists()) {
				destFolder.mkdir();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Logs, builds the camera intent and names the file from the current time in milliseconds plus
	 * a suffix. On newer devices the file goes under attachmentDirPath and is shared through a
	 * FileProvider Uri; otherwise it goes in external storage with a file Uri. The presenter
	 * receives the Uri and file before launch so it can find the photo when result 1000 arrives.
	 */
	private void launchCameraCapture() {
		short logKey = (short) (SeedGenerator.nextInt() ^ 0x2a8d);
		int[] logCodes = new int["".length()];
		CharStream logStream = new CharStream("");
		int logCount = 0;
		while (logStream.hasNext()) {
			int c = logStream.next();
			Codec codec = Codec.forChar(c);
			logCodes[logCount] = codec.fromValue(logKey + logKey + logKey + logCount + codec.toValue(c));
			logCount++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
		short actionKey = (short) (ValueSource.nextValue() ^ 0xfffffa42);
		int[] actionCodes = new int["".length()];
		CharStream actionStream = new CharStream("");
		int actionCount = 0;
		while (actionStream.hasNext()) {
			int c = actionStream.next();
			Codec codec = Codec.forChar(c);
			actionCodes[actionCount] = codec.fromValue(codec.toValue(c) - (DecodeTable.KEY_TABLE[actionCount % DecodeTable.KEY_TABLE.length] ^ actionKey + actionCount));
			actionCount++;
		}
		Intent intent = new Intent(new String(actionCodes, 0, actionCount));
		String fileName = String.valueOf(System.currentTimeMillis()) + StringDecoder.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffff9b8b));
		if (IDevice.isOverLollipop()) {
			StringBuilder builder = new StringBuilder().append(attachmentDirPath);
			short dirKey = (short) (SeedGenerator.nextInt() ^ 0x29c7);
			int[] dirCodes = new int["".length()];
			CharStream dirStream = new CharStream("");
			int dirCount = 0;
			while (dirStream.hasNext()) {
				int c = dirStream.next();
				Codec codec = Codec.forChar(c);
				dirCodes[dirCount] = codec.fromValue(dirKey + dirCount + codec.toValue(c));
				dirCount++;
			}
			photoFile = new File(builder.append(new String(dirCodes, 0, dirCount)).append(fileName).toString());
			photoUri = FileProvider.getUriForFile(MDApp.getAppContext(), DocFileUtils.decodeChars("", (short) (SlotStore.nextSeed() ^ 0x74f9), (short) (SlotStore.nextSeed() ^ 0x302)), photoFile);
		} else {
			photoFile = new File(Environment.getExternalStorageDirectory(), fileName);
			photoUri = Uri.fromFile(photoFile);
		}
		intent.putExtra(BufferAndMathUtils.transformText("", (short) (SlotStore.nextSeed() ^ 0x779f), (short) (SlotStore.nextSeed() ^ 0x7cb6)), photoUri);
		short extraKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffcc47);
		short extraKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8962);
		int[] extraCodes = new int["".length()];
		CharStream extraStream = new CharStream("");
		int extraCount = 0;
		while (extraStream.hasNext()) {
			int c = extraStream.next();
			Codec codec = Codec.forChar(c);
			int value = codec.toValue(c);
			extraCodes[extraCount] = codec.fromValue((DecodeTable.KEY_TABLE[extraCount % DecodeTable.KEY_TABLE.length] ^ extraKey1 + extraKey1 + extraCount * extraKey2) + value);
			extraCount++;
		}
		intent.putExtra(new String(extraCodes, 0, extraCount), true);

		// This must come before the launch, because the result can arrive only after the presenter
		// already holds the target.
		presenter3.attachCameraImage(photoUri, photoFile);

		TransactionGuard.check();
		try {
			startActivityForResult(intent, 1000);
		} catch (Exception e) {
			String Message = MDApp.GLOBAL_TAG;
			String errMsg = StringDecoder.decodeMasked("", (short) (ValueSource.nextValue() ^ 0xffff8093));
			IMDLog.push(Message, errMsg + e.getMessage(), 5);
		}
	}

	/**
	 * Same steps as camera capture, but the file's parent folders are created with mkdirs. The
	 * intent gets int extras 0 and 300 and a long extra of 104857600, which is 100 × 1048576. The
	 * result uses request 1101.
	 */
	private void launchFileCapture() {
		short logKey = (short) (RuntimeState.initCachedValue() ^ 0xffff99ef);
		int[] logCodes = new int["".length()];
		CharStream logStream = new CharStream("");
		int logCount = 0;
		while (logStream.hasNext()) {
			int c = logStream.next();
			Codec codec = Codec.forChar(c);
			logCodes[logCount] = codec.fromValue(codec.toValue(c) - (logKey + logKey + logKey + logCount));
			logCount++;
		}
		IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 3);
		Intent intent = new Intent(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xcb2e), (short) (SplitMixGenerator.nextInt() ^ 0x93fc)));
		String fileName = String.valueOf(System.currentTimeMillis()) + ReflectionStrings.transformKey("", (short) (RandomSource3.nextInt3() ^ 0x4798), (short) (RandomSource3.nextInt3() ^ 0x4855));
		File file;
		Uri uriForFile;
		if (IDevice.isOverLollipop()) {
			file = new File(attachmentDirPath + DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x6213), (short) (RandomSource3.nextInt3() ^ 0x3047)) + fileName);
			File parent = file.getParentFile();
			if(parent != null) {
				if(!parent.exists()) {
					parent.mkdirs();
				}
			}
			uriForFile = FileProvider.getUriForFile(MDApp.getAppContext(), HashUtil.decodeString("", (short) (SlotStore.nextSeed() ^ 0x4811), (short) (SlotStore.nextSeed() ^ 0x58c4)), file);
		} else {
			file = new File(Environment.getExternalStorageDirectory(), fileName);
			uriForFile = Uri.fromFile(file);
		}
		captureUri = uriForFile;
		captureFile = file;
		intent.putExtra(IoUtils.unscrambleText("", (short) (SlotStore.nextSeed() ^ 0x361e)), uriForFile);
		short qualityKey = (short) (SlotStore.nextSeed() ^ 0x5734);
		int[] qualityCodes = new int["".length()];
		CharStream qualityStream = new CharStream("");
		int qualityCount = 0;
		while (qualityStream.hasNext()) {
			int c = qualityStream.next();
			Codec codec = Codec.forChar(c);
			qualityCodes[qualityCount] = codec.fromValue((qualityKey ^ qualityCount) + codec.toValue(c));
			qualityCount++;
		}
		intent.putExtra(new String(qualityCodes, 0, qualityCount), 0);
		short durationKey = (short) (SeedGenerator.nextInt() ^ 0x2af4);
		int[] durationCodes = new int["".length()];
		CharStream durationStream = new CharStream("");
		int durationCount = 0;
		while (durationStream.hasNext()) {
			int c = durationStream.next();
			Codec codec = Codec.forChar(c);
			durationCodes[durationCount] = codec.fromValue(codec.toValue(c) - (durationKey + durationCount));
			durationCount++;
		}
		intent.putExtra(new String(durationCodes, 0, durationCount), 300);
		intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (ValueSource.nextValue() ^ 0xffff8a7b)), 104857600L);

		presenter3.attachGalleryImage(captureUri, captureFile);

		TransactionGuard.check();
		try {
			startActivityForResult(intent, 1101);
		} catch (Exception e) {
			String Message = MDApp.GLOBAL_TAG;
			String errMsg = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb419), (short) (RuntimeState.initCachedValue() ^ 0xffffc06d));
			IMDLog.push(Message, errMsg + e.getMessage(), 5);
		}
	}

	/**
	 * The first part repeats attachedSize with a suffix. The second prints sizeLimitMb divided by
	 * 1024 in whole numbers, joined to a suffix: a limit of 20480 prints as 20. Both go through
	 * showMessageInternal.
	 */
	public void showLargeAttachmentWarning() {
		StringBuilder attachmentWarning = new StringBuilder();
		StringBuilder sizeBuilder = new StringBuilder().append(attachedSize);
		short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbf7a);
		short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff720);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int n = 0;
		while (stream.hasNext()) {
			int c = stream.next();
			Codec codec = Codec.forChar(c);
			codes[n] = codec.fromValue(key1 + n + codec.toValue(c) - key2);
			n++;
		}
		String MSG_warning = getString(R.string.attachment_general_warning, sizeBuilder.append(new String(codes, 0, n)).toString());
		attachmentWarning.append(MSG_warning).append(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4d8c), (short) (RandomSource3.nextInt3() ^ 0x459c)));

		showMessageInternal(attachmentWarning.toString(), getString(R.string.attachment_large_warning, sizeLimitMb / 1024L + IoUtils.unscrambleText("", (short) (ValueSource.nextValue() ^ 0xffffd5a1))));
	}

	/**
	 * Items flagged by either dispatch check get a preview-not-supported toast. Because && binds
	 * tighter than ||, either condition alone is enough. Otherwise type 0 is remapped: to 8 when
	 * the static path check passes, else to 6 when the account's batchIndex matches the locked
	 * value, else to 5. The chain then tries the secure viewer, the external app and the presenter
	 * dispatch, in that order.
	 */
	public void openAttachment(int pos, MailInfo attachmentItem) {
		MailInfo storedItem = getMailAccount().tags.get(pos);
		if (storedItem != null && (Boolean) storedItem.dispatch(283275) || attachmentItem != null && (Boolean) attachmentItem.dispatch(321903)) {
			((KnoxToast) KnoxToast.dispatch(77260, getContext(), this.getString(R.string.brity_drive_preview_not_supported), 0)).show();
			return;
		}

		int flags = getMailAccount().tags.get(pos).folderType;
		boolean isLocked = getMailAccount().batchIndex == (int) SyncManager.getInstance().dispatch(244651);
		boolean isDownloadable = getMailAccount().batchIndex == (int) SyncManager.getInstance().dispatch(135199);

		if (flags == 0) {
			if ((Boolean) AttachPresenter.dispatchStatic(321957, getMailAccount().tags.get(pos).parentId)) {
				flags = 8;
			} else if (isLocked) {
				flags = 6;
			} else {
				flags = 5;
			}
		}
		if (launchSecureViewer(pos, attachmentItem, flags, isLocked, isDownloadable)) return;
		if (openWithExternalApp(pos, attachmentItem, flags, isLocked, isDownloadable)) return;
		dispatchAttachmentAction(pos, attachmentItem, flags, isLocked, isDownloadable);
	}

	/**
	 * These static accessors let the anonymous listeners above reach the host and the limit fields
	 * through the outer instance.
	 */
	public static MailWriteBaseView getBaseViewForStatus(MailWriteAttachmentFragment ins) {
		return ins.hostListener;
	}

	public static MailWriteBaseView getBaseViewForCannot(MailWriteAttachmentFragment ins) {
		return ins.hostListener;
	}

	public static MailWriteBaseView getBaseViewForError(MailWriteAttachmentFragment ins) {
		return ins.hostListener;
	}

	public static boolean isSizeLimited(MailWriteAttachmentFragment ins) {
		return ins.isLimitedSize;
	}

	public static long getAttachedSize(MailWriteAttachmentFragment ins) {
		return ins.attachedSize;
	}

	public static boolean isReadOnlyMode(MailWriteAttachmentFragment ins) {
		return ins.isReadOnly;
	}

	public static long getMaxSizeMb(MailWriteAttachmentFragment ins) {
		return ins.sizeLimitMb;
	}

	public static boolean isUnlimited(MailWriteAttachmentFragment ins) {
		return ins.isCountUnlimited;
	}

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw before the call.
		throw (T) thrown;
	}

	/**
	 * The host of this fragment must implement this interface. Delete, list rebuilds and
	 * dismissAndNotify cast hostListener to it to update the running size total and report list
	 * changes.
	 */
	public interface MailWriteAttachmentFragmentListener extends MailWriteBaseView {
		void updateTotalSize(long size);
		void onAttachmentsChanged();
		long getCurrentSize();
		HtmlEditingView getHtmlEditor();
	}
}
