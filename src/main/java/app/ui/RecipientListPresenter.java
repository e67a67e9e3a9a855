/*
 * Supplies ApprovalListFragment2 with its checked items and reacts when items are added. addItem
 * shows a snackbar with the given text. When asked to and the list is non-empty, it hands each
 * item's messageKey and contactName, joined by a separator, to a ConfigResponseParser chosen from
 * SlotRegistry by values read from the tab fragment, then logs and updates. A BackPressRunnable is
 * then posted 500 ms later. Title, summary, active state and refresh are answered by a private
 * selector.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;

import java.util.ArrayList;

public class RecipientListPresenter implements ItemSource {
    public final ApprovalListFragment2 listFragment2;
    /**
     * Points to the same fragment as listFragment2, since both are set from the single constructor
     * argument.
     */
    public final ApprovalListFragment2 owner;

    @Override
    public String getSummary() {
        return (String) select(473541);
    }

    @Override
    public ArrayList<MailMessage> getItems() {
        return ApprovalListFragment2.getCheckedItemsOf(listFragment2);
    }

    @Override
    public boolean isActive() {
        return (Boolean) select(560616);
    }

    @Override
    public String getTitle() {
        return (String) select(142448);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void refresh() {
        select(324974);
    }

    @Override
    public void addItem(int i, String str, boolean z, ArrayList<MailMessage> arrayList) {
        FragmentActivity activity = listFragment2.getActivity();
        int index = 0;
        KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, activity, str, 0);
        KnoxSnackbar styledSnackbar = (KnoxSnackbar) snackbar.dispatch(399188, 108);
        snackbar.show();
        // Requires the flag to be set and the list to be non-null and non-empty. Otherwise only
        // the snackbar and the delayed runnable happen.
        if (z && arrayList != null && arrayList.size() > 0) {
            // Notifications are sent only when the host is a MainActivity; a detached fragment's
            // null activity skips this step.
            if (listFragment2.getActivity() != null && listFragment2.getActivity() instanceof MainActivity) {
                ((MainActivity) listFragment2.getActivity()).showNotifications(arrayList);
            }
            ConfigResponseParser source;
            // A value of 103 picks the 276841 slot only in search mode, and 104 picks the 206019
            // slot. Anything else, including 103 outside search mode, leaves source null and skips
            // the block below.
            if (((Integer) ((ApprovalTabFragment) listFragment2.dispatch(160952)).dispatch(354356)).intValue() == 103 && listFragment2.isSearchMode) {
                source = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(276841);
            } else if (((Integer) ((ApprovalTabFragment) listFragment2.dispatch(64382)).dispatch(592562)).intValue() == 104) {
                source = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(206019);
            } else {
                source = null;
            }
            String separator = IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff88b1));
            if (source != null) {
                // Each item is sent in its own call. For example, three items give three calls,
                // followed by one closing call with two empty strings.
                for (int position = 0; position < arrayList.size(); position++) {
                    source.dispatch(225357, arrayList.get(position).messageKey + separator + arrayList.get(position).contactName);
                }
                source.dispatch(444247, "", "");
                short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffc226);
                int[] iArr = new int[""
                        .length()];
                CharStream charStream = new CharStream("");
                int count = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[count] = codecFor.decode((shift ^ count) + codecFor.offsetOf(nextChar));
                    count++;
                }
                String prefix = new String(iArr, 0, count);
                String logMessage = new StringBuilder(prefix).append(((Integer) ((ApprovalTabFragment) listFragment2.dispatch(160952)).dispatch(167654)).intValue())
                        .append(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffadbb))).append(arrayList.size()).toString();
                short tagShift = (short) (RandomSource3.nextInt3() ^ 0x562);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int count2 = 0;
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec codecFor2 = Codec.codecFor(nextChar2);
                    iArr2[count2] = codecFor2.decode(codecFor2.offsetOf(nextChar2) - (tagShift + tagShift + count2));
                    count2++;
                }
                Log.d(new String(iArr2, 0, count2), logMessage);
                // Runs only when a source was found, after every item has been passed to it.
                ApprovalListFragment.approvalManager.dispatch(553686);
                // Only when this value is 103 is the list adapter updated with the source's
                // status.
                if (((Integer) ((ApprovalTabFragment) listFragment2.dispatch(637364)).dispatch(13142)).intValue() == 103) {
                    ApprovalListFragment approvalListFragment = listFragment2;
                    approvalListFragment.dispatch(508615, (ApprovalAdapter) approvalListFragment.listView.getAdapter(), source.getStatus());
                }
            }
            // Independently of the block above, an external app on value 103 also pushes the items
            // to a third slot, but only if that slot's selectedIds is non-empty.
            if (AppConfig.IS_EXTERNAL_APP && ((Integer) ((ApprovalTabFragment) listFragment2.dispatch(566546)).dispatch(637628)).intValue() == 103) {
                ConfigResponseParser externalSource = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(431349);
                if (externalSource != null && !TextUtils.isEmpty(externalSource.selectedIds)) {
                    for (; index < arrayList.size(); index++) {
                        externalSource.dispatch(418497, arrayList.get(index).messageKey + separator + arrayList.get(index).contactName);
                    }
                    externalSource.dispatch(502189, "", "");
                }
            }
        }
        // Posted on every call, after the snackbar, so it runs even when no items were passed on.
        listFragment2.container.postDelayed(new BackPressRunnable(this), 500L);
    }

    public RecipientListPresenter(ApprovalListFragment2 approvalListFragment2) {
        this.listFragment2 = approvalListFragment2;
        this.owner = approvalListFragment2;
    }

    /**
     * Codes are reduced modulo a value derived at runtime, and unmatched remainders yield null.
     * isActive unboxes the result, so its code must reach a case that returns a Boolean.
     */
    private Object select(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 510:
                result = false;
                break;
            case 812:
                result = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7732), (short) (RandomSource3.nextInt3() ^ 0xdaa));
                break;
            case 3074:
                // Needs the fragment to be attached, because getActivity() is called directly for
                // the back handling.
                listFragment2.getActivity().onBackPressed();
                break;
            case 3567: {
                short shift = (short) (SlotStore.loadSeed32() ^ 0x5649);
                short offset = (short) (SlotStore.loadSeed32() ^ 0x60f);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int count = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[count] = codecFor.decode(shift + count + codecFor.offsetOf(nextChar) - offset);
                    count++;
                }
                result = new String(iArr, 0, count);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
