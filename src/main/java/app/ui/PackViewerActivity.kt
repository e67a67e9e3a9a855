/*
 * Shows the entries of a document pack taken from the launching intent and opens the one the user
 * taps. A tap checks the entry's content type, builds a fresh RequestInfo with
 * PackItemListProvider, and starts one shared RequestNetwork request with either the whole-sheet
 * listener or the page listener. Results come back through those listeners and the handler, which
 * are built around this activity. They start MultiPageActivity or WholeSheetActivity, retry with
 * another request type, or report an error. While a request runs, a waiting overlay with a looping
 * drawable and a percentage counter covers the disabled list. closeViewer marks the screen
 * closing, drops the network request and pending handler work, then finishes.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.exception.DVException
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.PackItemListProvider
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import com.lansabex.mms.ui.component.MDAppEX
import com.lansabex.mms.ui.component.MDContextWrapper

import java.io.Serializable

/**
 * Every path that ends the screen goes through closeViewer, so the network and handler are
 * released before finish; onDestroy releases the handler again.
 */
class PackViewerActivity : MDActivityEX() {

    companion object {

        // Handler message id for the delayed progress text
        const val MSG_PROGRESS_UPDATE = 1000

        /**
         * Computed once when the companion object is first used, from a key taken from Nk.UU().
         * The same tag is used for this screen's log lines and is returned by getLogTag and by
         * dispatch code 124.
         */
        internal val TAG: String = run {
            val key = (Nk.UU() xor 0x2017).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun getLogTag(): String = TAG

        @JvmStatic
        fun instance(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        // The listeners and the handler reach the screen through these codes, reduced by the shared runtime key.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The case is chosen by code modulo a value from RuntimeState.initCachedValue(), so a
            // caller's raw code only reaches 114 to 129 after that reduction. Action cases and
            // unmatched codes return null; only 121 to 124 return a value. Argument slots are
            // fixed per case: the activity is always args[0], and 116 reads its position from
            // args[3], so its caller must pass four arguments.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                114 -> (args[0] as PackViewerActivity).updateProgressText(args[1] as ValueAnimator)
                115 -> (args[0] as PackViewerActivity).closeViewer()
                116 -> (args[0] as PackViewerActivity).onItemSelected(args[3] as Int)
                119 -> (args[0] as PackViewerActivity).onPageError(args[1] as IReqShowPageResEvent, args[2] as Int, args[3] as String?)
                120 -> (args[0] as PackViewerActivity).onDialogRequested()
                121 -> return (args[0] as PackViewerActivity).isClosing
                122 -> return (args[0] as PackViewerActivity).requestInfo
                123 -> return (args[0] as PackViewerActivity).networkRequest
                124 -> return TAG
                125 -> (args[0] as PackViewerActivity).startProgressAnimation()
                126 -> (args[0] as PackViewerActivity).setListEnabled(args[1] as Boolean)
                127 -> (args[0] as PackViewerActivity).showWaiting()
                128 -> (args[0] as PackViewerActivity).startWholeSheetViewer(args[1] as ResultInfo)
                129 -> (args[0] as PackViewerActivity).startPageViewer(args[1] as ResultInfo)
            }
            return null
        }
    }

    // Other names the whole-sheet listener (PageResultListener) uses for the members below.
    internal val isNetworkAlive: Boolean get() = isClosing
    internal val requestNetwork: RequestNetwork get() = networkRequest
    /**
     * Holds the whole-sheet result between setResult and decodeImage; if decodeImage runs first,
     * the message carries null.
     */
    private var wholeSheetResult: ResultInfo? = null
    /**
     * This overloads Activity.setResult only by parameter type, so calls with a result code and an
     * Intent elsewhere in this class still reach the platform method.
     */
    internal fun setResult(result: ResultInfo) { wholeSheetResult = result }
    internal fun decodeImage() { handler.sendMessage(handler.obtainMessage(201510, wholeSheetResult)) }
    internal fun askPassword() = onDialogRequested()
    internal fun handleRequestError(event: IReqShowPageResEvent, code: Int, message: String?) = onPageError(event, code, message)

