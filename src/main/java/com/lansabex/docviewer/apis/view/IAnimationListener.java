package com.lansabex.docviewer.apis.view;

/**
 * Told when the document view's page slide animation starts and ends.
 */
public interface IAnimationListener {
    void slideAnimationStarted();

    void slideAnimationEnded();
}
