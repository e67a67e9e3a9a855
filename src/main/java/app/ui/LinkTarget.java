package app.ui;

// A link of the mail body that the translate view hands to LinkTextHelper.
public class LinkTarget {
}
