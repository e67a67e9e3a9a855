/*
 * Handles list events from a MailListFragment2: a loading footer being bound, and item clicks.
 * Both enter handleLoadEvent, whose remainder selects the case. The footer case makes at most one
 * page request, chosen from board state and fragment state. The click case unpacks the view and
 * position and hands them back to the fragment.
 */
package app.ui;

import android.view.View;

public class ListEventListener implements ListCallback3 {
    public final MailListFragment2 fragment;

    @Override
    public void onBindLoadingFooter() {
        handleLoadEvent(93985);
    }

    @Override
    public void onItemClick(View view, int n) {
        handleLoadEvent(152187, view, n);
    }

    @Override
    public Object dispatch(int n, Object... objArray) {
        return handleLoadEvent(n, objArray);
    }

    private Object handleLoadEvent(int n, Object... objArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3853: {
                String string2 = (String) MailListFragment2.getVector(560109, this.fragment);
                String string3 = (String) MailListFragment2.getVector(4, this.fragment);
                // If this board check on the two fragment strings returns true, no page is
                // requested.
                if ((Boolean) BoardManager.getInstance().dispatch(302616, string2, string3)) break;
                // In mode 2, when both the board check and the fragment flag are false, the next
                // page is requested as the parser's count plus one. For example, a count of 3
                // requests page 4.
                if (((Integer) MailListFragment2.getVector(77264, this.fragment)).intValue() == 2
                        && !(Boolean) BoardManager.getInstance().dispatch(540823, (String) MailListFragment2.getVector(560109, this.fragment))
                        && !(Boolean) MailListFragment2.getVector(160966, this.fragment)) {
                    MailListFragment2 listFragment = this.fragment;
                    MailListFragment2.getVector(148248, listFragment, ((FeedParser) MailListFragment2.getVector(347664, listFragment)).count + 1);
                    break;
                }
                // This branch is reached only when the branch above did not run. In mode 2, a true
                // result from this second board check requests the same next page.
                if (((Integer) MailListFragment2.getVector(77264, this.fragment)).intValue() == 2
                        && (Boolean) BoardManager.getInstance().dispatch(489315, (String) MailListFragment2.getVector(560109, this.fragment))) {
                    MailListFragment2 listFragment = this.fragment;
                    MailListFragment2.getVector(148248, listFragment, ((FeedParser) MailListFragment2.getVector(347664, listFragment)).count + 1);
                    break;
                }
                // Otherwise, unless the fragment flag is true, a different parser's count plus one
                // goes to a separate fragment call. Each break keeps a single call to one request
                // path.
                if (!(Boolean) MailListFragment2.getVector(276841, this.fragment)) {
                    MailListFragment2 listFragment = this.fragment;
                    MailListFragment2.getVector(508777, listFragment, ((FeedParser) MailListFragment2.getVector(199580, listFragment)).count + 1);
                }
                break;
            }
            case 4113: {
                View view = (View) objArray[0];
                // The position reuses the code parameter n. It must arrive as an Integer, or the
                // cast throws.
                n = (Integer) objArray[1];
                MailListFragment2.getVector(470145, this.fragment, view, n);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    public ListEventListener(MailListFragment2 mailListFragment2) {
        this.fragment = mailListFragment2;
    }
}
