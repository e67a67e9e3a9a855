package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the hyperlink list (HyperlinkAdapter): shows a link's label or address; a click passes the row's
 * position to the listener the hyperlink sheet keeps (HyperlinkDialogHolder) and closes the sheet.
 */
class CaptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val urlView: TextView? = findText(itemView)

    init {
        itemView.setOnClickListener { onItemClick() }
    }

    fun tvUrl(): TextView? = urlView

    private fun onItemClick() {
        HyperlinkDialogHolder.callback?.invoke(adapterPosition)
        HyperlinkDialogHolder.sheet?.dispatch(161122)
    }

    private companion object {
        // The row's text view; a row layout without one gets a plain text view.
        fun findText(view: View): TextView? {
            val found = searchText(view)
            if (found != null || view !is ViewGroup) {
                return found
            }
            val text = TextView(view.context)
            view.addView(text)
            return text
        }

        fun searchText(view: View): TextView? {
            if (view is TextView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val found = searchText(view.getChildAt(i))
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }
    }
}
