package requestdata;

import java.io.Serializable;

/**
 * Asks a combine request to include all original pages, written as combineRequestInfo.
 */
public class CombineRequestInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    public boolean mEnabled;
    public int mPageCount;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getIncludeAllPages() {
        return String.valueOf(mEnabled);
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public String getTotalPages() {
        return String.valueOf(mPageCount);
    }
}
