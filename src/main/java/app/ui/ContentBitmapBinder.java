/*
 * A load callback that puts a photo into a search-history row. On success it fetches the bitmap
 * for its tag from the shared ImageLoader, but sets it only if the row's photo view still carries
 * that same tag. On failure it always shows a placeholder drawable. Both callbacks go through one
 * switch keyed by the code remainder.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;

public class ContentBitmapBinder implements ResultCallback {
    public final EmployeeSearchHistoryAdapter cache;
    public final String tag;
    public final SearchHistoryViewHolder2 holder;

    public ContentBitmapBinder(EmployeeSearchHistoryAdapter cache, String tag,
                               SearchHistoryViewHolder2 holder) {
        this.cache = cache;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchBind(code, args);
    }

    @Override
    public void onFail() {
        dispatchBind(107062);
    }

    @Override
    public void onSuccess() {
        dispatchBind(249096);
    }

    private Object dispatchBind(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4452: // onSuccess()
                // The tag check keeps a row that was recycled for another entry from showing this
                // entry's image.
                if (tag.equals(holder.photo.getTag())) {
                    Bitmap bm = (Bitmap) ((ImageLoader) ImageLoader.dispatchStatic(270418))
                            .dispatch(25761, tag);
                    holder.photo.setImageBitmap(bm);
                }
                return null;
            case 4054: // onFail()
                holder.photo.setImageResource(R.drawable.ic_thum_45);
                return null;
            default:
                return null;
        }
    }
}
