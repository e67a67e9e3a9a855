/*
 * Passes a setting-item selection from the secure mail write screen to MailSignatureView. The
 * selected index and the list adapter go to the host's static selection routine, together with the
 * item list captured at construction.
 */
package app.ui;

import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSecureFragment;

import java.util.ArrayList;

public final class SettingItemClickListener implements MailWriteSecureFragment.OnSettingItemClickListener {

    public final MailSignatureView host;
    /**
     * Raw list captured at construction; the same instance is handed over on every selection.
     */
    public final ArrayList items;

    public SettingItemClickListener(MailSignatureView host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    public Object dispatch(int id, Object... args) {
        return handleItemClick(id, args);
    }

    @Override
    public final void onSettingItemSelected(int index, SettingItemDialog.ListDialogAdapter adapter) {
        // The id equals the case label, so the case is reached whenever the key-derived divisor
        // exceeds 514 in magnitude.
        handleItemClick(514,
                index, adapter);
    }

    private Object handleItemClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 514:
                {
                    int index = (Integer) args[0];
                    SettingItemDialog.ListDialogAdapter adapter = (SettingItemDialog.ListDialogAdapter) args[1];
                    MailSignatureView.selectItemStatic(host,
                            items,
                            index,
                            adapter);
                    return null;
                }
            default:
                return null;
        }
    }
}
