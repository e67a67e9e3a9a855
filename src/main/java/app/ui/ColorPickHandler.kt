/*
 * Applies a picked color to a page view host as a function of Int. invoke hands the color to
 * applyColor, which takes the action id modulo a divisor built from RuntimeState.initCachedValue()
 * to choose a branch. One branch writes the color through a series of ActionTarget.dispatch calls
 * and the DocView. The other calls applyColor again with the argument converted through
 * Number.toInt().
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import com.lansabex.docviewer.apis.view.DocView

class ColorPickHandler(@JvmField val pageViewHost: ActionTarget) : (Int) -> Unit {

    fun call(id: Int, vararg args: Any?): Any? = applyColor(id, *args)

    override fun invoke(p1: Int) {
        this.applyColor(305774, p1)
    }

    // routes an action id to its handler
    private fun applyColor(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val color = args[0] as Int
                // The Boolean from this first call decides which memo color changes: true sets the
                // marker color on the DocView, false sets the pen color. In both paths the
                // matching ImageView background is recolored only when it is a GradientDrawable.
                // The DocView cast allows null, but the !! that follows throws
                // NullPointerException.
                if (ActionTarget.dispatch(540964, pageViewHost) as Boolean) {
                    ActionTarget.dispatch(302786, pageViewHost, color)
                    val pageView = ActionTarget.dispatch(322086, pageViewHost) as DocView?
                    pageView!!.setMemoMarkerColor(color)
                    ActionTarget.dispatch(109610, pageViewHost, color)
                    val background = (ActionTarget.dispatch(624667, pageViewHost) as ImageView?)?.background as? GradientDrawable
                    background?.setColor(color)
                } else {
                    ActionTarget.dispatch(470175, pageViewHost, color)
                    val pageView = ActionTarget.dispatch(322086, pageViewHost) as DocView?
                    pageView!!.setMemoPenColor(color)
                    ActionTarget.dispatch(547395, pageViewHost, color)
                    val background = (ActionTarget.dispatch(296331, pageViewHost) as ImageView?)?.background as? GradientDrawable
                    background?.setColor(color)
                }
            }
            3188 -> {
                applyColor(186703, (args[0] as Number).toInt())
                return Unit
            }
        }
        return null
    }
}
