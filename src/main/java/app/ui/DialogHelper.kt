/*
 * Static entry points forward dialog showing and state restoring to the password dialog helper's
 * companion, alongside shared input, sheet and host fields; route and dispatchStatic2 choose an
 * action from a code reduced by a runtime-derived modulus.
 */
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
        var dialog: SelectionBottomSheet? = null
        var state: FragmentHost? = null

        @JvmStatic
        fun show(ctx: Context, fm: androidx.fragment.app.FragmentManager, hasDoc: Boolean, listener: StatusCallback) {
            helper.showPasswordDialog(ctx, fm, hasDoc, listener)
        }

        @JvmStatic
        fun reset() {
            helper.restoreState()
        }

        fun route(code: Int, vararg args: Any?): Any? = dispatchStatic2(code, *args)

        // Codes reduced by the runtime key: 2 runs a dialog button's callback, 5 reads the password input.
        @JvmStatic
        fun dispatchStatic2(code: Int, vararg args: Any?): Any? {
            // A zero divisor throws ArithmeticException; a negative code leaves a negative
            // remainder matching no case.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                2 -> (args[0] as Function0<*>).invoke()
                5 -> return passwordInput
            }
            // Code 2 also returns null here, discarding the callback's result.
            return null
        }
    }
}
