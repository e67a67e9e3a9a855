package app.ui;

/** Marks the classes that hold a content provider's authority, path and content URI constants. */
public interface UriSource {
}
