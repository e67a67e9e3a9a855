/*
 * Exposes the inherited conversion and display steps as static Java entry points. Callers turn
 * HyperlinkEntry records into HyperlinkInfo2 items with toItems, then hand those items to show,
 * whose listener receives an Int.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry

// The hyperlink choice sheet of the document screens: HyperlinkDialogHelper holds its steps.
internal object HyperlinkListDialog : HyperlinkDialogHelper() {
    /**
     * No code has a branch here, so every call returns null.
     */
    override fun dispatchHelper(i: Int, vararg objArr: Any?): Any? = null

    @JvmStatic
    fun toItems(list: List<HyperlinkEntry>): List<HyperlinkInfo2> = convertEntries(list)

    @JvmStatic
    fun show(context: Context, fm: FragmentManager, items: List<HyperlinkInfo2>, listener: (Int) -> Unit) {
        showHyperlinkDialog(context, fm, items, listener)
    }
}
