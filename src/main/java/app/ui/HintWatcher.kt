/*
 * Shows the memo editor's hint only while its text is empty, so the hint disappears once the user
 * types and returns when the text is cleared. All three TextWatcher callbacks pass through one
 * private router, and only the after-change step acts.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class HintWatcher(
    private val memoEditor: MemoTextView,
    private val hintText: String
) : TextWatcher {
    
    /** 텍스트 변경 전 콜백 → routeTextChange(BEFORE_CHANGE) */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        routeTextChange(TextChangeEvent.BEFORE_CHANGE, s, start, count, after)
    }
    
    /** 텍스트 변경 콜백 → routeTextChange(ON_CHANGE) */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        routeTextChange(TextChangeEvent.ON_CHANGE, s, start, before, count)
    }
    
    /** 텍스트 변경 후 콜백 → routeTextChange(AFTER_CHANGE) */
    override fun afterTextChanged(s: Editable?) {
        routeTextChange(TextChangeEvent.AFTER_CHANGE, s)
    }
    
    /**
     * The before-change and on-change events pass their arguments but ignore them, so only the
     * final Editable decides the hint.
     */
    private fun routeTextChange(event: TextChangeEvent, vararg params: Any?): Any? {
        return when (event) {
            TextChangeEvent.BEFORE_CHANGE -> { null }
            TextChangeEvent.ON_CHANGE -> { null }
            TextChangeEvent.AFTER_CHANGE -> {
                // A null or empty Editable, such as after deleting the last character, restores
                // hintText, and any content clears it.
                val s = params[0] as Editable?
                // 입력 내용이 비어 있을 때만 힌트 표시
                (memoEditor.editText as ViewCacheEditText).hint = if (s.isNullOrEmpty()) hintText else null
                null
            }
        }
    }
    
    private enum class TextChangeEvent { BEFORE_CHANGE, ON_CHANGE, AFTER_CHANGE }
}
