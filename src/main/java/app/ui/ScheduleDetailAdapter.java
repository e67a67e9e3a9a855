/*
 * Supplies the rows of a schedule's detail view to a RecyclerView from a list of
 * ScheduleTextBuilder items, each row drawn by a holder chosen by view type. The four RecyclerView
 * overrides do no work themselves; each passes a fixed id and its arguments to handle. Handle's
 * switch creates holders, binds texts, icons and buttons, and edits the list and the listeners.
 * The static accessField reads the three listener fields of a given adapter for outside code.
 * Display texts and class and method names are rebuilt at run time by keyed code-point shifts, and
 * several Android calls are made through reflection on the application or parent context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ScheduleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only through handle's case 39 and read only through accessField's case 41; it stays null
     * until set, so readers must allow for null.
     */
    public AddressViewBinder detailListener = null;
    /**
     * Set through handle's case 40 and read through accessField's case 43; null until set.
     */
    public TextCallback2 actionListener = null;
    /**
     * Rows backing the adapter: case 1 appends, case 2 clears, cases 3 and 12 read by index and
     * case 10 counts. The list is public and getItems hands it out, so outside edits change what
     * is shown. No change here is followed by a notify call in this class.
     */
    public ArrayList<ScheduleTextBuilder> items = new ArrayList<>();
    /**
     * Set through handle's case 5 and read through accessField's case 42; null until set.
     */
    public EventCallback scheduleSource = null;
    /**
     * Passed to schedule.hasAttendee when a place row is bound, to decide whether the meeting
     * button appears. The constructor never leaves it null.
     */
    public String userId;

    /**
     * Public way into the same switch as handle. Handle's own binding code reads rows back through
     * call, so every such read goes through the runtime-keyed switch again.
     */
    public Object call(int id, Object... args) {
        return handle(id, args);
    }

    // Dispatches by id; the id is reduced modulo a key computed at runtime.
    private Object handle(int id, Object... args) {
        // One try around the whole switch lets reflection's checked exceptions, and any failed
        // cast or index, leave through sneakyThrow unchanged instead of wrapped.
        try {
            Object returnValue = null;
            // Each case sets returnValue and breaks; only the default returns directly, with null.
            // An id that reaches no case therefore yields null, and a caller that unboxes the
            // result gets a NullPointerException.
            switch (id % (0x2d86ed1b ^ ExtendedIntegerCache.init())) {
                case 1:
                    {
                        // Appends one row at the end. Nothing here tells the RecyclerView, so the
                        // caller must notify the adapter before the row appears.
                        ScheduleTextBuilder item = (ScheduleTextBuilder) args[0];
                        this.items.add(item);
                        break;
                    }
                case 2:
                    // Empties the rows; like case 1, it does not notify the RecyclerView.
                    this.items.clear();
                    break;
                case 3:
                    {
                        // The index must lie in 0 to size-1; otherwise ArrayList throws
                        // IndexOutOfBoundsException, which passes out through the catch unchanged.
                        int index = (Integer) args[0];
                        returnValue = (ScheduleTextBuilder) this.items.get(index);
                        break;
                    }
                case 5:
                    scheduleSource = (EventCallback) args[0];
                    break;
                case 10:
                    // Returned boxed as an Integer so that it fits returnValue.
                    returnValue = this.items.size();
                    break;
                case 12:
                    {
                        int index = (Integer) args[0];
                        // Reads the row's taskType, the same number case 27 uses to pick the info
                        // row's icon and text (2, 3 or 8).
                        returnValue = this.items.get(index).taskType;
                        break;
                    }
                case 27:
                    {
                        // Binds one row. The holder's class, tested in the order below, decides
                        // which fields are filled, and each branch breaks when done, so only the
                        // first matching class is bound.
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                        int position = (Integer) args[1];
                        if (viewHolder instanceof ScheduleDetailViewHolder) {
                            ScheduleDetailViewHolder timeHolder = (ScheduleDetailViewHolder) viewHolder;
                            // The start line is the row's startTimeText followed by a suffix
                            // rebuilt below; the end line is endTimeText alone.
                            TextView startDateView = timeHolder.startDateView;
                            StringBuilder builder = new StringBuilder()
                                    .append(((ScheduleTextBuilder) call(341217, Integer.valueOf(position))).startTimeText);
                            short key = (short) (KeySeed.value() ^ 0x8a5);
                            // One slot per char of the source text is enough, because every code
                            // point takes at least one char. The length counter records how many
                            // code points were actually written.
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharCodec codec = CharCodec.of(c);
                                // Each code point becomes an offset through the CharCodec chosen
                                // for it. The offset is lowered by three times the key plus the
                                // index and turned back into a code point. For example, at index 2
                                // it drops by 3 × key + 2.
                                codes[length] = codec.fromOffset(codec.getOffset(c) - (key + key + key + length));
                                length++;
                            }
                            startDateView.setText(builder.append(new String(codes, 0, length)).toString());
                            timeHolder.endDateView.setText(((ScheduleTextBuilder) call(328341, Integer.valueOf(position))).endTimeText);
                            break;
                        }
                        if (viewHolder instanceof ScheduleDetailInfoHolder) {
                            ScheduleDetailInfoHolder infoHolder = (ScheduleDetailInfoHolder) viewHolder;
                            // taskType picks the branch: 2 shows attendees, 3 shows the place and
                            // 8 shows availability. Any other type breaks out and leaves the
                            // recycled holder as it was.
                            int taskType = ((ScheduleTextBuilder) call(218895, position)).taskType;
                            if (taskType != 2) {
                                if (taskType != 3) {
                                    if (taskType != 8) {
                                        break;
                                    }
                                    // Type 8 shows the status icon and availabilityText, shows the
                                    // arrow and hides the meeting button. The visibility value 0
                                    // is View.VISIBLE and 8 is View.GONE.
                                    infoHolder.infoImage.setImageResource(R.drawable.ic_schedule_status);
                                    infoHolder.infoText.setVisibility(0);
                                    infoHolder.infoText.setText(((ScheduleTextBuilder) call(231771, Integer.valueOf(position))).availabilityText);
                                    infoHolder.arrowImage.setVisibility(0);
                                    infoHolder.meetingButton.setVisibility(8);
                                    break;
                                }
                                // Type 3 shows the place icon; the room text, the arrow and the
                                // meeting button are then each decided separately below.
                                infoHolder.infoImage.setImageResource(R.drawable.ic_place_nor);
                                // The room text is shown only when roomText is non-empty;
                                // otherwise the text view is hidden.
                                if (!TextUtils.isEmpty(((ScheduleTextBuilder) call(25755, position)).roomText)) {
                                    infoHolder.infoText.setVisibility(0);
                                    // When schedule.extraB holds a value, the room gets a status
                                    // prefix. It reads approved if extraB equals
                                    // JScheduleItem.KEY_USER, and pending for any other value.
                                    if (!TextUtils.isEmpty(((ScheduleTextBuilder) call(212457, position)).schedule.extraB)) {
                                        boolean approved = ((ScheduleTextBuilder) call(90135, position)).schedule.extraB.equals(JScheduleItem.KEY_USER);
                                        // middleText and prefixText are built once here and used
                                        // by both the approved and the pending branch.
                                        String middleText = TextDecoder.decode("", (short) (KeyMask.value() ^ 0x6cc8), (short) (KeyMask.value() ^ 0x3544));
                                        short key1 = (short) (KeyBase.value() ^ 0xffffceea);
                                        short key2 = (short) (KeyBase.value() ^ 0xffffe201);
                                        int[] prefixCodes = new int["".length()];
                                        CodePointReader prefixReader = new CodePointReader("");
                                        int prefixLength = 0;
                                        while (prefixReader.hasNext()) {
                                            int c = prefixReader.next();
                                            CharCodec codec = CharCodec.of(c);
                                            // The shift here is key2 minus (key1 plus the index),
                                            // so each position moves by a different amount.
                                            prefixCodes[prefixLength] = codec.fromOffset(codec.getOffset(c) - (key1 + prefixLength) + key2);
                                            prefixLength++;
                                        }
                                        String prefixText = new String(prefixCodes, 0, prefixLength);
                                        // Both branches build prefixText + status string +
                                        // middleText + roomText. They differ only in the string
                                        // resource and in how the class and method names are
                                        // rebuilt.
                                        if (approved) {
                                            TextView view = infoHolder.infoText;
                                            StringBuilder builder = new StringBuilder(prefixText);
                                            Context appContext = MDApp.getAppContext();
                                            // A no-argument method, looked up by name on a class
                                            // loaded by name, is invoked on the application
                                            // context. Its result is cast to Resources, so that
                                            // method must return one.
                                            Class<?> type = Class.forName(NameDecoder.decode("",
                                                    (short) (KeyBase.value() ^ 0xfffff918), (short) (KeyBase.value() ^ 0xffff901c)));
                                            Class[] parameterTypes = new Class[0];
                                            Object[] arguments = new Object[0];
                                            short key3 = (short) (KeyMask.value() ^ 0x38d0);
                                            short key4 = (short) (KeyMask.value() ^ 0x1fe7);
                                            int[] nameCodes = new int["".length()];
                                            CodePointReader nameReader = new CodePointReader("");
                                            int nameLength = 0;
                                            while (nameReader.hasNext()) {
                                                int c = nameReader.next();
                                                CharCodec codec = CharCodec.of(c);
                                                nameCodes[nameLength] = codec.fromOffset(key3 + nameLength + codec.getOffset(c) + key4);
                                                nameLength++;
                                            }
                                            Method method = type.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                            Object invoked;
                                            try {
                                                // setAccessible is called before invoke. An
                                                // exception thrown inside the method is unwrapped
                                                // from InvocationTargetException, so the caller sees
                                                // the original.
                                                method.setAccessible(true);
                                                invoked = method.invoke(appContext, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            view.setText(builder.append(((Resources) invoked)
                                                    .getString(R.string.schedule_meeting_approval_status_approved))
                                                    .append(middleText).append(((ScheduleTextBuilder) call(148077, Integer.valueOf(position))).roomText)
                                                    .toString());
                                        } else {
                                            TextView view = infoHolder.infoText;
                                            StringBuilder builder = new StringBuilder(prefixText);
                                            Context appContext = MDApp.getAppContext();
                                            Class<?> type = Class.forName(TypeNameDecoder.decode("",
                                                    (short) (KeyShift.value() ^ 0xffffc11a)));
                                            Class[] parameterTypes = new Class[0];
                                            Object[] arguments = new Object[0];
                                            short key3 = (short) (KeyMask.value() ^ 0x71ae);
                                            int[] nameCodes = new int["".length()];
                                            CodePointReader nameReader = new CodePointReader("");
                                            int nameLength = 0;
                                            while (nameReader.hasNext()) {
                                                int c = nameReader.next();
                                                CharCodec codec = CharCodec.of(c);
                                                // Because the parentheses group them, key3 is XORed
                                                // with the index first and the result is then added
                                                // to the offset.
                                                nameCodes[nameLength] = codec.fromOffset((key3 ^ nameLength) + codec.getOffset(c));
                                                nameLength++;
                                            }
                                            Method method = type.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                            Object invoked;
                                            try {
                                                method.setAccessible(true);
                                                invoked = method.invoke(appContext, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            view.setText(builder.append(((Resources) invoked)
                                                    .getString(R.string.schedule_meeting_approval_status_pending))
                                                    .append(middleText).append(((ScheduleTextBuilder) call(25755, Integer.valueOf(position))).roomText)
                                                    .toString());
                                        }
                                    } else {
                                        // Without extraB the room text appears alone, with no
                                        // status prefix; infoText was already made visible above.
                                        infoHolder.infoText.setText(((ScheduleTextBuilder) call(457101, Integer.valueOf(position))).roomText);
                                    }
                                } else {
                                    infoHolder.infoText.setVisibility(8);
                                }
                                // The arrow follows hasRoom, whether or not any room text is
                                // shown.
                                if (((ScheduleTextBuilder) call(521481, position)).hasRoom) {
                                    infoHolder.arrowImage.setVisibility(0);
                                } else {
                                    infoHolder.arrowImage.setVisibility(8);
                                }
                                // The meeting button appears only when all four hold: the current
                                // user is an attendee, handle answers true for this row, noteText
                                // is non-empty, and the device is not a Knox 2 device. Evaluation
                                // stops at the first false.
                                if (((ScheduleTextBuilder) call(482853, position)).schedule.hasAttendee(userId)
                                        && (Boolean) handle(547275, (ScheduleTextBuilder) call(527919, position))
                                        && !TextUtils.isEmpty(((ScheduleTextBuilder) call(25755, position)).noteText)
                                        && !IDevice.isKnox2Device(MDApp.getAppContext())) {
                                    infoHolder.meetingButton.setVisibility(0);
                                    Button meetingButton = infoHolder.meetingButton;
                                    Context appContext = MDApp.getAppContext();
                                    // The button label comes from a reflected method that takes a
                                    // string resource id and an array of format arguments, here
                                    // the single argument AppConstants.defaultType. Its result is
                                    // cast to String.
                                    Object[] formatArguments = {AppConstants.defaultType};
                                    Class<?> type = Class.forName(KeyedDecoder.decode("",
                                            (short) (KeySalt.value() ^ 0x7dd0)));
                                    Class[] parameterTypes = {int.class, Object[].class};
                                    Object[] arguments = {R.string.schedule_detail_meeting_button, formatArguments};
                                    short key = (short) (KeyMask.value() ^ 0x73af);
                                    int[] nameCodes = new int["".length()];
                                    CodePointReader nameReader = new CodePointReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int c = nameReader.next();
                                        CharCodec codec = CharCodec.of(c);
                                        nameCodes[nameLength] = codec.fromOffset(codec.getOffset(c) - (key + key + nameLength));
                                        nameLength++;
                                    }
                                    Method method = type.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(appContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    meetingButton.setText((String) invoked);
                                    // A new PositionClickListener is created on each bind with
                                    // this row's position, so a recycled button never keeps an
                                    // earlier row's position.
                                    infoHolder.meetingButton.setOnClickListener(new PositionClickListener(this, position));
                                    break;
                                }
                                // Any failed condition hides the button, so a recycled holder
                                // cannot show a stale one.
                                infoHolder.meetingButton.setVisibility(8);
                                break;
                            }
                            // Type 2 shows the group icon with attendeeText, shows the arrow and
                            // hides the meeting button.
                            infoHolder.infoImage.setImageResource(R.drawable.ic_group_nor);
                            infoHolder.infoText.setVisibility(0);
                            infoHolder.infoText.setText(((ScheduleTextBuilder) call(386283, Integer.valueOf(position))).attendeeText);
                            infoHolder.arrowImage.setVisibility(0);
                            infoHolder.meetingButton.setVisibility(8);
                            break;
                        }
                        // A content row shows schedule.endText.
                        if (viewHolder instanceof ScheduleDetailHolder) {
                            ((ScheduleDetailHolder) viewHolder).contentView.setText(((ScheduleTextBuilder) call(135201, Integer.valueOf(position))).schedule.endText);
                            break;
                        }
                        // An attendee-type row shows summaryText.
                        if (viewHolder instanceof AttendeeTypeHolder) {
                            ((AttendeeTypeHolder) viewHolder).attendeeTypeText.setText(((ScheduleTextBuilder) call(373407, Integer.valueOf(position))).summaryText);
                            break;
                        }
                        // Attachment rows (ItemHolder2) and holders of any other class get nothing
                        // bound here; only an approval holder continues.
                        if (viewHolder instanceof ItemHolder2 || !(viewHolder instanceof ScheduleApprovalHolder)) {
                            break;
                        }
                        ScheduleApprovalHolder approvalHolder = (ScheduleApprovalHolder) viewHolder;
                        // The reply type is compared with three rebuilt values in turn. The first
                        // match selects its icon, and the others keep their normal icons.
                        String replyType = ((ScheduleTextBuilder) call(360531, position)).typeText;
                        short key1 = (short) (KeyMask.value() ^ 0x7c02);
                        short key2 = (short) (KeyMask.value() ^ 0x524c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            // Since * binds tighter than ^, the shift is (index × key2) XOR key1.
                            codes[length] = codec.fromOffset(codec.getOffset(c) - (length * key2 ^ key1));
                            length++;
                        }
                        boolean approvalSelected = new String(codes, 0, length).equals(replyType);
                        int refuseIcon = R.drawable.mail_ic_refusal_nor;
                        int maybeIcon = R.drawable.mail_ic_maybe_nor;
                        int approveIcon;
                        // For example, if replyType equals the first value, approve is selected
                        // and refuse and maybe stay normal. If it matches none of the three, all
                        // three icons stay normal.
                        if (approvalSelected) {
                            approveIcon = R.drawable.mail_ic_approval_sel;
                        } else {
                            String secondType = ((ScheduleTextBuilder) call(122325, position)).typeText;
                            if (ValueDecoder.decode("", (short) (KeySalt.value() ^ 0x103)).equals(secondType)) {
                                refuseIcon = R.drawable.mail_ic_refusal_sel;
                            } else {
                                String thirdType = ((ScheduleTextBuilder) call(547233, position)).typeText;
                                short key3 = (short) (KeyShift.value() ^ 0xffff8864);
                                int[] thirdCodes = new int["".length()];
                                CodePointReader thirdReader = new CodePointReader("");
                                int thirdLength = 0;
                                while (thirdReader.hasNext()) {
                                    int c = thirdReader.next();
                                    CharCodec codec = CharCodec.of(c);
                                    // Because + binds tighter than ^, the shift is a
                                    // KeyedDecoder.keys entry XOR (key3 + index), with the entry
                                    // cycled by index modulo the table length. The table must be
                                    // non-empty or the modulo throws ArithmeticException.
                                    thirdCodes[thirdLength] = codec.fromOffset(codec.getOffset(c) - (KeyedDecoder.keys[thirdLength % KeyedDecoder.keys.length] ^ key3 + thirdLength));
                                    thirdLength++;
                                }
                                if (new String(thirdCodes, 0, thirdLength).equals(thirdType)) {
                                    maybeIcon = R.drawable.mail_ic_maybe_sel;
                                }
                            }
                            approveIcon = R.drawable.mail_ic_approval_nor;
                        }
                        // All three icons are set on every bind, so a recycled holder drops any
                        // earlier selection.
                        approvalHolder.approveIconView.setImageResource(approveIcon);
                        approvalHolder.refuseIconView.setImageResource(refuseIcon);
                        approvalHolder.maybeIconView.setImageResource(maybeIcon);
                        break;
                    }
                case 29:
                    {
                        // Creates the holder for viewType. The inflater comes from a reflected
                        // call on the parent's context that takes one argument of a type loaded by
                        // name; its result is cast to LayoutInflater.
                        ViewGroup group = (ViewGroup) args[0];
                        int viewType = (Integer) args[1];
                        Context context = group.getContext();
                        short key = (short) (KeyBase.value() ^ 0xffffb295);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharCodec codec = CharCodec.of(c);
                            int offset = codec.getOffset(c);
                            // Because + binds tighter than ^, this adds a cycled KeyedDecoder.keys
                            // entry XOR (2 × key + index) to the offset.
                            codes[length] = codec.fromOffset((KeyedDecoder.keys[length % KeyedDecoder.keys.length] ^ key + key + length) + offset);
                            length++;
                        }
                        String argumentText = new String(codes, 0, length);
                        Class<?> type = Class.forName(LabelDecoder.decode("",
                                (short) (KeyOffset.value() ^ 0x5b59)));
                        Class[] parameterTypes = new Class[1];
                        short key2 = (short) (KeySeed.value() ^ 0x4a1e);
                        short key3 = (short) (KeySeed.value() ^ 0x4b3a);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int c = typeReader.next();
                            CharCodec codec = CharCodec.of(c);
                            // Since * binds tighter than ^, the added shift is (index × key3) XOR
                            // key2.
                            typeCodes[typeLength] = codec.fromOffset((typeLength * key3 ^ key2) + codec.getOffset(c));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] arguments = {argumentText};
                        Method method = type.getMethod(SymbolDecoder.decode("", (short) (KeyShift.value() ^ 0xffffc767),
                                (short) (KeyShift.value() ^ 0xffffd089)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        LayoutInflater inflater = (LayoutInflater) invoked;
                        // Each layout is inflated against group with attachToRoot false: the
                        // parent supplies the layout parameters, and RecyclerView attaches the
                        // view itself later.
                        if (viewType == 1) {
                            View view = inflater.inflate(R.layout.schedule_detail_info_subject_time, group, false);
                            returnValue = new ScheduleDetailViewHolder(this, view);
                            break;
                        }
                        // Types 2, 3 and 8 share the info row layout; case 27 then tells them
                        // apart by the row's taskType.
                        if (viewType != 2 && viewType != 3 && viewType != 8) {
                            if (viewType == 4) {
                                View view = inflater.inflate(R.layout.schedule_detail_info_content, group, false);
                                returnValue = new ScheduleDetailHolder(this, view);
                                break;
                            }
                            if (viewType == 5) {
                                View view = inflater.inflate(R.layout.schedule_detail_attendee_type_row, group, false);
                                returnValue = new AttendeeTypeHolder(this, view);
                                break;
                            }
                            if (viewType == 6) {
                                View view = inflater.inflate(R.layout.schedule_detail_info_attach_row, group, false);
                                returnValue = new ItemHolder2(this, view);
                                break;
                            }
                            if (viewType == 7) {
                                View view = inflater.inflate(R.layout.schedule_detail_invite_reply, group, false);
                                returnValue = new ScheduleApprovalHolder(this, view);
                                break;
                            }
                            // Any viewType other than 1 to 8 yields null.
                            returnValue = null;
                            break;
                        }
                        View view = inflater.inflate(R.layout.schedule_detail_info_row, group, false);
                        returnValue = new ScheduleDetailInfoHolder(this, view);
                        break;
                    }
                case 39:
                    detailListener = (AddressViewBinder) args[0];
                    break;
                case 40:
                    this.actionListener = (TextCallback2) args[0];
                    break;
                case 45:
                    {
                        ScheduleTextBuilder item = (ScheduleTextBuilder) args[0];
                        // A null item gives false instead of failing; otherwise the answer is the
                        // schedule's isAllDay.
                        returnValue = item != null && item.schedule.isAllDay();
                        break;
                    }
                default:
                    return null;
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as accessStatic: both only forward to accessField.
     */
    public static Object dispatch(int id, Object... args) {
        return accessField(id, args);
    }

    public static Object accessStatic(int id, Object... args) {
        return accessField(id, args);
    }

    /**
     * Reads one listener field of the adapter passed as args[0], using the same runtime-keyed
     * reduction as handle. args[0] must be a ScheduleDetailAdapter, or the cast throws
     * ClassCastException. Ids that reach no case give null.
     */
    public static Object accessField(int id, Object... args) {
        Object value;
        switch (id % (0x2d86ed1b ^ ExtendedIntegerCache.init())) {
            case 41:
                value = ((ScheduleDetailAdapter) args[0]).detailListener;
                break;
            case 42:
                value = ((ScheduleDetailAdapter) args[0]).scheduleSource;
                break;
            case 43:
                value = ((ScheduleDetailAdapter) args[0]).actionListener;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Returns the live list, not a copy, so changes through it reach the adapter directly.
     */
    public ArrayList<ScheduleTextBuilder> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // Routed through handle and unboxed, so an id that yields null there throws
        // NullPointerException.
        return (Integer) handle(109456);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(495738, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding happens entirely in handle; this override adds nothing before or after it.
        handle(218919, viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handle(218921, viewGroup, viewType);
    }

    public ScheduleDetailAdapter(ArrayList<ScheduleTextBuilder> list, String userId) {
        // Copies the elements of list into the adapter's own list, so later changes to the passed
        // list are not seen. A null list throws NullPointerException.
        this.items.addAll(list);
        // String concatenation turns a null userId into the text "null", so the field is never
        // null.
        this.userId = "" + userId;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * without being declared or wrapped. The method never returns normally; its return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
