package requestdata;

import com.lansabex.docviewer.sitedependency.dataobject.request.ReqDOSiteBase;

import java.io.Serializable;

/**
 * The site a document comes from, written as the siteInfo element of a "main" target. The site
 * data is null for a site type that ReqDOSiteBase.CreateSite does not know.
 */
public class SiteInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    public ReqDOSiteBase mSiteData;

    public SiteInfo(ReqDOSiteBase siteData) {
        mSiteData = siteData;
    }

    public String getSiteType() {
        return mSiteData != null ? mSiteData.getSiteType() : null;
    }

    public String getType() {
        return getSiteType();
    }

    public ReqDOSiteBase getSiteData() {
        return mSiteData;
    }

    public ReqDOSiteBase getData() {
        return getSiteData();
    }
}
