package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

// Screen for writing an approval comment: hosts ApprovalCommentFragment, handing it the extras it was
// started with; the fragment sets the result and finishes the screen.
public class ApprovalCommentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            ApprovalCommentFragment fragment = new ApprovalCommentFragment();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args != null ? args : new Bundle());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
