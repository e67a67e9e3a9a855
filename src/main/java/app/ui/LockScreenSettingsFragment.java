/*
 * Drives the lock-screen settings list: item selection, deletion and generic dispatch all go into
 * one private router that reduces a phase code to an action and switches on it. Some actions open
 * password, lock or account screens, or hand the work to the host activity's SSO agent when
 * passkey lock is in use. One action fills menu rows with labels and enabled states from
 * AppSettings, and another reacts to a tapped row by toggling the lock, starting verification or
 * adding rows. Unmatched actions go to the superclass dispatch, and any throwable from a branch is
 * rethrown unchanged without being declared.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements ItemListView by forwarding selectItem and deleteItem into route with fixed phase
 * codes, so every entry point shares the same action switch and the same error handling.
 */
public class LockScreenSettingsFragment extends SettingListFragment implements ItemListView {
    @Override
    public void selectItem(MenuNode menuNode) {
        // The fixed phase goes through the same modulus reduction as any other dispatch call, and
        // the node arrives in route as values[0].
        route(613524, menuNode);
    }
    @Override
    public void deleteItem(MenuNode menuNode) {
        // Same pattern as selectItem with its own phase code; which case it reaches depends on the
        // modulus computed at run time.
        route(192776, menuNode);
    }
    @Override
    public Object dispatch(int phase, Object... values) {
        // Public entry used by outside callers and by route itself for follow-up steps such as
        // dispatch(469982), so those steps re-enter the switch with a new phase.
        return route(phase, values);
    }

