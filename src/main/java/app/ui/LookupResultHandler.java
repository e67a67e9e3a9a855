/*
 * Handles lookup results posted for LookupChatFragment. Only messages with what 37 are processed,
 * and only while the fragment is attached and visible. A zero response code leads to one of two
 * paths chosen by a fragment flag. One path collects children with valid email addresses into the
 * members and history lists, paging through recipients 50 at a time. The other replaces entries of
 * filteredDetails whose items share a sender id. A non-zero code or an exception resets the
 * loading views.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import com.lansabex.mms.ui.R;

public class LookupResultHandler extends Handler {
    public final LookupChatFragment fragment;

    public Object dispatch(int signal, Object... args) {
        return handleResultMessage(signal, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleResultMessage(218894, message);
    }

    public LookupResultHandler(LookupChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private Object handleResultMessage(int signal, Object... args) {
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Results that arrive after the fragment is gone or hidden are dropped, so no view
                // is touched.
                if (fragment.getActivity() == null || !fragment.isVisible()) {
                    return null;
                }
                // Bundle.getInt returns 0 for an absent key, so a message without a code is
                // treated as success.
                int responseCode = message.getData().getInt(ReflectionStrings.decodeXorSum("*n\u00114}7", (short) (SlotStore.loadSeed32() ^ 0xed8), (short) (SlotStore.loadSeed32() ^ 0x4a68)));

                // Any other message code is ignored.
                if (message.what == 37) {
                    try {
                        // With no result entry there is nothing to merge; only the loading
                        // indicator is hidden.
                        if (((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)) == null) {
                            fragment.hideLoading();
                        } else if (responseCode == 0) {
                            if (((Boolean) LookupChatFragment.dispatchStatic(180515, this.fragment)).booleanValue()) {
                                for (int i = 0; i < ((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.size(); i++) {
                                    String from = ((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.get(i).emailAddress;
                                    // Entries with empty or malformed email addresses are skipped,
                                    // so members can end up smaller than recipients.
                                    if (!TextUtils.isEmpty(from) && Patterns.EMAIL_ADDRESS.matcher(from).matches()) {
                                        LookupChatFragment.getMembers(this.fragment).add((ContentModel) ((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.get(i));
                                        this.fragment.historyKeywords.add(((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.get(i).emailAddress);
                                    }
                                }
                                // Paging rule: finish when the counter is below 1 or the
                                // recipients fit within counter times 50; otherwise bump the
                                // counter and request again. With 120 recipients, counter 1 gives
                                // 120 > 50, so page 2 is requested. Counter 2 gives 120 > 100, so
                                // page 3 is requested. Counter 3 gives 120 <= 150, so loading
                                // finishes.
                                if (((Integer) LookupChatFragment.dispatchStatic(463786, this.fragment)).intValue() < 1 || LookupChatFragment.getRecipients(this.fragment).size() <= (((Integer) LookupChatFragment.dispatchStatic(463786, this.fragment)).intValue() * 50)) {
                                    if (LookupChatFragment.getRecipients(this.fragment).size() != LookupChatFragment.getMembers(this.fragment).size()) {
                                        // If no address is valid, the lookup ends with the
                                        // empty-result toast; if only some are invalid, the
                                        // invalid-email toast is shown and the lookup still
                                        // finishes.
                                        if (LookupChatFragment.getMembers(this.fragment).size() == 0) {
                                            fragment.hideLoading();
                                            this.fragment.showToast(this.fragment.getString(R.string.lookup_tab_empty_result));
                                            return null;
                                        }
                                        AppToast.makeTextFromResource(fragment.getActivity(), R.string.lookup_tab_invalid_email, 0).show();
                                    }
                                    LookupChatFragment.dispatchStatic(405853, this.fragment);
                                } else {
                                    LookupChatFragment.dispatchStatic(257773, this.fragment, Integer.valueOf(((Integer) LookupChatFragment.dispatchStatic(463786, this.fragment)).intValue() + 1));
                                    LookupChatFragment.requestPageOf(this.fragment, LookupChatFragment.getRecipients(this.fragment), (Integer) LookupChatFragment.dispatchStatic(463786, this.fragment));
                                }
                            } else {
                                for (int i2 = 0; i2 < ((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.size(); i2++) {
                                    // Matching is by index: the detail replaces filteredDetails at
                                    // the position where allItems has the same sender id, which
                                    // relies on both lists lining up.
                                    for (int j = 0; j < this.fragment.allItems.size(); j++) {
                                        ContentModel detail = ((EntryBuilder) LookupChatFragment.dispatchStatic(77499, this.fragment)).children.get(i2);
                                        if (this.fragment.allItems.get(j).senderId.equals(detail.sourceKey)) {
                                            this.fragment.filteredDetails.set(j, detail);
                                        }
                                    }
                                }
                                fragment.showLoading();
                                fragment.hideLoading3();
                            }
                        } else {
                            // A non-zero response code merges nothing and only resets the loading
                            // views.
                            fragment.hideLoading();
                            fragment.showLoading();
                            fragment.hideLoading3();
                        }
                    } catch (Exception e) {
                        fragment.hideLoading();
                        fragment.showLoading();
                        fragment.hideLoading3();
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
