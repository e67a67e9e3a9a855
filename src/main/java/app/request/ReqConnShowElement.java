/*
 * Requests one page image of a document and reports the result to an IReqShowPageResEvent
 * listener. execute installs messageHandler as the callback; handleResponse then runs
 * parseResponse, which reads the x- status headers, picks one outcome and, on success, reads the
 * possibly enciphered body into a ResultInfo before sending a Message code to that handler.
 * messageHandler runs on the Looper of the thread that created this object and turns each code
 * into a listener call, refusing a result whose document has more than 100 sheets. The contentsId
 * returned by the server is kept in the shared CommonStaticParams for later requests.
 */
package app.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.NetworkStaticParams;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.util.AESDVCipher;
import com.lansabex.docviewer.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;

import printxml.ReqXMLBuilder;

public class ReqConnShowElement extends RequestConnectionBase {
    /**
     * Set only on the success path, just before code 0 is sent, so messageHandler reads the result
     * of this response.
     */
    public ResultInfo resultInfo = null;
    // Error information
    public int errorCode = 0;
    /**
     * Set when x-returnCode is not S; prepare clears it with errorCode and passwordInvalid.
     */
    public boolean failed = false;
    public boolean passwordInvalid = false;

    /**
     * Raw or deciphered body of the last successful response; it becomes the image buffer of
     * resultInfo.
     */
    public byte[] responseBody = null;
    /**
     * May be null; each branch of messageHandler checks it, so a missing listener means the
     * outcome is only logged or dropped.
     */
    public IReqShowPageResEvent showPageListener = null;
    /**
     * Null until execute runs and again after a cancel; while null, parseResponse reads nothing
     * and the report methods send nothing.
     */
    public Handler callbackHandler = null;

    /**
     * Created without a Looper argument, so it is bound to the Looper of the constructing thread
     * and the listener is called there.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String errMsg = "";
            switch (msg.what) {
                // complete
                case 0:
                    if (showPageListener != null) {
                        // The sheet check happens here rather than in parseResponse, so an
                        // oversized result still arrives as code 0 and is turned into error
                        // 300014.
                        if (hasTooManySheets()) {
                            errMsg = DVCommon.getClientErrorMessage(
                                    300014, getContext());
                            showPageListener.onError(300014,
                                    errMsg);
                        } else {
                            LogUtil.logv("ReqConnShowElement", "request: " + resultInfo.getPageNum());
                            showPageListener.onComplete(resultInfo);
                        }
                    } else {
                        LogUtil.logw("ReqConnShowElement", "MSG_COMPLETE: mReqShowPageResEvent == null");
                    }
                    break;
                // password required
                case 2:
                    if (showPageListener != null) {
                        showPageListener.onPasswordRequired();
                    } else {
                        LogUtil.logw("ReqConnShowElement", "MSG_PASSWORD_REQUIRED: mReqShowPageResEvent == null");
                    }
                    break;
                // error
                case 3:
                    int err = msg.arg1;
                    if (showPageListener != null) {
                        errMsg = msg.getData().getString("errorMessage");
                        LogUtil.loge("ReqConnShowElement", "errCode = " + err + ", errMsg = " + errMsg);
                        showPageListener.onError(err, errMsg);
                    }
                    break;
                // app tunnel passed
                case 1:
                    if (showPageListener != null) {
                        showPageListener.onAppTunnelPassed();
                    }
                    break;
                // cancelled
                case 4:
                    LogUtil.logw("ReqConnShowElement", "MSG_CANCEL");
                    // After a cancel the callback is cleared, so later responses and reports on
                    // this object are ignored until execute installs the handler again.
                    setCallbackHandler(null);
                    break;
                default:
                    break;
            }
        }
    };
    public RequestInfo requestInfo;

    public ReqConnShowElement(Context context, RequestInfo requestInfo,
            IReqShowPageResEvent showPageListener) {
        super(context);
        this.requestInfo = requestInfo;
        this.showPageListener = showPageListener;
        // The caller's RequestInfo is changed in place: its header gets this request's fixed id
        // and name.
        this.requestInfo.getHeader().setReqId(1004);
        this.requestInfo.getHeader().setReqName("req_showElement");
    }

    /**
     * True only when every part is present and the sheet list has more than 100 entries; for
     * example 101 sheets gives true and 100 gives false.
     */
    private boolean hasTooManySheets() {
        if (resultInfo != null && resultInfo.getDocInfo() != null
                && resultInfo.getDocInfo().getSheetEntryList() != null
                && resultInfo.getDocInfo().getSheetEntryList().size() > 100) {
            return true;
        }

        return false;
    }

