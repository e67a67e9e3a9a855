/*
 * Reacts to broadcasts carrying one of four action names, each built at runtime by a per-character
 * loop that shifts every code point by keyed amounts. onReceive passes the context and intent to a
 * private opcode dispatcher, and that dispatcher's only handled case compares the intent's action
 * with the four names. One branch updates the shared AppSettings singleton: last action, FIDO mode
 * and the FIDO user id list, chosen by its auth and registration states. The other branch posts an
 * urgent notification through reflectively obtained Resources and a NotificationManager. Any
 * throwable is passed up unchecked through rethrow.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Broadcast receiver whose real work sits in dispatch, so onReceive and callDispatch share one
 * code path selected by an integer opcode.
 */
public class FidoActionReceiver extends BroadcastReceiver {
    /**
     * Assigned exactly once in the static initializer below. Being public static final, any class
     * can read it once FidoActionReceiver is initialized.
     */
    public static final String firstAction;
    public static final String secondAction;
    public static final String thirdAction;
    public static final String fourthAction;

    /**
     * Singleton from AppSettings.getInstance(), taken when the receiver is constructed. dispatch
     * reads its auth, registration and approval states and writes the last action, FIDO mode and
     * FIDO user ids through it.
     */
    public AppSettings authManager;

    /**
     * FIDO Action Receiver
     */
    public FidoActionReceiver() {
        this.authManager = AppSettings.getInstance();
    }

