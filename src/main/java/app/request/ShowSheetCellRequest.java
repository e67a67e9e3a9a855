/*
 * Requests the image and details of one sheet cell under code 1013 and the name
 * "req_showSheetCell". parseBody first builds the result from the request's own cell target,
 * taking the sheet index and the cell rectangle from it. It then reads the response zip and adds
 * the cell bitmap and the parsed sheet cell info from its entries. messageHandler, installed by
 * prepareRequest, forwards only completion and errors to the listener. getCellPoint exposes the
 * target cell's top-left corner while a request is in flight.
 */
package app.request;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent;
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

import requestdata.CellBounds;
import requestdata.EndPointTarget;
import printxml.InfoParser;

/**
 * 
 * ShowSheetCell 요청에 대한 클래스
 *
 */
public class ShowSheetCellRequest extends ReqConnPackCommon {
    /**
     * May be null; both handler branches check it first and otherwise drop the message.
     */
    public final IReqShowSheetCellResEvent listener;

    //분석된 response 데이터를 담는다. 문서정보와 Cell 에 해당되는 이미지를 담고 있다.
    public ResultInfo resultInfo = null;

    /**
     * Bound to the constructing thread's looper. Only codes 0 (complete) and 3 (error) are
     * handled. parseBody checks nothing, so onComplete can receive a result without an image or
     * cell info.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case 0: // complete
                    if (getListener() != null) {
                    	getListener().onComplete(resultInfo);
                    }
                    break;
                case 3: // error
                    final int errCode = msg.arg1;
                    if (getListener() != null) {
                        String errMsg = msg.getData().getString("errorMessage");
                        LogUtil.loge("ReqConnShowSheetCell", "errCode = " + errCode + ", errMsg = " + errMsg);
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
     * @param listener   		          응답 수신자 IReqShowSheetCellResEvent
     */
    public ShowSheetCellRequest(final Context context,
    							final RequestInfo reqInfo,
    							final IReqShowSheetCellResEvent listener) {
        super(context, reqInfo, 2);

        this.getRequestInfo().getHeader().setRequestCode(1013);
        this.getRequestInfo().getHeader().setRequestName("req_showSheetCell");
        this.listener = listener;
    }

    /**
     * 응답 수신자
     * @return 응답 수신자 IReqShowSheetCellResEvent
     */
    private IReqShowSheetCellResEvent getListener() {
        return listener;
    }

    @Override
    public void parseBody() throws IOException, DVException, ParserConfigurationException, SAXException, ParseException {

    	// Replaced at the very start, before the archive is read, so if reading fails, resultInfo
    	// holds only the fields derived from the request.
    	resultInfo = new ResultInfo();

    	EndPointTarget target = this.getRequestInfo().getEndPointTarget().getCellTarget();
    	// Only the sheet index comes from the target; the other constructor arguments are fixed
    	// values.
    	ResDOSheetInfo mSheetInfo = new ResDOSheetInfo(target.getIndex(), "", 0, false);
    	resultInfo.setSheetInfo(mSheetInfo);
    	// Converts the target's left, top, width and height into Rect's left, top, right, bottom
    	// form: left 10, top 20, width 30, height 40 become Rect(10, 20, 40, 60).
    	resultInfo.setCell(new Rect(target.getBounds().getLeft(),
				target.getBounds().getTop(),
				target.getBounds().getLeft()+target.getBounds().getWidth(),
				target.getBounds().getTop()+target.getBounds().getHeight()));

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
                // Collects the current entry in chunks of up to 1024 bytes until the stream
                // reports its end.
                while ((count = zipStream.read(buffer)) > 0) {
                    entryOutputStream.write(buffer, 0, count);
                }
                
            	String fileExt = DVUtils.extractFileExt(entryName).toLowerCase(Locale.ENGLISH);

	            stringBuff = entryOutputStream.toByteArray();                
	            InfoParser infoParser = new InfoParser(this.getContext());

	            // Entries are sorted by extension alone; a later image or xml entry overwrites an
	            // earlier one, and any other extension is ignored.
	            if (fileExt.equals("png") || fileExt.equals("jpg") || fileExt.equals("jpeg")) {
                     resultInfo.setImgBMPBuf(stringBuff);
                } else if (fileExt.equals("xml")) {
                    resultInfo.setSheetCellInfo(infoParser.parseSheetCellInfo(stringBuff));
                }

                //we're done with this entry
                zipStream.closeEntry();

                entryOutputStream.close();
            }
        } finally {
            zipStream.close();
            responseStream.close();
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
    
    /**
     * Returns null unless isRequesting() is true; otherwise it returns the top-left corner of the
     * target cell's bounds. For example, left 10 and top 20 give Point(10, 20).
     */
    public Point getCellPoint() {
    	
    	Point point = null;
    	
    	if (isRequesting()) {
    		point = new Point();
    		EndPointTarget target = this.getRequestInfo().getEndPointTarget().getCellTarget();
    		CellBounds cellBounds = target.getBounds();
    		point.x = cellBounds.getLeft();
    		point.y = cellBounds.getTop();
    	}
    	
    	return point;
    }

}
