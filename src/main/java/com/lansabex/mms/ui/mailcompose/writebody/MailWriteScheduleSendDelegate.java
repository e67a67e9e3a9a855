/*
 * Holds the scheduled-send choice for a mail being composed and checks each new choice the user
 * makes. createScheduleFragment builds the picker fragment from the current picked values and
 * gives it a callback. The callback parses the chosen date and time text into the parsed fields,
 * then rejects two sending types and any time already past. Otherwise it copies the parsed values
 * into the picked fields and shows a summary toast. buildScheduleSummary later reads the picked
 * fields to return display text, or null when the time has passed or a step fails; -1 in every
 * picked field means no schedule.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;
import com.lansabex.mms.ui.taskcompose.TaskWriteAlarmAddFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.BiasSeed;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.DualKeyDecoder;
import app.ui.KeySeed;
import app.ui.KeyedDecoder;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PairKeyDecoder;
import app.ui.PatternDecoder;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.SimpleDecoder;
import app.ui.StepSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.XorSeed;

public class MailWriteScheduleSendDelegate {
    /**
     * Working values written by the picker callback. A failed parse leaves each field that was not
     * yet reached at its previous value: a value from an earlier callback, or 0 before any
     * callback has set it.
     */
    public int parsedYear;
    public int parsedMonth;
    public int parsedDay;
    public int parsedHour;
    public int parsedMinute;

    /**
     * True once the callback gets a non-empty date or time, and passed to the fragment's
     * constructor. scheduled is set from it only after the chosen time passes the past-time check.
     */
    public boolean hasDateTime;
    public boolean scheduled;
    /**
     * The accepted schedule, read by the fragment setup, the toast and buildScheduleSummary. Every
     * rejection path resets all five to -1 through setPickedValues.
     */
    public int pickedYear;
    public int pickedMonth;
    public int pickedDay;
    public int pickedHour;
    public int pickedMinute;
    public AlertDialog alertDialog;

    /**
     * Receives the confirm dialog and the toasts produced by the callback and by
     * buildScheduleSummary.
     */
    public MailWriteBaseView view;

    /**
     * Starts with no schedule: both flags false and every picked field -1, the same state the
     * callback restores when the user clears the choice.
     */
    public MailWriteScheduleSendDelegate(MailWriteBaseView view){
        hasDateTime = false;
        scheduled = false;
        pickedYear = -1;
        pickedMonth = -1;
        pickedDay = -1;
        pickedHour = -1;
        pickedMinute = -1;
        this.view = view;
    }


    // 정한 시간관련 getter
    public boolean getScheduled(){
        // True only after the callback accepted a time, or after a caller set it directly through
        // setScheduled.
        return  scheduled;
    }

