/*
 * Holds one AiSummaryController, created when this class is initialized.
 */
package app.ui;

public class GlobalHolder {
    public static final AiSummaryController instance = new AiSummaryController();
}
