/*
 * Supplies a message's HTML body, its external-resource flag, and id.
 */
package com.lansabex.mms.ui.view.htmlviewer;

public interface HtmlMessage {
    String getBodyAsHtml();
    boolean embedsExternalResources();
    long getId();
}
