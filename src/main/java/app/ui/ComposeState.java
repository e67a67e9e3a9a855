/*
 * Holds mutable state for a compose screen: To and Cc recipient lists, an attachment record, a
 * cursor, a filter string, a mode number and several flags. The recipient lists have direct
 * getters and setters. Every other field is read or written through dispatch, where the seeded
 * opcode remainder picks a getter or setter case. Setter cases take the new value from the first
 * argument. The static pickerActive is shared by all instances rather than held per state object.
 */
package app.ui;

import android.database.Cursor;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

public class ComposeState {
    public boolean ready = false;
    public ArrayList<EmailAddressInfo> toRecipients = null;
    public ArrayList<EmailAddressInfo> ccRecipients = null;
    public AttachmentRecord model = null;
    public Cursor cursor = null;
    public boolean toggled = false;
    public String filter = null;
    public boolean dirty = false;
    public boolean pending = false;
    public boolean visible = false;
    public boolean active;
    public int mode;
    // Whether the receiver picker screen is open over the compose screen.
    public static boolean pickerActive;

    public Object dispatch(int opcode, Object... args) {
        return accessField(opcode, args);
    }

    /**
     * Starts with empty recipient lists and active set to true. The other flags keep their false
     * defaults, mode is 0, and model, cursor and filter are null.
     */
    public ComposeState() {
        toRecipients = new ArrayList<>();
        ccRecipients = new ArrayList<>();
        active = true;
    }

    public ArrayList<EmailAddressInfo> getToRecipients() { return this.toRecipients; }

    public ArrayList<EmailAddressInfo> getCcRecipients() { return ccRecipients; }

    public void setToRecipients(ArrayList<EmailAddressInfo> to) {
        if (toRecipients == null) {
            toRecipients = new ArrayList<>();
        }

        toRecipients = to;
    }

    public void setCcRecipients(ArrayList<EmailAddressInfo> cc) {
        if (ccRecipients == null) {
            ccRecipients = new ArrayList<>();
        }

        ccRecipients = cc;
    }

    private Object accessField(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 11:
                return toggled;

            case 20:
                // Boolean and int setter cases unbox a[0], so a null or wrongly typed argument
                // throws here.
                toggled = (boolean) a[0];
                return null;

            case 7:
                // Reading the model never returns null. When no model is set, a fresh
                // AttachmentRecord is returned without being stored, so each such read yields a
                // new object.
                return model != null ? model : new AttachmentRecord();

            case 22:
                AttachmentRecord m = (AttachmentRecord) a[0];
                // A null argument stores a new AttachmentRecord rather than clearing the field.
                model = m != null ? m : (model = new AttachmentRecord());
                return null;

            case 16:
                cursor = (Cursor) a[0];
                return null;

            case 2:
                return cursor;

            case 23:
                visible = (boolean) a[0];
                return null;

            case 8:
                return visible;

            case 6:
                return dirty;

            case 21:
                dirty = (boolean) a[0];
                return null;

            case 14:
                pending = (boolean) a[0];
                return null;

            case 1:
                return pending;

            case 9:
                return mode;

            case 24:
                mode = (int) a[0];
                return null;

            case 10:
                return filter;

            case 25:
                filter = (String) a[0];
                return null;

            case 19:
                active = (boolean) a[0];
                return null;

            case 5:
                return active;

            case 15:
                ready = (boolean) a[0];
                return null;

            case 12:
                return ready;

            case 13:
                // Flips toggled and needs no arguments, unlike case 20, which sets it from a[0].
                toggled = toggled ? false : true;
                return null;
        }
        return null;
    }
}
