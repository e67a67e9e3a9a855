package app.ui;

/** How a memo layer keeps its place when the page zooms (MemoViewport.gravity). */
public enum ZoomState {
    DEFAULT
}
