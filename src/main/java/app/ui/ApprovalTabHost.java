package app.ui;

/**
 * An activity that shows approval documents in tabs of its own; it gives the tab manager that the approval screens
 * open a document in (see ApprovalTabLauncher).
 */
public interface ApprovalTabHost {
    TabManager getTabManager();

    interface TabManager {
        // Opens the document in a tab: its list mode, page size and folder type, and whether it opens for approval.
        void openDocument(Object document, int mode, int pageSize, int folderType, boolean approval);
    }
}
