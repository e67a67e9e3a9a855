/*
 * A zero-argument action that calls undoMemo on the DocView it obtains from its ActionTarget,
 * reached through its own keyed dispatch.
 */
package app.ui

import com.lansabex.docviewer.apis.view.DocView

internal class UndoMemoAction(private val target: ActionTarget) : Function0<Unit> {
    override fun invoke() {
        dispatch(357277)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The branch is the key's remainder against a seed-derived value. One branch re-enters
        // with a fixed key and returns Unit.
        when (key % (0x2d86ed1b xor TripwireGate.getSpeedSeed())) {
            1 -> (ActionTarget.dispatchStatic(322086, target) as DocView).undoMemo()
            3187 -> {
                dispatch(489289)
                return Unit
            }
            else -> return null
        }
        return null
    }
}
