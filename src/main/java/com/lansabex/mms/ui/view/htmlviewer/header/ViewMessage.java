/*
 * Holds an HTML body and a numeric id for display, and reports that it embeds no external
 * resources. updateData replaces the body in place while the id stays the same.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import com.lansabex.mms.ui.view.htmlviewer.HtmlMessage;

public class ViewMessage implements HtmlMessage {
    public String mData;
    public long mMessageId;

    public ViewMessage(String data, long messageId) {
        mData = data;
        mMessageId = messageId;
    }

    @Override
    public boolean embedsExternalResources() {
        return false;
    }

    @Override
    public String getBodyAsHtml() {
        return mData;
    }

    @Override
    public long getId() {
        return mMessageId;
    }

    public void updateData(String data) {
        mData = data;
    }
}
