/*
 * Plain holder of three strings, filled directly or copied from a TaskSettings.
 */
package app.ui;

public class ClientInfo2 {
    public String displayName;
    public String address;
    public String extra;

    public ClientInfo2() {}

    public ClientInfo2(String displayName, String address, String extra) {
        this.displayName = displayName;
        this.address = address;
        this.extra = extra;
    }

    /**
     * Copies labelText, nameText and noteText into displayName, address and extra in that order; a
     * null info throws NullPointerException.
     */
    public ClientInfo2(TaskSettings info) {
        this.displayName = info.labelText;
        this.address = info.nameText;
        this.extra = info.noteText;
    }
}
