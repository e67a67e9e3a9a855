/*
 * Turns batch-result messages into calls on the owning QnaWriteFragment. It reads a success count
 * and a fail count from the message data and uses msg.what to choose one of three static
 * QnaWriteFragment actions. Messages pass through a private router keyed by a code reduced against
 * a RuntimeState-derived divisor.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class ScheduleMessageHandler extends Handler {

	public final QnaWriteFragment controller;

  public Object dispatch(int method, Object... args) {
    return argWrap( method, args);
  }

  @Override
    public void handleMessage(Message msg) {
        argWrap( 186704, msg);
    }

    public ScheduleMessageHandler(QnaWriteFragment controller) {
        this.controller = controller;
    }

  private Object argWrap(int argc, Object... args) {
    return virtualMachineError( argc, args);
  } private Object virtualMachineError(int method, Object... args) {
    switch ( method % (0x2d86ed1b ^ RuntimeState.initCachedValue()) ) {
     
     case 2:{{
       Message msg=(Message)args[0];
                  {
        // Bundle.getInt returns 0 for a missing key, and getData supplies an empty bundle when
        // none was set, so absent counts arrive as 0.
        final int successCount = msg.getData().getInt(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x2761)));
        final int failCount = msg.getData().getInt(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffcb48)));

        switch (msg.what) {
          // Code 63 forwards both counts, 64 and 65 forward only the success count, and any other
          // what is ignored.
          case 63:
            QnaWriteFragment.invokeStatic(180517, controller, successCount, failCount);
            break;

          case 64:
            QnaWriteFragment.invokeStatic(360780, controller, successCount);
            break;

          case 65:
            QnaWriteFragment.invokeStatic(341465, controller, successCount);
            break;

          default:
            break;
        }
        return null;
      } }

     
       }
     }
    return null;
   }

}
