/*
 * Keeps one process-wide sheet and one page-selection callback in companion fields. They are read
 * and written either through typed setters or through an integer-coded dispatch. The last value
 * written wins, and nothing here clears them. Showing a dialog is handed on to
 * ThumbnailDialogLauncher.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo

class EmbeddedDocDialogHolder {

    companion object {
        @JvmField
        var onPageSelected: ((Int) -> Unit)? = null
        @JvmField
        var dialog: SelectionBottomSheet? = null
        @JvmField
        val helper = ThumbnailDialogLauncher

        @JvmStatic
        fun dispatchStatic(i: Int, vararg vals: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.value())) {
            6  -> {
                onPageSelected = vals[0] as ((Int) -> Unit)?
                null
            }
            5  -> {
                dialog = vals[0] as SelectionBottomSheet?
                null
            }
            4  -> onPageSelected
            3  -> dialog
            else -> null
        }

        @JvmStatic fun set(sheet: SelectionBottomSheet?) { dialog = sheet }

        @JvmStatic fun setListener(listener: ((Int) -> Unit)?) { onPageSelected = listener }

        /**
         * Throws NullPointerException if no sheet has been stored.
         */
        @JvmStatic fun getDialog(): SelectionBottomSheet = dialog!!

        @JvmStatic
        @Throws(Throwable::class)
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            addEmbeddedDocumentList: ArrayList<EmbeddedDocumentInfo>,
            onDocSelected: (Int) -> Unit,
        ) {
            // Forwards the arguments unchanged to the launcher; this holder's fields are not
            // touched here.
            helper.showThumbnailDialog(context, fragmentManager, addEmbeddedDocumentList, onDocSelected)
        }
    }
}
