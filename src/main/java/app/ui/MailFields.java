/*
 * Holds thirteen mail and contact text fields, each starting as an empty string rather than null.
 * The copy constructor copies every field reference, and since String is immutable, later
 * assignments on either object do not affect the other. handleEvent lets bcc or body be set
 * through dispatch.
 */
package app.ui;

public class MailFields {
    public String subject = "";
    public String sender = "";
    public String body = "";
    public String recipient = "";
    public String cc = "";
    public String bcc = "";
    public String attachmentName = "";
    public String folder = "";
    public String name = "";
    public String subName = "";
    public String department = "";
    public String address = "";
    public String organization = "";

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    /**
     * Passing null throws NullPointerException on the first field read.
     */
    public MailFields(MailFields fields) {
        subject = fields.subject;
        sender = fields.sender;
        body = fields.body;
        recipient = fields.recipient;
        cc = fields.cc;
        bcc = fields.bcc;
        attachmentName = fields.attachmentName;
        folder = fields.folder;
        name = fields.name;
        subName = fields.subName;
        department = fields.department;
        address = fields.address;
        organization = fields.organization;
    }

    public MailFields() {
    }

    private Object handleEvent(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ SwitchKey.value())) {
            case 1:
                // args[0] must be a String or null; any other type fails the cast with
                // ClassCastException.
                bcc = (String) args[0];
                break;
            case 2:
                body = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }
}
