/*
 * Callbacks through which header code reports detail expansion with its height change and spacer
 * heights, and asks the container to create or refresh a message's header view.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IContainerCallback {
    public void setMessageDetailsExpanded(MessageViewAdapter.MessageHeaderItem header, boolean expanded, int heightDelta);

    public void setMessageSpacerHeight(MessageViewAdapter.MessageHeaderItem header, int height);

    public View createMessageHeader(LayoutInflater inflater, ViewGroup parent, long messageId);

    public void updateMessageHeader(View headerView, long messageId);
}
