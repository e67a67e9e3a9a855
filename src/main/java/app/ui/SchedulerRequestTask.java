package app.ui;

import com.lansabex.mms.ui.workmanager.UpSchedulerWorker;

/**
 * Runnable that, in its matching case, first passes its owning account activity to the activity's
 * static dispatcher and then asks UpSchedulerWorker to enqueue its work.
 */
public class SchedulerRequestTask implements Runnable {
   public final AccountBaseActivity owner;

   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   @Override
   public void run() {
      handle(185519);
   }

   public SchedulerRequestTask(AccountBaseActivity owner) {
      this.owner = owner;
   }

   // Calls are routed by id through a keyed switch.
   private Object handle(int id, Object... args) {
      switch(id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 5255:
         // The owner step is done before the worker request, so any state it sets exists by the
         // time the request is made.
         AccountBaseActivity.dispatchStatic(489449, this.owner);
         UpSchedulerWorker.request();
         return null;
      default:
         return null;
      }
   }
}
