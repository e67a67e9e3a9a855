/*
 * Stores a page number, a kind string, an OutputInfo and a next TargetInfo, with several alias
 * getters and setters forwarding to each field. For example, setOutNum, setOutputType and
 * setDownloadingPage all set the page number. The class does not check the kind, and it does not
 * keep the output info and the next target exclusive of each other. clone deep-copies both nested
 * objects, so a copied chain can be edited without touching the original.
 */
package requestdata;

import java.io.Serializable;

/**
 * The page asked for at an end point, written as the page element. Its kind is "output" for a
 * converted page (with an OutputInfo) or "embedded" for a hop into an object on that page (with
 * the next target).
 */
public class OutputTarget implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public int mPageNum;
    public String mKind;
    public OutputInfo mOutputInfo;
    public TargetInfo mNextTarget;

    public int getPageNum() {
        return mPageNum;
    }

    public int getOutNum() {
        return getPageNum();
    }

    /**
     * Returns the page number as decimal text, so page 3 gives "3"; getPageNum and getOutNum
     * return the int.
     */
    public String getNum() {
        return String.valueOf(mPageNum);
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    public void setOutNum(int pageNum) {
        setPageNum(pageNum);
    }

    public void setOutputType(int pageNum) {
        setPageNum(pageNum);
    }

    public void setDownloadingPage(int pageNum) {
        setPageNum(pageNum);
    }

    public String getKind() {
        return mKind;
    }

    public String getType() {
        return getKind();
    }

    public String getRequest() {
        return getKind();
    }

    public void setKind(String kind) {
        mKind = kind;
    }

    public void setOutType(String kind) {
        setKind(kind);
    }

    public void setName(String kind) {
        setKind(kind);
    }

    public OutputInfo getOutputInfo() {
        return mOutputInfo;
    }

    public OutputInfo getOutput() {
        return getOutputInfo();
    }

    public OutputInfo getPrintOption() {
        return getOutputInfo();
    }

    public void setOutputInfo(OutputInfo outputInfo) {
        mOutputInfo = outputInfo;
    }

    public TargetInfo getNextTarget() {
        return mNextTarget;
    }

    public TargetInfo getTarget() {
        return getNextTarget();
    }

    public TargetInfo getNextEmbeddedTarget() {
        return getNextTarget();
    }

    public void setNextTarget(TargetInfo nextTarget) {
        mNextTarget = nextTarget;
    }

    public void setShowInfo(TargetInfo nextTarget) {
        setNextTarget(nextTarget);
    }

    @Override
    public OutputTarget clone() throws CloneNotSupportedException {
        // OutputInfo and TargetInfo are mutable, so each non-null one is replaced by its own
        // clone. TargetInfo.clone in turn copies its next target and end point, so the whole
        // nested chain below this page is copied recursively.
        OutputTarget target = (OutputTarget) super.clone();
        if (mOutputInfo != null) {
            target.mOutputInfo = mOutputInfo.clone();
        }
        if (mNextTarget != null) {
            target.mNextTarget = mNextTarget.clone();
        }
        return target;
    }
}