    static {
        // Keys for the first action name
        int seedA = MersenneRandom.nextInt();
        // (x | y) & (~x | ~y) equals x ^ y, so maskA is the XOR of the two constants; e.g. x =
        // 1100 and y = 1010 give 1110 & 0111 = 0110, which is 1100 ^ 1010.
        int maskA = (0x1df996df | 0xcb46388) & (~502896351 | ~213148552);
        // ~m & s | ~s & m is also s ^ m, so keyA is seedA XOR maskA; keyB below is built the same
        // way.
        int keyA = ~maskA & seedA | ~seedA & maskA;
        int seedB = RandomSource2.nextInt2();
        int maskB = (0x14b82b5c | 0x55c07ecc) & (~347614044 | ~1438678732);
        int keyB = ~maskB & seedB | ~seedB & maskB;
        int seedC = SplitMixGenerator.nextInt();
        // Casting to short keeps the low 16 bits, and the value is sign-extended again when used
        // in int arithmetic in the loop.
        short base = (short) ((seedC | keyA) & (~seedC | ~keyA));
        int seedD = SplitMixGenerator.nextInt();
        short step = (short) (~keyB & seedD | ~seedD & keyB);

        // Sized to the source's char count; new String(int[], 0, index) later reads only the first
        // index entries, so any unused tail is ignored.
        int[] decodedString = new int["".length()];
        CharStream charStream = new CharStream("");
        int index = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // * binds tighter than ^, so the shift is (index * step) ^ base; e.g. index 2, step 3,
            // base 5 gives 6 ^ 5 = 3, and 3 is subtracted from the codec offset before decoding.
            decodedString[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ base));
            // index + 1 by bitwise addition
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }

        // The int[] constructor treats entries as code points and throws IllegalArgumentException
        // if any decoded value is not a valid code point.
        firstAction = new String(decodedString, 0, index);

        int maskC = (0x1b4513bc | 0x6c21d4e2) & (~457511868 | ~1814156514);
        // 2003087103 is 0x7764aeff written in decimal, so by the XOR identity keyC is maskC ^
        // 0x7764aeff.
        int keyC = (maskC | 0x7764aeff) & (~maskC | ~2003087103);
        int seedE = MersenneRandom.nextInt();
        secondAction = ObfuscatedStrings.decode("",
                (short) ((seedE | keyC) & (~seedE | ~keyC)));

        int seedF = MersenneRandom.nextInt();
        // -290307633 is 0xeeb241cf as a signed int, so the masked part is seedF ^ 0xeeb241cf.
        // Since ^ binds looser than &, a second MersenneRandom value is XORed with that result
        // before truncating to short.
        short thirdKey = (short) (MersenneRandom.nextInt() ^ (seedF | 0xeeb241cf) & (~seedF | ~-290307633));
        decodedString = new int["".length()];
        charStream = new CharStream("");
        index = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int code = codec.offsetOf(codePoint);
            // index % length cycles through DecodeTable.table, so a source longer than the table
            // reuses entries from the start.
            short tbl_code = DecodeTable.table[index % DecodeTable.table.length];
            // thirdKey + index by bitwise addition
            int shift = thirdKey;
            int addend = index;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Subtracts tbl_code ^ (thirdKey + index) from the codec offset, using the same XOR
            // identity written out with | and &.
            decodedString[index] = codec.decode(code - ((tbl_code | shift) & (~tbl_code | ~shift)));
            // (a & b) + (a | b) equals a + b, so with b = 1 this is index + 1: index 4 gives 0 + 5
            // = 5, and index 5 gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }

        thirdAction = new String(decodedString, 0, index);

        int maskD = 0x62702247 ^ 0x7864c7fe;
        // -437563294 is 0xe5eb5062 as a signed int, so keyD is maskD XOR that constant.
        int keyD = (maskD | 0xe5eb5062) & (~maskD | ~-437563294);
        int seedG = SplitMixGenerator.nextInt();
        short fourthKey = (short) (~keyD & seedG | ~seedG & keyD);
        decodedString = new int["".length()];
        charStream = new CharStream("");
        index = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int code = codec.offsetOf(codePoint);
            short tbl_code = DecodeTable.table[index % DecodeTable.table.length];
            // fourthKey + fourthKey by bitwise addition
            int doubled = fourthKey;
            int addend = fourthKey;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // doubled holds 2 * fourthKey from the carry loop above, so shifted is 2 * fourthKey +
            // index.
            int shifted = doubled + index;
            // value is tbl_code ^ shifted, and the loop below adds the codec offset to it.
            int value = ~shifted & tbl_code | ~tbl_code & shifted;
            // value + code by bitwise addition
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            decodedString[index] = codec.decode(value);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }

        // As with the other three, built once when the class initializes; an invalid decoded code
        // point fails class initialization.
        fourthAction = new String(decodedString, 0, index);
    }

    /**
     * Public entry to the same dispatcher, so callers can pass any opcode and argument array;
     * unmatched opcodes return null.
     */
    public Object callDispatch(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Packs context and intent as args[0] and args[1], the order the handling case casts them
        // in.
        dispatch(386283, context, intent);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            // The handler runs only when the remainder is 3; any other remainder returns null. A
            // divisor of zero throws ArithmeticException, which is caught below and rethrown.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3: { // onReceive(Context, Intent)
                    Context param0 = (Context) args[0];
                    Intent param1 = (Intent) args[1];
                    // getAction can be null; equals(null) is false for every name, so no branch
                    // matches and the case returns null.
                    String action = param1.getAction();
                    // The Knox 2 result, together with the settings check below, decides between
                    // updating auth state and posting the reset notification.
                    boolean knox2Device = IDevice.isKnox2Device(MDApp.getAppContext());

                    // Decode the action names this receiver handles
                    short fourBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff98d3);
                    int[] decoded = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each code point is shifted up by fourBase + index before decoding; the
                        // three loops below apply their own base and step formulas to build the
                        // other names.
                        decoded[index] = codec.decode(fourBase + index + codec.offsetOf(codePoint));
                        index++;
                    }
                    String actionFour = new String(decoded, 0, index);

                    short threeBase = (short) (SlotStore.loadSeed32() ^ 0x1228);
                    short threeStep = (short) (SlotStore.loadSeed32() ^ 0x5564);
                    decoded = new int["".length()];
                    charStream = new CharStream("");
                    index = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Shift is (index * threeStep) ^ threeBase, added to the codec offset.
                        decoded[index] = codec.decode((index * threeStep ^ threeBase) + codec.offsetOf(codePoint));
                        index++;
                    }
                    String actionThree = new String(decoded, 0, index);

                    short twoBase = (short) (SlotStore.loadSeed32() ^ 0x171c);
                    short twoStep = (short) (SlotStore.loadSeed32() ^ 0x3df0);
                    decoded = new int["".length()];
                    charStream = new CharStream("");
                    index = 0;
                    while (charStream.hasNext()) {
                        int codePoint = charStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Subtracts twoBase + index and then twoStep from the codec offset.
                        decoded[index] = codec.decode(codec.offsetOf(codePoint) - (twoBase + index) - twoStep);
                        index++;
                    }
                    String actionTwo = new String(decoded, 0, index);

                    String actionOne = ObfuscatedStrings.decodeWithKeys("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff8eaa), (short) (RandomSource2.nextInt2() ^ 0xffffa767));

                    // The state-update branch runs only when the device is not Knox 2 and
                    // SettingsHelper.invoke(418488, ...) returns false. With && the helper is not
                    // called on Knox 2 devices, and unboxing a null result throws
                    // NullPointerException, which is rethrown.
                    if (!knox2Device && !(Boolean) SettingsHelper.invoke(418488, SettingsStore3.getInstance().getAuthInfo(MDApp.getAppContext()))) {
                        // Decoded once and reused as the log text for the cleared-id path and both
                        // actionThree paths.
                        String toastMsg = ObfuscatedStrings2.decode("", (short) (SeedSource.nextSeed() ^ 0x6917));
                        // actionOne and actionTwo are tested as an if/else pair; the actionThree
                        // and actionFour tests further down run whatever this pair matched.
                        if (actionOne.equals(action)) {
                            // Only auth state 3 acts on actionOne; any other state leaves settings
                            // unchanged.
                            if (this.authManager.getAuthState() == 3) {
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x39a2)), 3);
                                // Records the matched action first; setFidoMode(0) and
                                // syncFidoState run only when IDevice reports FIDO as available.
                                this.authManager.setLastAction(actionOne);
                                if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                                    this.authManager.setFidoMode(0);
                                    SettingsStore3.getInstance().syncFidoState(MDApp.getAppContext());
                                }
                            }
                        } else if (actionTwo.equals(action)) {
                            // Auth state 2 takes the user-id removal path. Otherwise auth state 3
                            // or registration state 1 takes the same last-action path as
                            // actionOne.
                            if (this.authManager.getAuthState() == 2) {
                                short classBase = (short) (RuntimeState.initCachedValue() ^ 0xffffa8bb);
                                short classStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc5d2);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(codec.offsetOf(codePoint)
                                            - (DecodeTable.table[index % DecodeTable.table.length] ^ index * classStep + classBase));
                                    index++;
                                }
                                // Loads a class by its decoded name; getMethod with an empty
                                // parameter array finds a public no-argument method, which is
                                // invoked on param0 and whose result is cast to Context.
                                Class<?> fido_activity = Class.forName(new String(decoded, 0, index));
                                Class name_forname[] = new Class[0];
                                Object para_Obj[] = new Object[0];

                                short methodBase = (short) (RandomSource2.nextInt2() ^ 0xffff8bda);
                                short methodStep = (short) (RandomSource2.nextInt2() ^ 0xffffcf97);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(codec.offsetOf(codePoint) - (methodBase + index) + methodStep);
                                    index++;
                                }
                                Method myMethod = fido_activity.getMethod(new String(decoded, 0, index), name_forname);
                                Object obj;
                                try {
                                    // setAccessible(true) is applied before invoke; the same
                                    // pattern repeats for every reflective call below.
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(param0, para_Obj);
                                } catch (InvocationTargetException e) {
                                    // Unwraps InvocationTargetException so the invoked method's
                                    // own exception reaches the outer catch and rethrow.
                                    throw e.getCause();
                                }

                                // Only when IDevice reports a fingerprint index for the reflected
                                // context is the intent's user id read and removed.
                                if (IDevice.isFingerPrintIndexAvailable((Context) obj)) {
                                    short keyBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffbcb6);
                                    short keyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc345);
                                    decoded = new int["".length()];
                                    charStream = new CharStream("");
                                    index = 0;
                                    while (charStream.hasNext()) {
                                        int codePoint = charStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        decoded[index] = codec.decode(keyBase + index + codec.offsetOf(codePoint) - keyStep);
                                        index++;
                                    }
                                    int authenID = 0;
                                    // getIntExtra returns the default 0 when the intent has no
                                    // such extra, so a missing extra is looked up as id 0.
                                    authenID = param1.getIntExtra(new String(decoded, 0, index), authenID);
                                    ArrayList<Integer> fidoUserIds = this.authManager.getFidoUserIds();
                                    // The copy is edited, and only setFidoUserIds stores a result.
                                    // A null list from getFidoUserIds would make this copy
                                    // constructor throw NullPointerException.
                                    ArrayList<Integer> tmpfidoUserIds = new ArrayList<Integer>(fidoUserIds);
                                    // contains autoboxes authenID to Integer, so it matches by
                                    // value rather than by position.
                                    if (tmpfidoUserIds.size() > 0 && tmpfidoUserIds.contains(authenID)) {
                                        short logBase = (short) (RandomSource2.nextInt2() ^ 0xffffda38);
                                        short logStep = (short) (RandomSource2.nextInt2() ^ 0xfffff453);
                                        decoded = new int["".length()];
                                        charStream = new CharStream("");
                                        index = 0;
                                        while (charStream.hasNext()) {
                                            int codePoint = charStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            decoded[index] = codec.decode(logBase + index + codec.offsetOf(codePoint) + logStep);
                                            index++;
                                        }
                                        IMDLog.push(MDApp.GLOBAL_TAG, new String(decoded, 0, index) + authenID, 3);
                                        // indexOf gives a position, so remove(int) deletes by
                                        // index; calling remove(authenID) directly would treat the
                                        // id as an index. For ids [7, 12] and authenID 12, indexOf
                                        // is 1 and the list becomes [7]; only the first occurrence
                                        // is removed.
                                        tmpfidoUserIds.remove(tmpfidoUserIds.indexOf(authenID));
                                        // If ids remain and saving them returns true, the
                                        // remaining list is logged. Otherwise the list was emptied
                                        // or the save returned false, so the ids are cleared with
                                        // null; e.g. [12] minus 12 is empty, setFidoUserIds is
                                        // skipped by &&, and null is stored.
                                        if (tmpfidoUserIds.size() > 0 && this.authManager.setFidoUserIds(tmpfidoUserIds)) {
                                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(StringDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x3d12))).append(tmpfidoUserIds.toString()).toString(), 3);
                                        } else {
                                            IMDLog.push(MDApp.GLOBAL_TAG, toastMsg, 3);
                                            this.authManager.setFidoUserIds(null);
                                        }
                                    }
                                }
                            } else if (this.authManager.getAuthState() == 3 || this.authManager.getRegistrationState() == 1) {
                                // Same record-and-reset steps as the actionOne path, logged with
                                // its own decoded text.
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff8923)), 3);
                                this.authManager.setLastAction(actionTwo);
                                if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                                    this.authManager.setFidoMode(0);
                                    SettingsStore3.getInstance().syncFidoState(MDApp.getAppContext());
                                }
                            }
                        }

                        if (actionThree.equals(action)) {
                            // In auth state 2, actionThree clears every stored FIDO user id at
                            // once rather than removing one.
                            if (this.authManager.getAuthState() == 2) {
                                IMDLog.push(MDApp.GLOBAL_TAG, toastMsg, 3);
                                this.authManager.setFidoUserIds(null);
                            } else if (this.authManager.getAuthState() == 3 || this.authManager.getRegistrationState() == 1) {
                                IMDLog.push(MDApp.GLOBAL_TAG, toastMsg, 3);
                                this.authManager.setLastAction(actionThree);
                                if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                                    this.authManager.setFidoMode(0);
                                    SettingsStore3.getInstance().syncFidoState(MDApp.getAppContext());
                                }
                            }
                        }

                        // actionFour acts only in auth state 4 or registration state 2, unlike the
                        // other actions, which use states 2 and 3 or registration state 1.
                        if (actionFour.equals(action) && (this.authManager.getAuthState() == 4 || this.authManager.getRegistrationState() == 2)) {
                            IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x514c)), 3);
                            this.authManager.setLastAction(actionFour);
                            if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                                this.authManager.setFidoMode(0);
                                SettingsStore3.getInstance().syncFidoState(MDApp.getAppContext());
                            }
                        }
                    } else {
                        // Post the reset notification instead of handling the action directly
                        if (actionOne.equals(action) || actionTwo.equals(action) || actionThree.equals(action) || actionFour.equals(action)) {
                            // Only approval states 3 and 4 post the notification; getApprovalState
                            // is read up to twice.
                            if (this.authManager.getApprovalState() == 3 || this.authManager.getApprovalState() == 4) {
                                Class fido_approval_auth_activity = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffbb10)));
                                Class fido_approval_auth_name_forname[] = new Class[0];
                                Object para_Obj[] = new Object[0];

                                Method myMethod = fido_approval_auth_activity.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x55cd), (short) (RandomSource3.nextInt3() ^ 0x71df)), fido_approval_auth_name_forname);
                                Object obj;
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(param0, para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Context returned by a reflective no-argument call on param0; the
                                // next call runs on this object to obtain Resources for the title.
                                Context appContext = (Context) obj;

                                short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffe8b5);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(classKey + classKey + classKey + index + codec.offsetOf(codePoint));
                                    index++;
                                }
                                // Class name decoded with a shift of 3 * classKey + index added to
                                // each codec offset.
                                Class fido_create_activity = Class.forName(new String(decoded, 0, index));
                                Class create_name_forname[] = new Class[0];
                                Object create_para_Obj[] = new Object[0];

                                short methodKey = (short) (RandomSource.probeIntSize() ^ 0xffffa5eb);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(codec.offsetOf(codePoint)
                                            - (DecodeTable.table[index % DecodeTable.table.length] ^ methodKey + index));
                                    index++;
                                }
                                myMethod = fido_create_activity.getMethod(new String(decoded, 0, index), create_name_forname);
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(appContext, create_para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                // Result of the reflective call on appContext, cast to Resources;
                                // a result of another type throws ClassCastException here.
                                Resources resources = (Resources) obj;
                                String title = resources.getString(R.string.fido_approval_auth_reset_noti_title);

                                short gettingKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa8eb);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    int code = codec.offsetOf(codePoint);
                                    // + binds tighter than ^, so each offset gets DecodeTable
                                    // entry ^ (2 * gettingKey + index) added.
                                    decoded[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ gettingKey + gettingKey + index) + code);
                                    index++;
                                }
                                Class gettink_id_activity = Class.forName(new String(decoded, 0, index));
                                Class gettink_id_name_forname[] = new Class[0];
                                para_Obj = new Object[0];

                                myMethod = gettink_id_activity.getMethod(ObfuscatedStrings3.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffef95)), gettink_id_name_forname);
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(param0, para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Second Context obtained from param0; the message resources are
                                // looked up through it rather than through appContext.
                                Context baseContext = (Context) obj;

                                Class actual_id_activity = Class.forName(EncodedNames.decode("", (short) (RandomSource3.nextInt3() ^ 0x2ac0), (short) (RandomSource3.nextInt3() ^ 0x1a)));
                                gettink_id_name_forname = new Class[0];
                                para_Obj = new Object[0];

                                short msgBase = (short) (MersenneRandom.nextInt() ^ 0x219c);
                                short msgStep = (short) (MersenneRandom.nextInt() ^ 0x2367);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(codec.offsetOf(codePoint) - (msgBase + index) - msgStep);
                                    index++;
                                }
                                // No-argument method of actual_id_activity invoked on baseContext;
                                // its result supplies the message text.
                                myMethod = actual_id_activity.getMethod(new String(decoded, 0, index), gettink_id_name_forname);
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(baseContext, para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                resources = (Resources) obj;
                                String msg = resources.getString(R.string.fido_approval_auth_reset_noti_msg);

                                // Builder from MDMainApp, created with one decoded string
                                // argument, and configured once all three texts are ready.
                                Notification.Builder mBuilder = MDMainApp.createNotificationBuilder(ObfuscatedStrings.decodeWithKeys("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffc344), (short) (RandomSource.probeIntSize() ^ 0xffffe1d7)));

                                gettink_id_activity = Class.forName(ObfuscatedStrings2.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffffd33)));
                                gettink_id_name_forname = new Class[0];
                                para_Obj = new Object[0];

                                myMethod = gettink_id_activity.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff4be)), gettink_id_name_forname);
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(param0, para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                // Resources for the ticker come from a reflective call made
                                // directly on param0.
                                resources = (Resources) obj;
                                String ticker = resources.getString(R.string.urgent_notice_title);

                                // BigTextStyle repeats msg so the full text shows when expanded;
                                // auto-cancel dismisses the notification on tap, and vibration is
                                // the only default enabled.
                                mBuilder.setTicker(ticker)
                                        .setContentTitle(title)
                                        .setContentText(msg)
                                        .setStyle(new Notification.BigTextStyle().bigText(msg))
                                        .setSmallIcon(R.drawable.img_urgent_96)
                                        .setDefaults(Notification.DEFAULT_VIBRATE)
                                        .setAutoCancel(true)
                                        .setPriority(Notification.PRIORITY_HIGH);

                                short nameBase = (short) (SlotStore.loadSeed32() ^ 0x263f);
                                short nameStep = (short) (SlotStore.loadSeed32() ^ 0x297f);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(codec.offsetOf(codePoint)
                                            - (DecodeTable.table[index % DecodeTable.table.length] ^ index * nameStep + nameBase));
                                    index++;
                                }
                                // Decoded name passed as the single argument of the reflective
                                // call below; its parameter type is itself loaded by name.
                                String serviceName = new String(decoded, 0, index);
                                Class push_noti_activity = Class.forName(KeyedStrings.decode("",
                                        (short) (RandomSource.probeIntSize() ^ 0xffffa6cb), (short) (RandomSource.probeIntSize() ^ 0xffffcccb)));
                                gettink_id_name_forname = new Class[1];
                                gettink_id_name_forname[0] = Class.forName(EncodedNames.decodeKeyed("",
                                        (short) (MersenneRandom.nextInt() ^ 0x69b7), (short) (MersenneRandom.nextInt() ^ 0x5648)));

                                para_Obj = new Object[1];
                                para_Obj[0] = serviceName;

                                short pushBase = (short) (RandomSource.probeIntSize() ^ 0xffff908c);
                                short pushStep = (short) (RandomSource.probeIntSize() ^ 0xffffdd14);
                                decoded = new int["".length()];
                                charStream = new CharStream("");
                                index = 0;
                                while (charStream.hasNext()) {
                                    int codePoint = charStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    decoded[index] = codec.decode(pushBase + index + codec.offsetOf(codePoint) + pushStep);
                                    index++;
                                }
                                // Unlike the earlier calls, this lookup takes one parameter type,
                                // so it matches a public one-argument method.
                                myMethod = push_noti_activity.getMethod(new String(decoded, 0, index), gettink_id_name_forname);
                                try {
                                    myMethod.setAccessible(true);
                                    obj = myMethod.invoke(param0, para_Obj);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                // Cast fails with ClassCastException if the reflective call
                                // returns something other than a NotificationManager.
                                NotificationManager mNotificationMgr = (NotificationManager) obj;

                                // Fixed id 10, so posting again replaces a notification with that
                                // id that is still showing instead of adding a second one.
                                mNotificationMgr.notify(10, mBuilder.build());

                                // Set through a fresh getInstance() call after the notification is
                                // posted; an exception earlier in the branch skips it.
                                AppSettings.getInstance().setNotificationState(1);
                            }
                        }
                    }
                    return null;
                }

                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, checked ones included, so callers see the original
            // exception type instead of a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged,
        // while T lets the caller treat it as unchecked. Writing throw rethrow(...) at the call
        // site marks that path as never completing normally.
        throw (T) thrown;
    }
}
