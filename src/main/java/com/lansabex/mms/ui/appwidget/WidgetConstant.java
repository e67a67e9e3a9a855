/*
 * Holds the folder id that widget code maps to -1, meaning all folders.
 */
package com.lansabex.mms.ui.appwidget;

public class WidgetConstant {

    public static final int ALL_FOLDERS_ID = 20000 ;

    public WidgetConstant(){

    }
}
