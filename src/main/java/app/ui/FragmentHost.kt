/*
 * Holds a mutable Context, FragmentManager, StatusCallback and enabled flag. call reaches them by
 * id: the id, reduced modulo a RuntimeState-derived divisor, selects a read or a write of a single
 * field.
 */
package app.ui

import android.content.Context

import androidx.fragment.app.FragmentManager

class FragmentHost(
    @JvmField var context: Context,
    @JvmField var fragmentManager: FragmentManager,
    @JvmField var enabled: Boolean,
    @JvmField var callback: StatusCallback
) {
    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // routes an action id to a field read or write
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> return context
            2 -> return fragmentManager
            3 -> return callback
            4 -> return enabled
            // Writes take the new value from args[0] and return null. A value of the wrong type
            // throws ClassCastException.
            5 -> context = args[0] as Context
            6 -> fragmentManager = args[0] as FragmentManager
            7 -> callback = args[0] as StatusCallback
            8 -> enabled = args[0] as Boolean
        }
        return null
    }
}
