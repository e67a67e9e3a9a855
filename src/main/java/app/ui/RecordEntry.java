/*
 * Serializable record with many public fields. Name, timestamp, title and image URL also have
 * coded getters and setters behind dispatch.
 */
package app.ui;

import java.io.Serializable;

public class RecordEntry implements Serializable {
    public long timestamp;
    public String title;
    public String name;
    public String imageUrl;
    // Entry fields the resolver gateway writes into its rows.
    public java.util.Date date = new java.util.Date();
    /**
     * Together with the fields below, this can be read or written directly, with no coded
     * accessor.
     */
    public String code;
    public String category;
    public String label;
    public int kind;
    public int state;
    public String firstText;
    public String secondText;
    public int amount;
    public int count;
    public String note;
    public boolean enabled;

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    /**
     * Getter cases return the field, boxing timestamp as a Long. Setter cases cast args[0], so a
     * value of the wrong type throws ClassCastException and a null Long throws
     * NullPointerException on unboxing. Setters and unknown codes return null.
     */
    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.name;
            case 2:
                return Long.valueOf(this.timestamp);
            case 3:
                return this.title;
            case 4:
                return this.imageUrl;
            case 5:
                this.name = (String) args[0];
                break;
            case 6:
                this.timestamp = ((Long) args[0]).longValue();
                break;
            case 7:
                this.title = (String) args[0];
                break;
            case 8:
                this.imageUrl = (String) args[0];
                break;
        }
        return null;
    }
}
