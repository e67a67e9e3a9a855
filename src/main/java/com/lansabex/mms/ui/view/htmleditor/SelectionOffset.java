/*
 * Holds a selection's start and end offsets, which SelectionInfo reads.
 */
package com.lansabex.mms.ui.view.htmleditor;

public class SelectionOffset {
    public int mStart;
    public int mEnd;

    public SelectionOffset(int start, int end) {
        mStart = start;
        mEnd = end;
    }
}
