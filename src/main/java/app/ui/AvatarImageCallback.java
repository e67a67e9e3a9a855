/*
 * Sets the avatar ImageView of an EmployeeItemView once an image load reports its result. One case
 * shows the bitmap that ImageLoader returns for the item's content image key. The other shows the
 * default profile drawable. Both callbacks pass through the same modulus-based dispatcher.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

public class AvatarImageCallback implements ResultCallback {
    public final EmployeeItemView itemView;

    public AvatarImageCallback(EmployeeItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSuccess() {
        handleTask(178278, new Object[0]);
    }

    @Override
    public void onFail() {
        handleTask(544846, new Object[0]);
    }

    @Override
    public Object dispatch(int taskId, Object... args) {
        return handleTask(taskId, args);
    }

    private Object handleTask(int taskId, Object... args) {
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Shows the generic profile icon in place of a loaded bitmap.
            case 4054:
                ((ImageView) EmployeeItemView.dispatchStatic(167407, this.itemView)).setImageResource(R.drawable.ic_profile_user_48);
                break;
            // The bitmap is looked up in ImageLoader by the imageKey of the item's ContentModel at
            // the moment the callback runs.
            case 4452:
                ((ImageView) EmployeeItemView.dispatchStatic(167407, this.itemView)).setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(341223, ((ContentModel) EmployeeItemView.dispatchStatic(579438, this.itemView)).imageKey));
                break;
            default:
                return null;
        }
        return null;
    }

}
