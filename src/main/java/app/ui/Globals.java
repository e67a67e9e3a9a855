/*
 * A single MessageDispatcher, built with a null argument when the class is loaded and shared by
 * every user of this field.
 */
package app.ui;

public class Globals {
	public static final MessageDispatcher instance = new MessageDispatcher(null);
}
