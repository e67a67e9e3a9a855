package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

/**
 * Handler that receives a task result on the given Looper and reports it back to the controller.
 * Its matching case reads an int result from the message data under a key built at runtime. A
 * result of 0 first passes the app context, the callback's string and two texts built at runtime
 * to the settings helper. In every case it then notifies the owner's controller host with the
 * callback and the result.
 */
public class ResultHandler22 extends Handler {
   public final ResolverHelper settings;
   public final TaskController owner;
   public final TaskReport callback;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void handleMessage(Message message) {
      handle(379844, message);
   }

   public ResultHandler22(TaskController owner, Looper looper, ResolverHelper settings, TaskReport callback) {
      super(looper);
      this.owner = owner;
      this.settings = settings;
      this.callback = callback;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 2:
         // Message.getData never returns null; it creates an empty Bundle when none is attached,
         // so getInt below returns 0 when the key is absent.
         Bundle data = ((Message)args[0]).getData();
         short seed = (short)(RuntimeState.initCachedValue() ^ 0xffffd3fb);
         short shift = (short)(RuntimeState.initCachedValue() ^ 0xfffffaab);
         int[] keyChars = new int["".length()];
         CharStream keyStream = new CharStream("");
         int keyCount = 0;
         // Decodes the obfuscated bundle key.
         while(keyStream.hasNext()) {
            int ch = keyStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            keyChars[keyCount] = codec.decode(seed + keyCount + codec.offsetOf(ch) - shift);
            keyCount++;
         }

         int result = data.getInt(new String(keyChars, 0, keyCount));
         // Only result 0 triggers the settings call; a missing key also reads as 0 and takes this
         // branch.
         if(result == 0) {
            ResolverHelper settings = this.settings;
            Context appContext = MDApp.getAppContext();
            String itemValue = (String)this.callback.dispatch(218961);
            String firstText = TextDecoder.decode("", (short)(RandomSource3.nextInt() ^ 0xffffeed3), (short)(RandomSource3.nextInt() ^ 0xfffff7f9));
            short textSeed = (short)(RandomSource3.nextInt() ^ 0xffffb832);
            int[] textChars = new int["".length()];
            CharStream textStream = new CharStream("");
            int textCount = 0;
            // Decodes the obfuscated second text.
            while(textStream.hasNext()) {
               // Each character of the second text is built by its Codec after subtracting the
               // seed XORed with the position.
               int ch = textStream.nextChar();
               Codec codec = Codec.codecFor(ch);
               textChars[textCount] = codec.decode(codec.offsetOf(ch) - (textSeed ^ textCount));
               textCount++;
            }
            settings.dispatch(547282, appContext, itemValue, firstText, new String(textChars, 0, textCount));
         }

         // Runs for every result, after the settings call when there is one.
         this.owner.controllerHost.notifyResult(this.callback, result);
         return null;
      default:
         return null;
      }
   }
}
