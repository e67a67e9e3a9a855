package app.ui;

/**
 * Command dispatcher with visibility check.
 */
public interface VisibleDispatcher {
    /**
     * Dispatch command with arguments.
     *
     * @param command command ID
     * @param args    command arguments
     * @return dispatch result
     */
    public Object dispatch(int command, Object... args);

    /**
     * Get the visible status of 'this'.
     *
     * @return true if visible
     */
    public boolean isVisible();
}
