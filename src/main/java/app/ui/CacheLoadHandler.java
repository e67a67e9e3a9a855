package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

/**
 * Answer of a category change sent for one mail of a {@link MailActionTask}: the mail leaves the task's
 * waiting list and, when the server took the change, the local copy takes the new category.
 */
public class CacheLoadHandler extends Handler {
    public final MailActionTask owner;
    public final long itemId;
    public final String category;

    public CacheLoadHandler(MailActionTask owner, Looper looper, long itemId, String category) {
        super(looper);
        this.owner = owner;
        this.itemId = itemId;
        this.category = category;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        int result = data.getInt(AppConstants.EXTRA_KEY_RESULT);
        this.owner.selectedIds.remove(Long.valueOf(this.itemId));
        if (result == 0) {
            CacheStore.getInstance().updateCategory(MDApp.getAppContext(), (int) this.itemId, this.category, this.owner.accountId);
        }
    }
}
