/*
 * Routes fade animator callbacks to a MultiPageActivity. Start, update and end each pass a fixed
 * code to handleFade, whose branches call MultiPageActivity.dispatch29 with the host and either an
 * alpha of zero or the animator's current value.
 */
package app.ui

import com.lansabex.docviewer.ui.animator.IFadeAnmatorListener

class FadeAnimatorListener(@JvmField val host: MultiPageActivity) : IFadeAnmatorListener
{
    fun dispatch(i: Int, vararg objArr: Any?): Any?
    {
        return handleFade(i, *objArr)
    }

    private fun handleFade(i: Int, vararg objArr: Any?): Any?
    {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            4051 ->
            {
                MultiPageActivity.dispatch29(315588, this.host, 0.0f, true)
            }
            4052 ->
            {
                MultiPageActivity.dispatch29(96749, this.host, 0.0f, false, 3, null)
            }
            4053 ->
            {
                // The update branch expects the animator's alpha boxed as the first argument; the
                // other branches ignore objArr.
                val floatValue = objArr[0] as Float
                MultiPageActivity.dispatch29(96749, this.host, floatValue, false, 2, null)
            }
            else ->
            {
                return null
            }
        }
        return null
    }

    override fun onFadeAnimatorUpdate(alpha: Float)
    {
        handleFade(493341, alpha)
    }

    override fun onFadeAnimatorStarted()
    {
        handleFade(609224)
    }

    override fun onFadeAnimatorEnded()
    {
        handleFade(351703)
    }
}
