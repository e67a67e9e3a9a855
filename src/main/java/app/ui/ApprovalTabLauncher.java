package app.ui;

/**
 * Opens an approval document in a tab of its host activity's tab manager, with the list mode, page size and folder type
 * of the screen it comes from. Codes are reduced by the runtime key: 3 opens the document (the document, whether it
 * opens for approval).
 */
public class ApprovalTabLauncher {
    public final ApprovalTabHost.TabManager tabManager;
    public int mode;
    public int pageSize;
    public int folderType;

    public ApprovalTabLauncher(ApprovalTabHost.TabManager tabManager) {
        this.tabManager = tabManager;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                tabManager.openDocument(args[0], mode, pageSize, folderType, (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
