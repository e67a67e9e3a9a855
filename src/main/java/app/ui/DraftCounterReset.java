/*
 * Static helper that asks three adapters, each fetched from the PageManager singleton, to refresh
 * the row that matches a given mode for one account. Each adapter is looked up with the account id
 * and a different integer (2, 9 or 10). A missing adapter is skipped, and a row is refreshed only
 * when its index lookup returns zero or more.
 */
package app.ui;

import android.view.View;

public class DraftCounterReset extends MailUiHelper {

    public DraftCounterReset(View view) {
        super(view);
    }

    /**
     * args must be an Integer account id followed by an Integer mode, or the casts throw; the mode
     * is widened to long before each index lookup.
     */
    public static Object resetCounters(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
            int accountId = (Integer) args[0];
            int mode = (Integer) args[1];
            JsonPayloadBuilder foldersAdapter =
                (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(238207, accountId, 2);
            if (foldersAdapter != null) {
                int index = (Integer) foldersAdapter.dispatch(573006, (long) mode);
                if (index > -1) foldersAdapter.onStateChanged(index);
            }
            JsonPayloadBuilder starredAdapter =
                (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(302587, accountId, 9);
            if (starredAdapter != null) {
                int index = (Integer) starredAdapter.dispatch(251106, (long) mode);
                if (index > -1) starredAdapter.onStateChanged(index);
            }
            JsonPayloadBuilder unreadAdapter =
                (JsonPayloadBuilder) ((PageManager) PageManager.dispatchStatic(373413)).dispatch(270397, accountId, 10);
            if (unreadAdapter != null) {
                int index = (Integer) unreadAdapter.dispatch(553692, (long) mode);
                if (index > -1) unreadAdapter.onStateChanged(index);
            }
        }
        return null;
    }
}
