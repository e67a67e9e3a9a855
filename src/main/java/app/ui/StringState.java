/*
 * TransactionRecord subtype holding six string fields that start empty. Its dispatch adds one case
 * that clears them all and hands every other case to the superclass.
 */
package app.ui;

public class StringState extends TransactionRecord {
    public String name;
    public String title;
    public String subtitle;
    public String value;
    public String label;
    public String summary;

    public StringState() {
        this.name = "";
        this.title = "";
        this.subtitle = "";
        this.value = "";
        this.label = "";
        this.summary = "";
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        // Java's % keeps the sign of dispatchKey, so a negative key gives a negative case that
        // never matches case 2.
        int dispatchCase = dispatchKey % (0x2d86ed1b ^ DispatchSeed.value());

        switch (dispatchCase) {
            case 2: // clear all fields
                name = "";
                title = "";
                subtitle = "";
                value = "";
                label = "";
                summary = "";
                return null;
        }

        // The reduced case number, not the raw key, goes to super.dispatch.
        return super.dispatch(dispatchCase, args);
    }
}
