/*
 * Keeps one shared SelectionBottomSheet reference and forwards notify-dialog requests to
 * NotifyDialog.Companion through a static dispatcher. The dispatcher picks a branch by the event
 * number modulo a divisor from RuntimeState.initCachedValue(). One branch reads the stored sheet,
 * one replaces it with any value including null, and one shows the notify dialog with a title, an
 * HTML body and a click callback.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic

class DialogLauncher {
    companion object {
        @JvmField
        var fragment: SelectionBottomSheet? = null

        @JvmField
        val companion = NotifyDialog.Companion

        @JvmStatic
        fun show(ctx: Context, fm: FragmentManager, title: String, bodyHtml: String, onClick: () -> Unit) {
            // Passes the arguments in exactly the order the dialog branch casts them.
            dispatchStatic(354095, ctx, fm, title, bodyHtml, onClick)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                3 -> {
                    return DialogLauncher.fragment
                }
                4 -> {
                    val fragment = os[0] as SelectionBottomSheet?
                    DialogLauncher.fragment = fragment
                    return null
                }
                5 -> {
                    val ctx = os[0] as Context
                    val fm = os[1] as FragmentManager
                    val title = os[2] as String
                    val bodyHtml = os[3] as String
                    @Suppress("UNCHECKED_CAST")
                    val onClick = os[4] as Function0<Unit>

                    companion.showNotify(ctx, fm, title, bodyHtml, onClick)
                    return null
                }
            }
            return null
        }
    }
}
