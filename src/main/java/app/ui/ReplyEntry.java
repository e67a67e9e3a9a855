/*
 * Holds a name and email with the owning MeetingInfoFragment; state and level both start at 1.
 */
package app.ui;

public class ReplyEntry {
    public final MeetingInfoFragment account;
    public String email;
    public String name;
    public int state = 1;
    public int level = 1;

    public ReplyEntry(MeetingInfoFragment meetingInfoFragment, String name, String email) {
        this.account = meetingInfoFragment;
        this.name = name;
        this.email = email;
    }
}
