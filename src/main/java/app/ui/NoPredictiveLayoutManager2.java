package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

// A linear layout manager without predictive item animations, like NoPredictiveLayoutManager, built from
// the orientation and direction its callers give.
public class NoPredictiveLayoutManager2 extends LinearLayoutManager {

    public NoPredictiveLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
