/*
 * Binds one page thumbnail row in a RecyclerView: the constructor wires a click listener, and all
 * later work goes through dispatch, which passes an integer op code and an argument list to
 * performAction. performAction reduces the code by a value computed at runtime and switches on the
 * remainder. Its branches scale page image bytes into a bitmap, show the page image or a waiting
 * animation, mark pages that have memo actions, set the page number text and color, and set the
 * frame background. Case 1 and case 44 call performAction again with other codes, so one call can
 * drive several branches in a fixed order. The page provider, Context and Boolean flags come from
 * adapter.dispatch calls whose results are cast to the needed type, and Resources are reached by
 * reflection on the Context.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.memo.MemoJob
import com.lansabex.mms.ui.R

import java.lang.reflect.InvocationTargetException

/**
 * The holder keeps no view references of its own beyond itemView. Each branch looks up its child
 * views with findViewById on every call, so a recycled holder always works on the views of its
 * current row.
 */
@SuppressLint("WrongConstant")
class PageThumbHolder(val adapter: ThumbnailAdapter2, itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // The listener receives both the adapter and this holder, so a click can be handled with
        // the adapter and this holder together.
        val clickListener: View.OnClickListener = PageThumbClickListener(adapter, this)
        itemView.setOnClickListener(clickListener)
        // The row itself cannot take focus, so only click input reaches it.
        itemView.setFocusable(false)
    }

    /**
     * Public entry for every operation. It passes the code and arguments unchanged and returns
     * whatever the chosen branch returns. That is null for every branch except the scaling branch
     * (case 46), which returns a Bitmap or null.
     */
    fun dispatch(op: Int, vararg args: Any?): Any? {
        return performAction(op, *args)
    }

    // Every operation of the holder is selected by an op code
    @SuppressLint("WrongConstant")
    private fun performAction(op: Int, vararg args: Any?): Any? {
        // The remainder of the op code picks the branch, so callers pass large codes rather than
        // the case numbers. A remainder that matches no case returns null and changes nothing. A
        // divisor of zero would throw ArithmeticException here.
        when (op % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                // Full bind for one page. args[0] must be an Int, or the cast throws
                // ClassCastException. The page counts as current when it equals the provider's
                // current page.
                val pageInfo = args[0] as Int
                val isCurrent = (adapter.dispatch(103011) as DocPageProvider).getCurrentPage() == pageInfo
                // The current flag is handed to the chained operations before and after the image
                // is drawn, so the row's styling follows the provider's current page.
                performAction(199627, pageInfo, isCurrent)
                showImage(pageInfo)
                performAction(270446, pageInfo, isCurrent)
                // This extra operation runs only when the adapter's Boolean query returns true. A
                // non-Boolean result throws ClassCastException.
                if (adapter.dispatch(341218) as Boolean) {
                    performAction(19362, pageInfo)
                }
                return null
            }
            44 -> {
                val pageInfo: Int = args[0] as Int
                // A String selector picks which part of the row to refresh without a full bind.
                val resDupFlag = args[1] as String
                // The hashCode switch only narrows the choice, and the equality test inside each
                // arm confirms it, so a string that merely shares a hash does nothing. A selector
                // that matches no arm leaves the row unchanged.
                when (resDupFlag.hashCode()) {
                    -234430277 -> { if (resDupFlag == CharTableDecoder.decodeChars("", (SlotStore.loadSeed32() xor 0xb78).toShort(), (SlotStore.loadSeed32() xor 0x709a).toShort())) {
                        showImage(pageInfo)
                    }}
                    3347770 -> { if (resDupFlag == ObfuscatedStrings3.decodeWithIndex("", (SeedGenerator.nextInt() xor 0x882).toShort())) {
                        performAction(19362, pageInfo)
                    }}
                    850783772 -> { if (resDupFlag == DocFileUtils.decodeText("", (RuntimeState.initCachedValue() xor 0xffffcbe7.toInt()).toShort())) {
                        // This arm and the next run the same two operations in the same order as
                        // case 1. The only difference is the flag: false here and true in the next
                        // arm, in place of the computed current-page test.
                        performAction(199627, pageInfo, false)
                        performAction(270446, pageInfo, false)
                    }}
                    1191572123 -> { if (resDupFlag == TextDecoder.decode("", (RuntimeState.initCachedValue() xor 0xffffe8c4.toInt()).toShort())) {
                        performAction(199627, pageInfo, true)
                        performAction(270446, pageInfo, true)
                    }}
                }
                return null
            }
            46 -> {
                // Decodes image bytes and fits them inside the target box while keeping the aspect
                // ratio. If BitmapFactory cannot decode the bytes, it returns null and nothing is
                // allocated.
                val pageImage: ByteArray = args[0] as ByteArray
                var targetWidth: Int = args[1] as Int
                var targetHeight: Int = args[2] as Int

                val source = BitmapFactory.decodeByteArray(pageImage, 0, pageImage.size)
                var scaled: Bitmap? = null
                if (source != null) {
                    try {
                        // The wider shape decides which side is kept. Source 200x100 into 80x80:
                        // 2.0 > 1.0, so the height becomes 100*80/200 = 40, giving 80x40. Source
                        // 100x200 into 80x80: 0.5 is not > 1.0, so the width becomes 100*80/200 =
                        // 40, giving 40x80. Integer division truncates the derived side.
                        if (source.getWidth().toFloat() / source.getHeight() > targetWidth.toFloat() / targetHeight) {
                            // The image is wider than the target, so fit by the width.
                            targetHeight = source.getHeight() * targetWidth / source.getWidth()
                        } else {
                            // The image is taller than the target, so fit by the height.
                            targetWidth = source.getWidth() * targetHeight / source.getHeight()
                        }

                        // RGB_565 has no alpha channel and stores two bytes per pixel, so any
                        // transparency in the source is lost.
                        val bitmap: Bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
                        scaled = bitmap
                        val canvas = Canvas(bitmap)
                        val srcRect = Rect(0, 0, source.getWidth(), source.getHeight())
                        val dstRect = Rect(0, 0, targetWidth, targetHeight)
                        // A null Paint draws with default settings. The whole source rectangle is
                        // stretched into the destination, which already has the source's
                        // proportions.
                        canvas.drawBitmap(source, srcRect, dstRect, null as Paint?)
                    } finally {
                        // The decoded source is recycled even if scaling throws. Only the scaled
                        // copy leaves this branch.
                        source.recycle()
                    }
                }

                return scaled
            }
            47 -> {
                val pageInfo = args[0] as Int

                // Shows the page image when its bytes are cached, and otherwise the waiting
                // animation.
                val selector = itemView.findViewById<View>(R.id.img_waiting)
                val waitingView = selector as ImageView
                // The thumbnail bytes are tried first, and the page's bitmap image bytes are the
                // fallback. Both come from the provider's cache controller.
                var thumbnailImage: ByteArray? = (adapter.dispatch(405597) as DocPageProvider).getDocPagesCacheCtrl().getThumbnailImage(pageInfo)
                if (thumbnailImage == null) {
                    thumbnailImage = (adapter.dispatch(309027) as DocPageProvider).getDocPagesCacheCtrl().getBitmapImage(pageInfo)
                }
                val pageView = itemView.findViewById<View>(R.id.img_page) as ImageView

                if (thumbnailImage != null) {
                    // Resources are fetched from the context reflectively
                    val widthContext = adapter.dispatch(585859) as Context
                    val widthClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (RandomSource.probeIntSize() xor 0xffff84e5.toInt()).toShort()))
                    val widthNameKey = (RandomSource2.nextInt2() xor 0xffffe667.toInt()).toShort()
                    val widthNameStep = (RandomSource2.nextInt2() xor 0xffffe7ac.toInt()).toShort()
                    val widthNameChars = IntArray("".length)
                    val widthNameReader = CodePointReader("")
                    var widthNameLength = 0
                    while (widthNameReader.hasNext()) {
                        val code = widthNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        widthNameChars[widthNameLength] = codec.decode(codec.offsetOf(code) - ((widthNameLength * widthNameStep) xor widthNameKey.toInt()))
                        widthNameLength++
                    }
                    val widthGetter = widthClass.getMethod(String(widthNameChars, 0, widthNameLength))
                    val widthResources = try {
                        widthGetter.isAccessible = true
                        widthGetter.invoke(widthContext)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception thrown inside the invoked method, not the
                        // reflection wrapper. A null cause would throw NullPointerException
                        // instead.
                        throw e.cause!!
                    }
                    // getDimension returns the resource value as a float in pixels.
                    val imageWidth = (widthResources as Resources).getDimension(R.dimen.dv20_thumbnail_list_image_width)

                    val heightContext = adapter.dispatch(566545) as Context
                    val heightClass = Class.forName(CryptoUtils.decodeStringA("", (SplitMixGenerator.nextInt() xor 0xfffff8c7.toInt()).toShort()))
                    val heightGetter = heightClass.getMethod(TextDecoder.decode("", (SplitMixGenerator.nextInt() xor 0xffffe396.toInt()).toShort()))
                    val heightResources = try {
                        heightGetter.isAccessible = true
                        heightGetter.invoke(heightContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val imageHeight = (heightResources as Resources).getDimension(R.dimen.dv20_thumbnail_list_image_height)

                    val widthMetricsContext = adapter.dispatch(418471) as Context
                    val widthMetricsClass = Class.forName(DocFileUtils.decodeText("", (MersenneRandom.nextInt() xor 0x68a8).toShort()))
                    val widthMetricsGetter = widthMetricsClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (SeedGenerator.nextInt() xor 0x63b1).toShort()))
                    val widthMetricsResources = try {
                        widthMetricsGetter.isAccessible = true
                        widthMetricsGetter.invoke(widthMetricsContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // applyDimension treats the width as a dp value and multiplies it by the
                    // display density. At density 2.0, a value of 40 becomes 80, and toInt
                    // truncates any fraction.
                    val thumbWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageWidth, (widthMetricsResources as Resources).getDisplayMetrics()).toInt()

                    val heightMetricsContext = adapter.dispatch(25753) as Context
                    val classNameKey = (SlotStore.loadSeed32() xor 0x69e).toShort()
                    val classNameStep = (SlotStore.loadSeed32() xor 0x282a).toShort()
                    val classNameChars = IntArray("".length)
                    val classNameReader = CodePointReader("")
                    var classNameLength = 0
                    while (classNameReader.hasNext()) {
                        val code = classNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        classNameChars[classNameLength] = codec.decode(((classNameLength * classNameStep) xor classNameKey.toInt()) + codec.offsetOf(code))
                        classNameLength++
                    }
                    val heightMetricsClass = Class.forName(String(classNameChars, 0, classNameLength))
                    val methodNameKey = (RandomSource.probeIntSize() xor 0xffff85dd.toInt()).toShort()
                    val methodNameStep = (RandomSource.probeIntSize() xor 0xffff9f02.toInt()).toShort()
                    val methodNameChars = IntArray("".length)
                    val methodNameReader = CodePointReader("")
                    var methodNameLength = 0
                    while (methodNameReader.hasNext()) {
                        val code = methodNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        methodNameChars[methodNameLength] = codec.decode(codec.offsetOf(code) - (methodNameKey + methodNameLength) - methodNameStep)
                        methodNameLength++
                    }
                    val heightMetricsGetter = heightMetricsClass.getMethod(String(methodNameChars, 0, methodNameLength))
                    val heightMetricsResources = try {
                        heightMetricsGetter.isAccessible = true
                        heightMetricsGetter.invoke(heightMetricsContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The height is converted the same way as the width. The two values form the
                    // box that the bytes are fitted into.
                    val thumbHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageHeight, (heightMetricsResources as Resources).getDisplayMetrics()).toInt()

                    // The bytes and the target box are passed on, and a nullable Bitmap is
                    // expected back. A null result leaves the previous image in the view, but the
                    // waiting view is still hidden below.
                    val thumb = performAction(360574, thumbnailImage, thumbWidth, thumbHeight) as Bitmap?
                    if (thumb != null) {
                        // Draw a one pixel border around the thumbnail
                        val canvas = Canvas(thumb)
                        val paint: Paint = Paint()
                        // Opaque black as an ARGB color int.
                        paint.setColor(-16777216)
                        paint.setStyle(Paint.Style.STROKE)
                        paint.setStrokeWidth(1.0f)
                        // Right and bottom are the last pixel indexes. For an 80x40 bitmap the
                        // border runs from (0,0) to (79,39).
                        val right = thumb.getWidth() - 1
                        val bottom = thumb.getHeight() - 1

                        val border = Rect(0, 0, right, bottom)

                        canvas.drawRect(border, paint)
                        // The border is drawn into the bitmap itself before display, so it scales
                        // with the image.
                        pageView.setImageBitmap(thumb)
                    }

                    waitingView.setVisibility(View.GONE)
                } else {
                    // Clearing the bitmap stops a recycled row from showing another page's image
                    // while this page's bytes are missing.
                    pageView.setImageBitmap(null)
                    if (waitingView.getVisibility() != View.VISIBLE) {
                        waitingView.setVisibility(View.VISIBLE)
                    }

                    // AnimatedVectorDrawable callbacks exist only from API 23. The cast requires
                    // img_waiting to hold an AnimatedVectorDrawable and throws ClassCastException
                    // otherwise. Below API 23 the waiting view is shown without starting the
                    // animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val drawable = waitingView.getDrawable() as AnimatedVectorDrawable
                        drawable.registerAnimationCallback(RestartingAnimationCallback(waitingView, drawable))
                        drawable.start()
                    }
                }
                return null
            }
            48 -> {
                val pageInfo = args[0] as Int

                // The memo mark is shown only when the page has a memo job with at least one
                // action. No job, or an empty action list, hides it.
                val memoJob: MemoJob? = (adapter.dispatch(225333) as DocPageProvider).getPageJobList().getMemoJob(pageInfo)
                // The !! throws NullPointerException if the layout has no img_mark_memo view.
                val markView: View = itemView.findViewById<View>(R.id.img_mark_memo)!!
                if (memoJob != null && memoJob.getActionList().size > 0) {
                    markView.setVisibility(View.VISIBLE)
                } else {
                    markView.setVisibility(View.GONE)
                }
                return null
            }
            49 -> {
                val pageInfo = args[0] as Int
                val selected = args[1] as Boolean

                // Sets the page number text and picks the selected or normal text color.
                val pageNumView = itemView.findViewById<View>(R.id.txt_page_num) as TextView
                // The page number is shown exactly as passed in, with no offset added.
                pageNumView.setText(pageInfo.toString())
                val color: Int
                if (selected) {
                    // Both color branches reach Resources the same way as the image branch: a
                    // Context from the adapter, then a class and a method found by name and
                    // invoked on it. The branches differ only in which color resource they read.
                    val context = adapter.dispatch(38629) as Context
                    val classNameKey = (RandomSource2.nextInt2() xor 0xfffff993.toInt()).toShort()
                    val classNameChars = IntArray("".length)
                    val classNameReader = CodePointReader("")
                    var classNameLength = 0
                    while (classNameReader.hasNext()) {
                        val code = classNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        classNameChars[classNameLength] = codec.decode(codec.offsetOf(code) - (classNameKey + classNameKey + classNameKey + classNameLength))
                        classNameLength++
                    }
                    val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                    val methodNameKey = (SplitMixGenerator.nextInt() xor 0xffff8068.toInt()).toShort()
                    val methodNameStep = (SplitMixGenerator.nextInt() xor 0xffffc087.toInt()).toShort()
                    val methodNameChars = IntArray("".length)
                    val methodNameReader = CodePointReader("")
                    var methodNameLength = 0
                    while (methodNameReader.hasNext()) {
                        val code = methodNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        methodNameChars[methodNameLength] = codec.decode(codec.offsetOf(code) - (DecodeTable.table[methodNameLength % DecodeTable.table.size] xor (methodNameLength * methodNameStep + methodNameKey)))
                        methodNameLength++
                    }
                    val getter = contextClass.getMethod(String(methodNameChars, 0, methodNameLength))
                    val resources = try {
                        getter.isAccessible = true
                        getter.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Resources.getColor(int) without a theme is deprecated from API 23 but still
                    // returns the color value.
                    color = (resources as Resources).getColor(R.color.dv20_thumbnail_list_page_number_sel)
                } else {
                    val context = adapter.dispatch(341215) as Context
                    val classNameKey = (MersenneRandom.nextInt() xor 0x51cb).toShort()
                    val classNameStep = (MersenneRandom.nextInt() xor 0x737c).toShort()
                    val classNameChars = IntArray("".length)
                    val classNameReader = CodePointReader("")
                    var classNameLength = 0
                    while (classNameReader.hasNext()) {
                        val code = classNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        classNameChars[classNameLength] = codec.decode(codec.offsetOf(code) - (classNameKey + classNameLength) + classNameStep)
                        classNameLength++
                    }
                    val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                    val methodNameKey = (SlotStore.loadSeed32() xor 0x4d05).toShort()
                    val methodNameStep = (SlotStore.loadSeed32() xor 0x5323).toShort()
                    val methodNameChars = IntArray("".length)
                    val methodNameReader = CodePointReader("")
                    var methodNameLength = 0
                    while (methodNameReader.hasNext()) {
                        val code = methodNameReader.nextChar()
                        val codec = CharCodec.codecFor(code)
                        methodNameChars[methodNameLength] = codec.decode(methodNameKey + methodNameLength + codec.offsetOf(code) - methodNameStep)
                        methodNameLength++
                    }
                    val getter = contextClass.getMethod(String(methodNameChars, 0, methodNameLength))
                    val resources = try {
                        getter.isAccessible = true
                        getter.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The normal color is used whenever the flag is false, including the forced
                    // unselected refresh from case 44.
                    color = (resources as Resources).getColor(R.color.dv20_thumbnail_list_page_number)
                }
                pageNumView.setTextColor(color)
                return null
            }
            50 -> {
                // The page argument is unused, but it is still cast, so a non-Int first argument
                // throws ClassCastException before the background changes.
                args[0] as Int
                val selected = args[1] as Boolean

                // The !! throws NullPointerException if the layout has no vi_page_frame view.
                val base: View = itemView.findViewById<View>(R.id.vi_page_frame)!!

                if (selected) {
                    // Here the reflected method takes one int parameter and receives a drawable
                    // resource id. Its result is cast to Drawable and set as the frame background.
                    val context = adapter.dispatch(508603) as Context
                    val contextClass = Class.forName(ObfuscatedStrings3.decodeWithShift("", (RuntimeState.initCachedValue() xor 0xfffffd64.toInt()).toShort()))
                    val getter = contextClass.getMethod(DecodeTable.decodeString("", (RandomSource2.nextInt2() xor 0xffff9f7b.toInt()).toShort()), Int::class.javaPrimitiveType)
                    val handle = try {
                        getter.isAccessible = true
                        getter.invoke(context, R.drawable.dv20_thumbnail_list_background_selected)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The selected background replaces whatever drawable the frame had before.
                    base.setBackground(handle as Drawable)
                } else {
                    // The unselected branch repeats the same reflective steps, with its own class
                    // and method lookups, for the normal background resource.
                    val context = adapter.dispatch(96571) as Context
                    val contextClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (SeedGenerator.nextInt() xor 0xc9a).toShort()))
                    val getter = contextClass.getMethod(PairDecoder.decode("", (MersenneRandom.nextInt() xor 0x472).toShort(), (MersenneRandom.nextInt() xor 0x2467).toShort()), Int::class.javaPrimitiveType)
                    val handle = try {
                        getter.isAccessible = true
                        getter.invoke(context, R.drawable.dv20_thumbnail_list_background)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Because every bind sets one background or the other, a recycled row never
                    // keeps a stale selection frame.
                    base.setBackground(handle as Drawable)
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Sends the page number through performAction with a fixed op code. Case 1 and the first arm
     * of case 44 use it to redraw the page image.
     */
    private fun showImage(pageNo: Int) {
        performAction(238253, pageNo)
    }
}
