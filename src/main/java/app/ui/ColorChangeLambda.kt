/*
 * Callback that receives a colour value and applies it. One branch passes the colour to
 * ActionTarget.applyColor on the host, tints the preview's GradientDrawable background and passes
 * the last swatch index to ActionTarget.notifySwatches. invoke and call both route through
 * dispatch, which picks a branch from the remainder of the code.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.view.View

class ColorChangeLambda(
    val host: ActionTarget,
    val preview: ImageView,
    val layout: View,
    val items: List<ColorSwatch>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        dispatch(550418, p1)
    }

    // Operations are selected by the remainder of the code.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor comes from Seed.derive() at run time, so a code reaches a branch only
        // through its remainder. Codes that match no branch return null and do nothing.
        return when (code % (0x2d86ed1b xor Seed.derive())) {
            3188 -> {
                // Any Number argument is converted to Int and dispatch is re-entered through call
                // with another code. A non-Number first argument throws ClassCastException here.
                call(90133, (args[0] as Number).toInt())
                Unit
            }
            1 -> {
                val color = args[0] as Int
                ActionTarget.applyColor(399359, host, color)
                ActionTarget.applyColor(45268, host, color)
                ActionTarget.applyColor(264124, host)
                val drawable = preview.background
                // as? yields null for any other drawable type, so the tint is skipped instead of
                // throwing.
                val gradientDrawable = drawable as? GradientDrawable
                gradientDrawable?.setColor(color)
                // items.lastIndex is -1 when items is empty, and that value is passed on
                // unchanged.
                ActionTarget.notifySwatches(host, layout, items, items.lastIndex)
                null
            }
            else -> null
        }
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
