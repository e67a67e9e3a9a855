/*
 * Handles clicks on out-of-office reply rows, chosen by view id. The "use" and "period" rows log
 * at level 3 and pass the owning fragment to OutOfOfficeReplyFragment.dispatchStatic under
 * different codes. The three message rows open an AutoReplyFragment in container_right on the back
 * stack. Any other id is logged at level 4.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class OutOfOfficeClickListener implements View.OnClickListener {
    /**
     * Passed to the static calls and used to reach its activity's fragment manager, so it must be
     * attached to an activity when a message row is clicked.
     */
    public final OutOfOfficeReplyFragment fragment;

    public OutOfOfficeClickListener(OutOfOfficeReplyFragment fragment){
        this.fragment=fragment;
    }

    /**
     * Remainder 3891 runs onClick with os[0] as the View; any other remainder returns null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.setting_mail_oufofoffice_reply_use) {

            String usage = ScrambledText.decode("",(short)(0x7605 ^ SlotStore.loadSeed32()),(short)(0x4bce ^ SlotStore.loadSeed32()));
            IMDLog.push(MDApp.GLOBAL_TAG, usage, 3);
            OutOfOfficeReplyFragment.dispatchStatic(38817, fragment);

        } else if (id == R.id.setting_mail_oufofoffice_reply_message_all

                || id == R.id.setting_mail_oufofoffice_reply_message_external
                || id == R.id.setting_mail_oufofoffice_reply_message_internal) {

            int type;

            // Maps message_all to 0 and message_external to 2; the only id left in this branch,
            // message_internal, gets 1.
            if (id == R.id.setting_mail_oufofoffice_reply_message_all)
                type = 0;
            else if (id == R.id.setting_mail_oufofoffice_reply_message_external)
                type = 2;
            else
                type = 1;

            // The reply fragment is built from the OutOfOfficeReplyFragment returned by
            // dispatchStatic(360718), not from this.fragment, together with the type.
            AutoReplyFragment replyFragment = (AutoReplyFragment) AutoReplyFragment.dispatchStatic(637378,
                    (OutOfOfficeReplyFragment) (OutOfOfficeReplyFragment.dispatchStatic(360718)),type);

            FragmentManager fragmentManager =fragment.getActivity().getSupportFragmentManager();
            ActivityGuard.onBeforeNavigation();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment is added over container_right under a tag from
            // ReflectionStrings.decodeXor, not replacing what is there.
            fragmentTransaction.add(R.id.container_right, replyFragment,
                    ReflectionStrings.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x514a)));

            // Decode the back stack entry name
            short key = (short)(MersenneRandom.nextInt() ^ 0xd1f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toCode(codePoint);
                // + binds tighter than ^, so the offset is KEYS[index % KEYS.length] XOR (2*key +
                // index). For example, entry 9, key 1 at index 2 give 9 ^ 4 = 13 added.
                codes[index] = codec.fromCode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + code);
                index++;
            }
            fragmentTransaction.addToBackStack(new String(codes, 0, index));
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitAllowingStateLoss runs even after the activity's state is saved, and in that
            // case the change can be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();


        } else if (id == R.id.setting_mail_oufofoffice_reply_period) {
            String period = CryptoUtils.decodeStringA("", (short)(0x4e38 ^ MersenneRandom.nextInt()));
            IMDLog.push(MDApp.GLOBAL_TAG, period, 3);
            OutOfOfficeReplyFragment.dispatchStatic(277019, fragment);
        }else{
            short key = (short)(RandomSource.probeIntSize() ^ 0xffff84e3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 2*key + index; key 3 at index 1 subtracts 7.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
                index++;
            }
            String error = new String(codes, 0, index);
            // Level 4, unlike the level-3 logs of the other branches, is used for an id this
            // listener does not handle.
            IMDLog.push(MDApp.GLOBAL_TAG, error, 4);
        }

    }
}
