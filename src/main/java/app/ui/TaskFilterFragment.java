/*
 * Shows a task list whose section headers, filter button, filter bottom sheet and empty state are
 * all driven by integer action codes. The public overrides and the static entry points pass a code
 * to handleAction, which reduces it modulo a value derived at run time and switches on the
 * remainder; remainders it does not handle go to the superclass's dispatchCall. Cases call each
 * other through handleAction, so one code can fan out into several steps. Fields such as
 * checkedCount, checkedTitles, viewMode, listMode and the filter button views carry state between
 * these steps, and activities launched here report back through onActivityResult into the
 * request-code branches.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractFilterAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.mailcompose.receiveradd.ReceiverAddListUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Passes host and position straight to TaskListFragment3 and reuses its list fields (recyclerView,
 * addTaskButton, projectCode, viewMode and the empty-state views) inside the action cases.
 */
public class TaskFilterFragment extends TaskListFragment3 {

    /**
     * View mode that counts as the normal list: the filter-button refresh only proceeds in this
     * mode, and the list-mode switch calls onLoaded for every mode other than this one.
     */
    public static final int DEFAULT_MODE = 0;


    /**
     * Child views of the shared filter button, looked up once, on the first filter-button refresh
     * that gets past the early exits, and reused after that.
     */
    public ImageView filterIconView;
    public TextView filterLabelView;
    public TextView filterCountView;
    /**
     * One handler per fragment, built with a reference to this fragment; the debounced refresh
     * action posts message 0 to it.
     */
    public Handler refreshHandler = new ReceiverHandler(this);
    /**
     * Filter button layout owned by the parent tab pager; it stays null until the refresh action
     * fetches it, and the hiding action only touches it when it is set.
     */
    public View filterButtonView;

    public TaskFilterFragment(ComposeView host, int position) {
        super(host, position);
    }

    /**
     * Both adapter types get the same items, layout, current filter option, group headers and
     * project code; only the project-task support flag decides which class is built.
     */
    @Override
    public TaskListAdapter2 createAdapter(ArrayList<TaskReport> items, int layout) {
        return MDApp.isSupportProjectTask()?new SummaryCardView(getContext(), items, layout, getFilterOption(), getGroupInfos(), projectCode): new WidgetOrderAdapter2(getContext(), items, layout, getFilterOption(), getGroupInfos(), projectCode);
    }

