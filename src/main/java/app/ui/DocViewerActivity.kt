/*
 * Reads the AppParams from the start intent and builds a RequestInfo from it. It then starts the
 * first network request and, one second later, shows a loading sheet if no answer has arrived yet.
 * The request listener depends on mInitReqType: 2 uses sheetListener, any other value uses
 * pageListener, and listListener is passed in every case. Answers and failures come back through
 * dispatchStatic. Every way out of the screen, whether by error, back, child result or missing
 * params, goes through closeViewer. closeViewer marks the screen as closing and stops the request
 * before finish().
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.lansabex.common.app.MDApp
import com.lansabex.common.log.IMDLog
import com.lansabex.docviewer.apis.data.params.AppParams
import com.lansabex.docviewer.apis.data.params.CommonStaticParams
import com.lansabex.docviewer.apis.data.params.ViewStaticParams
import com.lansabex.docviewer.apis.data.request.RequestInfo
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo
import com.lansabex.docviewer.apis.data.response.ResultInfo
import com.lansabex.docviewer.apis.exception.DVException
import com.lansabex.docviewer.apis.network.IReqShowItemListResEvent
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent
import com.lansabex.docviewer.apis.network.RequestNetwork
import com.lansabex.docviewer.apis.provider.ReqDocProvider
import com.lansabex.mms.ui.component.MDActivityEX
import com.lansabex.mms.ui.component.MDAppEX
import java.io.Serializable

/**
 * Entry screen of the document viewer: it takes the AppParams it was started with, sends the first request
 * (page, item list or whole sheet, after AppParams.mInitReqType) and, once the answer is there, opens the page
 * viewer (MultiPageActivity), the archive list (PackViewerActivity) or the whole sheet (WholeSheetActivity);
 * their result becomes its own. Its handler (RequestHandler) and listeners (PageRequestCallback,
 * DocLoadResponseHandler, PackInfoListener) reach it through dispatchStatic (codes reduced by the runtime key).
 */
class DocViewerActivity : MDActivityEX() {

