// Stand-in for the vendor authentication framework SDK (not served): answers as a device without that
// framework, so initialisation reports it unsupported.
package com.samsung.android.authfw.pass.sdk;

public class PassService {
    /** Framework state of a device that has none. */
    private static final int STATE_UNSUPPORTED = -1;

    public PassService() {
    }

    public void initialize() throws PassUnsupportedException {
        throw new PassUnsupportedException("This device has no vendor authentication framework.");
    }

    public int getState() {
        return STATE_UNSUPPORTED;
    }

    public void registerAuthenticator(String authenticator) {
        throw new SecurityException("This device has no vendor authentication framework.");
    }
}
