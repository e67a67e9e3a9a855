/*
 * Shows document pages as thumbnails in a grid. getView first checks an in-memory SparseArray of
 * scaled bitmaps keyed by the zero-based position. On a miss it reads thumbnail bytes from the
 * provider's page cache, or the full page image bytes if there is no thumbnail. It scales them to
 * the cell size and stores the result. If no bytes exist, the cell is left blank, and a looping
 * waiting animation is shown only when that page is the one being downloaded. The adapter owns
 * every cached bitmap and recycles it when evicting an entry or clearing the cache.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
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

class ThumbnailAdapter(val context: Context, val pageProvider: DocPageProvider) : BaseAdapter() {
	/**
	 * Keys are zero-based grid positions, while the provider works with one-based page indexes.
	 */
	lateinit var bitmapCache: SparseArray<Bitmap>
	
	companion object {
		const val MAX_CACHE_SIZE: Int = 48
	}

	init {
		initBitmapCache()
		clearBitmapCache()
	}

	private fun initBitmapCache() {
		bitmapCache = SparseArray()
	}

	// 캐시된 비트맵을 모두 recycle 후 캐시 비우기
	fun clearBitmapCache() {
		// Every cached bitmap is recycled before the array is emptied, so views still showing one
		// must be rebound afterwards.
		for (i in 0 until bitmapCache.size()) {
			val key = bitmapCache.keyAt(i)
			bitmapCache.get(key)?.recycle()
		}
		bitmapCache.clear()
	}

	override fun getCount(): Int {
		return pageProvider.getNumPages()
	}

	override fun getItem(position: Int): Any? {
		return 0
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		// Position 0 maps to page 1 in all provider calls below.
		val pageIndex: Int = position + 1
		
		// A recycled cell is reused as-is, so every view state set below must be reassigned on
		// each call.
		val cellItem: RelativeLayout = convertView as RelativeLayout? ?: ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dv20_cell_item_thumbnail_grid, parent, false) as RelativeLayout)
		
		val txtPageNum: TextView = cellItem.findViewById<View>(R.id.txt_page_num) as TextView 
		txtPageNum.text = pageIndex.toString()
		
		val rlCell: View = cellItem.findViewById<View>(R.id.rl_cell)!!
		val imgPageView = cellItem.findViewById<View>(R.id.img_page) as ImageView
		val imgWaitingUrl = cellItem.findViewById<View>(R.id.img_waiting) as ImageView
		
		var isDisplayWaitingImage = false
	
		when {
			bitmapCache[position] != null -> {
				imgPageView.setImageBitmap(bitmapCache[position])
			}
			
			else -> {
				// Cache에서 썸네일 이미지 얻어오기
				var pageImage = pageProvider.getDocPagesCacheCtrl().getThumbnailImage(pageIndex)
				when(pageImage) {
					null -> {
						// 해당 페이지 썸네일 이미지가 없다면, 본문 이미지 Cache에서 얻어오기 -> use Thumbnail
						pageImage = pageProvider.getDocPagesCacheCtrl().getBitmapImage(pageIndex)
					}
				}
				
				when(pageImage) {
					null -> {
						// 페이지 이미지와 썸네일 이미지가 모두 없다면 blank
						imgPageView.setImageBitmap(null)
						// 다운로드 중인 페이지 정보 확인
						val downloadingPage: Int = pageProvider.getDocPagesCacheCtrl().getDownloadingPage()
						when {
							// A downloading page of 0 means nothing is downloading, so it never
							// lights the indicator.
							downloadingPage != 0 && downloadingPage == pageIndex -> isDisplayWaitingImage = true
						}
					}
					
					else -> {
						// 셀 크기에 맞게 리사이징
						val width = rlCell.getLayoutParams().width
						val height = rlCell.getLayoutParams().height
						val bitmap = getResizingBitmap(pageImage, width, height)
						
						// View에 이미지 세팅
						imgPageView.setImageBitmap(bitmap)
						
						// Cache에 이미지 세팅
						putBitmapCache(position, bitmap)
					}
				}
			}
		}
		
		// 로딩 이미지 표시 여부 (현재 다운로드 중인 페이지일 때에만 애니메이션)
		
		imgWaitingUrl.visibility = if(isDisplayWaitingImage) View.VISIBLE else View.INVISIBLE
		
		// Android 6.0 이상 애니메이션 설정
		if (isDisplayWaitingImage && Build.VERSION.SDK_INT >= 23) {
			// The waiting view's drawable must be an AnimatedVectorDrawable, or this cast throws.
			val avd = imgWaitingUrl.getDrawable() as AnimatedVectorDrawable
			
			// Restarting from onAnimationEnd through post makes the animation loop.
			avd.registerAnimationCallback(object : Animatable2.AnimationCallback() {
				override fun onAnimationEnd(drawable: Drawable) {
					imgWaitingUrl.post { avd.start() }
				}
			})
			avd.start()
		}
		
		return cellItem
	}

	private fun getResizingBitmap(bytes: ByteArray, width: Int, height: Int): Bitmap {
		val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
		// resize
		var resizeWidth: Int = width
		var resizeHeight: Int = height
		val result: Bitmap = try {
			// The image is fitted inside the cell while keeping its aspect ratio. For example, a
			// 200x400 source in a 100x100 cell has ratio 0.5, which is at most 1.0, so the width
			// becomes 200*100/400 = 50 and the result is 50x100.
			var ratio: Float = source!!.getWidth().toFloat() / source.getHeight().toFloat()
			var targetRatio: Float = width.toFloat() / height.toFloat()
			if (ratio > targetRatio) {
				resizeHeight = (source.getHeight() * width) / source.getWidth()
			} else {
				resizeWidth = (source.getWidth() * height) / source.getHeight()
			}

			// bitmap
			Bitmap.createBitmap(resizeWidth, resizeHeight, Bitmap.Config.RGB_565)
		} catch (e: Throwable) {
			// The decoded source is freed before rethrowing, so a failed resize does not leak it.
			source!!.recycle()
			throw e
		}

		// draw
		try {
			val canvas: Canvas = Canvas(result)
			canvas.drawBitmap(source, Rect(0, 0, source.getWidth(), source.getHeight()), Rect(0, 0, resizeWidth, resizeHeight), null)
		} catch (e: Throwable) {
			source!!.recycle()
			throw e
		}
		// Only the scaled copy is kept; the full-size decode is released here.
		source.recycle()

		// return
		return result
	}

	// 캐시가 최대 크기를 넘으면 현재 위치에서 가장 먼 페이지의 비트맵을 제거 (0번 키는 제외)
	private fun putBitmapCache(position: Int, bitmap: Bitmap) {
		when {
			// Eviction starts only once the cache holds more than 48 entries, so it stays at about
			// 49. Key 0 is never evicted. With keys 1..49 and position 10, key 49 (distance 39) is
			// removed. On ties, the lower key wins because the keys are scanned in ascending order
			// with a strict comparison.
			bitmapCache.size() > MAX_CACHE_SIZE && position != 0 -> {
				var farPosition: Int = position
				var maxDistance: Int = 0
				for (i in 0 until bitmapCache.size()) {
					val othPos = bitmapCache.keyAt(i)
					when (othPos) {
						0 -> continue
						else -> {
							val distance = Math.abs(othPos - position)
							when {
								maxDistance < distance -> {
									maxDistance = distance
									farPosition = othPos
								}
							}
						}
					}
				}
				bitmapCache.get(farPosition)?.recycle()
				bitmapCache.remove(farPosition)
			}
		}
		
		bitmapCache.put(position, bitmap)
	}


}
