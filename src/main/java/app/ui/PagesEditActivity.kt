/*
 * Shows a document's pages as a thumbnail grid, lets the user pick up to MAX_SELECTED_PAGES of
 * them, and returns the picked page numbers with a send type as the activity result. onCreate
 * takes the DocPageProvider handed over through CommonStaticParams, then initView sets up the grid
 * adapter, listeners and bottom menu. Listener objects call back through dispatchStatic to toggle
 * pages, refresh the preview range or finish. The screen closes in one of two ways: finishCanceled
 * after the confirmation dialog, or sendSelectedPages from a bottom menu button.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.lansabex.common.app.MDApp
import com.lansabex.common.config.IConfigApp
import com.lansabex.common.device.IDevice
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.exception.DVException
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.docviewer.util.LogUtil
import com.lansabex.mms.ui.R
import com.lansabex.mms.ui.component.MDActivityEX
import com.lansabex.mms.ui.component.MDContextWrapper

/**
 * docProvider is lateinit and is assigned only in onCreate when a payload exists. Any member that
 * reads it before then (initView, updateSelectionState, updatePreviewPagesRange) would throw. Case
 * 121 of dispatchStatic checks isInitialized first for that reason.
 */
class PagesEditActivity : MDActivityEX() {
    /**
     * 문서 공급자
     */
    private lateinit var docProvider: DocPageProvider

    /**
     * 페이지 표시 요청 결과 이벤트
     */
    private val pageResEvent: PageShowResultListener = PageShowResultListener(this)

