/*
 * Handles messages on behalf of a MailListFragment. Each incoming Message goes through
 * handleMessage into one private switch keyed by the remainder of an integer id, and the message
 * case then branches on Message.what. Depending on that code, it forwards integers read from the
 * message's Bundle to a static MailListFragment entry, starts a CursorLoadTask5, runs a fragment
 * action, restores saved state, or resets the loader. Nothing happens while the fragment has no
 * activity.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.component.MDAppEX;

public class FragmentHandler3 extends Handler {
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as this handler
     * does.
     */
    public final MailListFragment fragment;

    public FragmentHandler3(MailListFragment mailListFragment) {
        this.fragment = mailListFragment;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // The message is passed as the only argument, which the Message case reads back as
        // objArr[0].
        dispatchMessage(482852, message);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMessage(i, objArr);
    }

    private Object dispatchMessage(int i, Object... objArr) {
        Boolean bool = null;
        // Ids are matched by their remainder modulo a value computed at run time, not by equality,
        // so a case label is not the id a caller passes.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) objArr[0];
                // A fragment without an activity has been detached, so the message is dropped
                // rather than touching UI that no longer exists.
                if (this.fragment.getActivity() != null) {
                    int i2 = message.what;
                    // Bundle keys for the two integer extras: the second comes from a helper call,
                    // and the first is built below one code point at a time, each shifted by a
                    // DecodeTable entry mixed with index i3 and two SeedGenerator-derived keys.
                    String secondKey = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x4c7d));
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0x75d2);
                    short key2 = (short) (SeedGenerator.nextInt() ^ 16285);
                    int[] codePoints = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i3 = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        codePoints[i3] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[i3 % DecodeTable.table.length] ^ i3 * key2 + key1));
                        i3++;
                    }
                    String firstKey = new String(codePoints, 0, i3);
                    // Only the 17/18/141 and 1000001 messages end the pending refresh
                    switch (i2) {
                        case 17:
                        case 18:
                        case 141:
                            // Forwards what and both Bundle integers, then removes queued 1000001
                            // messages, because this path already runs the same flag reset below
                            // and a stale one would repeat it.
                            MailListFragment.dispatchStatic(360798, this.fragment, Integer.valueOf(message.what), Integer.valueOf(message.getData().getInt(firstKey)), Integer.valueOf(message.getData().getInt(secondKey)));
                            removeMessages(1000001);
                            break;
                        case 19:
                        case 20:
                            // Codes 19 and 20 forward only the two Bundle integers and return
                            // without clearing the pending-refresh flag.
                            MailListFragment.dispatchStatic(19585, this.fragment, Integer.valueOf(message.getData().getInt(firstKey)), Integer.valueOf(message.getData().getInt(secondKey)));
                            return bool;
                        default:
                            switch (i2) {
                                case 1000001:
                                    break;
                                case 1000002:
                                    // The task runs on AsyncTask's shared thread pool, not the
                                    // serial default executor, so it can overlap other tasks.
                                    new CursorLoadTask5(this.fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    return bool;
                                case 1000003:
                                default:
                                    return bool;
                                case 1000004:
                                    this.fragment.actions.dispatch(379846, this.fragment);
                                    return bool;
                                case 1000005:
                                    MailListFragment mailListFragment = this.fragment;
                                    mailListFragment.applyState(mailListFragment.savedState);
                                    return bool;
                                case 1000006:
                                    // Loader 0 is reset before onPendingRefresh is told, so the
                                    // callback sees the restarted loader.
                                    this.fragment.resetLoader(0);
                                    this.fragment.onPendingRefresh();
                                    return bool;
                            }
                    }
                    // Clears the app-wide flag kept by MDAppEX before dataHelper runs, so the flag
                    // already reads false during that call.
                    MDAppEX.setPendingRefresh(false);
                    this.fragment.dataHelper.dispatch(354119);
                    return bool;
                }
                return bool;
            default:
                return bool;
        }
    }
}
