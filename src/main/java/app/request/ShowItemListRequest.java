/*
 * Sends a request under code 1001 and the name "req_showItemList", then turns its zipped response
 * into a ResDOPackInfo parsed from the packinfo.xml entry. prepareRequest installs messageHandler
 * as the callback handler. That handler routes completion, app-tunnel and error messages to the
 * listener. The completion path reads packInfo, which parseBody fills, and reports error 300013
 * instead of completing when the pack lists more than 100 files.
 */
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPackInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqShowItemListResEvent;
import com.lansabex.docviewer.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import printxml.InfoParser;

/**
 * 
 * ShowItemList 요청에 대한 클래스
 *
 */
public class ShowItemListRequest extends ReqConnPackCommon {
    /**
     * May be null; every handler branch checks it first, so with no listener, messages are dropped
     * without any log.
     */
    public final IReqShowItemListResEvent listener;
    //분석된 response 데이터를 담는다. 문서정보와 페이지들에 대한 정보를 가지고 있다.
    public ResDOPackInfo packInfo = null;
    
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds this request, and listener callbacks run on that thread. Message codes: 0
     * complete, 1 app tunnel passed, 3 error; all other codes are ignored.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: // complete
                    if (getListener() != null) {
                    	// The file limit is checked when completion is delivered, not while
                    	// parsing, so an oversized pack is parsed in full and then reported as an
                    	// error. For example, 101 file entries give onError(300013), while exactly
                    	// 100 still reach onComplete.
                    	if (isFileLimitExceeded()) {
	                    	getListener().onError(300013, 
	                    			DVCommon.getClientErrorMessage(300013,  getContext()));
	                    	return;
                    	}
                        getListener().onComplete(getPackInfo());
                    }
                    break;
                case 1: // app tunnel passed
                    if (getListener() != null) {
                        getListener().onAppTunnelPassed();
                    }
                    break;
                case 3: // error
                    // The error code travels in arg1 and the text in the message bundle under
                    // "errorMessage"; if the key is absent, errMsg is null and is passed on as
                    // null.
                    final int errCode = msg.arg1;
                    if (getListener() != null) {
                        String errMsg = msg.getData().getString("errorMessage");
                        LogUtil.loge("ReqConnShowItemList", "errCode = " + errCode + ", errMsg = " + errMsg);
                        getListener().onError(errCode, errMsg);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 생성자
     * @param context            контекст Context
     * @param reqInfo            요청정보 RequestInfo
     * @param requestListener    응답 수신자 IReqShowItemListResEvent
     * @param nLogLevel            로그 레벨 int
     */
    public ShowItemListRequest(final Context context, final RequestInfo reqInfo, final IReqShowItemListResEvent requestListener, final int nLogLevel) {
        super(context, reqInfo, nLogLevel);

        this.getRequestInfo().getHeader().setRequestCode(1001);
        this.getRequestInfo().getHeader().setRequestName("req_showItemList");
        this.listener = requestListener;
    }

    /**
     * IReqShowItemListResEvent 변수에 대한 getter 메소드
     * @return IReqShowItemListResEvent 응답 수신자
     */
    private IReqShowItemListResEvent getListener() {
        return listener;
    }
    
    /**
     * True only when packInfo and its file list both exist and the list has more than 100 entries;
     * a null at either level counts as within the limit.
     */
    private boolean isFileLimitExceeded() {
    	if (packInfo != null && packInfo.getFileEntryList() != null 
    			&& packInfo.getFileEntryList().size() > 100) {
    		return true;
    	}
    	return false;
    }

    /**
     * packInfo 변수에 대한 getter 메소드
     * @return ResDOPackInfo 문서 정보를 가지고 있음.
     */
    private ResDOPackInfo getPackInfo() {
        return packInfo;
    }

    /**
     * packInfo is cleared first, so a failed parse leaves it null rather than holding a previous
     * response. The response body is released only after the loop finishes normally; an exception
     * inside the loop skips that step. The method throws 300009 with "PackInfo" when the archive
     * has no packinfo.xml entry.
     */
    @Override
    public void parseBody() throws IOException, DVException, ParseException {
        // To clear previous response packinfo xml data
        packInfo = null;

        // Response stream
        ByteArrayInputStream responseStream = new ByteArrayInputStream(getResponseBody());
        ZipInputStream zipStream = new ZipInputStream(responseStream);
        
        try {
            // Manage into memory stream.
            byte[] stringBuff;

            while (true) {
                ZipEntry ze = zipStream.getNextEntry();
                if (ze == null)
                    break;
                String entryName = ze.getName();
                
                // read
                ByteArrayOutputStream entryOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count;
                // Drains the current entry into memory in chunks of up to 1024 bytes until the
                // stream reports the entry's end.
                while ((count = zipStream.read(buffer)) > 0) {
                    entryOutputStream.write(buffer, 0, count);
                }
                
                stringBuff = entryOutputStream.toByteArray();
                
                // Matched case-insensitively; the parser is built only for this entry, and if the
                // name repeats, the last match wins.
                if (entryName.toLowerCase(Locale.ENGLISH).equals("packinfo.xml")) {
                    InfoParser infoParser = new InfoParser(getContext());
                    packInfo = infoParser.parsePackInfo(stringBuff);
                }

                //we're done with this entry
                zipStream.closeEntry();
                
                entryOutputStream.close();
            }
        } finally {
            zipStream.close();
            responseStream.close();
        }

        // clear responsebody
        this.clearResponseBody();

        if (packInfo == null) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"PackInfo"});
        }
    }

    /**
     * Routes this request's callback messages to messageHandler, the only place the listener is
     * called from.
     */
    @Override
    public void prepareRequest() {
        this.setCallbackHandler(messageHandler);
    }

}
