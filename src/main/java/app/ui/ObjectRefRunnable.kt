package app.ui

import kotlin.jvm.internal.Ref

class ObjectRefRunnable(@JvmField val holder: Ref.ObjectRef<*>) : Runnable
{

    fun dispatch(i: Int, vararg args: Any?): Any? = runTask(i, *args)
    override fun run()
    {
        runTask(76073)
    }

    private fun runTask(i: Int, vararg args: Any?): Any?
    {
        // The operation code is reduced by the runtime key before a branch is chosen
        when(i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            5255 -> AnimationEndCallback4.startDrawable(holder)
        }
        return null
    }
}
