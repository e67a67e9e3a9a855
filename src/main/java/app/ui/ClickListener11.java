/*
 * Click listener for a HomeSearchView. Both onClick and dispatch go through handleClick, which
 * picks a case from the code's remainder modulo a seed-derived value.
 */
package app.ui;

import android.view.View;

public class ClickListener11 implements View.OnClickListener {

    public final HomeSearchView host;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(641253, v);
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            // The matched case casts args[0] to a View and returns null, as every branch here
            // does.
            case 3891: {
                View view = (View) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public ClickListener11(HomeSearchView host) {
        this.host = host;
    }
}
