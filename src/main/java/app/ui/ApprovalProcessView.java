/*
 * Runs the approval action panel of an approval screen. It binds the comment editor, password
 * entry, title, limit, message and action buttons found under a supplied root view, checks the
 * comment, builds the request in approvalApi from selectedItems and selectedResult, and sends it
 * through MailDataAccess, whose reply goes to primaryHandler. Nearly every entry point forwards an
 * integer call id to dispatchSecondary, which reduces it modulo a key from RuntimeState and runs
 * the matching case; unmatched ids go on to dispatchPrimary and then to the superclass. The
 * handler that binds the buttons and reads presenter must run before the handlers that use them,
 * because the constructor binds only some views.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.samsung.android.authfw.pass.common.utils.Encoding;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractMDActivityEX;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.WeightedLengthWatcher;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.PasswordInputView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no layout of its own: every view is looked up under the rootView passed in, and every
 * Activity, Context and FragmentManager is taken from the wrapped fragment. Its authentication
 * hooks and activity results all land in the same dispatch switches, so shared fields such as
 * selectedItems, selectedResult and presenter are read and written from many handlers.
 */
public class ApprovalProcessView extends FidoAuthFragment implements AbstractMDActivityEX.ActivityResultCallback {
    public View rootView;
    /**
     * Shown when the panel opens in case 188 and hidden on a reset for some fragment types in case
     * 171 or after a confirmed comment result in case 3765; case 178 reports whether it is
     * visible.
     */
    public LinearLayout contentLayout;   // 결재 본문 Layout
    /**
     * Unlike the views bound in the constructor, these stay null until case 176 looks them up, so
     * button and title handlers such as cases 188, 226 and 235 depend on that setup having run
     * first.
     */
    public TextView titleView, limitView, cancelButton, nextButton, recentCommentsView;
    /**
     * Its text is the comment placed in the request by case 184 and returned by case 174; case 227
     * replaces its input filters, and case 176 attaches the weighted length watcher and the focus
     * listener.
     */
    public SelectionEditText commentEdit;
    public ImageView closeButton;
    public ApprovalListHelper viewHelper;
    public Fragment fragment;
    /**
     * selectedResult and pendingUserName come from presenter in case 176 and requesterName from a
     * string resource in the same case; cachedUserKey is read from app configuration in case 188,
     * and lastResult is set in case 3765 when the comment request is not confirmed. Case 184 may
     * overwrite selectedResult when several items are sent together.
     */
    public String selectedResult, cachedUserKey = null, requesterName, pendingUserName, lastResult;
    /**
     * Read without a null check by cases 184, 190 and 225 and by the fallback in handleResult, so
     * it must be assigned before those run; cases 9 and 3765 tolerate null.
     */
    public ArrayList<MailMessage> selectedItems;
    /**
     * actionCode starts at 900 and is replaced in case 184; the value 901 makes case 184 use
     * setBasic and case 180 send with processTag. commentMaxLength is handed to both the weighted
     * length watcher and the LengthFilter during case 176, so changing it after setup reaches
     * neither of them.
     */
    public int actionCode = 900, commentMaxLength = 1024;
    public boolean editing = false;
    public TextView messageView;
    /**
     * Created in case 176 and removed from the decor view's ViewTreeObserver in case 173; removal
     * only works on the same instance, so this field must not be replaced between the two.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Set from the first argument of case 176; when true, several handlers push page-view or
     * button-click events through IMDLog.
     */
    public boolean logPageView = false;
    /**
     * Assigned by case 181. Cases 176, 177 and 188 skip their presenter work when it is null,
     * while case 171 and the suffix step of case 184 call it directly.
     */
    public ItemSource presenter;

    /**
     * Request builder filled by case 184 and handed as it is to MailDataAccess in case 180, so
     * case 184 has to run first for the request to carry the current comment and items; case 4
     * returns it.
     */
    public PayloadBuilder approvalApi;
    /**
     * Set through dispatchStatic case 210 and used only when actionCode is 901, as the tag
     * argument of processWithTag.
     */
    public String processTag;
    public String defaultLabel;

    /**
     * Starts as MODE_DEFAULT and is changed by case 183; case 15 hands MODE_FULL to a separate
     * handler and runs the password setup for any other mode.
     */
    public int mode = 2001;

    public static final int MODE_FULL = 2000;
    public static final int MODE_DEFAULT = 2001;

    public static final int MSG_SHOW = 1;
    /**
     * Case 190 removes any pending MSG_TIMEOUT before posting a new one 30000 ms later, so
     * repeated passkey requests keep a single running timeout.
     */
    public static final int MSG_TIMEOUT = 1008;
    public static final int REQUEST_COMMENT = 1001;
    /**
     * These codes are results of the comment check in case 172 and inputs to cases 186 and 235:
     * case 172 returns REQUEST_COMMENT when nothing is wrong, STATE_EMPTY for a blank comment and
     * STATE_INVALID for a rejected name, and only STATE_EMPTY (1002) makes case 186 show an error.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_EMPTY = 1002;
    public static final int STATE_INVALID = 1003;
    public static final int STATE_SENDING = 1004;
    public static final int STATE_RETRY = 1005;
    public static final int STATE_ERROR = 1006;
    public static final int STATE_CANCELLED = 1007;

    /**
     * Both handlers are created in field initializers, which run before the constructor body, and
     * receive this object; primaryHandler gets the MailDataAccess replies started in case 180 and
     * timeoutHandler gets MSG_TIMEOUT from case 190.
     */
    public Handler primaryHandler = new ApprovalResponseHandler(ApprovalProcessView.this);
    public Handler timeoutHandler = new TimeoutMessageHandler(ApprovalProcessView.this);

    public String initialComment;
    /**
     * Replaced with a new instance in case 176, created on demand in case 232 if still null, and
     * hidden in case 8.
     */
    public LoadingView loadingView;

    public LinearLayout editLayout;   // 코멘트 입력 영역
    public LinearLayout passwordLayout;   // 비밀번호 입력 영역
    public PasswordInputView passwordInput;   // 비밀번호 입력 View
    /**
     * Visible only in the two button layouts of case 226 that label the next button with
     * requesterName.
     */
    public View buttonDivider;

    /**
     * Binds only the views needed before setup. passwordInput is configured at once, so the root
     * view must contain it or the call on it fails with a NullPointerException; title, limit,
     * recent-comments and button views are bound later in case 176.
     */
    public ApprovalProcessView(Fragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
        contentLayout = (LinearLayout) rootView.findViewById(R.id.action_process);
        editLayout = (LinearLayout) this.rootView.findViewById(R.id.action_process_edit_layout);
        passwordLayout = (LinearLayout) this.rootView.findViewById(R.id.action_process_password_layout);
        commentEdit = (SelectionEditText) this.rootView.findViewById(R.id.action_process_comment_edit);
        passwordInput = (PasswordInputView) this.rootView.findViewById(R.id.action_process_password_input);
        messageView = (TextView) this.rootView.findViewById(R.id.authority_message);

        passwordInput.setPasswordInputType(100);
        viewHelper = new ApprovalListHelper(this.rootView);
    }

    public boolean inputChangeFlag = true;
    public boolean topInsetPending = false;

    /**
     * The interface overrides here, apart from handleResult, box their arguments into an array,
     * forward a constant call id to dispatchSecondary and cast the result to the declared type.
     * The handler that runs is chosen by the id's remainder modulo the runtime key, so changing an
     * id changes which case handles the call.
     */
    @Override
    public PayloadBuilder getAuthController() {
        return (PayloadBuilder) dispatchSecondary(218896, new Object[]{});
    }

