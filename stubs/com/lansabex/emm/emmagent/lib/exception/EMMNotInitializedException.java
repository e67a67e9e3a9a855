// Stand-in for the device-management agent library's exceptions: a request was made before EMMAgentManager.initialize.
package com.lansabex.emm.emmagent.lib.exception;

public class EMMNotInitializedException extends Exception {
    private static final long serialVersionUID = 1L;

    public EMMNotInitializedException() {
        super("EMMAgentManager is not initialized.");
    }
}
