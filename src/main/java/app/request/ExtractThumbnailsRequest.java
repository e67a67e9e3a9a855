/*
 * Fetches embedded thumbnails, where the reply body is a zip holding an XML description and JPEG
 * images that parseBody joins into one ResDOEmbeddedThumbnailsInfo. prepareRequest registers
 * handler as the callback handler. That handler passes the result to the listener on message 0 and
 * an error code and text on message 3. On message 4 it removes itself as callback handler.
 */
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.docviewer.apis.common.DVUtils;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOEmbeddedThumbnailsInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent;
import com.lansabex.docviewer.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import printxml.InfoParser;

public class ExtractThumbnailsRequest extends ReqConnPackCommon
{
    public static final String logTag = "d";
    public IReqExtractEmbeddedThumbnailsResEvent listener = null;
    public ResDOEmbeddedThumbnailsInfo thumbnailInfo;


    /**
     * Handler() binds to the Looper of the thread that constructs this object, so listener calls
     * happen on that thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: { // complete
                    if (listener != null) {
                        listener.onComplete(thumbnailInfo);
                    } else {
                        LogUtil.logw(logTag, "MSG_COMPLETE: mReqExtractEmbeddedThumbnailsEvent == null");
                    }
                } break;
                case 3: { // error
                    int errCode = msg.arg1;
                    if (listener != null) {
                        String errMsg = msg.getData().getString("errorMessage");
                        LogUtil.loge(logTag, "errCode = " + errCode + ", errMsg = " + errMsg);
                        listener.onError(errCode, errMsg);
                    }
                    break;
                }
                case 4: { // cancel
                    LogUtil.logw(logTag, "MSG_CANCEL");
                    setCallbackHandler(null);
                } break;
            }
        }
    };

    public ExtractThumbnailsRequest(Context context, RequestInfo requestInfo, IReqExtractEmbeddedThumbnailsResEvent listener) {
        // Request id 1011 and name req_extractEmbeddedThumbnails are written into the RequestInfo
        // header read back from the superclass.
        super(context, requestInfo, 2);

        getRequestInfo().getHeader().setReqId(1011);
        getRequestInfo().getHeader().setReqName("req_extractEmbeddedThumbnails");

        this.listener = listener;
    }

    @Override
    public void prepareRequest() {
        setCallbackHandler(handler);
    }

    @Override
    public void parseBody() throws IOException, DVException, ParserConfigurationException, SAXException {
        ByteArrayInputStream bais = null;
        ZipInputStream zis = null;
        // Reset so that a result from an earlier parse is not reused.
        thumbnailInfo = null;
        bais = new ByteArrayInputStream(getResponseBody());
        zis = new ZipInputStream(bais);
        ZipEntry ze;
        byte[] imageBuffer;
        Map<String, byte[]> imgBufferMap = new HashMap<String, byte[]>();
        imgBufferMap.clear();

        try {
            // Each entry is read fully into memory before its extension is checked, so entries of
            // other types are read and then discarded.
            while((ze = zis.getNextEntry())!= null) {
                String fileName =  ze.getName();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count = 0;
                while((count = zis.read(buffer))>0){
                    baos.write(buffer, 0, count);
                }

                String fileExt = DVUtils.extractFileExt(fileName);
                // Locale.ENGLISH keeps lowercasing independent of the device locale, so names such
                // as PHOTO.JPG or INFO.XML still match.
                fileExt = fileExt.toLowerCase(Locale.ENGLISH);
                imageBuffer = baos.toByteArray();

                if (fileExt.equals("xml")) {
                    // If the zip holds several XML entries, the last one read becomes the result.
                    thumbnailInfo = new InfoParser(getContext()).parseEmbeddedThumbnailsInfo(imageBuffer);
                } else if (fileExt.equals("jpg") || fileExt.equals("jpeg")) {
                    // Images are keyed by the full entry name, including any folder path, and that
                    // name must equal a thumbnail name from the XML for the image to be attached.
                    imgBufferMap.put(fileName, imageBuffer);
                }

                zis.closeEntry();
                baos.close();
            }//end while
        } finally {
            zis.close();
            bais.close();
        }

        // set image buffer
        for (ResDOEmbeddedThumbnailsInfo.ThumbnailEntry entry : thumbnailInfo.getThumbnailList()) {
            // Images are attached only after the whole zip is read, because the XML entry may come
            // after the JPEG entries; a thumbnail with no matching image keeps its previous
            // buffer.
            if (imgBufferMap.containsKey(entry.mThumbnailName)) {
                entry.mImageBuf = imgBufferMap.get(entry.mThumbnailName);
            }
        }

        // The raw zip bytes are no longer needed once the entries hold their own image arrays.
        clearResponseBody();
    }

}
