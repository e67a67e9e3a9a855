/*
 * Keeps an adapter's per-row selection flags in step with a checkbox. Each check change first
 * updates the row view through the adapter. It then stores the new state at this row's index in
 * the adapter's boolean array and reports that array to the adapter's callbacks. Both
 * onCheckedChanged and dispatch feed the same switch, which is keyed on the remainder of the code.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 条目选中状态变化监听
 */
public class CheckChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ApprovalAdapter owner; // 适配器实例
    public final View itemView; // 当前条目视图
    /**
     * Slot in the selection array that this listener writes; it is fixed at construction.
     */
    public final int index; // 关联索引

    public CheckChangeListener2(ApprovalAdapter adapter, View view, int i) {
        owner = adapter;
        itemView = view;
        index = i;
    }

    public Object dispatch(int code, Object... args) { return applyCheckChange(code, args); }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        applyCheckChange(493168, buttonView, isChecked);
    }

    private Object applyCheckChange(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 3880:
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (boolean) args[1];
                // 交由适配器处理条目视图的选中变化
                ApprovalAdapter.invokeStatic(341288, owner, itemView, isChecked);
                // 更新选中状态数组
                if ((boolean[]) ApprovalAdapter.invokeStatic(540856, owner) == null || ((boolean[]) ApprovalAdapter.invokeStatic(540856, owner)).length <= index) {

                } else {
                    ((boolean[]) ApprovalAdapter.invokeStatic(540856, owner))[index] = isChecked;
                }
                // 触发选中变更回调
                if ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner) != null) {
                    ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner)).onSelectionChanged((boolean[]) ApprovalAdapter.invokeStatic(540856, owner));
                }
                return null;
        }
        return null;
    }
}
