/*
 * Tracks IndividualHomeFragment's back stack across two callbacks. When one entry remains, it
 * resets the status bar theme, inspects the second fragment in the manager and records a section
 * flag in pendingFlags. When the stack then empties with a flag pending, it sends that flag as an
 * empty message to the host's delayedHandler and calls host.dispatch(315686), so the flag carries
 * state from one callback to the next.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.mailcompose.MailSendQuickReply;
import com.lansabex.mms.ui.util.StatusBarUtil;

import java.util.List;

public class BackStackListener3 implements FragmentManager.OnBackStackChangedListener {

    public final IndividualHomeFragment host;
    /**
     * Section code saved when one entry remains and consumed when the stack empties; 0 means
     * nothing to report.
     */
    public int pendingFlags = 0;

    public BackStackListener3(IndividualHomeFragment host) {
        this.host = host;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void onBackStackChanged() {
        dispatch(312872);
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3848: {
                // A null manager means the host is detached, so nothing is read or recorded.
                if (host.getFragmentManager() == null) {
                    return null;
                }
                if (host.getFragmentManager().getBackStackEntryCount() == 1) {
                    StatusBarUtil.applyStatusBarTheme(host.getActivity());
                    pendingFlags = 0;
                    List<Fragment> fragments = host.getFragmentManager().getFragments();
                    // Index 1 is read as the fragment above the home fragment, so fewer than two
                    // fragments clears the flag.
                    if (fragments != null && !fragments.isEmpty() && fragments.size() >= 2) {
                        Fragment top = fragments.get(1);
                        if (top == null) {
                            pendingFlags = 0;
                        } else if (top instanceof MailDetailFragment2 || top instanceof MailListFragment3 || top instanceof MailSendQuickReply) {
                            // For mail screens the home adapter is asked for a page position; a
                            // result other than -1 selects flag 1, otherwise a second page is
                            // looked up and a hit selects flag 2, a miss leaves 0.
                            Object idx = host.homeAdapter.invokeAction(309025, SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x10eb), (short) (MersenneRandom.nextInt() ^ 0x3be9)));
                            if ((Integer) idx != -1) {
                                pendingFlags = 1;
                            } else {
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc47);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[count] = codec.encode(step + step + step + count + codec.decode(ch));
                                    count++;
                                }
                                Object idx2 = host.homeAdapter.invokeAction(366967, new String(codes, 0, count));
                                if ((Integer) idx2 != -1) {
                                    pendingFlags = 2;
                                }
                            }
                        } else if (top instanceof ApprovalDetailFragment2 || top instanceof ApprovalTabFragment) {
                            // 8 ^ (8 ^ 16) evaluates to 16.
                            pendingFlags = 8 ^ (8 ^ 16);
                        } else if (top instanceof ScheduleDetailFragment2 || top instanceof ScheduleListFragment) {
                            // 16 << 8 is 4096; the task and search branches below give 256 and
                            // 16777216, so each section flag is a distinct bit.
                            pendingFlags = 16 << 8;
                        } else if (top instanceof TaskDetailFragment || top instanceof TaskListFragment2) {
                            pendingFlags = 16 << 4;
                        } else if (top instanceof HomeSearchFragment) {
                            pendingFlags = 16 << 20;
                        }
                    } else {
                        pendingFlags = 0;
                    }
                } else if (host.getFragmentManager().getBackStackEntryCount() == 0 && pendingFlags != 0) {
                    host.delayedHandler.sendEmptyMessage(pendingFlags);
                    pendingFlags = 0;
                    host.dispatch(315686);
                }
                return null;
            }
        }
        return null;
    }
}
