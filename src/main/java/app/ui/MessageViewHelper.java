/*
 * Applies one translate-screen step to the fragment in args[0], chosen by the selector's remainder
 * modulo a divisor derived from RuntimeState; args[1] and args[2] carry the step's flag or menu
 * item. Every case returns null except 6, which returns whether a translation is running.
 */
package app.ui;

import android.view.MenuItem;

// Steps of the translate screen of the mail view that TranslateFragment hands over by selector
// (args[0] is the fragment): the translate menu item, the busy state, the content height.
public class MessageViewHelper {

    public static Object dispatch(int selector, Object... args) {
        // The cast runs before the switch, so a non-fragment args[0] throws ClassCastException
        // even for selectors that reach default.
        TranslateFragment fragment = (TranslateFragment) args[0];
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                MenuItem item = (MenuItem) args[1];
                if (item != null) {
                    item.setVisible(TranslateFragment.SUPPORTS_TRANSLATE && fragment.isTranslateEnabled());
                    item.setEnabled(!fragment.isTranslating());
                }
                return null;
            }
            case 3:
            case 5:
                fragment.setBusy((Boolean) args[1]);
                return null;
            case 4:
                fragment.isAutoTranslate = (Boolean) args[1];
                return null;
            case 6:
                return fragment.isTranslating();
            case 7:
                // Only true clears the canceled mark; false keeps it, and the state refreshes
                // either way.
                if ((Boolean) args[1]) {
                    fragment.translateCanceled = false;
                }
                fragment.refreshTranslateState();
                return null;
            case 8: {
                boolean enabled = (Boolean) args[1];
                MenuItem item = (MenuItem) args[2];
                if (item != null) {
                    item.setEnabled(enabled);
                } else {
                    fragment.reloadContent();
                }
                return null;
            }
            case 9:
                if (fragment.containerLayout != null) {
                    fragment.containerLayout.requestLayout();
                }
                return null;
            default:
                return null;
        }
    }
}
