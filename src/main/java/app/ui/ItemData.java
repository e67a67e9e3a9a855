/*
 * A plain data holder for one entry. Most string fields start empty, placeholder starts from an
 * encoded value, index starts at -1, and the contact fields at the end start null.
 */
package app.ui;

public class ItemData {
    public String title = "";
    public String subtitle = "";
    public String url = "";
    public String author = "";
    /**
     * Set once for each new instance from a two-character source and a runtime shift.
     */
    public String placeholder = ObfuscatedStrings4.decodeWithShift("vv", (short) (ShortMask.value() ^ 0x4335));
    public String summary = "";
    /**
     * Starts at -1, unlike the other fields, which start as strings.
     */
    public int index = -1;
    public String detail = "";
    public String extra = "";
    public String footer = "";
    public String note = "";
    public String date = "";
    // Contact field parts the contact sync reads from an entry.
    public String category;
    public String label;
    public String number;
    public String subtype;
    public String value;
}
