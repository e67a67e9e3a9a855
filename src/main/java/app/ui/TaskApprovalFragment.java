/*
 * Collects an approval comment for the task action held in mActionType: accept, undecide, reject
 * or delete. The lifecycle overrides forward to protected handle methods, which can also be
 * reached by integer codes through dispatch and dispatchStatic. handleCreateView inflates the
 * layout and binds the views. handleActivityCreated then reads the approval id and title from the
 * arguments, themes the views, attaches listeners and a 1024-character filter. sendComment rejects
 * empty input, picks a progress message for the action type and passes it to submitComment.
 * finishWithResult closes the screen by removing fragments on tablets or by finishing the host
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskApprovalFragment extends Fragment {
    /**
     * Expected to be one of MODE_ACCEPT to MODE_DELETE (1 to 4). updateTitles, sendComment and
     * showCommentHistory switch on it, and any other value leaves the titles as inflated, selects
     * the default progress message and leaves the empty-history message id at 0.
     */
    public int mActionType;
    public static final int MODE_ACCEPT = 1;
    public static final int MODE_UNDECIDE = 2;
    public static final int MODE_REJECT = 3;
    public static final int MODE_DELETE = 4;
    /**
     * Only the TaskReport constructor sets this field, and it can also be reached through
     * dispatchStatic code 11. Only the list constructor sets mSelectedIds, so one of the two stays
     * null.
     */
    public TaskReport mTaskData;
    public ArrayList<Integer> mSelectedIds;

    /**
     * Holds the same value as the literal passed to the length filter in handleActivityCreated.
     */
    public static final int MAX_COMMENT_LENGTH = 1024;
    /**
     * showCommentHistory compares its argument with 102, the value of REQUEST_CODE_CONFIRM, to
     * decide whether to build a new dialog.
     */
    public static final int REQUEST_CODE_OTHER = 101;
    public static final int REQUEST_CODE_CONFIRM = 102;

    public Toolbar mToolbar;
    public TextView mTitleView;
    public TextView mCommentTitleView;
    public TextView mHistoryCommentView;
    public EditText mCommentInput;
    public TextView mCommentLengthView;

    /**
     * dismissProgressDialog sets this to null after closing it, so a later dismiss call does
     * nothing.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Built by showCommentHistory for request code 102, shown again for other codes, and dismissed
     * in handleDestroy.
     */
    public DialogFragment mApprovalCommentDialog;

    public ProjectRequest mItemData;
    public String mTaskTitle;
    /**
     * handleActivityCreated fills this field and mCurrentUserId, so neither can be used before
     * that callback.
     */
    public String mApprovalId;
    public String mCurrentUserId;

    public View mRootView;

    public TaskApprovalFragment(TaskReport fragmentData, int actionType){
        mTaskData = fragmentData;
        mActionType = actionType;
    }

    public TaskApprovalFragment(ArrayList<Integer> selectedIds, int actionType){
        mSelectedIds = selectedIds;
        mActionType = actionType;
    }

    /**
     * Wraps only the list constructor. The TaskReport variant is built through dispatchStatic code
     * 11.
     */
    public static TaskApprovalFragment newInstance(ArrayList<Integer> selectedIds, int actionType){
        return new TaskApprovalFragment(selectedIds, actionType);
    }

    // The same dispatch under the name its click listeners use.
    public Object dispatchAction(int index, Object... args) {
        return dispatch(index, args);
    }

    /**
     * The code is first reduced modulo a divisor mixed from RuntimeState.initCachedValue(), so a
     * caller passes any number whose remainder equals a case label. Only code 82 returns a value,
     * the created view. Other matched codes return null after their side effect, and an unmatched
     * remainder returns null without doing anything. Arguments are cast from args by position, so
     * a missing or mistyped argument throws.
     */
    public Object dispatch(int index, Object... args) {
        View view = null;
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                hideKeyboard();
                break;
            case 2:
                dismissProgressDialog();
                break;
            case 3:
                setComment((String) args[0]);
                break;
            case 4:
                finishWithResult((Integer) args[0]);
                break;
            case 13:
                sendComment();
                break;
            case 14:
                submitComment((String) args[0]);
                break;
            case 15:
                updateTitles();
                break;
            case 16:
                addCommentWatcher();
                break;
            case 73:
                handleActivityCreated((Bundle) args[0]);
                break;
            case 74:
                handleAttach((Activity) args[0]);
                break;
            case 82:
                view = handleCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 83:
                handleDestroy();
                break;
            case 99:
                handleResume();
                break;
            case 171:
                showCommentHistory((Integer) args[0]);
                break;
            // Code 172 does nothing. Code 173 only unboxes args[0], which still throws if that
            // argument is null or is not an Integer.
            case 172:
                break;
            case 173:
                ((Integer) args[0]).intValue();
                break;
            case 3765:
                handleActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            default:
                return null;
        }
        return view;
    }

    public static Object handleStaticAction(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Uses the same modulus as dispatch. Codes 5 and 6 read mActionType or mCommentInput from the
     * fragment passed in args[0]. Codes 7 and 8 call that fragment's methods, and code 11 builds a
     * new fragment from a TaskReport and an action type.
     */
    public static Object dispatchStatic(int index, Object... args) {
        Object result = null;
        switch (index % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                result = ((TaskApprovalFragment) args[0]).mActionType;
                break;
            case 6:
                result = ((TaskApprovalFragment) args[0]).mCommentInput;
                break;
            case 7:
                ((TaskApprovalFragment) args[0]).sendComment();
                break;
            case 8:
                ((TaskApprovalFragment) args[0]).showCommentHistory((Integer) args[1]);
                break;
            case 11:
                result = new TaskApprovalFragment((TaskReport) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        handleActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        handleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Activity activity) {
        handleAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return handleCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        handleDestroy();
    }

    @Override
    public void onResume() {
        handleResume();
    }

    /**
     * Builds a class name, a parameter type name, a method name and one string argument. Each is
     * produced by running a CharStream through per-character Codec arithmetic keyed from seed
     * sources. The method is then looked up by reflection and invoked on the application context,
     * and the result is used to hide the soft keyboard for this fragment's window.
     */
    protected void hideKeyboard() {
        try {
            Context appContext = MDApp.getAppContext();
            // The key mixes a seed value with a constant, and every character is also shifted by
            // its position. A repeated source character can therefore decode to different values
            // at different positions.
            short argumentKey = (short) (RandomSource2.nextInt2() ^ 0xffffd9a5);
            // Sizing the array by the source literal's length allows at most one decoded code per
            // source character.
            int[] argumentCodes = new int["".length()];
            CharStream argumentStream = new CharStream("");
            int argumentLength = 0;
            while (argumentStream.hasNext()) {
                int ch = argumentStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                argumentCodes[argumentLength] = codec.decode(codec.read(ch) - (argumentKey + argumentKey + argumentKey + argumentLength));
                argumentLength++;
            }
            String decodedArgument = new String(argumentCodes, 0, argumentLength);

            short classKey1 = (short) (MixSeed.nextInt() ^ 0x555a);
            short classKey2 = (short) (MixSeed.nextInt() ^ 0x69ba);
            int[] classCodes = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                classCodes[classLength] = codec.decode(codec.read(ch) - (KeyTable.VALUES[classLength % KeyTable.VALUES.length] ^ classLength * classKey2 + classKey1));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));

            Class[] parameterTypes = new Class[1];
            short parameterKey1 = (short) (ShiftSeed.nextInt() ^ 0x3a74);
            short parameterKey2 = (short) (ShiftSeed.nextInt() ^ 0x59dc);
            int[] parameterCodes = new int["".length()];
            CharStream parameterStream = new CharStream("");
            int parameterLength = 0;
            while (parameterStream.hasNext()) {
                int ch = parameterStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                parameterCodes[parameterLength] = codec.decode(codec.read(ch) - (parameterKey1 + parameterLength) + parameterKey2);
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] arguments = {decodedArgument};

            short methodKey1 = (short) (ShiftSeed.nextInt() ^ 0x8b1);
            short methodKey2 = (short) (ShiftSeed.nextInt() ^ 0x4014);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                methodCodes[methodLength] = codec.decode(methodKey1 + methodLength + codec.read(ch) - methodKey2);
                methodLength++;
            }
            // getMethod finds public methods only, including inherited ones, that match the single
            // decoded parameter type.
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);

            // The reflective call returns the input method manager of the application context
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((InputMethodManager) service).hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs only while attached to an activity. When detached, the field is kept and the dialog is
     * left as it is.
     */
    protected void dismissProgressDialog() {
        if(this.getActivity() != null && this.mProgressDialog != null) {
            if(this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }

            this.mProgressDialog = null;
        }
    }

    protected void setComment(String comment) {
        this.mCommentInput.setText(comment);
    }

    /**
     * On tablets the fragment is embedded, so it removes itself, plus a sibling found by a decoded
     * tag if present, in one transaction. It then passes the empty-list string to EmptyFragment
     * through code 611612. commitAllowingStateLoss lets the commit go through even after state has
     * been saved. resultCode is used only on the phone path, which sets it on the host activity
     * and finishes.
     */
    protected void finishWithResult(int resultCode) {
        if (MDApp.isTablet()) {
            FragmentManager fragmentManager = this.getFragmentManager();
            TransactionGuard.check();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            FragmentManager tagManager = this.getFragmentManager();
            short tagKey1 = (short) (BlendSeed.nextInt() ^ 0xffffdd64);
            short tagKey2 = (short) (BlendSeed.nextInt() ^ 0xffffe808);
            int[] tagCodes = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                tagCodes[tagLength] = codec.decode(tagKey1 + tagLength + codec.read(ch) + tagKey2);
                tagLength++;
            }
            // A missing sibling leaves the transaction with just this fragment's removal.
            Fragment fragment = tagManager.findFragmentByTag(new String(tagCodes, 0, tagLength));
            if (fragment != null) {
                transaction.remove(fragment);
            }
            EmptyFragment.dispatchStatic(611612, this.getString(R.string.approval_empty_list));
            transaction.commitAllowingStateLoss();
            return;
        }
        this.getActivity().setResult(resultCode);
        this.getActivity().finish();
    }

    /**
     * handleCreateView runs before this callback, so the bound view fields are non-null here.
     * getArguments() must have been set, otherwise reading the approval id throws. updateTitles
     * needs mToolbar and the text views, so it runs after they are themed. super.onActivityCreated
     * comes last, once all setup is done.
     */
    protected void handleActivityCreated(Bundle bundle) {
        this.mCurrentUserId = IntentHelper.getLabel(MDApp.getAppContext());
        // The argument key is decoded from seeded values, as is the title key below.
        this.mApprovalId = this.getArguments().getString(CryptoUtils.decodeStringB("", ((short)(SeedGenerator.nextInt() ^ 0x5c6)), ((short)(SeedGenerator.nextInt() ^ 0x58e4))));
        Bundle arguments = this.getArguments();
        short titleKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbe65);
        int[] titleCodes = new int["".length()];
        CharStream titleStream = new CharStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
            int ch = titleStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            titleCodes[titleLength] = codec.decode(titleKey + titleKey + titleLength + codec.read(ch));
            titleLength++;
        }
        this.mTaskTitle = arguments.getString(new String(titleCodes, 0, titleLength));
        // Colours and backgrounds come from ThemeResources, which looks up each resource id for
        // the current theme.
        this.mTitleView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.mail_view_header_text));
        this.mTitleView.setText(this.mTaskTitle);
        this.updateTitles();
        this.mToolbar.setNavigationIcon(R.drawable.title_ic_back);
        this.mToolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
        this.mToolbar.setTitleTextColor(ThemeResources.getInstance().getIntValue(R.color.actionbar_text));
        this.mToolbar.setNavigationOnClickListener(new HideKeyboardClickListener(this));
        this.mToolbar.inflateMenu(R.menu.task_item_approve_toolbar_menu);
        this.mToolbar.setOnMenuItemClickListener(new ApprovalCommentMenuListener(this));
        this.mHistoryCommentView.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.task_comment_button_background));
        this.mHistoryCommentView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_comment_button));
        this.mHistoryCommentView.setOnClickListener(new ButtonClickListener3(this));
        this.mCommentInput.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_text));
        this.mCommentInput.setHintTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_hint_text));
        this.mCommentInput.setBackground(new UnderlineDrawable(this, this.getResources().getDrawable(R.drawable.edittext_bottom_stroke)));
        InputFilter[] filters = new InputFilter[1];
        // The filter drops characters beyond 1024 whether they are typed or pasted. For example,
        // pasting 1100 characters into an empty field keeps the first 1024.
        filters[0] = new InputFilter.LengthFilter(1024);
        this.mCommentInput.setFilters(filters);
        this.mCommentLengthView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.white));
        this.mCommentLengthView.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_comment_length_guide_bg));
        // Each call adds another watcher, which is why it runs once here.
        this.addCommentWatcher();
        super.onActivityCreated(bundle);
    }

    /**
     * Each of the four action types sets the toolbar title, the comment heading, its colour and
     * the history button label. Only reject gives the heading the mandatory colour, and the other
     * three use the optional one.
     */
    protected void updateTitles() {
        switch(this.mActionType) {
            case 1: {
                this.mToolbar.setTitle(R.string.task_accept_title);
                this.mCommentTitleView.setText(R.string.task_accept_comment);
                this.mCommentTitleView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_optional_title));
                this.mHistoryCommentView.setText(R.string.task_accept_comment_history);
                break;
            }
            case 2: {
                this.mToolbar.setTitle(R.string.task_undecide_title);
                this.mCommentTitleView.setText(R.string.task_undecide_comment);
                this.mCommentTitleView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_optional_title));
                this.mHistoryCommentView.setText(R.string.task_undecide_comment_history);
                break;
            }
            case 3: {
                this.mToolbar.setTitle(R.string.task_reject_title);
                this.mCommentTitleView.setText(R.string.task_reject_comment);
                this.mCommentTitleView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_mandatory_title));
                this.mHistoryCommentView.setText(R.string.task_reject_comment_history);
                break;
            }
            case 4: {
                this.mToolbar.setTitle(R.string.task_delete_title);
                this.mCommentTitleView.setText(R.string.task_delete_comment);
                this.mCommentTitleView.setTextColor(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_optional_title));
                this.mHistoryCommentView.setText(R.string.task_delete_comment_history);
                break;
            }
        }
    }

    /**
     * Empty input shows the no-comment toast and returns before any message is built. The length
     * check does not trim, so a comment of only spaces passes. Each action type has its own
     * decoding routine for the progress message, with the default branch covering values outside 1
     * to 4.
     */
    protected void sendComment() {
        if(this.mCommentInput.getText().toString().length() <= 0) {
            // The duration argument here is 1, while the empty-history toast in showCommentHistory
            // passes 0.
            KnoxToast.makeTextFromResource(this.getActivity(), R.string.no_comment_error, 1).show();
            return;
        }

        String progressMessage;
        switch(this.mActionType) {
            case 1: {
                progressMessage = ChartData.decodeBlock("", ((short)(RandomSource2.nextInt2() ^ 0xffffa7ab)), ((short)(RandomSource2.nextInt2() ^ 0xffffe72b)));
                break;
            }
            case 2: {
                short key = (short) (BlendSeed.nextInt() ^ 0xffff947f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[length] = codec.decode(key + length + codec.read(ch));
                    length++;
                }
                progressMessage = new String(codes, 0, length);
                break;
            }
            case 3: {
                progressMessage = ShortKeyDecoder.decode("", ((short)(BlendSeed.nextInt() ^ 0xffff978b)));
                break;
            }
            case 4: {
                short key = (short) (OffsetSeed.nextInt() ^ 0xffffe8fb);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[length] = codec.decode(codec.read(ch) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                    length++;
                }
                progressMessage = new String(codes, 0, length);
                break;
            }
            default: {
                short key = (short) (OffsetSeed.nextInt() ^ 0xffffbc78);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[length] = codec.decode(key + key + key + length + codec.read(ch));
                    length++;
                }
                progressMessage = new String(codes, 0, length);
                break;
            }
        }
        // The message is handed over unchecked, whatever the decoding produced.
        this.submitComment(progressMessage);
    }

    // Receives the progress message; no further action is taken here.
    protected void submitComment(String progressMessage) {
    }

    /**
     * After focusing the input, it dispatches a synthetic touch down (action 0) and then up
     * (action 1) at coordinates 0,0. The input then reacts as if it had been tapped each time the
     * fragment resumes.
     */
    protected void handleResume() {
        super.onResume();
        this.mCommentInput.requestFocus();
        this.mCommentInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0f, 0f, 0));
        this.mCommentInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0f, 0f, 0));
    }

    /**
     * Only request code 102 queries recent comments for the current action type. A null or empty
     * cursor shows a toast and returns without a dialog. Any other code shows the dialog kept from
     * an earlier 102 call, so it needs mApprovalCommentDialog to be set already.
     */
    protected void showCommentHistory(int requestCode) {
        if(requestCode == 102) {
            Cursor cursor = MailStore.getInstance().queryRecent(MDApp.getAppContext(), this.mActionType);
            if(cursor == null || cursor.getCount() <= 0) {
                // Stays 0 when the action type is outside 1 to 4.
                int messageId = 0;
                switch(this.mActionType) {
                    case 1: {
                        messageId = R.string.task_have_not_accept_comment;
                        break;
                    }
                    case 2: {
                        messageId = R.string.task_have_not_undecide_comment;
                        break;
                    }
                    case 3: {
                        messageId = R.string.task_have_not_reject_comment;
                        break;
                    }
                    case 4: {
                        messageId = R.string.task_have_not_delete_comment;
                        break;
                    }
                }

                KnoxToast.makeTextFromResource(this.getActivity(), messageId, 0).show();
                // A null cursor returns here. A non-null but empty cursor is closed before
                // returning.
                if(cursor == null) {
                    return;
                }

                cursor.close();
                return;
            }

            // The cursor goes to the dialog and is not closed here.
            this.mApprovalCommentDialog = (ApprovalCommentDialog) ApprovalCommentDialog.create(13048, this, this.mActionType, cursor);
        }

        DialogFragment dialog = this.mApprovalCommentDialog;
        FragmentManager fragmentManager = this.getFragmentManager();
        short tagKey1 = (short) (RuntimeState.initCachedValue() ^ 0xfffffc51);
        short tagKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd777);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            tagCodes[tagLength] = codec.decode(codec.read(ch) - (tagKey1 + tagLength) - tagKey2);
            tagLength++;
        }
        // The tag is decoded just before show, and the fragment manager registers the dialog under
        // it.
        dialog.show(fragmentManager, new String(tagCodes, 0, tagLength));
    }

    /**
     * Inflates with a null parent, so layout parameters from group are not applied to the root.
     * The view returned by super.onCreateView is discarded. The six views are bound here for the
     * later callbacks.
     */
    protected View handleCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        this.mRootView = inflater.inflate(R.layout.task_item_approve, null);
        this.mRootView.setBackgroundColor(ThemeResources.getInstance().getIntValue(R.color.content_bg_white));
        this.mToolbar = this.mRootView.findViewById(R.id.task_item_approval_toolbar);
        this.mTitleView = this.mRootView.findViewById(R.id.task_item_approval_title);
        this.mCommentTitleView = this.mRootView.findViewById(R.id.task_item_approval_comment_title);
        this.mHistoryCommentView = this.mRootView.findViewById(R.id.task_item_approval_history_comment);
        this.mCommentInput = this.mRootView.findViewById(R.id.task_item_approval_comment);
        this.mCommentLengthView = this.mRootView.findViewById(R.id.task_item_approval_comment_length);
        this.setHasOptionsMenu(true);
        return this.mRootView;
    }

    /**
     * The dialog is dismissed only if it is added, and dismissAllowingStateLoss avoids failing
     * when state has already been saved. If it is not added, the field keeps its reference.
     */
    protected void handleDestroy() {
        super.onDestroy();
        this.dismissProgressDialog();
        if(this.mApprovalCommentDialog != null && this.mApprovalCommentDialog.isAdded()) {
            this.mApprovalCommentDialog.dismissAllowingStateLoss();
            this.mApprovalCommentDialog = null;
        }
    }

    /**
     * Any result, whatever its codes, closes the progress dialog before the super call.
     */
    protected void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        this.dismissProgressDialog();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    protected void handleAttach(Activity activity) {
        super.onAttach(activity);
    }

    protected void addCommentWatcher() {
        this.mCommentInput.addTextChangedListener(new TextChangeWatcher3(this));
    }

    /**
     * The generic cast is erased at run time, so a checked throwable passes through without being
     * wrapped. The RuntimeException return type only lets callers write "throw sneakyThrow(...)",
     * and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