// 예약 발송 설정
    public void setScheduled(boolean scheduled){
        // Changes only the flag. The picked values and hasDateTime are not touched, so the flag
        // can disagree with them.
        this.scheduled = scheduled;
    }

    // 예약 발송 시간 다이얼로그 생성
    public Fragment createScheduleFragment(Context context, String sendingType){
        // The fragment gets hasDateTime and the current picked values, which may all be -1, before
        // the completion callback is attached.
        MailWriteScheduleSendFragment fragment =  new MailWriteScheduleSendFragment(hasDateTime);
            // 예약 발송 시간 다이얼로그 설정
            fragment.formatDate(pickedYear, pickedMonth, pickedDay);
            fragment.setReminderTime(pickedHour, pickedMinute);
            // 예약 발송 시간 선택 완료 콜백 설정
            fragment.setAddAlarmFragmentListener(new TaskWriteAlarmAddFragment.AddAlarmFragmentListener() {
                @Override
                public void onReminderSet(String selectedTimeType, String selectedDate, String selectedTime) {
                    // The whole callback runs inside one try. Any Throwable, including checked
                    // exceptions from the reflective calls, is rethrown unchanged through
                    // sneakyThrow.
                    try {
                        // Prefix for the log lines written when a parse step below fails.
                        String TAG = KeyedDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff75c));
                        // Both strings empty means the user switched scheduling off, so everything
                        // goes back to the constructor state. If only one is empty, the code falls
                        // through and parsing that string fails in its own try, which only logs.
                        if (selectedDate.isEmpty() && selectedTime.isEmpty()) { // 예약 발송X로 변경된 경우
                            hasDateTime = false;
                            scheduled = false;
                            setPickedValues(-1,-1,-1,-1,-1);
                            return;
                        }

                        // Set before the sending-type check. The rejection branch below clears the
                        // picked values but leaves hasDateTime and scheduled as they are.
                        hasDateTime = true;

                        //보안 메일 예약발송 불가
                        if (hasDateTime && (sendingType.equals(StringDecoder.decodeForward("", (short) (KeySeed.value() ^ 0xffffc2e3)))
                                || sendingType.equals(PairKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffff86e1), (short) (KeySeed.value() ^ 0xffffe4f8))))) {
                            // hasDateTime in the condition is already true at this point. When
                            // sendingType matches either value built at runtime, the callback
                            // finds a class by a name built from character codes, one code per
                            // step of the stream. It then looks up a method that takes one int,
                            // calls it on context with a string resource id, and shows the result
                            // in a confirm dialog.
                            short classKey = (short) (KeySeed.value() ^ 0xffffc9ef);
                            int[] classCodes = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classIndex = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                classCodes[classIndex] = codec.charOf(classKey + classKey + classKey + classIndex + codec.codeOf(ch));
                                classIndex++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                            short methodKey = (short) (ShiftSeed.value() ^ 0x5e4);
                            int[] methodCodes = new int["".length()];
                            CharStream methodStream = new CharStream("");
                            int methodIndex = 0;
                            while (methodStream.hasNext()) {
                                int ch = methodStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code is shifted by a value taken from KeyedDecoder.KEYS,
                                // cycling through it by index, so the method name depends on both
                                // methodKey and the position of each character.
                                methodCodes[methodIndex] = codec.charOf(codec.codeOf(ch) - (KeyedDecoder.KEYS[methodIndex % KeyedDecoder.KEYS.length] ^ methodKey + methodIndex));
                                methodIndex++;
                            }
                            // The method is looked up by its exact name and a single int
                            // parameter. If that signature is not found, getMethod throws
                            // NoSuchMethodException, which reaches the outer catch and is
                            // rethrown.
                            Method getStringMethod = contextClass.getMethod(new String(methodCodes, 0, methodIndex), new Class[]{int.class});
                            Object confirmText;
                            try {
                                getStringMethod.setAccessible(true);
                                confirmText = getStringMethod.invoke(context, new Object[]{R.string.confidential_unsupported_schedsending});
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the exception thrown inside
                                // the invoked method is the one that propagates.
                                throw e.getCause();
                            }
                            view.showConfirmDialog((String) confirmText, null, false );

                            // Only the picked values are cleared here, and the return skips all
                            // parsing, so the parsed fields keep their earlier contents.
                            setPickedValues(-1,-1,-1,-1,-1);
                            return;
                        }


                        // Builds the pattern used to read selectedDate. The year, month and day
                        // patterns below are then each applied to the parsed Date.
                        short datePatternKey = (short) (KeySeed.value() ^ 0xffffbdf8);
                        int[] datePatternCodes = new int["".length()];
                        CharStream datePatternStream = new CharStream("");
                        int datePatternIndex = 0;
                        while (datePatternStream.hasNext()) {
                            int ch = datePatternStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            datePatternCodes[datePatternIndex] = codec.charOf((KeyedDecoder.KEYS[datePatternIndex % KeyedDecoder.KEYS.length] ^ datePatternKey + datePatternKey + datePatternIndex) + code);
                            datePatternIndex++;
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat(new String(datePatternCodes, 0, datePatternIndex));
                        try {
                            // SimpleDateFormat.parse throws ParseException when the text does not
                            // match the pattern. Control then jumps to the catch below and skips
                            // the year, month and day steps.
                            Date dateFormat = sdf.parse(selectedDate);

                            short yearKey = (short) (KeySeed.value() ^ 0xffffcb14);
                            int[] yearCodes = new int["".length()];
                            CharStream yearStream = new CharStream("");
                            int yearIndex = 0;
                            while (yearStream.hasNext()) {
                                int ch = yearStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                yearCodes[yearIndex] = codec.charOf(yearKey + yearIndex + codec.codeOf(ch));
                                yearIndex++;
                            }
                            sdf = new SimpleDateFormat(new String(yearCodes, 0, yearIndex));
                            // Integer.parseInt needs the formatted text to contain digits only.
                            // Otherwise NumberFormatException goes to the same catch.
                            parsedYear = Integer.parseInt(sdf.format(dateFormat));

                            short monthKey = (short) (ShiftSeed.value() ^ 0x2692);
                            short monthStep = (short) (ShiftSeed.value() ^ 0x84);
                            int[] monthCodes = new int["".length()];
                            CharStream monthStream = new CharStream("");
                            int monthIndex = 0;
                            while (monthStream.hasNext()) {
                                int ch = monthStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                monthCodes[monthIndex] = codec.charOf((monthIndex * monthStep ^ monthKey) + codec.codeOf(ch));
                                monthIndex++;
                            }
                            sdf = new SimpleDateFormat(new String(monthCodes, 0, monthIndex));
                            parsedMonth = Integer.parseInt(sdf.format(dateFormat));

                            short dayKey = (short) (OffsetSeed.value() ^ 0x1027);
                            short dayOffset = (short) (OffsetSeed.value() ^ 0x7f78);
                            int[] dayCodes = new int["".length()];
                            CharStream dayStream = new CharStream("");
                            int dayIndex = 0;
                            while (dayStream.hasNext()) {
                                int ch = dayStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                dayCodes[dayIndex] = codec.charOf(codec.codeOf(ch) - (dayKey + dayIndex) - dayOffset);
                                dayIndex++;
                            }
                            sdf = new SimpleDateFormat(new String(dayCodes, 0, dayIndex));
                            parsedDay = Integer.parseInt(sdf.format(dateFormat));
                        } catch (Exception  e) {
                            // Logs at level 5 and carries on. For example, if the year parses but
                            // the month fails, parsedMonth and parsedDay keep their earlier values
                            // and are still used in the past-time check.
                            IMDLog.push(MDApp.GLOBAL_TAG,  TAG + e, 5);
                        }


                        // Builds the pattern that reads selectedTime. The Date parsed with it is
                        // then formatted twice, with separate patterns, to get the hour and the
                        // minute.
                        short timePatternKey = (short) (MaskSeed.value() ^ 0xffffd920);
                        short timePatternStep = (short) (MaskSeed.value() ^ 0xffffbba7);
                        int[] timePatternCodes = new int["".length()];
                        CharStream timePatternStream = new CharStream("");
                        int timePatternIndex = 0;
                        while (timePatternStream.hasNext()) {
                            int ch = timePatternStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            timePatternCodes[timePatternIndex] = codec.charOf((KeyedDecoder.KEYS[timePatternIndex % KeyedDecoder.KEYS.length] ^ timePatternKey + timePatternKey + timePatternIndex * timePatternStep) + code);
                            timePatternIndex++;
                        }
                        String timePattern = new String(timePatternCodes, 0, timePatternIndex);
                        try {
                            Date dateFormat = new SimpleDateFormat(timePattern).parse(selectedTime);

                            sdf = new SimpleDateFormat(PatternDecoder.decodeRolling("", (short) (KeySeed.value() ^ 0xfffffe57)));
                            parsedHour = Integer.parseInt(sdf.format(dateFormat));

                            sdf = new SimpleDateFormat(StringDecoder.decodeBackward("", (short) (OffsetSeed.value() ^ 0x61aa)));
                            parsedMinute = Integer.parseInt(sdf.format(dateFormat));
                        } catch (Exception  e) {
                            // As with the date, a failure here only logs and leaves parsedHour and
                            // parsedMinute unchanged.
                            IMDLog.push(MDApp.GLOBAL_TAG, TAG + e, 5);
                        }

                        // nowDate is read first and orgDate second. If the combined parse below
                        // fails, orgDate keeps this later reading and is not earlier than nowDate
                        // unless the clock moves back, so the choice is not treated as past.
                        long nowDate = System.currentTimeMillis();
                        long orgDate = System.currentTimeMillis(); // 기본값

                        short scheduledKey = (short) (StepSeed.value() ^ 0x5d83);
                        short scheduledStep = (short) (StepSeed.value() ^ 0x5075);
                        int[] scheduledCodes = new int["".length()];
                        CharStream scheduledStream = new CharStream("");
                        int scheduledIndex = 0;
                        while (scheduledStream.hasNext()) {
                            int ch = scheduledStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            scheduledCodes[scheduledIndex] = codec.charOf(codec.codeOf(ch) - (KeyedDecoder.KEYS[scheduledIndex % KeyedDecoder.KEYS.length] ^ scheduledIndex * scheduledStep + scheduledKey));
                            scheduledIndex++;
                        }
                        // The five parsed ints are first formatted into text by a format string
                        // built at runtime, then read back with this pattern to get epoch
                        // milliseconds. The two must agree or the parse fails and orgDate keeps
                        // its default.
                        String scheduledPattern = new String(scheduledCodes, 0, scheduledIndex);
                        try {
                            sdf = new SimpleDateFormat(scheduledPattern);
                            String formattedDate = String.format(TextDecoder.decodePaired("", (short) (MaskSeed.value() ^ 0xffffc59b), (short) (MaskSeed.value() ^ 0xffff9aa4)),parsedYear,parsedMonth, parsedDay, parsedHour, parsedMinute);
                            Date dateFormat = sdf.parse(formattedDate);
                            orgDate =  (long) dateFormat.getTime();
                        } catch (Exception  e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, TAG + e, 5);

                        }


                        // A strictly earlier time shows the error toast and resets the choice
                        // fully, including hasDateTime and scheduled. Equal millisecond values
                        // count as not past.
                        if(nowDate > orgDate){
                            // This branch uses the same reflective text lookup as the sending-type
                            // branch, but with this section's own key, offset and decoder.
                            short classKey = (short) (BiasSeed.value() ^ 0xffffad37);
                            short classOffset = (short) (BiasSeed.value() ^ 0xffffffac);
                            int[] classCodes = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classIndex = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.next();
                                CharCodec codec = CharCodec.of(ch);
                                classCodes[classIndex] = codec.charOf(classKey + classIndex + codec.codeOf(ch) - classOffset);
                                classIndex++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                            Method getStringMethod = contextClass.getMethod(DualKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe1a2),
                                    (short) (KeySeed.value() ^ 0xffff8671)), new Class[]{int.class});
                            Object errorText;
                            try {
                                getStringMethod.setAccessible(true);
                                errorText = getStringMethod.invoke(context, new Object[]{R.string.mail_write_schedule_sending_error});
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            view.showToast((String) errorText, Toast.LENGTH_SHORT);
                            hasDateTime = false;
                            scheduled = false;
                            setPickedValues(-1,-1,-1,-1,-1);
                        } else {



                            // Nothing in this callback changes hasDateTime after it was set true,
                            // so scheduled becomes true here and the block below always runs.
                            scheduled = hasDateTime;
                            // The picked fields take the parsed values, including any stale ones
                            // left by a failed parse step.
                            setPickedValues( parsedYear, parsedMonth,  parsedDay,  parsedHour,  parsedMinute);

                            if(scheduled){
                                // The toast text is the setting text, a separator, the year, then
                                // month and day joined by dateDivider, and hour and minute after
                                // their own separators. The month, day, hour and minute all use
                                // the same format string.
                                StringBuilder builder = new StringBuilder();
                                short classKey = (short) (BiasSeed.value() ^ 0xfffff02d);
                                int[] classCodes = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classIndex = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    classCodes[classIndex] = codec.charOf(codec.codeOf(ch) - (classKey ^ classIndex));
                                    classIndex++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                                Method getStringMethod = contextClass.getMethod(StringDecoder.decodeMixed("", (short) (BiasSeed.value() ^ 0xffffba03)), new Class[]{int.class});
                                Object settingText;
                                try {
                                    getStringMethod.setAccessible(true);
                                    settingText = getStringMethod.invoke(context, new Object[]{R.string.mail_write_schedule_sending_setting});
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                builder.append((String) settingText)
                                        .append(KeyedDecoder.decode("", (short) (SaltSeed.value() ^ 0x436)))
                                        .append(pickedYear);

                                short dividerKey = (short) (MaskSeed.value() ^ 0xffffdeec);
                                // The divider is built from a one-character input with the same
                                // per-character shift used for the other names. It is appended
                                // both before the month and before the day.
                                int[] dividerCodes = new int[" ".length()];
                                CharStream dividerStream = new CharStream(" ");
                                int dividerIndex = 0;
                                while (dividerStream.hasNext()) {
                                    int ch = dividerStream.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    dividerCodes[dividerIndex] = codec.charOf(codec.codeOf(ch) - (dividerKey + dividerKey + dividerIndex));
                                    dividerIndex++;
                                }
                                String dateDivider = new String(dividerCodes, 0, dividerIndex);
                                builder.append(dateDivider);

                                short digitKey = (short) (KeySeed.value() ^ 0xffff93e7);
                                short digitStep = (short) (KeySeed.value() ^ 0xffffc050);
                                int[] digitCodes = new int["".length()];
                                CharStream digitStream = new CharStream("");
                                int digitIndex = 0;
                                while (digitStream.hasNext()) {
                                    int ch = digitStream.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    digitCodes[digitIndex] = codec.charOf(codec.codeOf(ch) - (digitIndex * digitStep ^ digitKey));
                                    digitIndex++;
                                }
                                String twoDigitFormat = new String(digitCodes, 0, digitIndex);

                                // Reads the picked fields, which were just set equal to the parsed
                                // ones.
                                view.showToast(builder
                                        .append(String.format(twoDigitFormat, pickedMonth))
                                        .append(dateDivider)
                                        .append(String.format(twoDigitFormat, pickedDay))
                                        .append(SimpleDecoder.decode("", (short) (XorSeed.value() ^ 0xffffb453)))
                                        .append(String.format(twoDigitFormat, pickedHour))
                                        .append(TextDecoder.decodeSingle("", (short) (XorSeed.value() ^ 0xffffbf9e)))
                                        .append(String.format(twoDigitFormat, pickedMinute))
                                        .toString(), Toast.LENGTH_SHORT);
                            }

                        }
                    } catch (Throwable thrown) {
                        // sneakyThrow never returns. The throw keyword only lets the compiler
                        // treat this as the end of the block.
                        throw sneakyThrow(thrown);
                    }

                }
            });
            return fragment;

        }


    // 예약
    public void setPickedValues(int year, int month, int day, int hour, int minute){
        // Stores the values without checks. Callers use -1 in all five fields to mean no schedule.
        pickedYear = year;
        pickedMonth = month;
        pickedDay = day;
        pickedHour = hour;
        pickedMinute = minute;
    }

    // 선택한 시간 과거일 때 리턴용
    public String buildScheduleSummary(Context context){
        // Formats the picked values into text, parses that to milliseconds and compares the result
        // with now. A past time shows a toast and returns null. Otherwise the method returns date
        // text followed by time text, with the hour split into a 12-hour form.
        try {
            long nowDate = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(PatternDecoder.decodeFixed("", (short) (KeySeed.value() ^ 0xffff9f4d)));
            // formatWithPicked fills the picked values into this format. The text it produces must
            // match the pattern in sdf above or the parse below fails.
            String pickedFormattedDate = formatWithPicked(StringDecoder.decodeStepped("", (short) (SaltSeed.value() ^ 0x4f99)));

            long orgDate;
            try {
                Date dateFormat = sdf.parse(pickedFormattedDate);
                orgDate = (long)  dateFormat.getTime();
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeCrossed("", (short) (ShiftSeed.value() ^ 0x1e94), (short) (ShiftSeed.value() ^ 0x22e0)), 5);
                // A parse failure is logged and gives null, the same result callers get for a past
                // time.
                return null;
            }

            // A strict comparison: a time equal to nowDate counts as upcoming.
            if(orgDate < nowDate){
                short classKey = (short) (XorSeed.value() ^ 0xffffab73);
                short classStep = (short) (XorSeed.value() ^ 0xffffcff8);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classIndex = 0;
                while (classStream.hasNext()) {
                    int ch = classStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    classCodes[classIndex] = codec.charOf((classIndex * classStep ^ classKey) + codec.codeOf(ch));
                    classIndex++;
                }
                String className = new String(classCodes, 0, classIndex);
                Class<?> contextClass;
                try {
                    // If the class cannot be found, the method logs and returns null without
                    // showing a toast.
                    contextClass = Class.forName(className);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeCrossed("", (short) (ShiftSeed.value() ^ 0x1e94), (short) (ShiftSeed.value() ^ 0x22e0)), 5);
                    return null;
                }

                short methodKey = (short) (SaltSeed.value() ^ 0x29e2);
                short methodOffset = (short) (SaltSeed.value() ^ 0x2fa);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodIndex = 0;
                while (methodStream.hasNext()) {
                    int ch = methodStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    methodCodes[methodIndex] = codec.charOf(codec.codeOf(ch) - (methodKey + methodIndex) - methodOffset);
                    methodIndex++;
                }
                String methodName = new String(methodCodes, 0, methodIndex);
                try {
                    // The rethrow of the unwrapped cause sits inside this try. A cause that is an
                    // Exception is therefore logged and turns into null, while an Error goes on to
                    // the outer catch.
                    Method getStringMethod = contextClass.getMethod(methodName, new Class[]{int.class});
                    Object errorText;
                    try {
                        getStringMethod.setAccessible(true);
                        errorText = getStringMethod.invoke(context, new Object[]{R.string.mail_write_schedule_sending_error});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The user sees the error toast, and the caller still gets null.
                    view.showToast((String) errorText, Toast.LENGTH_SHORT);
                    return null;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeCrossed("", (short) (ShiftSeed.value() ^ 0x1e94), (short) (ShiftSeed.value() ^ 0x22e0)), 5);
                    return null;
                }
            } else {
                // Builds the date format, which is filled with the year, month and day only.
                short dateKey = (short) (BiasSeed.value() ^ 0xffff809e);
                short dateStep = (short) (BiasSeed.value() ^ 0xffffd29b);
                int[] dateCodes = new int["".length()];
                CharStream dateStream = new CharStream("");
                int dateIndex = 0;
                while (dateStream.hasNext()) {
                    int ch = dateStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    dateCodes[dateIndex] = codec.charOf((KeyedDecoder.KEYS[dateIndex % KeyedDecoder.KEYS.length] ^ dateKey + dateKey + dateIndex * dateStep) + code);
                    dateIndex++;
                }
                String summaryDate = String.format(new String(dateCodes, 0, dateIndex),
                        pickedYear, pickedMonth, pickedDay);

                String time;
                // Hours 0 to 11 use the first format unchanged, so 0 stays 0. Hour 12 uses the
                // second format as 12. Higher hours use it minus 12, so 15:05 passes 3 and 5. An
                // hour below 0 also falls to the last branch, giving -13 for -1.
                if (pickedHour >= 0 && pickedHour < 12) {
                    time = String.format(PatternDecoder.decodeRolling("", (short) (MaskSeed.value() ^ 0xffffdb8e)),
                            pickedHour, pickedMinute);
                } else if (pickedHour == 12) {
                    time = String.format(StringDecoder.decodeBackward("", (short) (ShiftSeed.value() ^ 0x7d8e)),
                            pickedHour, pickedMinute);
                } else {
                    time = String.format(StringDecoder.decodeBackward("", (short) (ShiftSeed.value() ^ 0x7d8e)),
                            pickedHour - 12, pickedMinute);
                }

                // No separator is added here, so any spacing must come from the two formats.
                return summaryDate + time;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the picked fields in a fixed order: year, month, day, hour, minute. The format's
     * conversions must take them in that order. String.format ignores extra arguments and throws
     * when a conversion has no argument left.
     */
    public String formatWithPicked(String format) {
        return String.format(format, pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute);
    }

    // Rethrows a checked throwable from the reflective calls without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, without a
        // checked-exception declaration. The declared return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
