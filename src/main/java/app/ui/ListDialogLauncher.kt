/*
 * Builds and shows a cancelable bottom-sheet menu dialog whose item clicks reach a caller-supplied
 * listener. showListDialog hands a new MenuBottomSheetFragment to MenuLauncher.accessor, fills a
 * Bundle with the title, header id and optional preselected ids under keys computed at run time,
 * then reads a fragment back through the accessor with another code to configure and show it.
 * dispatchStatic picks a branch from the code's remainder, and one branch passes the chosen item
 * to the listener and then dismisses the fragment.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

abstract class ListDialogLauncher {
    /**
     * The companion's implementation returns null for every code.
     */
    abstract fun dispatch(code: Int, vararg args: Any?): Any?

    fun showListDialog(
        context: Context,
        fragmentManager: FragmentManager,
        title: String,
        headerId: Int,
        selectedDefaultIds : ArrayList<Int>? = null,
        listener: (MenuItem) -> Unit
    ) {
        // The listener is wrapped in MenuItemClickListener4 before the fragment is built, and the
        // fragment is only handed to the accessor here; later steps fetch it back with a separate
        // code.
        MenuLauncher.accessor(32194,
            MenuBottomSheetFragment(MenuItemClickListener4(listener))
        )

        val args = Bundle()
        val TITLE_KEY = PairKeyDecoder.decode("",
            (TraceGate.getSeed() xor 0xffffc213.toInt()).toShort(),
            (TraceGate.getSeed() xor 0xffffe6e4.toInt()).toShort())
        val HEADER_ID_KEY = SplitKeyDecoder.decode("",
            (TraceGate.getSeed() xor 0xffffd431.toInt()).toShort(),
            (TraceGate.getSeed() xor 0xfffff662.toInt()).toShort())
        val SELECTED_DEFAULT_IDS = OffsetKeyDecoder.decode("",
            (TraceGate.getSeed() xor 0xffffbce5.toInt()).toShort(),
            (TraceGate.getSeed() xor 0xffff833b.toInt()).toShort())
        args.apply {
            putString(TITLE_KEY, title)
            putInt(HEADER_ID_KEY, headerId)
            // Preselected ids are optional: when null, nothing is written under that key and the
            // fragment's arguments lack it.
            selectedDefaultIds?.let {
                putIntegerArrayList(SELECTED_DEFAULT_IDS, it)
            }
        }

        // The tag given to show comes from a different decoder and seed source than the argument
        // keys.
        val TAG = StringDecoder.decode("", (NativeGate.getSeed() xor 0x6b27).toShort())

        (MenuLauncher.accessor(392721) as MenuBottomSheetFragment).apply {
            isCancelable = true
        }
        (MenuLauncher.accessor(392721) as MenuBottomSheetFragment).apply {
            // The arguments are attached before show, so they are already in place when the
            // fragment is shown.
            arguments = args
        }
        (MenuLauncher.accessor(392721) as MenuBottomSheetFragment).show(fragmentManager, TAG)
    }

    // The one launcher: callers reach showListDialog through the class name.
    companion object : ListDialogLauncher() {
        override fun dispatch(code: Int, vararg args: Any?): Any? = null

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The branch is the remainder of code modulo a value derived from
            // TripwireGate.getSpeedSeed(), so which codes reach which branch depends on that seed;
            // unmatched remainders return null.
            when (code % (0x2d86ed1b xor TripwireGate.getSpeedSeed())) {
                2 -> {
                    // Re-enters dispatchStatic with a fixed code, passing on only the first two
                    // arguments.
                    dispatchStatic(592302, args[0], args[1])
                }
                6 -> { // menu item chosen: forward it, then close the dialog
                    @Suppress("UNCHECKED_CAST")
                    val listener = args[0] as Function1<MenuItem, Unit>
                    val item = args[1] as MenuItem
                    listener.invoke(item)
                    (MenuLauncher.accessor(392721) as MenuBottomSheetFragment).dismiss()
                }
                else -> return null
            }
            // Handled branches also end here, so dispatchStatic returns null in every case.
            return null
        }
    }
}
