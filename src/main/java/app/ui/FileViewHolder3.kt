/*
 * Binds a list row showing a file icon and name, and routes its clicks through numeric
 * dispatchers. Each dispatch reduces its code modulo a value built from DispatchKey, and the
 * remainder picks the branch. The static click branch gets a position callback and a selection
 * sheet from EmbeddedDocDialogHolder.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.mms.ui.R

class FileViewHolder3(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both lookups run once per holder, and the !! makes construction throw if the inflated row
     * lacks either id.
     */
    val iconView: ImageView = itemView.findViewById<ImageView>(R.id.img_icon)!!
    val nameView: TextView = itemView.findViewById<TextView>(R.id.txt_file_name)!!

    init {
        itemView.setOnClickListener(ViewClickListener(this))
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.initCachedValue())) {
        1 -> iconView
        44 -> nameView
        else -> null
    }

    fun tvFileName(): TextView? = nameView

    fun ivFileThumb(): ImageView? = iconView

    companion object {

        @JvmStatic @JvmName("staticDispatch")
        fun dispatchStatic(i: Int, vararg o: Any?): Any? {
            when (i % (0x2d86ed1b xor DispatchKey.initCachedValue())) {
                45 -> {
                    // Remainder 45 forwards the holder and view to the same dispatcher under
                    // another code.
                    dispatchStatic(328385, o[0] as FileViewHolder3, o[1] as View?)
                }
                47 -> {
                    // Item click: report the position, then notify the sheet.
                    val holder = o[0] as FileViewHolder3
                    @Suppress("UNCHECKED_CAST")
                    val callback = EmbeddedDocDialogHolder.dispatchStatic(70822) as Function1<Int, Any?>
                    // adapterPosition is RecyclerView.NO_POSITION (-1) for an unbound holder, and
                    // that value reaches the callback unchanged.
                    callback.invoke(holder.adapterPosition)
                    (EmbeddedDocDialogHolder.dispatchStatic(289713) as SelectionBottomSheet).dispatch(103180)
                }
                else -> return null
            }
            return null
        }
    }
}
