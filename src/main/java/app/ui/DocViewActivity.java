package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.network.RequestNetwork;
import com.lansabex.docviewer.apis.provider.DocPageProvider;

/**
 * The document page viewer: it keeps the page provider and the network request of the document it shows, the
 * handler its page answers are posted to, and the state of the embedded-document panel. Its listeners reach
 * it through the static entry points below (codes reduced by the runtime key).
 */
public class DocViewActivity extends AppCompatActivity {
    public static final String TAG = DocViewActivity.class.getSimpleName();

    public DocPageProvider docPageProvider;
    public RequestNetwork requestNetwork;
    public Handler handler = new Handler(Looper.getMainLooper());
    public ImageView waitingImage;
    public Object attachment;
    public boolean closing = false;
    public boolean embeddedPanelShown = false;
    public boolean waiting = false;
    public boolean requestingThumbnails = false;
    public String embeddedDocName = "";
    public ResultInfo resultInfo;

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
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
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
                scrollView.smoothScrollTo(Math.max(0, container.getWidth() - scrollView.getWidth()), 0);
                return null;
            }
            case 127: {
                HorizontalScrollView scrollView = (HorizontalScrollView) args[0];
                float targetX = (Float) args[3];
                scrollView.smoothScrollTo((int) targetX, 0);
                return null;
            }
            case 134:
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
        waitingImage = new ImageView(this);
    }

    // The cached item of the page shown now.
    public DocPageItem getCurrentPageItem() {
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
        docPageProvider.H_setInRequestingEmbeddedDoc(state != 0);
    }

    @Override
    public void finish() {
        closing = true;
        if (requestNetwork != null) {
            requestNetwork.clearNetwork();
        }
        super.finish();
    }
}
