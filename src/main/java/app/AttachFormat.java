package app;

/**
 * Result of checking an attachment's file extension against the configured list: NONE when the
 * file may be attached, otherwise the reason it may not.
 */
public enum AttachFormat {
    NONE,
    EXTENSION_NOT_ALLOWED,
    EXTENSION_CHECK_FAILED
}
