package com.lansabex.docviewer.apis.common;

/**
 * Helpers shared by the document viewer's requests.
 */
public class DVUtils {

    /**
     * The text after the last dot of a file name ("a.b.docx" gives "docx"), or "" when there is
     * none.
     */
    public static String extractFileExt(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
