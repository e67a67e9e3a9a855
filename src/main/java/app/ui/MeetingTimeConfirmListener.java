/*
 * Validates the start and end times picked in ScheduleMeetingFragment when the dialog is
 * confirmed. Either it shows an error message on the bottom sheet's window, or it sends the times
 * to the fragment and closes the sheet. Message text comes from Resources, which are fetched by a
 * reflective call on the fragment's context. Checked exceptions from reflection or the invoked
 * methods are rethrown unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public class MeetingTimeConfirmListener implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment host;

    public MeetingTimeConfirmListener(ScheduleMeetingFragment host) {
        this.host = host;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int btnType) {
        // The dialog and button are unpacked later but do not affect the outcome.
        handleClick(94022, dialogInterface, btnType);
    }

    private Object handleClick(int opcode, Object... args) {
        try {
            // Only the one case is handled. Any other code returns null without doing anything.
            if ((opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) == 3890) {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int i = (int) args[1];
                // The check uses <=, so equal times are rejected as well. For example, a start of
                // 10:00 with an end of 09:30 or 10:00 takes this branch.
                if (((Calendar) ScheduleMeetingFragment.dispatchStatic(302764, host)).getTimeInMillis() <= ((Calendar) ScheduleMeetingFragment.dispatchStatic(109625, host)).getTimeInMillis()) {
                    ScheduleMeetingFragment page = host;
                    // The message is attached to the bottom sheet's decor view. The chain expects
                    // the sheet to have a dialog and a window.
                    View view = ((MessageBottomSheetFragment) ScheduleMeetingFragment.dispatchStatic(521650, page)).getDialog().getWindow().getDecorView();

                    Context context = (Context) ScheduleMeetingFragment.dispatchStatic(70991, host);

                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCBAE);
                    short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB4F4);
                    // decode the string character by character
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each code point subtracts, from the mapped character, the mask entry for
                        // its position XOR (position × step + key). The mask index wraps with the
                        // table length.
                        codes[length] = mapper.fromValue(mapper.toValue(ch) - (MaskTable.MASK[length % MaskTable.MASK.length] ^ length * step + key));
                        length++;
                    }
                    // The decoded class and the no-argument method looked up below are invoked on
                    // the context, and the result is cast to Resources.
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Method method = targetClass.getMethod(ReflectionStrings.decodeWithKeys("",
                            (short) (RandomSource2.nextInt2() ^ 0xFFFF8D72),
                            (short) (RandomSource2.nextInt2() ^ 0xFFFFFFA2)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // The cause is unwrapped so the original exception goes through the
                        // rethrow helper.
                        throw e.getCause();
                    }

                    // The fragment, view, message and 0 are passed to the fragment's static
                    // display routine.
                    ScheduleMeetingFragment.dispatchStatic(289940, page, view,
                            ((Resources) resources).getString(R.string.schedule_meeting_time_not_match), 0);
                } else {
                    ScheduleMeetingFragment page = host;

                    // The fragment's own check on the start and end calendars decides between the
                    // not-available message and accepting the times.
                    boolean time = (boolean) page.dispatch(45067, (Calendar) ScheduleMeetingFragment.dispatchStatic(109625, page),
                            (Calendar) ScheduleMeetingFragment.dispatchStatic(302764, host)
                    );
                    if (!time) {
                        ScheduleMeetingFragment cal = host;
                        View view = ((MessageBottomSheetFragment) ScheduleMeetingFragment.dispatchStatic(521650, cal)).getDialog().getWindow().getDecorView();
                        Context context = (Context) ScheduleMeetingFragment.dispatchStatic(70991, host);
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8126);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE581);
                        // decode the string character by character
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // This decoder adds the key and the position and subtracts step,
                            // unlike the one in the first branch. Each decoded name has to use the
                            // matching formula.
                            codes[length] = mapper.fromValue(key + length + mapper.toValue(ch) - step);
                            length++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, length));
                        short nameKey = (short) (RandomSource3.nextInt3() ^ 0x391B);
                        short nameStep = (short) (RandomSource3.nextInt3() ^ 0x3295);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The method name here adds both the key and the step.
                            nameCodes[nameLength] = mapper.fromValue(nameKey + nameLength + mapper.toValue(ch) + nameStep);
                            nameLength++;
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The same display routine as the first branch, but with the not-available
                        // string.
                        ScheduleMeetingFragment.dispatchStatic(289940, cal, view,
                                ((Resources) resources).getString(R.string.schedule_meeting_time_not_available), 0);
                    } else {
                        ScheduleMeetingFragment target = host;
                        long startMillis = ((Calendar) ScheduleMeetingFragment.dispatchStatic(109625, target)).getTimeInMillis();
                        long endMillis = ((Calendar) ScheduleMeetingFragment.dispatchStatic(302764, host)).getTimeInMillis();
                        // Only the start calendar's time zone ID is sent. The end is assumed to
                        // share it.
                        String timeZoneStr = ((Calendar) ScheduleMeetingFragment.dispatchStatic(109625, host)).getTimeZone().getID();
                        // The fragment receives the times before the sheet is dismissed.
                        target.dispatch(457109, startMillis, endMillis, timeZoneStr);

                        ((MessageBottomSheetFragment) ScheduleMeetingFragment.dispatchStatic(521650, host)).dismiss();
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable unchecked through a generic cast, so the catch above can pass on
     * checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
