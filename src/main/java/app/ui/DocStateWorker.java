/*
 * Receives the viewer state as a JSON string in its input data and checks that it parses and names
 * a document key. It then writes that same string, unchanged, to the doc_viewer_state preferences
 * under the key. Work is queued through enqueue, one unique request per tag.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.lansabex.common.app.MDApp;

/**
 * Stores, off the main thread, the viewer state (ViewerState as JSON) of the document the viewer leaves, under
 * the document's key, so it can be reopened where it was left.
 */
public class DocStateWorker extends Worker {
    public static final String PREFS = "doc_viewer_state";

    public DocStateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void enqueue(String tag, OneTimeWorkRequest request) {
        // REPLACE cancels any pending or running work under the same tag, so quick repeated exits
        // of one document keep only the last state.
        WorkManager.getInstance(MDApp.getAppContext()).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = null;
        // No input key is looked up by name: the first String value the map yields is taken as the
        // JSON, so a request carrying several strings stores whichever comes first.
        for (Object value : getInputData().getKeyValueMap().values()) {
            if (value instanceof String) {
                json = (String) value;
                break;
            }
        }
        if (json == null) {
            return Result.failure();
        }
        ViewerState state = new Gson().fromJson(json, ViewerState.class);
        // JSON that parses to null or has no docKey fails the work, since there is no key to store
        // it under.
        if (state == null || state.docKey == null) {
            return Result.failure();
        }
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The original string is stored, not a re-serialised copy, and a later save for the same
        // docKey overwrites it.
        prefs.edit().putString(state.docKey, json).apply();
        return Result.success();
    }
}
