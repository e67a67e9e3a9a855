package requestdata;

import printxml.ReqXMLBuilder;

import java.io.Serializable;

/**
 * A conversion target, written as the target element. Its kind is "doc" or "pack" (an archive,
 * whose next target is the document inside it); its storage is "main" (the original file, named
 * by the site info), "embedded" (an object, by object id) or "compressed" (an archive member, by
 * order id). A "doc" target ends in an end point (the sheet asked for).
 */
public class TargetInfo implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    public String mKind;
    public String mStorage;
    public String mFileName;
    public String mFileExt;
    public String mSubPath;
    public String mConverterType;
    public String mPassword;
    public String mObjectId;
    public int mOrderId;
    public SiteInfo mSiteInfo;
    public TargetInfo mNextTarget;
    public EndPointTarget mEndPoint;

    public String getKind() {
        return mKind;
    }

    public String getType() {
        return getKind();
    }

    public String getContents() {
        return getKind();
    }

    public void setKind(String kind) {
        mKind = kind;
    }

    public void setType(String kind) {
        setKind(kind);
    }

    public void setSourceType(String kind) {
        setKind(kind);
    }

    public String getStored() {
        return mStorage;
    }

    public void setName(String storage) {
        mStorage = storage;
    }

    public void setStorage(String storage) {
        setName(storage);
    }

    public void setFileDivideMode(String storage) {
        setName(storage);
    }

    public String getOriginalName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public String getDocType() {
        return mFileExt;
    }

    public void setFileExt(String fileExt) {
        mFileExt = fileExt;
    }

    public void setFileType(String fileExt) {
        setFileExt(fileExt);
    }

    public void setExtension(String fileExt) {
        setFileExt(fileExt);
    }

    public void setSubPath(String subPath) {
        mSubPath = subPath;
    }

    public void setDirVirtual(String subPath) {
        setSubPath(subPath);
    }

    public String getConverterType() {
        return mConverterType;
    }

    public void setConverterType(String converterType) {
        mConverterType = converterType;
    }

    public String getDocPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public void setObjectId(String objectId) {
        mObjectId = objectId;
    }

    public String getOrderId() {
        return String.valueOf(mOrderId);
    }

    public void setOrderId(int orderId) {
        mOrderId = orderId;
    }

    public SiteInfo getSite() {
        return mSiteInfo;
    }

    public void setSiteInfo(SiteInfo siteInfo) {
        mSiteInfo = siteInfo;
    }

    public TargetInfo getNextTarget() {
        return mNextTarget;
    }

    public TargetInfo getNext() {
        return getNextTarget();
    }

    public TargetInfo getInnerTarget() {
        return getNextTarget();
    }

    public TargetInfo getSubTarget() {
        return getNextTarget();
    }

    public TargetInfo getParent() {
        return getNextTarget();
    }

    public void setNextTarget(TargetInfo nextTarget) {
        mNextTarget = nextTarget;
    }

    public void setSourcePoint(TargetInfo nextTarget) {
        setNextTarget(nextTarget);
    }

    public EndPointTarget getEndPointTarget() {
        return mEndPoint;
    }

    public EndPointTarget getEndPoint() {
        return getEndPointTarget();
    }

    public EndPointTarget getOption() {
        return getEndPointTarget();
    }

    public EndPointTarget getOutput() {
        return getEndPointTarget();
    }

    public EndPointTarget getTarget() {
        return getEndPointTarget();
    }

    public EndPointTarget getCellTarget() {
        return getEndPointTarget();
    }

    public EndPointTarget getOriginal() {
        return getEndPointTarget();
    }

    public void setEndPointTarget(EndPointTarget endPoint) {
        mEndPoint = endPoint;
    }

    public void setEndPoint(EndPointTarget endPoint) {
        setEndPointTarget(endPoint);
    }

    /**
     * The siteInfo element that names the original file of a "main" target; empty without site
     * info.
     */
    public String getStoredXml() {
        if (mSiteInfo == null) {
            return "";
        }
        ReqXMLBuilder fragment = ReqXMLBuilder.newFragment(null);
        fragment.appendSiteInfo(mSiteInfo);
        return fragment.getFragment();
    }

    /**
     * The sheet element of a "doc" target, written with the request of the document being built
     * (the request code decides which parts of the sheet are sent); empty without an end point.
     */
    public String getDocXml(ReqXMLBuilder document) {
        if (mEndPoint == null) {
            return "";
        }
        ReqXMLBuilder fragment = ReqXMLBuilder.newFragment(document.requestInfo);
        fragment.appendSheet(mEndPoint);
        return fragment.getFragment();
    }

    /**
     * The chain below this target (next target, end point and its page) is copied, so a request
     * built from a clone can change it freely; site info is shared.
     */
    @Override
    public TargetInfo clone() throws CloneNotSupportedException {
        TargetInfo target = (TargetInfo) super.clone();
        if (mNextTarget != null) {
            target.mNextTarget = mNextTarget.clone();
        }
        if (mEndPoint != null) {
            target.mEndPoint = mEndPoint.clone();
        }
        return target;
    }
}
