package app.ui

import android.content.DialogInterface

// The page jump dialog's OK button: hands the typed page to the callback.
class PageConfirmListener(@JvmField val totalPages: Int, @JvmField val callback: Callback2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        PageJumpDialog.dispatchStatic(19_317, totalPages, callback, dialog, which)
    }
}
