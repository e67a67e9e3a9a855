package app.ui;

/**
 * Runnable that, when run, starts the owning AnimationEndCallback3's drawable; any other id that
 * reaches its dispatcher does nothing.
 */
public class ThreadStarter3 implements Runnable {

    public final AnimationEndCallback3 owner;

    public ThreadStarter3(AnimationEndCallback3 owner) {
        this.owner = owner;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void run() {
        handle(642617);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                owner.drawable.start();
                return null;
            default:
                return null;
        }
    }

}
