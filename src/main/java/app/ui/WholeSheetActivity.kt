/*
 * Shows one spreadsheet as a whole-sheet view and handles everything around it: custom scroll-bar
 * thumbs, a sheet tab strip, an embedded-document button, a toolbar menu, progress dialogs, and
 * hand-offs to other activities. Most lifecycle and container callbacks pass a numeric target to
 * dispatchCase. The target modulo a value derived from KeyProvider.seed() picks a branch, and ids
 * dispatchCase does not match fall through to dispatchCaseTwo and then dispatchInternal. The
 * companion's dispatchCaseStatic does the same for the listener objects, reading and writing
 * activity state through accessor branches. The onCreate branch must fill cellProvider from the
 * intent extras before the view-setup chain reads its request info, sheet list and
 * embedded-document list.
 */
package app.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.lansabex.common.app.MDApp
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.common.DVUtils
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry
import com.lansabex.docviewer.apis.data.response.ResDODocInfo
import com.lansabex.docviewer.apis.data.response.ResDOWholeSheetInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.SheetCellProvider
import com.lansabex.docviewer.apis.view.IWholeSheetViewContainer
import com.lansabex.docviewer.apis.view.WholeSheetView
import com.lansabex.docviewer.sitedependency.InfoMMSingle
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.docviewer.util.ViewUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Implements IWholeSheetViewContainer so the WholeSheetView it creates can report layout changes,
 * touched links and embedded documents, errors and toolbar toggles back to this activity.
 */
class WholeSheetActivity : MDActivityEX(), IWholeSheetViewContainer {
    lateinit var toolbar: Toolbar
    lateinit var verticalThumb: RelativeLayout
    lateinit var wholeSheetView: WholeSheetView
    lateinit var viewLayout: RelativeLayout
    /**
     * Left margin in pixels last applied to the horizontal thumb by branch 173. The drag handler
     * adds the finger delta to it and clamps the result to the range from 0 to the scroll-bar
     * width minus the thumb width.
     */
    var horizontalThumbPos: Int = 0
    /**
     * Set to true only by the back-press branch (143) before it runs its shared step itself, so
     * the onPause branch (185) skips running that step a second time while the activity closes.
     */
    var closing: Boolean = false
    lateinit var horizontalScrollBar: FrameLayout
    lateinit var contentLayout: RelativeLayout
    /**
     * Pixel height of the sheet tab strip, or 0 when the strip is hidden. Branch 4146 subtracts
     * it, together with toolbarHeight, from the view height to get the visible sheet height.
     */
    var tabSheetHeight: Int = 0
    /**
     * Created or reset in branch 147. Branch 172 reads its userId, token and keyValue with !!, so
     * that branch depends on branch 147 having run first.
     */
    var authRequest: JsonPayloadBuilder? = null
    var toolbarHeight: Int = 0
    lateinit var horizontalThumb: RelativeLayout
    /**
     * Read from the intent extras in the onCreate branch, defaulting to false. When true, branch
     * 150 does not inflate the toolbar menu.
     */
    var menuDisabled: Boolean = false
    /**
     * Request for an embedded document, built in branch 169. Branches 175 and 177 put it into the
     * next activity's intent and then set it back to null.
     */
    var requestInfo: RequestInfo? = null
    lateinit var embeddedDocLayout: RelativeLayout
    /**
     * Embedded entry stashed by branch 179 when the provider is still busy with a request. The
     * static accessor branches 134 and 139 let listener objects read it and clear it later.
     */
    var pendingEmbeddedEntry: EmbeddedEntry? = null
    lateinit var verticalScrollBar: FrameLayout
    /**
     * Set to true by the tab-switch branch (142) and cleared through static branch 138. While it
     * is true, tab clicks in static branch 166 are ignored, so a second switch cannot start before
     * the first has finished.
     */
    var sheetChanging: Boolean = false
    var verticalThumbPos: Int = 0
    lateinit var fadeWall: ImageView
    /**
     * Central data source for the sheet. It holds the sheet list, the current sheet index, the
     * fixed embedded-document list, the request info and the toolbar sizes. The onCreate branch
     * fills it through initRequestData.
     */
    var cellProvider = SheetCellProvider()
    val network = RequestNetwork()
    /**
     * Id of the managed dialog currently shown, or -1 for none. Branch 146 sets it and shows the
     * dialog; branch 145 removes that dialog and resets it to -1.
     */
    var shownDialogId = -1
    /**
     * One tab view per sheet, at the same index as in cellProvider.sheetList, rebuilt by branch
     * 165. Readers skip null slots.
     */
    var sheetTabs: Array<ViewGroup?> = arrayOfNulls(0)
    /**
     * Receives MSG_LOAD_ERROR messages posted by branch 4476. Static branch 164 handles
     * MSG_EMBEDDED_READY and MSG_LOAD_ERROR messages. The handler runs on the thread that created
     * the activity.
     */
    var handler = Handler(MessageCallback3(this))
    /**
     * pageResListener and sheetCellResListener go to cellProvider.initRequestData.
     * pageLoadListener and wholeSheetListener are chosen per document type in branch 169.
     * authCallback receives the CacheStore reply started in branch 147.
     */
    val pageResListener: IReqShowPageResEvent = SheetLoadCallback(this)
    val sheetCellResListener: IReqShowSheetCellResEvent = SheetCellResponseHandler(this)
    val pageLoadListener: IReqShowPageResEvent = ShowPageCallback(this)
    val wholeSheetListener: IReqShowPageResEvent = ResponseEventHandler(this)
    val authCallback = NetworkResponseHandler(this)

    /**
     * Public form of the private dispatchCase, for code outside this class that needs one of the
     * activity's branches.
     */
    fun dispatch(target: Int, vararg args: Any?): Any? = dispatchCase(target, *args)

    // The embedded page listener's forms of the network, viewer and dialog steps.
    val requestNetwork: RequestNetwork get() = network
    fun showViewer(resultInfo: ResultInfo) { dispatchCase(450_835, resultInfo) }
    fun hideLobbyOptionArea() { dispatchCase(392_863) }
    fun showExternalViewer(errorCode: Int, errorMessage: String?) { dispatchCase(51_648, errorCode, errorMessage) }

    /**
     * Forwarded with all three arguments. The branch that calls super.onActivityResult (180)
     * handles the result codes that reopen the document in a multi-page view.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { dispatchCase(283_452, requestCode, resultCode, data) }
    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() { dispatchCase(13_057) }
    /**
     * Forwarded to the branch that sets the theme, calls super.onCreate, reads the extras and
     * starts view setup (182).
     */
    public override fun onCreate(savedInstanceState: Bundle?) { dispatchCase(122_504, savedInstanceState) }
    @Deprecated("Deprecated in Java")
    public override fun onCreateDialog(id: Int): Dialog = dispatchCase(257_703, id) as Dialog
    public override fun onDestroy() { dispatchCase(38_812) }

    /**
     * Logs the touch, then opens only the first entry when the list is non-empty. Later entries
     * are ignored, and an empty list does nothing beyond the log line.
     */
    override fun onEmbeddedDocTouched(embeddedEntryList: List<EmbeddedEntry>) {
        LogUtil.loge(LOG_TAG, StringDecoderA.decode("", (SeedProviderR.seed() xor 0xffffb251.toInt()).toShort()))
        if (embeddedEntryList.isNotEmpty()) {
            dispatchCase(399_335, embeddedEntryList[0])
        }
    }

    /**
     * Two or more links show a chooser dialog whose clicks go through HyperlinkEntryClickHandler.
     * A single link is opened directly by HyperlinkManager, which is given the not-found message
     * string. An empty list does nothing.
     */
    override fun onHyperlinkTouched(hyperlinkEntryList: List<HyperlinkEntry>) {
        if (hyperlinkEntryList.size >= 2) {
            val items = HyperlinkListDialog.toItems(hyperlinkEntryList)
            HyperlinkListDialog.show(this, supportFragmentManager, items, HyperlinkEntryClickHandler(hyperlinkEntryList, this))
            return
        }
        if (hyperlinkEntryList.size == 1) {
            val entry = hyperlinkEntryList[0]
            HyperlinkManager.openUri(this, entry.url, getString(R.string.dv20_valid_activity_not_found))
        }
    }

    /**
     * Forwards the zoomed sheet size, viewport origin and view size to the branch that shows,
     * hides and positions both scroll thumbs (4146).
     */
    override fun onLayoutUpdated(
        zoomedWholeWidth: Int,
        zoomedWholeHeight: Int,
        viewportLeft: Int,
        viewportTop: Int,
        viewWidth: Int,
        viewHeight: Int,
    ) { dispatchCase(184_410, zoomedWholeWidth, zoomedWholeHeight, viewportLeft, viewportTop, viewWidth, viewHeight) }
    public override fun onPause() { dispatchCase(502_349) }
    /**
     * Forwarded with the error code. Branch 4308 finishes with that code as the result, plus a
     * client error message extra.
     */
    override fun onRaiseError(errorCode: Int) { dispatchCase(62_250, errorCode) }
    public override fun onRestart() { dispatchCase(71_004) }
    public override fun onResume() { dispatchCase(167_575) }
    public override fun onStart() { dispatchCase(116_072) }
    /**
     * Forwarded with the thread's flag. Branch 4476 posts it to the handler as MSG_LOAD_ERROR, so
     * error handling happens on the handler's thread.
     */
    override fun onThreadError(flag: Int) { dispatchCase(152_550, flag) }
    override fun onToggleToolbar() { dispatchCase(616_095) }

