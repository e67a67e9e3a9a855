/*
 * Runnable that starts the drawable held by its AnimatedIconCallback2 when run. dispatch reaches
 * the same code by op number.
 */
package app.ui;

public class StartTask implements Runnable {
  public final AnimatedIconCallback2 worker;

  public StartTask(AnimatedIconCallback2 worker) {
    this.worker = worker;
  }

  @Override
  public void run() {
    handleStart(37445);
  }

  public Object dispatch(int op, Object... args) {
    return handleStart(op, args);
  }

  private Object handleStart(int op, Object... args) {
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 5255:
        // run's code 37445 must reduce to 5255 for the drawable to start.
        worker.drawable.start();
        break;
    }
    return null;
  }
}
