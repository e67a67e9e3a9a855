package app.ui;

import android.view.View;

// Told when an attendee row is long-pressed (the adapter's check listener).
public interface AttendeeCheckListener {
    void onItemLongClick(View view, int position);
}
