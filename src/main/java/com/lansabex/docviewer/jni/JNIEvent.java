package com.lansabex.docviewer.jni;

/**
 * Callbacks of the native renderer, passed on by JNI.
 */
public interface JNIEvent {
    void onGetPageInfo(int width, int height);
}
