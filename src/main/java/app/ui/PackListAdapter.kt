/*
 * Shows a file pack as a list, with one summary row at position 0 and one row per file entry after
 * it. The constructor adds up the known entry sizes into totalSize, and getView reads that value
 * when it builds the header. getView turns byte counts into text by picking a format based on size
 * range, and writeFileExtImage picks a row icon from the file's extension. Format strings,
 * reflected class and method names, and the extension keys are all built at runtime by decodeText
 * or by helper calls, each with its own keys.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lansabex.docviewer.apis.common.DVUtils
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo
import com.lansabex.mms.ui.R
import app.ui.AII
import app.ui.FII
import app.ui.JII
import app.ui.Ju
import app.ui.NII
import app.ui.Nk
import app.ui.QU
import app.ui.RY
import app.ui.TL
import app.ui.UII
import app.ui.Uf
import app.ui.WII
import app.ui.ZII
import app.ui.eII
import app.ui.iY
import app.ui.ik
import app.ui.jU
import app.ui.kf
import app.ui.vu
import app.ui.wII
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * Depends on context being an Activity, because getView casts it to one to get a layoutInflater.
 */
class PackListAdapter(@JvmField var context: Context, @JvmField var packInfo: ResDOPackInfo) :
    BaseAdapter() {

    /**
     * Holds the sum of every known entry size, or UNKNOWN_LONG_SIZE when no entry has a known
     * size; the header row reads it.
     */
    @JvmField
    var totalSize: Long = 0

    /**
     * Entry sizes [100, -1, 200] give 300, because the unknown entry is skipped. An empty list or
     * an all-unknown list gives UNKNOWN_LONG_SIZE rather than 0.
     */
    init {
        totalSize = 0
        var existSize = false
        for (i in 0 until packInfo.fileEntryList.size) {
            val fileEntry = packInfo.fileEntryList[i]
            if (fileEntry.mSize != UNKNOWN_LONG_SIZE) {
                existSize = true
                totalSize += fileEntry.mSize
            }
        }
        // existSize tells an empty sum apart from a real total of zero, such as one known entry of
        // 0 bytes.
        if (!existSize) {
            totalSize = UNKNOWN_LONG_SIZE
        }
    }

    /**
     * The extra row is the summary header, so an empty pack still shows one row.
     */
    override fun getCount(): Int {
        return packInfo.fileEntryList.size + 1
    }

    /**
     * Returns the whole ResDOPackInfo for the header and a FileEntry for any other position, so
     * callers must check the type.
     */
    override fun getItem(position: Int): Any {
        if (position == 0) {
            return packInfo
        }
        return getFileEntry(position)
    }

    // Row 0 is the summary header, so file rows are shifted by one.
    private fun getFileEntry(position: Int): ResDOPackInfo.FileEntry {
        // Position 0 falls back to the first entry. getView and writeFileExtImage only call this
        // with positions greater than 0.
        if (position > 0) {
            return packInfo.fileEntryList[position - 1]
        }
        return packInfo.fileEntryList[0]
    }

    /**
     * The row index doubles as the stable id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every call inflates a new layout with no parent and replaces the passed-in view, so rows are
     * never recycled. Position 0 builds the header and every other position builds a file row.
     */
    override fun getView(position: Int, optConvertView: View?, parent: ViewGroup): View {
        var convertView = optConvertView
        if (position > 0) {
            val layoutInflater = (context as Activity).layoutInflater
            convertView = layoutInflater.inflate(R.layout.dv20_row_item_pack, null)
            val viewHolder =
                FileItemViewHolder(
                    convertView!!
                )
            val fileName = getFileEntry(position).mCaption
            viewHolder.txt_file_name.text = fileName
            // toInt keeps the low 32 bits, so the -1 marker still matches UNKNOWN_INT_SIZE.
            val fileSize = getFileEntry(position).mSize.toInt()
            val fileSizeStr = if (fileSize == UNKNOWN_INT_SIZE) {
                // Looks up a method by reflection on a class whose name is decoded here. The
                // method takes an int, is invoked on context with a string resource id, and its
                // result is used as a String inside a decoded format.
                val contextClass = Class.forName(
                    UII.XU(
                        "",
                        (TL.UU() xor 0xfffff406.toInt()).toShort(),
                        (TL.UU() xor 0xffffcf53.toInt()).toShort()
                    )
                )
                // The xor result goes through toShort and then toInt, so only its low 16 bits
                // count and they are sign-extended.
                val methodKey = (Nk.UU() xor 0x576c).toShort().toInt()
                val getter = contextClass.getMethod(
                    decodeText("") { i, code -> methodKey + methodKey + methodKey + i + code },
                    Int::class.javaPrimitiveType
                )
                // InvocationTargetException is unwrapped so the exception the reflected method
                // really threw reaches the caller.
                val label = try {
                    getter.isAccessible = true
                    getter.invoke(context, R.string.dv20_label_unknown_file_size)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                String.format(JII.vU("", (Uf.UU() xor 0xffffcf42.toInt()).toShort()), label as String)
            } else if (fileSize in 0 until BYTES_PER_KILOBYTE) {
                // Sizes from 0 to 1023 are printed as a whole byte count.
                String.format(WII.JU("", (jU.UU() xor 0xffffc499.toInt()).toShort()), fileSize)
            } else if (fileSize in BYTES_PER_KILOBYTE until BYTES_PER_MEGABYTE) {
                // 1536 bytes gives 1536 / 1024.0 = 1.5 here.
                String.format(
                    wII.IU("", (RY.UU() xor 0xfffff81d.toInt()).toShort()),
                    fileSize / BYTES_PER_KILOBYTE.toDouble()
                )
            } else if (fileSize in BYTES_PER_MEGABYTE until BYTES_PER_GIGABYTE) {
                // 5,242,880 bytes gives 5,242,880 / 1,048,576.0 = 5.0 here.
                String.format(
                    ZII.bU("", (iY.UU() xor 0x64b5).toShort(), (iY.UU() xor 0x26f3).toShort()),
                    fileSize / BYTES_PER_MEGABYTE.toDouble()
                )
            } else {
                // Catches sizes of 1 GiB and above, and also any negative value other than -1,
                // since those miss every earlier range.
                val formatKey = (TL.UU() xor 0xfffff7f5.toInt()).toShort().toInt()
                val formatOffset = (TL.UU() xor 0xffffbb68.toInt()).toShort().toInt()
                String.format(
                    decodeText("") { i, code -> code - (formatKey + i) - formatOffset },
                    fileSize / BYTES_PER_GIGABYTE.toDouble()
                )
            }
            viewHolder.txt_file_size.text = fileSizeStr
            // Sets the icon after the text, using the same position, so the right entry is looked
            // up again.
            writeFileExtImage(viewHolder, position)
        } else {
            val layoutInflater = (context as Activity).layoutInflater
            // The header layout must contain txt_count and txt_total_size, because the casts and
            // the later non-null use fail without them.
            convertView = layoutInflater.inflate(R.layout.dv20_row_top_pack, null)
            val txt_count = convertView!!.findViewById<View>(R.id.txt_count) as TextView
            val classKey = (TL.UU() xor 0xffffea96.toInt()).toShort().toInt()
            val classStep = (TL.UU() xor 0xffffaac4.toInt()).toShort().toInt()
            val contextClass = Class.forName(
                decodeText("") { i, code -> code - (vu.UU[i % vu.UU.size] xor (i * classStep + classKey)) }
            )
            val getter = contextClass.getMethod(
                JII.iU(
                    "",
                    (Uf.UU() xor 0xffffcf0a.toInt()).toShort(),
                    (Uf.UU() xor 0xffffb4bc.toInt()).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            // The resolved string is used as a format string that takes the entry count as its
            // single argument.
            val numFilesFormat = try {
                getter.isAccessible = true
                getter.invoke(context, R.string.dv20_label_num_files)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            txt_count.text = String.format(numFilesFormat as String,
                packInfo.fileEntryList.size
            )
            val txt_total_size = convertView.findViewById<View>(R.id.txt_total_size) as TextView
            // This branch compares the Long total directly, so, unlike the per-file row, totals
            // above the Int range are not cut down first.
            val fileSizeStr = if (totalSize == UNKNOWN_LONG_SIZE) {
                val labelClass = Class.forName(eII.qU("", (Uf.UU() xor 0xffffb83d.toInt()).toShort()))
                val labelGetter = labelClass.getMethod(
                    wII.GU("", (kf.UU() xor 0x5311).toShort()),
                    Int::class.javaPrimitiveType
                )
                val label = try {
                    labelGetter.isAccessible = true
                    labelGetter.invoke(context, R.string.dv20_label_unknown_file_size)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                String.format(vu.UU("", (iY.UU() xor 0x23e6).toShort()), label as String)
            } else if (totalSize in 0L until BYTES_PER_KILOBYTE.toLong()) {
                val formatKey = (TL.UU() xor 0xffff9507.toInt()).toShort().toInt()
                // Totals from 0 to 1023 are passed as an Int, which is safe because they are below
                // 1024.
                String.format(
                    decodeText("") { i, code -> code - (formatKey + formatKey + i) },
                    totalSize.toInt()
                )
            } else if (totalSize in BYTES_PER_KILOBYTE.toLong() until BYTES_PER_MEGABYTE.toLong()) {
                String.format(
                    UII.XU("", (iY.UU() xor 0x1e22).toShort(), (iY.UU() xor 0x377c).toShort()),
                    totalSize / BYTES_PER_KILOBYTE.toDouble()
                )
            } else if (totalSize in BYTES_PER_MEGABYTE.toLong() until BYTES_PER_GIGABYTE.toLong()) {
                String.format(
                    NII.BU("", (RY.UU() xor 0xffffd8ef.toInt()).toShort()),
                    totalSize / BYTES_PER_MEGABYTE.toDouble()
                )
            } else {
                val formatKey = (kf.UU() xor 0x6a8).toShort().toInt()
                String.format(
                    decodeText("") { i, code -> code - (vu.UU[i % vu.UU.size] xor (formatKey + i)) },
                    totalSize / BYTES_PER_GIGABYTE.toDouble()
                )
            }
            txt_total_size.text = fileSizeStr
            // Disables the header view so it does not act like a file row.
            convertView.setEnabled(false)
        }
        // convertView has always just been assigned in one of the two branches.
        return convertView!!
    }

    /**
     * Looks up the entry's caption again instead of receiving it from getView, so it needs a
     * position greater than 0.
     */
    private fun writeFileExtImage(holder: FileItemViewHolder, position: Int) {
        val fileName = getFileEntry(position).mCaption
        // Lowercasing with Locale.ENGLISH keeps the match the same on every device locale, so
        // upper-case extensions still match.
        val fileExt =
            DVUtils.extractFileExt(fileName).lowercase(Locale.ENGLISH)
        // Branches are checked top to bottom and each key is decoded when it is reached, so the
        // first match wins. Several keys share one icon, and anything unmatched falls to the
        // generic icon.
        val resid = when (fileExt) {
            NII.VU(
                "",
                (jU.UU() xor 0xffffa8c5.toInt()).toShort(),
                (jU.UU() xor 0xffffa085.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_pdf
            // Each run block builds its key from a helper value and decodes the comparison string
            // with its own shift lambda.
            run {
                val key = (RY.UU() xor 0xffffdbc8.toInt()).toShort().toInt()
                decodeText("") { i, code -> (key xor i) + code }
            } -> R.drawable.dv20_ic_listitem_docx
            run {
                val key = (ik.UU() xor 0x8ab).toShort().toInt()
                decodeText("") { i, code -> code - (vu.UU[i % vu.UU.size] xor (key + i)) }
            } -> R.drawable.dv20_ic_listitem_docx
            run {
                val key = (Nk.UU() xor 0x4f13).toShort().toInt()
                decodeText("") { i, code -> (key xor i) + code }
            } -> R.drawable.dv20_ic_listitem_docx
            wII.uU("", (iY.UU() xor 0x4d09).toShort()) -> R.drawable.dv20_ic_listitem_xlsx
            wII.uU("", (iY.UU() xor 0x6892).toShort()) -> R.drawable.dv20_ic_listitem_xlsx
            run {
                val key = (iY.UU() xor 0x27b3).toShort().toInt()
                decodeText("") { i, code -> key + key + i + code }
            } -> R.drawable.dv20_ic_listitem_xlsx
            run {
                val key = (Nk.UU() xor 0x5915).toShort().toInt()
                val step = (Nk.UU() xor 0x228e).toShort().toInt()
                decodeText("") { i, code -> (vu.UU[i % vu.UU.size] xor (key + key + i * step)) + code }
            } -> R.drawable.dv20_ic_listitem_xlsx
            run {
                val key = (Uf.UU() xor 0xffffcfa0.toInt()).toShort().toInt()
                val step = (Uf.UU() xor 0xfffff8e2.toInt()).toShort().toInt()
                decodeText("") { i, code -> ((i * step) xor key) + code }
            } -> R.drawable.dv20_ic_listitem_pptx
            run {
                val key = (iY.UU() xor 0x573e).toShort().toInt()
                decodeText("") { i, code -> key + i + code }
            } -> R.drawable.dv20_ic_listitem_pptx
            run {
                val key = (Uf.UU() xor 0xffffd5f3.toInt()).toShort().toInt()
                val offset = (Uf.UU() xor 0xffffaed6.toInt()).toShort().toInt()
                decodeText("") { i, code -> code - (key + i) + offset }
            } -> R.drawable.dv20_ic_listitem_pptx
            JII.PU(
                "",
                (TL.UU() xor 0xffff9e18.toInt()).toShort(),
                (TL.UU() xor 0xffffff24.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_pptx
            run {
                val key = (kf.UU() xor 0x77c).toShort().toInt()
                val step = (kf.UU() xor 0x29ab).toShort().toInt()
                decodeText("") { i, code -> code - (vu.UU[i % vu.UU.size] xor (i * step + key)) }
            } -> R.drawable.dv20_ic_listitem_hwp
            ZII.QU(
                "",
                (jU.UU() xor 0xffff931b.toInt()).toShort(),
                (jU.UU() xor 0xffffcd81.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_gul
            run {
                val key = (Nk.UU() xor 0x1e14).toShort().toInt()
                decodeText("") { i, code -> (vu.UU[i % vu.UU.size] xor (key + key + i)) + code }
            } -> R.drawable.dv20_ic_listitem_zip
            vu.UU("", (Nk.UU() xor 0x6608).toShort()) -> R.drawable.dv20_ic_listitem_zip
            eII.qU("", (iY.UU() xor 0x3d37).toShort()) -> R.drawable.dv20_ic_listitem_html
            JII.iU(
                "",
                (RY.UU() xor 0xffff9a76.toInt()).toShort(),
                (RY.UU() xor 0xffffb49b.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_html
            run {
                val key = (kf.UU() xor 0x49f).toShort().toInt()
                decodeText("") { i, code -> key + key + i + code }
            } -> R.drawable.dv20_ic_listitem_html
            run {
                val key = (kf.UU() xor 0x258c).toShort().toInt()
                val offset = (kf.UU() xor 0x6c6d).toShort().toInt()
                decodeText("") { i, code -> key + i + code + offset }
            } -> R.drawable.dv20_ic_listitem_html
            FII.pU("", (Nk.UU() xor 0x55fb).toShort(), (Nk.UU() xor 0x3d00).toShort()) -> R.drawable.dv20_ic_listitem_html
            UII.XU("", (Nk.UU() xor 0x4c1e).toShort(), (Nk.UU() xor 0x447f).toShort()) -> R.drawable.dv20_ic_listitem_txt
            run {
                val key = (jU.UU() xor 0xffffc368.toInt()).toShort().toInt()
                val step = (jU.UU() xor 0xfffffb84.toInt()).toShort().toInt()
                decodeText("") { i, code -> code - ((i * step) xor key) }
            } -> R.drawable.dv20_ic_listitem_img
            run {
                val key = (Uf.UU() xor 0xffffd645.toInt()).toShort().toInt()
                decodeText("") { i, code -> code - (key + i) }
            } -> R.drawable.dv20_ic_listitem_img
            AII.xU(
                "",
                (TL.UU() xor 0xffffbd1d.toInt()).toShort(),
                (TL.UU() xor 0xfffffc76.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_img
            wII.kU("", (Nk.UU() xor 0x6b24).toShort()) -> R.drawable.dv20_ic_listitem_img
            run {
                val key = (iY.UU() xor 0x77d1).toShort().toInt()
                val offset = (iY.UU() xor 0x7e45).toShort().toInt()
                decodeText("") { i, code -> code - (key + i) - offset }
            } -> R.drawable.dv20_ic_listitem_img
            NII.BU("", (Uf.UU() xor 0xffffe5c8.toInt()).toShort()) -> R.drawable.dv20_ic_listitem_img
            eII.qU("", (jU.UU() xor 0xffff9307.toInt()).toShort()) -> R.drawable.dv20_ic_listitem_img
            ZII.QU(
                "",
                (Uf.UU() xor 0xffffee8a.toInt()).toShort(),
                (Uf.UU() xor 0xffffe758.toInt()).toShort()
            ) -> R.drawable.dv20_ic_listitem_img
            run {
                val key = (TL.UU() xor 0xffff89db.toInt()).toShort().toInt()
                decodeText("") { i, code -> code - (key + key + key + i) }
            } -> R.drawable.dv20_ic_listitem_img
            else -> R.drawable.dv20_ic_listitem_etc
        }

        // resid is always set, because the else branch covers any extension with no match.
        holder.img_ext.setImageResource(resid)
    }

    // Decodes an encoded string literal; shift maps (index, code) to the output code.
    private fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
        // The array is sized to the input length. index counts the units actually produced, and
        // only that many are kept.
        val codes = IntArray(encoded.length)
        val reader = QU(encoded)
        var index = 0
        // Each unit passes through Ju.UU; its Eqr value and the position go to shift, and mqr
        // turns the shifted value back into a code point.
        while (reader.ZQr()) {
            val unit = reader.GQr()
            val glyph = Ju.UU(unit)
            codes[index] = glyph.mqr(shift(index, glyph.Eqr(unit)))
            index++
        }
        // String(IntArray, offset, count) treats the entries as Unicode code points, not as UTF-16
        // chars.
        return String(codes, 0, index)
    }

    /**
     * Caches the three child views of a file row. It is created for each new inflation, not stored
     * as a tag.
     */
    private inner class FileItemViewHolder(v: View) {
        var txt_file_name: TextView
        var txt_file_size: TextView
        var img_ext: ImageView

        init {
            // The non-null assertions throw at once if dv20_row_item_pack is missing any of these
            // ids.
            txt_file_name = v.findViewById<TextView>(R.id.txt_file_name)!!
            txt_file_size = v.findViewById<TextView>(R.id.txt_file_size)!!
            img_ext = v.findViewById<ImageView>(R.id.img_ext)!!
        }
    }

    companion object {
        /**
         * Units are binary, so 1 MB is 1,048,576 bytes and 1 GB is 1,073,741,824 bytes; the GB
         * value still fits in an Int.
         */
        const val BYTES_PER_KILOBYTE = 1024
        const val BYTES_PER_MEGABYTE = 1024 * BYTES_PER_KILOBYTE
        const val BYTES_PER_GIGABYTE = 1024 * BYTES_PER_MEGABYTE
        /**
         * -1 marks an unknown size. The Int form is checked against the truncated entry size, and
         * the Long form against mSize and totalSize.
         */
        const val UNKNOWN_INT_SIZE = -1
        const val UNKNOWN_LONG_SIZE: Long = -1
    }
}
