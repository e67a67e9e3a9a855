/*
 * Flips a boolean app setting on click. onClick and dispatch both pass an id to one router, which
 * reduces it by a key derived at run time. Only on remainder 3891 does it decode the setting key,
 * read the current value and write back its inverse.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.config.IConfigApp;

public class ToggleConfigClickListener implements View.OnClickListener {
   public final MailListAdapter host;

   public ToggleConfigClickListener(MailListAdapter host) {
      this.host = host;
   }

   public Object dispatch(int id, Object... args) {
      return this.handleClick(id, args);
   }

   @Override
   public void onClick(View view) {
      this.handleClick(274287, view);
   }

   private Object handleClick(int id, Object... args) {
      // the call id is reduced by a runtime key before routing
      switch (id % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
         case 3891:
            View view = (View)args[0];
            IConfigApp config = IConfigApp.getInstance();
            short seed = (short)(SeedGenerator.nextInt() ^ 12642);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;

            // Each character's code is shifted by seed plus index before its Codec decodes it, so
            // the key's characters depend on their positions.
            while(stream.hasNext()) {
               int ch = stream.nextChar();
               Codec codec = Codec.codecFor(ch);
               codes[length] = codec.decode(seed + length + codec.offsetOf(ch));
               ++length;
            }

            String key = new String(codes, 0, length);
            boolean enabled = config.getBoolean(key);
            // XOR with true negates the value: a stored true is written back as false, and false
            // as true.
            IConfigApp.getInstance().setBoolean(key, enabled ^ true);
         default:
            return null;
      }
   }
}
