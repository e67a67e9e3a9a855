/*
 * Holds the sheet index and the per-request parts of one end point, each a public field that can
 * be set directly or through a setter. Several differently named methods forward to the same
 * field, for example getOutput, getEmbedded and getOutputTarget. clone deep-copies the output
 * target, cell bounds and object target. The page list, memo page list, embedded list and text
 * draw stay shared between the original and the copy.
 */
package requestdata;

import java.io.Serializable;

/**
 * The end point of a document target: the sheet asked for, written as the sheet element. It
 * carries what is asked of that sheet: one page (the output target), a page list or memo page
 * list to combine, the embedded objects of a page, a cell area, or an object target inside the
 * sheet.
 */
public class EndPointTarget implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public int mIndex;
    public OutputTarget mOutputTarget;
    public PageList mPageList;
    public MemoPageList mMemoPageList;
    public PageForEmbeddedList mPageForEmbeddedList;
    /**
     * mTextListDraw has a getter but no setter here, so it is only filled by writing the field
     * directly.
     */
    public TextListDraw2 mTextListDraw;
    public CellBounds mCellBounds;
    public TargetInfo mTarget;

    public int getIndex() {
        return mIndex;
    }

    public void setSheetIndex(int index) {
        mIndex = index;
    }

    /**
     * setOperCode and setEndPointType both store their value as the sheet index, not as a separate
     * code.
     */
    public void setOperCode(int index) {
        setSheetIndex(index);
    }

    public void setEndPointType(int index) {
        setSheetIndex(index);
    }

    public OutputTarget getOutputTarget() {
        return mOutputTarget;
    }

    public OutputTarget getOutput() {
        return getOutputTarget();
    }

    public OutputTarget getEmbedded() {
        return getOutputTarget();
    }

    public void setOutputTarget(OutputTarget outputTarget) {
        mOutputTarget = outputTarget;
    }

    public PageList getPageList() {
        return mPageList;
    }

    public void setPageList(PageList pageList) {
        mPageList = pageList;
    }

    public MemoPageList getMemoPageList() {
        return mMemoPageList;
    }

    public void setMemoPageList(MemoPageList memoPageList) {
        mMemoPageList = memoPageList;
    }

    public PageForEmbeddedList getPageForEmbeddedList() {
        return mPageForEmbeddedList;
    }

    public void setPageForEmbeddedList(PageForEmbeddedList pageForEmbeddedList) {
        mPageForEmbeddedList = pageForEmbeddedList;
    }

    public TextListDraw2 getTextListDraw() {
        return mTextListDraw;
    }

    public CellBounds getCellBounds() {
        return mCellBounds;
    }

    public CellBounds getBounds() {
        return getCellBounds();
    }

    public void setCellBounds(CellBounds cellBounds) {
        mCellBounds = cellBounds;
    }

    public TargetInfo getTarget() {
        return mTarget;
    }

    public TargetInfo getNextTarget() {
        return getTarget();
    }

    public void setTarget(TargetInfo target) {
        mTarget = target;
    }

    @Override
    public EndPointTarget clone() throws CloneNotSupportedException {
        // super.clone copies references, so without the next steps the clone and the original
        // would share the same mutable OutputTarget, CellBounds and TargetInfo. Each non-null one
        // is replaced by its own clone. The two page lists, the embedded list and the text draw
        // are not replaced, so changes to them show in both objects.
        EndPointTarget endPoint = (EndPointTarget) super.clone();
        if (mOutputTarget != null) {
            endPoint.mOutputTarget = mOutputTarget.clone();
        }
        if (mCellBounds != null) {
            endPoint.mCellBounds = mCellBounds.clone();
        }
        if (mTarget != null) {
            endPoint.mTarget = mTarget.clone();
        }
        return endPoint;
    }
}
