/*
 * Profile record whose dispatch either resets a fixed set of fields to defaults or copies that
 * same set from another ProfileData2. Every other operation goes to TransactionRecord. title,
 * settings, statusEntry and the fields from status to permission are neither reset nor copied by
 * these branches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;

public class ProfileData2 extends TransactionRecord {

    public String nickname = "";
    public String avatarUrl = "";
    public String email = "";
    public boolean muted = false;
    /**
     * The epoch time marks an unset value. Reset and copy both change this Date in place and never
     * replace the object.
     */
    public Date lastSeen = new Date(0);

    public String phone = "";
    public String department = "";
    public String position = "";
    public String statusMessage = "";
    public String location = "";
    public String website = "";
    public String company = "";

    public boolean verified = false;
    public String nationality = "";
    public boolean blocked = false;
    public String birthday = "";
    public String address = "";
    public String city = "";
    public String country = "";
    public String zipCode = "";

    public long version = 0;
    public boolean starred = false;
    public String title;
    public ArrayList<String> tags = new ArrayList<String>();

    public ClientInfo2 settings;
    public LinkEntry statusEntry;
    public String status = "";
    public String category = "";
    public String content = "";
    public String detail = "";
    public String label = "";
    public boolean highlighted = false;
    public boolean colored = false;
    public String query = "";
    public String extra = "";
    public String subject = "";
    public String note = "";
    public String kind = "";
    public LabelInfo2 permission = new LabelInfo2();

    public ProfileData2() {}

    @Override
    public Object dispatch(int opcode, Object ... args) {
        // This reduced remainder, not the raw opcode, is what reaches the superclass at the end.
        int op = opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (op) {
            case 2:
                nickname = "";
                avatarUrl = "";
                email = "";
                muted = false;
                // setTime keeps the same Date instance, so any holder of a reference sees the
                // reset.
                lastSeen.setTime(0);
                phone = "";
                department = "";
                position = "";
                statusMessage = "";
                location = "";
                website = "";
                company = "";
                verified = false;
                nationality = "";
                blocked = false;
                birthday = "";
                address = "";
                city = "";
                country = "";
                zipCode = "";
                version = 0;
                starred = false;
                // A fresh list replaces the old one, so a profile that shared the previous list
                // through a copy keeps its tags.
                tags = new ArrayList<String>();

                return null;
            case 3:
                ProfileData2 p2 = (ProfileData2) args[0];

                nickname = p2.nickname;
                avatarUrl = p2.avatarUrl;
                email = p2.email;
                muted = p2.muted;
                // Copies the time value rather than the Date, so later changes to either profile's
                // date leave the other unchanged.
                lastSeen.setTime( p2.lastSeen.getTime() );

                phone = p2.phone;
                department = p2.department;
                position = p2.position;
                statusMessage = p2.statusMessage;
                location = p2.location;
                website = p2.website;
                company = p2.company;

                verified = p2.verified;
                nationality = p2.nationality;
                blocked = p2.blocked;
                birthday = p2.birthday;

                address = p2.address;
                city = p2.city;
                country = p2.country;
                zipCode = p2.zipCode;

                version = p2.version;
                starred = p2.starred;
                // The list is shared, not copied: a tag added through either profile shows up in
                // both until one of them resets.
                tags = p2.tags;

                return null;
        }

        // Codes that match neither branch are passed on with the op that has already been reduced.
        return super.dispatch(op, args);
    }
}
