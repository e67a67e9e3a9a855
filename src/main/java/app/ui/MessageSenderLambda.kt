/*
 * Acts as a one-argument function that sends the activity's Handler a message whose what is 101
 * and whose arg1 is the given index. invoke and dispatch share one handler, which picks a branch
 * by the event number modulo a divisor from RuntimeState.initCachedValue().
 */
package app.ui

import android.os.Handler
import android.os.Message

class MessageSenderLambda(val host: DocViewActivity) : Function1<Int, Unit> {
    override fun invoke(nextIndex: Int) {
        handleMessageEvent(22502, nextIndex)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleMessageEvent(i, *os)

    private fun handleMessageEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val nextIndex = os[0] as Int
                Message().apply {
                    what = 101
                    arg1 = nextIndex
                    // Action 90299 runs with an empty string while the message is being set up, so
                    // it always happens before the send.
                    DocViewActivity.dispatchAction2(90299, host, "")
                }.let { message ->
                    (DocViewActivity.dispatchAction2(136, host) as Handler).sendMessage(message)
                }
                return null
            }
            3188 -> {
                // Accepts any Number, so a boxed Long or Short also works, and returns Unit as a
                // Function1 result should.
                val p1 = (os[0] as Number).toInt()
                dispatch(521479, p1)
                return Unit
            }
        }
        return null
    }
}
