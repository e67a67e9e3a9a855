/*
 * Holds mutable viewer parameters and reads or writes one of them chosen by a code reduced modulo
 * a DispatchKey value.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager

class ViewerParams(

    var context: Context,
    var fragmentManager: FragmentManager,
    var index: Int,
    var count: Int,
    var listener: Callback2
) {
    // Reads (1-5) or writes (6-10) the property selected by the code.
    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (0x2d86ed1b xor DispatchKey.initCachedValue())) {
        1 -> context
        2 -> index
        3 -> listener
        4 -> fragmentManager
        5 -> count
        6 -> { context = o[0] as Context; null }
        // Writes need a first argument of the field's type: no arguments throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
        7 -> { index = o[0] as Int; null }
        8 -> { listener = o[0] as Callback2; null }
        9 -> { fragmentManager = o[0] as FragmentManager; null }
        10 -> { count = o[0] as Int; null }
        else -> null
    }
}
