package app.ui;

/** The page layout a memo layer follows (MemoViewport.layoutMode) and the kinds a page tab row offers. */
public enum PageKind {
    DEFAULT
}
