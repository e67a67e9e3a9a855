/*
 * Turns a dialog button click into a call on the host fragment's integer-coded dispatch. onClick
 * and dispatch both go through handle. handle takes the code modulo a divisor computed at runtime,
 * and the matching case passes another code to host.dispatch. Any other remainder does nothing and
 * returns null.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * 对话框点击监听，转发给宿主处理
 */
public class DialogClickAdapter implements DialogInterface.OnClickListener{
    /**
     * The fragment that receives every forwarded click; it is final, so it is fixed when the
     * adapter is built.
     */
    public final DelegateEditFragment host;

    public DialogClickAdapter(DelegateEditFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(267848, dialogInterface, i);
    }

    public Object dispatch(int module, Object... objects) {
        return handle(module, objects);
    }

    private Object handle(int module, Object... objects) {
        // The divisor is read from KeyProvider on each call, so the branch a code reaches depends
        // on that value as well as on the code itself.
        switch (module % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 3890:
                // objects must hold a DialogInterface first and an Integer second, or these casts
                // throw ClassCastException.
                DialogInterface dialogInterface = (DialogInterface) objects[0];
                int i = ((Integer) objects[1]).intValue();
                host.dispatch(309026);
                return null;

            default:
                return null;
        }
    }

}
