/*
 * Handles messages for a meeting list fragment. It reads an error code from the message bundle,
 * calls hideLoading, and then acts on message what. On success it continues the fragment's flow,
 * other codes go to MDAppEX.handleError, and the remaining cases show network-error or not-valid
 * text. Resources come from a class loaded by computed name, whose no-argument method is invoked
 * on the app context. Any throwable leaves through rethrow without a wrapper.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PresenterHandler extends Handler {
  /**
   * The fragment whose searchRequest state and static helpers every branch uses.
   */
  public final MeetingListFragment presenter;

  public Object dispatch(int opcode, Object... args) {
    return processMessage(opcode, args);
  }

  @Override
  public void handleMessage(Message msg) {
    // Every Handler message enters here with a fixed opcode, which picks the case in
    // processMessage.
    Object ignored = processMessage(321902, msg);
  }

  public PresenterHandler(MeetingListFragment presenter) {
    this.presenter = presenter;
  }

  private Object processMessage(int opcode, Object... args) {
    // The outer try lets the reflective branches throw an invocation's cause, typed Throwable,
    // without declaring it.
    try {
      switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2: {
          Message msg = (Message) args[0];
          Bundle data = msg.getData();
          short keySeed = (short) (RuntimeState.initCachedValue() ^ 0xffff9245);
          short keyStep = (short) (RuntimeState.initCachedValue() ^ 0xfffffb14);
          int[] keyCodes = new int["".length()];
          CharStream keyStream = new CharStream("");
          int keyLength = 0;
          while (keyStream.hasNext()) {
            int c = keyStream.next();
            CharCodec codec = CharCodec.forChar(c);
            keyCodes[keyLength] = codec.encode(codec.decode(c) - (keyLength * keyStep ^ keySeed));
            keyLength++;
          }
          // Bundle.getInt returns 0 when the key is absent, which the branches below treat as
          // success.
          int errorCode = data.getInt(new String(keyCodes, 0, keyLength));
          int what = msg.what;

          // Only what values 37 and 354 are acted on. Any other message falls through to return
          // null.
          if (what == 37) {
            MeetingListFragment owner;
            View listView;
            Context context;
            try {
              this.presenter.hideLoading();
              // Zero means success: the first entry of searchRequest.items goes to a static
              // helper, then a config from the fragment is dispatched back to it. If items is
              // empty, get(0) throws, and the catch turns that into a silent return.
              if (errorCode == 0) {
                MeetingListFragment fragment = this.presenter;
                MeetingListFragment.invokeStatic(592526, fragment, (AppConfig2) fragment.searchRequest.items.get(0));
                MeetingListFragment current = this.presenter;
                current.dispatch(257744, (AppConfig2) MeetingListFragment.invokeStatic(6666, current));
                return null;
              }
              // Codes other than 0 and -1 go to MDAppEX.handleError with the request's own
              // errorCode. Only -1 goes on to the network-error text.
              if (errorCode != -1) {
                MDAppEX.handleError(0, errorCode, this.presenter.searchRequest.errorCode);
                return null;
              }
              // These three values are captured inside the try so the reflective call after it can
              // use them.
              owner = this.presenter;
              listView = (View) MeetingListFragment.invokeStatic(161176, owner);
              context = MDApp.getAppContext();
            } catch (Exception e) {
              return null;
            }
            short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb7a6);
            short nameStep = (short) (RandomSource2.nextInt2() ^ 0xffffe28d);
            int[] nameCodes = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
              int c = nameStream.next();
              CharCodec codec = CharCodec.forChar(c);
              nameCodes[nameLength] = codec.encode((nameLength * nameStep ^ nameSeed) + codec.decode(c));
              nameLength++;
            }
            String className = new String(nameCodes, 0, nameLength);
            Class<?> clazz;
            try {
              // If the computed class cannot be loaded, the handler returns without showing
              // anything.
              clazz = Class.forName(className);
            } catch (Exception e) {
              return null;
            }
            String methodName = BufferAndMathUtils.transformText("",
                (short) (RandomSource2.nextInt2() ^ 0xffffb801),
                (short) (RandomSource2.nextInt2() ^ 0xffffde19));
            try {
              Method m = clazz.getMethod(methodName, new Class[]{});
              Object res;
              try {
                // The no-argument method is invoked on the app context, and its result is cast to
                // Resources to look up the message.
                m.setAccessible(true);
                res = m.invoke(context, new Object[]{});
              } catch (InvocationTargetException e) {
                // Unwrapping throws the real cause. An Exception is swallowed by the catch below,
                // while an Error escapes to the outer handler.
                throw e.getCause();
              }
              // Shows R.string.network_error_message through a fragment helper on the list view.
              MeetingListFragment.invokeStatic(64614, owner, listView,
                  ((Resources) res).getString(R.string.network_error_message));
            } catch (Exception ignored) {}
          } else if (what == 354) {
            MeetingListFragment owner;
            View listView;
            Context context;
            // Non-zero error of -1 falls through to the network error message below.
            networkError: {
              Context toastContext;
              Context resourceContext;
              try {
                this.presenter.hideLoading();
                // Nonzero codes work as in the what 37 branch: -1 breaks out of the labeled block
                // to the network-error path after it, and other codes go to handleError.
                if (errorCode != 0) {
                  if (errorCode == -1) {
                    owner = this.presenter;
                    listView = (View) MeetingListFragment.invokeStatic(161176, owner);
                    context = MDApp.getAppContext();
                    break networkError;
                  }
                  MDAppEX.handleError(0, errorCode, this.presenter.searchRequest.errorCode);
                  return null;
                }
                // On success with an active request, a string from the fragment is dispatched.
                // Otherwise the not-valid toast path runs.
                if (this.presenter.searchRequest.active) {
                  MeetingListFragment fragment = this.presenter;
                  fragment.dispatch(347828, (String) MeetingListFragment.invokeStatic(238433, fragment));
                  return null;
                }
                toastContext = MDApp.getAppContext();
                resourceContext = MDApp.getAppContext();
              } catch (Exception e) {
                return null;
              }
              short nameSeed = (short) (RandomSource.probeIntSize() ^ 0xffff95d8);
              int[] nameCodes = new int["".length()];
              CharStream nameStream = new CharStream("");
              int nameLength = 0;
              while (nameStream.hasNext()) {
                int c = nameStream.next();
                CharCodec codec = CharCodec.forChar(c);
                int decoded = codec.decode(c);
                nameCodes[nameLength] = codec.encode((DecodeTable.TABLE[nameLength % DecodeTable.TABLE.length] ^ nameSeed + nameSeed + nameLength) + decoded);
                nameLength++;
              }
              String className = new String(nameCodes, 0, nameLength);
              Class<?> clazz;
              try {
                clazz = Class.forName(className);
              } catch (Exception e) {
                return null;
              }
              String methodName = ObfuscatedStrings3.decodeWithOffset("",
                  (short) (RandomSource.probeIntSize() ^ 0xffffbe6e));
              try {
                Method m = clazz.getMethod(methodName, new Class[]{});
                Object res;
                try {
                  m.setAccessible(true);
                  res = m.invoke(resourceContext, new Object[]{});
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                String notValidMsg = ((Resources) res).getString(R.string.schedule_meeting_not_valid);
                // The toast is built through KnoxToast's static dispatcher with the app context,
                // the message and 0, then shown.
                KnoxToast toast = (KnoxToast) KnoxToast.dispatch(77260, toastContext, notValidMsg, 0);
                toast.show();
                return null;
              } catch (Exception e) {
                return null;
              }
            }
            // This point is reached only through break networkError, which is why owner, listView
            // and context are definitely assigned here.
            String className = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0xe17));
            Class<?> clazz;
            try {
              clazz = Class.forName(className);
            } catch (Exception e) {
              return null;
            }
            String methodName = TextDecoder.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffff3b));
            try {
              Method m = clazz.getMethod(methodName, new Class[]{});
              Object res;
              try {
                m.setAccessible(true);
                res = m.invoke(context, new Object[]{});
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
              // Same network-error display as the what 37 path, through a different fragment
              // helper opcode.
              MeetingListFragment.invokeStatic(598967, owner, listView,
                  ((Resources) res).getString(R.string.network_error_message));
            } catch (Exception ignored) {}
          }
          return null;
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown
    // without a wrapper, and callers need no throws clause for checked types.
    throw (T) thrown;
  }
}
