/*
 * Receives list events from an approval list and forwards each one to dispatch with its arguments
 * boxed into an Object array. dispatch reduces the id modulo a value from RuntimeState and runs
 * the matching case against the owning ApprovalListFragment2. The cases read and update that
 * fragment's state (listMode, filterState, listType, folderId, selectedCount, filterChanged). They
 * pass work on to the fragment's static dispatch, the global folder action handler, the tab
 * fragment's app bar or a MessageLoader. Every case returns null.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class ListCallbacks implements ItemCallbacks {
    public final ApprovalListFragment2 fragment;
    @Override
    public void onItemClick(View view, int position) {
        dispatch(306699, view, Integer.valueOf(position));
    }
    @Override
    public void onAttachmentClick(View view, MailMessage mailMessage, boolean z) {
        dispatch(57905, view, mailMessage, Boolean.valueOf(z));
    }
    @Override
    public void onItemRemoved(int i) {
        dispatch(392476, Integer.valueOf(i));
    }
    @Override
    public void onSelectionChanged(boolean[] zArr) {
        dispatch(129543, new Object[]{zArr});
    }
    @Override
    public void onFolderAction(int i, String str, String str2, int i2) {
        dispatch(354797, Integer.valueOf(i), str, str2, Integer.valueOf(i2));
    }
    @Override
    public void onItemChecked(View view, int position, boolean checked) {
        dispatch(468368, view, Integer.valueOf(position), Boolean.valueOf(checked));
    }

    @Override
    public Object dispatch(int actionId, Object... params) {
        switch (actionId % (RuntimeState.initCachedValue() ^ 763817243)) {
            case 707: {
                // The arguments have the shape onFolderAction passes: an int, two strings and an
                // int.
                int intValue = (Integer) params[0];
                String str = (String) params[1];
                String str2 = (String) params[2];
                int intValue2 = (Integer) params[3];
                // Nothing is forwarded when the list is in mode 101 or no global folder handler is
                // registered. Otherwise the four event values go on together with the fragment's
                // current list mode, filter state, list type and folder.
                if (fragment.listMode == 101 || GlobalHandlers.folderActionHandler == null) {
                    break;
                }
                FolderActionHandler handler = GlobalHandlers.folderActionHandler;
                int listMode = fragment.listMode;
                int filterState = fragment.filterState;
                int listType = fragment.listType;
                String folderId = fragment.folderId;
                handler.dispatch(630941, intValue, str, str2, intValue2, listMode, filterState, listType, folderId);
                break;
            }
            case 783: {
                boolean[] zArr = (boolean[]) params[0];
                // The count is rebuilt from zero on each change. For example, [true, false, true]
                // gives selectedCount 2, and the fragment then receives 2 and the total of 3,
                // first through invoke and then through its static dispatch.
                fragment.selectedCount = 0;
                int length = zArr.length;
                for (int count = 0; count < length; count++) {
                    boolean z = zArr[count];
                    if (z) {
                        fragment.selectedCount++;
                    }
                }
                fragment.invoke(257695, Integer.valueOf(fragment.selectedCount), Integer.valueOf(zArr.length));
                ApprovalListFragment2.dispatchStatic(244898, fragment, Integer.valueOf(fragment.selectedCount));
                break;
            }
            case 4113: {
                View view = (View) params[0];
                int position = (Integer) params[1];
                ApprovalListFragment2.dispatchStatic(264216, fragment, view, Integer.valueOf(position));
                break;
            }
            case 4832: {
                // params[0], the view, is not read here. The position and checked flag are written
                // to a debug log at level 3 and then drive the app bar.
                int linePosition = (Integer) params[1];
                boolean checked = (Boolean) params[2];
                // The log text is a prefix, the position, a separator built in the loop below, and
                // the checked flag.
                StringBuilder sb = new StringBuilder(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 9471), (short) (SlotStore.loadSeed32() ^ 20947)));
                sb.append(linePosition);

                short loadSeed32 = (short) (MersenneRandom.nextInt() ^ 15201);
                short nextInt = (short) (MersenneRandom.nextInt() ^ 18814);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i4 = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[i4] = codecFor.decode((codecFor.offsetOf(nextChar) - (loadSeed32 + i4)) + nextInt);
                    i4++;
                }
                sb.append(new String(iArr, 0, i4));
                sb.append(checked);
                IMDLog.push(MDApp.GLOBAL_TAG, sb.toString(), 3);
                RecyclerView.LayoutManager layoutManager = this.fragment.getRecyclerView().getLayoutManager();
                // Only checking a row, in a list with a LinearLayoutManager, changes the app bar.
                // Checking the first visible row expands the bar and checking the last visible row
                // collapses it. When one row is both, the first test wins and the bar expands.
                if (checked && (layoutManager instanceof LinearLayoutManager)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    TabPagerFragment tabContainerFragment = (ApprovalTabFragment) this.fragment.invoke(469976);
                    // Without a tab fragment, nothing more is done.
                    if (tabContainerFragment == null) {
                        return null;
                    }
                    if (firstPosition == linePosition) {
                        tabContainerFragment.setAppBarExpanded(true);
                    } else if (lastPosition == linePosition) {
                        tabContainerFragment.setAppBarExpanded(false);
                    }
                }
                break;
            }
            case 6196: {
                // A single int argument, as onItemRemoved passes, is handed to the fragment's
                // static dispatch unchanged.
                int intValue = (Integer) params[0];
                ApprovalListFragment2.dispatchStatic(13133, fragment, Integer.valueOf(intValue));
                break;
            }
            case 6401: {
                // params[0], the view, is not read; the message and the flag are the inputs.
                MailMessage mailMessage = (MailMessage) params[1];
                boolean z = (Boolean) params[2];
                FragmentActivity activity = fragment.getActivity();
                // Acts only when the fragment is attached to a MainActivity; getActivity returns
                // null once the fragment is detached.
                if (activity != null && (activity instanceof MainActivity)) {
                    MainActivity mainActivity = (MainActivity) activity;
                    MessageLoader messageLoader = new MessageLoader(mainActivity.getSession());
                    // The loader takes the fragment's listType as mode, listMode as limit and
                    // filterState as offset. It then gets the message and flag, and filterChanged
                    // is set to true afterwards.
                    messageLoader.mode = fragment.listType;
                    messageLoader.limit = fragment.listMode;
                    messageLoader.offset = fragment.filterState;

                    messageLoader.dispatch(154515, mailMessage, Boolean.valueOf(z));

                    fragment.filterChanged = true;
                }
                break;
            }
            default:
                // Ids matching no case do nothing.
                return null;
        }
        return null;
    }

    public ListCallbacks(ApprovalListFragment2 approvalListFragment2) {
        this.fragment = approvalListFragment2;
    }
}
