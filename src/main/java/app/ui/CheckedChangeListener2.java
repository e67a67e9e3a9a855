/*
 * Reacts to a toggle in an AttendanceTypeFragment by showing or hiding a LinearLayout. When the
 * button is unchecked, it also rewrites every attendee's address and reports each change to an
 * optional ResultCallback7. In both directions it passes the new state to an optional ZipTask
 * through setLogging. Fragment state is reached through the static accessors
 * AttendanceTypeFragment.getArgument and getAttendees, which are keyed by integers.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lansabex.common.data.mail.EmailAddressInfo;

public class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final AttendanceTypeFragment owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880:
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = ((Boolean) args[1]).booleanValue();
                ((LinearLayout) AttendanceTypeFragment.getArgument(379847, this.owner)).setVisibility(isChecked ? 0 : 8);
                if (isChecked) {
                    // The result is discarded; the call runs only for what the accessor does to
                    // the fragment.
                    AttendanceTypeFragment.getArgument(19322, this.owner);
                } else {
                    // The size of the attendee list is read again on every pass, and each entry is
                    // fetched again from getAttendees rather than held in a local.
                    for (int position = 0; position < AttendanceTypeFragment.getAttendees(this.owner).size(); position++) {
                        // A fresh key is drawn for each attendee. Each character's codec offset is
                        // lowered by the key XOR its index before decoding, so the value depends
                        // on the random source at that moment.
                        short key = (short) (RandomSource3.nextInt3() ^ 0x66c7);
                        int[] codes = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int length = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
                            length++;
                        }
                        String value = new String(codes, 0, length);
                        EmailAddressInfo emailAddressInfo = (EmailAddressInfo) AttendanceTypeFragment.getAttendees(this.owner).get(position);
                        emailAddressInfo.setAddress(value);
                        // The callback is looked up twice. When it is null the attendee still gets
                        // the new address, but nothing is reported.
                        if (((ResultCallback7) AttendanceTypeFragment.getArgument(450666, this.owner)) != null) {
                            ((ResultCallback7) AttendanceTypeFragment.getArgument(450666, this.owner)).onStatus(position, value);
                        }
                    }
                }
                // This runs after either branch, so the ZipTask receives the same boolean the
                // button now shows.
                if (((ZipTask) AttendanceTypeFragment.getArgument(341221, this.owner)) != null) {
                    ((ZipTask) AttendanceTypeFragment.getArgument(341221, this.owner)).setLogging(isChecked);
                    break;
                }
                break;
        }
        return null;
    }

    public CheckedChangeListener2(AttendanceTypeFragment attendanceTypeFragment) {
        this.owner = attendanceTypeFragment;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        handle(473854, new Object[]{compoundButton, Boolean.valueOf(isChecked)});
    }
}
