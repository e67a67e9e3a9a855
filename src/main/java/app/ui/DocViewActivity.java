/*
 * Shows a document's pages in a RecyclerView and tracks progress and error state. The page and
 * embedded-document listeners call its public methods, which move the provider's current page,
 * redraw rows and show or hide the waiting image. Its four static entry points all forward to
 * dispatchAction2, which chooses a field read, a field write, a scroll or finish from the code's
 * remainder. waitingImage exists only after onCreate, and docPageProvider must be set before the
 * page methods run, since they call it directly.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.apis.data.HyperlinkManager;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.network.RequestNetwork;
import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.mms.ui.R;

/**
 * The document page viewer: it keeps the page provider and the network request of the document it shows, the
 * handler its page answers are posted to, and the state of the embedded-document panel. Its listeners reach
 * it through the static entry points below (codes reduced by the runtime key).
 */
public class DocViewActivity extends AppCompatActivity {
    /**
     * The simple class name, also returned by dispatch case 153.
     */
    public static final String TAG = DocViewActivity.class.getSimpleName();

    public DocPageProvider docPageProvider;
    public RequestNetwork requestNetwork;
    /**
     * Bound to the main looper, so whatever is posted here runs on the UI thread whichever thread
     * posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ImageView waitingImage;
    public Object attachment;
    /**
     * finish sets this, and listeners read it through case 140.
     */
    public boolean closing = false;
    public boolean embeddedPanelShown = false;
    public boolean waiting = false;
    public boolean requestingThumbnails = false;
    /**
     * Starts empty rather than null, so getFileExtension never sees null; for "" it returns "".
     */
    public String embeddedDocName = "";
    public ResultInfo resultInfo;
    // The page list, the page asked for and the dialog/error state its page listener (PageLoadCallback) reads.
    public RecyclerView mPagesRecyclerView;
    /**
     * Built with this activity at field initialisation, before onCreate runs.
     */
    public IReqShowPageResEvent mEmbeddedDocListener = new EmbeddedDocListener(this);
    public boolean mIsMultiPage = false;
    public boolean isFixedViewType = false;
    public boolean isHyperLinkViewType = false;
    public HyperlinkInfo mHyperLinkInfo;
    /**
     * showErrorView copies this into mLastErrorCode, and resetUI sets it back to 0.
     */
    public int mProgressDlgMode = 0;
    public int mLastErrorCode = -1;
    public int mRequestedPageIndex = 0;
    public int requestedPageNo = -1;
    public int thumbnailPages = 0;
    public boolean pinchZoomMode = false;
    public boolean refreshing = false;
    public ResDOPageInfo pageInfo;

