/*
 * When run, forwards its CommentActivity and SettingsData2 pair to CommentActivity.forwardInstance
 * under a fixed opcode. It keeps no state beyond those two final references.
 */
package app.ui;

public final class SetupRunnable implements Runnable {

    public final CommentActivity presenter;
    public final SettingsData2 callback;

    public Object dispatch(int opcode, Object... args) {
        return runTask(opcode, args);
    }

    @Override
    public final void run() {

        // run passes no arguments, so the case it reaches reads only the two fields.
        runTask(18131);
    }

    public SetupRunnable(CommentActivity presenter, SettingsData2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    private Object runTask(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 5255:
                CommentActivity.forwardInstance(534478, this.presenter, this.callback);
                break;
        }
        return null;
    }
}
