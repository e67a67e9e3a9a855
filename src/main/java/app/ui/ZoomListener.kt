/*
 * Turns zoom changes into a call on a memo viewport found through the host. onZoomChanged sends
 * its values through the public dispatch into handle, which reduces the selector by a run-time
 * key. Zoom changes without animation are ignored.
 */
package app.ui

class ZoomListener(val zoomHost: ActionTarget) : ScaleChangeListener {

    override fun onZoomChanged(newZoom: Float, animate: Boolean) {
        dispatch(272230, newZoom, animate)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case
    private fun handle(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            1834 -> {
                val newZoom = args[0] as Float
                val animate = args[1] as Boolean
                if (animate) {
                    // A null lookup result skips the call. The zoom is scaled by 2.5 and then 0.5
                    // is added, so 1.0 becomes 3.0 and 2.0 becomes 5.5.
                    val target = ActionTarget.lookup(77427, zoomHost) as MemoViewport?
                    target?.dispatch(579454, newZoom * 2.5f + 0.5f)
                }
                null
            }
            else -> null
        }
    }
}
