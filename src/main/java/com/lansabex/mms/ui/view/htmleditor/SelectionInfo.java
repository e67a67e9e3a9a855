/*
 * Carries one snapshot of an editor selection: bounding rectangles for its start, its end and its
 * whole extent, the character offsets, the selected text, and caret and range flags. The fields
 * are public, and the getters return them as stored.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.graphics.Rect;

public class SelectionInfo {
    public Rect mStartBoundRect;
    public Rect mEndBoundRect;
    public Rect mSelectionRect;
    public SelectionOffset mSelectionOffset;
    public String mSelectedText;
    public boolean mIsCaret;
    public boolean mIsRange;

    public SelectionInfo(Rect startBoundRect, Rect endBoundRect, Rect selectionRect, SelectionOffset offset, String text, boolean isCaret, boolean isRange) {
        mStartBoundRect = startBoundRect;
        mEndBoundRect = endBoundRect;
        mSelectionRect = selectionRect;
        mSelectionOffset = offset;
        mSelectedText = text;
        mIsCaret = isCaret;
        mIsRange = isRange;
    }

    public Rect getStartBoundRect() {
        return mStartBoundRect;
    }

    public Rect getEndBoundRect() {
        return mEndBoundRect;
    }

    public Rect getSelectionRect() {
        return mSelectionRect;
    }

    /**
     * Both offset getters return -1 when no SelectionOffset was supplied, so callers can tell a
     * missing offset from offset 0.
     */
    public int getStartOffset() {
        return mSelectionOffset != null ? mSelectionOffset.mStart : -1;
    }

    public int getEndOffset() {
        return mSelectionOffset != null ? mSelectionOffset.mEnd : -1;
    }

    public String getSelectedText() {
        return mSelectedText;
    }

    public boolean isCaret() {
        return mIsCaret;
    }

    public boolean isRange() {
        return mIsRange;
    }
}
