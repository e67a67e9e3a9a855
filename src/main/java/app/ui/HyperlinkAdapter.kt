package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.mms.ui.R

/**
 * 하이퍼링크 목록 어댑터
 *
 * 하이퍼링크 목록을 RecyclerView로 렌더링합니다.
 *
 * ## 표시 형식
 * - **label이 있는 경우**: label을 tvUrl에 표시
 * - **label이 없는 경우**: link를 tvUrl에 표시
 *
 * ## 데이터 출처
 * HyperlinkInfo2.link, HyperlinkInfo2.label
 *
 * @param context Context
 * @param hyperlinkInfoList 하이퍼링크 정보 목록
 */
internal class HyperlinkAdapter(
    context: Context,
    hyperlinkInfoList: MutableList<HyperlinkInfo2>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 하이퍼링크 목록 (link, label 포함)
    private val hyperlinkInfoList: MutableList<HyperlinkInfo2> = hyperlinkInfoList
    
    // ========== Hyperlink Adapter Action Dispatcher ==========
    
    fun handleEvent(action: Int, vararg params: Any): Any? {
        return when (action % 6438) {
            // 뷰홀더 생성
            2 -> {
                val parent = params[0] as ViewGroup
                val viewType = params[1] as Int
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.dv20_row_item_hyperlink, parent, false)
                return CaptionHolder(view)
            }
            // 데이터 바인딩
            1 -> {
                val holder = params[0] as CaptionHolder
                val position = params[1] as Int
                val item = hyperlinkInfoList[position]
                if (item.label.isNotEmpty()) {
                    holder.tvUrl()!!.text = item.label
                } else {
                    holder.tvUrl()!!.text = item.link
                }
                null
            }
            // 아이템 개수
            10 -> {
                return hyperlinkInfoList.size
            }
            27 -> {
                handleEvent(225331, params[0] as CaptionHolder, params[1] as Int)
                null
            }
            29 -> {
                return handleEvent(540794, params[0] as ViewGroup, params[1] as Int) as CaptionHolder
            }
            else -> null
        }
    }
    
    /** 뷰홀더 생성 → handleEvent 호출 */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = handleEvent(373433, parent, viewType) as RecyclerView.ViewHolder
    
    /** 데이터 바인딩 → handleEvent 호출 */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        handleEvent(573009, holder, position)
    }
    
    /** 아이템 개수 → handleEvent 호출 */
    override fun getItemCount() = handleEvent(431356) as Int
    // ========== End Hyperlink Adapter Action Dispatcher ==========
}
