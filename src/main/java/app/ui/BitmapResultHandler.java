/*
 * Handles a loaded bitmap for the lookup card fragment. setBitmap tags it with a fixed op code,
 * and handleBitmap signals the loading dialog. It then passes either an error string or the bitmap
 * to the fragment's static dispatch.
 */
package app.ui;

import android.graphics.Bitmap;

import com.lansabex.mms.ui.R;

public class BitmapResultHandler implements BitmapCallback {
  public final LookupCardFragment2 host;

  public BitmapResultHandler(LookupCardFragment2 host) {
    this.host = host;
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return handleBitmap(op, args);
  }

  @Override
  public void setBitmap(Bitmap bitmap) {
    handleBitmap(396201, bitmap);
  }

  private Object handleBitmap(int op, Object... args) {
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 3483:
        Bitmap bitmap = (Bitmap) args[0];
        // The dialog is signalled before the context check, so this happens even when the fragment
        // has no context.
        if (host.loadingDialog != null) {
          host.loadingDialog.dispatch(482867);
        }
        if (host.getContext() != null) {
          if (bitmap == null) {
            LookupCardFragment2 fragment = host;
            LookupCardFragment2.dispatchStatic(553980, fragment, fragment.getString(R.string.server_refactoring_error_default));
          } else {
            LookupCardFragment2.dispatchStatic(605476, host, bitmap);
            LookupCardFragment2.dispatchStatic(38937, host);
          }
        }
        break;
    }
    return null;
  }
}
