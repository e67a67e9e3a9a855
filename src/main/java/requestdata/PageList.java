/*
 * Pairs a print type string with a list of page numbers for a page combine request. setPages keeps
 * the caller's list itself, so later changes to that list show in the request.
 */
package requestdata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pages to combine and their print type, written as pageList.
 */
public class PageList implements Serializable {
    public static final long serialVersionUID = 1L;

    public String mPrintType;
    public ArrayList<Integer> mPages;

    public String getPrintType() {
        return mPrintType;
    }

    public void setPrintType(String printType) {
        mPrintType = printType;
    }

    public ArrayList<Integer> getPages() {
        return mPages;
    }

    public void setPages(ArrayList<Integer> pages) {
        mPages = pages;
    }
}
