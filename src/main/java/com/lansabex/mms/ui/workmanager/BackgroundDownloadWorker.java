/*
 * Downloads files listed in the work's input data into the app's files directory. Each entry whose
 * value is a string array gives an address at index 0, which is fetched with HttpURLConnection and
 * copied to a file named by the entry's key. A failed entry does not stop the others. If any
 * failed, the work asks WorkManager to retry, and that run fetches every entry again.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads, off the main thread, the update items the push sync found: each input entry is the item's name
 * mapped to {address, version}; the file is stored under the app's files directory by that name.
 */
public class BackgroundDownloadWorker extends Worker {

    public BackgroundDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        boolean failed = false;
        for (Map.Entry<String, Object> entry : getInputData().getKeyValueMap().entrySet()) {
            // Entries of other types are ignored, not counted as failures.
            if (!(entry.getValue() instanceof String[])) {
                continue;
            }
            String[] values = (String[]) entry.getValue();
            // An empty or missing address is skipped the same way.
            if (values.length == 0 || values[0] == null || values[0].length() == 0) {
                continue;
            }
            // The key is used as the file name as it stands; an existing file of that name is
            // overwritten.
            File target = new File(getApplicationContext().getFilesDir(), entry.getKey());
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(values[0]).openConnection();
                // The input stream opens first, so a connection or HTTP error status throws before
                // the target file is opened; both streams close when the copy ends.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            } catch (Exception e) {
                // Any exception only marks the run; the loop goes on with the next entry.
                failed = true;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // One failure makes the whole work retry; otherwise it succeeds, also when no entry was
        // usable.
        return failed ? Result.retry() : Result.success();
    }
}
