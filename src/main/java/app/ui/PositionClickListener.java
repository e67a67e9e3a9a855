/*
 * Row click listener that passes the schedule key of the clicked item to the adapter's callback,
 * and only when a callback is set.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 처리하는 리스너 오버라이딩 인터페이스 onclickListener 상속, 재정의한 것
 */
public class PositionClickListener implements View.OnClickListener {
    public final ScheduleDetailAdapter owner;
    /**
     * The adapter position is captured when the listener is created and used as given, so it must
     * still index the same row when the click arrives.
     */
    public final int position;

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    public PositionClickListener(ScheduleDetailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(132651, view);  // 리스너를 실행
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:
                View view = (View) args[0];
                // The callback is fetched twice, once for the null check and again for the call.
                // The item at position is looked up through the adapter's dispatch, and only its
                // scheduleKey is passed on.
                if ((EventCallback) ScheduleDetailAdapter.accessStatic(83736, this.owner) != null) {
                    ((EventCallback) ScheduleDetailAdapter.accessStatic(83736, this.owner))
                            .onInput(((ScheduleTextBuilder) this.owner.dispatch(489291, this.position)).scheduleKey);
                }
                return null;
            default:
                return null;
        }
    }
}
