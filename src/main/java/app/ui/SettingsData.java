/*
 * Saved settings record whose fields start as false or empty strings, not null.
 */
package app.ui;

public class SettingsData extends SavedState {

    public boolean enabled = false;
    public String title = "";
    public String summary = "";
    public String url = "";
    public String label = "";
}
