// Stand-in for the vendor authentication framework SDK (not served): thrown where the device lacks the framework.
package com.samsung.android.authfw.pass.sdk;

public class PassUnsupportedException extends Exception {
    public PassUnsupportedException(String message) {
        super(message);
    }
}
