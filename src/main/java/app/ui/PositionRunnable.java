/*
 * Runnable that holds an ActionTarget and an x, y pair. run sends a fixed code to handle, and the
 * matching case passes the target and both coordinates to ActionTarget.dispatchStatic. Any other
 * remainder does nothing.
 */
package app.ui;

public final class PositionRunnable implements Runnable {

    // ===== 필드 =====
    public final ActionTarget dragableScrollActionFragment;

    public final float x;

    public final float y;

    @Override
    public final void run() {
        handle(378659);
    }

    public 
    Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    // ===== 생성자 =====
    public PositionRunnable(ActionTarget dragableScrollActionFragment, float x, float y) {

        this.dragableScrollActionFragment = dragableScrollActionFragment;
        this.x = x;
        this.y = y;
    }

    private 
    Object handle(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                ActionTarget.dispatchStatic(13002, this.dragableScrollActionFragment, this.x, this.y);
                break;
            }
        }
        return null;
    }
}
