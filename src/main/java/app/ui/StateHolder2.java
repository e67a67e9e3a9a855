/*
 * Holder for one EntryBuilder, with a single instance created when the class loads. Both dispatch
 * and getInstance reduce their code modulo a runtime-derived divisor, and getInstance returns the
 * instance on remainder 6. handleState stores args[0] on remainder 3 and returns the stored value
 * on 1. On 2 it forwards code 366983 to the stored value if one is set.
 */
package app.ui;

public class StateHolder2 {
    public static StateHolder2 INSTANCE;
    public EntryBuilder state;

    public StateHolder2() {
        super();
    }

    public static Object getInstance(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object handleState(int operation, Object... args) {
        Object result = null;
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                EntryBuilder st = this.state;
                if (st != null) {
                    st.dispatch(366983);
                }
                break;
            }
            case 3: {
                this.state = (EntryBuilder) args[0];
                break;
            }
            case 1: {
                result = this.state;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(final int operation, final Object... args) {
        return this.handleState(operation, args);
    }

    static {
        StateHolder2.INSTANCE = new StateHolder2();
    }
}
