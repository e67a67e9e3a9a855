/*
 * Status callback for deleting a comment in TaskCommentFragment. showMessage passes the message to
 * one static fragment operation and then calls another with R.string.delete_comment. reset has no
 * effect.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class CommentDeleteCallback implements StatusCallback2 {

    public final TaskCommentFragment owner;

    public CommentDeleteCallback(TaskCommentFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void showMessage(String message) {
        dispatch(270960, message);
    }

    @Override
    public void reset() {
        dispatch(314958);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 564: {
                String message = (String) args[0];
                TaskCommentFragment.dispatchStatic(553677, owner, message);
                // This runs after the message is handled and always uses the fixed delete_comment
                // string resource.
                TaskCommentFragment.dispatchStatic(64395, owner, R.string.delete_comment);
                return null;
            }
            // The reset case returns at once and changes nothing.
            case 5934: {
                return null;
            }
        }
        return null;
    }
}
