/*
 * Callbacks that a view gives to the layout, gesture and rendering helpers. Through them the
 * helpers read its surface, size and locked state, and report page updates, thread errors, toolbar
 * toggles and hyperlink touches back to it.
 */
package com.lansabex.docviewer.viewmp;

import android.view.SurfaceHolder;

import com.lansabex.docviewer.apis.data.HyperlinkInfo;

import java.util.List;

public interface PageViewHost {

    public SurfaceHolder dvmp_getHolder();

    public PageLayoutManager dvmp_getLayoutManager();
    public int dvmp_getViewHeight();

    public int dvmp_getViewWidth();

    public boolean dvmp_isLocked();

    public boolean dvmp_isTerminated();
    public void dvmp_onPageUpdateEnd();

    public void dvmp_onPageUpdateStart();

    public void dvmp_onThreadError(int threadId);

    public void dvmp_toggleToolbar();

    public void dvmp_update();
    public void dvmp_update(int startPageIndex, int endPageIndex, long layoutId, int listSize, long sheetId, boolean isViewUpdate);
    public void dvmp_activateHyperlinks(List<HyperlinkInfo> hyperlinkInfos);

}
