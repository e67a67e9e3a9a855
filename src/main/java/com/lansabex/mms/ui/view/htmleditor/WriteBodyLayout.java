package com.lansabex.mms.ui.view.htmleditor;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

/**
 * Base of the write-body layouts (mail, board, approval and schedule bodies): holds the body editor,
 * its hint, the scroll view and the rich-edit toolbar that a subclass finds in its root layout, and
 * reports the caret rectangle of the editor to {@link #onRectResult}.
 */
public abstract class WriteBodyLayout extends RelativeLayout {
    /** HTML font size of the editor body. */
    public static final int MHV_DEFAULT_FONT = 3;

    public View mLayout;
    public HtmlEditingView mHEUserWebview;
    public EditText evBody;
    public TextView mUserWebViewHintText;
    public ExtendedScrollViewOfMailWriteView svScroll;
    public RichEditToolbar richEditToolbar;
    public boolean mValidUserEditor = false;

    /** Caret rectangle (px) and visible rectangle of the editor from the last caret report. */
    public Rect curRect = new Rect();
    public Rect viRect = new Rect();
    public int mPreCurRectLeft = -1;
    public int mPreCurRectTop = -1;
    public int mPreCurRectRight = -1;
    public int mPreCurRectBottom = -1;
    public int mPreViRectLeft = -1;
    public int mPreViRectTop = -1;
    public int mPreViRectRight = -1;
    public int mPreViRectBottom = -1;
    public int mPreScrollY = -1;

    public boolean actionbarToolbarEnable = true;
    public boolean checkToolbarState = true;
    public boolean isFirst = true;
    public boolean syncScroll = false;

    public WriteBodyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getRotateDirection();

    public abstract Boolean getSendRequestSync();

    public abstract void setSendRequestSync(Boolean sendRequestSync);

    public abstract CommonFragment getWriteFragment();

    public abstract int getWriteHeaderHeigth();

    /** Receives the SelectionInfo of the editor after a caret move. */
    public abstract void onRectResult(HtmlEditingView view, Object result, int orientation);

    public WebView getWebView() {
        return mHEUserWebview;
    }

    /** Focuses the body editor and shows the keyboard for it even when it has not been touched. */
    public void showSoftInputWebViewForce() {
        if (mHEUserWebview == null) {
            return;
        }
        mHEUserWebview.requestFocus();
        mHEUserWebview.showSoftKeyboard(mHEUserWebview);
    }

    /** Finds the body views in mLayout; an id of -1 leaves that view unset. */
    public void initView(int bodyId, int webViewId, int hintId, int scrollId) {
        if (mLayout == null) {
            return;
        }
        evBody = bodyId != -1 ? (EditText) mLayout.findViewById(bodyId) : null;
        mHEUserWebview = webViewId != -1 ? (HtmlEditingView) mLayout.findViewById(webViewId) : null;
        mUserWebViewHintText = hintId != -1 ? (TextView) mLayout.findViewById(hintId) : null;
        svScroll = scrollId != -1 ? (ExtendedScrollViewOfMailWriteView) mLayout.findViewById(scrollId) : null;
        mValidUserEditor = mHEUserWebview != null;
    }

    public void initRichEdit(Context context, FragmentActivity activity, View layout) {
        HtmlEditingView[] editors = {mHEUserWebview};
        richEditToolbar = new RichEditToolbar(context, activity, layout, editors);
    }

    public void setWebViewSetting(Object item) {
        if (mHEUserWebview == null) {
            return;
        }
        mHEUserWebview.setVerticalScrollBarEnabled(true);
        mHEUserWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
        mHEUserWebview.setScrollbarFadingEnabled(true);
    }

    /** Asks the editor for its selection after each caret move and hands it to onRectResult. */
    public void setCaretListenerOfUserEditor() {
        if (mHEUserWebview == null) {
            return;
        }
        mHEUserWebview.setOnCursorPosChangedListener(new HtmlEditingView.CursorPositionChangedListener() {
            @Override
            public void onCursorPositionChanged(int backspaceButtonExist, Rect cursorRect) {
                if (cursorRect == null || mHEUserWebview == null) {
                    return;
                }
                mHEUserWebview.getCursorOrSelectionRect(new HtmlEditingView.CallBackResult() {
                    @Override
                    public void onResult(Object object, int requestType) {
                        onRectResult(mHEUserWebview, object, getRotateDirection());
                    }
                });
            }

            @Override
            public void checkUserInputExist(boolean userInputExist) {
            }

            @Override
            public void responseForRequestTopPosition(Rect rect) {
            }
        });
    }

    public boolean isFocusedInMailBody() {
        if (mHEUserWebview != null) {
            return mHEUserWebview.isFocused();
        }
        return evBody != null && evBody.isFocused();
    }

    public String getUserInputTextInTask() {
        if (mHEUserWebview != null) {
            return mHEUserWebview.getText();
        }
        return evBody != null ? evBody.getText().toString() : null;
    }

    /** Refreshes the editor's cached text from the page. */
    public void getUserInput() {
        getUserInputSync(null, 0);
    }

    /** Refreshes the editor's cached text from the page, then sends what to handler when one is given. */
    public void getUserInputSync(final Handler handler, final int what) {
        if (mHEUserWebview == null) {
            if (handler != null) {
                handler.sendEmptyMessage(what);
            }
            return;
        }
        mHEUserWebview.getText(new HtmlEditingView.CallBackResult() {
            @Override
            public void onResult(Object object, int requestType) {
                mHEUserWebview.setText((String) object);
                if (handler != null) {
                    handler.sendEmptyMessage(what);
                }
            }
        });
    }

    /** Scrolls the body so that the last reported caret is shown below the header. */
    public void adjustScroll() throws NullPointerException {
        svScroll.scrollTo(0, getWriteHeaderHeigth() + curRect.top);
    }
}
