/*
 * Runnable that passes a stored payload on to the handler reachable through owner.owner. run()
 * dispatches a fixed opcode, and the matching case asks that handler whether to post the payload
 * as an array or as a single object.
 */
package app.ui;

public class CallbackRunner implements Runnable {

    public final ReflectiveHandlerPoster owner;
    public final Object payload;

    public CallbackRunner(ReflectiveHandlerPoster owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    @Override
    public void run() {
        handleOp(533171);
    }

    private Object handleOp(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The answer is unboxed, so a null reply from dispatch throws
                // NullPointerException.
                boolean isArray = (Boolean) owner.owner.dispatch(90136);
                if (isArray) {
                    owner.owner.postArray(payload);
                } else {
                    owner.owner.postObject(payload);
                }
                return null;

            default:
                return null;
        }
    }
}
