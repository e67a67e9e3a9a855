/*
 * Sends a request under code 1000 and the name "req_showPage" and unpacks its zipped response into
 * a ResultInfo. That result holds document, sheet and page info plus the page bitmap, optional
 * vector data and a thumbnail. parseBody sorts each zip entry by exact name, then by thumbnail
 * suffix, then by file extension, and afterwards checks that the required parts are present.
 * prepareRequest installs messageHandler, which forwards complete, app-tunnel, password-required,
 * error and cancel messages to the listener. PrepareSheetRequest inherits this handler and field
 * but supplies its own parseBody.
 */
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import printxml.InfoParser;

/**
 * 
 * ShowPage 요청에 대한 클래스
 *
 */
public class ShowPageRequest extends ReqConnPackCommon {

    /**
     * Public, static and not final, so any change affects how every instance classifies zip
     * entries.
     */
    public static String thumbSuffix = ".thumb.jpeg";

    /**
     * Public and replaceable after construction; when it is null, the complete and password cases
     * log a warning and the other cases drop the message.
     */
    public IReqShowPageResEvent listener = null;
    //분석된 response 데이터를 담는다. 문서정보와 페이지 정보 및 뷰포트에 해당되는 이미지들을 담고 있다.
    public ResultInfo resultInfo = null;
    
    /**
     * Bound to the looper of the constructing thread through the no-argument Handler constructor.
     * Message codes: 0 complete, 1 app tunnel passed, 2 password required, 3 error, 4 cancel.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what) {
                case 0: // complete
                    if (listener != null) {
                    	// The complete message must follow a successful parseBody, because
                    	// resultInfo is dereferenced right after this check. A document listing
                    	// 101 sheets is reported as error 300014 and onComplete is never called.
                    	if (isSheetLimitExceeded()) {
	                    	listener.onError(300014, 
	                    			DVCommon.getClientErrorMessage(300014,  getContext()));
	                    	return;
                    	}
                        resultInfo.setRequestType(0);
                        listener.onComplete(resultInfo);
                    } else {
                        LogUtil.logw("ReqConnShowPage", "MSG_COMPLETE: mReqShowPageResEvent == null");
                    }
                    break;
                case 1: // app tunnel passed
                    if (listener != null) {
                        listener.onAppTunnelPassed();
                    }
                    break;
                case 3: // error
                    final int errCode = msg.arg1;
                    if (listener != null) {
                        String errMsg = msg.getData().getString("errorMessage");
                        LogUtil.loge("ReqConnShowPage", "errCode = " + errCode + ", errMsg = " + errMsg);
                        listener.onError(errCode, errMsg);
                    }
                    break;
                case 2: // password required
                    if (listener != null) {
                        listener.onPasswordRequired();
                    } else {
                        LogUtil.logw("ReqConnShowPage", "MSG_PASSWORD_REQUIRED: mReqShowPageResEvent == null");
                    }
                    break;
                // ShowPageRequest.this is needed because a plain this here would be the anonymous
                // Handler. Clearing the callback handler detaches this request, and the listener
                // is not told about the cancel.
                case 4: // cancel
                    LogUtil.logw("ReqConnShowPage", "MSG_CANCEL");
                    ShowPageRequest.this.setCallbackHandler(null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 생성자
     * @param context    контекст Context
     * @param reqInfo    요청정보 RequestInfo
     * @param reqShowPageRes    응답 수신자 IReqShowPageResEvent
     */
    public ShowPageRequest(final Context context, final RequestInfo reqInfo, final IReqShowPageResEvent reqShowPageRes) {
        // Uses log level 2 when none is given.
        this(context, reqInfo, reqShowPageRes, 2);
    }

    /**
     * 생성자
     * @param context            контекст Context
     * @param reqInfo            요청정보 RequestInfo
     * @param reqShowPageRes    응답 수신자 IReqShowPageResEvent
     * @param nLogLevel            로그 레벨 int
     */
    public ShowPageRequest(final Context context, final RequestInfo reqInfo, final IReqShowPageResEvent reqShowPageRes, final int nLogLevel) {
        super(context, reqInfo, nLogLevel);

        this.getRequestInfo().getHeader().setRequestCode(1000);
        this.getRequestInfo().getHeader().setRequestName("req_showPage");
        this.listener = reqShowPageRes;
    }

    /**
     * True only when every link from resultInfo down to the sheet list exists and the list holds
     * more than 100 entries.
     */
    private boolean isSheetLimitExceeded() {
    	if (resultInfo != null 
    			&& resultInfo.getDocInfo() != null 
    			&& resultInfo.getDocInfo().getSheetEntryList() != null
    			&& resultInfo.getDocInfo().getSheetEntryList().size() > 100) {
    		return true;
    	}
    	return false;
    }

