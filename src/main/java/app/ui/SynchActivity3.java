package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The container screen the poll list opens for a choice's attendees (PollAttendeesClickListener): it is
 * started with the transition type, the screen type, the title and the poll's uuid, thread id, sort key and
 * choice title as extras, and holds them for the content it shows in its one container.
 */
public class SynchActivity3 extends AppCompatActivity {
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
    }
}
