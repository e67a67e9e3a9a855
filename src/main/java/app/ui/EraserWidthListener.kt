/*
 * Relays seek bar events for the memo eraser into one op-keyed dispatcher. Each listener callback
 * forwards its arguments under its own op code, and the dispatcher picks the case. Only the
 * progress case acts: it pushes a width derived from the bar position to the document view, and to
 * the host along with the preview image. The start and stop touch cases only cast their argument
 * and return null.
 */
package app.ui

import android.widget.ImageView
import android.widget.SeekBar

import com.lansabex.docviewer.apis.view.DocView

import kotlin.ranges.coerceAtLeast

class EraserWidthListener(val host: ViewerHost, val eraserPreview: ImageView) : SeekBar.OnSeekBarChangeListener {
    // Single entry point; the action is selected by op.
    operator fun invoke(op: Int, vararg args: Any?): Any? = handleAction(op, *args)

    override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
        this(62240, bar, value, fromUser)
    }
    override fun onStartTrackingTouch(bar: SeekBar) {
        this(49500, bar)
    }
    override fun onStopTrackingTouch(bar: SeekBar) {
        this(223338, bar)
    }

    /**
     * The op is reduced modulo a value built from DispatchKey before matching, so the large codes
     * passed above select cases by their remainder.
     */
    private fun handleAction(op: Int, vararg args: Any?): Any? = when (op % (0x2d86ed1b xor DispatchKey.value())) {
        4298 -> { // onProgressChanged
            (args[0] as SeekBar)
            val value = args[1] as Int
            (args[2] as Boolean)
            // The width is one more than the progress, so progress 0 gives width 1 and progress 9
            // gives 10.
            val size = (value + 1)
            (ViewerHost.access(322086, host) as DocView).setMemoEraserWidth(size)
            // The host gets the preview image together with the size, floored at 1.
            ViewerHost.access(534562, host, eraserPreview, size.coerceAtLeast(1))
            null
        }
        4434 -> { // onStartTrackingTouch
            (args[0] as SeekBar)
            null
        }
        4446 -> { // onStopTrackingTouch
            (args[0] as SeekBar)
            null
        }
        else -> null
    }
}
