/*
 * Declares a class with no fields, methods or behavior of its own.
 */
package app.ui;

public class EmptyMarker5 {
}
