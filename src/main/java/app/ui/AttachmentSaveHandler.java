/*
 * Turns attachment-save events into updates on the host presenter's attachment items. Each
 * interface method tags its arguments with a fixed op code and calls handleEvent, where the
 * remainder of that code picks the case. A completed file marks its item and fills its progress
 * bar. A completed step of a multi-item request either asks the host for the next item, or ends
 * the request with a toast and clears host.currentRequest.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ProgressBar;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AttachmentSaveHandler implements MethodDispatcher {
  public final AttachPresenter host;

  public AttachmentSaveHandler(AttachPresenter host) {
    this.host = host;
  }

  @Override
  public Object dispatch(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    return handleEvent(op, args);
  }

  @Override
  public void updateNamed(int index, String fileName, boolean success) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    handleEvent(573572, index, fileName, success);
  }

  @Override
  public void setFlag(int index, boolean cancelled) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    handleEvent(631715, index, cancelled);
  }

  @Override
  public void clearIndex(int index, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    handleEvent(464231, index, length);
  }

  @Override
  public void updateIndex(int index, int flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    handleEvent(367472, index, flag);
  }

  /**
   * Every case returns null. Any throwable raised inside, checked or not, leaves through
   * sneakyThrow unchanged rather than wrapped.
   */
  private Object handleEvent(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
      switch (opIndex) {
        case 506:
          int index = (Integer) args[0];
          int totalLength = (Integer) args[1];
          break;
        case 590:
          int idx = (Integer) args[0];
          String fileName = (String) args[1];
          boolean success = (Boolean) args[2];
          // idx indexes host.attachItems directly, so it must be a valid position in that list.
          // The item receives DownloadController.rootUrl followed directly by fileName, then a
          // true flag.
          host.attachItems.get(idx).dispatch(154518, DownloadController.rootUrl + fileName);
          host.attachItems.get(idx).dispatch(566549, true);
          ProgressBar progressBarRoot = (ProgressBar) host.attachItems.get(idx).dispatch(463538);
          // Only when the item reports a root bar is one bar set to the other bar's maximum, so it
          // shows as full.
          if (progressBarRoot != null) {
            ProgressBar progressBar = (ProgressBar) host.attachItems.get(idx).dispatch(218894);
            ProgressBar progressBar2 = (ProgressBar) host.attachItems.get(idx).dispatch(244646);
            progressBar.setProgress(progressBar2.getMax());
          }
          break;
        case 695:
          int length = (Integer) args[0];
          int totalLength2 = (Integer) args[1];
          break;
        case 791:
          int completedIndex = (Integer) args[0];
          boolean cancelled = (Boolean) args[1];
          // A cancelled save goes straight to the download controller. Otherwise nothing happens
          // unless a request is still pending and has a non-null item list.
          if (cancelled) {
            ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(495736);
          } else if (host.currentRequest == null || !host.currentRequest.pending) {
            return null;
          } else {
            ArrayList<MailInfo> items = host.currentRequest.items;
            if (items == null) {
              return null;
            }
            // More items remain when size exceeds completedIndex + 1. With 3 items, completedIndex
            // 1 gives 3 > 2, so index becomes 2 and the next item is requested. completedIndex 2
            // gives 3 > 3, which is false, so the request finishes.
            if (items.size() > completedIndex + 1) {
              host.currentRequest.index = completedIndex + 1;
              int requestMode = host.currentRequest.mode;
              Integer openMode = (Integer) AccountState.getInstance().dispatch(154519);
              // Which op goes back to the host depends on whether the request mode equals the mode
              // AccountState reports. Both ops pass the same false and true flags.
              if (requestMode == openMode) {
                AttachPresenter attachPresenter = host;
                attachPresenter.dispatch(244670, attachPresenter.currentRequest, false, true);
                break;
              } else {
                AttachPresenter attachPresenter2 = host;
                attachPresenter2.dispatch(38652, attachPresenter2.currentRequest, false, true);
                break;
              }
            } else {
              ((DownloadController) DownloadController.dispatchStatic(309078)).dispatch(379852);
              Context context = (Context) host.dispatch(572987);
              if (context != null) {
                // The class and its no-argument method are resolved by name at run time and
                // invoked on the context. The result is then used as that context's Resources.
                Class<?> forName = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ -6486), (short) (RandomSource2.nextInt2() ^ -20295)));
                Class[] clsArr = new Class[0];
                Object[] objArr = new Object[0];
                Method method = forName.getMethod(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 5317), (short) (SeedGenerator.nextInt() ^ 6782)), clsArr);
                Object obj;
                try {
                  method.setAccessible(true);
                  obj = method.invoke(context, objArr);
                } catch (InvocationTargetException e) {
                  // Unwraps the reflective wrapper, so the invoked method's own exception is what
                  // propagates.
                  throw e.getCause();
                }
                ((KnoxToast) KnoxToast.dispatchStatic(77260, context, ((Resources) obj).getString(R.string.attachment_local_save_finished, DownloadController.rootDirPath), 1)).show();
              }
              // Clearing the request makes later completion events return early at the pending
              // check above.
              host.currentRequest = null;
              break;
            }
          }
          break;
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
