package app.ui

import android.content.Context
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

class DialogHelper {
    companion object {
        private val helper =
            app.ui.PasswordDialogHelper.Companion

        var passwordInput: EditText? = null
        var dialog: AppDialog? = null
        var state: SavedDialogState? = null

        @JvmStatic
        fun show(ctx: Context, fm: androidx.fragment.app.FragmentManager, hasDoc: Boolean, listener: StatusCallback) {
            helper.showPasswordDialog(ctx, fm, hasDoc, listener)
        }

        @JvmStatic
        fun reset() {
            helper.restoreState()
        }
    }
}
