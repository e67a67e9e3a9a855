/*
 * Edits one approval delegation. The user picks a delegate approver and a start and end period,
 * with an optional all-day mode, and the screen then saves a new entry or updates an existing one.
 * Every lifecycle callback, dialog factory and menu handler forwards to handleAction, a single
 * switch keyed by an integer code. dispatchStatic lets helper and listener classes read and set
 * the fragment's fields and run its actions. Period state lives in groups of string fields (date
 * part, time part and combined value) that the toggle, picker and confirm branches rebuild and the
 * validation branch parses. Results of the save, update and lookup calls arrive on the shared
 * handler.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.SettingItemView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * State is kept in public fields so helper listeners and dispatchStatic can reach it. Most fields
 * are filled by handleAction branches, not by the constructor, so they stay null until the view
 * has been built.
 */
public class DelegateEditFragment extends CommonFragment {
    /**
     * Dialog ids passed to showDialog. The dialog-building branch maps 22, 23 and 24 to their own
     * bottom sheets and sends any other id, including 20, to the superclass.
     */
    public static final int DIALOG_INVALID_PERIOD = 20;
    /**
     * Request code for the approver picker. The result branch ignores any result whose request
     * code differs.
     */
    public static final int REQUEST_PICK_APPROVER = 21;
    public static final int DIALOG_DISCARD = 22;
    public static final int DIALOG_NO_APPROVER = 23;
    public static final int DIALOG_CONFIRM_SAVE = 24;

    /**
     * Parses and formats the combined start and end strings. The validation branch uses it, and so
     * does the branch that fills the date pickers.
     */
    public SimpleDateFormat dateFormat;
    /**
     * True when the period covers whole days. It hides the time fields (visibility 8, View.GONE)
     * and makes confirm append fixed suffixes instead of the picked times.
     */
    public boolean allDay;
    public Handler handler;
    public View rootView;
    public SettingItemView allDaySwitch;
    public LinearLayout delegatorLayout;
    public TextView delegatorText;
    public DateTimeSelectView fromPeriod;
    public DateTimeSelectView toPeriod;
    public Toolbar toolbar;
    public ApprovalData delegation;
    public EntryBuilder submitRequest;
    public LinearLayout departmentLayout;
    public SettingItemView departmentItem;
    /**
     * Read from the fragment arguments. One branch searches it for the new period text and answers
     * true only when that text is absent.
     */
    public String existingIds = "";
    /**
     * Id of the chosen delegate. Empty means none is picked, and then confirm shows
     * DIALOG_NO_APPROVER instead of building a request.
     */
    public String delegatorId;
    public String delegatorName;
    /**
     * originalDelegatorId, originalApprover and originalStart are a snapshot taken when an
     * existing delegation is loaded. They are compared case-insensitively with delegatorId,
     * endDate and startDateTime to tell whether the user changed anything.
     */
    public String originalDelegatorId;
    public String originalApprover;
    public String originalStart;

    /**
     * Full start date-time string, built as startDate, a separator, then startTime, and parsed
     * with dateFormat during validation.
     */
    public String startDateTime;
    /**
     * Date part of the end only. endDate, despite its name, holds the full end date-time built
     * from this value plus the separator and endTime.
     */
    public String endDateBase;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    /**
     * Holds a mode marker, not a display name. Branches compare it with derived strings to choose
     * new-entry or edit behaviour, and save or update.
     */
    public String approverName;
    /**
     * Built fresh on each confirm, filled with the delegation data, then handed to the save or
     * update call.
     */
    public ApprovalRequest request;
    public MenuItem confirmMenuItem;
    /**
     * Once true, repopulating the screen keeps the current period fields instead of resetting them
     * from defaults or from the delegation. It is set from outside through dispatchStatic.
     */
    public boolean dateInitialized;
    /**
     * Parses the stored date parts when confirm builds the request. displayDateFormat then formats
     * them for the request text.
     */
    public SimpleDateFormat serverDateFormat;
    public SimpleDateFormat displayDateFormat;
    /**
     * Holds the last instance created by the static factory branch of dispatchStatic.
     */
    public static DelegateEditFragment INSTANCE;
    /**
     * True only while the back press that closes a visible child fragment is running. This lets
     * code reached during that press tell it apart from closing the whole screen.
     */
    public boolean exiting;

