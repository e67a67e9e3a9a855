/*
 * Forwards view clicks to a FileViewHolder3: onClick and dispatch both enter handleClick, which,
 * for case 3891 of the run-time modulus, passes the holder and clicked view to
 * FileViewHolder3.staticDispatch with code 45111.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final FileViewHolder3 holder;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(203469, view);
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ InitializationHelper.initCachedValue())) {
            case 3891:
                FileViewHolder3.staticDispatch(45111, this.holder, (View) args[0]);
                return null;
        }
        return null;
    }

    public ViewClickListener(FileViewHolder3 fileViewHolder) {
        this.holder = fileViewHolder;
    }
}
