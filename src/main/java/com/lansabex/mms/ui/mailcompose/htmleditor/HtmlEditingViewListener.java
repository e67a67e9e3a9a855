/*
 * Declares the callbacks a host gets from the HTML editing view: height and HTML changes, focus,
 * view attachment, images picked by file id, editor readiness and translation queries.
 */
package com.lansabex.mms.ui.mailcompose.htmleditor;

import android.view.View;

import java.util.ArrayList;

/**
 * Listener for HtmlEditingView
 *
 */
public interface HtmlEditingViewListener {
    public void onHeightChanged(int height);
    public void setTranslateReqQuery(String query);
    public void onHtmlChanged(String html);
    public void onViewAttached(View view);
    public void onImagesSelected(ArrayList<String> arryFileIds);
    public void onEditorReady();
    public void onFocusChanged(boolean hasFocus);
}
