/*
 * Declares what the task compose body needs from its host. Its queries cover toolbar, content and
 * panel heights, scroll offset and range, and tab indexes. Its setters place the body through
 * padding, height, margin and top, and its callbacks cover document loading, focus, dialogs,
 * messages, status text and tab refresh. It holds no state; every call goes to the implementer.
 */
package com.lansabex.mms.ui.taskcompose;

import androidx.appcompat.widget.Toolbar;

import app.ui.SettingsStore4;
import app.ui.TaskReport;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public interface TaskWriteBodyListener {
    public int getToolbarHeight();
    public int getContentHeight();
    public void setBodyPadding(int topPadding);
    public void setBodyHeight(int height);
    public void setBodyMargin(int topMargin);
    public void setBodyTop(int top);
    public int getPanelHeight();
    public TaskWriteTabLayout getTabLayout();
    public void setPanelState(int state);
    public void setPanelVisibility(int state);
    /**
     * Returns a boxed Boolean, so a caller that unboxes it must allow for null.
     */
    public Boolean getKeyboardState();
    public void resetBodyLayout();
    /**
     * Both scroll-view listeners are handed over in a single call.
     */
    public void setScrollListeners(ExtendedScrollViewOfMailWriteView.OnScrollTouchListener scrollToucListener,
                                   ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener keyboardStatusListener);
    /**
     * Takes a boxed Boolean, so null can be passed.
     */
    public void setFlagEnabled(Boolean enabled);
    public int  getScrollOffset();
    public void setScrollOffset(int offset);
    public int  getScrollRange();
    public int  getTabStartIndex();
    public Toolbar getTopToolbar();
    public int  getTabEndIndex();
    public boolean isBodyScrollable();
    public boolean isKeyboardVisible();
    public String getTaskBodyText();
    public void closeEditor();
    public void onDocumentLoaded();
    public boolean isEditLocked();
    public TaskReport getTaskReport();
    public void onBodyFocused();
    public void showBodyDialog();
    public void showDialogWithText(int index, String text);
    public void showDialogWithInfo(int index, String text, SettingsStore4 info);
    public void notifyChange(int type, SettingsStore4 info);
    public void showMessage(int type, String value);
    public void showStatus(int type, String value);
    public void refreshTabs();
    public void setBottomBtnsVisible(int i);
}
