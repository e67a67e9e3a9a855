/*
 * Main-thread handler for one image load. A message with what 31 decodes the loaded bytes into a
 * scaled bitmap and caches it under key, and a message with what 1 tells the callback the image is
 * ready. The 31 path posts the 1 message itself, so callers hear of success only after caching,
 * and failures are logged and swallowed.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ImageLoadHandler extends Handler {
  public final ResultCallback callback;

  public final ImageLoader options;

  public final EntryBuilder request;

  public final String key;

  public Object dispatch(int actionCode, Object... args) {
    return handle(actionCode, args);
  }

  @Override
  public void handleMessage(Message paramMessage) {
    handle(45068, paramMessage);
  }

  public ImageLoadHandler(ImageLoader paramImageLoader, EntryBuilder paramEntryBuilder, String paramString, ResultCallback paramResultCallback) {
    this.options = paramImageLoader;
    this.request = paramEntryBuilder;
    this.key = paramString;
    this.callback = paramResultCallback;
  }

  private Object handle(int actionCode, Object... args) {
    switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 2: {
        Message message = (Message) args[0];
        Bundle bundle;
        Exception error;
        try {
          int what = message.what;
          // what 1 is the delayed ready signal; a null callback turns it into a no-op.
          if (what == 1) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
              resultCallback.onSuccess();
            }
            return null;
          }
          if (what != 31) {
            return null;
          }
          bundle = message.getData();
        } catch (Exception exception) {
          error = exception;
          IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
          return null;
        }
        // The status key for the bundle is built at runtime, and only a status of 0 lets the
        // payload be decoded.
        String str = KeyTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffe006));
        try {
          if (bundle.getInt(str) == 0) {
            byte[] arrayOfByte = (byte[]) PasswordHasher.dispatchStatic2(482861, this.request.current.content);
            Bitmap decoded = BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length,
                (BitmapFactory.Options) ImageLoader.fieldAccess(521492, this.options));
            Bitmap bitmap = (Bitmap) ImageLoader.fieldAccess(624506, this.options, decoded, ScaleMode.FIT);
            // A bitmap already cached for the key is kept; the new one is stored only when none is
            // present.
            if ((Bitmap) ((ImageCache) ImageCache.fieldRead(431353)).dispatch(585860, this.key) == null) {
              ((ImageCache) ImageCache.fieldRead(431353)).dispatch(437785, this.key, bitmap);
            }
            // Removing pending 1 messages before posting again coalesces bursts: three 31 messages
            // 100 ms apart give a single callback 500 ms after the last one.
            removeMessages(1);
            sendEmptyMessageDelayed(1, 500L);
          }
          return null;
        } catch (Exception exception) {
          error = exception;
        }
        // Errors from decoding or caching are logged at level 5, and the message is dropped
        // without calling the callback.
        IMDLog.push(MDApp.GLOBAL_TAG, error, 5);
        return null;
      }
      default:
        return null;
    }
  }
}
