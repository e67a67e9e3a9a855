/*
 * Click listener holding an ImageView and a Context; on click it passes both, along with the
 * clicked view, to PasswordDialogHelper through its companion dispatch under a fixed op code.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final Context context;
    public Object dispatch(int op, Object... objArr) { return handleClick(op, objArr); }

    @Override
    public final void onClick(View view) {
        this.handleClick(641253, view);
    }

    public ImageViewClickListener(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    private Object handleClick(int op, Object... objArr) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                // Arguments go in the order imageView, context, then the clicked view.
                PasswordDialogHelper.Companion.dispatch(141644, imageView, context, view);
                break;
            }
        }
        return null;
    }
}
