/*
 * Replaces CollapsingToolbarLayout's window-insets handling. A view holds only one such listener,
 * so setting this one displaces the parent class's own. When the top inset is non-zero, the left
 * and top insets are set to zero. The result is then passed by reflection to the parent's private
 * setWindowInsets, so the toolbar's normal insets handling still runs on the changed values.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Method;

public class LookupCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public LookupCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);


        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                if (null != insets && 0 != insets.getSystemWindowInsetTop()) {
                    // drop the left and top system window insets
                    insets = insets.replaceSystemWindowInsets(0, 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }

                try {
                    // For example, insets of left 10, top 24, right 0 and bottom 48 become 0, 0,
                    // 0, 48 before this call. If the reflective call fails, the changed insets are
                    // returned without the parent class seeing them.
                    Method setWindowInsets = LookupCollapsingToolbarLayout.class.getSuperclass().getDeclaredMethod("setWindowInsets", WindowInsetsCompat.class);
                    setWindowInsets.setAccessible(true);
                    return (WindowInsetsCompat) setWindowInsets.invoke(LookupCollapsingToolbarLayout.this, insets);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return insets;
            }
        });
    }
}
