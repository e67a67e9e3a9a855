/*
 * Reads and writes the device contacts through ContactsContract. It lists the accounts that sync
 * contacts, looks up names, phones, addresses and photos, and turns a StringTable10 card into data
 * rows or into raw-contact inserts, updates and deletes. Several lookups first resolve a mail
 * address to a contact id with findContactId and then query by that id. Writes are gathered as
 * ContentProviderOperation lists and sent in one applyBatch call, which prints and swallows
 * failures. invokeHelper is the entry point for coded calls, and the two maps keep flag state on
 * this instance between those calls.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncAdapterType;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

// The device-contacts layer behind MailGateway: sync accounts, groups and contact cards in ContactsContract.
public class ValuesBuilder {
    // Flags of the records MailGateway marks, keyed by folder and number.
    private final HashMap<String, Integer> recordFlags = new HashMap<>();
    // Read state of the cards by reference number.
    private final HashMap<String, Boolean> readFlags = new HashMap<>();

    public ValuesBuilder() {
    }

    // The accounts that sync contacts on this device, one item each (name, type, label, icon).
    public ArrayList<ListItem> getSyncAccountApps(Context context) {
        // The list is built fresh on every call and is empty when no account qualifies, never
        // null.
        ArrayList<ListItem> items = new ArrayList<>();
        AccountManager manager = AccountManager.get(context);
        // Authenticators are keyed by account type so that each account's label and icon can be
        // found directly. If two descriptions share a type, the later one in the array wins.
        HashMap<String, AuthenticatorDescription> authenticators = new HashMap<>();
        for (AuthenticatorDescription description : manager.getAuthenticatorTypes()) {
            authenticators.put(description.type, description);
        }
        // Only account types whose sync adapter serves the contacts authority and supports
        // uploading are kept, so read-only contact sources are left out. A type may appear more
        // than once, which is harmless because the list is only used with contains.
        ArrayList<String> contactTypes = new ArrayList<>();
        for (SyncAdapterType type : ContentResolver.getSyncAdapterTypes()) {
            if (ContactsContract.AUTHORITY.equals(type.authority) && type.supportsUploading()) {
                contactTypes.add(type.accountType);
            }
        }
        PackageManager packageManager = context.getPackageManager();
        // Accounts of any other type are skipped, so the result holds at most one item per account
        // and none for accounts that do not sync contacts.
        for (Account account : manager.getAccounts()) {
            if (!contactTypes.contains(account.type)) {
                continue;
            }
            // The raw account type is the fallback label when there is no authenticator for the
            // type or its label text resolves to null.
            String label = account.type;
            Drawable icon = null;
            AuthenticatorDescription description = authenticators.get(account.type);
            if (description != null) {
                CharSequence text = packageManager.getText(description.packageName, description.labelId, null);
                if (text != null) {
                    label = text.toString();
                }
                // An iconId of 0 means the authenticator declares no icon resource, so the icon
                // stays null rather than asking the package manager for resource 0.
                if (description.iconId != 0) {
                    icon = packageManager.getDrawable(description.packageName, description.iconId, null);
                }
            }
            items.add(new ListItem(account.name, account.type, label, icon));
        }
        return items;
    }

    // The mail addresses of the contacts named accountName that end with domain.
    public ArrayList<String> queryEmailsByName(Context context, String domain, String accountName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The Email data view is filtered by the contact's display name, so every address of every
        // contact with exactly that name comes back.
        ArrayList<String> emails = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS},
                ContactsContract.Contacts.DISPLAY_NAME + "=?", new String[]{accountName}, null);
        // A null cursor yields an empty list, so callers always get a list to iterate.
        if (cursor == null) {
            return emails;
        }
        try {
            while (cursor.moveToNext()) {
                String email = cursor.getString(0);
                // Null addresses are dropped. An empty or null domain lets every address through;
                // otherwise the test is a plain suffix match on the text. Duplicates keep only
                // their first occurrence, so the order of the rows is preserved.
                if (email != null && (TextUtils.isEmpty(domain) || email.endsWith(domain)) && !emails.contains(email)) {
                    emails.add(email);
                }
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return emails;
    }

    // Writes the selected contacts into the device contacts, one raw contact each.
    public void syncContacts(Context context, ArrayList<ContactInfo> syncList) {
        // All contacts go into a single operation list, so one applyBatch call writes the whole
        // selection.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        for (ContactInfo info : syncList) {
            // back is the index the raw-contact insert will take in the batch. Each data row for
            // this contact points at it through withValueBackReference and receives the new raw
            // contact id when the batch runs. For example, if the first contact fills name, phone
            // and mail, it uses indexes 0 to 3, so the second contact's back is 4.
            int back = operations.size();
            // The raw contact is written with no account name or type. SOURCE_ID stores
            // info.accountId, and this is the value that loadCard, deleteCard and updateCard later
            // select on as the card's lookupInfo.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withValue(ContactsContract.RawContacts.SOURCE_ID, info.accountId)
                    .build());
            // addData skips empty values, so a contact with no phone, for example, gets no blank
            // phone row and the indexes of later operations shift down.
            addData(operations, back, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, info.displayName);
            addData(operations, back, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, info.phoneNumber);
            addData(operations, back, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                    ContactsContract.CommonDataKinds.Email.ADDRESS, info.mailAddress);
            // One organization row is written when any of the three fields is filled. The others
            // are stored as they are, which may be null or empty.
            if (!TextUtils.isEmpty(info.companyName) || !TextUtils.isEmpty(info.department) || !TextUtils.isEmpty(info.jobTitle)) {
                operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, back)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, info.companyName)
                        .withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, info.department)
                        .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, info.jobTitle)
                        .build());
            }
        }
        // An empty selection sends nothing. A failing batch is printed and not rethrown, so this
        // method gives the caller no sign of success or failure.
        applyBatch(context, operations);
    }

    // The data rows of a contact card, one ContentValues per filled field.
    public ArrayList<ContentValues> buildContentValues(StringTable10 message) {
        // The rows carry only a MIME type and the data columns, with no RAW_CONTACT_ID, so whoever
        // inserts them must attach them to a raw contact.
        ArrayList<ContentValues> rows = new ArrayList<>();
        addRow(rows, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, message.name);
        // The four phone fields are told apart by their TYPE. loadCard maps the types back:
        // TYPE_MOBILE, TYPE_FAX_WORK and TYPE_COMPANY_MAIN return to their own fields, while
        // TYPE_WORK falls into loadCard's last branch and returns to phone.
        addRow(rows, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER,
                message.phone, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        addRow(rows, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER,
                message.mobileNumbers, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        addRow(rows, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER,
                message.officeNumbers, ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN);
        addRow(rows, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.NUMBER,
                message.fax, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
        addRow(rows, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Email.ADDRESS,
                message.email, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        addRow(rows, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, message.address);
        addRow(rows, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Note.NOTE, message.memo);
        addRow(rows, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Nickname.NAME, message.alias);
        // The check looks only at company, department and jobTitle, so a card with nothing but a
        // position gets no organization row.
        if (!TextUtils.isEmpty(message.companyName) || !TextUtils.isEmpty(message.department) || !TextUtils.isEmpty(message.jobTitle)) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Organization.COMPANY, message.companyName);
            values.put(ContactsContract.CommonDataKinds.Organization.DEPARTMENT, message.department);
            // position is used only when jobTitle is null; an empty jobTitle is written as it is.
            values.put(ContactsContract.CommonDataKinds.Organization.TITLE, message.jobTitle != null ? message.jobTitle : message.position);
            rows.add(values);
        }
        // The photo bytes are stored as the blob of a Photo row, which loadCard reads back from
        // the same column.
        if (message.photo != null) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, message.photo);
            rows.add(values);
        }
        return rows;
    }

    // One operation per call code of MailGateway.
    public Object invokeHelper(int code, Object... args) {
        Object result = null;
        // The call code is reduced by the shared runtime key and the remainder picks the case.
        // Write cases and any unlisted remainder leave result null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Flags are stored under the text key "first/second". For example, args of inbox,
                // 5 and 3 store 3 under "inbox/5", replacing any earlier value.
                this.recordFlags.put(args[0] + "/" + args[1], (Integer) args[2]);
                break;
            case 2:
                deleteCard((Context) args[0], (StringTable10) args[1]);
                break;
            case 3:
                // The read state is kept only in this instance's map, and the call always answers
                // TRUE.
                this.readFlags.put((String) args[0], (Boolean) args[1]);
                result = Boolean.TRUE;
                break;
            case 4:
                // The answer is true when the address belongs to a contact. An empty address or no
                // match gives false.
                result = findContactId((Context) args[0], (String) args[1]) != -1;
                break;
            case 6:
                result = loadCard((Context) args[0], (String) args[1]);
                break;
            case 7:
                result = firstEmailOf((Context) args[0], (String) args[1]);
                break;
            case 9:
                // This hands back an open cursor, or null, over the groups that are not deleted;
                // the caller owns it and must close it.
                result = ((Context) args[0]).getContentResolver().query(ContactsContract.Groups.CONTENT_URI,
                        new String[]{ContactsContract.Groups._ID, ContactsContract.Groups.TITLE,
                                ContactsContract.Groups.ACCOUNT_NAME, ContactsContract.Groups.ACCOUNT_TYPE},
                        ContactsContract.Groups.DELETED + "=?", new String[]{"0"}, null);
                break;
            case 10:
                result = loadPhoto((Context) args[0], (String) args[1]);
                break;
            case 11:
                result = phonesOf((Context) args[0], (String) args[1]);
                break;
            case 12:
                result = displayNameOf((Context) args[0], (String) args[1]);
                break;
            case 13: {
                ArrayList<ListItem> accounts = getSyncAccountApps((Context) args[0]);
                // Only the first qualifying account is returned, or null when there is none; the
                // order is the one AccountManager reports.
                result = accounts.isEmpty() ? null : accounts.get(0);
                break;
            }
            case 15: {
                // The answer is false when nothing was stored under this "first/second" key
                // through case 1.
                Integer flags = this.recordFlags.get(args[0] + "/" + args[1]);
                result = flags != null && flags == (Integer) args[2];
                break;
            }
            case 16:
                // The accounts are listed in full just to learn whether at least one syncs
                // contacts.
                result = !getSyncAccountApps((Context) args[0]).isEmpty();
                break;
            case 17:
                // The first argument is echoed back unchanged.
                result = args[0];
                break;
            case 19:
                updateCard((Context) args[0], (StringTable10) args[1], (String) args[2], (String) args[3]);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Empty or null values add no operation, so no blank data rows are written.
     */
    private static void addData(ArrayList<ContentProviderOperation> operations, int back, String mimeType, String column, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, back)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType)
                .withValue(column, value)
                .build());
    }

    /**
     * This follows the same empty-value rule as addData, but builds a bare ContentValues row
     * instead of an insert operation.
     */
    private static void addRow(ArrayList<ContentValues> rows, String mimeType, String column, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        values.put(column, value);
        rows.add(values);
    }

    private static void addRow(ArrayList<ContentValues> rows, String mimeType, String column, String value, int type) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        values.put(column, value);
        // Phone.TYPE is the DATA2 column, which the email kind also uses for its type, so the
        // work-email row gets its type through the same key.
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, type);
        rows.add(values);
    }

    private static void applyBatch(Context context, ArrayList<ContentProviderOperation> operations) {
        // An empty list returns before the provider is called, which is the case for a card that
        // deleteCard cannot identify.
        if (operations.isEmpty()) {
            return;
        }
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (Exception e) {
            // Every failure is printed and swallowed, so callers of this method never see an
            // exception from the batch.
            e.printStackTrace();
        }
    }

    // The contact id of the contact holding this mail address, or -1.
    private static long findContactId(Context context, String address) {
        // -1 stands for no contact: an empty address, a null cursor and a missing match all give
        // it.
        if (TextUtils.isEmpty(address)) {
            return -1;
        }
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID},
                ContactsContract.CommonDataKinds.Email.ADDRESS + "=?", new String[]{address}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // If several contacts share the address, only the first row's id is used, and the
            // query sets no sort order.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Two queries are needed: address to contact id, then id to the display name. Null means
     * either step found nothing.
     */
    private static String displayNameOf(Context context, String address) {
        long contactId = findContactId(context, address);
        if (contactId == -1) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME},
                ContactsContract.Contacts._ID + "=?", new String[]{String.valueOf(contactId)}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first address of the contacts with exactly this display name is returned, or null;
     * without a sort order, which address comes first is up to the provider.
     */
    private static String firstEmailOf(Context context, String name) {
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS},
                ContactsContract.Contacts.DISPLAY_NAME + "=?", new String[]{name}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private static String[] phonesOf(Context context, String address) {
        long contactId = findContactId(context, address);
        if (contactId == -1) {
            // An empty array rather than null is returned when no contact holds the address.
            return new String[0];
        }
        ArrayList<String> numbers = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Numbers are taken as stored, with no removal of duplicates or nulls, unlike
                    // queryEmailsByName.
                    numbers.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        return numbers.toArray(new String[0]);
    }

    private static Bitmap loadPhoto(Context context, String address) {
        long contactId = findContactId(context, address);
        if (contactId == -1) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
        // A null stream means the contact has no photo, which this method reports as null.
        InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri);
        if (stream == null) {
            return null;
        }
        try {
            // decodeStream can itself return null for data it cannot decode, so a non-null stream
            // does not guarantee a bitmap.
            return BitmapFactory.decodeStream(stream);
        } finally {
            try {
                // A failure to close is ignored, because the bitmap has already been decoded by
                // then.
                stream.close();
            } catch (Exception ignored) {
            }
        }
    }

    // The card of the raw contact whose source id is refNum.
    private static StringTable10 loadCard(Context context, String refNum) {
        // DATA1 holds the main value of every kind. DATA2 is the phone type, DATA5 the department
        // and DATA4 the title of the organization row, and Photo.PHOTO is the photo blob.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2,
                        ContactsContract.Data.DATA5, ContactsContract.Data.DATA4, ContactsContract.CommonDataKinds.Photo.PHOTO},
                ContactsContract.RawContacts.SOURCE_ID + "=?", new String[]{refNum}, null);
        if (cursor == null) {
            return null;
        }
        // The card is created on the first row only, so a source id with no rows gives null rather
        // than an empty card.
        StringTable10 card = null;
        try {
            while (cursor.moveToNext()) {
                if (card == null) {
                    card = new StringTable10();
                    card.lookupInfo = refNum;
                }
                String mimeType = cursor.getString(0);
                String value = cursor.getString(1);
                // Each row fills the field of its own kind. When a kind appears in several rows,
                // the last row read wins.
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.name = value;
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    int type = cursor.getInt(2);
                    if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
                        card.mobileNumbers = value;
                    } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK) {
                        card.fax = value;
                    } else if (type == ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN) {
                        card.officeNumbers = value;
                    } else {
                        card.phone = value;
                    }
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.email = value;
                } else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.address = value;
                } else if (ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.memo = value;
                } else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.alias = value;
                } else if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.companyName = value;
                    card.department = cursor.getString(3);
                    card.jobTitle = cursor.getString(4);
                } else if (ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.photo = cursor.getBlob(5);
                }
            }
        } finally {
            cursor.close();
        }
        return card;
    }

    private static void deleteCard(Context context, StringTable10 message) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // The source id is preferred. Without it, the card's name selects by primary display name,
        // which removes every raw contact with that name. With neither, the list stays empty and
        // nothing is deleted.
        if (!TextUtils.isEmpty(message.lookupInfo)) {
            operations.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                    .withSelection(ContactsContract.RawContacts.SOURCE_ID + "=?", new String[]{message.lookupInfo})
                    .build());
        } else if (!TextUtils.isEmpty(message.name)) {
            operations.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                    .withSelection(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY + "=?", new String[]{message.name})
                    .build());
        }
        applyBatch(context, operations);
    }

    // Sets one data column of the card's raw contact to value.
    private static void updateCard(Context context, StringTable10 message, String field, String value) {
        // field is a MIME type. Only DATA1 of the rows of that kind under the card's source id is
        // set, so, for example, the Email item type changes the address but not its type.
        if (TextUtils.isEmpty(message.lookupInfo) || TextUtils.isEmpty(field)) {
            return;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.RawContacts.SOURCE_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
                        new String[]{message.lookupInfo, field})
                .withValue(ContactsContract.Data.DATA1, value)
                .build());
        applyBatch(context, operations);
    }
}
