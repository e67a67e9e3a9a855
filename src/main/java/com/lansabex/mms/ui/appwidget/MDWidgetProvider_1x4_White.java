/*
 * Each system update goes to WidgetUpdateDispatcher tagged with the class name, along with the
 * provider class, the ids and the default debounce delay. The task it runs later sets a fresh
 * RemoteViews of the mdwidget_1x4_white layout on all the ids it gets.
 */
package com.lansabex.mms.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.lansabex.mms.ui.R;

/** The home-screen icon widget (1x4_White): each update puts its layout on the widgets, off the main thread. */
public class MDWidgetProvider_1x4_White extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetUpdateDispatcher.submit("MDWidgetProvider_1x4_White", this, MDWidgetProvider_1x4_White.class, context, appWidgetIds,
                WidgetUpdateDispatcher.DEFAULT_DEBOUNCE_MILLIS, new WidgetUpdateDispatcher.UpdateTask() {
                    @Override
                    public void update(Context appContext, AppWidgetManager manager, int[] ids) {
                        // A single RemoteViews covers every id, with only the layout applied and
                        // no data or click handler set.
                        manager.updateAppWidget(ids, new RemoteViews(appContext.getPackageName(), R.layout.mdwidget_1x4_white));
                    }
                });
    }
}
