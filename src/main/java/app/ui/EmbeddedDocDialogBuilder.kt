/*
 * Builds and shows a bottom sheet listing embedded documents, keeping the sheet and the selection
 * callback in EmbeddedDocDialogHolder's shared state. The new sheet is stored in the holder first.
 * Every later step reads it back from the holder: the title, the cancelable flag, the adapter and
 * the show call. The title string is looked up by reflection on a class loaded by name. The
 * selection callback goes into the holder and is not handed to the sheet or the adapter directly.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException

abstract class EmbeddedDocDialogBuilder {

    /**
     * Subclasses supply their own integer-coded dispatch.
     */
    abstract fun dispatch(i: Int, vararg vals: Any): Any?

    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun showEmbeddedDocDialog(
            context: Context,
            manager: FragmentManager,
            addEmbeddedDocumentList: List<EmbeddedDocumentInfo>,
            onDocSelected: (Int) -> Unit,
        ) {
            // Creates a list-style sheet with no footer; the result is cast, so any other type
            // returned would throw here.
            val sheet = SelectionBottomSheet.createInstance(
                598935, context, DialogStyle2.LIST, FooterStyle.NONE
            ) as SelectionBottomSheet
            // Stores the sheet in the holder; every later step reads it back under another code,
            // so this must run first.
            EmbeddedDocDialogHolder.dispatchStatic(212459, sheet)
            val titleSheet = EmbeddedDocDialogHolder.dispatchStatic(289713) as SelectionBottomSheet
            // The title text is resolved reflectively.
            val titleText = Class.forName(StringDecoder.decode("", (SeedSource.value() xor 0xd1b).toShort())).let {
                // getMethod finds a public method taking one int; a missing class or method throws
                // out of this function, which declares Throwable.
                val method = it.getMethod(
                    KeyedDecoder.decode(
                        "",
                        (XorKey.value() xor 0xffffe6f6.toInt()).toShort(),
                        (XorKey.value() xor 0xffffd1d0.toInt()).toShort()
                    ),
                    Int::class.java
                )
                // InvocationTargetException is unwrapped so the caller sees what the invoked
                // method threw; the !! throws NullPointerException if there is no cause.
                try {
                    method.isAccessible = true
                    method.invoke(context, R.string.dv20_title_embedded_doc)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as String?
            titleSheet.dispatch(309222, titleText)
            (EmbeddedDocDialogHolder.dispatchStatic(289713) as SelectionBottomSheet).setCancelable(true)
            val thumbAdapter = EmbeddedAdapter(context, addEmbeddedDocumentList)
            (EmbeddedDocDialogHolder.dispatchStatic(289713) as SelectionBottomSheet).setAdapter(thumbAdapter as RecyclerView.Adapter<*>)
            // Stored in the holder's shared field, replacing any earlier callback, so the last
            // sheet shown decides which callback is held.
            EmbeddedDocDialogHolder.dispatchStatic(630930, onDocSelected)
            (EmbeddedDocDialogHolder.dispatchStatic(289713) as SelectionBottomSheet).show(
                manager,
                ShiftDecoder.decode(
                    "",
                    (KeyProvider.value() xor 0xffff93cc.toInt()).toShort(),
                    (KeyProvider.value() xor 0xfffff006.toInt()).toShort()
                )
            )
        }
    }
}
