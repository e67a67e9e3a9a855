package app.ui;

import android.view.View;

public class BackPressListener5 implements View.OnClickListener {
    public final TaskCooperateTipsFragment2 owner;

    public BackPressListener5(TaskCooperateTipsFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getActivity().onBackPressed();
    }
}
