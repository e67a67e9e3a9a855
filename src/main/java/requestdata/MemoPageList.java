/*
 * Carries a print type string and a list of MemoPage objects for a memo combine request.
 * getMemoPages returns the same list as getPages. setPages stores the caller's list reference, so
 * later changes to that list show here.
 */
package requestdata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Memo pages to combine and their print type, written as memoPageList.
 */
public class MemoPageList implements Serializable {
    public static final long serialVersionUID = 1L;

    public String mPrintType;
    public ArrayList<MemoPage> mPages;

    public String getPrintType() {
        return mPrintType;
    }

    public void setPrintType(String printType) {
        mPrintType = printType;
    }

    public ArrayList<MemoPage> getPages() {
        return mPages;
    }

    public ArrayList<MemoPage> getMemoPages() {
        return getPages();
    }

    public void setPages(ArrayList<MemoPage> pages) {
        mPages = pages;
    }
}
