/*
 * A contact-style profile holding a display name, a main number, three-slot arrays for phone
 * numbers, emails and addresses, an organization, a note, a photo URI and a tag list, all starting
 * empty. Most reads and writes go through dispatch. There, the action is reduced modulo a value
 * derived from RuntimeState.cachedValue(); matched cases get or set one field or copy another
 * profile, and any other remainder goes to TransactionRecord's dispatch.
 */
package app.ui;

import java.util.ArrayList;

public class ProfileData extends TransactionRecord {
    public String displayName = "";
    public String mainNumber = "";
    /**
     * Each array starts with three slots. The indexed setters write into whatever array the field
     * references at that moment.
     */
    public String[] phoneNumbers = {"", "", ""};
    public String[] emails = {"", "", ""};
    public String[] addresses = {"", "", ""};
    public String organization = "";
    public String note = "";

    public String photoUri = "";
    /**
     * getTags and setTags hand out and store the list object itself, so changes through either
     * reference show in both places.
     */
    public ArrayList<String> tags =  new ArrayList<>();

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    @Override
    public Object dispatch(int n, Object...objects) {
        int action = n % (0x2d86ed1b ^ RuntimeState.cachedValue());
        switch (action){
            case 2:
                // This copies references, not contents. Afterwards both profiles share the same
                // arrays and tag list, so an indexed set on one also shows in the other.
                ProfileData profileData = (ProfileData)objects[0];
                displayName = profileData.displayName;
                mainNumber = profileData.mainNumber;
                phoneNumbers = profileData.phoneNumbers;
                emails = profileData.emails;
                addresses = profileData.addresses;
                organization = profileData.organization;
                note = profileData.note;
                photoUri = profileData.photoUri;
                tags = profileData.tags;
                break;
            case 3:
                return mainNumber;
            case 4:
                return photoUri;
            case 6:
                return addresses;
            case 7:
                return note;
            case 8:
                return emails;
            case 9:
                return displayName;
            case 10:
                return organization;
            case 11:
                return phoneNumbers;
            case 12:
                mainNumber = (String)objects[0];
                break;
            case 13:
                photoUri = (String)objects[0];
                break;
            case 15:
                String string = (String)objects[0];
                int values = (Integer)objects[1];
                // objects[1] must be a boxed Integer. With the default three-slot array only
                // indexes 0 to 2 are valid; index 3 throws ArrayIndexOutOfBoundsException. The
                // same holds for emails and phoneNumbers.
                addresses[values] = string;
                break;
            case 16:
                note = (String)objects[0];
                break;
            case 17:
                String string2 = (String)objects[0];
                int values2 = (Integer)objects[1];
                emails[values2] = string2;
                break;
            case 18:
                displayName = (String)objects[0];
                break;
            case 19:
                organization = (String)objects[0];
                break;
            case 20:
                String string3 = (String)objects[0];
                int values3 = (Integer)objects[1];
                phoneNumbers[values3] = string3;
                break;
            default:
                // The already reduced action, not the original n, is passed to the superclass
                // dispatch.
                return super.dispatch(action, objects);
        }
        return null;
    }
}
