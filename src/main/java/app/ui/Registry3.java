/*
 * Holds one shared TaskQueue, created with a null argument when the class first loads.
 */
package app.ui;

public class Registry3 {
    public static final TaskQueue defaults = new TaskQueue(null);
}
