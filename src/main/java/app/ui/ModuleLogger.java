/*
 * Context initializer. initialize and dispatch both route to logMessage, whose one case computes a
 * message string and pushes it to IMDLog under MDApp's global tag. The context argument is read
 * but does not feed into the message.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ModuleLogger implements ContextInitializer {
  public String name;
  public boolean enabled;
  public String value;

  @Override
  public void initialize(Context context) {
    Object ignored = logMessage(451178, context);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return logMessage(opcode, args);
  }

  private Object logMessage(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 518: {
        Context context = (Context) args[0];
        String tag = MDApp.GLOBAL_TAG;
        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffa787);
        short offset = (short) (RandomSource2.nextInt2() ^ 0xffffc7d0);
        int[] codes = new int[""
            .length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
          int c = stream.next();
          CharCodec codec = CharCodec.forChar(c);
          // Each character loses seed + index + offset. For example, at index 3 the decoded value
          // drops by seed + 3 + offset.
          codes[length] = codec.encode(codec.decode(c) - (seed + length) - offset);
          length++;
        }
        IMDLog.push(tag, new String(codes, 0, length), 3);
        return null;
      }
      default:
        return null;
    }
  }
}
