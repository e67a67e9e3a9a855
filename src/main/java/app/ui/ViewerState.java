package app.ui;

/**
 * Where the user left a document in the viewer (key, shown name, page and sheet, page count and page sizes),
 * kept as JSON by DocStateWorker. Codes reduced by the runtime key set its fields.
 */
public class ViewerState {
    public String docKey;
    public String docName;
    public int currentPage;
    public int numPages;
    public int sheetIndex;
    public String extra;
    public String firstPageSize;
    public String currentPageSize;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9:
                docKey = (String) args[0];
                return null;
            case 10:
                firstPageSize = (String) args[0];
                return null;
            case 11:
                extra = (String) args[0];
                return null;
            case 12:
                currentPageSize = (String) args[0];
                return null;
            case 13:
                docName = (String) args[0];
                return null;
            case 14:
                currentPage = (Integer) args[0];
                return null;
            case 15:
                sheetIndex = (Integer) args[0];
                return null;
            case 16:
                numPages = (Integer) args[0];
                return null;
            default:
                return null;
        }
    }
}
