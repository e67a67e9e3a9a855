/*
 * Maps LifecycleState ordinals to the case numbers 1 to 3 for CREATE, CONDITION_INIT and START;
 * all other states stay 0.
 */
package app.ui;

public class EnumSwitchMap {
    public static final int[] $SwitchMap$oi$LifecycleState = new int[LifecycleState.states().length];

    static {
        // Each store has its own try, so a missing constant leaves its slot 0 without stopping the
        // rest.
        try {
            $SwitchMap$oi$LifecycleState[LifecycleState.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$oi$LifecycleState[LifecycleState.CONDITION_INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$oi$LifecycleState[LifecycleState.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
