/*
 * Presenter contract bound to a MailWriteBaseView subtype: attachView binds a view, start2 starts
 * the presenter and release ends it.
 */
package com.lansabex.mms.ui.mailcompose.base;

public interface MailWritePresenter<V extends MailWriteBaseView> {

    void attachView(V aView);

    void release();

    void start2();
}
