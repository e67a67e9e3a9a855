/*
 * Reacts to the result of deleting a board comment. handleMessage routes into handleDelete, which
 * acts only on what 70, and does its main work only while the fragment is attached to an activity.
 * It reads an error code from the message data. A failure shows either an already-deleted toast or
 * hands the error to MDAppEX.handleError. A success updates the feed, shows a completion toast and
 * runs a follow-up dispatch on the fragment.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class CommentDeleteHandler extends Handler {
    public final BoardCommentFragment owner;

    public Object dispatch(int id, Object... args) {
        return handleDelete(id, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleDelete(231770, message);
    }

    /**
     * super() binds the handler to the Looper of the thread that creates it, so it must be built
     * on a thread that has one.
     */
    public CommentDeleteHandler(BoardCommentFragment boardCommentFragment) {
        super();
        this.owner = boardCommentFragment;
    }

    private Object handleDelete(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 2) {
            return null;
        }
        Message message = (Message) args[0];
        if (message.what == 70) {
            // This runs before the attachment check, so it happens even when the fragment has no
            // activity.
            BoardCommentFragment.dispatchLayout(554061, this.owner, false);
            if (this.owner.getActivity() != null) {
                // A zero value in this bundle entry means success; any other value is treated as
                // the error code.
                int errorCode = message.getData().getInt(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffb259)));
                if (errorCode != 0) {
                    // A null feed gives status 0, so the 3001 branches are skipped and the error
                    // goes to handleError.
                    int statusCode = (Feed) BoardCommentFragment.dispatchLayout(103385, this.owner) == null ? 0 : ((Feed) BoardCommentFragment.dispatchLayout(103385, this.owner)).statusCode;
                    if (statusCode == 3001) {
                        KnoxToast.makeTextFromResource(this.owner.getActivity(), R.string.board_comment_already_deleted, 0).show();
                    } else {
                        MDAppEX.handleError(15, errorCode, (Integer) Feed.staticDispatch(347686, Integer.valueOf(statusCode), Integer.valueOf(errorCode)));
                    }
                    // This runs for both failure outcomes after the message is shown; with status
                    // 3001 the same follow-up as the success path also runs.
                    BoardCommentFragment.dispatchLayout(6825, this.owner, null);
                    if (statusCode == 3001) {
                        BoardCommentFragment.dispatchLayout(431751, this.owner);
                    }
                } else {
                    ((Feed) BoardCommentFragment.dispatchLayout(103385, this.owner)).dispatch(19326, (Feed) BoardCommentFragment.dispatchLayout(148450, this.owner), (String) BoardCommentFragment.dispatchLayout(335155, this.owner));
                    // On success, the feed is updated before the state is reset and the completion
                    // toast is shown.
                    BoardCommentFragment.dispatchLayout(6825, this.owner, null);
                    KnoxToast.makeTextFromResource(this.owner.getActivity(), R.string.board_comment_delete_complete, 0).show();
                    BoardCommentFragment.dispatchLayout(431751, this.owner);
                }
            }
        }
        return null;
    }
}
