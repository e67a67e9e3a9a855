/*
 * Resolves a name for a Context: resolveName and dispatch both go through replayObject, which
 * passes the context to EntityGroup2.dispatch under the fixed code 592324 and returns its String.
 */
package app.ui;

import android.content.Context;

public final class AppNameProvider3 implements ContextCallback {

    @Override
    public Object dispatch(int code, Object ... args) {
        return replayObject(code, args);
    }

    @Override
    public final String resolveName(Context context) {
        return (String)replayObject(496364, context);
    }

    private Object replayObject(int tag, Object...args) {
        Object output = null;
        // The divisor comes from RuntimeState.initCachedValue() on every call. Any tag whose
        // remainder is not 638 leaves output null, so resolveName returns null.
        switch (tag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 638: {
                int tagCode = 592324;
                Context context = (Context)args[0];
                output = (String) EntityGroup2.dispatch(tagCode, context);

            } break;
        }
        return output;
    }
}
