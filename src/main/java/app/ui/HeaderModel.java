package app.ui;

// The content screens' header model (MailContentFragment.headerModel). The screen only holds the
// reference; no member of it is called.
public class HeaderModel {
}
