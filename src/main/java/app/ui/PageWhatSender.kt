/*
 * An Int callback for MultiPageActivity that sends message 102 to the activity's Handler, with the
 * page index in arg1 and the passed value in arg2.
 */
package app.ui

import android.os.Handler
import android.os.Message

class PageWhatSender(@JvmField val pageIndex: Int, @JvmField val owner: MultiPageActivity) : Function1<Int, Unit> {
    override fun invoke(prog: Int) {
        handle(28940, prog)
    }

    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            1 -> {
                val value = args[0] as Int
                val msg = Message()
                msg.what = 102
                msg.arg1 = pageIndex
                msg.arg2 = value
                (MultiPageActivity.dispatch29(412165, owner) as Handler).sendMessage(msg)
            }
            3188 -> {
                // Converts the argument through Number to Int, re-dispatches it and returns Unit.
                // Other remainders return null.
                dispatch(450661, (args[0] as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
