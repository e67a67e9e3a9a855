/*
 * Wraps an ActionTarget as a no-argument function whose invoke goes through handleEvent. Its
 * branches either ask ActionTarget to act on the owner or dispatch again under another id and
 * return Unit.
 */
package app.ui

class ReloadAction(@JvmField val owner: ActionTarget) : () -> Unit {

    // Calls are routed by the remainder of their id.
    private fun handleEvent(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                ActionTarget.invokeAction(122492, owner)
            }
            3187 -> {
                this.dispatch(566545)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    override fun invoke() { handleEvent(292897) }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleEvent(id, *args)
}
