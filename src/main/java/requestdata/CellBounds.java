/*
 * Plain holder for a rendering area's corner, size and dpi, filled through setters and read back
 * through getters. setX writes the left field and setY writes the top field, so the setter and
 * getter names differ. EndPointTarget.clone uses clone to give each copied end point its own area.
 */
package requestdata;

import java.io.Serializable;

/**
 * One sheet cell area to render: its top-left corner, size and resolution.
 */
public class CellBounds implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public int mLeft;
    public int mTop;
    public int mWidth;
    public int mHeight;
    public int mDpi;

    public int getLeft() {
        return mLeft;
    }

    public void setX(int x) {
        mLeft = x;
    }

    public int getTop() {
        return mTop;
    }

    public void setY(int y) {
        mTop = y;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getDpi() {
        return mDpi;
    }

    public void setDpi(int dpi) {
        mDpi = dpi;
    }

    /**
     * Every field is an int, so the shallow copy from super.clone is already independent of the
     * original.
     */
    @Override
    public CellBounds clone() throws CloneNotSupportedException {
        return (CellBounds) super.clone();
    }
}
