/*
 * Turns a menu selection into a combine request on ActionTarget: the all-pages item passes true,
 * the memo-pages item passes false, and other items do nothing. invoke and dispatch share one
 * handler, which picks a branch by the event number modulo a divisor from
 * RuntimeState.initCachedValue().
 */
package app.ui

import android.view.MenuItem
import com.lansabex.mms.ui.R

class MenuItemClickHandler4(val p: ActionTarget) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) { handleMenuEvent(189890, it) }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleMenuEvent(i, *os)

    private fun handleMenuEvent(i: Int, vararg os: Any?): Any? {
    when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
        1 -> {
            val it = os[0] as MenuItem
            when (it.itemId) {
                R.id.dv20_action_combine_all_pages -> {
                    ActionTarget.applyCombine(161161, p, true)
                    return null
                }
                R.id.dv20_action_combine_memo_pages -> {
                    ActionTarget.applyCombine(161161, p, false)
                    return null
                }
            }
            return null
        }
        3188 -> {
            val p1 = os[0] as MenuItem
            dispatch(12877, p1)
            // Forwards the item under another event number and returns Unit, as a (MenuItem) ->
            // Unit result.
            return Unit
        }
    }
    return null
}
}
