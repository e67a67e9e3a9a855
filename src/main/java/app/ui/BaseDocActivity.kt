/*
 * Base activity that routes lifecycle callbacks, view lookups and inset setup through one
 * integer-coded event method. Each lifecycle override and dispatch passes a code to handleEvent.
 * handleEvent reduces the code modulo a divisor built from KeyProvider.value() and runs the
 * matching branch, so super calls, foreground tracking through MDAppEX and AppSettings, and
 * watermark handling all live in those branches. rootView and viewCache are shared state: rootView
 * must be set through its branch before it is read, and viewCache keeps views found by id until it
 * is cleared. The companion computes margins from system bar insets plus orientation-specific
 * dimensions.
 */
package app.ui

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDAppEX
import com.lansabex.mms.ui.component.WatermarkLayoutManager

/**
 * 액티비티의 공통 기능을 담당하는 베이스 클래스
 * - 뷰 캐시
 * - 인셋(Window Insets) 처리
 * - 액티비티 생명주기 관리
 */
abstract class BaseDocActivity : AppCompatActivity() {
    /**
     * Lateinit, so reading it before a branch assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /** 뷰 캐시: 한 번 찾은 뷰는 다시 findViewById를 호출하지 않도록 캐싱 */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Open entry point for event codes; branches that call dispatch instead of handleEvent go
     * through any subclass override.
     */
    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleEvent(code, *args)
    }

    /**
     * The remainder of event divided by (0x2d86ed1b xor KeyProvider.value()) picks the branch;
     * Kotlin's % keeps the sign of event, so a negative code gives a negative remainder that
     * matches no branch and returns null, and a divisor of zero throws ArithmeticException.
     */
    private fun handleEvent(event: Int, vararg args: Any?): Any? = when (event % (0x2d86ed1b xor KeyProvider.value())) {
        /** 캐시 비우기 */
        37 -> {
            viewCache.clear()
            null
        }

        /** findViewById 래퍼 (결과를 캐싱) */
        38 -> {
            val id = args[0] as Int
            // A cached view is returned directly and only a non-null lookup is stored, so an id
            // with no view is searched again on every call; args[0] must be an Int or the cast
            // throws.
            viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
        }

        39 -> rootView

        40 ->
        {
                val view = args[0] as View
                this.rootView = view
                null
            }

        41 ->
            {
                // The layout params of one view are cast to MarginLayoutParams, which throws
                // ClassCastException for any other params type, and that same object is handed to
                // the listener so later inset passes edit it in place.
                val marginParams = (dispatch(160989) as View).layoutParams
                val mlp = marginParams as ViewGroup.MarginLayoutParams
                ViewCompat.setOnApplyWindowInsetsListener(
                    dispatch(566583) as View,
                    InsetsMarginListener(this, mlp)
                )
                null
            }
        44 ->
            {
                val activity = this
                // Marks this activity as foreground in MDAppEX before AppSettings is told it
                // resumed.
                MDAppEX.setForegroundActivity(activity)
                AppSettings.getInstance().onActivityResumed(activity)
                null
            }
        45 -> {
            try {
                // The watermark path runs when either restricted mode or the watermark setting is
                // on; otherwise any watermark is removed.
                if (AppSettings.getInstance().isRestricted() || AppSettings.getInstance().isWatermarkEnabled()) {
                    val tag = MDApp.GLOBAL_TAG
                    val first = (KeyProvider.value() xor 0xFFFFA987.toInt()).toShort()
                    val second = (KeyProvider.value() xor 0xFFFFEB72.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    // Each code point goes through CharCodec, is combined with a KeyTable entry
                    // cycled by index and a term built from first, second and the index, and is
                    // stored; index ends as the count of codes used.
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        val decoded = codec.decode(ch)
                        codes[index] = codec.encode((KeyTable.keys[index % KeyTable.keys.size] xor (first + first + index * second)) + decoded)
                        index++
                    }
                    // Logged under MDApp.GLOBAL_TAG at level 3 before the watermark is applied.
                    IMDLog.push(tag, String(codes, 0, index), 3)

                    WatermarkLayoutManager.addWatermarkToActivity(this)
                    // The message sheet is shown only when restricted mode is off and the message
                    // sheet setting is on, so restricted mode gets the watermark alone.
                    if (AppSettings.getInstance().isRestricted().not() && AppSettings.getInstance().isMessageSheetEnabled()) {
                        val messageSheet = ScreenCaptureWarning.createWarningDialog(225332) as MessageBottomSheetFragment
                        messageSheet.show(supportFragmentManager, TagDecoder.decode("", (TagKeySource.value() xor 0xFFFFF80C.toInt()).toShort()))
                    }
                } else {
                    WatermarkLayoutManager.removeWatermarkFromActivity(this)
                }
            } catch (e: Exception) {
                // Any exception from settings, logging, watermark or dialog work is printed and
                // swallowed, so this branch returns null either way.
                e.printStackTrace()
            }
            null
        }

        47 -> { // onDestroy
            super.onDestroy()
            // Clears the foreground entry only while it still points at this activity, so an
            // activity that became foreground in the meantime is left in place.
            if (this === MDAppEX.getCurrentActivity()) {
                MDAppEX.setForegroundActivity(null)
            }
            null
        }

        48 -> {
            // super.onPause() runs first, as the framework requires.
            super.onPause()
            AppSettings.getInstance().let {
                // When isPauseIgnored() is true, the paused notification and foreground reset are
                // skipped, but the watermark below is still removed.
                if (!it.isPauseIgnored()) {
                    this@BaseDocActivity.let { act ->
                        AppSettings.getInstance().onActivityPaused(act)
                        MDAppEX.setForegroundActivity(null)
                    }
                }
            }
            WatermarkLayoutManager.removeWatermarkFromActivity(this)
            null
        }

        49 -> {
            // super.onResume() runs before the follow-up codes, which go through the same
            // remainder selection; the last one uses dispatch, so a subclass override can take it.
            super.onResume()
            handleEvent(592340)
            handleEvent(57987)
            dispatch(598775)
            null
        }

        3905 -> {
            val configuration = args[0] as Configuration
            super.onConfigurationChanged(configuration)
            // Runs after super.onConfigurationChanged so the follow-up work sees the new
            // configuration.
            dispatch(573023)
            null
        }

        else -> null
    }

    /**
     * The super lifecycle call lives inside the branch this code reaches, so the code must select
     * a branch that calls super.onPause(); otherwise Android throws SuperNotCalledException.
     */
    public override fun onPause() {
        this.handleEvent(225378)
    }

    public override fun onResume() {
        // Same rule as onPause: the selected branch must call super.onResume().
        handleEvent(328387)
    }

    public override fun onDestroy() {
        // The selected branch must call super.onDestroy() for the framework's super check to pass.
        handleEvent(199625)
    }

    /** onConfigurationChanged */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // newConfig travels as args[0] to the branch that calls super and then re-dispatches.
        handleEvent(461003, newConfig)
    }

    companion object {
        /**
         * 시스템 바 인셋과 방향별 기본 마진으로 좌측/하단 마진을 적용
         */
        @JvmStatic
        fun applyWindowInsets(code: Int, vararg args: Any?): Any? {
            // Same remainder rule as handleEvent: one branch re-enters with another code and the
            // same four arguments, another sets the margins, and any other remainder returns null.
            return when (code % (0x2d86ed1b xor KeyProvider.value())) {
                42 -> applyWindowInsets(
                    450706,
                    args[0] as BaseDocActivity,
                    args[1] as ViewGroup.MarginLayoutParams,
                    args[2] as View,
                    args[3] as WindowInsetsCompat
                ) as WindowInsetsCompat?
                46 -> {
                    val activity = args[0] as BaseDocActivity
                    val params = args[1] as ViewGroup.MarginLayoutParams
                    val view = args[2] as View
                    val insets = args[3] as WindowInsetsCompat

                    // Combined insets of all system bars; only the left and bottom sides are used
                    // below.
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                    // 좌측 인셋: 방향에 따라 달라지는 기본 좌측 마진 + 시스템 좌측 인셋
                    val margin1 = activity.resources.configuration.orientation.let { orientation ->
                        val dimenId = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            R.dimen.dv20_memo_tool_dialog_left_margin_land
                        } else {
                            R.dimen.dv20_memo_tool_dialog_left_margin_port
                        }
                        activity.resources.getDimension(dimenId).toInt()
                    }
                    // Example: in landscape, with systemBars.left 0 and a land left dimension of
                    // 24.6px, leftMargin becomes 0 + 24 = 24, because toInt() truncates.
                    params.leftMargin = systemBars.left + margin1

                    // 하단 인셋: 방향에 따라 달라지는 기본 하단 마진 + 시스템 하단 인셋
                    val margin2 = activity.resources.configuration.orientation.let { orientation ->
                        val dimenId = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            R.dimen.dv20_memo_tool_dialog_bottom_margin_land
                        } else {
                            R.dimen.dv20_memo_tool_dialog_bottom_margin_port
                        }
                        activity.resources.getDimension(dimenId).toInt()
                    }
                    // Example: in portrait, with systemBars.bottom 63 and a port bottom dimension
                    // of 16px, bottomMargin becomes 79; any orientation other than landscape uses
                    // the port dimensions.
                    params.bottomMargin = systemBars.bottom + margin2

                    // Reassigning layoutParams requests a new layout so that the changed margins
                    // take effect.
                    view.layoutParams = params

                    // CONSUMED stops these insets from passing on to the view's children.
                    WindowInsetsCompat.CONSUMED
                }
                else -> null
            }
        }
    }
}
