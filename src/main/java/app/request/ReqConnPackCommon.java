/*
 * Base for requests whose server reply arrives in x- response headers plus a body that may be
 * enciphered, and whose outcome is reported as Message codes to a callback Handler. getHeaders and
 * getBody build the outgoing request from the RequestInfo and shared singletons; handleResponse
 * runs notifyResult, which reads the status headers, picks one outcome in a fixed priority and, on
 * success, fills responseBody and calls the subclass's parseBody. A missing x-returnCode triggers
 * one retry through notifyHandler, and execute resets the retry flag so each execution gets one. A
 * contentsId returned by the server is kept in CommonStaticParams and sent back on later requests.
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
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.util.AESDVCipher;
import com.lansabex.docviewer.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import printxml.ReqXMLBuilder;

public abstract class ReqConnPackCommon extends RequestConnectionBase {

    // Error information
    public int errorCode = 0;
    /**
     * Set by notifyResult when x-returnCode is anything but S; prepare clears it together with
     * errorCode and passwordInvalid before each request.
     */
    public boolean failed = false;
    public boolean passwordInvalid = false;

    /**
     * Receives codes 0 to 4 from notifyResult, reportError, reportErrorMessage and
     * notifyAppTunnelPassed; while it is null each of those sends nothing, and notifyResult
     * returns before reading the response.
     */
    public Handler callbackHandler = null;
    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs this object; notifyResult posts code 5 here, so the retry is started later from
     * that thread rather than inside the current response handling.
     */
    public final Handler notifyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // retry request
                case 5: {
                    startRetry();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };
    /**
     * True only while the repeated attempt runs; notifyResult uses it to give up instead of
     * retrying twice, and setupAppTunnel uses it to skip a second tunnel notice.
     */
    public boolean retrying = false;
    /**
     * Raw or deciphered body of the last successful response, filled by notifyResult before
     * parseBody runs; clearResponseBody drops it.
     */
    public byte[] responseBody = null;
    public final RequestInfo requestInfo;

    /**
     * Hook called by execute each time, after the retry flag has been reset.
     */
    public abstract void prepareRequest();

    /**
     * Called by notifyResult only on the success path, after responseBody holds the whole body;
     * its parser exceptions are turned into DVException by handleResponse.
     */
    public abstract void parseBody() throws IOException, DVException, ParserConfigurationException,
            SAXException, ParseException;

    // Sends the request again after the response had no return code
    private void startRetry() {
        // Set before the thread starts so that the notifyResult of the repeated attempt already
        // sees it.
        retrying = true;
        RequestThread requestThread = new RequestThread();
        requestThread.start();
    }

    /**
     * Sends code 1 to the callback; setupAppTunnel calls it only when not retrying.
     */
    public void notifyAppTunnelPassed() {
        if (callbackHandler != null) {
            Message msg = new Message();
            // app tunnel passed
            msg.what = 1;
            callbackHandler.sendMessage(msg);
        }
    }

    public byte[] getResponseBody() {
        return responseBody;
    }

    public void clearResponseBody() {
        responseBody = null;
    }

    public void setCallbackHandler(Handler parentHandler) {
        this.callbackHandler = parentHandler;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    /**
     * Looks up the client-side text for the code and packs it the same way as a server error, so
     * the receiver handles both alike.
     */
    public void fillClientError(Message msg, int errorCode) {
        String errorMsg = DVCommon.getClientErrorMessage(errorCode, getContext());
        fillErrorMessage(msg, errorCode, errorMsg);
    }

    /**
     * Message layout for errors: what is 3, arg1 carries the code and the text is stored under the
     * key errorMessage in the data Bundle.
     */
    public void fillErrorMessage(Message msg, int errorCode, String errorMsg) {
        // error
        msg.what = 3;
        msg.arg1 = errorCode;
        Bundle msgData = new Bundle();
        msgData.putString("errorMessage", errorMsg);
        msg.setData(msgData);
    }

    @Override
    public void reportError(int errorCode) {
        // Both report methods drop the error when no callback Handler is set.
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

    private void notifyResult() throws DVException, IOException, ParserConfigurationException,
            SAXException, ParseException {
        LogUtil.logv("ReqConnPackCommon", "notifyResult");
        // Without a callback nothing is read, and requesting is left as it was.
        if (callbackHandler == null) {
            return;
        }

        String returnCode = getConnection().getHeaderField("x-returnCode");

        // A reply without x-returnCode is treated as a broken connection: the first time, code 5
        // is posted and the method returns without sending anything to the callback; on the
        // repeated attempt it throws instead.
        if (returnCode == null) {

            // give up if the retry failed as well
            if (retrying) {
                throw new DVException(300008, getContext());
            } else {
                LogUtil.logw("ReqConnPackCommon", "Connection failure. Retrying connection.");
                notifyHandler.sendEmptyMessage(5);
                return;
            }
        }

        // Any code other than S marks the request failed, but it becomes an error message only if
        // x-errorCode is non-zero; for example code E with no x-errorCode header gives errorCode 0
        // and falls through to reading the body as a success.
        if (!returnCode.equals("S")) {
            failed = true;
        }

        // 0 is the default used when the header is absent.
        errorCode = getConnection().getHeaderFieldInt("x-errorCode", 0);

        try {
            // A missing header comes back null, so equals throws and the catch sets false; only
            // the exact value Y marks the password as invalid.
            String invalidPassword = getConnection().getHeaderField("x-invalidPassword");
            passwordInvalid = invalidPassword.equals("Y");
        } catch (Exception ex) {
            passwordInvalid = false;
        }

        // Extract the error string.
        String errorString = "";
        // The header holds Base64 text that decodes to UTF-8; a missing header or an undecodable
        // value leaves the empty string.
        try {
            String errorStringEnc = getConnection().getHeaderField("x-errorString");
            if (errorStringEnc.length() > 0) {
                errorString = new String(Base64.decode(errorStringEnc, Base64.DEFAULT), "UTF-8");
            }
        } catch (Exception ex) {
        }

        try {
            // The server's flag is written back into the RequestInfo, so the next getHeaders sends
            // it as x-evaporable; anything but Y, or no header, gives false.
            String evaporable = getConnection().getHeaderField("x-evaporable");
            getRequestInfo().setIsEvaporable(evaporable.equals("Y"));
        } catch (Exception ex) {
            getRequestInfo().setIsEvaporable(false);
        }

        try {
            // A non-empty contentsId is stored in the shared CommonStaticParams unless the request
            // was cancelled; getHeaders here and in the show-element request then sends it back as
            // x-contentsId.
            String contentsId = getConnection().getHeaderField("x-contentsId");
            if (contentsId != null && contentsId.length() > 0) {
                if (!cancelled) {
                    CommonStaticParams.getInstance().setContentsId(contentsId);
                }
            }
        } catch (Exception ex) {

        }

        Message msg = new Message();

        // Only one outcome is sent, checked in this order: cancelled (4), password required (2),
        // server error with a non-zero code (3), otherwise the body is read (0).
        if (cancelled) {
            LogUtil.logw("ReqConnPackCommon", "Planned To Cancel.");
            // cancelled
            msg.what = 4;
        } else if (passwordInvalid) {
            LogUtil.logw("ReqConnPackCommon", "msg.what = MSG_PASSWORD_REQUIRED");
            // password required
            msg.what = 2;
        } else if (failed && errorCode != 0) {
            fillErrorMessage(msg, errorCode, errorString);
        } else {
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
                // The cipher is obtained for the transaction id the server returns in x-trxId.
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
                // Closing the CipherOutputStream runs the final cipher step and writes the last
                // block into byteOut, so the array is taken only after this close; closing a
                // ByteArrayOutputStream keeps its contents.
                cipherOut.close();

                responseBody = byteOut.toByteArray();
                byteOut.close();
            }

            // parseBody runs before code 0 is sent, so when the callback sees completion the
            // subclass has already processed responseBody; if it throws, no message is sent and
            // requesting stays unchanged.
            parseBody();

            // Set message handle data.
            // complete
            msg.what = 0;
        }
        requesting = false;
        callbackHandler.sendMessage(msg);
    }

    /**
     * encryptProfile goes to the base constructor; the RequestInfo is kept for both headers and
     * body.
     */
    public ReqConnPackCommon(Context context, RequestInfo reqInfo, int encryptProfile) {
        super(context, encryptProfile);
        requestInfo = reqInfo;
    }

    @Override
    public byte[] getBody() throws DVException {
        byte[] body = null;
        try {
            // The body is the XML that ReqXMLBuilder produces for the RequestInfo, encoded as
            // UTF-8.
            ReqXMLBuilder reqXMLBuilder = new ReqXMLBuilder(getRequestInfo());
            body = reqXMLBuilder.getXMLString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new DVException(300001, getContext());
        }

        return body;
    }

    @Override
    public ArrayList<String[]> getHeaders() {
        // Each entry is a name and value pair; values are read from the RequestInfo header and the
        // shared parameter singletons at the time of the call.
        ArrayList<String[]> headers = new ArrayList<String[]>();
        headers.add(new String[]{
                "x-protocolVer", getRequestInfo().getHeader().getProtocolVer()
        });
        headers.add(new String[]{
                "x-reqId", String.valueOf(getRequestInfo().getHeader().getReqId())
        });
        headers.add(new String[]{
                "x-reqName", getRequestInfo().getHeader().getReqName()
        });
        headers.add(new String[]{
                "x-trxId", getRequestInfo().getHeader().getTrxId()
        });
        headers.add(new String[]{
                "x-sessionId", getRequestInfo().getHeader().getSessionId()
        });
        headers.add(new String[]{
                "x-evaporable",
                getRequestInfo().getIsEvaporable() ? "Y"
                        : "N"
        });

        headers.add(new String[]{
                "x-languageCode", CommonStaticParams.getInstance().getLanguageCode()
        });
        // Reports the same singleton value that notifyResult checks to decide whether the body
        // goes through the cipher.
        headers.add(new String[]{
                "x-transMethod",
                String.valueOf(NetworkStaticParams.getInstance().getTransMethod())
        });

        // Added only when a non-empty id is stored, for example after an earlier response supplied
        // one.
        String contentsId = CommonStaticParams.getInstance().getContentsId();
        if (contentsId != null && contentsId.length() > 0) {
            headers.add(new String[]{
                    "x-contentsId", CommonStaticParams.getInstance().getContentsId()
            });
        }

        headers.add(new String[]{
                "Connection", "Keep-Alive"
        });

        return headers;
    }

    @Override
    public void handleResponse() throws DVException, IOException {
        // Only the parser exceptions are converted to DVException with code 300008; IOException
        // and DVException from notifyResult pass through unchanged.
        try {
            notifyResult();
        } catch (SAXException e) {
            LogUtil.loge("ReqConnPackCommon", "Connection error", e);
            throw new DVException(300008, getContext());
        } catch (ParserConfigurationException e) {
            LogUtil.loge("ReqConnPackCommon", "Connection error", e);
            throw new DVException(300008, getContext());
        } catch (ParseException e) {
            LogUtil.loge("ReqConnPackCommon", "Connection error", e);
            throw new DVException(300008, getContext());
        }
    }

    @Override
    public void prepare() {
        // Clears the outcome flags so a reused object does not carry an earlier failure into the
        // next response.
        errorCode = 0;
        failed = false;
        passwordInvalid = false;
    }

    @Override
    public void execute() {
        super.execute();
        // Resetting after super.execute gives every new execution its one retry again.
        retrying = false;
        prepareRequest();
    }

    @Override
    public void setupAppTunnel() {
        // The tunnel notice is not sent again on the repeated attempt.
        if (!retrying) {
            notifyAppTunnelPassed();
        }
    }

}
