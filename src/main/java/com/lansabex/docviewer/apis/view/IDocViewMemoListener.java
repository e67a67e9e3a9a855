package com.lansabex.docviewer.apis.view;

/**
 * The host's memo tools, as the document view asks about them.
 */
public interface IDocViewMemoListener {
    boolean isMemoToolsVisible();

    void onMemoPagesOverflow();
}
