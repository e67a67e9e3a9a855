/*
 * Opens the hyperlink at a given list position when called as a function, going through an
 * integer-coded dispatch.
 */
package app.ui

import android.content.Context
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.mms.ui.R

class HyperlinkClickHandler(
    @JvmField val links: ArrayList<HyperlinkInfo2>,
    @JvmField val host: DocViewActivity
) : (Any?) -> Any? {

    /**
     * Forwards the argument under a fixed code; which branch runs depends on the runtime divisor.
     */
    override fun invoke(p1: Any?): Any? = dispatch(131948, p1)

    fun dispatch(i: Int, vararg varargs: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.value())) {
        1 -> {
            // The position must be an Int within the bounds of links, or the cast or the index
            // throws.
            val position = varargs[0] as Int
            val link: HyperlinkInfo2 = links[position]
            // The host's string resource goes as the third argument, next to the link's URI.
            HyperlinkManager.openUri(
                host as Context,
                link.dispatch(431348) as String,
                host.getString(R.string.dv20_valid_activity_not_found)
            )
            null
        }
        3188 -> {
            // Converts any Number to Int and dispatches it again under another code, returning
            // Unit rather than the nested result.
            dispatch(405595, (varargs[0] as Number).toInt())
            Unit
        }
        else -> null
    }

}
