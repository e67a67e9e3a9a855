/*
 * Handles the reply to a favourite request started from a TaskListFragment, and hides the loading
 * indicator first. On status 0, a Boolean from favoriteRequest decides the next step. If true, the
 * presenter refreshes with the current list source and item. If false, the item goes to the
 * presenter and the fragment, and the row's checkbox and strike-through are flipped to match. Any
 * other status shows a network-error snackbar.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class FavoriteResultHandler extends Handler {
    public final TaskListFragment presenter;
    public final ProjectRequest favoriteRequest;
    public final SettingsStore4 item;
    public final View checkView;
    public final TextView strikeText;
    public FavoriteResultHandler(TaskListFragment presenter, ProjectRequest favoriteRequest, SettingsStore4 item, View checkView, TextView strikeText) {
        super();
        this.presenter = presenter;
        this.favoriteRequest = favoriteRequest;
        this.item = item;
        this.checkView = checkView;
        this.strikeText = strikeText;
    }

    @Override
    public void handleMessage(Message message) {
        this.dispatch(386282, message);
    }

    public Object dispatch(int key, Object... args) {
        Message message;
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 2 -> {
                message = (Message) args[0];
                // The status is read from the message's data bundle under a key built at runtime.
                // Bundle.getInt yields 0 when the key is absent, which counts as success.
                int statusCode = message.getData().getInt(BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffff9c50), (short) (RandomSource.probeIntSize() ^ 0xffffe428)));
                this.presenter.hideLoading();
                IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffff848d), (short) (RandomSource.probeIntSize() ^ 0xffff843f)) + statusCode, 3);
                if (statusCode == 0) {
                    // This Boolean chooses between the presenter refresh path and the local toggle
                    // path.
                    if (((Boolean) this.favoriteRequest.dispatch(296166)).booleanValue()) {
                        this.presenter.presenter.dispatch(379845, this.presenter.listSource.getCurrent(), this.item);
                    } else {
                        this.presenter.presenter.dispatch(579432, this.item);
                        this.presenter.dispatch(38636, this.item);
                        View checkView = this.checkView;
                        // Only a CheckBox is toggled. Any other kind of check view is left as it
                        // is.
                        if (checkView instanceof CheckBox) {
                            ((CheckBox) checkView).toggle();
                        }
                        TextView textView = this.strikeText;
                        if (textView != null) {
                            // The whole flag value is compared with 0, so any existing flag makes
                            // this path clear all flags. 16 is Paint.STRIKE_THRU_TEXT_FLAG.
                            if (textView.getPaintFlags() == 0) {
                                this.strikeText.setPaintFlags(16);
                            } else {
                                this.strikeText.setPaintFlags(0);
                            }
                        }
                    }
                } else {
                    // Every nonzero status, negative ones included, shows
                    // R.string.network_error_message on the fragment's root view.
                    KnoxSnackbar snackbar = (KnoxSnackbar) ((KnoxSnackbar) KnoxSnackbar.make(this.presenter.rootView, -1).dispatch(231801, R.string.network_error_message))
                            .dispatch(32, 108);
                }
                return null;
            }
            default -> { return null; }
        }
    }
}
