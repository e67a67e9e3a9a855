/*
 * A no-argument callback that fetches an ImageView from ActionTarget and passes it, together with
 * true, to another owner step.
 */
package app.ui

import android.widget.ImageView
import kotlin.jvm.internal.Intrinsics

class ImageViewUpdater(@JvmField val owner: ActionTarget) : Function0<Unit> {
    override fun invoke() {
        handle(67567)
    }

    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            1 -> {
                val target = owner
                val view = ActionTarget.dispatchStatic(322076, target) as ImageView?
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                        LabelDecoder.decode("", (SeedSalt.value() xor 0xffff9c50.toInt()).toShort(), (SeedSalt.value() xor 0xfffff4ff.toInt()).toShort())
                    )
                }
                ActionTarget.dispatchStatic(405803, target, view, true)
            }
            3187 -> {
                // Re-dispatches a fixed code and returns Unit. Any remainder that is not matched
                // returns null.
                dispatch(495727)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
