package app.ui;

// An item a content screen keeps until its view is ready (MailContentFragment.pendingItems). The screen
// only holds the list; no member of an item is called.
public class PendingItem {
}
