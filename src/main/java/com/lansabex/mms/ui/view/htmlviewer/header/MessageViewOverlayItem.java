package com.lansabex.mms.ui.view.htmlviewer.header;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One item the message viewer lays over its web view (a message header): makes and binds its
 * view, and keeps its list position and last measured height.
 */
public abstract class MessageViewOverlayItem {
    public View mRootView;
    public boolean mDebug;
    private int mHeight;
    private int mPosition;
    private boolean mMeasurementValid;

    public abstract int getType();

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup parent);

    public abstract void bindView(View view, boolean isRebind);

    public void rebindView(View view) {
    }

    public View getFocusableView() {
        return mRootView;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public boolean isContiguous() {
        return true;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean setHeight(int height) {
        if (mHeight == height) {
            return false;
        }
        mHeight = height;
        return true;
    }

    // The item's tag in the list is its position.
    public long getTag() {
        return mPosition;
    }

    public void markMeasurementValid() {
        mMeasurementValid = true;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public static int measureViewHeight(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
}
