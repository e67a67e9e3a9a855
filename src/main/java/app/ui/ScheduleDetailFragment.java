/*
 * Shows the details of one schedule entry and runs what the user can do with it: loading it,
 * replying to an invitation, editing, deleting, opening links and attachments, and handing results
 * back to the list screen. Nearly every lifecycle hook and callback sends a fixed numeric id into
 * dispatchActions. That method reduces the id by a modulus derived from DispatchSeed. Any
 * remainder it does not handle goes to dispatchPrimary, then to dispatchDeferred, and last to the
 * superclass dispatch. Requests go through MessageService or AbstractRuntimeHook with
 * callbackHandler as the reply target, and each request replaces requestHolder. Loading takes the
 * entry from scheduleItems unless fromExternal is set, as it is after a successful edit; then the
 * scheduleItem field is used.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.link.GCloudLinkHandler;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;
import com.lansabex.mms.ui.view.LoadingView;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ScheduleDetailFragment extends TranslateFragment implements AddressViewBinder, TextCallback2, EventCallback {
    /**
     * Upper bound on the characters the delete-comment field accepts. The input filter installed
     * when the comment panel opens enforces it.
     */
    public static final int MAX_COMMENT_LENGTH = 500;
    public String organizerName;
    /**
     * Holder passed to each MessageService request. Each request creates a fresh instance, so
     * after a new call the field refers only to the latest request.
     */
    public ScheduleItemsPayload requestHolder;
    /**
     * Reply status taken from the edit screen's result. It starts empty. An empty value or
     * JScheduleItem.KEY_MEMO makes the list screen receive result code 1; any other value gives
     * code 4.
     */
    public String replyStatus;
    public String defaultCalendar;
    public String calendarName;
    public String ownerEmail;
    /**
     * Entry used when fromExternal is true. It is also replaced by the edited entry returned from
     * the editor, and it is the one the delete, reply, menu and attachment actions work on.
     */
    public JScheduleItem scheduleItem;
    public boolean useAlternateTitle;
    public ContentModel attachedIqData;
    /**
     * Index into scheduleItems. It holds -1 from construction until the load step overwrites it
     * from the fragment arguments.
     */
    public int itemPosition;
    public String userEmail;
    /**
     * When true, the load step uses scheduleItem instead of scheduleItems at itemPosition. A
     * successful edit result sets it.
     */
    public boolean fromExternal;
    public String sentStatus;
    /**
     * Set together with fromExternal after a successful edit. Either flag makes onDestroy notify
     * the companion fragment when the layout is not split.
     */
    public boolean scheduleChanged;
    /**
     * Message stored by the action that receives it. Another action of the chain returns it to
     * callers later.
     */
    public String receivedMessage;
    /**
     * Comment typed for a delete. It starts empty, and the delete action copies it onto a
     * recurring entry just before sending the clear request.
     */
    public String deleteComment;
    public String replyCategory;
    /**
     * Attachment presenter bound to rootView. Each attachment action creates it on first use and
     * then reuses the same instance.
     */
    public AttachPresenter itemPopup;
    public boolean isDeleting = false;
    public boolean hasOwnerEmail;
    public ArrayList<ScheduleListedItem> scheduleItems;
    public LinearLayoutManager layoutManager;
    public boolean hasExternalUpdate;
    /**
     * Global layout listener added to the window's decor view when the delete-comment panel opens.
     * It stays registered on that observer until something removes it.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Target that receives the replies of every MessageService and AbstractRuntimeHook request
     * made here.
     */
    public Handler callbackHandler;
    /**
     * Attendees of the entry. A non-empty list blocks editing a TYPE_RECURRING entry.
     * getAttendeeList hands out this same list.
     */
    public ArrayList<String> attendeeList;
    public LoadingView loadingView4;
    public LinearLayout commentLayout;
    /**
     * rawTag of the entry at load time. It is written back onto converted entries, and onto edited
     * ones when hasExternalUpdate is set, so they keep the original value.
     */
    public String scheduleTimeZone;
    public boolean isPopupShown;

    /**
     * Taken from the edit result. When true, the load step sends item.title to the request instead
     * of the description.
     */
    public boolean isReadOnly;
    public boolean isSharedFlag;
    /**
     * Read from the arguments. It hides the edit and delete menu for recurring entries, and it
     * stops the split-layout notification after an edit.
     */
    public boolean isSplitMode;

    public FrameLayout contentContainer;

    /**
     * Sets defaults before any arguments are read. The handler is built here so it already exists
     * when the first request passes it as the callback target.
     */
    public ScheduleDetailFragment() {
        isSharedFlag = false;
        callbackHandler = new ScheduleMessageHandler2(this);
        itemPosition = -1;
        isReadOnly = false;
        isPopupShown = false;
        hasExternalUpdate = false;
        isSplitMode = false;
        deleteComment = "";
        replyStatus = "";
        hasOwnerEmail = false;
        attendeeList = new ArrayList<>();
        useAlternateTitle = false;
    }

    /**
     * Forwards its arguments unchanged to staticDispatch; dispatchStatic6 below does the same.
     */
    public static Object dispatchStatic5(int i, Object... args) {
        return staticDispatch(i, args);
    }

    public static Object dispatchStatic6(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Gives static code access to selected fields and actions of a fragment. args[0] must be a
     * ScheduleDetailFragment, and args[1] and args[2] carry the new value or the action's
     * parameters. Getter cases return the field. Setter and action cases return null, and so does
     * an id whose remainder matches nothing, so a null result cannot tell an unknown id from a
     * null field.
     */
    public static Object staticDispatch(int actionId, Object... args) {
        Object result = null;
        // The remainder of actionId by a modulus built from DispatchSeed picks the case. Different
        // ids with the same remainder therefore reach the same case.
        switch (actionId % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 16:
                result = ((ScheduleDetailFragment) args[0]).attachedIqData;
                break;
            case 172:
                result = ((ScheduleDetailFragment) args[0]).deleteComment;
                break;
            case 173:
                result = ((ScheduleDetailFragment) args[0]).sentStatus;
                break;
            case 174:
                result = ((ScheduleDetailFragment) args[0]).replyCategory;
                break;
            case 175:
                ((ScheduleDetailFragment) args[0]).deleteComment = (String) args[1];
                break;
            case 176:
                ((ScheduleDetailFragment) args[0]).sentStatus = (String) args[1];
                break;
            case 177:
                ((ScheduleDetailFragment) args[0]).replyCategory = (String) args[1];
                break;
            case 178:
                ((ScheduleDetailFragment) args[0]).dispatchActions(354467);
                break;
            case 179:
                ((ScheduleDetailFragment) args[0]).dispatchActions(528294, (JScheduleItem) args[1]);
                break;
            case 234:
                ((ScheduleDetailFragment) args[0]).dispatchActions(586237, (JScheduleItem) args[1]);
                break;
            case 235:
                ((ScheduleDetailFragment) args[0]).dispatchActions(380);
                break;
            case 236:
                ((ScheduleDetailFragment) args[0]).dispatchActions(219274, (String) args[1], (String) args[2]);
                break;
            case 371:
                ((ScheduleDetailFragment) args[0]).dispatchActions(77639, (JScheduleItem) args[1]);
                break;
            case 373:
                // Returns the translate items held by the superclass, unchanged.
                result = ((ScheduleDetailFragment) args[0]).getTranslateItems();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * First stage of the action chain. It handles loading, storing a received message and adopting
     * a converted entry. Every other remainder goes to dispatchPrimary.
     */
    private Object dispatchActions(int actionId, Object... args) {
        // For the positive ids used here the remainder is non-negative and smaller in magnitude
        // than the modulus. Reducing it again in the later stages therefore yields the same
        // number.
        int action = actionId % (0x2d86ed1b ^ DispatchSeed.value());
        switch (action) {
            // Reads the launch arguments, resolves the entry and the account to act for, then asks
            // MessageService for the entry's data, with the reply arriving on callbackHandler.
            // getArguments() must be non-null here, or the first call throws.
            case 381: {
                // A missing key falls back to the Bundle default: 0 for getInt and false for
                // getBoolean. This replaces the -1 set in the constructor.
                itemPosition = getArguments().getInt(ArgCipher.decode("", (short) (DispatchSeed.value() ^ 0xffffb6ee),
                        (short) (DispatchSeed.value() ^ 0xffffb4e6)));
                // The list may be null if the key is absent; it is only dereferenced when
                // fromExternal is false.
                scheduleItems = getArguments().getParcelableArrayList(LabelCipher.decode("", (short) (MaskSeed.value() ^ 0x5c8f)));
                Bundle arguments = getArguments();
                short key1 = (short) (TextSeed.value() ^ 0xfffff35c);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int cp = reader1.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes1[len1] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[len1 % KeyTable.KEYS.length] ^ key1 + len1));
                    len1++;
                }
                useAlternateTitle = arguments.getBoolean(new String(codes1, 0, len1));
                hasExternalUpdate = getArguments().getBoolean(ExtraCipher.decode("", (short) (TextSeed.value() ^ 0xffffe1d3)));
                Bundle arguments1 = getArguments();
                short key2 = (short) (ByteSeed.value() ^ 0x25ba);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int len2 = 0;
                while (reader2.hasNext()) {
                    int cp = reader2.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes2[len2] = codec.fromCode(key2 + len2 + codec.toCode(cp));
                    len2++;
                }
                isSplitMode = arguments1.getBoolean(new String(codes2, 0, len2));
                Bundle arguments2 = getArguments();
                short key3 = (short) (DispatchSeed.value() ^ 0xffffed0e);
                short key4 = (short) (DispatchSeed.value() ^ 0xffffa2f1);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int len3 = 0;
                while (reader3.hasNext()) {
                    int cp = reader3.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes3[len3] = codec.fromCode((len3 * key4 ^ key3) + codec.toCode(cp));
                    len3++;
                }
                hasOwnerEmail = arguments2.getBoolean(new String(codes3, 0, len3));
                Bundle arguments3 = getArguments();
                short key5 = (short) (TextSeed.value() ^ 0xffff8791);
                short key6 = (short) (TextSeed.value() ^ 0xffff9f03);
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int len4 = 0;
                while (reader4.hasNext()) {
                    int cp = reader4.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes4[len4] = codec.fromCode(codec.toCode(cp) - (key5 + len4) - key6);
                    len4++;
                }
                // The two-argument getString returns an empty string for a missing key.
                // calendarName below uses the one-argument form, which returns null instead.
                defaultCalendar = arguments3.getString(new String(codes4, 0, len4), "");
                ownerEmail = getArguments().getString(LabelCipher.decodePair("", (short) (DispatchSeed.value() ^ 0xffffcf4f),
                        (short) (DispatchSeed.value() ^ 0xffff86ae)), "");
                // Stays null when the key is absent. The reply and edit paths check for that and
                // fall back to defaultCalendar or send the null along.
                attachedIqData = (ContentModel) getArguments().getSerializable(ExtraCipher.unmask("", (short) (OffsetSeed.value() ^ 0xe1f)));
                Bundle arguments4 = getArguments();
                short key7 = (short) (CharSeed.value() ^ 0xffffe12b);
                int[] codes5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int len5 = 0;
                while (reader5.hasNext()) {
                    int cp = reader5.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes5[len5] = codec.fromCode(codec.toCode(cp) - (key7 + key7 + key7 + len5));
                    len5++;
                }
                calendarName = arguments4.getString(new String(codes5, 0, len5));
                // With no owner email, the signed-in account's value from the app configuration is
                // used. Otherwise the owner email from the arguments is used.
                if (!hasOwnerEmail) {
                    userEmail = IConfigApp.getInstance().getString(StringCipher.decodeMixed("", (short) (ShiftSeed.value() ^ 0x72e), (short) (ShiftSeed.value() ^ 0x3e8a)));
                } else {
                    userEmail = ownerEmail;
                }
                JScheduleItem item;
                // When fromExternal is false, scheduleItems must be non-null and itemPosition must
                // be within its range, or get throws.
                if (fromExternal) {
                    item = scheduleItem;
                } else {
                    item = scheduleItems.get(itemPosition);
                }
                String title;
                // The description is used unless it is empty or the entry came back read-only. A
                // null description is not equal to the empty literal, so it would be sent as the
                // title.
                if (!"".equals(item.description) && !isReadOnly) {
                    title = item.description;
                } else {
                    title = item.title;
                }
                // Saved so the convert action and the edit-result path can put the same rawTag
                // back onto replacement entries.
                scheduleTimeZone = item.rawTag;
                // The helper's result is unboxed, so it must return a non-null Boolean for this
                // entry's rawKey.
                isSharedFlag = (Boolean) ScheduleTools.dispatch(180276, item.rawKey);
                requestHolder = new ScheduleItemsPayload();
                // Token of the signed-in account, sent as the user id of the request.
                String userId = IntentHelper.getToken(MDApp.getAppContext());
                if (!AppConfig.IS_EXTERNAL_APP) {
                    // indexOf(64) finds the first '@', and the id keeps only the part before it. A
                    // token without '@' gives -1, and substring(0, -1) throws, so in non-external
                    // builds the token must contain one.
                    userId = userId.substring(0, userId.indexOf(64));
                }
                // The two calls differ only in the owner argument: an empty string when no owner
                // email was given, ownerEmail otherwise. The break keeps the second call from also
                // running.
                if (!hasOwnerEmail) {
                    MessageService.getInstance().requestSchedulePair(MDAppEX.getAppContext(), requestHolder, title, item.scheduleName, userId, "", callbackHandler);
                    break;
                }
                MessageService.getInstance().requestSchedulePair(MDAppEX.getAppContext(), requestHolder, title, item.scheduleName, userId, ownerEmail, callbackHandler);
                break;
            }
            case 382: {
                String type = (String) args[0];
                // Stores the second argument for later reading by another case of the chain, then
                // continues with a further action.
                receivedMessage = (String) args[1];
                dispatch(212779);
                break;
            }
            // Keeps a copy of the converted entry rather than the passed object. It then puts back
            // the rawTag captured at load time, so the shown entry keeps that value whatever the
            // converter set.
            case 383: {
                JScheduleItem converted = (JScheduleItem) args[0];
                scheduleItem = new JScheduleItem();
                scheduleItem.copyFrom(converted);
                scheduleItem.rawTag = scheduleTimeZone;
                break;
            }
            default:
                return dispatchPrimary(action, args);
        }
        return null;
    }

    /**
     * Second stage of the chain. All of its work runs inside one try, so checked exceptions from
     * Class.forName, getMethod and invoke, and causes unwrapped from InvocationTargetException,
     * leave through rethrow without a throws clause. Unmatched remainders go to dispatchDeferred.
     */
    private Object dispatchPrimary(int actionId, Object... args) {
        try {
            int action = actionId % (0x2d86ed1b ^ DispatchSeed.value());
            switch (action) {
                case 1:
                    // Both cases hand the fragment to ScheduleActionHelper. The second unboxes the
                    // helper's result, which must therefore be a non-null Boolean.
                    return (ScheduleDetailFragment2) ScheduleActionHelper.dispatch(469976, this);
                case 2:
                    return ((Boolean) ScheduleActionHelper.dispatch(283275, this)).booleanValue();
                case 73:
                    // The superclass runs first, then the refresh, so the refresh sees the state
                    // the superclass set up.
                    super.onActivityCreated((Bundle) args[0]);
                    onPendingRefresh();
                    break;
                case 75: {
                    // The superclass attach runs before getArguments is read. selectTab then
                    // receives the stored int, or 0 if the key is missing.
                    super.onAttach((Context) args[0]);
                    Bundle arguments = getArguments();
                    short key1 = (short) (TextSeed.value() ^ 0xffffbc3e);
                    short key2 = (short) (TextSeed.value() ^ 0xffffb822);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int len1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes1[len1] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[len1 % KeyTable.KEYS.length] ^ len1 * key2 + key1));
                        len1++;
                    }
                    selectTab(arguments.getInt(new String(codes1, 0, len1)));
                    break;
                }
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // The flag is set before the superclass call so it is already in place while
                    // the superclass builds the view. The case returns the inherited rootView, not
                    // the superclass's return value.
                    useAltLayout = true;
                    super.onCreateView(inflater, container, savedInstanceState);
                    return rootView;
                }
                case 83:
                    super.onDestroy();
                    // After the superclass teardown, the companion fragment is told about the
                    // change only outside split layout, only when the entry was edited or came
                    // from outside, and only if the lookup returns one. The lookup runs again to
                    // fetch the instance, so both calls must resolve to the same fragment.
                    if (!SplitCoordinatorLayout.isSplitLayout() && (fromExternal || scheduleChanged) && ((ScheduleDetailFragment2) dispatch(354091)) != null) {
                        ((ScheduleDetailFragment2) dispatch(431347)).dispatch(167657, scheduleItem.scheduleName, replyStatus, scheduleItem);
                    }
                    break;
                case 185:
                    // Returns null without doing anything.
                    return null;
                case 229:
                    // Runs the superclass refresh first, then another action of this chain.
                    super.onPendingRefresh();
                    dispatchActions(470355);
                    break;
                case 241: {
                    // Clears the base content, then describes the attachments as one visible,
                    // locked drawer entry named after the first attachment. The attachment list
                    // must hold at least one element, or get(0) throws.
                    super.clearContent();

                    DrawerItemData popupMenuItem = new DrawerItemData();
                    // The drawer entry keeps a reference to the entry's attachment list as its
                    // children.
                    popupMenuItem.children = scheduleItem.attachments;
                    popupMenuItem.order = 0;
                    popupMenuItem.iconName = scheduleItem.attachments.get(0).displayName;
                    popupMenuItem.hidden = false;
                    popupMenuItem.name = scheduleItem.attachments.get(0).displayName;
                    popupMenuItem.state = 0x08;
                    popupMenuItem.locked = true;

                    FragmentActivity activity = getActivity();
                    // Created on first use and reused afterwards. rootView must already exist,
                    // because the presenter is built from it.
                    if (itemPopup == null) {
                        itemPopup = new AttachPresenter(rootView);
                    }

                    // The entry is handed to the presenter only when the host is MainActivity.
                    // With any other host it is built and then dropped.
                    if (activity != null && (activity instanceof MainActivity)) {
                        itemPopup.invokeAction(508626, popupMenuItem, false, true);
                    }
                    break;
                }
                case 242: {
                    int position = ((Integer) args[0]).intValue();
                    MailInfo mailInfo = (MailInfo) args[1];

                    // Another action of the chain turns the position and attachment into a drawer
                    // entry. It is shown only under the same MainActivity rule as above.
                    DrawerItemData serviceItem = (DrawerItemData) dispatchActions(51880, Integer.valueOf(position), mailInfo);
                    FragmentActivity activity = getActivity();
                    if (itemPopup == null) {
                        itemPopup = new AttachPresenter(rootView);
                    }
                    if (activity != null && (activity instanceof MainActivity)) {
                        itemPopup.invokeAction(270420, serviceItem, false, true);
                    }
                    break;
                }
                case 243: {
                    int position = ((Integer) args[0]).intValue();
                    MailInfo mailInfo = (MailInfo) args[1];
                    // Unlike the two cases above, this runs with any host activity. The popup
                    // flags are reset first so the presenter starts from a closed state, and
                    // attachmentsOnly is passed through unchanged.
                    boolean attachmentsOnly = ((Boolean) args[2]).booleanValue();
                    DrawerItemData serviceItem = (DrawerItemData) dispatchActions(51880, Integer.valueOf(position), mailInfo);
                    dismissPopups();
                    if (itemPopup == null) {
                        itemPopup = new AttachPresenter(rootView);
                    }
                    itemPopup.invokeAction(386304, serviceItem, attachmentsOnly, false);
                    break;
                }
                case 328:
                    // Returns the value stored by the receive-message action; it is null until
                    // that action has run.
                    return receivedMessage;
                case 534: {
                    // Handles a tap on one of the menu titles by comparing its text against
                    // localized strings in a fixed order: delete, modify, accepted, undecided,
                    // refused. The first match wins, and a title matching none of them does
                    // nothing. Each comparison fetches Resources again.
                    TextView titleView = (TextView) args[0];
                    int returnStatus = ((Integer) args[1]).intValue();
                    String title = titleView.getText().toString();
                    Context appContext = MDAppEX.getAppContext();
                    // Resolves a class and a no-argument method by name at run time, then invokes
                    // it on the application context. The result is cast to Resources, so the
                    // method must return one.
                    Class<?> contextClass = Class.forName(StringCipher.decodeKeyed("", (short) (ByteSeed.value() ^ 0x35e1),
                            (short) (ByteSeed.value() ^ 0x731c)));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    Method method = contextClass.getMethod(TextCipher.decode("", (short) (ShortSeed.value() ^ 0xffff9e4b),
                            (short) (ShortSeed.value() ^ 0xffffc334)), paramTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, params);
                    } catch (InvocationTargetException e) {
                        // Rethrows the wrapped cause so the caller sees the invoked method's own
                        // exception. The outer catch then passes it on unchanged.
                        throw e.getCause();
                    }
                    if (title.equals(((Resources) resources).getString(R.string.schedule_meeting_modify_delete_item))) {
                        // Completed entries, recurring entries and all others each get their own
                        // delete prompt. Completion is tested first, so a completed recurring
                        // entry takes the first path.
                        if (scheduleItem.isCompleted()) {
                            dispatch(515049);
                            break;
                        }
                        if (scheduleItem.hasRecurrence) {
                            dispatch(495736);
                            break;
                        }
                        dispatch(206024);
                        break;
                    }
                    Context appContext1 = MDAppEX.getAppContext();
                    Class<?> contextClass1 = Class.forName(NameCipher.decode("",
                            (short) (CharSeed.value() ^ 0xfffffbdf), (short) (CharSeed.value() ^ 0xffff897c)));
                    Class[] paramTypes1 = new Class[0];
                    Object[] params1 = new Object[0];
                    short key1 = (short) (ByteSeed.value() ^ 0x457c);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int len1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes1[len1] = codec.fromCode(codec.toCode(cp) - (key1 ^ len1));
                        len1++;
                    }
                    Method method1 = contextClass1.getMethod(new String(codes1, 0, len1), paramTypes1);
                    Object resources1;
                    try {
                        method1.setAccessible(true);
                        resources1 = method1.invoke(appContext1, params1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (title.equals(((Resources) resources1).getString(R.string.schedule_meeting_modify_menu_item))) {
                        // Java binds && before ||. A KEY_SUFFIX entry is always blocked, and a
                        // TYPE_RECURRING entry is blocked only when attendeeList is non-empty. For
                        // example, TYPE_RECURRING with no attendees goes on to open the editor.
                        if (scheduleItem.typeCode.equals(JScheduleItem.TYPE_RECURRING) && attendeeList.size() > 0 || scheduleItem.typeCode.equals(JScheduleItem.KEY_SUFFIX)) {
                            dispatch(315473);
                            break;
                        }
                        FragmentActivity activity = getActivity();
                        // Opens the editor for a result with request code 3003, the same code the
                        // result handler checks before reading an edited entry. Fixed int and
                        // boolean extras come first.
                        Intent intent = new Intent(activity, ScheduleWriteActivity.class);
                        short key2 = (short) (MaskSeed.value() ^ 0x16f9);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int len2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[len2] = codec.fromCode((key2 ^ len2) + codec.toCode(cp));
                            len2++;
                        }
                        intent.putExtra(new String(codes2, 0, len2), 2);
                        short key3 = (short) (DispatchSeed.value() ^ 0xffffa55a);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int len3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes3[len3] = codec.fromCode(codec.toCode(cp) - (key3 + len3));
                            len3++;
                        }
                        intent.putExtra(new String(codes3, 0, len3), true);
                        boolean ownerMode = this.hasOwnerEmail;
                        // The owner flag, the owner email and the attached data are added only
                        // when acting with an owner email. Without one, the editor gets none of
                        // these extras.
                        if (ownerMode) {
                            short key4 = (short) (DispatchSeed.value() ^ 0xffffad4f);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int len4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes4[len4] = codec.fromCode(codec.toCode(cp) - (key4 + key4 + len4));
                                len4++;
                            }
                            intent.putExtra(new String(codes4, 0, len4), ownerMode);
                            short key5 = (short) (ByteSeed.value() ^ 0xc1a);
                            short key6 = (short) (ByteSeed.value() ^ 0x702c);
                            int[] codes5 = new int["".length()];
                            CodePointReader reader5 = new CodePointReader("");
                            int len5 = 0;
                            while (reader5.hasNext()) {
                                int cp = reader5.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes5[len5] = codec.fromCode(codec.toCode(cp) - (len5 * key6 ^ key5));
                                len5++;
                            }
                            intent.putExtra(new String(codes5, 0, len5), ownerEmail);
                            Bundle exBundle = new Bundle();
                            short key7 = (short) (ByteSeed.value() ^ 0x54fd);
                            int[] codes6 = new int["".length()];
                            CodePointReader reader6 = new CodePointReader("");
                            int len6 = 0;
                            while (reader6.hasNext()) {
                                int cp = reader6.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes6[len6] = codec.fromCode(key7 + key7 + key7 + len6 + codec.toCode(cp));
                                len6++;
                            }
                            // attachedIqData travels inside a nested Bundle, and it is null if it
                            // was absent from the fragment's arguments.
                            exBundle.putSerializable(new String(codes6, 0, len6), attachedIqData);
                            intent.putExtra(StringCipher.decodeSimple("", (short) (ByteSeed.value() ^ 0x2e00)), exBundle);
                        }
                        // calendarName is always sent, even when it is null.
                        intent.putExtra(ExtraCipher.decode("", (short) (CharSeed.value() ^ 0xfffff2f0)), calendarName);
                        // The editor receives a copy with ownerId and endText cleared. The shown
                        // scheduleItem stays unchanged until an edited entry comes back.
                        JScheduleItem editItem = new JScheduleItem();
                        editItem.copyFrom(scheduleItem);
                        editItem.ownerId = "";
                        editItem.endText = "";
                        Bundle dataBundle = new Bundle();
                        short key8 = (short) (CharSeed.value() ^ 0xfffff8b3);
                        int[] codes7 = new int["".length()];
                        CodePointReader reader7 = new CodePointReader("");
                        int len7 = 0;
                        while (reader7.hasNext()) {
                            int cp = reader7.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes7[len7] = codec.fromCode(key8 + len7 + codec.toCode(cp));
                            len7++;
                        }
                        dataBundle.putSerializable(new String(codes7, 0, len7), editItem);
                        short key9 = (short) (DispatchSeed.value() ^ 0xffff9434);
                        short key10 = (short) (DispatchSeed.value() ^ 0xffffebb8);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int len8 = 0;
                        while (reader8.hasNext()) {
                            int cp = reader8.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes8[len8] = codec.fromCode((len8 * key10 ^ key9) + codec.toCode(cp));
                            len8++;
                        }
                        intent.putExtra(new String(codes8, 0, len8), dataBundle);
                        short key11 = (short) (MaskSeed.value() ^ 0x4751);
                        short key12 = (short) (MaskSeed.value() ^ 0x7e6e);
                        int[] codes9 = new int["".length()];
                        CodePointReader reader9 = new CodePointReader("");
                        int len9 = 0;
                        while (reader9.hasNext()) {
                            int cp = reader9.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes9[len9] = codec.fromCode(codec.toCode(cp) - (key11 + len9) - key12);
                            len9++;
                        }
                        // The request code is also sent as an int extra, beside being passed to
                        // startActivityForResult.
                        intent.putExtra(new String(codes9, 0, len9), 3003);
                        // Reported before each activity or dialog launch in this fragment.
                        NavigationTracker.onNavigate();
                        startActivityForResult(intent, 3003);
                        break;
                    }
                    Context appContext2 = MDAppEX.getAppContext();
                    Class<?> contextClass2 = Class.forName(LabelCipher.decodePair("",
                            (short) (DispatchSeed.value() ^ 0xffffbc84), (short) (DispatchSeed.value() ^ 0xffff9e9d)));
                    Class[] paramTypes2 = new Class[0];
                    Object[] params2 = new Object[0];
                    short key13 = (short) (ByteSeed.value() ^ 0x3f8c);
                    int[] codes10 = new int["".length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int len10 = 0;
                    while (reader10.hasNext()) {
                        int cp = reader10.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes10[len10] = codec.fromCode(key13 + key13 + len10 + codec.toCode(cp));
                        len10++;
                    }
                    Method method2 = contextClass2.getMethod(new String(codes10, 0, len10), paramTypes2);
                    Object resources2;
                    try {
                        method2.setAccessible(true);
                        resources2 = method2.invoke(appContext2, params2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The three reply branches pass the entry's scheduleName and title plus a
                    // third string to different actions of the chain.
                    if (title.equals(((Resources) resources2).getString(R.string.schedule_invited_accepted))) {
                        dispatch(64384, scheduleItem.scheduleName, scheduleItem.title, KeyCipher.decode("", (short) (ShortSeed.value() ^ 0xffffd798)));
                        break;
                    }
                    Context appContext3 = MDAppEX.getAppContext();
                    Class<?> contextClass3 = Class.forName(StringCipher.decodeMixed("",
                            (short) (DispatchSeed.value() ^ 0xffffed48), (short) (DispatchSeed.value() ^ 0xffff9943)));
                    Class[] paramTypes3 = new Class[0];
                    Object[] params3 = new Object[0];
                    Method method3 = contextClass3.getMethod(StringCipher.decodeKeyed("",
                            (short) (CharSeed.value() ^ 0xffffb5e0), (short) (CharSeed.value() ^ 0xffff890a)), paramTypes3);
                    Object resources3;
                    try {
                        method3.setAccessible(true);
                        resources3 = method3.invoke(appContext3, params3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (title.equals(((Resources) resources3).getString(R.string.schedule_invited_undecided))) {
                        String scheduleName = scheduleItem.scheduleName;
                        String scheduleTitle = scheduleItem.title;
                        short key14 = (short) (ShiftSeed.value() ^ 0x2e3a);
                        short key15 = (short) (ShiftSeed.value() ^ 0x2d0d);
                        int[] codes11 = new int["".length()];
                        CodePointReader reader11 = new CodePointReader("");
                        int len11 = 0;
                        while (reader11.hasNext()) {
                            int cp = reader11.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes11[len11] = codec.fromCode(key14 + len11 + codec.toCode(cp) - key15);
                            len11++;
                        }
                        dispatch(302590, scheduleName, scheduleTitle, new String(codes11, 0, len11));
                        break;
                    }
                    Context appContext4 = MDAppEX.getAppContext();
                    short key16 = (short) (DispatchSeed.value() ^ 0xffffbb75);
                    short key17 = (short) (DispatchSeed.value() ^ 0xfffff6e9);
                    int[] codes12 = new int["".length()];
                    CodePointReader reader12 = new CodePointReader("");
                    int len12 = 0;
                    while (reader12.hasNext()) {
                        int cp = reader12.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes12[len12] = codec.fromCode(key16 + len12 + codec.toCode(cp) + key17);
                        len12++;
                    }
                    Class<?> contextClass4 = Class.forName(new String(codes12, 0, len12));
                    Class[] paramTypes4 = new Class[0];
                    Object[] params4 = new Object[0];
                    Method method4 = contextClass4.getMethod(ValueCipher.decode("",
                            (short) (ByteSeed.value() ^ 0x2b58)), paramTypes4);
                    Object resources4;
                    try {
                        method4.setAccessible(true);
                        resources4 = method4.invoke(appContext4, params4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // This last branch has no break of its own. Control reaches the shared break
                    // whether or not the title matched.
                    if (title.equals(((Resources) resources4).getString(R.string.schedule_invited_refused))) {
                        String scheduleName = scheduleItem.scheduleName;
                        String scheduleTitle = scheduleItem.title;
                        short key18 = (short) (ShiftSeed.value() ^ 0x6e58);
                        int[] codes13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int len13 = 0;
                        while (reader13.hasNext()) {
                            int cp = reader13.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes13[len13] = codec.fromCode((key18 ^ len13) + codec.toCode(cp));
                            len13++;
                        }
                        dispatch(238210, scheduleName, scheduleTitle, new String(codes13, 0, len13));
                    }
                    break;
                }
                case 1080: {
                    // Uri.parse accepts any string. The link handler gets the first chance at it,
                    // and only when it declines is a generic Intent started with the action text
                    // built below and the Uri.
                    Uri uri = Uri.parse((String) args[0]);
                    if (!GCloudLinkHandler.checkGCloudMeetingUrl(getActivity(), uri)) {
                        short key1 = (short) (CharSeed.value() ^ 0xffffb177);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int len1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes1[len1] = codec.fromCode(codec.toCode(cp) - (key1 + len1));
                            len1++;
                        }
                        String intentAction = new String(codes1, 0, len1);
                        Intent intent2 = new Intent(intentAction, uri);
                        NavigationTracker.onNavigate();
                        startActivity(intent2);
                    }
                    break;
                }
                case 3597:
                    // The string argument and the fragment are handed to ScheduleActionHelper; the
                    // rest of the handling happens there.
                    ScheduleActionHelper.dispatch(347658, this, (String) args[0]);
                    break;
                case 3765: {
                    // Handles results of launched screens. The superclass sees every result first.
                    int requestCode = ((Integer) args[0]).intValue();
                    int resultCode = ((Integer) args[1]).intValue();
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    // Request code 12 is handled only for result 601001. Every other request code
                    // goes to the edit check below, which acts only on 3003.
                    if (requestCode != 12) {
                        // -1 is Activity.RESULT_OK, so a cancelled edit leaves the screen as it
                        // was. data must be non-null here, because getBundleExtra is called on it.
                        if (requestCode == 3003 && resultCode == -1) {
                            Bundle exBundle2 = data.getBundleExtra(StringCipher.decodeKeyed("",
                                    (short) (ByteSeed.value() ^ 0x13f6), (short) (ByteSeed.value() ^ 0x482e)));
                            short key1 = (short) (ByteSeed.value() ^ 0x26d6);
                            short key2 = (short) (ByteSeed.value() ^ 0x57e);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int len1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes1[len1] = codec.fromCode(key1 + len1 + codec.toCode(cp) - key2);
                                len1++;
                            }
                            // The edited entry comes back inside a nested Bundle; that Bundle must
                            // be present, or getSerializable throws on null.
                            JScheduleItem updatedItem = (JScheduleItem) exBundle2.getSerializable(new String(codes1, 0, len1));
                            boolean isSendMail = data.getBooleanExtra(NameCipher.decode("",
                                    (short) (ByteSeed.value() ^ 0x39b0), (short) (ByteSeed.value() ^ 0x4764)), false);
                            short key3 = (short) (ByteSeed.value() ^ 0x3159);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int len2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes2[len2] = codec.fromCode(codec.toCode(cp) - (key3 ^ len2));
                                len2++;
                            }
                            // Missing extras default to complete for this flag and to not
                            // read-only for isReadOnly below. For example, a bare RESULT_OK keeps
                            // the screen open and refreshes it.
                            boolean isComplete = data.getBooleanExtra(new String(codes2, 0, len2), true);
                            short key4 = (short) (DispatchSeed.value() ^ 0xfffff072);
                            int[] codes3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int len3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes3[len3] = codec.fromCode((key4 ^ len3) + codec.toCode(cp));
                                len3++;
                            }
                            isReadOnly = data.getBooleanExtra(new String(codes3, 0, len3), false);
                            // From here the field and updatedItem are the same object, so setting
                            // rawTag on updatedItem also changes scheduleItem.
                            scheduleItem = updatedItem;

                            if (hasExternalUpdate) {
                                updatedItem.rawTag = scheduleTimeZone;
                            }
                            StringBuilder builder = new StringBuilder("");
                            short key5 = (short) (MaskSeed.value() ^ 0x4861);
                            int[] codes4 = new int["".length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int len4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes4[len4] = codec.fromCode(codec.toCode(cp) - (key5 + len4));
                                len4++;
                            }
                            // StringBuilder.append of a null String appends the text "null". A
                            // missing extra therefore leaves replyStatus as "null" rather than
                            // null, and that value selects result code 4 below.
                            replyStatus = builder.append(data.getStringExtra(new String(codes4, 0, len4))).toString();
                            // Both flags make the next load use scheduleItem instead of the list
                            // entry, and they make onDestroy report the change.
                            fromExternal = true;
                            scheduleChanged = true;
                            Bundle intent_item = new Bundle();
                            intent_item.putSerializable(KeyCipher.unmask("", (short) (MaskSeed.value() ^ 0x1b10)), scheduleItem);
                            // Only a ScheduleListActivity host receives the result Intent,
                            // carrying the scheduleName, replyStatus, the wrapped entry and the
                            // translate result.
                            if (getActivity() instanceof ScheduleListActivity) {
                                Intent intent3 = new Intent();
                                String scheduleName = scheduleItem.scheduleName;
                                short key6 = (short) (ByteSeed.value() ^ 0x1980);
                                short key7 = (short) (ByteSeed.value() ^ 0x3a85);
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int len5 = 0;
                                while (reader5.hasNext()) {
                                    int cp = reader5.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes5[len5] = codec.fromCode(codec.toCode(cp) - (len5 * key7 ^ key6));
                                    len5++;
                                }
                                intent3.putExtra(new String(codes5, 0, len5), scheduleName);
                                intent3.putExtra(LabelCipher.decode("", (short) (ByteSeed.value() ^ 0x7a48)), replyStatus);
                                short key8 = (short) (ShiftSeed.value() ^ 0x557d);
                                int[] codes6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int len6 = 0;
                                while (reader6.hasNext()) {
                                    int cp = reader6.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes6[len6] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEYS[len6 % KeyTable.KEYS.length] ^ key8 + len6));
                                    len6++;
                                }
                                intent3.putExtra(new String(codes6, 0, len6), intent_item);
                                intent3.putExtra(ExtraCipher.decode("", (short) (TextSeed.value() ^ 0xffff961b)), translateResult);
                                // Example: replyStatus "" or KEY_MEMO gives setResult(1, ...),
                                // while any other text, including "null", gives setResult(4, ...).
                                if ("".equals(replyStatus) || JScheduleItem.KEY_MEMO.equals(replyStatus)) {
                                    getActivity().setResult(1, intent3);
                                } else {
                                    getActivity().setResult(4, intent3);
                                }
                            }
                            // In split layout, the companion fragment is told here, unless this
                            // fragment runs in split mode. The first lookup only checks that it
                            // exists, and the second fetches it.
                            if (SplitCoordinatorLayout.isSplitLayout() && !isSplitMode && (fromExternal || scheduleChanged)
                                    && ((ScheduleDetailFragment2) dispatch(469975)) != null) {
                                ((ScheduleDetailFragment2) dispatch(167389)).dispatch(599003, scheduleItem.scheduleName, replyStatus, scheduleItem);
                            }

                            // Leaves the screen when a mail was sent, when replyStatus equals
                            // JScheduleItem.replyReason, or when the edit is reported incomplete.
                            // The exit is deferred: a new Handler, bound to the current thread's
                            // looper, receives BackPressRunnable2 and 50 through a reflectively
                            // found method with two parameters, the second a long.
                            if (isSendMail || replyStatus.equals(JScheduleItem.replyReason) || !isComplete) {
                                Handler handle = new Handler();
                                BackPressRunnable2 backRunnable = new BackPressRunnable2(this);
                                short key9 = (short) (TextSeed.value() ^ 0xffffac15);
                                int[] codes7 = new int["".length()];
                                CodePointReader reader7 = new CodePointReader("");
                                int len7 = 0;
                                while (reader7.hasNext()) {
                                    int cp = reader7.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes7[len7] = codec.fromCode(key9 + len7 + codec.toCode(cp));
                                    len7++;
                                }
                                Class<?> handlerClass = Class.forName(new String(codes7, 0, len7));
                                Class[] argsTypes = new Class[2];
                                short key10 = (short) (DispatchSeed.value() ^ 0xfffffb93);
                                short key11 = (short) (DispatchSeed.value() ^ 0xffffda09);
                                int[] codes8 = new int["".length()];
                                CodePointReader reader8 = new CodePointReader("");
                                int len8 = 0;
                                while (reader8.hasNext()) {
                                    int cp = reader8.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes8[len8] = codec.fromCode((len8 * key11 ^ key10) + codec.toCode(cp));
                                    len8++;
                                }
                                argsTypes[0] = Class.forName(new String(codes8, 0, len8));
                                argsTypes[1] = long.class;
                                Object[] argsParams = {backRunnable, 50L};
                                Method method = handlerClass.getMethod(MethodCipher.decode("", (short) (ByteSeed.value() ^ 0x5c6f),
                                        (short) (ByteSeed.value() ^ 0x39)), argsTypes);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(handle, argsParams);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } else {
                                // If the screen stays open, it redraws in this order: another
                                // chain action, the refresh that reloads from scheduleItem, then
                                // the translate view.
                                dispatch(161285);
                                onPendingRefresh();
                                bindTranslateView();
                            }
                        }
                    } else if (resultCode == 601001) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key1 = (short) (DispatchSeed.value() ^ 0xffff97a7);
                        short key2 = (short) (DispatchSeed.value() ^ 0xffff9e8f);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int len1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CharCodec codec = CharCodec.of(cp);
                            int code = codec.toCode(cp);
                            codes1[len1] = codec.fromCode((KeyTable.KEYS[len1 % KeyTable.KEYS.length] ^ key1 + key1 + len1 * key2) + code);
                            len1++;
                        }
                        IMDLog.push(tag, new String(codes1, 0, len1), 3);
                        if (MDApp.needAttachDownloadForDrmFail()) {
                            short key3 = (short) (TextSeed.value() ^ 0xffff95b2);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int len2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes2[len2] = codec.fromCode(key3 + key3 + len2 + codec.toCode(cp));
                                len2++;
                            }
                            String id_1 = data.getStringExtra(new String(codes2, 0, len2));
                            String folderId_2 = data.getStringExtra(KeyCipher.decode("", (short) (OffsetSeed.value() ^ 0x664b)));
                            if (itemPopup == null) {
                                itemPopup = new AttachPresenter(rootView);
                            }
                            itemPopup.invokeAction(334811, id_1, folderId_2);
                        }
                    }
                    // Runs after every result, whatever the codes, but only in external-app builds
                    // and only if a presenter was already created.
                    if (AppConfig.IS_EXTERNAL_APP) {
                        AttachPresenter presenter = itemPopup;
                        if (presenter != null) {
                            presenter.invokeAction(392739);
                        }
                    }
                    break;
                }
                case 4194: {
                    MenuItem item = (MenuItem) args[0];
                    // Reports the menu item as not handled.
                    return false;
                }
                case 5943:
                    ScheduleActionHelper.dispatch(624491, this, (View) args[0], (ScheduleTextBuilder) args[1]);
                    break;
                case 6335: {
                    Menu menu = (Menu) args[0];
                    break;
                }
                default:
                    return dispatchDeferred(action, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow, so callers of
            // dispatch never see a wrapper exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Third stage of the chain. It declares throws Throwable because its reflective calls can
     * throw checked exceptions; dispatchPrimary catches and rethrows them. Unmatched remainders go
     * to the superclass dispatch as the reduced value.
     */
    private Object dispatchDeferred(int actionId, Object... args) throws Throwable {
        int action = actionId % (0x2d86ed1b ^ DispatchSeed.value());
        switch (action) {
            case 3: {
                // Sends a reply with the given text. It shows a loading view, records the text as
                // sentStatus, chooses a sender label, builds a QnaReport and hands it to
                // AbstractRuntimeHook with callbackHandler as the reply target.
                String token = (String) args[0];
                String email = (String) args[1];
                String content = (String) args[2];
                showLoading(rootView, KeyCipher.unmask("", (short) (TextSeed.value() ^ 0xffffc62c)));
                sentStatus = content;
                String signature = "";
                // Without an owner email, the label is the signed-in account's label up to the
                // first separator match, or the whole label if there is none. With an owner, a
                // non-empty label in attachedIqData is transformed by ScheduleTools. In every
                // other case defaultCalendar is used.
                if (!hasOwnerEmail) {
                    signature = IntentHelper.getLabel(MDApp.getAppContext()).split(ArgCipher.decode("", (short) (ByteSeed.value() ^ 0x2e95), (short) (ByteSeed.value() ^ 0xa6a)))[0];
                } else if (attachedIqData != null) {
                    signature = attachedIqData.label;
                    if (!TextUtils.isEmpty(signature)) {
                        signature = (String) ScheduleTools.dispatch(366976, attachedIqData.label);
                    } else {
                        signature = defaultCalendar;
                    }
                } else {
                    signature = defaultCalendar;
                }

                QnaReport payload = new QnaReport(signature, token, email);
                payload.dispatch(276849, content);
                payload.extra = IConfigApp.getInstance().getValue(LabelCipher.decode("", (short) (ByteSeed.value() ^ 0x7a69)));
                payload.size = 159;
                payload.folder = StringCipher.decodeSimple("", (short) (OffsetSeed.value() ^ 0x2666));
                short key1 = (short) (DispatchSeed.value() ^ 0xffff8130);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int cp = reader1.next();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.toCode(cp);
                    codes1[len1] = codec.fromCode((KeyTable.KEYS[len1 % KeyTable.KEYS.length] ^ key1 + key1 + len1) + code);
                    len1++;
                }
                payload.owner = new String(codes1, 0, len1);
                // The current time in milliseconds, as text, becomes the report's detail.
                payload.detail = String.valueOf(System.currentTimeMillis());
                payload.summary = IntentHelper.getLabel(MDApp.getAppContext());
                payload.caption = IntentHelper.getPath(MDApp.getAppContext());

                AbstractRuntimeHook.getInstance().attach(payload, null, callbackHandler);
                break;
            }
            case 4: {
                // Sends a categorized reply. It shows loading, records the category as
                // replyCategory, chooses the sender label by the same three rules as the reply
                // above, and submits a QnaReport through AbstractRuntimeHook.
                String id = (String) args[0];
                String title = (String) args[1];
                String category = (String) args[2];
                showLoading(rootView, KeyCipher.unscramble("", (short) (TextSeed.value() ^ 0xffff8144)));
                replyCategory = category;
                String receivedMailList = "";

                if (!hasOwnerEmail) {
                    String label = IntentHelper.getLabel(MDApp.getAppContext());
                    short key1 = (short) (ShortSeed.value() ^ 0xffffb6bf);
                    short key2 = (short) (ShortSeed.value() ^ 0xffffa7a9);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int len1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes1[len1] = codec.fromCode((len1 * key2 ^ key1) + codec.toCode(cp));
                        len1++;
                    }
                    receivedMailList = label.split(new String(codes1, 0, len1))[0];
                } else if (attachedIqData != null) {
                    receivedMailList = attachedIqData.label;
                    if (!TextUtils.isEmpty(receivedMailList)) {
                        receivedMailList = (String) ScheduleTools.dispatch(366976, attachedIqData.label);
                    } else {
                        receivedMailList = defaultCalendar;
                    }
                } else {
                    receivedMailList = defaultCalendar;
                }

                // This payload uses the four-argument QnaReport constructor and gets its owner and
                // folder from the values built just above and below.
                BaseAttachment payload_1 = new QnaReport(receivedMailList, id, title, category);
                payload_1.extra = IConfigApp.getInstance().getValue(MethodCipher.decode("", (short) (CharSeed.value() ^ 0xffff9c69), (short) (CharSeed.value() ^ 0xffffadab)));
                payload_1.size = 159;
                short key3 = (short) (CharSeed.value() ^ 0xffffa343);
                short key4 = (short) (CharSeed.value() ^ 0xffffda33);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int len2 = 0;
                while (reader2.hasNext()) {
                    int cp = reader2.next();
                    CharCodec codec = CharCodec.of(cp);
                    int code = codec.toCode(cp);
                    codes2[len2] = codec.fromCode((KeyTable.KEYS[len2 % KeyTable.KEYS.length] ^ key3 + key3 + len2 * key4) + code);
                    len2++;
                }
                payload_1.folder = new String(codes2, 0, len2);
                payload_1.owner = ExtraCipher.unmask("", (short) (ByteSeed.value() ^ 0x5a53));
                payload_1.detail = String.valueOf(System.currentTimeMillis());
                payload_1.summary = IntentHelper.getLabel(MDApp.getAppContext());
                payload_1.caption = IntentHelper.getPath(MDApp.getAppContext());

                AbstractRuntimeHook.getInstance().attach(payload_1, null, callbackHandler);
                break;
            }
            case 6:
                // Each of these cases only hands the fragment to ScheduleActionHelper with its own
                // helper id.
                ScheduleActionHelper.dispatch(115892, this);
                break;
            case 7: {
                // 16 is the platform's SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the
                // keyboard opens over the comment panel.
                getActivity().getWindow().setSoftInputMode(16);
                // Opens the delete-comment panel inside rootView and wires its close, text and
                // confirm controls. rootView must contain these ids.
                commentLayout = (LinearLayout) rootView.findViewById(R.id.schedule_delete_comment_layout);

                dispatch(129093);
                ImageView closeBtn = (ImageView) rootView.findViewById(R.id.schedule_delete_comment_close);
                EditText commentText = (EditText) rootView.findViewById(R.id.schedule_delete_comment_edittext);
                TextView confirmButton = (TextView) rootView.findViewById(R.id.schedule_delete_comment_delete_btn);

                // Limits the comment to MAX_COMMENT_LENGTH characters as the user types.
                commentText.setFilters(new InputFilter[]{new MaxLengthInputFilter(MAX_COMMENT_LENGTH)});
                closeBtn.setOnClickListener(new SearchClearClickListener(this, commentText));
                // Kept in a field so the same listener instance stays reachable after this case
                // returns.
                keyboardListener = new KeyboardPaddingListener(this);

                getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
                // Focus work is posted 200 ms later on the panel, so it runs after the current
                // layout pass rather than immediately.
                commentLayout.postDelayed(new FocusEditTask(this, commentText), 200L);
                confirmButton.setOnClickListener(new TextSubmitClickListener(this, commentText));
                break;
            }
            case 8: {
                // Plain delete confirmation. The cancel button has no listener, and the confirm
                // button hands off to DialogClickListener9.
                MessageBottomSheetFragment confirmDialog = MessageBottomSheetFragment.newInstance(DialogType.TYPE_PRIMARY, DialogStyle.STYLE_DEFAULT);
                confirmDialog.dispatch(547434, getResources().getString(R.string.schedule_delete_popup_title));
                confirmDialog.dispatch(206205, getResources().getString(R.string.schedule_delete_popup_confirm));
                confirmDialog.dispatch(611801, getResources().getString(R.string.btn_cancel), null);
                confirmDialog.dispatch(586057, getResources().getString(R.string.schedule_delete_popup_ok), new DialogClickListener9(this));
                confirmDialog.dispatch(405779, 1);
                confirmDialog.show(getActivity().getSupportFragmentManager(), NameCipher.decode("", (short) (ShiftSeed.value() ^ 0x57de), (short) (ShiftSeed.value() ^ 0x6775)));
                break;
            }
            case 9: {
                // Delete confirmation with two radio options inside a custom view. The first
                // option starts checked, and the confirm button hands off to
                // DialogConfirmListener2.
                MessageBottomSheetFragment confirmDialog_1 = MessageBottomSheetFragment.newInstance(DialogType.TYPE_SECONDARY, DialogStyle.STYLE_DEFAULT);

                View customView = View.inflate(MDApp.getAppContext(), R.layout.schedule_delete_confirm_send_mail_dialog, null);
                confirmDialog_1.dispatch(244831, customView);
                confirmDialog_1.dispatch(399360, getResources().getString(R.string.schedule_delete_popup_title));
                TextView sendMailConfirm = (TextView) customView.findViewById(R.id.schedule_delete_comment_button);
                LinearLayout layoutFirst = (LinearLayout) customView.findViewById(R.id.schedule_delete_send_mail_first_layout);
                RadioButton radioButtonFirst = (RadioButton) customView.findViewById(R.id.schedule_delete_option_radiobutton_first);

                LinearLayout layoutSecond = (LinearLayout) customView.findViewById(R.id.schedule_delete_send_mail_second_layout);
                RadioButton radioButtonSecond = (RadioButton) customView.findViewById(R.id.schedule_delete_option_radiobutton_second);

                sendMailConfirm.setOnClickListener(new CancelClickListener2(this, confirmDialog_1));
                radioButtonFirst.setChecked(true);
                // Matches the pre-checked first radio button. The option listeners flip between
                // the two choices.
                scheduleItem.hasAlarm = true;
                layoutFirst.setOnClickListener(new RadioClickListener2(this, radioButtonFirst, radioButtonSecond));
                layoutSecond.setOnClickListener(new RadioSelectListener(this, radioButtonFirst, radioButtonSecond));
                confirmDialog_1.dispatch(508793, getResources().getString(R.string.btn_cancel), null);
                confirmDialog_1.dispatch(412231, getResources().getString(R.string.schedule_delete_popup_ok), new DialogConfirmListener2(this));
                confirmDialog_1.dispatch(418655, 1);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                short key1 = (short) (TextSeed.value() ^ 0xffff825c);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int cp = reader1.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes1[len1] = codec.fromCode(codec.toCode(cp) - (key1 ^ len1));
                    len1++;
                }
                confirmDialog_1.show(supportFragmentManager, new String(codes1, 0, len1));
                break;
            }
            case 10: {
                // Asks which occurrences of a recurring entry to delete. There are three exclusive
                // radio rows, each wired with its own button first and the other two after it.
                MessageBottomSheetFragment confirmDialog_2 = MessageBottomSheetFragment.newInstance(DialogType.TYPE_SECONDARY, DialogStyle.STYLE_DEFAULT);

                confirmDialog_2.dispatch(257724, getResources().getString(R.string.schedule_delete_recurrence_title));
                View view = View.inflate(getActivity(), R.layout.schedule_save_option_dialog, null);
                confirmDialog_2.dispatch(360715, view);

                final RadioButton radioOne = (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_one);
                final RadioButton radioAfter = (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_after);
                final RadioButton radioAll = (RadioButton) view.findViewById(R.id.schedule_write_save_option_radiobutton_all);

                LinearLayout oneLayout = (LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_one);
                LinearLayout afterLayout = (LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_after);
                LinearLayout allLayout = (LinearLayout) view.findViewById(R.id.schedule_write_radio_layout_all);

                radioOne.setButtonDrawable(getResources().getDrawable(R.drawable.ic_radio_selector));
                radioAfter.setButtonDrawable(getResources().getDrawable(R.drawable.ic_radio_selector));
                radioAll.setButtonDrawable(getResources().getDrawable(R.drawable.ic_radio_selector));

                oneLayout.setOnClickListener(new RadioGroupClickListener(this, radioOne, radioAfter, radioAll));
                afterLayout.setOnClickListener(new RadioClickListener(this, radioAfter, radioOne, radioAll));
                allLayout.setOnClickListener(new RadioGroupListener(this, radioAll, radioOne, radioAfter));

                confirmDialog_2.dispatch(309215, getResources().getString(R.string.btn_back), null);
                confirmDialog_2.dispatch(631123, getResources().getString(R.string.btn_deletion), new ConfirmDialogClickListener5(this));
                confirmDialog_2.dispatch(463732, new DialogDismissListener12(this));
                // The one-occurrence choice is checked after the listeners are set, so it is the
                // default when the dialog opens.
                radioOne.setChecked(true);
                confirmDialog_2.dispatch(502349, 1);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                short key1 = (short) (TextSeed.value() ^ 0xffffb632);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int cp = reader1.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes1[len1] = codec.fromCode((key1 ^ len1) + codec.toCode(cp));
                    len1++;
                }
                confirmDialog_2.show(supportFragmentManager, new String(codes1, 0, len1));
                break;
            }
            case 11: {
                // Notice that editing is not available, with a single OK button.
                MessageBottomSheetFragment confirmDialog_3 = MessageBottomSheetFragment.newInstance(DialogType.TYPE_PRIMARY, DialogStyle.STYLE_DEFAULT);

                confirmDialog_3.dispatch(309228, getResources().getString(R.string.notice));
                confirmDialog_3.dispatch(392907, getResources().getString(R.string.schedule_meeting_edit_not_available_msg, StringConstants3.placeholderText));
                confirmDialog_3.dispatch(122521, getResources().getString(R.string.btn_ok), new DialogClickListener20(this));
                confirmDialog_3.show(getActivity().getSupportFragmentManager(), KeyTable.decode("", (short) (OffsetSeed.value() ^ 0xda9)));
                break;
            }
            case 12: {
                // Warning before acting on a recurring invitation. No closes the dialog without a
                // listener, and Yes hands off to OwnerDialogClickListener2.
                MessageBottomSheetFragment confirmDialog_4 = MessageBottomSheetFragment.newInstance(DialogType.TYPE_PRIMARY, DialogStyle.STYLE_DEFAULT);
                confirmDialog_4.dispatch(32394, getResources().getString(R.string.notice));
                confirmDialog_4.dispatch(128949, getResources().getString(R.string.schedule_invited_recurrence_warning_msg));
                confirmDialog_4.dispatch(470165, getResources().getString(R.string.btn_no), null);
                confirmDialog_4.dispatch(283471, getResources().getString(R.string.btn_yes), new OwnerDialogClickListener2(this));
                confirmDialog_4.dispatch(566729, 1);
                confirmDialog_4.show(getActivity().getSupportFragmentManager(), KeyCipher.unmask("", (short) (TextSeed.value() ^ 0xffff8a0e)));
                break;
            }
            case 13:
                ScheduleActionHelper.dispatch(115893, this);
                break;
            case 14: {
                // Status picker: one row per entry of the status option array, with the entry's
                // current value for userEmail passed to the adapter.
                MessageBottomSheetFragment popupDialog = MessageBottomSheetFragment.newInstance(DialogType.TYPE_SECONDARY, DialogStyle.STYLE_LIST);

                popupDialog.dispatch(367170, getResources().getString(R.string.schedule_title_status));
                View popupView = View.inflate(getActivity(), R.layout.schedule_write_select_popup, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.schedule_write_popup_recycler_view);
                ArrayList<ScheduleItem> popupData = new ArrayList<>();

                String[] baseOptions = getResources().getStringArray(R.array.schedule_status_options);
                for (int i = 0; i < baseOptions.length; i++) {
                    String option = baseOptions[i];
                    popupData.add(new ScheduleItem(5, option));
                }

                // The entry's text for userEmail is passed through ScheduleWriteUtil before it
                // reaches the adapter as the current value.
                String currentText = ScheduleWriteUtil.getAvailableString(scheduleItem.getTextFor(userEmail));
                CalendarAdapter2 recyclerViewAdapter = new CalendarAdapter2(popupData, currentText);
                Context context = getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(recyclerViewAdapter);
                popupDialog.dispatch(515227, popupView);

                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                NavigationTracker.onNavigate();
                FragmentTransaction ft = supportFragmentManager.beginTransaction();
                popupDialog.dispatch(437966, false);
                popupDialog.show(ft, ArgCipher.decode("", (short) (TextSeed.value() ^ 0xfffffa0d), (short) (TextSeed.value() ^ 0xffff99ac)));
                // The row click listener is attached after the dialog is shown, then the adapter
                // is told to redraw so the rows reflect the current value.
                recyclerViewAdapter.dispatch(6442, new ScheduleDialogClickListener(this, recyclerViewAdapter, baseOptions, popupDialog));

                recyclerViewAdapter.notifyDataSetChanged();
                break;
            }
            case 15:
                ScheduleActionHelper.dispatch(186712, this);
                break;
            case 361: {
                // Builds the overflow menu. It can hold an edit item and a delete item. The edit
                // item is added only when another chain action reports true, and the delete item
                // only when isReadOnlyFor(userEmail) is true.
                ArrayList<String> items = new ArrayList<>();
                // Both items require alternate titles or an owner email. In split mode they also
                // require a non-recurring entry. For example, with isSplitMode true and
                // hasRecurrence true no items are added, so the empty-menu path runs.
                if ((useAlternateTitle || hasOwnerEmail) && (!isSplitMode || !scheduleItem.hasRecurrence)) {
                    if ((Boolean) dispatch(12878)) {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(KeyCipher.decode("",
                                (short) (DispatchSeed.value() ^ 0xffffd494)));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        Method method = contextClass.getMethod(StringCipher.decodeMixed("", (short) (DispatchSeed.value() ^ 0xffffeabf),
                                (short) (DispatchSeed.value() ^ 0xffffd5a0)), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        items.add(((Resources) resources).getString(R.string.schedule_meeting_modify_menu_item));
                    }
                    if (scheduleItem.isReadOnlyFor(userEmail)) {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(StringCipher.decodeKeyed("",
                                (short) (ShortSeed.value() ^ 0xffffcbbf), (short) (ShortSeed.value() ^ 0xffffa12f)));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        short key1 = (short) (ShortSeed.value() ^ 0xffffdde3);
                        short key2 = (short) (ShortSeed.value() ^ 0xffffce83);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int len1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes1[len1] = codec.fromCode(key1 + len1 + codec.toCode(cp) - key2);
                            len1++;
                        }
                        Method method = contextClass.getMethod(new String(codes1, 0, len1), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        items.add(((Resources) resources).getString(R.string.schedule_meeting_modify_delete_item));
                    }
                }
                new MenuItemClickListener9(this, items);

                // A non-empty list is passed on as a String array and the menu is shown; otherwise
                // a different action runs.
                if (items.size() > 0) {
                    String[] values = (String[]) items.toArray(new String[items.size()]);
                    dispatch(579775, (Object) values);
                    dispatch(566908);
                    break;
                }
                dispatch(135531);
                break;
            }
            case 374: {
                // Returns the fragment in the left container only if it is a ScheduleListFragment;
                // otherwise it returns null.
                Fragment scheduleFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.container_left);
                if (scheduleFragment instanceof ScheduleListFragment) {
                    ScheduleListFragment fragment = (ScheduleListFragment) scheduleFragment;
                    return fragment;
                }
                return null;
            }
            case 375: {
                // Sums the timestamp field of every attachment and formats the total through
                // AttachPresenter between a prefix and a suffix. For example, values 100 and 250
                // give 350 to the formatter; an empty list gives 0.
                long totalSize = 0L;
                for (MailInfo att : scheduleItem.attachments) {
                    totalSize += att.timestamp;
                }
                short key1 = (short) (MaskSeed.value() ^ 0x4b13);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int len1 = 0;
                while (reader1.hasNext()) {
                    int cp = reader1.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes1[len1] = codec.fromCode(codec.toCode(cp) - (key1 + len1));
                    len1++;
                }
                String prefix = new String(codes1, 0, len1);
                return new StringBuilder(prefix).append((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(totalSize)))
                        .append(KeyCipher.unmask("", (short) (ShiftSeed.value() ^ 0xc58))).toString();
            }
            case 376: {
                // ScheduleActionHelper builds the drawer entry for this index and attachment; the
                // result is cast, so it must be a DrawerItemData or null.
                int index = ((Integer) args[0]).intValue();
                MailInfo attachment = (MailInfo) args[1];
                return (DrawerItemData) ScheduleActionHelper.dispatch(560110, this, Integer.valueOf(index), attachment);
            }
            case 377:
                ScheduleActionHelper.dispatch(186709, this);
                break;
            case 378: {
                // Requests an update of the given entry by title and scheduleName for userEmail,
                // replacing requestHolder first.
                JScheduleItem item = (JScheduleItem) args[0];
                requestHolder = new ScheduleItemsPayload();
                MessageService.getInstance().requestUpdate(MDAppEX.getAppContext(), requestHolder, userEmail, item.title, item.scheduleName, callbackHandler);
                break;
            }
            case 379: {
                // Looks up the given entry as owner. The token is cut at the first '@' in
                // non-external builds, under the same rule as the load step, and ownerEmail is
                // passed only when one was supplied.
                JScheduleItem item2 = (JScheduleItem) args[0];
                String token_1 = IntentHelper.getToken(MDApp.getAppContext());
                if (!AppConfig.IS_EXTERNAL_APP) {
                    token_1 = token_1.substring(0, token_1.indexOf(64));
                }

                requestHolder = new ScheduleItemsPayload();
                if (!hasOwnerEmail) {
                    MessageService.getInstance().requestFind(MDAppEX.getAppContext(), requestHolder, item2.scheduleName, item2.title, token_1, "", JScheduleItem.KEY_OWNER, callbackHandler);
                } else {
                    MessageService.getInstance().requestFind(MDAppEX.getAppContext(), requestHolder, item2.scheduleName, item2.title, token_1, ownerEmail, JScheduleItem.KEY_OWNER, callbackHandler);
                }
                break;
            }
            case 380:
                // Deletes the shown entry. A ScheduleListActivity host is marked as exit-confirmed
                // first, then a loading view appears before the clear request goes out on
                // callbackHandler.
                if (getActivity() instanceof ScheduleListActivity) {
                    ((ScheduleListActivity) getActivity()).setExitConfirmed(true);
                }

                showLoading(rootView, getResources().getString(R.string.schedule_delete_loading));
                requestHolder = new ScheduleItemsPayload();
                // Only recurring entries carry the delete comment. Non-recurring entries keep
                // whatever comment they had.
                if (scheduleItem.hasRecurrence) {
                    scheduleItem.comment = deleteComment;
                }
                requestHolder.dispatch(206062, scheduleItem);
                if (!hasOwnerEmail) {
                    MessageService.getInstance().requestClear(MDApp.getAppContext(), requestHolder, "", callbackHandler);
                } else {
                    MessageService.getInstance().requestClear(MDApp.getAppContext(), requestHolder, ownerEmail, callbackHandler);
                }
                break;
            default:
                // The superclass receives the reduced remainder, not the caller's original id.
                return super.dispatch(action, args);
        }
        return null;
    }

    /**
     * This override and the ones below hold no logic of their own. Each boxes its parameters, in
     * order, into the varargs array and sends a fixed id into dispatchActions, whose remainder
     * picks the handling case.
     */
    @Override
    public String getTranslateTitle() {
        return (String) dispatchActions(496054);
    }

    @Override
    public String getTitleText() {
        return (String) dispatchActions(302771);
    }

    @Override
    public void onPendingRefresh() {
        dispatchActions(367195);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        dispatchActions(154585, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are autoboxed to Integer, so the handling case must unbox
        // them in this same order.
        dispatchActions(544557, requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        dispatchActions(128835, context);
    }

    @Override
    public void clearContent() {
        dispatchActions(489529);
    }

    @Override
    public void bindListItem(int position, MailInfo mailInfo) {
        dispatchActions(193382, position, mailInfo);
    }

    @Override
    public void downloadAttachment(int position, MailInfo mailInfo, boolean attachmentsOnly) {
        // attachmentsOnly is boxed to Boolean and must be unboxed as the third argument.
        dispatchActions(373647, position, mailInfo, attachmentsOnly);
    }

    // hooks of MailContentFragment that nothing calls on this screen
    @Override
    public void bindViews() {
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onViewportChanged(int left, int right) {
    }

    @Override
    public void onTitleBound(TextView titleView, int returnStatus) {
        // returnStatus is boxed into the arguments; the handling case reads only the title text
        // from it.
        dispatchActions(579954, titleView, returnStatus);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        dispatchActions(566441, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The chain returns Object, so the case handling this id must return a View or null.
        return (View) dispatchActions(193222, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchActions(77339);
    }

    @Override
    public void bindItem(View itemView, ScheduleTextBuilder message) {
        dispatchActions(231273, itemView, message);
    }

    @Override
    public void deliverText(String updated) {
        dispatchActions(187782, updated);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The result is cast to Boolean and unboxed, so the case handling this id must return a
        // non-null Boolean.
        return (Boolean) dispatchActions(332532, menuItem);
    }

    @Override
    public void onInput(String text) {
        dispatchActions(640959, text);
    }

    public void updateItems(ArrayList<MailInfo> items) {
        // Bypasses the dispatch chain and sets the superclass's translate items directly.
        setTranslateItems(items);
    }

    @Override
    public void bindTranslateView() {
        dispatchActions(502525);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        // Public entry to the same chain. Internal calls such as dispatch(212779) also pass
        // through dispatchActions, so they can reach any stage or the superclass.
        return dispatchActions(actionId, args);
    }

    public static ArrayList getAttendeeList(ScheduleDetailFragment fragment) {
        // Returns the field itself, not a copy. Changes made through it are seen by the attendee
        // check before editing.
        return fragment.attendeeList;
    }

    public static ArrayList entriesOf(ScheduleDetailFragment fragment) {
        // Same list as getAttendeeList.
        return getAttendeeList(fragment);
    }

    // Closes the attachment popup an earlier action left open
    public void dismissPopups() {
        // Resets both the fragment's popup flag and the presenter's, if a presenter exists. It
        // shows and closes nothing itself.
        isPopupShown = false;
        if (itemPopup != null) {
            itemPopup.dialogShown = false;
        }
    }

    public void refreshSummaryUi() {
        // Triggers the base class's refresh of the summary UI through its own call path.
        dispatchCall(BaseDetailFragment.REFRESH_SUMMARY_UI);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler treats the cast as unchecked and accepts
        // a checked throwable without a throws clause. The RuntimeException return type lets
        // callers write throw rethrow(x), although the method never returns normally.
        throw (T) thrown;
    }
}
