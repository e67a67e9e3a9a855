/*
 * Handler for result messages of an ApprovalCommentFragment, branching on Message.what. Code 238
 * rebuilds the fragment's comment list from its payload, 373 updates the text of the selected
 * comment, and 374 removes the selected comment. Any other code has no effect. Each branch reads
 * an integer status from the message's data Bundle under a key built at the top; zero counts as
 * success. Failures log the payload's reason behind a prefix and show an error message. Each
 * success path refreshes the fragment's RecyclerView or list display.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ResponseHandler6 extends Handler {
    public final ApprovalCommentFragment fragment;

    public ResponseHandler6(ApprovalCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        handleResponse(379844, message);
    }

    public Object invoke(int op, Object... args) {
        return handleResponse(op, args);
    }

    private Object handleResponse(int op, Object... args) {
        // The operation code is reduced modulo a value from RuntimeState.initCachedValue(); a
        // result with no case returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                int what = msg.what;
                // Builds the Bundle key for the status integer, shifting each code point's offset
                // by keyShift + keyIdx.
                short keyShift = (short) (RuntimeState.initCachedValue() ^ 0xffff9e56);
                String encodedKey = "";
                int[] keyChars = new int[encodedKey.length()];
                Decoder keyState = new Decoder(encodedKey);
                int keyIdx = 0;
                while (keyState.hasNext()) {
                    int codepoint = keyState.nextChar();
                    KeyDecoder d = KeyDecoder.keyFor(codepoint);
                    keyChars[keyIdx] = d.decode(keyShift + keyIdx + d.offsetOf(codepoint));
                    keyIdx++;
                }
                String key = new String(keyChars, 0, keyIdx);
                // Code 238 is handled in the final else. Every other code first builds a log
                // prefix, which the 373 and 374 failure paths share.
                if (what != 238) {
                    short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff732);
                    short prefixStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa312);
                    String encodedPrefix = "";
                    int[] prefixChars = new int[encodedPrefix.length()];
                    Decoder prefixState = new Decoder(encodedPrefix);
                    int prefixIdx = 0;
                    while (prefixState.hasNext()) {
                        int codepoint = prefixState.nextChar();
                        KeyDecoder d = KeyDecoder.keyFor(codepoint);
                        // By precedence, prefixIdx * prefixStep is XORed with prefixKey before it
                        // is added to the offset.
                        prefixChars[prefixIdx] = d.decode((prefixIdx * prefixStep ^ prefixKey) + d.offsetOf(codepoint));
                        prefixIdx++;
                    }
                    String prefix = new String(prefixChars, 0, prefixIdx);
                    if (what != 373) {
                        // A code other than 238, 373 or 374 reaches this test and does nothing.
                        if (what == 374) {
                            // Bundle.getInt returns 0 for a missing key, so a message without a
                            // status counts as success.
                            if (msg.getData().getInt(key) == 0) { // success
                                // intValue() selects List.remove(int), so the element at the
                                // fragment's stored index is removed rather than an equal object.
                                ApprovalCommentFragment.getCommentItems(fragment)
                                        .remove(((Integer) ApprovalCommentFragment.dispatchStatic(90138, fragment)).intValue());
                                ((RecyclerView) ApprovalCommentFragment.dispatchStatic(167393, fragment)).getAdapter().notifyDataSetChanged();
                            } else { // fail
                                // Logs the prefix plus the payload reason at level 4, then shows
                                // the server error string in a message bar anchored to a fragment
                                // view.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        prefix + ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).reason, 4);
                                ((KnoxSnackbar) KnoxSnackbar.make((View) ApprovalCommentFragment.dispatchStatic(437788, fragment), -1)
                                        .dispatch(244677, R.string.server_refactoring_errorcode_3000)).show();
                            }
                        }
                    } else if (msg.getData().getInt(key) == 0) { // success
                        // Reads the selected item's current text through its dispatch so it can be
                        // compared with the string built below.
                        String orgComment = (String) ((RouteApproverInfo) ApprovalCommentFragment.getCommentItems(fragment)
                                .get((Integer) ApprovalCommentFragment.dispatchStatic(90138, fragment))).dispatch(379845);
                        short valueBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffadeb);
                        short valueShift = (short) (SplitMixGenerator.nextInt() ^ 0xffff8ca1);
                        String encodedValue = "";
                        int[] valueChars = new int[encodedValue.length()];
                        Decoder valueState = new Decoder(encodedValue);
                        int valueIdx = 0;
                        while (valueState.hasNext()) {
                            int codepoint = valueState.nextChar();
                            KeyDecoder d = KeyDecoder.keyFor(codepoint);
                            // Subtracts valueBase + valueIdx and then valueShift, which equals
                            // subtracting their sum.
                            valueChars[valueIdx] = d.decode(d.offsetOf(codepoint) - (valueBase + valueIdx) - valueShift);
                            valueIdx++;
                        }
                        String targetValue = new String(valueChars, 0, valueIdx);

                        // On a case-insensitive match, operation 9 stores a helper-produced string
                        // on the item; otherwise operation 572991 stores the built string itself.
                        if (targetValue.equalsIgnoreCase(orgComment)) {
                            ((RouteApproverInfo) ApprovalCommentFragment.getCommentItems(fragment)
                                    .get((Integer) ApprovalCommentFragment.dispatchStatic(90138, fragment)))
                                    .dispatch(9, CryptoUtils.decodeStringB("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffffe655),
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffffbd48)));
                        } else {
                            ((RouteApproverInfo) ApprovalCommentFragment.getCommentItems(fragment)
                                    .get((Integer) ApprovalCommentFragment.dispatchStatic(90138, fragment)))
                                    .dispatch(572991, targetValue);
                        }
                        ((RecyclerView) ApprovalCommentFragment.dispatchStatic(167393, fragment)).getAdapter().notifyDataSetChanged();
                    } else { // fail
                        // The 373 failure path mirrors the 374 one but sends a different operation
                        // code to the message bar.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                prefix + ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).reason, 4);
                        ((KnoxSnackbar) KnoxSnackbar.make((View) ApprovalCommentFragment.dispatchStatic(437788, fragment), -1)
                                .dispatch(328371, R.string.server_refactoring_errorcode_3000)).show();
                    }
                } else {
                    // The status is read first; hiding the loading indicator and keyboard then
                    // happens for both outcomes.
                    int statusCode = msg.getData().getInt(key);

                    fragment.hideLoading();
                    fragment.hideKeyboardFromDecor();

                    if (statusCode != 0) { // fail
                        String tag = MDApp.GLOBAL_TAG;
                        short tagKey = (short) (RandomSource2.nextInt2() ^ 0xffffdf78);
                        String encodedTag = "";
                        int[] tagChars = new int[encodedTag.length()];
                        Decoder tagState = new Decoder(encodedTag);
                        int tagIdx = 0;
                        while (tagState.hasNext()) {
                            int codepoint = tagState.nextChar();
                            KeyDecoder d = KeyDecoder.keyFor(codepoint);
                            // The shift is 2*tagKey + tagIdx, added to each code point's offset.
                            tagChars[tagIdx] = d.decode(tagKey + tagKey + tagIdx + d.offsetOf(codepoint));
                            tagIdx++;
                        }
                        String errorPrefix = new String(tagChars, 0, tagIdx);
                        IMDLog.push(tag,
                                errorPrefix + ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).reason, 4);
                        ApprovalCommentFragment host = fragment;
                        // Passes the network error string to the fragment through operation 13.
                        ApprovalCommentFragment.dispatchStatic(13, host, host.getString(R.string.network_error_message));
                    } else { // success
                        ArrayList<RouteApproverInfo> items =
                                ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items;
                        int i = 0;
                        // A null or empty payload list leads to the no-recent-comment message and
                        // leaves the existing comment list as it is.
                        if (items != null
                                && ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items.size() > 0) {
                            // Replaces the list before copying, so earlier entries do not remain;
                            // three payload items leave exactly three RouteApproverInfo entries.
                            ApprovalCommentFragment.setCommentItems(fragment, new ArrayList<>());
                            for (; i < ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items.size(); i++) {
                                String name = ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items.get(i).name;
                                String mobile = ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items.get(i).mobile;
                                String displayName = ((PayloadBuilder) ApprovalCommentFragment.dispatchStatic(489291, fragment)).items.get(i).displayName;
                                // Copies name, mobile and displayName into a new RouteApproverInfo
                                // instead of storing the payload item itself.
                                RouteApproverInfo item = new RouteApproverInfo(name, mobile, displayName);
                                ApprovalCommentFragment.getCommentItems(fragment).add(item);
                            }
                            // Runs only after every item has been added.
                            ApprovalCommentFragment.dispatchStatic(328349, fragment);
                        } else {
                            ApprovalCommentFragment host = fragment;
                            // Formats the no-recent-comment text with a string the fragment
                            // returns for operation 251089.
                            ApprovalCommentFragment.dispatchStatic(154526, host,
                                    host.getString(R.string.approval_no_recent_comment,
                                            (String) ApprovalCommentFragment.dispatchStatic(251089, host)));
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }
}
