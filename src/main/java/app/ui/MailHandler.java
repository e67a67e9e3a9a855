/*
 * Message handler for a lookup tab fragment that reacts to three result messages. The handling
 * case first checks that the fragment is attached and visible, builds the bundle key for the
 * result code and, for every message except 7, a log prefix. Message 404 rebuilds the fragment's
 * item lists from the request's email addresses and requests a lookup. Message 7 merges returned
 * children into those items and updates the counter and views. Message 403 copies search results
 * into the selection and schedules a refresh. Errors are shared: -1 shows a network error
 * snackbar, and other nonzero codes reset state and go to MDAppEX.handleError.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class MailHandler extends Handler {
    public final LookupTabFragment2 fragment;

    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleCase(122324, msg);
    }

    public MailHandler(LookupTabFragment2 host) {
        fragment = host;
    }

    private Object handleCase(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];

                // Messages that arrive after the fragment is detached or hidden are dropped, so no
                // view is touched without an activity.
                if (fragment.getActivity() == null || !fragment.isVisible()) {
                    break;
                }

                // Bundle key under which the result code is delivered
                short keySeed = (short) (CipherState.current() ^ 0x7e4d);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    keyCodes[keyLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.keys[keyLength % KeyTable.keys.length] ^ keySeed + keyLength));
                    keyLength++;
                }
                String errorKey = new String(keyCodes, 0, keyLength);

                String logPrefix = null;
                // Message 7 never logs, so for it the prefix is skipped and logPrefix stays null.
                if (msg.what != 7) {
                    short prefixSeed = (short) (HashState.current() ^ 0x3980);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        prefixCodes[prefixLength] = codec.encode(
                                (KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixSeed + prefixSeed + prefixLength)
                                        + decoded);
                        prefixLength++;
                    }
                    logPrefix = new String(prefixCodes, 0, prefixLength);
                }

                switch (msg.what) {
                    case 7: {
                        // A null report means there is nothing to merge; the message is ignored
                        // and the display state is left as it is.
                        EntryBuilder report = (EntryBuilder) LookupTabFragment2.dispatchStatic(199821, fragment);
                        if (report == null) {
                            break;
                        }

                        int errorCode = msg.getData().getInt(errorKey);
                        // Any nonzero code, not only -1, sets display state 4 and hides loading
                        // without merging.
                        if (errorCode != 0) {
                            fragment.setDisplayState(4);
                            fragment.hideLoading();
                            break;
                        }

                        ArrayList<ContentModel> children =
                                ((EntryBuilder) LookupTabFragment2.dispatchStatic(199821, fragment)).children;
                        // Children and allItems are paired by index: child i gives item i its
                        // sender id and text and a 3000 ms timeout.
                        for (int i = 0; i < children.size(); i++) {
                            fragment.filteredDetails.add(children.get(i));

                            ContentModel lhs = children.get(i);
                            // Null children are still added to filteredDetails but skip the copy;
                            // a null item at the same index also skips it.
                            if (lhs != null && fragment.allItems.get(i) != null) {
                                ShareData rhs = fragment.allItems.get(i);
                                rhs.senderId = lhs.senderId;
                                rhs.text = lhs.text;
                                rhs.timeoutMs = 3000;
                            }
                        }
                        fragment.hideKeyboard();

                        TextView counterView = (TextView) LookupTabFragment2.dispatchStatic(399406, fragment);
                        StringBuilder sb = new StringBuilder(LabelCodec.decode("", (short) (CipherState.current() ^ 0x3027)));
                        // The counter text is a decoded prefix, then the total number of items,
                        // then a decoded suffix.
                        sb.append(fragment.allItems.size());
                        short seed = (short) (CipherState.current() ^ 0x238b);
                        short step = (short) (CipherState.current() ^ 0x5835);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.encode((count * step ^ seed) + codec.decode(codePoint));
                            count++;
                        }
                        sb.append(new String(codes, 0, count));
                        counterView.setText(sb.toString());

                        fragment.updateResultViews();
                        fragment.showLoading();
                        fragment.hideLoading();
                        break;
                    }
                    case 404: {
                        int errorCode = msg.getData().getInt(errorKey);
                        // -1 is treated as network failure: state 4, loading hidden and a snackbar
                        // with network_error_message.
                        if (errorCode == -1) {
                            fragment.setDisplayState(4);

                            fragment.hideLoading();

                            KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(fragment.rootView, 0)
                                    .dispatch(57975, R.string.network_error_message);
                            snackbar.show();
                        } else if (errorCode == 0) {
                            // On success all three lists are cleared before rebuilding, so
                            // repeated 404 messages do not pile up entries.
                            fragment.allItems.clear();
                            fragment.filteredDetails.clear();
                            fragment.historyKeywords.clear();

                            for (int i = 0; i < fragment.searchRequest.emailAddresses.size(); i++) {
                                EmailAddressInfo emailAddress = fragment.searchRequest.emailAddresses.get(i);
                                // Each address becomes a ShareData built from its category and
                                // label and the fixed 3006; its source is passed in through
                                // dispatch afterwards.
                                ShareData data = new ShareData("", emailAddress.getCategory(), emailAddress.getLabel(),
                                        3006);
                                data.dispatch(347662, emailAddress.getSource());
                                fragment.allItems.add(data);
                                // historyKeywords collects each item's subject in the same order
                                // as allItems and is the list passed to requestLookup.
                                fragment.historyKeywords.add(data.subject);
                            }

                            // With no addresses no lookup is requested, and loading is only shown
                            // and hidden.
                            if (fragment.allItems.size() == 0) {
                                fragment.showLoading();
                                fragment.hideLoading();
                            } else {
                                LookupTabFragment2.dispatchStatic(135456, fragment);

                                fragment.requestLookup(fragment.historyKeywords);
                            }
                        } else {
                            fragment.setDisplayState(4);
                            fragment.allItems.clear();
                            fragment.filteredDetails.clear();
                            fragment.historyKeywords.clear();
                            fragment.hideLoading();
                            // -6 skips the log line but still goes to MDAppEX.handleError; any
                            // other code is first pushed to IMDLog with the prefix and request id.
                            if (errorCode != -6) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        logPrefix + fragment.searchRequest.requestId,
                                        4);
                                MDAppEX.handleError(0, errorCode, fragment.searchRequest.requestId);
                            } else {
                                MDAppEX.handleError(0, errorCode, fragment.searchRequest.requestId);
                            }
                        }
                        break;
                    }
                    case 403: {
                        int errorCode = msg.getData().getInt(errorKey);
                        if (errorCode == -1) {
                            fragment.setDisplayState(4);

                            fragment.hideLoading();

                            KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.make(fragment.rootView, 0)
                                    .dispatch(257553, R.string.network_error_message);
                            snackbar.show();
                        } else if (errorCode == 0) {
                            // A null or empty results list only calls showLoading; no selection is
                            // made and no refresh is scheduled.
                            if (fragment.searchRequest.results == null || fragment.searchRequest.results.size() == 0) {
                                fragment.showLoading();
                            } else {
                                for (int i = 0; i < fragment.searchRequest.results.size(); i++) {
                                    // Results are appended without clearing selectedItems, so
                                    // entries from earlier 403 messages stay in the list.
                                    fragment.selectedItems.add(fragment.searchRequest.results.get(i));
                                    // At i == 0, selectedItems.get(i) reads the list's first
                                    // element, which is this result only when the list was empty
                                    // beforehand; that element's code and page size feed the
                                    // fragment, and the category text and selected code are then
                                    // read back and applied.
                                    if (i == 0) {
                                        String code = fragment.selectedItems.get(i).code;
                                        LookupTabFragment2.dispatchStatic(405847, fragment, code);

                                        int pageSize = fragment.selectedItems.get(i).pageSize;
                                        LookupTabFragment2.dispatchStatic(77510, fragment, pageSize);

                                        TextView categoryView = (TextView) LookupTabFragment2.dispatchStatic(116135, fragment);
                                        String category = (String) LookupTabFragment2.dispatchStatic(354334, fragment);
                                        categoryView.setText(category);

                                        String selectedCode = (String) LookupTabFragment2.dispatchStatic(103257, fragment);
                                        LookupTabFragment2.dispatchStatic(71074, fragment, selectedCode);
                                    }
                                }

                                // The refresh is scheduled with 4000 only after every result has
                                // been stored.
                                fragment.scheduleRefresh(4000);
                            }
                        } else {
                            // Unlike the 404 path, this error path leaves the item lists
                            // untouched.
                            fragment.setDisplayState(4);

                            fragment.hideLoading();
                            if (errorCode != -6) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        logPrefix + fragment.searchRequest.requestId,
                                        4);
                                MDAppEX.handleError(0, errorCode, fragment.searchRequest.requestId);
                            } else {
                                MDAppEX.handleError(0, errorCode, fragment.searchRequest.requestId);
                            }
                        }
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
