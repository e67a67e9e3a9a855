/*
 * Handles result messages for a ScheduleListFragment, choosing work by the message's what value.
 * Code 37 makes the first child entry current and notifies the listener; 336 refreshes the search
 * list; 367 sets delegate favourites; 388 sets search options and continues according to delegate
 * mode; and 413 sets the schedule title. Each branch reads a status int from the message bundle
 * under one shared key and uses payload data only when that status is 0, pulling the data from the
 * fragment through its static dispatcher. Exceptions inside any branch are logged with a common
 * prefix rather than propagated, and unlisted what values do nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class ResultHandler11 extends Handler {
    /**
     * Fragment whose payload and fields every branch reads and writes.
     */
    public final ScheduleListFragment owner;

    public Object dispatch(int fid, Object... args) {
        return dispatchMessage(fid, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage(412034, message);
    }

    public ResultHandler11(ScheduleListFragment scheduleListFragment) {
        this.owner = scheduleListFragment;
    }

    private Object dispatchMessage(int fid, Object... args) {
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                int what = msg.what;
                // decode the log prefix one code point at a time
                short base = (short) (SlotStore.loadSeed32() ^ 0x5193);
                short shift = (short) (SlotStore.loadSeed32() ^ 0x274b);
                // The array is sized by char count, which is never less than the code point count,
                // so count stays in bounds.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                    codes[count] = glyphMap.fromValue(base + count + glyphMap.toValue(codePoint) + shift);
                    count++;
                }
                String logPrefix = new String(codes, 0, count);
                // Bundle key for the status code read by every branch below.
                String mesage = ShortKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff852));
                switch (what) {
                    case 37:
                        try {
                            // Only status 0 changes state here; any exception raised while reading
                            // the children or the entry is caught and logged below.
                            if (msg.getData().getInt(mesage) == 0 && ((EntryBuilder) ScheduleListFragment.dispatchStatic(592627, this.owner)).children.size() >= 0) {
                                ScheduleListFragment scheduleListFragment3 = this.owner;
                                // The first child becomes the fragment's current entry, which is
                                // read back through id 174158 just below.
                                ScheduleListFragment.dispatchStatic(457432, scheduleListFragment3, (ContentModel) ((EntryBuilder) ScheduleListFragment.dispatchStatic(592627, scheduleListFragment3)).children.get(0));
                                // An entry with empty display text gets its text from another
                                // fragment value.
                                if (TextUtils.isEmpty(((ContentModel) ScheduleListFragment.dispatchStatic(174158, this.owner)).displayText)) {
                                    ((ContentModel) ScheduleListFragment.dispatchStatic(174158, this.owner)).displayText = (String) ScheduleListFragment.dispatchStatic(212784, this.owner);
                                }
                                // The loaded callback fires only after the entry is set, and only
                                // if a listener is registered.
                                if (this.owner.mListener != null) {
                                    this.owner.mListener.onLoaded();
                                }
                            }
                        } catch (Exception ex3) {
                            // ex.getMessage() may return null, which string concatenation writes
                            // out as "null".
                            IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ex3.getMessage(), 4);
                        }
                        break;
                    case 336:
                        try {
                            if (msg.getData().getInt(mesage) == 0 && ((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, this.owner)).courses.size() >= 0) {
                                ScheduleListFragment scheduleListFragment = this.owner;
                                scheduleListFragment.refreshSearchList(((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, scheduleListFragment)).courses);
                            }
                            // Outside delegate mode this follow-up dispatch runs whatever the
                            // status was.
                            if (!this.owner.mIsDelegateMode) {
                                this.owner.dispatch(360795);
                            }
                        } catch (Exception ex) {
                            IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ex.getMessage(), 4);
                        }
                        break;
                    case 367:
                        try {
                            if (msg.getData().getInt(mesage) == 0 && ((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, this.owner)).favoriteItems.size() >= 0) {
                                ScheduleListFragment scheduleListFragment2 = this.owner;
                                scheduleListFragment2.setDelegateFavorites(((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, scheduleListFragment2)).favoriteItems);
                            }
                            // These two follow-up dispatches run even when the status is non-zero.
                            this.owner.dispatch(238510);
                            this.owner.dispatch(444489);
                        } catch (Exception ex2) {
                            IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ex2.getMessage(), 4);
                        }
                        break;
                    case 388:
                        try {
                            if (msg.getData().getInt(mesage) == 0 && ((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, this.owner)).attachments3.size() >= 0) {
                                ScheduleListFragment scheduleListFragment5 = this.owner;
                                scheduleListFragment5.setSearchOptions(((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, scheduleListFragment5)).attachments3);
                            } else {
                                // A non-zero status still sets the options, to a new empty list,
                                // so earlier options are not left in place.
                                this.owner.setSearchOptions(new ArrayList<>());
                            }
                            // In delegate mode a boolean dispatch picks one follow-up or a pair;
                            // outside it a single fixed follow-up runs.
                            if (this.owner.mIsDelegateMode) {
                                if (((Boolean) this.owner.dispatch(341496)).booleanValue()) {
                                    this.owner.dispatch(386547);
                                } else {
                                    this.owner.dispatch(425195);
                                    this.owner.dispatch(141904);
                                }
                            } else {
                                this.owner.dispatch(599001);
                            }
                        } catch (Exception ex5) {
                            IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ex5.getMessage(), 4);
                        }
                        break;
                    case 413:
                        try {
                            if (msg.getData().getInt(mesage) == 0) {
                                // A non-empty cache key becomes the title; otherwise a built-in
                                // fallback title is set.
                                if (!TextUtils.isEmpty(((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, this.owner)).cacheKey)) {
                                    ScheduleListFragment scheduleListFragment4 = this.owner;
                                    scheduleListFragment4.mScheduleTitle = ((ScheduleItemsPayload) ScheduleListFragment.dispatchStatic(367299, this.owner)).cacheKey + "";
                                } else {
                                    this.owner.mScheduleTitle = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc5fe));
                                }
                            }
                        } catch (Exception ex4) {
                            IMDLog.push(MDApp.GLOBAL_TAG, logPrefix + ex4.getMessage(), 4);
                        }
                        break;
                }
                return null;
            default:
                return null;
        }
    }
}