    private void parseResponse() throws IOException, DVException {
        LogUtil.logv("ReqConnShowElement", "notifyResult");
        // Nothing is read before execute has installed the callback or after a cancel has cleared
        // it.
        if (callbackHandler == null) {
            return;
        }

        String returnCode = getConnection().getHeaderField("x-returnCode");

        // Unlike the common request base, a missing return code is not retried but thrown at once.
        if (returnCode == null) {
            throw new DVException(300008, getContext());
        }

        // A non-S code becomes an error message only together with a non-zero x-errorCode;
        // otherwise the body is read as a success.
        if (!returnCode.equals("S")) {
            failed = true;
        }

        errorCode = getConnection().getHeaderFieldInt("x-errorCode", 0);

        try {
            String invalidPassword = getConnection().getHeaderField("x-invalidPassword");
            // A missing header returns null and equals throws, which the catch turns into false.
            passwordInvalid = invalidPassword.equals("Y");
        } catch (Exception ex) {
            passwordInvalid = false;
        }

        // Extract the error string.
        String errorString = "";
        try {
            String errorStringEnc = getConnection().getHeaderField("x-errorString");
            // A missing header or undecodable Base64 leaves the empty string.
            if (errorStringEnc.length() > 0) {
                errorString = new String(Base64.decode(errorStringEnc,
                        Base64.DEFAULT),
                        "UTF-8");
            }
        } catch (Exception ex) {
        }

        try {
            String evaporable = getConnection().getHeaderField("x-evaporable");
            // The returned flag is stored in the RequestInfo, so getHeaders sends it back if the
            // same object is sent again.
            requestInfo.setIsEvaporable(evaporable.equals("Y"));
        } catch (Exception ex) {
            requestInfo.setIsEvaporable(false);
        }

        try {
            String contentsId = getConnection().getHeaderField("x-contentsId");
            if (contentsId != null && contentsId.length() > 0) {
                // Stored in the shared singleton only when not cancelled; getHeaders adds it as
                // x-contentsId while it stays non-empty.
                if (!cancelled) {
                    CommonStaticParams.getInstance().setContentsId(contentsId);
                }
            }
        } catch (Exception ex) {

        }

        Message msg = new Message();

        // One outcome per response, in this priority: cancelled, password required, server error
        // with a non-zero code, then success.
        if (cancelled) {
            LogUtil.logw("ReqConnShowElement", "Planned To Cancel.");
            // cancelled
            msg.what = 4;
        } else if (passwordInvalid) {
            LogUtil.logw("ReqConnShowElement", "msg.what = MSG_PASSWORD_REQUIRED");
            // password required
            msg.what = 2;
        } else if (failed && errorCode != 0) {
            fillErrorMessage(msg, errorCode, errorString);
        } else {
            ResultInfo info = new ResultInfo();
            int length;
            byte[] buffer = new byte[4096];

            // transfer method 0 means the body is not encrypted
            if (NetworkStaticParams.getInstance().getTransMethod() == 0) {
                InputStream inputStream = getConnection().getInputStream();
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                while ((length = inputStream.read(buffer)) != -1) {
                    byteOut.write(buffer, 0, length);
                }
                inputStream.close();

                responseBody = byteOut.toByteArray();
                byteOut.close();
            } else {
                InputStream inputStream = getConnection().getInputStream();
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                CipherOutputStream cipherOut;
                Cipher cipher;
                // The cipher is chosen by the transaction id returned in x-trxId.
                String trxID = getConnection().getHeaderField("x-trxId");
                try {
                    cipher = AESDVCipher.getCipher(trxID);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException
                        | InvalidKeyException | InvalidAlgorithmParameterException e) {
                    throw new DVException(300008, getContext());
                }
                cipherOut = new CipherOutputStream(byteOut, cipher);

                while ((length = inputStream.read(buffer)) != -1) {
                    cipherOut.write(buffer, 0, length);
                }
                inputStream.close();
                byteOut.flush();
                // The final cipher block is written only when the CipherOutputStream closes, so
                // the bytes are taken after that; closing the ByteArrayOutputStream keeps its
                // data.
                cipherOut.close();

                responseBody = byteOut.toByteArray();
                byteOut.close();
            }

            // Set message handle data.
            // complete
            msg.what = 0;

            // The result carries the page number copied from the outNum of the request.
            info.setPageNum(requestInfo.getEndPointTarget().getEndPoint().getOutputTarget().getOutNum());

            // The same bytes go to the thumbnail buffer when JPEG thumbnails are supported,
            // otherwise to the BMP buffer.
            if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail()) {
                info.setImgThumbnailBuf(responseBody);
            } else {
                info.setImgBMPBuf(responseBody);
            }
            info.setRequestType(1);
            resultInfo = info;
        }
        // Sent after resultInfo is assigned, which messageHandler relies on for code 0.
        callbackHandler.sendMessage(msg);
    }

    @Override
    public List<String[]> getHeaders() {
        // Values are read from the RequestInfo header and the shared singletons when called;
        // x-contentsId is added only when a non-empty id is stored.
        ArrayList<String[]> headers = new ArrayList<String[]>();
        headers.add(new String[] {
                "x-protocolVer", requestInfo.getHeader().getProtocolVer()
        });
        headers.add(new String[] {
                "x-reqId", String.valueOf(requestInfo.getHeader().getReqId())
        });
        headers.add(new String[] {
                "x-reqName", requestInfo.getHeader().getReqName()
        });
        headers.add(new String[] {
                "x-trxId", requestInfo.getHeader().getTrxId()
        });
        headers.add(new String[] {
                "x-sessionId", requestInfo.getHeader().getSessionId()
        });
        headers.add(new String[] {
                "x-evaporable",
                requestInfo.getIsEvaporable() ? "Y"
                        : "N"
        });

        headers.add(new String[] {
                "x-languageCode", CommonStaticParams.getInstance().getLanguageCode()
        });
        // The same transMethod value decides in parseResponse whether the body goes through the
        // cipher.
        headers.add(new String[] {
                "x-transMethod",
                String.valueOf(NetworkStaticParams.getInstance().getTransMethod())
        });

        String contentsId = CommonStaticParams.getInstance().getContentsId();
        if (contentsId != null && contentsId.length() > 0) {
            headers.add(new String[] {
                    "x-contentsId", CommonStaticParams.getInstance().getContentsId()
            });
        }

        headers.add(new String[] {
                "Connection", "Keep-Alive"
        });

        return headers;
    }

    @Override
    public byte[] getBody() throws DVException {
        byte[] body = null;
        try {
            // The body is the UTF-8 XML that ReqXMLBuilder makes from the RequestInfo.
            ReqXMLBuilder reqXMLBuilder = new ReqXMLBuilder(requestInfo);
            body = reqXMLBuilder.getXMLString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new DVException(300001, getContext());
        }

        return body;
    }

    @Override
    public void handleResponse() throws IOException, DVException {
        // Any exception, including an IOException or a DVException with another code from
        // parseResponse, is logged and replaced by a DVException with code 300008.
        try {
            parseResponse();
        } catch (Exception e) {
            LogUtil.loge("ReqConnShowElement", "Connection error", e);
            throw new DVException(300008, getContext());
        }
    }

    @Override
    public void prepare() {
        // Clears the outcome flags so an earlier failure does not carry into the next response.
        errorCode = 0;
        failed = false;
        passwordInvalid = false;
    }

    @Override
    public void execute() {
        super.execute();
        LogUtil.logv("ReqConnShowElement", "request: " + requestInfo.getEndPointTarget().getEndPoint().getOutputTarget().getOutNum());
        requestInfo.getEndPointTarget().getEndPoint().getOutputTarget().getOutNum();
        // Installed after super.execute returns; until then parseResponse and the report methods
        // have no callback.
        setCallbackHandler(messageHandler);
    }

    @Override
    public void setupAppTunnel() {

    }

    private void setCallbackHandler(Handler parentHandler) {
        this.callbackHandler = parentHandler;
    }

    @Override
    public void reportError(int errorCode) {
        // Errors reach the listener through case 3 of messageHandler, and only while a callback is
        // installed.
        if (callbackHandler != null) {
            Message msg = new Message();
            fillClientError(msg, errorCode);
            callbackHandler.sendMessage(msg);
        }
    }

    @Override
    public void reportErrorMessage(int errorCode, String errorMessage) {
        if (callbackHandler != null) {
            Message msg = new Message();
            fillErrorMessage(msg, errorCode, errorMessage);
            callbackHandler.sendMessage(msg);
        }
    }

    /**
     * Turns a client error code into its text and sends it like a server error.
     */
    private void fillClientError(Message msg, int errorCode) {
        String errorMsg = DVCommon.getClientErrorMessage(errorCode, getContext());
        fillErrorMessage(msg, errorCode, errorMsg);
    }

    /**
     * Code 3 with the error code in arg1 and the text under errorMessage, the key case 3 of
     * messageHandler reads back.
     */
    private void fillErrorMessage(Message msg, int errorCode, String errorMsg) {
        // error
        msg.what = 3;
        msg.arg1 = errorCode;
        Bundle msgData = new Bundle();
        msgData.putString("errorMessage", errorMsg);
        msg.setData(msgData);
    }
}