    @Override
    public String getAuthToken() {
        return (String) dispatchSecondary(527921, new Object[]{});
    }

    @Override
    public Context getContext() {
        return (Context) dispatchSecondary(369111, new Object[]{});
    }

    @Override
    public Activity getHostActivity() {
        return (Activity) dispatchSecondary(231774, new Object[]{});
    }

    @Override
    public void handleResult(int i, ArrayList<MailMessage> itemList) {
        if (itemList == null) {
            presenter.addItem(0, (String) dispatchSecondary(450883, new Object[]{
                    0,
                    Integer.valueOf(i)}), true, selectedItems);
            return;
        }
        presenter.addItem(0, (String) dispatchSecondary(450883, new Object[]{
                0,
                Integer.valueOf(i)}), true, itemList);
    }

    @Override
    public void hideProgress() {
        dispatchSecondary(534362, new Object[]{});
    }

    /**
     * invoke, dispatchCall and dispatchMessage are three names for one path: each passes the id
     * and arguments straight through to dispatchSecondary and returns its result.
     */
    public Object invoke(int i, Object... args) {
        return dispatchMessage(i, args);
    }

    public Object dispatchCall(int callId, Object... args) {
        return dispatchMessage(callId, args);
    }

    public Object dispatchMessage(int callId, Object... args) {
        return dispatchSecondary(callId, args);
    }

