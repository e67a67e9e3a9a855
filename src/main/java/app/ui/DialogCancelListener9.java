/*
 * Dialog cancel listener for AttachmentSelectActivity. onCancel forwards the dialog to dispatch,
 * and the matching case calls finish on the host activity before falling through to return null.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * @see AttachmentSelectActivity
 * 
 */
    public class DialogCancelListener9 implements DialogInterface.OnCancelListener {

        public final AttachmentSelectActivity host;

        public Object dispatch(int methodId, Object... parameters) {
            // A remainder that matches no case returns null without finishing.
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3863:
                    DialogInterface dialog = (DialogInterface) parameters[0];

                    host.finish();

                default:
                    return null;
            }
        }

        public DialogCancelListener9(AttachmentSelectActivity host) {
            this.host = host;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            dispatch(100433, dialog);
        }
    }
