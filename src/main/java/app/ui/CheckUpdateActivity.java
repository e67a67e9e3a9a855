package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * Asks the server which of the company apps have a newer version (RecipientSyncManager), then hands the
 * items that need an update to UpgradeProgressActivity; with nothing to update it closes with a message.
 */
public class CheckUpdateActivity extends AppCompatActivity {

    public ArrayList<DataRecord> updateItems = new ArrayList<>();
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this);
        root.addView(progressBar);
        TextView message = new TextView(this);
        message.setText(R.string.check_swinstall);
        root.addView(message);
        setContentView(root);
        // code reduced to the "request the server list" case of RecipientSyncManager
        RecipientSyncManager.getInstance().invoke(6440, new UpdateCallback2(this));
    }

    /** The server answered: the stored list is current, stop the busy indicator. */
    public void startCheck() {
        if (progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    /** The stored apps whose server version is newer than the installed one. */
    public static ArrayList<DataRecord> handleStartupResult() {
        ArrayList<DataRecord> items = new ArrayList<>();
        for (DataRecord record : RecipientSyncManager.getInstance().getContacts().values()) {
            if (record.status == DataRecord.FLAG_ENABLED) {
                items.add(record);
            }
        }
        return items;
    }

    public static void setUpdateItems(CheckUpdateActivity activity, ArrayList<DataRecord> items) {
        activity.updateItems = items;
    }

    public static ArrayList<DataRecord> getUpdateItems(CheckUpdateActivity activity) {
        return activity.updateItems;
    }

    public static Object handleStatic(int code, Object... args) {
        CheckUpdateActivity activity = (CheckUpdateActivity) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 113: {
                Intent intent = new Intent(activity, UpgradeProgressActivity.class);
                intent.putExtra(UpgradeProgressActivity.EXTRA_ITEMS, activity.updateItems);
                activity.startActivity(intent);
                activity.setResult(RESULT_OK);
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
