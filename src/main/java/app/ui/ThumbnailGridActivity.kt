/*
 * Shows a document's pages as a thumbnail grid and returns the user's choice to the calling screen
 * as an activity result. onCreate takes a DocPageProvider from the shared CommonStaticParams
 * payload slot, registers ShowPageEventHandler on its page cache controller, and builds the grid
 * plus, for multi-sheet documents, a row of overlapping sheet tabs. Scrolling, resizing and sheet
 * switches push a visible page range or a new sheet request into the cache controller. The handler
 * calls back through the public members to close the waiting dialog and reselect tabs. Results are
 * RESULT_OK, RESULT_CANCELED, 105 with a chosen page, or 106 passed on from PagesEditActivity.
 */
package app.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import com.lansabex.mms.ui.component.MDContextWrapper

public class ThumbnailGridActivity : MDActivityEX() {

    /**
     * The same instance is registered in onCreate and again in onActivityResult, after the
     * provider has been handed to PagesEditActivity and comes back.
     */
    private val pageEventHandler = ShowPageEventHandler(this)

    /**
     * Assigned only when a payload exists; if onCreate leaves early it stays unset, so nothing
     * that reads it may run on that path.
     */
    private lateinit var docProvider: DocPageProvider
    /**
     * Sent back as an extra by exitWithSelectedSheet; when true, leaving through back or the
     * toolbar reports page 1 with result 105 instead of RESULT_OK.
     */
    private var isAutoSelect: Boolean = false

    /**
     * Set when a sheet switch is requested; the event handler can reset it through
     * setDialogStatus(Boolean).
     */
    private var sheetChanging = false
    /**
     * Stays -1 until initViews copies the provider's count; the scroll listener reads and writes
     * it through dispatchEvent.
     */
    private var numPages = -1

    /**
     * -1 means no dialog is open, which closeDialog checks before removing anything.
     */
    private var dialogId = -1
    /**
     * One tab view per sheet entry, indexed by sheet index and filled by drawSheetTab; it stays
     * empty for single-sheet documents, so moveSelectTopSheetTab then changes nothing.
     */
    private var sheetViews = arrayOfNulls<ViewGroup?>(0)

    override fun attachBaseContext(base: Context) {
        // Logs at level 3 a message built at run time from two computed values, before the base
        // context is wrapped.
        IMDLog.push(MDApp.GLOBAL_TAG, UII.XU("", (Nk.UU() xor 0x7d23).toShort(), (Nk.UU() xor 0x4fa9).toShort()), 3)

        // Wrapping happens before super so the activity's resources and services come from the
        // wrapped context.
        super.attachBaseContext(MDContextWrapper.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme type is set ahead of super.onCreate and setContentView, before any view is
        // inflated.
        setThemeType(6)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dv20_activity_thumbnail_grid)

        // Without a provider payload nothing can be shown, so the screen leaves at once by the
        // same path as a back press.
        if (!CommonStaticParams.getInstance().isPayloadExists()) {
            exitAutoSelected()
            return
        }

        LogUtil.logi(logTag, FII.pU("", (TL.UU() xor 0xffff92aa.toInt()).toShort(), (TL.UU() xor 0xffffd37f.toInt()).toShort()))

        // The payload is cast directly; a payload of any other type throws ClassCastException
        // here.
        docProvider = CommonStaticParams.getInstance().popPayload() as DocPageProvider
        docProvider.docPagesCacheCtrl.setEvent(pageEventHandler)

        initViews()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The first visible item is kept across the column change. For example, with item 6 at the
        // top in portrait (3 columns), setSelection(6) keeps it in view after switching to 5
        // columns.
        val position = findViewById<GridView>(R.id.gv_thumbnails)!!.firstVisiblePosition

        // Checks whether the orientation is Portrait or Landscape
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 5
        } else {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 3
        }

        findViewById<GridView>(R.id.gv_thumbnails)!!.setSelection(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 30918 is the request code used by showDetailedPreview.
        if (requestCode == 30918) {
            // setup event handler
            docProvider.docPagesCacheCtrl.setEvent(pageEventHandler)

            // Result 106 is forwarded unchanged, but only with data; without data the screen stays
            // open. Any other result refreshes the preview range, because the cache controller's
            // event target was just reset.
            if (resultCode == 106) {
                if (data != null) {
                    doActionOnSuccess(data)
                }
            } else {
                showPreviewPages()
            }
        }

    }

