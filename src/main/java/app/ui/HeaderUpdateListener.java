/*
 * Receives header-updated callbacks from MessageContainerCallback and passes the new header view
 * to the owning MailContentFragment through the fragment's own dispatch, on the caller's thread,
 * with no queuing; keys that match no case return null.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.MessageContainerCallback;

/**
 * 헤더 업데이트 리스너
 */
public class HeaderUpdateListener implements MessageContainerCallback.OnUpdateHeaderListener {
    public final MailContentFragment owner;

    public HeaderUpdateListener(MailContentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderUpdated(View header) {
        dispatch(612352, header);
    }

    public Object dispatch(int key, Object... params) {
        // Reduces the key modulo a value built from KeySeed and matches only the remainder against
        // the case labels.
        switch (key % (0x2d86ed1b ^ KeySeed.value())) {
            case 742: {
                View header = (View) params[0];
                owner.dispatch(109684, header);   // MailContentFragment 내부로 전달
                return null;
            }
            default:
                return null;
        }
    }
}
