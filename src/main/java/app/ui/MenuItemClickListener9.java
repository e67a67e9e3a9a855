/*
 * Reacts to a tap on a schedule-detail bottom menu by comparing the tapped label with two string
 * resources. The Resources object is obtained by calling a method on the application context that
 * is looked up by reflection. A delete label chooses one of three host dispatches from the item's
 * state. A modify label either hands off to another host dispatch or builds an Intent for
 * ScheduleWriteActivity, carrying a copy of the schedule item and optional owner-email data, and
 * starts it for a result. Every Throwable, including reflection failures, leaves unchecked through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.view.BottomMenuContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Handles clicks on the schedule-detail bottom menu items, dispatching either
 * the delete flow or opening the schedule write activity for modification.
 */
public class MenuItemClickListener9 implements BottomMenuContainer.OnItemClickListener {

    public final ScheduleDetailFragment host;
    /**
     * Labels in menu order; the click position indexes straight into this list, and each entry is
     * cast to String.
     */
    public final ArrayList menuItems;

    public MenuItemClickListener9(ScheduleDetailFragment host, ArrayList menuItems) {
        this.host = host;
        this.menuItems = menuItems;
    }

    @Override
    public void onItemClick(LinearLayout layout, View view, int position) {
        handleItemClick(197255, layout, view, position);
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleItemClick(eventCode, args);
    }

