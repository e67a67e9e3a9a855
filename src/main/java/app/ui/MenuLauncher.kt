/*
 * Keeps the menu bottom sheet that is currently shown in a shared static field reached through
 * accessor. Menus are opened by handing every argument, unchanged, to
 * ListDialogLauncher.showListDialog.
 */
package app.ui

import android.content.Context
import android.view.MenuItem

import androidx.fragment.app.FragmentManager

import java.util.ArrayList

class MenuLauncher {

    companion object {

        var menuHandler: MenuBottomSheetFragment? = null

        // The menu sheet that is open: code 3 reads it, code 4 keeps a new one.
        @JvmStatic
        fun accessor(code: Int, vararg args: Any?): Any? {
            // Codes are matched by their remainder, so any code whose remainder is 3 or 4 takes
            // those branches. Other remainders do nothing, and every call except a read returns
            // null.
            when (code % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
                3 -> return menuHandler
                4 -> menuHandler = args[0] as MenuBottomSheetFragment?
            }
            return null
        }

        @JvmStatic
        fun showMenu(
            context: Context,
            fragmentManager: FragmentManager,
            title: String,
            position: Int,
            menuItemList: ArrayList<Int>,
            handler: (MenuItem) -> Unit
        ) {
            ListDialogLauncher.showListDialog(
                context,
                fragmentManager,
                title,
                position,
                menuItemList,
                handler
            )
        }

    }

}
