package com.lansabex.mms.ui.component;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public interface TabPagerStateListener {
    void onPageVisible();
    void onPageLoad();
    void onPageUnload();
    void onPageScrolled(int position, int extra);
    void onPageUpdated();
    void redrawListItem();
    void onVisibilityChanged(boolean visible);
    void onPageSelected(int selected);
    void onPageDestroyed();
    boolean onMenuItemClick(MenuItem item);
    void onMenuPrepared(Menu menu);
    void onTitleBound(TextView titleView, int position);
    void onKey(int keyCode, KeyEvent event);
}
