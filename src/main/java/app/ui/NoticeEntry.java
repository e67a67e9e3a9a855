package app.ui;

/**
 * Mutable holder pairing a label with a type and a position.
 */
public class NoticeEntry {
    public String label;
    public int position;
    public int type;

    /**
     * Arguments arrive as (label, type, position), not in field declaration order.
     */
    public NoticeEntry(String label, int type, int position) {
        this.label = label;
        this.type = type;
        this.position = position;
    }
}
