/*
 * Shows a list-style bottom sheet of embedded document thumbnails in a horizontal RecyclerView.
 * The dialog and selection callback are stored in EmbeddedDocDialogHolder first, and later steps
 * read the dialog back from it. resolveDialogTitle builds a class name and a method name one code
 * point at a time, then calls that method reflectively on the context with the title resource. The
 * fragment tag is built the same way.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo
import com.lansabex.mms.ui.R
import java.lang.reflect.InvocationTargetException

/**
 * Shared helpers for presenting the embedded document thumbnail dialog.
 */
object ThumbnailDialogLauncher {

    @JvmStatic
    fun showThumbnailDialog(
        context: Context,
        supportFragmentManager: FragmentManager,
        embeddedDocs: ArrayList<EmbeddedDocumentInfo>,
        onItemSelected: (Int) -> Unit
    ) {
        // The cast throws ClassCastException if createInstance returns anything other than a
        // SelectionBottomSheet.
        val dialog = SelectionBottomSheet.createInstance(
            598935, context,
            DialogStyle2.LIST,
            FooterStyle.NONE
        ) as SelectionBottomSheet
        // This must run before the getDialog calls below, which read the dialog back from the
        // holder.
        EmbeddedDocDialogHolder.set(dialog)
        EmbeddedDocDialogHolder.setListener(onItemSelected)

        val content = View.inflate(context, R.layout.dv20_dialog_frame_embedded_thumbnail_list, null)
        EmbeddedDocDialogHolder.getDialog().setContentView(content)

        // The !! throws if the inflated layout has no rv_thumbnails view.
        val recyclerView = content.findViewById<RecyclerView>(R.id.rv_thumbnails)!!
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = EmbeddedThumbnailAdapter(context, embeddedDocs)

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        EmbeddedDocDialogHolder.getDialog().setTitle(resolveDialogTitle(context))
        EmbeddedDocDialogHolder.getDialog().isCancelable = true

        // The dialog tag is stored encoded
        val tagSeed = (MaskSeed.value() xor 0xffffd3a7.toInt()).toShort()
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output is the input's decoded value plus twice the seed plus its index. With a
            // seed of 5, index 3 is shifted by 5 + 5 + 3 = 13.
            tagChars[tagLength] = codec.encode(tagSeed + tagSeed + tagLength + codec.decode(codePoint))
            tagLength++
        }
        EmbeddedDocDialogHolder.getDialog()
            .show(supportFragmentManager, String(tagChars, 0, tagLength))
    }

    // Reads the title text through reflection; class and method names are stored encoded
    private fun resolveDialogTitle(context: Context): String? {
        val classKey = (OffsetSeed.value() xor 0x448a).toShort()
        val classShift = (OffsetSeed.value() xor 0x11ba).toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // This reverses a per-index shift. With classKey 4 and classShift 1, the value at
            // index 2 is reduced by (4 + 2) + 1 = 7.
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) - classShift)
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))

        val methodSeed = (MaskSeed.value() xor 0xffffdceb.toInt()).toShort()
        val methodStep = (MaskSeed.value() xor 0xffff9375.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // The decoded value gets a KeyTable entry added to it, cycled by index modulo the
            // table size and XORed with twice methodSeed plus index times methodStep.
            methodChars[methodLength] = codec.encode(
                (KeyTable.values[methodLength % KeyTable.values.size].toInt() xor
                    (methodSeed + methodSeed + methodLength * methodStep)) + decoded
            )
            methodLength++
        }
        // getMethod finds only a public method, possibly inherited, that takes a single int.
        val method = targetClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)

        val title = try {
            method.isAccessible = true
            // The context is the receiver, so it must be an instance of the loaded class or invoke
            // throws IllegalArgumentException.
            method.invoke(context, R.string.dv20_title_embedded_doc)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the called method instead of the reflective
            // wrapper.
            throw e.cause!!
        }
        return title as String?
    }
}