    /**
     * A single RequestNetwork is reused for every request on this screen; each new request is set
     * up with an init call, and earlier work is dropped with clearNetwork on retries, dialogs and
     * closing.
     */
    internal val networkRequest: RequestNetwork = RequestNetwork()
    /**
     * The document name from requestInfo, restored to the toolbar by hideWaiting after the entry
     * caption was shown.
     */
    private var title = ""
    /**
     * Caption of the last tapped entry, shown in the toolbar while the overlay is visible.
     */
    private var packCaption = ""
    /**
     * Set only after the content type check passes, then forwarded to the child viewer under the
     * file-name key.
     */
    private var currentFileName = ""
    /**
     * Replaced on every selection by itemProvider.newRequestInfo, which receives the previous
     * value. Its print type is also changed by 404004 retries and by ordinary child results.
     */
    internal lateinit var requestInfo: RequestInfo
    private var handler: Handler = ViewerHandler(this)
    private lateinit var packInfo: ResDOPackInfo
    private lateinit var itemProvider: PackItemListProvider
    /**
     * filePath, sheetId and pageId are required extras read in onCreate and forwarded unchanged to
     * whichever child viewer is started.
     */
    private lateinit var filePath: String
    private lateinit var sheetId: String
    private lateinit var pageId: String
    private var isNewDocument = false
    private var isReadOnly = false
    private lateinit var toolbar: Toolbar
    private lateinit var listView: ListView
    private lateinit var progressText: TextView
    private lateinit var waitingView: View
    /**
     * Used for page requests and for the 200005 retry; public and var, so it can be swapped before
     * a selection.
     */
    var pageListener: IReqShowPageResEvent = ShowPageResponseHandler(this)
    /**
     * Passed to DialogHelper.show and set true after a dialog is shown; each new selection resets
     * it to false.
     */
    private var isLoading = false
    /**
     * Non-null only while a progress animation exists; both teardown methods cancel it, strip its
     * listeners and null it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Set once by closeViewer and never cleared; dispatch code 121 and isNetworkAlive both return
     * it.
     */
    internal var isClosing = false
    private val wholeSheetListener: IReqShowPageResEvent = PageResultListener(this)

    /**
     * The base context is wrapped by MDContextWrapper before it reaches super, so the activity is
     * built on the wrapped context.
     */
    override fun attachBaseContext(base: Context?) {
        IMDLog.push(
            MDApp.GLOBAL_TAG,
            AII.xU("", (ik.UU() xor 0x4c1).toShort(), (ik.UU() xor 0x53ba).toShort()),
            3
        )
        super.attachBaseContext(MDContextWrapper.wrapContext(base))
    }

