/*
 * Static action table for TaskDetailFragment2: handleAction reduces its selector modulo a run-time
 * divisor, picks a case, and each case takes the fragment as args[0]. The cases adjust tab-row
 * layout, find and measure a TextView, build and launch the task compose Intent, attach subtask
 * and comment child fragments, toggle comment lists, update a menu item and react to edits,
 * deletion, cancel and activity results. Several cases reach others through fragment.dispatchCall
 * or a nested handleAction call, and they share the fragment's fields such as taskModel,
 * detailCallback, presenter, navigator and the comment views. Cases that use taskModel without a
 * null test need it created first, as case 8 does.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.taskcompose.TaskWriteActivity;

import java.util.ArrayList;

public final class TaskFragmentActions {

    public static Object handleAction(int i, Object... args) throws Throwable {
        // Arguments are unchecked casts from args, so a wrong type throws ClassCastException and
        // too few elements throw ArrayIndexOutOfBoundsException; results outside cases 2 to 27
        // fall to default and return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // In a horizontal LinearLayout parent this makes the children share the width evenly:
            // horizontal padding is cleared and, for LinearLayout params, width 0 with weight 1
            // and no start or end margin, so three children get a third each. Children with other
            // params only lose padding.
            case 2: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    childAt.setPaddingRelative(0, childAt.getPaddingTop(), 0, childAt.getPaddingBottom());
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                        linearParams.width = 0;
                        linearParams.weight = 1.0f;
                        linearParams.setMarginStart(0);
                        linearParams.setMarginEnd(0);
                        // The mutated params are set back so the view requests a new layout;
                        // changing the fields alone would not trigger one.
                        childAt.setLayoutParams(linearParams);
                    }
                }
                return null;
            }
            case 3: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    // fragment.dispatchCall resolves a TextView for each child, or null when it
                    // finds none; the max-lines check skips views already limited to one line so
                    // they are not reconfigured.
                    TextView textView = (TextView) fragment.dispatchCall(276837, viewGroup.getChildAt(index));
                    if (textView != null && textView.getMaxLines() != 1) {
                        textView.setSingleLine(true);
                        textView.setMaxLines(1);
                    }
                }
                return null;
            }
            // Cancel handling: a FragmentHostActivity host receives the report through
            // cancelWithItem and nothing else happens; otherwise the empty state is shown only
            // when taskModel exists and reports ActionMode2.EMPTY.
            case 4: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                TaskReport taskReport = (TaskReport) args[1];
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof FragmentHostActivity) {
                    ((FragmentHostActivity) activity).cancelWithItem(taskReport);
                    return null;
                }
                if (fragment.taskModel == null || fragment.taskModel.getState() != ActionMode2.EMPTY) {
                    return null;
                }
                fragment.showEmpty();
                return null;
            }
            case 5: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                FragmentActivity activity = fragment.getActivity();
                // Deletion runs only under MainActivity, using its root view; under any other
                // activity, or none, nothing happens. taskModel is used here without a null test.
                if (activity != null && (activity instanceof MainActivity)) {
                    ArrayList<TaskReport> reports = new ArrayList<>();
                    reports.add(fragment.taskModel.getConversation());
                    new TaskDeleteController(((MainActivity) activity).getRootView(), fragment.taskModel).deleteTasks(reports, false);
                    return null;
                }
                return null;
            }
            case 6: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                View view = (View) args[1];
                // A TextView, including any subclass such as Button, is returned as is; a view
                // that is neither a TextView nor a ViewGroup yields null.
                if (view instanceof TextView) {
                    return (TextView) view;
                }
                if (!(view instanceof ViewGroup)) {
                    return null;
                }
                ViewGroup viewGroup = (ViewGroup) view;
                // Each child is handed to fragment.dispatchCall in order and the first non-null
                // result wins, so the earliest match in child order is returned.
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    TextView textView = (TextView) fragment.dispatchCall(257523, viewGroup.getChildAt(index));
                    if (textView != null) {
                        return textView;
                    }
                }
                return null;
            }
            case 7: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                TextView textView = (TextView) args[1];
                CharSequence text = textView.getText();
                // A null text gives an empty string rather than null, so callers can measure the
                // result without a null test.
                if (text == null) {
                    return "";
                }
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                // The text is returned as displayed: when a TransformationMethod such as a
                // password transformation is set, its output replaces the raw text unless it
                // returns null.
                if (transformationMethod != null) {
                    CharSequence transformation = transformationMethod.getTransformation(text, textView);
                    text = transformation == null ? text : transformation;
                }
                return text.toString();
            }
            case 8: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // isReady2 keeps its prior value when there are no arguments; it is read before
                // bindView so the model is bound with the argument value.
                if (fragment.getArguments() != null) {
                    fragment.isReady2 = fragment.getArguments().getBoolean(BundleParser.decodeText("", (short) (NoiseSource.nextInt() ^ 0xffffc27f), (short) (NoiseSource.nextInt() ^ 0xffff9e90)));
                }
                fragment.taskModel = new TaskController3();
                fragment.taskModel.bindView(fragment, fragment.isReady2);
                // restoreState receives the arguments even when they are null.
                fragment.taskModel.restoreState(fragment.getArguments());
                // tabHostListener is created only under MainActivity, so code that uses it, such
                // as case 13, must test it for null.
                if (!(fragment.getActivity() instanceof MainActivity)) {
                    return null;
                }
                fragment.tabHostListener = new AttachPresenter(((MainActivity) fragment.getActivity()).getRootView());
                return null;
            }
            case 9: {
                Bundle arguments = ((TaskDetailFragment2) args[0]).getArguments();
                boolean enabled = false;
                // The result is true only when arguments exist and hold the decoded key set to
                // true; missing arguments or a missing key give false.
                if (arguments != null) {
                    short first = (short) (NoiseSource.nextInt() ^ 0xffffbe84);
                    short second = (short) (NoiseSource.nextInt() ^ 0xffffbeb0);
                    // decode the argument key
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each output character depends on its codec offset, both seeds and its
                        // index, so one source character decodes differently at different
                        // positions.
                        decoded[count] = codec.decode(first + count + codec.offsetOf(ch) + second);
                        count++;
                    }
                    if (arguments.getBoolean(new String(decoded, 0, count), false)) {
                        enabled = true;
                    }
                }
                return enabled;
            }
            case 10: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // The TextView comes from fragment.dispatchCall on the given view; when none is
                // found the width is 0.
                TextView textView = (TextView) fragment.dispatchCall(6441, (View) args[1]);
                if (textView == null) {
                    return 0;
                }
                // The Paint is copied so that fake bold and the new size apply only to the
                // measurement; changing textView.getPaint() directly would change how the view
                // draws.
                Paint paint = new Paint(textView.getPaint());
                paint.setFakeBoldText(true);
                paint.setTextSize(((Integer) DensityUtil.convertDensity(354093, 15.0d)).intValue());
                // The measured width is rounded up and start and end padding are added: a measured
                // 83.2 px with 12 px padding on each side gives 84 + 24 = 108.
                return Integer.valueOf(((int) Math.ceil((double) paint.measureText((String) fragment.dispatchCall(6, textView)))) + textView.getPaddingStart() + textView.getPaddingEnd());
            }
            case 11: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                boolean firstOption = ((Boolean) args[1]).booleanValue();
                boolean secondOption = ((Boolean) args[2]).booleanValue();
                Intent intent = new Intent(MDApp.getAppContext(), TaskWriteActivity.class);
                String value = (String) fragment.taskModel.getConversation().dispatch(90174);
                // The conversation's string value is added only when it is non-null and non-empty,
                // so the compose screen sees no extra otherwise.
                if (value != null && !value.isEmpty()) {
                    short seed = (short) (RandomSource2.nextInt() ^ 0xffff8fa0);
                    // decode the extra key
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each key character is its codec offset minus the seed XOR its index.
                        decoded[count] = codec.decode(codec.offsetOf(ch) - (seed ^ count));
                        count++;
                    }
                    intent.putExtra(new String(decoded, 0, count), value);
                }
                short seed = (short) (SeedGenerator.nextInt() ^ 0x2f5a);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    decoded[count] = codec.decode((seed ^ count) + codec.offsetOf(ch));
                    count++;
                }
                // The first boolean option goes under a decoded key; the second option and a fixed
                // int 2 follow under keys from other decoders.
                intent.putExtra(new String(decoded, 0, count), firstOption);
                intent.putExtra(DecodeTable.decodeString("", (short) (SlotStore.nextInt() ^ 0x4de2)), secondOption);
                intent.putExtra(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt() ^ 0x8c3)), 2);
                // The nested handleAction call re-enters this table and its result is cast to
                // Boolean, so the case it reaches must return a Boolean or a ClassCastException
                // follows.
                if (fragment.getActivity() instanceof FragmentHostActivity || ((Boolean) handleAction(218901, fragment)).booleanValue()) {
                    short base = (short) (RandomSource2.nextInt() ^ 0xffffb1ef);
                    short step = (short) (RandomSource2.nextInt() ^ 0xffff9e53);
                    int[] flagKey = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagCount = 0;
                    while (flagStream.hasNext()) {
                        int ch = flagStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Multiplication binds tighter than XOR here, so the subtracted value is
                        // (index times step) XOR base.
                        flagKey[flagCount] = codec.decode(codec.offsetOf(ch) - (flagCount * step ^ base));
                        flagCount++;
                    }
                    intent.putExtra(new String(flagKey, 0, flagCount), true);
                }
                fragment.taskModel.startActivity(intent);
                PayloadLoader.reviveStaleWorkers();
                // The intent is started for a result with request code 10007, which comes back to
                // the fragment's onActivityResult with that code.
                fragment.startActivityForResult(intent, 10007);
                return null;
            }
            case 12: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                // Padding is reset only when a start or end value is non-zero, so an already
                // cleared group is left untouched.
                if (viewGroup.getPaddingStart() != 0 || viewGroup.getPaddingEnd() != 0) {
                    viewGroup.setPaddingRelative(0, viewGroup.getPaddingTop(), 0, viewGroup.getPaddingBottom());
                }
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View childAt = viewGroup.getChildAt(index);
                    // Minimum widths are cleared so no child is forced wider than the space its
                    // layout gives it.
                    if (childAt.getMinimumWidth() != 0) {
                        childAt.setMinimumWidth(0);
                    }
                }
                return null;
            }
            case 13: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                int position = ((Integer) args[1]).intValue();
                MailInfo mailInfo = (MailInfo) args[2];
                boolean flag = ((Boolean) args[3]).booleanValue();
                // The view holder data is looked up by position before refreshLayout runs.
                DrawerItemData viewHolder = fragment.taskModel.getViewHolder(position);
                fragment.refreshLayout();
                // tabHostListener exists only when case 8 ran under MainActivity; without it the
                // refresh still happens but nothing is forwarded.
                if (fragment.tabHostListener == null) {
                    return null;
                }
                fragment.tabHostListener.dispatch(193164, viewHolder, flag, false);
                return null;
            }
            case 14: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                TaskReport taskReport = (TaskReport) args[1];
                // A null report is logged and dropped without touching detailCallback.
                if (taskReport == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt() ^ 0x55bf)), 4);
                    return null;
                }
                if (fragment.detailCallback != null) {
                    // detailCallback is optional; the report is reported as added at index 0 when
                    // it is set, and the nested handleAction call runs either way.
                    fragment.detailCallback.onItemAdded(taskReport, 0);
                }
                handleAction(57946, fragment, taskReport);
                return null;
            }
            case 15: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // Any result code other than -1, which is Activity.RESULT_OK, is ignored.
                if (((Integer) args[1]).intValue() != -1) {
                    return null;
                }
                // The report is null when taskModel is null, and confirmItem then receives null.
                TaskReport taskReport = fragment.taskModel == null ? null : fragment.taskModel.getConversation();
                if (fragment.getActivity() instanceof FragmentHostActivity) {
                    ((FragmentHostActivity) fragment.getActivity()).confirmItem(taskReport);
                }
                // detailCallback is told of the update only when the nested handleAction call
                // returns true and a callback is set.
                if (!((Boolean) handleAction(218901, fragment)).booleanValue() || fragment.detailCallback == null) {
                    return null;
                }
                fragment.detailCallback.onItemUpdated(taskReport, 0, 0);
                return null;
            }
            case 16: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                if (fragment.taskModel != null) {
                    return fragment.taskModel.getConversation();
                }
                return null;
            }
            case 17: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // The project id is read only when project tasks are supported, and taskModel is
                // used without a null test in that case.
                String projectId = MDApp.isSupportProjectTask() ? fragment.taskModel.getConversation().extraE : "";
                // TextUtils.isEmpty treats null and an empty string alike, so a missing project id
                // falls back to the unscoped show().
                if (TextUtils.isEmpty(projectId)) {
                    fragment.presenter.show();
                    return null;
                }
                fragment.presenter.showWithProject(-1, projectId);
                return null;
            }
            case 18: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                int position = ((Integer) args[1]).intValue();
                String text = (String) args[2];
                SettingsStore4 item = (SettingsStore4) args[3];
                // With project tasks supported the item is cast to TaskReport, so it must be one
                // or a ClassCastException follows; otherwise the presenter receives position, text
                // and item as given.
                if (MDApp.isSupportProjectTask()) {
                    fragment.dispatchCall(263974, (String) ((TaskReport) item).dispatch(482919));
                    return null;
                }
                fragment.presenter.showWithCallback(position, text, item);
                return null;
            }
            case 19: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                TaskReport taskReport = (TaskReport) args[1];
                // Outside a FragmentHostActivity this is a no-op.
                if (!(fragment.getActivity() instanceof FragmentHostActivity)) {
                    return null;
                }
                ((FragmentHostActivity) fragment.getActivity()).confirmItem(taskReport);
                return null;
            }
            case 20: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                String content = (String) args[1];
                // Without taskModel the content is not even cached.
                if (fragment.taskModel == null) {
                    return null;
                }
                // The content is cached and checked before the conversation test, so it is kept
                // even when a null conversation stops the refresh below.
                fragment.cachedContent = content;
                fragment.dispatchCall(502335, ((Boolean) ContentChecker.dispatchStatic(225342, content, 1000000)).booleanValue());
                TaskReport conversation = fragment.taskModel.getConversation();
                if (conversation == null) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x554e)), 4);
                    return null;
                }
                // The refresh steps run in this fixed order, with onDestroyContent before and
                // after the rebinding calls, and detailCallback hears of the update last.
                fragment.dispatchCall(360853);
                fragment.dispatchCall(598745);
                fragment.refreshHeader();
                fragment.bindTranslateView();
                fragment.onDestroyContent();
                fragment.dispatchCall(386293, fragment, conversation);
                fragment.dispatchCall(360542);
                fragment.dispatchCall(540965);
                fragment.dispatchCall(547239);
                fragment.onDestroyContent();
                if (fragment.detailCallback == null) {
                    return null;
                }
                fragment.detailCallback.onItemUpdated(conversation, 0, 0);
                return null;
            }
            case 21: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                DataItem dataItem = (DataItem) args[1];
                TaskReport taskReport = (TaskReport) args[2];
                // Once a navigator exists it is shown the current conversation instead of being
                // created again; taskModel is used without a null test.
                if (fragment.navigator != null) {
                    fragment.navigator.showEvent(fragment.taskModel.getConversation());
                    return null;
                }
                // navigator is assigned before the transaction, so a later call takes the show
                // path rather than adding a second list fragment.
                fragment.navigator = new TaskListFragment();
                fragment.navigator.showData(dataItem);
                Bundle bundle = new Bundle();
                bundle.putInt(TagStrings.decodeKey("", (short) (RandomSource3.nextInt() ^ 0x3bbe)), R.id.container_right);
                bundle.putString(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.nextInt() ^ 0x2b97)), BundleParser.decodeTextShifted("", (short) (SlotStore.nextInt() ^ 0x58d4), (short) (SlotStore.nextInt() ^ 0x72d0)));
                short first = (short) (RuntimeState.initCachedValue() ^ 0xffff80e3);
                short second = (short) (RuntimeState.initCachedValue() ^ 0xffffe392);
                // decode the argument key
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    decoded[count] = codec.decode(codec.offsetOf(ch) - (first + count) - second);
                    count++;
                }
                bundle.putBoolean(new String(decoded, 0, count), true);
                // Arguments are set before the add, as Fragment.setArguments cannot be called once
                // the fragment's state is saved.
                fragment.navigator.getFragment().setArguments(bundle);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                PayloadLoader.reviveStaleWorkers();
                FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                // The tag joins a decoded prefix with the report's string, so each report gets its
                // own tag.
                beginTransaction.add(R.id.layout_task_native_sub_task_list, fragment.navigator.getFragment(), new StringBuilder(CryptoUtils.decodeStringB("", (short) (SlotStore.nextInt() ^ 0x2db3), (short) (SlotStore.nextInt() ^ 0x7cfd))).append((String) taskReport.dispatch(412101)).toString());
                // commitAllowingStateLoss lets the add go ahead after the host has saved its state
                // instead of throwing IllegalStateException, at the cost that the change may be
                // lost if that state is restored.
                beginTransaction.commitAllowingStateLoss();
                return null;
            }
            case 22: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // Nothing is attached until commentContainer exists; contentView and emptyView
                // stay unchanged in that case.
                if (fragment.commentContainer == null) {
                    return null;
                }
                fragment.contentView = fragment.commentContainer.findViewById(R.id.layout_task_native_registration_comment_list);
                fragment.emptyView = fragment.commentContainer.findViewById(R.id.layout_task_native_system_comment_list);
                String registrationTag = TagStrings.decodeTag("", (short) (RuntimeState.initCachedValue() ^ 0xffffdcb6));
                // Whatever fragment dispatchCall returns for the tag is reused, so a fragment that
                // already exists is not added a second time.
                fragment.subTaskFragment = (TaskCommentFragment) fragment.dispatchCall(482852, registrationTag);
                if (fragment.subTaskFragment == null) {
                    fragment.subTaskFragment = (TaskCommentFragment) TaskCommentFragment.dispatchStatic(502342, ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x50e1)));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    // The new fragment is added under the same tag it was looked up by, so a later
                    // call finds it.
                    beginTransaction.add(R.id.layout_task_native_registration_comment_list, fragment.subTaskFragment, registrationTag);
                    beginTransaction.commitAllowingStateLoss();
                }
                String systemTag = ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffc5c2), (short) (RuntimeState.initCachedValue() ^ 0xffffde6f));
                fragment.commentFragment = (TaskCommentFragment) fragment.dispatchCall(611612, systemTag);
                // The second list follows the same find-or-create steps as the first, with its own
                // tag and container.
                if (fragment.commentFragment == null) {
                    short first = (short) (RuntimeState.initCachedValue() ^ 0xffff99d2);
                    short second = (short) (RuntimeState.initCachedValue() ^ 0xffffaf09);
                    // decode the comment list argument
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each character is its codec offset minus the first seed plus its index,
                        // plus the second seed.
                        decoded[count] = codec.decode(codec.offsetOf(ch) - (first + count) + second);
                        count++;
                    }
                    fragment.commentFragment = (TaskCommentFragment) TaskCommentFragment.dispatchStatic(502342, new String(decoded, 0, count));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    beginTransaction.add(R.id.layout_task_native_system_comment_list, fragment.commentFragment, systemTag);
                    beginTransaction.commitAllowingStateLoss();
                    return null;
                }
                return null;
            }
            case 23: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // taskModel is used without a null test.
                if (fragment.taskModel.isArchived()) {
                    // The explicit Object[] becomes the whole varargs array, so the recipients
                    // value arrives as its first element rather than being spread if it is itself
                    // an array.
                    fragment.dispatchCall(496081, new Object[]{fragment.taskModel.getRecipients()});
                    fragment.dispatchCall(380206);
                    return null;
                }
                fragment.dispatchCall(547563);
                return null;
            }
            case 24: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                boolean showSystemComments = ((Boolean) args[1]).booleanValue();
                // Both views come from case 22; until they are found the toggle does nothing.
                if (fragment.contentView == null || fragment.emptyView == null) {
                    return null;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: true hides the content list and shows
                // the empty list, false does the opposite, so one of the two is visible at a time.
                fragment.contentView.setVisibility(showSystemComments ? 8 : 0);
                fragment.emptyView.setVisibility(showSystemComments ? 0 : 8);
                return null;
            }
            case 25: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                String taskId = (String) args[1];
                if (!(fragment.getActivity() instanceof MainActivity)) {
                    return null;
                }
                // The detail screen is opened for a report that holds only the given id, at index
                // 0 of a one-element list, with the fragment's isReady2 flag.
                TaskReport taskReport = new TaskReport();
                taskReport.dispatch(373548, taskId);
                ArrayList<TaskReport> reports = new ArrayList<>();
                reports.add(taskReport);
                MainActivityUtil.getInstance().showTaskDetailFromList((MainActivity) fragment.getActivity(), reports, 0, fragment.isReady2);
                return null;
            }
            case 26: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                // Thanks to short-circuit evaluation, dispatchCall is not called when either view
                // is null; those cases return false.
                if (fragment.currentContentView == null || fragment.contentContainer == null || !((Boolean) fragment.dispatchCall(618220)).booleanValue()) {
                    return false;
                }
                fragment.contentContainer.setVisibility(0);
                // bringToFront raises the container above its siblings in drawing order.
                fragment.contentContainer.bringToFront();
                return true;
            }
            case 27: {
                TaskDetailFragment2 fragment = (TaskDetailFragment2) args[0];
                MenuItem menuItem = (MenuItem) args[1];
                // Without taskModel or a conversation the menu item is left unchanged.
                if (fragment.taskModel == null) {
                    return null;
                }
                TaskReport conversation = fragment.taskModel.getConversation();
                if (conversation == null) {
                    return null;
                }
                // Without project-task support the item is hidden; with it, the item is visible
                // when the model is empty or muted.
                if (MDApp.isSupportProjectTask()) {
                    menuItem.setVisible(fragment.taskModel.isEmpty() || fragment.taskModel.isMuted());
                } else {
                    menuItem.setVisible(false);
                }
                // Icon and title are chosen from two separate dispatch results on the
                // conversation.
                menuItem.setIcon(((Boolean) conversation.dispatch(624565)).booleanValue() ? R.drawable.topbar_ic_bookmark_off : R.drawable.topbar_ic_bookmark_nor);
                menuItem.setTitle(((Boolean) conversation.dispatch(341293)).booleanValue() ? fragment.getString(R.string.task_title_cancel_bookmark_task) : fragment.getString(R.string.task_title_bookmark_task));
                return null;
            }
            default:
                return null;
        }
    }
}
