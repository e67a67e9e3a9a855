/*
 * Offers a static initialize method whose body does nothing when called.
 */
package app.ui;

public class Bootstrap {

	public static void initialize() {
	}
}