    @Override
    public String getTitleText() {
        // Forwards to handleAction and casts the result, so the branch reached must return a
        // String.
        return (String) handleAction(32375);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The superclass lifecycle calls are made inside handleAction branches, not by these
        // overrides themselves.
        handleAction(161023, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The handler unpacks the arguments by position: requestCode first, then resultCode, then
        // the Intent.
        handleAction(216219, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleAction(418548, savedInstanceState);
    }

    @Override
    public DialogFragment createDialog(int id) {
        // Returns whatever the branch builds. Ids without a branch of their own reach
        // super.createDialog.
        return (DialogFragment) handleAction(109644, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler inflates the layout, reads the delegation and the existing-id list from the
        // arguments, and returns the root view it stored.
        return (View) handleAction(618130, inflater, container, savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The Boolean comes from the confirm branch, which always answers false.
        return (Boolean) handleAction(49260, item);
    }

    /**
     * Public entry point so listener classes and lambdas can trigger actions. It uses the same
     * code space as handleAction.
     */
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    public DelegateEditFragment() {
        // Pattern for the combined date-time strings held in startDateTime and endDate.
        String pattern = ShiftDecoder.decode("", (short) (CipherSeed.value() ^ 0x66ea));
        dateFormat = new SimpleDateFormat(pattern);
        // The server pattern is derived character by character from the key table and a seed
        // before serverDateFormat is built from it.
        short seed = (short) (FormatSeed.value() ^ 0xffffe19b);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + index));
            index++;
        }
        String serverPattern = new String(codes, 0, index);
        serverDateFormat = new SimpleDateFormat(serverPattern);
        // Pattern of the dates written into the request that is sent.
        String displayPattern = OffsetDecoder.decode("", (short) (CipherSeed.value() ^ 0x7249));
        displayDateFormat = new SimpleDateFormat(displayPattern);
        // Handler bound to this fragment. The save, update and lookup calls all receive it and
        // post their results there.
        handler = new ResultHandler30(this);
    }

    // Action codes are reduced modulo a runtime key before dispatch.
    private Object handleAction(int code, Object... args) {
        Object ret = null;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1: {
                // Answers true when the request's start text, a separator and its end text
                // together do not occur in existingIds. In other words, no identical period is
                // already listed.
                ret = this.existingIds.indexOf(this.request.delegateInfo.sourceText
                        + PairDecoder.decode("", (short) (TextSeed.value() ^ 0xffffb177), (short) (TextSeed.value() ^ 0xffffc11f))
                        + this.request.delegateInfo.targetText) < 0;
                break;
            }
            case 2: {
                // Opens the approver picker in SettingActivity9. The intent carries integer and
                // string extras whose keys are derived at run time. The picked entry comes back
                // through onActivityResult.
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, SettingActivity9.class);
                intent.putExtra(DualDecoder.decode("", (short) (CipherSeed.value() ^ 0x472a), (short) (CipherSeed.value() ^ 0x6644)), 4);
                {
                    short seed = (short) (CipherSeed.value() ^ 0x428c);
                    short step = (short) (CipherSeed.value() ^ 0x48f1);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch);
                        codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index * step) + value);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), 10001);
                }
                {
                    short seed = (short) (CipherSeed.value() ^ 0x7703);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(seed + seed + index + mapper.toCode(ch));
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), 20000);
                }
                intent.putExtra(SimpleDecoder.decode("", (short) (CipherSeed.value() ^ 0x46dc)),
                        MixedDecoder.decode("", (short) (TextSeed.value() ^ 0xffffe698), (short) (TextSeed.value() ^ 0xffff98e4)));
                {
                    short seed = (short) (DispatchSeed.value() ^ 0xffffe863);
                    short offset = (short) (DispatchSeed.value() ^ 0xffffa773);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index) + offset);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), 0);
                }
                intent.putExtra(PairDecoder.decodeAlternate("", (short) (TextSeed.value() ^ 0xffff90e0),
                        (short) (TextSeed.value() ^ 0xffffbdf8)), 10);
                intent.putExtra(KeyedDecoder.decode("",
                        (short) (TagSeed.value() ^ 0xd26), (short) (TagSeed.value() ^ 0x4f7d)), "");
                RuntimeCheck.run();
                // Request code 21 equals REQUEST_PICK_APPROVER, the only code the result branch
                // accepts.
                startActivityForResult(intent, 21);
                break;
            }
            case 3: {
                // Handles back or close. A visible child fragment found by either tag is closed
                // first. Only when neither is showing does the screen itself close or prompt.
                Fragment fragment = getFragmentManager()
                        .findFragmentByTag(KeyTable.decode("", (short) (CipherSeed.value() ^ 0x781e)));
                FragmentManager fragmentManager = getFragmentManager();
                String secondTag;
                {
                    short seed = (short) (CipherSeed.value() ^ 0x1773);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + index));
                        index++;
                    }
                    secondTag = new String(codes, 0, index);
                }
                Fragment secondFragment = fragmentManager.findFragmentByTag(secondTag);
                if (fragment != null && fragment.isVisible()) {
                    // exiting is true only for the length of the back press. The first child's
                    // close also runs one more action before the flag is cleared.
                    this.exiting = true;
                    getActivity().onBackPressed();
                    this.handleAction(103244);
                    this.exiting = false;
                    break;
                }
                if (secondFragment != null && secondFragment.isVisible()) {
                    this.exiting = true;
                    getActivity().onBackPressed();
                    this.exiting = false;
                    break;
                }
                String mode = TwinDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffc231),
                        (short) (DispatchSeed.value() ^ 0xfffff6d6));
                // Equal hashes of approverName and the derived marker count as a match. On that
                // path, closing always asks whether to discard.
                if (MixedDecoder.hash(this.approverName) == MixedDecoder.hash(mode)) {
                    this.showDialog(DIALOG_DISCARD);
                    break;
                }
                // If start, end and delegate are unchanged, the activity finishes without a
                // prompt. Any difference falls through to the discard dialog.
                if (this.originalStart.equalsIgnoreCase(this.startDateTime)
                        && this.originalApprover.equalsIgnoreCase(this.endDate)
                        && this.originalDelegatorId.equalsIgnoreCase(this.delegatorId)) {
                    this.getActivity().finish();
                    break;
                }
                this.showDialog(DIALOG_DISCARD);
                break;
            }
            case 4: {
                // idx 0 fills the start picker and any other value fills the end picker. value
                // must match dateFormat; otherwise the ParseException is logged and no picker
                // changes.
                int idx = (Integer) args[0];
                String value = (String) args[1];
                try {
                    Date date = this.dateFormat.parse(value);
                    this.dateFormat.setTimeZone(TimeZone.getDefault());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    if (idx != 0) {
                        // Calendar months start at 0, so one is added before the picker receives
                        // the month. For example, MONTH 2 is set as 3.
                        this.toPeriod.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                        if (this.allDay) {
                            // An all-day end is pinned to 23:59 and its time field hidden, so the
                            // range runs to the last minute of that date.
                            this.toPeriod.setTime(23, 59);
                            this.toPeriod.setTimeVisibility(8);
                        } else {
                            this.toPeriod.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
                            this.toPeriod.setTimeVisibility(0);
                        }
                    } else {
                        this.fromPeriod.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                        if (!this.allDay) {
                            this.fromPeriod.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
                            this.fromPeriod.setTimeVisibility(0);
                        } else {
                            // All-day start: current hour, minutes rounded up to the next ten.
                            String hourPattern;
                            {
                                short seed = (short) (CipherSeed.value() ^ 0x2eab);
                                short step = (short) (CipherSeed.value() ^ 0x3ee5);
                                int[] codes = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * step + seed));
                                    index++;
                                }
                                hourPattern = new String(codes, 0, index);
                            }
                            // The action receives a one-field format, and its String result is
                            // parsed as the hour.
                            int hour = Integer.parseInt((String) this.handleAction(547456, new SimpleDateFormat(hourPattern)));
                            String minutePattern;
                            {
                                short seed = (short) (TagSeed.value() ^ 0xec1);
                                short offset = (short) (TagSeed.value() ^ 0x569c);
                                int[] codes = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index) + offset);
                                    index++;
                                }
                                minutePattern = new String(codes, 0, index);
                            }
                            // Integer division drops the units before ten is added. For example,
                            // 37 gives 3 + 1 = 4, so 40; 40 gives 50; 55 gives 60.
                            int minute = (Integer.parseInt((String) this.handleAction(547456, new SimpleDateFormat(minutePattern))) / 10 + 1)
                                    * 10;
                            // A result of 60 wraps to minute 0. Any smaller result is used as is.
                            int roundedMinute = minute < 60 ? minute : 0;
                            this.fromPeriod.setTime(hour, roundedMinute);
                            this.fromPeriod.setTimeVisibility(8);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                ((Integer) args[0]).intValue();
                String value = (String) args[1];
                break;
            }
            case 6: {
                ((Integer) args[0]).intValue();
                String value = (String) args[1];
                break;
            }
            case 7: {
                ApprovalData delegation = this.delegation;
                // Acts only when a delegation is loaded and it has at least one route item.
                if (delegation != null && delegation.routeItems != null && this.delegation.routeItems.size() > 0) {
                    this.handleAction(508839);
                }
                break;
            }
            case 73:
                // Runs the superclass callback before a follow-up action.
                super.onActivityCreated((Bundle) args[0]);
                this.handleAction(19542);
                break;
            case 78:
                super.onCreate((Bundle) args[0]);
                break;
            case 82: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                // Inflated without a parent. The top padding equals the status bar height so
                // content starts below it. A clickable root consumes touches so they do not reach
                // views behind this fragment.
                this.rootView = inflater.inflate(R.layout.setting_approval_delegator_edit, null);
                this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                this.rootView.setClickable(true);
                this.rootView.setFocusable(false);
                Bundle arguments = this.getArguments();
                // Without arguments, delegation stays null, so the screen behaves as a new entry,
                // and existingIds keeps its previous value.
                if (arguments != null) {
                    this.delegation = (ApprovalData) arguments.getSerializable(ShiftDecoder.decode("",
                            (short) (DispatchSeed.value() ^ 0xffffd12b)));
                    this.existingIds = this.getArguments()
                            .getString(MixedDecoder.decodeShort("", (short) (ArgumentSeed.value() ^ 0xffff928b)));
                }
                this.handleAction(637589);
                ret = this.rootView;
                break;
            }
            case 185:
                // The title depends only on whether a delegation was passed in: none gives the add
                // title, otherwise the edit title.
                if (this.delegation == null) {
                    ret = this.getString(R.string.setting_approval_delegate_add_delegator);
                } else {
                    ret = this.getString(R.string.setting_approval_delegate);
                }
                break;
            case 198: {
                int id = (Integer) args[0];
                // Ids 22, 23 and 24 each get their bottom sheet from another action. Any other id
                // goes to the superclass factory.
                switch (id) {
                    case 22:
                        ret = (DialogFragment) this.handleAction(560335);
                        break;
                    case 23:
                        ret = (DialogFragment) this.handleAction(231);
                        break;
                    case 24:
                        ret = (DialogFragment) this.handleAction(219122);
                        break;
                    default:
                        ret = super.createDialog(id);
                        break;
                }
                break;
            }
            case 225: {
                // Period validation. The answer is false unless every check passes, and a parse
                // failure also yields false after the exception is printed.
                boolean valid = false;
                try {
                    long now = System.currentTimeMillis();
                    // For all-day periods the reference time is today's midnight. A period
                    // starting today still passes: start 00:00 today equals now, and only now >
                    // start fails.
                    if (this.allDay) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        cal.set(Calendar.MILLISECOND, 0);
                        now = cal.getTimeInMillis();
                    }
                    long start = this.dateFormat.parse(this.startDateTime).getTime();
                    long end = this.dateFormat.parse(this.endDate).getTime();
                    // Checks run in order and show one message: end not after start, then end
                    // already past, then start already past.
                    if (start >= end) {
                        ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(611643, R.string.out_of_office_date_end_over_start)).show();
                    } else if (now > end) {
                        ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(135231, R.string.setting_approval_delegate_end_time_change))
                                .show();
                    } else if (now > start) {
                        ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, -1).dispatch(199611, R.string.out_of_office_date_time_before_current))
                                .show();
                    } else {
                        valid = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ret = valid;
                break;
            }
            case 226: {
                SimpleDateFormat dateFormat2 = (SimpleDateFormat) args[0];
                // Formats the current time with the caller's pattern. Callers pass one-field
                // formats and parse the text as a number.
                long current = System.currentTimeMillis();
                ret = dateFormat2.format(new Date(current));
                break;
            }
            case 227:
                // Binds the toolbar and views. The navigation icon sends a close action through
                // dispatch, and the confirm item is kept so other code can re-enable it after a
                // failed attempt.
                this.setupToolbar(this.toolbar = (Toolbar) this.rootView.findViewById(R.id.edit_toolbar), R.menu.confirm_menu);
                this.setNavigationIcon2(R.drawable.topbar_ic_delete_nor, R.string.lookup_menu_close, view -> dispatch(90135));
                if (this.toolbar.getMenu() != null) {
                    this.confirmMenuItem = this.toolbar.getMenu().findItem(R.id.action_confirm);
                }
                this.delegatorLayout = (LinearLayout) this.rootView.findViewById(R.id.setting_approval_delegator_layout);
                this.delegatorText = (TextView) this.rootView.findViewById(R.id.setting_approval_delegator);
                this.allDaySwitch = (SettingItemView) this.rootView.findViewById(R.id.setting_approval_delegate_period_all_day);
                this.fromPeriod = (DateTimeSelectView) this.rootView.findViewById(R.id.setting_approval_delegate_period_from);
                this.toPeriod = (DateTimeSelectView) this.rootView.findViewById(R.id.setting_approval_delegate_period_to);
                this.departmentLayout = (LinearLayout) this.rootView.findViewById(R.id.setting_approver_department_layout);
                this.departmentItem = (SettingItemView) this.rootView.findViewById(R.id.setting_approver_department);
                // The delegate label starts as "none" until an approver is picked or loaded.
                this.delegatorText.setText(R.string.setting_approval_delegate_none);
                // Separate listener objects, each holding this fragment, handle the delegate row,
                // the all-day row and both pickers.
                this.delegatorLayout.setOnClickListener(new ClickDelegate(this));
                this.allDaySwitch.setOnClickListener(new AllDayClickListener(this));
                this.fromPeriod.setSelectionListener(new ComposeStateListener(this));
                this.toPeriod.setSelectionListener(new ActionPresenterSelectionListener(this));
                this.fromPeriod.setTitle(getString(R.string.schedule_title_start));
                this.toPeriod.setTitle(getString(R.string.schedule_title_end));
                break;
            case 228: {
                // Fills the screen. A null delegation gets defaults for a new entry; otherwise the
                // values of the delegation being edited are used.
                ApprovalData delegation = this.delegation;
                String partition;
                {
                    short seed = (short) (CipherSeed.value() ^ 0x5238);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(seed + index + mapper.toCode(ch));
                        index++;
                    }
                    partition = new String(codes, 0, index);
                }
                if (delegation == null) {
                    this.approverName = PairDecoder.decode("", (short) (CipherSeed.value() ^ 0x27d1), (short) (CipherSeed.value() ^ 0x2abe));
                    // Arguments are read only when no delegate is set yet, so a delegate picked
                    // before the screen was rebuilt is kept. This path needs the arguments Bundle
                    // to exist.
                    if (TextUtils.isEmpty(this.delegatorId)) {
                        Bundle arguments = this.getArguments();
                        {
                            short seed = (short) (BundleSeed.value() ^ 0x4630);
                            short offset = (short) (BundleSeed.value() ^ 0x3645);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index) - offset);
                                index++;
                            }
                            this.delegatorId = arguments.getString(new String(codes, 0, index));
                        }
                        Bundle nameArguments = this.getArguments();
                        {
                            short seed = (short) (FormatSeed.value() ^ 0xfffffb7a);
                            short step = (short) (FormatSeed.value() ^ 0xffff96ac);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int value = mapper.toCode(ch);
                                codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index * step) + value);
                                index++;
                            }
                            this.delegatorName = nameArguments.getString(new String(codes, 0, index));
                        }
                    }
                    if (!TextUtils.isEmpty(this.delegatorName)) {
                        this.delegatorText.setText(this.delegatorName);
                    }
                    // Defaults: both dates are today's date part, cut from the formatted current
                    // time at the first separator. Fixed start and end times are then set, and
                    // all-day is switched on.
                    if (!this.dateInitialized) {
                        Date date2 = new Date();
                        String dateTime = this.dateFormat.format(date2);
                        this.startDate = dateTime.substring(0, dateTime.indexOf(partition));
                        this.endDateBase = dateTime.substring(0, dateTime.indexOf(partition));
                        {
                            short seed = (short) (DispatchSeed.value() ^ 0xffff8e06);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(seed + seed + index + mapper.toCode(ch));
                                index++;
                            }
                            this.startTime = new String(codes, 0, index);
                        }
                        {
                            short seed = (short) (BundleSeed.value() ^ 0x531d);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + seed + seed + index));
                                index++;
                            }
                            this.endTime = new String(codes, 0, index);
                        }
                        // The combined strings use the same separator that was used to cut off the
                        // date part, so dateFormat can parse them again.
                        this.startDateTime = this.startDate + partition + this.startTime;
                        this.endDate = this.endDateBase + partition + this.endTime;
                        this.allDay = true;
                    }
                    this.handleAction(103244);
                    // A new entry has no route items, so the department row is hidden.
                    this.departmentLayout.setVisibility(8);
                    break;
                }
                this.approverName = MixedDecoder.decode("", (short) (ArgumentSeed.value() ^ 0xffffb440), (short) (ArgumentSeed.value() ^ 0xffff882a));
                // Originals are recorded before the working copies. Later edits change only the
                // working copies, which is what lets the change check compare them.
                this.originalDelegatorId = delegation.summary;
                this.delegatorId = this.originalDelegatorId;
                this.delegatorName = this.delegation.body;
                this.delegatorText.setText(this.delegatorName);
                if (!this.dateInitialized) {
                    String startTime2 = this.delegation.sourceText;
                    String patternFormat = MixedDecoder.decodeMasked("", (short) (PatternSeed.value() ^ 0x3d9e), (short) (PatternSeed.value() ^ 0x6d3b));
                    String replacement;
                    {
                        short seed = (short) (BundleSeed.value() ^ 0x6167);
                        short offset = (short) (BundleSeed.value() ^ 0x6922);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[index] = mapper.fromCode(seed + index + mapper.toCode(ch) - offset);
                            index++;
                        }
                        replacement = new String(codes, 0, index);
                    }
                    // Stored texts are rewritten with the same pattern and replacement before they
                    // become the working and original values.
                    this.originalStart = startTime2.replaceAll(patternFormat, replacement);
                    this.startDateTime = this.originalStart;
                    this.originalApprover = this.delegation.targetText.replaceAll(patternFormat, replacement);
                    this.endDate = this.originalApprover;
                    // This call comes before the reads of sourcePrefix, targetPrefix, the suffixes
                    // and matched; keep that order.
                    this.delegation.dispatch(122326);
                    this.startDate = this.delegation.sourcePrefix.replaceAll(patternFormat, replacement);
                    this.endDateBase = this.delegation.targetPrefix.replaceAll(patternFormat, replacement);
                    this.startTime = this.delegation.sourceSuffix;
                    this.endTime = this.delegation.targetSuffix;
                    // All-day state is taken from the delegation's matched flag.
                    this.allDay = this.delegation.matched;
                }
                this.handleAction(103244);
                if (this.delegation.routeItems != null && this.delegation.routeItems.size() > 0) {
                    this.departmentLayout.setVisibility(0);
                    // With one route item its tag is shown alone. With more, the first tag is
                    // followed by a phrase counting the rest; three items give the first tag and
                    // the number 2.
                    if (this.delegation.routeItems.size() == 1) {
                        this.departmentItem.setInfoText(this.delegation.routeItems.get(0).tag);
                    } else {
                        this.departmentItem.setInfoText(this.delegation.routeItems.get(0).tag + partition + this.getResources()
                                .getString(R.string.setting_approval_delegate_approver_department_and,
                                        Integer.toString(this.delegation.routeItems.size() - 1)));
                    }
                    this.departmentItem.setOnClickListener(new ActionClickListener16(this));
                    break;
                }
                this.departmentLayout.setVisibility(8);
                break;
            }
            case 229: {
                // Discard prompt: the cancel button has no listener and only dismisses, while OK
                // gets a listener bound to this fragment.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                ret = dialog;
                dialog.dispatch(45269, R.string.setting_approval_delegate_add_cancel);
                dialog.dispatch(380030, R.string.setting_approval_delegate_add_cancel_desc);
                dialog.dispatch(347843, getResources().getString(R.string.btn_cancel), null);
                dialog.dispatch(618247, getResources().getString(R.string.btn_ok), new ActivityCloseListener(this));
                break;
            }
            case 230: {
                // Duplicated-period notice. Both buttons get listeners bound to this fragment,
                // unlike the other prompts, whose cancel button has none.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                ret = dialog;
                dialog.dispatch(354293, R.string.notice);
                dialog.dispatch(13064, R.string.setting_approval_delegate_duplicated_period);
                dialog.dispatch(154703, getResources().getString(R.string.btn_cancel), new EnableMenuClickListener(this));
                dialog.dispatch(399355, getResources().getString(R.string.btn_ok), new OwnerDialogClickListener(this));
                break;
            }
            case 231: {
                // Notice asking the user to appoint a delegate. Only OK has a listener.
                MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                ret = dialog;
                dialog.dispatch(476615, R.string.notice);
                dialog.dispatch(373592, R.string.setting_approval_delegate_appoint_delegator);
                dialog.dispatch(225521, getResources().getString(R.string.btn_cancel), null);
                dialog.dispatch(586057, getResources().getString(R.string.btn_ok), new DialogClickAdapter(this));
                break;
            }
            case 233: {
                // Sends the request built on confirm. It saves when approverName equals the
                // derived marker and updates otherwise; both calls report to the handler.
                String mode = this.approverName;
                String saveMode;
                {
                    short seed = (short) (TextSeed.value() ^ 0xffff961f);
                    short offset = (short) (TextSeed.value() ^ 0xffffa6a8);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(seed + index + mapper.toCode(ch) + offset);
                        index++;
                    }
                    saveMode = new String(codes, 0, index);
                }
                if (mode.equalsIgnoreCase(saveMode)) {
                    DelegateApi.getInstance().save(getContext(), this.request, this.handler);
                    break;
                }
                DelegateApi.getInstance().update(getContext(), this.request, this.handler);
                break;
            }
            case 234: {
                // Starts a lookup for query with a fresh EntryBuilder, which dispatchStatic also
                // exposes. The list type string depends on whether the server type is 0.
                String query = (String) args[0];
                try {
                    this.submitRequest = new EntryBuilder();
                    int serverType = AppSettings.getInstance().getServerType();
                    String listType;
                    if (serverType == 0) {
                        short seed = (short) (TextSeed.value() ^ 0xffff8783);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed ^ index));
                            index++;
                        }
                        listType = new String(codes, 0, index);
                    } else {
                        listType = SimpleDecoder.decodeMasked("", (short) (CipherSeed.value() ^ 0x127a));
                    }
                    Reporter.getInstance().notifyRegion(getActivity(), false, query, this.submitRequest, listType, this.handler);
                } catch (Exception e) {
                    // Failures are logged at level 5 with a class name, a timestamp and the
                    // exception text, not rethrown, so the fragment stays usable.
                    String tag = MDApp.GLOBAL_TAG;
                    StringBuilder builder = new StringBuilder().append(DelegatorListFragment.class.getName());
                    short seed = (short) (FormatSeed.value() ^ 0xffffdf77);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index));
                        index++;
                    }
                    IMDLog.push(tag,
                            builder.append(new String(codes, 0, index)).append((String) DateUtil.dispatch(405614, new Date()))
                                    .append(SimpleDecoder.decodeShifted("", (short) (BundleSeed.value() ^ 0x64c3))).append(e.toString()).toString(), 5);
                }
                break;
            }
            case 235: {
                // Toggles the switch first, then reads its new state to decide which branch runs.
                this.allDaySwitch.toggle();
                if (this.allDaySwitch.isChecked()) {
                    this.allDay = true;
                    this.fromPeriod.setTimeVisibility(8);
                    this.toPeriod.setTimeVisibility(8);
                    // All-day strings drop the picked times and put fixed time suffixes after the
                    // stored date parts.
                    this.startDateTime = this.startDate + TwinDecoder.decode("", (short) (FormatSeed.value() ^ 0xfffff1e3),
                            (short) (FormatSeed.value() ^ 0xffffc719));
                    StringBuilder builder = new StringBuilder().append(this.endDateBase);
                    short seed = (short) (BundleSeed.value() ^ 0x235d);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(seed + seed + seed + index + mapper.toCode(ch));
                        index++;
                    }
                    this.endDate = builder.append(new String(codes, 0, index)).toString();
                    break;
                }
                this.allDay = false;
                this.fromPeriod.setTimeVisibility(0);
                this.toPeriod.setTimeVisibility(0);
                // Leaving all-day takes the times currently shown in the pickers, so the combined
                // strings match what is on screen.
                this.startTime = this.fromPeriod.getTime();
                this.endTime = this.toPeriod.getTime();
                String partition = MixedDecoder.decodeShort("", (short) (TextSeed.value() ^ 0xffff9389));
                this.startDateTime = this.startDate + partition + this.startTime;
                this.endDate = this.endDateBase + partition + this.endTime;
                break;
            }
            case 236: {
                // Syncs the switch and the time visibility with allDay, then pushes both stored
                // strings to the pickers.
                if (this.allDay) {
                    this.allDaySwitch.setChecked(true);
                    this.fromPeriod.setTimeVisibility(8);
                    this.toPeriod.setTimeVisibility(8);
                } else {
                    this.allDaySwitch.setChecked(false);
                    this.fromPeriod.setTimeVisibility(0);
                    this.toPeriod.setTimeVisibility(0);
                }
                String start = this.startDateTime;
                // Index 0 marks the start string and 1 the end string, the same convention the
                // date-parsing branch uses.
                dispatch(527920, 0, start);
                String end = this.endDate;
                dispatch(32194, 1, end);
                break;
            }
            case 237: {
                // Opens the department list over this screen and passes the loaded delegation's
                // route items as a serializable argument.
                ApproverDepartmentFragment departmentFragment = new ApproverDepartmentFragment();
                Bundle bundle = new Bundle();
                ArrayList<TextFields2> list = this.delegation.routeItems;
                String listKey;
                {
                    short seed = (short) (ArgumentSeed.value() ^ 0xffffbd00);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch);
                        codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index) + value);
                        index++;
                    }
                    listKey = new String(codes, 0, index);
                }
                bundle.putSerializable(listKey, list);
                departmentFragment.setArguments(bundle);
                FragmentManager fragmentManager = getFragmentManager();
                RuntimeCheck.run();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                String fragmentTag;
                {
                    short seed = (short) (TagSeed.value() ^ 0x35f9);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(seed + index + mapper.toCode(ch));
                        index++;
                    }
                    fragmentTag = new String(codes, 0, index);
                }
                // The fragment is added, not replaced, and put on the back stack, so a back press
                // removes it and returns here. commitAllowingStateLoss avoids an exception if
                // state was already saved.
                transaction.add(R.id.setting_fragment_container, departmentFragment, fragmentTag);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                break;
            }
            case 3765: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent intent = (Intent) args[2];
                // The keyboard is hidden whatever the result.
                this.hideKeyboardFromDecor();
                // Handled only while attached to an activity, and only for a result code of -1
                // (RESULT_OK) on request 21.
                if (this.getActivity() != null && resultCode == -1 && requestCode == REQUEST_PICK_APPROVER) {
                    String resultKey;
                    {
                        short seed = (short) (TagSeed.value() ^ 0x307e);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed ^ index));
                            index++;
                        }
                        resultKey = new String(codes, 0, index);
                    }
                    DelegatorResult result = (DelegatorResult) intent.getSerializableExtra(resultKey);
                    if (result == null) {
                        break;
                    }
                    // Picking one's own account is refused with a message, and the current
                    // delegate is left unchanged.
                    if (IntentHelper.getToken(MDApp.getAppContext()).equals(result.email)) {
                        ((KnoxSnackbar) KnoxSnackbar.make(this.rootView, 0).dispatch(373437, R.string.setting_approval_delegate_not_appoint_myself))
                                .show();
                        break;
                    }
                    boolean external = AppConfig.IS_EXTERNAL_APP;
                    String separator;
                    {
                        short seed = (short) (TagSeed.value() ^ 0xe66);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[index] = mapper.fromCode((seed ^ index) + mapper.toCode(ch));
                            index++;
                        }
                        separator = new String(codes, 0, index);
                    }
                    // In the external app the id is searched for the separator. When it is found
                    // past position 0, the email goes to another action instead of being assigned
                    // directly.
                    if (external) {
                        int idx = result.id.indexOf(separator);
                        if (idx > 0) {
                            result.email.substring(0, idx);
                            this.handleAction(251316, result.email);
                            break;
                        }
                        this.delegatorId = result.id;
                        this.delegatorName = result.name;
                        this.delegatorText.setText(result.name);
                        break;
                    }
                    // Otherwise the part of the email before the separator is compared with the
                    // id. A match sends the id to another action; any other result sets the
                    // delegate id, name and label.
                    int idx = result.email.indexOf(separator);
                    String localPart = result.email.substring(0, idx);
                    if (localPart.equals(result.id)) {
                        this.handleAction(251316, result.id);
                        break;
                    }
                    this.delegatorId = result.id;
                    this.delegatorName = result.name;
                    this.delegatorText.setText(result.name);
                }
                break;
            }
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                // Confirm: without a delegate the no-approver dialog shows. Otherwise the item is
                // disabled to stop repeat taps while the request is built.
                if (item.getItemId() == R.id.action_confirm) {
                    if (TextUtils.isEmpty(this.delegatorId)) {
                        this.showDialog(DIALOG_NO_APPROVER);
                    } else {
                        item.setEnabled(false);
                        this.request = new ApprovalRequest();
                        ApprovalData delegateInfo = new ApprovalData();
                        String newMode;
                        {
                            short seed = (short) (ArgumentSeed.value() ^ 0xffffd52e);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int value = mapper.toCode(ch);
                                codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index) + value);
                                index++;
                            }
                            newMode = new String(codes, 0, index);
                        }
                        // isNew selects the add path. The edit path first checks whether anything
                        // changed.
                        boolean isNew = this.approverName.equalsIgnoreCase(newMode);
                        String proxy;
                        {
                            short seed = (short) (TextSeed.value() ^ 0xffffe29a);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(seed + index + mapper.toCode(ch));
                                index++;
                            }
                            proxy = new String(codes, 0, index);
                        }
                        String manager;
                        {
                            short seed = (short) (FormatSeed.value() ^ 0xffff85bd);
                            short step = (short) (FormatSeed.value() ^ 0xffffd929);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode((index * step ^ seed) + mapper.toCode(ch));
                                index++;
                            }
                            manager = new String(codes, 0, index);
                        }
                        String dueDateInfo;
                        {
                            short seed = (short) (ArgumentSeed.value() ^ 0xffffde91);
                            short offset = (short) (ArgumentSeed.value() ^ 0xffffd395);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (seed + index) - offset);
                                index++;
                            }
                            dueDateInfo = new String(codes, 0, index);
                        }
                        String delegateTitle;
                        {
                            short seed = (short) (ArgumentSeed.value() ^ 0xffffaad6);
                            short step = (short) (ArgumentSeed.value() ^ 0xffffd6f2);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int value = mapper.toCode(ch);
                                codes[index] = mapper.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index * step) + value);
                                index++;
                            }
                            delegateTitle = new String(codes, 0, index);
                        }
                        String schedule = OffsetDecoder.decodeAlternate("", (short) (TagSeed.value() ^ 0x7ada));
                        if (isNew) {
                            // A Boolean gate from another action. When it is false, the item is
                            // re-enabled so the user can adjust the period and retry.
                            if ((Boolean) this.handleAction(483075)) {
                                try {
                                    delegateInfo.subject = IConfigApp.getInstance().getString(delegateTitle);
                                    delegateInfo.summary = this.delegatorId;
                                    delegateInfo.dueDate = dueDateInfo;
                                    if (this.allDay) {
                                        // Dates are reparsed with serverDateFormat and reformatted
                                        // with displayDateFormat. All-day adds fixed suffixes;
                                        // otherwise a separator and the picked time follow.
                                        delegateInfo.sourceText = this.displayDateFormat.format(this.serverDateFormat.parse(this.startDate)) + manager;
                                        delegateInfo.targetText = this.displayDateFormat.format(this.serverDateFormat.parse(this.endDateBase)) + proxy;
                                    } else {
                                        delegateInfo.sourceText = this.displayDateFormat.format(this.serverDateFormat.parse(this.startDate)) + schedule + this.startTime;
                                        delegateInfo.targetText = this.displayDateFormat.format(this.serverDateFormat.parse(this.endDateBase)) + schedule + this.endTime;
                                    }
                                    this.request.delegateInfo = delegateInfo;
                                    // A second gate chooses between sending at once and asking
                                    // first with DIALOG_CONFIRM_SAVE.
                                    if ((Boolean) dispatch(173827)) {
                                        this.handleAction(322133);
                                    } else {
                                        this.showDialog(DIALOG_CONFIRM_SAVE);
                                    }
                                } catch (Exception e) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                                }
                            } else {
                                item.setEnabled(true);
                            }
                        } else if (this.originalStart.equalsIgnoreCase(this.startDateTime)
                                && this.originalApprover.equalsIgnoreCase(this.endDate)
                                && this.originalDelegatorId.equalsIgnoreCase(this.delegatorId)) {
                            // Nothing changed: a message is logged at level 3 and the screen
                            // closes without sending.
                            IMDLog.push(MDApp.GLOBAL_TAG, SimpleDecoder.decode("", (short) (TextSeed.value() ^ 0xffffc676)), 3);
                            this.getActivity().finish();
                        } else {
                            try {
                                if ((Boolean) this.handleAction(483075)) {
                                    // An update keeps title, label, receiver and route items from
                                    // the original and replaces the delegate, dates, subject and
                                    // due date.
                                    delegateInfo.title = this.delegation.title;
                                    delegateInfo.subject = IConfigApp.getInstance().getString(delegateTitle);
                                    delegateInfo.summary = this.delegatorId;
                                    delegateInfo.dueDate = dueDateInfo;
                                    if (this.allDay) {
                                        delegateInfo.sourceText = this.displayDateFormat.format(this.serverDateFormat.parse(this.startDate)) + manager;
                                        delegateInfo.targetText = this.displayDateFormat.format(this.serverDateFormat.parse(this.endDateBase)) + proxy;
                                    } else {
                                        delegateInfo.sourceText = this.displayDateFormat.format(this.serverDateFormat.parse(this.startDate)) + schedule + this.startTime;
                                        delegateInfo.targetText = this.displayDateFormat.format(this.serverDateFormat.parse(this.endDateBase)) + schedule + this.endTime;
                                    }
                                    delegateInfo.label = this.delegation.label;
                                    delegateInfo.receiver = this.delegation.receiver;
                                    delegateInfo.routeItems = this.delegation.routeItems;
                                    this.request.delegateInfo = delegateInfo;
                                    if ((Boolean) dispatch(373405)) {
                                        this.handleAction(322133);
                                    } else {
                                        this.showDialog(DIALOG_CONFIRM_SAVE);
                                    }
                                } else {
                                    item.setEnabled(true);
                                }
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            }
                        }
                    }
                }
                // Always false, which onMenuItemClick returns to the toolbar.
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Static access point for helper classes, where args[0] is the fragment. Branches return a
     * field, set a field from args[1], run an instance action, show a dialog, or create a new
     * instance.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object ret = null;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 8:
                ret = ((DelegateEditFragment) args[0]).delegatorText;
                break;
            case 9:
                ret = ((DelegateEditFragment) args[0]).confirmMenuItem;
                break;
            case 10:
                ret = ((DelegateEditFragment) args[0]).delegatorId;
                break;
            case 11:
                ret = ((DelegateEditFragment) args[0]).approverName;
                break;
            case 12:
                ret = ((DelegateEditFragment) args[0]).originalDelegatorId;
                break;
            case 13:
                ret = ((DelegateEditFragment) args[0]).originalApprover;
                break;
            case 14:
                ret = ((DelegateEditFragment) args[0]).originalStart;
                break;
            case 15:
                ret = ((DelegateEditFragment) args[0]).submitRequest;
                break;
            case 16:
                ret = ((DelegateEditFragment) args[0]).fromPeriod;
                break;
            case 171:
                ret = ((DelegateEditFragment) args[0]).toPeriod;
                break;
            case 172:
                ((DelegateEditFragment) args[0]).dateInitialized = (Boolean) args[1];
                break;
            case 173:
                ((DelegateEditFragment) args[0]).delegatorId = (String) args[1];
                break;
            case 174:
                ((DelegateEditFragment) args[0]).delegatorName = (String) args[1];
                break;
            case 175:
                // The gate result is unwrapped to a primitive and boxed again as the return value.
                ret = ((Boolean) ((DelegateEditFragment) args[0]).handleAction(483075)).booleanValue();
                break;
            case 176:
                ((DelegateEditFragment) args[0]).handleAction(322133);
                break;
            case 177:
                ((DelegateEditFragment) args[0]).handleAction(431581);
                break;
            case 179:
                ((DelegateEditFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 224:
                ((DelegateEditFragment) args[0]).showDialog((Integer) args[1]);
                break;
            case 232: {
                // Factory: the new fragment is also stored in INSTANCE, replacing any earlier one.
                DelegateEditFragment fragment = new DelegateEditFragment();
                ret = fragment;
                INSTANCE = fragment;
                break;
            }
        }
        return ret;
    }
}
