/*
 * Handles clicks in an attachment list shown in a bottom sheet. The item and download callbacks
 * pass the position and item to dispatch, where each acting branch dismisses the sheet and then
 * calls the load task's host with a string taken from the task and the position, each branch with
 * its own op code. One branch does nothing at all.
 */
package app.ui;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class AttachItemClickListener implements FileAttachmentListUI.OnAttachItemClickListener
{
    public final AttachmentLoadTask host;
    /**
     * Bottom sheet that both acting branches dismiss before calling the host.
     */
    public final MessageBottomSheetFragment dialog;

    public AttachItemClickListener(AttachmentLoadTask host, MessageBottomSheetFragment dialog)
    {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(int pos, MailInfo item)
    {
        dispatch(149158, pos, item);
    }

    @Override
    public void onDownloadItemClicked(int pos, MailInfo item)
    {
        dispatch(406397, pos, item);
    }

    @Override
    public void onDownloadAllClicked()
    {
        dispatch(534254);
    }

    public Object dispatch(int op, Object... args)
    {
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 803:
            {
                int pos = (Integer) args[0];
                MailInfo item = (MailInfo) args[1];
                dialog.dismiss();
                // Dismissing first closes the sheet before the host handles the request; only the
                // task's string, the position and two flags are passed on.
                host.host.dispatch(115918, (String) AttachmentLoadTask.invokeStatic(321903, host), pos, true, false);
                return null;
            }
            case 1084:
            {
                int pos = (Integer) args[0];
                MailInfo item = (MailInfo) args[1];
                dialog.dismiss();
                // Same path as the branch above, but with another op code and no flags.
                host.host.dispatch(360561, (String) AttachmentLoadTask.invokeStatic(321903, host), pos);
                return null;
            }
            case 6338:
                return null;
        }
        return null;
    }
}
