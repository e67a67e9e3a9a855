package com.lansabex.mms.ui.component;

public interface OnTitleChangedListener {
    void onTitleChanged(CharSequence title);
    void onBackVisibilityChanged(boolean visible);
    void onActionVisibilityChanged(boolean visible);
}