    companion object {
        /**
         * The log tag in onRequestError; code 126 of dispatchStatic also returns it.
         */
        internal val TAG: String = DocViewerActivity::class.java.simpleName

        // message id: the request still runs, show the loading sheet
        const val MSG_SHOW_LOADING = 1000
        /**
         * Used for both the page viewer and the archive list. onActivityResult does not check
         * request codes, so all viewers end this screen the same way.
         */
        const val REQUEST_VIEWER = 30911
        const val REQUEST_WHOLE_SHEET = 30922

        /**
         * Forwards the code and arguments unchanged to dispatchStatic.
         */
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The code is taken modulo (0x2d86ed1b xor RuntimeState.initCachedValue()). The
            // remainder 116 to 131 picks either an action or a field read, and args[0] must be
            // this activity. Actions return null, and any other remainder does nothing and returns
            // null.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                116 -> (args[0] as DocViewerActivity).closeViewer()
                // args[1] is not read here: the error code is args[2] and the message args[3].
                117 -> (args[0] as DocViewerActivity).onRequestError(args[2] as Int, args[3] as String?)
                118 -> (args[0] as DocViewerActivity).askPassword()
                119 -> return (args[0] as DocViewerActivity).appParams
                120 -> return (args[0] as DocViewerActivity).isClosing
                121 -> return (args[0] as DocViewerActivity).listListener
                122 -> return (args[0] as DocViewerActivity).pageListener
                123 -> return (args[0] as DocViewerActivity).sheetListener
                124 -> return (args[0] as DocViewerActivity).requestInfo
                125 -> return (args[0] as DocViewerActivity).networkRequest
                126 -> return TAG
                127 -> (args[0] as DocViewerActivity).showLoading()
                128 -> (args[0] as DocViewerActivity).hideLoading()
                129 -> (args[0] as DocViewerActivity).startWholeSheetViewer(args[1] as ResultInfo)
                // The context and params come from the caller's arguments, not from this
                // activity's own fields.
                130 -> (args[0] as DocViewerActivity).startPackViewer(args[1] as Context, args[2] as ResDOPackInfo, args[3] as AppParams)
                131 -> (args[0] as DocViewerActivity).startPageViewer(args[1] as ResultInfo)
            }
            return null
        }
    }

    /**
     * One request object per screen. closeViewer, askPassword and onRequestError each stop it with
     * clearNetwork().
     */
    internal val networkRequest: RequestNetwork = RequestNetwork()
    internal var requestInfo: RequestInfo? = null
    internal var appParams: AppParams? = null
    /**
     * Set once in closeViewer and never cleared. showLoading checks it, so a late delayed message
     * cannot open the sheet on a closing screen.
     */
    internal var isClosing = false
    /**
     * False for the first password dialog and true for every later one. The value is handed to
     * DialogHelper before it is updated.
     */
    private var passwordAsked = false
    private val handler: Handler = RequestHandler(this)
    internal val pageListener: IReqShowPageResEvent = PageRequestCallback(this)
    internal val sheetListener: IReqShowPageResEvent = DocLoadResponseHandler(this)
    internal val listListener: IReqShowItemListResEvent = PackInfoListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the starter puts the AppParams among its extras
        val extras = intent.extras
        // Looks at every extra value, whatever its key, and keeps the first that is an AppParams.
        // It is null when there are no extras.
        val params = extras?.keySet()?.map { extras.get(it) }?.filterIsInstance<AppParams>()?.firstOrNull()
        if (params == null) {
            // With no AppParams the screen closes without calling setResult and before any request
            // exists.
            closeViewer()
            return
        }
        appParams = params
        try {
            // If building the request throws DVException, its code and message go to
            // onRequestError, which also closes the screen.
            requestInfo = ReqDocProvider().newRequestInfo(MDApp.getAppContext(), params)
        } catch (e: DVException) {
            onRequestError(e.code, e.message)
            return
        }
        val pageEvent = if (params.mInitReqType == 2) sheetListener else pageListener
        networkRequest.initReqNetwork(this, requestInfo, pageEvent, listListener)
        networkRequest.requestNetwork()
        // The loading sheet waits 1000 ms. hideLoading removes this message, so an answer within
        // that second never shows the sheet.
        handler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, 1000L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the viewer's result is this screen's result
        setResult(resultCode, data)
        closeViewer()
    }

    override fun onBackPressed() {
        // 0 is RESULT_CANCELED.
        setResult(0)
        closeViewer()
    }

    override fun onDestroy() {
        handler.removeMessages(MSG_SHOW_LOADING)
        // Pending messages 201500 and 201501 are dropped as well, so none runs after the activity
        // is gone.
        handler.removeMessages(201500)
        handler.removeMessages(201501)
        super.onDestroy()
    }

    internal fun closeViewer() {
        // Set first, so a showLoading that runs during or after closing is ignored.
        isClosing = true
        networkRequest.clearNetwork()
        hideLoading()
        finish()
    }

    internal fun showLoading() {
        if (!isClosing) {
            // The handler is given to the loading sheet, which can then post back to this screen.
            LoadingDialogHelper.showLoading(this, supportFragmentManager, handler)
        }
    }

    internal fun hideLoading() {
        // Drops the pending delayed show before dismissing; otherwise the sheet could appear after
        // it was hidden.
        handler.removeMessages(MSG_SHOW_LOADING)
        LoadingDialogHelper.dismissLoading()
    }

    internal fun askPassword() {
        // The running request is stopped and the sheet hidden before the password dialog shows.
        // Its answer comes back as a message through MessageHandlerSender.
        networkRequest.clearNetwork()
        hideLoading()
        DialogHelper.show(this, supportFragmentManager, passwordAsked, MessageHandlerSender(handler))
        passwordAsked = true
    }

    internal fun onRequestError(code: Int, message: String?) {
        // The error code is logged as text at level 4.
        IMDLog.push(TAG, "" + code, 4)
        networkRequest.clearNetwork()
        hideLoading()
        if (CommonStaticParams.getInstance().isShowToast()) {
            // Codes below 100000 go to MDAppEX.showErrorMessage. Higher codes show the given
            // message as a toast, or nothing if the message is null. For example, 5 calls
            // showErrorMessage(0, -4, 5), while 100001 with a message shows that message. Nothing
            // is shown when isShowToast() is false.
            if (code < 100000) {
                MDAppEX.showErrorMessage(0, -4, code)
            } else if (message != null) {
                AppToast.makeText(MDApp.getAppContext(), message, 1).show()
            }
        }
        // The error code itself becomes this screen's result code.
        setResult(code)
        closeViewer()
    }

    internal fun startPageViewer(result: ResultInfo) {
        hideLoading()
        val intent = Intent(this, MultiPageActivity::class.java)
        // Each extra name comes from a StringDecoderW call, and the started viewer must read the
        // value under the same name.
        intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21), requestInfo as Serializable?)
        // The image buffers are not put in the intent. They are pushed to the ViewStaticParams
        // singleton before the viewer starts.
        ViewStaticParams.getInstance().pushImages(result.imgBMPBuf, result.imgVectorBuf, result.imgThumbnailBuf)
        intent.putExtra(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a22), result.docInfo as Serializable?)
        intent.putExtra(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a23), result.sheetInfo as Serializable?)
        intent.putExtra(StringDecoderW.decodeText("", SeedProviderR.next() xor 0x5a24), result.pageInfo as Serializable?)
        ActivityTransition.prepare()
        // The viewer's result comes back through onActivityResult, which then closes this screen.
        startActivityForResult(intent, REQUEST_VIEWER)
    }

    internal fun startWholeSheetViewer(result: ResultInfo) {
        val intent = Intent(this, WholeSheetActivity::class.java)
        intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21), requestInfo as Serializable?)
        intent.putExtra(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a22), result.docInfo as Serializable?)
        intent.putExtra(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a26), result.wholeSheetInfo as Serializable?)
        ActivityTransition.prepare()
        // The whole-sheet result also arrives in onActivityResult.
        startActivityForResult(intent, REQUEST_WHOLE_SHEET)
    }

    internal fun startPackViewer(context: Context, packInfo: ResDOPackInfo, params: AppParams) {
        val intent = Intent(context, PackViewerActivity::class.java)
        intent.putExtra(StringDecoderW.decode("", SeedProviderR.next() xor 0x5a21), requestInfo as Serializable?)
        // packInfo is cast to Serializable directly, so a value that is not Serializable throws
        // ClassCastException here.
        intent.putExtra(StringDecoderW.decodeLabel("", SeedProviderR.next() xor 0x5a27), packInfo as Serializable)
        // The original file name goes in as a plain string extra.
        intent.putExtra(StringDecoderW.decodeString("", SeedProviderR.next() xor 0x5a28), params.mOriginalFileName)
        ActivityTransition.prepare()
        startActivityForResult(intent, REQUEST_VIEWER)
    }
}
