package app.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * Base of the detail screens that load one item by its url and key (ApprovalDetailFragment, TaskController2):
 * the item being shown, the request that fetches it, its files and the hooks that start a load.
 */
public abstract class BaseDetailFragment extends TranslateFragment {
    public static final int REFRESH_SUMMARY_UI = 6704;

    public MailMessage listener;
    public String url;
    public String key;
    public int boxType;
    public ConfigResponseParser requestData;
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    public View anchorView;
    public String actionType;
    public String requestKey;
    public String name;
    public String fullTitle;
    public boolean isRefresh;
    public boolean stopRetry;
    public boolean enabled = false;

    public abstract void startSync();

    public abstract void startWithTag(String tag);

    public abstract void onItemChanged(int which, MailInfo item, boolean edit);

    public void refreshSummaryUi() {
        super.dispatchCall(REFRESH_SUMMARY_UI);
    }

    public void closeDetail() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void showToast(View view, CharSequence text) {
        showToastWithView(view, text);
    }

    // hooks of MailContentFragment that nothing calls on these screens
    @Override
    public void bindViews() {
    }

    // the attachment download of the content screen is these screens' item change
    @Override
    public void downloadAttachment(int index, MailInfo item, boolean isAttachment) {
        onItemChanged(index, item, isAttachment);
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onViewportChanged(int left, int right) {
    }
}
