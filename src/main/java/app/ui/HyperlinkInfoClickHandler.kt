/*
 * Opens a HyperlinkInfo link chosen by its index. invoke forwards the index under a fixed id, and
 * dispatch reduces that id modulo a RuntimeState-derived divisor. One branch passes the link's
 * linkUrl to HyperlinkManager.openUri with the activity's not-found message. Another calls
 * dispatch again with the argument converted to Int.
 */
package app.ui

import com.lansabex.docviewer.apis.data.HyperlinkInfo
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.mms.ui.R

class HyperlinkInfoClickHandler(
    @JvmField val links: List<HyperlinkInfo>,
    @JvmField val activity: MultiPageActivity
) : (Int) -> Unit {

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun invoke(p1: Int) {
        this.dispatch(389468, p1)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val selected = args[0] as Int
                // An index outside links throws IndexOutOfBoundsException.
                val link = links[selected]
                HyperlinkManager.openUri(activity, link.linkUrl, activity.getString(R.string.dv20_valid_activity_not_found))
            }
            3188 -> {
                dispatch(244645, (args[0] as Number).toInt())
                return Unit
            }
        }
        return null
    }
}
