/*
 * Declares an empty public class with no fields, methods or state.
 */
package app.ui;

public class PlaceholderHolder3 {}
