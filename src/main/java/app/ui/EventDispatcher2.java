/*
 * Contract that pairs a value-returning id-keyed dispatch with a void event callback.
 */
package app.ui;

public interface EventDispatcher2 {
    Object dispatch(int event, Object... args);

    void onEvent(int event);
}
