/*
 * Handles clicks on the OTP buttons of OtpLoginFragment. It picks a destination and a type string
 * by the clicked view's id, then hands both to the fragment through dispatchAccess. The first
 * button takes its destination from the fragment and replaces the default type. The two SMS
 * buttons use the first or second stored phone number with the default type.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class OtpButtonClickListener implements View.OnClickListener {
    public final OtpLoginFragment owner;

    public OtpButtonClickListener(OtpLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        handleOtpClick(486741, view);
    }

    public Object dispatch(int command, Object... args) {
        return handleOtpClick(command, args);
    }

    private Object handleOtpClick(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // args[0] must be the clicked View, and its id selects the branch.
                int viewId = ((View) args[0]).getId();
                // Builds the default type string, which the SMS buttons use unchanged.
                short typeKey = (short) (RandomSource3.nextInt3() ^ 0x51e0);
                int[] typeChars = new int["".length()];
                CharStream typeStream = new CharStream("");
                int typeLength = 0;
                while (typeStream.hasNext()) {
                    int c = typeStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    typeChars[typeLength] = codec.decode(codec.offsetOf(c) - (typeKey + typeKey + typeLength));
                    typeLength++;
                }
                String otpType = new String(typeChars,
                        0, typeLength);
                String destination;
                switch (viewId) {
                    case R.id.button_otp_knox: {
                        // This branch reads its destination from the fragment and then overwrites
                        // the default type with its own decoded text.
                        destination = (String) OtpLoginFragment.dispatchAccess(128761, this.owner);
                        short knoxKey = (short) (SeedGenerator.nextInt() ^ 0x1aba);
                        short knoxStep = (short) (SeedGenerator.nextInt() ^ 0x8be);
                        int[] knoxChars = new int["".length()];
                        CharStream knoxStream = new CharStream("");
                        int knoxLength = 0;
                        while (knoxStream.hasNext()) {
                            int c = knoxStream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            knoxChars[knoxLength] = codec.decode(codec.offsetOf(c) - (knoxLength * knoxStep ^ knoxKey));
                            knoxLength++;
                        }
                        otpType = new String(knoxChars,
                                0, knoxLength);
                        break;
                    }
                    case R.id.button_otp_sms:
                        // This case is guarded: a null or empty number list sends an empty
                        // destination, and a list like [a, b] sends a.
                        destination = OtpLoginFragment.getPhoneNumbers(this.owner) != null && !OtpLoginFragment.getPhoneNumbers(this.owner).isEmpty()
                                ? (String) OtpLoginFragment.getPhoneNumbers(this.owner).get(0) : "";
                        break;
                    case R.id.button_otp_sms2:
                        // This button needs at least two stored numbers, because get(1) throws on
                        // a shorter list and a null list throws as well.
                        destination = (String) OtpLoginFragment.getPhoneNumbers(this.owner).get(1);
                        break;
                    default:
                        // Any other view id ends here without calling the fragment.
                        return null;
                }
                // Passes the chosen type and destination to the fragment in a single call.
                OtpLoginFragment.dispatchAccess(193143, this.owner, otpType, destination);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
