/*
 * Answers whether a raw contact belongs to any contacts-provider group with a given title.
 * staticDispatch sends every code there, and keep returns null for any operation a subclass does
 * not handle.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.lansabex.common.app.MDApp;

// Base of the contact sync helpers: operations by code (codes are reduced by the shared runtime key);
// answers whether a raw contact belongs to the group of the given title.
public class ContactLoader2 {

    // Operations the subclasses do not handle yield nothing.
    public Object keep(int msg, Object... args) {
        return null;
    }

    /**
     * Only a default branch exists, so every code runs isInGroup. args must hold the raw contact
     * id and the group title as strings, or a cast throws before any query runs.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return isInGroup((String) args[0], (String) args[1]);
        }
    }

    private static Boolean isInGroup(String rawContactId, String groupTitle) {
        ContentResolver resolver = MDApp.getAppContext().getContentResolver();
        // Several groups can share one title, so each matching group id is tried in turn until one
        // has a membership row.
        Cursor groups = resolver.query(ContactsContract.Groups.CONTENT_URI, new String[]{ContactsContract.Groups._ID},
                ContactsContract.Groups.TITLE + "=?", new String[]{groupTitle}, null);
        if (groups == null) {
            return false;
        }
        try {
            while (groups.moveToNext()) {
                // A membership row is a Data row of this raw contact with the group-membership
                // MIME type and this group's id; one such row is enough. Returning early still
                // closes both cursors through the finally blocks.
                Cursor members = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data._ID},
                        ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=? AND "
                                + ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID + "=?",
                        new String[]{rawContactId, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE,
                                String.valueOf(groups.getLong(0))}, null);
                if (members != null) {
                    try {
                        if (members.moveToFirst()) {
                            return true;
                        }
                    } finally {
                        members.close();
                    }
                }
            }
        } finally {
            groups.close();
        }
        return false;
    }
}
