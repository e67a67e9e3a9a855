/*
 * Declares a class with no members beyond the implicit default constructor.
 */
package app.ui;

public class EmptyHolder5 {
}