    @Override
    public ArrayList<TasksGroupInfo> getGroupInfos() {
        // Everything is wrapped so that any Throwable from the reflective lookups below, checked
        // or not, leaves through rethrow without a throws clause.
        try {
            ArrayList<TasksGroupInfo> result = new ArrayList<>();
            // In STATUS mode the result is always three headers in a fixed order: not started, in
            // progress, complete.
            if (getFilterOption() == ListMode.STATUS) {
                // Each header title is looked up through reflection on the application context.
                Context appContext = MDApp.getAppContext();
                // The class name for the first lookup is rebuilt from a literal one character at a
                // time, each code shifted by an amount that depends on its position, seed and
                // step.
                short seed = (short) (SeedSource.next() ^ 0xffffa7ad);
                short step = (short) (SeedSource.next() ^ 0xffff88d4);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    codes[length] = mapper.fromValue((length * step ^ seed) + mapper.toValue(c));
                    length++;
                }
                // The rebuilt name must resolve to a class with a public method taking one int;
                // the resource id is passed as that int.
                Class<?> notStartedClass = Class.forName(new String(codes, 0, length));
                Class<?>[] notStartedTypes = {int.class};
                Object[] notStartedArgs = {R.string.task_list_header_not_started};
                Method notStartedLookup = notStartedClass.getMethod(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc32b),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffdaa9)), notStartedTypes);
                Object notStartedTitle;
                try {
                    // setAccessible is called before invoke so that invoke does not fail on access
                    // checks for the looked-up method.
                    notStartedLookup.setAccessible(true);
                    notStartedTitle = notStartedLookup.invoke(appContext, notStartedArgs);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause makes a failure inside the looked-up method surface as
                    // its own exception rather than as InvocationTargetException.
                    throw e.getCause();
                }
                // The returned object is cast to String, so the looked-up method must return a
                // String or this cast throws.
                result.add(new TasksGroupInfo((String) notStartedTitle));

                // Second header, resolved the same way but with a different key scheme, which also
                // mixes in KeyTable.VALUES cycled by position.
                Context inProgressContext = MDApp.getAppContext();
                short inProgressSeed = (short) (RandomSource3.nextInt3() ^ 0x3f8);
                short inProgressStep = (short) (RandomSource3.nextInt3() ^ 0x53be);
                int[] inProgressCodes = new int["".length()];
                CharIterator inProgressChars = new CharIterator("");
                int inProgressLength = 0;
                while (inProgressChars.hasNext()) {
                    int c = inProgressChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    int charValue = mapper.toValue(c);
                    inProgressCodes[inProgressLength] = mapper.fromValue((KeyTable.VALUES[inProgressLength % KeyTable.VALUES.length] ^ inProgressSeed + inProgressSeed + inProgressLength * inProgressStep) + charValue);
                    inProgressLength++;
                }
                Class<?> inProgressClass = Class.forName(new String(inProgressCodes, 0, inProgressLength));
                Class<?>[] inProgressTypes = {int.class};
                Object[] inProgressArgs = {R.string.task_list_header_in_progress};
                Method inProgressLookup = inProgressClass.getMethod(StringXor.decodeWithKey("",
                        (short) (SeedGenerator.nextInt() ^ 0x752d)), inProgressTypes);
                Object inProgressTitle;
                try {
                    inProgressLookup.setAccessible(true);
                    inProgressTitle = inProgressLookup.invoke(inProgressContext, inProgressArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                result.add(new TasksGroupInfo((String) inProgressTitle));

                // Third header: here the class name comes from ShortKeyDecoder and only the method
                // name is rebuilt in the loop.
                Context completeContext = MDApp.getAppContext();
                Class<?> completeClass = Class.forName(ShortKeyDecoder.decode("",
                        (short) (SeedSource.next() ^ 0xffffc28f)));
                Class<?>[] completeTypes = {int.class};
                Object[] completeArgs = {R.string.task_list_header_complete};
                short completeSeed = (short) (MersenneRandom.nextInt() ^ 0x4ab);
                short completeStep = (short) (MersenneRandom.nextInt() ^ 0x52fe);
                int[] completeCodes = new int["".length()];
                CharIterator completeChars = new CharIterator("");
                int completeLength = 0;
                while (completeChars.hasNext()) {
                    int c = completeChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    completeCodes[completeLength] = mapper.fromValue(mapper.toValue(c) - (KeyTable.VALUES[completeLength % KeyTable.VALUES.length] ^ completeLength * completeStep + completeSeed));
                    completeLength++;
                }
                Method completeLookup = completeClass.getMethod(new String(completeCodes, 0, completeLength), completeTypes);
                Object completeTitle;
                try {
                    completeLookup.setAccessible(true);
                    completeTitle = completeLookup.invoke(completeContext, completeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                result.add(new TasksGroupInfo((String) completeTitle));
            } else if (getFilterOption() == ListMode.GROUP && projectGroups != null) {
                for (TasksGroupInfo groupInfo : projectGroups) {
                    result.add(groupInfo);
                }
            }
            // Any other mode, including PLAIN, returns an empty list, which means no section
            // headers.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is only there so the compiler treats this
            // branch as ending the method.
            throw rethrow(thrown);
        }
    }


    @Override
    public ListMode getFilterOption() {
        // The result is cast to ListMode, so the action this code reaches must return a ListMode;
        // a null result also passes the cast.
        return (ListMode) handleAction(6442);
    }


    @Override
    public void onLoaded() {
        // Each override below is a thin forwarder, so its behaviour lives entirely in the
        // handleAction case that its code reaches.
        handleAction(231992);
    }

    @Override
    public void disableRefresh() {
        handleAction(366971);
    }


    @Override
    public DialogFragment createDialog(int id) {
        // The dialog id travels as the first vararg, and the reached case decides whether any
        // dialog is returned.
        return (DialogFragment) handleAction(58140, id);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three arguments are boxed into the varargs array in this order, and the receiving
        // case unpacks them by position.
        handleAction(299913, requestCode, resultCode, data);
    }

    @Override
    public void setEmptyState(int emptyMode) {
        handleAction(328901, emptyMode);
    }

    @Override
    public void resetSelection() {
        handleAction(115896);
    }

    @Override
    public void showMoveDialog() {
        handleAction(463549);
    }

    @Override
    public void showProjectMembers() {
        handleAction(128774);
    }

    @Override
    public void refreshHeader() {
        handleAction(354105);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Public entry point for other components: it exposes the same code table as the private
        // handleAction, including the fallback to the superclass.
        return handleAction(opcode, args);
    }

    // Runs an action on the fragment passed as the first argument.
    public static Object dispatchStatic18(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Every case casts args[0] to TaskFilterFragment, so callers must pass the fragment first, and
     * the method returns null on every path.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        // Same reduction as handleAction, so the same incoming code picks the same remainder in
        // both switches.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 248: {
                ((TaskFilterFragment) args[0]).handleAction(296409);
            }
            break;
            case 249: {
                ((TaskFilterFragment) args[0]).handleAction(315724);
            }
            break;
            case 250: {
                ((TaskFilterFragment) args[0]).handleAction(96835);
            }
            break;
            case 251: {
                ((TaskFilterFragment) args[0]).handleAction(483116);
            }
            break;
            // args[1] must be a boxed Integer holding the dialog id; a missing second argument
            // throws ArrayIndexOutOfBoundsException.
            case 253: {
                ((TaskFilterFragment) args[0]).showDialog((Integer) args[1]);
            }
            break;
            case 254: {
                ((TaskFilterFragment) args[0]).dismissDialog();
            }
            break;
            // Remainders 254 and 255 do the same thing and dismiss the current dialog.
            case 255: {
                ((TaskFilterFragment) args[0]).dismissDialog();
            }
            break;
            // Unknown remainders are ignored and return null rather than reaching the superclass.
            default:
                return null;
        }
        return null;
    }


    // Dispatches an action by its opcode; unknown opcodes go to the superclass.
    private Object handleAction(int opcode, Object... args) {
        // result stays null for cases that only have side effects, so callers of such codes get
        // null back.
        Object result = null;
        // The remainder, not the raw code, selects the case and is also what reaches the
        // superclass for unhandled codes.
        int index = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 4: {
                // Traced: a non-default view gives GROUP no matter what; a default view with
                // status grouping on gives STATUS; a default view with it off gives PLAIN.
                result = !TaskViewPreferences.getInstance().isDefaultView() ? ListMode.GROUP : TaskViewPreferences.getInstance().isGroupByStatus() ? ListMode.STATUS : ListMode.PLAIN;
                break;
            }
            case 5: {
                // Hiding uses GONE so that the button also gives up its space in the layout.
                if (filterButtonView != null) {
                    filterButtonView.setVisibility(View.GONE);
                }
            }
            break;
            case 12: {
                // Opens the due-date screen, passing two values read from the add-task draft as
                // string extras under keys rebuilt from literals.
                final Intent intent = new Intent(getActivity(), DueDateSettingActivity.class);
                String firstDraftValue = (String) addTaskButton.getDraft().dispatch(19316);
                short firstKey = (short) (RandomSource2.nextInt2() ^ 0xffffa6f1);
                int[] firstCodes = new int["".length()];
                CharIterator firstChars = new CharIterator("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int c = firstChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    firstCodes[firstLength] = mapper.fromValue(mapper.toValue(c) - (firstKey ^ firstLength));
                    firstLength++;
                }
                intent.putExtra(new String(firstCodes, 0, firstLength), firstDraftValue);
                String secondDraftValue = (String) addTaskButton.getDraft().dispatch(51505);
                short secondKey = (short) (RandomSource3.nextInt3() ^ 0x66c);
                int[] secondCodes = new int["".length()];
                CharIterator secondChars = new CharIterator("");
                int secondLength = 0;
                while (secondChars.hasNext()) {
                    int c = secondChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    secondCodes[secondLength] = mapper.fromValue((secondKey ^ secondLength) + mapper.toValue(c));
                    secondLength++;
                }
                intent.putExtra(new String(secondCodes, 0, secondLength), secondDraftValue);
                PayloadLoader.reviveStaleWorkers();
                // Request code 0x239 (569) is the one the result branch checks to read the chosen
                // draft values back.
                startActivityForResult(intent, 0x239);
            }
            break;
            case 13: {
                // Hands a move listener bound to this fragment to the controller together with the
                // current project code.
                taskController.setLabel(new TaskMoveListener(this), projectCode);
            }
            break;
            case 14: {
                // Opens the settings screen with five extras: the fixed int 2, the member-list
                // title resource, the fixed int 14, the project code and the group name.
                Intent intent = new Intent(getContext(), SettingActivity3.class);
                short firstKey = (short) (RandomSource.probeIntSize() ^ 0xffff8670);
                int[] firstCodes = new int["".length()];
                CharIterator firstChars = new CharIterator("");
                int firstLength = 0;
                while (firstChars.hasNext()) {
                    int c = firstChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    firstCodes[firstLength] = mapper.fromValue(mapper.toValue(c) - (firstKey + firstLength));
                    firstLength++;
                }
                intent.putExtra(new String(firstCodes, 0, firstLength), 2);
                short secondKey = (short) (RandomSource3.nextInt3() ^ 0x616b);
                int[] secondCodes = new int["".length()];
                CharIterator secondChars = new CharIterator("");
                int secondLength = 0;
                while (secondChars.hasNext()) {
                    int c = secondChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    secondCodes[secondLength] = mapper.fromValue(mapper.toValue(c) - (secondKey + secondKey + secondLength));
                    secondLength++;
                }
                intent.putExtra(new String(secondCodes, 0, secondLength), R.string.task_member_list);
                short thirdSeed = (short) (SeedGenerator.nextInt() ^ 0x2897);
                short thirdStep = (short) (SeedGenerator.nextInt() ^ 0xb7d);
                int[] thirdCodes = new int["".length()];
                CharIterator thirdChars = new CharIterator("");
                int thirdLength = 0;
                while (thirdChars.hasNext()) {
                    int c = thirdChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    thirdCodes[thirdLength] = mapper.fromValue(mapper.toValue(c) - (thirdLength * thirdStep ^ thirdSeed));
                    thirdLength++;
                }
                intent.putExtra(new String(thirdCodes, 0, thirdLength), 14);
                short fourthKey = (short) (RandomSource3.nextInt3() ^ 0x4ba3);
                int[] fourthCodes = new int["".length()];
                CharIterator fourthChars = new CharIterator("");
                int fourthLength = 0;
                while (fourthChars.hasNext()) {
                    int c = fourthChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    fourthCodes[fourthLength] = mapper.fromValue(fourthKey + fourthKey + fourthKey + fourthLength + mapper.toValue(c));
                    fourthLength++;
                }
                intent.putExtra(new String(fourthCodes, 0, fourthLength), projectCode);
                short fifthKey = (short) (RandomSource2.nextInt2() ^ 0xffffc02e);
                int[] fifthCodes = new int["".length()];
                CharIterator fifthChars = new CharIterator("");
                int fifthLength = 0;
                while (fifthChars.hasNext()) {
                    int c = fifthChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    fifthCodes[fifthLength] = mapper.fromValue(mapper.toValue(c) - (KeyTable.VALUES[fifthLength % KeyTable.VALUES.length] ^ fifthKey + fifthLength));
                    fifthLength++;
                }
                intent.putExtra(new String(fifthCodes, 0, fifthLength), groupName);
                PayloadLoader.reviveStaleWorkers();
                // Started without a request code, so nothing from this screen comes back through
                // onActivityResult.
                startActivity(intent);
            }
            break;
            case 15: {
                // Opens the receiver picker preloaded with the add-task button's current workers.
                Intent intent = new Intent(getActivity(), ReceiverAddListUI.class);
                ArrayList<EmailAddressInfo> workers = addTaskButton.getWorkers();
                intent.putParcelableArrayListExtra(StringXor.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6929)), workers);
                // With project tasks supported, the project code and a true flag are sent only
                // when projectCode differs from the rebuilt literal; otherwise, and whenever
                // project tasks are not supported, only the alternative true flag is sent.
                if (MDApp.isSupportProjectTask()) {
                    short projectKey = (short) (SeedGenerator.nextInt() ^ 0x4d2b);
                    int[] projectCodes = new int["".length()];
                    CharIterator projectChars = new CharIterator("");
                    int projectLength = 0;
                    while (projectChars.hasNext()) {
                        int c = projectChars.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        projectCodes[projectLength] = mapper.fromValue(projectKey + projectLength + mapper.toValue(c));
                        projectLength++;
                    }
                    if (!new String(projectCodes, 0, projectLength).equals(projectCode)) {
                        intent.putExtra(PairKeyDecoder.decode("", (short) (SeedSource.next() ^ 0xffff8d9f),
                                (short) (SeedSource.next() ^ 0xfffff769)), projectCode);
                        intent.putExtra(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x1780),
                                (short) (SeedGenerator.nextInt() ^ 0x73a3)), true);
                    } else {
                        intent.putExtra(CryptoUtils.decodeWithSeeds("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffd46c), (short) (RandomSource2.nextInt2() ^ 0xffffd51d)), true);
                    }
                } else {
                    intent.putExtra(CryptoUtils.decodeWithSeeds("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffd46c), (short) (RandomSource2.nextInt2() ^ 0xffffd51d)), true);
                }
                // Two more extras follow on every path: the int 1 and a false flag under a rebuilt
                // key.
                intent.putExtra(StringXor.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x6f7b)), 1);
                short flagKey = (short) (SeedGenerator.nextInt() ^ 0x3835);
                int[] flagCodes = new int["".length()];
                CharIterator flagChars = new CharIterator("");
                int flagLength = 0;
                while (flagChars.hasNext()) {
                    int c = flagChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    flagCodes[flagLength] = mapper.fromValue(mapper.toValue(c) - (flagKey + flagKey + flagKey + flagLength));
                    flagLength++;
                }
                intent.putExtra(new String(flagCodes, 0, flagLength), false);
                PayloadLoader.reviveStaleWorkers();
                // Request code 0x238 (568) matches the branch in the result case that reads the
                // picked workers back.
                startActivityForResult(intent, 0x238);
            }
            break;
            case 198: {
                // Only the task-filter dialog id gets a dialog, built by another action; any other
                // id yields null, and a non-Integer first argument throws ClassCastException.
                result = ((Integer)args[0]).intValue() != R.string.task_filter?null:(DialogFragment) handleAction(6698);
            }
            break;
            case 224: {
                // Debounce: removing any pending message 0 before posting a new one 500 ms out
                // means several calls within half a second lead to a single delivery, timed from
                // the last call.
                if ((Boolean) handleAction(425165)) {
                    refreshHandler.removeMessages(0);
                    refreshHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
            break;
            case 256: {
                // -1 means no list or no TaskListAdapter2 is attached; the refresh case treats any
                // negative value as a reason to hide the button.
                int itemCount = -1;
                RecyclerView.Adapter adapter;
                if ((recyclerView != null) && ((adapter = recyclerView.getAdapter()) != null) && (adapter instanceof TaskListAdapter2)) {
                    itemCount = (int) ((TaskListAdapter2)adapter).dispatch(244647);
                }
                result = itemCount;
            }
            break;
            case 257: {
                // True only while the fragment is attached and the inherited visible flag is set;
                // other cases use it to skip work when off screen.
                result = isAdded() && visible;
            }
            break;
            case 258: {
                // Always false without project-task support; with it, true when projectCode
                // differs from the rebuilt literal.
                result = MDApp.isSupportProjectTask() ? !CryptoUtils.decodeStringA("", (short)(MersenneRandom.nextInt() ^ 0x462e)).equals(projectCode) : false;
            }
            break;
            case 259: {
                // args[0] must be an Integer; it is handed to the new listener together with this
                // fragment.
                result = new ViewModeClickListener2(this, (int) args[0]);
            }
            break;
            case 260: {
                MessageBottomSheetFragment bottomSheet = MessageBottomSheetFragment.newInstance(DialogType.LIST, DialogStyle.DEFAULT);
                // Reset and confirm buttons are added in every view mode except 2, the
                // search-style mode handled below.
                if (viewMode != 0x2) {
                    bottomSheet.dispatch(560282, getResources().getString(R.string.reset_filter));
                    bottomSheet.dispatch(528094, new ConfirmClickListener6(this));
                    bottomSheet.dispatch(553843, getAppResources().getString(R.string.confirm));
                    bottomSheet.dispatch(334953, new FilterClickListener3(this));
                }
                View content = View.inflate(getContext(), R.layout.layout_bottom_sheet_mail_filter, null);
                bottomSheet.dispatch(141823, content);
                footerRecyclerView = (RecyclerView) content.findViewById(R.id.filter_general);
                secondaryRecyclerView = (RecyclerView) content.findViewById(R.id.filter_category);
                TextView categoryTitle = (TextView) content.findViewById(R.id.index_category);
                String filterTitle = getResources().getString(R.string.task_filter);

                // In view mode 2 only the category list is shown, as a plain vertical list of sort
                // options; the general grid and its title are hidden.
                if (viewMode == 0x2) {
                    footerRecyclerView.setVisibility(View.GONE);
                    categoryTitle.setVisibility(View.GONE);
                    secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    FilterListAdapter3 adapter = new FilterListAdapter3(getActivity(), (Boolean) dispatch(373411), sortType, new MailEventAdapter(this));
                    secondaryRecyclerView.setAdapter(adapter);
                } else {
                    // Otherwise the general filters sit in a four-column grid, and both adapters
                    // share checkedCount and checkedTitles, so the selection state lives on this
                    // fragment.
                    footerRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 0x4));
                    footerRecyclerView.setAdapter(new ImageFilterAdapter(new QuickReplyPlaceholder(), taskController.collectPositions((Boolean) handleAction(199836)), checkedCount, checkedTitles));
                    secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    secondaryRecyclerView.setAdapter(new CategoryFilterListener(new QuickReplyPlaceholder(), ((MainActivity) getActivity()).getMailItems(), checkedCount, checkedPositions, checkedTitles));
                }
                bottomSheet.dispatch(534558, filterTitle);
                short screenKey = (short) (SeedGenerator.nextInt() ^ 0x411e);
                int[] screenCodes = new int["".length()];
                CharIterator screenChars = new CharIterator("");
                int screenLength = 0;
                while (screenChars.hasNext()) {
                    int c = screenChars.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    screenCodes[screenLength] = mapper.fromValue(mapper.toValue(c) - (KeyTable.VALUES[screenLength % KeyTable.VALUES.length] ^ screenKey + screenLength));
                    screenLength++;
                }
                // The screen name goes through trackScreen, which only writes it to the log.
                trackScreen(new String(screenCodes, 0, screenLength));
                result = bottomSheet;
            }
            break;
            case 261: {
                // Bit value 2 in argumentFlags keeps checkedPositions across a reset; titles and
                // count are always cleared.
                if ((argumentFlags & 2) != 0x2) {
                    checkedPositions.clear();
                }
                checkedTitles.clear();
                checkedCount = 0;
                // Ends by running another action, so the filter button can reflect the cleared
                // selection.
                handleAction(483116);
            }
            break;
            case 262: {
                // Each adapter is reset only if it extends AbstractFilterAdapter;
                // notifyDataSetChanged then redraws its rows with the cleared state.
                RecyclerView.Adapter adapter = footerRecyclerView.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }
                adapter = secondaryRecyclerView.getAdapter();
                if (adapter instanceof AbstractFilterAdapter) {
                    ((AbstractFilterAdapter) adapter).resetFilters();
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 263: {
                final int msgCode = (int) args[0];
                // Order of checks: code 4 wins first, then view mode 2, then whether any filter is
                // checked. For example, code 0 with checkedCount 3 outside mode 2 shows the
                // reset-filter label.
                if (msgCode == 0x4) {
                    emptyFilterButton.setText(R.string.search_offline_guide_button);
                } else if (viewMode == 0x2) {
                    if ((boolean) dispatch(251088)) {
                        emptyFilterButton.setVisibility(View.INVISIBLE);
                    } else {
                        emptyFilterButton.setText(R.string.mail_search_empty_button);
                    }
                } else if (checkedCount == 0) {
                    emptyFilterButton.setText(R.string.task_empty_refresh);
                } else {
                    emptyFilterButton.setText(R.string.reset_filter_empty);
                }
                // The click listener comes from another action given the same code, so the label
                // and its action are picked from the same input.
                emptyFilterButton.setOnClickListener((View.OnClickListener) handleAction(457357, msgCode));
            }
            break;
            case 264: {
                final int code = (int) args[0];
                // The empty container replaces the list, and the search header is hidden by
                // default and shown again only in view mode 2.
                emptySwipeContainer.setVisibility(View.VISIBLE);
                swipeContainer.setVisibility(View.GONE);
                searchHeaderView.setVisibility(View.GONE);
                if (viewMode == 0x2) {
                    searchHeaderView.setVisibility(View.VISIBLE);
                    dispatch(244655, searchHeaderView, 0);
                    // Code 4 shows the offline search guide; any other code shows a no-result
                    // message built from the parent pager's current search keyword.
                    if (code == 0x4) {
                        emptyImageView.setImageResource(com.lansabex.mms.ui.R.drawable.illust_search_n);
                        emptyTextView.setText(R.string.search_offline_guide);
                        emptyTextSubView.setVisibility(View.VISIBLE);
                        emptyTextSubView.setText(R.string.search_offline_guide_sub);
                    } else {
                        emptyImageView.setImageResource(com.lansabex.mms.ui.R.drawable.illust_search_n);
                        emptyTextView.setText(getString(R.string.mail_search_no_result, getParentTabPager().getSearchKeyword()));
                        emptyTextSubView.setVisibility(View.VISIBLE);
                        emptyTextSubView.setText(R.string.mail_search_no_result_description);
                    }
                }
                // Ends by running the empty-button action with the same code, so text and listener
                // match the state set here.
                handleAction(289973, code);
            }
            break;
            case 265: {
                // Prefix for the count badge, rebuilt before the try so both badge parts use keys
                // read in the same order.
                String text = StringXor.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x551f));
                try {
                    // Outside the default view mode the button is always hidden and nothing else
                    // runs.
                    if (viewMode != DEFAULT_MODE) {
                        disableRefresh();
                        return null;
                    }
                    // Also stops, leaving the button as it is, when the fragment is detached or
                    // not marked visible.
                    if (getActivity() == null || !(boolean) handleAction(425165)) {
                        return null;
                    }
                    // The first pass caches the button and its three children; later passes reuse
                    // them even if the parent pager has changed.
                    if (filterButtonView == null) {
                        TabPagerFragment parentFragment = getParentTabPager();
                        if (parentFragment != null) {
                            filterButtonView = parentFragment.getFilterButtonLayout();
                        }
                        filterIconView = filterButtonView.findViewById(R.id.filter_button_icon);
                        filterLabelView = filterButtonView.findViewById(R.id.filter_button_label);
                        filterCountView = filterButtonView.findViewById(R.id.filter_button_count);
                    }
                    int count;
                    // A negative count, meaning no task adapter, hides the button.
                    if ((count = (int) handleAction(631180)) < 0) {
                        disableRefresh();
                        return null;
                    }
                    // Traced: checkedCount 0 with count 0 hides the button; checkedCount 0 with
                    // count 5 shows it without a badge; checkedCount 2 with count 0 shows it with
                    // a badge of prefix, 0, suffix.
                    if (checkedCount == 0 && count < 1) {
                        disableRefresh();
                        return null;
                    } else {
                        // Icon and label are bound from the number of checked filters and their
                        // titles before the badge is decided.
                        FilterLabelBinder.bindFilter(checkedCount, filterLabelView, filterIconView, 1, checkedTitles);
                        if (checkedCount == 0) {
                            filterCountView.setVisibility(View.GONE);
                        } else {
                            // The badge shows the item count from the adapter, not checkedCount.
                            StringBuilder countText = new StringBuilder(text).append(count);
                            short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x6bc1);
                            int[] suffixCodes = new int["".length()];
                            CharIterator suffixChars = new CharIterator("");
                            int suffixLength = 0;
                            while (suffixChars.hasNext()) {
                                int c = suffixChars.next();
                                CharMapper mapper = CharMapper.forChar(c);
                                suffixCodes[suffixLength] = mapper.fromValue(suffixKey + suffixLength + mapper.toValue(c));
                                suffixLength++;
                            }
                            filterCountView.setText(countText.append(new String(suffixCodes, 0, suffixLength)).toString());
                            filterCountView.setVisibility(View.VISIBLE);
                        }
                        filterIconView.setVisibility(View.VISIBLE);
                        // A new listener bound to this fragment is set on every successful
                        // refresh.
                        filterButtonView.setOnClickListener(new FilterClickListener7(this));
                        filterButtonView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 266: {
                // Closing the dialog, clearing the empty state, reloading and resetting tab state
                // run in this order, so the reload starts with the list visible again.
                dismissDialog();
                setEmptyState(0);
                loadTasks();
                resetTabState();
            }
            break;
            case 563: {
                final int mode = (int) args[0];
                // Layout work runs only when the mode actually changes; repeating the same mode
                // skips it.
                if (listMode != mode) {
                    if (mode == 0) {
                        // Mode 0 reattaches the list style; mode 1 shows the list and redraws it;
                        // any other mode is passed on to another action with the mode value.
                        attachHelper(rootView, CardStyle.LIST);
                    } else {
                        updateHelper(rootView);
                        if (mode == 0x1) {
                            emptySwipeContainer.setVisibility(View.GONE);
                            swipeContainer.setVisibility(View.VISIBLE);
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            handleAction(309288, mode);
                        }
                    }
                    listMode = mode;
                }
                // onLoaded runs for every non-default mode even when the mode did not change, so a
                // repeated call still triggers it.
                if (mode != DEFAULT_MODE) {
                    onLoaded();
                }
            }
            break;
            case 3765: {
                int requestCode = (int)args[0];
                int resultCode = (int)args[1];
                Intent data = (Intent) args[2];
                // The superclass sees every result first; the branches below only add handling for
                // the two request codes launched in this class.
                super.onActivityResult(requestCode, resultCode, data);
                // -1 is Activity.RESULT_OK; a cancelled picker leaves the workers as they were.
                if (requestCode == 0x238 && resultCode == -1) {
                    short workersSeed = (short) (MersenneRandom.nextInt() ^ 0x6850);
                    short workersOffset = (short) (MersenneRandom.nextInt() ^ 0x7b34);
                    int[] workersCodes = new int["".length()];
                    CharIterator workersChars = new CharIterator("");
                    int workersLength = 0;
                    while (workersChars.hasNext()) {
                        int c = workersChars.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        workersCodes[workersLength] = mapper.fromValue(mapper.toValue(c) - (workersSeed + workersLength) + workersOffset);
                        workersLength++;
                    }
                    // The picked list replaces the add-task workers, and the keyboard is hidden
                    // afterwards.
                    ArrayList<EmailAddressInfo> infos = data.getParcelableArrayListExtra(new String(workersCodes, 0, workersLength));
                    addTaskButton.setWorkers(infos);
                    hideKeyboardFromDecor();
                } else if (requestCode == 0x239) {
                    AddTaskView view = addTaskButton;
                    short firstSeed = (short) (SeedGenerator.nextInt() ^ 0x2ad5);
                    short firstOffset = (short) (SeedGenerator.nextInt() ^ 0x75f1);
                    int[] firstCodes = new int["".length()];
                    CharIterator firstChars = new CharIterator("");
                    int firstLength = 0;
                    while (firstChars.hasNext()) {
                        int c = firstChars.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        firstCodes[firstLength] = mapper.fromValue(firstSeed + firstLength + mapper.toValue(c) - firstOffset);
                        firstLength++;
                    }
                    String firstValue = data.getStringExtra(new String(firstCodes, 0, firstLength));
                    short secondSeed = (short) (SeedSource.next() ^ 0xffff997f);
                    short secondOffset = (short) (SeedSource.next() ^ 0xffffb706);
                    int[] secondCodes = new int["".length()];
                    CharIterator secondChars = new CharIterator("");
                    int secondLength = 0;
                    while (secondChars.hasNext()) {
                        int c = secondChars.next();
                        CharMapper mapper = CharMapper.forChar(c);
                        secondCodes[secondLength] = mapper.fromValue(secondSeed + secondLength + mapper.toValue(c) + secondOffset);
                        secondLength++;
                    }
                    // Both values go to the add-task view in one call, in the same order they were
                    // sent as draft values.
                    view.setDraftValues(firstValue, data.getStringExtra(new String(secondCodes, 0, secondLength)));
                }
            }
            break;
            default: {
                // The superclass receives the already reduced remainder together with the original
                // arguments.
                return super.dispatchCall(index, args);
            }
        }
        return result;
    }

    // Notes the screen being shown in the log (no analytics service on the device).
    private void trackScreen(String screenName) {
        // Pushed at level 3 under the app's global tag.
        IMDLog.push(MDApp.GLOBAL_TAG, screenName, 3);
    }

    /**
     * Generic erasure makes the cast unchecked, so a checked Throwable leaves without being
     * declared or wrapped. The RuntimeException return type lets callers write throw rethrow(t) to
     * end a branch, but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
