/*
 * Turns list item callbacks into actions on the owning MailListFragment. Each interface method
 * passes a numeric id and its arguments to the private route method, which reduces the id modulo a
 * value from RuntimeState and runs the matching case. The public dispatch method enters route the
 * same way. The cases read the owner's folder type, flag, helpers and views, and hand work to a
 * mail service proxy, an attach presenter, the parent tab pager or static MailListFragment calls.
 * Every path returns null.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class ApprovalItemListener implements LookupItemCallbacks {

    /**
     * Fragment whose fields, helpers and views every case reads; it is set once in the
     * constructor.
     */
    public final MailListFragment owner;

    @Override
    public void showItemLabel(View view, String labelText, int position, boolean isActivated) {
        route(52227, view, labelText, position, isActivated);
    }

    @Override
    public void onBindLoadingFooter() {
        route(460951);
    }

    @Override
    public void bindLookupItem(View view, long msgId, String msgPath, String msgTsKey, int folderType, boolean isUnread) {
        route(521898, view, msgId, msgPath, msgTsKey, folderType, isUnread);
    }

    @Override
    public void applyCheckStates(boolean[] states) {
        route(7221, new Object[]{states});
    }

    @Override
    public void onItemLongClicked(View view, int position, boolean isLongClick) {
        route(429740, view, position, isLongClick);
    }

    @Override
    public void onItemClicked(View view, int position, boolean isLongClick) {
        route(573629, view, position, isLongClick);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public ApprovalItemListener(MailListFragment owner2) {
        this.owner = owner2;
    }

    /**
     * Every case casts args by position, so callers must pass them in the expected order and types
     * or a ClassCastException follows; ids that reduce to no case return null and do nothing.
     */
    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 420:
                {
                    View view = (View) args[0];
                    long msgId = (Long) args[1];
                    String msgPath = (String) args[2];
                    String msgTsKey = (String) args[3];
                    int folderType = (Integer) args[4];
                    boolean isUnread = (Boolean) args[5];
                    try {
                        // Only a MainActivity host supplies the root view the proxy needs; with
                        // any other host, or a null activity, the case does nothing.
                        FragmentActivity parentActivity = this.owner.getActivity();
                        if (parentActivity instanceof MainActivity) {
                            MailServiceProxy mailServiceProxy = new MailServiceProxy(((MainActivity) parentActivity).getRootView());
                            int ownerFolderType = owner.folderType;
                            int listValue = (Integer) owner.dispatch(469976);
                            int helperValue1 = (Integer) owner.helper.dispatch(206026);
                            int helperValue2 = (Integer) owner.helper.dispatch(199585);
                            boolean flag = owner.flag;
                            // The proxy is configured from the owner's current list state before
                            // the message entry is added.
                            mailServiceProxy.dispatch(463548, ownerFolderType, listValue, false, false, false, helperValue1, helperValue2, flag);
                            mailServiceProxy.addMessageEntry(msgId, msgPath, msgTsKey, folderType, isUnread);
                        }
                        break;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        break;
                    }
                }
            case 647:
                {
                    View view = (View) args[0];
                    int position = (Integer) args[1];
                    boolean isLongClick = (Boolean) args[2];
                    this.owner.hideKeyboardFromDecor();
                    // A long click puts the parent tab pager, if present, into mode 1 and notifies
                    // the data helper; a short click goes to a static MailListFragment call with
                    // the view and position.
                    if (isLongClick) {
                        TabPagerFragment parentFragment = this.owner.getParentTabPager();
                        if (parentFragment != null) {
                            parentFragment.switchMode(1);
                        }
                        owner.dataHelper.dispatch(160976);
                        break;
                    }
                    MailListFragment.dispatchStatic(51772, owner, view, position);
                    break;
                }
            case 723:
                {
                    View view = (View) args[0];
                    String labelText = (String) args[1];
                    int position = (Integer) args[2];
                    if ((Boolean) args[3]) {
                        this.owner.showToast(this.owner.getAppResources().getString(R.string.list_attach_external));
                        break;
                    }
                    FragmentActivity parentActivity = this.owner.getActivity();
                    if (parentActivity instanceof MainActivity) {
                        // A package name is passed only in view mode 2 when the helper value has
                        // bit 0x10 set; 0x13 has that bit and uses the helper's string, while 0x0F
                        // yields null.
                        String packageName = this.owner.viewMode == 2 && (((Integer) owner.helper.dispatch(547238)).intValue() & 0x10) == 16
                                ? (String) owner.helper.dispatch(51510) : null;
                        try {
                            AttachPresenter attachPresenter = new AttachPresenter(((MainActivity) parentActivity).getRootView());
                            int ownerFolderType = owner.folderType;
                            int listValue = (Integer) owner.dispatch(70820);
                            int helperValue1 = (Integer) owner.helper.dispatch(592306);
                            int helperValue2 = (Integer) owner.helper.dispatch(405601);
                            boolean flag = owner.flag;
                            attachPresenter.dispatch(32202, ownerFolderType, listValue, false, false, false, helperValue1, helperValue2, flag);
                            // As with the proxy, the presenter gets the list state first, then the
                            // label, position and package name; exceptions are printed and
                            // dropped.
                            attachPresenter.notifyAttachState(labelText, position, packageName);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    break;
                }
            case 783:
                {
                    boolean[] states = (boolean[]) args[0];
                    if (states == null) {
                        break;
                    }
                    // Counts the true entries; for {true, false, true}, checkedCount is 2.
                    int checkedCount = 0;
                    for (boolean object : states) {
                        if (object) {
                            checkedCount++;
                        }
                    }
                    int maxCount;
                    // With the all-period feature on and either owner check true, the maximum is a
                    // static count, plus a second count when scope is 0; otherwise it is the array
                    // length, 3 in the example above.
                    if (MDApp.SUPPORT_MAIL_ALL_PERIOD && ((Boolean) owner.dispatch(444226) || (Boolean) owner.dispatch(405604))) {
                        maxCount = (Integer) MailListFragment.dispatchStatic(135464, owner);
                        if (owner.scope == 0) {
                            maxCount += ((Integer) MailListFragment.dispatchStatic(579687, owner)).intValue();
                        }
                    } else {
                        maxCount = states.length;
                    }
                    owner.dispatch(334951, checkedCount, maxCount);
                    MailListFragment.dispatchStatic(232031, owner, states);
                    break;
                }
            case 3853:
                // Posts the next-page task after 300 ms; with no root view nothing is scheduled.
                if (owner.rootView != null) {
                    owner.rootView.postDelayed(new LoadNextPageTask(this), 300L);
                }
                break;
            case 4832:
                {
                    View view = (View) args[0];
                    int position = (Integer) args[1];
                    boolean isLongClick = (Boolean) args[2];
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(TextUnscrambler.unscramble("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffebef), (short) (RandomSource.probeIntSize() ^ 0xffffb912))).append(position)
                            .append(TextRestorer.restore("", (short) (RandomSource.probeIntSize() ^ 0xffffab29), (short) (RandomSource.probeIntSize() ^ 0xffff84f5)))
                            .append(isLongClick).toString(), 3);
                    RecyclerView.LayoutManager layoutManager = owner.getRecyclerView().getLayoutManager();
                    // Only a long click in a linear layout can scroll the parent pager.
                    if (isLongClick && layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        int firstVisible = manager.findFirstVisibleItemPosition();
                        int lastVisible = manager.findLastVisibleItemPosition();
                        TabPagerFragment parentFragment = this.owner.getParentTabPager();
                        if (parentFragment != null) {
                            // The first visible row scrolls the pager to one edge (true) and ends
                            // the case; otherwise the last visible row scrolls it to the other
                            // edge (false). With rows 3 to 9 visible, position 3 gives true, 9
                            // gives false and 5 does nothing.
                            if (firstVisible == position) {
                                parentFragment.scrollToEdge(true);
                                break;
                            }
                            if (lastVisible == position) {
                                parentFragment.scrollToEdge(false);
                            }
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
