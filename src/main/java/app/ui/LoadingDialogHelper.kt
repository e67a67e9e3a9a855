/*
 * Drives one shared loading bottom sheet through static calls. showLoading builds a
 * SelectionBottomSheet and fills it through numbered dispatch calls with a title, an inflated
 * layout holding the progress bar, a dismiss listener and a cancel button, then shows it at once.
 * The dialog and its bar sit in companion fields, so showLoading must run before any other call,
 * and each new call replaces both. The progress methods read and write that bar directly. A
 * dismiss, a cancel click or a matching dialog event each post the same message, 201511, to the
 * caller's Handler.
 */
package app.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lansabex.mms.ui.R

/**
 *  로딩 화면 컨트롤 클래스
 */
class LoadingDialogHelper {
    companion object {
        /**
         * Set only by showLoading, so reading it or loadingDialog earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var progressBar: ProgressBar
        private lateinit var loadingDialog: SelectionBottomSheet

        @JvmStatic
        fun showLoading(context: Context, fm: FragmentManager, handle: Handler) {
            loadingDialog = SelectionBottomSheet.createInstance(
                392919,
                context,
                DialogStyle2.CUSTOM,
                FooterStyle.DEFAULT
            ) as SelectionBottomSheet
            loadingDialog.apply {
                dispatch(392916, context.getString(R.string.dv20_title_loading))
                val view = View.inflate(context, R.layout.dv20_dialog_frame_loading, null)
                dispatch(392902, view)
                // Kept after the view goes to the dialog so that later progress calls reach the
                // bar in the shown layout.
                progressBar = view.findViewById<View>(R.id.pb_loading) as ProgressBar

                isCancelable = true
                dispatch(392901, false)

                dispatch(392910,
                    HandlerDismissListener(
                        handle
                    )
                )

                dispatch(392905,
                    R.string.dv20_label_cancel,
                    DialogClickListener(handle)
                )
            }
            // showNow commits the fragment transaction synchronously, so the dialog is showing
            // before this method returns; the tag is empty.
            loadingDialog.showNow(fm, "")
        }

        @JvmStatic
        fun dismissLoading() {
            // The dialog may not have been created yet.
            try {
                // dismissAllowingStateLoss does not throw when the host has already saved its
                // state; any exception here is silently dropped.
                if ( !loadingDialog.isDetached )
                    loadingDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun setCancelableFlag() {
            // Turns off back-press and outside-touch cancelling, then disables the negative button
            // view if dispatch returns one; a null result is skipped.
            loadingDialog.isCancelable = false
            (loadingDialog.dispatch(392891, DialogInterface.BUTTON_NEGATIVE) as TextView?)?.isEnabled = false
        }

        // The names the viewer's holder (ViewerPresenterHolder) calls these two steps by.
        @JvmStatic
        fun cancelLoading() = setCancelableFlag()

        @JvmStatic
        fun setCancelableFlag(value: Int) = setProgress(value)

        @JvmStatic
        fun setProgressValue(value: Int) {
            progressBar.progress = value
        }

        @JvmStatic
        fun setSecondaryProgress(value: Int) {
            progressBar.apply {
                secondaryProgress = value
            }
        }

        @JvmStatic
        fun getProgress(): Int = progressBar.progress

        @JvmStatic
        fun getMax(): Int = progressBar.max

        @JvmStatic
        fun setMax(max: Int) {
            progressBar.apply {
                this.max = max
            }
        }

        @JvmStatic
        fun setProgress(additional: Int) {
            progressBar.apply {
                // Adds to the current value rather than replacing it: with progress 40,
                // setProgress(15) gives 55, and ProgressBar clamps the result to 0..max.
                progress = getProgress() + additional
            }
        }

        // Entry of the cancel and button listeners (CancelHandlerListener, DialogClickListener45): both tell
        // the handler the loading was stopped, as the listeners below do
        @JvmStatic
        fun dispatchDialogEvent(code: Int, vararg args: Any?): Any? {
            // Only a remainder of 10 or 11 acts, and it takes args[0] as the Handler; any other
            // code does nothing, and the result is always null.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                10, 11 -> (args[0] as Handler).run {
                    removeMessages(201511)
                    sendEmptyMessage(201511)
                }
            }
            return null
        }

        private class HandlerDismissListener(private val mHandler: Handler) : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                mHandler.run {
                    // Removing first leaves at most one pending 201511 message, even when a
                    // dismiss and a button click both fire.
                    removeMessages(201511)
                    sendEmptyMessage(201511)
                }
            }
        }

        private class DialogClickListener(private val mHandler: Handler) :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                mHandler.run {
                    removeMessages(201511)
                    sendEmptyMessage(201511)
                }
            }
        }
    }
}
