package app.ui;

/** The push item of an action push (remote configuration): its texts and settings. */
public class ActionPayload extends AttachmentInfo2 {
    public String summary;
    public String notice;
    public String subject;
    public String caption;
    public String label;
    public String heading;
    public String hint;
    public String subheading;
    public String details;
    public P2pSettings settings;
}
