/*
 * Sets the inherited useConfig to true and stores the constructor flag in fallbackFlag.
 */
package app.ui;

public class ToggleState extends ActivityLauncher6 {
    public ToggleState(boolean param) {
        useConfig = true;
        this.fallbackFlag = param;
    }
}
