/*
 * Holds one ApprovalTabFragment, created when the class is first loaded.
 */
package app.ui;

public class Singletons {
    public static final ApprovalTabFragment instance = new ApprovalTabFragment();
}
