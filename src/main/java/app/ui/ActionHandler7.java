/*
 * Sends each Android Handler message for a mail view fragment to one of three actions, chosen by
 * msg.what, and ignores it once the fragment has no activity. handleMessage passes every message
 * through dispatch to handleActionMessage, which picks a branch from op modulo a value computed
 * from RuntimeState.initCachedValue(). The message branch either hands the owner's account,
 * folder, message and attachment state to the attachment delegate, compares a decoded name with
 * the mail's file name before calling back into the owner, or asks the owner to run one of its own
 * operations.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ActionHandler7 extends Handler {
    public final MailViewFragment owner;

    public ActionHandler7(MailViewFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return handleActionMessage(op, a);
    }

    @Override
    public void handleMessage(Message msg) {
        // Only an opcode whose remainder is 2 reaches the message branch; any other remainder
        // falls through, and the message is ignored.
        dispatch(141638, msg);
    }

    private Object handleActionMessage(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) a[0];
                // Nothing is done once the fragment is detached, so the owner's fields are not
                // read or delegated after its activity is gone.
                if (owner.getActivity() != null) {
                    switch (msg.what) {
                        case 1000001: {
                            MediaSyncLoader mediaSyncDelegate = owner.mAttachmentDelegate;
                            String accountId = owner.accountId;
                            int folderId = owner.mFolderId;
                            int messageUid = owner.mMessageUid;
                            AttachmentRecord mail = owner.mMail;
                            boolean pendingLoad = owner.mPendingLoad;
                            boolean forceRefresh = owner.forceRefresh;
                            // The handler comes from MailViewFragment's static dispatcher called
                            // with the owner, and it goes to the delegate with the current values
                            // read just above.
                            Handler handler = (Handler) MailViewFragment.dispatchStatic4(193555, owner);
                            mediaSyncDelegate.dispatch(347653, accountId, folderId, messageUid, mail, pendingLoad, forceRefresh, handler);
                            break;
                        }
                        case 1000002: {
                            String fileName = owner.mMail.fileName;
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x763e);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;

                            // Decode the encoded constant and compare it with the mail's file name
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                int position = codec.offsetOf(codePoint);
                                // The amount subtracted from the codec offset is twice the seed
                                // plus the position, so it grows by one with each character.
                                int decoded = codec.decode(position - (seed + seed + index));
                                codes[index] = decoded;
                                index++;
                            }

                            // The delegate runs its own operation only when the decoded text
                            // equals the mail's file name; the owner callback below runs in either
                            // case.
                            if (new String(codes, 0, index).equals(fileName)) {
                                owner.mAttachmentDelegate.dispatch(463550);
                            }
                            MailViewFragment.dispatchStatic4(77689, owner);
                            break;
                        }
                        case 1000003: {
                            owner.dispatch(347888);
                            break;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }
}
