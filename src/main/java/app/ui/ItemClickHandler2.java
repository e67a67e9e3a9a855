/*
 * Item click listener for a list of page thumbnails. It forwards every click, together with the
 * adapter and the PagesEditActivity it holds, to that activity's static dispatcher under a fixed
 * id. Both references are set once in the constructor and never change.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {

	public final PageThumbnailAdapter dispatchInstance;
	public final PagesEditActivity presenter;

	private Object handleEvent(final int methodId, final Object... _args) {

		switch(methodId % (0x2d86ed1b ^ DispatchSeed.get())) {

			case 4114: {
				final AdapterView<?> parent = (AdapterView<?>) _args[0];
				final View view = (View) _args[1];
				// Position and id come through the varargs array boxed as Integer and Long. They
				// are unboxed here and passed on in the same order that onItemClick received them.
				final int position = (Integer) _args[2];
				final long id = (Long) _args[3];
				PagesEditActivity.dispatchStatic(547346, dispatchInstance, presenter, parent, view, position, id);
				break;
			}
			default:
				return null;
		}

		return null;
	}

	public ItemClickHandler2(final PageThumbnailAdapter dispatchInstance, final PagesEditActivity presenter) {

		this.dispatchInstance = dispatchInstance;
		this.presenter = presenter;
	}

	public Object dispatch(final int methodId, final Object... _args) {

		return handleEvent(methodId, _args);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

		handleEvent(16990, parent, view, position, id);
	}
}
