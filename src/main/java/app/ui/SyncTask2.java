/*
 * Runnable that, when run, sends an opcode through its dispatcher, whose single case calls
 * dispatch on the target TranslateFragment.
 */
package app.ui;

public class SyncTask2 implements Runnable {
    public final TranslateFragment target;

    public Object dispatch(int opcode, Object... opals) {
        return runInternal(opcode, opals);
    }

    @Override
    public void run() {
        this.runInternal(43883);
    }

    public SyncTask2(TranslateFragment target) {
        this.target = target;
    }

    private Object runInternal(int opcode, Object... args) {
        switch(opcode % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 5255:
                target.dispatch(32559);
                return null;
            default:
                return null;
        }
    }
}
