// Stand-in for the vendor device layer (libsem): answers as a plain Android device.
package com.lansabex.mms.libsem.manager;

import com.lansabex.mms.libinterface.api.ClipboardInterface;

/**
 * A plain device has no vendor clipboard tray: there is no tray data to read and no tray to open,
 * so callers fall back to the platform clipboard.
 */
public class SemClipboard implements ClipboardInterface {
    private static final SemClipboard INSTANCE = new SemClipboard();

    public static SemClipboard getInstance() {
        return INSTANCE;
    }

    @Override
    public void setOnResultListener(onResultListener listener) {
    }

    /** Would open the tray and report the picked item; with no tray, nothing is picked. */
    @Override
    public void clipboard(onResultListener listener) {
    }

    @Override
    public Object getObject() {
        return null;
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public String getPlainTextData() {
        return null;
    }

    @Override
    public int getDataFormat() {
        return -1;
    }
}
