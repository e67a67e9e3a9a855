package com.lansabex.docviewer.apis.log;

/**
 * Receives the document viewer's log lines and exceptions, set on DVLogger by the host app.
 */
public interface IDVLog {

    void onLog(int priority, String tag, String msg);

    void onException(String tag, String msg, Throwable e);
}
