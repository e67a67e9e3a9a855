/*
 * A single keyed dispatch reads or replaces the two shared fields or calls into
 * LoadingDialogHelper, and each static wrapper passes a fixed key and its arguments into it; both
 * fields start null.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager

import kotlin.jvm.JvmStatic

/**
 * Holds the shared [SelectionBottomSheet] and [ProgressBar] and forwards calls to [LoadingDialogHelper].
 */
object ViewerPresenterHolder {

    @JvmField
    val controller = LoadingDialogHelper

    @JvmField
    var presenter: SelectionBottomSheet? = null

    @JvmField
    var progressBar: ProgressBar? = null

    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The key is the selector modulo a divisor computed from DispatchSeed at run time;
        // unmatched keys return null at once, and branches that only set a field or call the
        // helper also return null.
        when (selector % (0x2d86ed1b xor DispatchSeed.value())) {
            3 -> result = presenter
            4 -> result = progressBar
            5 -> presenter = args[0] as SelectionBottomSheet?
            6 -> progressBar = args[0] as ProgressBar?
            7 -> controller.dismissLoading()
            8 -> result = controller.getMax()
            9 -> result = controller.getProgress()
            10 -> controller.setMax(args[0] as Int)
            11 -> controller.cancelLoading()
            12 -> controller.setProgressValue(args[0] as Int)
            13 -> controller.setSecondaryProgress(args[0] as Int)
            14 -> controller.setCancelableFlag(args[0] as Int)
            // Arguments must arrive as Context, FragmentManager and Handler in that order, as
            // attach passes them.
            15 -> controller.showLoading(args[0] as Context, args[1] as FragmentManager, args[2] as Handler)
            else -> return null
        }
        return result
    }

    /**
     * Each wrapper does whatever its fixed key's branch does, and the result is cast to the stated
     * type.
     */
    @JvmStatic
    fun getSheetIndex(): Int = dispatch(83702) as Int

    @JvmStatic
    fun getZoomLevel(): Int = dispatch(135207) as Int

    @JvmStatic
    fun setPageMode(max: Int) {
        dispatch(360538, max)
    }

    @JvmStatic
    fun clearSelection() {
        dispatch(276845)
    }

    @JvmStatic
    fun setScrollOffset(offset: Int) {
        dispatch(341226, offset)
    }

    @JvmStatic
    fun setRotation(rotation: Int) {
        dispatch(579433, rotation)
    }

    @JvmStatic
    fun setSheetCount(count: Int) {
        dispatch(424922, count)
    }

    @JvmStatic
    fun attach(context: Context, manager: FragmentManager, handler: Handler) {
        dispatch(630939, context, manager, handler)
    }

    @JvmStatic
    fun detach() {
        dispatch(598741)
    }
}
