/*
 * Provides clipboard access: results arrive through onResultListener as a string and an int id,
 * and the content can be read in several forms.
 */
package com.lansabex.mms.libinterface.api;

/**
 * 
 * Clipboard 접근 인터페이스
 * 
 */

public interface ClipboardInterface {
    interface onResultListener {
        void onResult(String data, int id);
    }

    void setOnResultListener(onResultListener listener);

    void clipboard(onResultListener listener);

    Object getObject();

    String getData();

    String getPlainTextData();

    int getDataFormat();
}
