/*
 * Handles the result of sending a batch of approval items for BatchApprovalFragment. addItem
 * always shows a snackbar with the response and finally calls back into the fragment. When
 * rendering is requested and messages exist, it shows notifications and forwards each message's
 * key and contact name to parser objects from SlotRegistry, which are chosen by the fragment's
 * mode value (103 or 104). The ItemSource accessors delegate to the fragment or to a private
 * dispatch keyed like the other dispatch methods here.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;

import java.util.ArrayList;

public class TaskSendController implements ItemSource {

    public final BatchApprovalFragment fragment;

    public TaskSendController(BatchApprovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addItem(int action, String response, boolean render, ArrayList<MailMessage> list) {
        FragmentActivity activity = fragment.getActivity();
        // Builds the snackbar through a static dispatch with the activity, response text and 0;
        // the activity may be null if the fragment is detached.
        KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, activity, response,
                0
        );

        snackbar.dispatch(128792,
                108
        );

        snackbar.show();
        // Without render, or with a null or empty list, only the snackbar and the final fragment
        // callback run.
        if (render) {
            if (list != null && list.size() > 0) {
                if (fragment.getActivity() != null && fragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) fragment.getActivity()).showNotifications(list);
                }
                ConfigResponseParser boardKey = null;
                // The mode is fetched again at each use, so every check sees the fragment's
                // current value; a mode other than 103 or 104 leaves boardKey null and skips the
                // block.
                if ((int) BatchApprovalFragment.dispatchStatic(167395, fragment) == 103) {
                    boardKey = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(32197);
                } else if ((int) BatchApprovalFragment.dispatchStatic(167395, fragment) == 104) {
                    boardKey = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(109449);
                }
                // key is placed between each message's key and contact name, forming one entry per
                // message.
                String key = StringCodec.decode("", (short) (SlotStore.loadSeed32() ^ 0x448e));
                if (boardKey != null) {
                    for (int i = 0; i < list.size(); i++) {
                        boardKey.dispatch(366993,
                                new Object[]{
                                        list.get(i).messageKey + key + list.get(i).contactName
                                }
                        );

                    }
                    // Runs once after all entries are added, closing the batch.
                    boardKey.dispatch(25,
                            new Object[]{
                                    "", ""
                            });
                    short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x349c);
                    short prefixStep = (short) (SeedGenerator.nextInt() ^ 0x7241);
                    int[] prefixCodes = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Character i of the log prefix uses key i * prefixStep XOR prefixKey,
                        // subtracted from its codec offset.
                        prefixCodes[prefixLength] = codec.decode(codec.offsetOf(ch) - (prefixLength * prefixStep ^ prefixKey));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    StringBuilder builder = new StringBuilder(prefix).append((int) BatchApprovalFragment.dispatchStatic(167395, fragment));
                    short separatorKey = (short) (MersenneRandom.nextInt() ^ 0x4ae5);
                    int[] separatorCodes = new int["".length()];
                    CharStream separatorStream = new CharStream("");
                    int separatorLength = 0;
                    while (separatorStream.hasNext()) {
                        int ch = separatorStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The separator key is three times separatorKey plus the index, added to
                        // each character's codec offset.
                        separatorCodes[separatorLength] = codec.decode(separatorKey + separatorKey + separatorKey + separatorLength + codec.offsetOf(ch));
                        separatorLength++;
                    }
                    // The log line reads prefix, mode, separator and message count, e.g. a mode of
                    // 103 and three messages give prefix + "103" + separator + "3".
                    String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(list.size()).toString();
                    Log.d(TagCodec.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe76d)), message);

                    ((ApprovalListHelper) BatchApprovalFragment.dispatchStatic(212459, fragment)).dispatch(231786,
                            new Object[]{
                            }
                    );
                }

                // External builds in mode 103 also feed a second parser, which only runs when it
                // has selected ids.
                if (AppConfig.IS_EXTERNAL_APP && (int) BatchApprovalFragment.dispatchStatic(167395, fragment) == 103) {
                    ConfigResponseParser sparVT = (ConfigResponseParser) SlotRegistry.getInstance().dispatch(463539);
                    if (sparVT != null && !TextUtils.isEmpty(sparVT.selectedIds)) {
                        for (int i = 0; i < list.size(); i++) {
                            sparVT.dispatch(57969,
                                    new Object[]{
                                            list.get(i).messageKey + key + list.get(i).contactName});
                        }
                        sparVT.dispatch(154537,
                                new Object[]{
                                        "", ""});
                    }
                }
            }
        }
        // Runs on every call, whatever the render flag or list contents.
        fragment.dispatch(57943,
                new Object[]{
                });
    }

    @Override
    public Object dispatch(int slotId, Object... args) {
        return dispatchLocal(slotId, args);
    }

    @Override
    public ArrayList<MailMessage> getItems() {
        // Reads the list straight from the fragment; this controller keeps no copy.
        return BatchApprovalFragment.getItems(fragment);
    }

    @Override
    public void refresh() {
        dispatchLocal(3074, new Object[0]);
    }

    @Override
    public boolean isActive() {
        return (boolean) dispatchLocal(142146, new Object[0]);
    }

    @Override
    public String getTitle() {
        return (String) dispatchLocal(367778, new Object[0]);
    }

    @Override
    public String getSummary() {
        return (String) dispatchLocal(170955, new Object[0]);
    }

    private Object dispatchLocal(int slotId, Object... args) {
        // The case is chosen by the remainder of slotId against a divisor derived from
        // RuntimeState.initCachedValue(), so the slot ids passed by the accessors above reach a
        // case only through that remainder.
        switch (slotId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 510:
                return false;
            case 812:
                return DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc5d));
            case 3074:
                fragment.dispatch(618050, new Object[0]);
                return null;
            case 3567:
                short key = (short) (RandomSource3.nextInt3() ^ 0x5ce3);
                int[] buf = new int["".length()];
                CharStream st = new CharStream("");
                int length = 0;
                while (st.hasNext()) {
                    int ch = st.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character's key is key XOR its index, added to the codec offset.
                    buf[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
                    length++;
                }
                return new String(buf, 0, length);
            default:
                return null;
        }
    }

}
