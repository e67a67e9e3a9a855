package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class ToggleClickListener9 implements View.OnClickListener {

    public final TaskListAdapter2 model;
    public final TaskViewHolder holder;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    /**
     * 아이템 클릭 시 처리 로직 (체크박스 토글 or 리스너 호출)
     * @param view 클릭된 뷰 객체
     */
    @Override
    public void onClick(View view) {
        handleClick(531807, view); // 내부 로직 위임
    }

    public ToggleClickListener9(TaskListAdapter2 model, TaskViewHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // 모드가 1이면 체크박스 토글 처리
                if (model.viewMode == 1) {
                    CheckBox checkBox = (CheckBox) holder.dispatch(418517);
                    checkBox.toggle();

                    break;
                }
                // 그 외에는 클릭 이벤트를 리스너로 위임
                if (model.selectionListener != null) {
                    // 선택된 항목 값 저장 후 외부 리스너에 전달
                    model.selectedId = (String) ((TaskReport) holder.dispatch(328386)).invoke(32259);
                    model.selectionListener.bindItemView(view, (TaskReport) holder.dispatch(141684), false); // 외부 클릭 이벤트

                    break;
                }
                break;
        }
        return null;
    }

}