    /**
     * The base context is wrapped by MDContextWrapper before it reaches super, so the activity's
     * resources and configuration come from the wrapped context. Before that, a message built by
     * the run block is pushed to the log under MDApp.GLOBAL_TAG at level 3.
     */
    public override fun attachBaseContext(base: Context) {
        IMDLog.push(MDApp.GLOBAL_TAG, run {
            val key = (kf.UU() xor 0xe16).toShort().toInt()
            val offset = (kf.UU() xor 0x6fb4).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(key + count + glyph.Eqr(codePoint) + offset)
                count++
            }
            String(codes, 0, count)
        }, 3)
        super.attachBaseContext(MDContextWrapper.wrapContext(base))
    }

    /**
     * Walks every entry getRunningServices returns, with no limit, and compares fully qualified
     * class names. It returns true at the first match and false when the list has none.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        // The service name is built at runtime. If the returned object is not an ActivityManager,
        // the cast throws.
        val manager = getSystemService(wII.GU("", (iY.UU() xor 0x3ad9).toShort())) as ActivityManager
        for (info in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Back never finishes the activity directly. It opens the same confirmation dialog as the
     * toolbar navigation icon.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * The first visible position is read before numColumns changes and restored afterwards, so the
     * same page stays at the top after rotation. For example, with item 7 first in portrait (3
     * columns), landscape switches to 5 columns and setSelection(7) keeps page 8 on screen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val firstVisibleItem = findViewById<GridView>(R.id.gv_thumbnails)!!.firstVisiblePosition

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 5
        } else {
            findViewById<GridView>(R.id.gv_thumbnails)!!.numColumns = 3
        }

        findViewById<GridView>(R.id.gv_thumbnails)!!.setSelection(firstVisibleItem)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme type is set before super.onCreate and before the layout is inflated, so the
        // views pick it up.
        setThemeType(6)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dv20_activity_pages_edit_grid)
        // Without a payload only the cancel dialog is shown and initView never runs. The grid is
        // then left with no adapter and docProvider stays unset.
        if (!CommonStaticParams.getInstance().isPayloadExists()) {
            showCancelDialog()
            return
        }
        LogUtil.logi(LOG_TAG, run {
            val base = (jU.UU() xor 0xfffff1e3.toInt()).toShort().toInt()
            val step = (jU.UU() xor 0xffffa9d8.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(glyph.Eqr(codePoint) - ((count * step) xor base))
                count++
            }
            String(codes, 0, count)
        })
        // The payload must be a DocPageProvider; any other type makes the cast throw here.
        docProvider = CommonStaticParams.getInstance().popPayload() as DocPageProvider
        // pageResEvent is registered on the provider's page cache so that page display results are
        // delivered to this activity.
        docProvider.docPagesCacheCtrl.setEvent(pageResEvent)
        var position = intent.getIntExtra(JII.vU("", (Nk.UU() xor 0x6f03).toShort()), -1)
        // A missing extra yields -1, and any negative value falls back to the provider's current
        // page. That page is 1-based while grid positions are 0-based, so currentPage 4 gives
        // position 3.
        if (position <= -1) {
            position = docProvider.currentPage - 1
        }
        initView(position)
    }

    /** 편집을 취소하고 화면을 종료함 */
    private fun finishCanceled() {
        // The resulting intent is returned with code -1, which equals Activity.RESULT_OK. The send
        // path returns 106, so the caller tells the two outcomes apart by result code.
        LogUtil.logi(LOG_TAG, run {
            val key = (RY.UU() xor 0xffffca18.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(key + key + key + count + glyph.Eqr(codePoint))
                count++
            }
            String(codes, 0, count)
        })
        setResult(-1, Intent(JII.vU("", (kf.UU() xor 0x2327).toShort())))
        finish()
    }

    /** 선택된 페이지 목록과 보내기 방식을 결과로 돌려주고 화면을 종료함 */
    private fun sendSelectedPages(type: Int) {
        // typeName is used only in the log line below. Type 1 selects one label, and every other
        // type selects the second.
        val typeName: String = if (type == 1) {
            run {
                val key = (jU.UU() xor 0xffffe38d.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = QU("")
                var count = 0
                while (reader.ZQr()) {
                    val codePoint = reader.GQr()
                    val glyph = Ju.UU(codePoint)
                    val decoded = glyph.Eqr(codePoint)
                    codes[count] = glyph.mqr((vu.UU[count % vu.UU.size].toInt() xor (key + key + count)) + decoded)
                    count++
                }
                String(codes, 0, count)
            }
        } else {
            wII.IU("", (RY.UU() xor 0xffffeb96.toInt()).toShort())
        }
        LogUtil.logi(LOG_TAG, run {
            val base = (jU.UU() xor 0xffffda71.toInt()).toShort().toInt()
            val step = (jU.UU() xor 0xffff8405.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(((count * step) xor base) + glyph.Eqr(codePoint))
                count++
            }
            String(codes, 0, count)
        } + typeName)
        val intent = Intent(run {
            val key = (iY.UU() xor 0x1782).toShort().toInt()
            val offset = (iY.UU() xor 0x9ad).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(glyph.Eqr(codePoint) - (key + count) - offset)
                count++
            }
            String(codes, 0, count)
        })
        // The grid must already hold a PageThumbnailAdapter from initView. A null adapter makes
        // this cast throw.
        val provider: PageThumbnailAdapter = findViewById<GridView>(R.id.gv_thumbnails)!!.adapter as PageThumbnailAdapter
        // selectedPages holds 1-based page numbers, because case 116 of dispatchStatic adds one to
        // the grid position before selecting.
        intent.putIntegerArrayListExtra(
            NII.VU("", (Uf.UU() xor 0xffffb740.toInt()).toShort(), (Uf.UU() xor 0xffff85db.toInt()).toShort()),
            provider.selectedPages
        )
        intent.putExtra(run {
            val key = (TL.UU() xor 0xffff9921.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = QU("")
            var count = 0
            while (reader.ZQr()) {
                val codePoint = reader.GQr()
                val glyph = Ju.UU(codePoint)
                codes[count] = glyph.mqr(key + key + count + glyph.Eqr(codePoint))
                count++
            }
            String(codes, 0, count)
        }, type)
        // Result code 106 marks a send, as opposed to the -1 that finishCanceled returns.
        setResult(106, intent)
        finish()
    }

    private fun initView(position: Int) {
        findViewById<Toolbar>(R.id.tb_top)!!.setNavigationIcon(getDrawable(R.drawable.dv20_ic_top_back))
        findViewById<Toolbar>(R.id.tb_top)!!.setNavigationOnClickListener { showCancelDialog() }

        // The adapter is set before setSelection, so the initial position refers to its items.
        val provider = PageThumbnailAdapter(this, docProvider)
        findViewById<GridView>(R.id.gv_thumbnails)!!.adapter = provider
        findViewById<GridView>(R.id.gv_thumbnails)!!.setOnItemClickListener(ItemClickHandler2(provider, this))
        findViewById<GridView>(R.id.gv_thumbnails)!!.setSelection(position)
        findViewById<GridView>(R.id.gv_thumbnails)!!.setOnScrollListener(DocListScrollListener(this))
        // The preview range is refreshed only when both the right and bottom edges change, for
        // example on rotation. A change in one dimension alone is ignored.
        findViewById<GridView>(R.id.gv_thumbnails)!!.addOnLayoutChangeListener { _, _, _, right, bottom, _, _, oldRight, oldBottom ->
            if (right != oldRight && bottom != oldBottom) {
                updatePreviewPagesRange()
            }
        }

        /** 하단 메뉴 클릭 이벤트 리스너 등록 */
        findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_mail)!!.setOnClickListener {
            try {
                // A DVException thrown while building the result is only printed, and the activity
                // stays open.
                sendSelectedPages(0)
            } catch (ex: DVException) {
                ex.printStackTrace()
            }
        }

        // The messenger button is hidden when none of the three checked apps is installed. If at
        // least one is installed, the config check below can still hide it.
        if (!IDevice.isAppInstalled(MDApp.getAppContext(), run {
                val key = (ik.UU() xor 0x2fcb).toShort().toInt()
                val offset = (ik.UU() xor 0x6c0).toShort().toInt()
                val codes = IntArray("".length)
                val reader = QU("")
                var count = 0
                while (reader.ZQr()) {
                    val codePoint = reader.GQr()
                    val glyph = Ju.UU(codePoint)
                    codes[count] = glyph.mqr(glyph.Eqr(codePoint) - (key + count) + offset)
                    count++
                }
                String(codes, 0, count)
            })
            && !IDevice.isAppInstalled(MDApp.getAppContext(), run {
                val key = (Uf.UU() xor 0xffff99cd.toInt()).toShort().toInt()
                val offset = (Uf.UU() xor 0xffffc2f3.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = QU("")
                var count = 0
                while (reader.ZQr()) {
                    val codePoint = reader.GQr()
                    val glyph = Ju.UU(codePoint)
                    codes[count] = glyph.mqr(key + count + glyph.Eqr(codePoint) - offset)
                    count++
                }
                String(codes, 0, count)
            }) && !IDevice.isAppInstalled(MDApp.getAppContext(), EncodedConfig.CHATON)
        ) {
            findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_msgr)!!.visibility =
                View.GONE
        } else {
            // The config key is built at runtime and its value is compared with hiddenValue.
            val configValue = IConfigApp.getInstance()
                .getString(AII.xU("", (kf.UU() xor 0x547b).toShort(), (kf.UU() xor 0x628).toShort()))
            val hiddenValue = run {
                val key = (Nk.UU() xor 0x453b).toShort().toInt()
                val codes = IntArray("".length)
                val reader = QU("")
                var count = 0
                while (reader.ZQr()) {
                    val codePoint = reader.GQr()
                    val glyph = Ju.UU(codePoint)
                    codes[count] = glyph.mqr(glyph.Eqr(codePoint) - (key xor count))
                    count++
                }
                String(codes, 0, count)
            }
            // The comparison ignores case. A null configValue makes equals return false, so the
            // button stays visible.
            if (hiddenValue.equals(configValue, true)) {
                findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_msgr)!!.visibility =
                    View.GONE
            }
        }

        // The listener is attached even when the button was set to GONE above.
        findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_msgr)!!.setOnClickListener {
            try {
                sendSelectedPages(1)
            } catch (ex: DVException) {
                ex.printStackTrace()
            }
        }
        // Sets the initial title and the enabled state of both buttons to match the new adapter's
        // selection.
        updateSelectionState()
    }

    /** 현재 화면에 보이는 페이지 범위를 미리보기 범위로 설정함 */
    private fun updatePreviewPagesRange() {
        // Grid positions are 0-based while the cache expects page numbers, so both ends get +1.
        // First visible 0 and last visible 8 become the range 1..9.
        docProvider.docPagesCacheCtrl.setPreviewPagesRange(
            findViewById<GridView>(R.id.gv_thumbnails)!!.firstVisiblePosition + 1,
            findViewById<GridView>(R.id.gv_thumbnails)!!.lastVisiblePosition + 1
        )
    }

    /**
     * The dialog cannot be dismissed by touching outside it or by pressing back, so the user must
     * press a button. OK calls finishCanceled; Cancel has no listener and just closes the dialog.
     */
    private fun showCancelDialog() {
        /** 다이얼로그 생성 */
        AlertDialog.Builder(this).apply {
            setTitle(R.string.dv20_title_cancel_pages_edit)
            setMessage(R.string.dv20_msg_cancel_pages_edit)
            setPositiveButton(R.string.dv20_label_ok) { _, _ -> finishCanceled() }
            setNegativeButton(R.string.dv20_label_cancel, null)
        }.create().apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.show()

        // This runs right after show(), before the user answers, so setActive(false) happens
        // whichever button is pressed.
        AppSettings.getInstance()
            .setActive(false)
    }

    private fun updateSelectionState() {
        /**
         * 선택된 페이지가 있으면 Toolbar의 Title에 선택된 페이지 개수를 출력한다.
         */
        val provider: PageThumbnailAdapter = findViewById<GridView>(R.id.gv_thumbnails)!!.adapter as PageThumbnailAdapter

        // With a selection, the title is the formatted edit label plus the selection count. With
        // none, it falls back to the document's shown name.
        if (provider.selectedPages.size > 0) {
            findViewById<Toolbar>(R.id.tb_top)!!.title = String.format(run {
                val key = (kf.UU() xor 0x46cd).toShort().toInt()
                val codes = IntArray("".length)
                val reader = QU("")
                var count = 0
                while (reader.ZQr()) {
                    val codePoint = reader.GQr()
                    val glyph = Ju.UU(codePoint)
                    codes[count] = glyph.mqr(key + key + count + glyph.Eqr(codePoint))
                    count++
                }
                String(codes, 0, count)
            }, getString(R.string.dv20_option_menu_edit), provider.selectedPages.size)
        } else {
            findViewById<Toolbar>(R.id.tb_top)!!.title = docProvider.requestInfo.shownDocName
        }

        /**
         *  - 선택된 페이지가 0 인 경우에는 보내기 버튼을 비활성화
         */
        findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_mail)!!.apply {
            // Both send buttons are disabled whenever nothing is selected, so sendSelectedPages is
            // reached only with at least one page.
            isEnabled = provider.selectedPages.size > 0
        }
        findViewById<RelativeLayout>(R.id.rl_bottom_menu_send_msgr)!!.apply {
            isEnabled = provider.selectedPages.size > 0
        }

        // One color is chosen from the selection state and applied to both button labels, so they
        // dim together with the disabled buttons.
        val color = resources.getColor(if (provider.selectedPages.size > 0) R.color.dv20_bottom_menu_text else R.color.dv20_bottom_menu_text_dim)
        findViewById<TextView>(R.id.txt_bottom_menu_send_mail)!!.apply {
            setTextColor(color)
        }
        findViewById<TextView>(R.id.txt_bottom_menu_send_msgr)!!.apply {
            setTextColor(color)
        }
    }

    companion object {
        @JvmField
        val LOG_TAG: String = UII.XU("", (TL.UU() xor 0xffff80cd.toInt()).toShort(), (TL.UU() xor 0xffffd6b6.toInt()).toShort())

        /* Maximum selectable pages */
        const val MAX_SELECTED_PAGES = 50

        const val `0선택모드꺼` = 0
        const val `1선택모드켬` = 1

        // Entry point of the listeners bound to this screen: the document provider, once set.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The code is reduced modulo a divisor computed from RuntimeState at call time. Only
            // remainders 121, 122, 113 and 116 act; any other remainder falls through to return
            // null. A zero divisor would throw ArithmeticException.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                121 -> {
                    // This lets callers ask for the provider before onCreate has set it: they get
                    // null instead of an exception.
                    val activity = args[0] as PagesEditActivity
                    return if (activity::docProvider.isInitialized) activity.docProvider else null
                }
                // the grid stopped scrolling: the visible pages become the preview range
                122 -> (args[0] as PagesEditActivity).updatePreviewPagesRange()
                // OK of the cancel dialog (ConfirmDialogClickListener2)
                113 -> (args[0] as PagesEditActivity).finishCanceled()
                // a page of the grid tapped (ItemClickHandler2): its selection toggles, up to MAX_SELECTED_PAGES
                116 -> {
                    val provider = args[0] as PageThumbnailAdapter
                    val activity = args[1] as PagesEditActivity
                    // The expected argument layout is the adapter at index 0, the activity at
                    // index 1 and the 0-based grid position at index 4. Position 0 becomes page 1.
                    val pageNo = args[4] as Int + 1
                    // The cap blocks only the addition of a new page. With 50 pages selected,
                    // tapping an unselected page shows the toast, while tapping a selected one
                    // still reaches selectPage.
                    if (!provider.selectedPages.contains(pageNo) && provider.selectedPages.size >= MAX_SELECTED_PAGES) {
                        val message = String.format(activity.resources.getString(R.string.dv20_msg_pages_edit_over_selected), MAX_SELECTED_PAGES)
                        AppToast.makeText(activity.applicationContext, message, 1).show()
                    } else {
                        provider.selectPage(pageNo)
                        // The title and the enabled state of both send buttons are recomputed
                        // after every change to the selection.
                        activity.updateSelectionState()
                    }
                }
            }
            // Every case except 121 ends here, so callers receive null unless they asked for the
            // provider.
            return null
        }
    }
}