    private Object handleItemClick(int eventCode, Object... args) {
        try {
            // The event code is reduced modulo a value derived from RuntimeKey.value() before
            // matching, so the chosen case depends on that runtime value.
            switch (eventCode % (0x2d86ed1b ^ RuntimeKey.value())) {

                case 4115: // onItemClick
                    LinearLayout layout = (LinearLayout) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];

                    // An out-of-range position throws IndexOutOfBoundsException, which the outer
                    // catch passes on unchanged.
                    String itemName = (String) menuItems.get(position);
                    // Obtain the application resources through a method resolved by name
                    Context appContext = MDAppEX.getAppContext();
                    Class<?> contextClass = Class.forName(StringDecoder.decode("",
                            (short) (SaltKey.value() ^ 0x65e8)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // Per-character key for the name built in the loop below; each output
                    // character depends on this key, its position and a KeyTable entry.
                    short methodKey = (short) (OffsetKey.value() ^ 0xffffcc96);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int code = methodReader.next();
                        CharMapper mapper = CharMapper.forCode(code);
                        int index = mapper.decode(code);
                        // Because + binds tighter than ^, the offset is KeyTable.values[pos % len]
                        // ^ (2 * methodKey + pos), added to the mapped code. For example, with a
                        // four-entry table, position 5 uses values[1].
                        methodChars[methodLength] = mapper.encode((KeyTable.values[methodLength % KeyTable.values.length] ^ methodKey + methodKey + methodLength) + index);
                        methodLength++;
                    }
                    // An empty parameterTypes array means only a public method with no parameters
                    // can match; otherwise NoSuchMethodException is thrown and rethrown.
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method actually threw.
                        throw e.getCause();
                    }
                    // The invoke result is cast to Resources; the tapped label is compared against
                    // the delete item's text.
                    if (itemName.equals(((Resources) resources).getString(R.string.schedule_meeting_modify_delete_item))) {
                        // Order matters: a completed item takes the first path even if it also
                        // recurs, and the recurrence path is tried only for items that are not
                        // completed.
                        if (host.scheduleItem.isCompleted()) {
                            host.dispatch(585867);
                        } else if (host.scheduleItem.hasRecurrence) {
                            host.dispatch(399166);
                        } else {
                            host.dispatch(508610);
                        }

                    } else {
                        Context otherContext = MDAppEX.getAppContext();
                        short classKey = (short) (ShiftKey.value() ^ 0x6603);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int code = classReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            // Here each character is shifted by classKey plus its position, with
                            // no KeyTable term.
                            classChars[classLength] = mapper.encode(classKey + classLength + mapper.decode(code));
                            classLength++;
                        }
                        Class<?> otherContextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] otherParameterTypes = new Class[0];
                        Object[] otherArguments = new Object[0];
                        // The method name comes from PairDecoder using two keys derived from
                        // ShiftKey.value(); again, no parameters are expected.
                        Method otherMethod = otherContextClass.getMethod(PairDecoder.decode("", (short) (ShiftKey.value() ^ 0x3eb1),
                                (short) (ShiftKey.value() ^ 0x5406)), otherParameterTypes);
                        Object otherResources;
                        try {
                            otherMethod.setAccessible(true);
                            otherResources = otherMethod.invoke(otherContext, otherArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A label that matches neither the delete nor the modify text ends
                        // handling with no action.
                        if (!itemName.equals(((Resources) otherResources).getString(R.string.schedule_meeting_modify_menu_item))) {
                            return null;
                        }
                        // && binds before ||, so this reads (recurring type with at least one
                        // entry) or (type equal to KEY_SUFFIX). Either case goes to a host
                        // dispatch and skips opening the editor.
                        if (host.scheduleItem.typeCode.equals(JScheduleItem.TYPE_RECURRING) && ScheduleDetailFragment.entriesOf(host).size() > 0 || host.scheduleItem.typeCode.equals(JScheduleItem.KEY_SUFFIX)) {
                            host.dispatch(231779);
                            return null;
                        }
                        Intent intent = new Intent(host.getActivity(), ScheduleWriteActivity.class);
                        short modeKey = (short) (BiasKey.value() ^ 0xffffad49);
                        short modeOffset = (short) (BiasKey.value() ^ 0xffffa300);
                        int[] modeChars = new int["".length()];
                        CodePointReader modeReader = new CodePointReader("");
                        int modeLength = 0;
                        while (modeReader.hasNext()) {
                            int code = modeReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            // Characters are shifted down by modeKey plus position, then by
                            // modeOffset.
                            modeChars[modeLength] = mapper.encode(mapper.decode(code) - (modeKey + modeLength) - modeOffset);
                            modeLength++;
                        }
                        // The extra built above carries the fixed value 2.
                        intent.putExtra(new String(modeChars, 0, modeLength), 2);
                        intent.putExtra(ShiftDecoder.decode("", (short) (OffsetKey.value() ^ 0xffffc494),
                                (short) (OffsetKey.value() ^ 0xffffb4f8)), true);
                        // Both the flag and the owner email are added only when the host reports
                        // an owner email; otherwise neither extra is set.
                        if (host.hasOwnerEmail) {
                            boolean hasOwnerEmail = host.hasOwnerEmail;
                            intent.putExtra(MaskDecoder.decode("", (short) (PadKey.value() ^ 0x6793)), hasOwnerEmail);
                            String ownerEmail = host.ownerEmail;
                            short emailKey = (short) (MaskKey.value() ^ 0x1489);
                            int[] emailChars = new int["".length()];
                            CodePointReader emailReader = new CodePointReader("");
                            int emailLength = 0;
                            while (emailReader.hasNext()) {
                                int code = emailReader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                // The subtracted offset is three times emailKey plus the character
                                // position.
                                emailChars[emailLength] = mapper.encode(mapper.decode(code) - (emailKey + emailKey + emailKey + emailLength));
                                emailLength++;
                            }
                            intent.putExtra(new String(emailChars, 0, emailLength), ownerEmail);
                        }
                        // The cleared ownerId and endText are set on this new object, not on
                        // host.scheduleItem, so the detail screen's own item keeps its values.
                        JScheduleItem mScheduleItem = new JScheduleItem();
                        mScheduleItem.copyFrom(host.scheduleItem);
                        mScheduleItem.ownerId = "";
                        mScheduleItem.endText = "";
                        Bundle bundle = new Bundle();
                        short itemKey = (short) (PadKey.value() ^ 0x3446);
                        short itemStep = (short) (PadKey.value() ^ 0x109c);
                        int[] itemChars = new int["".length()];
                        CodePointReader itemReader = new CodePointReader("");
                        int itemLength = 0;
                        while (itemReader.hasNext()) {
                            int code = itemReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            // Precedence again puts + and * before ^: the subtracted offset is
                            // values[pos % len] ^ (pos * itemStep + itemKey).
                            itemChars[itemLength] = mapper.encode(mapper.decode(code) - (KeyTable.values[itemLength % KeyTable.values.length] ^ itemLength * itemStep + itemKey));
                            itemLength++;
                        }
                        bundle.putSerializable(new String(itemChars, 0, itemLength), mScheduleItem);
                        if (host.hasOwnerEmail) {
                            Bundle bundle1 = new Bundle();
                            // The shared-source model comes from the host's static dispatcher and
                            // goes into its own bundle, which is attached only on this owner-email
                            // path.
                            ContentModel sharedScheduleSourceItemModel = (ContentModel) ScheduleDetailFragment.dispatchStatic(334792, host);
                            bundle1.putSerializable(StringDecoder.decodePair("",
                                    (short) (RuntimeKey.value() ^ 0xffffc7c0), (short) (RuntimeKey.value() ^ 0xfffff9dd)), sharedScheduleSourceItemModel);
                            short sourceKey = (short) (OffsetKey.value() ^ 0xffffa89c);
                            short sourceOffset = (short) (OffsetKey.value() ^ 0xffff82e2);
                            int[] sourceChars = new int["".length()];
                            CodePointReader sourceReader = new CodePointReader("");
                            int sourceLength = 0;
                            while (sourceReader.hasNext()) {
                                int code = sourceReader.next();
                                CharMapper mapper = CharMapper.forCode(code);
                                // Each character gets sourceKey plus its position added and
                                // sourceOffset subtracted.
                                sourceChars[sourceLength] = mapper.encode(sourceKey + sourceLength + mapper.decode(code) - sourceOffset);
                                sourceLength++;
                            }
                            intent.putExtra(new String(sourceChars, 0, sourceLength), bundle1);
                        }
                        short bundleKey = (short) (PadKey.value() ^ 0x6fce);
                        short bundleOffset = (short) (PadKey.value() ^ 0x6a74);
                        int[] bundleChars = new int["".length()];
                        CodePointReader bundleReader = new CodePointReader("");
                        int bundleLength = 0;
                        while (bundleReader.hasNext()) {
                            int code = bundleReader.next();
                            CharMapper mapper = CharMapper.forCode(code);
                            // Unlike the other loops, bundleOffset is added here, not subtracted.
                            bundleChars[bundleLength] = mapper.encode(bundleKey + bundleLength + mapper.decode(code) + bundleOffset);
                            bundleLength++;
                        }
                        intent.putExtra(new String(bundleChars, 0, bundleLength), bundle);
                        // The same value 3003 is used as the request code passed to
                        // startActivityForResult below.
                        intent.putExtra(KeyDecoder.decode("",
                                (short) (RuntimeKey.value() ^ 0xffffa6ce)), 3003);
                        // Called just before the activity starts, so any preparation it does
                        // happens before navigation.
                        ActivityGuard.onBeforeNavigation();
                        // Because the fragment starts the activity, its result returns to the host
                        // fragment with request code 3003.
                        host.startActivityForResult(intent, 3003);
                    }
                    break;

                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
