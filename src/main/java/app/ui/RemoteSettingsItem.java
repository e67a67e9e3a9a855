/*
 * Plain data holder. Every list starts empty rather than null, so readers can iterate it without a
 * null check. Every text field stays null until something assigns it. It adds no behavior beyond
 * what AttachmentInfo2 supplies.
 */
package app.ui;

import java.util.ArrayList;

/**
 * One settings item of a remote configuration push (RemoteConfig): its texts and the options, providers,
 * contacts, channels, notices, policies and links the push lists.
 */
public class RemoteSettingsItem extends AttachmentInfo2 {
    public ArrayList<OptionRecord> options = new ArrayList<>();
    public ArrayList<ProviderRecord> providers = new ArrayList<>();
    public ArrayList<ContactRecord> contacts = new ArrayList<>();
    public ArrayList<ChannelRecord> channels = new ArrayList<>();
    public ArrayList<NoticeRecord> notices = new ArrayList<>();
    public ArrayList<PolicyRecord> policies = new ArrayList<>();
    public ArrayList<LinkRecord> links = new ArrayList<>();
    /**
     * Holds ContactRecord entries just like contacts, but as a separate list; nothing here moves
     * entries between the two.
     */
    public ArrayList<ContactRecord> supportContacts = new ArrayList<>();
    public String providerBody;
    public String heading;
    public String subheading;
    public String caption;
    public String notice;
    public String footer;
    public String badge;
    public String banner;
    public String tagline;
    public String headline;
    public String prompt;
    public String remark;
    public String greeting;
    public String status;
    public String version;
    public String buttonText;
    public String linkText;
    public String policyText;
    public String theme;
    public String layout;
    public String welcomeText;
    public String closingText;
    public String helpText;
    public String tipText;
    public String note;
    public String extraCode;
}
