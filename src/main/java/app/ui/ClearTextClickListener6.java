package app.ui;

import android.view.View;
import android.widget.EditText;

/**
 * 입력란의 내용을 비우는 클릭 리스너입니다.
 */
public class ClearTextClickListener6 implements View.OnClickListener {

    public final MeetingRoomListFragment screen;

    /**
     * ClearTextClickListener6 인스턴스를 초기화합니다.
     */
    public ClearTextClickListener6(MeetingRoomListFragment fragment) {
        this.screen = fragment;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    /**
     * 클릭 시 입력란의 텍스트를 지웁니다.
     */
    @Override
    public void onClick(View view) {
        handleClick(229221, view);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                EditText searchEditText = (EditText) MeetingRoomListFragment.dispatchAccessor(489302, screen);
                searchEditText.setText("");
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
