package requestdata;

import java.io.Serializable;

/**
 * The embedded objects of one page whose thumbnails are asked for, as comma-separated order ids,
 * object ids and content types in the same order; written as pageForEmbeddedListInfo.
 */
public class PageForEmbeddedList implements Serializable {
    public static final long serialVersionUID = 1L;

    public int mPageNum;
    public String mOrderIds;
    public String mObjectIds;
    public String mDocTypes;

    public PageForEmbeddedList(int pageNum, String orderIds, String objectIds, String docTypes) {
        mPageNum = pageNum;
        mOrderIds = orderIds;
        mObjectIds = objectIds;
        mDocTypes = docTypes;
    }

    public String getPageNum() {
        return String.valueOf(mPageNum);
    }

    public String getOrderIds() {
        return mOrderIds;
    }

    public String getObjectIds() {
        return mObjectIds;
    }

    public String getDocTypes() {
        return mDocTypes;
    }
}
