/*
 * Settings screen that lists a user's devices and can show a delete confirmation dialog. Its
 * lifecycle overrides send fixed codes to handleEvent, which picks a branch by taking the code
 * modulo a runtime value. onCreate sets the theme and a translucent status bar before
 * super.onCreate, reads a ConfigLoader from a serializable intent extra, sets up the toolbar and a
 * message showing a count taken from that object, and attaches a UserDeviceAdapter to the list.
 * accessField is a static, code-based getter and setter for deviceInfo and deviceName that other
 * classes can call.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class UserDeviceListActivity extends MDActivityEX {
    /**
     * Built once in the static initializer from runtime keys.
     */
    public static final String EXTRA_DEVICE_KEY;
    /**
     * Dialog id whose onCreateDialog branch builds the confirm-delete dialog; other ids go to the
     * superclass.
     */
    public static final int DIALOG_CONFIRM_DELETE = 101;
    public String deviceName;
    /**
     * Read from the starting intent; stays null if there is no intent or no such extra.
     */
    public ConfigLoader deviceInfo;
    public Toolbar toolbar;

    static {
        int mask = ~375062974 & 0x4ed9bbe5 | ~1322892261 & 0x165b01be;
        int seed = (mask | 0xa77d0eb1) & (~mask | ~-1484976463);
        int offset = RuntimeState.initCachedValue() ^ (0x2bbc0290 | 0xf9c5646b) & (~733741712 | ~-104504213);
        int state = RuntimeState.initCachedValue();
        // XOR of the runtime state and seed, cut to 16 bits.
        short key = (short) ((state | seed) & (~state | ~seed));
        short shift = (short) (RuntimeState.initCachedValue() ^ offset);
        // decode the encoded characters into the key string
        int[] enc = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
            int c = cs.nextChar();
            Codec codec = Codec.codecFor(c);
            // Each code point is shifted by key plus its position and then by shift before the
            // Codec maps it back.
            enc[idx] = codec.decode(codec.offsetOf(c) - (key + idx) + shift);
            // adds one to idx
            int carry = 1;
            // Adds one with a bitwise carry loop: XOR gives the sum bits and AND shifted left
            // gives the carry, repeated until no carry is left.
            while (carry != 0) {
                int sum = idx ^ carry;
                carry = (idx & carry) << 1;
                idx = sum;
            }
        }
        EXTRA_DEVICE_KEY = new String(enc, 0, idx);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public int getRootLayoutId() {
        return ((Integer) (handleEvent(341275, new Object[0]))).intValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleEvent(251197, bundle);
    }

    @Override
    public Dialog onCreateDialog(int i) {
        return (Dialog) (handleEvent(495842, Integer.valueOf(i)));
    }

    /**
     * Static access by code: two codes return a field and one writes deviceName from the second
     * argument; writes and unknown codes return null.
     */
    public static Object accessField(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                obj = ((UserDeviceListActivity) objArr[0]).deviceInfo;
                break;
            case 112:
                obj = ((UserDeviceListActivity) objArr[0]).deviceName;
                break;
            case 113:
                ((UserDeviceListActivity) objArr[0]).deviceName = (String) objArr[1];
                break;
        }
        return obj;
    }

    private Object handleEvent(int i, Object... objArr) {
        Object obj = null;
        // Codes whose remainder matches no case return null, which would fail in the callers that
        // unbox or cast the result.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 61:
                obj = Integer.valueOf(R.id.layout_device_list);
                break;
            case 115:
                Bundle bundle = (Bundle) objArr[0];
                // These run before super.onCreate; keep that order when adding setup, since the
                // base class does its own setup inside onCreate.
                setThemeType(5);
                setTranslucentStatusBar(true);
                super.onCreate(bundle);
                IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcb2a), (short) (SplitMixGenerator.nextInt() ^ 0xfffffc45)), 3);
                useScreenLockOption(false);
                setContentView(R.layout.setting_user_device_list);
                Intent intent = getIntent();
                if (intent != null) {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x6fb3);
                    short shift = (short) (MersenneRandom.nextInt() ^ 0x52f4);
                    // decode the encoded characters into the extra's key
                    int[] enc = new int["".length()];
                    CharStream cs = new CharStream("");
                    int idx = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Each code point is shifted up by the key, its position and shift before
                        // the Codec maps it back.
                        enc[idx] = codec.decode(key + idx + codec.offsetOf(c) + shift);
                        idx++;
                    }
                    this.deviceInfo = (ConfigLoader) intent.getSerializableExtra(new String(enc, 0, idx));
                }
                // Top padding equal to the status bar height keeps the content below the
                // translucent status bar.
                findViewById(R.id.layout_device_list).setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                this.toolbar = (Toolbar) findViewById(R.id.setting_user_device_list_toolbar);
                this.toolbar.setNavigationIcon((int) R.drawable.topbar_ic_back_nor);
                this.toolbar.setNavigationContentDescription((int) R.string.btn_back);
                this.toolbar.setNavigationOnClickListener(new BackPressClickListener6(this));
                this.toolbar.setTitle((int) R.string.setting_device_select_button);
                // With no deviceInfo the message shows 0; otherwise the count comes from a nested
                // dispatch on the object.
                int intValue = this.deviceInfo != null ? ((Integer) (this.deviceInfo.dispatch(328388, new Object[0]))).intValue() : 0;
                ((TextView) findViewById(R.id.tv_user_device_list_message)).setText(getResources().getString(R.string.setting_user_device_list_body, "" + intValue));
                TextView textView = (TextView) findViewById(R.id.tv_user_device_list_header);
                ListView listView = (ListView) findViewById(android.R.id.list);
                // The adapter is created with a null second argument; the list takes its contents
                // only from this adapter.
                UserDeviceAdapter userDeviceAdapter = new UserDeviceAdapter(this, null);
                listView.setAdapter(userDeviceAdapter);
                listView.setDividerHeight((int) AppSettings.getInstance().getListDividerHeight());
                break;
            case 116:
                int intValue2 = ((Integer) objArr[0]).intValue();
                switch (intValue2) {
                    case 101:
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setIcon(0);
                        // Only the positive button has a handler; a null negative listener lets
                        // the dialog simply dismiss.
                        builder.setPositiveButton((int) R.string.softkey_ok, new DialogResultListener(this));
                        builder.setNegativeButton((int) R.string.softkey_cancel, null);
                        builder.setMessage((int) R.string.setting_device_select_confirm);
                        builder.setTitle((int) R.string.setting_acc_btn_delete);
                        obj = builder.create();
                        break;
                    default:
                        // Ids other than DIALOG_CONFIRM_DELETE are left to the superclass.
                        obj = super.onCreateDialog(intValue2);
                        break;
                }
                break;
            default:
                return null;
        }
        return obj;
    }
}
