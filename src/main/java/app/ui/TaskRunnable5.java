/*
 * Runnable that sends op 507419 into handleEvent when run. Its case 5255 asks
 * ActionTarget.dispatchStatic to run action 341332 on the held target.
 */
package app.ui;

public final class TaskRunnable5 implements Runnable {
   public final ActionTarget target;

   public TaskRunnable5(ActionTarget target) {
      this.target = target;
   }

   private Object handleEvent(int op, Object... args) {
      switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
         case 5255:
            // There is no break, so control falls into default, and the method returns null in
            // every case.
            ActionTarget.dispatchStatic(341332, target);
         default:
            return null;
      }
   }

   public Object invoke(int op, Object... args) {
      return this.handleEvent(op, args);
   }

   @Override
   public final void run() {
      this.handleEvent(507419);
   }
}
