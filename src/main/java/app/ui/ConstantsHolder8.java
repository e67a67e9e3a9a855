/*
 * Holds one shared TaskTextFormatter built with a null argument.
 */
package app.ui;

public class ConstantsHolder8 {

    public static final TaskTextFormatter DEFAULT = new TaskTextFormatter(null);
}
