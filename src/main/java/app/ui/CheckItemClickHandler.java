package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.lansabex.core.R;

public class CheckItemClickHandler implements ViewActionCallback2 {
    public final FavoriteOrderFragment owner;

    @Override
    public Object invoke(int fn, Object... args) {
        Object result;
        switch (fn) {
            default:
                result = handleCheckClick(fn, args);
                break;
        }
        return result;
    }
    @Override
    public void onActionClicked(View view, int pos) {
        handleCheckClick(608775, view, pos);
    }
    public CheckItemClickHandler(FavoriteOrderFragment owner) {
        this.owner = owner;
    }
    private Object handleCheckClick(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3603: {
            View view = (View) args[0];
            int pos = (int) args[1];
            ComposeItem item = (ComposeItem) ((ScheduleOrderAdapter) FavoriteOrderFragment.dispatchStatic(547233, owner))
                    .dispatch(360568, pos);
            if (item.type == 7) {
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                ScheduleOrderAdapter adapter = (ScheduleOrderAdapter) FavoriteOrderFragment.dispatchStatic(547233, owner);
                boolean checked = !checkBox.isChecked();
                adapter.dispatch(508647, pos, checked);
            }
            return null;
        }
        default:
            return null;
        }
    }
}
