/*
 * Presents a list of regional service-desk phone numbers, optionally preceded by contact entries,
 * and places calls to them either through an explicit external component or through a dial intent.
 * Every lifecycle override and the public dispatch method forward to one private handleAction
 * switch, which picks a case from a runtime-reduced integer code and casts its varargs back in
 * order; dispatchStatic does the same for the static helpers. The constructor prepares parallel
 * arrays of resource ids and configuration keys, and the list-building code turns them into the
 * phoneNumbers, displayNames and items lists that the adapters show. A call in progress is tracked
 * by isCalling, which is cleared only when an activity result arrives with REQUEST_CALL. View
 * creation must run before the list, dial and send-log paths, because those read rootView,
 * listView and contactHelper.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDeskFragment extends CommonFragment {
    /**
     * Overwritten with each fragment that dispatchStatic creates in its factory case, so it refers
     * to the most recently created fragment and not necessarily one that is attached.
     */
    public static ServiceDeskFragment instance;
    /**
     * Request code for the explicit-component call; the activity-result case compares against it
     * to clear isCalling and decide on a retry.
     */
    public static final int REQUEST_CALL = 1001;
    /**
     * Last number handed to the explicit-component call path; the activity-result case reuses it
     * when a non-cancelled result comes back.
     */
    public String phoneNumber;
    /**
     * Stays false unless the fragment arguments carry the flag; it gates whether the send-log
     * header is inflated and added to the list.
     */
    public boolean showSendLogView;
    public ViewGroup rootView;
    /**
     * Created only during view creation, so the dial path that calls it needs onCreateView to have
     * run first.
     */
    public PhoneNumberNormalizer contactHelper;
    /**
     * Lazily created and then kept, so repeated registration passes the same receiver instance to
     * MessageBus.
     */
    public FeedParser fmcCheckReceiver;
    public SendLogView sendLogView;
    /**
     * Request code for the dial intent; because it differs from REQUEST_CALL, dial results never
     * clear isCalling or trigger the retry.
     */
    public int requestCode = 1;
    /**
     * Set by updateServiceDeskList, whereas serviceDeskAdapter below is set by the plain
     * list-setup case; only one of them backs listView at a time.
     */
    public ServiceDeskListAdapter listAdapter = null;
    public ServiceDeskAdapter serviceDeskAdapter = null;
    /**
     * Rebuilt from scratch as a new list by both list builders, so an adapter holding the old list
     * keeps showing the old entries.
     */
    public ArrayList<ServiceItem> items = null;
    public ListView listView = null;
    /**
     * Guards against starting a second explicit-component call while one is pending; set just
     * before the launch and cleared in the REQUEST_CALL result branch.
     */
    public boolean isCalling = false;
    /**
     * Seven regional name resources; index i here lines up with serviceDeskKeys[i] and
     * serviceDeskTitleKeys[i], so the three arrays must keep the same order and length.
     */
    public Integer[] nameResIds;
    public String[] serviceDeskKeys;
    public String[] serviceDeskTitleKeys;
    /**
     * One-element arrays holding only the Korea desk, which caps the desk count at one when the
     * matching AppConfig mode flag is set.
     */
    public Integer[] brityMailIds;
    public Integer[] brityGovIds;
    /**
     * Parallel to displayNames: entry i of each belongs to items entry i. Both are cleared and
     * refilled in place rather than replaced once they exist.
     */
    public ArrayList<String> phoneNumbers;
    public ArrayList<String> displayNames;
    /**
     * Configuration value read once in the constructor; later compared with strings built at
     * runtime to choose header visibility and how many desk rows to show.
     */
    public String brityKey;
    /**
     * Computed once from the app context; the values 3 and 5 switch on the extra header and
     * activity-start checks.
     */
    public int deviceType;
    public ServiceDeskListener clickListener;
    /**
     * Handed to MessageBus when the receiver is registered, so receiver callbacks are delivered
     * through it.
     */
    public Handler handler;

    /**
     * Public entry that lets other classes reach the private action switch with the same
     * code-and-arguments convention.
     */
    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }

    /**
     * The cast assumes the selected case returns a String; a code that reaches no case yields
     * null.
     */
    @Override
    public String getTitleText() {
        return (String) handleAction(463721);
    }

    /**
     * The super call happens inside the selected case, so the order of super and fragment work is
     * set there rather than here.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        handleAction(58015, bundle);
    }

    /**
     * The three parameters are boxed into the args array in this order; the handling case unboxes
     * them by position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        handleAction(415797, requestCode, resultCode, intent);
    }

    /**
     * The case handling this must return the inflated root view, or the cast yields null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleAction(141718, inflater, container, savedInstanceState);
    }

    /**
     * On pause the send-log view is switched to its loading state before super.onPause runs.
     */
    @Override
    public void onPause() {
        handleAction(199672);
    }

    /**
     * On resume super.onResume runs first and the send-log loading state is cleared afterwards.
     */
    @Override
    public void onResume() {
        handleAction(450759);
    }

    /**
     * On stop the send-log settings are refreshed before super.onStop runs.
     */
    @Override
    public void onStop() {
        handleAction(585960);
    }

    /**
     * Field initializers have already run when this body starts. It fills nameResIds, then builds
     * seven desk keys and seven title keys. Each inline loop walks the source code points,
     * converts each to an offset with its CharShifter, adds or subtracts a key mixed with the
     * position, and converts back.
     */
    public ServiceDeskFragment() {
        Integer koreaDesk = R.string.servicedesk_kr;
        nameResIds = new Integer[]{koreaDesk, R.string.servicedesk_us, R.string.servicedesk_sc_america,
                R.string.servicedesk_europe, R.string.servicedesk_se_asia, R.string.servicedesk_sw_asia,
                R.string.servicedesk_china};
        // Each loop decodes an obfuscated string from its code points.
        short key = (short) (ShiftSeed.value() ^ 0x6f8c);
        // A string has at least as many chars as code points, so an array sized by char length
        // always has room.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The shift depends on the position: key XOR index, so the same input character moves
            // differently at index 0 and index 1.
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key ^ length));
            length++;
        }
        // Only the first length entries are used, since surrogate pairs leave trailing unused
        // slots in the array.
        String deskKey5 = new String(chars, 0, length);
        String deskKey6 = ObfuscatedStrings.decodeWithShift("", (short) (MaskSeed.value() ^ 0xffffbbfa));
        key = (short) (ShiftSeed.value() ^ 0x3de1);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Here the position is added to the key rather than XORed, so the shift grows by one
            // per character.
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + length));
            length++;
        }
        String deskKey0 = new String(chars, 0, length);
        key = (short) (OffsetSeed.value() ^ 0xffffb050);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + length));
            length++;
        }
        String deskKey1 = new String(chars, 0, length);
        key = (short) (XorSeed.value() ^ 0x3fcc);
        short step = (short) (XorSeed.value() ^ 0x2d35);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Multiplication binds tighter than XOR, so this is (length * step) ^ key.
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * step ^ key));
            length++;
        }
        String deskKey2 = new String(chars, 0, length);
        key = (short) (StepSeed.value() ^ 0x639d);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // This loop adds the mixed key to the offset instead of subtracting it.
            chars[length] = shifter.fromOffset(key + key + key + length + shifter.toOffset(codePoint));
            length++;
        }
        String deskKey3 = new String(chars, 0, length);
        key = (short) (TableSeed.value() ^ 0xffffaf9d);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint)
                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
            length++;
        }
        // Slots are filled by index, not by the order in which the keys were built, so deskKeys[i]
        // pairs with nameResIds[i].
        String[] deskKeys = new String[7];
        String deskKey4 = new String(chars, 0, length);
        deskKeys[0] = deskKey0;
        deskKeys[1] = deskKey1;
        deskKeys[2] = deskKey2;
        deskKeys[3] = deskKey3;
        deskKeys[4] = deskKey4;
        deskKeys[5] = deskKey5;
        deskKeys[6] = deskKey6;
        serviceDeskKeys = deskKeys;
        key = (short) (OffsetSeed.value() ^ 0xffffe51d);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            // Evaluates as KEYS[i] ^ (2 * key + i), and the result is added to the offset.
            chars[length] = shifter.fromOffset((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + offset);
            length++;
        }
        String titleKey5 = new String(chars, 0, length);
        key = (short) (TableSeed.value() ^ 0xffffa317);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            chars[length] = shifter.fromOffset(key + length + shifter.toOffset(codePoint));
            length++;
        }
        String titleKey6 = new String(chars, 0, length);
        // Some keys come from static helpers that take one or two shorts derived from a seed;
        // their output is used exactly like the loop results.
        String titleKey0 = BundleParser.decodeChars("", (short) (CachedValue.value() ^ 0xffff95f9),
                (short) (CachedValue.value() ^ 0xffffae51));
        String titleKey1 = BufferAndMathUtils.transformText("", (short) (TableSeed.value() ^ 0xffff9eb0),
                (short) (TableSeed.value() ^ 0xffffd8f7));
        key = (short) (CachedValue.value() ^ 0xffff8d16);
        step = (short) (CachedValue.value() ^ 0xffffe726);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            chars[length] = shifter.fromOffset((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + offset);
            length++;
        }
        String titleKey2 = new String(chars, 0, length);
        String titleKey3 = LabelDecoder.decodeLabel("", (short) (OffsetSeed.value() ^ 0xffffa87d));
        key = (short) (OffsetSeed.value() ^ 0xffffb641);
        chars = new int["".length()];
        reader = new CodePointReader("");
        length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + key + length));
            length++;
        }
        // titleKey4 is built after the first two slots are filled, but every slot is set before
        // the array is published to serviceDeskTitleKeys.
        String[] titleKeys = new String[7];
        titleKeys[0] = titleKey0;
        titleKeys[1] = titleKey1;
        String titleKey4 = new String(chars, 0, length);
        titleKeys[2] = titleKey2;
        titleKeys[3] = titleKey3;
        titleKeys[4] = titleKey4;
        titleKeys[5] = titleKey5;
        titleKeys[6] = titleKey6;
        serviceDeskTitleKeys = titleKeys;
        // Both special modes reuse the Korea resource id, so nameResIds[0] and keys index 0 are
        // the only desk entries shown in those modes.
        brityMailIds = new Integer[]{koreaDesk};
        brityGovIds = new Integer[]{koreaDesk};
        phoneNumbers = null;
        displayNames = null;
        // Reading this in the constructor means IConfigApp must already be usable when the
        // fragment is instantiated.
        brityKey = IConfigApp.getInstance()
                .getString(ReflectionStrings.decodeXorSum("", (short) (OffsetSeed.value() ^ 0xffffd6a8),
                (short) (OffsetSeed.value() ^ 0xffffa820)));
        deviceType = IntentHelper.getCount(MDAppEX.getAppContext());
        // The same listener instance is passed to both adapter types.
        clickListener = new ChatbotActionHandler(this);
        handler = new CallbackHandler3(this);
    }

    // Action codes are reduced by a runtime modulus before being dispatched.
    private Object handleAction(int action, Object... args) {
        // Every Throwable, checked or not, is rethrown unchanged through rethrow, so reflection
        // failures in the cases propagate without being declared.
        try {
            Object result = null;
            // A remainder that matches no case returns null straight from the default branch.
            switch (action % (0x2d86ed1b ^ CachedValue.value())) {
                // Explicit-component call: stores the number, targets a class and package built at
                // runtime, and attaches a payload that MailJsonSender.buildPayload makes from a
                // JSON object mapping a runtime key to the number, plus the package name and the
                // device phone number.
                case 1:
                    {
                        String number = (String) args[0];
                        String phoneNumberKey = NumericStateHolder.keyOf("", (short) (XorSeed.value() ^ 0x6fc9),
                                (short) (XorSeed.value() ^ 0x20b9));
                        phoneNumber = number;
                        Intent intent = new Intent();
                        String className = LabelDecoder.decodeLabel("",
                                (short) (MaskSeed.value() ^ 0xffffcb03));
                        String packageName = ObfuscatedStrings.decodeWithOffset("", (short) (StepSeed.value() ^ 0x2954));
                        intent.setClassName(packageName, className);
                        // If building the payload fails, the error is logged at level 5 and the
                        // intent is still launched without that extra.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(phoneNumberKey, number);
                            intent.putExtra(phoneNumberKey,
                                    (String) MailJsonSender.buildPayload(57952, jsonObject.toString(), packageName,
                                    IDevice.getTelephoneNumber(MDApp.getAppContext())));
                        } catch (JSONException e) {
                            String tag = MDApp.GLOBAL_TAG;
                            String message = ReflectionStrings.decodeXorPair("",
                                    (short) (PadSeed.value() ^ 0x396a), (short) (PadSeed.value() ^ 0x2da7));
                            IMDLog.push(tag, new StringBuilder(message).append(e.getMessage()).toString(), 5);
                        } catch (Exception e) {
                            String tag = MDApp.GLOBAL_TAG;
                            String message = ReflectionStrings.decodeXorSum("", (short) (XorSeed.value() ^ 0x4095),
                                    (short) (XorSeed.value() ^ 0x5f4c));
                            IMDLog.push(tag, new StringBuilder(message).append(e.getMessage()).toString(), 5);
                        }
                        Exception error;
                        // The unlabeled break statements exit the whole switch, skipping the error
                        // log; only a caught exception uses break callBlock or falls through,
                        // which reaches the log with error assigned.
                        callBlock: {
                            try {
                                // A second request while one call is pending only shows the wait
                                // toast and returns.
                                if (isCalling) {
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.fmc_call_wait, 0).show();
                                    break;
                                }
                                isCalling = true;
                            } catch (Exception e) {
                                error = e;
                                break callBlock;
                            }
                            PayloadLoader.reviveStaleWorkers();
                            try {
                                startActivityForResult(intent, REQUEST_CALL);
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Reached only after an exception, so error is always assigned here; the
                        // runtime-built prefix is followed by the exception message.
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (XorSeed.value() ^ 0x6cf8);
                        short step = (short) (XorSeed.value() ^ 0x614);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            chars[length] = shifter.fromOffset(key + length + shifter.toOffset(codePoint) - step);
                            length++;
                        }
                        String message = new String(chars, 0, length);
                        IMDLog.push(tag, new StringBuilder(message).append(error.getMessage()).toString(), 5);
                        break;
                    }
                // Entry point for calling a number: an empty or null number does nothing, and the
                // explicit-component route is used only when the caller asks for it and IDevice
                // reports the component installed; otherwise another action code is used.
                case 2:
                    {
                        String number = (String) args[0];
                        boolean useFmc = (Boolean) args[1];
                        if (TextUtils.isEmpty(number)) {
                            break;
                        }
                        if (useFmc && IDevice.isFMCInstalled()) {
                            dispatch(141637, number);
                            break;
                        }
                        handleAction(373575, number);
                        break;
                    }
                case 3:
                    {
                        // Created on first use only, so later calls reuse the same receiver before
                        // registering it again.
                        if (fmcCheckReceiver == null) {
                            fmcCheckReceiver = new FeedParser();
                        }
                        fmcCheckReceiver.dispatch(637389);
                        MessageBus.getInstance().registerReceiver(MDApp.getAppContext(), fmcCheckReceiver, handler);
                        break;
                    }
                // Dial-style call: builds an intent whose action is created at runtime and a URI
                // from a runtime prefix plus a number. Numbers that are not configured desk
                // numbers are first passed through contactHelper, and the first element of its
                // result is used.
                case 10:
                    {
                        String number = (String) args[0];
                        String intentAction = ReflectionStrings.decodeXorPair("",
                                (short) (XorSeed.value() ^ 0x3929), (short) (XorSeed.value() ^ 0x6351));
                        Intent intent;
                        boolean notDeskNumber;
                        // Only ActivityNotFoundException is caught; any other failure reaches the
                        // outer catch and is rethrown.
                        try {
                            intent = new Intent(intentAction);
                            notDeskNumber = (Boolean) handleAction(624499, number);
                        } catch (ActivityNotFoundException e) {
                            break;
                        }
                        String uriPrefix = BundleParser.decodeText("", (short) (StepSeed.value() ^ 0x7c84),
                                (short) (StepSeed.value() ^ 0x278c));
                        int code;
                        try {
                            // Configured desk numbers go into the URI unchanged; any other number
                            // is first passed through contactHelper.
                            if (notDeskNumber) {
                                String[] lookup = (String[]) contactHelper.dispatch(32192, "", number);
                                intent.setData(Uri.parse(new StringBuilder(uriPrefix).append(lookup[0]).toString()));
                            } else {
                                intent.setData(Uri.parse(new StringBuilder(uriPrefix).append(number).toString()));
                            }
                            // Uses the field requestCode, so the activity-result case does not
                            // treat this launch as REQUEST_CALL.
                            code = this.requestCode;
                        } catch (ActivityNotFoundException e) {
                            break;
                        }
                        PayloadLoader.reviveStaleWorkers();
                        try {
                            startActivityForResult(intent, code);
                        } catch (ActivityNotFoundException e) {
                            // No activity can handle the call; nothing to do.
                        }
                        break;
                    }
                // Basic list setup: another action runs first, then the adapter over items is
                // built and attached, then a follow-up action runs. rootView must already be
                // inflated.
                case 11:
                    {
                        handleAction(328353);
                        listView = (ListView) rootView.findViewById(R.id.listview_servicedesk);
                        FragmentActivity activity = getActivity();
                        ArrayList<ServiceItem> serviceDeskItems = items;
                        ServiceDeskListener listener = clickListener;
                        ServiceDeskAdapter adapter = serviceDeskAdapter = new ServiceDeskAdapter(activity,
                                R.layout.servicedesk_listitem, serviceDeskItems, listener);
                        listView.setAdapter(adapter);
                        handleAction(553840);
                        break;
                    }
                // Installs the toolbar from the inflated layout and a back navigation icon whose
                // listener holds this fragment.
                case 12:
                    setupToolbar((Toolbar) rootView.findViewById(R.id.setting_toolbar), -1);
                    setNavigationIcon2(R.drawable.topbar_ic_back_nor, R.string.btn_back, new BackClickListener(this));
                    break;
                // Returns true only for a non-empty number that equals neither of the two
                // configured desk values looked up by runtime-built keys; an empty number yields
                // false, and so does one matching either value.
                case 13:
                    {
                        String number = (String) args[0];
                        boolean empty = TextUtils.isEmpty(number);
                        boolean notDeskNumber = false;
                        if (!empty) {
                            IConfigApp config = IConfigApp.getInstance();
                            short key = (short) (CachedValue.value() ^ 0xffff8a75);
                            short step = (short) (CachedValue.value() ^ 0xffff878e);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                chars[length] = shifter.fromOffset(key + length + shifter.toOffset(codePoint) + step);
                                length++;
                            }
                            // Both lookups go through getServiceDeskInfo with different keys, so
                            // the number is checked against two separate configured entries.
                            if (!number.equals(config.getServiceDeskInfo(new String(chars, 0, length)))
                                    && !number.equals(IConfigApp.getInstance()
                                    .getServiceDeskInfo(IoUtils.unscrambleText("",
                                    (short) (XorSeed.value() ^ 0x2843))))) {
                                notDeskNumber = true;
                            }
                        }
                        result = notDeskNumber;
                        break;
                    }
                // Builds desk-only items from configuration. The count is brityMailIds.length (1)
                // when IS_BRITY_MAIL is set, otherwise brityGovIds.length (1) when
                // IS_BRITY_MAIL_GOV is set, and otherwise nameResIds.length (7).
                case 15:
                    {
                        items = new ArrayList<>();
                        int count = AppConfig.IS_BRITY_MAIL ? brityMailIds.length
                                : AppConfig.IS_BRITY_MAIL_GOV ? brityGovIds.length : nameResIds.length;
                        // Existing lists are cleared rather than replaced, so any other holder of
                        // these lists sees them emptied and refilled.
                        ArrayList<String> numbers = phoneNumbers;
                        if (numbers == null) {
                            phoneNumbers = new ArrayList<>();
                        } else {
                            numbers.clear();
                        }
                        ArrayList<String> names = this.displayNames;
                        if (names == null) {
                            this.displayNames = new ArrayList<>();
                        } else {
                            names.clear();
                        }
                        for (int i = 0; i < count; i++) {
                            phoneNumbers.add(IConfigApp.getInstance().getServiceDeskInfo(serviceDeskKeys[i]));
                            displayNames.add(IConfigApp.getInstance().getServiceDeskInfo(serviceDeskTitleKeys[i]));
                            Integer nameResId = nameResIds[i];
                            // Reading back at index i is valid because both lists were emptied
                            // above and gain exactly one entry per iteration.
                            String number = phoneNumbers.get(i);
                            String title = displayNames.get(i);
                            ServiceItem item = new ServiceItem(nameResId, number, title);
                            items.add(item);
                        }
                        break;
                    }
                // Activity-created handling: super runs first. For device types 3 and 5, another
                // action is dispatched instead of the usual one when IS_BRITY_MAIL is off or
                // brityKey differs from a runtime-built string. Every other device type goes
                // straight to the usual action.
                case 73:
                    {
                        super.onActivityCreated((Bundle) args[0]);
                        int type = deviceType;
                        if (type == 3 || type == 5) {
                            if (!AppConfig.IS_BRITY_MAIL) {
                                dispatch(148077);
                                break;
                            }
                            // This runtime-built string is compared with brityKey to decide which
                            // of the two follow-up actions runs.
                            short key = (short) (CachedValue.value() ^ 0xffff994b);
                            short step = (short) (CachedValue.value() ^ 0xffffd9cc);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                chars[length] = shifter.fromOffset(key + length + shifter.toOffset(codePoint) + step);
                                length++;
                            }
                            if (!new String(chars, 0, length).equals(brityKey)) {
                                dispatch(148077);
                                break;
                            }
                        }
                        handleAction(270407);
                        break;
                    }
                // View creation: args are the inflater, the container and the saved-state bundle.
                // The bundle goes to super.onCreate, and the container is not used because the
                // layout is inflated with a null parent.
                case 82:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        ViewGroup container = (ViewGroup) args[1];
                        super.onCreate((Bundle) args[2]);
                        rootView = (ViewGroup) inflater.inflate(R.layout.servicedesk_main, null);
                        // Top padding equal to the status bar height keeps the content below the
                        // status bar.
                        rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                        if (AppConfig.IS_EXTERNAL_APP) {
                            TextView serviceDeskHeaderTitle = (TextView) rootView.findViewById(R.id.servicedesk_header_title);
                            String text = getResources().getString(R.string.servicedesk_header_title_brity);
                            SpannableString spannableString = new SpannableString(text);
                            String highlight = getResources().getString(R.string.servicedesk_header_title_b);
                            // The highlight text must occur inside the header text; otherwise
                            // start becomes -1 and setSpan rejects the range.
                            int start = text.indexOf(highlight);
                            int end = highlight.length() + start;
                            int color = getResources().getColor(R.color.primary_blue);
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                            // edge is not coloured.
                            spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
                            serviceDeskHeaderTitle.setText(spannableString);
                        }
                        // The header is hidden for every device type other than 3 and 5. For those
                        // two it is hidden only when IS_BRITY_MAIL is set and brityKey matches the
                        // string built here.
                        int type = deviceType;
                        if (type == 3 || type == 5) {
                            if (AppConfig.IS_BRITY_MAIL) {
                                short key = (short) (MaskSeed.value() ^ 0xffff9cc7);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    chars[length] = shifter.fromOffset((key ^ length) + shifter.toOffset(codePoint));
                                    length++;
                                }
                                if (new String(chars, 0, length).equals(brityKey)) {
                                    rootView.findViewById(R.id.servicedesk_header).setVisibility(View.GONE);
                                }
                            }
                        } else {
                            rootView.findViewById(R.id.servicedesk_header).setVisibility(View.GONE);
                        }
                        // Created here, so the dial path can only work after the view has been
                        // created.
                        contactHelper = new PhoneNumberNormalizer();
                        // Without arguments, or without the flag in them, showSendLogView keeps
                        // its default of false.
                        if (getArguments() != null) {
                            showSendLogView = getArguments()
                                    .getBoolean(KeyTable.decode("",
                                    (short) (StepSeed.value() ^ 0x1deb)), false);
                        }
                        handleAction(386292);
                        result = rootView;
                        break;
                    }
                // Pause handling: the send-log view, when present, goes to its loading state
                // before super.onPause.
                case 94:
                    {
                        SendLogView sendLogView = this.sendLogView;
                        if (sendLogView != null) {
                            sendLogView.showLoading();
                        }
                        super.onPause();
                        break;
                    }
                // Resume handling: super.onResume runs first, then any send-log loading state is
                // cleared.
                case 99:
                    {
                        super.onResume();
                        SendLogView sendLogView = this.sendLogView;
                        if (sendLogView != null) {
                            sendLogView.hideLoading();
                        }
                        break;
                    }
                // Stop handling: the send-log view refreshes its settings before super.onStop.
                case 102:
                    {
                        SendLogView sendLogView = this.sendLogView;
                        if (sendLogView != null) {
                            sendLogView.refreshLogSettings();
                        }
                        super.onStop();
                        break;
                    }
                // Call with notice: when a configuration boolean read with a runtime key is true,
                // the call action runs at once. Otherwise a bottom sheet with a checkbox asks
                // first, but only when the context is a FragmentActivity; any other context does
                // nothing.
                case 171:
                    {
                        String number = (String) args[0];
                        if (IConfigApp.getInstance()
                                .getBoolean(ObfuscatedStrings.decodeWithMask("",
                                (short) (ShiftSeed.value() ^ 0x2b87)))) {
                            handleAction(128770, number);
                            break;
                        }
                        Context context = getContext();
                        if (context instanceof FragmentActivity) {
                            MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(
                                    DialogType.BOTTOM_SHEET, DialogStyle.DEFAULT);
                            dialog.dispatch(25955, R.string.lookup_card_call_notice_title);
                            View view = View.inflate(getContext(), R.layout.layout_bottom_sheet_call_notice, null);
                            dialog.dispatch(360715, view);
                            View container = view.findViewById(R.id.check_layout);
                            CheckBox checkBox = (CheckBox) view.findViewById(com.lansabex.core.R.id.checkbox);
                            // Clicks on the surrounding row go to a listener that holds the
                            // checkbox, so the checkbox state can be changed from the whole row.
                            container.setOnClickListener(new CheckBoxToggleListener6(this, checkBox));
                            short key = (short) (MaskSeed.value() ^ 0xffffabf9);
                            short step = (short) (MaskSeed.value() ^ 0xffffebf0);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * step ^ key));
                                length++;
                            }
                            // A class loaded by a runtime-built name supplies a no-argument
                            // method, also looked up by name, that is invoked on the context; its
                            // result must be a Resources or the cast below fails.
                            Class<?> contextClass = Class.forName(new String(chars, 0, length));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method getResources = contextClass.getMethod(NumericStateHolder.decodeName("",
                                    (short) (TableSeed.value() ^ 0xfffff297)), parameterTypes);
                            Object resources;
                            try {
                                getResources.setAccessible(true);
                                resources = getResources.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // The wrapped cause is thrown in place of the reflection wrapper,
                                // so callers see the original exception.
                                throw e.getCause();
                            }
                            // The confirm listener receives the checkbox and the number, so the
                            // checkbox state and the call target are both available when OK is
                            // pressed.
                            dialog.dispatch(315661, ((Resources) resources).getString(R.string.btn_ok),
                                    new SaveCheckListener(this, checkBox, number));
                            DismissClickListener9 dismissClickListener = new DismissClickListener9(this);
                            dialog.dispatch(77446, R.string.cancel, dismissClickListener);
                            FragmentManager fragmentManager = ((FragmentActivity) context)
                                    .getSupportFragmentManager();
                            PayloadLoader.reviveStaleWorkers();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            short tagKey = (short) (PadSeed.value() ^ 0x5c3a);
                            int[] tagChars = new int["".length()];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagLength = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint)
                                        - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagKey + tagLength));
                                tagLength++;
                            }
                            // The dialog is shown on a new transaction of the activity's fragment
                            // manager under a runtime-built tag.
                            dialog.show(transaction, new String(tagChars, 0, tagLength));
                        }
                        break;
                    }
                // Send-log header: when enabled, a service obtained reflectively from the context
                // is cast to LayoutInflater and used to inflate the view. It inflates with
                // rootView as parent but does not attach, and the view is added as a list header,
                // so listView must already be set.
                case 172:
                    if (showSendLogView) {
                        Context context = getContext();
                        String serviceName = LabelDecoder.decodeName("", (short) (XorSeed.value() ^ 0x665c));
                        Class<?> contextClass = Class.forName(ObfuscatedStrings.decodeWithIndex("",
                                (short) (OffsetSeed.value() ^ 0xffffdcfa)));
                        Class<?>[] parameterTypes = {Class.forName(BundleParser.decodeChars("",
                                (short) (ShiftSeed.value() ^ 0x6180), (short) (ShiftSeed.value() ^ 0x4c8c)))};
                        Object[] arguments = {serviceName};
                        Method getService = contextClass.getMethod(BufferAndMathUtils.transformText("",
                                (short) (PadSeed.value() ^ 0x6203),
                                (short) (PadSeed.value() ^ 0x2d99)), parameterTypes);
                        Object service;
                        try {
                            getService.setAccessible(true);
                            service = getService.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        this.sendLogView = (SendLogView) ((LayoutInflater) service)
                                .inflate(R.layout.layout_send_log_view, rootView, false);
                        this.sendLogView.setFragment(this);
                        int type = deviceType;
                        // The write-log state is updated only for device types other than 3 and 5,
                        // and only when IS_KNOX_APP or IS_BRITY_MAIL_GOV is set.
                        if (type != 3 && type != 5 && (AppConfig.IS_KNOX_APP || AppConfig.IS_BRITY_MAIL_GOV)) {
                            this.sendLogView.updateWriteLogState();
                        }
                        listView.addHeaderView(this.sendLogView);
                    }
                    break;
                // Supplies the title text from the service_desk string resource.
                case 185:
                    result = getString(R.string.service_desk);
                    break;
                // Activity-result handling: only REQUEST_CALL clears isCalling. Any result code
                // other than 0 (RESULT_CANCELED), RESULT_OK (-1) included, is logged and
                // re-dispatched with the saved phoneNumber and false. super.onActivityResult
                // always runs afterwards.
                case 3765:
                    {
                        int requestCode = (Integer) args[0];
                        int resultCode = (Integer) args[1];
                        Intent intent = (Intent) args[2];
                        if (requestCode == REQUEST_CALL) {
                            isCalling = false;
                            if (resultCode != 0) {
                                String tag = MDApp.GLOBAL_TAG;
                                String message = IoUtils.unscrambleText("",
                                        (short) (OffsetSeed.value() ^ 0xffff892d));
                                IMDLog.push(tag, new StringBuilder(message).append(resultCode).toString(), 3);
                                dispatch(45068, phoneNumber, false);
                            }
                        }
                        super.onActivityResult(requestCode, resultCode, intent);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's
            // reachability check.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a merged list with contact rows first, then desk rows. Example: two contacts in the
     * default mode give total 9, so contacts fill indices 0 to 1 and desks fill 2 to 8 with desk
     * index 0 to 6. When brityKey matches the first string, total is 1 + 2 = 3; when it matches
     * the second, total is 2 and no desk rows are added.
     */
    private void updateServiceDeskList(ArrayList<ItemInfo3> contacts) {
        items = new ArrayList<>();
        int total;
        countBlock: {
            if (AppConfig.IS_BRITY_MAIL) {
                String brityKey = this.brityKey;
                short key = (short) (MaskSeed.value() ^ 0xffffa9f7);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    chars[length] = shifter.fromOffset((key ^ length) + shifter.toOffset(codePoint));
                    length++;
                }
                if (brityKey.equals(new String(chars, 0, length))) {
                    total = brityMailIds.length + contacts.size();
                    break countBlock;
                }
            }
            if (AppConfig.IS_BRITY_MAIL) {
                String brityKey = this.brityKey;
                short key = (short) (StepSeed.value() ^ 0x1adb);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    chars[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + length));
                    length++;
                }
                if (brityKey.equals(new String(chars, 0, length))) {
                    total = contacts.size();
                    break countBlock;
                }
            }
            // In the IS_BRITY_MAIL_GOV mode the total ignores contacts, so the desk loop adds a
            // row only while total exceeds the number of contacts.
            if (AppConfig.IS_BRITY_MAIL_GOV) {
                total = brityGovIds.length;
            } else {
                total = nameResIds.length + contacts.size();
            }
        }
        ArrayList<String> numbers = phoneNumbers;
        if (numbers == null) {
            phoneNumbers = new ArrayList<>();
        } else {
            numbers.clear();
        }
        ArrayList<String> names = this.displayNames;
        if (names == null) {
            this.displayNames = new ArrayList<>();
        } else {
            names.clear();
        }
        int contactCount = 0;
        for (int i = 0; i < contacts.size(); i++) {
            // In list mode 1 the contact's path is shown as its name; otherwise its name field is
            // used.
            String name = AppSettings.getInstance().getListMode() == 1 ? contacts.get(i).path : contacts.get(i).name;
            String title = contacts.get(i).type;
            String number = contacts.get(i).url;
            phoneNumbers.add(number);
            displayNames.add(title);
            // Contacts index serviceDeskTitleKeys by their own position, so at most seven contacts
            // can be passed in.
            ServiceItem serviceItem = new ServiceItem(Integer.valueOf(0), name, phoneNumbers.get(i),
                    displayNames.get(i), serviceDeskTitleKeys[i], true);
            items.add(serviceItem);
            contactCount++;
        }
        // The desk loop continues after the contacts, so deskIndex restarts at 0 and the desk
        // arrays are read from their first entry.
        for (int i = contactCount; i < total; i++) {
            ArrayList<String> numberList = phoneNumbers;
            IConfigApp config = IConfigApp.getInstance();
            String[] deskKeys = this.serviceDeskKeys;
            int deskIndex = i - contactCount;
            numberList.add(config.getServiceDeskInfo(deskKeys[deskIndex]));
            displayNames.add(IConfigApp.getInstance().getServiceDeskInfo(serviceDeskTitleKeys[deskIndex]));
            // phoneNumbers.get(i) is valid because the lists were cleared and then filled in index
            // order by both loops.
            ServiceItem serviceItem = new ServiceItem(nameResIds[deskIndex], "", phoneNumbers.get(i),
                    displayNames.get(i), serviceDeskTitleKeys[deskIndex], false);
            items.add(serviceItem);
        }
        // rootView must already be inflated, so this runs only after view creation.
        listView = (ListView) rootView.findViewById(R.id.listview_servicedesk);
        // The adapter is replaced only while the fragment is attached to an activity; otherwise
        // listView keeps whatever adapter it had.
        if (items != null && getActivity() != null) {
            ServiceDeskListAdapter adapter = listAdapter = new ServiceDeskListAdapter(getActivity(),
                    R.layout.servicedesk_listitem, items, clickListener);
            listView.setAdapter(adapter);
        }
        handleAction(553840);
    }

    /**
     * Static counterpart of handleAction: the instance cases expect the fragment as args[0], and
     * the factory case also stores the new fragment in instance.
     */
    public static Object dispatchStatic(int action, Object... args) {
        Object result = null;
        switch (action % (0x2d86ed1b ^ CachedValue.value())) {
            case 4:
                result = ((ServiceDeskFragment) args[0]).fmcCheckReceiver;
                break;
            case 5:
                {
                    ((ServiceDeskFragment) args[0]).handleAction(128770, (String) args[1]);
                    break;
                }
            case 9:
                ((ServiceDeskFragment) args[0]).dismissDialog();
                break;
            case 14:
                {
                    ServiceDeskFragment fragment = new ServiceDeskFragment();
                    result = fragment;
                    instance = fragment;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * The raw list is passed on unchecked; its elements must be ItemInfo3, or reading them fails
     * with a ClassCastException.
     */
    public static void refreshWith(ServiceDeskFragment fragment, ArrayList contacts) {
        fragment.updateServiceDeskList(contacts);
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave a method that declares
     * none; the declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
