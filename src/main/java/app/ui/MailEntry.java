package app.ui;

import java.io.Serializable;

/** A mail entry handed to the local store as a whole. */
public class MailEntry implements Serializable {
}
