/*
 * Two integer flags: ON is 1 and OFF is 0.
 */
package app.ui

public object ToggleFlags {
    public const val ON: Int = 1
    public const val OFF: Int = 0
}
