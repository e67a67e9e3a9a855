package requestdata;

import java.io.Serializable;
import java.util.UUID;

/**
 * Header of a document viewer request: the request code and name the server dispatches on, and
 * the values sent as the x-protocolVer, x-trxId and x-sessionId headers.
 */
public class RequestHeader implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;

    /** Protocol version sent with every request. */
    public static final String PROTOCOL_VER = "1.0";

    /** Request code, e.g. 1000 show page, 1001 item list, 1012 prepare sheet. */
    public int mCode;
    /** Request name, e.g. "req_showPage". */
    public String mName;
    public String mProtocolVer = PROTOCOL_VER;
    /** Transaction id, one per header. */
    public String mTrxId = UUID.randomUUID().toString();
    public String mSessionId = "";

    public RequestHeader(int code, String name) {
        mCode = code;
        mName = name;
    }

    public int getCode() {
        return mCode;
    }

    public int getReqId() {
        return getCode();
    }

    public int getRequestType() {
        return getCode();
    }

    public int getCommandType() {
        return getCode();
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setReqId(int code) {
        setCode(code);
    }

    public void setRequestCode(int code) {
        setCode(code);
    }

    public String getReqName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setReqName(String name) {
        setName(name);
    }

    public void setRequestName(String name) {
        setName(name);
    }

    public String getProtocolVer() {
        return mProtocolVer;
    }

    public String getTrxId() {
        return mTrxId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    @Override
    public RequestHeader clone() throws CloneNotSupportedException {
        return (RequestHeader) super.clone();
    }
}
