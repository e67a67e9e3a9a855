/*
 * Forwards fade animator events to a multi-page host activity. The start, end and update events
 * each pass a fixed selector to dispatch. The case chosen after key reduction calls the host's
 * entry point with an alpha value and a flag.
 */
package app.ui

import com.lansabex.docviewer.ui.animator.IFadeAnmatorListener

class FadeListener(val fadeHost: MultiPageActivity) : IFadeAnmatorListener {

    override fun onFadeAnimatorStarted() {
        dispatch(210068)
    }

    override fun onFadeAnimatorEnded() {
        dispatch(94183)
    }

    override fun onFadeAnimatorUpdate(alpha: Float) {
        dispatch(338829, alpha)
    }

    fun route(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    // Selectors are reduced by the runtime key before they pick a case;
    // the trailing mask and null select the target's default arguments
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2d86ed1b xor RandomSource.probeIntSize())) {
            4051 -> {
                // Passes alpha 0 and flag true, with no default mask.
                MultiPageActivity.dispatch29(592423, fadeHost, 0f, true)
                null
            }
            4052 -> {
                MultiPageActivity.dispatch29(45247, fadeHost, 0f, false, 3, null)
                null
            }
            4053 -> {
                val alpha = args[0] as Float
                // Only this case passes the live alpha value. Its mask is 2 rather than 3, so it
                // marks fewer arguments for defaults than the case above.
                MultiPageActivity.dispatch29(45247, fadeHost, alpha, false, 2, null)
                null
            }
            else -> null
        }
    }
}
