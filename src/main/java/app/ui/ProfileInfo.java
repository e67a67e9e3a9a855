/*
 * Plain data holder for one approval item with no behaviour of its own beyond its constructor:
 * company, department and account strings, phone and email lists, owner, device and approval
 * fields, and many deprecated extras. Fields start at null, empty strings or -1, and the
 * constructor turns several of the nulls into empty strings and empty lists, so code reading those
 * fields needs no null check for them.
 */
package app.ui;

import java.util.ArrayList;

/**
 * One approval item as the push and sync workers store it; its fields stood in the first commit's
 * second SyncRecord file.
 */
public class ProfileInfo extends AttachmentInfo2 {
    public String companyName = null;

    public String companyCode = null;

    public String departmentName = null;

    public String departmentCode = null;

    public String accountStatus = null;

    public String accountType = null;

    /**
     * Each entry is a ScheduleItemInfo rather than a plain string, unlike emailAddresses.
     */
    public ArrayList<ScheduleItemInfo> phoneNumbers = null;

    public ArrayList<String> emailAddresses = null;

    @Deprecated
    public ArrayList<ContactRecord> extraEntries = null;

    @Deprecated
    public String extraCode = null;

    public String ownerName = "";

    public String ownerEmail = "";

    public String ownerPhone = "";

    public String ownerAddress = "";
    // Approval item fields the get-item worker copies from the received message.
    public String status;
    public String url;
    public String messageKey;
    public String contactName;
    public String phoneNumber;
    /**
     * Left at 0 until a value is copied in, unlike lastUpdateTime, which starts at -1.
     */
    public long timestamp;
    public String location;
    public String body;
    public String note;
    public String subject;
    public String reference;
    public String enabledFlag;
    /**
     * Starts at 0, while statusCode starts at -1, so the two can be told apart before either is
     * set.
     */
    public int statusValue;

    @Deprecated
    public String extraTitle = "";

    public int statusCode = -1;

    @Deprecated
    public String extraDetail = "";

    @Deprecated
    public String extraNote = "";

    public int typeCode = -1;

    @Deprecated
    public String extraRegion = "";

    @Deprecated
    public int extraLevel = -1;

    @Deprecated
    public int extraRank = -1;

    @Deprecated
    public String extraLabel = "";

    /**
     * The -1L start value lets a reader tell a time that was never set from a real time.
     */
    public long lastUpdateTime = -1L;

    @Deprecated
    public String extraUrl = "";

    @Deprecated
    public String extraHost = "";

    @Deprecated
    public String extraPort = "";

    @Deprecated
    public String extraPath = "";

    @Deprecated
    public String extraQuery = "";

    public String deviceModel = "";

    @Deprecated
    public String extraUser = "";

    @Deprecated
    public String extraPassword = "";

    @Deprecated
    public String extraToken = "";

    @Deprecated
    public String extraSecret = "";

    public String osVersion = "";

    @Deprecated
    public int extraCount = -1;

    public String deviceSerialName = "";

    @Deprecated
    public int extraIndex = -1;

    @Deprecated
    public int extraOffset = -1;

    public String serialNumber = "";

    @Deprecated
    public String extraFlag = "";

    @Deprecated
    public String extraAlias = "";

    public String imei = "";

    @Deprecated
    public String extraGroup = "";

    @Deprecated
    public String extraRole = "";

    @Deprecated
    public String extraScope = "";

    @Deprecated
    public String extraOrigin = "";

    @Deprecated
    public String extraKind = "";

    public String platform = "";

    @Deprecated
    public String extraMode = "";

    @Deprecated
    public String extraStatus = "";

    @Deprecated
    public String extraMessage = "";

    @Deprecated
    public String extraError = "";

    @Deprecated
    public String extraBody = "";

    @Deprecated
    public String extraHeader = "";

    /**
     * Runs after the field initializers, so extraEntries, extraCode, departmentCode,
     * accountStatus, accountType and both lists end up non-null, while companyName, companyCode,
     * departmentName and the approval fields such as status and url stay null.
     */
    public ProfileInfo() {
        // The capacity of 40 only sizes the backing array; the list itself starts empty.
        this.extraEntries = new ArrayList<>(40);
        this.extraCode = "";
        this.departmentCode = "";
        this.accountStatus = "";
        this.accountType = "";
        this.phoneNumbers = new ArrayList<>();
        this.emailAddresses = new ArrayList<>();
    }
}
