package app.ui;

import android.view.View;
import android.widget.EditText;

/**
 * 입력 필드를 비활성화하고 레이아웃 인셋을 다시 적용하는 작업.
 */
public class ViewUpdateTask implements Runnable {
    public final RadioToggleClickListener owner;

    public ViewUpdateTask(RadioToggleClickListener owner) {
        this.owner = owner;
    }

    // 호출 번호에 따라 분기
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // 입력 필드 비활성 → 레이아웃 재계산
        ((EditText) ChatOptionFragment.getViewByIndex(502337, owner.host)).setEnabled(false);
        ((View) ChatOptionFragment.getViewByIndex(83869, owner.host)).requestApplyInsets();
    }
}
