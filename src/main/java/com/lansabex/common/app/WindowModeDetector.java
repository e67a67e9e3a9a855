package com.lansabex.common.app;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.layout.WindowMetricsCalculator;

import app.ui.DensityUtil;

/**
 * Window mode detector based on WindowMetricsCalculator
 */
public final class WindowModeDetector {

	public static final float FULL_AXIS_TOLERANCE_DP = 8f;

	public enum WindowMode {
		FULLSCREEN,
		FREEFORM,
		SPLIT_TOP,
		SPLIT_BOTTOM,
		SPLIT_SIDE_BY_SIDE,
		UNKNOWN
	}

	/**
	 * Window mode detection workflow:
	 ***********************************************************
	 * PiP? → UNKNOWN
	 * Multi-window API false? → FULLSCREEN
	 * If API true, compare current window to maximum window
	 * Same width and height? → UNKNOWN
	 * Same width (Portrait)? → TOP/BOTTOM
	 * Same height (Landscape)? → SIDE_BY_SIDE
	 * Neither? → FREEFORM
	 */
	public static WindowMode detect(Activity activity) {
		// Multi-window APIs exist only from API 24, so older devices are reported as fullscreen.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return WindowMode.FULLSCREEN;
		}

		// isInPictureInPictureMode exists only from API 26, hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPictureInPictureMode()) {
			return WindowMode.UNKNOWN;
		}

		if (!activity.isInMultiWindowMode()) {
			return WindowMode.FULLSCREEN;
		}

		WindowMetricsCalculator calculator = WindowMetricsCalculator.Companion.getOrCreate();
		// Current window bounds
		Rect current = calculator.computeCurrentWindowMetrics(activity).getBounds();
		// Maximum window bounds
		Rect maximum = calculator.computeMaximumWindowMetrics(activity).getBounds();

		// Empty bounds leave nothing to compare, so the mode is UNKNOWN.
		if (current.isEmpty() || maximum.isEmpty()) {
			return WindowMode.UNKNOWN;
		}

		// The height tolerance also allows for the navigation bar height.
		int navigationBarHeight = 0;
		// If the platform has no such resource, the id is 0 and the bar height stays 0.
		int navigationBarHeightResId = activity.getResources().getIdentifier("navigation_bar_height",
				"dimen", "android");
		if (navigationBarHeightResId > 0) {
			navigationBarHeight = activity.getResources().getDimensionPixelSize(navigationBarHeightResId);
		}
		int tolerancePx = (Integer) DensityUtil.convertDensity(354093, 8.0);
		// Example: a 126 px navigation bar plus a 22 px tolerance lets the height differ by up to
		// 148 px.
		int fullHeightTolerancePx = navigationBarHeight + tolerancePx;

		// Full Width (Portrait)
		boolean matchParentWidth = (maximum.width() - current.width()) <= tolerancePx;
		// Full Height (Landscape)
		boolean matchParentHeight = (maximum.height() - current.height()) <= fullHeightTolerancePx;

		if (matchParentWidth && !matchParentHeight) {
			// A window centre above the maximum's centre means the top half.
			if (current.centerY() < maximum.centerY()) {
				return WindowMode.SPLIT_TOP;
			} else {
				return WindowMode.SPLIT_BOTTOM;
			}
		} else if (!matchParentWidth && matchParentHeight) {
			return WindowMode.SPLIT_SIDE_BY_SIDE;
		} else if (!matchParentWidth && !matchParentHeight) {
			return WindowMode.FREEFORM;
		} else {
			// All window bounds might match the maximum bounds.
			return WindowMode.UNKNOWN;
		}
	}

	public static Rect currentWindowBounds(Activity activity) {
		return WindowMetricsCalculator.Companion.getOrCreate()
				.computeCurrentWindowMetrics(activity).getBounds();
	}

	/**
	 * Sum of the left and right system window insets in px. It is 0 while the decor view has no
	 * root insets.
	 */
	public static int getHorizontalSystemBarInset(Activity activity) {
		androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat
				.getRootWindowInsets(activity.getWindow().getDecorView());
		if (insets == null) {
			return 0;
		}
		androidx.core.graphics.Insets systemBars = insets
				.getSystemWindowInsets();
		return systemBars.left + systemBars.right;
	}

	public static int getVerticalSystemBarInset(Activity activity) {
		androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat
				.getRootWindowInsets(activity.getWindow().getDecorView());
		if (insets == null) {
			return 0;
		}
		androidx.core.graphics.Insets systemBars = insets
				.getSystemWindowInsets();
		return systemBars.top + systemBars.bottom;
	}
}