    @Override
    public void parseBody() throws IOException, DVException, ParseException, SAXException, ParserConfigurationException {
        // To clear previous response ResultInfo data
        resultInfo = null;

        // Parts are collected locally and published only once the archive is fully read;
        // resultInfo stays null if reading throws.
        ResultInfo parsedInfo = new ResultInfo();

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
                while ((count = zipStream.read(buffer)) > 0) {
                    entryOutputStream.write(buffer, 0, count);
                }

                // Computed for every entry, although it is used only when no exact name or
                // thumbnail suffix matches.
                String fileExt = DVUtils.extractFileExt(entryName).toLowerCase(Locale.ENGLISH);
                stringBuff = entryOutputStream.toByteArray();
                InfoParser infoParser = new InfoParser(this.getContext());
                
                // Branch order matters: the exact names and the thumbnail suffix are tested before
                // the extensions, so "docinfo.xml" is never treated as page info and
                // "5.thumb.jpeg" never becomes the page bitmap.
                if (entryName.toLowerCase(Locale.ENGLISH).equals("docinfo.xml")) {
                    parsedInfo.setDocInfo(infoParser.parseDocInfo(stringBuff));
                } else if (entryName.toLowerCase(Locale.ENGLISH).equals("sheetinfo.xml")) {
                    parsedInfo.setSheetInfo(infoParser.parseSheetInfo(stringBuff));
                } else if (this.isThumbnailName(entryName)) {
                    parsedInfo.setImgThumbnailBuf(stringBuff);
                } else if (fileExt.equals("png") || fileExt.equals("jpg") || fileExt.equals("jpeg")) {
                    parsedInfo.setImgBMPBuf(stringBuff);
                    // The page number is the entry name minus its last four characters: "12.png"
                    // becomes "12", then 12. A non-numeric remainder throws NumberFormatException
                    // out of parseBody.
                    parsedInfo.setPageNum(Integer.parseInt(entryName.substring(0, entryName.length()
                            - 4)));
                } else if (fileExt.equals("vif") || fileExt.equals("pdf")) {
                    parsedInfo.setImgVectorBuf(stringBuff);
                    // Also sets the page number, the same way: "7.vif" gives 7. If both a bitmap
                    // and a vector entry are present, the one read later decides the page number.
                    parsedInfo.setPageNum(Integer.parseInt(entryName.substring(0, entryName.length()
                            - 4)));
                } else if (fileExt.equals("xml")) {
                    // Any .xml entry that is not one of the named files above is taken as the page
                    // info; if there are several, the last one wins.
                    parsedInfo.setPageInfo(infoParser.parsePageInfo(stringBuff));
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

        // Assigned before the checks, so after a thrown 300009 the partial result is still
        // readable. The checks run in order, and only the first missing part is reported.
        resultInfo = parsedInfo;

        if (resultInfo.getDocInfo() == null) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"DocInfo"});
        }
        if (resultInfo.getSheetInfo() == null) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"SheetInfo"});
        }
        if (resultInfo.getPageInfo() == null) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"PageInfo"});
        }
        if (resultInfo.getImgBMPBuf() == null) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"BMP Image"});
        }
        // Vector data may be absent only when the page's print type is "bitmap", compared
        // case-insensitively. For example, a print type of "Bitmap" with no vif or pdf entry
        // passes, while any other type without one throws "VIF Image".
        if (resultInfo.getImgVectorBuf() == null && !resultInfo.getPageInfo().getPrintType().toLowerCase(Locale.ENGLISH).equals("bitmap")) {
            throw new DVException(300009, getContext(), 
            		new String[] {"(-WHAT-)"}, 
            		new String[] {"VIF Image"});
        }
    }

    @Override
    public void prepareRequest() {
        this.setCallbackHandler(messageHandler);
    }

    /**
     * 이름이 {@code thumbSuffix 변수값}으로 끝나면 true, 아니라면 false를 반환한다.
     * @param name String 이름
     * @return boolean
     */
    private boolean isThumbnailName(String name) {
        // A name no longer than the suffix is rejected, so ".thumb.jpeg" alone is not a thumbnail
        // while "5.thumb.jpeg" is. The comparison is case-sensitive.
        if (name.length() <= thumbSuffix.length()) {
            return false;
        } else {
            String tmp = name.substring(name.length() - thumbSuffix.length(), name.length());
            if (thumbSuffix.equals(tmp)) {
                return true;
            } else {
                return false;
            }
        }
    }

}
