/*
 * Mutable record of six text fields and a creation time; dispatch with the matching op clears the
 * texts.
 */
package app.ui;

import java.util.Date;

public class RecordState {

    /**
     * Set to the current time by the constructor and left alone by the reset, so it keeps the
     * creation time.
     */
    public Date createdDate = null;
    public String nameText = "";
    public String valueText = "";
    public String noteText = "";
    public String typeText = "";
    public String codeText = "";
    public String statusText = "";

    public RecordState() {
        this.createdDate = new Date();
    }

    public Object dispatch(int op, Object... args) {
        return resetFields(op, args);
    }

    private Object resetFields(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The reset writes "" rather than null, restoring the same empty default the fields
            // start with.
            case 1:
                this.nameText = "";
                this.valueText = "";
                this.noteText = "";
                this.typeText = "";
                this.codeText = "";
                this.statusText = "";
                break;
        }
        return null;
    }
}
