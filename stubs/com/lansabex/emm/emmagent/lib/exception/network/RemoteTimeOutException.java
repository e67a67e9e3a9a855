// Stand-in for the device-management agent library's exceptions: no response came from the remote side in time.
package com.lansabex.emm.emmagent.lib.exception.network;

public class RemoteTimeOutException extends Exception {
    private static final long serialVersionUID = 1L;

    public RemoteTimeOutException(String message) {
        super(message);
    }
}
