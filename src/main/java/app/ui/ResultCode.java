package app.ui;

/**
 * Result of the mail record's attachment size check (CacheManager, selector 14). The compose
 * screen reads it under the RESULT_* names, the record writes it under the limit names.
 */
public enum ResultCode {
    RESULT_STOP,
    RESULT_CLEAR,
    RESULT_LOADING;

    // Within every limit: nothing to do, the size is not exceeded.
    public static final ResultCode NORMAL = RESULT_STOP;
    // Over both the mobile and the WLAN limit: the attachments are dropped.
    public static final ResultCode OVER_ALL_LIMITS = RESULT_CLEAR;
    // Over the mobile-network limit only.
    public static final ResultCode OVER_LIMIT = RESULT_LOADING;
}
