/*
 * Routes overflow menu clicks in the attachment viewer to actions on a CombineActivity. The
 * function-style invoke forwards each clicked item into an op-keyed dispatcher, which
 * re-dispatches it to the case that reads the item id and calls the matching host action. There
 * are four recognised menu ids.
 */
package app.ui

import android.view.MenuItem

import com.lansabex.mms.ui.R

class MenuItemClickHandler(val host: CombineActivity) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        this(16064, item)
    }

    // Single entry point; the action is selected by op.
    operator fun invoke(op: Int, vararg args: Any?): Any? = handleMenuClick(op, *args)

    /**
     * The op is reduced modulo a value built from DispatchKey, so the large codes used here select
     * cases by their remainder.
     */
    private fun handleMenuClick(op: Int, vararg args: Any?): Any? = when (op % (0x2d86ed1b xor DispatchKey.value())) {
        3188 -> {
            this(579421, args[0] as MenuItem)
            Unit
        }
        1 -> { // handleMenuClick
            // An id other than the four listed falls through with no effect, and the case returns
            // null either way.
            when ((args[0] as MenuItem).getItemId()) {
                R.id.dv20_attach_view_edit -> {
                    CombineActivity.access(257694, host)
                }
                R.id.dv20_attach_view_continuous_page_view -> {
                    CombineActivity.access(38758, host)
                }
                R.id.dv20_attach_view_memo_and_reply -> {
                    CombineActivity.access(540965, host)
                }
                R.id.dv20_attach_view_efss -> {
                    CombineActivity.access(540925, host)
                }
            }
            null
        }
        else -> null
    }
}
