/*
 * Holds one shared static double, set to zero when the class loads.
 */
package app.ui;

public class Metrics2 {

	public static double value;

	static {
		Metrics2.value =
				0.0d;
	}

	public Metrics2() {
	}
}
