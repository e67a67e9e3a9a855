/*
 * Shows each RecordInfo as one RecyclerView row built from a single layout inside a
 * FileViewHolder, filled with the entry's subject and a fixed PDF icon.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.mms.ui.R

class DocumentListAdapter(context: Context, largeDocInfoList: List<RecordInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val _items: List<RecordInfo> = largeDocInfoList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // False lets RecyclerView attach the row itself, while parent still sizes its layout
        // params.
        val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dv20_row_item_embedded, parent, false)
        return FileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    /**
     * The cast holds because onCreateViewHolder only returns FileViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FileViewHolder).fileName.setText(_items.get(position).subject)
        (holder as FileViewHolder).icon.setImageResource(R.drawable.dv20_ic_listitem_pdf)
    }
}
