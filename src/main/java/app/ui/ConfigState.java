/*
 * Holder of six string settings, each starting empty rather than null, plus a P2pSettings store
 * that the constructor creates fresh.
 */
package app.ui;

public class ConfigState {
    public P2pSettings store = null;
    public String name = "";
    public String value = "";
    public String label = "";
    public String summary = "";
    public String url = "";
    public String note = "";

    public ConfigState() {
        this.store = new P2pSettings();
    }
}
