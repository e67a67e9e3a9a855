/*
 * Processes the results of loading an approval item's detail body for an ApprovalDetailFragment,
 * on the Handler's thread. Every delivered Message goes to handleResult, which reads msg.what and
 * values from the message bundle. Most messages carry a result code and a retry count: success
 * copies state into the fragment, while failure either retries or shows an error toast. Messages
 * with what 411 carry an error ID for a follow-up request, and the toast is chosen by network
 * state or by the listener's request type. Most steps go through the fragment's numbered
 * dispatchCall and dispatchStatic6 entries, and read or write fields shared with that fragment.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

/**
 * 상세보기 프로세스 처리
 */
public class BodyHandler extends Handler {

    /**
     * Public entry that lets callers run handleResult with their own id; the result is always
     * null.
     */
    public Object dispatch(int n, Object... args) {
    return handleResult(n, args);
}

    @Override
    public void handleMessage(Message msg) {
        // Every message uses the same fixed id, so the message is told apart inside the case by
        // msg.what and its bundle, not by the id.
        handleResult(70820, msg);
    }

    /**
     * The fragment whose fields (name, fullTitle, url, key, listener, isFromList) this handler
     * reads and writes; the handler keeps a strong reference to it.
     */
    public final ApprovalDetailFragment presenter;

    public BodyHandler(ApprovalDetailFragment p) {
        super();
        this.presenter = p;
    }

