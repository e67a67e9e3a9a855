/*
 * Turns a view click into one action on the MonthScheduleFragment owner. onViewClicked sends op
 * 464728 into handleEvent, whose case 1192 calls owner.dispatch(540806).
 */
package app.ui;

import android.view.View;

public class ShortcutClickListener implements ViewClickCallback {
   public final MonthScheduleFragment owner;

   public ShortcutClickListener(MonthScheduleFragment owner) {
      this.owner = owner;
   }

   private Object handleEvent(int op, Object... args) {
      switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
         case 1192:
            View view = (View)args[0];
            // There is no break, so control falls into default and returns null whether or not
            // this case ran.
            owner.dispatch(540806);
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.handleEvent(op, args);
   }

   @Override
   public void onViewClicked(View view) {
      this.handleEvent(464728, view);
   }
}
