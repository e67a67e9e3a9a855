package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

/** A board post handed to the mail write screen for forwarding: its text, its id and its attachments. */
public class ForwardContent implements Serializable {
    public String text;
    public String m_sGUID;
    public ArrayList<MailInfo> attachments = new ArrayList<>();
}
