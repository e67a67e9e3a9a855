/*
 * Watches touches on a MailSignatureView. onTouch sends the view and event to handle. On
 * ACTION_DOWN or ACTION_UP, when IDevice.isOverKitKat() is true, handle calls
 * IDevice.isRichEditEnableDevice with the host activity. It then reports the touch as not
 * consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.lansabex.common.device.IDevice;

public class RichEditTouchListener implements View.OnTouchListener {

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The touch branch returns false, so the view still handles the event normally; any other code
     * returns null, which onTouch cannot unbox to boolean.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                View v = (View)args[0];
                MotionEvent event = (MotionEvent)args[1];
                // Only ACTION_DOWN and ACTION_UP reach the check; moves and cancels fall through.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN :
                    case MotionEvent.ACTION_UP :
                        if (IDevice.isOverKitKat()) {
                            // owner.fragmentHost must be set, and getActivity() gives null while
                            // that fragment is detached.
                            IDevice.isRichEditEnableDevice(owner.fragmentHost.getActivity());
                        }
                }

                return false;
        }
        return null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return (Boolean) handle(577469, view, motionEvent);
    }

    public RichEditTouchListener(MailSignatureView owner) {
        this.owner = owner;
    }
    public final MailSignatureView owner;
}
