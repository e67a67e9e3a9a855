/*
 * Handler that, for each message, reads an int from the message's data bundle, logs it and updates
 * the presenter's PhotoView. Only a value of 0 uses callback.current.photoData; any other value
 * clears the image. Non-empty photo data is passed through CryptoHelper.dispatchStatic(482861,
 * ...) and saved with IDevice.savePhotoBitmap. It is then turned into a Bitmap by
 * BitmapAvatarHelper and shown.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

public class PhotoHandler extends Handler {
    public final SessionPresenter presenter;
    public final EntryBuilder callback;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        handle(424910, message);
    }

    /**
     * The no-argument Handler superconstructor binds to the creating thread's Looper, so this must
     * be built on a thread that has one, and messages are handled there.
     */
    public PhotoHandler(SessionPresenter sessionPresenter, EntryBuilder entryBuilder) {
        this.presenter = sessionPresenter;
        this.callback = entryBuilder;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    // Bundle.getInt returns 0 when the key is missing, and 0 selects the photoData
                    // branch.
                    int i = ((Message) args[0]).getData().getInt(CryptoUtils.decodeStringA("", (short) (HashSeed.nextInt() ^ 0x639a)));
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(ReflectionStrings.decodeXor("",
                            (short) (SeedGenerator.nextInt() ^ 0x6ca))).append(i).toString(), 3);
                    String photoData;
                    if (i == 0) {
                        photoData = this.callback.current.photoData;
                    } else {
                        photoData = null;
                    }
                    // Null or empty photo data clears the image instead of saving anything.
                    if (!TextUtils.isEmpty(photoData) && photoData.length() > 0) {
                        // The bytes are saved before the image is set, and the same photoData
                        // string feeds both steps.
                        IDevice.savePhotoBitmap((byte[]) CryptoHelper.dispatchStatic(482861, photoData));
                        ((PhotoView) SessionPresenter.readField(334788, this.presenter)).setImage((Bitmap) ((BitmapAvatarHelper) BitmapAvatarHelper.getInstance(624493)).dispatch(354093, photoData));
                    } else {
                        ((PhotoView) SessionPresenter.readField(334788, this.presenter)).setImage(null);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
