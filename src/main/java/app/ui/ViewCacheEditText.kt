/*
 * An EditText that leaves its text-editor check to its MemoTextView and keeps view lookups by id
 * in a map.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.EditText

class ViewCacheEditText(context: Context, @JvmField val editor: MemoTextView) : EditText(context) {

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun dispatch(i: Int, vararg vals: Any): Any? = dispatchView(i, *vals)

    /**
     * Goes through the coded dispatch, so the case reached depends on DispatchKey; a non-Boolean
     * result throws on the cast.
     */
    override fun onCheckIsTextEditor(): Boolean = dispatchView(515044) as Boolean

    private fun dispatchView(i: Int, vararg vals: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.value())) {
        4      -> MemoTextView.dispatchStatic(109474, editor) as Boolean
        2      -> {
            val id = vals[0] as Int
            // Returns the cached view, or finds it and caches it; a missing id returns null and
            // caches nothing, so the next call searches again.
            viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
        }
        1      -> {
            // Empties the cache so later lookups search the view hierarchy again.
            viewCache.clear()
            null
        }
        else   -> null
    }
}
