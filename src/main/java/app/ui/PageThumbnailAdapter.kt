/*
 * Feeds a grid of page thumbnails for a paged document. Each cell shows its page number, a scaled
 * page image and, when the page is selected, its place in the selection order. getView first looks
 * in an in-memory cache keyed by zero-based position. Otherwise it reads the provider's thumbnail
 * or full image bytes for the one-based page number, scales them to the cell and caches the
 * result. With no image yet, a waiting animation is shown only if that page is the one the
 * provider reports as downloading; selectPage toggles a page and redraws the whole grid.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lansabex.docviewer.apis.provider.DocPageProvider
import com.lansabex.mms.ui.R

class PageThumbnailAdapter(val context: Context, val pageProvider: DocPageProvider) : BaseAdapter() {

    /**
     * Keys are zero-based positions; the bitmaps stored here are recycled by this adapter when
     * evicted or cleared.
     */
    private lateinit var thumbnailCache: SparseArray<Bitmap>
    /**
     * Holds one-based page numbers in the order they were selected, and that order is what
     * getPagerIndex reports.
     */
    val selectedPages: ArrayList<Int>

    private companion object {
        // Eviction in setCache starts only once the cache already holds more than this many
        // entries.
        internal const val thresholdCount = 48
    }

    init {
        thumbnailCache = SparseArray()
        clearCache()
        selectedPages = ArrayList()
    }

    override fun getCount(): Int {
        return pageProvider.numPages
    }

    override fun getItem(i: Int): Any {
        return 0
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        // position分の処理する
        var convertView = view as RelativeLayout?
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.dv20_cell_item_pages_edit_grid, viewGroup, false) as RelativeLayout
        }

        (convertView.findViewById<View>(R.id.txt_page_num) as TextView).text = (position + 1).toString()
        val relativeLayout = convertView.findViewById<View>(R.id.rl_cell) as RelativeLayout
        val page = convertView.findViewById<View>(R.id.img_page) as ImageView
        val waitingImage = convertView.findViewById<View>(R.id.img_waiting) as ImageView
        val checkImageView = convertView.findViewById<View>(R.id.img_selected) as ImageView
        // Entries in selectedPages are one-based page numbers, hence position + 1.
        val isSelected = selectedPages.contains(position + 1)
        checkImageView.isSelected = isSelected
        val txtSelected = convertView.findViewById<View>(R.id.txt_selected) as TextView
        txtSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        txtSelected.text = getPagerIndex(position + 1).toString()
        // Ends as a flag: 1 only when this cell has no image and its page matches the provider's
        // downloading page, otherwise 0.
        var downloadingPage = 0
        if (thumbnailCache.get(position) != null) {
            page.setImageBitmap(thumbnailCache.get(position))
        } else {
            var image = pageProvider.docPagesCacheCtrl.getThumbnailImage(position + 1)
            if (image == null) {
                image = pageProvider.docPagesCacheCtrl.getBitmapImage(position + 1)
            }
            if (image != null) {
                // The image is fitted to the cell's declared layout size, not its measured size.
                val width = relativeLayout.layoutParams.width
                val height = relativeLayout.layoutParams.height

                val bitmap = resize(image, width, height)
                page.setImageBitmap(bitmap)
                setCache(position, bitmap)
            } else {
                page.setImageBitmap(null)
                downloadingPage = pageProvider.docPagesCacheCtrl.downloadingPage
                if (downloadingPage == 0 || position + 1 != downloadingPage) {
                    downloadingPage = 0
                } else {
                    downloadingPage = 1
                }
            }

        }
        waitingImage.visibility = if (downloadingPage != 0) View.VISIBLE else View.INVISIBLE

        // Start waiting animation
        if (downloadingPage != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast throws unless img_waiting holds an AnimatedVectorDrawable, and animation
            // callbacks need API 23, hence the version check.
            val avd = waitingImage.drawable as AnimatedVectorDrawable
            avd.registerAnimationCallback(DrawableAnimationCallback(waitingImage, avd))
            avd.start()
        }
        return convertView
    }

    /**
     * Scales the decoded image to fit inside deviceW by deviceH while keeping its aspect ratio,
     * using integer division. Example: a 1000x1400 image into a 200x200 cell has ratio 0.71, not
     * above 1, so the height becomes 200 and the width 1000*200/1400 = 142. The decoded source is
     * recycled in finally, so only the returned RGB_565 copy, which has no alpha, survives.
     */
    private fun resize(input: ByteArray, deviceW: Int, deviceH: Int): Bitmap {
        val bitmap = BitmapFactory.decodeByteArray(input, 0, input.size)

        var newHeight: Int
        var newWidth: Int

        try {
            if (bitmap.width.toFloat() / bitmap.height > deviceW.toFloat() / deviceH) {
                newHeight = bitmap.height * deviceW / bitmap.width
                newWidth = deviceW
            } else {
                newHeight = deviceH
                newWidth = bitmap.width * deviceH / bitmap.height
            }
            val dst = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565)

            val canvas = Canvas(dst)
            canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(0, 0, newWidth, newHeight), null)

            return dst

        } finally {
            bitmap.recycle()
        }
    }

    // Recycles every cached thumbnail and empties the cache
    fun clearCache() {
        for (i in 0 until thumbnailCache.size()) {
            val key = thumbnailCache.keyAt(i)
            thumbnailCache.get(key)?.recycle()
        }
        thumbnailCache.clear()
    }

    /**
     * Above thresholdCount entries, evicts the cached key farthest from the new position before
     * storing it. Key 0 is never evicted, and inserting position 0 never triggers eviction.
     * Example: with keys 0 to 49 cached and position 50 arriving, key 1 has the largest delta, 49,
     * and is recycled and removed. Ties keep the first key found, since the comparison is strict.
     */
    internal fun setCache(position: Int, bitmap: Bitmap) {
        // remove an cache image
        var bestKey = position
        var bestDelta = 0
        if (thumbnailCache.size() > thresholdCount && position != 0) {
            for (i in 0 until thumbnailCache.size()) {
                val element = thumbnailCache.keyAt(i)
                if (element != 0) {
                    val delta = Math.abs(element - position)
                    if (bestDelta < delta) {
                        bestDelta = Math.abs(element - position)
                        bestKey = element
                    }
                }
            }
            val bm = thumbnailCache.get(bestKey)
            bm?.recycle()
            thumbnailCache.remove(bestKey)
        }
        thumbnailCache.put(position, bitmap)
    }

    fun selectPage(pageNum: Int) {
        if (selectedPages.contains(pageNum)) {
            selectedPages.remove(pageNum)
        } else {
            selectedPages.add(pageNum)
        }
        // Every cell is redrawn because removing one page shifts the selection index shown on each
        // page selected after it.
        notifyDataSetInvalidated()
    }

    /**
     * Returns the one-based place of pageNum in the selection order, or 0 when it is not selected;
     * getView hides txt_selected in that case.
     */
    private fun getPagerIndex(pageNum: Int): Int {
        var i = 1
        for (item in selectedPages) {

            if (item == pageNum) {
                return i
            }
            i++
        }
        return 0
    }
}
