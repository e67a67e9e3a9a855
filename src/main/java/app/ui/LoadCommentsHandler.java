package app.ui;

/**
 * Gets the answer to the board comment fragment's comment-list request (what 67): the comment-load part of TaskRunner
 * handles it for the fragment. It runs no polling task of its own.
 */
public class LoadCommentsHandler extends TaskRunner {

    public LoadCommentsHandler(BoardCommentFragment owner) {
        super(owner);
    }

    @Override
    public void execute() {
    }
}
