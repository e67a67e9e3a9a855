/*
 * Contract for objects driven by an integer opcode with variable arguments, plus a refresh step
 * that takes one opcode.
 */
package app.ui;

public interface Dispatchable9 {
	Object dispatch(int opcode, Object... args);
	void refresh(int opcode);
}
