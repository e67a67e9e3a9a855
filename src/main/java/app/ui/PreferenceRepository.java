/*
 * Copies each column of a record's ContentValues into the app's default shared preferences as a
 * string, through one lazily created instance.
 */
package app.ui;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansabex.common.app.MDApp;

// Stores the values of a loaded record into the shared preferences under the record's name.
public class PreferenceRepository {
    private static PreferenceRepository instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized PreferenceRepository getInstance() {
        if (instance == null) {
            instance = new PreferenceRepository();
        }
        return instance;
    }

    public void applyRecord(ContentRecord record) {
        if (record == null || record.values == null) {
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MDApp.getAppContext()).edit();
        ContentValues values = record.values;
        for (String key : values.keySet()) {
            Object value = values.get(key);
            // The key is the record name, an underscore and the column, so a record "mail" with
            // column "size" holding 12 stores "mail_size" = "12"; a null value passed to putString
            // removes that key.
            editor.putString(record.name + "_" + key, value != null ? String.valueOf(value) : null);
        }
        // apply writes all the keys of the record together and in the background; a null record or
        // null values writes nothing.
        editor.apply();
    }
}
