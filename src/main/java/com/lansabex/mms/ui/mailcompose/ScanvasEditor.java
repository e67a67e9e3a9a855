package com.lansabex.mms.ui.mailcompose;

import java.util.ArrayList;

/**
 * The pen-drawing canvas of the compose screen (a vendor pen SDK): the images drawn on it are saved as files and
 * inserted into the body. Stand-in for a device without that SDK: nothing is drawn, so its content lists no images.
 */
public class ScanvasEditor {
    private final Content content = new Content();

    public Content getContent() {
        return content;
    }

    public static class Content {
        private final ArrayList<String> scanvasImageList = new ArrayList<>();

        public ArrayList<String> getScanvasImageList() {
            return scanvasImageList;
        }
    }
}
