/*
 * Watches scrolling on an AbsListView on behalf of a PagesEditActivity. Both callbacks forward to
 * dispatch under fixed ids. The onScroll branch only casts its arguments, so a wrong type throws
 * ClassCastException and nothing else happens. The state branch calls the activity's static
 * handler once scrolling stops.
 */
package app.ui

import android.widget.AbsListView

class DocListScrollListener(@JvmField val listHandler: PagesEditActivity) : AbsListView.OnScrollListener {
    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        dispatch(371328, view, firstVisibleItem, visibleItemCount, totalItemCount)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        dispatch(242575, view, scrollState)
    }

    // routes an action id to its handler
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            4362 -> {
                args[0] as AbsListView
                args[1] as Int
                args[2] as Int
                args[3] as Int
            }
            4369 -> {
                val view = args[0] as AbsListView
                // Any state other than SCROLL_STATE_IDLE, such as touch scrolling or flinging,
                // returns without doing anything.
                if (args[1] as Int != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) return null
                PagesEditActivity.dispatchStatic(12998, listHandler)
            }
        }
        return null
    }
}
