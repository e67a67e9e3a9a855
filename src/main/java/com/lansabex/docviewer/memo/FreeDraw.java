/*
 * Records one free-hand stroke as color, width, erase and marker flags, plus a list of points
 * stored in memo coordinates. addPoint converts each incoming point using the zoom, viewport and
 * memo-per-page rate inherited from MemoAction, so those must be set before points are added.
 * MemoJob later draws the stored path.
 */
package com.lansabex.docviewer.memo;

import android.graphics.Color;
import android.graphics.Point;

import java.util.ArrayList;

public class FreeDraw extends MemoAction {
	public int mColor = Color.TRANSPARENT;
	public int mWidth = 0;
	public boolean mIsErase = false;
	public boolean mIsMarker = false;
	public ArrayList<Point> mPath = null;

	public FreeDraw(int color, int width, boolean isErase) {
		setColor(color);
		setWidth(width);
		setIsErase(isErase);
		mIsMarker = false;
		mPath = new ArrayList<Point>();
	}

	public FreeDraw(int color, int width, boolean isErase, boolean isMarker) {
		setColor(color);
		setWidth(width);
		setIsErase(isErase);
		mIsMarker = isMarker;
		mPath = new ArrayList<Point>();
	}

	public void setIsErase(boolean isErase) {
		mIsErase = isErase;
	}

	public void setWidth(int width) {
		mWidth = width;
	}

	public void setColor(int color) {
		mColor = color;
	}

	public void setIsMarker(boolean isMarker) {
		mIsMarker = isMarker;
	}

	public int getWidth() {
		return mWidth;
	}

	public boolean isErase() {
		return mIsErase;
	}

	public int getColor() {
		return mColor;
	}

	public boolean isMarker() {
		return mIsMarker;
	}

	public ArrayList<Point> getPath() {
		return mPath;
	}

	public void addPoint(Point point) {
		Point newPoint = new Point();
		// Converts view to memo coordinates: for viewport left 100, x 50, zoom 2 and rate 1.5,
		// (150 / 2) * 1.5 = 112.5, truncated to 112. Changing zoom or viewport later does not move
		// points already stored.
		newPoint.x = (int)(float)((getViewportLeft() + point.x) / getZoomRate() * getRateMemoPerPage());
		newPoint.y = (int)(float)((getViewportTop() + point.y) / getZoomRate() * getRateMemoPerPage());
		mPath.add(newPoint);
	}

	public void clear() {
		mColor = Color.TRANSPARENT;
		mWidth = 0;
		mIsErase = false;
		mIsMarker = false;
		if (mPath != null)
			mPath.clear();
	}
}
