package app.ui;

// Where a page was left: the page number and the sheet shown (codes are reduced by the shared runtime key:
// 6 the page number, 7 the sheet index).
public class PageState {
    public int pageNum;
    public int sheetIndex;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                return pageNum;
            case 7:
                return sheetIndex;
            default:
                return null;
        }
    }
}
