/*
 * Contract for opcode-driven dispatch with variable arguments, plus a reset operation.
 */
package app.ui;

public interface Dispatcher2 {
  Object dispatch(int opcode, Object... args);

  void reset();
}
