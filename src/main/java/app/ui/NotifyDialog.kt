/*
 * Shows a bottom sheet with a title, a message and a single OK button that runs a callback
 * supplied by the caller. showNotify passes its arguments to handleEvent, which creates a
 * SelectionBottomSheet and registers it with DialogLauncher. Before each setup step it fetches the
 * sheet back from DialogLauncher; the steps set the title, the cancelable state, a further flag, a
 * custom layout, the message text and the OK button. The sheet is then shown on the given
 * FragmentManager under a tag built from a char stream. dispatchStatic holds the button's callback
 * path, which ends by invoking onConfirm.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lansabex.mms.ui.R

class NotifyDialog {

    companion object {

        // Calls are routed by the remainder of their id.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                2 -> {
                    // Forwards the callback, dialog and button index unchanged to dispatchStatic
                    // under a different id.
                    dispatchStatic(572987, args[0] as () -> Unit, args[1] as DialogInterface, args[2] as Int)
                }
                5 -> {
                    val onConfirm = args[0] as () -> Unit
                    val dialogInterface = args[1] as DialogInterface
                    val which = args[2] as Int
                    // The dialog interface and button index are unpacked but not used; only the
                    // callback runs.
                    onConfirm()
                }
            }
            return null
        }

        private fun handleEvent(id: Int, vararg args: Any?): Any? {
            when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                1 -> {
                    val context = args[0] as Context
                    val fm = args[1] as FragmentManager
                    val title = args[2] as String
                    val message = args[3] as String
                    val onConfirm = args[4] as () -> Unit
                    val dialogStyle = DialogStyle.DEFAULT
                    val footerStyle = FooterStyle.DEFAULT
                    val dlg = SelectionBottomSheet.createInstance(598935, context, dialogStyle, footerStyle) as SelectionBottomSheet
                    // Stores the new sheet in DialogLauncher. Every later step fetches it back
                    // through the launcher rather than using dlg directly, so this registration
                    // must happen first.
                    DialogLauncher.dispatchStatic(19318, dlg)
                    val d = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    val dialogName = LabelCodec.decode("", (SeedCache.get() xor -9913).toShort())
                    // Each fetch is null-checked and throws UninitializedPropertyAccessException
                    // with the same message, so a missing registration fails before that setup
                    // step runs.
                    if (d == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    d.dispatch(412230, title)
                    val d2 = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    if (d2 == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    d2.isCancelable = true
                    val d3 = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    if (d3 == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    d3.dispatch(380025, true)
                    // The layout is inflated without a parent and handed to the sheet as its
                    // content. The message is written into its txt_notify view after that
                    // hand-off.
                    val inflated = View.inflate(context, R.layout.dv20_dialog_frame_custom_notify, null)
                    val d4 = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    if (d4 == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    d4.dispatch(560290, inflated)
                    (inflated.findViewById<View>(R.id.txt_notify) as TextView).text = message
                    val d5 = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    if (d5 == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    // The OK button takes its label from resources and is wired to a
                    // ConfirmDialogListener5 that wraps onConfirm.
                    d5.dispatch(83887, R.string.dv20_label_ok, ConfirmDialogListener5(onConfirm))
                    val dialogInstance = DialogLauncher.dispatchStatic(25755) as SelectionBottomSheet?
                    if (dialogInstance == null) {
                        throw UninitializedPropertyAccessException(dialogName)
                    }
                    val s13 = (SeedProvider.nextInt() xor 25705).toShort()
                    val c13 = IntArray("".length)
                    var sr13 = CharStream("")
                    var iterator13 = 0
                    while (sr13.hasNext()) {
                        val ch13 = sr13.nextChar()
                        val codec13 = Codec.codecFor(ch13)
                        c13[iterator13] = codec13.decode(codec13.offsetOf(ch13) - (DecodeTable.table[iterator13 % DecodeTable.table.size] xor (s13 + iterator13)))
                        iterator13 = iterator13 + 1
                    }
                    val decodeA13 = String(c13, 0, iterator13)
                    dialogInstance.show(fm, decodeA13)
                }
            }
            return null
        }

        @JvmStatic
        fun showNotify(context: Context, fm: FragmentManager, title: String, message: String, onConfirm: () -> Unit) {
            handleEvent(341215, context, fm, title, message, onConfirm)
        }

        fun dispatch(id: Int, vararg args: Any?): Any? = handleEvent(id, *args)
    }
}
