/*
 * RecyclerView adapter that shows one thumbnail cell per page reported by pageProvider. Binding
 * and holder creation are handed to route, a private switch that picks a case from the remainder
 * of a message id and sometimes calls dispatch again with a new id. Payload binds go straight to
 * the holder with a 1-based page number. The companion strings are built once, when the class is
 * initialised, by decodeString using key-derived seeds.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.mms.ui.R

// Rebuilds an encoded string one code point at a time.
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code-point count; index counts
    // filled slots, so only those reach the String.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // The transform receives each code point's decoded value and its position, so equal
        // characters can map differently at different positions.
        codes[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

class ThumbnailAdapter2(
    val context: Context,
    val pageProvider: DocPageProvider,
    val listener: DispatchTarget2,
    val highlighted: Boolean = false
) : RecyclerView.Adapter<PageThumbHolder>() {

    var label: String = TextCipher.decode(
        "",
        (LabelKey.value() xor 0x4c9f).toShort(),
        (LabelKey.value() xor 0x3b66).toShort()
    )

    fun dispatch(msgId: Int, vararg args: Any?): Any? = route(msgId, *args)

    /**
     * Zero pages gives an empty list.
     */
    override fun getItemCount(): Int = pageProvider.numPages

    /**
     * Ids equal positions, for example position 3 gives id 3L.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: PageThumbHolder, position: Int) {
        route(225357, holder, position)
    }

    override fun onBindViewHolder(
        holder: PageThumbHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Each payload is sent separately with a 1-based page, so position 0 becomes page 1;
            // an empty list falls through to a full bind.
            payloads.forEach { holder.dispatch(51548, position + 1, it) }
        } else {
            holder.dispatch(579421, position + 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): PageThumbHolder {
        // The cast throws unless route returns a PageThumbHolder.
        return dispatch(32219, parent, pos) as PageThumbHolder
    }

    companion object {
        @JvmField
        val pageTag: String = StringCipher.decode(
            "",
            (SaltKey.value() xor 0x5036).toShort(),
            (SaltKey.value() xor 0x5379).toShort()
        )

        @JvmField
        val pageKey: String = run {
            // toShort().toInt() keeps the low 16 bits, sign-extended, so seed and step fall within
            // -32768..32767.
            val seed = (MaskKey.value() xor 0xffffe470.toInt()).toShort().toInt()
            val step = (MaskKey.value() xor 0xffffdece.toInt()).toShort().toInt()
            // Each code is raised by a cycling KEYS entry xored with twice the seed plus index
            // times step.
            decodeString("") { code, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index * step)) + code
            }
        }

        @JvmField
        val pageLabel: String = run {
            val seed = (MaskKey.value() xor 0xfffff6a1.toInt()).toShort().toInt()
            decodeString("") { code, index -> seed + seed + index + code }
        }

        @JvmField
        val pageSuffix: String = run {
            val seed = (ShiftKey.value() xor 0x752c).toShort().toInt()
            // Each code is lowered by three times the seed plus its index.
            decodeString("") { code, index -> code - (seed + seed + seed + index) }
        }
    }

    /**
     * Kotlin's remainder takes the dividend's sign, so a negative msgId never matches a case and
     * yields null.
     */
    private fun route(msgId: Int, vararg args: Any?): Any? = when (msgId % (0x2d86ed1b xor RouteKey.value())) {
        1 -> context

        2 -> listener

        3 -> pageProvider

        4 -> highlighted

        5 -> {
            val holder = args[0] as PageThumbHolder
            val position = args[1] as Int
            // Position is passed as a 1-based page number.
            holder.dispatch(128761, position + 1)
            null
        }

        10 -> pageProvider.numPages

        11 -> (args[0] as Int).toLong()

        27 -> {
            dispatch(244649, args[0] as PageThumbHolder, args[1] as Int)
            null
        }

        29 -> dispatch(193180, args[0] as ViewGroup, args[1] as Int) as PageThumbHolder

        40 -> {
            val parent = args[0] as ViewGroup
            // attachToRoot is false because RecyclerView attaches the cell itself.
            LayoutInflater.from(context)
                .inflate(R.layout.dv20_cell_item_thumbnail_list, parent, false)
                .also { v ->
                    if (highlighted) {
                        val mask = (ColorKey.value() xor 0xfffffd10.toInt()).toShort().toInt()
                        val step = (ColorKey.value() xor 0xffffa284.toInt()).toShort().toInt()
                        val rawAccent = decodeString("") { code, index -> code - ((index * step) xor mask) }
                        // parseColor throws IllegalArgumentException if the decoded text is not a
                        // recognised colour.
                        val accent = Color.parseColor(rawAccent)
                        (v as ViewGroup).getChildAt(0).let { child ->
                            val card = child as CardView
                            card.setCardBackgroundColor(accent)
                            (card.getChildAt(0) as ViewGroup).apply {
                                setBackgroundColor(accent)
                                // The bottom bar is optional; findViewById returning null skips
                                // it.
                                findViewById<View>(R.id.rl_bottom)?.setBackgroundColor(accent)
                            }
                        }
                    }
                }.let { PageThumbHolder(this, it) }
        }

        else -> null
    }
}
