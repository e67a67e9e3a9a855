/*
 * Fifteen consecutive integer constants, from 30910 to 30924, each one greater than the one
 * before.
 */
package app.ui

/**
 * As const vals these values are inlined at each use site, so callers must be recompiled after a
 * value changes.
 */
object MessageCodes {
    public const val MESSAGE_CODE_1: Int = 30910
    public const val MESSAGE_CODE_2: Int = 30911
    public const val MESSAGE_CODE_3: Int = 30912
    public const val MESSAGE_CODE_4: Int = 30913
    public const val MESSAGE_CODE_5: Int = 30914
    public const val MESSAGE_CODE_6: Int = 30915
    public const val MESSAGE_CODE_7: Int = 30916
    public const val MESSAGE_CODE_8: Int = 30917
    public const val MESSAGE_CODE_9: Int = 30918
    public const val MESSAGE_CODE_10: Int = 30919
    public const val MESSAGE_CODE_11: Int = 30920
    public const val MESSAGE_CODE_12: Int = 30921
    public const val MESSAGE_CODE_13: Int = 30922
    public const val MESSAGE_CODE_14: Int = 30923
    public const val MESSAGE_CODE_15: Int = 30924
}
