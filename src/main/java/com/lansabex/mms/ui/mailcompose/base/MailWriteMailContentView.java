package com.lansabex.mms.ui.mailcompose.base;

public interface MailWriteMailContentView extends MailWriteBaseView {
    int getMode();

    boolean isContentEmpty();

    void clearContent();

    void refreshContent();
}
