/*
 * Runs the screen that writes or modifies an approval document. It builds the edit views, checks
 * the draft, shows a submit confirmation, uploads attachments, sends the submit or modify request
 * and handles the server's reply. Each overridden method forwards a numeric code to dispatchSend,
 * which reduces it by a divisor derived from the shared runtime value. dispatchSend handles the
 * attachment upload itself, passes other codes to dispatchUi, and dispatchUi hands unknown codes
 * to the parent's dispatch. The fields hold the views, the current request and three reply
 * Handlers, and the static access method lets other classes reach that state. Most steps use views
 * made while the view is created, so they expect onCreateView to have run first.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.WriteUtil;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * draftItem, taskWebHost, approvalController, contentLayout, requestTag and inputMethodManager are
 * assigned or read here without being declared, so they come from ApprovalWriteFragment or a class
 * above it. The same holds for the toast, loading and dialog helpers used below.
 */
public class ApprovalEditFragment extends ApprovalWriteFragment {
    /**
     * Request object of the current server call. Cases 290 and 291 replace it with a new
     * ConfigResponseParser before each request. The reply handling in case 289 reads its
     * statusCode and errorDetail, so it has to still be the object that was handed to the request
     * being answered.
     */
    public ConfigResponseParser taskRequest;

    /**
     * Message codes of the attachment upload in case 292. pollHandler receives 504 on success and
     * 505 on failure. 506 is the timeout message queued 120 seconds after the upload starts.
     */
    public static final int SEND_SUCCESS_CODE = 504;
    public static final int SEND_FAILURE_CODE = 505;
    public static final int SEND_TIMEOUT_MSG = 506;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. The body check in case 281 starts from the same number,
     * written there as its own float literal.
     */
    public static final int MAX_BODY_SIZE = 5*1024*1024;
    /**
     * Case 289 removes this message from sendHandler and queues it again 1500 ms after a
     * successful submit. Removing it first keeps a second success from leaving two of them queued.
     */
    public static final int MSG_RESEND_DELAYED = 507;

    /**
     * Request code that openApproverSelection sets on RouteEditFragment together with this
     * fragment as its target.
     */
    public static final int REQUEST_SELECT_APPROVER = 1001;



    /**
     * Layout inflated in case 82 and returned as the fragment's view. The toast, loading and inset
     * steps below use it as their anchor, so they need case 82 to have run.
     */
    public View rootView;
    public RelativeLayout editViewContainer;
    public Toolbar toolbar32;

    /**
     * Set in case 287. Case 231 posts a delayed ScrollRunnable8 on it, and case 259 of access
     * returns it.
     */
    public ExtendedScrollViewOfMailWriteView scrollView;

    /**
     * 결재 서비스 정보
     */
    public TaskSettings approvalInfo = null;
    /**
     * Case 292 sets this to false once the upload request and its timeout are queued. Other
     * classes read it through access case 256 and write it through case 261.
     */
    public boolean isSendPending = false;

    /**
     * Built on rootView in case 82 before the setup codes run. Case 291 uses it to rebuild the
     * draft's recipient list before a submit.
     */
    public RecipientListManager presenter = null;
    /**
     * A Boolean object rather than a primitive, so it is null until case 232, access case 263 or
     * case 282 stores a value. Case 282 resets it to false before it starts the input poll.
     */
    public Boolean isSaving;
    // The message text the last save answered with.
    public String saveMessage;
    /**
     * Orientation last reported to onConfigurationChanged, 1 for portrait or 2 for landscape, and
     * read back by case 225. It stays 0 until a change with one of those two values arrives.
     */
    public int orientation;
    public int retryCount = 0;
    public LinearLayout bodyLayout;

    /**
     * Stored by case 230 just before the send starts. Case 291 writes it into the first
     * recipient's location only when it is not empty.
     */
    public String selectedApproverId = null;

    /**
     * Mirrors the rich-text flag of AppSettings. Cases 82 and 6335 read the flag, and the
     * text-editor menu item in case 4194 flips it and saves it back.
     */
    public boolean textEditorVisible;
    // Whether the attachment menu items show in the toolbar.
    public boolean attachVisible = true;
    /**
     * Created in case 283 with an ApprovalSubmitHandler. Case 289 hides its progress, and case
     * 3765 hands it the reply of SettingActivity6. The save menu item asks it, through code
     * 367144, whether to refuse the save.
     */
    public ApprovalProcessView loadingView12;
    /**
     * The three Handlers split the replies. loadHandler gets the task-info answer of case 290.
     * sendHandler gets the submit or modify answer of case 291 and the delayed MSG_RESEND_DELAYED.
     * pollHandler gets the input poll of case 282 and the upload results and timeout of case 292.
     */
    public Handler loadHandler = new ServerResponseHandler(this);
    public Handler sendHandler = new MessageHandler26(this);
    public Handler pollHandler = new ContentMessageHandler(this);

    /**
     * Passed to taskWebHost.getUserInputSync together with pollHandler in case 282, so the polled
     * input comes back on pollHandler as message 500.
     */
    public static final int MSG_INPUT_POLL = 500;
    public static final int MSG_RETRY_SAVE = 502;

    public static final int MSG_REFRESH_DONE = 509;

