/*
 * Closes the attachment download screen when its dialog is cancelled. onCancel sends a fixed code
 * to handleCancel, which picks its case from the code's remainder modulo a value derived from
 * SeedSource.get().
 */
package app.ui;

import android.content.DialogInterface;

public class CancelListener9 implements DialogInterface.OnCancelListener {

    public final AttachmentDownloadActivity setup;

    /**
     * Lets other code run any handleCancel case by code, using the same remainder selection as
     * onCancel.
     */
    public Object dispatch(int code, Object... args) {
        return handleCancel(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handleCancel(222755, dialogInterface);
    }

    private Object handleCancel(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            case 3863: {
                DialogInterface di = (DialogInterface) args[0];
                // accessField runs on the stored activity before finish(), so whatever it does
                // happens while the activity is still open.
                AttachmentDownloadActivity.accessField(206060, setup);
                setup.finish();
                return null;
            }
            default:
                return null;
        }
    }
    public CancelListener9(AttachmentDownloadActivity setup) {
        this.setup = setup;
    }
}
