/*
 * Handles search-result messages for a MailViewFragment on the thread whose looper the Handler was
 * built on. handleMessage forwards to dispatchLocal, where only remainder 2 acts, and it acts only
 * while the fragment is attached and the message's what is 136. An error code read from the
 * message bundle selects among a network error, another failure, or success. Success may raise a
 * malware or spam alert and can finish early through the fragment's static dispatcher. Every other
 * path ends by setting mPendingLoad and choosing between two fragment actions according to an app
 * config value.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SearchResponseHandler extends Handler {

    //----------------------------------
    // Instance Field
    //----------------------------------
    public final MailViewFragment fragment;

    //----------------------------------
    // Constructor
    //----------------------------------
    public SearchResponseHandler(MailViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    //----------------------------------
    // Override
    //----------------------------------

    public Object dispatch(int id, Object... args) {
        return dispatchLocal(id, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatchLocal(96572, message);
    }

    private Object dispatchLocal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
        {
            Message msg = (Message) args[0];
            String failureLogPrefix = MessageStrings.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x135e),
                    (short) (SlotStore.loadSeed32() ^ 0x708c));
            String errorLogPrefix = LogStrings.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x733d));

            // Locks on the handler itself, so calls that also synchronize on this instance cannot
            // interleave with the update.
            synchronized (this) {
                // Messages arriving after the fragment has detached are dropped without logging or
                // state changes.
                if (fragment.getActivity() != null) {
                    int errorCode = msg.getData().getInt(KeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x4a1e)));
                    if (msg.what == 136) {
                        // An error code of -1 shows the network error text in messageView. Like
                        // the other non-zero codes, it then continues to the shared tail below.
                        if (errorCode == -1) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(errorLogPrefix).append(fragment.scanResult.id).toString(), 4);
                            fragment.showErrorMessage(fragment.messageView,
                                    fragment.getAppResources().getString(R.string.network_error_message));
                            fragment.refreshTabs();
                        } else if (errorCode != 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(failureLogPrefix).append(fragment.scanResult.id).toString(), 4);
                            fragment.refreshTabs();
                        } else {
                            // Each code point is shifted by the KeyTable entry at its position xor
                            // the doubled seed plus the position; the result is logged at level 3.
                            short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe8c9);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int value = shifter.toValue(codePoint);
                                codePoints[count] = shifter.fromValue(
                                        (KeyTable.values[count % KeyTable.values.length] ^ seed + seed + count) + value);
                                count++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codePoints, 0, count), 3);
                            if (fragment.scanResult != null) {
                                fragment.mPendingLoad = true;

                                // Malware takes precedence. Only when malwareCount is 0 does a
                                // spamScore or spamLevel of 10 or more raise the spam alert, so
                                // spamScore 12 with spamLevel 0 still alerts.
                                if (fragment.scanResult.malwareCount > 0) {
                                    MailViewFragment.dispatchStatic(283700, fragment, R.string.malware_alert_title);
                                } else if (fragment.scanResult.spamScore >= 10 || fragment.scanResult.spamLevel >= 10) {
                                    MailViewFragment.dispatchStatic(283700, fragment, R.string.spam_alert_title);
                                }

                                // A positive count from the fragment's static dispatcher ends the
                                // message here after marking state and refreshing tabs, skipping
                                // the config comparison below.
                                if (((Integer) MailViewFragment.dispatchStatic(631350, fragment)).intValue() > 0) {
                                    // The count is passed to the fragment only when the fragment's
                                    // own check returns true; the marking and refresh that follow
                                    // happen either way.
                                    if ((Boolean) fragment.dispatch(289967)) {
                                        MailViewFragment.dispatchStatic(26188, fragment,
                                                ((Integer) MailViewFragment.dispatchStatic(631350, fragment)).intValue());
                                    }
                                    MailViewFragment.dispatchStatic(406021, fragment, true);
                                    fragment.refreshTabs();
                                    return null;
                                }
                            }
                        }
                        // Reached by both error codes and by a success that did not return early,
                        // so mPendingLoad is set on all of them.
                        fragment.mPendingLoad = true;
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x441e);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Each code point is shifted up by the seed plus its position to form
                            // the string compared below.
                            codePoints[count] = shifter.fromValue(seed + count + shifter.toValue(codePoint));
                            count++;
                        }
                        // The comparison ignores case, and its result picks which of the two
                        // fragment actions runs.
                        if (new String(codePoints, 0, count)
                                .equalsIgnoreCase(IConfigApp.getInstance()
                                .getString(ReflectionStrings.decodeReflection("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffe559),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff9144))))) {
                            MailViewFragment.dispatchStatic(637794, fragment);
                        } else {
                            fragment.dispatch(219266);
                        }
                    }
                }
            }

            return null;
        }
        default:
            return null;
        }
    }

}
