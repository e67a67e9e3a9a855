/*
 * Declares an empty final class with no members or constants.
 */
package app.ui;

public final class ConstantsHolder7 {
}
