/*
 * Handles the positive button of the attachment display sheet. It stores a configuration value
 * chosen by the check box's state, then passes the current tab position to the owning fragment's
 * int-coded dispatch.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

/** OK button of the attachment display setting sheet: stores the chosen display and redraws the tabs. */
public class OkClickListener implements DialogInterface.OnClickListener {
    public final WebContentFragment owner;
    public final CheckBox checkBox;

    public OkClickListener(WebContentFragment owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The setting key and the alternative value both come from the text helpers, each given a
        // short key derived from the shared value.
        String key = CodeTable.unmask("", (short) (KeyNoise.value() ^ 0x1e18));
        String iconView = LabelCodec.unscramble("", (short) (KeyFactor.value() ^ 0xd6e));
        IConfigApp.getInstance().setStringAsync(key, checkBox.isChecked() ? "" : iconView);
        // The tab position is read at click time, not when the listener was created.
        owner.dispatch(272, owner.getCurrentTabPosition());
    }
}
