package app.ui;

import com.lansabex.common.app.MDApp;

/**
 * Loads the stored item an up-sync request names: code 1 takes the item id of the request (the local row
 * id as text) and returns the task of that row from the task store, or null when there is none.
 */
public class ContactLoader {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String itemId = (String) args[0];
                long id;
                try {
                    id = Long.parseLong(itemId);
                } catch (NumberFormatException e) {
                    return null;
                }
                return ServiceHub.getInstance().findItemById(MDApp.getAppContext(), id);
            }
        }
        return null;
    }
}
