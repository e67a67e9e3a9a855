/*
 * Declares a class with no members.
 */
package app.ui;

public class Placeholder11 {
}
