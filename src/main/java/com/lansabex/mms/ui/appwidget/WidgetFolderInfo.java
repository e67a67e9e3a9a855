/*
 * Pairs a folder id with its display name; both fields are public and stay mutable after
 * construction.
 */
package com.lansabex.mms.ui.appwidget;

public class WidgetFolderInfo {
    public int folderId;
    public String folderName;

    public WidgetFolderInfo(int id, String name){
        this.folderId = id;
        this.folderName = name;
    }

    public String getName(){
        return this.folderName;
    }

    public int getId(){
        return this.folderId;
    }
}
