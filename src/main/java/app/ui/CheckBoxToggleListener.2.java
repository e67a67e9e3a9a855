package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final DialogPresenter owner;

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    public CheckBoxToggleListener(DialogPresenter owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        handleClick(74709, view);
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                this.checkBox.setChecked(!this.checkBox.isChecked());
            default:
                return null;
        }
    }
}
