/*
 * Wraps an ActionTarget in a no-argument lambda whose invoke goes through dispatch. One branch
 * routes the owner to ActionTarget, and another re-enters dispatch and then returns Unit.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class UnitLambda(@JvmField val owner: ActionTarget) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit =
        dispatch(41815) as Unit

    // Routes an encoded call id to its handler.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0x2d86ed1b xor SwitchKey.value())) {
            1 -> ActionTarget.route(135410, owner)
            3187 -> {
                // Only this branch returns a non-null value, namely Unit.
                dispatch(25753)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
