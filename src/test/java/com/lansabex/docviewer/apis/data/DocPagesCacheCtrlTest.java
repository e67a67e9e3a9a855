/*
 * Sets up a one-page document on page 1 through DocPageProvider, as the page viewer does, then
 * drives its DocPagesCacheCtrl. After a connection error, with both mobile and Wi-Fi networks
 * removed, asking for preview pages 20 to 25 must end in onError instead of a request. Then six
 * pages arrive, and only those of the same document id that lie within three pages of page 1 or
 * inside the preview range are kept. The listener's error code lands in a shared field.
 */
package com.lansabex.docviewer.apis.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.provider.DocPageProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import requestdata.EndPointTarget;
import requestdata.OutputTarget;
import requestdata.TargetInfo;

/** The viewer's page range: which arriving pages it keeps, and that it asks for nothing while offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocPagesCacheCtrlTest {
    /**
     * A one-element array, so the anonymous listener can store the code it is given.
     */
    private final int[] errorCode = {0};

    // A one-page document opened on page 1, its first page already in hand, as the page viewer sets it up.
    private DocPagesCacheCtrl openDocument(Context context) {
        RequestInfo request = new RequestInfo();
        request.setTargetInfo(new TargetInfo());
        request.getTargetInfo().mEndPoint = new EndPointTarget();
        request.getTargetInfo().mEndPoint.setOutputTarget(new OutputTarget());
        // Page 1 is the current page the kept range is measured from.
        request.getTargetInfo().mEndPoint.getOutputTarget().setPageNum(1);
        // ViewStaticParams is reached through getInstance, so what is pushed here is shared state,
        // not state of this provider alone.
        ViewStaticParams.getInstance().pushImages(new byte[] {1}, null, null);
        DocPageProvider provider = new DocPageProvider();
        // The document id given here is what each arriving page's id is compared with.
        provider.initRequestData(context, request, new ResDODocInfo("doc", "a.pdf", "pdf", false, false),
                new ResDOSheetInfo(0, "", 1, false), new ResDOPageInfo(1, "", 10, 10, 96), false, null, null, 0);
        // Only onError records anything; the other callbacks are left empty.
        provider.getDocPagesCacheCtrl().setEvent(new IReqShowPageResEvent() {
            public void onComplete(ResultInfo info) {} public void onAppTunnelPassed() {} public void onPasswordRequired() {}
            public void onError(int code, String message) { errorCode[0] = code; }
        });
        return provider.getDocPagesCacheCtrl();
    }

    @Test
    public void keepsPagesNearTheCurrentOneOrInThePreviewRangeAndAsksNothingWhileOffline() {
        Context context = RuntimeEnvironment.getApplication();
        DocPagesCacheCtrl pages = openDocument(context);
        // the connection broke and the phone is offline: the grid's preview pages are reported, not asked for
        pages.setOnConnectionError();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both network types are set to null, so no network is left to report as connected.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Because of the error and the missing network, this call reports through onError and does
        // not ask for the pages.
        pages.setPreviewPagesRange(20, 25);
        // The code is compared as the controller reports it.
        assertEquals(300012, errorCode[0]);
        // pages arrive: kept within the current page's range (1 +- 3) or the preview range, and of this document
        String[] docs = {"doc", "doc", "doc", "doc", "doc", "other"};
        // Traced against page 1: 4 is three away and kept, 5 is four away and dropped, 20 and 25
        // are the ends of the preview range and kept, 26 is one past it and dropped, and 2 is near
        // page 1 but comes from the other document and is dropped.
        int[] arriving = {4, 5, 20, 25, 26, 2};
        for (int i = 0; i < arriving.length; i++) {
            // Each page's single byte is its own number, so getBitmapImage(n)[0] shows which page
            // was stored under n.
            pages.onShowPageComplete(docs[i], 0, (byte) 0, arriving[i], new byte[] {(byte) arriving[i]}, null, null, 30,
                    new ResDOPageInfo(arriving[i], "", 10, 10, 96), false, false);
        }
        assertEquals(4, pages.getBitmapImage(4)[0]);
        // A page that was not kept reads back as null.
        assertNull(pages.getBitmapImage(5));
        assertEquals(20, pages.getBitmapImage(20)[0]);
        assertEquals(25, pages.getBitmapImage(25)[0]);
        assertNull(pages.getBitmapImage(26));
        assertNull(pages.getBitmapImage(2));
    }
}
