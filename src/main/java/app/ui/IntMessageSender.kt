/*
 * An Int callback for WholeSheetActivity that sends message 101 to the activity's Handler, with
 * the position in arg1.
 */
package app.ui

import android.os.Handler
import android.os.Message

class IntMessageSender(@JvmField val owner: WholeSheetActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        handle(170576, position)
    }

    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            1 -> {
                val position = args[0] as Int
                val msg = Message()
                msg.what = 101
                // Only what and arg1 are set, so arg2 keeps the Message default of zero and obj
                // stays null.
                msg.arg1 = position
                (WholeSheetActivity.dispatchStatic(302715, owner) as Handler).sendMessage(msg)
            }
            3188 -> {
                // The argument is read through Number, so any numeric type is accepted. It is
                // re-dispatched as an Int and Unit is returned.
                dispatch(527917, (args[0] as Number).toInt())
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
