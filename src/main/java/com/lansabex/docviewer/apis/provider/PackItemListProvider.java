/*
 * Builds a RequestInfo for one pack FileEntry from an existing RequestInfo and an isTeacher flag
 * by forwarding to PackItemListProvider2.H_newRequestInfo.
 */
package com.lansabex.docviewer.apis.provider;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo;

public class PackItemListProvider extends com.lansabex.docviewer.uiprovider.PackItemListProvider2 {
    public RequestInfo newRequestInfo(ResDOPackInfo.FileEntry entry, RequestInfo requestInfo, boolean isTeacher) {
        return super.H_newRequestInfo(entry, requestInfo, isTeacher);
    }

}
