/*
 * Drives the loading flow of a MonthScheduleFragment from messages posted to this Handler.
 * handleMessage forwards every message into invoke, whose one working case branches on msg.what.
 * 364 carries a load result, 10003 repeats the follow-up check used after a load, and 10005 shows
 * a loading indicator with a 30-second timeout. 10006 is that timeout, and 10004 hides the
 * indicator and cancels any pending timeout. The handler and the fragment share pendingRefresh,
 * scheduleItems, isReady and isEmbedded. Failures in most branches fall through to a 10004
 * message, so the indicator is taken down.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Handler for MonthScheduleFragment that reacts to load results, progress
 * and timeout messages.
 */
public class PollingHandler2 extends Handler {
    public final MonthScheduleFragment owner;

    public PollingHandler2(MonthScheduleFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public void handleMessage(Message msg) {
        invoke(515042, msg);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 2: {
            Message msg = (Message) args[0];
            // Built before the what check, so both the 364 and the 10003 branches can prefix it to
            // logged exception messages.
            String exceptionLabel = StringDecoder.decode("",
                    (short) (SeedTable.value() ^ 0x4878), (short) (SeedTable.value() ^ 0xa22));
            if (msg.what == 364) {
                try {
                    // Cleared first, so a later timeout log no longer reports this refresh as
                    // outstanding.
                    owner.pendingRefresh = false;
                    Bundle extras = msg.getData();
                    String dataKey = StringUnmasker.unmask("",
                            (short) (SeedMask.value() ^ 0xffff98e8), (short) (SeedMask.value() ^ 0xffffd28f));
                    // Items are copied only when the bundle's int under dataKey is 0. The loader's
                    // item list is dereferenced here, so it must be non-null, or the catch below
                    // ends loading.
                    if (extras.getInt(dataKey) == 0
                            && owner.scheduleLoader.items.size() >= 0) {
                        // addAll appends to the existing list, so repeated 364 results accumulate
                        // items instead of replacing them.
                        owner.scheduleItems.addAll(owner.scheduleLoader.items);
                        MonthScheduleFragment.setScheduleItems(owner, owner.scheduleItems);
                        // Allocates a fresh all-false flag array sized to the merged list; for
                        // example, 12 items give 12 flags, and earlier flags are discarded.
                        owner.isReady = new boolean[owner.scheduleItems.size()];
                    }

                    // Skipped for embedded fragments; otherwise, when the dispatcher returns a
                    // ScheduleListFragment, that fragment is sent a further dispatch code.
                    if (!owner.isEmbedded) {
                        if ((Boolean) MonthScheduleFragment.dispatchStatic(32425, owner)) {
                            if ((ScheduleListFragment) owner.dispatch(96575) != null) {
                                ((ScheduleListFragment) owner.dispatch(283277)).dispatch(599025);
                            }
                        }
                    }

                    MonthScheduleFragment.dispatchStatic(611850, owner,
                            true);

                    // Embedded fragments always take the first branch. Other fragments end loading
                    // through a posted 10004 when the check returns false.
                    if ((Boolean) MonthScheduleFragment.dispatchStatic(64627, owner) || owner.isEmbedded) {
                        MonthScheduleFragment.dispatchStatic(367211, owner);
                    } else {
                        // Posting instead of calling directly lets the hide step run after the
                        // current message finishes.
                        sendEmptyMessage(10004);
                    }
                } catch (Exception ex) {
                    IMDLog.push(MDApp.GLOBAL_TAG, exceptionLabel + ex.getMessage(), 5);
                    sendEmptyMessage(10004);
                }
                return null;
            }
            String npeLabel = StringDecoder.decodeAlternate("",
                    (short) (SeedMask.value() ^ 0xffffc9f1), (short) (SeedMask.value() ^ 0xffff80ba));
            switch (msg.what) {
            case 10003:
                try {
                    if ((Boolean) MonthScheduleFragment.dispatchStatic(64627, owner)) {
                        MonthScheduleFragment.dispatchStatic(367211, owner);
                    } else {
                        sendEmptyMessage(10004);
                    }
                } catch (Exception ex) {
                    IMDLog.push(MDApp.GLOBAL_TAG, exceptionLabel + ex.getMessage(), 5);
                    sendEmptyMessage(10004);
                }
                break;
            case 10004:
                try {
                    // Removing any queued 10006 keeps a timeout from firing after loading has
                    // already ended.
                    removeMessages(10006);
                    owner.hideLoading();
                } catch (NullPointerException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, npeLabel + e.getMessage(), 5);
                }
                break;
            case 10005:
                try {
                    // The indicator needs the root view; a null root skips both showing it and
                    // scheduling the timeout.
                    if (owner.rootView != null) {
                        if ((Boolean) MonthScheduleFragment.dispatchStatic(64627, owner)) {
                            owner.showLoading(owner.rootView, "");
                            // The old timeout is removed before a new one is queued, so only one
                            // is pending. For example, two 10005 messages 10 s apart end loading
                            // 30 s after the second one.
                            removeMessages(10006);
                            sendEmptyMessageDelayed(
                                    10006, 30000L);
                        }
                    }
                } catch (NullPointerException e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, npeLabel + e.getMessage(), 5);
                }
                break;
            case 10006: {
                short shiftA = (short) (SeedShift.value() ^ 0xffffb70f);
                short shiftB = (short) (SeedShift.value() ^ 0xffffbfc8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.codePointOf(shiftA + n + codec.valueOf(cp) - shiftB);
                    n++;
                }
                String timeoutLabel = new String(codes, 0, n);
                // Logs with priority 4 the pendingRefresh value at the moment of timeout, then
                // clears it.
                IMDLog.push(
                        MDApp.GLOBAL_TAG, timeoutLabel + owner.pendingRefresh, 4);
                owner.pendingRefresh = false;

                // The timeout ends loading through the same 10004 path, which hides the indicator
                // and removes stale timeouts.
                sendEmptyMessage(10004);

                break;
            }
            default:
                break;
            }
            return null;
        }
        default:
            return null;
        }
    }

}
