/*
 * Holds the position, zoom and text style of a floating memo over a document page, and maps them
 * onto a MemoTextView. Pan values are in document units: they are clamped against the DocView memo
 * area and turned into screen position and scale through the ratio of frame width to the page
 * source rect. All reads, writes and actions go through one op-keyed dispatcher, reachable by
 * invoke or dispatch. Actions call back into it for sizes and follow-up steps, so a zoom measures
 * first, then moves the pan, then re-dispatches. Layout has to set a positive baseScale before
 * sizes exist, since a non-positive baseScale makes them null.
 */
package app.ui

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout

import com.lansabex.docviewer.apis.view.DocView

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class MemoViewport(
    val host: ViewerHost,
    var memoView: MemoTextView
    ) {
    var text: String = ""
    var color: Int = Color.BLACK
    /**
     * Stays 0 until a layout stores the scale, and the size cases treat a value of 0 or less as
     * not laid out.
     */
    var baseScale: Float = 0f
    var displayScale: Float = 1f
    /**
     * Pan is in document units: screen drags are divided by the host scale before being added, and
     * the result is compared with the DocView memo size.
     */
    var panX: Float = 0f
    var panY: Float = 0f
    /**
     * The zoom actions clamp requested values into 0.5 to 3.0, but the plain setter stores any
     * value.
     */
    var zoom: Float = 1f
    var maxTextWidth: Float = 0f
    var baseFontSize: Float = 0f
    var pageWidth: Float = 0f
    var visible: Boolean = false
    var gravity: ZoomState = ZoomState.DEFAULT
    var layoutMode: PageKind = PageKind.DEFAULT
    var zoomEnabled: Boolean = false

    // Single entry point; the action is selected by op.
    operator fun invoke(op: Int, vararg args: Any?): Any? = handleAction(op, *args)

    /**
     * Behaves exactly like invoke, under a named method.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? = handleAction(op, *args)

    /**
     * The op is reduced modulo a value built from DispatchKey, and the remainder selects the case;
     * unknown remainders return null.
     */
    private fun handleAction(op: Int, vararg args: Any?): Any? { return when (op % (0x2d86ed1b xor DispatchKey.value())) {
        1 -> { // keep the memo inside the memo area of the document
            val view = ViewerHost.access(322086, host) as DocView
            // Without a memo area or a measured size nothing is clamped.
            val memoSize = view.memoSize ?: return null
            val size = this(70837) as PointF? ?: return null
            // coerceIn needs an upper bound no lower than 0, hence coerceAtLeast: memo area 1000
            // and size 300 allow pan 0 to 700, while a size of 1200 pins pan to 0.
            panX = panX.coerceIn(0f, (memoSize.x - size.x).coerceAtLeast(0f))
            panY = panY.coerceIn(0f, (memoSize.y - size.y).coerceAtLeast(0f))
            null
        }
        // Cases 2 to 16 return the stored fields unchanged.
        2 -> gravity
        3 -> baseFontSize
        4 -> color
        5 -> text
        6 -> zoomEnabled
        7 -> baseScale
        8 -> displayScale
        9 -> panX
        10 -> panY
        11 -> visible
        12 -> zoom
        13 -> layoutMode
        14 -> pageWidth
        15 -> memoView
        16 -> maxTextWidth
        // True only when the host hands back this very instance, compared by identity.
        17 -> { // isPrimary
            this === ViewerHost.access(77427, host)
        }
        18 -> { // scaled memo width
            // Width comes from the memo view times zoom/(baseScale*displayScale): 200 with zoom
            // 1.5, baseScale 2 and displayScale 1 gives 150. It is null when either scale is not
            // positive or the view reports a non-positive value.
            if (!(baseScale <= 0f) && !(displayScale <= 0f) && (memoView(437798) as Int) > 0) (memoView(412046) as Int) * (zoom / (baseScale * displayScale)) else null
        }
        19 -> { // scaled memo size
            if (!(baseScale <= 0f) && (memoView(238210) as Int) > 0) {
                // Both sides use the same factor, so the aspect ratio of the view is kept.
                val scale = zoom / (baseScale * displayScale)
                PointF((memoView(476416) as Int) * scale, (memoView(57945) as Int) * scale)
            } else null
        }
        20 -> { // applyPan
            val dx = args[0] as Float
            val dy = args[1] as Float
            val currentScale = ViewerHost.access(6606, host) as Float
            // A non-positive host scale would make the division below meaningless, so the pan is
            // left alone.
            if (currentScale <= 0f) return null
            // Converts screen pixels to document units: a 30 pixel drag at scale 1.5 moves the pan
            // by 20.
            panX += dx / currentScale
            panY += dy / currentScale
            this(309025)
            null
        }
        21 -> { // applyLayout
            val scale = args[0] as Float
            baseScale = scale
            // Recording the current zoom here makes zoom/(baseScale*displayScale) equal
            // 1/baseScale right after layout, so later zoom changes scale relative to this moment.
            displayScale = zoom
            val editor = memoView(276843) as EditText
            // For example, base 12 at zoom 1.5 and scale 2 gives 36 px text and 13 px padding on
            // every side (36*0.375 truncated).
            val fontSize = baseFontSize * zoom * scale
            editor.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            // maxWidth is floored at 1 so a zero maxTextWidth cannot give a zero or negative
            // limit.
            editor.maxWidth = (maxTextWidth * zoom * scale).toInt().coerceAtLeast(1)
            val pad = (fontSize * 0.375f).toInt().coerceAtLeast(0)
            editor.setPadding(pad, pad, pad, pad)
            null
        }
        22 -> { // zoom keeping the corner chosen by the second argument in place
            val requested = args[0] as Float
            val anchor = args[1] as Int
            val localZoom = requested.coerceIn(0.5f, 3.0f)
            val size = this(96589) as PointF? ?: return null
            val oldZoom = zoom
            // Returning on an unchanged zoom skips the pan update and the follow-up dispatch.
            if (localZoom == oldZoom) return null
            val scaleChange = localZoom / oldZoom
            // Anchor 0 or 2 pins the right edge and anchor 0 or 1 pins the bottom edge; any other
            // anchor pins the left or top edge at the current pan.
            val anchorX = if (anchor != 0 && anchor != 2) panX else panX + size.x
            val anchorY = if (anchor != 0 && anchor != 1) panY else panY + size.y
            zoom = localZoom
            // The anchored edge stays put: pan 100 and width 200 with the right edge pinned, going
            // from zoom 1 to 2, keep x 300 fixed and move pan to 300 - 400 = -100.
            panX = anchorX - (anchorX - panX) * scaleChange
            panY = anchorY - (anchorY - panY) * scaleChange
            this(457099)
            null
        }
        // Cases 23 to 38 store their argument as given; nothing is clamped or redrawn here.
        23 -> {
            gravity = args[0] as ZoomState
            null
        }
        24 -> {
            baseFontSize = args[0] as Float
            null
        }
        25 -> {
            color = args[0] as Int
            null
        }
        26 -> {
            text = args[0] as String
            null
        }
        27 -> {
            zoomEnabled = args[0] as Boolean
            null
        }
        28 -> {
            baseScale = args[0] as Float
            null
        }
        29 -> {
            displayScale = args[0] as Float
            null
        }
        30 -> {
            panX = args[0] as Float
            null
        }
        31 -> {
            panY = args[0] as Float
            null
        }
        32 -> {
            visible = args[0] as Boolean
            null
        }
        33 -> {
            zoom = args[0] as Float
            null
        }
        34 -> { // applyZoom around the memo center
            val requested = args[0] as Float
            // A hidden memo ignores zoom requests entirely.
            if (!visible) return null
            val localZoom = requested.coerceIn(0.5f, 3.0f)
            val size = this(630943) as PointF? ?: return null
            val oldZoom = zoom
            if (localZoom == oldZoom) return null
            val scaleChange = localZoom / oldZoom

            // The center is taken from the size measured before the zoom changes, and the new size
            // is that size times scaleChange.
            val targetCenterX = panX + size.x / 2f
            val targetCenterY = panY + size.y / 2f

            // zoom is assigned before the floating-mode dispatch so that nested step already sees
            // the new value.
            zoom = localZoom

            if (ViewerHost.access(83883, host) === ViewMode.FLOATING && this(469991) as Boolean) {
                val currentScale = ViewerHost.access(6606, host) as Float
                if (currentScale > 0f) {
                    this(418491, currentScale)
                }
            }

            // Keeps the center fixed: pan 100 and width 200, zooming from 1 to 1.5, keep center
            // 200 and give pan 200 - 300/2 = 50.
            panX = targetCenterX - size.x * scaleChange / 2f
            panY = targetCenterY - size.y * scaleChange / 2f

            this(148075)
            null
        }
        35 -> {
            layoutMode = args[0] as PageKind
            null
        }
        36 -> {
            pageWidth = args[0] as Float
            null
        }
        37 -> {
            memoView = args[0] as MemoTextView
            null
        }
        38 -> {
            maxTextWidth = args[0] as Float
            null
        }
        39 -> { // applyTransform
            if (!visible) return null
            // In floating mode, when the nested check is true, a different case handles placement
            // and the page-based transform below is skipped.
            if (ViewerHost.access(83883, host) === ViewMode.FLOATING && this(321917) as Boolean) {
                handleAction(321941)
                return null
            }
            val view = ViewerHost.access(322086, host) as DocView
            val paperViewBounds = view.memoViewSrcRect
            // Without a source rect of positive width there is no page-to-pixel ratio, so the view
            // is left as it is.
            if (paperViewBounds == null || paperViewBounds.width() <= 0) return null

            if ((ViewerHost.access(450834, host) as FrameLayout).width <= 0) return null
            val frameWidth = (ViewerHost.access(450834, host) as FrameLayout).width

            // Screen pixels per document unit: a frame 1080 wide over a source rect 540 wide gives
            // 2.
            val pagePixelRatio = frameWidth.toFloat() / paperViewBounds.width()
            // Before layout (baseScale 0 or less) the view is drawn at scale 1.
            val finalScale = if (baseScale > 0f) zoom * pagePixelRatio / (baseScale * displayScale) else 1f
            memoView.scaleX = finalScale
            memoView.scaleY = finalScale
            // The pan offset from the rect origin is converted to pixels, then shifted by a
            // view-reported offset scaled like the view.
            memoView.setX((panX - paperViewBounds.left) * pagePixelRatio - (memoView(225337) as Int) * finalScale)
            memoView.setY((panY - paperViewBounds.top) * pagePixelRatio - (memoView(135206) as Int) * finalScale)
            // The reciprocal lets the memo view undo the outer scale on parts of itself, and falls
            // back to 1 to avoid dividing by zero.
            val inverseScale = if (finalScale > 0f) 1f / finalScale else 1f
            memoView(25771, inverseScale)
            memoView(405610, inverseScale)
            null
        }
        41 -> { // center the memo in the visible part of the frame
            val frameWidth = (ViewerHost.access(450834, host) as FrameLayout).width
            val frameHeight = (ViewerHost.access(450834, host) as FrameLayout).height

            // A frame that has not been measured yet is left untouched.
            if (frameWidth > 0 && frameHeight > 0) {
                var px = frameWidth * 0.5f
                var py = frameHeight * 0.5f
                val frame = ViewerHost.access(450834, host) as FrameLayout
                frame.getLocationOnScreen(ViewerHost.access(109636, host) as IntArray)
                val fx = (ViewerHost.access(109636, host) as IntArray)[0]
                val fy = (ViewerHost.access(109636, host) as IntArray)[1]
                // The visible frame excludes areas such as the on-screen keyboard, so the memo is
                // centered where it can be seen.
                host.window?.decorView?.getWindowVisibleDisplayFrame(ViewerHost.access(289901, host) as Rect)
                val vv = ViewerHost.access(289901, host) as Rect
                if (!vv.isEmpty) {
                    val fLeft = Math.max(fx, vv.left)
                    val fTop = Math.max(fy, vv.top)
                    val fRight = Math.min(fx + frameWidth, vv.right)
                    val fBottom = Math.min(fy + frameHeight, vv.bottom)
                    // Only a non-empty overlap is used: a frame at screen y 0 that is 2000 tall,
                    // with the visible area ending at 1200, gives py 600 instead of 1000.
                    if (fRight > fLeft && fBottom > fTop) {
                        px = (fLeft + fRight) * 0.5f - fx
                        py = (fTop + fBottom) * 0.5f - fy
                    }
                }

                // Centering resets the view scale and the reciprocal values to 1 so its width and
                // height match what is drawn.
                memoView.scaleX = 1f
                memoView.scaleY = 1f
                memoView(283291, 1f)
                memoView(186718, 1f)
                memoView.setX(px - memoView.width / 2f)
                memoView.setY(py - memoView.height / 2f)
            }
            null
        }
        else -> null
    } }
}
