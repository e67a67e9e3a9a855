/*
 * Reacts to messages posted on the given looper by reporting the result of a mailbox operation
 * through the owning MailboxFragment. handleMessage and dispatch both pass an integer code to
 * handleAction, which picks a branch by its remainder against a divisor computed from
 * RuntimeState. The branch that handles a message calls hideLoading, reads a result code from the
 * message bundle, then shows a notice or passes the result to MDAppEX.handleError. Results are
 * acted on only while the fragment's getActivity() is non-null.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class MailboxHandler extends Handler {
    /**
     * Target for every result; its spamList.mailboxId, keyword and currentDialog are read while
     * the notice is built.
     */
    public final MailboxFragment fragment;

    /**
     * Messages are handled on the thread that runs the supplied looper, and that thread calls the
     * fragment's UI methods directly.
     */
    public MailboxHandler(MailboxFragment mailboxFragment, Looper looper) {
        super(looper);
        this.fragment = mailboxFragment;
    }

    private Object handleAction(int i10, Object... objArr) {
        // Same runtime divisor as the other dispatchers; remainders with no case do nothing and
        // return null.
        switch (i10 % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) objArr[0];
                MailboxFragment mailboxFragment = this.fragment;
                // A fragment with no activity is skipped completely, so results that arrive after
                // it is detached are dropped without calling hideLoading.
                if (mailboxFragment.getActivity() != null) {
                    mailboxFragment.hideLoading();
                    // Bundle.getInt returns 0 when the decoded key is missing, so a message
                    // without a result code is treated like a success.
                    int i11 = message.getData().getInt(CharCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff423)));
                    // -1 is checked before message.what: the mailbox id is logged with a decoded
                    // prefix at level 4, and network_error_message is shown for any operation.
                    if (i11 == -1) {
                        String str = MDApp.GLOBAL_TAG;
                        short prefixKey = (short) (XorSeed.value() ^ 0x77b7);
                        int[] prefixChars = new int["".length()];
                        CodePointIterator prefixIt = new CodePointIterator("");
                        int prefixLen = 0;
                        while (prefixIt.hasNext()) {
                            int ch = prefixIt.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            prefixChars[prefixLen] = codec.fromCode((KeyTable.KEY[prefixLen % KeyTable.KEY.length] ^ prefixKey + prefixKey + prefixLen) + code);
                            prefixLen++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLen);
                        StringBuilder sb2 = new StringBuilder(prefix);
                        sb2.append(mailboxFragment.spamList.mailboxId);
                        IMDLog.push(str, sb2.toString(), 4);
                        // Each notice goes through a fragment dispatch that takes a View from
                        // another fragment dispatch together with the message text.
                        MailboxFragment.dispatchStatic(77480, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.network_error_message));
                    } else {
                        // message.what picks the operation; with result 0, codes 380, 381 and 382
                        // show mailbox_add_complete, mailbox_rename_complete and
                        // mailbox_delete_complete, then make the same follow-up dispatch on the
                        // fragment.
                        switch (message.what) {
                            case 380:
                                if (i11 == 0) {
                                    MailboxFragment.dispatchStatic(373629, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.mailbox_add_complete));
                                    MailboxFragment.dispatchStatic(251256, mailboxFragment);
                                    return null;
                                }
                                break;
                            case 381:
                                if (i11 == 0) {
                                    MailboxFragment.dispatchStatic(444448, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.mailbox_rename_complete));
                                    MailboxFragment.dispatchStatic(251256, mailboxFragment);
                                    return null;
                                }
                                break;
                            case 382:
                                if (i11 == 0) {
                                    MailboxFragment.dispatchStatic(167615, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.mailbox_delete_complete));
                                    MailboxFragment.dispatchStatic(251256, mailboxFragment);
                                    return null;
                                }
                                break;
                            case 383:
                                if (i11 == 0) {
                                    // For 383 the text is formatted with the fragment's keyword,
                                    // and an open currentDialog receives event 0 instead of the
                                    // follow-up dispatch the other operations make.
                                    MailboxFragment.dispatchStatic(444450, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.mailbox_empty_complete, mailboxFragment.keyword));
                                    if (mailboxFragment.currentDialog != null) {
                                        mailboxFragment.currentDialog.notifyEvent(0);
                                    }
                                    return null;
                                } else if (i11 == -4 && mailboxFragment.spamList.mailboxId == 3096) {
                                    MailboxFragment.dispatchStatic(257749, mailboxFragment, (View) MailboxFragment.dispatchStatic(379856, mailboxFragment), mailboxFragment.getAppResources().getString(R.string.mailbox_empty_fail));
                                    return null;
                                }
                                break;
                        }
                        // Reached by every non-zero result not handled above, and also by result 0
                        // when message.what is none of 380 to 383; for example what 390 with
                        // result 0 calls handleError(0, 0, mailboxId).
                        MDAppEX.handleError(0, i11, mailboxFragment.spamList.mailboxId);
                    }
                }
        }
        return null;
    }

    public Object dispatch(int i10, Object... objArr) {
        return handleAction(i10, objArr);
    }

    /**
     * Forwards every message to handleAction under one fixed code, so message.what is examined
     * only inside the branch.
     */
    @Override // android.os.Handler
    public void handleMessage(Message message) {
        handleAction(560108, message);
    }
}
