/*
 * Adapts the service desk list's callbacks to a ServiceDeskFragment. A picked item goes through
 * setFlag, and an icon tap goes through clear. Both then reach dispatch, whose branches either
 * forward an id to the fragment's own dispatcher or launch the chatbot with the fragment's
 * context.
 */
package app.ui;

import com.lansabex.mms.ui.util.ChatbotUtil;

public class ChatbotActionHandler implements ActionCallback3, ServiceDeskListener {
    public final ServiceDeskFragment bridge;

    public ChatbotActionHandler(ServiceDeskFragment bridge) {
        this.bridge = bridge;
    }

    @Override
    public void clear() {
        dispatch(183705);
    }

    @Override
    public void setFlag(String packageName, boolean isNew) {
        dispatch(175735, packageName, isNew);
    }

    // The service desk list reports a picked number and a tap on its icon under these names.
    @Override
    public void onItemSelected(String id, boolean selected) {
        setFlag(id, selected);
    }

    @Override
    public void onViewClicked() {
        clear();
    }

    @Override
    public Object dispatch(int commandId, Object... args) {
        // The command id is reduced modulo a value derived from RouteSeed, and the remainder picks
        // the branch; remainders with no branch return null.
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 1909: {
                String packageName = (String) args[0];
                boolean isNew = (Boolean) args[1];
                // Only the id comes from the caller; the flag handed on is the constant true.
                bridge.dispatch(103010, packageName, true);
                break;
            }

            case 3441:
                // The fragment's context is passed to ChatbotUtil, so this branch expects the
                // fragment to be attached.
                new ChatbotUtil().launchChatbot(bridge.getContext(),
                        LabelDecoder.decodeKeyed("", (short) (MaskSeed.value() ^ 0x7f22),
                                (short) (MaskSeed.value() ^ 0x7529)));
                break;

            default:
                return null;
        }
        return null;
    }

}
