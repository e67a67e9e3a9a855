/*
 * Drives ScheduleCalendarFragment from messages on its handler. Message 364 takes the outcome of a
 * schedule load: on a zero result it merges the loaded items into the fragment's list, appending
 * in week mode and prepending otherwise, then calls invokeStatic 161184 and 605413; on code 3085
 * it shows a not-delegate toast; any exception is logged. Message 10004 fills the list and date
 * range from the fragment's arguments and posts 10003, which runs invokeStatic(605413) 300 ms
 * later. Fragment internals are reached through invokeStatic and dispatch with numeric keys.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;

public class ScheduleHandler3 extends Handler {
    /**
     * The fragment every case reads and writes; fixed at construction.
     */
    public final ScheduleCalendarFragment fragment;

    public ScheduleHandler3(ScheduleCalendarFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int key, Object... args) {
        return handleScheduleMessage(key, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleScheduleMessage(354092, message);
    }

    private Object handleScheduleMessage(int key, Object... args) {
        // The remainder of key modulo a DispatchSeed-mixed divisor must be 2 for any message to be
        // handled.
        switch (key % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            case 2:
                {
                    Message message = (Message) args[0];
                    // Unknown what values return null without touching the fragment.
                    switch (message.what) {
                        case 364:
                            {
                                Exception failure;
                                // The labeled block lets both try blocks share one logging path: a
                                // failure before the bundle is read breaks out, a failure after
                                // falls off the end, and each successful path returns inside, so
                                // code after the block runs only with failure set.
                                attempt: {
                                    Bundle bundle;
                                    try {
                                        // This call runs before the result is read; if it throws,
                                        // the whole result handling is skipped and only the log
                                        // runs.
                                        ScheduleCalendarFragment.invokeStatic(289945, this.fragment, false);
                                        bundle = message.getData();
                                    } catch (Exception e) {
                                        failure = e;
                                        break attempt;
                                    }
                                    // bundle keys and log texts are decoded at runtime
                                    short resultSeed = (short) (DispatchSeed.nextInt() ^ 0xffffb615);
                                    int[] resultChars = new int["".length()];
                                    CodePointCursor resultCursor = new CodePointCursor("");
                                    int resultLength = 0;
                                    while (resultCursor.hasNext()) {
                                        int codePoint = resultCursor.nextCodePoint();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Each code point moves back by twice the seed plus its
                                        // position, e.g. position 2 by 2*resultSeed + 2.
                                        resultChars[resultLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (resultSeed + resultSeed + resultLength));
                                        resultLength++;
                                    }
                                    String resultKey = new String(resultChars, 0, resultLength);
                                    try {
                                        // getInt gives 0 for a missing key, so a bundle without
                                        // the result entry is treated as success.
                                        if (bundle.getInt(resultKey) == 0) {
                                            if (((ScheduleItemsPayload) ScheduleCalendarFragment.invokeStatic(334954, this.fragment)).items.size() >= 0) {
                                                // Week mode appends the payload's items after the
                                                // existing ones; any other mode inserts them at
                                                // index 0, ahead of the older items in their own
                                                // order.
                                                if (this.fragment.viewMode == ScheduleCalendarFragment.MODE_WEEK) {
                                                    ScheduleCalendarFragment.getScheduleItems(this.fragment).addAll(((ScheduleItemsPayload) ScheduleCalendarFragment.invokeStatic(334954, this.fragment)).items);
                                                } else {
                                                    ScheduleCalendarFragment.getScheduleItems(this.fragment).addAll(0, ((ScheduleItemsPayload) ScheduleCalendarFragment.invokeStatic(334954, this.fragment)).items);
                                                }
                                            }
                                            // The list fragment is only poked when the view is
                                            // editable and scrolling is animated.
                                            if (!this.fragment.isReadOnly && this.fragment.animateScroll) {
                                                ((ScheduleListFragment) this.fragment.dispatch(167393)).dispatch(335067);
                                            }
                                            // The same two calls close case 10004, except that
                                            // there 605413 is deferred through message 10003.
                                            ScheduleCalendarFragment.invokeStatic(161184, this.fragment, true);
                                            ScheduleCalendarFragment.invokeStatic(605413, this.fragment);
                                            return null;
                                        }
                                        // A nonzero result other than 3085 ends with neither toast
                                        // nor list update.
                                        if (((ScheduleItemsPayload) ScheduleCalendarFragment.invokeStatic(334954, this.fragment)).resultCode == 3085) {
                                            KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_error_not_delegate, 1).show();
                                            ((ScheduleListFragment) this.fragment.dispatch(122327)).dispatch(573250);
                                        }
                                        return null;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                }
                                short logSeed = (short) (SeedGenerator.nextInt() ^ 0x79f8);
                                short logStep = (short) (SeedGenerator.nextInt() ^ 0x20e7);
                                int[] logChars = new int["".length()];
                                CodePointCursor logCursor = new CodePointCursor("");
                                int logLength = 0;
                                while (logCursor.hasNext()) {
                                    int codePoint = logCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // Here * binds before ^, so position 2 shifts back by
                                    // (2*logStep) ^ logSeed.
                                    logChars[logLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (logLength * logStep ^ logSeed));
                                    logLength++;
                                }
                                // Logged at level 5 with the exception message appended; a null
                                // message concatenates as the text null.
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLength) + failure.getMessage(), 5);
                                return null;
                            }
                        case 10003:
                            // Posted by case 10004 with a 300 ms delay, and runs only
                            // invokeStatic(605413).
                            ScheduleCalendarFragment.invokeStatic(605413, this.fragment);
                            return null;
                        case 10004:
                            {
                                this.fragment.dispatch(347824, 0);
                                this.fragment.dispatch(630937);
                                // The arguments Bundle supplies three serialized values under
                                // decoded keys: the items to add and the start and end Calendars.
                                Bundle searchItems = this.fragment.getArguments();
                                ArrayList scheduleItems = ScheduleCalendarFragment.getScheduleItems(this.fragment);
                                short itemsSeed = (short) (SeedGenerator.nextInt() ^ 0x5206);
                                int[] itemsChars = new int["".length()];
                                CodePointCursor itemsCursor = new CodePointCursor("");
                                int itemsLength = 0;
                                while (itemsCursor.hasNext()) {
                                    int codePoint = itemsCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    itemsChars[itemsLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (itemsSeed ^ itemsLength));
                                    itemsLength++;
                                }
                                String itemsKey = new String(itemsChars, 0, itemsLength);
                                scheduleItems.addAll((Collection) searchItems.getSerializable(itemsKey));
                                // If either bound is missing, both are replaced with fresh
                                // calendars in the app's time zone, so the setTime calls below
                                // have objects to write into.
                                if (this.fragment.rangeStart == null || this.fragment.rangeEnd == null) {
                                    this.fragment.rangeStart = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                                    this.fragment.rangeEnd = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                                }
                                short startSeed = (short) (SplitMixGenerator.nextInt() ^ 0x61f0);
                                int[] startChars = new int["".length()];
                                CodePointCursor startCursor = new CodePointCursor("");
                                int startLength = 0;
                                while (startCursor.hasNext()) {
                                    int codePoint = startCursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    startChars[startLength] = mapper.fromIndex((startSeed ^ startLength) + mapper.toIndex(codePoint));
                                    startLength++;
                                }
                                String startKey = new String(startChars, 0, startLength);
                                // setTime copies only the instant, so rangeStart keeps its own
                                // calendar object and time zone rather than sharing the argument's
                                // Calendar.
                                this.fragment.rangeStart.setTime(((Calendar) searchItems.getSerializable(startKey)).getTime());
                                String endKey = StringKeys.decode("", (short) (RandomSource.nextInt() ^ 0x3853));
                                this.fragment.rangeEnd.setTime(((Calendar) searchItems.getSerializable(endKey)).getTime());
                                // startDate and endDate then copy the range, so all four calendars
                                // hold the same two instants.
                                this.fragment.startDate.setTime(this.fragment.rangeStart.getTime());
                                this.fragment.endDate.setTime(this.fragment.rangeEnd.getTime());
                                ScheduleCalendarFragment.invokeStatic(161184, this.fragment, true);
                                // invokeStatic(605413) runs 300 ms later through case 10003 on
                                // this same handler instead of directly here.
                                sendEmptyMessageDelayed(10003, 300L);
                                return null;
                            }
                        case 100001:
                            ScheduleCalendarFragment.invokeStatic(167633, this.fragment);
                            return null;
                        case 100002:
                            ScheduleCalendarFragment scheduleCalendarFragment = this.fragment;
                            scheduleCalendarFragment.updateHelper(scheduleCalendarFragment.container);
                            return null;
                        default:
                            return null;
                    }
                }
            default:
                return null;
        }
    }
}
