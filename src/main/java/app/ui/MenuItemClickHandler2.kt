/*
 * Handles a menu item click for a WholeSheetActivity. invoke forwards the item under a fixed id,
 * and dispatch picks its branch by id modulo a RuntimeState-derived divisor. The item branch calls
 * the activity's static handler only for dv20_attach_view_efss and ignores every other item.
 */
package app.ui

import android.view.MenuItem

import com.lansabex.mms.ui.R

class MenuItemClickHandler2(
    @JvmField val host: WholeSheetActivity
) : (MenuItem) -> Unit {

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun invoke(p1: MenuItem) {
        this.dispatch(254270, p1)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val item = args[0] as MenuItem
                if (item.itemId == R.id.dv20_attach_view_efss) {
                    WholeSheetActivity.dispatchStatic(296275, host)
                }
            }
            3188 -> {
                dispatch(64381, args[0] as MenuItem)
                return Unit
            }
        }
        return null
    }
}
