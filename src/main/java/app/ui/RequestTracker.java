package app.ui;

// The translate screen's tracker of its pending requests (TranslateFragment.requestTracker). The screen
// only holds the reference; no member of it is called.
public class RequestTracker {
}
