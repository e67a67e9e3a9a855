/*
 * Holds one drive entry, either a file or a folder, with its metadata and a copy flag. getKey
 * joins the parent path and name into the key that the list fragment uses to drop duplicate rows.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;

public class BrityDriveItem {

    public static final int TYPE_FILE = 1;
    public static final int TYPE_FOLDER = 0;

    public String name;
    public String parentPath;
    public String fileId;
    public String thumbnailUrl;
    public String mimeType;
    public long size;
    public long modifiedTime;
    public String description;
    public String ownerName;
    /**
     * The no-argument constructor yields a file unless type is changed afterwards.
     */
    public int type = TYPE_FILE;
    public boolean copyAllowed;

    public BrityDriveItem() {
    }

    public BrityDriveItem(String name, String parentPath, String fileId, int type) {
        this.name = name;
        this.parentPath = parentPath;
        this.fileId = fileId;
        this.type = type;
    }

    public boolean isFolder() {
        return type == TYPE_FOLDER;
    }

    public boolean isCopyable() {
        // Folders are never copyable, whatever copyAllowed holds.
        return !isFolder() && copyAllowed;
    }

    public String getKey() {
        // A null path or name counts as empty, so items with the same path and name share a key.
        return (parentPath != null ? parentPath : "") + ObfuscatedStrings3.decodeWithAdjust("8", (short) (RandomSource.probeIntSize() ^ 0xffffb7ad)) + (name != null ? name : "");
    }
}
