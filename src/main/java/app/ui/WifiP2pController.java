/*
 * Drives Wi-Fi Direct peer handling and related screen-protection actions through one numbered
 * dispatcher whose selector is first reduced modulo a value from RuntimeState. The WifiP2pManager
 * and its Channel are fetched lazily, partly by reflection on the app context, and cached in the
 * manager and channel fields so later peer requests reuse them. A peer scan, gated by platform
 * version, an AppSettings flag, a config value and a runtime permission, hands its results to
 * peerListListener. A single device passed in can be checked by a reflected field, a name prefix,
 * an id and an address before it is submitted to PeerRequestManager with a registration callback.
 * Other selectors toggle an AppSettings flag, show or build warning dialogs, parse strings, and
 * add or remove a watermark on the current activity, and every error is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDActivity;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.WatermarkLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WifiP2pController {
    public static final int MAX_RETRIES = 36;
    /**
     * These three strings are assigned exactly once, in the static initializer, by decoding
     * characters with keys mixed from seed sources.
     */
    public static final String tagPrefix;
    public static final String tagSuffix;
    public static final String deviceNameFilter;
    public WifiP2pManager.Channel channel;
    public WifiP2pManager manager;
    /**
     * Created per instance with a back-reference to this controller and passed to requestPeers, so
     * peer-list results return through it.
     */
    public WifiP2pManager.PeerListListener peerListListener = new PeerListListenerImpl(this);

    static {
        // The expressions of the form ~a & b | ~b & a equal a ^ b, so the prefix key and step are
        // seeds XOR-mixed with fixed masks.
        int prefixSeed = RandomSource2.nextInt2();
        int prefixMask = ~-1098406153 & prefixSeed | ~prefixSeed & 0xbe87a6f7;
        int stepMask = ~156858441 & 0x9595852 | ~156850258 & 0x9597849;
        int keySeed = SlotStore.loadSeed32();
        short prefixKey = (short) (~prefixMask & keySeed | ~keySeed & prefixMask);
        int stepSeed = SlotStore.loadSeed32();
        short prefixStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        // The buffer has one slot per source character, so prefixIndex can never run past it.
        int[] prefixCodes = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixIndex = 0;
        while (prefixStream.hasNext()) {
            int next = prefixStream.nextChar();
            // codecFor picks a Codec for each character; offsetOf turns the character into a
            // number and decode turns the adjusted number back into a code point.
            Codec codec = Codec.codecFor(next);
            int value = codec.offsetOf(next);
            // The table key cycles through DecodeTable by index and is XORed with 2*prefixKey +
            // prefixIndex*prefixStep, since (k&k)+(k|k) is k+k and (a|b)&(~a|~b) is a^b. For
            // example, key 3, step 5 and index 2 give an offset of 6+10=16.
            short tableKey = DecodeTable.table[prefixIndex % DecodeTable.table.length];
            int offset = (prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixIndex * prefixStep;
            int sum = (tableKey | offset) & (~tableKey | ~offset);
            // Adds value to sum without the plus operator
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            prefixCodes[prefixIndex] = codec.decode(sum);
            // (i&1)+(i|1) equals i+1: index 2 gives 0+3=3, and index 3 gives 1+3=4.
            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
        }
        // Only the filled part of the buffer becomes the string.
        tagPrefix = new String(prefixCodes, 0, prefixIndex);

        int suffixSeed = ServiceKey.nextInt();
        // The mask expression is suffixSeed XOR a constant, so suffixKey is the SlotStore seed XOR
        // suffixSeed XOR that constant, cut to a short.
        short suffixKey = (short) (SlotStore.loadSeed32() ^ (~-759284999 & suffixSeed | ~suffixSeed & 0xd2be3af9));
        int[] suffixCodes = new int["".length()];
        CharStream suffixStream = new CharStream("");
        int suffixIndex = 0;
        while (suffixStream.hasNext()) {
            int next = suffixStream.nextChar();
            Codec codec = Codec.codecFor(next);
            int value = codec.offsetOf(next);
            // The carry loop doubles suffixKey, (a&b)+(a|b) then adds the index, and the second
            // loop adds the character offset. For example, key 4, index 1 and offset 10 give
            // 8+1+10=19.
            int doubled = suffixKey;
            int addend = suffixKey;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            int sum = (doubled & suffixIndex) + (doubled | suffixIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.decode(sum);
            suffixIndex++;
        }
        tagSuffix = new String(suffixCodes, 0, suffixIndex);

        int filterMask = (0x1b17f5c | 0x1b103c4) & (~28409692 | ~28378052);
        int filterSeed = RandomSource3.nextInt3();
        // The OR-AND-NOT form is filterSeed XOR filterMask.
        short filterKey = (short) ((filterSeed | filterMask) & (~filterSeed | ~filterMask));
        int[] filterCodes = new int["".length()];
        CharStream filterStream = new CharStream("");
        int filterIndex = 0;
        while (filterStream.hasNext()) {
            int next = filterStream.nextChar();
            Codec codec = Codec.codecFor(next);
            int value = codec.offsetOf(next);
            // step is 3*filterKey, and the character offset is reduced by step plus index. For
            // example, key 2, index 1 and offset 20 give 20-(6+1)=13.
            int step = (filterKey & filterKey) + (filterKey | filterKey) + filterKey;
            filterCodes[filterIndex] = codec.decode(value - ((step & filterIndex) + (step | filterIndex)));
            filterIndex++;
        }
        deviceNameFilter = new String(filterCodes, 0, filterIndex);
    }

    /**
     * Instance entry point; it passes the selector and arguments to dispatch unchanged.
     */
    public Object callMethod(int n, Object... args) {
        return dispatch(n, args);
    }

    public WifiP2pController() {}

    /**
     * Accepts the Kotlin default-arguments marker, ignores it, and delegates to the no-arg
     * constructor.
     */
    public WifiP2pController(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Callers pass large ids that the modulus maps onto a case; an unmatched remainder returns
     * null. Any throwable, including checked reflection errors, leaves through sneakyThrow without
     * being declared.
     */
    public Object dispatch(int n, Object... args) {
        try {
            Object result = null;
            switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    {
                        // Registers a discovered peer whose reflected field value and name match
                        WifiP2pDevice device = (WifiP2pDevice) args[0];
                        // Decodes the log label for the peer id: each offset minus (key XOR
                        // index).
                        short idLabelKey = (short) (SplitMixGenerator.nextInt() ^ 0x44fc);
                        int[] idLabelCodes = new int["".length()];
                        CharStream idLabelStream = new CharStream("");
                        int idLabelIndex = 0;
                        while (idLabelStream.hasNext()) {
                            int next = idLabelStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            idLabelCodes[idLabelIndex] = codec.decode(codec.offsetOf(next) - (idLabelKey ^ idLabelIndex));
                            idLabelIndex++;
                        }
                        String idLabel = new String(idLabelCodes, 0, idLabelIndex);
                        short deviceLabelKey = (short) (RandomSource.probeIntSize() ^ 0xfffffece);
                        int[] deviceLabelCodes = new int["".length()];
                        CharStream deviceLabelStream = new CharStream("");
                        int deviceLabelIndex = 0;
                        while (deviceLabelStream.hasNext()) {
                            int next = deviceLabelStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            deviceLabelCodes[deviceLabelIndex] = codec.decode((deviceLabelKey ^ deviceLabelIndex) + codec.offsetOf(next));
                            deviceLabelIndex++;
                        }
                        String deviceLabel = new String(deviceLabelCodes, 0, deviceLabelIndex);
                        try {
                            // Logs the device's toString at level 3 before any checks, so every
                            // candidate is recorded even when it is rejected.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(deviceLabel).append(device.toString()).toString(), 3);
                            Class deviceClass = device.getClass();
                            // Reads a declared field of the device's runtime class by decoded
                            // name; setAccessible allows a non-public field to be read. A missing
                            // field or a null value throws and lands in the catch below.
                            Field declaredField = deviceClass.getDeclaredField(
                                    DecodeTable.decode("", (short) (ServiceKey.nextInt() ^ 0x40c7)));
                            declaredField.setAccessible(true);
                            String fieldValue = declaredField.get(device).toString();
                            // peerId comes from feeding device.toString through two dispatch
                            // selectors, where the inner result becomes the outer argument.
                            String peerId = (String) dispatch(360539, (String) dispatch(334789, device.toString()));
                            String deviceAddress = device.deviceAddress;
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(idLabel).append(peerId).toString(), 3);
                            short expectedKey = (short) (MersenneRandom.nextInt() ^ 0xfffff5b3);
                            int[] expectedCodes = new int["".length()];
                            CharStream expectedStream = new CharStream("");
                            int expectedIndex = 0;
                            while (expectedStream.hasNext()) {
                                int next = expectedStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                // The expected field value is decoded as offset minus (2*key +
                                // index).
                                expectedCodes[expectedIndex] = codec.decode(codec.offsetOf(next) - (expectedKey + expectedKey + expectedIndex));
                                expectedIndex++;
                            }
                            String expectedValue = new String(expectedCodes, 0, expectedIndex);
                            // All four checks must pass: the reflected value equals the expected
                            // value, the name starts with a decoded prefix, and peerId and the
                            // address are both non-empty. Any other outcome calls a selector with
                            // false.
                            if (expectedValue.equals(fieldValue)
                                    && device.deviceName.startsWith(OffsetDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffbeb0),
                                            (short) (MersenneRandom.nextInt() ^ 0xffffc013)))
                                    && !TextUtils.isEmpty(peerId)
                                    && !TextUtils.isEmpty(deviceAddress)) {
                                PeerDevice peer = new PeerDevice();
                                short separatorKey = (short) (RandomSource.probeIntSize() ^ 0xffffed27);
                                int[] separatorCodes = new int["".length()];
                                CharStream separatorStream = new CharStream("");
                                int separatorIndex = 0;
                                while (separatorStream.hasNext()) {
                                    int next = separatorStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    // The separator is decoded as offset plus 3*key + index.
                                    separatorCodes[separatorIndex] = codec.decode(separatorKey + separatorKey + separatorKey + separatorIndex + codec.offsetOf(next));
                                    separatorIndex++;
                                }
                                String separator = new String(separatorCodes, 0, separatorIndex);
                                // Every occurrence of the separator is removed from the device
                                // address before it is stored with peerId and submitted.
                                peer.callMethod(257536, deviceAddress.replace(separator, ""), peerId);
                                ((PeerRequestManager) PeerRequestManager.callStatic(135201)).submit(peer, new PeerRegistrationCallback(this, peer));
                            } else {
                                callMethod(540799, false);
                            }
                        } catch (Exception e) {
                            // Any exception thrown during the check, such as a missing field, is
                            // printed and answered by passing false to a different selector.
                            e.printStackTrace();
                            callMethod(611617, false);
                        }
                        break;
                    }
                case 2:
                    // Logs at level 3. Peers are requested only when a manager exists, the
                    // platform is above Marshmallow and scanning is not suppressed.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoder.decodeSingle("", (short) (RandomSource.probeIntSize() ^ 0xffffc1ae)), 3);
                    if ((WifiP2pManager) callMethod(193144) != null && IDevice.isOverMarshmallow()
                            && !AppSettings.getInstance().isScanSuppressed()) {
                        String configValue = IConfigApp.getInstance()
                                .getString(TextDecoder.decodeText("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffaede)));
                        short expectedKey = (short) (RandomSource.probeIntSize() ^ 0xfffff32f);
                        int[] expectedCodes = new int["".length()];
                        CharStream expectedStream = new CharStream("");
                        int expectedIndex = 0;
                        while (expectedStream.hasNext()) {
                            int next = expectedStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            expectedCodes[expectedIndex] = codec.decode(expectedKey + expectedIndex + codec.offsetOf(next));
                            expectedIndex++;
                        }
                        // Leaves without scanning unless the config string matches the decoded
                        // value, ignoring case; a null config never matches.
                        if (!new String(expectedCodes, 0, expectedIndex).equalsIgnoreCase(configValue)) {
                            break;
                        }
                        // checkSelfPermission returns 0 when the permission is granted. Any other
                        // result logs, passes false to the controller returned by callStatic, and
                        // skips the peer request.
                        if (MDApp.getAppContext().checkSelfPermission(
                                (String) ((WifiP2pController) callStatic(437796)).callMethod(90137)) != 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    DualKeyDecoder.decodeForward("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe77d),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffcff4)), 3);
                            ((WifiP2pController) callStatic(437796)).callMethod(412039, false);
                            break;
                        }
                        ((WifiP2pManager) callMethod(289714)).requestPeers(
                                (WifiP2pManager.Channel) callMethod(611613), peerListListener);
                    }
                    break;
                case 3:
                    // The channel is created once and cached in the field, and later calls return
                    // it. Creating it needs a manager from another selector and a Looper fetched
                    // by reflection from the app context.
                    if (channel == null) {
                        WifiP2pManager p2pManager = (WifiP2pManager) callMethod(302590);
                        Context appContext = MDApp.getAppContext();
                        Context looperOwner = MDApp.getAppContext();
                        short classKey = (short) (RandomSource3.nextInt3() ^ 0x3168);
                        short classOffset = (short) (RandomSource3.nextInt3() ^ 0x2b94);
                        int[] classCodes = new int["".length()];
                        CharStream classStream = new CharStream("");
                        int classIndex = 0;
                        while (classStream.hasNext()) {
                            int next = classStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            classCodes[classIndex] = codec.decode(codec.offsetOf(next) - (classKey + classIndex) - classOffset);
                            classIndex++;
                        }
                        // The class is loaded by a decoded name; below, a public no-arg method
                        // with a decoded name is found on it and invoked on the app context.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SlotStore.loadSeed32() ^ 0x1c77);
                        short methodStep = (short) (SlotStore.loadSeed32() ^ 0x7cc0);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodIndex = 0;
                        while (methodStream.hasNext()) {
                            int next = methodStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            int value = codec.offsetOf(next);
                            methodCodes[methodIndex] = codec.decode(
                                    (DecodeTable.table[methodIndex % DecodeTable.table.length] ^ methodKey + methodKey + methodIndex * methodStep) + value);
                            methodIndex++;
                        }
                        Method looperGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object looper;
                        try {
                            looperGetter.setAccessible(true);
                            looper = looperGetter.invoke(looperOwner, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflected call's own exception so callers see the real
                            // cause instead of InvocationTargetException.
                            throw e.getCause();
                        }
                        // Null is passed as the ChannelListener, so no disconnect callback is
                        // registered.
                        channel = p2pManager.initialize(appContext, (Looper) looper, null);
                    }
                    result = channel;
                    break;
                case 4:
                    // The manager is fetched once and cached: a method taking one parameter on a
                    // decoded class is invoked on the app context with a decoded service name. A
                    // result that is not a WifiP2pManager throws ClassCastException through the
                    // outer catch.
                    if (manager == null) {
                        Context appContext = MDApp.getAppContext();
                        String serviceName = TextDecoder.decodeName("", (short) (RuntimeState.initCachedValue() ^ 0xffffaaa1));
                        Class<?> contextClass = Class.forName(StringCipher.reveal("", (short) (SlotStore.loadSeed32() ^ 0x5a7f)));
                        Class[] parameterTypes = {Class.forName(StringDecoder.decodeDouble("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff96dc), (short) (MersenneRandom.nextInt() ^ 0xffffc103)))};
                        Object[] arguments = {serviceName};
                        short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffa109);
                        short methodOffset = (short) (RandomSource.probeIntSize() ^ 0xffff9a36);
                        int[] methodCodes = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodIndex = 0;
                        while (methodStream.hasNext()) {
                            int next = methodStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            methodCodes[methodIndex] = codec.decode(codec.offsetOf(next) - (methodKey + methodIndex) + methodOffset);
                            methodIndex++;
                        }
                        Method serviceGetter = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object service;
                        try {
                            serviceGetter.setAccessible(true);
                            service = serviceGetter.invoke(appContext, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        manager = (WifiP2pManager) service;
                    }
                    result = manager;
                    break;
                case 5:
                    // Permission name depends on the platform version
                    if (IDevice.isOverT()) {
                        short permissionKey = (short) (ServiceKey.nextInt() ^ 0x24f);
                        short permissionOffset = (short) (ServiceKey.nextInt() ^ 0x4941);
                        int[] permissionCodes = new int["".length()];
                        CharStream permissionStream = new CharStream("");
                        int permissionIndex = 0;
                        while (permissionStream.hasNext()) {
                            int next = permissionStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            permissionCodes[permissionIndex] = codec.decode(permissionKey + permissionIndex + codec.offsetOf(next) - permissionOffset);
                            permissionIndex++;
                        }
                        // On newer platforms the permission name is decoded here; older ones get
                        // it from PairDecoder.
                        result = new String(permissionCodes, 0, permissionIndex);
                        break;
                    }
                    result = PairDecoder.decode("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffdff0), (short) (RandomSource.probeIntSize() ^ 0xffffb1b4));
                    break;
                case 6:
                    {
                        Activity activity = (Activity) args[0];
                        // A null activity only marks the alert as shown and returns null.
                        if (activity == null) {
                            AppSettings.getInstance().setAlertShown(true);
                            break;
                        }
                        // For an MDActivity, a dialog built by ScreenCaptureWarning is shown
                        // through its support fragment manager under a decoded tag.
                        if (activity instanceof MDActivity) {
                            WarningDialog dialog = (WarningDialog) ScreenCaptureWarning.createWarningDialog(225332);
                            FragmentManager supportFragmentManager = ((MDActivity) activity).getSupportFragmentManager();
                            short dialogTagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffac4d);
                            int[] dialogTagCodes = new int["".length()];
                            CharStream dialogTagStream = new CharStream("");
                            int dialogTagIndex = 0;
                            while (dialogTagStream.hasNext()) {
                                int next = dialogTagStream.nextChar();
                                Codec codec = Codec.codecFor(next);
                                dialogTagCodes[dialogTagIndex] = codec.decode(codec.offsetOf(next) - (dialogTagKey ^ dialogTagIndex));
                                dialogTagIndex++;
                            }
                            dialog.show(supportFragmentManager, new String(dialogTagCodes, 0, dialogTagIndex));
                            break;
                        }
                        // Other activities take this path: it builds a non-cancelable
                        // single-button alert with the screen capture title, contents and OK text,
                        // and clears the alert flag.
                        WarningDialog dialog = WarningDialog.newInstance(DialogType.ALERT, ButtonLayout.SINGLE);
                        dialog.callMethod(32393, R.string.screen_capture_warning_title);
                        dialog.callMethod(309212, R.string.screen_capture_warning_contents);
                        dialog.callMethod(38826, R.string.screen_capture_warning_ok, null);
                        dialog.setCancelable(false);
                        AppSettings.getInstance().setAlertShown(false);
                        break;
                    }
                case 7:
                    {
                        // Unboxing throws if args[0] is null, and the outer catch rethrows that
                        // exception.
                        boolean booleanValue = (Boolean) args[0];
                        String tag = MDApp.GLOBAL_TAG;
                        String changeLabel = StringCipher.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0x5501));
                        IMDLog.push(tag, new StringBuilder(changeLabel).append(booleanValue).toString(), 3);
                        short modeKey = (short) (RandomSource.probeIntSize() ^ 0xffff855f);
                        int[] modeCodes = new int["".length()];
                        CharStream modeStream = new CharStream("");
                        int modeIndex = 0;
                        while (modeStream.hasNext()) {
                            int next = modeStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            modeCodes[modeIndex] = codec.decode(codec.offsetOf(next) - (modeKey + modeIndex));
                            modeIndex++;
                        }
                        String modeLabel = new String(modeCodes, 0, modeIndex);
                        // True sets the flag, logs the top activity and runs two follow-up
                        // selectors. False acts only when the flag was set: it clears that flag
                        // and the alert flag, writes a preference through AppPreferences, and runs
                        // another selector when the region is not ready.
                        if (booleanValue) {
                            AppSettings.getInstance().setDebugEnabled(true);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(modeLabel).append(MDAppEX.getTopActivityName()).toString(), 3);
                            dispatch(225345);
                            callMethod(77262, MDAppEX.getTopActivityName());
                        } else if (AppSettings.getInstance().isDebugEnabled()) {
                            AppSettings.getInstance().setDebugEnabled(false);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(modeLabel).append(MDAppEX.getTopActivityName()).toString(), 3);
                            AppSettings.getInstance().setAlertShown(false);
                            AppPreferences.getInstance().callMethod(276895, MDApp.getAppContext(),
                                    StringCipher.unwrap("", (short) (SplitMixGenerator.nextInt() ^ 0x1622)), null);
                            if (!AppSettings.getInstance().isRegionReady()) {
                                dispatch(450674);
                            }
                        }
                        // The top activity name is recorded in every branch, even when false
                        // arrives with the flag already off.
                        AppSettings.getInstance().setActivityName(MDAppEX.getTopActivityName());
                        break;
                    }
                case 11:
                    {
                        // Turns each two-digit group after the first four characters into its value minus 30
                        String encoded = (String) args[0];
                        String digits = "";
                        result = digits;
                        try {
                            // For example, "abcd3132" yields groups 31 and 32, so digits grows
                            // from "1" to "12". An odd-length tail throws in substring, a
                            // non-numeric group throws in parseInt, and null input throws on
                            // length. Because result is updated after each group, the catch
                            // returns the digits built so far, or "" when nothing was built.
                            for (int position = 4; position < encoded.length(); position += 2) {
                                digits = digits + String.valueOf(Integer.parseInt(encoded.substring(position, position + 2)) - 30);
                                result = digits;
                            }
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                case 13:
                    {
                        String text = (String) args[0];
                        short markerKey = (short) (RuntimeState.initCachedValue() ^ 0xffffadae);
                        short markerStep = (short) (RuntimeState.initCachedValue() ^ 0xffffee92);
                        int[] markerCodes = new int["".length()];
                        CharStream markerStream = new CharStream("");
                        int markerIndex = 0;
                        while (markerStream.hasNext()) {
                            int next = markerStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            markerCodes[markerIndex] = codec.decode(
                                    codec.offsetOf(next) - (DecodeTable.table[markerIndex % DecodeTable.table.length] ^ markerIndex * markerStep + markerKey));
                            markerIndex++;
                        }
                        // Finds the first occurrence of a decoded marker in text; null text throws
                        // out through the outer catch.
                        int indexOf = text.indexOf(new String(markerCodes, 0, markerIndex));
                        if (indexOf != -1) {
                            try {
                                // Takes the 36 characters that start 14 past the marker: a marker
                                // at 10 yields substring(24, 60). On success, the case breaks with
                                // that result.
                                result = text.substring(indexOf + 14, indexOf + 50);
                                break;
                            } catch (Exception e) {
                                String tag = MDApp.GLOBAL_TAG;
                                short errorKey = (short) (SplitMixGenerator.nextInt() ^ 0x2d1);
                                short errorOffset = (short) (SplitMixGenerator.nextInt() ^ 0x6c38);
                                int[] errorCodes = new int["".length()];
                                CharStream errorStream = new CharStream("");
                                int errorIndex = 0;
                                while (errorStream.hasNext()) {
                                    int next = errorStream.nextChar();
                                    Codec codec = Codec.codecFor(next);
                                    errorCodes[errorIndex] = codec.decode(codec.offsetOf(next) - (errorKey + errorIndex) + errorOffset);
                                    errorIndex++;
                                }
                                String errorLabel = new String(errorCodes, 0, errorIndex);
                                // When the text is too short, the exception message is logged at
                                // level 5 and the case falls through to return null.
                                IMDLog.push(tag, new StringBuilder(errorLabel).append(e.getMessage()).toString(), 5);
                            }
                        }
                        // Reached when the marker is absent or the substring failed; both cases
                        // return null.
                        result = null;
                        break;
                    }
                case 14:
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            DualKeyDecoder.decodeBackward("", (short) (SlotStore.loadSeed32() ^ 0x91), (short) (SlotStore.loadSeed32() ^ 0x7ad0)),
                            3);
                    // Logs at level 3 and removes the watermark with no condition.
                    WatermarkLayoutManager.removeWatermarkFromCurrentActivity();
                    break;
                case 15:
                    // The watermark is added only while the app is in the foreground, after a
                    // decoded message is logged; otherwise nothing happens.
                    if (IDevice.isAppOnForeground(MDApp.getAppContext())) {
                        String tag = MDApp.GLOBAL_TAG;
                        short messageKey = (short) (ServiceKey.nextInt() ^ 0x5745);
                        short messageOffset = (short) (ServiceKey.nextInt() ^ 0x79cc);
                        int[] messageCodes = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageIndex = 0;
                        while (messageStream.hasNext()) {
                            int next = messageStream.nextChar();
                            Codec codec = Codec.codecFor(next);
                            messageCodes[messageIndex] = codec.decode(messageKey + messageIndex + codec.offsetOf(next) + messageOffset);
                            messageIndex++;
                        }
                        IMDLog.push(tag, new String(messageCodes, 0, messageIndex), 3);
                        WatermarkLayoutManager.addWatermarkToCurrentActivity();
                    }
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions from reflection
            // escape without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both static entry points pass the selector to callStatic unchanged.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return callStatic(i, args);
    }

    public static Object invoke(int i, Object... args) {
        return callStatic(i, args);
    }

    /**
     * Uses the same modulus as dispatch. Its only case returns the controller obtained from
     * WifiP2pControllerHolder; every other remainder gives null.
     */
    public static Object callStatic(int n, Object... args) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 12:
                return (WifiP2pController) WifiP2pControllerHolder.dispatchStatic(618049);
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throw happens here and no RuntimeException
        // is ever returned; callers write throw sneakyThrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
