/*
 * Declares callbacks for item clicks, check changes, attachment taps with the message and a
 * downloaded flag, removals, selection arrays and folder actions, next to a keyed dispatch method.
 */
package app.ui;

import android.view.View;

public interface ItemCallbacks {
    Object dispatch(int i, Object... args);
    void onItemClick(View view, int position);

    void onItemChecked(View view, int position, boolean checked);

    void onAttachmentClick(View view, MailMessage mail, boolean downloaded);

    void onItemRemoved(int position);

    void onSelectionChanged(boolean[] selected);

    void onFolderAction(int action, String name, String path, int type);
}
