/*
 * Process-wide holder for the current selection sheet and its item listener, read and written
 * through coded calls to dispatchHolder; show only forwards to SheetLauncher.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager

object HyperlinkDialogHolder
{
    @JvmField
    var callback: ((Int) -> Unit)? = null

    @JvmField
    var sheet: SelectionBottomSheet? = null

    @JvmField
    val helper = SheetLauncher

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchHolder(i: Int, vararg objArr: Any?): Any?
    {
        var result: Any? = null
        // Setter branches leave result null, and a code that matches no branch also returns null.
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue()))
        {
            3 ->
            {
                result = sheet
            }
            4 ->
            {
                result = callback
            }
            5 ->
            {
                // Storing the sheet here keeps it alive until it is replaced or cleared with null.
                sheet = objArr[0] as SelectionBottomSheet?
            }
            6 ->
            {
                callback = objArr[0] as ((Int) -> Unit)?
            }
            else ->
            {
                return null
            }
        }
        return result
    }

    @JvmStatic
    fun show(context: Context, fm: FragmentManager, dataList: List<RecordInfo>, listener: (Int) -> Unit)
    {
        helper.show(context, fm, dataList, listener)
    }
}
