/*
 * Declares an abstract contract of 56 numbered steps, each taking a Context, a JsonPayloadBuilder2
 * and a Handler, with step 38 also taking a ResultCallback5. It also declares an abstract dispatch
 * entry keyed by integer code. A single AdRequestDispatcher is held in a static field and can be
 * read directly or through dispatchStatic. No step has a body here, so subclasses supply every
 * behaviour and callers choose which steps run and in what order.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Abstract, so it is only usable through a subclass that implements dispatch and all the steps.
 */
public abstract class ScreenController {
    /**
     * Created once when the class is initialised and shared by all subclasses and callers; the
     * field is public and not final, so an assignment anywhere changes what dispatchStatic returns
     * from then on.
     */
    public static AdRequestDispatcher REGISTRY = new AdRequestDispatcher();

    // Resolves an encoded member code to the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // The matched case depends on the code modulo a value from RuntimeState.initCachedValue(),
        // read on each call. A code that lands on no case gives null, so a null result does not
        // show that REGISTRY itself is null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 59:
                return REGISTRY;
            default:
                return null;
        }
    }

    /**
     * Instance counterpart of dispatchStatic; each subclass decides which codes map to which of
     * its members.
     */
    public abstract Object dispatch(int code, Object... args);
    /**
     * Each step gets the same three arguments: the Context to act in, the payload builder carrying
     * request data, and a Handler. The contract itself sets no order among the steps.
     */
    public abstract void handleStep01(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep02(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep03(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep04(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep05(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep06(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep07(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep08(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep09(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep10(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep11(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep12(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep13(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep14(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep15(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep16(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep17(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep18(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep19(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep20(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep21(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep22(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep23(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep24(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep25(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep26(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep27(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep28(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep29(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep30(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep31(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep32(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep33(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep34(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep35(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep36(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep37(Context context, JsonPayloadBuilder2 data, Handler handler);
    /**
     * The only step with a fourth parameter, so its callers must pass a ResultCallback5 as well as
     * the Handler.
     */
    public abstract void handleStep38(Context context, JsonPayloadBuilder2 data, Handler handler, ResultCallback5 callback);
    public abstract void handleStep39(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep40(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep41(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep42(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep43(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep44(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep45(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep46(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep47(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep48(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep49(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep50(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep51(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep52(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep53(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep54(Context context, JsonPayloadBuilder2 data, Handler handler);
    public abstract void handleStep55(Context context, JsonPayloadBuilder2 data, Handler handler);
    /**
     * None of the steps, this last one included, has a default body, so a concrete subclass must
     * override all 56.
     */
    public abstract void handleStep56(Context context, JsonPayloadBuilder2 data, Handler handler);
}
