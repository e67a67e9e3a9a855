/*
 * Click listener that asks the fragment's host activity to handle a back press, and does nothing
 * while the fragment has no activity attached.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener2 implements View.OnClickListener {

    public final ArticleDetailFragment fragment;

    public BackPressClickListener2(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
