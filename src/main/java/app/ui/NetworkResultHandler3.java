/*
 * Turns messages on this Handler's looper into updates of an approval list fragment. A result
 * message carries a status in its data bundle: -1 and other nonzero values show a network error
 * and end loading, while 0 decides whether to request another page. A result that reaches the
 * fragment ends by queuing one refresh-end message, whose case unblocks the app and stops both
 * swipe-refresh spinners. Other codes start a sub-task load or forward an action to the fragment.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class NetworkResultHandler3 extends Handler {

    public final ApprovalListFragment fragment;

    public NetworkResultHandler3(ApprovalListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only a code that reduces to the expected value is processed; any other code returns null
     * without touching the fragment.
     */
    private Object handleResult(int action, Object... args) {
        // Action codes are reduced by a runtime key before being matched.
        if (action % (0x2d86ed1b ^ KeyProvider.initCachedValue()) != 2) {
            return null;
        }

        Message msg = (Message) args[0];
        // Bundle key under which the result status is stored.
        String errorKey = StringDecoderA2.decodeWithShift("", (short) (SeedProviderR.nextInt() ^ 51924));
        int status;

        switch (msg.what) {
            case 1000002:
                // Runs the sub-task load on the shared thread pool rather than the serial
                // executor, so it can overlap other tasks.
                new SubTaskLoadTask(fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                break;

            case 3:
                status = msg.getData().getInt(errorKey);

                // Returns before any UI work if the fragment has no activity or is hidden, which
                // also skips the refresh-end message below.
                if (fragment.getActivity() == null || !fragment.isVisible()) {
                    return null;
                }

                if (status == -1) {
                    fragment.showToast(fragment.getString(R.string.network_error_message));
                    // Status -1 always shows empty state 3, whatever pages are already loaded.
                    fragment.showEmptyState(3);
                    fragment.loadPending = false;
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            StringDecoderJ.decodeXorSum("", (short) (KeyProviderT.probeIntSize() ^ 59427), (short) (KeyProviderT.probeIntSize() ^ 0xfffff21b)) + status,
                            4
                    );
                } else if (status != 0) {
                    fragment.showToast(fragment.getString(R.string.network_error_message));
                    // Other errors keep loaded content: empty state 3 only when nothing was
                    // loaded, otherwise state 1 plus an extra fragment action.
                    if (fragment.pageCount == 0) {
                        fragment.showEmptyState(3);
                    } else {
                        fragment.showEmptyState(1);
                        fragment.dispatchAction(630928);
                    }
                    short seed = (short) (KeySourceUf.nextInt2() ^ 0xfffffa05);
                    short offset = (short) (KeySourceUf.nextInt2() ^ 0xffffc3fb);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (seed + count) + offset);
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            prefix + status,
                            4
                    );
                    fragment.loadPending = false;
                } else if (fragment.mainList != null) {
                    MDAppEX.setBlocked(false);
                    // pageCount is recomputed from the list's total items on each success.
                    fragment.pageCount = fragment.mainList.getItemCount();

                    // A full last page means more may exist: pageIndex 3 with 30 items requests
                    // page 4, while 27 items or a count of 100 or more ends paging.
                    if (fragment.pageCount < 100 && fragment.mainList.pageIndex * 10 == fragment.pageCount) {
                        fragment.dispatchAction(289719, Integer.valueOf(fragment.mainList.pageIndex + 1));

                        short seed = (short) (KeyProviderI.nextInt() ^ 0x4fb5);
                        short offset = (short) (KeyProviderI.nextInt() ^ 0x2c80);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[count] = codec.fromIndex(seed + count + codec.toIndex(codePoint) - offset);
                            count++;
                        }
                        String prefix = new String(codes, 0, count);

                        short suffixSeed = (short) (KeyProviderI.nextInt() ^ 0x60c3);
                        short suffixOffset = (short) (KeyProviderI.nextInt() ^ 0x3140);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixCount = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            suffixCodes[suffixCount] = codec.fromIndex(suffixSeed + suffixCount + codec.toIndex(codePoint) + suffixOffset);
                            suffixCount++;
                        }

                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                prefix + fragment.boxType +
                                        new String(suffixCodes, 0, suffixCount) + fragment.mainList.pageIndex,
                                3
                        );
                    } else {
                        // Paging is done, so the fragment resets its state, runs a finishing
                        // action and clears loadPending.
                        fragment.initState();
                        fragment.dispatchAction(605176);
                        fragment.loadPending = false;

                        IMDLog.push(
                                MDApp.GLOBAL_TAG,
                                StringDecoderEII.unscrambleText("", (short) (KeySourceUf.nextInt2() ^ 0xffffbb48)) +
                                        fragment.boxType +
                                        StringDecoderA2.decodeWithOffset("", (short) (SeedProviderR.nextInt() ^ 43122)) +
                                        fragment.pageCount,
                                3
                        );
                    }
                }

                // Removing first leaves exactly one pending refresh-end message even when results
                // arrive in quick succession.
                fragment.uiHandler.removeMessages(1000001);
                fragment.uiHandler.sendEmptyMessage(1000001);
                break;

            case 343:
                msg.getData().getInt(errorKey);
                break;

            case 1000004:
                fragment.dispatchAction(115888);
                break;

            case 1000001:
                // Unblocks the app and stops whichever swipe-refresh indicator is spinning.
                MDAppEX.setBlocked(false);

                if (fragment.altSwipeRefreshLayout.isRefreshing()) {
                    fragment.altSwipeRefreshLayout.setRefreshing(false);
                }

                if (fragment.swipeRefreshLayout.isRefreshing()) {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                break;
        }

        return null;
    }

    public Object dispatch(int action, Object... args) {
        return handleResult(action, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes through handleResult with one fixed code; msg.what selects the branch
        // inside.
        handleResult(257522, msg);
    }
}
