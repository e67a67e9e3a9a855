/*
 * Click listener that holds a swatch, a selection holder, an entry value, the host, a layout, an
 * item list and an icon. On a click it hands all of them, together with the clicked view, to
 * ActionTarget.handleSelection through dispatch.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ItemClickListener35(
    val size: ColorSwatch,
    val selected: Ref.IntRef,
    val appendEntry: Int,
    val host: ActionTarget,
    val layout: View,
    val items: List<*>,
    val iconView: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        dispatch(364419, view)
    }

    // Operations are selected by the remainder of the code.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Here the divisor comes from SeedProvider.derive(), so remainders are taken against that
        // value.
        return when (code % (0x2d86ed1b xor SeedProvider.derive())) {
            3891 -> {
                val view = args[0] as View
                ActionTarget.handleSelection(size, selected, appendEntry, host, layout, items, iconView, view)
                null
            }
            else -> null
        }
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
