/*
 * Applies a seek bar's progress as a memo stroke width on a DocView obtained from an ActionTarget,
 * setting the marker width or the pen width according to markerMode. After setting the width, the
 * listener hands the new width and all its constructor values back to ActionTarget for a further
 * action. onStartTrackingTouch and onStopTrackingTouch are also forwarded to handleEvent.
 */
package app.ui

import android.widget.ImageView
import android.widget.SeekBar
import com.lansabex.docviewer.apis.view.DocView

class MemoWidthSeekListener(
    @JvmField val baseWidth: Int,
    @JvmField val markerMode: Boolean,
    @JvmField val docHolder: ActionTarget,
    @JvmField val pageIndex: Int,
    @JvmField val imageView: ImageView,
    @JvmField val widthSource: WaveProgressView
) : SeekBar.OnSeekBarChangeListener {

    // Calls are routed by the remainder of their id.
    private fun handleEvent(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            4298 -> {
                val seekBar = args[0] as SeekBar
                val progressWidth = args[1] as Int
                val fromUser = args[2] as Boolean
                val s = (SeedStore.nextInt() xor -8419).toShort()
                val s2 = (SeedStore.nextInt() xor -27910).toShort()
                val opt = TextCodec.decodeString("", s, s2)
                // Progress is added to the minimum width: baseWidth 2 with progress 5 gives 7, and
                // progress 0 gives baseWidth itself.
                val total = baseWidth + progressWidth
                if (markerMode) {
                    val docView = ActionTarget.invokeAction(322086, docHolder) as DocView?
                    if (docView == null) {
                        throw UninitializedPropertyAccessException(opt)
                    }
                    docView.setMemoMarkerWidth(total)
                } else {
                    val docView2 = ActionTarget.invokeAction(322086, docHolder) as DocView?
                    if (docView2 == null) {
                        throw UninitializedPropertyAccessException(opt)
                    }
                    docView2.setMemoPenWidth(total)
                }
                // Runs only after the width is set on the DocView, and passes the computed total
                // together with every constructor value in one call.
                ActionTarget.invokeAction(148280, baseWidth, pageIndex, markerMode, docHolder, imageView, widthSource, total)
            }
            // These ids are accepted and ignored.
            4434, 4446 -> {}
        }
        return null
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        handleEvent(248942, seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        handleEvent(519474, seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handleEvent(641808, seekBar)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleEvent(id, *args)
}
