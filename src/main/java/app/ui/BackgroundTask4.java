/*
 * Runnable that hands a fixed id, the captured owner and the enabled flag to ActionTarget's static
 * dispatcher when the key it computes selects case 5255; run() and dispatch() both go through
 * handle.
 */
package app.ui;

public final class BackgroundTask4 implements Runnable {
   public final ActionTarget owner;
   public final boolean enabled;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public final void run() {
      handle(397973);
   }

   public BackgroundTask4(ActionTarget owner, boolean enabled) {
      this.owner = owner;
      this.enabled = enabled;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      // An id that reduces to no listed case returns null and does nothing.
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 5255:
         ActionTarget.dispatchStatic(180418, this.owner, this.enabled);
         return null;
      default:
         return null;
      }
   }
}
