/*
 * Function object bound to a DocViewActivity, whose invoke passes its argument to handleCall. One
 * branch converts the argument to Int and dispatches again. Another builds message 103 with the
 * current page in arg1 and the number in arg2, then sends it to the activity's Handler.
 */
package app.ui

import android.os.Handler
import android.os.Message
import com.lansabex.docviewer.apis.provider.DocPageProvider
import kotlin.jvm.internal.Lambda

class PageMessageSender(@JvmField val owner: DocViewActivity) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    fun dispatch(i: Int, vararg objArr: Any?): Any?
    {
        return handleCall(i, *objArr)
    }

    override fun invoke(p1: Any?): Any?
    {
        return handleCall(440972, p1)
    }

    private fun handleCall(i: Int, vararg objArr: Any?): Any?
    {
        var unit: Unit? = null
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            1 ->
            {
                val intValue = objArr[0] as Int
                val message = Message()
                message.what = 103
                message.arg1 = (DocViewActivity.dispatchAction2(58088, owner) as DocPageProvider).getCurrentPage()
                message.arg2 = intValue
                (DocViewActivity.dispatchAction2(136, owner) as Handler).sendMessage(message)
            }
            3188 ->
            {
                // The argument is narrowed from any Number to Int before dispatching again, and a
                // value that is not a Number throws ClassCastException.
                dispatch(154513, (objArr[0] as Number).toInt())
                unit = Unit
            }
            else ->
            {
                return null
            }
        }
        // Only the redispatching branch returns Unit; the message branch returns null.
        return unit
    }
}