    companion object {
        /**
         * Built once, when the companion is initialised, from a seed-derived key. Every log call
         * in this class uses it as the tag.
         */
        var LOG_TAG: String = StringDecoderJ.decode("", (SeedProviderR.seed() xor 0xffffdc6b.toInt()).toShort(), (SeedProviderR.seed() xor 0xffffaaf5.toInt()).toShort())
        /**
         * Acceleration factor for the fade-out interpolator in branch 148.
         */
        const val FADE_FACTOR = 0.8f
        const val SCROLL_STEP = 30f
        const val START_OFFSET: Long = 0L
        /**
         * Length in milliseconds of the fade-wall animation in branch 148.
         */
        const val FADE_DURATION_MS = 1500
        /**
         * Message codes shared by branch 4476, static branch 164 and the removeMessages calls in
         * the onDestroy branch. MSG_EMBEDDED_READY carries an embedded-document index in arg1.
         */
        const val MSG_EMBEDDED_READY = 101
        const val MSG_LOAD_ERROR = 102

        // Entry point used by the listener classes and callbacks bound to this activity.
        @JvmStatic
        fun dispatchStatic(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        /**
         * Same behaviour as dispatchStatic, exposed under a second name for callers outside the
         * class.
         */
        @JvmStatic
        fun route(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        /**
         * Forwards the activity and view to the static dispatcher unchanged.
         */
        @JvmStatic
        fun advanceMonthSelection(activity: WholeSheetActivity, view: View) { dispatchCaseStatic(13_032, activity, view) }

        /**
         * Reduces the target with the same modulus as the instance dispatchers. Branches 112 to
         * 122 cast their arguments and re-dispatch with another target. Branches 125 to 141 read,
         * write or forward activity state for listener objects. Branches 151 to 171 hold the
         * handler bodies themselves. Any other remainder returns null.
         */
        @JvmStatic
        fun dispatchCaseStatic(target: Int, vararg args: Any?): Any? {
            when (target % (0x2d86ed1b xor KeyProvider.seed())) {
                // Each re-dispatch branch casts its arguments to fixed types. A caller that passes
                // other types gets a ClassCastException instead of a silent miss.
                112 -> dispatchCaseStatic(206_182, args[0] as WholeSheetActivity, args[1] as View)
                113 -> return dispatchCaseStatic(167_540, args[0] as WholeSheetActivity, args[1] as MenuItem) as Boolean
                114 -> return dispatchCaseStatic(283_432, args[0] as WholeSheetActivity, args[1] as Ref.FloatRef, args[2] as Ref.BooleanRef,
                    args[3] as View, args[4] as MotionEvent) as Boolean
                115 -> return dispatchCaseStatic(116_039, args[0] as View, args[1] as MotionEvent) as Boolean
                116 -> dispatchCaseStatic(283_423, args[0] as WholeSheetActivity, args[1] as View)
                117 -> return dispatchCaseStatic(547_389, args[0] as WholeSheetActivity, args[1] as Ref.FloatRef, args[2] as Ref.BooleanRef,
                    args[3] as View, args[4] as MotionEvent) as Boolean
                118 -> dispatchCaseStatic(457_269, args[0] as HorizontalScrollView, args[1] as ViewGroup)
                119 -> dispatchCaseStatic(13_032, args[0] as WholeSheetActivity, args[1] as View)
                120 -> {
                    val view = args[0] as HorizontalScrollView
                    val activity = args[1] as WholeSheetActivity
                    val tabWidth = args[2] as Float
                    val overlapWidth = args[3] as Float
                    dispatchCaseStatic(302_753, view, activity, tabWidth, overlapWidth)
                }
                121 -> return dispatchCaseStatic(296_312, args[0] as WholeSheetActivity, args[1] as Message) as Boolean
                122 -> dispatchCaseStatic(502_332, args[0] as WholeSheetActivity, args[1] as DialogInterface)
                125 -> {
                    val activity = args[0] as WholeSheetActivity
                    val resultCode = args[1] as Int
                    val message = args[2] as String?
                    activity.dispatchCase(51_648, resultCode, message)
                }
                126 -> (args[0] as WholeSheetActivity).dispatchCase(392_863)
                127 -> (args[0] as WholeSheetActivity).dispatchCase(354_237)
                // Branches 128 to 135 return activity fields to listener classes, which reach them
                // only through this dispatcher.
                128 -> return (args[0] as WholeSheetActivity).authRequest
                129 -> return (args[0] as WholeSheetActivity).handler
                130 -> return (args[0] as WholeSheetActivity).fadeWall
                131 -> return (args[0] as WholeSheetActivity).network
                132 -> return (args[0] as WholeSheetActivity).cellProvider
                133 -> return (args[0] as WholeSheetActivity).wholeSheetView
                134 -> return (args[0] as WholeSheetActivity).pendingEmbeddedEntry
                135 -> return LOG_TAG
                136 -> (args[0] as WholeSheetActivity).dispatchCase(122_491, args[1] as EmbeddedEntry)
                137 -> (args[0] as WholeSheetActivity).dispatchCase(618_220)
                // Branches 138 and 139 are setters. Branch 138 clears or sets the tab-switch
                // guard, and branch 139 replaces the stashed embedded entry, which may be null.
                138 -> (args[0] as WholeSheetActivity).sheetChanging = args[1] as Boolean
                139 -> (args[0] as WholeSheetActivity).pendingEmbeddedEntry = args[1] as EmbeddedEntry?
                140 -> (args[0] as WholeSheetActivity).dispatchCase(450_835, args[1] as ResultInfo)
                141 -> (args[0] as WholeSheetActivity).dispatchCase(347_829, args[1] as ResultInfo)
                151 -> {
                    val activity = args[0] as WholeSheetActivity
                    val view = args[1] as View
                    activity.dispatchCase(463_679)
                }
                152 -> {
                    val activity = args[0] as WholeSheetActivity
                    val item = args[1] as MenuItem
                    val handled: Boolean
                    // Only the "more" item is handled. It opens MoreMenuDialog with the document
                    // name and the whole-sheet more menu, and its item clicks go to
                    // MenuItemClickHandler2. Any other item returns false so the toolbar's default
                    // handling still applies.
                    if (item.itemId == R.id.dv20_action_more) {
                        val shownDocName = activity.cellProvider.requestInfo.shownDocName
                        MoreMenuDialog.show(activity, activity.supportFragmentManager, shownDocName, R.menu.dv20_whole_sheet_more_menu, null,
                            MenuItem.OnMenuItemClickListener { MenuItemClickHandler2(activity)(it); true })
                        handled = true
                    } else {
                        handled = false
                    }
                    return handled
                }
                155 -> {
                    val view = args[0] as View
                    val event = args[1] as MotionEvent
                    // Touch on this view only forces a redraw. Returning false leaves the event
                    // unconsumed, so other listeners and the view itself still receive it.
                    view.invalidate()
                    return false
                }
                156 -> {
                    val activity = args[0] as WholeSheetActivity
                    val view = args[1] as View
                    // Click redraws the view first, then runs a further activity step.
                    view.invalidate()
                    activity.dispatchCase(6_614)
                }
                159 -> {
                    // Dragging the horizontal scroll thumb
                    val activity = args[0] as WholeSheetActivity
                    val lastX = args[1] as Ref.FloatRef
                    val dragging = args[2] as Ref.BooleanRef
                    val view = args[3] as View
                    val event = args[4] as MotionEvent
                    // The thumb's travel range is the track width minus the thumb width. For
                    // example, a 500 px bar with a 100 px thumb gives a range of 400, so the
                    // thumb's left margin stays between 0 and 400.
                    val range = activity.horizontalScrollBar.width - view.width
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Stops any sliding motion of the sheet in progress, so the drag alone
                            // decides the position from here on.
                            activity.wholeSheetView.cancelSliding()
                            lastX.element = event.rawX
                            dragging.element = true
                        }
                        MotionEvent.ACTION_UP -> dragging.element = false
                        MotionEvent.ACTION_MOVE -> if (dragging.element) {
                            val delta = event.rawX - lastX.element
                            // Adds the finger's horizontal movement since the last event, then
                            // clamps. For example, a position of 380 plus a 50 px move gives 430,
                            // which is clamped to 400. The clamped value goes to the
                            // thumb-positioning step, which also stores it in horizontalThumbPos.
                            activity.dispatchCase(206_189, 0.coerceAtLeast((activity.horizontalThumbPos + delta.toInt()).coerceAtMost(range)))
                            lastX.element = event.rawX
                            // The provider converts the thumb position within the range into a
                            // horizontal sheet offset, and update() redraws the sheet at that
                            // offset.
                            activity.cellProvider.applyHorzPosition(activity.horizontalThumbPos, range)
                            activity.wholeSheetView.update()
                        }
                    }
                    // Returns true for every event, so the thumb consumes the whole gesture.
                    return true
                }
                160 -> {
                    // Dragging the vertical scroll thumb
                    val activity = args[0] as WholeSheetActivity
                    val lastY = args[1] as Ref.FloatRef
                    val dragging = args[2] as Ref.BooleanRef
                    val view = args[3] as View
                    val event = args[4] as MotionEvent
                    // Same scheme as the horizontal thumb, along the vertical bar. The range is
                    // the bar height minus the thumb height, and the finger's rawY delta moves the
                    // thumb's top margin.
                    val range = activity.verticalScrollBar.height - view.height
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            activity.wholeSheetView.cancelSliding()
                            lastY.element = event.rawY
                            dragging.element = true
                        }
                        MotionEvent.ACTION_UP -> dragging.element = false
                        MotionEvent.ACTION_MOVE -> if (dragging.element) {
                            val delta = event.rawY - lastY.element
                            // The vertical position is clamped with Math.max and Math.min to the
                            // range 0 to range before it is stored.
                            activity.dispatchCase(225_504, Math.max(0, Math.min(activity.verticalThumbPos + delta.toInt(), range)))
                            lastY.element = event.rawY
                            activity.cellProvider.applyVertPosition(activity.verticalThumbPos, range)
                            activity.wholeSheetView.update()
                        }
                    }
                    return true
                }
                164 -> {
                    val activity = args[0] as WholeSheetActivity
                    val message = args[1] as Message
                    // Loops of this shape build strings at run time. Each code point goes through
                    // GlyphMapper, is shifted by a seed-derived key and its index, and only the
                    // first n collected values become the string. Here the result is a log prefix
                    // for the message code.
                    val key = (SeedProviderU.seed() xor 0xffffb488.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars[n] = mapper.fromValue(mapper.toValue(code) - (key xor n))
                        n++
                    }
                    LogUtil.logd(LOG_TAG, String(chars, 0, n) + message.what)
                    val what = message.what
                    // MSG_EMBEDDED_READY uses arg1 as an index into fixedEmbeddedDocList. It
                    // copies that entry's object id, order id, content type and name into a new
                    // EmbeddedEntry and opens it as if it had been touched.
                    if (what == MSG_EMBEDDED_READY) {
                        val entry = EmbeddedEntry()
                        entry.setObjectId(activity.cellProvider.fixedEmbeddedDocList[message.arg1].objectId)
                        entry.setOrderId(activity.cellProvider.fixedEmbeddedDocList[message.arg1].orderId)
                        entry.setDocType(activity.cellProvider.fixedEmbeddedDocList[message.arg1].contentsType)
                        entry.setFileName(activity.cellProvider.fixedEmbeddedDocList[message.arg1].name)
                        activity.dispatchCase(399_335, entry)
                    } else if (what == MSG_LOAD_ERROR) {
                        // MSG_LOAD_ERROR is turned into error 300016 through onRaiseError, which
                        // ends the activity with that result code.
                        activity.onRaiseError(300016)
                    }
                    // Returns true for every message, including unknown codes, so the handler
                    // treats them all as handled.
                    return true
                }
                166 -> {
                    val activity = args[0] as WholeSheetActivity
                    val view = args[1] as View
                    // The tab's tag holds its sheet index, set when the tabs are built in branch
                    // 165. Clicks are dropped while a sheet change is still in progress.
                    if (!activity.sheetChanging) {
                        activity.dispatchCase(373_546, view.tag as Int)
                    }
                }
                167 -> {
                    val view = args[0] as HorizontalScrollView
                    val activity = args[1] as WholeSheetActivity
                    val tabWidth = args[2] as Float
                    val overlapWidth = args[3] as Float
                    // Scrolls the tab strip so the current tab starts at its left edge. The step
                    // is truncated to an Int before multiplying. For example, a width of 120.6 and
                    // an overlap of 20 give a step of 100, so index 3 yields scrollX 300.
                    view.scrollX = activity.cellProvider.currentSheetIndex * (tabWidth - overlapWidth).toInt()
                }
                168 -> {
                    val activity = args[0] as WholeSheetActivity
                    val dialog = args[1] as DialogInterface
                    // Runs when the progress dialog is cancelled. It runs the first step and
                    // clears shownDialogId. An exception from either is only logged, and the next
                    // step still runs afterwards.
                    try {
                        activity.dispatchCase(392_863)
                        activity.shownDialogId = -1
                    } catch (e: Exception) {
                        LogUtil.loge(LOG_TAG, "", e)
                    }
                    activity.dispatchCase(463_679)
                }
                171 -> {
                    val view = args[0] as HorizontalScrollView
                    val group = args[1] as ViewGroup
                    // Scrolls the tab strip so the given tab's left edge sits at the start of the
                    // visible area.
                    view.scrollX = group.left
                }
                else -> return null
            }
            return null
        }
    }

    /**
     * First of three chained dispatchers. The remainder it computes is passed on to
     * dispatchCaseTwo and then to dispatchInternal. Because that remainder is already smaller than
     * the modulus, reapplying the modulus there leaves it unchanged.
     */
    private fun dispatchCase(target: Int, vararg args: Any?): Any? {
        val caseId = target % (0x2d86ed1b xor KeyProvider.seed())
        when (caseId) {
            169 -> {
                val entry = args[0] as EmbeddedEntry
                // Opens an embedded document. The file name is sent only when the fixed
                // embedded-document list is non-empty; otherwise null is passed.
                val filename: String? = if (cellProvider.fixedEmbeddedDocList.size > 0) entry.fileName else null
                val key = (SeedProviderT.seed() xor 0xffff9198.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(key + key + n + mapper.toValue(code))
                    n++
                }
                // The provider builds the request from the entry's object id and document type,
                // the optional file name and a string built by the loop above. The result is
                // stored in requestInfo for the launch branches.
                requestInfo = cellProvider.getRequestForEmbeddedDoc(entry.objectId, entry.docType, filename, String(chars, 0, n))
                val docType = DVCommon.getContentType(entry.docType)
                // Content types 400, 401, 100, 102 and 101 use the whole-sheet network with
                // wholeSheetListener. Every other type uses the page network with
                // pageLoadListener.
                when {
                    setOf(400, 401, 100, 102, 101).contains(docType) -> network.initWholeSheetNetworkk(this, requestInfo, wholeSheetListener)
                    else -> network.initPageNetwork(this, requestInfo, pageLoadListener)
                }
                // The request is sent only after initialisation has bound the chosen listener, so
                // the reply reaches that listener.
                network.requestNetwork()
            }
            170 -> {
                sheetTabs.forEach {
                    // Finds a selected tab whose isShown is false. The scroll is posted to the
                    // strip's message queue, so it runs after the current pass and brings that tab
                    // into view.
                    if (it != null && it.isSelected && !it.isShown) {
                        val h = findViewById<HorizontalScrollView>(R.id.sv_tab_sheets)
                        h!!.post(HorizontalScrollTask(h, it))
                    }
                }
            }
            172 -> {
                // Describes the attachment as JSON and hands it to an external component,
                // falling back to a view intent when that component is not installed.
                val user = ServiceLocator2.getInstance().getUserKey(MDApp.getAppContext(), IntentHelper.resolve(MDApp.getAppContext()))
                var payload = ""
                val mmSingle = InfoMMSingle(cellProvider.requestInfo)
                // Nothing is launched unless the provider has request info with target info and
                // InfoMMSingle reports info for it.
                if (cellProvider.requestInfo != null
                    && cellProvider.requestInfo.targetInfo != null
                    && mmSingle.hasInfo()) {
                    try {
                        // The JSON body holds the auth request's user id, token and key value, the
                        // user key, the folder id and mail sequence number, and a one-element file
                        // array. If authRequest is null, the !! throws inside this try, and the
                        // generic catch below prints it.
                        val draftInfoJson = JSONObject()
                        draftInfoJson.put(
                            StringDecoderJ.unscramble("", (SeedProviderR.seed() xor 0xfffff429.toInt()).toShort(), (SeedProviderR.seed() xor 0xffffa05d.toInt()).toShort()),
                            authRequest!!.userId
                        )
                        val key1 = (SeedProviderU.seed() xor 0xffffbc33.toInt()).toShort().toInt()
                        val key1b = (SeedProviderU.seed() xor 0xffff8d26.toInt()).toShort().toInt()
                        val chars1 = IntArray("".length)
                        val reader1 = CodePointReader("")
                        var n1 = 0
                        while (reader1.hasNext()) {
                            val code = reader1.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars1[n1] = mapper.fromValue(mapper.toValue(code) - (key1 + n1) + key1b)
                            n1++
                        }
                        draftInfoJson.put(String(chars1, 0, n1), authRequest!!.token)
                        val key2 = (KeyProvider.seed() xor 0xffffac50.toInt()).toShort().toInt()
                        val key2b = (KeyProvider.seed() xor 0xffffdce8.toInt()).toShort().toInt()
                        val chars2 = IntArray("".length)
                        val reader2 = CodePointReader("")
                        var n2 = 0
                        while (reader2.hasNext()) {
                            val code = reader2.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars2[n2] = mapper.fromValue(key2 + n2 + mapper.toValue(code) - key2b)
                            n2++
                        }
                        draftInfoJson.put(String(chars2, 0, n2), authRequest!!.keyValue)
                        val key3 = (SeedProviderN.seed() xor 0x5823).toShort().toInt()
                        val key3b = (SeedProviderN.seed() xor 0x5580).toShort().toInt()
                        val chars3 = IntArray("".length)
                        val reader3 = CodePointReader("")
                        var n3 = 0
                        while (reader3.hasNext()) {
                            val code = reader3.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars3[n3] = mapper.fromValue(key3 + n3 + mapper.toValue(code) + key3b)
                            n3++
                        }
                        draftInfoJson.put(String(chars3, 0, n3), user)
                        val key4 = (SeedProviderN.seed() xor 0x26d5).toShort().toInt()
                        val chars4 = IntArray("".length)
                        val reader4 = CodePointReader("")
                        var n4 = 0
                        while (reader4.hasNext()) {
                            val code = reader4.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars4[n4] = mapper.fromValue(mapper.toValue(code) - (key4 xor n4))
                            n4++
                        }
                        draftInfoJson.put(String(chars4, 0, n4), mmSingle.folderId)
                        draftInfoJson.put(StringDecoderA2.decode("", (KeyProvider.seed() xor 0xffffc6e0.toInt()).toShort()), mmSingle.mailSeqNum)
                        // Splits the shown name at the last occurrence of a separator string built
                        // by the loop. The part before it becomes the base name and the part after
                        // becomes the extension. If the separator is not found, or the name is
                        // null, both stay empty.
                        val shownDocName = cellProvider.requestInfo.shownDocName
                        var baseName = ""
                        var extension = ""
                        if (shownDocName != null) {
                            val key5 = (SeedProviderN.seed() xor 0x2c0b).toShort().toInt()
                            val chars5 = IntArray("".length)
                            val reader5 = CodePointReader("")
                            var n5 = 0
                            while (reader5.hasNext()) {
                                val code = reader5.next()
                                val mapper = GlyphMapper.forChar(code)
                                chars5[n5] = mapper.fromValue(mapper.toValue(code) - (key5 + n5))
                                n5++
                            }
                            val dotIndex = shownDocName.lastIndexOf(String(chars5, 0, n5))
                            if (dotIndex != -1) {
                                baseName = shownDocName.substring(0, dotIndex)
                                extension = shownDocName.substring(dotIndex + 1)
                            }
                        }
                        // The file object carries the base name, file size, extension and
                        // attachment index, and is wrapped in a JSON array under a single key.
                        val fileArray = JSONArray()
                        val fileJson = JSONObject()
                        val key6 = (SeedProviderU.seed() xor 0xffffff18.toInt()).toShort().toInt()
                        val chars6 = IntArray("".length)
                        val reader6 = CodePointReader("")
                        var n6 = 0
                        while (reader6.hasNext()) {
                            val code = reader6.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars6[n6] = mapper.fromValue(key6 + key6 + key6 + n6 + mapper.toValue(code))
                            n6++
                        }
                        fileJson.put(String(chars6, 0, n6), baseName)
                        fileJson.put(StringDecoderJ.reveal("", (SeedProviderK.seed() xor 0x2023).toShort()), mmSingle.fileSize)
                        fileJson.put(StringDecoderW.decode("", (SeedProviderK.seed() xor 0x6b1).toShort()), extension)
                        val key7 = (SeedProviderI.seed() xor 0x56a5).toShort().toInt()
                        val chars7 = IntArray("".length)
                        val reader7 = CodePointReader("")
                        var n7 = 0
                        while (reader7.hasNext()) {
                            val code = reader7.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars7[n7] = mapper.fromValue(key7 + n7 + mapper.toValue(code))
                            n7++
                        }
                        fileJson.put(String(chars7, 0, n7), mmSingle.attachIndex)
                        fileArray.put(fileJson)
                        draftInfoJson.put(
                            StringDecoderZ.unscramble("", (SeedProviderN.seed() xor 0x1b0b).toShort(), (SeedProviderN.seed() xor 0x1af6).toShort()),
                            fileArray
                        )
                        // The finished JSON is encoded together with the user key. Any
                        // JSONException or other exception is printed, and payload keeps its
                        // initial value.
                        payload = MailJsonSender.encode(draftInfoJson.toString(), MDApp.getAppContext(), user)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The intent is still built and sent after a failed JSON step, just with the
                    // initial payload.
                    val serviceIntent = Intent()
                    val key8 = (SeedProviderK.seed() xor 0x429c).toShort().toInt()
                    val key8b = (SeedProviderK.seed() xor 0x48ed).toShort().toInt()
                    val chars8 = IntArray("".length)
                    val reader8 = CodePointReader("")
                    var n8 = 0
                    while (reader8.hasNext()) {
                        val code = reader8.next()
                        val mapper = GlyphMapper.forChar(code)
                        val value = mapper.toValue(code)
                        chars8[n8] = mapper.fromValue((StringDecoderA.table[n8 % StringDecoderA.table.size].toInt() xor key8 + key8 + n8 * key8b) + value)
                        n8++
                    }
                    serviceIntent.action = String(chars8, 0, n8)
                    val targetPackage = StringDecoderW.unscramble("", (SeedProviderF.seed() xor 0x5624).toShort())
                    val targetClass = StringDecoderA2.unscramble("", (KeyProvider.seed() xor 0xffffc286.toInt()).toShort())
                    // An explicit component targets one package and class. Two extras carry a
                    // launch source value and the payload.
                    serviceIntent.component = ComponentName(targetPackage, targetClass)
                    serviceIntent.putExtra(
                        StringDecoderJ.unscramble("", (SeedProviderT.seed() xor 0xffff89ec.toInt()).toShort(), (SeedProviderT.seed() xor 0xffffe538.toInt()).toShort()),
                        EncodedConfig.LAUNCH_SOURCE
                    )
                    serviceIntent.putExtra(
                        StringDecoderJ.decode("", (SeedProviderT.seed() xor 0xffffa6ed.toInt()).toShort(), (SeedProviderT.seed() xor 0xffff82d3.toInt()).toShort()),
                        payload
                    )
                    // Each startActivity and startActivityForResult call in this class is preceded
                    // by ActivityGuard.beforeLaunch().
                    ActivityGuard.beforeLaunch()
                    try {
                        startActivityForResult(serviceIntent, 0)
                    } catch (e: ActivityNotFoundException) {
                        // Runs when the component is not installed. It builds a URI and an action
                        // at run time and starts a plain intent with them instead.
                        val key9 = (SeedProviderF.seed() xor 0x7eb4).toShort().toInt()
                        val key9b = (SeedProviderF.seed() xor 0x5500).toShort().toInt()
                        val chars9 = IntArray("".length)
                        val reader9 = CodePointReader("")
                        var n9 = 0
                        while (reader9.hasNext()) {
                            val code = reader9.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars9[n9] = mapper.fromValue(key9 + n9 + mapper.toValue(code) - key9b)
                            n9++
                        }
                        val guideUri = Uri.parse(String(chars9, 0, n9))
                        val key10 = (SeedProviderT.seed() xor 0xffffb5f7.toInt()).toShort().toInt()
                        val key10b = (SeedProviderT.seed() xor 0xfffff8ae.toInt()).toShort().toInt()
                        val chars10 = IntArray("".length)
                        val reader10 = CodePointReader("")
                        var n10 = 0
                        while (reader10.hasNext()) {
                            val code = reader10.next()
                            val mapper = GlyphMapper.forChar(code)
                            chars10[n10] = mapper.fromValue(key10 + n10 + mapper.toValue(code) + key10b)
                            n10++
                        }
                        val intent = Intent(String(chars10, 0, n10), guideUri)
                        ActivityGuard.beforeLaunch()
                        startActivity(intent)
                    }
                }
            }
            173 -> {
                val pos = args[0] as Int
                // Copies the thumb's current layout params into new FrameLayout params with a new
                // left margin. Reassigning layoutParams makes the layout pick up the change. The
                // position is stored for the next drag delta.
                val curr = horizontalThumb.layoutParams
                val param = FrameLayout.LayoutParams(curr)
                param.leftMargin = pos
                horizontalThumb.layoutParams = param
                horizontalThumbPos = pos
            }
            174 -> {
                val pos = args[0] as Int
                // Vertical counterpart of branch 173, setting the top margin and verticalThumbPos.
                val curr = verticalThumb.layoutParams
                val param = FrameLayout.LayoutParams(curr)
                param.topMargin = pos
                verticalThumb.layoutParams = param
                verticalThumbPos = pos
            }
            175 -> {
                val resultInfo = args[0] as ResultInfo
                dispatchCase(392_863)
                // Opens the multi-page viewer after running the preceding step. The document name
                // falls back to an empty value when requestInfo is null, but the request extra
                // below uses !!.
                val wholeSheetIntent = Intent(this, MultiPageActivity::class.java)
                val shownDocName: String = if (requestInfo != null) requestInfo!!.shownDocName else ""
                val key1 = (SeedProviderT.seed() xor 0xffffbfc5.toInt()).toShort().toInt()
                val chars1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var n1 = 0
                while (reader1.hasNext()) {
                    val code = reader1.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars1[n1] = mapper.fromValue(mapper.toValue(code) - (key1 + key1 + n1))
                    n1++
                }
                wholeSheetIntent.putExtra(String(chars1, 0, n1), requestInfo!!)
                requestInfo = null
                // The rendered image buffers are handed over through the ViewStaticParams
                // singleton rather than as intent extras. The doc, sheet and page info objects
                // follow as extras.
                ViewStaticParams.getInstance().pushImages(resultInfo.imgBMPBuf, resultInfo.imgVectorBuf, resultInfo.imgThumbnailBuf)
                val key2 = (SeedProviderU.seed() xor 0xffff8bad.toInt()).toShort().toInt()
                val key2b = (SeedProviderU.seed() xor 0xfffff3a2.toInt()).toShort().toInt()
                val chars2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var n2 = 0
                while (reader2.hasNext()) {
                    val code = reader2.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars2[n2] = mapper.fromValue(mapper.toValue(code) - (n2 * key2b xor key2))
                    n2++
                }
                wholeSheetIntent.putExtra(String(chars2, 0, n2), resultInfo.docInfo)
                wholeSheetIntent.putExtra(StringDecoderN.decode("", (SeedProviderR.seed() xor 0xffffce97.toInt()).toShort()), resultInfo.sheetInfo)
                val key3 = (SeedProviderT.seed() xor 0xffffe2ff.toInt()).toShort().toInt()
                val chars3 = IntArray("".length)
                val reader3 = CodePointReader("")
                var n3 = 0
                while (reader3.hasNext()) {
                    val code = reader3.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars3[n3] = mapper.fromValue(mapper.toValue(code) - (StringDecoderA.table[n3 % StringDecoderA.table.size].toInt() xor key3 + n3))
                    n3++
                }
                wholeSheetIntent.putExtra(String(chars3, 0, n3), resultInfo.pageInfo)
                val key4 = (SeedProviderF.seed() xor 0x3895).toShort().toInt()
                val chars4 = IntArray("".length)
                val reader4 = CodePointReader("")
                var n4 = 0
                while (reader4.hasNext()) {
                    val code = reader4.next()
                    val mapper = GlyphMapper.forChar(code)
                    val value = mapper.toValue(code)
                    chars4[n4] = mapper.fromValue((StringDecoderA.table[n4 % StringDecoderA.table.size].toInt() xor key4 + key4 + n4) + value)
                    n4++
                }
                wholeSheetIntent.putExtra(String(chars4, 0, n4), true)
                val key5 = (SeedProviderK.seed() xor 0x2220).toShort().toInt()
                val chars5 = IntArray("".length)
                val reader5 = CodePointReader("")
                var n5 = 0
                while (reader5.hasNext()) {
                    val code = reader5.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars5[n5] = mapper.fromValue(key5 + n5 + mapper.toValue(code))
                    n5++
                }
                wholeSheetIntent.putExtra(String(chars5, 0, n5), shownDocName)
                ActivityGuard.beforeLaunch()
                // Request code 30913 identifies this launch when the result comes back through
                // onActivityResult.
                startActivityForResult(wholeSheetIntent, 30913)
            }
            176 -> {
                // Lists the fixed embedded documents in a dialog. IntMessageSender receives the
                // activity for handling the choice.
                EmbeddedDocDialogBuilder.showEmbeddedDocDialog(this, supportFragmentManager, cellProvider.fixedEmbeddedDocList, IntMessageSender(this))
            }
            177 -> {
                val resultInfo = args[0] as ResultInfo
                val key1 = (SeedProviderT.seed() xor 0xffffff3b.toInt()).toShort().toInt()
                val key1b = (SeedProviderT.seed() xor 0xffffb384.toInt()).toShort().toInt()
                val chars1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var n1 = 0
                while (reader1.hasNext()) {
                    val code = reader1.next()
                    val mapper = GlyphMapper.forChar(code)
                    val value = mapper.toValue(code)
                    chars1[n1] = mapper.fromValue((StringDecoderA.table[n1 % StringDecoderA.table.size].toInt() xor key1 + key1 + n1 * key1b) + value)
                    n1++
                }
                LogUtil.logv(LOG_TAG, String(chars1, 0, n1))
                val wholeSheetIntent = Intent(this, WholeSheetActivity::class.java)
                val shownDocName: String = if (requestInfo != null) requestInfo!!.shownDocName else ""
                // Opens another instance of this activity for an embedded whole-sheet result,
                // without a transition animation. It passes the request, doc info, whole-sheet
                // info, a true flag and the document name, and uses request code 30923.
                wholeSheetIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                wholeSheetIntent.putExtra(StringDecoderA2.unscramble("", (KeyProvider.seed() xor 0xfffff779.toInt()).toShort()), requestInfo!!)
                requestInfo = null
                wholeSheetIntent.putExtra(
                    StringDecoderJ.unscramble("", (SeedProviderF.seed() xor 0x2b57).toShort(), (SeedProviderF.seed() xor 0x11f).toShort()),
                    resultInfo.docInfo
                )
                val key2 = (SeedProviderT.seed() xor 0xffffce6d.toInt()).toShort().toInt()
                val key2b = (SeedProviderT.seed() xor 0xffffd226.toInt()).toShort().toInt()
                val chars2 = IntArray("".length)
                val reader2 = CodePointReader("")
                var n2 = 0
                while (reader2.hasNext()) {
                    val code = reader2.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars2[n2] = mapper.fromValue(mapper.toValue(code) - (key2 + n2) + key2b)
                    n2++
                }
                wholeSheetIntent.putExtra(String(chars2, 0, n2), resultInfo.wholeSheetInfo)
                wholeSheetIntent.putExtra(
                    StringDecoderZ.decode("", (SeedProviderR.seed() xor 0xfffff5f1.toInt()).toShort(), (SeedProviderR.seed() xor 0xffffa661.toInt()).toShort()),
                    true
                )
                wholeSheetIntent.putExtra(
                    StringDecoderA.decode("", (SeedProviderI.seed() xor 0x73a4).toShort(), (SeedProviderI.seed() xor 0x29a1).toShort()),
                    shownDocName
                )
                ActivityGuard.beforeLaunch()
                startActivityForResult(wholeSheetIntent, 30923)
            }
            178 -> {
                // Does nothing inside an embedded document or when isKeepPage is false. Otherwise
                // it hands the attach token, message uid and provider to DocViewerHelper.
                if (cellProvider.isInEmbeddedDoc || !CommonStaticParams.getInstance().isKeepPage) return null
                DocViewerHelper.dispatch(19_329,
                    CommonStaticParams.getInstance().attachToken,
                    CommonStaticParams.getInstance().msgUid,
                    cellProvider)
            }
            179 -> {
                val entry = args[0] as EmbeddedEntry
                // Requests dialog id 4, which the onCreateDialog branch builds as a progress
                // dialog, and stops sheet sliding before loading starts.
                dispatchCase(25_898, 4)
                wholeSheetView.cancelSliding()
                // While the provider is still requesting, the request is suspended and the entry
                // stashed in pendingEmbeddedEntry for later. Otherwise the document is loaded at
                // once.
                if (cellProvider.isRequesting) {
                    cellProvider.suspendRequsting()
                    pendingEmbeddedEntry = entry
                    return null
                }
                dispatchCase(122_491, entry)
            }
            else -> return dispatchCaseTwo(caseId, *args)
        }
        return null
    }

    private fun dispatchCaseTwo(target: Int, vararg args: Any?): Any? {
        val caseId = target % (0x2d86ed1b xor KeyProvider.seed())
        when (caseId) {
            142 -> {
                val index = args[0] as Int
                wholeSheetView.cancelSliding()
                // Selecting the current sheet does nothing. Otherwise it sets the change guard,
                // highlights the new tab, shows progress dialog 2 and asks the provider to switch
                // sheets.
                if (cellProvider.currentSheetIndex != index) {
                    sheetChanging = true
                    dispatchCase(412_181, index)
                    dispatchCase(25_898, 2)
                    cellProvider.changeSheet(index)
                }
            }
            180 -> {
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                // Calls super first, then logs both codes. Result 107 turns scroll-view mode on
                // and result 108 turns it off. Each opens MultiPageActivity without animation,
                // with a true extra and request code 30911. Any other result is only logged.
                super.onActivityResult(requestCode, resultCode, args[2] as Intent?)
                val prefix = StringDecoderA2.decode("", (SeedProviderR.seed() xor 0xffffc9f2.toInt()).toShort())
                val key = (SeedProviderK.seed() xor 0x663d).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(mapper.toValue(code) - (key + n))
                    n++
                }
                LogUtil.logv(LOG_TAG, prefix + requestCode + String(chars, 0, n) + resultCode)
                if (resultCode == 107) {
                    ViewStaticParams.getInstance().setIsScrollViewMode(true)
                    val intent = Intent(this, MultiPageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    val key1 = (SeedProviderR.seed() xor 0xffffab9f.toInt()).toShort().toInt()
                    val key1b = (SeedProviderR.seed() xor 0xffffa43a.toInt()).toShort().toInt()
                    val chars1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var n1 = 0
                    while (reader1.hasNext()) {
                        val code = reader1.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars1[n1] = mapper.fromValue(mapper.toValue(code) - (n1 * key1b xor key1))
                        n1++
                    }
                    intent.putExtra(String(chars1, 0, n1), true)
                    ActivityGuard.beforeLaunch()
                    startActivityForResult(intent, 30911)
                } else if (resultCode == 108) {
                    ViewStaticParams.getInstance().setIsScrollViewMode(false)
                    val intent = Intent(this, MultiPageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    val key1 = (SeedProviderN.seed() xor 0x4f1c).toShort().toInt()
                    val chars1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var n1 = 0
                    while (reader1.hasNext()) {
                        val code = reader1.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars1[n1] = mapper.fromValue(mapper.toValue(code) - (key1 + key1 + n1))
                        n1++
                    }
                    intent.putExtra(String(chars1, 0, n1), true)
                    ActivityGuard.beforeLaunch()
                    startActivityForResult(intent, 30911)
                }
            }
            181 -> dispatchCase(463_679)
            182 -> {
                val bundle = args[0] as Bundle?
                setThemeType(6)
                // The theme type is set before super.onCreate so it takes effect for the window.
                super.onCreate(bundle)
                // When no original file name is set, the activity sets a cancelled result and
                // finishes. finish() only schedules the close, so the setup below still runs.
                if (CommonStaticParams.getInstance().originalFileName == null) {
                    val key = (SeedProviderR.seed() xor 0xffffa1ca.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars[n] = mapper.fromValue(key + key + key + n + mapper.toValue(code))
                        n++
                    }
                    setResult(RESULT_CANCELED, Intent(String(chars, 0, n)))
                    finish()
                }
                setContentView(R.layout.dv20_activity_whole_sheet)
                // The extras hold the request, doc info and whole-sheet info as serializables,
                // plus two booleans. Missing request or info extras fail at the as-casts.
                val extras = intent.extras
                if (extras != null) {
                    val key1 = (SeedProviderN.seed() xor 0x5621).toShort().toInt()
                    val chars1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var n1 = 0
                    while (reader1.hasNext()) {
                        val code = reader1.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars1[n1] = mapper.fromValue(mapper.toValue(code) - (StringDecoderA.table[n1 % StringDecoderA.table.size].toInt() xor key1 + n1))
                        n1++
                    }
                    val info = extras.getSerializable(String(chars1, 0, n1)) as RequestInfo
                    val docInfo = extras.getSerializable(StringDecoderW.decode("", (SeedProviderR.seed() xor 0xffffa238.toInt()).toShort())) as ResDODocInfo
                    val wholeSheetInfo = extras.getSerializable(StringDecoderA2.restore("", (SeedProviderK.seed() xor 0x3459).toShort())) as ResDOWholeSheetInfo
                    val key2 = (SeedProviderT.seed() xor 0xffff8ca1.toInt()).toShort().toInt()
                    val key2b = (SeedProviderT.seed() xor 0xffffccd5.toInt()).toShort().toInt()
                    val chars2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var n2 = 0
                    while (reader2.hasNext()) {
                        val code = reader2.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars2[n2] = mapper.fromValue((n2 * key2b xor key2) + mapper.toValue(code))
                        n2++
                    }
                    val flag = extras.getBoolean(String(chars2, 0, n2))
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    val widthPixels = metrics.widthPixels
                    val heightPixels = metrics.heightPixels
                    // The provider is given a Point fixed at (0, 0), the forward render scope from
                    // ViewStaticParams, the flag, this activity as container and the two response
                    // listeners.
                    val point = Point(0, 0)
                    val key3 = (SeedProviderR.seed() xor 0xfffff42f.toInt()).toShort().toInt()
                    val key3b = (SeedProviderR.seed() xor 0xffff965b.toInt()).toShort().toInt()
                    val chars3 = IntArray("".length)
                    val reader3 = CodePointReader("")
                    var n3 = 0
                    while (reader3.hasNext()) {
                        val code = reader3.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars3[n3] = mapper.fromValue(mapper.toValue(code) - (key3 + n3) - key3b)
                        n3++
                    }
                    menuDisabled = extras.getBoolean(String(chars3, 0, n3), false)
                    cellProvider.initRequestData(this, point, info, docInfo, wholeSheetInfo,
                        ViewStaticParams.getInstance().renderScopeCellForward, flag,
                        this, pageResListener, sheetCellResListener)
                    val shownDocName = cellProvider.requestInfo.shownDocName
                    // When the shown name equals a string built at run time, the request's name is
                    // replaced with the original file name from CommonStaticParams.
                    if (StringDecoderN.unscramble("", (SeedProviderT.seed() xor 0xffffd614.toInt()).toShort(),
                            (SeedProviderT.seed() xor 0xffffe913.toInt()).toShort()) == shownDocName) {
                        cellProvider.requestInfo.updateOriginalName(CommonStaticParams.getInstance().originalFileName)
                    }
                }
                // After the data is in place, the view-setup chain runs (branch 153).
                dispatchCase(103_161)
            }
            183 -> {
                val id = args[0] as Int
                val key = (SeedProviderF.seed() xor 0x3bad).toShort().toInt()
                val keyb = (SeedProviderF.seed() xor 0x4ea1).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(mapper.toValue(code) - (key + n) + keyb)
                    n++
                }
                LogUtil.logv(LOG_TAG, String(chars, 0, n))
                // Only dialog ids 2 and 4 get a progress dialog here; other ids go to super. The
                // dialog is indeterminate, can be cancelled with back but not by touching outside
                // it, and reports cancellation to CancelDialogListener6.
                if (id != 2 && id != 4) {
                    return super.onCreateDialog(id)
                }
                val dialog = ProgressDialog(this)
                dialog.setMessage(resources.getString(R.string.dv20_dialog_waiting_doc))
                dialog.isIndeterminate = true
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnCancelListener(CancelDialogListener6(this))
                return dialog
            }
            184 -> {
                LogUtil.logv(LOG_TAG,
                    StringDecoderA.decode("", (SeedProviderR.seed() xor 0xffff8990.toInt()).toShort(), (SeedProviderR.seed() xor 0xffff84a2.toInt()).toShort()))
                // Pending handler messages are removed before the view is uninitialised, so no
                // queued message reaches a torn-down view.
                handler.removeMessages(MSG_EMBEDDED_READY)
                handler.removeMessages(MSG_LOAD_ERROR)
                wholeSheetView.uninit()
                super.onDestroy()
            }
            185 -> {
                // Skips the step when the back-press branch has already run it.
                if (!closing) {
                    dispatchCase(90_310)
                }
                super.onPause()
            }
            186 -> {
                val key = (SeedProviderF.seed() xor 0x1687).toShort().toInt()
                val keyb = (SeedProviderF.seed() xor 0x4fbb).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(mapper.toValue(code) - (key + n) - keyb)
                    n++
                }
                LogUtil.logv(LOG_TAG, String(chars, 0, n))
                // Restart and resume both check again for the original file name. If it is gone,
                // they cancel and finish before calling super.
                if (CommonStaticParams.getInstance().originalFileName == null) {
                    val action = StringDecoderN.unscramble("", (SeedProviderT.seed() xor 0xffffa857.toInt()).toShort(),
                        (SeedProviderT.seed() xor 0xffffa5c8.toInt()).toShort())
                    setResult(RESULT_CANCELED, Intent(action))
                    finish()
                }
                super.onRestart()
            }
            187 -> {
                val key = (SeedProviderT.seed() xor 0xffffc2a2.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(key + key + n + mapper.toValue(code))
                    n++
                }
                LogUtil.logv(LOG_TAG, String(chars, 0, n))
                if (CommonStaticParams.getInstance().originalFileName == null) {
                    val key1 = (SeedProviderN.seed() xor 0x1355).toShort().toInt()
                    val chars1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var n1 = 0
                    while (reader1.hasNext()) {
                        val code = reader1.next()
                        val mapper = GlyphMapper.forChar(code)
                        chars1[n1] = mapper.fromValue(mapper.toValue(code) - (key1 + key1 + key1 + n1))
                        n1++
                    }
                    setResult(RESULT_CANCELED, Intent(String(chars1, 0, n1)))
                    finish()
                }
                super.onResume()
            }
            188 -> {
                // Asks the provider for the next cell before super.onStart.
                cellProvider.requestNextCell()
                super.onStart()
            }
            4146 -> {
                // Positions the scroll bar thumbs for the current viewport
                val zoomedWholeWidth = args[0] as Int
                val zoomedWholeHeight = args[1] as Int
                val viewportLeft = args[2] as Int
                val viewportTop = args[3] as Int
                val viewWidth = args[4] as Int
                val viewHeight = args[5] as Int
                // Hides the horizontal bar when the whole zoomed sheet fits in the view width.
                if (zoomedWholeWidth < viewWidth) {
                    horizontalScrollBar.visibility = View.INVISIBLE
                } else {
                    horizontalScrollBar.visibility = View.VISIBLE
                    val width = horizontalScrollBar.width
                    // Position = viewportLeft × (bar width − thumb width) / (zoomed width − view
                    // width), computed through Long and Double. For example, left 300, bar 500,
                    // thumb 100, zoomed width 2000 and view width 800 give 300 × 400 / 1200 = 100.
                    dispatchCase(206_189,
                        ((viewportLeft.toLong() * (width - horizontalThumb.width)).toDouble() / (zoomedWholeWidth - viewWidth)).toInt())
                }
                // The visible height excludes the toolbar and the tab strip. For example, a view
                // height of 1000, a toolbar of 100 and a strip of 50 leave 850.
                val visibleHeight = viewHeight - toolbarHeight - tabSheetHeight
                if (zoomedWholeHeight < visibleHeight) {
                    verticalScrollBar.visibility = View.INVISIBLE
                } else {
                    verticalScrollBar.visibility = View.VISIBLE
                    val height = verticalScrollBar.height
                    val range = height - verticalThumb.height
                    // The vertical ratio adds the toolbar height to both viewportTop and the
                    // scrollable span. For example, top 200, toolbar 100, strip 50, range 300,
                    // zoomed height 3000 and view height 1000 give 300 × 300 / 2150 = 41.
                    dispatchCase(225_504,
                        (((viewportTop + toolbarHeight).toLong() * range).toDouble() / (zoomedWholeHeight - viewHeight + toolbarHeight + tabSheetHeight)).toInt())
                }
            }
            4308 -> {
                val errorCode = args[0] as Int
                // Looks up the client error text for the code and returns it as an extra, with the
                // error code itself as the result code.
                val clientErrorMessage = DVCommon.getClientErrorMessage(errorCode, this)
                val intent = Intent()
                intent.putExtra(
                    StringDecoderZ.unscramble("", (SeedProviderF.seed() xor 0x4b35).toShort(), (SeedProviderF.seed() xor 0x558f).toShort()),
                    clientErrorMessage
                )
                setResult(errorCode, intent)
                finish()
            }
            4476 -> {
                val flag = args[0] as Int
                // A fresh Message carries MSG_LOAD_ERROR and the thread's flag in arg1.
                val message = Message()
                message.what = MSG_LOAD_ERROR
                message.arg1 = flag
                handler.sendMessage(message)
            }
            4485 -> {
                val visibility = viewLayout.visibility
                var newVisibility = View.VISIBLE
                // Toggles the toolbar layout between VISIBLE and GONE, tells the provider the new
                // state and redraws the sheet so its layout follows.
                if (visibility == View.VISIBLE) {
                    cellProvider.setToolbarVisible(false)
                    newVisibility = View.GONE
                } else {
                    cellProvider.setToolbarVisible(true)
                }
                viewLayout.visibility = newVisibility
                wholeSheetView.update()
            }
            else -> return dispatchInternal(caseId, *args)
        }
        return null
    }

    private fun dispatchInternal(target: Int, vararg args: Any?): Any? {
        when (target % (0x2d86ed1b xor KeyProvider.seed())) {
            143 -> {
                // Back press marks the activity as closing, runs the shared step, and returns
                // result 111 inside an embedded document or RESULT_OK with an action otherwise. It
                // then uninitialises the view and closes the provider before finishing.
                closing = true
                dispatchCase(90_310)
                if (cellProvider.isInEmbeddedDoc) {
                    setResult(111, Intent())
                } else {
                    val action = StringDecoderA.decode("", (SeedProviderT.seed() xor 0xffffb814.toInt()).toShort(),
                        (SeedProviderT.seed() xor 0xffffc0b2.toInt()).toShort())
                    setResult(RESULT_OK, Intent(action))
                }
                wholeSheetView.uninit()
                cellProvider.close()
                finish()
            }
            144 -> {
                val resultCode = args[0] as Int
                val message = args[1] as String?
                val key = (SeedProviderU.seed() xor 0xffff9df3.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue((key xor n) + mapper.toValue(code))
                    n++
                }
                LogUtil.logv(LOG_TAG, String(chars, 0, n) + message)
                // Clears the network before finishing, with the given result code and the message
                // as an extra.
                network.clearNetwork()
                val intent = Intent()
                val key1 = (SeedProviderF.seed() xor 0x743b).toShort().toInt()
                val chars1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var n1 = 0
                while (reader1.hasNext()) {
                    val code = reader1.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars1[n1] = mapper.fromValue(mapper.toValue(code) - (key1 + n1))
                    n1++
                }
                intent.putExtra(String(chars1, 0, n1), message)
                setResult(resultCode, intent)
                finish()
            }
            145 -> {
                val dialogId = shownDialogId
                // Removes only the dialog recorded in shownDialogId, and does nothing when that id
                // is -1.
                if (dialogId != -1) {
                    removeDialog(dialogId)
                    shownDialogId = -1
                }
            }
            146 -> {
                shownDialogId = args[0] as Int
                // The id is stored before showDialog, so cancellation and removal can find it. A
                // managed dialog is created through onCreateDialog the first time its id is shown.
                showDialog(shownDialogId)
            }
            147 -> {
                val current = authRequest
                // Creates the auth request on first use, otherwise resets the existing one through
                // its own dispatch. It then fills in the account id and user key and starts a
                // CacheStore request answered through authCallback.
                if (current == null) {
                    authRequest = JsonPayloadBuilder()
                } else {
                    current.dispatch(309_042)
                }
                val accountId = IntentHelper.getUserId(this)
                val request = authRequest
                if (request != null) {
                    request.userId = accountId
                    val userKey = ServiceLocator2.getInstance().getUserKey(this, IntentHelper.resolve(this))
                    request.dispatch(386_317, request.userId, userKey)
                    CacheStore.getInstance().request(MDApp.getAppContext(), request, authCallback)
                }
            }
            148 -> {
                wholeSheetView.visibility = View.VISIBLE
                // Shows the sheet view and fades the overlay from 0.7 alpha to 0 over
                // FADE_DURATION_MS with an accelerating curve. fillAfter keeps the final state,
                // and FadeAnimationListener receives the animation events.
                val animation = AlphaAnimation(0.7f, 0.0f)
                animation.interpolator = AccelerateInterpolator(FADE_FACTOR)
                animation.duration = FADE_DURATION_MS.toLong()
                animation.startOffset = START_OFFSET
                animation.fillAfter = true
                animation.repeatMode = Animation.REVERSE
                animation.setAnimationListener(FadeAnimationListener(this))
                fadeWall.startAnimation(animation)
                fadeWall.visibility = View.INVISIBLE
            }
            149 -> {
                val index = args[0] as Int
                // Marks only the tab at the given index as selected and colours each tab's name
                // with the selected or normal colour. Null tab slots are skipped.
                for (i in sheetTabs.indices) {
                    val selected = index == i
                    val group = sheetTabs[i]
                    if (group != null) {
                        group.isSelected = selected
                        (group.findViewById<View>(R.id.txt_sheet_name) as TextView).setTextColor(
                            if (selected) ContextCompat.getColor(this, R.color.dv20_tab_sheet_text_sel)
                            else ContextCompat.getColor(this, R.color.dv20_tab_sheet_text_nor)
                        )
                    }
                }
            }
            150 -> {
                viewLayout = findViewById<View>(R.id.rl_view) as RelativeLayout
                toolbar = findViewById<View>(R.id.tb_top) as Toolbar
                // The toolbar shows the document name and a back icon whose click goes to
                // ButtonClickListener23.
                toolbar.setTitle(cellProvider.requestInfo.shownDocName)
                toolbar.setNavigationIcon(getDrawable(R.drawable.dv20_ic_top_back))
                toolbar.setNavigationOnClickListener(ButtonClickListener23(this))
                val mmSingle = InfoMMSingle(cellProvider.requestInfo)
                // The menu is inflated only outside embedded documents, when the menu is not
                // disabled and the InfoMMSingle flag allows it. The "more" item gets its own icon.
                if (!cellProvider.isInEmbeddedDoc && !menuDisabled && mmSingle.isCellWeLinkEnabled) {
                    toolbar.inflateMenu(R.menu.dv20_whole_sheet_toolbar_menu)
                    val size = toolbar.menu.size()
                    for (i in 0 until size) {
                        val item = toolbar.menu.getItem(i)
                        if (item.itemId == R.id.dv20_action_more) {
                            item.setIcon(getDrawable(R.drawable.dv20_ic_top_more))
                        }
                    }
                    toolbar.setOnMenuItemClickListener(ToolbarMenuItemClickListener(this))
                }
            }
            153 -> {
                // Setup order: toolbar, embedded-document button, fade wall, scroll bars, sheet
                // view. In night mode with fade-in enabled, it also runs two further steps. The
                // provider's viewport is then set to 0 and Int.MIN_VALUE.
                dispatchCase(116_034)
                dispatchCase(367_128)
                dispatchCase(64_541)
                dispatchCase(38_786)
                dispatchCase(231_922)
                if (resources.getBoolean(R.bool.dv20_is_night_mode)
                    && ViewStaticParams.getInstance().isFadeInOnStart) {
                    dispatchCase(592_453)
                    dispatchCase(425_056)
                }
                cellProvider.setViewport(0, Int.MIN_VALUE)
            }
            154 -> {
                embeddedDocLayout = findViewById<View>(R.id.rl_embedded_doc) as RelativeLayout
                val size = cellProvider.fixedEmbeddedDocList.size
                // The embedded-document bar is shown only when the fixed list is non-empty, with
                // its count formatted into the label. Its touches pass through FilterTouchListener
                // and its clicks open the chooser.
                if (size > 0) {
                    embeddedDocLayout.setOnTouchListener(FilterTouchListener())
                    embeddedDocLayout.setOnClickListener(OwnerClickListener2(this))
                    embeddedDocLayout.visibility = View.VISIBLE
                    val label = getString(R.string.dv20_label_embedded_with_n)
                    val text = String.format(label, cellProvider.fixedEmbeddedDocList.size)
                    (findViewById<View>(R.id.txt_embedded_doc) as TextView).text = text
                } else {
                    embeddedDocLayout.visibility = View.INVISIBLE
                }
            }
            157 -> {
                fadeWall = findViewById<View>(R.id.img_fade_wall) as ImageView
                // The overlay is removed from layout when fade-in is off; otherwise it starts at
                // 0.7 alpha.
                if (!ViewStaticParams.getInstance().isFadeInOnStart) {
                    fadeWall.visibility = View.GONE
                } else {
                    fadeWall.alpha = 0.7f
                }
            }
            158 -> {
                // Each thumb gets its own last-position and dragging holders, so the two drags
                // keep separate state across touch events.
                val horizontalDragging = Ref.BooleanRef()
                val horizontalLastX = Ref.FloatRef()
                val verticalDragging = Ref.BooleanRef()
                val verticalLastY = Ref.FloatRef()
                horizontalThumb = findViewById<View>(R.id.rl_horizontal_sb_thumb) as RelativeLayout
                horizontalScrollBar = findViewById<View>(R.id.fl_horizontal_scroll_bar) as FrameLayout
                verticalThumb = findViewById<View>(R.id.rl_vertical_sb_thumb) as RelativeLayout
                verticalScrollBar = findViewById<View>(R.id.fl_vertical_scroll_bar) as FrameLayout
                // Without a tab strip, the horizontal bar's bottom margin is set to 0.
                if (!(dispatchCase(83_857) as Boolean)) {
                    val params = horizontalScrollBar.layoutParams as RelativeLayout.LayoutParams
                    params.bottomMargin = 0
                    horizontalScrollBar.layoutParams = params
                }
                horizontalThumb.setOnTouchListener(PageTouchListener(this, horizontalLastX, horizontalDragging))
                verticalThumb.setOnTouchListener(VerticalThumbTouchListener(this, verticalLastY, verticalDragging))
            }
            161 -> {
                val layout = findViewById<View>(R.id.rl_sheet) as RelativeLayout
                // The strip starts hidden and is shown, with its tabs built, only when the
                // tab-visibility test passes. Its height is 0 when hidden, and both heights are
                // passed to the provider.
                layout.visibility = View.GONE
                ViewUtil.setBackground(layout, TabSheetDrawable(this))
                var tabHeight = 0
                if (dispatchCase(83_857) as Boolean) {
                    dispatchCase(154_677)
                    layout.visibility = View.VISIBLE
                } else {
                    layout.visibility = View.GONE
                }
                toolbarHeight = resources.getDimension(R.dimen.dv20_top_toolbar_height).toInt()
                if (layout.visibility == View.VISIBLE) {
                    tabHeight = resources.getDimension(R.dimen.dv20_tab_sheet_layout_height).toInt()
                }
                tabSheetHeight = tabHeight
                cellProvider.setToolbarSize(toolbarHeight, tabHeight)
                cellProvider.setToolbarVisible(true)
            }
            162 -> {
                // The sheet view gets this activity as both context and container, together with
                // the shared provider, and is added to the content layout.
                wholeSheetView = WholeSheetView(this, this, cellProvider)
                wholeSheetView.setBackgroundColor(ContextCompat.getColor(this, R.color.dv20_white))
                contentLayout = findViewById<View>(R.id.rl_content_layout) as RelativeLayout
                contentLayout.addView(wholeSheetView)
            }
            163 -> {
                // Whether the sheet tab bar is shown for this document
                val ext = DVUtils.extractFileExt(cellProvider.requestInfo.shownDocName)
                // The extension is compared in lower case against five strings built at run time.
                val lowerExt = ext.lowercase(Locale.ENGLISH)
                val ext3 = StringDecoderF.decode("", (SeedProviderF.seed() xor 0x71ec).toShort(), (SeedProviderF.seed() xor 0x20b1).toShort())
                val ext4 = StringDecoderN.unscramble("", (KeyProvider.seed() xor 0xffff911e.toInt()).toShort(), (KeyProvider.seed() xor 0xffffedfe.toInt()).toShort())
                val key = (SeedProviderR.seed() xor 0xfffffe7b.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue(key + key + n + mapper.toValue(code))
                    n++
                }
                val contains = setOf(
                    String(chars, 0, n),
                    StringDecoderA2.unscramble("", (SeedProviderN.seed() xor 0x1a1).toShort()),
                    StringDecoderJ.unscramble("", (SeedProviderN.seed() xor 0x3953).toShort(), (SeedProviderN.seed() xor 0x2071).toShort()),
                    ext3,
                    ext4
                ).contains(lowerExt)
                var hasTabs = false
                // Tabs are considered when the extension is not in that set, or when
                // DocViewerHelper accepts the name. Then three or more sheets always show the
                // strip, and one or two sheets show it only when the first caption is non-empty.
                if (!contains || DocViewerHelper.dispatch(527_927, cellProvider.requestInfo.shownDocName) as Boolean) {
                    if (cellProvider.sheetList.size > 2) {
                        hasTabs = true
                    } else if (cellProvider.sheetList.size >= 1) {
                        val caption = cellProvider.sheetList[0].caption
                        if (caption.length > 0) {
                            hasTabs = true
                        }
                    }
                }
                return hasTabs
            }
            165 -> {
                val key = (SeedProviderI.seed() xor 0x7524).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = GlyphMapper.forChar(code)
                    chars[n] = mapper.fromValue((key xor n) + mapper.toValue(code))
                    n++
                }
                val inflater = getSystemService(String(chars, 0, n)) as LayoutInflater
                val sheetList = cellProvider.sheetList
                // The array is sized to the sheet list, and each tab is stored at its sheet's
                // index.
                sheetTabs = arrayOfNulls(sheetList.size)
                val tabWidth = resources.getDimension(R.dimen.dv20_tab_sheet_layout_width)
                val tabHeight = resources.getDimension(R.dimen.dv20_tab_sheet_layout_height)
                val overlapWidth = resources.getDimension(R.dimen.dv20_tab_sheet_overlap_width)
                // Tabs are added from last to first so earlier tabs overlap later ones
                for (i in sheetList.size - 1 downTo 0) {
                    val group = inflater.inflate(R.layout.dv20_sheet_item, null) as ViewGroup
                    sheetTabs[i] = group
                    // Each tab gets its selection state and text colour from the current sheet
                    // index, and its sheet index as the tag read by the click handler.
                    group.isSelected = i == cellProvider.currentSheetIndex
                    val nameView = group.findViewById<View>(R.id.txt_sheet_name) as TextView
                    nameView.text = cellProvider.sheetList[i].caption
                    nameView.setTextColor(
                        if (i == cellProvider.currentSheetIndex) ContextCompat.getColor(this, R.color.dv20_tab_sheet_text_sel)
                        else ContextCompat.getColor(this, R.color.dv20_tab_sheet_text_nor)
                    )
                    group.tag = i
                    group.setOnClickListener(ActionClickListener15(this))
                    val params = RelativeLayout.LayoutParams(tabWidth.toInt(), tabHeight.toInt())
                    // Tabs are offset by width minus overlap, so neighbours overlap. For example,
                    // a width of 120 and an overlap of 20 place tab 2 at 200 px.
                    params.leftMargin = ((tabWidth - overlapWidth) * i).toInt()
                    (findViewById<View>(R.id.rl_tab_sheets) as RelativeLayout).addView(group, params)
                }
                val scrollView = findViewById<View>(R.id.sv_tab_sheets) as HorizontalScrollView
                // The scroll to the current tab is posted so it runs after the new tabs are laid
                // out.
                scrollView.post(ScrollRunnable7(scrollView, this, tabWidth, overlapWidth))
            }
            else -> return null
        }
        return null
    }
}
