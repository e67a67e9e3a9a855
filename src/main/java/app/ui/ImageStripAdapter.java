/*
 * Shows the loaded bitmaps in up to three image views of a LookupCardFragment2. Each view is
 * fetched through LookupCardFragment2.dispatchStatic with a fixed id every time it is used. The
 * view is then made visible and given the bitmap at the matching list position.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageStripAdapter implements DataCallback {

	public final LookupCardFragment2
		holder;

	public ImageStripAdapter(LookupCardFragment2 holder) {
		super();
		this.holder = holder;
	}

	/**
	 * This method ignores its id and arguments and always returns null.
	 */
	@Override
	public Object dispatch(int p, Object... args) {
		return null;
	}

	@Override
	public void onBitmapsLoaded(ArrayList<Bitmap> bitmaps) {
		// A null or empty list leaves every view as it was. A size of 3 fills all three views, and
		// a size of 2 fills the first two. Any other size, either 1 or 4 and more, fills only the
		// first view, so a list of four bitmaps shows one image. Views that get no bitmap are not
		// hidden here.
		if (bitmaps == null || bitmaps.size() == 0) {
		} else if (bitmaps.size() == 3) {
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(360819, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(624778, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setImageBitmap((Bitmap) bitmaps.get(0));
			((ImageView) LookupCardFragment2.dispatchStatic(360819, holder)).setImageBitmap((Bitmap) bitmaps.get(1));
			((ImageView) LookupCardFragment2.dispatchStatic(624778, holder)).setImageBitmap((Bitmap) bitmaps.get(2));
		} else if (bitmaps.size() == 2) {
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(360819, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setImageBitmap((Bitmap) bitmaps.get(0));
			((ImageView) LookupCardFragment2.dispatchStatic(360819, holder)).setImageBitmap((Bitmap) bitmaps.get(1));
		} else {
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setVisibility(View.VISIBLE);
			((ImageView) LookupCardFragment2.dispatchStatic(64670, holder)).setImageBitmap((Bitmap) bitmaps.get(0));
		}
	}
}
