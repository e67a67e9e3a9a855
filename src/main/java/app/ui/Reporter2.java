/*
 * Contract for opcode-driven objects that also accept a variable list of string values to report.
 */
package app.ui;

public interface Reporter2 {
	Object dispatch(int opcode, Object... args);
	void report(String... values);
}
