/*
 * Declares an empty final class; it has no fields, methods or behavior.
 */
package app.ui;

public final class ApprovalHelper {
}
