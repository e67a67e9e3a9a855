package app.ui;

/** A push item kind the push data base holds in its own list and releases on reset. */
public class QueuedPushItem extends AttachmentInfo2 {
}
