/*
 * Handles a folder choice in a message bottom sheet. It reads the clicked view's tag and compares
 * it with a string built at runtime. On a match it starts a MailActionTask for this folder id with
 * the action number 2; otherwise it passes the tag itself. Either way the task runs on the thread
 * pool and the sheet is dismissed.
 */
package app.ui;

import android.os.AsyncTask;
import android.view.View;

public class FolderSelectListener implements View.OnClickListener {
    public final TodoDueDatePicker folderListener;
    public final long folderId;
    public final MessageBottomSheetFragment dialog;

    public FolderSelectListener(TodoDueDatePicker listener, long folderId, MessageBottomSheetFragment dialog) {
        this.folderListener = listener;
        this.folderId = folderId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dispatch(55395, v);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 3891: {
                View view = (View) args[0];
                String tag = (String) view.getTag();
                // Both values come from BaseSeed; each code point is shifted down by key plus its
                // index, then up by step.
                short key = (short) (BaseSeed.value() ^ 0xffff8eb7);
                short step = (short) (BaseSeed.value() ^ 0xffffd750);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + step);
                    length++;
                }

                // String.equals returns false for a null tag, so an untagged view takes the branch
                // that passes the tag on.
                if (new String(codes, 0, length).equals(tag)) {
                    // THREAD_POOL_EXECUTOR lets this task run alongside others instead of queuing
                    // on AsyncTask's serial default.
                    new MailActionTask(folderListener, 2, new long[]{folderId}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new MailActionTask(folderListener, tag, new long[]{folderId}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // The sheet closes right after the task is started, without waiting for its
                // result.
                dialog.dismiss();
                break;
            }
        }
        return null;
    }

}
