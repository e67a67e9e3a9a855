package com.lansabex.mms.ui.appwidget;

import android.appwidget.AppWidgetProvider;

/**
 * The home-screen mail list widget (2x4, white). Its rows come from MDWidgetStackRemoveViewsFactory once the
 * widget is set up by MDWidgetBasicSettingUI; the provider itself adds nothing to the system's updates.
 */
public class MDWidgetProvider_2x4_White extends AppWidgetProvider {
}
