/*
 * Runnable that, when run, asks the TranslateFragment it holds to dispatch a fixed id; this
 * happens only when the run id selects the single case below, and otherwise nothing is done.
 */
package app.ui;

public class ActionRunnable implements Runnable {

    public final TranslateFragment actionHolder;


    public ActionRunnable(TranslateFragment actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public void run() {
        runAction(391535);
    }

    private Object runAction(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 5255:
                actionHolder.dispatch(174106);
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... vArgs) {
        return this.runAction(a, vArgs);
    }
}
