/*
 * Answers isVisible by asking AppListBuilder's static dispatch for a Boolean, through the same
 * switch that dispatch uses, keyed by a code reduced modulo a divisor computed at runtime.
 */
package app.ui;

public final class VisibilityState2 implements VisibleDispatcher {

  @Override
  public Object dispatch(final int code, final Object...args) {
    return this.dispatchVisible(code, args);
    }

  @Override
  public final boolean isVisible() {
    // No arguments are passed; unboxing requires the selected case to yield a Boolean rather than
    // null.
    return ((Boolean)this.dispatchVisible(190108)).booleanValue();
    }

  private Object dispatchVisible(final int code, final Object...args) {
        Object result;
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406: {
                result = ((Boolean)AppListBuilder.dispatch(289741)).booleanValue();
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
