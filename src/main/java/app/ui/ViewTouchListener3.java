/*
 * Forwards touch events to a static handler on DocViewActivity and returns its Boolean answer as
 * the onTouch result. The call goes through a switch keyed by a code reduced modulo a divisor
 * computed at runtime.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final public class ViewTouchListener3 implements View.OnTouchListener {

  public Object dispatch(final int code, final Object...args) {
    return this.dispatchSwitch(code, args);
    }

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    // Unboxing requires the selected case to return a Boolean; a null result would throw
    // NullPointerException.
    return ((Boolean)this.dispatchSwitch(384329, view, event)).booleanValue();
    }

  private Object dispatchSwitch(final int code, final Object...args) {
      Object result;
      switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
          case 4487: {
              // View and event are passed through unchanged, in onTouch's order.
              result = ((Boolean)DocViewActivity.dispatchAction2(309147, (View)args[0], (MotionEvent)args[1])).booleanValue();
              break;
          }
          default: {
              result = null;
              break;
          }
      }

      return result;
      }
}
