/*
 * A Handler that runs on a given Looper and sends every incoming Message, along with calls to the
 * public dispatch method, into one private route method keyed by an integer code. In its single
 * handled case it reads an int from the message's data Bundle, logs it after a text prefix under
 * MDApp.GLOBAL_TAG, and then passes the TaskReport held by this handler to ServiceHub for saving.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MessageHandler15 extends Handler {
   public final TaskActionDispatcher dispatcher;
   public final TaskReport report;

   public Object dispatch(int code, Object... args) {
      return route(code, args);
   }

   @Override
   public void handleMessage(Message msg) {
      this.route(206018, new Object[]{msg});
   }

   public MessageHandler15(TaskActionDispatcher dispatcher, Looper looper, TaskReport report) {
      // Binding to the given looper makes handleMessage run on that looper's thread.
      super(looper);
      this.dispatcher = dispatcher;
      this.report = report;
   }

   // selects the action by the reduced call code
   private Object route(int code, Object... args) {
      // The divisor comes from RuntimeState.initCachedValue() at call time, so which case a code
      // reaches depends on that value. Remainders with no matching case return null.
      switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      default:
         return null;
      case 2:
         Bundle data = ((Message)args[0]).getData();
         short keyBase = (short)(KeyMask.value() ^ 0x2b69);
         short keyShift = (short)(KeyMask.value() ^ 0x4ceb);
         int[] keyCodePoints = new int["".length()];
         CharStream keyStream = new CharStream("");
         int keyLength = 0;
         while (keyStream.hasNext()) {
            int ch = keyStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Each key char is decoded from keyBase + position + offset - keyShift, so a char's
            // position changes its result.
            keyCodePoints[keyLength] = codec.decode(keyBase + keyLength + codec.offsetOf(ch) - keyShift);
            keyLength++;
         }
         // Bundle.getInt returns 0 when the key is missing, so a message without this entry logs
         // 0.
         int value = data.getInt(new String(keyCodePoints, 0, keyLength));
         String tag = MDApp.GLOBAL_TAG;
         short prefixBase = (short)(KeyMask.value() ^ 0x7e16);
         short prefixShift = (short)(KeyMask.value() ^ 0x4800);
         int[] prefixCodePoints = new int["".length()];
         CharStream prefixStream = new CharStream("");
         int prefixLength = 0;
         while (prefixStream.hasNext()) {
            int ch = prefixStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Unlike the key, the prefix adds prefixShift instead of subtracting it.
            prefixCodePoints[prefixLength] = codec.decode(prefixBase + prefixLength + codec.offsetOf(ch) + prefixShift);
            prefixLength++;
         }
         String prefix = new String(prefixCodePoints, 0, prefixLength);
         IMDLog.push(tag, new StringBuilder(prefix).append(value).toString(), 3);
         // Saving happens after logging, on every message that reaches this case.
         ServiceHub.getInstance().saveItem(MDApp.getAppContext(), report);
         return null;
      }
   }
}
