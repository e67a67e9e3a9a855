/*
 * Holds one shared CategoryManager, created once when the class loads.
 */
package app.ui;

public class ConstantsHolder3 {
	public static final CategoryManager holder = new CategoryManager();
}
