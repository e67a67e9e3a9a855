package app.ui;

import android.view.View;

// Close button of the Q&A write screen's toolbar: goes back as the device back key does.
public class BackButtonListener2 implements View.OnClickListener {
    public final QnaWriteFragment fragment;

    public BackButtonListener2(QnaWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
