/*
 * Contract for tab fragments: refresh content, react to selection, report tab index.
 */
package com.lansabex.mms.ui.taskcompose;

public interface TaskWriteTabFragmentListener {
    public void refresh();
    public void onTabSelected();
    public int getTabIndex();
}
