/*
 * Registers this device for a user: it reads the user id, phone number and mode from the fragment
 * arguments, shows them with the phone model and, where one can be read, the serial number, then
 * collects an employee number and a serial typed by hand when none was read. onCreateView binds
 * the views and reads the arguments, and onActivityCreated then runs initData, which checks the
 * inputs and wires the listeners. Helper listener classes reach the fragment's private state and
 * actions through dispatchStatic. Invalid input makes the fragment go back and show a dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Locale;

public class DeviceRegisterFragment extends Fragment {
    public Toolbar toolbar;
    public TextView idInfoText;
    public TextView phoneNumberText;
    public TextView deviceModelText;
    public TextView serialText;
    public View serialLayout;
    public ImageView serialInfoIcon;
    public View serialInputLayout;
    public TextView serialEditLink;
    public TextView tagEmpnoText;
    public EditText serialEdit;
    public EditText empnoEdit;
    public TextView registerButton;
    public String userId;
    public String phoneNumber;
    public String serialNumber;
    public int mode;

    // Field access and actions used by the helper classes of this screen
    public static Object dispatchStatic(int code, Object... args) {
        // args[0] must always be the fragment. The branch is picked by the remainder of code
        // against a divisor computed at runtime. Case 4 returns mode as a boxed Integer. Case 8
        // needs args[1] to be an Integer and args[2] a Boolean. Any other remainder returns null
        // and does nothing.
        DeviceRegisterFragment fragment = (DeviceRegisterFragment) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return fragment.serialNumber;
            case 2:
                return fragment.empnoEdit;
            case 3:
                return fragment.userId;
            case 4:
                return fragment.mode;
            case 5:
                return fragment.phoneNumber;
            case 6:
                return fragment.serialEdit;
            case 7:
                fragment.checkButtonEnable();
                return null;
            case 8:
                fragment.closeFragment((Integer) args[1], (Boolean) args[2]);
                return null;
            case 9:
                fragment.launchMofficeInfoActivity();
                return null;
            default:
                return null;
        }
    }

    private void initToolbar() {
        this.toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
        this.toolbar.setNavigationContentDescription(R.string.btn_back);
        this.toolbar.setNavigationOnClickListener(new BackClickListener7(this));
    }

    private void closeFragment(final int n, final boolean b) {
        // A detached fragment has no activity, so nothing happens then. When b is true the back
        // press runs first, and the dialog n is shown afterwards, but only on an
        // AccountBaseActivity.
        final Activity activity = this.getActivity();
        if (activity != null) {
            if (b) {
                activity.onBackPressed();
            }
            if (activity instanceof AccountBaseActivity) {
                ((AccountBaseActivity)activity).showDialog(n);
            }
        }
    }

    private void initUI(final View view) {
        this.toolbar = (Toolbar)view.findViewById(R.id.setting_moffice_toolbar);
        this.idInfoText = (TextView)view.findViewById(R.id.id_info);
        this.phoneNumberText = (TextView)view.findViewById(R.id.phonenumber);
        this.deviceModelText = (TextView)view.findViewById(R.id.device_model);
        this.serialText = (TextView)view.findViewById(R.id.serial);
        this.serialLayout = view.findViewById(R.id.serial_layout);
        this.serialInputLayout = view.findViewById(R.id.serial_input_layout);
        this.serialInfoIcon = (ImageView)view.findViewById(R.id.serial_info);
        this.serialEditLink = (TextView)view.findViewById(R.id.serial_edit_link);
        this.serialEdit = (EditText)view.findViewById(R.id.serial_edit);
        this.tagEmpnoText = (TextView)view.findViewById(R.id.tag_empno);
        this.empnoEdit = (EditText)view.findViewById(R.id.empno_edit);
        this.registerButton = (TextView)view.findViewById(R.id.register_button);
    }

    private void checkButtonEnable() {
        // The register button is enabled only when both the employee number and a serial are
        // non-empty. A serial read from the device wins over the typed one. For example, with
        // serialNumber "" (the manual-entry branch of initData), typed serial "ABC" and employee
        // number "123", the button is enabled.
        final String s = this.empnoEdit.getText().toString();
        String serialNumber = this.serialNumber;
        if (TextUtils.isEmpty(this.serialNumber)) {
            serialNumber = this.serialEdit.getText().toString();
        }
        this.registerButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(serialNumber));
    }

    private void initData() {
        // The serial is read only when IDevice.isOverQ() is false. Otherwise serialNumber keeps
        // whatever it held, normally null, and the manual-entry branch is taken.
        final String phoneModel = IDevice.getPhoneModel();
        if (!IDevice.isOverQ()) {
            this.serialNumber = IDevice.getDeviceSerialNumber();
        }
        // Every argument must be present and mode must be at least 1. If not, the else branch
        // below closes the screen and shows dialog 26.
        if (!TextUtils.isEmpty(this.userId) && !TextUtils.isEmpty(this.phoneNumber) && this.mode >= 1 && !TextUtils.isEmpty(phoneModel)) {
            // This runs before phoneNumberText is filled, so the label shows the formatted number.
            this.setPhoneNumber();
            this.idInfoText.setText(this.userId);
            this.phoneNumberText.setText(this.phoneNumber);
            this.deviceModelText.setText(phoneModel);
            // A usable serial must be non-empty and must not match, ignoring case, the decoded
            // value compared here. Only then is it shown read-only.
            if (!TextUtils.isEmpty(this.serialNumber) && !BundleParser.decodeChars("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFCFD3), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB4F4)).equalsIgnoreCase(this.serialNumber)) {
                this.serialLayout.setVisibility(0);
                this.serialInputLayout.setVisibility(8);
                this.serialEditLink.setVisibility(8);
                this.tagEmpnoText.setText(R.string.moffice_modify_empno_index);
                this.serialText.setText(this.serialNumber);
            }
            else {
                // The field is reset to "" so that checkButtonEnable falls back to the text typed
                // in serialEdit.
                this.serialNumber = "";
                this.serialLayout.setVisibility(8);
                this.serialInputLayout.setVisibility(0);
                this.serialEditLink.setVisibility(0);
                this.tagEmpnoText.setText(R.string.moffice_modify_serial_index);
                this.serialEdit.addTextChangedListener(new SearchTextWatcher9(this));
                this.serialInfoIcon.setOnClickListener(new ActionClickListener30(this));
                this.serialEditLink.setOnClickListener(new ItemClickListener18(this));
            }
            this.empnoEdit.addTextChangedListener(new SearchTextWatcher13(this));
            this.registerButton.setOnClickListener(new SubmitClickListener5(this, phoneModel));
            // The button starts disabled. The text watchers call checkButtonEnable to turn it on.
            this.registerButton.setEnabled(false);
        }
        else {
            this.closeFragment(26, true);
        }
    }

    private void setPhoneNumber() {
        try {
            // The number is formatted with the rules for Korea (country code from Locale.KOREA).
            final String formatNumber = PhoneNumberUtils.formatNumber(this.phoneNumber, Locale.KOREA.getCountry());
            // When formatting gives an empty result, phoneNumber keeps its raw value and the event
            // is logged at level 4. Otherwise the formatted text replaces it and is logged at
            // level 3.
            if (TextUtils.isEmpty(formatNumber)) {
                // decodes the embedded log message
                final short key = (short)(SeedSource.current() ^ 0xFFFFD244);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + index));
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 4);
            }
            else {
                this.phoneNumber = formatNumber;
                // decodes the embedded log message
                final short key = (short)(SeedSource.current() ^ 0xFFFFD4F5);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int value = mapper.toIndex(codePoint);
                    codes[index] = mapper.fromIndex((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index) + value);
                    index++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, index), 3);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // This runs on every path, including after an exception, and logs whichever phoneNumber is
        // current.
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short)(SlotStore.loadSeed32() ^ 0x65E4)) + this.phoneNumber, 3);
    }

    private void launchMofficeInfoActivity() {
        // decodes the embedded intent action
        final short key = (short)(SlotStore.loadSeed32() ^ 0x9C5);
        final short offset = (short)(SlotStore.loadSeed32() ^ 0xF69);
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index) - offset);
            index++;
        }
        final String action = new String(codes, 0, index);
        // If the Intent cannot be built, the method returns without starting anything.
        final Intent intent;
        try {
            intent = new Intent(action);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        PayloadLoader.decodeToString();
        // A failure to start the activity, for example when no activity handles the action, is
        // printed and otherwise ignored.
        try {
            this.startActivity(intent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.setting_moffice_modity, viewGroup, false);
        this.initUI(inflate);
        this.initToolbar();
        final Bundle arguments = this.getArguments();
        // With no arguments, userId and phoneNumber stay null and mode stays 0, so initData later
        // closes the screen.
        if (arguments != null) {
            // decodes the embedded argument key
            final short key = (short)(SeedSource.current() ^ 0xFFFFC300);
            final short step = (short)(SeedSource.current() ^ 0xFFFFCFAA);
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int value = mapper.toIndex(codePoint);
                codes[index] = mapper.fromIndex((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index * step) + value);
                index++;
            }
            this.userId = arguments.getString(new String(codes, 0, index));
            this.phoneNumber = arguments.getString(DocFileUtils.decodeLabel("", (short)(MersenneRandom.nextInt() ^ 0x3127)));
            this.mode = arguments.getInt(ObfuscatedStrings3.decodeWithOffset("", (short)(SeedGenerator.nextInt() ^ 0x4C4D)));
        }
        return inflate;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // initData runs here, after onCreateView, so the views bound in initUI and the arguments
        // read there are already set.
        this.initData();
    }
}
