/*
 * Runnable that starts the owner's drawable when run, either directly or through dispatch.
 */
package app.ui;

public class UpdateStarter implements Runnable {
    public final AnimationEndCallback2 owner;

    public UpdateStarter(AnimationEndCallback2 animationEndCallback2) {
        this.owner = animationEndCallback2;
    }

    // Routes a call code to the matching member.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // The drawable is read from the owner at run time, not at construction, so whichever one
        // the owner holds then is started.
        this.owner.drawable.start();
    }
}