    /**
     * dispatchAction, dispatch, dispatch2 and call are the same entry under the names different
     * listeners use.
     */
    public static Object dispatchAction(int code, Object... args) {
        return dispatchAction2(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchAction2(code, args);
    }

    public static Object dispatch2(int code, Object... args) {
        return dispatchAction2(code, args);
    }

    public static Object call(int code, Object... args) {
        return dispatchAction2(code, args);
    }

    public static Object dispatchAction2(int code, Object... args) {
        // Java's remainder takes the dividend's sign, so a negative code gives a remainder that is
        // zero or negative, and only zero matches a case. A divisor of zero throws
        // ArithmeticException.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Touch and gesture callbacks get false, so the event passes on to the views.
            case 0:
            case 123:
                // Touches on the page views are not consumed here.
                return false;
            case 121:
                return false;
            case 124:
                ((DocViewActivity) args[0]).finish();
                return null;
            case 125:
                return false;
            case 126: {
                HorizontalScrollView scrollView = (HorizontalScrollView) args[0];
                ViewGroup container = (ViewGroup) args[1];
                // Scrolls to the right end. Math.max keeps the target at 0 when the content is
                // narrower than the view: a 1200-pixel container in an 800-pixel view gives 400,
                // and a 600-pixel container gives 0.
                scrollView.smoothScrollTo(Math.max(0, container.getWidth() - scrollView.getWidth()), 0);
                return null;
            }
            case 127: {
                HorizontalScrollView scrollView = (HorizontalScrollView) args[0];
                // Only args[0] and args[3] are read. The cast truncates toward zero, so 152.9
                // scrolls to 152.
                float targetX = (Float) args[3];
                scrollView.smoothScrollTo((int) targetX, 0);
                return null;
            }
            case 134:
                // Cases 134 to 153 return a field of the activity in args[0], with booleans boxed.
                return ((DocViewActivity) args[0]).attachment;
            case 136:
                return ((DocViewActivity) args[0]).handler;
            case 137:
                return ((DocViewActivity) args[0]).waitingImage;
            case 140:
                return ((DocViewActivity) args[0]).closing;
            case 144:
                return ((DocViewActivity) args[0]).embeddedPanelShown;
            case 146:
                return ((DocViewActivity) args[0]).docPageProvider;
            case 148:
                return ((DocViewActivity) args[0]).requestNetwork;
            case 153:
                return TAG;
            case 162:
                ((DocViewActivity) args[0]).waiting = (Boolean) args[1];
                return null;
            case 165:
                ((DocViewActivity) args[0]).requestingThumbnails = (Boolean) args[1];
                return null;
            case 167:
                ((DocViewActivity) args[0]).embeddedDocName = (String) args[1];
                return null;
            case 171:
                ((DocViewActivity) args[0]).embeddedPanelShown = (Boolean) args[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so showProgress, deleteWaitDialog and the methods that call them work only
        // after onCreate.
        waitingImage = new ImageView(this);
    }

    // The cached item of the page shown now.
    public DocPageItem getCurrentPageItem() {
        // The cache is keyed by the provider's current page number.
        return docPageProvider.getDocPagesCacheCtrl().getItem(docPageProvider.getCurrentPage());
    }

    // The answer of an opened embedded document becomes the document this screen shows.
    public void setupResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    // Drops the waiting indicator shown while a request runs.
    public void deleteWaitDialog() {
        waiting = false;
        waitingImage.setVisibility(View.GONE);
    }

    // 0 when no embedded document request is running.
    public void setEmbeddedRequestState(int state) {
        // Any nonzero state marks an embedded request as running.
        docPageProvider.H_setInRequestingEmbeddedDoc(state != 0);
    }

    @Override
    public void finish() {
        // Set first, before the network is cleared and the activity closes.
        closing = true;
        if (requestNetwork != null) {
            requestNetwork.clearNetwork();
        }
        super.finish();
    }

    // Hungarian names its listeners use for the provider, the network and the thumbnail flag.
    public DocPageProvider getMProvider() {
        return docPageProvider;
    }

    public RequestNetwork getMNetwork() {
        return requestNetwork;
    }

    public boolean getMIsThumbnailRequest() {
        return requestingThumbnails;
    }

    public boolean isSupportsJPEGThumbnail() {
        return ViewStaticParams.getInstance().isSupportsJPEGThumbnail();
    }

    // Extension of the embedded document being opened.
    public String getFileExtension() {
        // "plan.final.pdf" gives "pdf". A name with no dot makes lastIndexOf return -1, so the
        // whole name comes back.
        return embeddedDocName.substring(embeddedDocName.lastIndexOf('.') + 1);
    }

    public void setThumbnailProgress(int numPages) {
        thumbnailPages = numPages;
    }

    public void showProgress(boolean show) {
        // The flag and the image's visibility change together, so waiting mirrors what is on
        // screen.
        waiting = show;
        waitingImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideProgress() {
        deleteWaitDialog();
    }

    public void setRefreshingView(boolean refreshing) {
        this.refreshing = refreshing;
        // Refreshing drives the same waiting image as any other progress.
        showProgress(refreshing);
    }

    public void setPagePinchZoomMode(boolean pinchZoomMode) {
        this.pinchZoomMode = pinchZoomMode;
    }

    public void setPageInfo(ResDOPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    // The page came in: it becomes the current page and its row is redrawn.
    public void updatePageView(int pageNum, boolean thumbAvailable) {
        docPageProvider.setCurrentPage(pageNum);
        if (mPagesRecyclerView != null && mPagesRecyclerView.getAdapter() != null) {
            // Page numbers start at 1 and adapter positions at 0, so page 3 redraws row 2.
            mPagesRecyclerView.getAdapter().notifyItemChanged(pageNum - 1);
        }
    }

    public void handlePageDisplay() {
        if (mPagesRecyclerView != null && mPagesRecyclerView.getAdapter() != null) {
            // Redraws every row, for when the whole page list has changed.
            mPagesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void resetUI() {
        // mLastErrorCode is left as it is, so the last error can still be read after the reset.
        mProgressDlgMode = 0;
        setRefreshingView(false);
        deleteWaitDialog();
    }

    public void openHyperLink(HyperlinkInfo hyperLinkInfo) {
        // The not-found string is passed for use when no installed activity can open the link's
        // URL.
        HyperlinkManager.openUri(this, hyperLinkInfo.mLinkUrl, getString(R.string.dv20_valid_activity_not_found));
    }

    // The answer of the embedded document opened from the page becomes the shown document.
    public void setPageEditerText(ResultInfo resultInfo) {
        setupResultInfo(resultInfo);
        deleteWaitDialog();
    }

    public void showErrorView() {
        // The recorded error is the progress mode at the time of failure, e.g. mode 2 gives
        // mLastErrorCode 2.
        mLastErrorCode = mProgressDlgMode;
        deleteWaitDialog();
    }

    public void onFinishError(int errorCode, String errorMessage) {
        // The result is set before finish, so the caller receives errorCode as the result code.
        setResult(errorCode);
        finish();
    }
}
