/*
 * Downloads the update packages listed in the intent one at a time into a cache directory, showing
 * a count and a progress bar, then hands the last downloaded file to the package installer.
 * onCreate builds the layout in code, copies the items and posts the first message to
 * DownloadProgressHandler. setCounter records each target file and starts a DownloadTask that
 * reports to ProgressTaskListener. dispatchStatic lets outside code read and set the activity's
 * fields by code number; the busy, cancelled and pending flags are shared state for that code.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Downloads the update packages chosen by the update check one after another, showing the progress,
 * and opens the last downloaded package for installing when all are done.
 */
public class UpgradeProgressActivity extends AppCompatActivity {
    /** The update items (DataRecord list) to download. */
    public static final String EXTRA_ITEMS = "update_items";

    public ArrayList<DataRecord> items = new ArrayList<>();
    public final ArrayList<File> downloaded = new ArrayList<>();
    public int downloadCount = 0;
    public int currentIndex = -1;
    public int percent = 0;
    public boolean busy = false;
    public boolean cancelled = false;
    public boolean pending = false;

    public TextView statusText;
    public TextView countText;
    public ProgressBar progressBar;
    public final Handler handler = new DownloadProgressHandler(this);

    /**
     * args[0] is always the activity, and the code is reduced by the shared runtime key before the
     * switch.
     */
    public static Object dispatchStatic(int code, Object... args) {
        UpgradeProgressActivity activity = (UpgradeProgressActivity) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                return activity.downloadCount;
            case 112:
                return activity.handler;
            case 113:
                return activity.progressBar;
            case 114:
                return activity.countText;
            case 115:
                return activity.items.size();
            case 116:
                activity.downloadCount = (Integer) args[1];
                return null;
            case 117: {
                int total = (Integer) args[1];
                int current = (Integer) args[2];
                // For example, total 200 and current 50 give 25.0; a total of zero or less gives
                // 0.0 instead of dividing by zero.
                return total <= 0 ? 0.0 : current * 100.0 / total;
            }
            case 118:
                // Shows the given error text, then ends the screen with a cancelled result.
                Toast.makeText(activity, (String) args[1], Toast.LENGTH_LONG).show();
                activity.setResult(RESULT_CANCELED);
                activity.finish();
                return null;
            case 119:
                activity.install();
                return null;
            case 120:
                activity.percent = (Integer) args[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        countText = new TextView(this);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        statusText = new TextView(this);
        root.addView(countText);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(statusText);
        setContentView(root);

        Object extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        // Extras that are not an ArrayList are ignored; an element that is not a DataRecord throws
        // ClassCastException.
        if (extra instanceof ArrayList) {
            for (Object item : (ArrayList<?>) extra) {
                items.add((DataRecord) item);
            }
        }
        // With nothing to download the screen ends at once, and the return keeps the first message
        // from being sent.
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        handler.sendMessage(handler.obtainMessage(2, 1, 0));
    }

    // Starts the download of the item at the given index.
    public void setCounter(int index) {
        currentIndex = index;
        // An index out of range only records currentIndex and starts no download.
        if (index < 0 || index >= items.size()) {
            return;
        }
        String url = (String) items.get(index).dispatch(32202);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The file name is the text after the last '/', so "a/b/app.apk" gives "app.apk"; with no
        // '/' the whole URL is used.
        File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        // Added before the download ends, so install opens the file of the last started download.
        downloaded.add(target);
        busy = true;
        pending = true;
        DownloadTask task = new DownloadTask();
        // The listener is attached before execute so that no progress report is missed.
        task.invokeAction(4, new ProgressTaskListener(this));
        task.execute(url, target.getAbsolutePath());
    }

    // Opens the downloaded package for installing.
    public void install() {
        if (downloaded.isEmpty()) {
            finish();
            return;
        }
        File file = downloaded.get(downloaded.size() - 1);
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While a download runs, back only marks it cancelled and keeps the screen open.
        if (busy) {
            cancelled = true;
            return;
        }
        super.onBackPressed();
    }
}