    /**
     * Id 2 is the only dialog built here. Because closeDialog uses removeDialog, each
     * openDialog(2) runs this again and sets isRequestWaiting once more. That flag blocks sheet
     * tab clicks.
     */
    override fun onCreateDialog(id: Int): Dialog {
        when (id) {
            2 -> {
                docProvider.isRequestWaiting = true

                return ProgressDialog(this).apply {
                    setMessage(resources.getString(R.string.dv20_dialog_waiting_doc))
                    isIndeterminate = true
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    // Cancelling the wait closes the dialog and ends the screen with
                    // RESULT_CANCELED through doActionOnError.
                    setOnCancelListener {
                        try {
                            closeDialog()
                            dialogId = -1
                        } catch (e: Exception) {
                        }
                        doActionOnError()
                    }
                }
            }
            else -> return super.onCreateDialog(id)
        }
    }

    /**
     * Grid positions are 0-based and pages are 1-based. Tapping position 0 reports page 1, and the
     * initial selection is currentPage - 1.
     */
    private fun initViews() {
        numPages = docProvider.numPages

        val toolbar = findViewById<Toolbar>(R.id.tb_top)!!
        toolbar.title = docProvider.requestInfo.shownDocName
        findViewById<Toolbar>(R.id.tb_top)!!.setNavigationIcon(getDrawable(R.drawable.dv20_ic_top_back))
        findViewById<Toolbar>(R.id.tb_top)!!.setNavigationOnClickListener { exitAutoSelected() }

        findViewById<GridView>(R.id.gv_thumbnails)!!.adapter = ThumbnailAdapter(this, docProvider)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 5
        } else {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 3
        }
        findViewById<GridView>(R.id.gv_thumbnails)!!.setOnItemClickListener { _, _, position, _ ->
            exitWithSelectedSheet(position + 1)
        }
        findViewById<GridView>(R.id.gv_thumbnails)!!.setSelection(docProvider.currentPage - 1)
        findViewById<GridView>(R.id.gv_thumbnails)!!.setOnScrollListener(ListScrollListener(this))
        // Only a change of both right and bottom, such as a rotation, refreshes the range; a
        // width-only change does not.
        findViewById<GridView>(R.id.gv_thumbnails)!!.addOnLayoutChangeListener { _, _, _, right, bottom, _, _, oldRight, oldBottom ->
            // Refresh the visible page range when the grid was resized in both directions
            if (right != oldRight && bottom != oldBottom) {
                showPreviewPages()
            }
        }
        // The long press is consumed only when a combined PDF is available. It passes the grid's
        // first visible position to the preview, not the pressed item.
        findViewById<GridView>(R.id.gv_thumbnails)!!.setOnItemLongClickListener { parent, _, _, _ ->
            if (docProvider.isAvailableCombinedPDF) {
                showDetailedPreview(parent.firstVisiblePosition)
                true
            } else {
                false
            }
        }

