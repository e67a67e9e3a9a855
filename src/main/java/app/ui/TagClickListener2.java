/*
 * Handles clicks on views tagged with a String. The tag is turned into a MenuNode by a
 * SettingItemFactory built from the panel's context, and the node is handed to the SearchPanel.
 * After that, the current search text is flagged in MailStore.
 */
package app.ui;

import android.view.View;

public class TagClickListener2 implements View.OnClickListener {
    public final SearchPanel owner;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View view) {
        handle(525369, view);
    }

    public TagClickListener2(SearchPanel owner) {
        this.owner = owner;
    }

    // The operation code is reduced by a runtime key before it selects a branch.
    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // Views with no tag or a non-String tag are ignored, because instanceof is
                    // false for null.
                    if (view.getTag() instanceof String) {
                        String str = (String) view.getTag();
                        SearchPanel panel = owner;
                        SearchPanel.dispatchStatic(257521, panel, (MenuNode) ((SettingItemFactory) SettingItemFactory.dispatchStatic(527927, panel.getContext())).dispatch(180265, str));
                        // Reads the search field's text after the panel has received the menu node
                        // and stores it with flag value 6.
                        MailStore.getInstance().setFlag(owner.searchEdit.getText().toString(), 6);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
