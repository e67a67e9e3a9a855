package com.lansabex.docviewer.apis.data;

/**
 * One rendered cell block of a sheet: its encoded image and its place and size in the sheet.
 */
public class SheetCellItem {
    public final byte[] mCellImage;
    public final int mLeft;
    public final int mTop;
    public final int mWidth;
    public final int mHeight;

    public SheetCellItem(byte[] cellImage, int left, int top, int width, int height) {
        mCellImage = cellImage;
        mLeft = left;
        mTop = top;
        mWidth = width;
        mHeight = height;
    }

    public byte[] getCellImage() {
        return mCellImage;
    }

    public int getLeft() {
        return mLeft;
    }

    public int getTop() {
        return mTop;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
