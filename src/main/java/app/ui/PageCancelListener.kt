package app.ui

import android.content.DialogInterface

// The page jump dialog closed: forgets its parameters and resets the callback.
class PageCancelListener(@JvmField val callback: Callback2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        PageJumpDialog.dispatchStatic(6_443, callback, dialog)
    }
}
