/*
 * Runs a per-frame loop for ActionTarget. On each frame while its load state is not IDLE, it calls
 * every memo viewport with a fixed code, runs two owner steps and re-posts itself to the
 * Choreographer.
 */
package app.ui

import android.view.Choreographer

class FrameTickCallback(@JvmField val owner: ActionTarget) : Choreographer.FrameCallback {
    fun dispatch(opCode: Int, vararg args: Any?): Any? = handle(opCode, *args)

    override fun doFrame(frameTimeNanos: Long) {
        handle(149641, frameTimeNanos)
    }

    // Operation codes are reduced by a runtime key before they are matched.
    private fun handle(opCode: Int, vararg args: Any?): Any? {
        when (opCode % (0x2d86ed1b xor OpcodeKey.value())) {
            1567 -> {
                if (ActionTarget.dispatchStatic(83883, owner) as LoadState != LoadState.IDLE) {
                    repeat(ActionTarget.memoViewports(owner).size) { idx ->
                        (ActionTarget.memoViewports(owner)[idx] as MemoViewport)(302625)
                    }
                    ActionTarget.dispatchStatic(508769, owner)
                    ActionTarget.dispatchStatic(90325, owner)
                    // Re-posting keeps the loop going. Once the state reads IDLE, no callback is
                    // posted and the loop ends.
                    Choreographer.getInstance().postFrameCallback(this)
                }
            }
        }
        return null
    }
}
