/*
 * Reads the message, phone numbers and device address from the fragment arguments, then builds a
 * vertical layout in code: the message, plus up to three destination buttons that share one click
 * listener. requestOtp copies the message into a new bundle together with the chosen OTP type and
 * destination. It then swaps this screen for LoginOtpFragment in fragment_layout and keeps this
 * screen on the back stack. The three fields link the two steps, so requestOtp forwards whatever
 * onCreateView stored, or null if the fragment had no arguments.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * OTP sign-in: lets the user choose where the one-time code is sent (the device-management
 * address or one of the registered phone numbers) and then opens the code entry screen.
 * Opened by AccountBaseActivity.openFragment(message, phone numbers, device address).
 */
public class OtpLoginFragment extends Fragment {

    public String message;
    /**
     * Only the first two entries get a button; any further numbers are ignored by this screen.
     */
    public ArrayList<String> phoneNumbers;
    public String deviceAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Builds the argument key for the message one code point at a time. Each point is
            // moved back, through the codec chosen for it, by three times the key plus its
            // position. For example, with key 2 the point at index 1 is moved back by 2+2+2+1 = 7.
            short key = (short) (KeyProvider.initCachedValue() ^ 0x5a9e);
            // The array is sized by the text's UTF-16 length, which is never less than its count
            // of code points, so writes stay in bounds. Only the first index entries form the key.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            message = bundle.getString(new String(codePoints, 0, index));
            phoneNumbers = bundle.getStringArrayList(StringDecoder.decodeXorSum("", (short) (KeySource.nextValue() ^ 0xffffa6f1),
                    (short) (KeySource.nextValue() ^ 0xffffb309)));
            deviceAddress = bundle.getString(StringDecoder.decodeShiftSum("", (short) (MaskProvider.currentValue() ^ 0xffff85f0),
                    (short) (MaskProvider.currentValue() ^ 0xffffd0ba)));
        }

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(inflater.getContext());
        messageView.setText(message);
        root.addView(messageView);
        OtpButtonClickListener listener = new OtpButtonClickListener(this);
        // TextUtils.isEmpty is true for null too, so a missing or empty address adds no device
        // button.
        if (!TextUtils.isEmpty(deviceAddress)) {
            root.addView(createButton(inflater, R.id.button_otp_knox, deviceAddress, listener));
        }
        // The size checks keep get(0) and get(1) from throwing when the list holds fewer than one
        // or two numbers.
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            root.addView(createButton(inflater, R.id.button_otp_sms, phoneNumbers.get(0), listener));
        }
        if (phoneNumbers != null && phoneNumbers.size() > 1) {
            root.addView(createButton(inflater, R.id.button_otp_sms2, phoneNumbers.get(1), listener));
        }
        return root;
    }

    /**
     * The button is built in code rather than inflated; the inflater supplies only the context.
     */
    public Button createButton(LayoutInflater inflater, int id, String text, View.OnClickListener listener) {
        Button button = new Button(inflater.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Opens the code entry screen for the chosen OTP type and destination. */
    public void requestOtp(String otpType, String destination) {
        Bundle bundle = new Bundle();
        bundle.putString(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffd0af)), message);
        // In the loop below, Java's + binds tighter than ^, so each step computes table[index %
        // length] ^ (2*typeKey + index) and adds the point's value. For example, with table entry
        // 5, typeKey 1 and index 0, the sum is 5 ^ 2 = 7 plus the value.
        short typeKey = (short) (RandomSource3.nextInt3() ^ 0xb69);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int value = mapper.decodePoint(c);
            codes[index] = mapper.encodePoint((ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ typeKey + typeKey + index) + value);
            index++;
        }
        bundle.putString(new String(codes, 0, index), otpType);
        bundle.putString(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x3b77)), destination);
        LoginOtpFragment fragment = new LoginOtpFragment();
        fragment.setArguments(bundle);
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        // addToBackStack lets Back return to this choice screen, and commitAllowingStateLoss
        // commits even after state was saved, at the risk of losing the change on restore.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_layout, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public static ArrayList<String> getPhoneNumbers(OtpLoginFragment fragment) {
        return fragment.phoneNumbers;
    }

    /**
     * args[0] must be the fragment. The code is reduced modulo a value derived from the shared key
     * before the cases are matched. Case 3 expects the OTP type in args[1] and the destination in
     * args[2], and any other code returns null.
     */
    public static Object dispatchAccess(int code, Object... args) {
        OtpLoginFragment fragment = (OtpLoginFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return fragment.deviceAddress;
            case 3:
                fragment.requestOtp((String) args[1], (String) args[2]);
                return null;
            default:
                return null;
        }
    }
}
