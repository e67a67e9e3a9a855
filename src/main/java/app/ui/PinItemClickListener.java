/*
 * Handles clicks on pin mail rows. The clicked view's tag holds the row item, which a static
 * PinListFragment dispatch call receives together with the host fragment.
 */
package app.ui;

import android.view.View;

/**
 * 핀메일 아이템 클릭 리스너
 */
public class PinItemClickListener implements View.OnClickListener {
    public final PinListFragment host;

    public PinItemClickListener(PinListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        handleClick(306477, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    private Object handleClick(int code, Object... args) {
        // 런타임 키로 나눈 나머지로 분기
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The tag must hold a TextFields3 or the cast throws ClassCastException. A null
                // tag passes through as null.
                TextFields3 pinMailItem = (TextFields3) ((View) args[0]).getTag();
                PinListFragment.dispatchStatic(103016, host, pinMailItem);
                return null;
            }
            default:
                return null;
        }
    }
}
