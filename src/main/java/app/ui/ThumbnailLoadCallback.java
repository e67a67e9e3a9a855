/*
 * Reacts to a thumbnail load for a search-history row. onFail and onSuccess each send a fixed code
 * through dispatch into one switch that updates the row's image view.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;

public class ThumbnailLoadCallback implements ResultCallback {
    public final EmployeeSearchHistoryAdapter holder;

    public final String url;

    public final SearchHistoryViewHolder2 thumbView;

    public ThumbnailLoadCallback(EmployeeSearchHistoryAdapter holder, String url, SearchHistoryViewHolder2 thumbView) {
        this.holder = holder;
        this.url = url;
        this.thumbView = thumbView;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }

    private Object handleResult(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                // This case shows a bundled placeholder drawable instead of a loaded bitmap.
                this.thumbView.imageView.setImageResource(R.drawable.ic_thum_45);
                break;
            case 4452:
                // If the image view's tag no longer equals this url, for example because the row
                // was rebound to another entry, the bitmap is left unset.
                if (this.url.equals(this.thumbView.imageView.getTag()))
                    this.thumbView.imageView.setImageBitmap((Bitmap)((ImageLoader)ImageLoader.fieldAccess(270418)).dispatch(605181, new Object[] { this.url }));
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFail() {
        dispatch(493342, new Object[0]);
    }

    @Override
    public void onSuccess() {
        dispatch(216906, new Object[0]);
    }
}
