package app.ui;

import android.content.DialogInterface;

/** Delete button of the sub task confirmation: removes the sub task at the chosen position. */
public class ChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final SubTaskFragment owner;
    public final int position;

    public ChoiceClickListener2(SubTaskFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dispatch(64382, position);
    }
}
