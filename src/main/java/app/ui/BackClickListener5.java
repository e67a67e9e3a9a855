/*
 * Click listener that presses back on the activity of its FavoriteOrderFragment host. onClick and
 * dispatch both route through handle, which picks a case from the op code reduced by a
 * runtime-derived modulus.
 */
package app.ui;

import android.view.View;

public class BackClickListener5 implements View.OnClickListener {
    public final FavoriteOrderFragment host;

    public BackClickListener5(FavoriteOrderFragment host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(final View view) {
        handle(525369, view);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState3.nextValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    host.getActivity().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }
}
