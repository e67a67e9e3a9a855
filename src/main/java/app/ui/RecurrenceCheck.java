package app.ui;

import android.text.TextUtils;

// Tells whether a calendar event row belongs to a repeating event: it has a repeat rule or repeat dates,
// or it is an exception of another event (it names the original event).
public final class RecurrenceCheck {
    private RecurrenceCheck() {
    }

    public static boolean isRecurring(String rule, String ruleDates, String originalId, String originalSyncId) {
        return !TextUtils.isEmpty(rule) || !TextUtils.isEmpty(ruleDates)
                || !TextUtils.isEmpty(originalId) || !TextUtils.isEmpty(originalSyncId);
    }
}
