/*
 * Carries a string code beside the usual message and cause, so callers can branch on getCode. The
 * constants list the codes. Only FAILED is set here by the code itself, through the cause
 * constructor that the managers use to wrap a RemoteException.
 */
package com.lansabex.emm.emmagent.lib.exception;

/**
 * [EMMAgentLib] 앱에서 발생하는 예외를 담아두는 클래스
 */

public class EMMAgentLibException extends Exception {

    public static final String AGENT_NOT_INSTALLED = "AgentNotInstalled";
    public static final String FAILED = "Failed";
    public static final String INVALID_PARAMETERS = "InvalidParameters";
    public static final String MULTIPLE_AGENT = "MultipleAgent";
    public static final String NO_PERMISSION = "NoPermission";
    public static final String NOT_SUPPORT = "NotSupport";
    public static final String NOT_ENROLLED = "NotEnrolled";
    public static final String ALREADY_ENROLLED = "AlreadyEnrolled";
    public static final String UNEXPECTED_ERROR = "UnexpectedError";
    public static final String NOT_READY_BIND_FIRST = "NotReadyBindFirst";
    public static final String PERMISSION_DENIED = "PermissionDenied";
    public static final String APP_MODIFIED = "AppModified";
    public static final String SUCCESS = "Success";
    public static final String APP_NOT_MANAGED = "AppNotManaged";

    public static final long serialVersionUID = 8062044504621169628L;
    public final String exceptionCode;

    public EMMAgentLibException(String code, String msg) {
        super(msg);
        exceptionCode = code;
    }

    /**
     * Leaves the message null, so toString then shows "Message : null".
     */
    public EMMAgentLibException(String code) {
        exceptionCode = code;
    }

    public EMMAgentLibException(Throwable cause) {
        super(cause);
        exceptionCode = FAILED;
    }

    public String getCode() {
        return exceptionCode;
    }

    @Override
    public String toString() {
        // super.toString() already includes the class name and message, so the message appears
        // twice in the output.
        return "ExceptionCode : " + exceptionCode + "\nMessage : " + getMessage()
            + "\nStack : " + super.toString();
    }
}
