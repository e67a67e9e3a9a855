/*
 * Watches text edits. When the owner reports true for event 592313, it asks ActionTarget to run
 * action 186916 on the presenter. All three TextWatcher callbacks and dispatch go through one
 * handler, which picks its branch by the event number modulo a divisor from
 * RuntimeState.initCachedValue(). Which callback triggers the check therefore depends on that
 * divisor.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    val owner: MemoViewport,
    val presenter: ActionTarget
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        handleTextEvent(155598, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handleTextEvent(146109, s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        handleTextEvent(226316, s)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleTextEvent(i, *os)

    private fun handleTextEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            986 -> {
                // owner 상태가 참이면 presenter 처리 호출
                if (owner.dispatch(592313) as Boolean) {
                    ActionTarget.applyCombine(186916, presenter)
                }
            }
        }
        return null
    }
}
