package com.lansabex.mms.ui.component;

import androidx.fragment.app.Fragment;

public abstract class TabInfo {
    public int position;
    public String title;
    public String subtitle;
    public String tag;

    public TabInfo(int position) {
        this.position = position;
    }
    public void setLabels(String subtitle, String tag) {
        this.subtitle = subtitle;
        this.tag = tag;
    }
    public abstract Fragment createFragment();
}
