package com.lansabex.docviewer.util;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers of the document viewer.
 */
public class ViewUtil {

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
