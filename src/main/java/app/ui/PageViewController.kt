/*
 * Turns viewport listener callbacks into integer-coded commands that act on a ViewerHost model and
 * a MemoViewport view. Every callback and the public dispatch go through dispatchCommand.
 * dispatchCommand reduces the code by a modulus derived from DispatchKey and runs the matching
 * helper, and it always returns null. Most helpers first ask the view for a Boolean condition and
 * only then update the model or the view, through their own coded dispatch calls.
 */
package app.ui

class PageViewController(
    @JvmField val model: ViewerHost,
    @JvmField val view: MemoViewport
) : TabSheetListener {

    override fun dispatch(i: Int, vararg varargs: Any?): Any? = dispatchCommand(i, *varargs)
    
    override fun onPanChanged(dx: Float, dy: Float) { dispatchCommand(520293, dx, dy) }
    override fun onReset() { dispatchCommand(250708) }
    override fun onValueChanged(position: Int, value: Float) { dispatchCommand(515786, position, value) }
    override fun onPageSelected(page: Int) { dispatchCommand(373277, page) }
    override fun onFinish() { dispatchCommand(6079) }
    override fun onDismiss() { dispatchCommand(70721) }
    
    private fun dispatchCommand(i: Int, vararg varargs: Any?): Any? {
        // A remainder matching no case does nothing; the result is null either way.
        when (i % (0x2d86ed1b xor DispatchKey.value())) {
            6341  -> dispatchOnFinishWork()
            746   -> dispatchOnNotifyPageRender(varargs[0] as Int, varargs[1] as Float)
            6311  -> dispatchOnNotifyPageCount(varargs[0] as Int)
            5253  -> dispatchOnPagePan(varargs[0] as Float, varargs[1] as Float)
            6064  -> dispatchOnPageReset()
            // Hands both the model and the view to the host's static dispatch.
            6079  -> ViewerHost.dispatchStatic(13073, model, view)
        }
        return null
    }

    private fun dispatchOnFinishWork() {
        // Proceeds only when the model's load state is INITIAL and the view's check returns true.
        if (ViewerHost.dispatchStatic(83883, model) as LoadState == LoadState.INITIAL && view.dispatch(579437) as Boolean) {
            ViewerHost.dispatchStatic(450870, model)
        }
    }

    private fun dispatchOnNotifyPageRender(position: Int, factor: Float) {
        if (view.dispatch(154529) as Boolean) {
            // The view gets the model's page width scaled by the factor, for example width 800 and
            // factor 0.5 give 400, together with the position.
            val pageWidth = ViewerHost.dispatchStatic(122510, model) as Float
            view.dispatch(315484, pageWidth * factor, position)
            ViewerHost.dispatchStatic(167601, model)
        }
    }

    /**
     * pageCount is never read; only the viewport height is passed to the model.
     */
    private fun dispatchOnNotifyPageCount(pageCount: Int) {
        val viewportHeight = view.dispatch(218904) as Float
        ViewerHost.dispatchStatic(412236, model, viewportHeight)
    }

    private fun dispatchOnPagePan(dx: Float, dy: Float) {
        // The pan is applied only if the view's check returns true.
        if (view.dispatch(83711) as Boolean) {
            view.dispatch(579440, dx, dy)
        }
    }

    private fun dispatchOnPageReset() {
        // Nothing to do for this command.
    }
}