    @Override
    public String getTitleText() {
        // The result is cast to String, so whatever case this code reaches must return a String or
        // null, or the cast throws ClassCastException.
        return (String) dispatchSend(450845);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Overriding the parent's dispatch means codes sent to this fragment through the parent's
        // API reach dispatchSend first. Codes that neither dispatchSend nor dispatchUi handles end
        // in super.dispatch, with the index already reduced.
        return dispatchSend(i, args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The super call to onActivityCreated happens inside the case this reaches. The same holds
        // for onCreateView, onDestroy, onPause, onResume, onActivityResult and
        // onConfigurationChanged.
        dispatchSend(354163, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchSend(100335, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dispatchSend(583325, newConfig);
    }


    @Override
    public DialogFragment createDialog(int dialogId) {
        // The result is cast to DialogFragment. A dialog id that the reached case does not know
        // gives null, and the caller must then show nothing.
        return (DialogFragment) dispatchSend(598932, dialogId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchSend(212351, menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchSend(199660, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchSend(534437);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The dispatched result is unboxed, so the case reached must return a non-null Boolean. A
        // null result would throw NullPointerException.
        return (Boolean) dispatchSend(448416, item);
    }

    // a finished send or save request ends the loading shown for it
    public void finishRequest() {
        hideLoading();
    }

    @Override
    public void onPause() {
        dispatchSend(276928);
    }

    @Override
    public void onResume() {
        dispatchSend(115983);
    }

    /**
     * 결재 경로 편집 화면을 엽니다.
     *
     * @param approvers 결재자 목록
     */
    public void openApproverSelection(ArrayList<ProfileData2> approvers) {
        // The two bundle keys and the fragment tag are built at run time by helper calls. Any
        // exception in the block, checked or not, leaves through rethrowUnchecked without being
        // wrapped.
        try {
            Fragment roueFragment = new RouteEditFragment();
            // With this fragment as its target and request code 1001, RouteEditFragment has a way
            // to send its choice back to this fragment.
            roueFragment.setTargetFragment(this, REQUEST_SELECT_APPROVER);
            Bundle bundle = new Bundle();
            // 결재자 추가
            bundle.putSerializable(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt() ^ 0x69f2)), approvers);
            // 결재서비스 정보
            bundle.putSerializable(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffa148)), approvalInfo);

            roueFragment.setArguments(bundle);

            // getActivity() returns null once the fragment is detached. In that case this line
            // throws, and the exception is rethrown unchanged by the catch below.
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            PayloadLoader.reviveStaleWorkers();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.setting_fragment_container, roueFragment, ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffff0c1), (short) (RuntimeState.initCachedValue() ^ 0xffffce66)));
            // Putting the route screen on the back stack lets Back remove it again.
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, and such a change is not kept when that state is restored.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 결재자 선택 Dialog 에서의 선택 결과
     *
     * @param approvers 결재자 목록
     */
    public void onApproversSelected(ArrayList<ProfileData2> approvers) {
        // A null list leaves the approval controller unchanged. taskWebHost is still sent code
        // 70822 with false in both cases.
        if (approvers != null) {
            approvalController.updateItem(0, "", "", approvers);
        }
        taskWebHost.dispatch(70822, false);
    }

    // 다른 클래스에서 이 화면의 필드와 메서드에 접근할 때 사용
    public static Object dispatchAccessor(int i, Object... args) {
        return access(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return access(i, args);
    }

    /**
     * Static entry point for other classes. args[0] is the fragment, the reduced code picks a
     * field to read or write or a method to call, and args[1] and args[2] carry the values. A code
     * with no case, such as 270, returns null and does nothing. Setter cases cast args[1] to the
     * field's type, so a value of another type throws ClassCastException.
     */
    public static Object access(int i, Object... args) {
        // Java's % keeps the sign of the code. A negative code therefore gives a negative
        // remainder, matches no case and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 253:
                return ((ApprovalEditFragment) args[0]).loadingView12;
            case 254:
                return ((ApprovalEditFragment) args[0]).taskRequest;
            case 255:
                return ((ApprovalEditFragment) args[0]).pollHandler;
            case 256:
                return ((ApprovalEditFragment) args[0]).isSendPending;
            case 257:
                return ((ApprovalEditFragment) args[0]).editViewContainer;
            case 258:
                return ((ApprovalEditFragment) args[0]).approvalInfo;
            case 259:
                return ((ApprovalEditFragment) args[0]).scrollView;
            case 260:
                return ((ApprovalEditFragment) args[0]).isSaving;
            case 261:
                ((ApprovalEditFragment) args[0]).isSendPending = (Boolean) args[1];
                return null;
            case 262:
                ((ApprovalEditFragment) args[0]).approvalInfo = (TaskSettings) args[1];
                return null;
            case 263:
                ((ApprovalEditFragment) args[0]).isSaving = (Boolean) args[1];
                return null;
            case 264:
                // The value from dispatchSend is unboxed and boxed again, so the case it reaches
                // must return a non-null Boolean.
                return Boolean.valueOf(((Boolean) ((ApprovalEditFragment) args[0]).dispatchSend(257801)).booleanValue());
            case 265:
                ((ApprovalEditFragment) args[0]).dispatchSend(393002);
                return null;
            case 266:
                ((ApprovalEditFragment) args[0]).dispatchSend(322185);
                return null;
            case 267:
                ((ApprovalEditFragment) args[0]).dispatchSend(264247, ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                return null;
            case 268:
                ((ApprovalEditFragment) args[0]).dispatchSend(174117);
                return null;
            case 269:
                ((ApprovalEditFragment) args[0]).dispatchSend(292);
                return null;
            // Cases 271, 272 and 274 to 276 all show args[1] as a plain toast, and 278 shows
            // args[2] anchored on the View in args[1]. Cases 273 and 279 both open the dialog
            // whose id is args[1].
            case 271:
                ((ApprovalEditFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            case 272:
                ((ApprovalEditFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            case 273:
                ((ApprovalEditFragment) args[0]).showDialog(((Integer) args[1]).intValue());
                return null;
            case 274:
                ((ApprovalEditFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            case 275:
                ((ApprovalEditFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            case 276:
                ((ApprovalEditFragment) args[0]).showToast((CharSequence) args[1]);
                return null;
            case 277:
                return ((ApprovalEditFragment) args[0]).rootView;
            case 278:
                ((ApprovalEditFragment) args[0]).showToastWithView((View) args[1], (CharSequence) args[2]);
                return null;
            case 279:
                ((ApprovalEditFragment) args[0]).showDialog(((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    private void bindViews() {
        dispatchSend(206296);
    }

    private void saveDraft() {
        dispatchSend(618330);
    }

    /**
     * Second stage of the routing; it receives the codes dispatchSend does not handle. The index
     * from dispatchSend is already reduced, and reducing it again changes nothing, because a Java
     * remainder whose size is below the divisor's stays as it is. Any Throwable from a case,
     * including checked reflection exceptions, leaves through rethrowUnchecked unchanged.
     */
    private Object dispatchUi(int i, Object... args) {
        try {
            int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 73:
                    // The parent's onActivityCreated runs before the two setup codes, so those
                    // codes see the parent's state already prepared.
                    super.onActivityCreated((Bundle) args[0]);
                    dispatchSend(386570);
                    dispatchSend(148361);
                    return null;
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    super.onCreateView(inflater, (ViewGroup) args[1], (Bundle) args[2]);
                    // With no parent the inflater returns the layout root on its own.
                    // setClickable(true) makes that root consume touches, so they do not reach
                    // views lying beneath the fragment.
                    this.rootView = inflater.inflate(R.layout.approval_edit_layout, null);
                    this.rootView.setClickable(true);
                    this.rootView.setFocusable(false);
                    // The presenter is created before the four setup codes below run. A setup step
                    // that reads the presenter therefore finds it already built.
                    presenter = new RecipientListManager(rootView);
                    dispatch(219071);
                    dispatch(637537);
                    dispatchSend(129046);
                    dispatchSend(393001);
                    // Read last, so the text-editor state matches the stored rich-text setting by
                    // the time the menu is first prepared.
                    textEditorVisible = AppSettings.getInstance().isRichTextEnabled();

                    return rootView;
                }
                case 83:
                    super.onDestroy();
                    // Only on devices where IDevice.isOverPie() is true, this calls a no-argument
                    // method on the application context. The class and method are found by names
                    // built at run time. A text is appended to the returned path, and
                    // FileUtils.clearDirectory is called on the result. An
                    // InvocationTargetException is unwrapped, so the method's own exception is
                    // thrown. If the method returns something other than a File, the cast throws.
                    if (IDevice.isOverPie()) {
                        StringBuilder builder = new StringBuilder();
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x4ac)));
                        Class[] getterTypes = new Class[0];
                        Object[] getterArgs = new Object[0];
                        short getterKey = (short) (MersenneRandom.nextInt() ^ 0x50e5);
                        short getterStep = (short) (MersenneRandom.nextInt() ^ 0x79f3);
                        int[] getterCodes = new int["".length()];
                        StringCursor getterCursor = new StringCursor("");
                        int getterLength = 0;
                        // Builds the method name one character at a time from a source text. Each
                        // character code is shifted by a value mixed from its position and two
                        // runtime-derived shorts. The array is sized by the source length, so the
                        // name has at most that many characters. The same kind of keyed loop
                        // builds the other run-time texts in this class.
                        while (getterCursor.hasNext()) {
                            int ch = getterCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            getterCodes[getterLength] = codec.fromCode(codec.toCode(ch) - (getterLength * getterStep ^ getterKey));
                            getterLength++;
                        }
                        Method getter = contextClass.getMethod(new String(getterCodes, 0, getterLength), getterTypes);
                        Object directory;
                        try {
                            getter.setAccessible(true);
                            directory = getter.invoke(appContext, getterArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        FileUtils.clearDirectory(builder.append((File) directory)
                                .append(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt() ^ 0xffff946c))).toString());
                    }
                    return null;
                case 94:
                    super.onPause();
                    return null;
                case 99:
                    // Code 51682 is dispatched before the parent's onResume runs.
                    dispatch(51682);
                    super.onResume();
                    return null;
                case 185:
                    // The title depends on the Boolean from code 167564: true gives approval_write
                    // and false gives approval_contents_modify_title. A null result throws on
                    // unboxing.
                    return ((Boolean) dispatch(167564)).booleanValue() ? getResources().getString(R.string.approval_write) : getResources().getString(R.string.approval_contents_modify_title);
                case 198: {
                    // Dialog id from showDialog. The three bundle keys built below are shared by
                    // both bottom sheets this case can return.
                    int intValue = ((Integer) args[0]).intValue();
                    short idKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf2e);
                    short idOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffecb8);
                    int[] idCodes = new int["".length()];
                    StringCursor idCursor = new StringCursor("");
                    int idLength = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        idCodes[idLength] = codec.fromCode(idKey + idLength + codec.toCode(ch) + idOffset);
                        idLength++;
                    }
                    String idArgKey = new String(idCodes, 0, idLength);
                    String menuArgKey = MixedDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffce6f));
                    String titleArgKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffc5ea));
                    BottomSheetMenuFragment sheetDialog = null;
                    switch (intValue) {
                        case R.string.approval_contents_modify:
                            // bottomsheet 활성화
                            Bundle modal = new Bundle();
                            // The sheet title follows the Boolean from code 534530: true gives
                            // approval_write and false gives approval_contents.
                            if (((Boolean) dispatch(534530)).booleanValue()) {
                                modal.putString(titleArgKey, getResources().getString(R.string.approval_write));
                            } else {
                                modal.putString(titleArgKey, getResources().getString(R.string.approval_contents));
                            }
                            modal.putInt(menuArgKey, R.menu.approval_edit_bottom_sheet_menu);
                            // The sheet gets this fragment's view id under the third key, together
                            // with the menu resource and the title.
                            modal.putInt(idArgKey, getId());

                            sheetDialog = new BottomSheetMenuFragment();
                            sheetDialog.setArguments(modal);
                            return sheetDialog;

                        case R.string.approval_submission:
                            // The submission id has no bottom sheet of its own. It builds the
                            // confirmation dialog through createSubmitDialog.
                            return createSubmitDialog();

                        case R.string.mail_write_attach_menu_title:
                            // sheet 활성화
                            Bundle attachSheetArgs = new Bundle();
                            attachSheetArgs.putString(titleArgKey, getResources().getString(R.string.mail_write_attach_menu_title));
                            attachSheetArgs.putInt(menuArgKey, R.menu.approval_edit_attachment_menu);
                            attachSheetArgs.putInt(idArgKey, getId());
                            sheetDialog = new BottomSheetMenuFragment();
                            sheetDialog.setArguments(attachSheetArgs);
                            return sheetDialog;
                        default:
                            // Any other dialog id returns null and no dialog is built.
                            return null;
                    }
                }
                case 224:
                    return this.presenter;
                case 225:
                    return Integer.valueOf(this.orientation);
                case 226:
                    return this.toolbar32;
                case 227:
                    // The controller's result must be an Integer, or the cast throws. Otherwise it
                    // is unboxed and boxed again unchanged.
                    return Integer.valueOf(((Integer) this.approvalController.dispatchAction(83695)).intValue());
                case 228:
                    return this.isSaving;
                case 229:
                    // True only for a 2560 by 1600 pixel display in either orientation. For
                    // example, 1600 wide by 2560 high gives true, and 1920 by 1200 gives false.
                    int widthPixels = getResources().getDisplayMetrics().widthPixels;
                    int heightPixels = getResources().getDisplayMetrics().heightPixels;
                    return Boolean.valueOf((widthPixels == 2560 && heightPixels == 1600) || (widthPixels == 1600 && heightPixels == 2560));
                case 230:
                    // The approver id is stored first, so the send started by sendApproval can
                    // read it in case 291.
                    this.selectedApproverId = (String) args[0];
                    sendApproval();
                    return null;
                case 231:
                    // Waits 200 ms before running ScrollRunnable8 with the int from args[0] on the
                    // scroll view.
                    scrollView.postDelayed(new ScrollRunnable8(this, ((Integer) args[0]).intValue()), 200);
                    return null;
                case 232:
                    this.isSaving = (Boolean) args[0];
                    return null;
                case 233: {
                    // Returns without doing anything when the fragment has no Context. Otherwise
                    // it starts SettingActivity6 with three extras: an int 2 under a key built at
                    // run time, the server id and the approver id.
                    String serverId = (String) args[0];
                    String approverId = (String) args[1];

                    if (getContext() == null)
                        return null;

                    Intent intent = new Intent(getContext(), SettingActivity6.class);
                    short modeKey = (short) (RandomSource.probeIntSize() ^ 0xffffa0ac);
                    short modeStep = (short) (RandomSource.probeIntSize() ^ 0xffffb060);
                    int[] modeCodes = new int["".length()];
                    StringCursor modeCursor = new StringCursor("");
                    int modeLength = 0;
                    while (modeCursor.hasNext()) {
                        int ch = modeCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        modeCodes[modeLength] = codec.fromCode((modeLength * modeStep ^ modeKey) + codec.toCode(ch));
                        modeLength++;
                    }
                    intent.putExtra(new String(modeCodes, 0, modeLength), 2);
                    intent.putExtra(StringDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x5360), (short) (MersenneRandom.nextInt() ^ 0x649d)), serverId);
                    intent.putExtra(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x2819), (short) (MersenneRandom.nextInt() ^ 0x1860)), approverId);
                    PayloadLoader.reviveStaleWorkers();
                    // Request code 1005 matches the branch of case 3765 that reads this activity's
                    // reply and hands it to loadingView12.
                    startActivityForResult(intent, 1005);
                    return null;
                }
                case 280:
                    // Only on API level 36 or later, and only once rootView and contentLayout
                    // exist. The target passed to the listener is null when the fragment has no
                    // activity.
                    if (Build.VERSION.SDK_INT >= 36 && rootView != null && contentLayout != null) {
                        View target = getActivity() == null ? null : getActivity().findViewById(android.R.id.content);
                        rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener2(this, target));
                        rootView.requestApplyInsets();
                    }
                    return null;
                case 281: {
                    // Checks the draft before a send and returns true only when every check
                    // passes. Each failing check shows its own toast over rootView and returns
                    // false. A missing draft is created first, and the draft is then replaced by
                    // whatever the controller returns for code 64382.
                    if (this.draftItem == null) {
                        this.draftItem = new MailMessage();
                    }

                    this.draftItem = (MailMessage) approvalController.dispatchAction(64382, this.draftItem);
                    boolean valid = false;
                    // phoneNumber, after every match of a pattern built at run time is removed,
                    // must not be empty; otherwise approval_set_subject is shown.
                    if (TextUtils.isEmpty(this.draftItem.phoneNumber.replaceAll(MixedDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffec8f)), ""))) {
                        showToastWithView(rootView, getResources().getString(R.string.approval_set_subject));
                    } else if (((Boolean) dispatch(502340)).booleanValue() && (this.draftItem.recipients == null || (this.draftItem.recipients != null && this.draftItem.recipients.size() < 1))) {
                        showToastWithView(rootView, getString(R.string.approval_set_approver));
                    } else {
                        // The typed body text, after one text built at run time is replaced by
                        // another, is stored in the draft's address field. All later checks and
                        // the submit read it from there.
                        String userInputInTask = taskWebHost.getUserInputTextInTask();
                        short targetKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe52b);
                        int[] targetCodes = new int["".length()];
                        StringCursor targetCursor = new StringCursor("");
                        int targetLength = 0;
                        while (targetCursor.hasNext()) {
                            int ch = targetCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            targetCodes[targetLength] = codec.fromCode((targetKey ^ targetLength) + codec.toCode(ch));
                            targetLength++;
                        }
                        String target = new String(targetCodes, 0, targetLength);
                        short replacementKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff916b);
                        int[] replacementCodes = new int["".length()];
                        StringCursor replacementCursor = new StringCursor("");
                        int replacementLength = 0;
                        while (replacementCursor.hasNext()) {
                            int ch = replacementCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            replacementCodes[replacementLength] = codec.fromCode(codec.toCode(ch) - (replacementKey + replacementLength));
                            replacementLength++;
                        }
                        this.draftItem.address = userInputInTask.replace(target, new String(replacementCodes, 0, replacementLength));
                        String judgeInvalidEmail = (String) taskWebHost.dispatch(173827, this.draftItem.address);
                        // Both the body and the answer of code 173827 must be non-blank after
                        // trimming. If either is blank, mail_write_body_content is shown instead.
                        if (!TextUtils.isEmpty(this.draftItem.address.trim()) && !TextUtils.isEmpty(judgeInvalidEmail.trim())) {
                            IConfigApp instance = IConfigApp.getInstance();
                            short configKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbf69);
                            int[] configCodes = new int["".length()];
                            StringCursor configCursor = new StringCursor("");
                            int configLength = 0;
                            while (configCursor.hasNext()) {
                                int ch = configCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                configCodes[configLength] = codec.fromCode(codec.toCode(ch) - (configKey + configKey + configLength));
                                configLength++;
                            }
                            // The body limit comes from the app configuration. An empty value
                            // keeps the default of 5,242,880 bytes. A value that does not parse as
                            // a whole number is logged at level 5 and also keeps the default. A
                            // parsed long is stored in a float, so a very large limit loses its
                            // exact value.
                            String value = instance.getValue(new String(configCodes, 0, configLength));
                            float maxBodySize = 5.24288E06F;
                            if (!TextUtils.isEmpty(value)) {
                                try {
                                    maxBodySize = Long.parseLong(value);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    short logKey = (short) (RandomSource2.nextInt() ^ 0xffffa7e6);
                                    short logStep = (short) (RandomSource2.nextInt() ^ 0xffffdd20);
                                    int[] logCodes = new int["".length()];
                                    StringCursor logCursor = new StringCursor("");
                                    int logLength = 0;
                                    while (logCursor.hasNext()) {
                                        int ch = logCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logLength * logStep ^ logKey));
                                        logLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), 5);
                                }
                            }

                            // 전자결재 본문 제한
                            if (this.draftItem.address.getBytes().length > maxBodySize) {
                                // Compares the body's byte length in the platform default charset.
                                // With the default limit, a body of 5,242,881 bytes is refused and
                                // the toast shows (long) (5242880 / 1024 / 1024) = 5 megabytes. A
                                // limit of 10485760 would show 10.
                                showToastWithView(rootView, getResources().getString(R.string.approval_contents_modify_bodysize_warning1, Long.toString((long) (maxBodySize / 1024.0 / 1024.0))));
                            } else {
                                valid = true;
                            }
                        } else {
                            showToastWithView(rootView, getResources().getString(R.string.mail_write_body_content));
                        }
                    }
                    return valid;
                }
                case 282:
                    // Without a network it only shows a toast and returns. Otherwise it resets
                    // isSaving to false, logs, starts the input poll that answers on pollHandler,
                    // and starts a DelayedNotifyThread alongside it.
                    if (!IDevice.isNetworkAvailable(getActivity())) {
                        showToast(getString(R.string.network_error_message));
                        return null;
                    } else {
                        isSaving = false;
                        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x36cb)), 3);
                        taskWebHost.getUserInputSync(pollHandler, MSG_INPUT_POLL);
                        new DelayedNotifyThread(this).start();
                        return null;
                    }
                case 283:
                    // The loading view is built on rootView and handed an ApprovalSubmitHandler
                    // before code 141812 with false is sent to it.
                    this.loadingView12 = new ApprovalProcessView(this, rootView);
                    this.loadingView12.dispatchMessage(566725, new ApprovalSubmitHandler(this));
                    this.loadingView12.dispatchMessage(141812, false);
                    return null;
                case 284:
                    // The body host is built from the current draftItem, so the draft has to exist
                    // before this step runs.
                    taskWebHost = new RichBodyLayout(getActivity(), rootView, this, this.draftItem);
                    taskWebHost.dispatch(141643);
                    return null;
                case 285:
                    // approvalInfo is passed as it is at this moment. A later change to the field
                    // does not reach the controller through this call.
                    approvalController = new ApprovalEditView(getActivity(), rootView, this, this.draftItem, this.approvalInfo);
                    approvalController.dispatchAction(553673, new AttachClickHandler(this));
                    return null;
                case 286:
                    // The toolbar uses a delete icon as its navigation button, with a
                    // BackClickListener15 attached, and shows the approval edit action menu.
                    toolbar32 = (Toolbar) rootView.findViewById(R.id.fragment_toolbar);
                    toolbar32.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
                    toolbar32.setNavigationOnClickListener(new BackClickListener15(this));

                    setupToolbar(toolbar32, R.menu.actionbar_approval_edit_menu);
                    return null;
                case 287:
                    scrollView = (ExtendedScrollViewOfMailWriteView) rootView.findViewById(R.id.write_scroll_view);
                    editViewContainer = (RelativeLayout) rootView.findViewById(R.id.write_edit_view);

                    contentLayout = (LinearLayout) rootView.findViewById(R.id.richedit_noscroll);
                    // The rich-edit area starts hidden. Case 6335 later shows it or keeps it
                    // hidden according to the stored rich-text setting.
                    contentLayout.setVisibility(View.GONE);

                    this.bindViews();
                    bodyLayout = rootView.findViewById(R.id.approval_edit_body_layout);
                    bodyLayout.setOnClickListener(new SoftInputClickListener(this));

                    return null;
                case 288: {
                    // Builds the submit confirmation sheet, shows it and returns it. The option
                    // lines are filled from the draft. Then the buttons are wired, the sheet is
                    // shown, and a summary of the draft is written to the debug log.
                    MessageBottomSheetFragment messageSubmitDialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    messageSubmitDialog.dispatch(64584, getString(R.string.approval_submit));

                    View submitLayoutView = View.inflate(getContext(), R.layout.layout_approval_submit_confirm, null);
                    messageSubmitDialog.dispatch(418656, false);

                    TextView directions = submitLayoutView.findViewById(R.id.confirm_message);
                    TextView submit_cancel = submitLayoutView.findViewById(R.id.write_comment);
                    TextView security = submitLayoutView.findViewById(R.id.option_security);
                    TextView security_open = submitLayoutView.findViewById(R.id.option_security_urgent);
                    TextView decision_notify = submitLayoutView.findViewById(R.id.option_notify);
                    TextView decision_with = submitLayoutView.findViewById(R.id.option_notify_include);
                    TextView decision_open = submitLayoutView.findViewById(R.id.option_dept_open);

                    String sendMailAddress2 = this.draftItem.phoneNumber;
                    // A phoneNumber longer than 20 characters is cut to its first 20, followed by
                    // a suffix text. For example, 25 characters keep characters 0 to 19. Twenty or
                    // fewer are shown whole.
                    if (this.draftItem.phoneNumber.length() > 20) {
                        StringBuilder shortened = new StringBuilder().append(this.draftItem.phoneNumber.substring(0, 20));
                        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffda89);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[suffixLength % DecodeTable.TABLE.length] ^ suffixKey + suffixLength));
                            suffixLength++;
                        }
                        sendMailAddress2 = shortened.append(new String(suffixCodes, 0, suffixLength)).toString();
                    }

                    Context context = getContext();
                    Object[] formatArgs = {sendMailAddress2};
                    short confirmClassKey = (short) (SlotStore.loadSeed32() ^ 0x3748);
                    int[] confirmClassCodes = new int["".length()];
                    StringCursor confirmClassCursor = new StringCursor("");
                    int confirmClassLength = 0;
                    while (confirmClassCursor.hasNext()) {
                        int ch = confirmClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        confirmClassCodes[confirmClassLength] = codec.fromCode((DecodeTable.TABLE[confirmClassLength % DecodeTable.TABLE.length] ^ confirmClassKey + confirmClassKey + confirmClassLength) + code);
                        confirmClassLength++;
                    }
                    // Finds a class and a method taking an int and an Object[] by names built at
                    // run time. It calls the method on the context with approval_submit_confirm
                    // and the shortened text, and puts the String result into the message line.
                    Class<?> confirmClass = Class.forName(new String(confirmClassCodes, 0, confirmClassLength));
                    Class[] confirmTypes = {int.class, Object[].class};
                    Object[] confirmArgs = {R.string.approval_submit_confirm, formatArgs};
                    short confirmMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff994c);
                    int[] confirmMethodCodes = new int["".length()];
                    StringCursor confirmMethodCursor = new StringCursor("");
                    int confirmMethodLength = 0;
                    while (confirmMethodCursor.hasNext()) {
                        int ch = confirmMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        confirmMethodCodes[confirmMethodLength] = codec.fromCode(confirmMethodKey + confirmMethodLength + codec.toCode(ch));
                        confirmMethodLength++;
                    }
                    Method confirmMethod = confirmClass.getMethod(new String(confirmMethodCodes, 0, confirmMethodLength), confirmTypes);
                    Object confirmText;
                    try {
                        confirmMethod.setAccessible(true);
                        confirmText = confirmMethod.invoke(context, confirmArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    directions.setText((String) confirmText);


                    // security
                    StringBuilder securityText = new StringBuilder();
                    Context typeContext = getContext();
                    short typeClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffcfc6);
                    short typeClassStep = (short) (RandomSource.probeIntSize() ^ 0xffffb70b);
                    int[] typeClassCodes = new int["".length()];
                    StringCursor typeClassCursor = new StringCursor("");
                    int typeClassLength = 0;
                    while (typeClassCursor.hasNext()) {
                        int ch = typeClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        typeClassCodes[typeClassLength] = codec.fromCode((typeClassLength * typeClassStep ^ typeClassKey) + codec.toCode(ch));
                        typeClassLength++;
                    }
                    Class<?> typeClass = Class.forName(new String(typeClassCodes, 0, typeClassLength));
                    Class[] typeTypes = {int.class};
                    Object[] typeArgs = {R.string.approval_type};
                    Method typeMethod = typeClass.getMethod(StringDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff42f), (short) (SplitMixGenerator.nextInt() ^ 0xffffa8a2)), typeTypes);
                    Object typeText;
                    try {
                        typeMethod.setAccessible(true);
                        typeText = typeMethod.invoke(typeContext, typeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    StringBuilder withType = securityText.append((String) typeText);
                    short separatorKey = (short) (RandomSource3.nextInt() ^ 0x89d);
                    short separatorStep = (short) (RandomSource3.nextInt() ^ 0x5137);
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        separatorCodes[separatorLength] = codec.fromCode((DecodeTable.TABLE[separatorLength % DecodeTable.TABLE.length] ^ separatorKey + separatorKey + separatorLength * separatorStep) + code);
                        separatorLength++;
                    }
                    // The same separator joins label and value in the notify line and the
                    // public-settings line below.
                    String separator = new String(separatorCodes, 0, separatorLength);
                    StringBuilder withSeparator = withType.append(separator);
                    Context generalContext = getContext();
                    short generalClassKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff3b7);
                    int[] generalClassCodes = new int["".length()];
                    StringCursor generalClassCursor = new StringCursor("");
                    int generalClassLength = 0;
                    while (generalClassCursor.hasNext()) {
                        int ch = generalClassCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        generalClassCodes[generalClassLength] = codec.fromCode(generalClassKey + generalClassKey + generalClassLength + codec.toCode(ch));
                        generalClassLength++;
                    }
                    Class<?> generalClass = Class.forName(new String(generalClassCodes, 0, generalClassLength));
                    Class[] generalTypes = {int.class};
                    Object[] generalArgs = {R.string.approval_general};
                    short generalMethodKey = (short) (MersenneRandom.nextInt() ^ 0x6a37);
                    int[] generalMethodCodes = new int["".length()];
                    StringCursor generalMethodCursor = new StringCursor("");
                    int generalMethodLength = 0;
                    while (generalMethodCursor.hasNext()) {
                        int ch = generalMethodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        generalMethodCodes[generalMethodLength] = codec.fromCode(codec.toCode(ch) - (generalMethodKey + generalMethodKey + generalMethodKey + generalMethodLength));
                        generalMethodLength++;
                    }
                    Method generalMethod = generalClass.getMethod(new String(generalMethodCodes, 0, generalMethodLength), generalTypes);
                    Object generalText;
                    try {
                        generalMethod.setAccessible(true);
                        generalText = generalMethod.invoke(generalContext, generalArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    security.setText(withSeparator.append((String) generalText).toString());

                    String tag = this.draftItem.tag;
                    short urgentKey = (short) (RandomSource3.nextInt() ^ 0x1ec5);
                    short urgentStep = (short) (RandomSource3.nextInt() ^ 0x3bee);
                    int[] urgentCodes = new int["".length()];
                    StringCursor urgentCursor = new StringCursor("");
                    int urgentLength = 0;
                    while (urgentCursor.hasNext()) {
                        int ch = urgentCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        urgentCodes[urgentLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[urgentLength % DecodeTable.TABLE.length] ^ urgentLength * urgentStep + urgentKey));
                        urgentLength++;
                    }
                    // The urgent line is filled only when the draft's tag equals a text built at
                    // run time, ignoring case. Otherwise security_open keeps whatever the layout
                    // gives it.
                    boolean isUrgent = new String(urgentCodes, 0, urgentLength).equalsIgnoreCase(tag);
                    String suffix = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffab04), (short) (RandomSource.probeIntSize() ^ 0xffff8173));
                    String prefix = BundleParser.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffb8ea), (short) (RandomSource2.nextInt() ^ 0xffff8748));
                    if (isUrgent) {
                        StringBuilder urgentText = new StringBuilder(prefix);
                        Context urgentContext = getContext();
                        Class<?> urgentClass = Class.forName(LabelDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x7b01),
                                (short) (SeedGenerator.nextInt() ^ 0x5693)));
                        Class[] urgentTypes = {int.class};
                        Object[] urgentArgs = {R.string.approval_urgent};
                        short urgentMethodKey = (short) (RandomSource2.nextInt() ^ 0xffffcb1f);
                        int[] urgentMethodCodes = new int["".length()];
                        StringCursor urgentMethodCursor = new StringCursor("");
                        int urgentMethodLength = 0;
                        while (urgentMethodCursor.hasNext()) {
                            int ch = urgentMethodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            urgentMethodCodes[urgentMethodLength] = codec.fromCode(codec.toCode(ch) - (urgentMethodKey ^ urgentMethodLength));
                            urgentMethodLength++;
                        }
                        Method urgentMethod = urgentClass.getMethod(new String(urgentMethodCodes, 0, urgentMethodLength), urgentTypes);
                        Object urgentLabel;
                        try {
                            urgentMethod.setAccessible(true);
                            urgentLabel = urgentMethod.invoke(urgentContext, urgentArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        security_open.setText(
                                urgentText
                                        .append((String) urgentLabel)
                                        .append(suffix)
                                        .toString()
                        );
                    }

                    // decision line
                    if (this.draftItem.position == 0 || this.draftItem.position == 2) {
                        decision_notify.setText(getString(R.string.approval_notify_range) + separator + getString(R.string.approval_notify_notifier));
                    } else if (this.draftItem.position == 1 || this.draftItem.position == 3) {
                        decision_notify.setText(getString(R.string.approval_notify_range) + separator + getString(R.string.approval_notify_all));
                    }

                    // with APL
                    if (this.draftItem.position == 0 || this.draftItem.position == 1) {
                        decision_with.setText(
                                new StringBuilder(prefix)
                                .append(getString(R.string.approval_with_apline))
                                .append(suffix)
                                .toString()
                        );
                    } else if (this.draftItem.position == 2 || this.draftItem.position == 3) {
                        decision_with.setText(
                                new StringBuilder(prefix)
                                .append(getString(R.string.approval_without_apline))
                                .append(suffix)
                                .toString()
                        );
                    }

                    // decision open
                    String decision_open_pos = this.draftItem.note;
                    // A note equal to a text built at run time, ignoring case, gives the
                    // department-private text. Any other note, including null, gives the
                    // department-public text.
                    if (ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff83dc)).equalsIgnoreCase(decision_open_pos)) {
                        decision_open.setText(getString(R.string.approval_public_settings) + separator + getString(R.string.approval_department_private));
                    } else {
                        decision_open.setText(getString(R.string.approval_public_settings) + separator + getString(R.string.approval_department_public));
                    }

                    // The write_comment view gets a DialogCancelClickListener2 that holds this
                    // sheet. The cancel button gets no listener, and the submission button gets a
                    // LogClickListener.
                    submit_cancel.setOnClickListener(new DialogCancelClickListener2(this, messageSubmitDialog));
                    messageSubmitDialog.dispatch(296338, R.string.btn_cancel, (View.OnClickListener) null);
                    LogClickListener listener = new LogClickListener(this);
                    messageSubmitDialog.dispatch(161148, R.string.approval_submission, listener);

                    // The content view is set before show, so the sheet opens with the filled
                    // layout.
                    messageSubmitDialog.dispatch(51691, submitLayoutView);
                    messageSubmitDialog.show(getFragmentManager(), DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x46c8)));

                    String logPrefix = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff9f1f));
                    // Log summary of the draft: messageKey, then the recipient count or a fixed
                    // text when the list is null, then tag, note and position. Each value follows
                    // its own label built at run time.
                    StringBuilder summary = new StringBuilder(logPrefix)
                            .append(this.draftItem.messageKey)
                            .append(UiStrings.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x49a1), (short) (SeedGenerator.nextInt() ^ 0x5055)))
                            .append(
                                    this.draftItem.recipients == null ? (Object) CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbf4b)) : (Object) Integer.valueOf(this.draftItem.recipients.size())
                            )
                            .append(ReflectionStrings.decodeSimple("", (short) (SeedGenerator.nextInt() ^ 0x6617)))
                            .append(this.draftItem.tag);
                    short noteKey = (short) (SeedGenerator.nextInt() ^ 0x293d);
                    int[] noteCodes = new int["".length()];
                    StringCursor noteCursor = new StringCursor("");
                    int noteLength = 0;
                    while (noteCursor.hasNext()) {
                        int ch = noteCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        noteCodes[noteLength] = codec.fromCode((DecodeTable.TABLE[noteLength % DecodeTable.TABLE.length] ^ noteKey + noteKey + noteLength) + code);
                        noteLength++;
                    }
                    StringBuilder withNote = summary.append(new String(noteCodes, 0, noteLength)).append(this.draftItem.note);
                    short positionKey = (short) (RandomSource2.nextInt() ^ 0xffffdb6b);
                    int[] positionCodes = new int["".length()];
                    StringCursor positionCursor = new StringCursor("");
                    int positionLength = 0;
                    while (positionCursor.hasNext()) {
                        int ch = positionCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        positionCodes[positionLength] = codec.fromCode(positionKey + positionLength + codec.toCode(ch));
                        positionLength++;
                    }
                    String submitLog = withNote.append(new String(positionCodes, 0, positionLength)).append(this.draftItem.position).toString();
                    short logTagKey = (short) (MersenneRandom.nextInt() ^ 0x7ed5);
                    short logTagStep = (short) (MersenneRandom.nextInt() ^ 0x553e);
                    int[] logTagCodes = new int["".length()];
                    StringCursor logTagCursor = new StringCursor("");
                    int logTagLength = 0;
                    while (logTagCursor.hasNext()) {
                        int ch = logTagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        logTagCodes[logTagLength] = codec.fromCode((logTagLength * logTagStep ^ logTagKey) + codec.toCode(ch));
                        logTagLength++;
                    }
                    Log.d(new String(logTagCodes, 0, logTagLength), submitLog);

                    return messageSubmitDialog;
                }
                case 289: {
                    // args[0] is the server's error code and args[1] the attempt count. The two
                    // log prefixes built here are used only on the success path.
                    String modifyLogPrefix = StringDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ffd), (short) (RuntimeState.initCachedValue() ^ 0xffffeca4));
                    int errorCode = ((Integer) args[0]).intValue();

                    int attempt = ((Integer) args[1]).intValue();

                    short sizeLogKey = (short) (SeedGenerator.nextInt() ^ 0x38f0);
                    short sizeLogStep = (short) (SeedGenerator.nextInt() ^ 0x4f69);
                    int[] sizeLogCodes = new int["".length()];
                    StringCursor sizeLogCursor = new StringCursor("");
                    int sizeLogLength = 0;
                    while (sizeLogCursor.hasNext()) {
                        int ch = sizeLogCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        sizeLogCodes[sizeLogLength] = codec.fromCode((DecodeTable.TABLE[sizeLogLength % DecodeTable.TABLE.length] ^ sizeLogKey + sizeLogKey + sizeLogLength * sizeLogStep) + code);
                        sizeLogLength++;
                    }
                    String sizeLogPrefix = new String(sizeLogCodes, 0, sizeLogLength);
                    short submitLogKey = (short) (SeedGenerator.nextInt() ^ 0x7f86);
                    int[] submitLogCodes = new int["".length()];
                    StringCursor submitLogCursor = new StringCursor("");
                    int submitLogLength = 0;
                    while (submitLogCursor.hasNext()) {
                        int ch = submitLogCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        submitLogCodes[submitLogLength] = codec.fromCode(submitLogKey + submitLogKey + submitLogLength + codec.toCode(ch));
                        submitLogLength++;
                    }
                    String submitLogPrefix = new String(submitLogCodes, 0, submitLogLength);

                    // Error code -1 shows flight_mode_can_not_task and ends the loading state
                    // without the error-detail log written for other failures.
                    if (errorCode == -1) {
                        showToast(getString(R.string.flight_mode_can_not_task));
                        hideLoading();
                        if (this.loadingView12 != null) {
                            this.loadingView12.hideProgress();
                        }
                        return null;
                    } else if (errorCode != 0) {
                        // Any other non-zero code falls through to the shared log and cleanup
                        // after this block. -6 gets a fixed server message, and other codes are
                        // told apart by the request's statusCode.
                        if (errorCode == -6) {
                            showToast(getString(R.string.server_refactoring_error_default));
                        } else {
                            String statusText = String.valueOf(this.taskRequest.statusCode);
                            boolean isAuthError = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xfffff55f)).equalsIgnoreCase(statusText);
                            String codeSeparator = ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x3b69), (short) (SlotStore.loadSeed32() ^ 0x4929));
                            String errorLogPrefix = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa209), (short) (RuntimeState.initCachedValue() ^ 0xffff8e42));

                            // A statusCode equal to one text built at run time, ignoring case, is
                            // treated as an authority refusal. It is shown and logged with the
                            // messageKey at level 4.
                            if (isAuthError) {
                                showToast(getString(R.string.approval_contents_modify_auth));

                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorLogPrefix)
                                        .append(this.draftItem.messageKey)
                                        .append(codeSeparator)
                                        .append(this.taskRequest.statusCode).toString(), 4);
                            } else {
                                String status = String.valueOf(this.taskRequest.statusCode);
                                short progressKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa163);
                                short progressStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9d96);
                                int[] progressCodes = new int["".length()];
                                StringCursor progressCursor = new StringCursor("");
                                int progressLength = 0;
                                while (progressCursor.hasNext()) {
                                    int ch = progressCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    progressCodes[progressLength] = codec.fromCode(progressKey + progressLength + codec.toCode(ch) - progressStep);
                                    progressLength++;
                                }
                                if (new String(progressCodes, 0, progressLength).equalsIgnoreCase(status)) {
                                    showToast(getString(R.string.approval_contents_modify_inprogress));
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorLogPrefix)
                                            .append(this.draftItem.messageKey)
                                            .append(codeSeparator)
                                            .append(this.taskRequest.statusCode).toString(), 4);
                                } else if (attempt < 3) {
                                    short retryKey = (short) (RandomSource2.nextInt() ^ 0xffffddd7);
                                    short retryStep = (short) (RandomSource2.nextInt() ^ 0xffffe298);
                                    int[] retryCodes = new int["".length()];
                                    StringCursor retryCursor = new StringCursor("");
                                    int retryLength = 0;
                                    while (retryCursor.hasNext()) {
                                        int ch = retryCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        retryCodes[retryLength] = codec.fromCode(retryKey + retryLength + codec.toCode(ch) + retryStep);
                                        retryLength++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(retryCodes, 0, retryLength))
                                            .append(attempt)
                                            .toString(), 4);
                                    onNothingToSend();
                                }
                            }
                        }

                        // Shared end of all non-zero codes except -1: the request's errorDetail is
                        // logged at level 4, and the loading indicator and progress are hidden.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(MixedDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x26d4))).append(this.taskRequest.errorDetail).toString(), 4);
                        hideLoading();
                        if (this.loadingView12 != null) {
                            this.loadingView12.hideProgress();
                        }
                        return null;
                    } else {
                        try {
                            String message;
                            Intent intent2 = new Intent();
                            // Code 573158 selects the message. true means a new submission
                            // completed. false means a modification, whose draft is returned to
                            // the caller.
                            if (((Boolean) dispatch(573158)).booleanValue() == true) {
                                message = getResources().getString(R.string.approval_submit_completed);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(submitLogPrefix).append(this.draftItem.messageKey).toString(), 3);
                            } else {
                                message = getResources().getString(R.string.approval_contents_modify_notice);
                                // A body larger than 1,048,576 bytes is logged with its size and
                                // then cleared before the draft is put into the result Intent. A 2
                                // MB body therefore comes back empty.
                                if (this.draftItem.address.getBytes().length > 1024 * 1024) {
                                    Log.d(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffee4b)), new StringBuilder(sizeLogPrefix)
                                            .append(this.draftItem.address.getBytes().length)
                                            .toString());
                                    this.draftItem.address = "";
                                }
                                short extraKey = (short) (RandomSource3.nextInt() ^ 0x6d);
                                int[] extraCodes = new int["".length()];
                                StringCursor extraCursor = new StringCursor("");
                                int extraLength = 0;
                                while (extraCursor.hasNext()) {
                                    int ch = extraCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    extraCodes[extraLength] = codec.fromCode(codec.toCode(ch) - (extraKey + extraLength));
                                    extraLength++;
                                }
                                intent2.putExtra(new String(extraCodes, 0, extraLength), this.draftItem);
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(modifyLogPrefix)
                                        .append(this.draftItem.messageKey)
                                        .toString(), 3);
                            }

                            hideLoading();
                            if (this.loadingView12 != null) {
                                this.loadingView12.hideProgress();
                            }
                            showToast(message);
                            // The keyboard is hidden only while the view is attached and has a
                            // window token, since hideSoftInputFromWindow needs that token.
                            if (!(getView() == null || getView().getWindowToken() == null)) {
                                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                            }
                            this.dispatch(116055);
                            // When code 502340 answers true, the screen stays open and
                            // MSG_RESEND_DELAYED is queued once, 1500 ms later. Otherwise the
                            // activity finishes with result -1, which is Activity.RESULT_OK, and
                            // the Intent built above.
                            if (((Boolean) dispatch(502340)).booleanValue()) {
                                this.sendHandler.removeMessages(MSG_RESEND_DELAYED);
                                this.sendHandler.sendEmptyMessageDelayed(MSG_RESEND_DELAYED, 1500L);
                            } else {
                                getActivity().setResult(-1, intent2);
                                getActivity().finish();
                            }
                            return null;
                        } catch (Exception e) {
                            short failKey = (short) (SeedGenerator.nextInt() ^ 0x1bac);
                            int[] failCodes = new int["".length()];
                            StringCursor failCursor = new StringCursor("");
                            int failLength = 0;
                            while (failCursor.hasNext()) {
                                int ch = failCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                failCodes[failLength] = codec.fromCode(codec.toCode(ch) - (failKey + failKey + failLength));
                                failLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(failCodes, 0, failLength)).append(e.getMessage()).toString(), 5);
                            e.printStackTrace();
                            return null;
                        }
                    }
                }
                // Without a network it only shows a toast. Otherwise it shows the loading text and
                // sends a fresh request for the task information, answered on loadHandler.
                case 290:
                    if (!IDevice.isNetworkAvailable(getActivity())) {
                        showToast(getString(R.string.network_error_message));
                    } else {
                        showLoading(rootView, getString(R.string.approval_loading_message));
                        taskRequest = new ConfigResponseParser();
                        MessageBus.getInstance().requestTaskInfo(getContext(), taskRequest, loadHandler);
                    }
                    return null;
                // Starts the actual send on a fresh request object that carries the account name
                // and requestTag. Code 328514 chooses between a new submission and a modification.
                // Both answer on sendHandler, and case 289 handles the reply.
                case 291: {
                    if (!IDevice.isNetworkAvailable(getContext())) {
                        showToast(getString(R.string.network_offline_message));
                    } else {
                        taskRequest = new ConfigResponseParser();
                        taskRequest.title2 = IntentHelper.getAccountName(MDApp.getAppContext());
                        taskRequest.tag = requestTag;
                        if (((Boolean) dispatch(328514)).booleanValue()) {
                            // Recipients are rebuilt from the presenter before the draft is put
                            // into the request. The chosen approver id then goes into the first
                            // entry, which needs the rebuilt list to hold at least one item.
                            this.draftItem.recipients = presenter.buildDisplayList(this.draftItem.recipients);
                            if (!TextUtils.isEmpty(selectedApproverId)) {
                                this.draftItem.recipients.get(0).location = selectedApproverId;
                            }

                            taskRequest.dispatch(476441, this.draftItem);
                            MessageBus.getInstance().requestSubmit(MDApp.getAppContext(), taskRequest, sendHandler);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(UiStrings.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffa74b), (short) (RandomSource.probeIntSize() ^ 0xffffcd2a))).append(this.draftItem.messageKey).toString(), 3);
                        } else {
                            // A modification sends the draft's messageKey, contactName and its
                            // sequence, status, phoneNumber, address and attachments. It does not
                            // send the recipient list.
                            taskRequest.dispatch(405632, this.draftItem.messageKey, "", this.draftItem.contactName, true);
                            taskRequest.prepareRequest(false, this.draftItem.sequence, this.draftItem.status, this.draftItem.phoneNumber, this.draftItem.address, this.draftItem.attachments);

                            MessageBus.getInstance().requestModify(MDApp.getAppContext(), taskRequest, sendHandler);
                            short modifyLogKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffda93);
                            int[] modifyLogCodes = new int["".length()];
                            StringCursor modifyLogCursor = new StringCursor("");
                            int modifyLogLength = 0;
                            while (modifyLogCursor.hasNext()) {
                                int ch = modifyLogCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                modifyLogCodes[modifyLogLength] = codec.fromCode(modifyLogKey + modifyLogKey + modifyLogKey + modifyLogLength + codec.toCode(ch));
                                modifyLogLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(modifyLogCodes, 0, modifyLogLength)).append(this.draftItem.messageKey).toString(), 3);
                        }
                    }
                    return null;
                }
                // The parent's onActivityResult runs first for every request. Request 1005 comes
                // from SettingActivity6 in case 233. Its reply gives a string and a boolean, where
                // the boolean is true when missing, and both go to loadingView12.
                case 3765: {
                    int requestCode = ((Integer) args[0]).intValue();
                    int resultCode = ((Integer) args[1]).intValue();
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    switch (requestCode) {
                        case 1005:
                            boolean apl;
                            String userAddition = data.getStringExtra(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x3c6f), (short) (SeedGenerator.nextInt() ^ 0x5c8c)));
                            apl = data.getBooleanExtra(BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x5db7), (short) (MersenneRandom.nextInt() ^ 0x73d6)), true);
                            this.loadingView12.dispatchMessage(380027, userAddition, apl);
                            break;
                        default:
                            short resultKey = (short) (MersenneRandom.nextInt() ^ 0xdef);
                            short resultStep = (short) (MersenneRandom.nextInt() ^ 0x467);
                            int[] resultCodes = new int["".length()];
                            StringCursor resultCursor = new StringCursor("");
                            int resultLength = 0;
                            while (resultCursor.hasNext()) {
                                int ch = resultCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                resultCodes[resultLength] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[resultLength % DecodeTable.TABLE.length] ^ resultLength * resultStep + resultKey));
                                resultLength++;
                            }
                            // This message is built for every other request code, but only
                            // requests 10008 and 10009 show it.
                            String resultMessage = new String(resultCodes, 0, resultLength);
                            switch (requestCode) {
                                // Only results of -1, which is Activity.RESULT_OK, are acted on.
                                // Requests 10001 and 10002 share the picked-URI handling, and
                                // other codes such as 10007 are ignored.
                                case 10001:
                                case 10002:
                                    if (resultCode == -1) {
                                        handlePickedUris(data);
                                    }
                                    break;
                                case 10003:
                                    if (resultCode == -1) {
                                        handleSingleResult(data);
                                    }
                                    break;
                                case 10004:
                                    if (resultCode == -1) {
                                        handleMultipleResult(data);
                                    }
                                    break;
                                case 10005:
                                    if (resultCode == -1) {
                                        handleSelectionResult(data);
                                    }
                                    break;
                                // Request 10006 is the only one that also does something on a
                                // result other than RESULT_OK: it logs the result code.
                                case 10006:
                                    if (resultCode == -1) {
                                        restoreAttachmentsFromExtras(data);
                                    } else {
                                        logResultCode(resultCode);
                                    }
                                    break;
                                case 10008:
                                    if (resultCode == -1) {
                                        showToast(resultMessage);
                                    }
                                    break;
                                case 10009:
                                    if (resultCode == -1) {
                                        showToast(resultMessage);
                                    }
                                    break;
                            }
                    }
                    return null;
                }
                case 3905:
                    Configuration conf = (Configuration) args[0];
                    super.onConfigurationChanged(conf);
                    // Configuration.ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2. Any
                    // other value keeps the previous orientation.
                    if (1 == conf.orientation) {
                        this.orientation = 1;
                    } else if (2 == conf.orientation) {
                        this.orientation = 2;
                    }
                    return null;
                case 4194:
                    MenuItem arg = (MenuItem) args[0];
                    switch (arg.getItemId()) {
                        // The attach item logs a fixed text and opens the attachment bottom sheet
                        // built in case 198.
                        case R.id.actionbar_attach: {
                            short attachLogKey = (short) (MersenneRandom.nextInt() ^ 0x1a28);
                            int[] attachLogCodes = new int["".length()];
                            StringCursor attachLogCursor = new StringCursor("");
                            int attachLogLength = 0;
                            while (attachLogCursor.hasNext()) {
                                int ch = attachLogCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                attachLogCodes[attachLogLength] = codec.fromCode(attachLogKey + attachLogLength + codec.toCode(ch));
                                attachLogLength++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(attachLogCodes, 0, attachLogLength), 3);
                            showDialog(R.string.mail_write_attach_menu_title);
                            return true;
                        }

                        case R.id.actionbar_text_editor:
                            // Hides the rich-edit area when it is shown and shows it when it is
                            // hidden, changes the item title, then saves the new state to
                            // AppSettings. The body host is then told through code 585862 with
                            // false.
                            if (textEditorVisible) {
                                this.contentLayout.setVisibility(View.GONE);
                                arg.setTitle(R.string.mail_write_toolbar_setting_cancel);
                            } else {
                                this.contentLayout.setVisibility(View.VISIBLE);
                                arg.setTitle(R.string.mail_write_toolbar_setting);
                            }

                            textEditorVisible = !textEditorVisible;
                            AppSettings.getInstance().setRichTextEnabled(textEditorVisible);

                            taskWebHost.dispatch(585862, false);

                            return true;
                        case R.id.actionbar_save:
                            // When loadingView12 answers true for code 367144, the click is
                            // reported as not handled and nothing is saved.
                            if (((Boolean) loadingView12.dispatchMessage(367144)).booleanValue())
                                return false;

                            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeName("", (short) (RandomSource2.nextInt() ^ 0xffff978b)), 3);

                            saveDraft();

                            if (!(getView() == null || getView().getWindowToken() == null)) {
                                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                            }

                            return true;
                        case R.id.actionbar_more:
                            // Opens the bottom sheet of case 198 for approval_contents_modify.
                            showDialog(R.string.approval_contents_modify);
                            return true;
                        case R.id.menu_attachment_app_gallery:
                            launchGalleryIntent();
                            return true;
                        case R.id.menu_attachment_app_allfiles:
                            // Opens the document picker with true when a package whose name is
                            // built at run time is installed, and with false otherwise.
                            if (WriteUtil.isPackageInstalled(ReflectionStrings.decodeSimple("", (short) (RuntimeState.initCachedValue() ^ 0xffff9408)))) {
                                launchOpenDocument(true);
                            } else {
                                launchOpenDocument(false);
                            }
                            return true;
                        default:
                            return false;
                    }
                case 6335:
                    // Each item is looked up first and changed only if the menu has it. This lets
                    // the same code run on menus that lack some of the items.
                    Menu menu = (Menu) args[0];

                    MenuItem attachmentItem = menu.findItem(R.id.actionbar_attach);
                    if (attachmentItem != null) {
                        attachmentItem.setVisible(attachVisible);
                    }
                    MenuItem item0 = menu.findItem(R.id.menu_attachment_app_gallery);
                    if (item0 != null) {
                        item0.setVisible(attachVisible);
                    }
                    MenuItem item1 = menu.findItem(R.id.menu_attachment_app_allfiles);
                    if (item1 != null) {
                        // The all-files item shows only when attachments are allowed and a package
                        // named by a text built at run time is installed.
                        item1.setVisible(attachVisible && WriteUtil.isPackageInstalled(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x3b33))));
                    }

                    MenuItem textMenuItem = menu.findItem(R.id.actionbar_more);
                    if (textMenuItem != null) {
                        textMenuItem.setVisible(true);
                    }
                    MenuItem textEditorMenuItem = menu.findItem(R.id.actionbar_text_editor);
                    if (textEditorMenuItem != null) {
                        textEditorMenuItem.setVisible(true);

                        // Re-reads the stored setting, so a change saved by another screen is
                        // applied whenever the menu is prepared again.
                        textEditorVisible = AppSettings.getInstance().isRichTextEnabled();

                        if (contentLayout != null) {
                            if (textEditorVisible) {
                                contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                contentLayout.setVisibility(View.GONE);
                            }
                        }
                        if (textEditorVisible) {
                            textEditorMenuItem.setTitle(R.string.mail_write_toolbar_setting_cancel);
                        } else {
                            textEditorMenuItem.setTitle(R.string.mail_write_toolbar_setting);
                        }
                    }

                    MenuItem addLogoMenuItem = menu.findItem(R.id.actionbar_set_additional);
                    // The additional and permission items are hidden whenever they are present on
                    // this screen.
                    if (addLogoMenuItem != null) {
                        addLogoMenuItem.setVisible(false);
                    }

                    MenuItem permissionMenuItem = menu.findItem(R.id.actionbar_set_permission);
                    if (permissionMenuItem != null) {
                        permissionMenuItem.setVisible(false);
                    }

                    return null;
                default:
                    // The index passed on is the reduced one, so the parent's dispatch must expect
                    // reduced codes.
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * First stage of the routing: the code is reduced once here and then handled by case 292 or
     * passed to dispatchUi.
     */
    private Object dispatchSend(int i, Object... args) {
        int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 292:
                // Uploads the draft's attachments before the send. Without a network it only shows
                // a toast. Otherwise the loading shows until a reply or the timeout arrives.
                if (!IDevice.isNetworkAvailable(getContext())) {
                    showToast(getString(R.string.network_offline_message));
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeSimple("", (short) (RandomSource3.nextInt() ^ 0x7634)), 3);
                    showLoading(rootView, getResources().getString(R.string.qna_save_progress));

                    ArrayList<Record> items = new ArrayList<>();
                    ArrayList<MailInfo> attachments = draftItem.attachments;
                    String logTag = DocFileUtils.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bda));

                    int attachCount = 0;

                    if (attachments != null && draftItem.attachments.size() > 0) {
                        Log.d(logTag, new StringBuilder(ObfuscatedStrings3.decodeWithShift("", (short) (SlotStore.loadSeed32() ^ 0xb7e)))
                                .append(draftItem.attachments.size())
                                .toString());

                        for (MailInfo attachItem : draftItem.attachments) {
                            // Only attachments whose messageCount is 10 are uploaded. They are
                            // numbered from 0 in list order and have their path Base64-encoded.
                            // For messageCount values 10, 3 and 10, two records are made, numbered
                            // 0 and 1.
                            if (attachItem.messageCount == 10) {
                                items.add(new Record(attachCount++, new String(Base64Codec.encode(attachItem.path.getBytes())), attachItem.displayName, attachItem.timestamp, attachItem.selected));
                            }
                        }
                    }

                    if (attachCount > 0) {
                        Log.d(logTag, new StringBuilder(BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x202a), (short) (SeedGenerator.nextInt() ^ 0x283e)))
                                .append(attachCount)
                                .toString());

                        // Upload description: one config value, three texts built at run time, the
                        // draft's messageKey, the current time in milliseconds as label, a stored
                        // value and the user id.
                        FormState2 formState2 = new FormState2();
                        IConfigApp instance = IConfigApp.getInstance();
                        short titleKey = (short) (SeedGenerator.nextInt() ^ 0xe9e);
                        short titleStep = (short) (SeedGenerator.nextInt() ^ 0x25a9);
                        int[] titleCodes = new int["".length()];
                        StringCursor titleCursor = new StringCursor("");
                        int titleLength = 0;
                        while (titleCursor.hasNext()) {
                            int ch = titleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - (titleKey + titleLength) - titleStep);
                            titleLength++;
                        }
                        formState2.title = instance.getValue(new String(titleCodes, 0, titleLength));
                        short subtitleKey = (short) (RandomSource2.nextInt() ^ 0xffff9b19);
                        short subtitleStep = (short) (RandomSource2.nextInt() ^ 0xffffdb7b);
                        int[] subtitleCodes = new int["".length()];
                        StringCursor subtitleCursor = new StringCursor("");
                        int subtitleLength = 0;
                        while (subtitleCursor.hasNext()) {
                            int ch = subtitleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            subtitleCodes[subtitleLength] = codec.fromCode((DecodeTable.TABLE[subtitleLength % DecodeTable.TABLE.length] ^ subtitleKey + subtitleKey + subtitleLength * subtitleStep) + code);
                            subtitleLength++;
                        }
                        formState2.subtitle = new String(subtitleCodes, 0, subtitleLength);
                        short summaryKey = (short) (RandomSource.probeIntSize() ^ 0xffff9db3);
                        int[] summaryCodes = new int["".length()];
                        StringCursor summaryCursor = new StringCursor("");
                        int summaryLength = 0;
                        while (summaryCursor.hasNext()) {
                            int ch = summaryCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            summaryCodes[summaryLength] = codec.fromCode(summaryKey + summaryKey + summaryLength + codec.toCode(ch));
                            summaryLength++;
                        }
                        formState2.summary = new String(summaryCodes, 0, summaryLength);
                        short descriptionKey = (short) (RandomSource.probeIntSize() ^ 0xffff9960);
                        int[] descriptionCodes = new int["".length()];
                        StringCursor descriptionCursor = new StringCursor("");
                        int descriptionLength = 0;
                        while (descriptionCursor.hasNext()) {
                            int ch = descriptionCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            descriptionCodes[descriptionLength] = codec.fromCode(codec.toCode(ch) - (descriptionKey + descriptionKey + descriptionKey + descriptionLength));
                            descriptionLength++;
                        }
                        formState2.description = new String(descriptionCodes, 0, descriptionLength);
                        formState2.value = draftItem.messageKey;
                        formState2.label = String.valueOf(System.currentTimeMillis());
                        formState2.content = SettingsStore3.getInstance().loadValue(MDApp.getAppContext());
                        formState2.footer = IntentHelper.getUserId(MDApp.getAppContext());

                        MessageBus.getInstance().requestUpload(
                                formState2,
                                items, pollHandler, SEND_SUCCESS_CODE, SEND_FAILURE_CODE
                        );

                        // If no reply arrives within 120,000 ms, pollHandler receives
                        // SEND_TIMEOUT_MSG.
                        Message msg = pollHandler.obtainMessage(SEND_TIMEOUT_MSG);

                        // Any timeout still queued from an earlier upload is dropped first, so
                        // only the one for this upload can fire.
                        pollHandler.removeMessages(SEND_TIMEOUT_MSG);
                        pollHandler.sendMessageDelayed(msg, 120 * 1000L);

                        isSendPending = false;
                    } else {
                        // When no attachment qualifies, no upload is made and the flow goes
                        // straight on to onNothingToSend.
                        onNothingToSend();
                    }
                }
                return null;
            default:
                return dispatchUi(index, args);
        }
    }

    private DialogFragment createSubmitDialog() {
        return (DialogFragment) dispatchSend(637650);
    }

    /**
     * Also called by case 289 on a retried failure, so the same step that follows an upload with
     * nothing to send runs again.
     */
    private void onNothingToSend() {
        dispatchSend(174117);
    }

    /**
     * Code 292 is the attachment upload, so a send first uploads any qualifying attachments.
     */
    private void sendApproval() {
        dispatchSend(292);
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // even a checked one. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), which tells the compiler that path ends.
        throw (T) thrown;
    }

}
