package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;

public class ProfileImageCallback implements ResultCallback {
    public final MailContentFragment fragment;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onFail() {
        handle(190756);
    }

    @Override
    public void onSuccess() {
        handle(261972);
    }

    public ProfileImageCallback(MailContentFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4054:
                fragment.imageView.setImageResource(R.drawable.ic_profile_user_48);
                break;
            case 4452:
                fragment.imageView.setImageBitmap((Bitmap) ImageLoader.getInstance().dispatch(495735, fragment.source));
                break;
            default:
                return null;
        }
        return null;
    }
}
