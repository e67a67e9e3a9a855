/*
 * Holds seven search text fields on a TransactionRecord, each starting as an empty string. One
 * dispatch case clears all seven fields, and every other code goes to the base class.
 */
package app.ui;

public class SearchFieldState extends TransactionRecord {

    public String queryText;
    public String tagText;
    public String authorText;
    public String bodyText;
    public String titleText;
    public String dateText;
    public String extraText;

    public SearchFieldState() {
        super();

        // The fields start empty rather than null, so string operations on them need no null
        // check.
        this.queryText = "";
        this.tagText = "";
        this.authorText = "";
        this.bodyText = "";
        this.titleText = "";
        this.dateText = "";
        this.extraText = "";
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 2: {
                this.queryText = "";
                this.tagText = "";
                this.titleText = "";
                this.bodyText = "";
                this.authorText = "";
                this.dateText = "";
                this.extraText = "";
                return null;
            }
        }
        // The base class receives the reduced code, not the original opcode.
        return super.dispatch(code, args);
    }
}
