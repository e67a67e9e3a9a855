/*
 * Binds one file-list row: the constructor looks up the icon and name views and sends a click on
 * the whole row to the companion's onItemClick. That handler passes the row's adapter position to
 * a listener fetched from EmbeddedDocDialogHolder and then dispatches to a SelectionBottomSheet.
 * Both dispatch and onItemClick pick their branch from the remainder of the selector against a
 * value derived from DispatchKey.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.mms.ui.R

/**
 * 파일 목록 아이템을 화면에 표시하기 위한 ViewHolder 클래스
 * @param itemView View
 * @constructor
 */
class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 문서 아이콘을 표시하기 위한 [ImageView]
     */
    var icon: ImageView


    /**
     * 문서명을 표시하기 위한 [TextView]
     */
    var fileName: TextView

    init {
        // The !! throws NullPointerException when the inflated layout lacks either id, so a row
        // layout must contain both views.
        icon = itemView.findViewById<ImageView>(R.id.img_icon)!!
        fileName = itemView.findViewById<TextView>(R.id.txt_file_name)!!
        itemView.setOnClickListener { view -> onItemClick(521527, this, view) }
    }

    fun dispatch(selector: Int, vararg p: Any?): Any? = accessViews(selector, *p)

    /**
     * The getter remainders return a view. The setter remainders replace a field from p[0] and
     * return null because view stays unset.
     */
    private fun accessViews(selector: Int, vararg p: Any?): Any? {
        var view: View? = null
        when (selector % (0x2d86ed1b xor DispatchKey.value())) {
            1 -> view = icon
            44 -> view = fileName
            45 -> icon = p[0] as ImageView
            46 -> fileName = p[0] as TextView
            else -> return null
        }
        return view
    }


    companion object {
        @JvmStatic
        fun onItemClick(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x2d86ed1b xor DispatchKey.value())) {
                47 -> {
                    onItemClick(521527, args[0] as FileViewHolder, args[1] as View)
                }
                49 -> {

                    val holder = args[0] as FileViewHolder // 첫 번째 argument

                    args[1] as View // 두 번째 argument

                    // 클릭한 아이템의 위치를 리스너에 전달
                    @Suppress("UNCHECKED_CAST")
                    val listener = EmbeddedDocDialogHolder.dispatchStatic(469978) as (Int) -> Unit
                    // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                    // bound position at click time.
                    listener(holder.adapterPosition)

                    val host = EmbeddedDocDialogHolder.dispatchStatic(251085) as SelectionBottomSheet
                    host.dispatch(161122)
                }
                else -> return null
            }
            return null
        }
    }
}
