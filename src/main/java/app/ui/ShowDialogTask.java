/*
 * Runnable that calls showDialog(2) on the held registration activity when run. dispatch reaches
 * the same code by op number.
 */
package app.ui;

public class ShowDialogTask implements Runnable {
  public final RegisterAccountActivity activity;

  public ShowDialogTask(RegisterAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    runTask(314279);
  }

  public Object dispatch(int op, Object... args) {
    return runTask(op, args);
  }

  private Object runTask(int op, Object... args) {
    // run's fixed code must leave remainder 5255 for the dialog call to happen.
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 5255:
        activity.showDialog(2);
        break;
    }
    return null;
  }
}