    /**
     * Returns null for every handled action; only the default branch returns a value, taken from
     * super.dispatch. Cases that read values[0] need it to be a MenuNode, otherwise the
     * ClassCastException or index error leaves through the catch below.
     */
    private Object route(int phase, Object... values) {
        try {
            // The divisor is built at run time from RuntimeState.initCachedValue(), so the
            // phase-to-case mapping is not fixed in this source. Java's % keeps the sign of the
            // dividend, so a negative phase gives a remainder of zero or less and always reaches
            // default.
            int action = phase % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Change-password action: a boolean config flag is checked first, and the local
                // password screen opens only when that flag is set.
                case 6: {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            BundleParser.decodeMessage("", (short) (SeedSource.nextInt() ^ 0x4c74),
                                    (short) (SeedSource.nextInt() ^ 0x4366)), 3);
                    IConfigApp config = IConfigApp.getInstance();
                    short seedA = (short) (SplitMixGenerator.nextInt() ^ 0xffff9575);
                    short seedB = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8fd);
                    // Builds the config key one character at a time: from each codec offset, seedA
                    // plus the index and then seedB are subtracted, and the codec maps the result
                    // back to a character, while len counts the characters written.
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[len] = codec.decode(codec.offsetOf(ch) - (seedA + len) - seedB);
                        len++;
                    }
                    // When the flag is false, the change goes to the SSO agent of the host
                    // activity, which must be an MDActivityEX, and no local screen opens.
                    if (!config.getBoolean(new String(chars, 0, len))) {
                        ((MDActivityEX) getActivity()).getSsoAgent().requestChangeLockScreen();
                        break;
                    }
                    // The password screen gets the change-password string as its title, stored
                    // under an extra key decoded at the call.
                    Intent intent = new Intent(getActivity(), InsertLockPwdActivity.class);
                    String text = getResources().getString(R.string.setting_acc_changelockpwd);
                    intent.putExtra(TextDecoder.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffe367),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffbdce)), text);
                    // Every startActivity in this class is preceded immediately by this call.
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                    break;
                }
                // Enable-lock action: in passkey mode the host activity turns its lock screen on,
                // and the call is skipped when the host is not an MDActivityEX.
                case 7: {
                    if (MDApp.usePasskeyLockScreen()) {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MDActivityEX) {
                            ((MDActivityEX) activity).setLockScreenEnabled(true);
                        }
                        break;
                    }
                    // Without passkey lock, DiscoveryHost opens with a false boolean extra and the
                    // account string as title.
                    Intent intent = new Intent(getActivity(), DiscoveryHost.class);
                    intent.putExtra(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4e5a)), false);
                    String str4 = getResources().getString(R.string.setting_account);
                    intent.putExtra(StringDecoderA2Ext.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x5b3a)), str4);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                    break;
                }
                // Lock-type action: always opens the password screen titled with the lock-type
                // string, with no passkey or config check.
                case 8: {
                    Intent intent = new Intent(getActivity(), InsertLockPwdActivity.class);
                    String type = getResources().getString(R.string.setting_acc_lock_type);
                    intent.putExtra(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb450),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffa523)), type);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                    break;
                }
                // Disable-lock action, the mirror of the enable action: passkey mode turns the
                // host lock screen off, otherwise the user goes through the lock screen that
                // matches the stored type.
                case 9: {
                    if (MDApp.usePasskeyLockScreen()) {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MDActivityEX) {
                            ((MDActivityEX) activity).setLockScreenEnabled(false);
                        }
                        break;
                    }
                    // The lock type here comes from IConfigApp, while the row-binding action reads
                    // it from AppSettings.
                    int accLockType = IConfigApp.getInstance().getInt(StringConstants3.LOCK_TYPE);
                    String extraKey = ReflectionStrings.decodeShiftSum("",
                            (short) (RandomSource3.nextInt() ^ 0x381c), (short) (RandomSource3.nextInt() ^ 0x6e5c));
                    // Type 2 opens InsertLockActivity; any other value, for example 1 or 0, opens
                    // InsertLockPwdActivity, and both get true under the same extra key.
                    if (accLockType == 2) {
                        Intent intent = new Intent(getActivity(), InsertLockActivity.class);
                        intent.putExtra(extraKey, true);
                        PayloadLoader.reviveStaleWorkers();
                        startActivity(intent);
                        break;
                    }
                    Intent intent = new Intent(getActivity(), InsertLockPwdActivity.class);
                    intent.putExtra(extraKey, true);
                    PayloadLoader.reviveStaleWorkers();
                    startActivity(intent);
                    break;
                }
                // Row-binding action: values[0] is a MenuNode, and its id decides which row state
                // is filled in.
                case 1914: {
                    MenuNode menuNode = (MenuNode) values[0];
                    // The node returns its id through its own dispatch; a null id would throw at
                    // hashCode on the next line.
                    String id = (String) menuNode.dispatch(598739);
                    int n = -1;
                    // Two-step string match: the hash picks a candidate and equals confirms it, so
                    // an id that shares a hash but fails equals keeps n at -1 and changes nothing.
                    switch (id.hashCode()) {
                        case -929954354:
                            if (!id.equals(StringDecoderZ.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x7fb6)))) {
                                break;
                            }
                            n = 0;
                            break;
                        // This candidate is decoded inline by adding s3, the index, the codec
                        // offset and s2 before mapping back through the codec.
                        case 479028022: {
                            short s3 = (short) (SlotStore.loadSeed32() ^ 0x6a5f);
                            short s2 = (short) (SlotStore.loadSeed32() ^ 0x505);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[len] = codec.decode(s3 + len + codec.offsetOf(ch) + s2);
                                len++;
                            }
                            if (!id.equals(new String(chars, 0, len))) {
                                break;
                            }
                            n = 1;
                            break;
                        }
                        case 1909664883:
                            if (!id.equals(BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x6728),
                                    (short) (SlotStore.loadSeed32() ^ 0x731f)))) {
                                break;
                            }
                            n = 2;
                            break;
                        default:
                            break;
                    }
                    // n 0 sets the lock-type label and the enabled state, n 1 sets only the
                    // enabled state, and n 2 copies isLockEnabled into the row.
                    switch (n) {
                        case 0: {
                            // AppSettings lock types map to labels: 1 password, 3 fingerprint, 2
                            // biometric when IDevice.isOverPie() is true and fingerprint
                            // otherwise, 4 FIDO iris, 5 passkey; any other value gives an empty
                            // label.
                            int lockType = AppSettings.getInstance().getLockType();
                            String text;
                            // Resources are looked up reflectively on the application context.
                            if (lockType == 1) {
                                // Each label branch decodes a class name and a no-argument method
                                // name, calls that method on the application context and casts the
                                // result to Resources, so a return of any other type throws
                                // ClassCastException.
                                Context appContext = MDAppEX.getAppContext();
                                short seed = (short) (RandomSource2.nextInt() ^ 0xffffc28c);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int len = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars[len] = codec.decode((seed ^ len) + codec.offsetOf(ch));
                                    len++;
                                }
                                // Class.forName and getMethod throw checked exceptions, which
                                // reach the outer catch and leave route unchanged.
                                Class<?> contextClass = Class.forName(new String(chars, 0, len));
                                Class[] parameterTypes = new Class[0];
                                Object[] args = new Object[0];
                                Method method = contextClass.getMethod(KeyedDecoder.decode("",
                                        (short) (SlotStore.loadSeed32() ^ 0x69b5)), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, args);
                                } catch (InvocationTargetException e) {
                                    // The invoked method's own exception is unwrapped, so callers
                                    // see the real cause and not the reflection wrapper.
                                    throw e.getCause();
                                }
                                text = ((Resources) resources).getString(R.string.setting_screen_lock_type_pwd);
                            } else if (lockType == 3) {
                                Context appContext = MDAppEX.getAppContext();
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffadb2);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int len = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    chars[len] = codec.decode(codec.offsetOf(ch) - (seed + seed + len));
                                    len++;
                                }
                                Class<?> contextClass = Class.forName(new String(chars, 0, len));
                                Class[] parameterTypes = new Class[0];
                                Object[] args = new Object[0];
                                Method method = contextClass.getMethod(NameDecoder.decode("",
                                        (short) (RandomSource3.nextInt() ^ 0x7c2e), (short) (RandomSource3.nextInt() ^ 0x4937)),
                                        parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                text = ((Resources) resources).getString(R.string.setting_screen_lock_type_finger);
                            } else if (lockType == 2) {
                                // Type 2 is the only type whose label depends on the device check;
                                // for example, a device where isOverPie() is false gets the
                                // fingerprint label, the same as type 3.
                                if (IDevice.isOverPie()) {
                                    Context appContext = MDAppEX.getAppContext();
                                    short seed = (short) (SlotStore.loadSeed32() ^ 0x7da5);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int len = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        chars[len] = codec.decode(seed + seed + seed + len + codec.offsetOf(ch));
                                        len++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(chars, 0, len));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] args = new Object[0];
                                    short nameSeed = (short) (RandomSource3.nextInt() ^ 0x210d);
                                    int[] nameChars = new int["".length()];
                                    CharStream nameStream = new CharStream("");
                                    int nameLen = 0;
                                    while (nameStream.hasNext()) {
                                        int ch = nameStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        // The shift is KEY at index mod key length XORed with
                                        // nameSeed plus the index, because + binds tighter than ^;
                                        // it is subtracted from the codec offset.
                                        nameChars[nameLen] = codec.decode(codec.offsetOf(ch)
                                                - (KeyedDecoder.KEY[nameLen % KeyedDecoder.KEY.length] ^ nameSeed + nameLen));
                                        nameLen++;
                                    }
                                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLen), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, args);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    text = ((Resources) resources)
                                            .getString(R.string.setting_screen_lock_type_biometric);
                                } else {
                                    // Below the device check, the same reflective lookup runs with
                                    // library decoders for both names and ends on the fingerprint
                                    // label.
                                    Context appContext = MDAppEX.getAppContext();
                                    Class<?> contextClass = Class.forName(DocFileUtils.decodeKey("",
                                            (short) (RandomSource2.nextInt() ^ 0xffffcd26)));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] args = new Object[0];
                                    Method method = contextClass.getMethod(StringDecoderA2Ext.decodeName("",
                                            (short) (RandomSource3.nextInt() ^ 0x6667)), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(appContext, args);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    text = ((Resources) resources).getString(R.string.setting_screen_lock_type_finger);
                                }
                            } else if (lockType == 4) {
                                Context appContext = MDAppEX.getAppContext();
                                short seedA = (short) (RandomSource3.nextInt() ^ 0x33f1);
                                short seedB = (short) (RandomSource3.nextInt() ^ 0x1f56);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int len = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // The shift is (index times seedB) XOR seedA, added to the
                                    // codec offset, because multiplication binds before ^.
                                    chars[len] = codec.decode((len * seedB ^ seedA) + codec.offsetOf(ch));
                                    len++;
                                }
                                Class<?> contextClass = Class.forName(new String(chars, 0, len));
                                Class[] parameterTypes = new Class[0];
                                Object[] args = new Object[0];
                                short nameSeedA = (short) (SplitMixGenerator.nextInt() ^ 0xffffccab);
                                short nameSeedB = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d3c);
                                int[] nameChars = new int["".length()];
                                CharStream nameStream = new CharStream("");
                                int nameLen = 0;
                                while (nameStream.hasNext()) {
                                    int ch = nameStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    nameChars[nameLen] = codec.decode(codec.offsetOf(ch) - (nameSeedA + nameLen) - nameSeedB);
                                    nameLen++;
                                }
                                Method method = contextClass.getMethod(new String(nameChars, 0, nameLen), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                text = ((Resources) resources).getString(R.string.setting_screen_lock_type_fido_iris);
                            } else if (lockType == 5) {
                                Context appContext = MDAppEX.getAppContext();
                                short seedA = (short) (SlotStore.loadSeed32() ^ 0x1d3e);
                                short seedB = (short) (SlotStore.loadSeed32() ^ 0x4458);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int len = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    // The KEY entry is XORed with twice seedA plus index times
                                    // seedB, and the offset is then added, since * and + bind
                                    // before ^.
                                    chars[len] = codec.decode((KeyedDecoder.KEY[len % KeyedDecoder.KEY.length]
                                            ^ seedA + seedA + len * seedB) + offset);
                                    len++;
                                }
                                Class<?> contextClass = Class.forName(new String(chars, 0, len));
                                Class[] parameterTypes = new Class[0];
                                Object[] args = new Object[0];
                                Method method = contextClass.getMethod(DocFileUtils.decodeLabel("",
                                        (short) (SeedGenerator.nextInt() ^ 0x6edf)), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(appContext, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                text = ((Resources) resources).getString(R.string.setting_screen_lock_type_passkey);
                            } else {
                                // An unknown lock type still reaches the label dispatch below,
                                // with an empty string.
                                text = "";
                            }
                            // The label is sent before the enabled state, so both steps run for
                            // every lock type.
                            menuNode.dispatch(515065, text);
                            // External builds with the lock disabled send false through one phase,
                            // and every other case sends true through a different phase, so the
                            // two outcomes are separate calls rather than one call with a flag.
                            if (AppConfig.IS_EXTERNAL_APP && !AppSettings.getInstance().isLockEnabled()) {
                                menuNode.dispatch(373433, false);
                                break;
                            }
                            menuNode.dispatch(495755, true);
                            break;
                        }
                        case 1: {
                            // Same external-app rule as the label row, with its own pair of phase
                            // codes.
                            if (AppConfig.IS_EXTERNAL_APP && !AppSettings.getInstance().isLockEnabled()) {
                                menuNode.dispatch(450689, false);
                                break;
                            }
                            menuNode.dispatch(354119, true);
                            break;
                        }
                        case 2: {
                            // This row copies the current lock setting, true or false, with no
                            // external-app check.
                            menuNode.dispatch(573004, AppSettings.getInstance().isLockEnabled());
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                // Row-tap action: values[0] is the tapped MenuNode, and its id, read through a
                // different phase than in row binding, decides what happens.
                case 6074: {
                    MenuNode item = (MenuNode) values[0];
                    String itemId = (String) item.dispatch(630929);
                    int hash = itemId.hashCode();
                    // titleKey and typeKey are decoded before matching because they serve as
                    // comparison strings and also as the ids of the rows added in the lock-toggle
                    // branch.
                    String titleKey = StringDecoderA2Ext.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x32c3));
                    short seedA = (short) (RandomSource2.nextInt() ^ 0xffffb86a);
                    short seedB = (short) (RandomSource2.nextInt() ^ 0xffffa1cc);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[len] = codec.decode(codec.offsetOf(ch) - (len * seedB ^ seedA));
                        len++;
                    }
                    String typeKey = new String(chars, 0, len);
                    // Same hash-then-equals match as row binding, with four candidates; n stays -1
                    // when none matches, and the tap is then ignored.
                    int n = -1;
                    switch (hash) {
                        case -929954354:
                            if (!itemId.equals(ReflectionStrings.decodeValue("", (short) (RandomSource3.nextInt() ^ 0x5749)))) {
                                break;
                            }
                            n = 0;
                            break;
                        case 479028022:
                            // Compared against typeKey from above rather than against a value
                            // decoded inline.
                            if (!itemId.equals(typeKey)) {
                                break;
                            }
                            n = 1;
                            break;
                        case 992924008: {
                            short s5 = (short) (RandomSource2.nextInt() ^ 0xffff96ce);
                            int[] arr2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int n2 = 0;
                            while (stream2.hasNext()) {
                                int n3 = stream2.nextChar();
                                Codec codec = Codec.codecFor(n3);
                                arr2[n2] = codec.decode(s5 + s5 + s5 + n2 + codec.offsetOf(n3));
                                n2++;
                            }
                            if (!itemId.equals(new String(arr2, 0, n2))) {
                                break;
                            }
                            n = 2;
                            break;
                        }
                        case 1909664883:
                            if (!itemId.equals(titleKey)) {
                                break;
                            }
                            n = 3;
                            break;
                        default:
                            break;
                    }
                    switch (n) {
                        case 0: {
                            // Passkey mode hands lock setup to the SSO agent and assumes the host
                            // is an MDActivityEX; otherwise a follow-up phase goes back through
                            // route.
                            if (MDApp.usePasskeyLockScreen()) {
                                ((MDActivityEX) getActivity()).getSsoAgent().requestSetLockScreen();
                                break;
                            }
                            dispatch(469982);
                            break;
                        }
                        case 1: {
                            dispatch(521484);
                            break;
                        }
                        // Opens the passkey home through the SSO agent, which again assumes the
                        // host activity is an MDActivityEX.
                        case 2:
                            ((MDActivityEX) getActivity()).getSsoAgent().movePasskeyHome();
                            break;
                        case 3: {
                            // The node's boolean state picks the path: true sends a phase and
                            // starts verification with a SettingsToggleListener bound to this
                            // fragment, while a null value would throw on unboxing.
                            if ((Boolean) item.dispatch(32205)) {
                                dispatch(618057);
                                AppSettings.getInstance().startVerification(new SettingsToggleListener(this));
                                break;
                            }
                            // Otherwise the lock is being turned on, and a config string is
                            // compared with a value decoded locally.
                            String str7 = IConfigApp.getInstance()
                                    .getString(DocFileUtils.decodeKey("",
                                    (short) (SlotStore.loadSeed32() ^ 0x1f52)));
                            short s2 = (short) (SeedGenerator.nextInt() ^ 0x200a);
                            int[] key = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int n24 = 0;
                            while (stream3.hasNext()) {
                                int n25 = stream3.nextChar();
                                Codec codec = Codec.codecFor(n25);
                                key[n24] = codec.decode(s2 + n24 + codec.offsetOf(n25));
                                n24++;
                            }
                            // Verification through SyncSwitchListener starts only when the values
                            // match and fingerprint is enabled; for example, a match without
                            // fingerprint falls through to the direct enable below.
                            if (new String(key, 0, n24).equals(str7)
                                    && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                                dispatch(154519);
                                AppSettings.getInstance().startVerification(new SyncSwitchListener(this));
                                break;
                            }
                            // The direct enable stores the setting first, so the rows built next
                            // read isLockEnabled as true.
                            AppSettings.getInstance().setLockEnabled(true);
                            // Adds the title row, sets the state on the node returned for typeKey,
                            // then adds the type row; each of these dispatch calls must return a
                            // MenuNode.
                            addItem((MenuNode) dispatch(96572, titleKey));
                            ((MenuNode) dispatch(218894, typeKey)).dispatch(592325, AppSettings.getInstance().isLockEnabled());
                            addItem((MenuNode) dispatch(90134, typeKey));
                            break;
                        }
                        default:
                            break;
                    }
                    break;
                }
                // Unhandled remainders go to the superclass with the reduced action, not the
                // original phase.
                default:
                    return super.dispatch(action, values);
            }
            // Every handled branch ends here, so route returns null unless the superclass
            // answered.
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T lets the compiler accept throwing a checked
     * Throwable. The method never returns, and its RuntimeException return type only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
