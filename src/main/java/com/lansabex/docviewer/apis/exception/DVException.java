/*
 * Checked exception whose message is looked up from an integer code through
 * DVCommon.getClientErrorMessage, and which keeps that code for getCode. The four-argument
 * constructor also substitutes placeholder strings in the looked-up message before passing it to
 * Exception.
 */
package com.lansabex.docviewer.apis.exception;

import android.content.Context;

import com.lansabex.docviewer.apis.common.DVCommon;

public class DVException extends Exception {
    public static final long serialVersionUID = -5874945265093504189L;
    public int mCode;

    public DVException(int code, Context context) {
        super(DVCommon.getClientErrorMessage(code, context));
        mCode = code;
    }

    public DVException(int code, Context context, String[] requests, String[] replaces) {
        super(getReplaced(code, context, requests, replaces));
        mCode = code;
    }

    /**
     * Replaces every occurrence of requests[i] with replaces[i], one pair at a time, and stops
     * when replaces runs out. For example, requests {a,b} with replaces {x} replaces only a.
     * Because the pairs run in order, text inserted by an earlier pair can be matched by a later
     * one.
     */
    public static String getReplaced(int code, Context context, String[] requests, String[] replaces) {
        String message = DVCommon.getClientErrorMessage(code, context);

        for(int i=0; i<requests.length; i++) {
            if(replaces.length > i) {
                message = message.replace(requests[i], replaces[i]);
            } else {
                break;
            }
        }

        return message;
    }

    public int getCode() {
        return mCode;
    }

}
