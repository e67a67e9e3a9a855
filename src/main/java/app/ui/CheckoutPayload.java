package app.ui;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A contact item as the push parser, the contact workers and the contact sync use it: its name,
 * organisation and address fields, its field lists (phones, addresses, e-mails, extras, ...) and
 * the two primary flags the sync sets before it builds the contact rows.
 */
public class CheckoutPayload extends AttachmentInfo2 {
    public String title12 = "";
    public String code = "";
    public String label4 = "";
    public String phone = "";
    public String address6 = "";
    public String addressDetail = "";
    public String memo = "";
    public String paymentMethod = "";
    public String pinNumber = "";
    public String mobile = "";
    public String nickname = "";
    public String zipCode = "";
    public String contactName = "";
    public String givenName = "";
    public String region = "";
    public String city = "";
    public String street = "";
    public String district = "";
    public String countryCode = "";
    public String reference = "";
    public String note = "";
    public String source = "";
    public String trackingId = "";
    public String selected3 = "";
    public String companyName = "";
    public String department = "";
    public String jobTitle = "";
    public String officeLocation = "";
    public String commandType = "";
    public ArrayList<ItemData> items = new ArrayList<>();
    public ArrayList<ItemInfo6> options = new ArrayList<>();
    public ArrayList<NoteRecord> photos = new ArrayList<>();
    public ArrayList<LabelHolder> labels = new ArrayList<>();
    public ArrayList<NoteRecord> attachments = new ArrayList<>();
    public ArrayList<NoteRecord> extras = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> urls = new ArrayList<>();
    public P2pSettings detail4 = null;
    /** Set when the first phone of the contact is its primary one. */
    public boolean phonePrimary = false;
    /** Set when the first address of the contact is its primary one. */
    public boolean addressPrimary = false;

    public Object keep(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return phonePrimary;
            case 6:
                return addressPrimary;
            case 7:
                phonePrimary = (Boolean) args[0];
                return null;
            case 8:
                addressPrimary = (Boolean) args[0];
                return null;
            default:
                return dispatch(code, args);
        }
    }

    /**
     * Conversions: 12 fills a contact (args[0]) from a received contact message (args[1]); 13 and
     * 14 give the JSON object of a contact group (args[0]) or of a contact (args[0]) to send.
     */
    public static Object buildJson(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12: {
                CheckoutPayload contact = (CheckoutPayload) args[0];
                MailDraftData message = (MailDraftData) args[1];
                if (message == null) {
                    return contact;
                }
                contact.displayName = message.displayName;
                if (message.recipientsTo != null) {
                    contact.names = new ArrayList<>(message.recipientsTo);
                }
                if (message.recipientsCc != null) {
                    contact.urls = new ArrayList<>(message.recipientsCc);
                }
                if (message.attachmentsA != null) {
                    contact.items = new ArrayList<>(message.attachmentsA);
                }
                if (message.attachmentsB != null) {
                    contact.options = new ArrayList<>(message.attachmentsB);
                }
                if (message.tagsList != null) {
                    contact.photos = new ArrayList<>(message.tagsList);
                }
                if (message.extraList != null) {
                    contact.labels = new ArrayList<>(message.extraList);
                }
                if (message.historyList != null) {
                    contact.attachments = new ArrayList<>(message.historyList);
                }
                if (message.pendingList != null) {
                    contact.extras = new ArrayList<>(message.pendingList);
                }
                contact.detail4 = message.metaInfo;
                return contact;
            }
            case 13:
            case 14: {
                try {
                    return new JSONObject(new Gson().toJson(args[0]));
                } catch (JSONException | RuntimeException e) {
                    // a class hiding a field of its base cannot be written field by field
                    return new JSONObject();
                }
            }
            default:
                return null;
        }
    }
}
