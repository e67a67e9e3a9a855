/*
 * Click listener for a list item that hands the clicked view and the holder's adapter position to
 * the ViewActionCallback3 returned by ScheduleOptionAdapter.dispatchStatic(289714,
 * holder.adapter). onClick and dispatch share handleClick.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 리스트 아이템의 클릭 이벤트를 가로채는 뷰 리스너입니다.
 */
public class ItemClickListener51 implements View.OnClickListener {

    public final ClickableViewHolder holder;
    public final ScheduleOptionAdapter owner;

    /**
     * ItemClickListener51 인스턴스를 초기화합니다.
     */
    public ItemClickListener51(ClickableViewHolder holder, ScheduleOptionAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * 클릭된 아이템의 위치를 어댑터의 콜백에 전달합니다.
     */
    @Override
    public void onClick(View view) {
        handleClick(377295, view);
    }

    /**
     * 코드에 해당하는 처리를 실행합니다.
     */
    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder has
                // no current adapter position. Such clicks, and clicks with no registered
                // callback, are dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && (ViewActionCallback3) ScheduleOptionAdapter.dispatchStatic(289714, holder.adapter) != null) {
                    // The callback is fetched a second time rather than reusing the value that
                    // passed the null check.
                    ViewActionCallback3 listener = (ViewActionCallback3) ScheduleOptionAdapter.dispatchStatic(289714, holder.adapter);
                    listener.onItemEvent(view, pos);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
