/*
 * Process-wide holder of a single ResultRecord. Code 2 stores it and code 1 reads it back on the
 * shared instance; the static coded accessor returns that instance for code 5.
 */
package app.ui;

public class StateHolder3 {

    /**
     * Created eagerly during class initialization, and every caller sees this one object.
     */
    public static StateHolder3 instance = new StateHolder3();

    /**
     * Stays null until a code-2 call stores a record; a later store replaces it.
     */
    public ResultRecord state = null;
    private Object handleState(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.state;
            case 2:
                this.state = (ResultRecord) a[0];

                return null;

        }
        return null;
    }
    public static Object getInstance(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return StateHolder3.instance;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleState(msg, args);
    }
}
