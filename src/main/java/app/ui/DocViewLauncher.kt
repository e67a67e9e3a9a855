package app.ui

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.lansabex.docviewer.apis.view.IDocViewContainer

// The sheet it keeps is the selection bottom sheet that SharpnessDialog builds and opens.
typealias DocViewSheet = SelectionBottomSheet

object DocViewLauncher {
    @JvmField
    var instance: DocViewSheet? = null

    @JvmField
    val opener = SharpnessDialog

    @JvmStatic
    fun open(
        context: Context,
        fm: FragmentManager,
        container: IDocViewContainer,
        callback: Callback2,
    ) {
        dispatch(128765, context, fm, container, callback)
    }

    // Routes an encoded call id to its handler; ids 3 and 4 read and write [instance].
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        var sheet: DocViewSheet? = null
        when (id % (0x2d86ed1b xor SwitchKey.value())) {
            3 -> sheet = instance
            4 -> instance = args[0] as DocViewSheet?
            5 -> {
                val context = (args[0] as Context)
                val fm = (args[1] as FragmentManager)
                val container = (args[2] as IDocViewContainer)
                val callback = (args[3] as Callback2)

                opener.showSharpnessDialog(context, fm, container, callback)
            }
            else -> return null
        }
        return sheet
    }
}
