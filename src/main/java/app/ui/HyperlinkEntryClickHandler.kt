/*
 * Opens a hyperlink entry chosen by its index. invoke forwards the index under a fixed id, and
 * dispatch reduces that id modulo a RuntimeState-derived divisor. One branch passes the entry's
 * url to HyperlinkManager.openUri along with the host's not-found message. Another calls dispatch
 * again with the argument converted to Int.
 */
package app.ui

import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry
import com.lansabex.mms.ui.R

class HyperlinkEntryClickHandler(
    @JvmField val entries: List<HyperlinkEntry>,
    @JvmField val host: WholeSheetActivity
) : (Int) -> Unit {

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun invoke(p1: Int) {
        this.dispatch(112634, p1)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val selected = args[0] as Int
                // An index outside entries throws IndexOutOfBoundsException.
                val entry = entries[selected]
                HyperlinkManager.openUri(host, entry.url, host.getString(R.string.dv20_valid_activity_not_found))
            }
            3188 -> {
                dispatch(457099, (args[0] as Number).toInt())
                return Unit
            }
        }
        return null
    }
}
