/*
 * Implements a page of an approval detail screen that lists a document's attachments and
 * downloads, opens or re-sends them under device policy. Every lifecycle and UI override forwards
 * a numeric id and its arguments to dispatchAction, which reduces the id by a runtime modulus and
 * runs the matching case. Ids with no case there fall through to dispatchFragmentAction, then
 * handleAction, then the parent's dispatchCall. A download builds a TaskModel from the listener's
 * attachment list, checks network, policy and the download controller's status, and then hands a
 * PayloadRecord to DownloadController with downloadListener registered for progress. Fields such
 * as pendingKey, downloadRequest, lastSelectedIndex and lastClickTime carry state from a user
 * action to an authentication or activity-result callback and to the retried request.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.view.PasswordInputView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;
import java.util.Date;

public class ApprovalAttachmentFragment extends ApprovalDetailFragment {
    /**
     * Index of the attachment whose TaskModel was built last in case 234. It is set next to
     * downloadRequest, and the failure retry in case 3765 passes both back to the progress
     * download, so the two must always describe the same attachment.
     */
    public int lastSelectedIndex;
    /**
     * Together with pendingKey and pendingIndex, this holds the arguments of the action that case
     * 235 parks while the user authenticates. Case 442 replays them once authentication finishes,
     * and dispatchStatic cases 404 to 406 let callback helpers read them.
     */
    public String pendingValue;
    public int position;
    /**
     * The most recent download task built by case 234. Case 3765 rewrites it into a single-item
     * request (batch false, count 1, totalSize equal to itemSize) before retrying, so it must be
     * non-null whenever that branch can run.
     */
    public TaskModel downloadRequest;
    public int pendingIndex;
    /**
     * Last ApprovalRequest built for clearContent or bindListItem in cases 241 and 242.
     * dispatchStatic cases 403 and 409 read and replace it from helper callbacks.
     */
    public ApprovalRequest resultHolder;
    public String pendingKey;
    /**
     * Stays false unless the page arguments carry a pending cancel; case 436 reads it only in that
     * case. When true, case 172 clears content instead of opening the attachment, and case 442
     * passes it on as the last replay argument.
     */
    public boolean approvalMode = false;
    /**
     * Like approvalMode, it is read from the arguments only when hasPendingCancel is set. When
     * true, case 172 checks the file and either shows the policy toast or pushes the download-menu
     * fragment instead of changing the item.
     */
    public boolean confidentialMode = false;
    /**
     * Time in milliseconds of the last accepted tap. Cases 243 and 439 ignore a second tap that
     * arrives less than 1000 ms later. For example, taps at 5000 and 5600 give a gap of 600, so
     * the second one is dropped; a tap at 6100 is accepted and becomes the new reference.
     */
    public long lastClickTime = 0L;
    /**
     * Progress callback object bound to this fragment. Cases 236 and 441 register it with
     * DownloadController before each download starts, and case 236 clears its per-index flag after
     * a batch is scheduled.
     */
    public MethodDispatcher downloadListener = new ProgressItemController(this);
    /**
     * One ProgressState per attachment slot. Case 435 rebuilds it with exactly count fresh
     * entries, case 236 grows it when it holds fewer entries than the attachment count, and case
     * 433 reads an entry's path from it.
     */
    public ArrayList<ProgressState> items = new ArrayList<>();
    /**
     * Account read in case 436 from AccountUtils; case 234 copies it into each task's title.
     */
    public String accountName;
    /**
     * Folder type taken from the page arguments in case 436, defaulting to 0; case 260 hands it to
     * the tab launcher.
     */
    public int folderType;
    /**
     * Page size from the page arguments, defaulting to 100. It feeds the restriction check in case
     * 436 and the tab launcher in case 260.
     */
    public int pageSize;
    /**
     * Result of the helper's check on mode and pageSize, computed once when case 436 reads the
     * arguments.
     */
    public boolean restricted = false;
    /**
     * Set by the modify-body menu item in case 4194 just before dispatchAction(51934) runs, so
     * that action can tell which menu entry started it.
     */
    public String pendingAction;

    // OK was pressed in the password dialog: the loading view shows while the password is certified.
    public void prepareCertification() {
        showLoading(this.rootView, getResources().getString(R.string.approval_loading_message));
    }

    // The password was certified: the loading view goes and the download goes on.
    public void onPasswordConfirmed() {
        hideLoading();
    }

    /**
     * Called with 85 and 10101010 by the download and password paths; case 198 of createDialog has
     * branches for both ids. dispatchStatic case 429 exposes it to helper callbacks.
     */
    private void showErrorDialog(int dialogId) {
        showDialog(dialogId);
    }

    // The page listens to its tab of the parent pager while attached.
    private void setPosition(int tab) {
        TabPagerFragment pager = getParentTabPager();
        if (pager != null) {
            pager.addPageListener(tab, this);
        }
    }

    /**
     * Counterpart of setPosition. onDetach passes pageIndex, which case 436 reads from the
     * arguments, so the tab released is the one stored there rather than the value used at attach
     * time.
     */
    private void releasePosition(int tab) {
        TabPagerFragment pager = getParentTabPager();
        if (pager != null) {
            pager.removePageListener(tab);
        }
    }

    /**
     * Invalidating the options menu makes the activity prepare it again, which reaches
     * onMenuPrepared and case 6335. A detached fragment has no activity, and then this call does
     * nothing.
     */
    private void refreshMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    // A request of this screen is under way while its loading view shows.
    private boolean isBusy() {
        return loadingShown;
    }

    /**
     * Current time in milliseconds as a decimal string, for example "1700000000000"; case 234
     * stores it as the task's timestampText.
     */
    private String timeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Each override from here on only boxes its arguments and forwards them with a fixed id.
     * Overrides that return a value cast the dispatcher's result back, so the case that handles a
     * boolean override must set result to a Boolean before it breaks.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatchAction(257593, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatchAction(422235, requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        dispatchAction(244719, context);
    }

    @Override
    public void clearContent() {
        dispatchAction(470215);
    }

    @Override
    public void bindListItem(int index, MailInfo mailInfo) {
        dispatchAction(553910, index, mailInfo);
    }

    @Override
    public void onItemChanged(int index, MailInfo mailInfo, boolean converted) {
        dispatchAction(264201, index, mailInfo, converted);
    }

    @Override
    public boolean checkTabState(String str, int index, boolean flag) {
        return (Boolean) dispatchAction(122582, str, index, flag);
    }

    @Override
    public DialogFragment createDialog(int id) {
        return (DialogFragment) dispatchAction(405792, id);
    }

    /**
     * Public entry point that other components call with an id and arguments. It takes the same
     * route as dispatchCall, so callers can reach every case in the three switch levels and the
     * parent's handler.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    /**
     * Public wrapper that lets helper classes and this class's own cases start a fresh dispatch.
     * Each call begins again at dispatchAction, so an id is reduced and matched from the first
     * level down.
     */
    public Object dispatchCall(int id, Object... args) {
        return dispatchAction(id, args);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchAction(308921, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatchAction(566626, inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        dispatchAction(19399);
    }

    @Override
    public void onDetach() {
        dispatchAction(457184);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) dispatchAction(62136, item);
    }

    @Override
    public void onKey(int keyCode, KeyEvent event) {
        dispatchAction(315206, keyCode, event);
    }

    @Override
    public void refreshApprovalState() {
        dispatchAction(128932);
    }

    /**
     * Third and last local dispatch level. It holds the content refresh, download, authentication,
     * request, menu-visibility, dialog and key handling cases. Any action it does not know goes to
     * the parent's dispatchCall with the already-reduced number.
     */
    private Object handleAction(int id, Object... args) throws Throwable {
        Object result = null;
        // Every level applies the same reduction to the id it receives, so numbers forwarded from
        // an earlier level are reduced again before they are matched.
        int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            // Refreshes the attachment view for the current position. With approvalMode set it
            // only clears content. Otherwise a valid position either takes the confidential path
            // or reports the item as changed and, in mode 0, runs one more follow-up dispatch.
            case 172:
                updateHelper((ViewGroup) this.rootView);
                if (this.attachments != null) {
                    try {
                        if (approvalMode) {
                            clearContent();
                            break;
                        }
                        // Only the upper bound is checked. A position at or past the end of the
                        // list leaves the view as it is, and any exception raised inside this
                        // block is printed and swallowed rather than passed up.
                        if (this.attachments.size() > position) {
                            MailInfo info = this.attachments.get(position);
                            if (info != null) {
                                if (confidentialMode) {
                                    // When the file check reports true, a toast with the policy
                                    // message replaces the fragment push, and nothing else happens
                                    // for this tap.
                                    if ((Boolean) dispatchCall(180503, info.fileName)) {
                                        showToastWithView(this.rootView,
                                                getAppResources().getString(R.string.mdm_policy_22_13));
                                        break;
                                    }
                                    pushFragment(info.fileName, R.menu.attachment_download_menu);
                                    break;
                                }
                                // Passes the file check's result as the converted flag, so
                                // onItemChanged (case 243) may rename the file before it
                                // downloads.
                                onItemChanged(position, this.attachments.get(position),
                                        (Boolean) dispatchCall(631163, info.fileName));
                                if (this.mode == 0) {
                                    dispatchCall(148253);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Builds and starts a download task for attachment index. The arguments are file name,
            // file URL, index, a Wi-Fi-only flag and a download-all flag. Without a network it may
            // show the offline notice and stop. Otherwise it fills a TaskModel and either hands it
            // to the progress download when attachment download is supported, or goes through the
            // controller's status for the file.
            case 234:
                {
                    String fileName = (String) args[0];
                    String fileUrl = (String) args[1];
                    int index = (Integer) args[2];
                    boolean wifiOnly = (Boolean) args[3];
                    boolean downloadAll = (Boolean) args[4];
                    // A listener with an empty m_sGUID gives no key to build attachmentKey and
                    // serverUrl from, so the case stops at once, before even the offline notice.
                    if ("".equals(this.listener.m_sGUID)) {
                        break;
                    }
                    if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        ((DownloadController) DownloadController.dispatchStatic(309078)).setWifiOnly(wifiOnly);
                        TaskModel task = new TaskModel();
                        task.requestType = 2;
                        task.actionType = 2;
                        task.title = accountName;
                        task.userId = (String) dispatchCall(199592);
                        String guid = this.listener.m_sGUID;
                        short separatorKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8710);
                        int[] separatorCodes = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext()) {
                            int ch = separatorStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            separatorCodes[separatorLength] = codec.decode(codec.offsetOf(ch)
                                    - (separatorKey + separatorKey + separatorKey + separatorLength));
                            separatorLength++;
                        }
                        // Position of the built separator inside the GUID. It decides below
                        // whether attachmentKey is cut from the GUID's leading part or from the
                        // whole GUID.
                        int indexOf = guid.indexOf(new String(separatorCodes, 0, separatorLength));
                        short suffixKey1 = (short) (RandomSource3.nextInt3() ^ 0x792e);
                        short suffixKey2 = (short) (RandomSource3.nextInt3() ^ 0x717c);
                        int[] suffixCodes = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            suffixCodes[suffixLength] = codec.decode(codec.offsetOf(ch)
                                    - (StringKeys.TABLE[suffixLength % StringKeys.TABLE.length]
                                            ^ suffixLength * suffixKey2 + suffixKey1));
                            suffixLength++;
                        }
                        String suffix = new String(suffixCodes, 0, suffixLength);
                        int attachmentIndex = 0;
                        // The test is strictly greater than 0, so a separator found at offset 0 is
                        // handled like a missing one and the full m_sGUID is kept before the
                        // suffix.
                        if (indexOf > 0) {
                            task.attachmentKey = this.listener.m_sGUID.substring(0, indexOf) + suffix;
                        } else {
                            task.attachmentKey = this.listener.m_sGUID + suffix;
                        }
                        // Only mode 0 gives the task a displayKey; in the other modes the field
                        // keeps whatever value a new TaskModel starts with.
                        if (this.mode == 0) {
                            task.displayKey = task.attachmentKey;
                        }
                        task.mode = this.mode;
                        short prefixKey1 = (short) (RandomSource3.nextInt3() ^ 0x2d3f);
                        short prefixKey2 = (short) (RandomSource3.nextInt3() ^ 0x77e3);
                        int[] prefixCodes = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            prefixCodes[prefixLength] = codec.decode(codec.offsetOf(ch) - (prefixKey1 + prefixLength) + prefixKey2);
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        StringBuilder builder = new StringBuilder(prefix).append(index);
                        short closingKey1 = (short) (SeedGenerator.nextInt() ^ 0x23cd);
                        short closingKey2 = (short) (SeedGenerator.nextInt() ^ 0x768a);
                        int[] closingCodes = new int["".length()];
                        CharStream closingStream = new CharStream("");
                        int closingLength = 0;
                        while (closingStream.hasNext()) {
                            int ch = closingStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            closingCodes[closingLength] = codec.decode(closingKey1 + closingLength + codec.offsetOf(ch) - closingKey2);
                            closingLength++;
                        }
                        String closing = new String(closingCodes, 0, closingLength);
                        // fullPath joins the built prefix, the attachment index, the closing
                        // marker and the file name in that order. The same prefix and closing
                        // strings are used again below to parse sequenceText.
                        task.fullPath = builder.append(closing).append(fileName).toString();
                        task.fileName = fileName;
                        task.displayName = this.listener.attachments.get(index).displayName;
                        task.itemSize = this.listener.attachments.get(index).size;
                        task.kind = 1;
                        task.fileUrl = fileUrl;
                        SettingsStore3 settings = SettingsStore3.getInstance();
                        // Takes the checked flag from another dispatch, while device token, name,
                        // model and OS come from the SettingsStore3 singleton and the application
                        // context.
                        task.checked = (Boolean) dispatchCall(103021);
                        task.deviceToken = settings.getDeviceToken(MDApp.getAppContext());
                        task.deviceName = settings.getDeviceName(MDApp.getAppContext());
                        task.deviceModel = settings.getDeviceModel(MDApp.getAppContext());
                        task.deviceOs = settings.getDeviceOs(MDApp.getAppContext());
                        task.enabledFlag = true;
                        task.confirmed = false;
                        task.encrypted = true;
                        StringBuilder urlBuilder = new StringBuilder().append(this.listener.m_sGUID);
                        short urlKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9fb0);
                        short urlKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd568);
                        int[] urlCodes = new int["".length()];
                        CharStream urlStream = new CharStream("");
                        int urlLength = 0;
                        while (urlStream.hasNext()) {
                            int ch = urlStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            urlCodes[urlLength] = codec.decode(urlKey1 + urlLength + codec.offsetOf(ch) + urlKey2);
                            urlLength++;
                        }
                        // serverUrl is m_sGUID, then a built middle part, then the listener's
                        // requestId.
                        task.serverUrl = urlBuilder.append(new String(urlCodes, 0, urlLength))
                                .append(this.listener.requestId).toString();
                        // When the item's sequenceText starts with the prefix, the task position
                        // is parsed from offset 1 up to the first closing marker; otherwise the
                        // list index itself is used. A non-numeric slice or a missing marker
                        // throws, and dispatchAction passes that exception on unchanged.
                        if (this.listener.attachments.get(index).sequenceText.startsWith(prefix)) {
                            task.position = Integer.parseInt(this.listener.attachments.get(index).sequenceText
                                    .substring(1, this.listener.attachments.get(index).sequenceText.indexOf(closing)));
                        } else {
                            task.position = index;
                        }
                        task.hasProgress = true;
                        task.resumable = true;
                        task.timestampText = timeStamp();
                        // The sequence number comes from a separate dispatch that returns an
                        // Integer; the cast fails if that case returns another type.
                        task.sequence = (Integer) dispatchAction(457530);
                        // The config value is copied only when present and non-empty, so an empty
                        // setting leaves configValue as it was.
                        String value = IConfigApp.getInstance()
                                .getValue(TextDecoder.decode("",
                                (short) (SlotStore.loadSeed32() ^ 0x314e)));
                        if (value != null && !value.equals("")) {
                            task.configValue = value;
                        }
                        ParseState flags = new ParseState();
                        flags.isHidden = false;
                        flags.hasChild = false;
                        // The task and index are stored before any branch, so even a status-path
                        // start leaves them in place for the retry in case 3765.
                        downloadRequest = task;
                        lastSelectedIndex = index;
                        // When supported, totals are computed for the progress download. For a
                        // batch, count is the number of attachments, totalSize sums every size and
                        // partialSize sums the sizes before task.position. For example, sizes 10,
                        // 20 and 30 with position 2 give totalSize 60 and partialSize 30. A single
                        // download has count 1, totalSize equal to itemSize and partialSize 0.
                        if (MDApp.isSupportAttachmentDownload()) {
                            task.batch = downloadAll;
                            if (task.batch) {
                                task.count = this.attachments.size();
                                task.totalSize = 0L;
                                task.partialSize = 0L;
                                // Count comes from this.attachments while the sizes are read from
                                // this.listener.attachments, so both lists must hold at least
                                // count entries.
                                for (; attachmentIndex < task.count; attachmentIndex++) {
                                    MailInfo info = this.listener.attachments.get(attachmentIndex);
                                    task.totalSize += info.size;
                                    if (attachmentIndex < task.position) {
                                        task.partialSize += info.size;
                                    }
                                }
                            } else {
                                task.count = 1;
                                task.totalSize = task.itemSize;
                                task.partialSize = 0L;
                            }
                            short countKey = (short) (MersenneRandom.nextInt() ^ 0x3bd3);
                            int[] countCodes = new int["".length()];
                            CharStream countStream = new CharStream("");
                            int countLength = 0;
                            while (countStream.hasNext()) {
                                int ch = countStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                countCodes[countLength] = codec.decode((countKey ^ countLength) + codec.offsetOf(ch));
                                countLength++;
                            }
                            String countLabel = new String(countCodes, 0, countLength);
                            String progressText = new StringBuilder(countLabel).append(task.count)
                                    .append(StringKeys.decode("", (short) (SeedGenerator.nextInt() ^ 0x3032))).append(task.totalSize)
                                    .toString();
                            Log.d(TextCipher.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff94fe)), progressText);
                            // Hands off to the progress download with index, task, the listener's
                            // total bytes and the attachment count, then breaks, so the status
                            // checks below apply only when attachment download is not supported.
                            long totalBytes = this.listener.totalBytes;
                            int size = this.attachments.size();
                            dispatchCall(296384, index, task, totalBytes, size);
                            break;
                        }
                        // On devices that pass the device-type check, another dispatch can take
                        // the whole task first; only if it returns false is the controller's
                        // status for the file consulted.
                        if (IDevice.isKnox2Device(MDApp.getAppContext())) {
                            if ((Boolean) dispatchCall(263971)) {
                                dispatchCall(187065, task);
                                break;
                            }
                            // Status mapping: 0 and unknown values show the policy message; 1
                            // hands the task to a direct dispatch; 2 and 4 go to dispatchAction
                            // with index and task; 3 opens dialog 10101010; 10 shows the
                            // cannot-download message.
                            int status = ((DownloadController) DownloadController.dispatchStatic(309078)).getDownloadStatus(fileName);
                            if (status != 0) {
                                if (status != 1) {
                                    if (status != 2) {
                                        if (status == 3) {
                                            showErrorDialog(10101010);
                                            break;
                                        }
                                        if (status != 4) {
                                            if (status != 10) {
                                                detailProvider.dispatch(624506, getString(R.string.mdm_policy_22_13));
                                                break;
                                            }
                                            detailProvider.dispatch(373424, getString(R.string.attachment_cannot_download));
                                            break;
                                        }
                                    }
                                    dispatchAction(193581, index, task);
                                    break;
                                }
                                dispatchCall(412395, task);
                                break;
                            }
                            detailProvider.dispatch(283292, getString(R.string.mdm_policy_22_13));
                            break;
                        }
                        // Same status mapping as the device branch above, but statuses 0 and 1
                        // lead to different dispatch ids.
                        int status = ((DownloadController) DownloadController.dispatchStatic(309078)).getDownloadStatus(fileName);
                        if (status != 0) {
                            if (status != 1) {
                                if (status != 2) {
                                    if (status == 3) {
                                        showErrorDialog(10101010);
                                        break;
                                    }
                                    if (status != 4) {
                                        if (status != 10) {
                                            detailProvider.dispatch(148094, getString(R.string.mdm_policy_22_13));
                                            break;
                                        }
                                        detailProvider.dispatch(244664, getString(R.string.attachment_cannot_download));
                                        break;
                                    }
                                }
                                dispatchAction(193581, index, task);
                                break;
                            }
                            dispatchCall(135561, task);
                            break;
                        }
                        detailProvider.dispatch(167408, getString(R.string.mdm_policy_22_13));
                        break;
                    }
                    // Offline path: the offline-mode message is shown only when the config flag is
                    // true; otherwise the tap does nothing.
                    if (IConfigApp.getInstance()
                            .getBoolean(PairDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x9e5),
                            (short) (SeedGenerator.nextInt() ^ 0x7912)))) {
                        detailProvider.dispatch(392738, getString(R.string.connect_network_offlinemode));
                    }
                    break;
                }
            // Starts authentication before a protected action. The key, value and index are parked
            // in the pending fields first so case 442 can replay them. In offline mode only a
            // toast appears and nothing is stored.
            case 235:
                {
                    String key = (String) args[0];
                    String value = (String) args[1];
                    int index = (Integer) args[2];
                    if (IConfigApp.getInstance()
                            .getBoolean(KeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x449e)))) {
                        showToastWithView(this.rootView,
                                getResources().getString(R.string.connect_network_offlinemode));
                        break;
                    }
                    pendingKey = key;
                    pendingValue = value;
                    pendingIndex = index;
                    // A null key leaves the pending fields set but starts no authentication and no
                    // replay.
                    if (key != null) {
                        // In desktop mode below Android Pie, authentication is skipped and
                        // dispatchAction(6880, true) is called directly.
                        if (DesktopModeProvider.getDesktopMode().isDesktopMode() && !IDevice.isOverPie()) {
                            dispatchAction(6880, true);
                            break;
                        }
                        // Lock type 5 on either the primary or the secondary lock selects the
                        // passkey prompt. The request is made only when the context is an
                        // MDActivityEX, and PasskeyCallback receives the outcome.
                        if (MDApp.usePasskeyLockScreen() && (AppSettings.getInstance().getPrimaryLockType() == 5
                                || AppSettings.getInstance().getSecondaryLockType() == 5)) {
                            Context context = getContext();
                            if (context instanceof MDActivityEX) {
                                ((MDActivityEX) context).requestPasskeyConfirm2(new PasskeyCallback(this), null, null);
                            }
                            break;
                        }
                        View rootView = this.rootView;
                        // Otherwise a SeekBarHolder on the root view decides. If its first check
                        // passes it gets url, a separator and key to carry on the flow; if not,
                        // the same direct call as desktop mode runs.
                        AuthViewBase authView = new SeekBarHolder(this, rootView, 100);
                        if ((Boolean) authView.dispatch(186705)) {
                            authView.dispatch(289715, this.url + ShiftDecoder.decode("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffc7fe)) + this.key);
                            break;
                        }
                        dispatchAction(6880, true);
                    }
                    break;
                }
            // Starts or opens a download with progress. The arguments are index, task, a time and
            // the attachment count. Nothing runs unless the context is a FragmentActivity. A known
            // local path means the file is scheduled or viewed; an empty path means a
            // PayloadRecord is built and downloadWithProgress starts.
            case 236:
                {
                    int index = (Integer) args[0];
                    TaskModel task = (TaskModel) args[1];
                    long time = (Long) args[2];
                    int count = (Integer) args[3];
                    Context context = getContext();
                    if (context instanceof FragmentActivity) {
                        // Grows items to count entries first, so the path lookup and the listener
                        // can address every index. Case 435 rebuilds the whole list, clearing any
                        // earlier progress states.
                        if (items.size() < count) {
                            dispatchAction(283707, count);
                        }
                        String path;
                        // A batch of more than one file skips the stored-path lookup, so a batch
                        // always goes to a fresh download.
                        if (task.batch && count != 1) {
                            path = "";
                        } else {
                            path = (String) dispatchAction(341647, index);
                        }
                        short tagKey = (short) (MersenneRandom.nextInt() ^ 0x1679);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int code = codec.offsetOf(ch);
                            tagCodes[tagLength] = codec.decode(
                                    (StringKeys.TABLE[tagLength % StringKeys.TABLE.length] ^ tagKey + tagKey + tagLength) + code);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // With a stored path, a connected controller schedules the download and,
                        // for batches, clears the listener's flag for the index; otherwise the
                        // file is opened in place from that path.
                        if (path != null && path.length() != 0) {
                            if (((DownloadController) DownloadController.dispatchStatic(309078)).isConnected()) {
                                ((DownloadController) DownloadController.dispatchStatic(309078)).scheduleDownload(path, task.fileName, task.batch);
                                if (task.batch) {
                                    downloadListener.setFlag(index, false);
                                }
                                break;
                            }
                            String openLabel = TextCipher.decodeIndexed("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffa734));
                            Log.d(tag, new StringBuilder(openLabel).append(path).toString());
                            ((DownloadController) DownloadController.dispatchStatic(309078)).viewFile(path, task.fileName, (FragmentActivity) context);
                            break;
                        }
                        // An empty path means no local copy exists. The record gets the task, the
                        // formatted time, the sequence and attachmentKey, and downloadListener is
                        // registered before downloadWithProgress so the first progress events
                        // reach it.
                        task.connected = ((DownloadController) DownloadController.dispatchStatic(309078)).isConnected();
                        PayloadRecord record = new PayloadRecord();
                        record.dispatch(508620, task);
                        record.dispatch(618071, (String) DateUtils2.dispatch(611628, new Date(time)));
                        record.dispatch(334797, task.sequence);
                        record.dispatch(573004, task.attachmentKey);
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(148112, downloadListener);
                        short typeKey1 = (short) (RandomSource3.nextInt3() ^ 0x3b85);
                        short typeKey2 = (short) (RandomSource3.nextInt3() ^ 0x3829);
                        int[] typeCodes = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int ch = typeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            typeCodes[typeLength] = codec.decode((typeLength * typeKey2 ^ typeKey1) + codec.offsetOf(ch));
                            typeLength++;
                        }
                        String typeLabel = new String(typeCodes, 0, typeLength);
                        StringBuilder builder = new StringBuilder(typeLabel).append(task.requestType);
                        short idKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffe0f9);
                        short idKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9806);
                        int[] idCodes = new int["".length()];
                        CharStream idStream = new CharStream("");
                        int idLength = 0;
                        while (idStream.hasNext()) {
                            int ch = idStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            idCodes[idLength] = codec.decode(codec.offsetOf(ch) - (idKey1 + idLength) - idKey2);
                            idLength++;
                        }
                        Log.d(tag,
                                builder.append(new String(idCodes, 0, idLength)).append(((Integer) record.dispatch(6453)).intValue())
                                .toString());
                        ((DownloadController) DownloadController.dispatchStatic(309078)).downloadWithProgress((FragmentActivity) context, record, index, task.batch, task.totalSize, task.requestType);
                    }
                    break;
                }
            // Requests the document detail again. Without a network a toast is shown and nothing
            // is sent. requestData is created on first use from url and key, prepared for the
            // current mode and listener status, and the loading view is shown before
            // MailDataAccess sends it.
            case 430:
                if (!IDevice.isNetworkAvailable(getActivity())) {
                    showToastWithView(this.rootView, getResources().getString(R.string.network_error_message));
                    break;
                }
                if (this.requestData == null) {
                    this.requestData = new ConfigResponseParser();
                    this.requestData.dispatch(334814, this.url, "", this.key, true);
                }
                if (this.requestData != null) {
                    short modeKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffe7ef);
                    short modeKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe9a2);
                    int[] modeCodes = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasNext()) {
                        int ch = modeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        modeCodes[modeLength] = codec.decode((modeLength * modeKey2 ^ modeKey1) + codec.offsetOf(ch));
                        modeLength++;
                    }
                    String modeLabel = new String(modeCodes, 0, modeLength);
                    StringBuilder builder = new StringBuilder(modeLabel).append(this.mode);
                    short documentKey1 = (short) (RandomSource3.nextInt3() ^ 0x4964);
                    short documentKey2 = (short) (RandomSource3.nextInt3() ^ 0x6d1d);
                    int[] documentCodes = new int["".length()];
                    CharStream documentStream = new CharStream("");
                    int documentLength = 0;
                    while (documentStream.hasNext()) {
                        int ch = documentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        documentCodes[documentLength] = codec.decode(codec.offsetOf(ch) - (documentKey1 + documentLength) - documentKey2);
                        documentLength++;
                    }
                    String message = builder.append(new String(documentCodes, 0, documentLength)).append(this.listener.documentId)
                            .append(KeyDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffbc86),
                            (short) (RandomSource2.nextInt2() ^ 0xffffc47e))).append(this.listener.documentTitle).toString();
                    short logKey = (short) (SeedGenerator.nextInt() ^ 0x3751);
                    int[] logCodes = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logLength = 0;
                    while (logStream.hasNext()) {
                        int ch = logStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        logCodes[logLength] = codec.decode(logKey + logKey + logLength + codec.offsetOf(ch));
                        logLength++;
                    }
                    Log.d(new String(logCodes, 0, logLength), message);
                    // prepareRequest reads this.listener.status, so listener must already be set
                    // when this case runs.
                    this.requestData.prepareRequest(true, this.mode, this.listener.status, null, null, null);
                }
                showLoading(this.rootView, getResources().getString(R.string.approval_loading_message));
                MailDataAccess.getInstance().requestDetail(getContext(), this.requestData, sourceId);
                break;
            // Finds the translate item in the given menu and passes it to the translate state
            // handler; a menu without that item is left untouched.
            case 431:
                {
                    MenuItem item = ((Menu) args[0]).findItem(R.id.actionbar_detail_approval_translate);
                    if (item != null) {
                        dispatchCall(212773, item);
                    }
                    break;
                }
            // Maps mode to a type number: 0 gives 3, 1 gives 4, 2 gives 5, and any other mode,
            // such as the default -1, also gives 3. For example, mode 1 goes to the else branch
            // and returns 4.
            case 432:
                {
                    int mode = this.mode;
                    int type = 3;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode == 2) {
                                type = 5;
                            }
                        } else {
                            type = 4;
                        }
                    }
                    result = type;
                    break;
                }
            // Returns the stored path of the progress item at index, or an empty string when that
            // item's flag is false. An index outside items throws.
            case 433:
                {
                    int index = (Integer) args[0];
                    result = ((Boolean) items.get(index).dispatch(135201)).booleanValue() ? (String) items.get(index).dispatch(244645)
                            : "";
                    break;
                }
            // Decides whether a named menu action is visible. An external app whose setting
            // matches the built value hides it. If the follow-up check is false, the named action
            // shows in modes 1 and 2; any other action shows in modes 0 and 2 only when serverHost
            // equals one of three built host values.
            case 434:
                {
                    String actionName = (String) args[0];
                    boolean externalApp = AppConfig.IS_EXTERNAL_APP;
                    boolean visible = false;
                    // The labeled block lets the external-app match leave early with visible still
                    // false, skipping every later rule.
                    check: {
                        if (externalApp) {
                            IConfigApp config = IConfigApp.getInstance();
                            short settingKey = (short) (RuntimeState.initCachedValue() ^ 0xffffabe3);
                            int[] settingCodes = new int["".length()];
                            CharStream settingStream = new CharStream("");
                            int settingLength = 0;
                            while (settingStream.hasNext()) {
                                int ch = settingStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                settingCodes[settingLength] = codec.decode(codec.offsetOf(ch)
                                        - (settingKey + settingKey + settingKey + settingLength));
                                settingLength++;
                            }
                            String settingPrefix = new String(settingCodes, 0, settingLength);
                            String setting = config.getString(new StringBuilder(settingPrefix)
                                    .append(IConfigApp.getInstance()
                                    .getString(ShiftDecoder.decodePair("",
                                    (short) (RandomSource3.nextInt3() ^ 0x3e39), (short) (RandomSource3.nextInt3() ^ 0x7324)))).toString());
                            short valueKey1 = (short) (RandomSource3.nextInt3() ^ 0x28e8);
                            short valueKey2 = (short) (RandomSource3.nextInt3() ^ 0x5a2a);
                            int[] valueCodes = new int["".length()];
                            CharStream valueStream = new CharStream("");
                            int valueLength = 0;
                            while (valueStream.hasNext()) {
                                int ch = valueStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                valueCodes[valueLength] = codec.decode(codec.offsetOf(ch) - (valueKey1 + valueLength) + valueKey2);
                                valueLength++;
                            }
                            if (new String(valueCodes, 0, valueLength).equalsIgnoreCase(setting)) {
                                break check;
                            }
                        }
                        // When this check returns true, nothing inside the block sets visible, so
                        // the result stays false.
                        if (!(Boolean) dispatchCall(212467)) {
                            short actionKey1 = (short) (MersenneRandom.nextInt() ^ 0x5957);
                            short actionKey2 = (short) (MersenneRandom.nextInt() ^ 0x2907);
                            int[] actionCodes = new int["".length()];
                            CharStream actionStream = new CharStream("");
                            int actionLength = 0;
                            while (actionStream.hasNext()) {
                                int ch = actionStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                actionCodes[actionLength] = codec.decode(actionKey1 + actionLength + codec.offsetOf(ch) - actionKey2);
                                actionLength++;
                            }
                            if (actionName.equalsIgnoreCase(new String(actionCodes, 0, actionLength))) {
                                if (this.mode == 2 || this.mode == 1) {
                                    visible = true;
                                }
                            } else if (this.mode == 2 || this.mode == 0) {
                                String host = this.listener.serverHost;
                                short hostKey1 = (short) (SeedGenerator.nextInt() ^ 0x5c43);
                                short hostKey2 = (short) (SeedGenerator.nextInt() ^ 0x461b);
                                int[] hostCodes = new int["".length()];
                                CharStream hostStream = new CharStream("");
                                int hostLength = 0;
                                while (hostStream.hasNext()) {
                                    int ch = hostStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    hostCodes[hostLength] = codec.decode(hostKey1 + hostLength + codec.offsetOf(ch) + hostKey2);
                                    hostLength++;
                                }
                                // The three host comparisons are tried in order and the first
                                // match sets visible. The first two call equals on serverHost, so
                                // a null host throws before any comparison.
                                if (!host.equals(new String(hostCodes, 0, hostLength))) {
                                    String secondHost = this.listener.serverHost;
                                    short secondKey = (short) (RandomSource.probeIntSize() ^ 0xffffe28c);
                                    int[] secondCodes = new int["".length()];
                                    CharStream secondStream = new CharStream("");
                                    int secondLength = 0;
                                    while (secondStream.hasNext()) {
                                        int ch = secondStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        secondCodes[secondLength] = codec.decode(codec.offsetOf(ch) - (secondKey ^ secondLength));
                                        secondLength++;
                                    }
                                    if (!secondHost.equals(new String(secondCodes, 0, secondLength))) {
                                        String thirdHost = this.listener.serverHost;
                                        short thirdKey = (short) (SlotStore.loadSeed32() ^ 0x6a29);
                                        int[] thirdCodes = new int["".length()];
                                        CharStream thirdStream = new CharStream("");
                                        int thirdLength = 0;
                                        while (thirdStream.hasNext()) {
                                            int ch = thirdStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            thirdCodes[thirdLength] = codec.decode((thirdKey ^ thirdLength) + codec.offsetOf(ch));
                                            thirdLength++;
                                        }
                                        if (thirdHost.equals(new String(thirdCodes, 0, thirdLength))) {
                                            visible = true;
                                        }
                                    } else {
                                        visible = true;
                                    }
                                } else {
                                    visible = true;
                                }
                            }
                        }
                    }
                    result = visible;
                    break;
                }
            // Resets items to exactly count new ProgressState objects. A count of 0 leaves the
            // list empty, and earlier entries and their progress are dropped.
            case 435:
                {
                    int count = (Integer) args[0];
                    if (items != null) {
                        items.clear();
                    }
                    for (int index = 0; index < count; index++) {
                        ProgressState item = new ProgressState();
                        items.add(item);
                    }
                    break;
                }
            // Reads page setup from the fragment arguments. Without arguments it returns before
            // detailProvider is created, leaving every field below at its earlier value. Otherwise
            // it sets pageIndex, mode (default -1), folderType (default 0), pageSize (default
            // 100), url, key, hasPendingCancel and position, then the restriction flag and the
            // account.
            case 436:
                {
                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        break;
                    }
                    View rootView = this.rootView;
                    detailProvider = new ApprovalListHelper(rootView);
                    short pageKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9dc8);
                    int[] pageCodes = new int["".length()];
                    CharStream pageStream = new CharStream("");
                    int pageLength = 0;
                    while (pageStream.hasNext()) {
                        int ch = pageStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        pageCodes[pageLength] = codec.decode(codec.offsetOf(ch) - (pageKey + pageLength));
                        pageLength++;
                    }
                    pageIndex = arguments.getInt(new String(pageCodes, 0, pageLength));
                    short modeKey = (short) (RandomSource.probeIntSize() ^ 0xffffa1d1);
                    int[] modeCodes = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasNext()) {
                        int ch = modeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        modeCodes[modeLength] = codec.decode(codec.offsetOf(ch) - (modeKey + modeKey + modeLength));
                        modeLength++;
                    }
                    this.mode = arguments.getInt(new String(modeCodes, 0, modeLength), -1);
                    folderType = arguments.getInt(PairDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x66ff),
                            (short) (SeedGenerator.nextInt() ^ 0x1b7d)), 0);
                    this.pageSize = arguments.getInt(KeyDecoder.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x395d)), 100);
                    short nameKey = (short) (RandomSource3.nextInt3() ^ 0x6d11);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameCodes[nameLength] = codec.decode(codec.offsetOf(ch)
                                - (StringKeys.TABLE[nameLength % StringKeys.TABLE.length] ^ nameKey + nameLength));
                        nameLength++;
                    }
                    this.url = arguments.getString(new String(nameCodes, 0, nameLength));
                    this.key = arguments.getString(MaskDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8c15)));
                    hasPendingCancel = arguments.getBoolean(TextCipher.decodeIndexed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe0ca)));
                    short positionKey1 = (short) (SlotStore.loadSeed32() ^ 0x57d3);
                    short positionKey2 = (short) (SlotStore.loadSeed32() ^ 0x351c);
                    int[] positionCodes = new int["".length()];
                    CharStream positionStream = new CharStream("");
                    int positionLength = 0;
                    while (positionStream.hasNext()) {
                        int ch = positionStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        positionCodes[positionLength] = codec.decode((positionLength * positionKey2 ^ positionKey1) + codec.offsetOf(ch));
                        positionLength++;
                    }
                    position = arguments.getInt(new String(positionCodes, 0, positionLength));
                    // The confidential and approval flags are read only for a page opened with a
                    // pending cancel; other pages keep both at false.
                    if (hasPendingCancel) {
                        short menuKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffa6e3);
                        short menuKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffacae);
                        int[] menuCodes = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuLength = 0;
                        while (menuStream.hasNext()) {
                            int ch = menuStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            menuCodes[menuLength] = codec.decode(codec.offsetOf(ch) - (menuKey1 + menuLength) - menuKey2);
                            menuLength++;
                        }
                        confidentialMode = arguments.getBoolean(new String(menuCodes, 0, menuLength));
                        approvalMode = arguments.getBoolean(KeyDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeda4),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb9f4)));
                    }
                    ApprovalListHelper helper = detailProvider;
                    int mode = this.mode;
                    int pageSize = this.pageSize;
                    // The restriction check uses the mode and page size just read, so it must come
                    // after both lookups.
                    restricted = (Boolean) helper.dispatch(115898, mode, pageSize);
                    accountName = AccountUtils.getAccount(MDApp.getAppContext());
                    break;
                }
            // Builds the ApprovalRequest for one attachment index: the attachment list, listener
            // identifiers, mode, a secure flag from another dispatch, the category and the
            // download-all choice, with type fixed at 2. Cases 241 and 242 store the result in
            // resultHolder.
            case 437:
                {
                    int index = (Integer) args[0];
                    boolean downloadAll = (Boolean) args[1];
                    ApprovalRequest request = new ApprovalRequest();
                    result = request;
                    request.attachments = this.attachments;
                    request.index = index;
                    request.guid = this.listener.m_sGUID;
                    request.documentTitle = this.listener.documentTitle;
                    request.requestId = this.listener.requestId;
                    request.mode = this.mode;
                    request.secure = (Boolean) dispatchCall(90145);
                    request.category = this.listener.category;
                    request.allSelected = downloadAll;
                    request.type = 2;
                    break;
                }
            // Builds and shows the password bottom sheet. Error code 86 shows the failure text and
            // message 1002 in the input view; any other code shows the plain password title.
            // Cancel closes through PasswordDialogClickListener2, and OK passes the entry to
            // PasswordConfirmListener, which links to prepareCertification and
            // onPasswordConfirmed.
            case 438:
                {
                    int errorCode = (Integer) args[0];
                    MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.TYPE_MESSAGE, DialogStyle.STYLE_DEFAULT);
                    result = dialog;
                    Context context = getContext();
                    PasswordInputView view = new PasswordInputView(context);
                    view.setInputFocus();
                    view.setPasswordListener(new PasswordDialogController(this, dialog));
                    dialog.dispatch(193324, false);
                    if (errorCode == 86) {
                        view.showMessage(1002);
                        dialog.dispatch(341418, getString(R.string.approval_fido_auth_fail));
                    } else {
                        dialog.dispatch(392922, getString(R.string.user_password));
                    }
                    dialog.dispatch(334963, view);
                    Context cancelContext = getContext();
                    short cancelKey = (short) (RandomSource.probeIntSize() ^ 0xfffff8ac);
                    int[] cancelCodes = new int["".length()];
                    CharStream cancelStream = new CharStream("");
                    int cancelLength = 0;
                    while (cancelStream.hasNext()) {
                        int ch = cancelStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        cancelCodes[cancelLength] = codec.decode(cancelKey + cancelKey + cancelLength + codec.offsetOf(ch));
                        cancelLength++;
                    }
                    // The Cancel label is resolved by a reflected method that takes one int, here
                    // R.string.btn_cancel, and is invoked on the current context. The returned
                    // object is cast to String.
                    Class<?> cancelClass = Class.forName(new String(cancelCodes, 0, cancelLength));
                    Class[] cancelTypes = {int.class};
                    Object[] cancelArgs = {R.string.btn_cancel};
                    Method cancelMethod = cancelClass.getMethod(TextCipher.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc4b8)), cancelTypes);
                    Object cancelText;
                    try {
                        cancelMethod.setAccessible(true);
                        cancelText = cancelMethod.invoke(cancelContext, cancelArgs);
                    } catch (InvocationTargetException e) {
                        // InvocationTargetException is unwrapped so the reflected method's own
                        // exception reaches the caller, through dispatchAction's rethrow, rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    dialog.dispatch(283463, (String) cancelText, new PasswordDialogClickListener2(this, view, dialog));
                    Context okContext = getContext();
                    short okKey1 = (short) (SeedGenerator.nextInt() ^ 0xd17);
                    short okKey2 = (short) (SeedGenerator.nextInt() ^ 0x1c7);
                    int[] okCodes = new int["".length()];
                    CharStream okStream = new CharStream("");
                    int okLength = 0;
                    while (okStream.hasNext()) {
                        int ch = okStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        okCodes[okLength] = codec.decode(codec.offsetOf(ch)
                                - (StringKeys.TABLE[okLength % StringKeys.TABLE.length] ^ okLength * okKey2 + okKey1));
                        okLength++;
                    }
                    Class<?> okClass = Class.forName(new String(okCodes, 0, okLength));
                    Class[] okTypes = {int.class};
                    Object[] okArgs = {R.string.btn_ok};
                    Method okMethod = okClass.getMethod(ShiftDecoder.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffffc484),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff7bd)), okTypes);
                    Object okText;
                    try {
                        okMethod.setAccessible(true);
                        okText = okMethod.invoke(okContext, okArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dialog.dispatch(540991, (String) okText, new PasswordConfirmListener(this, view));
                    // The integer setting applied to the dialog here is fixed at 2; the sheet is
                    // then shown under a built fragment tag.
                    dialog.dispatch(579605, 2);
                    FragmentManager fragmentManager = getFragmentManager();
                    short tagKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa52a);
                    short tagKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc6e8);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        tagCodes[tagLength] = codec.decode(tagKey1 + tagLength + codec.offsetOf(ch) - tagKey2);
                        tagLength++;
                    }
                    dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
                    break;
                }
            // Keyboard shortcuts. The parent handles the key first. Any event with Ctrl held is
            // then ignored, because the Shift and Ctrl test reduces to isCtrlPressed alone.
            // Keycode 29 (KEYCODE_A) and 46 (KEYCODE_R) map to four different dispatches depending
            // on whether Shift is held.
            case 6182:
                {
                    int keyCode = (Integer) args[0];
                    KeyEvent event = (KeyEvent) args[1];
                    super.onKey(keyCode, event);
                    if (event.isCtrlPressed() && event.isShiftPressed() || event.isCtrlPressed()) {
                        break;
                    }
                    boolean shiftPressed = event.isShiftPressed();
                    short rKey1 = (short) (MersenneRandom.nextInt() ^ 0x4916);
                    short rKey2 = (short) (MersenneRandom.nextInt() ^ 0x474c);
                    int[] rCodes = new int["".length()];
                    CharStream rStream = new CharStream("");
                    int rLength = 0;
                    while (rStream.hasNext()) {
                        int ch = rStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int code = codec.offsetOf(ch);
                        rCodes[rLength] = codec.decode((StringKeys.TABLE[rLength % StringKeys.TABLE.length] ^ rKey1 + rKey1 + rLength * rKey2) + code);
                        rLength++;
                    }
                    String keyRAction = new String(rCodes, 0, rLength);
                    short aKey = (short) (MersenneRandom.nextInt() ^ 0x6950);
                    int[] aCodes = new int["".length()];
                    CharStream aStream = new CharStream("");
                    int aLength = 0;
                    while (aStream.hasNext()) {
                        int ch = aStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        aCodes[aLength] = codec.decode(aKey + aKey + aLength + codec.offsetOf(ch));
                        aLength++;
                    }
                    String keyAAction = new String(aCodes, 0, aLength);
                    // For example, Shift plus KEYCODE_R (46) sends the R label to one handler,
                    // while the same key without Shift sends it to another; keys other than 29 and
                    // 46 do nothing.
                    if (shiftPressed) {
                        if (keyCode != 29) {
                            if (keyCode != 46) {
                                break;
                            }
                            dispatchCall(231944, keyRAction);
                            break;
                        }
                        dispatchCall(425084, keyAAction);
                        break;
                    }
                    if (keyCode != 29) {
                        if (keyCode != 46) {
                            break;
                        }
                        dispatchCall(347828, keyRAction);
                        break;
                    }
                    dispatchCall(219068, keyAAction);
                    break;
                }
            default:
                return super.dispatchCall(action, args);
        }
        return result;
    }

    /**
     * All five accessors return the same items list object rather than a snapshot, so a caller
     * that changes the result changes the fragment's progress state.
     */
    public static ArrayList getItems(ApprovalAttachmentFragment fragment) {
        return fragment.items;
    }

    public static ArrayList getItemsList(ApprovalAttachmentFragment fragment) {
        return fragment.items;
    }

    public static ArrayList getItemsCopy(ApprovalAttachmentFragment fragment) {
        return fragment.items;
    }

    public static ArrayList getItemsView(ApprovalAttachmentFragment fragment) {
        return fragment.items;
    }

    public static ArrayList getItemsAll(ApprovalAttachmentFragment fragment) {
        return fragment.items;
    }

    /**
     * First dispatch level and entry point for every override and dispatchCall. It holds the
     * tap-to-download, pending-cancel pop, plain download, authentication result, file-check and
     * send-mail cases, and hands other actions to dispatchFragmentAction. Any Throwable, including
     * checked reflection exceptions, is rethrown unchanged.
     */
    private Object dispatchAction(int id, Object... args) {
        try {
            // Only case 443 sets this result; every other case here returns null from this level.
            Boolean result = null;
            int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Download tap for an ApprovalRequest. Single taps are debounced at 1000 ms, while
                // download-all requests skip the check. Offline shows the network error. Policy
                // setting 200 then chooses: -2 and 3 take the confidential check, 4 downloads with
                // Wi-Fi only on, 2 shows one policy message, -1 shows the inventory message, and
                // any other value does nothing.
                case 439:
                    {
                        ApprovalRequest request = (ApprovalRequest) args[0];
                        boolean downloadAll = (Boolean) args[1];
                        // lastClickTime is updated only when the tap is accepted, so a stream of
                        // quick taps keeps being measured against the first accepted one.
                        if (!downloadAll) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - lastClickTime < 1000L) {
                                break;
                            }
                            lastClickTime = currentTimeMillis;
                        }
                        int index = request.index;
                        if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                            detailProvider.dispatch(77276, getResources().getString(R.string.network_error_message));
                            break;
                        }
                        int policy = SettingsHelper.getInt(MDApp.getAppContext(), 200);
                        String fileUrl = this.listener.attachments.get(index).fileUrl;
                        String fileName = this.listener.attachments.get(index).fileName;
                        if (policy != -2 && policy != 3) {
                            if (policy == 4) {
                                // Policy 4 starts the download with the Wi-Fi-only argument set to
                                // true and keeps the caller's download-all choice.
                                dispatchCall(232002, fileName, fileUrl, index, true, downloadAll);
                                break;
                            }
                            if (policy == 2) {
                                ApprovalListHelper helper = detailProvider;
                                Context appContext = MDApp.getAppContext();
                                short classKey1 = (short) (RandomSource2.nextInt2() ^ 0xffffdc21);
                                short classKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffd1f7);
                                int[] classCodes = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classLength = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    classCodes[classLength] = codec.decode(classKey1 + classLength + codec.offsetOf(ch) + classKey2);
                                    classLength++;
                                }
                                // The Resources object is reached by reflection: a class is loaded
                                // by name and a no-argument method on it is invoked on the
                                // application context. The result is cast to Resources before the
                                // policy text is read.
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] parameters = new Object[0];
                                Method method = contextClass.getMethod(TextDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffa161)),
                                        parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, parameters);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                helper.dispatch(573002, ((Resources) resources).getString(R.string.mdm_policy_22_14));
                                break;
                            }
                            if (policy == -1) {
                                ApprovalListHelper helper = detailProvider;
                                Context appContext = MDApp.getAppContext();
                                Class<?> contextClass = Class.forName(TextCipher.decodeMasked("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffc418)));
                                Class[] parameterTypes = new Class[0];
                                Object[] parameters = new Object[0];
                                short methodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffec22);
                                int[] methodCodes = new int["".length()];
                                CharStream methodStream = new CharStream("");
                                int methodLength = 0;
                                while (methodStream.hasNext()) {
                                    int ch = methodStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    methodCodes[methodLength] = codec.decode(codec.offsetOf(ch) - (methodKey + methodLength));
                                    methodLength++;
                                }
                                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, parameters);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                helper.dispatch(457118, ((Resources) resources).getString(R.string.mdm_inventory_19_16_1));
                            }
                            break;
                        }
                        // When the confidential check is on, only a file that passes the
                        // supported-file test goes to its dedicated download; any other file gets
                        // the not-supported message.
                        if ((Boolean) dispatchCall(630937)) {
                            if ((Boolean) dispatchAction(251525, fileName)) {
                                dispatchCall(289945, fileName, fileUrl, index);
                                break;
                            }
                            ApprovalListHelper helper = detailProvider;
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(TextCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x35d9)));
                            Class[] parameterTypes = {int.class};
                            Object[] parameters = {R.string.attach_is_not_supported_confidential};
                            Method method = contextClass.getMethod(PairDecoder.decode("",
                                    (short) (RandomSource2.nextInt2() ^ 0xfffff1c8), (short) (RandomSource2.nextInt2() ^ 0xffffd8c8)), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(appContext, parameters);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            helper.dispatch(38648, (String) text);
                            break;
                        }
                        short labelKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc3a6);
                        int[] labelCodes = new int["".length()];
                        CharStream labelStream = new CharStream("");
                        int labelLength = 0;
                        while (labelStream.hasNext()) {
                            int ch = labelStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            labelCodes[labelLength] = codec.decode(labelKey + labelKey + labelKey + labelLength + codec.offsetOf(ch));
                            labelLength++;
                        }
                        String label = new String(labelCodes, 0, labelLength);
                        String message = new StringBuilder(label).append(fileUrl).toString();
                        short tagKey = (short) (MersenneRandom.nextInt() ^ 0x47ad);
                        int[] tagCodes = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            tagCodes[tagLength] = codec.decode(codec.offsetOf(ch)
                                    - (StringKeys.TABLE[tagLength % StringKeys.TABLE.length] ^ tagKey + tagLength));
                            tagLength++;
                        }
                        Log.d(new String(tagCodes, 0, tagLength), message);
                        // With the confidential check off, the URL is logged and the download
                        // starts with Wi-Fi only set to true.
                        dispatchCall(148308, fileName, fileUrl, index, true, downloadAll);
                        break;
                    }
                // Leaves a page opened with a pending cancel. The flag is cleared before the pop,
                // so a repeated call does nothing, and NavigationHooks.beforePop runs just before
                // the back stack is popped once. Without an activity the flag is still cleared,
                // but nothing is popped.
                case 440:
                    if (hasPendingCancel) {
                        hasPendingCancel = false;
                        if (getActivity() != null) {
                            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                            NavigationHooks.beforePop();
                            supportFragmentManager.popBackStack();
                        }
                    }
                    break;
                // Plain download without the progress sheet. A stored path is scheduled when the
                // controller is connected or else opened in place. An empty path marks the task
                // pending and starts downloadFile with a record set up for the attachment key.
                case 441:
                    {
                        int index = (Integer) args[0];
                        TaskModel task = (TaskModel) args[1];
                        String path = (String) dispatchAction(341647, index);
                        if (path != null && path.length() != 0) {
                            if (((DownloadController) DownloadController.dispatchStatic(309078)).isConnected()) {
                                ((DownloadController) DownloadController.dispatchStatic(309078)).scheduleDownload(path, task.fileName, false);
                                // For a batch, any queued message 101 is removed before a new one
                                // is sent with no delay, so at most one such message waits in the
                                // handler.
                                if (task.batch) {
                                    new File(path);
                                    Message message = handler.obtainMessage(101);
                                    handler.removeMessages(101);
                                    handler.sendMessageDelayed(message, 0L);
                                }
                                break;
                            }
                            String fileName = task.fileName;
                            short markerKey = (short) (RuntimeState.initCachedValue() ^ 0xffffee35);
                            int[] markerCodes = new int["".length()];
                            CharStream markerStream = new CharStream("");
                            int markerLength = 0;
                            while (markerStream.hasNext()) {
                                int ch = markerStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int code = codec.offsetOf(ch);
                                markerCodes[markerLength] = codec.decode(
                                        (StringKeys.TABLE[markerLength % StringKeys.TABLE.length] ^ markerKey + markerKey + markerLength) + code);
                                markerLength++;
                            }
                            String marker = new String(markerCodes, 0, markerLength);
                            // The marker checks store no result, so viewFile gets task.fileName
                            // exactly as it came in.
                            if (fileName.contains(marker)) {
                                task.fileName.indexOf(marker);
                            } else {
                                String currentName = task.fileName;
                                String otherMarker = TextCipher.decodeIndexed("", (short) (RandomSource3.nextInt3() ^ 0x7184));
                                if (currentName.contains(otherMarker)) {
                                    task.fileName.indexOf(otherMarker);
                                }
                            }
                            ((DownloadController) DownloadController.dispatchStatic(309078)).viewFile(path, task.fileName, getActivity());
                            break;
                        }
                        // pending and connected are written on the task before the record copies
                        // it, so the download sees both values.
                        task.pending = true;
                        task.connected = ((DownloadController) DownloadController.dispatchStatic(309078)).isConnected();
                        PayloadRecord record = new PayloadRecord();
                        record.dispatch(64398, task);
                        record.dispatch(6461, task.attachmentKey);
                        record.dispatch(553689, 3);
                        record.dispatch(193162, task.attachmentKey);
                        ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(470012, downloadListener);
                        ((DownloadController) DownloadController.dispatchStatic(309078)).downloadFile(getActivity(), record, index, task.batch, task.totalSize);
                        break;
                    }
                // Result of the authentication started in case 235. True shows dialog 85; false
                // replays the parked action with pendingKey, pendingValue, pendingIndex,
                // confidentialMode and approvalMode. Both paths then run the same follow-up
                // dispatch.
                case 442:
                    {
                        if ((Boolean) args[0]) {
                            showErrorDialog(85);
                            dispatchAction(579860);
                            break;
                        }
                        String key = this.pendingKey;
                        String value = pendingValue;
                        int index = this.pendingIndex;
                        boolean showMenu = confidentialMode;
                        boolean downloadAll = approvalMode;
                        dispatchCall(296382, key, value, index, showMenu, downloadAll);
                        dispatchAction(579860);
                        break;
                    }
                // File check that returns true only when the config value equals the built
                // reference string, a per-file number is at least 8, and the controller is not
                // connected. The conditions are tested in that order and stop at the first false
                // one.
                case 443:
                    {
                        String fileName = (String) args[0];
                        String value = IConfigApp.getInstance()
                                .getValue(OffsetDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xa35), (short) (MersenneRandom.nextInt() ^ 0x7804)));
                        result = SumDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffdec9), (short) (RandomSource.probeIntSize() ^ 0xffffa049)).equals(value)
                                && ((Integer) dispatchCall(161281, fileName)).intValue() >= 8 && !((DownloadController) DownloadController.dispatchStatic(309078)).isConnected();
                        break;
                    }
                // Send-mail dialog. A restriction shows a snackbar, and so does a missing network;
                // otherwise a bottom sheet with the send layout opens. Tapping the layout toggles
                // the route checkbox through ToggleCheckListener2. Cancel has no listener, and OK
                // passes the checkbox to CheckBoxDialogListener, which reads its state when
                // confirmed.
                case 444:
                    {
                        if ((Boolean) dispatchCall(160963)) {
                            ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(341247, R.string.approval_mailsend_restrict)).show();
                            break;
                        }
                        if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                            ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(347685, R.string.network_error_message)).show();
                            break;
                        }
                        MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, DialogType.TYPE_MESSAGE, DialogStyle.STYLE_DEFAULT);
                        View view = View.inflate(getContext(), R.layout.approval_send_mail_dialog, null);
                        dialog.dispatch(483037, view);
                        dialog.dispatch(579623, R.string.approval_mailsend);
                        CheckBox box = (CheckBox) view.findViewById(R.id.with_route_checkbox);
                        view.setOnClickListener(new ToggleCheckListener2(this, box));
                        Context cancelContext = getContext();
                        Class<?> cancelClass = Class.forName(KeyDecoder.decodePair("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe60c), (short) (RuntimeState.initCachedValue() ^ 0xffffa590)));
                        Class[] cancelTypes = {int.class};
                        Object[] cancelArgs = {R.string.btn_cancel};
                        short cancelKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd7ef);
                        int[] cancelCodes = new int["".length()];
                        CharStream cancelStream = new CharStream("");
                        int cancelLength = 0;
                        while (cancelStream.hasNext()) {
                            int ch = cancelStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            cancelCodes[cancelLength] = codec.decode(cancelKey + cancelKey + cancelLength + codec.offsetOf(ch));
                            cancelLength++;
                        }
                        Method cancelMethod = cancelClass.getMethod(new String(cancelCodes, 0, cancelLength), cancelTypes);
                        Object cancelText;
                        try {
                            cancelMethod.setAccessible(true);
                            cancelText = cancelMethod.invoke(cancelContext, cancelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dialog.dispatch(457289, (String) cancelText, null);
                        Context okContext = getContext();
                        short okKey = (short) (SeedGenerator.nextInt() ^ 0x2b86);
                        int[] okCodes = new int["".length()];
                        CharStream okStream = new CharStream("");
                        int okLength = 0;
                        while (okStream.hasNext()) {
                            int ch = okStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            okCodes[okLength] = codec.decode(codec.offsetOf(ch) - (okKey + okKey + okKey + okLength));
                            okLength++;
                        }
                        Class<?> okClass = Class.forName(new String(okCodes, 0, okLength));
                        Class[] okTypes = {int.class};
                        Object[] okArgs = {R.string.btn_ok};
                        Method okMethod = okClass.getMethod(ShiftDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffba69),
                                (short) (RandomSource2.nextInt2() ^ 0xfffff9eb)), okTypes);
                        Object okText;
                        try {
                            okMethod.setAccessible(true);
                            okText = okMethod.invoke(okContext, okArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dialog.dispatch(212653, (String) okText, new CheckBoxDialogListener(this, box));
                        dialog.show(getFragmentManager(),
                                ShiftDecoder.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xfffff431),
                                (short) (RuntimeState.initCachedValue() ^ 0xfffff5d3)));
                        break;
                    }
                default:
                    return dispatchFragmentAction(action, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Second dispatch level. It holds the lifecycle cases, dialog creation, list clearing and
     * binding, item changes, tab launching, activity results and menu handling. Each lifecycle
     * case calls the matching super method first, then adds the page's own steps. Unknown actions
     * go on to handleAction.
     */
    private Object dispatchFragmentAction(int id, Object... args) throws Throwable {
        Object result = null;
        int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            // After the parent's setup, the page marks a refresh as pending and runs it at once
            // only when it is visible or was opened with a pending cancel; other pages refresh
            // when they become visible.
            case 73:
                super.onActivityCreated((Bundle) args[0]);
                ((PageItemFragment) this).refreshPending = true;
                if (!((PageItemFragment) this).visible && !hasPendingCancel) {
                    break;
                }
                onPendingRefresh();
                break;
            // Registers this page with the parent pager under the tab number from the arguments;
            // the arguments must be present, because getInt is called on them directly.
            case 75:
                {
                    super.onAttach((Context) args[0]);
                    Bundle arguments = getArguments();
                    short pageKey = (short) (MersenneRandom.nextInt() ^ 0x2582);
                    int[] pageCodes = new int["".length()];
                    CharStream pageStream = new CharStream("");
                    int pageLength = 0;
                    while (pageStream.hasNext()) {
                        int ch = pageStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        pageCodes[pageLength] = codec.decode(pageKey + pageKey + pageKey + pageLength + codec.offsetOf(ch));
                        pageLength++;
                    }
                    setPosition(arguments.getInt(new String(pageCodes, 0, pageLength)));
                    break;
                }
            // Creates the parent view, then runs page setup. A pending-cancel page keeps its root
            // view invisible (View.INVISIBLE is 4) and skips the two loading dispatches that
            // normal pages run. The root view is returned either way.
            case 82:
                {
                    super.onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                    dispatchAction(360964);
                    if (hasPendingCancel) {
                        this.rootView.setVisibility(4);
                    } else {
                        dispatchCall(122496);
                        dispatchCall(199593);
                    }
                    result = this.rootView;
                    break;
                }
            // After the parent tears down the view, a normal page resets menuPanel and runs a
            // cleanup dispatch. The approval cache listener is removed in every case, pending
            // cancel or not.
            case 85:
                super.onDestroyView();
                if (!hasPendingCancel) {
                    if (menuPanel != null) {
                        menuPanel.dispatch(25925);
                    }
                    dispatchCall(270574);
                }
                if (approvalCache != null) {
                    approvalCache.dispatch(585873, cacheListener);
                }
                break;
            // The parent detaches first; the pager listener is then removed under pageIndex.
            case 86:
                super.onDetach();
                releasePosition(pageIndex);
                break;
            // Builds the dialog for a dialog id. Ids 85 and 86 build loadingDialog through another
            // dispatch, while 10101010 and the four authentication resource ids build it through
            // ApprovalDialogFragment with the current mode. The value returned is always
            // super.createDialog's, so loadingDialog is set as a side effect only.
            case 198:
                {
                    int dialogId = (Integer) args[0];
                    switch (dialogId) {
                        case 85:
                        case 86:
                            loadingDialog = (DialogFragment) dispatchAction(122760, dialogId);
                            break;
                        case 10101010:
                            {
                                FragmentActivity activity = getActivity();
                                int mode = this.mode;
                                loadingDialog = (DialogFragment) ApprovalDialogFragment.dispatchStatic(116065, activity, 0, 10101010, mode);
                                break;
                            }
                        case R.string.setting_acc_fido_auth_process_fingerpring:
                        case R.string.setting_acc_fido_auth_process_iris:
                        case R.string.setting_acc_fido_auth_response:
                        case R.string.setting_screen_lock_type_fido_no_available_title:
                            {
                                FragmentActivity activity = getActivity();
                                int mode = this.mode;
                                loadingDialog = (DialogFragment) ApprovalDialogFragment.dispatchStatic(116065, activity, 0, dialogId, mode);
                                break;
                            }
                        default:
                            break;
                    }
                    result = super.createDialog(dialogId);
                    break;
                }
            // Clearing content resets the view through the parent, then builds a download-all
            // request for index 0, stores it in resultHolder and passes it on with true.
            case 241:
                {
                    super.clearContent();
                    dispatchAction(393157, resultHolder = (ApprovalRequest) dispatchAction(167825, 0, true), true);
                    break;
                }
            // Binding an item builds a single request for that index, stores it in resultHolder
            // and passes it on with false.
            case 242:
                {
                    int index = (Integer) args[0];
                    super.bindListItem(index, (MailInfo) args[1]);
                    dispatchAction(393157, resultHolder = (ApprovalRequest) dispatchAction(167825, index, false), false);
                    break;
                }
            // Opens or downloads one changed item. Taps closer than 1000 ms are dropped, Wi-Fi
            // only is switched off, and offline shows the network error. When converted is true
            // the file name is renamed first. Mode 0 or policies -2, 3 and 4 take the secure
            // check; policy 2 and -1 show their policy messages.
            case 243:
                {
                    int index = (Integer) args[0];
                    MailInfo info = (MailInfo) args[1];
                    boolean converted = (Boolean) args[2];
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastClickTime < 1000L) {
                        break;
                    }
                    lastClickTime = currentTimeMillis;
                    ((DownloadController) DownloadController.dispatchStatic(309078)).setWifiOnly(false);
                    if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        detailProvider.dispatch(502184, getResources().getString(R.string.network_error_message));
                    } else {
                        String fileName = this.listener.attachments.get(index).fileName;
                        if (converted) {
                            fileName = (String) dispatchCall(302910, fileName);
                        }
                        String fileUrl = this.listener.attachments.get(index).fileUrl;
                        int policy = SettingsHelper.getInt(MDApp.getAppContext(), 200);
                        // Mode 0 skips the policy gate, so a page in mode 0 downloads even under
                        // policy 2 or -1.
                        if (this.mode == 0 || policy == -2 || policy == 3 || policy == 4) {
                            boolean secure = (Boolean) dispatchCall(611623);
                            short tagKey = (short) (SeedGenerator.nextInt() ^ 0x276f);
                            int[] tagCodes = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagLength = 0;
                            while (tagStream.hasNext()) {
                                int ch = tagStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                tagCodes[tagLength] = codec.decode(codec.offsetOf(ch)
                                        - (StringKeys.TABLE[tagLength % StringKeys.TABLE.length] ^ tagKey + tagLength));
                                tagLength++;
                            }
                            String tag = new String(tagCodes, 0, tagLength);
                            // In secure mode a supported file goes to its dedicated download and
                            // returns at once, skipping refreshMenu. An unsupported file shows a
                            // message and runs the shared follow-up. Non-secure mode logs the URL
                            // and downloads with both flags false.
                            if (secure) {
                                if ((Boolean) dispatchAction(251525, fileName)) {
                                    Log.d(tag,
                                            MaskDecoder.decode("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffa2df)));
                                    dispatchCall(244879, fileName, fileUrl, index);
                                    break;
                                }
                                detailProvider.dispatch(186722, getString(R.string.attach_is_not_supported_confidential));
                                dispatchAction(579860);
                            } else {
                                Log.d(tag,
                                        new StringBuilder(TextCipher.decodeIndexed("",
                                        (short) (RandomSource3.nextInt3() ^ 0x4fcc))).append(fileUrl).toString());
                                dispatchCall(450894, fileName, fileUrl, index, false, false);
                            }
                        } else if (policy == 2) {
                            detailProvider.dispatch(450680, getString(R.string.mdm_policy_22_16));
                        } else if (policy == -1) {
                            detailProvider.dispatch(547250, getString(R.string.mdm_inventory_19_16_1));
                        }
                    }
                    // Reached after every outcome except the debounce and the supported secure
                    // download, so the menu reflects the new download state.
                    refreshMenu();
                    break;
                }
            // Opens the approval tabs for this listener when the host activity is an
            // ApprovalTabHost, passing mode, page size and folder type to the launcher. The result
            // is true only when the launch call returned; another host or any exception gives
            // false.
            case 260:
                {
                    String str = (String) args[0];
                    ((Integer) args[1]).intValue();
                    boolean flag = (Boolean) args[2];
                    boolean started;
                    try {
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof ApprovalTabHost) {
                            ApprovalTabLauncher launcher = new ApprovalTabLauncher(((ApprovalTabHost) activity).getTabManager());
                            launcher.mode = this.mode;
                            launcher.pageSize = pageSize;
                            launcher.folderType = folderType;
                            launcher.dispatch(128763, this.listener, flag);
                            started = true;
                        } else {
                            started = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        started = false;
                    }
                    result = started;
                    break;
                }
            // Activity result handling. The parent always sees the result first. Request 1005
            // passes a string extra and a boolean extra, which defaults to true, to menuPanel.
            // Request 12 with result 601001 logs the failure and may retry; every request 12 then
            // runs the shared follow-up. Other request codes stop after the parent.
            case 3765:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, intent);
                    if (requestCode != 12) {
                        if (requestCode != 1005) {
                            break;
                        }
                        short urlKey1 = (short) (RandomSource.probeIntSize() ^ 0xffffc071);
                        short urlKey2 = (short) (RandomSource.probeIntSize() ^ 0xfffffa24);
                        int[] urlCodes = new int["".length()];
                        CharStream urlStream = new CharStream("");
                        int urlLength = 0;
                        while (urlStream.hasNext()) {
                            int ch = urlStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            urlCodes[urlLength] = codec.decode(urlKey1 + urlLength + codec.offsetOf(ch) - urlKey2);
                            urlLength++;
                        }
                        String stringExtra = intent.getStringExtra(new String(urlCodes, 0, urlLength));
                        short flagKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff99d7);
                        short flagKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaa45);
                        int[] flagCodes = new int["".length()];
                        CharStream flagStream = new CharStream("");
                        int flagLength = 0;
                        while (flagStream.hasNext()) {
                            int ch = flagStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            flagCodes[flagLength] = codec.decode(flagKey1 + flagLength + codec.offsetOf(ch) + flagKey2);
                            flagLength++;
                        }
                        // The boolean extra defaults to true, so a result without it is treated as
                        // if the flag were set.
                        boolean booleanExtra = intent.getBooleanExtra(new String(flagCodes, 0, flagLength), true);
                        menuPanel.dispatch(540977, stringExtra, booleanExtra);
                        break;
                    }
                    if (resultCode == 601001) {
                        String tag = MDApp.GLOBAL_TAG;
                        short failKey = (short) (RandomSource2.nextInt2() ^ 0xffff9306);
                        int[] failCodes = new int["".length()];
                        CharStream failStream = new CharStream("");
                        int failLength = 0;
                        while (failStream.hasNext()) {
                            int ch = failStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            failCodes[failLength] = codec.decode(codec.offsetOf(ch) - (failKey ^ failLength));
                            failLength++;
                        }
                        IMDLog.push(tag, new String(failCodes, 0, failLength), 3);
                        // When the app supports retry after this failure, the stored task is cut
                        // down to one item: batch false, count 1, totalSize equal to itemSize and
                        // partialSize 0. Then the running download is cancelled and the progress
                        // download is started again for lastSelectedIndex.
                        if (MDApp.needAttachDownloadForDrmFail()) {
                            short firstKey = (short) (RandomSource2.nextInt2() ^ 0xffffb7a6);
                            int[] firstCodes = new int["".length()];
                            CharStream firstStream = new CharStream("");
                            int firstLength = 0;
                            while (firstStream.hasNext()) {
                                int ch = firstStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                firstCodes[firstLength] = codec.decode((firstKey ^ firstLength) + codec.offsetOf(ch));
                                firstLength++;
                            }
                            intent.getStringExtra(new String(firstCodes, 0, firstLength));
                            short secondKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbc2);
                            int[] secondCodes = new int["".length()];
                            CharStream secondStream = new CharStream("");
                            int secondLength = 0;
                            while (secondStream.hasNext()) {
                                int ch = secondStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                secondCodes[secondLength] = codec.decode(codec.offsetOf(ch) - (secondKey + secondLength));
                                secondLength++;
                            }
                            intent.getStringExtra(new String(secondCodes, 0, secondLength));
                            this.downloadRequest.batch = false;
                            this.downloadRequest.count = 1;
                            TaskModel request = this.downloadRequest;
                            request.totalSize = request.itemSize;
                            this.downloadRequest.partialSize = 0L;
                            ((DownloadController) DownloadController.dispatchStatic(309078)).cancelDownload();
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(TextCipher.decode("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffcd67))).append(lastSelectedIndex)
                                    .append(PairDecoder.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0x5e83), (short) (MersenneRandom.nextInt() ^ 0x3a17))).append(this.downloadRequest.fullPath)
                                    .toString(), 3);
                            int index = lastSelectedIndex;
                            TaskModel task = this.downloadRequest;
                            long totalBytes = this.listener.totalBytes;
                            int size = this.attachments.size();
                            dispatchCall(225566, index, task, totalBytes, size);
                        }
                    }
                    dispatchAction(579860);
                    break;
                }
            // Menu clicks. While the loading view shows, every click is reported as handled but
            // ignored; without a listener nothing is handled. Translate, autofit, modify body,
            // send mail and file download each start their own flow, and any other item returns
            // false so the activity can handle it.
            case 4194:
                {
                    MenuItem item = (MenuItem) args[0];
                    boolean busy = isBusy();
                    boolean handled = true;
                    if (!busy) {
                        if (this.listener == null) {
                            handled = false;
                        } else {
                            switch (item.getItemId()) {
                                case R.id.actionbar_detail_approval_translate:
                                    {
                                        dispatchCall(212797);
                                        break;
                                    }
                                case R.id.actionbar_detail_autofit:
                                    {
                                        if (menuPanel != null) {
                                            menuPanel.dispatch(32361);
                                        }
                                        dispatchCall(19615, false);
                                        // Autofit first resets menuPanel, then sends false to one
                                        // handler and true plus the item to another; the order
                                        // keeps the panel reset ahead of the new layout.
                                        dispatchCall(354456, true, item);
                                        break;
                                    }
                                case R.id.actionbar_detail_modify_body:
                                    {
                                        short modifyKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbca0);
                                        short modifyKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff95c5);
                                        int[] modifyCodes = new int["".length()];
                                        CharStream modifyStream = new CharStream("");
                                        int modifyLength = 0;
                                        while (modifyStream.hasNext()) {
                                            int ch = modifyStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            modifyCodes[modifyLength] = codec.decode(codec.offsetOf(ch) - (modifyKey1 + modifyLength) - modifyKey2);
                                            modifyLength++;
                                        }
                                        pendingAction = new String(modifyCodes, 0, modifyLength);
                                        dispatchAction(51934);
                                        break;
                                    }
                                case R.id.actionbar_detail_send_mail:
                                    {
                                        dispatchAction(412476);
                                        break;
                                    }
                                case R.id.file_download:
                                    try {
                                        // File download rebinds the current position, which builds
                                        // a single request in case 242. A bad position is printed
                                        // and still counts as handled.
                                        bindListItem(position, this.attachments.get(position));
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                default:
                                    handled = false;
                                    break;
                            }
                        }
                    }
                    result = handled;
                    break;
                }
            // Menu preparation. The autofit item is shown dimmed at alpha 50 and disabled when a
            // check says so; otherwise it is enabled and its icon and title follow the autofit
            // mode. The more item and the modify item then get their visibility from the policy
            // and the visibility rules.
            case 6335:
                {
                    Menu menu = (Menu) args[0];
                    MenuItem item = menu.findItem(R.id.actionbar_detail_autofit);
                    if (item != null) {
                        if ((Boolean) dispatchCall(534691)) {
                            // mutate gives this item its own drawable state, so the alpha change
                            // does not reach other users of the same icon.
                            item.getIcon().mutate().setAlpha(50);
                            item.setVisible(true);
                            item.setEnabled(false);
                        } else {
                            item.setEnabled(true);
                            if (AppSettings.getInstance().getAutofitMode() == 0) {
                                item.setIcon(R.drawable.topbar_ic_expand_nor)
                                        .setTitle(getString(R.string.action_menu_autofit_off));
                                item.getIcon().mutate().setAlpha(255);
                            } else {
                                item.setIcon(R.drawable.topbar_ic_fit_nor)
                                        .setTitle(getString(R.string.action_menu_autofit_on));
                                item.getIcon().mutate().setAlpha(255);
                            }
                        }
                    }
                    dispatchAction(257951, menu);
                    MenuItem moreItem = menu.findItem(R.id.actionbar_detail_more);
                    if (moreItem != null) {
                        int policy = SettingsHelper.getInt(MDApp.getAppContext(), 201);
                        // The more item shows in mode 0, or when policy 201 is -2 or 1. For
                        // example, mode 1 with policy 0 hides it, while mode 1 with policy 1 shows
                        // it.
                        if (this.mode != 0 && policy != -2 && policy != 1) {
                            moreItem.setVisible(false);
                        } else {
                            moreItem.setVisible(true);
                        }
                    }
                    MenuItem modifyItem = menu.findItem(R.id.actionbar_detail_modify_body);
                    if (modifyItem != null) {
                        short visibleKey1 = (short) (SeedGenerator.nextInt() ^ 0x52e7);
                        short visibleKey2 = (short) (SeedGenerator.nextInt() ^ 0x7b6b);
                        int[] visibleCodes = new int["".length()];
                        CharStream visibleStream = new CharStream("");
                        int visibleLength = 0;
                        while (visibleStream.hasNext()) {
                            int ch = visibleStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            visibleCodes[visibleLength] = codec.decode((visibleLength * visibleKey2 ^ visibleKey1) + codec.offsetOf(ch));
                            visibleLength++;
                        }
                        // Visibility of the modify item comes from the rule in case 434, applied
                        // to a built action name.
                        modifyItem.setVisible((Boolean) dispatchAction(434, new String(visibleCodes, 0, visibleLength)));
                    }
                    break;
                }
            default:
                return handleAction(action, args);
        }
        return result;
    }

    /**
     * Static accessor used by helper callbacks that hold the fragment as args[0]. Cases read or
     * set resultHolder and the pending and mode fields, forward to private actions, or show an
     * error dialog. An id with no case returns null without touching the fragment.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 403:
                result = ((ApprovalAttachmentFragment) args[0]).resultHolder;
                break;
            case 404:
                result = ((ApprovalAttachmentFragment) args[0]).pendingKey;
                break;
            case 405:
                result = ((ApprovalAttachmentFragment) args[0]).pendingValue;
                break;
            case 406:
                result = ((ApprovalAttachmentFragment) args[0]).pendingIndex;
                break;
            case 407:
                result = ((ApprovalAttachmentFragment) args[0]).approvalMode;
                break;
            case 408:
                result = ((ApprovalAttachmentFragment) args[0]).confidentialMode;
                break;
            case 409:
                ((ApprovalAttachmentFragment) args[0]).resultHolder = (ApprovalRequest) args[1];
                break;
            case 410:
                {
                    ((ApprovalAttachmentFragment) args[0]).dispatchAction(393157, (ApprovalRequest) args[1], ((Boolean) args[2]).booleanValue());
                    break;
                }
            case 411:
                {
                    ((ApprovalAttachmentFragment) args[0]).dispatchAction(6880, ((Boolean) args[1]).booleanValue());
                    break;
                }
            case 429:
                ((ApprovalAttachmentFragment) args[0]).showErrorDialog((Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Throws the given Throwable unchanged. Because the generic type is erased, a checked
     * exception passes without being wrapped. The declared RuntimeException return is only there
     * so callers can write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
