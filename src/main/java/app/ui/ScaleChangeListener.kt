/*
 * A callback for a change in the zoom value with a scaled flag, plus the dispatch entry point.
 */
package app.ui

interface ScaleChangeListener {
    fun dispatch(opCode: Int, vararg args: Any?): Any?

    fun onZoomChanged(value: Float, scaled: Boolean)
}
