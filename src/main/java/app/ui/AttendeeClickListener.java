package app.ui;

import android.view.View;

// Told when an attendee row is clicked.
public interface AttendeeClickListener {
    void onItemClick(View view, int position);
}
