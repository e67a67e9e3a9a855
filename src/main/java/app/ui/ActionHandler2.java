/*
 * Contract for running an action or dispatching coded requests with arguments.
 */
package app.ui;

public interface ActionHandler2 {

  void execute();

  Object dispatch(int what, Object... args);
}