    private Object handleResult(int id, Object... args) {
        // The case is chosen by the remainder of id modulo a value mixed from RuntimeState; any
        // remainder other than 2 does nothing and returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                String tag = TextDecoder.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x58));
                // Drops the message when the fragment has no activity or no listener, because
                // later steps call getResources and read listener fields.
                if (presenter.getActivity() == null || presenter.listener == null)
                    break;

                // What 411 goes to the error-ID branch at the bottom; every other what value goes
                // through the result-code branch.
                long nMsgId = msg.what;
                // One bundle key serves both as the result code key here and as the error ID key
                // in the 411 branch.
                String field_ContentCacheKey = CharDecoder.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x16dd), (short) (MersenneRandom.nextInt() ^ 0x7a59));
                if (nMsgId != 411) {
                    // Bundle.getInt returns 0 for an absent key, so a message without this value
                    // takes the success path.
                    int msgId = msg.getData().getInt(field_ContentCacheKey);
                    // An absent retry count also reads as 0, which still allows a retry in the
                    // failure branch.
                    int retryCount = msg.getData().getInt(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x4643), (short) (SlotStore.loadSeed32() ^ 0x4598)));
                    // A result of -1 counts as a network failure: one dispatch call before the
                    // network error toast and one after the log line, then the handler stops.
                    if (msgId == -1) {
                        presenter.dispatchCall(502180);
                        presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getResources().getString(R.string.network_error_message));
                        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x4296), (short) (MersenneRandom.nextInt() ^ 0x3f38)), Log.INFO);
                        presenter.dispatchCall(418472);
                        break;
                    } else if (msgId == 0) {
                        // A result of 0 is success; the whole block is wrapped so that any
                        // exception is only logged.
                        presenter.dispatchCall(238222);

                        try {
                            // A null stateName makes the later equals calls on name throw
                            // NullPointerException, which the catch below logs.
                            presenter.name = presenter.listener.stateName;
                            presenter.fullTitle = presenter.url
                                    + TextDecoder.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xfffff008))
                                    + presenter.key;

                            // Builds a text piece by shifting each source character's codec offset
                            // by a per-position key from s4, s5 and KeyTable; it goes into the
                            // debug line below.
                            short s4 = (short) (RandomSource.probeIntSize() ^ 0xffffa6b1);
                            short s5 = (short) (RandomSource.probeIntSize() ^ 0xffffad42);
                            int[] k2 = new int["".length()];
                            CharStream cs2 = new CharStream("");
                            int index2 = 0;
                            while (cs2.hasNext()) {
                                int n = cs2.nextChar();
                                Codec codec = Codec.codecFor(n);
                                k2[index2] = codec.decode(codec.offsetOf(n) - (KeyTable.values[index2 % KeyTable.values.length] ^ (index2 * s5 + s4)));
                                index2++;
                            }

                            IMDLog.push(MDApp.GLOBAL_TAG, tag + presenter.fullTitle + new String(k2, 0, index2) + presenter.name, Log.DEBUG);

                            short s7 = (short) (RandomSource2.nextInt2() ^ 0xffff96fd);
                            short s8 = (short) (RandomSource2.nextInt2() ^ 0xffffcd7e);
                            int[] k3 = new int["".length()];
                            CharStream cs3 = new CharStream("");
                            int index3 = 0;
                            while (cs3.hasNext()) {
                                int n = cs3.nextChar();
                                Codec codec = Codec.codecFor(n);
                                k3[index3] = codec.decode(codec.offsetOf(n) - (s7 + index3) + s8);
                                index3++;
                            }
                            // markerName is compared with the fragment's name in both the
                            // from-list and the direct paths.
                            String markerName = new String(k3, 0, index3);

                            // From a list, a name equal to markerName runs one static dispatch and
                            // leaves early, skipping the shared tail at 119 to 125; any other name
                            // runs dispatchCall 199753 and continues.
                            if (presenter.isFromList) {
                                if (presenter.name.equals(markerName)) {
                                    ApprovalDetailFragment.dispatchStatic6(393094, presenter);
                                    break;
                                } else {
                                    presenter.dispatchCall(199753);
                                }

                            } else {
                                // TextUtils.equals treats two nulls as equal, so the GUID is
                                // overwritten only when it really differs from url.
                                if (!TextUtils.equals(presenter.listener.m_sGUID, presenter.url)) {
                                    presenter.listener.m_sGUID = presenter.url;
                                }
                                String oldName = presenter.name;

                                String newName = CharDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x4f7), (short) (SlotStore.loadSeed32() ^ 0xc58));

                                // Matching this decoded name calls dispatchCall with false and
                                // leaves before the marker check and the shared tail.
                                boolean isTest = oldName.equals(newName);
                                if (isTest) {
                                    presenter.dispatchCall(341221, false);
                                    break;

                                } else if (presenter.name.equals(markerName)) {
                                    ApprovalDetailFragment.dispatchStatic6(393094, presenter);
                                    break;
                                } else {
                                    presenter.dispatchCall(193143, presenter.listener);
                                }
                                // Runs only on the direct path and only after dispatchCall 193143.
                                presenter.dispatchCall(618053);
                            }

                            // Shared tail reached by both paths when no early break happened.
                            ApprovalDetailFragment.dispatchStatic6(470352, presenter);

                            // Only the first list item is passed on; a null list skips it, and an
                            // empty list throws IndexOutOfBoundsException, which the catch below
                            // logs.
                            if (presenter.listener.itemList != null) {
                                presenter.dispatchCall(553672, (ProfileData2) presenter.listener.itemList.get(0));
                            }

                            ApprovalDetailFragment.dispatchStatic6(405975, presenter, 500);

                        } catch (Exception e) {
                            // The failure is logged as a warning with the exception message and
                            // stack trace; the handler does not rethrow, so the message counts as
                            // handled.
                            short s9 = (short) (RandomSource.probeIntSize() ^ 0xffffe613);
                            short s10 = (short) (RandomSource.probeIntSize() ^ 0xffffdcec);
                            int[] k4 = new int["".length()];
                            CharStream cs4 = new CharStream("");
                            int index4 = 0;
                            while (cs4.hasNext()) {
                                int n = cs4.nextChar();
                                Codec codec = Codec.codecFor(n);
                                k4[index4] = codec.decode(s9 + index4 + codec.offsetOf(n) + s10);
                                index4++;
                            }
                            String eo = new String(k4, 0, index4) + e.getMessage();
                            IMDLog.push(MDApp.GLOBAL_TAG, eo, Log.WARN);
                            e.printStackTrace();
                        }
                    } else {
                        // Any code other than 0 and -1 lands here; errMsg is built once and shared
                        // by both sub-branches below.
                        short s2 = (short) (RandomSource.probeIntSize() ^ 0xffff8cba);
                        int[] k1 = new int["".length()];
                        CharStream cs1 = new CharStream("");
                        int index1 = 0;
                        while (cs1.hasNext()) {
                            int n = cs1.nextChar();
                            Codec codec = Codec.codecFor(n);
                            k1[index1] = codec.decode(s2 + s2 + index1 + codec.offsetOf(n));
                            index1++;
                        }
                        String errMsg = new String(k1, 0, index1);

                        // Codes other than -6 retry while retryCount is below 3, e.g. a count of 2
                        // retries but 3 falls through to the failure steps; the retry call depends
                        // on isFromList.
                        if (msgId != -6) {
                            if (retryCount < 3) {
                                if (!presenter.isFromList) {
                                    presenter.dispatchCall(263965, Boolean.TRUE);
                                } else {
                                    presenter.dispatchCall(598905, presenter.listener);
                                }
                                break;
                            }

                            presenter.dispatchCall(96586);

                            // The failure toast and log appear only while the network is
                            // available; offline, only dispatchCall 96586 runs.
                            if (presenter.isNetworkAvailable()) {
                                presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getResources().getString(R.string.mail_view_getbody_fail));
                                IMDLog.push(MDApp.GLOBAL_TAG, errMsg, Log.INFO);
                                presenter.dispatchCall(283274);
                            }

                        } else {
                            // -6 error
                            // show error msg
                            presenter.dispatchCall(309040);

                            // Same toast and log as the branch above, but the -6 code always skips
                            // the retry check and uses its own dispatch ids.
                            if (presenter.isNetworkAvailable()) {
                                presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getResources().getString(R.string.mail_view_getbody_fail));
                                IMDLog.push(MDApp.GLOBAL_TAG, errMsg, Log.INFO);
                                presenter.dispatchCall(515042);
                            }
                        }

                        break;
                    }
                } else {
                    // The loading indicator is hidden before the error ID is read, so it goes away
                    // whatever the outcome.
                    presenter.hideLoading();
                    int nErrID = msg.getData().getInt(field_ContentCacheKey);
                    // A nonzero ID shows the internal-error toast when online and the
                    // network-error toast when offline.
                    if (nErrID != 0) {
                        if (presenter.isNetworkAvailable()) {
                            presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getString(R.string.msg_dialog_error_sentbox_internal_923));
                        } else {
                            presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getString(R.string.network_error_message));
                        }
                    } else if (nErrID == 0) {
                        // The request type selects the toast below and is also logged together
                        // with url and key.
                        String messageType = presenter.listener.requestType;
                        String logText = TextUnscrambler.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xfffffb92)) + messageType + TextDecoder.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x21a5)) + presenter.url;

                        short s11 = (short) (SlotStore.loadSeed32() ^ 0x3ad3);
                        int[] k5 = new int["".length()];
                        CharStream cs5 = new CharStream("");
                        int index5 = 0;
                        while (cs5.hasNext()) {
                            int n = cs5.nextChar();
                            Codec codec = Codec.codecFor(n);
                            k5[index5] = codec.decode(codec.offsetOf(n) - (s11 + index5));
                            index5++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, logText + new String(k5, 0, index5) + presenter.key, Log.DEBUG);

                        // equals is called on the decoded text with messageType as its argument,
                        // so a null request type just fails to match; this type runs two static
                        // dispatches and shows no toast.
                        if (TextDecoder.decodeWithShift("", (short) (SlotStore.loadSeed32() ^ 0x33c8)).equals(messageType)) {
                            ApprovalDetailFragment.dispatchStatic6(13259, presenter);
                            ApprovalDetailFragment.dispatchStatic6(148454, presenter);
                        } else {
                            short s12 = (short) (RuntimeState.initCachedValue() ^ 0xffffa915);
                            short s13 = (short) (RuntimeState.initCachedValue() ^ 0xfffffe45);
                            int[] k6 = new int["".length()];
                            CharStream cs6 = new CharStream("");
                            int index6 = 0;
                            while (cs6.hasNext()) {
                                int n = cs6.nextChar();
                                Codec codec = Codec.codecFor(n);
                                k6[index6] = codec.decode(codec.offsetOf(n) - (index6 * s13 ^ s12));
                                index6++;
                            }
                            // Two more known types each get their own approval toast; any other
                            // type gets the internal-error toast.
                            if (new String(k6, 0, index6).equals(messageType)) {
                                presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getString(R.string.approval_contents_modify_auth));
                            } else if (CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd1a8)).equals(messageType)) {
                                presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getString(R.string.approval_contents_modify_inprogress));
                            } else {
                                presenter.showToast(((BaseDetailFragment) presenter).anchorView, presenter.getString(R.string.msg_dialog_error_sentbox_internal_923));
                            }
                        }
                    }
                }

                break;
        }
        // All paths end here, so handleResult and dispatch always return null.
        return null;
    }


}
