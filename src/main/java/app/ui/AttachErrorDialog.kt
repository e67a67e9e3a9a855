/*
 * Shows a notice dialog for a streaming-attachment error, picked by a message resource id that
 * newInstance stores in the companion before the fragment exists and that onCreateDialog reads
 * later. For the network message, OK cancels and finishes the hosting activity while Cancel only
 * closes the dialog; for the URL message, OK alone is offered and also finishes the activity.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lansabex.mms.ui.R

class AttachErrorDialog : EmbeddedDialogFragment() {
    companion object {
        /**
         * Shared by every instance, so the latest newInstance call decides the message; any other
         * id, including the initial 0, matches neither branch and leaves only the title.
         */
        var errorResId: Int = 0

        // The dialog for the given error message; the message is kept where onCreateDialog reads it.
        fun newInstance(resId: Int): AttachErrorDialog {
            errorResId = resId
            return AttachErrorDialog()
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The hosting activity must be a PlayerActivity, or this cast throws.
        val context: Context = this.activity as PlayerActivity
        val dialog: Dialog
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.notice)
        if (errorResId == R.string.mail_large_attach_streaming_cannot_play_network) {
            builder.setMessage(R.string.mail_large_attach_streaming_cannot_play_network)
            builder.setPositiveButton(R.string.softkey_ok, DialogInterface.OnClickListener { dialog, which ->
               dialog.cancel()
                activity?.finish()})
            builder.setNegativeButton(R.string.softkey_cancel, DialogInterface.OnClickListener { dialog, which -> dialog.cancel()})
        } else if(errorResId == R.string.mail_large_attach_streaming_cannot_play_url) {
            builder.setMessage(R.string.mail_large_attach_streaming_cannot_play_url)
            builder.setPositiveButton(R.string.softkey_ok, DialogInterface.OnClickListener { dialog, which ->
               dialog.cancel()
                activity?.finish()})
        }
        dialog = builder.create()
        return (dialog!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
