/*
 * Shows a document page by page. onCreate reads four serializable extras (request, document, sheet
 * and page info) and passes them to a DocPageProvider. It then stacks a DocViewMultiPage, a top
 * toolbar and a bottom page indicator in one FrameLayout. The view reports page changes,
 * hyperlinks and thread errors through the container callbacks, and those callbacks feed the
 * private dispatchCase. Helpers outside the activity pass it as args[0] to dispatchCaseStatic,
 * which reads or writes its fields or forwards some codes back to the instance switch.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lansabex.docviewer.apis.common.DVCommon
import com.lansabex.docviewer.apis.data.DocPageItem
import com.lansabex.docviewer.apis.data.HyperlinkInfo
import com.lansabex.docviewer.apis.data.HyperlinkManager
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.data.response.ResDODocInfo
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.apis.view.DocViewMultiPage
import com.lansabex.docviewer.apis.view.IMultiPageDocViewContainer
import com.lansabex.docviewer.apis.view.PageAreaItem
import com.lansabex.docviewer.sitedependency.InfoMMSingle
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import kotlin.jvm.internal.Ref

/**
 * Page by page document viewer. The listener classes bound to it reach its state and actions
 * through the static dispatch entry points of the companion (codes reduced by the runtime key).
 */
class MultiPageActivity : MDActivityEX(), IMultiPageDocViewContainer {
    /**
     * Holds the request data, the page count, the current page and sheet, and the page cache
     * controller. Many dispatch cases read or write it.
     */
    val docProvider = DocPageProvider()
    val network = RequestNetwork()
    val handler = Handler(MessageCallback4(this))
    val pageResListener = PageResultHandler(this)
    val embeddedSheetListener = DocViewerResponseHandler(this)
    val thumbnailsListener = EmbeddedThumbnailsListener(this)
    var docView: DocViewMultiPage? = null
    lateinit var toolbar: Toolbar
    lateinit var pageIndicator: TextView
    lateinit var contentLayout: FrameLayout
    /**
     * Set to -1 when no waiting dialog is shown. Case 161 sets it to 2 or 4. Cases 117, 129 and
     * 171 reset it.
     */
    var shownDialogId: Int = -1
    /**
     * Set in onDestroy and in instance case 154. Static case 136 reports it together with
     * isFinishing.
     */
    var closing: Boolean = false
    /**
     * While true, instance case 121 ignores further sheet requests. Only static case 158 clears
     * it.
     */
    var sheetChanging: Boolean = false
    var combining: Boolean = false
    /**
     * These pending flags are written through static cases 156, 159 and 160, and read through 135,
     * 137, 139 and 140.
     */
    var embeddedOpenPending: Boolean = false
    var embeddedThumbnailsPending: Boolean = false
    var pageJumpPending: Boolean = false
    var thumbnailPagePending: Boolean = false
    /**
     * Instance case 161 stores here any dialog id other than 2 or 4. Static case 141 reads it.
     */
    var lastErrorCode: Int = -1
    /**
     * Written by static case 162 and read by case 145.
     */
    var pendingPage: Int = -1
    /**
     * The chosen embedded document. Static case 115 fills these from handler messages, using an
     * empty string when a value is missing.
     */
    var embeddedOrderId: Int = 0
    var embeddedDocType: String = ""
    var embeddedDocName: String = ""
    var lastPageInfo: ResDOPageInfo? = null

