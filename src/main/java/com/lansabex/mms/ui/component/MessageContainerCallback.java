package com.lansabex.mms.ui.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.htmlviewer.header.IContainerCallback;
import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewAdapter;

@SuppressWarnings("unused")
public class MessageContainerCallback implements IContainerCallback {

    public interface OnUpdateHeaderListener {
        void onHeaderUpdated(View headerView);
    }

    public OnUpdateHeaderListener listener;
    public MessageContainerCallback(OnUpdateHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public View createMessageHeader(LayoutInflater inflater, ViewGroup parent, long messageId) {
        LinearLayout headerView = null;
        try {
            // Inflate a new message header view.
            headerView = (LinearLayout)inflater.inflate(R.layout.content_header, parent, false);
            headerView.setTag(messageId);
        }  catch (Exception e) {
            e.printStackTrace();
        }

        return headerView;
    }

    @Override
    public void updateMessageHeader(View headerView, long messageId) {
        if (listener != null) {
            listener.onHeaderUpdated(headerView);
        }
    }

    @Override
    public void setMessageSpacerHeight(MessageViewAdapter.MessageHeaderItem item, int height) {

    }

    @Override
    public void setMessageDetailsExpanded(MessageViewAdapter.MessageHeaderItem item, boolean expand, int type) {

    }
}
