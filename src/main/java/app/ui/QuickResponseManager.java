package app.ui;

import android.content.Context;

// Saves the user's quick responses in the store the quick response list reads (MailStore).
public class QuickResponseManager {
    private static QuickResponseManager instance;

    public static synchronized QuickResponseManager getInstance() {
        if (instance == null && MailStore.getInstance() != null) {
            instance = new QuickResponseManager();
        }
        return instance;
    }

    public long addResponse(Context context, String text) {
        return MailStore.getInstance().insertKey(context, text);
    }

    public int updateResponse(Context context, int id, String text) {
        return MailStore.getInstance().updateField(id, text, 0);
    }
}
