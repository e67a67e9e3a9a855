/*
 * Holds a form's title, body, keyword and extra text plus its creation and update times. It
 * extends TransactionRecord and uses the same id-based dispatch.
 */
package app.ui;

import java.util.Date;

public class FormState extends TransactionRecord {
    public String title = "";
    public String body = "";
    public Date createdAt = null;
    public Date updatedAt = null;
    public String keyword = "";
    public String extra = "";

    @Override
    public Object dispatch(int i, Object... args) {
        return handleReset(i, args);
    }

    /**
     * A reduced id of 2 blanks the four text fields and leaves both dates as they are. Any other
     * remainder goes to TransactionRecord.dispatch, which receives the reduced value, not the raw
     * id.
     */
    private Object handleReset(int i, Object... args) {
        int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
        switch (chk) {
            case 2:
                title = "";
                body = "";
                keyword = "";
                extra = "";
                return null;
            default:
                return super.dispatch(chk, args);
        }
    }

    /**
     * Both timestamps start at construction time, each as its own Date object.
     */
    public FormState() {
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }

    }
