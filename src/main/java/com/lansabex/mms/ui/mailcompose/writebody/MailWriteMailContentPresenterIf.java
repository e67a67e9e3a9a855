/*
 * Declares the presenter contract, typed to a MailWriteMailContentView subtype, for loading,
 * saving, replacing and refreshing content exposed as a BoardItem, with setters for a length limit
 * and a subject line.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import com.lansabex.mms.ui.mailcompose.base.MailWriteMailContentView;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;

import app.ui.BoardItem;

public interface MailWriteMailContentPresenterIf<V extends MailWriteMailContentView> extends MailWritePresenter<V> {
    void loadContent();
    void saveContent();
    void replaceContent(String str, String str2);
    void refreshContent();
    void setMaxLength(int i);
    void setSubjectLine(String str);
    BoardItem getContentModel();

}
