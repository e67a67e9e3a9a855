package app.ui

import android.content.Context
import android.view.MenuItem

import androidx.fragment.app.FragmentManager

import java.util.ArrayList

class MenuLauncher {

    companion object {

        var menuHandler: MenuBottomSheetFragment? = null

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
