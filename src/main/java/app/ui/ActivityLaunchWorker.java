package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.lansabex.mms.ui.workmanager.ForegroundWorker;

// Runs a reminder that arrived by broadcast: shows its title, date and detail in a reminder toast on the main thread.
// The input data carries the extras of the reminder intent.
public class ActivityLaunchWorker extends ForegroundWorker {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_DETAIL = "detail";

    public ActivityLaunchWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        new Handler(Looper.getMainLooper()).post(new ReminderToastRunnable(this, data.getString(EXTRA_TITLE),
                data.getString(EXTRA_DATE), data.getString(EXTRA_DETAIL)));
        return Result.success();
    }
}
