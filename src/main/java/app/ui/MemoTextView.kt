/*
 * A resizable, movable text memo view: an outer frame holds a bordered container with an EditText,
 * plus four corner handle views. Nearly every operation goes through the private dispatch, which
 * picks a branch from the remainder of the id it is given. It is reached from execute, invoke, the
 * touch overrides and dpToPx. While the memo is not editable, touches become listener callbacks:
 * dragging a corner handle reports a scale ratio, dragging elsewhere reports pan deltas, and a
 * short tap reports a dismiss. The editable flag, handle visibility, border scale and listener are
 * fields that later touch handling reads.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.FrameLayout

import com.lansabex.mms.ui.R

import java.lang.reflect.InvocationTargetException

class MemoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    companion object {
        const val handleTopLeft = 0
        const val handleTopRight = 1
        const val handleBottomLeft = 2
        const val handleBottomRight = 3
        const val noHandle = -1
        const val handleTouchRadiusDp = 28f
        const val borderDp = 1.5f
        const val paddingDp = 8f
        const val strokeColor = -11166733
        const val blackColor = Color.BLACK
        const val defaultEnabled = true
        const val memoInputType = 655505

        @JvmField
        val fontProvider = FontProvider()

        /**
         * Volatile, so a typeface stored through dispatchStatic on one thread is seen by readers
         * on other threads.
         */
        @Volatile
        private var cachedTypeface: Typeface? = null

        // Static accessors looked up by id.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            // Static branches read a given view's editable flag, or get or set the shared cached
            // typeface; the setter returns null.
            28 -> (args[0] as MemoTextView).editable
            29 -> cachedTypeface
            30 -> {
                cachedTypeface = args[0] as Typeface?
                null
            }
            else -> null
        }
    }

    /**
     * Caches findViewById results per id so that repeated lookups skip the tree search; the
     * clearing branch empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val container: FrameLayout
    val editText: EditText
    /**
     * Captured right after the input type is set, so that turning editing back on can restore the
     * original key listener after turning it off set the listener to null.
     */
    private var defaultKeyListener: KeyListener? = null
    /**
     * Handles are kept in corner order top-left, top-right, bottom-left, bottom-right, matching
     * the handle constants and the corner arrays used by the hit test.
     */
    private val handles = java.util.ArrayList<View>(4)

    private val borderWidth = resources.displayMetrics.density * borderDp
    private var borderScale = 1f
    private var editable = true
    private var handlesVisible = true

    /**
     * Pixel distance the finger must move from the down point before the gesture counts as a drag;
     * a drag suppresses the tap-to-dismiss on release.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    private var downRawX = 0f
    private var downRawY = 0f
    private var dragging = false

    private var listener: TabSheetListener? = null

    private fun dpToPx(dp: Float): Int = dispatch(309058, dp) as Int

    /**
     * Index of the corner handle being dragged, or -1 while panning or idle; hiding the handles
     * and disabling editing both reset it.
     */
    private var activeHandle = -1
    /**
     * True when the handles were hidden at the last down event, in which case the rest of that
     * gesture is ignored.
     */
    private var handleSelected = false
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Screen-space anchor from which handle drag distances are measured; it is set at the down
     * event of a handle drag.
     */
    private var handleOffsetX = 0f
    private var handleOffsetY = 0f
    /**
     * Distance from the anchor at the start of a handle drag, at least 1; later distances are
     * divided by it to give a ratio.
     */
    private var touchScale = 1f

    init {
        val handleSizePx = dpToPx(10f)
        // Half the handle size becomes the container margin, so each handle, placed by corner
        // gravity in the outer frame, is centred on a container corner; a 20 px handle gives a 10
        // px margin.
        val handleOverlay = handleSizePx / 2

        // Container
        container = FrameLayout(context).apply {
            setBackgroundResource(R.drawable.dv20_shape_memo_text_border)
            // Mutated so that later stroke changes affect only this view's background and not
            // state shared with other drawables loaded from the same resource.
            background?.mutate()
        }
        val containerLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(handleOverlay, handleOverlay, handleOverlay, handleOverlay)
        }
        addView(container, containerLp)

        // EditText
        editText = ViewCacheEditText(context, this).apply {
            setBackground(null)
            setTextColor(blackColor)
            // The hint is loaded reflectively; class and method names are decoded at runtime.
            val ownerKey = (ReflectionSeed.value() xor 0xffff8b95.toInt()).toShort()
            val ownerStep = (ReflectionSeed.value() xor 0xffff89a1.toInt()).toShort()
            val ownerCodes = IntArray("".length)
            val ownerChars = CodePointIterator("")
            var ownerLength = 0
            while (ownerChars.hasNext()) {
                val codePoint = ownerChars.next()
                val codec = CharCodec.of(codePoint)
                ownerCodes[ownerLength] =
                        codec.fromCode(codec.toCode(codePoint) - (ownerLength * ownerStep xor ownerKey.toInt()))
                ownerLength++
            }
            val hintOwner = Class.forName(String(ownerCodes, 0, ownerLength))
            val getterKey = (ReflectionSeed.value() xor 0xffffad7a.toInt()).toShort()
            val getterCodes = IntArray("".length)
            val getterChars = CodePointIterator("")
            var getterLength = 0
            while (getterChars.hasNext()) {
                val codePoint = getterChars.next()
                val codec = CharCodec.of(codePoint)
                getterCodes[getterLength] =
                        codec.fromCode(getterKey + getterKey + getterKey + getterLength + codec.toCode(codePoint))
                getterLength++
            }
            val hintGetter = hintOwner.getMethod(String(getterCodes, 0, getterLength), Int::class.javaPrimitiveType)
            val hintText = (try {
                hintGetter.isAccessible = true
                hintGetter.invoke(context, R.string.dv20_hint_memo_text)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so that callers see the exception the getter
                // itself raised.
                throw e.cause!!
            }) as String
            hint = hintText
            setHintTextColor(0x66000000)
            addTextChangedListener(HintWatcher(this@MemoTextView, hintText))
            inputType = memoInputType
            defaultKeyListener = keyListener
            privateImeOptions = OptionDecoder.decode("", (RuntimeState.initCachedValue() xor 0xffff9d29.toInt()).toShort())
            dispatch(57974, this)
            typeface = FontProvider.fetchTypeface(90136, fontProvider, context) as Typeface?
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val tvPad = dpToPx(6f)
        editText.setPadding(tvPad, tvPad, tvPad, tvPad)
        val editTextLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        container.addView(editText, editTextLp)

        // 4 corner handles
        val gravities = intArrayOf(
            Gravity.TOP or Gravity.LEFT,
            Gravity.TOP or Gravity.RIGHT,
            Gravity.BOTTOM or Gravity.LEFT,
            Gravity.BOTTOM or Gravity.RIGHT
        )
        // Each handle is a child of the outer frame, not of the container, so its gravity places
        // it at a corner inside this view's padding.
        gravities.forEach { gravity ->
            val handle =
                    View(context).apply {
                        setBackgroundResource(R.drawable.dv20_shape_memo_text_handle)
                    }
            addView(
                    handle,
                    LayoutParams(
                            handleSizePx,
                            handleSizePx,
                            gravity
                    )
            )
            handles.add(handle)
        }

        // With the pivot at the top-left, scaling grows the view from that corner; the anchor
        // maths relies on this when it adds scaled padding to getLocationOnScreen.
        pivotX = 0f
        pivotY = 0f
        val containerPadding = dpToPx(paddingDp)
        setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
        // With clipping off, the handles and border can draw past the padding and child bounds.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * execute and invoke are public forwarders to dispatch.
     */
    fun execute(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    operator fun invoke(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // ---- Touch handling ----

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            dispatch(424944, ev) as Boolean

    /**
     * Both touch callbacks cast the dispatch result to Boolean, so the branch they reach must
     * return one.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean =
            dispatch(199615, ev) as Boolean

    // Dispatches the view's operations by id.
    private fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
        // Each id is reduced modulo 0x2d86ed1b xor RuntimeState.initCachedValue(), and the
        // remainder selects the branch; a remainder with no branch returns null.
        1 -> {
            viewCache.clear()
            null
        }
        2 -> {
            val viewId = args[0] as Int
            // Returns the cached view, or looks the view up and caches it only when found, so a
            // missing id is searched again on every call.
            viewCache[viewId] ?: findViewById<View>(viewId)?.also { viewCache[viewId] = it }
        }
        // Content height and width inside the padding, taken from the laid-out size; two later
        // branches compute the same from the measured size.
        3 -> height - paddingTop - paddingBottom
        4 -> width - paddingLeft - paddingRight
        // Offset of the EditText from the content origin: the container's position plus the
        // EditText's position inside it, minus this view's padding.
        5 -> (container.left + editText.left - paddingLeft).toFloat()
        6 -> (container.top + editText.top - paddingTop).toFloat()
        7 -> paddingLeft
        8 -> paddingTop
        9 -> editText
        10 -> listener
        11 -> handlesVisible
        12 -> editable
        13 -> measuredHeight - paddingTop - paddingBottom
        14 -> measuredWidth - paddingLeft - paddingRight
        15 -> {
            // Hiding removes the container background by passing resource 0 and sets every handle
            // to GONE. Showing reloads the border, mutates it and asks dispatch to stroke it
            // again.
            val visible = args[0] as Boolean
            handlesVisible = visible
            container.setBackgroundResource(if (visible) R.drawable.dv20_shape_memo_text_border else 0)
            if (visible) {
                container.background?.mutate()
                dispatch(128791)
            }
            val visibility = if (visible) View.VISIBLE else View.GONE
            for (handle in handles) {
                handle.visibility = visibility
            }
            if (!visible) {
                activeHandle = -1
            }
            null
        }
        16 -> {
            val scale = args[0] as Float
            // The border is restroked only when the scale actually changes.
            if (scale != borderScale) {
                borderScale = scale
                dispatch(128791)
            }
            null
        }
        17 -> {
            // Disabling clears the key listener and disables the EditText so it takes no input;
            // enabling restores the saved listener and the input type. Focusability, clickability
            // and cursor follow the flag in both cases.
            val value = args[0] as Boolean
            editable = value
            editText.setFocusable(value)
            editText.setFocusableInTouchMode(value)
            editText.setClickable(value)
            editText.setLongClickable(value)
            editText.setCursorVisible(value)
            if (value) {
                editText.setEnabled(true)
                editText.setKeyListener(defaultKeyListener)
                editText.setRawInputType(memoInputType)
            } else {
                editText.setKeyListener(null)
                editText.setEnabled(false)
            }
            if (!value) {
                editText.clearFocus()
                activeHandle = -1
            }
            null
        }
        18 -> {
            val color = args[0] as Int
            // Padding is saved and restored because replacing a background can reset padding from
            // the new drawable; a color of 0 removes the background instead of painting it.
            val left = editText.paddingLeft
            val top = editText.paddingTop
            val right = editText.paddingRight
            val bottom = editText.paddingBottom
            if (color == 0) editText.setBackground(null) else editText.setBackgroundColor(color)
            editText.setPadding(left, top, right, bottom)
            null
        }
        19 -> {
            val scale = args[0] as Float
            for (handle in handles) {
                handle.scaleX = scale
                handle.scaleY = scale
            }
            null
        }
        20 -> {
            listener = args[0] as TabSheetListener?
            null
        }
        21 -> {
            editText.setTextColor(args[0] as Int)
            null
        }
        22 -> {
            editText.gravity = args[0] as Int
            null
        }
        23 -> {
            val isBold = args[0] as Boolean
            val isItalic = args[1] as Boolean
            val hasUnderline = args[2] as Boolean
            // Bold takes precedence, so bold plus italic gives Typeface.BOLD only; underline is
            // set or cleared as a paint flag, separately from the style.
            val style = if (isBold) Typeface.BOLD else if (isItalic) Typeface.ITALIC else Typeface.NORMAL
            editText.setTypeface(FontProvider.fetchTypeface(90136, fontProvider, context) as Typeface?, style)
            editText.paintFlags = if (hasUnderline) editText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            null
        }
        31 -> {
            (container.background as? GradientDrawable)?.setStroke((borderWidth * borderScale + 0.5f).toInt().coerceAtLeast(1), strokeColor)
            null
        }
        32 -> {
            // Rebuilds a method name from a ReflectionSeed key and the character index, then calls
            // that View method on the given view with false.
            val view = args[0] as View
            val nameKey = (ReflectionSeed.value() xor 0xffffc54b.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameChars = CodePointIterator("")
            var nameLength = 0
            while (nameChars.hasNext()) {
                val codePoint = nameChars.next()
                val codec = CharCodec.of(codePoint)
                nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(codePoint))
                nameLength++
            }
            val methodName = String(nameCodes, 0, nameLength)
            try {
                View::class.java.getMethod(methodName, Boolean::class.javaPrimitiveType).invoke(view, false)
            } catch (e: Throwable) {
                // The reflective call is optional; failures are ignored.
            }
            null
        }
        // Distance from the given screen point to the handle drag anchor; with the anchor at (100,
        // 100), the point (130, 140) is 50 away.
        33 -> Math.sqrt(((args[0] as Float - handleOffsetX) * (args[0] as Float - handleOffsetX) + (args[1] as Float - handleOffsetY) * (args[1] as Float - handleOffsetY)).toDouble()).toFloat()
        // Converts dp to whole pixels, rounding halves up: 3 dp at density 1.5 gives 4.5 + 0.5,
        // truncated to 5.
        34 -> (args[0] as Float * resources.displayMetrics.density + 0.5f).toInt()
        // Hit test in local coordinates against the four padding-box corners. The reach comes from
        // handleTouchRadiusDp through dispatch, divided by scaleX (at least 0.01) so the on-screen
        // reach stays the same when the view is scaled. A touch at (20, 19) is 5 from a corner at
        // (16, 16). Because the test uses <=, ties go to the later index. The result is -1 if
        // nothing is in reach or the view has no size.
        35 -> {
            val (x, y) = (args[0] as Float) to (args[1] as Float)
            var bestIdx = -1
            if (width > 0 && height > 0) {
                var bestDist = (dispatch(309058, handleTouchRadiusDp) as Int) / scaleX.coerceAtLeast(0.01f)
                val l = paddingLeft.toFloat(); val t = paddingTop.toFloat()
                val r = (width - paddingRight).toFloat(); val b = (height - paddingBottom).toFloat()
                val cxs = floatArrayOf(l, r, l, r); val cys = floatArrayOf(t, t, b, b)
                for (i in 0..3) { val d = Math.sqrt(((x - cxs[i]) * (x - cxs[i]) + (y - cys[i]) * (y - cys[i])).toDouble()).toFloat(); if (d <= bestDist) { bestDist = d; bestIdx = i } }
            }
            bestIdx
        }
        36 -> !editable
        37 -> {
            val event = args[0] as MotionEvent
            if (!editable) {
                // Every down event stops the parent from intercepting. If the handles are hidden,
                // onFinish is called and the gesture is flagged so nothing else handles it.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) { parent?.requestDisallowInterceptTouchEvent(true); val visible = handlesVisible; handleSelected = !visible; if (!visible) listener?.onFinish() }
                if (!handleSelected) when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> { downRawX = event.rawX; downRawY = event.rawY; dragging = false
                        activeHandle = dispatch(141671, event.x, event.y) as Int
                        // The anchor starts at the scaled screen position of the padding-box
                        // top-left. For left handles (0, 2) it moves right, and for top handles
                        // (0, 1) it moves down, by the scaled EditText offset.
                        if (activeHandle != -1) { val loc = IntArray(2); getLocationOnScreen(loc); val startX = loc[0] + paddingLeft * scaleX; val startY = loc[1] + paddingTop * scaleY
                            val offX: Float = dispatch(444226) as Int * scaleX; val offY: Float = dispatch(103011) as Int * scaleY
                            handleOffsetX = startX + if (activeHandle==0||activeHandle==2) offX else 0f; handleOffsetY = startY + if (activeHandle==0||activeHandle==1) offY else 0f
                            // The starting distance is kept as the divisor, and onPageSelected
                            // tells the listener which handle was picked.
                            touchScale = (dispatch(154545, event.rawX, event.rawY) as Float).coerceAtLeast(1f); listener?.onPageSelected(activeHandle)
                        } else { lastRawX = event.rawX; lastRawY = event.rawY } }
                    // Once movement on either axis passes touchSlop, the gesture stays a drag
                    // until it ends.
                    MotionEvent.ACTION_MOVE -> { if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) dragging = true
                        // A handle drag reports the current distance over the starting one, so 150
                        // px now against 100 px at the start gives 1.5. A pan reports the delta
                        // since the previous event and then moves the reference point.
                        if (activeHandle != -1) { listener?.onValueChanged(activeHandle, (dispatch(154545, event.rawX, event.rawY) as Float) / touchScale) }
                        else { listener?.onPanChanged(event.rawX - lastRawX, event.rawY - lastRawY); lastRawX = event.rawX; lastRawY = event.rawY } }
                    // Ending a handle drag calls onReset and clears the handle. Otherwise an UP
                    // with no drag, inside the long-press timeout, counts as a tap and calls
                    // onDismiss; CANCEL never does.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (activeHandle != -1) { listener?.onReset(); activeHandle = -1 }
                        else if (event.actionMasked == MotionEvent.ACTION_UP && !dragging && event.eventTime - event.downTime < longPressTimeout) listener?.onDismiss()
                    }
                }
            }
            // The event is always consumed, even while editable, when this branch does nothing
            // else.
            true
        }
        else -> null
    }
}
