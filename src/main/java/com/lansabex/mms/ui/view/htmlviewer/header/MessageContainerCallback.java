/*
 * Supplies header views by inflating one of four layouts, chosen by mMessageType, and tagging the
 * view with the message id; it also keeps the last header view it was handed. mMessageType must be
 * set before createMessageHeader is called, and the expansion and spacer callbacks do nothing
 * here.
 */
package com.lansabex.mms.ui.view.htmlviewer.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;

public class MessageContainerCallback implements IContainerCallback {
    public static int MESSAGE_TYPE_MAIL = 1;
    public static int MESSAGE_TYPE_APPROVAL = 2;
    public static int MESSAGE_TYPE_BOARD= 3;
    public static int MESSAGE_TYPE_TASK= 4;

    public View mHeaderView;
    /**
     * With -1 no type matches, so inflateContentView returns null, view.setTag throws, the catch
     * prints the stack trace and null is returned.
     */
    public int mMessageType = -1;

    public int getmMessageType() {
        return mMessageType;
    }

    @Override
    public View createMessageHeader(LayoutInflater inflater, ViewGroup parent, long uniqueId) {
        LinearLayout view = null;
        try {
            view = inflateContentView(inflater, parent);
            view.setTag(uniqueId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void updateMessageHeader(View headerView, long uniqueId) {
        // Only stores the view, which getHeaderView returns later; the id is not used.
        mHeaderView = headerView;
    }

    @Override
    public void setMessageDetailsExpanded(MessageViewAdapter.MessageHeaderItem item, boolean showDetails, int adjustHeight) {

    }

    @Override
    public void setMessageSpacerHeight(MessageViewAdapter.MessageHeaderItem item, int newSpacerHeight) {

    }

    // Inflate message header view for the current message type
    public LinearLayout inflateContentView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout headerView = null;

        if(mMessageType == MESSAGE_TYPE_MAIL) {
            headerView = (LinearLayout) inflater.inflate(R.layout.mail_detail_header, parent, false);

        } else if(mMessageType == MESSAGE_TYPE_APPROVAL) {
            headerView = (LinearLayout) inflater.inflate(R.layout.approval_item_header, parent, false);

        } else if(mMessageType == MESSAGE_TYPE_BOARD) {
            headerView = (LinearLayout) inflater.inflate(R.layout.board_detail_header, parent, false);

        } else if(mMessageType == MESSAGE_TYPE_TASK) {
            headerView = (LinearLayout) inflater.inflate(R.layout.task_detail_header, parent, false);

        }

        // Stays null when mMessageType matches none of the four constants.
        return headerView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }
}
