package app.ui;

// The translate screen's saved layout state (TranslateFragment.layoutState). The screen only holds the
// reference; no member of it is called.
public class LayoutState {
}
