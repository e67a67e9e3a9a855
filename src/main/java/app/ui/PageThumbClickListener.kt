/*
 * Passes a click on a page thumbnail to the target that the adapter returns for code 83696, giving
 * it the holder's page number.
 */
package app.ui

import android.view.View

/**
 * 아이템 클릭 리스너
 */
internal class PageThumbClickListener(
    private val adapter: ThumbnailAdapter2,
    private val holder: PageThumbHolder
) : View.OnClickListener {
    
    private fun handleClick(action: Int, vararg params: Any?): Any? {
        return when (action) {
            0x11111111 -> {
                // adapterPosition starts at zero, so position 0 reports page 1 and position 4
                // reports page 5.
                val v = params[0] as View
                
                // 어댑터의 클릭 리스너에 페이지 번호 전달 (페이지 번호는 1부터 시작)
                (adapter.dispatch(83696) as DispatchTarget2).onAction(
                    holder.adapterPosition + 1
                )
                null
            }
            else -> null
        }
    }
    
    override fun onClick(v: View) {
        handleClick(0x11111111, v)
    }
}
