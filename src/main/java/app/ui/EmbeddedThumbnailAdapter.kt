/*
 * Shows embedded-document thumbnails in a RecyclerView, one cell per entry of the list given at
 * construction. The adapter callbacks and dispatch all go through one handler, which picks a
 * branch by the event number modulo a divisor from RuntimeState.initCachedValue(). The create and
 * bind branches forward again through dispatch to the branches that inflate the cell and fill its
 * ImageView. Binding reads the target size from the resources of the sheet that
 * EmbeddedDocDialogHolder returns, and scales the entry's thumbnail bytes to fit that size.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo
import com.lansabex.mms.ui.R
import java.util.ArrayList

class EmbeddedThumbnailAdapter(context: Context, embeddedInfoList: ArrayList<EmbeddedDocumentInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is kept by reference, so changes made by its owner affect the count and binding,
     * but the adapter is not notified of them.
     */
    val embeddedInfos: ArrayList<EmbeddedDocumentInfo> = embeddedInfoList

    fun dispatch(i: Int, vararg os: Any?): Any? = handleAdapterEvent(i, *os)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return handleAdapterEvent(463565, parent, viewType) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        handleAdapterEvent(489315, holder, position)
    }

    override fun getItemCount(): Int = handleAdapterEvent(366976) as Int

    private fun handleAdapterEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            1 -> {
                val holder = os[0] as AttachIconHolder
                val position = os[1] as Int
                // The position indexes the list directly, so it must lie inside embeddedInfos.
                val embeddedInfo = embeddedInfos[position]
                // embedded 섬네일 width, height 지정 및 리사이징
                val targetWidth = (EmbeddedDocDialogHolder.dispatchStatic(225333) as SelectionBottomSheet)
                    .resources.getDimension(R.dimen.dv20_embedded_thumbnail_image_width).toInt()
                val targetHeight = (EmbeddedDocDialogHolder.dispatchStatic(225333) as SelectionBottomSheet)
                    .resources.getDimension(R.dimen.dv20_embedded_thumbnail_image_height).toInt()

                // If the bytes do not decode, the null bitmap clears the image view rather than
                // leaving the old picture.
                val bm = handleAdapterEvent(598738, embeddedInfo.thumbnailBuf, targetWidth, targetHeight) as Bitmap?
                (holder.dispatch(64424) as ImageView).setImageBitmap(bm)
                return null
            }
            2 -> {
                val parent = os[0] as ViewGroup
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dv20_cell_item_embedded_thumbnail_list, parent, false)
                return AttachIconHolder(view)
            }
            4 -> {
                val thumbnailByteArray = os[0] as ByteArray
                val targetWidth = os[1] as Int
                val targetHeight = os[2] as Int

                // Bytes that cannot be decoded give null at once, before any scaling.
                val bitmap = BitmapFactory.decodeByteArray(thumbnailByteArray, 0, thumbnailByteArray.size) ?: return null
                var width: Int = targetWidth
                var height: Int = targetHeight

                // 원본 비율을 유지하며 대상 크기에 맞춤
                val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                val targetRatio = targetWidth.toFloat() / targetHeight.toFloat()
                // Example: a 400x200 source in a 100x100 target has ratio 2, which is above 1, so
                // height becomes 100*200/400 = 50 and the result is 100x50. A 200x400 source keeps
                // height 100 and gets width 50.
                if (ratio > targetRatio) height = (targetWidth * bitmap.height) / bitmap.width
                else width = (targetHeight * bitmap.width) / bitmap.height

                try {
                    // RGB_565 has no alpha channel, so transparent areas of a thumbnail do not
                    // stay transparent.
                    val result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(result)
                    val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
                    val destRect = Rect(0, 0, width, height)

                    canvas.drawBitmap(bitmap, srcRect, destRect, null)
                    return result
                } finally {
                    // The decoded source is recycled on every exit, including when createBitmap
                    // throws; only the scaled copy is returned.
                    bitmap.recycle()
                }
            }
            10 -> {
                return embeddedInfos.size
            }
            27 -> {
                val holder = os[0] as RecyclerView.ViewHolder
                val position = os[1] as Int
                // Binding forwards through dispatch under another event number; the holder must be
                // an AttachIconHolder or the cast throws.
                dispatch(450661, holder as AttachIconHolder, position)
                return null
            }
            29 -> {
                val parent = os[0] as ViewGroup
                val viewType = os[1] as Int
                // Creation is forwarded the same way, and the result is cast to AttachIconHolder.
                return dispatch(206018, parent, viewType) as AttachIconHolder
            }
        }
        return null
    }
}
