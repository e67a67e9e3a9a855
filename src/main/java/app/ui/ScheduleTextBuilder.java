/*
 * Builds display strings for one JScheduleItem, with the work chosen by a task type passed at
 * construction. Each constructor dispatches one action code picked by that type, and the private
 * switch writes its output into public fields for the caller to read. Attendee text names the
 * first attendee outside the primary folder plus a localized count of the rest. Room text names
 * the first primary-folder attendee or falls back to colorName. Availability text comes from
 * ScheduleWriteUtil. The time case formats the two endpoints either from stored date text or with
 * SimpleDateFormat in each endpoint's zone.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleTextBuilder {
    /**
     * Only types 1, 2, 3 and 8 make either constructor dispatch anything; every other type leaves
     * all output fields unset.
     */
    public final static int TASK_ATTENDEES = 1;
    public final static int TASK_AVAILABILITY = 2;
    public final static int TASK_ROOM = 3;
    public final static int TASK_TIME = 4;
    public final static int TASK_FIVE = 5;
    public final static int TASK_SIX = 6;
    public final static int TASK_SEVEN = 7;
    public final static int TASK_DATE_TIME = 8;
    /**
     * Inputs set by the constructors. scheduleKey is set only by the three-argument constructor
     * and stays null otherwise.
     */
    public int taskType;
    public String scheduleKey;
    public JScheduleItem schedule;
    /**
     * Outputs written by the task cases. Each keeps its default (null, or false for hasRoom)
     * unless its case runs and reaches it.
     */
    public String attendeeText;
    public boolean hasRoom = false;
    public String organizerName;
    public String availabilityText;
    public String roomText;
    public String noteText;
    public CharSequence summaryText;
    public String startTimeText;
    public String endTimeText;
    public String typeText;

    public Object dispatch(int action, Object... args) throws Throwable {
        return executeTask(action, args);
    }

    /**
     * The task runs inside the constructor, so any exception it throws, including one rethrown
     * from a reflective call, escapes from new.
     */
    public ScheduleTextBuilder(int taskType, JScheduleItem schedule) throws Throwable {
        this.taskType = taskType;
        this.schedule = schedule;
        if (taskType == TASK_ATTENDEES) {
            dispatch(206020);
        } else if (taskType == TASK_AVAILABILITY) {
            dispatch(527917);
        } else if (taskType == TASK_ROOM) {
            dispatch(605175);
        } else if (taskType == TASK_DATE_TIME) {
            dispatch(399158);
        }
    }

    /**
     * Stores scheduleKey before dispatching, so a task that reads it sees the caller's key.
     * TASK_ROOM uses the same action code here as in the other constructor.
     */
    public ScheduleTextBuilder(int taskType, JScheduleItem schedule, String scheduleKey) throws Throwable {
        this.taskType = taskType;
        this.schedule = schedule;
        this.scheduleKey = scheduleKey;
        if (taskType == TASK_ATTENDEES) {
            dispatch(399160);
        } else if (taskType == TASK_AVAILABILITY) {
            dispatch(405595);
        } else if (taskType == TASK_ROOM) {
            dispatch(605175);
        } else if (taskType == TASK_DATE_TIME) {
            dispatch(122324);
        }
    }

    private Object executeTask(int action, Object... args) throws Throwable {
        // The action code is reduced modulo a value derived from RuntimeState.initCachedValue(),
        // and the result picks the case.
        switch (action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1:
                // With an empty attendee list, attendeeText is left null rather than set to an
                // empty string.
                if (schedule.attendees.size() > 0) {
                    attendeeText = "";

                    int primaryCount = 0;
                    for (int i = 0; i < schedule.attendees.size(); i++) {
                        AddressEntry entry = schedule.attendees.get(i);
                        // Counts attendees whose folderId differs from AppConfig2.keyPrimary. Only
                        // the first such attendee's sender name is appended, and it is cut at the
                        // first occurrence of cutMarker when that occurs.
                        if (!entry.folderId.equals(AppConfig2.keyPrimary)) {
                            primaryCount++;
                            if (primaryCount == 1) {
                                String name = schedule.attendees.get(i).sender;
                                String cutMarker = BufferAndMathUtils.transformText("", (short) (SeedSource.nextSeed() ^ 0xffff99f6), (short) (SeedSource.nextSeed() ^ 0xffffb580));
                                if (name.contains(cutMarker)) {
                                    name = name.substring(0, name.indexOf(cutMarker));
                                }
                                attendeeText += name;
                            }
                        }
                    }
                    // With more than one match, a localized suffix reports the rest. For example,
                    // three matches give the first name, then separator, then
                    // lookup_schedule_attendee_other formatted with "2".
                    if (primaryCount > 1) {
                        String separator = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffba16), (short) (RuntimeState.initCachedValue() ^ 0xffffe785));
                        Context appContext = MDApp.getAppContext();
                        // The context's resources are fetched reflectively
                        Class<?> contextClass = Class.forName(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x258f)));
                        Class<?>[] paramTypes = new Class[]{};
                        Object[] noArgs = new Object[]{};
                        Method getter = contextClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff963b)), paramTypes);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String otherText = ((Resources) resources).getString(R.string.lookup_schedule_attendee_other, Integer.toString(primaryCount - 1));
                        attendeeText += separator + otherText;
                    }
                }
                break;
            case 2:
                // scheduleKey selects which text the item returns, and ScheduleWriteUtil turns
                // that text into the availability string.
                availabilityText = ScheduleWriteUtil.getAvailableString(schedule.getTextFor(scheduleKey));
                break;
            case 3:
                int count = 0;
                String roomName = null;
                // Unlike the attendee case, this one tolerates a null attendee list, which leaves
                // hasRoom false.
                if ((schedule.attendees != null) && (schedule.attendees.size() > 0)) {
                    for (int i = 0; i < schedule.attendees.size(); i++) {
                        AddressEntry addr = schedule.attendees.get(i);
                        // Walks attendees whose folderId equals keyPrimary. Every match sets
                        // hasRoom and increments count. Only the first match sets organizerName to
                        // its email and roomName to its sender.
                        if (addr.folderId.equals(AppConfig2.keyPrimary)) {
                            hasRoom = true;
                            count++;
                            if (count == 1) {
                                organizerName = addr.email;
                                roomName = schedule.attendees.get(i).sender;
                            }
                        }
                    }
                }

                if (hasRoom) {
                    StringBuffer buf = new StringBuffer();
                    buf.append(roomName);
                    // With count 3, roomText becomes roomName directly followed by
                    // lookup_schedule_meetingroom_other formatted with "2". With count 1, it is
                    // roomName alone.
                    if (count > 1) {
                        Context appContext = MDAppEX.getAppContext();
                        // The context's resources are fetched reflectively
                        String className;
                        {
                            short key = (short) (RandomSource.probeIntSize() ^ 0xffffa8fd);
                            short step = (short) (RandomSource.probeIntSize() ^ 0xffffb305);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // This decode also mixes in a KeyTable.keys entry that repeats by
                                // index, along with key and step.
                                codes[index] = codec.decode(codec.offsetOf(ch) - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
                                index++;
                            }
                            className = new String(codes, 0, index);
                        }
                        Class<?> contextClass = Class.forName(className);
                        Class<?>[] paramTypes = new Class[]{};
                        Object[] noArgs = new Object[]{};
                        String methodName;
                        {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x4c6c);
                            short offset = (short) (RandomSource3.nextInt3() ^ 0x5cae);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[index] = codec.decode(codec.offsetOf(ch) - (key + index) + offset);
                                index++;
                            }
                            methodName = new String(codes, 0, index);
                        }
                        Method getter = contextClass.getMethod(methodName, paramTypes);
                        Object resources;
                        try {
                            getter.setAccessible(true);
                            resources = getter.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String roomStr = ((Resources) resources).getString(R.string.lookup_schedule_meetingroom_other, Integer.toString(count - 1));
                        buf.append(roomStr);
                    }
                    roomText = buf.toString();
                } else {
                    // With no primary-folder attendee, roomText falls back to the item's
                    // colorName.
                    roomText = schedule.colorName;
                }

                // noteText is copied from sortKey only when sortKey is non-empty; otherwise it
                // keeps its prior value, which is null for a new builder.
                if (!TextUtils.isEmpty(schedule.sortKey)) {
                    noteText = schedule.sortKey;
                }
                break;
            case 4:
                // Both calendars start in the default time zone; their instants come from the
                // item's end and start millis.
                Calendar endCal = Calendar.getInstance();
                Calendar startCal = Calendar.getInstance();
                endCal.setTimeInMillis(schedule.getEndMillis());
                startCal.setTimeInMillis(schedule.getStartMillis());

                // When useLocalZone is set, the stored dateText strings are rewritten with one
                // regex replacement and no Calendar formatting. startTimeText comes from endTime
                // and endTimeText from startTime.
                if (schedule.useLocalZone) {
                    String endText = schedule.endTime.dateText;
                    String regex = TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3493), (short) (SeedGenerator.nextInt() ^ 0x804));
                    String replacement = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1c75), (short) (MersenneRandom.nextInt() ^ 0x5575));
                    startTimeText = endText.replaceAll(regex, replacement);
                    endTimeText = schedule.startTime.dateText.replaceAll(regex, replacement);
                } else {
                    // Otherwise each calendar gets the zone whose ID DateUtils2 derives from that
                    // endpoint's path. TimeZone.getTimeZone returns GMT for an ID it does not
                    // recognize.
                    Locale locale = Resources.getSystem().getConfiguration().locale;
                    String endZone = schedule.endTime.path;
                    endCal.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, endZone)));
                    String startZone = schedule.startTime.path;
                    startCal.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, startZone)));

                    String pattern;
                    SimpleDateFormat endFormat;
                    SimpleDateFormat startFormat;
                    // The pattern depends on whether both instants fall in the same calendar year,
                    // each year read in its own calendar's zone.
                    if ((endCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR))) {
                        boolean isKorea = Locale.KOREA.equals(locale);
                        {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8d7e);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
                                index++;
                            }
                            pattern = new String(codes, 0, index);
                        }
                        // A Korean locale, or one for which LocaleLanguages reports true, formats
                        // with the default locale; every other locale is pinned to Locale.US.
                        if ((isKorea) || (((Boolean) LocaleLanguages.lookupLanguage(360544, locale)).booleanValue())) {
                            endFormat = new SimpleDateFormat(pattern);
                            startFormat = new SimpleDateFormat(pattern);
                        } else {
                            endFormat = new SimpleDateFormat(pattern, Locale.US);
                            startFormat = new SimpleDateFormat(pattern, Locale.US);
                        }
                    } else {
                        boolean isKorea = Locale.KOREA.equals(locale);
                        {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x7000);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[index] = codec.decode((key ^ index) + codec.offsetOf(ch));
                                index++;
                            }
                            pattern = new String(codes, 0, index);
                        }
                        // Same locale rule as the same-year branch, applied to the pattern used
                        // when the years differ.
                        if ((isKorea) || (((Boolean) LocaleLanguages.lookupLanguage(360544, locale)).booleanValue())) {
                            endFormat = new SimpleDateFormat(pattern);
                            startFormat = new SimpleDateFormat(pattern);
                        } else {
                            endFormat = new SimpleDateFormat(pattern, Locale.US);
                            startFormat = new SimpleDateFormat(pattern, Locale.US);
                        }
                    }
                    // Each formatter takes its own calendar's zone, so the start and end texts can
                    // be in different local times.
                    endFormat.setTimeZone(endCal.getTimeZone());
                    startFormat.setTimeZone(startCal.getTimeZone());
                    // endCal is formatted into startTimeText and startCal into endTimeText, the
                    // same pairing as in the local-zone branch.
                    startTimeText = endFormat.format(endCal.getTime());
                    endTimeText = startFormat.format(startCal.getTime());

                    String formattedText = startTimeText;
                    String separator;
                    {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x7cf6);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[index] = codec.decode(codec.offsetOf(ch) - (key + index));
                            index++;
                        }
                        separator = new String(codes, 0, index);
                    }
                    // The zone label for the first text comes from endTime under action 521484,
                    // and the label for the second from startTime under action 437790.
                    String zoneLabel = (String) schedule.endTime.dispatch(521484);
                    String suffix;
                    {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x2fb5);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[index] = codec.decode(codec.offsetOf(ch) - (key + key + index));
                            index++;
                        }
                        suffix = new String(codes, 0, index);
                    }
                    // Each text is then extended in a fixed order: the formatted time, separator,
                    // that endpoint's zone label, then suffix.
                    startTimeText = formattedText + separator + zoneLabel + suffix;
                    endTimeText = endTimeText + separator + ((String) schedule.startTime.dispatch(437790)) + suffix;
                }
                break;
        }
        // Returns null for every action; results are read only from the public fields.
        return null;
    }
}
