/*
 * Builds a meeting-room approval screen inside a schedule-writing flow. It takes the edited
 * schedule, the meeting room and the approver list from the hosting write fragment, fills a
 * RecyclerView with approver, room, time and trailing rows, and sends requests through
 * MessageService with this fragment's handler. Nearly all behaviour runs through dispatch, which
 * reduces an integer key by a modulus built from DispatchSeed and switches on the remainder; the
 * static newInstance does the same for field access and construction. The static appContext is set
 * when an instance is created through that static switch, and the write-fragment lookup and
 * toolbar setup read it, so it must be set before either runs.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.ExternalInterfaceFragment;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteFragment;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWritingItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Implements the write activity's back-press listener, so onBack runs when that activity forwards
 * a back key to this fragment.
 */
public class MeetingApprovalFragment
        extends ExternalInterfaceFragment implements ScheduleWriteActivity.onKeyBackPressedListener {

    /**
     * Static, so every instance shares it and the most recent assignment wins; the static creation
     * case sets it before constructing the fragment.
     */
    public static Context appContext;
    /**
     * When true, the row-building step puts currentApprover first as the chief and routes every
     * entry of approvers into consenterIds instead of approverIds.
     */
    public boolean hasChief;
    public ViewGroup rootView;
    public MeetingApprovalAdapter adapter;
    public AppConfig2 meetingRoom;
    public RecyclerView recyclerView;
    /**
     * Supplied through setApprovers and read by index while rows are built; when hasChief is false
     * it must hold at least one entry, because the last row is then taken from this list.
     */
    public ArrayList<AddressEntry> approvers;
    /**
     * Read only when hasChief is true, and its email must be readable, so it has to be non-null in
     * that case.
     */
    public AddressEntry currentApprover;
    public JScheduleItem editingItem;
    /**
     * Filled while rows are built and copied into the editing item on submit; the setup step
     * replaces it with a fresh list before rows are built.
     */
    public ArrayList<String> approverIds;
    /**
     * Filled only in the chief branch of row building, with one email for each entry of approvers.
     */
    public ArrayList<String> consenterIds;
    public String roomName;
    public Toolbar toolbar;
    public static final int refreshDelay = 1500;
    public LinearLayoutManager layoutManager;
    /**
     * One handler per instance, bound to this fragment and passed to every MessageService request
     * made here.
     */
    public Handler handler = new ApprovalHandler(this);
    /**
     * Replaced by a fresh payload in the post request path and by the write fragment's own
     * container in the submit path, so it holds whichever ran last.
     */
    public ScheduleItemsPayload scheduleContainer;
    public ScheduleWritingItem writingItem;

    /**
     * Forwards unchanged to newInstance, so both names reach the same static switch.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return newInstance(i, args);
    }

    /**
     * Switches on the remainder of num; each case casts args[0] to this fragment and reads a
     * field, sets a field from args[1], or triggers an instance dispatch. Setter and trigger cases
     * break and return null, as does any remainder with no case. For example, a remainder of 228
     * casts args[1] to AddressEntry, so a value of another type throws ClassCastException.
     */
    public static Object newInstance(int num, Object... args) {
        // Java's % keeps the sign of num, so a negative key gives a remainder of zero or below,
        // matches no case, and returns null; if the XOR were zero the division would throw
        // ArithmeticException.
        switch (num % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 179:
                return ((MeetingApprovalFragment) args[0]).adapter;
            case 224:
                return ((MeetingApprovalFragment) args[0]).currentApprover;
            case 226:
                return ((MeetingApprovalFragment) args[0]).scheduleContainer;
            case 227:
                return ((MeetingApprovalFragment) args[0]).writingItem;
            case 228:
                ((MeetingApprovalFragment) args[0]).currentApprover = (AddressEntry) args[1];
                break;
            case 229:
                ((MeetingApprovalFragment) args[0]).hasChief = (Boolean) args[1];
                break;
            case 231:
                ((MeetingApprovalFragment) args[0]).dispatch(71054);
                break;
            case 232:
                ((MeetingApprovalFragment) args[0]).dispatch(289950);
                break;
            case 233:
                return appContext;
            case 239:
                // appContext is stored before construction, so the new fragment and any later
                // static read see this context.
                appContext = (Context) args[0];
                MeetingApprovalFragment fragment = new MeetingApprovalFragment();
                return fragment;
            default:
                return null;
        }
        return null;
    }

    /**
     * Thin alias for dispatch; the cases below use it to reach sibling steps and to get back their
     * results.
     */
    public Object invoke(int num, Object... args) {

        return dispatch(num, args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three framework arguments are passed in order; the inflating case reads them back
        // positionally as inflater, container and saved state, and returns rootView.
        return (View) dispatch(515122, inflater, container, savedInstanceState);
    }

    @Override
    public void onBack() {
        // The back handling lives in a dispatch case, so this override only forwards the event.
        dispatch(190548);
    }

    /**
     * Hides the loading indicator shown over rootView by the loading step.
     */
    public void onRequestFinished() {
        hideLoading();
    }

    /**
     * Any Throwable from a case is rethrown unchecked through sneakyThrow, including checked
     * reflection errors and causes unwrapped from InvocationTargetException. A case that does not
     * return breaks and yields null, and an unmatched remainder also yields null.
     */
    public Object dispatch(int num, Object... args) {
        try {
            // Same modulus as the static switch, so a given key selects the same remainder in both
            // switches.
            switch (num % (0x2d86ed1b ^ DispatchSeed.value())) {
                case 82: {
                    LayoutInflater layoutInflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // attachToRoot is false because the framework attaches the returned view
                    // itself; rootView must be assigned here before the follow-up steps, since
                    // they look up views inside it.
                    rootView = (ViewGroup) layoutInflater.inflate(R.layout.schedule_meeting_approval_layout, container, false);
                    // These three steps run in this fixed order before the view is returned; steps
                    // that read recyclerView need the lookup step to run first.
                    dispatch(380079);
                    dispatch(553903);
                    dispatch(399394);
                    return rootView;
                }
                case 173:
                    // The owner ID comes from the editing item's owner in update mode, from the
                    // delegate owner in delegate mode, and otherwise from a config value; each
                    // branch appends "" to yield a String.
                    if (((ScheduleWriteFragment) invoke(257694)).getScheduleWritingItem().isUpdateMode()) {
                        return ((ScheduleWriteFragment) invoke(70992)).getScheduleWritingItem()
                                .getOwnerEpId(false) + "";
                    } else if (((ScheduleWriteFragment) invoke(605346)).getScheduleWritingItem().isDelegateMode()) {
                        return ((ScheduleWriteFragment) invoke(586032)).getScheduleWritingItem().getDelegateOwnerId() + "";
                    } else {
                        // Appending "" turns a null config value into the text "null" rather than
                        // a null reference.
                        return IConfigApp.getInstance().getString(StringDecoder.decodeRotated("", (short) (ConfigSeed.value() ^ 0x2344))) + "";
                    }
                case 174: {
                    // Gives the write fragment only when appContext is a ScheduleWriteActivity,
                    // and null otherwise; callers then call methods on that result, so in that
                    // case they throw NullPointerException, which dispatch rethrows.
                    Context context = appContext;
                    return context instanceof ScheduleWriteActivity
                            ? ((ScheduleWriteActivity) context).getWriteFragment() : null;
                }
                case 175: {
                    // Another step runs before the request is built.
                    invoke(392894);
                    // A new payload is made for each request; roomId comes from meetingRoom, so
                    // the setup step must have run first.
                    scheduleContainer = new ScheduleItemsPayload();
                    String ownerId = (String) invoke(148247);
                    String roomId = meetingRoom.id;
                    // The handler goes with the request, so the outcome comes back through this
                    // fragment's ApprovalHandler.
                    MessageService.getInstance().requestPost(MDAppEX.getAppContext(), scheduleContainer, ownerId, roomId, handler);
                    break;
                }
                case 176:
                    // Shows loading over rootView with a message built by PairedStringDecoder;
                    // onRequestFinished hides it.
                    showLoading(rootView, PairedStringDecoder.decodeRotated("", (short) (TextSeed.value() ^ 0xffffc9e3),
                            (short) (TextSeed.value() ^ 0xffff95b2)));
                    break;
                case 177: {
                    // Builds the save-confirmation sheet: texts and send-mail options come from
                    // ScheduleSendMailInfo, and the confirm button carries that same info object.
                    MessageBottomSheetFragment sheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.CONFIRM);
                    View contentView = View.inflate(MDApp.getAppContext(), R.layout.schedule_save_confirm_dialog, null);
                    sheetFragment.dispatch(199765, contentView);
                    TextView sendMailMessage = (TextView) contentView.findViewById(R.id.schedule_write_send_mail_message);//titleTv
                    TextView write_send_mail_sub_message = (TextView) contentView.findViewById(R.id.schedule_write_send_mail_sub_message);//contentTv
                    TextView messageOptionTextFirst = (TextView) contentView.findViewById(R.id.schedule_write_option_text_first);//firstBtnTv
                    TextView messageOptionTextSecond = (TextView) contentView.findViewById(R.id.schedule_write_option_text_second);//secondBtnTv
                    RadioGroup optionRadioGroup = (RadioGroup) contentView.findViewById(R.id.schedule_write_send_mail_option_radio_group);
                    LinearLayout firstOptionRadio = (LinearLayout) contentView.findViewById(R.id.schedule_write_send_mail_first_layout);//firstLayout
                    RadioButton messageOptionFirst = (RadioButton) contentView.findViewById(R.id.schedule_write_save_option_radiobutton_first);//firstRadioBtn
                    LinearLayout secondOptionRadio = (LinearLayout) contentView.findViewById(R.id.schedule_write_send_mail_second_layout);//secondLayout
                    RadioButton messageOptionSecond = (RadioButton) contentView.findViewById(R.id.schedule_write_save_option_radiobutton_second);//secondRadioBtn
                    // The info object is built from writingItem, so the setup step must have set
                    // writingItem before this runs.
                    ScheduleSendMailInfo scheduleSendMailInfo = new ScheduleSendMailInfo(writingItem);
                    ScheduleWriteUtil.getSaveConfirmMainMessage(writingItem);
                    ScheduleWriteUtil.getSaveConfirmSubMessage(writingItem);
                    // An empty main or sub text hides its view instead of leaving a blank line.
                    if (!TextUtils.isEmpty(scheduleSendMailInfo.mMainText)) {
                        sendMailMessage.setText(scheduleSendMailInfo.mMainText);
                    } else {
                        sendMailMessage.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(scheduleSendMailInfo.mSubText)) {
                        write_send_mail_sub_message.setText(scheduleSendMailInfo.mSubText);
                    } else {
                        write_send_mail_sub_message.setVisibility(View.GONE);
                    }
                    boolean showSendMailOption = scheduleSendMailInfo.showSendMailOption;
                    // With options shown, the first radio is pre-checked and mSendMailFlag is set
                    // to true so the default flag matches the visible choice; both click listeners
                    // get both buttons and the info object, so either can move the check and the
                    // flag.
                    if (showSendMailOption) {
                        optionRadioGroup.setVisibility(View.VISIBLE);
                        messageOptionTextFirst.setText(scheduleSendMailInfo.firstOptionText);
                        messageOptionTextSecond.setText(scheduleSendMailInfo.secondOptionText);
                        messageOptionFirst.setChecked(true);
                        scheduleSendMailInfo.mSendMailFlag = true;
                        firstOptionRadio.setOnClickListener(new SendTypeClickListener(this, messageOptionFirst, scheduleSendMailInfo, messageOptionSecond));
                        secondOptionRadio.setOnClickListener(new SendModeClickListener(this, messageOptionFirst, scheduleSendMailInfo, messageOptionSecond));
                    } else {
                        optionRadioGroup.setVisibility(View.GONE);
                    }
                    // Title, then Cancel with no listener, then OK, whose listener keeps the info
                    // object so the chosen flag reaches the confirm handling.
                    sheetFragment.dispatch(495929, R.string.schedule_save_popup_title);
                    String cancel = getResources().getString(R.string.btn_cancel);
                    sheetFragment.dispatch(71009, cancel, null);
                    String ok = getResources().getString(R.string.btn_ok);
                    sheetFragment.
                    dispatch(624685, ok, new SendMailConfirmListener(this, scheduleSendMailInfo));
                    // getActivity() must be non-null here, so the fragment has to be attached when
                    // this step runs.
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    // Builds the sheet tag: at position i, a code point c becomes c minus (tagKey
                    // + i) minus tagOffset.
                    short tagKey = (short) (TagSeed.value() ^ 0xfffff310);
                    short tagOffset = (short) (TagSeed.value() ^ 0xffff9fb0);
                    // The array is sized by the input's char count, and since a code point never
                    // needs more chars than that, the loop cannot overrun it; tagIndex limits the
                    // String to filled slots.
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.fromInt(codec.toInt(codePoint) - (tagKey + tagIndex) - tagOffset);
                        tagIndex++;
                    }
                    sheetFragment.show(manager, new String(tagCodes, 0, tagIndex));
                    break;
                }
                case 178: {
                    // Both arguments are unboxed, so a null flag or type throws
                    // NullPointerException, which dispatch rethrows.
                    boolean canApprove = (Boolean) args[0];
                    int type = (Integer) args[1];
                    // A detached fragment has no context, so no sheet is shown.
                    if (getContext() == null) {
                        break;
                    }
                    MessageBottomSheetFragment sheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.INFO);
                    View contentView = View.inflate(MDApp.getAppContext(), R.layout.meeting_approval_tip_sheet, null);
                    String title;
                    String message;
                    Drawable createFromResId;
                    // Picks one of three variants: canApprove gives the approver title, the chief
                    // message and the approval image; type 1 gives the approver title, the approve
                    // message and the partial-approval image; any other type gives the consenter
                    // title, the consent message and the partial-consent image.
                    if (canApprove) {
                        Context titleContext = getContext();
                        short classKey = (short) (ClassSeed.value() ^ 0x7ac2);
                        short classStep = (short) (ClassSeed.value() ^ 0x584d);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toInt(codePoint);
                            // Because + binds tighter than ^, this is KEYS[i mod length] XOR
                            // (2*classKey + i*classStep), and the code point value is then added.
                            classCodes[classIndex] = codec.fromInt((KeyTable.KEYS[classIndex % KeyTable.KEYS.length] ^ classKey + classKey + classIndex * classStep) + value);
                            classIndex++;
                        }
                        // A name that does not resolve throws ClassNotFoundException, which
                        // dispatch's catch rethrows unchecked.
                        Class<?> titleClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] titleTypes = {int.class};
                        Object[] titleArgs = {R.string.schedule_meeting_approval_tip_title_approver};
                        short methodKey = (short) (MethodSeed.value() ^ 0x4f42);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            methodCodes[methodIndex] = codec.fromInt(methodKey + methodKey + methodIndex + codec.toInt(codePoint));
                            methodIndex++;
                        }
                        // getMethod finds only public methods with a single int parameter; the
                        // method is then invoked on the context with a string resource id.
                        Method titleMethod = titleClass.getMethod(new String(methodCodes, 0, methodIndex), titleTypes);
                        Object titleResult;
                        try {
                            titleMethod.setAccessible(true);
                            titleResult = titleMethod.invoke(titleContext, titleArgs);
                        } catch (InvocationTargetException e) {
                            // The real exception is unwrapped so callers see the method's own
                            // failure instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The result is cast to String, so a method returning another type would
                        // throw ClassCastException here.
                        title = (String) titleResult;
                        Context messageContext = getContext();
                        Class<?> messageClass = Class.forName(StringDecoder.decodeShifted("",
                                (short) (TagSeed.value() ^ 0xffffb048)));
                        Class<?>[] messageTypes = {int.class};
                        Object[] messageArgs = {R.string.schedule_meeting_approval_tip_chief};
                        Method messageMethod = messageClass.getMethod(KeyedStringDecoder.decodeRotated("", (short) (TagSeed.value() ^ 0xffffe77d),
                                (short) (TagSeed.value() ^ 0xffffa4ae)), messageTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(messageContext, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        message = (String) messageResult;
                        // Each branch picks its own drawable; the image, title and message are
                        // then written into the same three views.
                        createFromResId = getResources().getDrawable(R.drawable.img_appr_meetingroom_appr);
                    } else if (type == 1) {
                        Context titleContext = getContext();
                        Class<?> titleClass = Class.forName(KeyedStringDecoder.decodeShifted("",
                                (short) (FormatSeed.value() ^ 0x334a), (short) (FormatSeed.value() ^ 0x649d)));
                        Class<?>[] titleTypes = {int.class};
                        Object[] titleArgs = {R.string.schedule_meeting_approval_tip_title_approver};
                        Method titleMethod = titleClass.getMethod(PairedStringDecoder.decodeShifted("", (short) (DispatchSeed.value() ^ 0xffffba7e),
                                (short) (DispatchSeed.value() ^ 0xffffe593)), titleTypes);
                        Object titleResult;
                        try {
                            titleMethod.setAccessible(true);
                            titleResult = titleMethod.invoke(titleContext, titleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) titleResult;
                        Context messageContext = getContext();
                        Class<?> messageClass = Class.forName(SeededStringDecoder.decode("",
                                (short) (FormatSeed.value() ^ 0x3c80), (short) (FormatSeed.value() ^ 0x4829)));
                        Class<?>[] messageTypes = {int.class};
                        Object[] messageArgs = {R.string.schedule_meeting_approval_tip_approve};
                        Method messageMethod = messageClass.getMethod(OffsetStringDecoder.decode("", (short) (TextSeed.value() ^ 0xffffe902)), messageTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(messageContext, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        message = (String) messageResult;
                        createFromResId = getResources().getDrawable(R.drawable.img_appr_meetingroom_parappr);
                    } else {
                        Context titleContext = getContext();
                        Class<?> titleClass = Class.forName(StringDecoder.decodeMasked("",
                                (short) (TagSeed.value() ^ 0xffffeb7a)));
                        Class<?>[] titleTypes = {int.class};
                        Object[] titleArgs = {R.string.schedule_meeting_approval_tip_title_consenter};
                        short titleMethodKey = (short) (TextSeed.value() ^ 0xffffaeaa);
                        int[] titleMethodCodes = new int["".length()];
                        CodePointReader titleMethodReader = new CodePointReader("");
                        int titleMethodIndex = 0;
                        while (titleMethodReader.hasNext()) {
                            int codePoint = titleMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // At position i, a code point c becomes c minus (titleMethodKey + i).
                            titleMethodCodes[titleMethodIndex] = codec.fromInt(codec.toInt(codePoint) - (titleMethodKey + titleMethodIndex));
                            titleMethodIndex++;
                        }
                        Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodIndex), titleTypes);
                        Object titleResult;
                        try {
                            titleMethod.setAccessible(true);
                            titleResult = titleMethod.invoke(titleContext, titleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) titleResult;
                        Context messageContext = getContext();
                        Class<?> messageClass = Class.forName(StringDecoder.decodeMixed("",
                                (short) (FormatSeed.value() ^ 0x3193)));
                        Class<?>[] messageTypes = {int.class};
                        Object[] messageArgs = {R.string.schedule_meeting_approval_tip_con};
                        short messageMethodKey = (short) (FormatSeed.value() ^ 0x331d);
                        short messageMethodStep = (short) (FormatSeed.value() ^ 0x365b);
                        int[] messageMethodCodes = new int["".length()];
                        CodePointReader messageMethodReader = new CodePointReader("");
                        int messageMethodIndex = 0;
                        while (messageMethodReader.hasNext()) {
                            int codePoint = messageMethodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Multiplication binds tighter than ^, so the subtracted amount is
                            // (i*messageMethodStep) XOR messageMethodKey.
                            messageMethodCodes[messageMethodIndex] = codec.fromInt(codec.toInt(codePoint) - (messageMethodIndex * messageMethodStep ^ messageMethodKey));
                            messageMethodIndex++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodIndex), messageTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(messageContext, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        message = (String) messageResult;
                        createFromResId = getResources().getDrawable(R.drawable.img_appr_meetingroom_parcons);
                    }
                    ((ImageView) contentView.findViewById(R.id.metting_approval_tip_image)).setImageDrawable(createFromResId);
                    ((TextView) contentView.findViewById(R.id.metting_approval_tip_title)).setText(title);
                    ((TextView) contentView.findViewById(R.id.metting_approval_tip_content)).setText(message);
                    String sheetTitle = getResources().getString(R.string.schedule_meeting_approval_tip_title);
                    sheetFragment.dispatch(128964, sheetTitle);
                    sheetFragment.dispatch(579607, contentView);
                    // This sheet uses the fragment's own manager, whereas the save-confirm sheet
                    // uses the activity's support manager.
                    FragmentManager manager = getFragmentManager();
                    short tagKey = (short) (ConfigSeed.value() ^ 0x27d1);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds three times tagKey plus the position i to each code point.
                        tagCodes[tagIndex] = codec.fromInt(tagKey + tagKey + tagKey + tagIndex + codec.toInt(codePoint));
                        tagIndex++;
                    }
                    sheetFragment.show(manager, new String(tagCodes, 0, tagIndex));
                    break;
                }
                case 235:
                    // rootView must already be inflated, or this lookup throws
                    // NullPointerException.
                    recyclerView = (RecyclerView) rootView.findViewById(R.id.schedule_meeting_approval_recyclerview);
                    break;
                case 236: {
                    ArrayList<DialogConfig> list = new ArrayList<>();
                    // Example with a chief and approvers A and B: the rows are the chief (subtype
                    // 1, order 1, pending, visible), then A (subtype 2, order 1, pending) and B
                    // (subtype 2, order 2, visible); approverIds becomes [chief] and consenterIds
                    // becomes [A, B].
                    if (hasChief) {
                        //增加主管部分
                        AddressEntry chief = currentApprover;
                        int subType = 1;
                        int sortOrder = 1;
                        boolean isChief = true;
                        DialogConfig config = new DialogConfig(1, subType, sortOrder, isChief, chief);
                        // The chief's email goes to approverIds, while the approver entries below
                        // go to consenterIds.
                        approverIds.add(currentApprover.email);
                        config.pending = true;
                        config.visible = true;
                        // The counter is reset after the chief, so the first approver row also
                        // gets order 1.
                        sortOrder = 0;
                        list.add(config);
                        //增加部分领导部分
                        for (int i = 0; i < approvers.size(); i++) {
                            sortOrder++;
                            AddressEntry entry = approvers.get(i);
                            config = new DialogConfig(1, 2, sortOrder, false, entry);
                            // Only the first approver row is marked pending.
                            if (i == 0) {
                                config.pending = true;
                            }
                            list.add(config);
                            consenterIds.add(config.payload.email);
                        }
                        // Marks the last row visible; with an empty approvers list that row is the
                        // chief, which is already visible.
                        list.get(list.size() - 1).visible = true;


                    } else {
                        //增加部分领导部分
                        int sortOrder = 0;
                        for (int i = 0; i < approvers.size(); i++) {
                            sortOrder++;
                            AddressEntry entry = approvers.get(i);
                            DialogConfig config = new DialogConfig(1, 1, sortOrder, false, entry);
                            if (i == 0) {
                                config.pending = true;
                            }
                            list.add(config);
                            approverIds.add(config.payload.email);
                        }
                        list.get(list.size() - 1).visible = true;
                    }
                    String key = getResources().getString(R.string.schedule_meeting_approval_meeting_approval_room);
                    //会议室
                    list.add(new DialogConfig(2, key, meetingRoom.name));
                    //会议时间
                    short patternKey = (short) (FormatSeed.value() ^ 0x431);
                    short patternStep = (short) (FormatSeed.value() ^ 0x2529);
                    int[] patternCodes = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternIndex = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        patternCodes[patternIndex] = codec.fromInt(codec.toInt(codePoint) - (patternIndex * patternStep ^ patternKey));
                        patternIndex++;
                    }
                    String fullPattern = new String(patternCodes, 0, patternIndex);
                    SimpleDateFormat sdf = new SimpleDateFormat(fullPattern);
                    String shortPattern = IndexedStringDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffd8db));
                    SimpleDateFormat sf = new SimpleDateFormat(shortPattern);
                    // Only the full formatter gets the default zone explicitly; the short one
                    // keeps the zone set when it was created.
                    sdf.setTimeZone(TimeZone.getDefault());
                    String startTime = sdf.format(new Date(editingItem.getStartMillis()));
                    // The DateUtils2 result decides whether the end time uses the short pattern or
                    // the full one, and the same flag is passed to the time row.
                    boolean samePeriod = (Boolean) DateUtils2.invokeStatic(309054, editingItem.getStartMillis(), editingItem.getEndMillis(), TimeZone.getDefault());
                    String endTime;
                    if (samePeriod) {
                        endTime = sf.format(new Date(editingItem.getEndMillis()));
                    } else {
                        endTime = sdf.format(new Date(editingItem.getEndMillis()));
                    }
                    key = getResources().getString(R.string.schedule_meeting_approval_meeting_approval_date);
                    // Rows are tagged 1 for people, 2 for the room, 3 for the time and 4 for the
                    // final row; the adapter gets this fragment along with the list.
                    list.add(new DialogConfig(3, key, startTime, endTime, samePeriod));
                    list.add(new DialogConfig(4));
                    adapter = new MeetingApprovalAdapter(this, list);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 237:
                    // The null check makes the toolbar setup run once per instance; later calls
                    // only break.
                    if (toolbar == null) {
                        toolbar = (Toolbar) rootView.findViewById(R.id.fragment_toolbar);
                        Context context = appContext;
                        short classKey = (short) (ToolbarSeed.value() ^ 0xffff9888);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classIndex] = codec.fromInt(codec.toInt(codePoint) - (KeyTable.KEYS[classIndex % KeyTable.KEYS.length] ^ classKey + classIndex));
                            classIndex++;
                        }
                        // The class is resolved from built text and a public no-argument method is
                        // invoked on appContext; its result is cast to Resources to read the
                        // title, so appContext must be set first.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] noTypes = new Class<?>[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (DispatchSeed.value() ^ 0xffffa227);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toInt(codePoint);
                            methodCodes[methodIndex] = codec.fromInt((KeyTable.KEYS[methodIndex % KeyTable.KEYS.length] ^ methodKey + methodKey + methodIndex) + value);
                            methodIndex++;
                        }
                        Method resourcesMethod = contextClass.getMethod(new String(methodCodes, 0, methodIndex), noTypes);
                        Object resources;
                        try {
                            resourcesMethod.setAccessible(true);
                            resources = resourcesMethod.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        toolbar.setTitle(((Resources) resources).getString(R.string.schedule_title_apporoval_request));
                        toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.
                                My_TextAppearance_Large);
                        // The title colour is resolved through ThemeResources from the
                        // toolbarTextColor attribute for the current context.
                        toolbar.setTitleTextColor(((Integer) ThemeResources.getInstance().dispatch(547234, getContext(),
                                Integer.valueOf(R.attr.toolbarTextColor))).intValue());
                        toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
                        toolbar.setNavigationOnClickListener(new BackClickListener27(this));
                        // The menu is inflated before setupToolbar and the item click listener, so
                        // both see the inflated items.
                        toolbar.inflateMenu(R.menu.actionbar_schedule_meeting_approval_top_menu);
                        setupToolbar(toolbar, R.menu.actionbar_schedule_meeting_approval_top_menu);
                        toolbar.setOnMenuItemClickListener(new ApprovalMenuClickListener(this));
                    }
                    break;
                case 238: {
                    ScheduleWriteFragment fragment = (ScheduleWriteFragment) invoke(58116);
                    // The editing item, writing item and meeting room are all read from the same
                    // writing item of the host fragment.
                    editingItem = fragment.getScheduleWritingItem().getEditingItem();
                    writingItem = fragment.getScheduleWritingItem();
                    meetingRoom = fragment.getScheduleWritingItem().getMeetingRoom();
                    layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    // Fresh ID lists are created here, before the row-building step appends to
                    // them.
                    approverIds = new ArrayList<>();
                    consenterIds = new ArrayList<>();
                    String key = AppConfig2.headerText;
                    // The room's header text is read through the meeting room's own dispatch,
                    // using the key stored on AppConfig2.
                    roomName = (String) meetingRoom.dispatch(360538, key);
                    // Runs a further step once the fields and layout manager are ready.
                    invoke(605347);
                    break;
                }
                case 240:
                    (scheduleContainer = ((ScheduleWriteFragment) invoke(495900)).getSchduleContainer()).dirty = true;
                    // The approval message is read from the adapter, so rows must have been built
                    // before this submit step.
                    editingItem.approvalMessage = (String) adapter.dispatch(109448);
                    // New lists filled with addAll keep the item's ID lists apart from this
                    // fragment's lists, so later appends here do not change the item.
                    editingItem.approverIds = new ArrayList<>();
                    editingItem.consenterIds = new ArrayList<>();
                    editingItem.approverIds.addAll(approverIds);
                    editingItem.consenterIds.addAll(consenterIds);
                    // The container stores the editing item together with the owner ID string
                    // chosen by the owner case.
                    scheduleContainer.invokeMethod(450705, editingItem, (String) invoke(141809));
                    // Update mode sends requestRemove and any other mode sends requestLookup; both
                    // use getOwnerEpId(true) and this fragment's handler.
                    if (((ScheduleWriteFragment) invoke(547404)).getScheduleWritingItem().isUpdateMode()) {
                        MessageService.getInstance().requestRemove(MDApp.getAppContext(), scheduleContainer,
                                ((ScheduleWriteFragment) invoke(199752)).getScheduleWritingItem().getOwnerEpId(true), handler);
                    } else {
                        MessageService.getInstance()
                                .requestLookup(MDApp.getAppContext(), scheduleContainer, ((ScheduleWriteFragment) invoke(122496)).getScheduleWritingItem().getOwnerEpId(true), handler);
                    }
                    // A final step runs once the request has been sent.
                    invoke(315638);
                    break;
                // This remainder is matched but does nothing, and returns null like an unmatched
                // key.
                case 3846:
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores the caller's list itself, with no copy and an unchecked raw type; its elements must
     * be AddressEntry, or the row loop throws ClassCastException.
     */
    public static void setApprovers(MeetingApprovalFragment fragment, ArrayList list) {
        fragment.approvers = list;
    }

    /**
     * Returns the same list reference, so the caller's changes show in this fragment.
     */
    public static ArrayList getApprovers(MeetingApprovalFragment fragment) {
        return fragment.approvers;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(t) and satisfy the compiler.
        throw (T) thrown;
    }

}