    /**
     * Public entry to the private instance switch, so outside code can reach cases 121, 152-154,
     * 161 and 163 of the instance.
     */
    fun dispatch(target: Int, vararg args: Any?): Any? = dispatchCase(target, *args)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three views are assigned before the extras check, so no later callback finds these
        // lateinit properties uninitialized, even after an early finish.
        contentLayout = FrameLayout(this)
        toolbar = Toolbar(this)
        pageIndicator = TextView(this)
        pageIndicator.visibility = View.GONE
        setContentView(contentLayout)
        val extras = intent.extras
        // Without extras the activity cancels and finishes at once. docView stays null, which is
        // why the lifecycle methods use ?.
        if (extras == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Each extra may be absent and is then null. An extra of another type throws
        // ClassCastException. Cases 164 and 166 write the same key expressions when they start the
        // next viewer, so the keys on both sides must stay the same.
        val info = extras.getSerializable(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21)) as RequestInfo?
        val docInfo = extras.getSerializable(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a22)) as ResDODocInfo?
        val sheetInfo = extras.getSerializable(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a23)) as ResDOSheetInfo?
        val pageInfo = extras.getSerializable(StringDecoderW.decodeText("", SeedProviderR.next() xor 0x5a24)) as ResDOPageInfo?
        val isTablet = resources.configuration.smallestScreenWidthDp >= 600
        // The last argument is the page info's print type, turned into an Int through DVConstants.
        // It is 0 when there is no page info.
        docProvider.initRequestData(this, info, docInfo, sheetInfo, pageInfo, isTablet, pageResListener, thumbnailsListener,
            if (pageInfo != null) com.lansabex.docviewer.apis.common.DVConstants.getPrintTypeFromString(pageInfo.printType).toInt() else 0)
        try {
            // The page count comes from the provider after initRequestData, so the call order
            // matters.
            val view = DocViewMultiPage(this, this, docProvider, docProvider.numPages, 0)
            docView = view
            contentLayout.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } catch (e: Exception) {
            LogUtil.loge(LOG_TAG, "", e)
            dispatchCase(13_029, 300_016, e.toString())
            return
        }
        // These are added after the document view, so the FrameLayout draws them above the pages.
        contentLayout.addView(toolbar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        contentLayout.addView(pageIndicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        toolbar.title = docProvider.requestInfo?.shownDocName
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener2(this, InfoMMSingle(docProvider.requestInfo)))
        toolbar.setNavigationOnClickListener(ClickListenerAdapter(this))
        // Each activity gets new holders for the down time, the down x and the moved flag. Static
        // case 113 reads such holders as args[1] to args[3].
        contentLayout.setOnTouchListener(PageTouchListener2(this, Ref.LongRef(), Ref.FloatRef(), Ref.BooleanRef()))
        // No first page has loaded yet, so dispatchCase gets 2, one of the two ids for which
        // onCreateDialog builds a progress dialog.
        if (docProvider.firstPageItem == null) {
            dispatchCase(219_053, 2)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onCreateDialog(id: Int): Dialog {
        // Only ids 2 and 4 get the progress dialog. The user can cancel it with back but not by
        // touching outside it.
        if (id != 2 && id != 4) {
            return super.onCreateDialog(id)
        }
        val dialog = ProgressDialog(this)
        dialog.setMessage(resources.getString(R.string.dv20_dialog_waiting_doc))
        dialog.isIndeterminate = true
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener(CancelDialogListener5(this))
        return dialog
    }

    public override fun onResume() {
        super.onResume()
        // The view resumes after super.onResume and is suspended before super.onPause, so it runs
        // only while the activity is resumed.
        docView?.resume()
    }

    public override fun onPause() {
        docView?.suspend()
        super.onPause()
    }

    public override fun onDestroy() {
        // closing is set first so that checks through static case 136 see it during teardown.
        // Queued embedded-document messages are then dropped, the network is cleared, and the view
        // is released.
        closing = true
        handler.removeMessages(MSG_EMBEDDED_DOC)
        handler.removeMessages(MSG_EMBEDDED_ITEM)
        network.clearNetwork()
        docView?.uninit(true)
        super.onDestroy()
    }

    override fun onActivatePageIndicator() {
        pageIndicator.alpha = 1f
        pageIndicator.visibility = View.VISIBLE
    }

    override fun onInactivatePageIndicator() {
        pageIndicator.visibility = View.GONE
    }

    override fun onHyperlinkTouched(thumbId: List<HyperlinkInfo>) {
        // Two or more links open a chooser that lists each linkUrl, and the index picked goes to
        // HyperlinkInfoClickHandler. A single link opens directly. An empty list does nothing.
        if (thumbId.size >= 2) {
            val click = HyperlinkInfoClickHandler(thumbId, this)
            AlertDialog.Builder(this)
                .setItems(thumbId.map { it.linkUrl as CharSequence }.toTypedArray()) { _, which -> click.invoke(which) }
                .show()
            return
        }
        if (thumbId.size == 1) {
            HyperlinkManager.openUri(this, thumbId[0].linkUrl, getString(R.string.dv20_valid_activity_not_found))
        }
    }

    override fun onThreadError(threadCode: Int) {
        LogUtil.loge(LOG_TAG, "" + threadCode)
        // The thread code becomes the error code, with an empty message.
        dispatchCase(13_029, threadCode, "")
    }

    override fun onToggleToolbar() {
        toolbar.visibility = if (toolbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        docView?.onToolbarVisible(toolbar.visibility == View.VISIBLE)
    }

    /**
     * Both update callbacks store the current page and then refresh the count and indicator. This
     * one takes the count from the provider, onUpdateView from the view.
     */
    override fun onUpdatePage(iPageNum: Int, arrayPageArea: List<PageAreaItem>) {
        docProvider.currentPage = iPageNum
        dispatchCase(296_300, docProvider.numPages)
    }

    override fun onUpdateView(iPageNum: Int, iNumberOfPage: Int, totalHeight: Long, zoomLevel: Int, fullHeight: Long, zoomValue: Int,
                              densityDpi: Int, arrayPageArea: List<PageAreaItem>) {
        docProvider.currentPage = iPageNum
        dispatchCase(296_300, iNumberOfPage)
    }

    // Instance actions; codes reduced by the same key as the static entry points.
    private fun dispatchCase(target: Int, vararg args: Any?): Any? {
        // A case matches only when target modulo (0x2d86ed1b xor the runtime value) equals its
        // number. A negative target leaves a negative remainder and falls to else, and a zero
        // modulus throws ArithmeticException.
        when (target % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            // update the page count and the page indicator
            152 -> {
                val numPages = args[0] as Int
                docProvider.numPages = numPages
                // The current page is shown as stored. For example, currentPage 3 and numPages 10
                // give "3 / 10".
                pageIndicator.text = "" + docProvider.currentPage + " / " + numPages
            }
            // finish with an error result
            153 -> {
                // The error code becomes the activity result code and the message goes into an
                // extra. The network is cleared before finish, so no more requests run for this
                // activity.
                val errorCode = args[0] as Int
                val message = args[1] as String?
                network.clearNetwork()
                val intent = Intent()
                intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a25), message)
                setResult(errorCode, intent)
                finish()
            }
            // leave a document that could not be shown
            154 -> if (docProvider.firstPageItem == null) {
                closing = true
                finish()
            }
            // show a waiting dialog
            161 -> {
                // Ids 2 and 4 show the dialog and keep the id so case 129 can remove it later. Any
                // other id, for example 5, only becomes lastErrorCode and no dialog is shown.
                val id = args[0] as Int
                if (id == 2 || id == 4) {
                    shownDialogId = id
                    @Suppress("DEPRECATION")
                    showDialog(id)
                } else {
                    lastErrorCode = id
                }
            }
            // select a sheet
            121 -> {
                val index = args[0] as Int
                // With the current sheet at 0, index 0 does nothing. Index 1 sets the flag,
                // records 1 as requested, and asks the cache controller for pages.
                if (!sheetChanging && index != docProvider.currentSheetIndex) {
                    sheetChanging = true
                    docProvider.requestedSheetIndex = index
                    docProvider.docPagesCacheCtrl.tryToRequestPage()
                }
            }
            // request the embedded document that was picked
            163 -> {
                // The flag is set before the waiting dialog and the page request, so later steps
                // can see the open is pending through static case 135.
                embeddedOpenPending = true
                dispatchCase(219_053, 2)
                docProvider.docPagesCacheCtrl.tryToRequestPage()
            }
            else -> return null
        }
        // Every path returns null, so callers get no value from the instance switch.
        return null
    }

    companion object {
        /**
         * Computed once, when the class is initialized.
         */
        @JvmField
        var LOG_TAG: String = StringDecoderW.decode("", SeedProviderR.next() xor 0x5a20)
        /**
         * These are the message kinds static case 115 handles and onDestroy removes from the
         * handler.
         */
        const val MSG_EMBEDDED_DOC = 101
        const val MSG_EMBEDDED_ITEM = 102

        /**
         * This and the next five functions forward unchanged to dispatchCaseStatic.
         */
        @JvmStatic
        fun dispatch29(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun dispatchStatic(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun staticDispatch(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun dispatchAction(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun invokeStatic(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun route(target: Int, vararg args: Any?): Any? = dispatchCaseStatic(target, *args)

        @JvmStatic
        fun dispatchCaseStatic(target: Int, vararg args: Any?): Any? {
            // Uses the same reduction as the instance switch.
            when (target % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                // touch on the page: a short tap without moving toggles the toolbar
                113 -> {
                    val activity = args[0] as MultiPageActivity
                    val lastTime = args[1] as Ref.LongRef
                    val lastX = args[2] as Ref.FloatRef
                    val moved = args[3] as Ref.BooleanRef
                    // A null event returns false. args[4] is never read.
                    val event = args[5] as MotionEvent? ?: return false
                    when (event.action) {
                        // Down records the time and x and clears the moved flag.
                        MotionEvent.ACTION_DOWN -> {
                            lastTime.element = SystemClock.elapsedRealtime()
                            lastX.element = event.rawX
                            moved.element = false
                        }
                        // Only horizontal distance is compared with the touch slop, so vertical
                        // movement never counts as a move.
                        MotionEvent.ACTION_MOVE -> if (Math.abs(event.rawX - lastX.element) > ViewConfiguration.get(activity).scaledTouchSlop) {
                            moved.element = true
                        }
                        // For example, with a tap timeout of 100 ms, an unmoved release 150 ms
                        // after down toggles the toolbar and one at 250 ms does not. The result is
                        // always false, so the touch is not consumed.
                        MotionEvent.ACTION_UP -> if (!moved.element && SystemClock.elapsedRealtime() - lastTime.element < ViewConfiguration.getTapTimeout() * 2) {
                            activity.onToggleToolbar()
                        }
                    }
                    return false
                }
                114 -> {
                    val view = args[0] as HorizontalScrollView
                    val group = args[1] as ViewGroup
                    // Scrolls so the group's left edge lines up with the start of the strip.
                    view.scrollX = group.left
                }
                // handler messages: an embedded document picked by order id or by list position
                115 -> {
                    val activity = args[0] as MultiPageActivity
                    val msg = args[1] as Message
                    LogUtil.logd(LOG_TAG, "" + msg.what)
                    when (msg.what) {
                        MSG_EMBEDDED_DOC -> {
                            // The order id comes from arg2 and the type from obj, with an empty
                            // string when obj is null.
                            activity.embeddedOrderId = msg.arg2
                            activity.embeddedDocType = msg.obj as String? ?: ""
                            activity.dispatchCase(405_757)
                        }
                        MSG_EMBEDDED_ITEM -> {
                            // arg1 picks the page in the cache and arg2 the entry. A missing page
                            // or an index out of range returns true and changes nothing.
                            val page = activity.docProvider.docPagesCacheCtrl.getItem(msg.arg1)
                            val entry = page?.embeddedDocumentList?.getOrNull(msg.arg2) ?: return true
                            activity.embeddedOrderId = entry.orderId
                            activity.embeddedDocType = entry.contentsType ?: ""
                            activity.embeddedDocName = entry.name ?: ""
                            activity.dispatchCase(405_757)
                        }
                    }
                    // Returns true for every message, including kinds other than these two.
                    return true
                }
                // waiting dialog cancelled
                117 -> {
                    val activity = args[0] as MultiPageActivity
                    // Stops the request, clears the provider's waiting flag, and forgets the
                    // dialog id so case 129 does not try to remove it.
                    activity.network.clearNetwork()
                    activity.docProvider.isRequestWaiting = false
                    activity.shownDialogId = -1
                }
                118 -> {
                    val activity = args[0] as MultiPageActivity
                    // args[1] is not read. Only the menu item is passed on.
                    val item = args[2] as MenuItem
                    return activity.onOptionsItemSelected(item)
                }
                // click on a page area holding embedded documents
                119 -> {
                    val activity = args[0] as MultiPageActivity
                    val pageArea = args[1] as PageAreaItem
                    val page = args[2] as DocPageItem
                    val list = page.embeddedDocumentList
                    if (list == null || list.isEmpty()) {
                        return null
                    }
                    // A single embedded document is sent right away with index 0. Several open a
                    // picker dialog, and a null or empty list does nothing.
                    if (list.size == 1) {
                        EmbeddedPageMessageSender(pageArea.pageNum, page, activity).invoke(0)
                    } else {
                        EmbeddedDocDialogBuilder.showEmbeddedDocDialog(activity, activity.supportFragmentManager, list,
                            EmbeddedDocSendLambda(pageArea.pageNum, page, activity))
                    }
                }
                120 -> {
                    val view = args[0] as HorizontalScrollView
                    val activity = args[1] as MultiPageActivity
                    val tabWidth = args[2] as Float
                    val overlapWidth = args[3] as Float
                    // The difference is truncated to Int before the multiply. For example, sheet
                    // 2, a tab width of 120.5 and an overlap of 20 give 2 × 100 = 200.
                    view.scrollX = activity.docProvider.currentSheetIndex * (tabWidth - overlapWidth).toInt()
                }
                121 -> {
                    val activity = args[0] as MultiPageActivity
                    val view = args[1] as View
                    // An Int tag is treated as a sheet index and sent to the instance switch. A
                    // view without one acts as back.
                    if (view.tag is Int) {
                        activity.dispatchCase(77_377, view.tag as Int)
                    } else {
                        activity.onBackPressed()
                    }
                }
                124 -> (args[0] as MultiPageActivity).lastPageInfo = args[1] as ResDOPageInfo?
                125 -> {
                    val activity = args[0] as MultiPageActivity
                    // Shows the sheet number counting from 1, so index 0 gives "1".
                    activity.toolbar.subtitle = "" + (activity.docProvider.currentSheetIndex + 1)
                }
                // toolbar fade finished
                126, 127 -> {
                    val activity = args[0] as MultiPageActivity
                    activity.toolbar.alpha = args[1] as Float
                    // When the fade is done the toolbar is hidden and its alpha set back to 1, so
                    // the next show is fully opaque.
                    if (args[2] as Boolean) {
                        activity.toolbar.visibility = View.GONE
                        activity.toolbar.alpha = 1f
                    }
                }
                128 -> (args[0] as MultiPageActivity).docView?.update()
                // dismiss the waiting dialog
                129 -> {
                    val activity = args[0] as MultiPageActivity
                    // Acts only when an id is recorded. removeDialog also drops the managed
                    // dialog, so onCreateDialog builds a new one next time.
                    if (activity.shownDialogId != -1) {
                        @Suppress("DEPRECATION")
                        activity.removeDialog(activity.shownDialogId)
                        activity.shownDialogId = -1
                    }
                }
                // These cases return activity state as Any?, and callers must cast the result to
                // the right type.
                132 -> return (args[0] as MultiPageActivity).shownDialogId
                133 -> return (args[0] as MultiPageActivity).handler
                135 -> return (args[0] as MultiPageActivity).embeddedOpenPending
                136 -> {
                    val activity = args[0] as MultiPageActivity
                    // True once teardown has started, either through the closing flag or through
                    // the activity finishing.
                    return activity.closing || activity.isFinishing
                }
                137 -> return (args[0] as MultiPageActivity).thumbnailPagePending
                138 -> return (args[0] as MultiPageActivity).docProvider.isMultiSheet
                139 -> return (args[0] as MultiPageActivity).embeddedThumbnailsPending
                140 -> return (args[0] as MultiPageActivity).pageJumpPending
                141 -> return (args[0] as MultiPageActivity).lastErrorCode
                142 -> return (args[0] as MultiPageActivity).docProvider
                143 -> return (args[0] as MultiPageActivity).embeddedSheetListener
                144 -> return (args[0] as MultiPageActivity).network
                145 -> return (args[0] as MultiPageActivity).pendingPage
                146 -> return (args[0] as MultiPageActivity).docView
                147 -> return (args[0] as MultiPageActivity).embeddedDocType
                148 -> return (args[0] as MultiPageActivity).embeddedOrderId
                149 -> return LOG_TAG
                // first page shown
                150 -> {
                    val activity = args[0] as MultiPageActivity
                    // The first page is fitted before the indicator appears.
                    activity.docView?.applyPageFit()
                    activity.onActivatePageIndicator()
                }
                // Removes the activity from args and passes the same unreduced target. The
                // instance reduces it again and lands on the same case as long as RuntimeState
                // returns the same value. Static 121 and 163 are separate cases and are not
                // forwarded.
                152, 153, 154, 161 -> (args[0] as MultiPageActivity).dispatchCase(target, *args.copyOfRange(1, args.size))
                156 -> (args[0] as MultiPageActivity).embeddedOpenPending = args[1] as Boolean
                157 -> (args[0] as MultiPageActivity).combining = args[1] as Boolean
                158 -> (args[0] as MultiPageActivity).sheetChanging = args[1] as Boolean
                159 -> (args[0] as MultiPageActivity).embeddedThumbnailsPending = args[1] as Boolean
                160 -> (args[0] as MultiPageActivity).pageJumpPending = args[1] as Boolean
                162 -> (args[0] as MultiPageActivity).pendingPage = args[1] as Int
                // Unlike instance case 163, this only stores the name.
                163 -> (args[0] as MultiPageActivity).embeddedDocName = args[1] as String
                // the embedded document was opened as pages: show it in a new viewer
                164 -> {
                    val activity = args[0] as MultiPageActivity
                    val result = args[1] as ResultInfo
                    // Opens a new page viewer. It sends the embedded request info and the result's
                    // document, sheet and page info under the same keys onCreate reads.
                    val intent = Intent(activity, MultiPageActivity::class.java)
                    intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21), activity.docProvider.requestInfoEmbedded)
                    intent.putExtra(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a22), result.docInfo)
                    intent.putExtra(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a23), result.sheetInfo)
                    intent.putExtra(StringDecoderW.decodeText("", SeedProviderR.next() xor 0x5a24), result.pageInfo)
                    activity.startActivity(intent)
                }
                // thumbnails of the embedded documents of a page
                165 -> {
                    val activity = args[0] as MultiPageActivity
                    val pageNum = args[1] as Int
                    // A null page or a page without an embedded list does nothing.
                    val page = args[2] as DocPageItem? ?: return null
                    val list = page.embeddedDocumentList ?: return null
                    ThumbnailDialogLauncher.showThumbnailDialog(activity, activity.supportFragmentManager, list, PageWhatSender(pageNum, activity))
                }
                // the embedded document was opened as a whole sheet
                166 -> {
                    val activity = args[0] as MultiPageActivity
                    val result = args[1] as ResultInfo
                    val intent = Intent(activity, WholeSheetActivity::class.java)
                    intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21), activity.docProvider.requestInfoEmbedded)
                    intent.putExtra(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a22), result.docInfo)
                    // The whole-sheet info goes under a key of its own rather than the page-info
                    // key.
                    intent.putExtra(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a26), result.wholeSheetInfo)
                    activity.startActivity(intent)
                }
                167 -> {
                    val activity = args[0] as MultiPageActivity
                    // Reapplies the stored current page to the view.
                    activity.docView?.applyPage(activity.docProvider.currentPage)
                }
                171 -> {
                    val activity = args[0] as MultiPageActivity
                    // Like the cancel case, except that the provider's waiting flag is left
                    // unchanged.
                    activity.network.clearNetwork()
                    activity.shownDialogId = -1
                }
                // page indicator fade: state 2 while fading, 3 when done
                179, 181 -> {
                    val activity = args[0] as MultiPageActivity
                    activity.pageIndicator.alpha = args[1] as Float
                    // args[2] is not read. A state of 3 hides the indicator and sets its alpha
                    // back to 1.
                    if (args[3] as Int == 3) {
                        activity.pageIndicator.visibility = View.GONE
                        activity.pageIndicator.alpha = 1f
                    }
                }
                else -> return null
            }
            // Only cases that return early give a value. All others end here with null.
            return null
        }
    }
}