    @Override
    public boolean isAuthRunning() {
        // The result is unboxed, so a handler that returns null for this id would throw a
        // NullPointerException here.
        return (Boolean) dispatchSecondary(354099, new Object[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchSecondary(447987, new Object[]{requestCode, resultCode, data});
    }

    @Override
    public void prepareAuthentication() {
        dispatchSecondary(611621, new Object[]{});
    }

    @Override
    public void resetAuth() {
        dispatchSecondary(637369, new Object[]{});
    }

    @Override
    public void setVerified(boolean verified) {
        dispatchSecondary(476427, new Object[]{verified});
    }

    @Override
    public void showErrorMessage(String msg) {
        dispatchSecondary(302602, new Object[]{msg});
    }

    @Override
    public void showProgressMessage(int msgRes, boolean animated) {
        dispatchSecondary(360542, new Object[]{msgRes, animated});
    }

    // Handles the call ids that dispatchSecondary does not know; the rest go to the superclass.
    private Object dispatchPrimary(int callId, Object... args) throws Throwable {
        Object argValue = null;
        // Applies the same reduction as dispatchSecondary; an already reduced id from zero up to
        // just below the modulus is left unchanged by it, so it lands on the same case number.
        switch (callId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Shows a progress message over rootView; when the second argument is true
            // requesterName goes along as the format argument, otherwise null is passed so the
            // message is shown without one.
            case 14: {
                int msgRes = (Integer) args[0];
                if ((Boolean) args[1]) {
                    dispatchSecondary(367198, new Object[]{
                            rootView,
                            msgRes,
                            requesterName});
                    break;
                }
                dispatchSecondary(367198, new Object[]{
                        rootView,
                        msgRes,
                        null});
                break;
            }
            // Prepares password entry for approval. It stops silently without a context and shows
            // the network error without connectivity; in MODE_FULL the work goes to another
            // handler, otherwise two further handlers run with true and 900, passwordInput gets
            // focus and a FidoPasswordListener, and the password prompt is shown when showMessage
            // is true.
            case 15: {
                boolean showMessage = (Boolean) args[0];
                if (getContext() == null) {
                    break;
                }

                if (!IDevice.isNetworkAvailable(getContext())) {
                    showErrorMessage(getString(R.string.network_error_message));
                    break;
                }

                // An IllegalStateException from any step here is logged at level 5 with its
                // message instead of being thrown, so the panel stays open without the password
                // setup.
                try {
                    if (logPageView) {
                        MDLogConstants.CxEventType type = MDLogConstants.CxEventType.PAGE_VIEW;
                        String pageName = StringCipher.decodeShifted("", (short) (SaltSource.initCachedValue() ^ 0x2733));
                        IMDLog.push_cxevent(type, pageName, "", "");
                    }

                    if (mode == MODE_FULL) {
                        dispatchSecondary(515273, new Object[]{showMessage});
                        break;
                    }
                    dispatchSecondary(244872, new Object[]{Boolean.valueOf(true)});
                    dispatchSecondary(186937, new Object[]{Integer.valueOf(900)});

                    if (passwordInput != null) {
                        passwordInput.setInputFocus();
                        passwordInput.setPasswordListener(new FidoPasswordListener(ApprovalProcessView.this));
                        if (showMessage) {
                            dispatchMessage(77445, new Object[]{R.string.approval_fido_pwd_input});
                        }
                    }
                } catch (IllegalStateException e) {
                    // Builds the log prefix one code point at a time: each code point of the
                    // literal is mapped to a value by its CharMapper, reduced by a key table entry
                    // combined with the salt and position, and mapped back. The int array is sized
                    // by the literal's char count, which is never smaller than its code point
                    // count, so index stays in range.
                    short salt = (short) (SaltSource.initCachedValue() ^ 0x7900);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ salt + index));
                        index++;
                    }
                    String prefix = new String(decoded, 0, index);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                }
                break;
            }
            // Shows the text as a toast: MessageToast is created through its static dispatch with
            // the context, the text and -1, configured through one more dispatch, then shown.
            case 16: {
                String text = (String) args[0];
                MessageToast toast = (MessageToast) MessageToast.dispatchStatic(96646, getContext(), text, -1);
                toast.dispatch(12908, 86);
                toast.show();
                break;
            }
            // Only 1002, the STATE_EMPTY code, shows the no-comment error; any other code passes
            // silently.
            case 186: {
                if (((Integer) args[0]).intValue() == 1002) {
                    showErrorMessage(getString(R.string.no_comment_error));
                }
                break;
            }
            // Opens the keyboard for the comment editor. The InputMethodManager comes from a
            // one-argument method called by reflection on the context; an exception thrown inside
            // that method is unwrapped from InvocationTargetException and rethrown as its own
            // cause.
            case 187: {
                inputChangeFlag = true;
                if (getContext() != null) {
                    Context context = getContext();
                    String name = StringCipher.decodeMixed("", (short) (SaltSource.initCachedValue() ^ 0x1950), (short) (SaltSource.initCachedValue() ^ 0x3cc5));
                    Class<?> clazz = Class.forName(TextCipher.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffa652)));
                    Class[] formalTypes = {Class.forName(LabelCipher.decodeMasked("", (short) (XorSource.initCachedValue() ^ 0x690c)))};
                    Object[] actualArgs = {name};
                    Method method = clazz.getMethod(NameCipher.decodePair("", (short) (ShiftSource.initCachedValue() ^ 0x3828), (short) (ShiftSource.initCachedValue() ^ 0x1df0)), formalTypes);
                    try {
                        method.setAccessible(true);
                        argValue = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputMethodManager imm = (InputMethodManager) argValue;
                    // argValue is cleared so this case returns null rather than the manager.
                    argValue = null;

                    if (commentEdit != null && imm != null) {
                        // Posted with a 200 ms delay through commentEdit instead of being run now,
                        // so the show request runs later on the editor's thread; nothing is posted
                        // without an editor or a manager.
                        commentEdit.postDelayed(new ShowKeyboardRunnable2(ApprovalProcessView.this, imm), 200L);
                    }
                }
                break;
            }
            // Opens the comment panel; nothing happens without a presenter. cachedUserKey is read
            // from IConfigApp under a key made by appending one configuration value to a constant
            // prefix, and cases 226 and 235 later compare it to choose the button layout and
            // colours. recentCommentsView must already be bound by case 176.
            case 188: {
                if (presenter == null) {
                    break;
                }
                IConfigApp config = IConfigApp.getInstance();
                String keyPrefix = NameCipher.decodeMixed("", (short) (MaskSource.initCachedValue() ^ 0xffffb78e), (short) (MaskSource.initCachedValue() ^ 0xfffffd2a));
                cachedUserKey = config.getString(new StringBuilder(keyPrefix).append(IConfigApp.getInstance()
                        .getString(KeyCipher.decodePair("", (short) (OffsetSource.initCachedValue() ^ 0x42da), (short) (OffsetSource.initCachedValue() ^ 0x58b8)))).toString());

                dispatchSecondary(244872, new Object[]{Boolean.valueOf(false)});
                dispatchSecondary(373633, new Object[]{});
                dispatchSecondary(438010, new Object[]{});
                recentCommentsView.setOnClickListener(new RecentCommentsClickListener(ApprovalProcessView.this));
                editing = false;
                // Feeds the int result of one dispatch straight into another; the inner call must
                // return an Integer or the unboxing fails.
                dispatchSecondary(186937, new Object[]{((Integer) dispatchMessage(341386, new Object[]{})).intValue()});
                contentLayout.setVisibility(View.VISIBLE);
                if (logPageView) {
                    dispatchMessage(437971, new Object[]{});
                }
                break;
            }
            // Sets the authority message from a string resource id. Any id of zero or less clears
            // and hides messageView, so 0 means no message; otherwise the text comes from a
            // one-int method called by reflection on the context and the view is shown.
            case 189: {
                int messageRes = (Integer) args[0];
                if (getContext() == null) {
                    break;
                }

                if (messageRes <= 0) {
                    messageView.setText("");
                    messageView.setVisibility(View.GONE);
                    break;
                }
                TextView targetView = messageView;
                Context context = getContext();
                // The class name is built by shifting each code point by start, offset and its
                // position; the short casts keep only the low 16 bits of each XOR, so these keys
                // can be negative.
                short start = (short) (SeedSource.initCachedValue() ^ 0xfffff583);
                short offset = (short) (SeedSource.initCachedValue() ^ 0xffffa59c);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    decoded[index] = mapper.fromValue(start + index + mapper.toValue(codePoint) + offset);
                    index++;
                }
                Class<?> clazz = Class.forName(new String(decoded, 0, index));
                Class[] formalTypes = {int.class};
                Object[] actualArgs = {messageRes};
                Method method = clazz.getMethod(TokenCipher.decode("", (short) (KeySource.initCachedValue() ^ 0xffffa298)), formalTypes);
                try {
                    method.setAccessible(true);
                    argValue = method.invoke(context, actualArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                targetView.setText((String) argValue);
                argValue = null;
                messageView.setVisibility(View.VISIBLE);
                break;
            }
            // Starts passkey confirmation, only when the context is an MDActivityEX. The nonce is
            // the Base64url encoding of the bytes of a string from another handler, taken with the
            // platform default charset, and an empty nonce stops the request. A fresh 30-second
            // MSG_TIMEOUT is scheduled before the request, and the label argument differs between
            // one selected item and several.
            case 190: {
                Context context = getContext();
                if (context instanceof MDActivityEX) {
                    String nonce = Encoding.Base64Url.encode(((String) dispatchSecondary(64605, new Object[]{})).getBytes());
                    if (!TextUtils.isEmpty(nonce)) {
                        short key = (short) (OffsetSource.initCachedValue() ^ 0x7519);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                            index++;
                        }
                        String prefix = new String(decoded, 0, index);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(selectedItems.size())
                                .append(KeyTable.decode("", (short) (OffsetSource.initCachedValue() ^ 0xadd))).toString(), 3);
                        timeoutHandler.removeMessages(MSG_TIMEOUT);
                        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 30000L);

                        ((MDActivityEX) context).requestPasskeyConfirm(new PasskeyCallbackHandler(ApprovalProcessView.this),
                                selectedItems.size() == 1 ? LabelCipher.decodeRotated("", (short) (OffsetSource.initCachedValue() ^ 0x55da))
                                        : ValueCipher.decode("", (short) (MaskSource.initCachedValue() ^ 0xffffaf41), (short) (MaskSource.initCachedValue() ^ 0xffffe6fe)),
                                nonce);
                    }
                }
                break;
            }
            // Clears the verified flag, then shows the password prompt through one handler and
            // passes 900 to another.
            case 221: {
                setVerified(false);
                dispatchMessage(186891, new Object[]{R.string.approval_fido_pwd_input});
                dispatchMessage(528100, new Object[]{900});
                break;
            }
            // Returns Boolean false when the password input equals the string from another
            // handler, after logging and running one more handler; any other input returns true.
            case 222: {
                if (passwordInput.equalsToPassword((String) dispatchMessage(103182, new Object[]{}))) {
                    short key = (short) (XorSource.initCachedValue() ^ 0x3ad);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                        index++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index), 3);
                    dispatchSecondary(25982, new Object[]{});
                    return Boolean.valueOf(false);
                }

                return Boolean.valueOf(true);
            }
            // Delegates to ApprovalActions with this object and the two ints and returns its
            // String result.
            case 223: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                return (String) ApprovalActions.dispatch(276836, new Object[]{
                        this,
                        first,
                        second});
            }
            case 224:
                // Nothing to do for this call.
                break;
            // Builds JSON, indented by four spaces, with one constant entry and an array of each
            // selected item's messageKey in list order; for example keys k1 and k2 give
            // ["k1","k2"]. Any exception, including one from a null item, is logged at level 5 and
            // the case returns null.
            case 225: {
                try {
                    ArrayList jsonLabels = new ArrayList<>();
                    for (int i = 0; i < selectedItems.size(); i++) {
                        jsonLabels.add(selectedItems.get(i).messageKey);
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(LabelCipher.decodeShifted("", (short) (XorSource.initCachedValue() ^ 0x8c)), KeyTable.decode("", (short) (OffsetSource.initCachedValue() ^ 0x3fdc)));
                    jsonObject.put(LabelCipher.decodeRotated("", (short) (OffsetSource.initCachedValue() ^ 0x73b0)), new JSONArray(jsonLabels));
                    return jsonObject.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }
            // Chooses one of three button layouts. When the check from another handler is true,
            // next shows requesterName, cancel is hidden and close and the divider are shown. In
            // an external app whose cachedUserKey matches a constant value, next shows
            // requesterName with cancel and divider visible and close hidden. Otherwise next reads
            // the next label, cancel and divider are hidden, and close keeps its visibility but
            // gets a new listener.
            case 226: {
                if ((Boolean) dispatchMessage(457275, new Object[]{})) {
                    nextButton.setText(requesterName);
                    nextButton.setOnClickListener(new ActionClickListener23(ApprovalProcessView.this));

                    cancelButton.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setOnClickListener(new ButtonClickListener26(ApprovalProcessView.this));

                    buttonDivider.setVisibility(View.VISIBLE);
                    break;
                }

                // AppConfig.IS_EXTERNAL_APP gates the second layout; when it is false, or the key
                // does not match, control falls through to the default layout below.
                if (AppConfig.IS_EXTERNAL_APP) {
                    short key = (short) (KeySource.initCachedValue() ^ 0xffffe4bd);
                    short step = (short) (KeySource.initCachedValue() ^ 0xfffffc5f);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
                        index++;
                    }
                    if (new String(decoded, 0, index).equals(cachedUserKey)) {
                        nextButton.setText(requesterName);

                        nextButton.setOnClickListener(new ClickHandler(ApprovalProcessView.this));
                        cancelButton.setVisibility(View.VISIBLE);
                        cancelButton.setOnClickListener(new ClickForwarder(ApprovalProcessView.this));
                        closeButton.setVisibility(View.GONE);

                        buttonDivider.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                nextButton.setText(R.string.next);
                nextButton.setOnClickListener(new ActionClickListener20(ApprovalProcessView.this));
                closeButton.setOnClickListener(new ClickHandler12(ApprovalProcessView.this));

                cancelButton.setVisibility(View.GONE);

                buttonDivider.setVisibility(View.GONE);
                break;
            }
            // Replaces every input filter on commentEdit with a single LengthFilter, dropping any
            // earlier filters; the weighted length watcher was added as a text watcher, not a
            // filter, so it stays attached.
            case 227: {
                int maxLength = (Integer) args[0];
                commentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                break;
            }
            // Switches between password entry and comment editing. The language comes from the
            // Resources returned by a no-argument method called by reflection on the context, and
            // when it equals a constant code, ignoring case, the recent-comments text includes
            // requesterName. Comment mode also moves focus to the editor, and both modes finish by
            // passing -1 to another handler.
            case 228: {
                boolean passwordMode = (Boolean) args[0];
                Context context = getContext();
                Class<?> clazz = Class.forName(StringCipher.decodeShifted("", (short) (MaskSource.initCachedValue() ^ 0xffffdd6d)));
                Class[] argTypes = new Class[0];
                Object[] actualArgs = new Object[0];
                Method method = clazz.getMethod(NameCipher.decodeShifted("", (short) (XorSource.initCachedValue() ^ 0x25c7)), argTypes);
                try {
                    method.setAccessible(true);
                    argValue = method.invoke(context, actualArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String lang = ((Resources) argValue).getConfiguration().locale.getLanguage();
                argValue = null;
                String ko = TextCipher.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xfffff042));

                if (passwordMode) {
                    editLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    if (ko.equalsIgnoreCase(lang)) {
                        recentCommentsView.setText(requesterName + getString(R.string.approval_comment_edit));
                    } else {
                        recentCommentsView.setText(getString(R.string.approval_comment_edit));
                    }

                } else {
                    editLayout.setVisibility(View.VISIBLE);
                    commentEdit.requestFocus();
                    passwordLayout.setVisibility(View.GONE);
                    if (ko.equalsIgnoreCase(lang)) {
                        recentCommentsView.setText(getString(R.string.approval_recent_comment, requesterName));
                    } else {
                        recentCommentsView.setText(getString(R.string.approval_recent_comment));
                    }
                }

                dispatchMessage(476601, new Object[]{-1});
                break;
            }
            // Delegates to ApprovalActions with this object.
            case 229: {
                ApprovalActions.dispatch(502168, new Object[]{this});
                break;
            }
            // Shows a notice bottom sheet with requesterName formatted into the
            // comment-equals-password message and an OK button bound to NoticeConfirmListener; the
            // OK label is fetched from its resource id through a reflected one-int method on the
            // context.
            case 230: {
                try {
                    MessageBottomSheetFragment bottomSheetDialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, new Object[]{
                            DialogType.MESSAGE,
                            DialogStyle.DEFAULT});
                    bottomSheetDialog.dispatch(322103, new Object[]{Integer.valueOf(R.string.notice)});
                    bottomSheetDialog.dispatch(463725, new Object[]{getString(R.string.approval_comment_equals_password, requesterName)});

                    Context context = getContext();
                    Class enumValue = Class.forName(LabelCipher.decodeIndexed("", (short) (SaltSource.initCachedValue() ^ 0x266c)));
                    Class[] formalTypes = {int.class};
                    Object[] actualArgs = {Integer.valueOf(R.string.btn_ok)};
                    Method method = enumValue.getMethod(KeyCipher.decodeMixed("", (short) (SaltSource.initCachedValue() ^ 0x41e6), (short) (SaltSource.initCachedValue() ^ 0x5a9b)), formalTypes);
                    Object label;
                    try {
                        method.setAccessible(true);
                        label = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    bottomSheetDialog.dispatch(354289, new Object[]{
                            (String) label,
                            new NoticeConfirmListener(ApprovalProcessView.this)});

                    // FragmentManager throws IllegalStateException when a transaction is committed
                    // after the host's state is saved; the catch below logs that at level 5
                    // instead of letting it escape.
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    short start = (short) (ShiftSource.initCachedValue() ^ 0x6293);
                    short offset = (short) (ShiftSource.initCachedValue() ^ 0x2f07);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (start + index) - offset);
                        index++;
                    }
                    bottomSheetDialog.show(fragmentManager, new String(decoded, 0, index));
                } catch (IllegalStateException e) {
                    short salt = (short) (SeedSource.initCachedValue() ^ 0xffff851d);
                    short step = (short) (SeedSource.initCachedValue() ^ 0xffff97be);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Same pattern as the other decoders, here adding the key table entry, the
                        // salt and a position-scaled step to each value.
                        decoded[index] = mapper.fromValue((KeyTable.KEY[index % KeyTable.KEY.length] ^ salt + salt + index * step) + value);
                        index++;
                    }
                    String prefix = new String(decoded, 0, index);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                }

                break;
            }
            // Posts a LinesSelectionTask for the given start and end 150 ms later on commentEdit
            // instead of selecting immediately.
            case 231: {
                int start = (Integer) args[0];
                int end = (Integer) args[1];
                commentEdit.postDelayed(new LinesSelectionTask(ApprovalProcessView.this, start, end), 150L);
                break;
            }
            // Shows the loading view over the root of the given view. It does nothing without a
            // context, creates loadingView if needed, and uses the plain resource when formatArg
            // is null or empty, or getString(msgRes, formatArg) otherwise; the root view is cast
            // to ViewGroup.
            case 232: {
                View view = (View) args[0];
                int msgRes = (Integer) args[1];
                String formatArg = (String) args[2];
                if (getContext() != null) {
                    if (loadingView == null) {
                        Context ctx = getContext();
                        loadingView = new LoadingView(ctx);
                    }

                    if (TextUtils.isEmpty(formatArg)) {
                        loadingView.setMessage(msgRes).show((ViewGroup) view.getRootView());
                        break;
                    }
                    loadingView.setMessage(getString(msgRes, formatArg)).show((ViewGroup) view.getRootView());
                }
                break;
            }
            // Builds the password bottom sheet: a new PasswordInputView is focused and given a
            // listener tied to this sheet. After a failed authentication it shows message 1002 and
            // the failure text, otherwise the user password text. Cancel and OK labels come from
            // resource ids through reflected one-int methods, and the sheet is shown through the
            // fragment's FragmentManager.
            case 233: {
                boolean authFailed = (Boolean) args[0];
                try {
                    MessageBottomSheetFragment bottomSheetDialog = (MessageBottomSheetFragment) MessageBottomSheetFragment.buildInstance(528131, new Object[]{
                            DialogType.CUSTOM,
                            DialogStyle.DEFAULT});
                    PasswordInputView passwordView = new PasswordInputView(getContext());
                    passwordView.setInputFocus();
                    passwordView.setPasswordListener(new PasswordInputListener(ApprovalProcessView.this, bottomSheetDialog));

                    bottomSheetDialog.dispatch(437968, new Object[]{Boolean.valueOf(false)});

                    if (authFailed) {
                        passwordView.showMessage(1002);
                        // fragment.getActivity() is dereferenced in both branches, so the fragment
                        // has to be attached to an activity when this runs.
                        bottomSheetDialog.dispatch(45270, new Object[]{fragment.getActivity().getString(R.string.approval_fido_auth_fail)});
                    } else {
                        bottomSheetDialog.dispatch(450864, new Object[]{fragment.getActivity().getString(R.string.user_password)});
                    }
                    bottomSheetDialog.dispatch(347839, new Object[]{passwordView});

                    Context context = getContext();
                    Class enumValue = Class.forName(TextCipher.decodeMasked("", (short) (MaskSource.initCachedValue() ^ 0xffffe4b6)));
                    Class[] formalTypes = {int.class};
                    Object[] actualArgs = {Integer.valueOf(R.string.btn_cancel)};
                    Method method = enumValue.getMethod(LabelCipher.decodeMasked("", (short) (SaltSource.initCachedValue() ^ 0x38f1)), formalTypes);
                    Object label;
                    try {
                        method.setAccessible(true);
                        label = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    bottomSheetDialog.dispatch(302777, new Object[]{
                            (String) label,
                            new PasswordDialogClickListener3(ApprovalProcessView.this)});

                    // The context is fetched again for the OK label, which is looked up the same
                    // way as the cancel label but with a different resource id and a method name
                    // built at run time.
                    context = getContext();
                    enumValue = Class.forName(NameCipher.decodePair("", (short) (SaltSource.initCachedValue() ^ 0x70bc), (short) (SaltSource.initCachedValue() ^ 0xbfa)));
                    formalTypes = new Class[]{int.class};
                    actualArgs = new Object[]{Integer.valueOf(R.string.btn_ok)};
                    short start = (short) (SaltSource.initCachedValue() ^ 0x3c53);
                    short offset = (short) (SaltSource.initCachedValue() ^ 0x7933);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (start + index) + offset);
                        index++;
                    }
                    method = enumValue.getMethod(new String(decoded, 0, index), formalTypes);
                    try {
                        method.setAccessible(true);
                        label = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    bottomSheetDialog.dispatch(212653, new Object[]{
                            (String) label,
                            new PasswordConfirmListener2(ApprovalProcessView.this, passwordView)});

                    bottomSheetDialog.dispatch(598919, new Object[]{Integer.valueOf(2)});

                    if (logPageView) {
                        IMDLog.push_cxevent(MDLogConstants.CxEventType.PAGE_VIEW, KeyCipher.decodePair("", (short) (ShiftSource.initCachedValue() ^ 0x1950), (short) (ShiftSource.initCachedValue() ^ 0x4f38)), "", "");
                    }

                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    bottomSheetDialog.show(fragmentManager, TagCipher.decode("", (short) (MaskSource.initCachedValue() ^ 0xffff88ba), (short) (MaskSource.initCachedValue() ^ 0xffffc7df)));

                } catch (IllegalStateException e) {
                    String prefix = TokenCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe179));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                }
                break;
            }
            // Stores the string from another handler as initialComment, which case 185 puts back
            // into the editor when called with empty text, then hands requesterName and
            // selectedResult to the hosting fragment through its own dispatch; fragments of other
            // types receive nothing.
            case 234: {
                initialComment = (String) dispatchMessage(341388, new Object[]{});

                if (fragment instanceof ApprovalDetailFragment) {
                    ((ApprovalDetailFragment) fragment).dispatchCall(96747, requesterName, selectedResult);
                } else if (fragment instanceof BatchApprovalFragment) {
                    ((BatchApprovalFragment) fragment).dispatch(515043, requesterName, selectedResult);
                } else if (fragment instanceof ApprovalEditFragment) {
                    ((ApprovalEditFragment) fragment).dispatch(219125, requesterName, selectedResult);
                }
                break;
            }
            // Sets the next button's enabled state and colours from a state code. Codes other than
            // STATE_EMPTY and 900 enable it, for example 1001; STATE_EMPTY (1002) disables it and
            // applies dim colours; 900 disables it and leaves the colours as they were. Each
            // colour pair depends on whether cachedUserKey equals a constant key, and every colour
            // is resolved from a theme attribute through ThemeResources.
            case 235: {
                int errType = (Integer) args[0];
                String publicUserKey = LabelCipher.decodeShifted("", (short) (SeedSource.initCachedValue() ^ 0xffffa202));

                if (errType != STATE_EMPTY && errType != 900) {
                    nextButton.setEnabled(true);

                    if (publicUserKey.equals(cachedUserKey)) {
                        nextButton.setBackgroundColor((int) ThemeResources.getInstance().dispatch(482854, new Object[]{getContext(), Integer.valueOf(R.attr.backgroundColor)}));
                        nextButton.setTextColor((int) ThemeResources.getInstance().dispatch(437788, new Object[]{getContext(), Integer.valueOf(R.attr.primaryBlue)}));
                    } else {
                        nextButton.setBackgroundColor((int) ThemeResources.getInstance().dispatch(225334, new Object[]{getContext(), Integer.valueOf(R.attr.primaryBlue)}));
                        nextButton.setTextColor((int) ThemeResources.getInstance().dispatch(238210, new Object[]{getContext(), Integer.valueOf(com.lansabex.core.R.attr.colorPrimary)}));
                    }
                } else {
                    nextButton.setEnabled(false);
                    if (errType == STATE_EMPTY) {
                        if (publicUserKey.equals(cachedUserKey)) {
                            nextButton.setBackgroundColor((int) ThemeResources.getInstance().dispatch(424912, new Object[]{getContext(), Integer.valueOf(R.attr.backgroundColor)}));
                            nextButton.setTextColor((int) ThemeResources.getInstance().dispatch(244648, new Object[]{getContext(), Integer.valueOf(R.attr.selectedDisabledBlue)}));
                        } else {
                            nextButton.setBackgroundColor((int) ThemeResources.getInstance().dispatch(160954, new Object[]{getContext(), Integer.valueOf(R.attr.bottomToolbarBackgroundColor)}));
                            nextButton.setTextColor((int) ThemeResources.getInstance().dispatch(270400, new Object[]{getContext(), Integer.valueOf(R.attr.listItemTextDimColor)}));
                        }
                    }
                }

                break;
            }
            // Without a network, shows the connection failure text in messageView, fetched through
            // a reflected one-int method on the context; with a network, logs a button click when
            // enabled and asks passwordInput to certify the password.
            case 236: {
                if (!IDevice.isNetworkAvailable(getContext())) {
                    TextView targetView = messageView;
                    Context context = getContext();
                    short start = (short) (SeedSource.initCachedValue() ^ 0xffffa825);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (start + index));
                        index++;
                    }
                    Class<?> clazz = Class.forName(new String(decoded, 0, index));
                    Class[] formalTypes = {int.class};
                    Object[] actualArgs = {R.string.lookup_connect_fail};
                    short shift = (short) (SeedSource.initCachedValue() ^ 0xfffff4ab);
                    int[] decodedMethod = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decodedMethod[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + methodIndex));
                        methodIndex++;
                    }
                    Method method = clazz.getMethod(new String(decodedMethod, 0, methodIndex), formalTypes);
                    try {
                        method.setAccessible(true);
                        argValue = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    targetView.setText((String) argValue);
                    argValue = null;
                    messageView.setVisibility(View.VISIBLE);
                } else {
                    if (logPageView) {
                        MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                        String label = ValueCipher.decode("", (short) (MaskSource.initCachedValue() ^ 0xffffc5c8), (short) (MaskSource.initCachedValue() ^ 0xffffd70f));
                        short shift = (short) (ShiftSource.initCachedValue() ^ 0x278f);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue(shift + shift + shift + index + mapper.toValue(codePoint));
                            index++;
                        }
                        IMDLog.push_cxevent(type, new String(decoded, 0, index), label, "");
                    }

                    if (passwordInput != null) {
                        passwordInput.certifyPassword();
                    }
                }
                break;
            }
            // Any other reduced id goes to the superclass dispatch after the same reduction.
            default:
                return super.dispatch(callId % (0x2d86ed1b ^ RuntimeState.initCachedValue()), args);
        }
        return argValue;
    }

    /**
     * Static alias that passes its id and arguments unchanged to dispatchStatic.
     */
    public static Object staticDispatch(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Lets other classes read or change fields of the instance passed as args[0] and run selected
     * instance handlers. Getters return the field, setters and handler calls return null, and
     * unknown ids return null; args[0] must be an ApprovalProcessView or the cast fails.
     */
    public static Object dispatchStatic(int callId, Object... args) {
        switch (callId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 200:
                return ((ApprovalProcessView) args[0]).logPageView;
            case 201:
                return ((ApprovalProcessView) args[0]).editing;
            case 202:
                return ((ApprovalProcessView) args[0]).contentLayout;
            case 203:
                return ((ApprovalProcessView) args[0]).limitView;
            case 204:
                return ((ApprovalProcessView) args[0]).commentMaxLength;
            case 205:
                return ((ApprovalProcessView) args[0]).fragment;
            case 206:
                return ((ApprovalProcessView) args[0]).passwordInput;
            case 207:
                return ((ApprovalProcessView) args[0]).passwordLayout;
            case 208:
                return ((ApprovalProcessView) args[0]).rootView;
            case 209:
                ((ApprovalProcessView) args[0]).editing = (Boolean) args[1];
                break;
            case 210:
                ((ApprovalProcessView) args[0]).processTag = (String) args[1];
                break;
            case 211:
                ((ApprovalProcessView) args[0]).dispatchSecondary(637583, new Object[]{});
                break;
            case 212:
                // Unboxes the handler's Boolean before returning, so a null result throws here.
                return ((Boolean) ((ApprovalProcessView) args[0]).dispatchSecondary(637584, new Object[]{})).booleanValue();
            case 213: {
                ApprovalProcessView view = (ApprovalProcessView) args[0];
                int first = (Integer) args[1];
                int second = (Integer) args[2];
                return (String) view.dispatchSecondary(450883, new Object[]{first, second});
            }
            case 214:
                ((ApprovalProcessView) args[0]).dispatchSecondary(264182, new Object[]{(String) args[1], ((Integer) args[2]).intValue()});
                break;
            case 215:
                ((ApprovalProcessView) args[0]).dispatchSecondary(244872, new Object[]{((Boolean) args[1]).booleanValue()});
                break;
            case 216: {
                ApprovalProcessView view = (ApprovalProcessView) args[0];
                int first = (Integer) args[1];
                int second = (Integer) args[2];
                view.dispatchSecondary(508833, new Object[]{first, second});
                break;
            }
            case 217:
                ((ApprovalProcessView) args[0]).dispatchSecondary(32424, new Object[]{});
                break;
            case 218:
                ((ApprovalProcessView) args[0]).dispatchSecondary(186937, new Object[]{((Integer) args[1]).intValue()});
                break;
            case 219:
                ((ApprovalProcessView) args[0]).dispatchSecondary(45302, new Object[]{});
                break;
            default:
                return null;
        }
        return null;
    }

    // Resolves the call id against the runtime key and runs the matching handler.
    private Object dispatchSecondary(int callId, Object... args) {
        // Wraps every handler; any Throwable, including checked exceptions from reflection, leaves
        // through rethrow unchanged and unchecked, so callers need not declare it.
        try {
            Object argValue = null;
            // The reduced id is used for this switch and, on a miss, passed as it is to
            // dispatchPrimary.
            int whatCall = callId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (whatCall) {
                case 4:
                    return approvalApi;
                case 5:
                    return selectedResult;
                case 6:
                    return fragment.getActivity();
                // Hides the keyboard for commentEdit. The InputMethodManager comes from a
                // one-argument method called by reflection on the context, with the parameter
                // class and method name built at run time; nothing happens without a context, a
                // manager or an editor.
                case 7: {
                    inputChangeFlag = true;
                    if (getContext() != null) {
                        Context context = getContext();
                        short key = (short) (KeySource.initCachedValue() ^ 0xffffb580);
                        short step = (short) (KeySource.initCachedValue() ^ 0xffff857e);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
                            index++;
                        }
                        String name = new String(decoded, 0, index);
                        Class<?> clazz = Class.forName(CodeCipher.decode("", (short) (XorSource.initCachedValue() ^ 0x1709), (short) (XorSource.initCachedValue() ^ 0x6eda)));
                        Class[] formalTypes = {Class.forName(StringCipher.decodeMixed("", (short) (ShiftSource.initCachedValue() ^ 0x205), (short) (ShiftSource.initCachedValue() ^ 0x34b6)))};
                        Object[] actualArgs = {name};
                        short shift = (short) (ShiftSource.initCachedValue() ^ 0x24d4);
                        int[] decodedMethod = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decodedMethod[methodIndex] = mapper.fromValue(shift + shift + methodIndex + mapper.toValue(codePoint));
                            methodIndex++;
                        }
                        Method method = clazz.getMethod(new String(decodedMethod, 0, methodIndex), formalTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, actualArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        InputMethodManager imm = (InputMethodManager) result;

                        if (imm != null) {
                            if (commentEdit != null)
                                imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
                        }
                    }
                    break;
                }
                // Hides the loading view only if one has been created.
                case 8: {
                    if (loadingView != null) {
                        loadingView.hide();
                    }
                    break;
                }
                // Returns true only when the first selected item exists and has a non-empty note
                // equal to one of two constant values; other items are not examined, and a null or
                // empty list gives false.
                case 9: {
                    if (selectedItems == null || selectedItems.size() == 0 ||
                            selectedItems.get(0) == null || TextUtils.isEmpty(selectedItems.get(0).note)) {
                        return false;
                    }

                    String note = selectedItems.get(0).note;

                    return TagCipher.decode("", (short) (SaltSource.initCachedValue() ^ 0x13ed), (short) (SaltSource.initCachedValue() ^ 0x31de)).equals(note) ||
                            TokenCipher.decode("", (short) (MaskSource.initCachedValue() ^ 0xffffc148)).equals(note);
                }
                // Registers this object as the activity-result callback; the host activity must be
                // a MainActivity or the cast throws ClassCastException.
                case 11: {
                    ((MainActivity) fragment.getActivity()).setResultCallback(this);
                    break;
                }
                // Resets the panel after a request: clears authentication, the comment and the
                // password input, hides contentLayout for attachment fragments or when the check
                // from another handler is true, and refreshes presenter in every branch, so
                // presenter must be set.
                case 171: {
                    resetAuth();
                    commentEdit.setText("");
                    passwordInput.initialize();

                    if (fragment instanceof ApprovalAttachmentFragment) {
                        contentLayout.setVisibility(View.GONE);
                        presenter.refresh();
                    } else if ((Boolean) dispatchMessage(174003, new Object[]{})) {
                        contentLayout.setVisibility(View.GONE);
                        presenter.refresh();
                    } else {
                        presenter.refresh();
                    }
                    break;
                }
                // Checks the comment before sending and returns an int code. A null selectedResult
                // returns REQUEST_COMMENT. If it differs from both constant values, STATE_INVALID
                // is returned when pendingUserName equals a constant name, which needs
                // pendingUserName set. If it equals one of them and the trimmed comment is empty,
                // for example three spaces trimmed to length 0, STATE_EMPTY is returned; otherwise
                // REQUEST_COMMENT.
                case 172: {
                    int result = REQUEST_COMMENT;
                    if (selectedResult != null) {
                        short salt = (short) (SeedSource.initCachedValue() ^ 0xffff8998);
                        int[] decoded = new int[" ".length()];
                        CodePointReader reader = new CodePointReader(" ");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ salt + index));
                            index++;
                        }
                        if (!selectedResult.equals(new String(decoded, 0, index))
                                && !selectedResult.equals(TextCipher.decodeShifted("", (short) (MaskSource.initCachedValue() ^ 0xffffe10a)))) {
                            String userName = pendingUserName;
                            short shift = (short) (ShiftSource.initCachedValue() ^ 0x566a);
                            int[] decodedName = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameIndex = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                decodedName[nameIndex] = mapper.fromValue(shift + nameIndex + mapper.toValue(codePoint));
                                nameIndex++;
                            }
                            if (userName.equals(new String(decodedName, 0, nameIndex))) {
                                result = STATE_INVALID;
                            }
                        } else if (commentEdit.getText().toString().trim().length() <= 0) {
                            result = STATE_EMPTY;
                        }
                    }
                    return result;
                }
                // Undoes setup: 34 combines SOFT_INPUT_ADJUST_PAN (32) with
                // SOFT_INPUT_STATE_HIDDEN (2), replacing the resize mode set in case 176, and the
                // layout listener added there is removed. The fragment must still be attached to
                // an activity here.
                case 173: {
                    fragment.getActivity().getWindow().setSoftInputMode(34);
                    fragment.getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    break;
                }
                case 174:
                    // Returns the comment exactly as typed, without the trimming that case 172
                    // applies.
                    return commentEdit.getText().toString();
                case 175:
                    return rootView;
                // Sets up the panel and must run before the button, message and comment handlers.
                // It switches the window's soft input mode, installs the layout listener unless a
                // check from another handler is true, binds the remaining views, attaches the
                // weighted length watcher and focus listener, limits the editor length, reads
                // selectedResult and pendingUserName from presenter, resolves requesterName from a
                // string resource and creates a fresh loadingView.
                case 176: {
                    logPageView = (Boolean) args[0];

                    // 키패드에 의해 입력창이 가려지지 않도록 설정
                    fragment.getActivity().getWindow().setSoftInputMode(16);

                    // The listener is created on every setup run, even when the check below keeps
                    // it from being added.
                    layoutListener = new LayoutPaddingListener(ApprovalProcessView.this);

                    if (!(Boolean) dispatchMessage(141813, new Object[]{})) {
                        fragment.getActivity().getWindow().getDecorView()
                                .getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }

                    titleView = (TextView) rootView.findViewById(R.id.action_process_title);
                    limitView = (TextView) rootView.findViewById(R.id.action_process_limit);
                    recentCommentsView = (TextView) rootView.findViewById(R.id.action_process_recent_comments);

                    nextButton = (TextView) rootView.findViewById(R.id.action_process_next);
                    cancelButton = (TextView) rootView.findViewById(R.id.action_process_cancel);
                    closeButton = (ImageView) rootView.findViewById(R.id.action_process_close);
                    buttonDivider = rootView.findViewById(R.id.action_process_button_divider);

                    // The watcher receives commentMaxLength at construction and reports changes to
                    // WeightChangeListener, so a later change to the field does not reach it.
                    commentEdit.addTextChangedListener(new WeightedLengthWatcher(commentEdit, commentMaxLength,
                            new WeightChangeListener(ApprovalProcessView.this)));

                    commentEdit.setOnFocusChangeListener(new ComposeFocusListener(ApprovalProcessView.this));

                    // 입력창에 글자 제한 설정
                    dispatchSecondary(154739, new Object[]{commentMaxLength});

                    // Private IME options are set only when AppSettings reports input mode 0; in
                    // other modes the editor keeps its current options.
                    if (AppSettings.getInstance().getInputMode() == 0) {
                        short shift = (short) (ShiftSource.initCachedValue() ^ 0x4553);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + shift + index));
                            index++;
                        }
                        commentEdit.setPrivateImeOptions(new String(decoded, 0, index));
                    }

                    // Without a presenter these two fields keep whatever values they held before,
                    // and cases 172 and 184 then work with those.
                    if (presenter != null) {
                        selectedResult = presenter.getSummary();
                        pendingUserName = presenter.getTitle();
                    }

                    Context context = getContext();
                    short start = (short) (SaltSource.initCachedValue() ^ 0x2885);
                    short step = (short) (SaltSource.initCachedValue() ^ 0x3c5b);
                    int[] decodedClass = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decodedClass[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEY[classIndex % KeyTable.KEY.length] ^ classIndex * step + start));
                        classIndex++;
                    }
                    // The text stored in requesterName comes from a reflected one-int method on
                    // the context called with R.string.approved, with the class and method names
                    // built at run time.
                    Class<?> clazz = Class.forName(new String(decodedClass, 0, classIndex));
                    Class[] formalTypes = {int.class};
                    Object[] actualArgs = {R.string.approved};
                    short methodStart = (short) (RuntimeState.initCachedValue() ^ 0xffffcb10);
                    short methodOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffb99b);
                    int[] decodedMethod = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodIndex = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decodedMethod[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodStart + methodIndex) + methodOffset);
                        methodIndex++;
                    }
                    Method method = clazz.getMethod(new String(decodedMethod, 0, methodIndex), formalTypes);
                    Object label;
                    try {
                        method.setAccessible(true);
                        label = method.invoke(context, actualArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    requesterName = (String) label;

                    Context loadingContext = getContext();
                    // A new LoadingView replaces any instance already held in the field.
                    loadingView = new LoadingView(loadingContext);
                    break;
                }
                // Returns true only when presenter exists and its summary equals a constant value,
                // ignoring case; no presenter gives false.
                case 177: {
                    ItemSource source = presenter;
                    boolean matches;
                    if (source != null) {
                        short start = (short) (SaltSource.initCachedValue() ^ 0x1a3c);
                        short offset = (short) (SaltSource.initCachedValue() ^ 0x4c47);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decoded[index] = mapper.fromValue(start + index + mapper.toValue(codePoint) - offset);
                            index++;
                        }
                        matches = new String(decoded, 0, index).equalsIgnoreCase(source.getSummary());
                    } else {
                        matches = false;
                    }
                    return matches;
                }
                case 178:
                    return contentLayout.getVisibility() == View.VISIBLE;
                case 179: {
                    ApprovalActions.dispatch(437787, new Object[]{this});
                    break;
                }
                // Sends the approval. It first shows the processing message with requesterName,
                // then either passes the comment to an ApprovalEditFragment when the check from
                // another handler is true, or sends approvalApi through MailDataAccess with
                // primaryHandler receiving the reply. actionCode 901 uses processWithTag, one
                // selected item uses processSingle and anything else processBatch; for example
                // actionCode 900 with three items is sent as a batch.
                case 180: {
                    dispatchSecondary(367198, new Object[]{
                            rootView,
                            R.string.approval_processing,
                            requesterName});

                    // When this check is true but the fragment is of another type, nothing is sent
                    // at all.
                    if ((Boolean) dispatchMessage(244821, new Object[]{})) {
                        if (fragment instanceof ApprovalEditFragment) {
                            ((ApprovalEditFragment) fragment).dispatch(592526, new Object[]{
                                    commentEdit.getText().toString()});
                        }

                    } else {
                        if (actionCode == 901) {
                            MailDataAccess.getInstance().processWithTag(MDApp.getAppContext(), approvalApi, primaryHandler, processTag);

                        } else if (selectedItems.size() == 1) {
                            MailDataAccess.getInstance().processSingle(MDApp.getAppContext(), approvalApi, primaryHandler);

                        } else {
                            MailDataAccess.getInstance().processBatch(MDApp.getAppContext(), approvalApi, primaryHandler);
                        }
                    }
                    break;
                }
                case 181:
                    presenter = (ItemSource) args[0];
                    break;
                // true moves focus to the comment editor; false asks rootView to have its window
                // insets applied again.
                case 182: {
                    if ((Boolean) args[0]) {
                        commentEdit.requestFocus();
                    } else {
                        rootView.requestApplyInsets();
                    }
                    break;
                }
                case 183:
                    mode = (Integer) args[0];
                    break;
                // Builds the request in approvalApi and records the action type in actionCode. The
                // tab, separator and catAngle strings are built once up front and shared by the
                // branches below.
                case 184: {
                    int type = actionCode = (Integer) args[0];
                    String tab = LabelCipher.decodeShifted("", (short) (KeySource.initCachedValue() ^ 0xffffd72e));
                    String logSeparator = KeyTable.decode("", (short) (KeySource.initCachedValue() ^ 0xffff935c));
                    short shift = (short) (SaltSource.initCachedValue() ^ 0x3b4);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + index));
                        index++;
                    }
                    String catAngle = new String(decoded, 0, index);

                    // Action 901: each item with a non-empty messageKey contributes its key, the
                    // tab and its contactName, while null items and empty keys are skipped. With
                    // more than one entry selectedResult is replaced by catAngle before setBasic;
                    // for example three items, one without a key, give two entries and trigger the
                    // replacement.
                    if (type == 901) {
                        ArrayList astrItems = new ArrayList<>();

                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i) != null && !TextUtils.isEmpty(selectedItems.get(i).messageKey)) {
                                astrItems.add(selectedItems.get(i).messageKey + tab + selectedItems.get(i).contactName);
                            }
                        }

                        if (astrItems.size() > 1) {
                            selectedResult = catAngle;
                        }

                        approvalApi.setBasic(selectedResult, commentEdit.getText().toString(), astrItems);
                        String prefix = ValueCipher.decode("", (short) (SeedSource.initCachedValue() ^ 0xffffabf6), (short) (SeedSource.initCachedValue() ^ 0xffffa562));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(astrItems.size()).append(logSeparator).append(selectedResult).toString(), 3);

                    } else if (selectedItems.size() == 1) {
                        if (selectedItems.get(0) != null && !TextUtils.isEmpty(selectedItems.get(0).messageKey)) {
                            approvalApi.dispatch(469987, new Object[]{
                                    selectedItems.get(0).messageKey,
                                    selectedResult,
                                    commentEdit.getText().toString(),
                                    selectedItems.get(0).contactName});

                            short logShift = (short) (XorSource.initCachedValue() ^ 0x1f60);
                            int[] decodedLog = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                decodedLog[logIndex] = mapper.fromValue(logShift + logShift + logShift + logIndex + mapper.toValue(codePoint));
                                logIndex++;
                            }
                            String prefix = new String(decodedLog, 0, logIndex);
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(selectedItems.get(0).messageKey).append(logSeparator).append(selectedResult).toString(), 3);
                        }
                    } else {
                        ArrayList astrItems = new ArrayList<>();

                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i) != null && !TextUtils.isEmpty(selectedItems.get(i).messageKey)) {
                                astrItems.add(selectedItems.get(i).messageKey + tab + selectedItems.get(i).contactName);
                            }
                        }

                        approvalApi.setWithTimeZone(catAngle, commentEdit.getText().toString(), astrItems);
                        short logSalt = (short) (SaltSource.initCachedValue() ^ 0x6ac9);
                        int[] decodedLog = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logIndex = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            decodedLog[logIndex] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEY[logIndex % KeyTable.KEY.length] ^ logSalt + logIndex));
                            logIndex++;
                        }
                        String prefix = new String(decodedLog, 0, logIndex);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(astrItems.size()).toString(), 3);
                    }

                    // When selectedResult equals a constant value, ignoring case,
                    // approvalApi.suffix is set to one of two values chosen by
                    // presenter.isActive() and logged; selectedResult and presenter must both be
                    // non-null here.
                    if (selectedResult.equalsIgnoreCase(TextCipher.decodeShifted("", (short) (SaltSource.initCachedValue() ^ 0x6e6a)))) {
                        PayloadBuilder api = approvalApi;
                        String suffix;
                        if (presenter.isActive()) {
                            short suffixShift = (short) (SaltSource.initCachedValue() ^ 0x154f);
                            int[] decodedSuffix = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixIndex = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                decodedSuffix[suffixIndex] = mapper.fromValue(suffixShift + suffixIndex + mapper.toValue(codePoint));
                                suffixIndex++;
                            }
                            suffix = new String(decodedSuffix, 0, suffixIndex);
                        } else {
                            short suffixKey = (short) (ShiftSource.initCachedValue() ^ 0x7db8);
                            short suffixStep = (short) (ShiftSource.initCachedValue() ^ 0x4227);
                            int[] decodedSuffix = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixIndex = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                decodedSuffix[suffixIndex] = mapper.fromValue((suffixIndex * suffixStep ^ suffixKey) + mapper.toValue(codePoint));
                                suffixIndex++;
                            }
                            suffix = new String(decodedSuffix, 0, suffixIndex);
                        }
                        api.suffix = suffix;
                        String prefix = CodeCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb1dc), (short) (RuntimeState.initCachedValue() ^ 0xffff8d9d));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(approvalApi.suffix).toString(), 3);
                    }
                    break;
                }
                // Fills the comment editor. An empty or null text restores initialComment and
                // shows the cursor, and with focus true also focuses the editor and passes 3 and 0
                // to another handler. Otherwise editing is cleared, the text is set, and 3 with
                // the text length goes to that handler; for example "OK" sends 3 and 2.
                case 185: {
                    String initial = (String) args[0];
                    boolean focus = (Boolean) args[1];

                    if (TextUtils.isEmpty(initial)) {
                        commentEdit.setText(initialComment);
                        commentEdit.setCursorVisible(true);
                        if (focus) {
                            commentEdit.requestFocus();
                            dispatchMessage(257707, new Object[]{});
                            dispatchSecondary(508833, new Object[]{3, 0});
                        }
                        break;
                    }

                    editing = false;
                    commentEdit.setText(initial);

                    int textLength = commentEdit.getText().length();
                    dispatchSecondary(508833, new Object[]{3, textLength});
                    break;
                }
                case 2145:
                    return fragment.getContext();
                // Handles activity results after the superclass has seen them. For REQUEST_COMMENT
                // with RESULT_OK, contentLayout is hidden and the data goes to one handler for
                // more than one selected item or to another for one, none or a null list; any
                // other result hides progress and stores selectedResult in lastResult before
                // running a further handler.
                case 3765: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // The superclass runs first for every request code, so it also sees the
                    // results this switch ignores.
                    super.onActivityResult(requestCode, resultCode, data);

                    switch (requestCode) {
                        case REQUEST_COMMENT:
                            if (resultCode == Activity.RESULT_OK) {
                                contentLayout.setVisibility(View.GONE);
                                if (selectedItems != null && selectedItems.size() > 1) {
                                    dispatchMessage(495729, new Object[]{data});
                                } else {
                                    dispatchMessage(579422, new Object[]{data});
                                }
                            } else {
                                hideProgress();
                                lastResult = selectedResult;
                                dispatchMessage(431356, new Object[]{});
                            }
                            break;
                    }
                    break;
                }
                // Ids not handled here go to dispatchPrimary with the already reduced value.
                default:
                    return dispatchPrimary(whatCall, args);
            }
            return argValue;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable unchanged while letting the compiler treat it as unchecked: T is
     * erased at run time, so the cast does nothing and no checked exception has to be declared. It
     * never returns; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
