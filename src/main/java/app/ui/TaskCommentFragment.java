/*
 * Fragment page listing a task's comments inside a TaskDetailFragment2 parent. It inflates a
 * RecyclerView with an empty-state panel, wires an add-comment button, and loads comments through
 * ServiceHub into a ListUpdateHandler2. Every lifecycle and ResultCallback3 method funnels into
 * handleAction, whose opcode remainder picks a branch, and branches call each other the same way.
 * requestCount is raised before each load and on view destruction, and its value travels with each
 * request. A load requested before the views exist sets pendingLoad and runs later in
 * onActivityCreated.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class TaskCommentFragment extends PageItemFragment implements ResultCallback3 {

    public static final String TAG;

    static {
        int mask = ~34484092 & 0x3ff43079 | ~1072967801 & 0x20e2f7c;
        TAG = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ (mask | 0x3dfa7b61) & (~mask | ~1039825761)));
    }

    @Override
    public Object dispatch(int opCode, Object... args) { return handleAction(opCode, args); }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) { handleAction(238279, savedInstanceState); }
    @Override
    public void onCancel() { handleAction(254156); }
    @Override
    public void onSuccess(String result) { handleAction(155010, result); }
    @Override
    public void onCreate(Bundle savedInstanceState) { handleAction(515118, savedInstanceState); }
    @Override
    public DialogFragment createDialog(int id) { return (DialogFragment) handleAction(579618, id); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return (View) handleAction(122404, inflater, container, savedInstanceState); }
    @Override
    public void onDestroyView() { handleAction(173911); }
    @Override
    public void onFailure(String errorCode) { handleAction(103762, errorCode); }
    /**
     * True while the empty panel is transparent because the comment popup is open. The restore
     * branch resets its alpha and clears this flag.
     */
    public boolean emptyLayoutFaded;
    /**
     * Generation counter. Each load captures the incremented value, and onDestroyView bumps it
     * again.
     */
    public int requestCount;
    /**
     * Created once in the constructor as a CommentDeleteCallback and exposed through
     * dispatchStatic.
     */
    public final StatusCallback2 presenter;
    /**
     * Starts with a constructor-built value and is replaced from arguments in onCreate. It is used
     * to filter comments and is compared against a fixed value.
     */
    public String ownerId;
    /**
     * Set through dispatchStatic and later shown as a toast by the detail view.
     */
    public String filterText;
    /**
     * Set when a load is requested before rootView and recyclerView exist. It is consumed once in
     * onActivityCreated.
     */
    public boolean pendingLoad;

    /**
     * View references are valid only between onCreateView and onDestroyView, which nulls them all.
     */
    public ViewGroup rootView;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public TextView addCommentButton;
    public TipFragment commentPopup;

    /**
     * Keeps records whose content contains ownerId, skipping null records and records whose other
     * field is null. Null input yields an empty list, never null. Example: with ownerId "T7",
     * records with content "re T7" and "T8" leave only the first.
     */
    private ArrayList<MailRecord> filterComments(ArrayList<MailRecord> records) {
        ArrayList<MailRecord> filteredList = new ArrayList<>();
        if (records != null) {
            for (MailRecord record : records) {
                if (record == null || (String) record.dispatch(482858) == null) continue;
                String content = (String) record.dispatch(83702);
                if (content.contains(this.ownerId)) {
                    filteredList.add(record);
                }
            }
        }
        return filteredList;
    }

    /**
     * Central dispatcher. Its try/catch sends any Throwable, checked ones included, through
     * rethrow unchanged, so the reflection in the load branch needs no throws clause.
     */
    private Object handleAction(int decryptedAction, Object... args) {
        try {
            switch (decryptedAction % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3074: {
                    // Restores full opacity only if the popup branch faded the panel and the panel
                    // still exists. The flag is cleared either way.
                    if (this.emptyLayoutFaded && this.emptyLayout != null) {
                        this.emptyLayout.setAlpha(1.0f);
                    }
                    this.emptyLayoutFaded = false;
                    return null;
                }
                case 179: {
                    int status = (int) args[0];
                    Integer visibilityState = status;
                    // Status 2 shows the empty panel and hides the list; any other value does the
                    // reverse. Both views must already be bound.
                    if (visibilityState == 2) {
                        this.emptyLayout.setVisibility(View.VISIBLE);
                        this.recyclerView.setVisibility(View.GONE);
                    } else {
                        this.emptyLayout.setVisibility(View.GONE);
                        this.recyclerView.setVisibility(View.VISIBLE);
                    }
                    return null;
                }
                case 73: {
                    super.onActivityCreated((Bundle) args[0]);
                    // The flag is cleared before re-dispatching so that the deferred load runs
                    // exactly once here.
                    if (this.pendingLoad) {
                        this.pendingLoad = false;
                        dispatch(193143);
                    }
                    return null;
                }
                case 78: {
                    super.onCreate((Bundle) args[0]);
                    // ownerId is replaced by the argument stored under a computed key. The
                    // fallback string is assembled from CodePointReader output, each code point
                    // shifted by a key entry, a mask and its position.
                    if (getArguments() != null) {
                        Bundle arguments = getArguments();
                        String key = StringTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x3452));
                        short mask = (short) (SplitMixGenerator.nextInt() ^ 0xffff8e0f);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (XorKeys.KEY[count % XorKeys.KEY.length] ^ mask + count));
                            count++;
                        }
                        this.ownerId = arguments.getString(key, new String(codes, 0, count));
                    }
                    return null;
                }
                case 1: {
                    RecyclerView rv = this.recyclerView;
                    // True only when the RecyclerView exists and already has an adapter.
                    if (rv != null && rv.getAdapter() != null) {
                        return true;
                    } else {
                        return false;
                    }
                }
                case 2: {
                    TipFragment popup = this.commentPopup;
                    if (popup != null) {
                        popup.hideResponseArea();
                    }
                    return null;
                }
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // rootView is assigned before the follow-up dispatch because branches that
                    // look up children call findViewById on it.
                    View view = this.rootView = (android.view.ViewGroup) inflater.inflate(R.layout.task_comment_layout, container, false);
                    handleAction(212629);
                    return view;
                }
                case 174: {
                    TextView emptyText = this.rootView.findViewById(R.id.empty_text);
                    TextView emptyFilterBtn = this.rootView.findViewById(R.id.empty_filter_button);
                    ImageView emptyImage = this.rootView.findViewById(R.id.empty_image);

                    // The filter button is always hidden on this page.
                    emptyFilterBtn.setVisibility(View.GONE);

                    boolean isActivityComment = (boolean) handleAction(32366);
                    Boolean isEmpty = isActivityComment;
                    // The message depends on the boolean from another branch: true selects the
                    // activity-empty text, false the comment-empty text.
                    int stringResId = isEmpty ? R.string.task_activity_empty : R.string.task_comment_empty;
                    emptyText.setText(getString(stringResId));
                    emptyImage.setImageResource(R.drawable.illust_neutral_n);
                    return null;
                }
                case 234: {
                    // The popup is created lazily and only under a TaskDetailFragment2 parent,
                    // anchored on a view the parent returns. Without such a parent nothing is
                    // shown.
                    if (this.commentPopup == null) {
                        if (!(getParentFragment() instanceof TaskDetailFragment2)) {
                            return null;
                        }
                        TaskDetailFragment2 taskDetailFragment = (TaskDetailFragment2) getParentFragment();
                        View anchorView = (View) taskDetailFragment.dispatch(373409);
                        commentPopup = new TipFragment(anchorView, taskDetailFragment, this);
                    }
                    // Alpha 0 keeps the panel in the layout while making it invisible. The flag
                    // lets the restore branch undo exactly this change.
                    if (this.emptyLayout != null && this.emptyLayout.getVisibility() == View.VISIBLE) {
                        this.emptyLayout.setAlpha(0f);
                        this.emptyLayoutFaded = true;
                    }
                    commentPopup.show();
                    return null;
                }
                case 172: {
                    // Returns null when the parent is not a TaskDetailFragment2; otherwise it
                    // returns the parent's detail view.
                    boolean isParentTask = getParentFragment() instanceof TaskDetailFragment2;
                    if (!isParentTask) return null;

                    TaskDetailFragment2 taskDetail = (TaskDetailFragment2) getParentFragment();
                    return (ScheduleDetailView) taskDetail.dispatch(328342);
                }
                case 173: {
                    // Also returns null when the parent has no detail view; otherwise it returns
                    // that view's conversation.
                    boolean isParentTask = getParentFragment() instanceof TaskDetailFragment2;
                    if (!isParentTask) return null;

                    TaskDetailFragment2 taskDetail = (TaskDetailFragment2) getParentFragment();
                    ScheduleDetailView view = (ScheduleDetailView) taskDetail.dispatch(592300);
                    if (view != null) {
                        return view.getConversation();
                    }
                    return null;
                }
                case 3: {
                    // A load needs both rootView and recyclerView. Without them the request is
                    // remembered in pendingLoad instead.
                    if (this.rootView != null && this.recyclerView != null) {
                        TaskReport item = (TaskReport) handleAction(373577);
                        TaskReport task = item;
                        if (getActivity() != null && task != null) {
                            // Example: two loads followed by one onDestroyView leave the count at
                            // 3, so the handler holding id 2 carries an older generation than the
                            // current count.
                            this.requestCount++;
                            final int requestId = this.requestCount;
                            final ProjectRequest controller = new ProjectRequest();
                            controller.dispatch(444267, (String) task.invoke(354159));
                            // The loading indicator is shown on rootView before the request is
                            // started.
                            showLoading(this.rootView, getAppResources().getString(R.string.progressbar_status_loading));
                            ServiceHub serviceHub = ServiceHub.getInstance();
                            Context appContext = MDApp.getAppContext();
                            // The callback's Looper is fetched through reflection
                            short classKey = (short) (SeedGenerator.nextInt() ^ 0x72e0);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharShifter shifter = CharShifter.forChar(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                classCodes[classLength] = shifter.fromOffset((XorKeys.KEY[classLength % XorKeys.KEY.length] ^ classKey + classKey + classLength) + offset);
                                classLength++;
                            }
                            // The class and method names are assembled from CodePointReader output
                            // with key- and position-based shifts, then looked up by reflection.
                            // The static, no-argument method's result is cast to Looper and given
                            // to the handler.
                            Class<?> looperClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short methodKey = (short) (SlotStore.loadSeed32() ^ 0x1965);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharShifter shifter = CharShifter.forChar(codePoint);
                                methodCodes[methodLength] = shifter.fromOffset(methodKey + methodLength + shifter.toOffset(codePoint));
                                methodLength++;
                            }
                            Method looperGetter = looperClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object result;
                            try {
                                looperGetter.setAccessible(true);
                                result = looperGetter.invoke(null, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // The target's own exception is rethrown instead of the reflective
                                // wrapper, and the outer catch passes it on unchanged.
                                throw e.getCause();
                            }
                            Looper looper = (Looper) result;
                            serviceHub.openView(appContext, controller, new ListUpdateHandler2(this, looper, requestId, controller));
                            return null;
                        } else {
                            // Without an activity or a task, no request starts and another branch
                            // receives status 2.
                            handleAction(283451, 2);
                            return null;
                        }
                    }
                    this.pendingLoad = true;
                    return null;
                }
                case 498: {
                    String message = (String) args[0];
                    // The detail view is fetched twice. The error is shown only when that view is
                    // non-null.
                    if ((ScheduleDetailView) handleAction(605344) != null) {
                        ((ScheduleDetailView) handleAction(605344)).showError(message);
                    }
                    return null;
                }
                case 176: {
                    // The call is made on the fixed string, so a null ownerId yields false rather
                    // than throwing.
                    return ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x5997)).equals(this.ownerId);
                }
                case 16: {
                    // Shows filterText as a toast only when a detail view exists.
                    if ((ScheduleDetailView) handleAction(605344) != null) {
                        ((ScheduleDetailView) handleAction(605344)).showToast(this.filterText);
                    }
                    return null;
                }
                case 85: {
                    // The popup is told about the parent before references are dropped. Raising
                    // requestCount separates loads started before this point. Nulling the views
                    // makes any later load defer through pendingLoad.
                    if (getParentFragment() instanceof TaskDetailFragment2) {
                        if (this.commentPopup != null) {
                            this.commentPopup.dispatchCall(51505, getParentFragment());
                        }
                    }
                    this.requestCount++;
                    super.onDestroyView();
                    this.commentPopup = null;
                    this.addCommentButton = null;
                    this.emptyLayout = null;
                    this.recyclerView = null;
                    this.rootView = null;
                    return null;
                }
                case 175: {
                    // Binding must follow inflation, because every lookup goes through rootView.
                    this.recyclerView = this.rootView.findViewById(R.id.recyclerview);
                    this.emptyLayout = this.rootView.findViewById(R.id.empty_layout);
                    this.addCommentButton = this.rootView.findViewById(R.id.tv_add_comment);
                    handleAction(463710);
                    boolean isActivityComment = (boolean) handleAction(32366);
                    Boolean isEmpty = isActivityComment;
                    // When the boolean branch returns true, the add button is hidden and no click
                    // listener is attached.
                    if (isEmpty) {
                        this.addCommentButton.setVisibility(View.GONE);
                        return null;
                    }
                    if ((ScheduleDetailView) handleAction(605344) != null) {
                        ScheduleDetailView view = (ScheduleDetailView) handleAction(605344);
                        // The button is visible if the detail view is archived, muted or empty.
                        // With no detail view its inflated visibility is kept, and the listener is
                        // attached in both cases.
                        this.addCommentButton.setVisibility(view.isArchived() || view.isMuted() || view.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    this.addCommentButton.setOnClickListener(new ToolbarClickListener(this));
                    return null;
                }
                case 198: {
                    Integer dialogId = (int) args[0];
                    // Only the delete-comment id produces a dialog; any other id returns null.
                    if (dialogId != R.string.delete_comment) {
                        return null;
                    }

                    return (DialogFragment) handleAction(553845);
                }
                case 177: {
                    // Builds a cancelable question sheet. Its deletion button is wired to
                    // CancelClickListener5, and its back button has no listener.
                    final MessageBottomSheetFragment bottomSheet = MessageBottomSheetFragment.newInstance(DialogType.QUESTION, DialogStyle.DEFAULT);
                    bottomSheet.dispatch(83897, R.string.delete_comment);
                    bottomSheet.dispatch(193329, getString(R.string.delete_this_comment));
                    bottomSheet.setCancelable(true);

                    bottomSheet.dispatch(341413, getResources().getString(R.string.btn_deletion), new CancelClickListener5(this));

                    bottomSheet.dispatch(347843, getResources().getString(R.string.btn_back), null);
                    bottomSheet.dispatch(19499, 1);
                    return bottomSheet;
                }
                case 754: {
                    String commentId = (String) args[0];
                    // The editor receives commentId under one computed key and true under a
                    // second. getContext() must be a FragmentActivity for the cast to succeed.
                    CommentEditorDialog editor = (CommentEditorDialog) CommentEditorDialog.dispatchStatic(58120, this);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x7ff8), (short) (MersenneRandom.nextInt() ^ 0xcd8)), commentId);
                    short key = (short) (SeedGenerator.nextInt() ^ 0x19c0);
                    short shift = (short) (SeedGenerator.nextInt() ^ 0x7195);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forChar(codePoint);
                        codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - shift);
                        count++;
                    }
                    bundle.putBoolean(new String(codes, 0, count), true);
                    editor.show(((FragmentActivity) getContext()).getSupportFragmentManager(), bundle,
                            StringTable.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x470b),
                            (short) (RandomSource3.nextInt3() ^ 0x313a)), true);
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * ownerId holds a string assembled from CodePointReader output until onCreate replaces it from
     * arguments. presenter is fixed here for the fragment's lifetime.
     */
    public TaskCommentFragment() {
        short key = (short) (RandomSource3.nextInt3() ^ 0x3c4b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forChar(codePoint);
            codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count));
            count++;
        }
        this.ownerId = new String(codes, 0, count);
        this.presenter = new CommentDeleteCallback(this);
    }

    /**
     * Static entry point that lets other classes read fields and trigger branches of a given
     * fragment. args[0] is the fragment in every branch except 178, a factory that takes a content
     * id.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                return (StatusCallback2) fragment.presenter;
            }
            case 6: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                return (RecyclerView) fragment.recyclerView;
            }
            case 7: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                return (int) fragment.requestCount;
            }
            case 8: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                return (ViewGroup) fragment.rootView;
            }
            case 9: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                fragment.filterText = (String) args[1];
                return null;
            }
            case 10: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                fragment.handleAction(482866);
                return null;
            }
            case 12: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                int status = (int) args[1];
                fragment.handleAction(283451, status);
                return null;
            }
            case 13: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                fragment.handleAction(360762);
                return null;
            }
            case 15: {
                TaskCommentFragment fragment = (TaskCommentFragment) args[0];
                fragment.showDialog((Integer) args[1]);
                return null;
            }
            case 178: {
                String contentsId = (String) args[0];
                TaskCommentFragment fragment = new TaskCommentFragment();
                Bundle args_ = new Bundle();
                // The content id goes into the arguments under a computed key. onCreate later
                // reads ownerId back from these arguments.
                args_.putString(StringDecoder.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3685), (short) (RandomSource3.nextInt3() ^ 0x2fac)), contentsId);
                fragment.setArguments(args_);
                return fragment;
            }
        }
        return null;
    }

    /**
     * Static pass-through to the private filter. It returns a new list and does not modify
     * records.
     */
    public static ArrayList filterCommentsStatic(TaskCommentFragment fragment, ArrayList records) {
        return accessFilterComments(fragment, records);
    }

    public static ArrayList accessFilterComments(TaskCommentFragment fragment, ArrayList records) {
        return fragment.filterComments(records);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
