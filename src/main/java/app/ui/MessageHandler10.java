/*
 * Handler that runs on the given Looper and passes every message to dispatchImpl, whose one case
 * reacts only to what == 107. When the message bundle's int under a computed key is 0, it updates
 * AccountState with the ConfigLoader. It then saves the loader's task groups if a count reported
 * by the loader is positive. Finally it forwards the same what code to the owner's handler.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler10 extends Handler
{

  public final ScreenHost host;
 
  public final ConfigLoader state;

  public MessageHandler10(ScreenHost host, Looper looper, ConfigLoader state)
  {
    // Binding to the given looper makes handleMessage run on that looper's thread.
    super(looper);
    this.host = host;
    this.state = state;
  }

  private Object dispatchImpl(int paramInt, Object... paramVarArgs) {
    switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
    {
    case 2:
      Message message = (Message)paramVarArgs[0];
      if (message.what == 107)
      {
        Bundle data = message.getData();
        // Rebuilds the bundle key from its encoded form
        short firstKey = (short)(MaskSource.value() ^ 0xffffca42);
        short secondKey = (short)(MaskSource.value() ^ 0xffffd854);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext())
        {
          int codePoint = stream.next();
          Codec codec = Codec.of(codePoint);
          // Each code point is shifted up by firstKey plus secondKey plus its index to form the
          // key string.
          codePoints[length] = codec.fromValue(firstKey + length + codec.toValue(codePoint) + secondKey);
          length++;
        }
        // Bundle.getInt returns 0 for an absent key, so a missing value takes the same path as an
        // explicit 0.
        if (data.getInt(new String(codePoints, 0, length)) == 0)
        {
          AccountState.getInstance().dispatch(321917, new Object[] { this.state });
          // Task groups are saved only when this count is positive, and the first argument to
          // saveTaskGroups is null.
          if (((Integer)this.state.dispatch(32237, new Object[0])).intValue() > 0) {
            ServiceHub.getInstance().saveTaskGroups(null, state.getTaskGroups());
          }

          // The forward is skipped when the owner has no handler yet.
          if (host.owner.handler != null)
            host.owner.handler.sendEmptyMessage(message.what);
        }

      }

      break;
    }

    return null;
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return dispatchImpl(paramInt, paramArrayOfObject);
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    dispatchImpl(77258, new Object[] { paramMessage });
  }

}
