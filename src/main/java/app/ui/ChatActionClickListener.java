/*
 * Handles a click on a chat action by passing the stored adapter and item to static adapter
 * actions through one code-keyed handle method. Both onClick and dispatch enter handle, and the
 * item's two text fields decide whether a second action runs.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public class ChatActionClickListener implements View.OnClickListener {
    public final FavoriteMemberAdapter host;
    public final ContentModel item;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View view) {
        handle(132651, view);
    }

    public ChatActionClickListener(FavoriteMemberAdapter host, ContentModel item) {
        this.host = host;
        this.item = item;
    }

    // The action code is reduced by a runtime key before the case is chosen.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                {
                    View view = (View) args[0];
                    FavoriteMemberAdapter.dispatchStatic(572985, host, item);
                    // The second adapter action, given 500, runs only when both item texts are
                    // non-null and non-empty; if either is missing, only the first action runs.
                    if (!TextUtils.isEmpty(item.primaryText) && !TextUtils.isEmpty(item.secondaryText)) {
                        FavoriteMemberAdapter.dispatchStatic(218896, host, 500);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
