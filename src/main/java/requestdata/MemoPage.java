package requestdata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The memo drawn on one page: its page number, memo size and drawing objects (FreeDraw2 and
 * TextListDraw2), written as memoPage.
 */
public class MemoPage implements Serializable {
    public static final long serialVersionUID = 1L;

    public int mPageNum;
    public int mWidth;
    public int mHeight;
    public ArrayList<Object> mObjects;

    public int getPage() {
        return mPageNum;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    public int getMemoWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getMemoHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public ArrayList<Object> getObjects() {
        return mObjects;
    }

    public void setObjects(ArrayList<Object> objects) {
        mObjects = objects;
    }

    /**
     * The drawing objects, in order.
     */
    public ArrayList<DrawItem> getActions() {
        ArrayList<DrawItem> actions = new ArrayList<DrawItem>();
        for (Object object : mObjects) {
            if (object instanceof DrawItem) {
                actions.add((DrawItem) object);
            }
        }
        return actions;
    }
}
