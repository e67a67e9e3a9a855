/*
 * Declares an empty public class with no members or state.
 */
package app.ui

public class PlaceholderHolder2
