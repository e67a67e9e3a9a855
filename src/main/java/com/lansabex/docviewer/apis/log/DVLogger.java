/*
 * Lazily created, process-wide holder for one IDVLog, which is stored with setIDVLog and read with
 * getIDVLog.
 */
package com.lansabex.docviewer.apis.log;

public class DVLogger {
    public IDVLog mDVLog = null;

    public static DVLogger smInstance = null;

    public static DVLogger getInstance() {
        if (smInstance == null) {
            smInstance = new DVLogger();
        }

        return smInstance;
    }

    public IDVLog getIDVLog() {
        return mDVLog;
    }

    /**
     * Acts on the shared instance, not on this. After this call, the next getInstance builds a
     * fresh holder with no IDVLog. Any Throwable thrown here is swallowed.
     */
    public void removeInstance() {

        if (smInstance != null) {
            try {
                smInstance.finalize();
                smInstance = null;
            } catch (Throwable e) {
            }
        }

    }

    public void setIDVLog(IDVLog _dvlog) {
        mDVLog = _dvlog;
    }

}
