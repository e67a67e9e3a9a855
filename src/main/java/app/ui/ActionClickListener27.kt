/*
 * Click listener bound to an ApprovalAdapter and a MailMessage. onClick passes a fixed code to
 * handleClick, whose branch asks the adapter for an ItemCallbacks and, if one exists, reports an
 * attachment click with the view, the stored message and false.
 */
package app.ui

import android.view.View

open class ActionClickListener27(@JvmField val owner: ApprovalAdapter, @JvmField val mailInfo: MailMessage) : View.OnClickListener
{
    fun dispatch(i: Int, vararg objArr: Any?): Any?
    {
        return handleClick(i, *objArr)
    }

    override fun onClick(view: View)
    {
        handleClick(106899, view)
    }

    private fun handleClick(i: Int, vararg objArr: Any?): Any?
    {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            3891 ->
            {
                val view = objArr[0] as View
                // If the adapter yields no ItemCallbacks, the click is dropped and null is
                // returned.
                if ((ApprovalAdapter.invokeStatic(58008, this.owner) as ItemCallbacks?) != null)
                {
                    (ApprovalAdapter.invokeStatic(58008, this.owner) as ItemCallbacks)
                            .onAttachmentClick(view, this.mailInfo, false)
                }
                return null
            }
            else ->
            {
                return null
            }
        }
    }
}