    /**
     * Every child result first hides the overlay. onActivityResult does not look at requestCode,
     * so results from both child viewers, request codes 30911 and 30922, are handled by resultCode
     * alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Built at runtime from a key taken from ik.UU(); the log line is this text, then
        // requestCode, a separator and resultCode.
        val logPrefix = run {
            val key = (ik.UU() xor 0x2356).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        IMDLog.push(
            TAG,
            logPrefix + requestCode + wII.GU("", (iY.UU() xor 0x3402).toShort()) + resultCode,
            3
        )
        hideWaiting()
        when (resultCode) {
            // 107 and 108 relaunch MultiPageActivity with scroll mode on or off, each with one
            // true boolean extra. Both use request code 30911, so the relaunched viewer reports
            // back here. Flag 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            107 -> {
                ViewStaticParams.getInstance().setIsScrollViewMode(true)
                val intent = Intent(this, MultiPageActivity::class.java)
                intent.addFlags(65536)
                intent.putExtra(
                    UII.XU("", (Uf.UU() xor 0xffffa347.toInt()).toShort(), (Uf.UU() xor 0xffff891b.toInt()).toShort()),
                    true
                )
                ActivityTransition.prepare()
                startActivityForResult(intent, 30911)
            }
            108 -> {
                ViewStaticParams.getInstance().setIsScrollViewMode(false)
                val intent = Intent(this, MultiPageActivity::class.java)
                intent.addFlags(65536)
                val extraKey = run {
                    val key = (iY.UU() xor 0x5ec9).toShort()
                    val codes = IntArray("".length)
                    val reader = QU("")
                    var index = 0
                    while (reader.ZQr()) {
                        val ch = reader.GQr()
                        val glyph = Ju.UU(ch)
                        codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                intent.putExtra(extraKey, true)
                ActivityTransition.prepare()
                startActivityForResult(intent, 30911)
            }
            else -> {
                // The list is re-enabled for every other code, because onItemSelected disabled it
                // before the request.
                setListEnabled(true)
                // RESULT_OK (-1) and RESULT_CANCELED (0) keep the pack list open and copy the
                // print type back into requestInfo. Any other code, for example 404004 from the
                // child, is handed to this screen's caller with the same data, and the screen
                // closes.
                if (resultCode != -1 && resultCode != 0) {
                    setResult(resultCode, data)
                    closeViewer()
                } else {
                    requestInfo.setPrintType(ViewStaticParams.getInstance().getPrintType())
                }
            }
        }
    }

    /**
     * Back always ends the screen with RESULT_CANCELED and an Intent whose action is built at
     * runtime, rather than the platform's default back handling.
     */
    override fun onBackPressed() {
        val logMessage = run {
            val key = (kf.UU() xor 0x2660).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + key + key + index + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        IMDLog.push(TAG, logMessage, 3)
        val action = run {
            val key = (jU.UU() xor 0xffff884f.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor key + index))
                index++
            }
            String(codes, 0, index)
        }
        setResult(0, Intent(action))
        closeViewer()
    }

    /**
     * DialogHelper is reset before the platform handles the change. This method runs only for
     * configuration changes the activity handles itself, so the activity is not recreated for
     * them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        DialogHelper.reset()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme type is set before super.onCreate, so it is in place before any view is
        // inflated.
        setThemeType(6)
        super.onCreate(savedInstanceState)
        // finish only schedules the close, so execution continues below and still reads the extras
        // and builds the views even after the canceled result is set.
        if (CommonStaticParams.getInstance().getOriginalFileName() == null) {
            val action = run {
                val key = (RY.UU() xor 0xffffadd9.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = QU("")
                var index = 0
                while (reader.ZQr()) {
                    val ch = reader.GQr()
                    val glyph = Ju.UU(ch)
                    codes[index] = glyph.mqr(key + index + glyph.Eqr(ch))
                    index++
                }
                String(codes, 0, index)
            }
            setResult(0, Intent(action))
            closeViewer()
        }
        IMDLog.push(TAG, ZII.bU("", (Nk.UU() xor 0x27a0).toShort(), (Nk.UU() xor 0x72cb).toShort()), 3)
        itemProvider = PackItemListProvider()
        setContentView(R.layout.dv20_activity_pack)
        listView = findViewById<View>(android.R.id.list) as ListView
        val requestInfoKey = run {
            val key = (TL.UU() xor 0xffffc314.toInt()).toShort()
            val offset = (TL.UU() xor 0xffffd026.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        // The extras must exist and hold the expected types; a missing bundle throws
        // NullPointerException and a wrong type throws ClassCastException before the screen is
        // usable.
        requestInfo = intent.extras!!.getSerializable(requestInfoKey) as RequestInfo
        packInfo = intent.extras!!.getSerializable(
            NII.VU("", (Uf.UU() xor 0xffff88f1.toInt()).toShort(), (Uf.UU() xor 0xffffbfaf.toInt()).toShort())
        ) as ResDOPackInfo
        val filePathKey = run {
            val key = (TL.UU() xor 0xffffef23.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + key + index + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        // The three string extras are required (!!), while the two boolean extras below default to
        // false when absent.
        filePath = intent.getStringExtra(filePathKey)!!
        sheetId = intent.getStringExtra(wII.kU("", (RY.UU() xor 0xffffdbdb.toInt()).toShort()))!!
        pageId = intent.getStringExtra(
            JII.PU("", (TL.UU() xor 0xffff864c.toInt()).toShort(), (TL.UU() xor 0xffff8923.toInt()).toShort())
        )!!
        isNewDocument = intent.getBooleanExtra(
            JII.iU("", (jU.UU() xor 0xffffb072.toInt()).toShort(), (jU.UU() xor 0xffffbec9.toInt()).toShort()),
            false
        )
        val readOnlyKey = run {
            val key = (iY.UU() xor 0x49f4).toShort()
            val offset = (iY.UU() xor 0x6077).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + index + glyph.Eqr(ch) - offset)
                index++
            }
            String(codes, 0, index)
        }
        isReadOnly = intent.getBooleanExtra(readOnlyKey, false)
        toolbar = findViewById<Toolbar>(R.id.tb_top)!!
        // The name is kept in title so hideWaiting can put it back after the overlay showed an
        // entry caption.
        title = requestInfo.shownDocName
        toolbar.title = requestInfo.shownDocName
        toolbar.navigationIcon = getDrawable(R.drawable.dv20_ic_top_back)
        toolbar.setNavigationOnClickListener { closeViewer() }
        listView.adapter = PackListAdapter(this, packInfo)
        // Taps are forwarded with the adapter position; onItemSelected ignores position 0.
        listView.setOnItemClickListener { _, _, position, _ -> onItemSelected(position) }
        waitingView = findViewById<View>(R.id.rl_waiting)!!
        progressText = findViewById<TextView>(R.id.txt_progress)!!
    }

    override fun onDestroy() {
        releaseHandler()
        super.onDestroy()
    }

    /**
     * A code below 100000 goes to MDAppEX.showErrorMessage(0, -4, code), for example 5001. A
     * larger code such as 200003 is formatted together with the message into a toast. Either is
     * shown only when isShowToast is on. With isHaltOnError, the code becomes this screen's result
     * code with the message as an extra, and the screen closes. setListEnabled still runs
     * afterwards.
     */
    private fun handleError(code: Int, message: String?) {
        IMDLog.push(
            TAG,
            WII.JU("", (kf.UU() xor 0x5c32).toShort()) + code +
                wII.IU("", (TL.UU() xor 0xfffffffd.toInt()).toShort()) + message,
            3
        )
        if (CommonStaticParams.getInstance().isShowToast()) {
            if (code < 100000) {
                MDAppEX.showErrorMessage(0, -4, code)
            } else {
                val text = String.format(
                    ZII.bU("", (iY.UU() xor 0x2e8d).toShort(), (iY.UU() xor 0x1b9f).toShort()),
                    message,
                    code
                )
                AppToast.makeText(MDApp.getAppContext(), text, 1).show()
            }
        }
        if (CommonStaticParams.getInstance().isHaltOnError()) {
            val intent = Intent()
            intent.putExtra(FII.pU("", (ik.UU() xor 0x154a).toShort(), (ik.UU() xor 0x4695).toShort()), message)
            setResult(code, intent)
            closeViewer()
        }
        setListEnabled(true)
    }

    /**
     * isClosing is set first, so anything that checks it during teardown already sees true.
     * Calling this twice repeats the clears and finish, as happens when onCreate closes and the
     * user then presses back.
     */
    internal fun closeViewer() {
        isClosing = true
        networkRequest.clearNetwork()
        releaseHandler()
        finish()
    }

    /**
     * Three codes are retried with the same requestInfo instead of reported: 200004 switches to a
     * whole-sheet request with wholeSheetListener, and 200005 switches to a page request with
     * pageListener. 404004 sets print type 1 and repeats the page request with the listener that
     * reported the error. During a retry the overlay and disabled list stay as they are.
     */
    internal fun onPageError(event: IReqShowPageResEvent, code: Int, message: String?) {
        IMDLog.push(
            TAG,
            NII.VU("", (ik.UU() xor 0x358b).toShort(), (ik.UU() xor 0x3813).toShort()) + code +
                WII.KU("", (jU.UU() xor 0xfffff690.toInt()).toShort()) + message,
            4
        )
        if (setOf(404004, 200004, 200005).contains(code)) {
            // retry with another request type
            networkRequest.clearNetwork()
            when (code) {
                200004 -> networkRequest.initWholeSheetNetworkk(MDApp.getAppContext(), requestInfo, wholeSheetListener)
                200005 -> networkRequest.initPageNetwork(MDApp.getAppContext(), requestInfo, pageListener)
                404004 -> {
                    requestInfo.setPrintType(1)
                    networkRequest.initPageNetwork(MDApp.getAppContext(), requestInfo, event)
                }
            }
            networkRequest.requestNetwork()
            return
        }
        // Only non-retried codes reach here: the request is dropped, the overlay hidden and the
        // error reported, which also re-enables the list.
        networkRequest.clearNetwork()
        hideWaiting()
        handleError(code, message)
    }

    /**
     * The pending request is cleared before the dialog opens. DialogHelper receives the current
     * isLoading value and the activity's handler wrapped in MessageHandlerSender. If showing
     * throws, isLoading stays unchanged and the list is re-enabled. The overlay is hidden in both
     * cases.
     */
    internal fun onDialogRequested() {
        val logMessage = run {
            val key = (kf.UU() xor 0x44d4).toShort()
            val step = (kf.UU() xor 0x783a).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor index * step + key))
                index++
            }
            String(codes, 0, index)
        }
        IMDLog.push(TAG, logMessage, 3)
        networkRequest.clearNetwork()
        try {
            DialogHelper.show(MDApp.getAppContext(), supportFragmentManager, isLoading, MessageHandlerSender(handler))
            isLoading = true
        } catch (e: Exception) {
            setListEnabled(true)
        }
        hideWaiting()
    }

    /**
     * Returns null for position 0 or below; for higher positions it returns whatever the adapter
     * holds at that position, cast as a nullable FileEntry.
     */
    private fun getFileEntry(position: Int): ResDOPackInfo.FileEntry? {
        if (position > 0) {
            return (listView.adapter as PackListAdapter).getItem(position) as ResDOPackInfo.FileEntry?
        }
        return null
    }

    private fun hideWaiting() {
        stopProgressAnimation()
        toolbar.title = title
        waitingView.visibility = View.GONE
    }

    /**
     * Loads a new drawable on every call. On API 23 and above, the end callback posts a restart to
     * the image view, so the animation loops. Below API 23 it plays once.
     */
    private fun initWaitingAnimation() {
        val imageView = findViewById<ImageView>(R.id.img_waiting)!!
        var drawable = resources.getDrawable(R.drawable.dv20_avd_anim_small_loading_quick) as AnimatedVectorDrawable
        imageView.setImageDrawable(drawable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(animated: Drawable?) {
                    imageView.post { drawable.start() }
                }
            })
        }
        drawable.start()
    }

    /**
     * The counter runs from 0 to 85 over 5000 ms with a DecelerateInterpolator and then stops at
     * 85. With the default factor the fraction is 1-(1-t)^2, so at 2500 ms t is 0.5, the fraction
     * is 0.75, and IntEvaluator gives 85*0.75 = 63.75, truncated to 63. A previous animator stored
     * in animator is overwritten without being cancelled here.
     */
    internal fun startProgressAnimation() {
        progressText.visibility = View.VISIBLE
        val startText = run {
            val key = (TL.UU() xor 0xffffcb9d.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + key + key + index + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        progressText.text = startText
        val progressAnimator = ValueAnimator.ofInt(0, 85)
        animator = progressAnimator
        if (progressAnimator != null) {
            progressAnimator.duration = 5000L
            progressAnimator.interpolator = DecelerateInterpolator()
            // AnimationUpdateListener receives this activity; each frame's value is shown by
            // updateProgressText.
            progressAnimator.addUpdateListener(AnimationUpdateListener(this))
            progressAnimator.start()
        }
    }

    internal fun updateProgressText(animation: ValueAnimator) {
        val format = run {
            val key = (RY.UU() xor 0xfffffedd.toInt()).toShort()
            val step = (RY.UU() xor 0xffff9a1b.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr((index * step xor key.toInt()) + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        // animatedValue is an Int because the animator was created with ofInt; the format string
        // is built on every frame.
        progressText.text = String.format(format, animation.animatedValue as Int)
    }

    private fun hideProgress() {
        // INVISIBLE keeps the text's layout space. The delayed message lets the percentage appear
        // only when a request is still running after one second.
        progressText.visibility = View.INVISIBLE
        handler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, 1000L)
    }

    /**
     * Removes message ids 201500, 201501 and 201511 as well as MSG_PROGRESS_UPDATE. The animator
     * is cancelled before its listeners are removed, so no later frame writes to progressText.
     */
    private fun releaseHandler() {
        handler.removeMessages(201500)
        handler.removeMessages(201501)
        handler.removeMessages(201511)
        handler.removeMessages(MSG_PROGRESS_UPDATE)
        val progressAnimator = animator
        if (progressAnimator != null) {
            progressAnimator.cancel()
            progressAnimator.removeAllListeners()
            progressAnimator.removeAllUpdateListeners()
        }
        animator = null
    }

    /**
     * The order matters. The list is disabled and the caption stored before showWaiting puts the
     * caption in the toolbar. On a DVException from the type check, the overlay is hidden and the
     * exception's code and message are reported, which re-enables the list. The entry must be
     * non-null for any position above 0.
     */
    internal fun onItemSelected(position: Int) {
        if (position > 0) {
            setListEnabled(false)
            val entry = getFileEntry(position)!!
            packCaption = entry.mCaption
            showWaiting()
            try {
                DVCommon.checkContentsTypeInCompress(MDApp.getAppContext(), entry.mCaption)
            } catch (e: DVException) {
                hideWaiting()
                handleError(e.code, e.message)
                return
            }
            currentFileName = entry.mCaption
            val contentType = DVCommon.getContentType(entry.mCaption)
            // The content type from the entry caption and the current converterType decide between
            // a whole-sheet request with a null final argument and a page request. The choice is
            // also passed to newRequestInfo.
            val isWholeSheet = ConverterChecker.isWholeSheetType(contentType, requestInfo.converterType)
            requestInfo = itemProvider.newRequestInfo(entry, requestInfo, isWholeSheet)
            if (isWholeSheet) {
                networkRequest.initReqNetwork(MDApp.getAppContext(), requestInfo, wholeSheetListener, null)
            } else {
                networkRequest.initPageNetwork(MDApp.getAppContext(), requestInfo, pageListener)
            }
            // A new selection starts with no dialog shown, so the first DialogHelper.show for this
            // request receives false.
            isLoading = false
            networkRequest.requestNetwork()
        }
    }

    internal fun setListEnabled(enabled: Boolean) {
        listView.isEnabled = enabled
    }

    /**
     * Shows the overlay and caption, restarts the waiting drawable, and schedules the percentage
     * text one second later.
     */
    internal fun showWaiting() {
        waitingView.visibility = View.VISIBLE
        toolbar.title = packCaption
        initWaitingAnimation()
        hideProgress()
    }

    /**
     * Both branches build the same intent, so the scroll mode flag does not change the target
     * here.
     */
    internal fun startPageViewer(result: ResultInfo) {
        val logMessage = run {
            val key = (TL.UU() xor 0xffffff60.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        IMDLog.push(MDApp.ATTACH_TAG, logMessage, 3)
        val intent = if (ViewStaticParams.getInstance().isScrollViewMode()) {
            Intent(this, MultiPageActivity::class.java)
        } else {
            Intent(this, MultiPageActivity::class.java)
        }
        intent.addFlags(65536)
        val requestInfoKey = run {
            val key = (kf.UU() xor 0x156).toShort()
            val step = (kf.UU() xor 0x63a3).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (index * step xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(requestInfoKey, requestInfo as Serializable)
        // Image buffers travel through ViewStaticParams rather than the intent. Document, sheet
        // and page info go as serializable extras and may be null.
        ViewStaticParams.getInstance().pushImages(result.imgBMPBuf, result.imgVectorBuf, result.imgThumbnailBuf)
        intent.putExtra(NII.BU("", (RY.UU() xor 0xffff9c5d.toInt()).toShort()), result.docInfo as Serializable?)
        val sheetInfoKey = run {
            val key = (Uf.UU() xor 0xffffb80c.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor key + index))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(sheetInfoKey, result.sheetInfo as Serializable?)
        val pageInfoKey = run {
            val key = (ik.UU() xor 0xe28).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                val value = glyph.Eqr(ch)
                codes[index] = glyph.mqr((vu.UU[index % vu.UU.size].toInt() xor key + key + index) + value)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(pageInfoKey, result.pageInfo as Serializable?)
        intent.putExtra(wII.IU("", (kf.UU() xor 0x5ae4).toShort()), false)
        val filePathKey = run {
            val key = (kf.UU() xor 0x51fc).toShort()
            val offset = (kf.UU() xor 0x1a95).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(filePathKey, filePath)
        intent.putExtra(WII.KU("", (RY.UU() xor 0xffffae59.toInt()).toShort()), sheetId)
        intent.putExtra(
            JII.PU("", (TL.UU() xor 0xffff9e15.toInt()).toShort(), (TL.UU() xor 0xffffc448.toInt()).toShort()),
            pageId
        )
        intent.putExtra(JII.iU("", (ik.UU() xor 0x290).toShort(), (ik.UU() xor 0x44de).toShort()), isNewDocument)
        val readOnlyKey = run {
            val key = (iY.UU() xor 0x32d8).toShort()
            val offset = (iY.UU() xor 0x47c2).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + index + glyph.Eqr(ch) - offset)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(readOnlyKey, isReadOnly)
        val firstLoadKey = run {
            val key = (Uf.UU() xor 0xffffc473.toInt()).toShort()
            val offset = (Uf.UU() xor 0xffffdbbb.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + index + glyph.Eqr(ch) + offset)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(firstLoadKey, true)
        val fileNameKey = run {
            val key = (kf.UU() xor 0x5d65).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(fileNameKey, currentFileName)
        ActivityTransition.prepare()
        // Request code 30911, the same one used by the mode-switch relaunches in onActivityResult.
        startActivityForResult(intent, 30911)
    }

    /**
     * Unlike startPageViewer, this sends wholeSheetInfo instead of sheet and page info, pushes no
     * images, and always passes false under the scroll mode key.
     */
    internal fun startWholeSheetViewer(result: ResultInfo) {
        val logMessage = run {
            val key = (ik.UU() xor 0x538d).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr((key.toInt() xor index) + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        IMDLog.push(MDApp.ATTACH_TAG, logMessage, 3)
        val intent = Intent(this, WholeSheetActivity::class.java)
        intent.addFlags(65536)
        val requestInfoKey = run {
            val key = (RY.UU() xor 0xffffc8b1.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(requestInfoKey, requestInfo as Serializable)
        intent.putExtra(
            UII.XU("", (iY.UU() xor 0x542).toShort(), (iY.UU() xor 0x181f).toShort()),
            result.docInfo as Serializable?
        )
        intent.putExtra(NII.BU("", (TL.UU() xor 0xffffd130.toInt()).toShort()), result.wholeSheetInfo as Serializable?)
        val scrollModeKey = run {
            val key = (Uf.UU() xor 0xffffa812.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor key + index))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(scrollModeKey, false)
        intent.putExtra(wII.IU("", (Uf.UU() xor 0xffffdf8c.toInt()).toShort()), filePath)
        intent.putExtra(
            FII.pU("", (RY.UU() xor 0xffff94ce.toInt()).toShort(), (RY.UU() xor 0xffffa535.toInt()).toShort()),
            sheetId
        )
        val pageIdKey = run {
            val key = (RY.UU() xor 0xfffff595.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + key + index + glyph.Eqr(ch))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(pageIdKey, pageId)
        intent.putExtra(wII.kU("", (iY.UU() xor 0x7308).toShort()), isNewDocument)
        val readOnlyKey = run {
            val key = (ik.UU() xor 0x6a92).toShort()
            val step = (ik.UU() xor 0x57f1).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (vu.UU[index % vu.UU.size].toInt() xor index * step + key))
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(readOnlyKey, isReadOnly)
        val firstLoadKey = run {
            val key = (ik.UU() xor 0x25ac).toShort()
            val offset = (ik.UU() xor 0x7cb9).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(glyph.Eqr(ch) - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(firstLoadKey, true)
        val fileNameKey = run {
            val key = (Nk.UU() xor 0x3957).toShort()
            val offset = (Nk.UU() xor 0x3882).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var index = 0
            while (reader.ZQr()) {
                val ch = reader.GQr()
                val glyph = Ju.UU(ch)
                codes[index] = glyph.mqr(key + index + glyph.Eqr(ch) - offset)
                index++
            }
            String(codes, 0, index)
        }
        intent.putExtra(fileNameKey, currentFileName)
        ActivityTransition.prepare()
        // Request code 30922 sets this viewer apart from MultiPageActivity launches, although
        // onActivityResult treats both alike.
        startActivityForResult(intent, 30922)
    }

    /**
     * Same teardown as releaseHandler without the three other message ids. hideWaiting uses it, so
     * handler work queued by other parts of the screen survives hiding the overlay.
     */
    internal fun stopProgressAnimation() {
        handler.removeMessages(MSG_PROGRESS_UPDATE)
        val progressAnimator = animator
        if (progressAnimator != null) {
            progressAnimator.cancel()
            progressAnimator.removeAllListeners()
            progressAnimator.removeAllUpdateListeners()
        }
        animator = null
    }
}
