package app.ui;

public final class MailConstants {
}