        // Tabs need both the multi-sheet flag and at least one page. The requested sheet is set to
        // the current one before the tabs are drawn.
        if (isMultiSheetAvailable()) {
            docProvider.setRequestedSheetIndex(docProvider.currentSheetIndex)
            drawSheetTab()
            findViewById<RelativeLayout>(R.id.rl_sheet)!!.visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_sheet)!!.visibility = View.GONE
        }
    }

    /**
     * Tapping the sheet that is already current does nothing. Otherwise the tab highlight, the
     * requested index, the changing flag and the waiting dialog are all set before any page
     * request.
     */
    private fun requestOpenSheet(newIndex: Int, sheetLayouts: Array<ViewGroup?>, resIdSelected: Int) {
        if (docProvider.currentSheetIndex != newIndex) {
            LogUtil.logi(logTag, UII.XU("", (Uf.UU() xor 0xffffa6a1.toInt()).toShort(), (Uf.UU() xor 0xfffff214.toInt()).toShort()))

            setSelectionTab(newIndex, sheetLayouts, resIdSelected)

            docProvider.setRequestedSheetIndex(newIndex)

            sheetChanging = true

            // Display a popup for indicating to be wating for a while.
            openDialog(2)

            // The new sheet's pages are requested here only when no page download is running.
            // Otherwise the cache is only cleared, and requestShowPage is the public entry through
            // which the request can be made later.
            if (!docProvider.docPagesCacheCtrl.downloadingPageExist()) {
                requestSheetPages(newIndex)
            } else {
                // Clear cached pages information.
                docProvider.docPagesCacheCtrl.clear()
            }
        }
    }

    /**
     * Logs a message built at run time, then finishes with RESULT_CANCELED and an intent whose
     * action is also built at run time.
     */
    private fun doActionOnError() {
        val message = run {
            val seed = (TL.UU() xor 0xffff97e6.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr(seed + seed + seed + n + glyph.Eqr(c))
                n++
            }
            String(codes, 0, n)
        }
        LogUtil.logi(logTag, message)

        val resultIntent = Intent(JII.vU("", (RY.UU() xor 0xffffef68.toInt()).toShort()))
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Shared exit for back, the toolbar icon and a missing payload; the result depends on
     * isAutoSelect.
     */
    private fun exitAutoSelected() {
        val action = run {
            val seed = (kf.UU() xor 0x667c).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr((vu.UU[n % vu.UU.size] xor (seed + seed + n)) + glyph.Eqr(c))
                n++
            }
            String(codes, 0, n)
        }
        val resultIntent = Intent(action)
        if (isAutoSelect) {
            exitWithSelectedSheet(1)
        } else {
            setResult(Activity.RESULT_OK, resultIntent)
        }

        finish()
    }

    /**
     * resIndex is a 1-based page number. It is logged after a run-time prefix, then returned with
     * result 105 under two run-time keys together with isAutoSelect.
     */
    private fun exitWithSelectedSheet(resIndex: Int) {
        val prefix = run {
            val seed = (iY.UU() xor 0x6843).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr(seed + n + glyph.Eqr(c))
                n++
            }
            String(codes, 0, n)
        }
        LogUtil.logi(logTag, prefix + resIndex)

        val resultIntent = Intent(ZII.bU("", (Nk.UU() xor 0x64f8).toShort(), (Nk.UU() xor 0x297e).toShort()))
        val indexKey = run {
            val seed = (Uf.UU() xor 0xffffdfc3.toInt()).toShort()
            val step = (Uf.UU() xor 0xfffff063.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr(glyph.Eqr(c) - (seed + n) - step)
                n++
            }
            String(codes, 0, n)
        }
        resultIntent.putExtra(indexKey, resIndex)
        val autoSelectKey = run {
            val seed = (RY.UU() xor 0xffffd05c.toInt()).toShort()
            val step = (RY.UU() xor 0xfffff4d5.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr((vu.UU[n % vu.UU.size] xor (seed + seed + n * step)) + glyph.Eqr(c))
                n++
            }
            String(codes, 0, n)
        }
        resultIntent.putExtra(autoSelectKey, isAutoSelect)

        setResult(105, resultIntent)
        finish()
    }

    /**
     * Passes the intent from PagesEditActivity back to the caller with the same code, 106.
     */
    private fun doActionOnSuccess(resultIntent: Intent) {
        setResult(106, resultIntent)
        finish()
    }

    /**
     * removeDialog, unlike dismiss, drops the stored dialog, so the next showDialog rebuilds it
     * through onCreateDialog.
     */
    private fun closeDialog() {
        if (dialogId != -1) {
            removeDialog(dialogId)
            dialogId = -1
        }
    }

    private fun openDialog(id: Int) {
        dialogId = id
        showDialog(dialogId)
    }

    /**
     * Null entries are skipped. An index outside the array leaves every tab deselected.
     * resIdSelected names the TextView whose colour follows the selection.
     */
    private fun setSelectionTab(newIndex: Int, sheetLayouts: Array<ViewGroup?>, resIdSelected: Int) {
        for ((i, layout) in sheetLayouts.withIndex()) {
            val selected = (i == newIndex)

            layout?.run {
                isSelected = selected
                (findViewById<View>(resIdSelected) as TextView).setTextColor(this@ThumbnailGridActivity.resources.getColor(
                        if (selected) R.color.dv20_tab_sheet_text_sel else R.color.dv20_tab_sheet_text_nor)
                )
            }
        }
    }

    /**
     * A multi-sheet flag with zero pages still counts as single-sheet.
     */
    private fun isMultiSheetAvailable(): Boolean = docProvider.isMultiSheet && docProvider.numPages > 0

    // Members the page event handler (ShowPageEventHandler) uses
    fun getProvider(): DocPageProvider = docProvider

    val isSupportSheet: Boolean
        get() = isMultiSheetAvailable()

    /**
     * Public entries used by the page event handler. This one closes the waiting dialog.
     */
    fun setDialogStatus() = closeDialog()

    fun setDialogStatus(changing: Boolean) {
        sheetChanging = changing
    }

    /**
     * Shows or hides the same waiting dialog (id 2) that sheet switches open.
     */
    fun showDialog(waiting: Boolean) {
        if (waiting) openDialog(2) else closeDialog()
    }

    /**
     * Starts the page request for a sheet, as requestOpenSheet does when no download is running.
     */
    fun requestShowPage(sheetIndex: Int) = requestSheetPages(sheetIndex)

    /**
     * Reselects the tab for the provider's current sheet, for example after a switch completes or
     * is refused.
     */
    fun moveSelectTopSheetTab() = setSelectionTab(docProvider.currentSheetIndex, sheetViews, R.id.txt_sheet_name)

    /**
     * The inflater comes from a system service whose name is built at run time and cast to
     * LayoutInflater.
     */
    private fun drawSheetTab() {
        val serviceName = run {
            val seed = (kf.UU() xor 0x15e).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr(glyph.Eqr(c) - (seed + seed + n))
                n++
            }
            String(codes, 0, n)
        }
        val inflater = getSystemService(serviceName) as LayoutInflater

        val infoList = docProvider.docInfo.sheetEntryList

        sheetViews = arrayOfNulls(infoList.size)

        // Get dimensions of sheet button (px)
        val layout_width = resources.getDimension(R.dimen.dv20_tab_sheet_layout_width)
        val layout_height = resources.getDimension(R.dimen.dv20_tab_sheet_layout_height)
        val overlap_dim = resources.getDimension(R.dimen.dv20_tab_sheet_overlap_width)

        // Draw all sheet buttons at once
        for (i in infoList.indices.reversed()) {
            val container = inflater.inflate(R.layout.dv20_sheet_item, null) as ViewGroup
            sheetViews[i] = container

            container.isSelected = (i == docProvider.currentSheetIndex)

            (container.findViewById<View>(R.id.txt_sheet_name)!! as TextView).apply {
                setText(infoList[i].caption)
                setTextColor(this@ThumbnailGridActivity.resources.getColor(
                        if (i == docProvider.currentSheetIndex) R.color.dv20_tab_sheet_text_sel else R.color.dv20_tab_sheet_text_nor)
                )
            }

            // The tag carries the sheet index that the click listener reads back.
            container.tag = i
            container.setOnClickListener { view ->
                if (docProvider.isRequestWaiting) return@setOnClickListener

                requestOpenSheet(view.tag as Int, sheetViews, R.id.txt_sheet_name)
            }

            val rlParam = RelativeLayout.LayoutParams(layout_width.toInt(), layout_height.toInt())
            // Each tab is shifted by its width minus the overlap. With width 100 px and overlap 20
            // px, tab 0 sits at 0 and tab 2 at 160.
            rlParam.leftMargin = ((layout_width - overlap_dim) * i).toInt()

            (findViewById<View>(R.id.rl_tab_sheets)!! as RelativeLayout).addView(container, rlParam)
        }

        val tabsLayout = findViewById<View>(R.id.sv_tab_sheets)!! as HorizontalScrollView
        // Posted so the scroll happens after layout. With the same numbers and current sheet 2,
        // scrollX becomes 160.
        tabsLayout.post(object : Runnable {
            override fun run() {
                tabsLayout.scrollX = docProvider.currentSheetIndex * (layout_width - overlap_dim).toInt()
            }
        })
    }

    /**
     * Converts the visible positions to a 1-based page range clamped to the page count. Positions
     * 0 to 8 with 5 pages give 1 to 5. An empty grid reports position -1, giving 0 to 0.
     */
    private fun showPreviewPages() {
        val cacheCtrl = docProvider.docPagesCacheCtrl
        val from = Math.min(docProvider.numPages, findViewById<GridView>(R.id.gv_thumbnails)!!.firstVisiblePosition + 1)
        val to = Math.min(docProvider.numPages, findViewById<GridView>(R.id.gv_thumbnails)!!.lastVisiblePosition + 1)

        cacheCtrl.setPreviewPagesRange(from, to)
    }

    /**
     * The cache is cleared first so nothing from the old sheet remains. It is then pointed at the
     * sheet and reset to one page, page 1, with page 1 requested.
     */
    private fun requestSheetPages(sheetIndex: Int) {
        docProvider.docPagesCacheCtrl.clear()
        docProvider.docPagesCacheCtrl.setSheetIndex(sheetIndex)
        docProvider.docPagesCacheCtrl.setNumPages(1)
        docProvider.docPagesCacheCtrl.setPageNum(1)
        docProvider.setRequestedPageNum(1)
    }

    /**
     * The provider is pushed to the payload slot before launch so the next screen can take it. The
     * first visible position goes in an extra under a run-time key.
     */
    private fun showDetailedPreview(selected_pos: Int) {
        val intent = Intent(this, PagesEditActivity::class.java)
        CommonStaticParams.getInstance().pushPayload(docProvider)

        intent.putExtra(vu.UU("", (jU.UU() xor 0xffff8023.toInt()).toShort()), selected_pos)
        ActivityLaunch.prepare()

        startActivityForResult(intent, 30918)
    }

    /**
     * Back goes through the same exit as the toolbar icon, so isAutoSelect decides the result.
     */
    override fun onBackPressed() {
        exitAutoSelected()
    }

    /**
     * Scans every running service (MAX_VALUE sets no limit) and compares class names exactly. The
     * manager comes from a run-time service name cast to ActivityManager.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val serviceName = run {
            val seed = (Nk.UU() xor 0x2590).toShort()
            val codes = IntArray("".length)
            val reader = QU("")
            var n = 0
            while (reader.ZQr()) {
                val c = reader.GQr()
                val glyph = Ju.UU(c)
                codes[n] = glyph.mqr(glyph.Eqr(c) - (vu.UU[n % vu.UU.size] xor (seed + n)))
                n++
            }
            String(codes, 0, n)
        }
        val manager = getSystemService(serviceName) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * The log tag is built at run time when the companion is first used.
         */
        private var logTag = vu.UU("", (RY.UU() xor 0xffffe443.toInt()).toShort())

        // Entry of the grid's scroll listener (ListScrollListener): page count seen, its update, the preview range
        @JvmStatic
        fun dispatchEvent(code: Int, vararg args: Any?): Any? {
            // Each dispatcher takes the owner activity, or listener arguments, in args. The case
            // is code modulo a divisor computed from RuntimeState.initCachedValue(), and unmatched
            // results return null. Here 124 reads numPages, 130 writes args[1] into it, and 126
            // refreshes the preview range.
            val owner = args[0] as ThumbnailGridActivity
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                124 -> return owner.numPages
                130 -> owner.numPages = args[1] as Int
                126 -> owner.showPreviewPages()
            }
            return null
        }

        // Entry of the sheet tab scroll (ScrollRunnable5): scrolls the tab strip to the selected sheet
        @JvmStatic
        fun dispatchScroll(code: Int, vararg args: Any?): Any? {
            // Case 116 repeats drawSheetTab's scroll formula with the width and overlap passed in
            // as Float.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                116 -> {
                    val scrollView = args[0] as HorizontalScrollView
                    val owner = args[1] as ThumbnailGridActivity
                    val width = args[2] as Float
                    val overlap = args[3] as Float
                    scrollView.scrollX = owner.docProvider.currentSheetIndex * (width - overlap).toInt()
                }
            }
            return null
        }

        // Entry of the grid's layout change listener (LayoutChangeListener5): the visible page range is
        // refreshed when the grid was resized in both directions
        @JvmStatic
        fun applyLayoutChange(code: Int, vararg args: Any?): Any? {
            val owner = args[0] as ThumbnailGridActivity
            // After the owner, the args follow View.OnLayoutChangeListener order: view, left, top,
            // right, bottom, oldLeft, oldTop, oldRight, oldBottom. So indices 4/8 compare right
            // and 5/9 compare bottom, as in initViews. No case code is checked here.
            if (args[4] as Int != args[8] as Int && args[5] as Int != args[9] as Int) {
                owner.showPreviewPages()
            }
            return null
        }

        // Entry of the grid's item click listener (ItemClickListener57): opens the page that was tapped
        @JvmStatic
        fun handleItemClick(code: Int, vararg args: Any?): Any? {
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                // args[3] is the 0-based grid position, turned into a 1-based page as in
                // initViews.
                113 -> (args[0] as ThumbnailGridActivity).exitWithSelectedSheet(args[3] as Int + 1)
            }
            return null
        }

        // Entry of the grid's long click listener (ItemLongClickListener): opens the detailed preview
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                114 -> {
                    val owner = args[0] as ThumbnailGridActivity
                    if (owner.docProvider.isAvailableCombinedPDF) {
                        // args[1] is the AdapterView. As in initViews, the preview opens at its
                        // first visible position, and true marks the long press as consumed.
                        owner.showDetailedPreview((args[1] as android.widget.AdapterView<*>).firstVisiblePosition)
                        return true
                    }
                    return false
                }
            }
            return null
        }
    }
}
