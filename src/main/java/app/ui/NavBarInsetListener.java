/*
 * Applies navigation-bar window insets to a stored view. onApplyWindowInsets and dispatch both
 * route through dispatchMessage, and only remainder 3805 acts on the insets. It resizes the view
 * to extraHeight plus the bottom navigation inset, pads its bottom by that inset, and returns
 * insets with the navigation bars zeroed. The listener's own view, not the v argument, is changed.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public class NavBarInsetListener implements View.OnApplyWindowInsetsListener {
        public final BottomSheetMenuFragment host;
        public final View view;
        public final int extraHeight;

        public Object dispatch(int msgCode, Object... args) {
            return dispatchMessage(msgCode, args);
        }

        @Override
        public android.view.WindowInsets onApplyWindowInsets(View v, android.view.WindowInsets insets) {
            // The cast passes on null when the code's remainder matches no case.
            return (android.view.WindowInsets) dispatchMessage(518845, v, insets);
        }

        public NavBarInsetListener(BottomSheetMenuFragment host, View view, int extraHeight) {
            this.host = host;
            this.view = view;
            this.extraHeight = extraHeight;
        }

        private Object dispatchMessage(int msgCode, Object... args) {
            switch (msgCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3805: {
                    View v = (View) args[0];
                    android.view.WindowInsets insets = (android.view.WindowInsets) args[1];
                    // WindowInsets.Type and Insets need API level 30 or later.
                    int navMask = android.view.WindowInsets.Type.navigationBars();
                    android.graphics.Insets navInsets = insets.getInsets(navMask);
                    // Adapt the view height to account for navigation bar
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    int targetHeight = extraHeight + navInsets.bottom;
                    // Params are reset only on a change, so repeated inset passes skip extra
                    // layout requests; for example, extraHeight 200 and inset 48 give 248.
                    if (lp.height != targetHeight) {
                        lp.height = targetHeight;
                        view.setLayoutParams(lp);
                    }
                    // Pad the bottom by the navigation bar inset
                    view.setPadding(view.getPaddingLeft(),
                            view.getPaddingTop(),
                            view.getPaddingRight(),
                            navInsets.bottom);
                    // Consume the navigation bar insets
                    return new android.view.WindowInsets.Builder(insets)
                            .setInsets(navMask, android.graphics.Insets.NONE)
                            .build();
                }
                // Any other remainder, including codes sent through dispatch, yields null.
                default:
                    return null;
            }
        }
    }
