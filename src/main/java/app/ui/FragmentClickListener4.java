/*
 * Handles clicks in a MailFilterFragment by choosing one branch from the listener's fixed action
 * and allowDialog values and the fragment's current mode and accountId. The checks run in order
 * and only the first match runs. Action 4 sets a boolean config flag and triggers a fragment
 * dispatch. Mode 2 may push a button click and then notifies a CommonFragment parent. allowDialog
 * opens a VipListFragment. An accountId of 0 either clears data or dispatches, and any other case
 * falls through to a final static dispatch. Each branch builds its strings at run time from its
 * own short key.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.component.CommonFragment;

public class FragmentClickListener4 implements View.OnClickListener {
    public final MailFilterFragment fragment;
    public final int action;
    public final boolean allowDialog;
    private Object handleClick(int event, Object... args) {
        // The event is reduced modulo a value derived at run time. Only a remainder of 3891 runs
        // the click logic; any other remainder returns null.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3891:
                View v = (View) args[0];

                // Branch order matters: action 4 takes priority even when mode is 2 or allowDialog
                // is set, and mode 2 takes priority over allowDialog.
                if (action == 4) {
                    IConfigApp config = IConfigApp.getInstance();
                    // The key combines a runtime value with a constant. Each character's codec
                    // offset is shifted by three times the key plus the character's position, then
                    // decoded into a code point of the config key.
                    short key = (short) (RuntimeState.initCachedValue() ^ 61637);
                    int length = "".length();
                    int[] codes = new int[length];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        int tripled = key + key + key;
                        int shift = tripled + count;
                        int decoded = codec.decode(shift + offset);
                        codes[count] = decoded;
                        ++count;
                    }
                    String configKey = new String(codes, 0, count);
                    // The rebuilt key is set to true before the fragment's static dispatch runs.
                    config.setBoolean(configKey, true);
                    MailFilterFragment.dispatchStatic(289964, fragment);
                } else if (fragment.mode == 2) {
                    // The tab helper's result is cast directly to Boolean, and the button click is
                    // pushed only when it is true.
                    Boolean ready = (Boolean) fragment.tabHelper.dispatch(148086);
                    if (ready.booleanValue()) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x29cc);
                        int length = "".length();
                        int[] codes = new int[length];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            int shift = key + count;
                            // In this branch the mask is the key plus the position, XORed with the
                            // DecodeTable entry at that position modulo the table length. The mask
                            // is subtracted from the offset before decoding.
                            int mask = DecodeTable.table[count % DecodeTable.table.length] ^ shift;
                            int decoded = codec.decode(offset - mask);
                            codes[count] = decoded;
                            ++count;
                        }
                        fragment.pushButtonClick(new String(codes, 0, count), DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 18048)));
                    }
                    // The parent is notified with false whether or not the push happened, as long
                    // as the parent is a CommonFragment.
                    if ((fragment.getParentFragment() instanceof CommonFragment)) {
                        ((CommonFragment) fragment.getParentFragment()).onStateChanged(false);
                    }
                } else if (allowDialog) {
                    VipListFragment vip = new VipListFragment();
                    FragmentActivity activity = fragment.getActivity();
                    FragmentManager manager = activity.getSupportFragmentManager();
                    // Here each character is decoded from its offset plus the key plus its
                    // position, and the result is the fragment tag.
                    short key = (short) (SlotStore.loadSeed32() ^ 29458);
                    int length = "".length();
                    int[] codes = new int[length];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        int shift = key + count;
                        int decoded = codec.decode(offset + shift);
                        codes[count] = decoded;
                        ++count;
                    }
                    String tag = new String(codes, 0, count);
                    // The VipListFragment is added through the activity's support FragmentManager
                    // under the rebuilt tag.
                    vip.addFragmentWithTag(manager, null, tag, true);
                } else if (fragment.accountId == 0) {
                    // Data is cleared only when both fragment checks return false. If either check
                    // returns true, a different dispatch runs instead.
                    if (!(Boolean) fragment.dispatch(212461) && !(Boolean) fragment.dispatch(354096)) {
                        fragment.clearData();
                    } else {
                        fragment.dispatch(96584);
                    }
                } else {
                    // Reached only for a nonzero accountId when no earlier branch matched.
                    MailFilterFragment.dispatchStatic(309269, fragment);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }
    /**
     * action and allowDialog are fixed when the listener is built, so only the fragment's mode and
     * accountId can change the route between clicks.
     */
    public FragmentClickListener4(MailFilterFragment fragment, int action, boolean allowDialog) {
        this.fragment = fragment;
        this.action = action;
        this.allowDialog = allowDialog;
    }
    @Override
    public void onClick(View v) {
        handleClick(641253, v);
    }
}
