/*
 * Turns the agent interface into one integer-keyed switch. Each public override hands its
 * arguments to dispatch16 under a fixed action code, and the case that runs is that code's
 * remainder modulo a value computed at runtime from KeyProvider. Most cases either build an
 * EmmPushObject with a fixed push type and pass it to the EmmAgent singleton's handlePush, or call
 * the static service holder, usually after ensureService has created it. A few cases read a
 * serialized HashMap from an incoming Bundle, copy its entries into Intent extras, and deliver the
 * Intent through methods looked up by reflection on the application context. Any Throwable raised
 * on the way, including causes unwrapped from reflective calls, leaves through rethrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.agent.service.IMDMainService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The overrides here hold no logic of their own. What a call does depends entirely on which
 * dispatch16 case its fixed code reaches under the runtime modulus, so changing a code, a case
 * number or KeyProvider's value changes the behaviour of every wrapper.
 */
public class EmmPushAgent extends EmmAgent implements Restorable {

    /**
     * Static and shared by every instance and by the static dispatchStatic. It is created lazily,
     * either by the first constructor call using the caller's context or by dispatchStatic using
     * the application context. Most cases that use it call ensureService first, but case 9 checks
     * for null itself, and case 31 assumes the holder already exists.
     */
    public static MobiledeskServiceHolder serviceHolder;

    /**
     * Created fresh by each constructor. Cases 2, 13 and 44 pass their argument to it under fixed
     * codes, so this field must be set before those cases run.
     */
    public PushDispatcher dispatcher = null;

    public AgentDelegate delegate = null;

    /**
     * Both flags are distinct single bits (2 and 4), so they can be combined with | and tested
     * with &, as case 14 and case 53 do with their integer arguments.
     */
    public static final int FLAG_SYNC = 2;
    public static final int FLAG_SILENT = 4;

    /**
     * Re-enters dispatch16 with the given type as its only argument and unboxes the result as an
     * Integer. If the reached case leaves the result null, the unboxing here throws
     * NullPointerException. Case 53 is the only case that yields an Integer from a single int
     * argument, for example 33 becomes 66.
     */
    private int getPushCode(int type) {
        return (Integer) dispatch16(57995, type);
    }

    /**
     * Passes the push type through as a boxed Integer, and the return value is ignored. Cases 15,
     * 16, 18, 20, 22 and 24 call this with the fixed values 74, 70, 71, 73, 69 and 72, so each
     * reaches whatever case code 77310 maps to, carrying a different type.
     */
    private void sendPushCode(int pushType) {
        dispatch16(77310, pushType);
    }

    /**
     * The holder is created only when none exists yet, so only the first instance's context is
     * used. Later instances share that holder, and their pContext is ignored for it. The
     * dispatcher is built before the holder check, so it exists even if holder construction
     * throws.
     */
    public EmmPushAgent(Context pContext) {
        super();
        dispatcher = new PushDispatcher();
        if (null == serviceHolder) {
            serviceHolder = new MobiledeskServiceHolder(pContext);
        }
    }

    /**
     * Sends a fixed code with no arguments. dispatchStatic's case 52, which creates the holder
     * from the application context when it is missing, reads no arguments. Cases 7 and 8 call
     * dispatchStatic with the same code directly, which has the same effect as calling this
     * method.
     */
    public static void ensureService() {
        dispatchStatic(45118);
    }

    /**
     * Returns null on every path. Only two codes do work: one creates the shared holder, and the
     * other builds and sends an Intent from a Context and a Bundle. Every other remainder falls to
     * default and also returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        // The modulus is computed inside the try. If it comes out zero, the ArithmeticException is
        // caught and rethrown like any other failure. Java's % keeps the dividend's sign, so a
        // negative code gives a zero or negative remainder and returns null. A case label whose
        // magnitude is at least that of the modulus can never be reached.
        try {
            // the action key is reduced by a runtime-derived modulus to pick the case
            switch (code % (0x2D86ED1B ^ KeyProvider.initCachedValue())) {
                // Leaves an existing holder untouched. It does not replace a holder created
                // earlier with a different context.
                case 52:
                    if (null == serviceHolder) {
                        serviceHolder = new MobiledeskServiceHolder(MDApp.getAppContext());
                    }
                    break;
                // Expects args[0] to be a Context and args[1] a Bundle, which is the shape cases 4
                // and 5 of dispatch16 pass. Fewer arguments or other types raise an exception that
                // goes out through rethrow.
                case 55: {
                    Context pContext = (Context) args[0];
                    Bundle bundle = (Bundle) args[1];
                    Intent intent = new Intent(StringDecoderA.decodeString("",
                            (short) (KeyProviderT.probeIntSize() ^ 0xFFFFE486), (short) (KeyProviderT.probeIntSize() ^ 0xFFFF9C69)));
                    // putExtras copies every entry of the caller's Bundle into the Intent, so the
                    // keys and values chosen by the caller travel with it unchanged.
                    intent.putExtras(bundle);
                    // The class is loaded by a decoded name, and a public no-argument method is
                    // looked up on it. That method is invoked on pContext, so pContext must be an
                    // instance of the loaded class, or invoke throws IllegalArgumentException.
                    Class<?> compClass = Class.forName(StringDecoderE.unscrambleText("",
                            (short) (SeedGenerator.nextInt() ^ 0x093A)));
                    Class<?>[] empty = new Class<?>[0];
                    Object[] noArgs = new Object[0];
                    Method pkgMethod = compClass.getMethod(StringDecoderA2.decodeWithMask("",
                            (short) (MersenneRandom.nextInt() ^ 0x1E94)), empty);
                    Object resultPkg;
                    try {
                        pkgMethod.setAccessible(true);
                        resultPkg = pkgMethod.invoke(pContext, noArgs);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping the cause means the caller sees the exception the target
                        // method actually threw, not InvocationTargetException. The outer catch
                        // then passes it through rethrow unchanged.
                        throw ex.getCause();
                    }
                    // The reflective result is cast to String and used to restrict the Intent to
                    // one package. A non-String result fails the cast here, before anything is
                    // sent.
                    intent.setPackage((String) resultPkg);
                    // Each code point's offset inside its codec is shifted down by the key plus
                    // its position. For example, the third character (idx 2) moves by permOffset +
                    // 2, so equal input characters at different positions produce different
                    // output.
                    short permOffset = (short) (RandomSource3.nextInt3() ^ 0x2437);
                    int[] chars = new int["".length()];
                    CodePointReader rdr = new CodePointReader("");
                    int idx = 0;
                    while (rdr.hasNext()) {
                        int cp = rdr.nextChar();
                        CharCodec cc = CharCodec.codecFor(cp);
                        chars[idx] = cc.decode(cc.offsetOf(cp) - (permOffset + idx));
                        idx++;
                    }
                    String permProv = new String(chars, 0, idx);
                    // A second class is loaded by name. Its two parameter types are resolved
                    // separately below, and the method is invoked with the Intent and permProv, so
                    // those types must accept an Intent and a String.
                    Class<?> reflectClass = Class.forName(StringDecoderA2.decodeWithAdjust("",
                            (short) (SeedGenerator.nextInt() ^ 0x6622)));
                    Class<?>[] paramTypes = new Class<?>[2];
                    paramTypes[0] = Class.forName(StringDecoderU.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0x4737), (short) (MersenneRandom.nextInt() ^ 0x3CDB)));
                    // The shift is three times sc plus the position, added to the offset. At
                    // position 1 the offset is raised by 3*sc + 1.
                    short sc = (short) (KeyProviderT.probeIntSize() ^ 0xFFFFD361);
                    {
                        int[] decodedArr = new int["".length()];
                        CodePointReader rdr2 = new CodePointReader("");
                        int idx2 = 0;
                        while (rdr2.hasNext()) {
                            int pt = rdr2.nextChar();
                            CharCodec cc2 = CharCodec.codecFor(pt);
                            decodedArr[idx2] = cc2.decode(sc + sc + sc + idx2 + cc2.offsetOf(pt));
                            idx2++;
                        }
                        paramTypes[1] = Class.forName(new String(decodedArr, 0, idx2));
                    }
                    Object[] callArgs = new Object[]{intent, permProv};
                    // In the expression below, + binds tighter than ^. The shift is therefore
                    // table[ii % length] ^ (methodOff + ii), cycling through KeyTable. At ii = 0
                    // it is table[0] ^ methodOff.
                    short methodOff = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFE99);
                    int[] methodArr = new int["".length()];
                    CodePointReader rdr3 = new CodePointReader("");
                    int ii = 0;
                    while (rdr3.hasNext()) {
                        int cp = rdr3.nextChar();
                        CharCodec cc3 = CharCodec.codecFor(cp);
                        methodArr[ii] = cc3.decode(cc3.offsetOf(cp) - (KeyTable.table[ii % KeyTable.table.length] ^ methodOff + ii));
                        ii++;
                    }
                    // getMethod finds only public methods, including inherited ones. A name or
                    // parameter list that matches nothing throws NoSuchMethodException, which is
                    // rethrown.
                    Method broadcastMethodObj = reflectClass.getMethod(new String(methodArr, 0, ii), paramTypes);
                    try {
                        broadcastMethodObj.setAccessible(true);
                        // The two-argument method runs on the same pContext that supplied the
                        // package name, with the Intent as its first argument.
                        broadcastMethodObj.invoke(pContext, callArgs);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable __t) {
            throw rethrow(__t);
        }
    }

    /**
     * The callback becomes __a[0] of dispatch16. Whichever case the code reaches must cast it to
     * the type it expects, and a mismatch surfaces as ClassCastException through rethrow.
     */
    @Override
    public void setListener(Restorable pCallback) {
        dispatch16(527929, pCallback);
    }

    @Override
    public void removeListener(Restorable pCallback) {
        dispatch16(489332, pCallback);
    }

    @Override
    public void enable(Context pContext) {
        dispatch16(315466, pContext);
    }

    @Override
    public void disable(Context pContext) {
        dispatch16(283277, pContext);
    }

    @Override
    public void scheduleWipe(long timerval) throws RemoteException {
        // The long is boxed to Long here. Cases that read a long (6 and 28) cast to Long, so
        // passing it through this signature always matches, whereas an Integer would not.
        dispatch16(534360, timerval);
    }

    @Override
    public void register(String packageName, String taskProvider, String apiKey, String gcmKey, String mdmReg) throws RemoteException {
        // The five strings go into the argument array in declared order. A five-string case such
        // as 12 reads them by position, so reordering the parameters would shift every field it
        // fills.
        dispatch16(57954, packageName, taskProvider, apiKey, gcmKey, mdmReg);
    }

    @Override
    public void setPolicy(int policyId) throws RemoteException {
        dispatch16(386294, policyId);
    }

    @Override
    public void attach(Context pContext) {
        dispatch16(476420, pContext);
    }

    @Override
    public boolean canWipe(Context pContext) {
        // Like every boolean wrapper below, this unboxes the dispatch16 result. If the reached
        // case leaves the result null, or the code falls to default, the cast and unboxing throw
        // NullPointerException in the caller.
        return (Boolean) dispatch16(476419, pContext);
    }

    @Override
    public void flush() {
        // Passes no arguments, so the reached case must not read __a. Any case that does would
        // throw ArrayIndexOutOfBoundsException.
        dispatch16(469989);
    }

    @Override
    public void reportStatus(int operation, int opResult, String requestId, String message) throws RemoteException {
        // The int and String arguments are boxed in declared order. A receiving case must read
        // index 0 and 1 as Integer and index 2 and 3 as String.
        dispatch16(115929, operation, opResult, requestId, message);
    }

    @Override
    public void unlock() {
        dispatch16(630940);
    }

    @Override
    public boolean handlePush(EmmPushObject pPushObject) {
        // The push object is forwarded as the only argument. Case 30 is the one that reads an
        // EmmPushObject, passes it to the holder and unboxes a Boolean reply.
        return (Boolean) dispatch16(405624, pPushObject);
    }

    @Override
    public Object dispatch(int pActionId, Object... pParams) {
        // Because pParams is already an Object[], Java passes that array itself as __a instead of
        // wrapping it. An explicit null array therefore reaches the cases as null and fails on the
        // first __a[0] access.
        return dispatch16(pActionId, pParams);
    }

    @Override
    public void pause() {
        dispatch16(457115);
    }

    @Override
    public boolean isLocked(Context pContext, int scheduleId) {
        // scheduleId is boxed to Integer. The (Context, Integer) cases, such as 10, 27, 33 or 36
        // to 38, read it from __a[1].
        return (Boolean) dispatch16(19324, pContext, scheduleId);
    }

    @Override
    public void startSync() {
        dispatch16(444240);
    }

    @Override
    public void applyConfig(Bundle pData) {
        // The Bundle becomes __a[0]. Case 1 and case 3 each pull a serialized HashMap out of such
        // a Bundle, and case 2 forwards it to the dispatcher.
        dispatch16(444223, pData);
    }

    @Override
    public boolean matchesPackage(Context pContext, String message) {
        return (Boolean) dispatch16(360551, pContext, message);
    }

    @Override
    public void stopSync() {
        // Shares action code 51523 with sendPushType94, so both methods always reach the same
        // case.
        dispatch16(51523);
    }

    @Override
    public boolean shouldNotify(Context pContext, int scheduleId) {
        return (Boolean) dispatch16(122333, pContext, scheduleId);
    }

    @Override
    public boolean isPermitted(Context pContext, int scheduleId) {
        return (Boolean) dispatch16(418497, pContext, scheduleId);
    }

    @Override
    public boolean isActive() {
        // Passes no arguments. Case 9 fits that shape and returns false whenever no holder exists
        // yet, because it does not create one.
        return (Boolean) dispatch16(611619);
    }

    @Override
    public boolean isRegistered(Context pContext) {
        return (Boolean) dispatch16(399181, pContext);
    }

    @Override
    public boolean isReady(Context pContext) {
        return (Boolean) dispatch16(64406, pContext);
    }

    @Override
    public boolean hasFeature(Context pContext, String message) {
        return (Boolean) dispatch16(257552, pContext, message);
    }

    @Override
    public void stop() {
        dispatch16(57962);
    }

    @Override
    public void clearAll() {
        dispatch16(366987);
    }

    @Override
    public void restoreState(Bundle pState) {
        // Three wrappers forward a single Bundle to dispatch16 under different codes, so the cases
        // they reach can differ even though the argument is the same.
        dispatch16(263960, pState);
    }

    @Override
    public boolean isAllowed(Context pContext, int signatureInfo) {
        return (Boolean) dispatch16(206049, pContext, signatureInfo);
    }

    @Override
    public void setMode(int modeType) {
        dispatch16(103037, modeType);
    }

    @Override
    public boolean isEnabled(Context pContext) {
        return (Boolean) dispatch16(579461, pContext);
    }

    @Override
    public boolean isSuspended(Context pContext, int appId) {
        // appId is boxed to Integer. The cases that build app-specific push objects read it from
        // __a[1] and store it with setAppId.
        return (Boolean) dispatch16(418508, pContext, appId);
    }

    @Override
    public void reset() {
        dispatch16(128782);
    }

    @Override
    public boolean isManaged(Context pContext) {
        return (Boolean) dispatch16(167430, pContext);
    }

    @Override
    public boolean canSync(Context pContext, int interval) {
        return (Boolean) dispatch16(315497, pContext, interval);
    }

    @Override
    public void lock() {
        dispatch16(122346);
    }

    @Override
    public boolean verifyPackage(Context pContext, String message) {
        return (Boolean) dispatch16(450699, pContext, message);
    }

    @Override
    public boolean isBlocked(Context pContext, int appId) {
        return (Boolean) dispatch16(534390, pContext, appId);
    }

    @Override
    public void saveState(Bundle pState) {
        dispatch16(90135, pState);
    }

    @Override
    public boolean isExpired(Context pContext, long timerValue) {
        // timerValue is boxed to Long and read from __a[1] by case 28, which copies it into the
        // push object's timestamp.
        return (Boolean) dispatch16(263986, pContext, timerValue);
    }

    @Override
    public void refresh() {
        dispatch16(122353);
    }

    @Override
    public void restoreState2(Bundle pConfig) {
        dispatch16(283174, pConfig);
    }

    @Override
    public void setCallback(Dispatchable11 pScheduleListener) {
        // The listener is passed as-is. Case 34 logs a line and hands a Dispatchable11 to the
        // holder after ensuring it exists.
        dispatch16(193174, pScheduleListener);
    }

    @Override
    public boolean isQuarantined(Context pContext, int appId) {
        return (Boolean) dispatch16(173863, pContext, appId);
    }

    @Override
    public void resetState() {
        dispatch16(77296);
    }

    @Override
    public void resume() {
        dispatch16(457141);
    }


    public void sendPushType94() {
        // The method name does not decide the outcome: code 51523 is also used by stopSync, so
        // this runs exactly what stopSync runs.
        dispatch16(51523);
    }

    /**
     * Every case either assigns result or leaves it null. Codes whose remainder matches no label
     * (0, 47 to 52, 55, and anything above 56 except 6340) return null at once through default.
     * Several cases re-enter this method or dispatchStatic through helper wrappers, so the
     * recursion depends on those codes mapping to different cases.
     */
    private Object dispatch16(int __i, Object... __a) {
        try {
            Object result = null;
            // The same runtime modulus as in dispatchStatic. Both methods must agree on it,
            // because dispatch16 passes codes such as 45118 and 424963 into dispatchStatic.
            int idx = __i % (0x2D86ED1B ^ KeyProvider.initCachedValue());
            switch (idx) {
                // Expects one Bundle argument. The case pulls a serialized HashMap from it, takes
                // up to eight known entries, publishes them as extras on a new Intent, and sends
                // that Intent by reflection through the application context.
                case 1: {
                    Bundle localBundle = (Bundle) __a[0];

                    // valA through valH serve twice: as the map keys matched below, and as the
                    // extra names written afterwards. Each incoming value is republished under the
                    // same name.
                    String valA = StringDecoderA2.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x089A));
                    String valB = StringDecoderU.decodeString("", (short) (KeyProviderT.probeIntSize() ^ 0xFFFFA188), (short) (KeyProviderT.probeIntSize() ^ 0xFFFFB101));
                    String valC;
                    short keyC = (short) (RandomSource2.nextInt2() ^ 0xFFFFAE28);
                    {
                        int[] chars = new int[""
                                .length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp = rdr.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offs = cc.offsetOf(cp);
                            chars[pos] = cc.decode(keyC + keyC + keyC + pos + offs);
                            pos++;
                        }
                        valC = new String(chars, 0, pos);
                    }
                    String valD;
                    short keyD = (short) (RandomSource2.nextInt2() ^ 0xFFFFD25C);
                    {
                        int[] chars = new int["".length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp = rdr.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offs = cc.offsetOf(cp);
                            chars[pos] = cc.decode(offs - (KeyTable.table[pos % KeyTable.table.length] ^ keyD + pos));
                            pos++;
                        }
                        valD = new String(chars, 0, pos);
                    }
                    String valE;
                    short keyE = (short) (KeyProviderT.probeIntSize() ^ 0xFFFFA07C);

                    {
                        int[] chars = new int["".length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp = rdr.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offs = cc.offsetOf(cp);
                            chars[pos] = cc.decode((KeyTable.table[pos % KeyTable.table.length] ^ keyE + keyE + pos) + offs);
                            pos++;
                        }
                        valE = new String(chars, 0, pos);
                    }
                    String valF;
                    short keyF = (short) (RandomSource2.nextInt2() ^ 0xFFFFDDD6);

                    {
                        int[] chars = new int[""
                                .length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp = rdr.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offs = cc.offsetOf(cp);
                            chars[pos] = cc.decode(keyF + pos + offs);
                            pos++;
                        }
                        valF = new String(chars, 0, pos);
                    }
                    String valG = StringDecoderZ.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x6987), (short) (SeedGenerator.nextInt() ^ 0x260A));
                    String valH = StringDecoderF.transformText("", (short) (MersenneRandom.nextInt() ^ 0x3885),
                            (short) (MersenneRandom.nextInt() ^ 0x43B3));
                    String valI = StringDecoderN.decodeString("", (short) (KeyProviderT.probeIntSize() ^ 0xFFFFEC97),
                            (short) (KeyProviderT.probeIntSize() ^ 0xFFFF81C8));
                    // The Intent is created with a decoded action before the map is read. Extras
                    // are added later, whatever happens while parsing.
                    Intent localIntent = new Intent(valI);
                    // Defaults apply to any entry that is missing: empty strings, 0L for the long,
                    // 0 for the first int and 2 for the second. An absent map therefore still
                    // produces a fully populated Intent.
                    String strEx = "";
                    Long exc = 0L;
                    int v1 = Integer.valueOf(0x0000);
                    int v2 = Integer.valueOf(0x0002);
                    String strF;
                    short keyF2 = (short) (MersenneRandom.nextInt() ^ 0x57D6);
                    {
                        int[] chars = new int[""
                                .length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp2 = rdr.nextChar();
                            CharCodec cc2 = CharCodec.codecFor(cp2);
                            int pos2 = cc2.offsetOf(cp2);
                            chars[pos] = cc2.decode(keyF2 + keyF2 + pos + pos2);
                            pos++;
                        }
                        strF = new String(chars, 0, pos);
                    }
                    String strD = "";
                    String strE = "";
                    String strC = "";
                    String strB = "";
                    try {
                        // The raw HashMap cast throws ClassCastException if the key holds another
                        // Serializable type. That is caught below like a parse failure. A missing
                        // key yields null and skips the loop.
                        HashMap localHashMap2 = (HashMap) localBundle.getSerializable(strF);
                        if (localHashMap2 != null) {
                            // HashMap iteration order is unspecified. Each key is compared against
                            // the names in a fixed order, and continue stops at the first match.
                            // Keys that match none of the names are ignored.
                            for (Iterator localIterator = localHashMap2.keySet().iterator(); localIterator.hasNext(); ) {
                                String str18 = (String) localIterator.next();
                                if (str18.equals(valH)) {
                                    // The extra is written here and again after the loop with the
                                    // same value, so the later write decides the final contents.
                                    strEx = (String) localHashMap2.get(str18);
                                    localIntent.putExtra(valH, (String) localHashMap2.get(str18));
                                    continue;
                                }
                                if (str18.equals(valG)) {
                                    // The value must be a decimal string. "7" becomes 7, while
                                    // "abc" throws NumberFormatException, which abandons the rest
                                    // of the loop but keeps the values already read.
                                    v1 = Integer.parseInt((String) localHashMap2.get(str18));
                                    StringBuilder localStringBuilder2 = new StringBuilder();
                                    String keyBBS;
                                    // The log line is a decoded prefix followed by the parsed
                                    // number, pushed at level 3 under the EMM push tag.
                                    short strBB = (short) (SeedProvider.loadSeed32() ^ 0x2A85);
                                    {
                                        int[] chars = new int["".length()];
                                        CodePointReader rdr = new CodePointReader("");
                                        int pos = 0;
                                        while (rdr.hasNext()) {
                                            int pointBBB = rdr.nextChar();
                                            CharCodec cc = CharCodec.codecFor(pointBBB);
                                            int cpO = cc.offsetOf(pointBBB);
                                            chars[pos] = cc.decode(cpO - (strBB + strBB + strBB + pos));
                                            pos++;
                                        }
                                        keyBBS = new String(chars, 0, pos);
                                    }
                                    localStringBuilder2.append(keyBBS);
                                    localStringBuilder2.append(v1);
                                    IMDLog.push(MDApp.EMMPUSH_TAG, localStringBuilder2.toString(), 3);
                                    continue;
                                }
                                if (str18.equals(valF)) {
                                    // Same rule as the previous int entry: the string is parsed,
                                    // the result replaces the default of 2, and it is logged at
                                    // level 3.
                                    v2 = Integer.parseInt((String) localHashMap2.get(str18));
                                    StringBuilder localStringBuilder2 = new StringBuilder();
                                    String label = StringDecoderJ.decodeSum("",
                                            (short) (SeedGenerator.nextInt() ^ 0x7A86), (short) (SeedGenerator.nextInt() ^ 0x0474));
                                    localStringBuilder2.append(label);
                                    localStringBuilder2.append(v2);
                                    IMDLog.push(MDApp.EMMPUSH_TAG, localStringBuilder2.toString(), 3);
                                    continue;
                                }
                                if (str18.equals(valE)) {
                                    // Parses into a boxed Long, for example "1700" becomes 1700L.
                                    // Because exc stays boxed, the later putExtra picks the
                                    // Serializable overload rather than the long one, and the
                                    // extra still holds a Long.
                                    exc = Long.parseLong((String) localHashMap2.get(str18));
                                    continue;
                                }
                                if (str18.equals(valD)) {
                                    strE = (String) localHashMap2.get(str18);
                                    continue;
                                }
                                if (str18.equals(valC)) {
                                    strD = (String) localHashMap2.get(str18);
                                    continue;
                                }
                                if (str18.equals(valB)) {
                                    strC = (String) localHashMap2.get(str18);
                                    continue;
                                }
                                if (str18.equals(valA)) {
                                    strB = (String) localHashMap2.get(str18);
                                }
                            }
                        }
                    } catch (Exception localException2) {
                        // Any Exception from the cast, the map access or parsing ends up here.
                        // Entries handled before the failure keep their values, and entries after
                        // it keep their defaults.
                        short errA = (short) (MersenneRandom.nextInt() ^ 0x3501);
                        short errB = (short) (MersenneRandom.nextInt() ^ 0x1DA5);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader rdr = new CodePointReader("");
                        int pos = 0;
                        while (rdr.hasNext()) {
                            int cp = rdr.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            chars[pos] = cc.decode(cc.offsetOf(cp) - (errA + pos) + errB);
                            pos++;
                        }
                        String errPrefix = new String(chars, 0, pos);
                        // getMessage can be null. StringBuilder appends the text null in that
                        // case, so the log call itself does not fail.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errPrefix).append(localException2.getMessage()).toString(), 5);
                    }

                    // All eight extras are written unconditionally after the try, so the receiver
                    // always finds every key, whether it was parsed or defaulted.
                    localIntent.putExtra(valH, strEx);
                    localIntent.putExtra(valG, v1);
                    localIntent.putExtra(valF, v2);
                    localIntent.putExtra(valE, exc);
                    localIntent.putExtra(valD, strE);
                    localIntent.putExtra(valC, strD);
                    localIntent.putExtra(valB, strC);
                    localIntent.putExtra(valA, strB);

                    // The sending context is always the application context, never a context
                    // supplied by the caller.
                    Context sender1 = MDApp.getAppContext();
                    String keyActionSend;
                    short keySTA = (short) (RandomSource2.nextInt2() ^ 0xFFFFC1A3);
                    short keySTB = (short) (RandomSource2.nextInt2() ^ 0xFFFFBB4B);
                    int[] chars_3 = new int["".length()];
                    CodePointReader reader_3 = new CodePointReader("");
                    int index_3 = 0;
                    while (reader_3.hasNext()) {
                        int cp_3 = reader_3.nextChar();
                        CharCodec cc_3 = CharCodec.codecFor(cp_3);
                        int offset_3 = cc_3.offsetOf(cp_3);
                        // Here the key is added with the position and the second key is
                        // subtracted. At index 0 the offset moves by keySTA - keySTB.
                        chars_3[index_3] = cc_3.decode(keySTA + index_3 + offset_3 - keySTB);
                        index_3++;
                    }
                    keyActionSend = new String(chars_3, 0, index_3);

                    short keySTC = (short) (RandomSource2.nextInt2() ^ 0xFFFFE8A9);
                    short keySTD = (short) (RandomSource2.nextInt2() ^ 0xFFFF9C34);
                    {
                        int[] chars_4 = new int["".length()];
                        CodePointReader reader_4 = new CodePointReader("");
                        int index_4 = 0;
                        while (reader_4.hasNext()) {
                            int cp_4 = reader_4.nextChar();
                            CharCodec cc_4 = CharCodec.codecFor(cp_4);
                            int offset4 = cc_4.offsetOf(cp_4);
                            chars_4[index_4] = cc_4.decode(
                                    keySTC + index_4 + offset4 + keySTD
                            );
                            index_4++;
                        }
                        String className4 = new String(chars_4, 0, index_4);
                        // The target class is resolved by name at call time. A failed lookup
                        // throws ClassNotFoundException, which is rethrown, and no Intent is sent.
                        Class<?> sendClass4 = Class.forName(className4);
                        Class<?> param4A;

                        short sTA = (short) (KeyProviderT.probeIntSize() ^ 0xFFFFAFB8);
                        {
                            int[] chars_5 = new int["".length()];
                            CodePointReader reader_5 = new CodePointReader("");
                            int index_5 = 0;
                            while (reader_5.hasNext()) {
                                int cp_5 = reader_5.nextChar();
                                CharCodec cc_5 = CharCodec.codecFor(cp_5);
                                // The shift is the key XOR the position. Position 0 subtracts sTA
                                // itself, and position 1 subtracts sTA ^ 1.
                                chars_5[index_5] = cc_5.decode(cc_5.offsetOf(cp_5) - (sTA ^ index_5));
                                index_5++;
                            }
                            param4A = Class.forName(new String(chars_5, 0, index_5));
                        }

                        Class<?> param4B = Class.forName(StringDecoderA2.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x7DD7)));

                        Class<?>[] params4 = new Class<?>[]{
                                param4A, param4B
                        };

                        Object[] value4 = new Object[]{
                                localIntent, keyActionSend
                        };

                        String action4;
                        short a4 = (short) (SeedProvider.loadSeed32() ^ 0x0979);
                        {
                            int[] chars_6 = new int["".length()];
                            CodePointReader reader_6 = new CodePointReader("");
                            int index_6 = 0;
                            while (reader_6.hasNext()) {
                                int cp_6 = reader_6.nextChar();
                                CharCodec cc_6 = CharCodec.codecFor(cp_6);
                                chars_6[index_6] = cc_6.decode(cc_6.offsetOf(cp_6) - (a4 + index_6));
                                index_6++;
                            }
                            action4 = new String(chars_6, 0, index_6);
                        }

                        // The method must be public and take exactly the two resolved parameter
                        // types. It is invoked on the application context with the Intent and the
                        // decoded string.
                        Method m4 = sendClass4.getMethod(action4, params4);
                        try {
                            m4.setAccessible(true);
                            m4.invoke(sender1, value4);
                        } catch (InvocationTargetException ex4) {
                            // The target method's own exception is surfaced instead of the
                            // reflection wrapper, matching how dispatchStatic handles the same
                            // kind of call.
                            throw ex4.getCause();
                        }
                    }
                    break;
                }

                // Delegates the whole Bundle to the per-instance dispatcher under a fixed code.
                // This assumes the constructor has already set dispatcher.
                case 2: {
                    Bundle bundle = (Bundle) __a[0];
                    dispatcher.dispatch(405595, bundle);
                    break;
                }
                // Works like case 1 but with three entries: one string and two ints, defaulting to
                // an empty string, 0 and 2. The Intent is delivered by reflection through the
                // application context.
                case 3: {
                    Bundle pPushBundle = (Bundle) __a[0];
                    String sKey7;
                    short key7 = (short) (KeyProvider.initCachedValue() ^ 0xFFFFBA8B);
                    {
                        int[] sArr7 = new int["".length()];
                        CodePointReader rdr7 = new CodePointReader("");
                        int pos7 = 0;
                        while (rdr7.hasNext()) {
                            int c7 = rdr7.nextChar();
                            CharCodec cc7 = CharCodec.codecFor(c7);
                            int idx7 = cc7.offsetOf(c7);
                            sArr7[pos7] = cc7.decode(idx7 - (key7 + key7 + pos7));
                            pos7++;
                        }
                        sKey7 = new String(sArr7, 0, pos7);
                    }

                    short key6a = (short) (KeyProvider.initCachedValue() ^ 0xFFFF96FA);
                    short key6b = (short) (KeyProvider.initCachedValue() ^ 0xFFFF9CA6);
                    int[] sArr6 = new int["".length()];
                    CodePointReader codepointReader6 = new CodePointReader("");
                    int ch6 = 0;
                    while (codepointReader6.hasNext()) {
                        int cp6 = codepointReader6.nextChar();
                        CharCodec codec6 = CharCodec.codecFor(cp6);
                        int offset6 = codec6.offsetOf(cp6);
                        // Multiplication binds before ^, so the shift is key6a ^ (ch6 * key6b). At
                        // position 0 it is key6a, and at position 2 it is key6a ^ (2 * key6b).
                        sArr6[ch6] = codec6.decode(offset6 - (key6a ^ ch6 * key6b));
                        ch6++;
                    }
                    String sKey6 = new String(sArr6, 0, ch6);
                    String sKey5;
                    short key5 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCE29);
                    {
                        int[] sArr5 = new int[""
                                .length()];
                        CodePointReader rdr5 = new CodePointReader("");
                        int pos5 = 0;
                        while (rdr5.hasNext()) {
                            int c5 = rdr5.nextChar();
                            CharCodec cc5 = CharCodec.codecFor(c5);
                            int idx5 = cc5.offsetOf(c5);
                            sArr5[pos5] = cc5.decode(key5 + key5 + key5 + pos5 + idx5);
                            pos5++;
                        }
                        sKey5 = new String(sArr5, 0, pos5);
                    }

                    String title40 = StringDecoderJ.decodeShift("", (short) (SeedGenerator.nextInt() ^ 0x1299));

                    String title39 = StringDecoderW.decodeString("",
                            (short) (SeedGenerator.nextInt() ^ 0x3789));

                    Intent sentIntent = new Intent(title39);
                    String emmMessage = "";
                    Long.valueOf(0L);
                    int p = Integer.valueOf(0x0000);
                    int q = 2;

                    String key38;
                    short ks38 = (short) (MersenneRandom.nextInt() ^ 0x13EA);
                    {
                        int[] kr = new int[""
                                .length()];
                        CodePointReader r38 = new CodePointReader("");
                        int j = 0;
                        while (r38.hasNext()) {
                            int cp = r38.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int so = cc.offsetOf(cp);
                            kr[j] = cc.decode(ks38 + j + so);
                            j++;
                        }
                        key38 = new String(kr, 0, j);
                    }

                    try {
                        HashMap map = (HashMap) pPushBundle.getSerializable(key38);

                        if (map != null) {
                            // The log line shows the entry count before iteration, so a map with
                            // three entries logs the decoded prefix followed by 3, even if later
                            // entries fail to parse.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(title40).append(map.size()).toString(), 3);
                            // An if/else-if chain does the same job as case 1's continue
                            // statements: each key matches at most one branch, and unknown keys
                            // are skipped.
                            for (Iterator localIterator = map.keySet().iterator(); localIterator.hasNext(); ) {
                                String str18 = (String) localIterator.next();
                                if (str18.equals(sKey5)) {
                                    emmMessage = (String) map.get(str18);
                                    sentIntent.putExtra(sKey5, (String) map.get(str18));
                                } else if (str18.equals(sKey6)) {
                                    // parseInt failure jumps to the catch below. The remaining
                                    // keys are skipped, and fields not yet read keep their
                                    // defaults.
                                    p = Integer.parseInt((String) map.get(str18));
                                    String key33s = StringDecoderZ.decodeChars("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDFD8), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA593));
                                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder().append(key33s).append(p).toString(), 3);
                                } else if (str18.equals(sKey7)) {
                                    q = Integer.parseInt((String) map.get(str18));
                                    short sk = (short) (SeedProvider.loadSeed32() ^ 0x3400);
                                    short sl = (short) (SeedProvider.loadSeed32() ^ 0x3F1F);
                                    int[] res = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.nextChar();
                                        CharCodec cc = CharCodec.codecFor(cp);
                                        int cpOffset = cc.offsetOf(cp);
                                        res[index] = cc.decode(cpOffset - (sk + index) - sl);
                                        index++;
                                    }
                                    String label = new String(res, 0, index);
                                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder().append(label).append(q).toString(), 3);
                                }
                            }
                        }

                    } catch (Exception localException3) {
                        String key2An = StringDecoderN.decodeString("",
                                (short) (KeyProviderT.probeIntSize() ^ 0xFFFFB904), (short) (KeyProviderT.probeIntSize() ^ 0xFFFFED68));
                        // The failure is logged at level 5 with a decoded prefix, and the Intent
                        // is still sent below.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(key2An).append(localException3.getMessage()).toString(), 5);
                    }

                    // The three extras are written even when the map was missing or parsing
                    // failed. p and q are primitives, so the int overload of putExtra is used.
                    sentIntent.putExtra(sKey5, emmMessage);
                    sentIntent.putExtra(sKey6, p);
                    sentIntent.putExtra(sKey7, q);

                    // As in case 1, the Intent always goes out through the application context.
                    Context packContext = MDApp.getAppContext();
                    String permission3;
                    short hash5_1 = (short) (SeedProvider.loadSeed32() ^ 0x33D5);
                    {
                        int[] buf5_1 = new int[""
                                .length()];
                        CodePointReader rdr5_1 = new CodePointReader("");
                        int pos5_1 = 0;
                        while (rdr5_1.hasNext()) {
                            int ch5_1 = rdr5_1.nextChar();
                            CharCodec cc5_1 = CharCodec.codecFor(ch5_1);
                            buf5_1[pos5_1] = cc5_1.decode(hash5_1 + hash5_1 + pos5_1 + cc5_1.offsetOf(ch5_1));
                            pos5_1++;
                        }
                        permission3 = new String(buf5_1, 0, pos5_1);
                    }
                    Class<?> clazz3;
                    {
                        short k34 = (short) (KeyProviderT.probeIntSize() ^ 0xFFFF833E);
                        int[] chars34 = new int["".length()];
                        CodePointReader rd34 = new CodePointReader("");
                        int j34 = 0;
                        while (rd34.hasNext()) {
                            int cp34 = rd34.nextChar();
                            CharCodec cc34 = CharCodec.codecFor(cp34);
                            chars34[j34] = cc34.decode(cc34.offsetOf(cp34) - (k34 + k34 + k34 + j34));
                            j34++;
                        }
                        clazz3 = Class.forName(new String(chars34, 0, j34));
                    }
                    Class<?> param35;
                    {
                        short p35a = (short) (KeyProvider.initCachedValue() ^ 0xFFFFF6BA);
                        short p35b = (short) (KeyProvider.initCachedValue() ^ 0xFFFF8E68);
                        int[] chars35 = new int["".length()];
                        CodePointReader rd35 = new CodePointReader("");
                        int j35 = 0;
                        while (rd35.hasNext()) {
                            int cp35 = rd35.nextChar();
                            CharCodec cc35 = CharCodec.codecFor(cp35);
                            int offset35 = cc35.offsetOf(cp35);
                            chars35[j35] = cc35.decode(
                                    offset35 - (KeyTable.table[j35 % KeyTable.table.length] ^ j35 * p35b + p35a)
                            );
                            j35++;
                        }
                        param35 = Class.forName(new String(chars35, 0, j35));
                    }
                    Class<?> param36;
                    {
                        short p36a = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFEDC6);
                        short p36b = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF86E3);
                        int[] chars36 = new int["".length()];
                        CodePointReader rd36 = new CodePointReader("");
                        int k36 = 0;
                        while (rd36.hasNext()) {
                            int cp36 = rd36.nextChar();
                            CharCodec cc36 = CharCodec.codecFor(cp36);
                            int offset36 = cc36.offsetOf(cp36);
                            chars36[k36] = cc36.decode(offset36 - (p36a + k36) + p36b);
                            k36++;
                        }
                        param36 = Class.forName(new String(chars36, 0, k36));
                    }
                    Class<?>[] types = new Class<?>[]{param35, param36};
                    Object[] arg215 = new Object[]{sentIntent, permission3};

                    String name21 = StringDecoderZ.decodeCharPairs("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF82E3),
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFF925B));
                    // The method name comes from a pair decoder. The lookup needs the public
                    // signature (param35, param36), which the Intent and permission3 arguments
                    // must fit.
                    Method method215 = clazz3.getMethod(name21, types);
                    try {
                        method215.setAccessible(true);
                        method215.invoke(packContext, arg215);
                    } catch (InvocationTargetException exx215) {
                        throw exx215.getCause();
                    }
                    break;
                }
                // Builds a two-entry Bundle: the int 6 under one decoded key and a decoded string
                // under another. It then hands the context and the Bundle to dispatchStatic, whose
                // Intent-sending case reads exactly that pair.
                case 4: {
                    Context pContext = (Context) __a[0];
                    Bundle btm = new Bundle();
                    String key3;
                    {
                        short k31 = (short) (RandomSource2.nextInt2() ^ 0xFFFF9381);
                        short k32 = (short) (RandomSource2.nextInt2() ^ 0xFFFFF2AA);
                        int[] buf = new int["".length()];
                        CodePointReader r = new CodePointReader("");
                        int i = 0;
                        while (r.hasNext()) {
                            int cp = r.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offset = cc.offsetOf(cp);
                            // Both keys are added together with the position. At i = 3 the offset
                            // grows by k31 + k32 + 3.
                            buf[i] = cc.decode(k31 + i + offset + k32);
                            i++;
                        }
                        key3 = new String(buf, 0, i);
                    }
                    btm.putInt(key3, 0x6);

                    String key4;
                    {
                        short l1 = (short) (MersenneRandom.nextInt() ^ 0x08C9);
                        int[] collected = new int["".length()];
                        CodePointReader src = new CodePointReader("");
                        int length = 0;
                        while (src.hasNext()) {
                            int point = src.nextChar();
                            CharCodec cc224 = CharCodec.codecFor(point);
                            int base = cc224.offsetOf(point);
                            collected[length] = cc224.decode(base - (l1 ^ length));
                            length++;
                        }
                        key4 = new String(collected, 0, length);
                    }

                    btm.putString(key4, StringDecoderA2.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA740)));
                    dispatchStatic(424963, pContext, btm);
                    break;
                }
                // Same shape as case 4, with the value 6 and a second decoded string. Only the way
                // the keys and value are derived differs, so the receiver sees the same structure.
                case 5: {
                    Context pContext = (Context) __a[0];
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt(KeyTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7108)), 6);

                    String vL;
                    {
                        short kk1 = (short) (RandomSource3.nextInt3() ^ 0x6EEA);
                        int[] res = new int["".length()];
                        CodePointReader rd = new CodePointReader("");
                        int pos = 0;
                        while (rd.hasNext()) {
                            int cp = rd.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            int offset = cc.offsetOf(cp);
                            res[pos] = cc.decode(offset - (kk1 + kk1 + pos));
                            pos++;
                        }
                        vL = new String(res, 0, pos);
                    }
                    bundle4.putString(vL,
                            StringDecoderU.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAAA6), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE5FA)));

                    dispatchStatic(424963, pContext, bundle4);
                    break;
                }
                // Expects a Long. The push object gets type 8 and the value's decimal text as
                // payload, for example 1500 becomes "1500". Passing an Integer would fail the
                // cast.
                case 6: {
                    long valL = ((Long) __a[0]).longValue();
                    EmmPushObject pushObj = new EmmPushObject();
                    pushObj.setPushType(0x08);
                    pushObj.setPayload(String.valueOf(valL));
                    ((EmmAgent) EmmAgent.dispatchStatic(186751)).handlePush(pushObj);
                    break;
                }
                // After making sure the holder exists and logging, the case asks the holder for
                // the main service and calls its force-stop method. result is true only when that
                // call completes without any Exception.
                case 7: {
                    Context c0 = (Context) __a[0];
                    dispatchStatic(45118);

                    String tag0 = MDApp.GLOBAL_TAG;
                    String msg0;
                    {
                        short k01 = (short) (SeedProvider.loadSeed32() ^ 0x7DC1);
                        int[] res = new int[""
                                .length()];
                        CodePointReader rd0 = new CodePointReader("");
                        int ptr0 = 0;
                        while (rd0.hasNext()) {
                            int cp0 = rd0.nextChar();
                            CharCodec cc0 = CharCodec.codecFor(cp0);
                            int delta = cc0.offsetOf(cp0);
                            res[ptr0] = cc0.decode((k01 + k01 + k01 + ptr0) + delta);
                            ptr0++;
                        }
                        msg0 = new String(res, 0, ptr0);
                    }
                    IMDLog.push(tag0, msg0, 3);

                    boolean ok0 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(83698, c0)).forceStopMobiledesk();
                        ok0 = true;
                    } catch (Exception ex0) {
                    }

                    result = ok0;
                    break;
                }
                // Ensures the holder, logs a decoded line, then sends a fixed code to the holder
                // with no context. The result stays null, so a boolean wrapper reaching this case
                // would fail on unboxing.
                case 8: {
                    Context ctx0 = (Context) __a[0];
                    dispatchStatic(45118);

                    IMDLog.push(MDApp.GLOBAL_TAG,
                            StringDecoderJ.decodeShift("",
                                    (short) (RandomSource2.nextInt2() ^ 0xFFFFC203)), 3);

                    serviceHolder.dispatch(283274);
                    break;
                }
                // Does not create the holder. Before any constructor or ensureService call it
                // returns false. Afterwards it unboxes the holder's reply, which throws if the
                // reply is null.
                case 9: {
                    MobiledeskServiceHolder holder = serviceHolder;
                    result = holder != null ? ((Boolean) holder.dispatch(186707)).booleanValue() : false;
                    break;
                }
                // result is false whether the pause call succeeds or throws, because the
                // assignment comes after the try and ignores the outcome.
                case 10: {
                    Context ctx1 = (Context) __a[0];
                    int schedId1 = (Integer) __a[1];
                    ensureService();
                    try {
                        ((IMDMainService) serviceHolder.dispatch(379846, ctx1)).pauseSchedule(schedId1);
                    } catch (Exception ex1) {
                    }
                    result = false;
                    break;
                }
                // Same pattern as case 10: the service call's outcome is discarded, and the case
                // always yields false.
                case 11: {
                    Context ctx2 = (Context) __a[0];
                    int timeout2 = (Integer) __a[1];
                    ensureService();
                    try {
                        ((IMDMainService) serviceHolder.dispatch(540796, ctx2)).pauseScheduling(timeout2);
                    } catch (Exception ex2) {
                    }
                    result = false;
                    break;
                }
                // Builds a type-0 push object from five strings in positional order: payload,
                // message, title, category, subtitle. Nulls are passed through to the setters as
                // given.
                case 12: {
                    String pushName = (String) __a[0];
                    String payload = (String) __a[1];
                    String desc = (String) __a[2];
                    String category = (String) __a[3];
                    String subtitle = (String) __a[4];
                    EmmPushObject obj5 = new EmmPushObject();
                    obj5.setPushType(0x00);
                    obj5.setPayload(pushName);
                    obj5.setMessage(payload);
                    obj5.setTitle(desc);
                    obj5.setCategory(category);
                    obj5.setSubtitle(subtitle);
                    EmmAgent.getInstance().handlePush(obj5);
                    break;
                }
                // Ensures the holder before handing the handler to the dispatcher, so dispatcher
                // work that reaches the holder can find it.
                case 13: {
                    Restorable handler13 = (Restorable) __a[0];
                    ensureService();
                    dispatcher.dispatch(637365, handler13);
                    break;
                }
                // Bit 1 is checked first. A value of 3 takes the first message, a value of 2 takes
                // the second, and a value with neither bit set (such as 4) sends no message. The
                // type always comes from getPushCode.
                case 14: {
                    int typeVal2 = (Integer) __a[0];
                    EmmPushObject pushData2 = new EmmPushObject();
                    if ((typeVal2 & 1) == 1) {
                        pushData2.setMessage(StringDecoderF.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8190),
                                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA7EF)));
                    } else if ((typeVal2 & 2) == 2) {
                        String s08;
                        short k1 = (short) (KeyProvider.initCachedValue() ^ 0xFFFF9A5B);
                        short k2 = (short) (KeyProvider.initCachedValue() ^ 0xFFFFF1EE);
                        {
                            int[] arr08 = new int["".length()];
                            CodePointReader rdr08 = new CodePointReader("");
                            int pos08 = 0;
                            while (rdr08.hasNext()) {
                                int pt08 = rdr08.nextChar();
                                CharCodec cc08 = CharCodec.codecFor(pt08);
                                int offset08 = cc08.offsetOf(pt08);
                                arr08[pos08] = cc08.decode(
                                        (KeyTable.table[pos08 % KeyTable.table.length] ^ k1 + k1 + pos08 * k2)
                                                + offset08
                                );
                                pos08++;
                            }
                            s08 = new String(arr08, 0, pos08);
                        }

                        pushData2.setMessage(s08);
                    }
                    // getPushCode re-enters dispatch16 with the same flag value. In case 53's
                    // mapping, 33 yields 66 and 4 yields -1, and -1 is then used as the push type.
                    pushData2.setPushType(getPushCode(typeVal2));
                    EmmAgent.getInstance().handlePush(pushData2);
                    break;
                }
                // Cases 15 to 24 alternate between two patterns. Some re-enter through
                // sendPushCode with a fixed value, and others hand a fresh EmmPushObject with a
                // fixed type straight to the EmmAgent singleton.
                case 15:
                    sendPushCode(74);
                    break;
                case 16:
                    sendPushCode(70);
                    break;
                // Only the push type is set. Payload, message and app id stay at whatever
                // EmmPushObject's constructor gives them.
                case 17: {
                    EmmPushObject objShare0 = new EmmPushObject();
                    objShare0.setPushType(93);
                    EmmAgent.getInstance().handlePush(objShare0);
                    break;
                }
                case 18:
                    sendPushCode(71);
                    break;
                case 19: {
                    EmmPushObject obPersonal1 = new EmmPushObject();
                    obPersonal1.setPushType(94);
                    EmmAgent.getInstance().handlePush(obPersonal1);
                    break;
                }
                case 20:
                    sendPushCode(73);
                    break;
                // Type 62 with no app id or message. Case 29 sends the same type but also fills
                // those two fields.
                case 21: {
                    EmmPushObject syncDep = new EmmPushObject();
                    syncDep.setPushType(62);
                    EmmAgent.getInstance().handlePush(syncDep);
                    break;
                }
                case 22:
                    sendPushCode(69);
                    break;
                // Ensures the holder first, then returns handlePush's boolean directly. The
                // context argument is read but not otherwise used.
                case 23: {
                    Context ctx19 = (Context) __a[0];
                    String msg19 = (String) __a[1];
                    ensureService();
                    EmmPushObject pushObj = new EmmPushObject();
                    pushObj.setPushType(86);
                    pushObj.setMessage(msg19);
                    result = EmmAgent.getInstance().handlePush(pushObj);
                    break;
                }
                case 24:
                    sendPushCode(72);
                    break;
                // result is true only if asking the holder for the service and resetting its
                // schedule both complete. Any Exception yields false.
                case 25: {
                    Context ctx20 = (Context) __a[0];
                    ensureService();
                    boolean ok20 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(334780, ctx20)).resetPullingSchedule();
                        ok20 = true;
                    } catch (Exception ex20) {
                    }
                    result = ok20;
                    break;
                }
                case 26: {
                    Context ctx21 = (Context) __a[0];
                    ensureService();
                    EmmPushObject pushObj2 = new EmmPushObject();
                    pushObj2.setPushType(32);
                    result = EmmAgent.getInstance().handlePush(pushObj2);
                    break;
                }
                // The int argument is passed to the service's resume call. As with the other
                // service cases, success is reported only by the absence of an exception.
                case 27: {
                    Context ctx22 = (Context) __a[0];
                    int pause22 = (Integer) __a[1];
                    ensureService();
                    boolean ok22 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(566548, ctx22)).resumeSchedule(pause22);
                        ok22 = true;
                    } catch (Exception ex22) {
                    }
                    result = ok22;
                    break;
                }
                // Reads a Long from __a[1] and stores it as the push object's timestamp. The
                // returned boolean comes from handlePush.
                case 28: {
                    Context ctx23 = (Context) __a[0];
                    long timerValue = (Long) __a[1];
                    ensureService();
                    EmmPushObject pushObj3 = new EmmPushObject();
                    pushObj3.setPushType(33);
                    pushObj3.setTimestamp(timerValue);
                    result = EmmAgent.getInstance().handlePush(pushObj3);
                    break;
                }
                // Reads an Integer app id from __a[0], not __a[1]. This case takes no context,
                // unlike the app-id cases 36 to 38.
                case 29: {
                    int appIdVal30 = (Integer) __a[0];
                    EmmPushObject pushObj4 = new EmmPushObject();
                    pushObj4.setPushType(62);
                    pushObj4.setAppId(appIdVal30);

                    String msgblk;
                    {
                        short k1 = (short) (SeedProvider.loadSeed32() ^ 0x0A98);
                        int[] arrblk = new int["".length()];
                        CodePointReader rd2blk = new CodePointReader("");
                        int posblk = 0;
                        while (rd2blk.hasNext()) {
                            int cpblk = rd2blk.nextChar();
                            CharCodec ccblk = CharCodec.codecFor(cpblk);
                            int offsetblk = ccblk.offsetOf(cpblk);
                            // Twice the key plus the position is added to each offset. At position
                            // 4 the shift is 2*k1 + 4.
                            arrblk[posblk] = ccblk.decode(k1 + k1 + posblk + offsetblk);
                            posblk++;
                        }
                        msgblk = new String(arrblk, 0, posblk);
                    }
                    pushObj4.setMessage(msgblk);
                    EmmAgent.getInstance().handlePush(pushObj4);
                    break;
                }
                // Passes the push object to the holder and unboxes its Boolean. A null reply
                // throws NullPointerException, which is rethrown to the caller.
                case 30: {
                    EmmPushObject data30 = (EmmPushObject) __a[0];
                    ensureService();
                    result = ((Boolean) serviceHolder.dispatch(51510, data30)).booleanValue();
                    break;
                }
                // Unlike its neighbours, this case does not call ensureService. If no holder
                // exists yet, the call throws NullPointerException, which is rethrown.
                case 31:
                    serviceHolder.dispatch(334783);
                    break;
                case 32: {
                    Context ctx33 = (Context) __a[0];
                    String pushText33 = (String) __a[1];
                    ensureService();
                    EmmPushObject pushObj5 = new EmmPushObject();
                    pushObj5.setPushType(95);
                    pushObj5.setMessage(pushText33);
                    result = EmmAgent.getInstance().handlePush(pushObj5);
                    break;
                }
                // Logs a decoded line before calling the service with the int argument. result is
                // true only if the call completes.
                case 33: {
                    Context ctx34 = (Context) __a[0];
                    int appId34 = (Integer) __a[1];
                    ensureService();
                    String tag34 = MDApp.GLOBAL_TAG;
                    String msg34;
                    {
                        short k034 = (short) (SeedProvider.loadSeed32() ^ 0x2C22);
                        int[] arr34 = new int[""
                                .length()];
                        CodePointReader rd34 = new CodePointReader("");
                        int pos34 = 0;
                        while (rd34.hasNext()) {
                            int c34 = rd34.nextChar();
                            CharCodec cc34 = CharCodec.codecFor(c34);
                            int off34 = cc34.offsetOf(c34);
                            arr34[pos34] = cc34.decode(off34 - (k034 + k034 + k034 + pos34));
                            pos34++;
                        }
                        msg34 = new String(arr34, 0, pos34);
                    }
                    IMDLog.push(tag34, msg34, 3);
                    boolean ok34 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(469978, ctx34)).setMobiledeskSignatureInfo(appId34);
                        ok34 = true;
                    } catch (Exception ex34) {
                    }
                    result = ok34;
                    break;
                }
                // Logs, then passes the listener to the holder. The listener is the only state
                // handed over, and the case's result stays null.
                case 34: {
                    Dispatchable11 listener35 = (Dispatchable11) __a[0];
                    ensureService();
                    short k135 = (short) (MersenneRandom.nextInt() ^ 0x4305);
                    short k235 = (short) (MersenneRandom.nextInt() ^ 0x293C);
                    int[] arr35 = new int[""
                            .length()];
                    CodePointReader rd35 = new CodePointReader("");
                    int pos35 = 0;
                    while (rd35.hasNext()) {
                        int cp35 = rd35.nextChar();
                        CharCodec cc35 = CharCodec.codecFor(cp35);
                        int offset35 = cc35.offsetOf(cp35);
                        arr35[pos35] = cc35.decode(
                                offset35 - (KeyTable.table[pos35 % KeyTable.table.length] ^ pos35 * k235 + k135)
                        );
                        pos35++;
                    }
                    String msg35 = new String(arr35, 0, pos35);
                    IMDLog.push(MDApp.GLOBAL_TAG, msg35, 3);
                    serviceHolder.dispatch(328346, listener35);
                    break;
                }
                // The int argument is passed to the service's set-schedule call. Exceptions are
                // swallowed, and false is returned in their place.
                case 35: {
                    Context ctx36 = (Context) __a[0];
                    int radius36 = (Integer) __a[1];
                    ensureService();
                    boolean ok36 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(534358, ctx36)).setPullingSchedule(radius36);
                        ok36 = true;
                    } catch (Exception ex36) {
                    }
                    result = ok36;
                    break;
                }
                // Cases 36, 37 and 38 share one shape: a context plus an app id, with push types
                // 45, 43 and 44. Each returns handlePush's boolean.
                case 36: {
                    Context ctx37 = (Context) __a[0];
                    int appId37 = (Integer) __a[1];
                    ensureService();
                    EmmPushObject pushObj6 = new EmmPushObject();
                    pushObj6.setPushType(45);
                    pushObj6.setAppId(appId37);
                    result = EmmAgent.getInstance().handlePush(pushObj6);
                    break;
                }
                case 37: {
                    Context ctx38 = (Context) __a[0];
                    int appId38 = (Integer) __a[1];
                    ensureService();
                    EmmPushObject pushObj7 = new EmmPushObject();
                    pushObj7.setPushType(43);
                    pushObj7.setAppId(appId38);
                    result = EmmAgent.getInstance().handlePush(pushObj7);
                    break;
                }
                case 38: {
                    Context ctx39 = (Context) __a[0];
                    int appId39 = (Integer) __a[1];
                    ensureService();
                    EmmPushObject pushObj8 = new EmmPushObject();
                    pushObj8.setPushType(44);
                    pushObj8.setAppId(appId39);
                    result = EmmAgent.getInstance().handlePush(pushObj8);
                    break;
                }
                // The message is logged with a decoded prefix before ensureService runs, so the
                // log line appears even if creating the holder fails.
                case 39: {
                    Context ctx40 = (Context) __a[0];
                    String msg40 = (String) __a[1];
                    String tag40 = MDApp.GLOBAL_TAG;
                    String t1 = StringDecoderJ.decodeShiftSum("", (short) (KeyProviderT.probeIntSize() ^ 0xFFFF804F),
                            (short) (KeyProviderT.probeIntSize() ^ 0xFFFFBA6F));
                    IMDLog.push(tag40, new StringBuilder(t1).append(msg40).toString(), 3);
                    ensureService();
                    EmmPushObject pushObj9 = new EmmPushObject();
                    pushObj9.setPushType(85);
                    pushObj9.setMessage(msg40);
                    result = EmmAgent.getInstance().handlePush(pushObj9);
                    break;
                }
                // Sends type 104 first and logs afterwards. The log line is only written if
                // handlePush returns normally.
                case 40: {
                    EmmPushObject pushObj10 = new EmmPushObject();
                    pushObj10.setPushType(104);
                    EmmAgent.getInstance().handlePush(pushObj10);
                    String logMsg;
                    {
                        short k1 = (short) (SeedGenerator.nextInt() ^ 0x5960);
                        short k2 = (short) (SeedGenerator.nextInt() ^ 0x2E20);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int ind = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextChar();
                            CharCodec c = CharCodec.codecFor(cp);
                            int off = c.offsetOf(cp);
                            chars[ind] = c.decode(k1 + ind + off - k2);
                            ind++;
                        }
                        logMsg = new String(chars, 0, ind);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, logMsg, 3);
                    break;
                }
                // result is true only if the stop call on the service completes. Any Exception,
                // including a null service, gives false.
                case 41: {
                    Context pContext41 = (Context) __a[0];
                    ensureService();
                    boolean ok41 = false;
                    try {
                        ((IMDMainService) serviceHolder.dispatch(515044, pContext41)).stopPullingSchedule();
                        ok41 = true;
                    } catch (Exception e41) {
                    }

                    result = ok41;
                    break;
                }
                // Sends type 34 with nothing else set. The context argument is read but not passed
                // on.
                case 42: {
                    Context ctx42 = (Context) __a[0];
                    ensureService();
                    EmmPushObject pushObj42 = new EmmPushObject();
                    pushObj42.setPushType(34);
                    result = EmmAgent.getInstance().handlePush(pushObj42);
                    break;
                }
                // Takes no arguments. It ensures the holder, logs a decoded line and sends a fixed
                // code to the holder, and the result stays null.
                case 43: {
                    ensureService();
                    String cPrefix43;
                    short o1_43 = (short) (MersenneRandom.nextInt() ^ 0x6A26);
                    short o2_43 = (short) (MersenneRandom.nextInt() ^ 0x1E73);
                    {
                        int[] arr43 = new int[""
                                .length()];
                        CodePointReader reader43 = new CodePointReader("");
                        int pos43 = 0;
                        while (reader43.hasNext()) {
                            int cp43 = reader43.nextChar();
                            CharCodec codec43 = CharCodec.codecFor(cp43);
                            arr43[pos43] = codec43.decode(o1_43 + pos43 + codec43.offsetOf(cp43) + o2_43);
                            pos43++;
                        }
                        cPrefix43 = new String(arr43, 0, pos43);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, cPrefix43, 3);
                    serviceHolder.dispatch(412035);
                    break;
                }
                // Same shape as case 13 but with a different dispatcher code, so the two hand the
                // same kind of handler to different dispatcher actions.
                case 44: {
                    Restorable r44 = (Restorable) __a[0];
                    ensureService();
                    dispatcher.dispatch(180268, r44);
                    break;
                }
                // The first two arguments are unboxed and discarded. They must still be non-null
                // Integers, or the case throws before the push object is built.
                case 45: {
                    ((Integer) __a[0]).intValue();
                    ((Integer) __a[1]).intValue();
                    String s47 = (String) __a[2];
                    String s48 = (String) __a[3];
                    EmmPushObject o49 = new EmmPushObject();
                    o49.setPushType(6);
                    o49.setPayload(s47);
                    o49.setMessage(s48);
                    EmmAgent.getInstance().handlePush(o49);
                    break;
                }
                case 46: {
                    Runnable r50 = (Runnable) __a[0];
                    ensureService();
                    serviceHolder.dispatch(540793, r50);
                    break;
                }
                case 53: {
                    // maps signature flags to a push type
                    int value54 = ((Integer) __a[0]).intValue();
                    // ret54 stays -1 when neither bit 1 nor bit 2 is set, or when none of bits 32,
                    // 64 and 128 accompanies the chosen one.
                    int ret54 = -1;
                    // Bit 1 takes priority over bit 2, and within each branch 32 beats 64, which
                    // beats 128. So 1|32 gives 66, 1|128 gives 65, 2|64 gives 73, and 3|128 gives
                    // 65.
                    if ((value54 & 1) == 1) {
                        if ((value54 & 32) == 32) {
                            ret54 = 66;
                        } else if ((value54 & 64) == 64) {
                            ret54 = 67;
                        } else if ((value54 & 128) == 128) {
                            ret54 = 65;
                        }
                    } else if ((value54 & 2) == 2) {
                        if ((value54 & 32) == 32) {
                            ret54 = 0x47;
                        } else if ((value54 & 64) == 64) {
                            ret54 = 0x49;
                        } else if ((value54 & 128) == 128) {
                            ret54 = 0x48;
                        }
                    }
                    result = ret54;
                    break;
                }
                // Sends whatever type the caller supplies, with no other fields. sendPushCode's
                // fixed values 69 to 74 fit this single Integer shape.
                case 54: {
                    int value55 = ((Integer) __a[0]).intValue();
                    EmmPushObject o155 = new EmmPushObject();
                    o155.setPushType(value55);
                    EmmAgent.getInstance().handlePush(o155);
                    break;
                }

                // Collects ten configuration strings into a HashMap keyed by their own names. It
                // then returns a Bundle holding that map, one boolean setting, one more string
                // setting and the device's Android ID.
                case 56: {
                    HashMap<String, String> map56 = new HashMap<String, String>();
                    String key56_0 = StringDecoderW.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0xFFFFBD5E));
                    // Each key is used both to read IConfigApp and as the map key. If two decoded
                    // keys were equal, the later put would overwrite the earlier one. Null
                    // settings are stored as null values, which HashMap allows.
                    map56.put(key56_0, IConfigApp.getInstance().getString(key56_0));

                    String key56_1;
                    {
                        short k1 = (short) (KeyProviderT.probeIntSize() ^ 0xFFFF88B4);
                        int[] c1 = new int[""
                                .length()];
                        CodePointReader rd56_1 = new CodePointReader("");
                        int pos56_1 = 0;
                        while (rd56_1.hasNext()) {
                            int k = rd56_1.nextChar();
                            CharCodec codec56_1 = CharCodec.codecFor(k);
                            int offset56_1 = codec56_1.offsetOf(k);
                            c1[pos56_1] = codec56_1.decode(k1 + pos56_1 + offset56_1);
                            pos56_1++;
                        }
                        key56_1 = new String(c1, 0, pos56_1);
                    }

                    map56.put(key56_1, IConfigApp.getInstance().getString(key56_1));

                    String key56_2 = StringDecoderZ.decodeChars("",
                            (short) (KeyProviderT.probeIntSize() ^ 0xFFFFF3A9), (short) (KeyProviderT.probeIntSize() ^ 0xFFFFEAAF));
                    map56.put(key56_2, IConfigApp.getInstance().getString(key56_2));

                    String key56_3 = StringDecoderF.transformText("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8F4B), (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9519));

                    map56.put(key56_3, IConfigApp.getInstance().getString(key56_3));

                    String key56_4 = StringDecoderN.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x08B8),
                            (short) (SeedGenerator.nextInt() ^ 0x0238));

                    map56.put(key56_4, IConfigApp.getInstance().getString(key56_4));

                    String key56_5;
                    {
                        short k5 = (short) (MersenneRandom.nextInt() ^ 0x6553);
                        int[] outArr56_5 = new int[""
                                .length()];
                        CodePointReader rd56_5 = new CodePointReader("");
                        int pos56_5 = 0;

                        while (rd56_5.hasNext()) {
                            int c = rd56_5.nextChar();
                            CharCodec codec56_5 = CharCodec.codecFor(c);
                            int d = codec56_5.offsetOf(c);
                            outArr56_5[pos56_5] = codec56_5.decode(k5 + k5 + pos56_5 + d);
                            pos56_5++;
                        }
                        key56_5 = new String(outArr56_5, 0, pos56_5);
                    }

                    map56.put(key56_5, IConfigApp.getInstance().getString(key56_5));

                    String key56_6 = StringDecoderA2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFFB2AC));

                    map56.put(key56_6, IConfigApp.getInstance().getString(key56_6));

                    String key56_7 = StringDecoderJ.decodeSum("", (short) (RandomSource3.nextInt3() ^ 0x47D6),
                            (short) (RandomSource3.nextInt3() ^ 0x4C10));

                    map56.put(key56_7, IConfigApp.getInstance().getString(key56_7));

                    String key56_8;
                    {
                        short k9 = (short) (SeedGenerator.nextInt() ^ 0x559A);
                        short k10 = (short) (SeedGenerator.nextInt() ^ 0x45F8);
                        int[] outArr = new int[""
                                .length()];
                        CodePointReader stream = new CodePointReader("");
                        int pos56_8 = 0;
                        while (stream.hasNext()) {
                            int tmp = stream.nextChar();
                            CharCodec codec56_8 = CharCodec.codecFor(tmp);
                            int offset7 = codec56_8.offsetOf(tmp);
                            outArr[pos56_8] = codec56_8.decode(
                                    offset7 - (k9 + pos56_8
                                    ) + k10);
                            pos56_8++;
                        }
                        key56_8 = new String(outArr, 0, pos56_8);
                    }

                    map56.put(key56_8, IConfigApp.getInstance().getString(key56_8));

                    String key56_10;
                    {
                        short k11 = (short) (SeedGenerator.nextInt() ^ 0x70D1);
                        short k12 = (short) (SeedGenerator.nextInt() ^ 0x6AD5);
                        key56_10 = StringDecoderZ.decodeCharPairs(
                                "",
                                k11,
                                k12
                        );
                    }

                    map56.put(key56_10, IConfigApp.getInstance().getString(key56_10));

                    Bundle result56 = new Bundle();
                    // result points at the Bundle before it is filled. Because it is the same
                    // object, every later put is visible to the caller.
                    result = result56;
                    String key56_11;
                    {
                        short k13 = (short) (SeedGenerator.nextInt() ^ 0x243C);
                        short k14 = (short) (SeedGenerator.nextInt() ^ 0x49A2);
                        key56_11 = StringDecoderA.decodeString(
                                "", k13, k14);
                    }

                    // The map goes in as a single Serializable entry, alongside the individual
                    // boolean, string and Android ID entries added below.
                    result56.putSerializable(key56_11, map56);

                    String key56_11_s;
                    {
                        short key1 = (short) (RandomSource3.nextInt3() ^ 0x4CA2);
                        int[] outArr = new int[""
                                .length()];
                        CodePointReader reader11 = new CodePointReader("");
                        int pos2 = 0;
                        while (reader11.hasNext()) {
                            int cp = reader11.nextChar();
                            CharCodec codec2 = CharCodec.codecFor(cp);
                            int offset = codec2.offsetOf(cp);
                            outArr[pos2] = codec2.decode(offset - (key1 ^ pos2));
                            pos2++;
                        }
                        key56_11_s = new String(outArr, 0, pos2);
                    }

                    // The boolean is read from configuration under the same key it is stored
                    // under, so the Bundle mirrors that setting directly.
                    result56.putBoolean(key56_11_s, IConfigApp.getInstance().getBoolean(key56_11_s));

                    String key56_13 = StringDecoderA2.decodeWithMask("", (short) (KeyProvider.initCachedValue() ^ 0xFFFF927F));

                    result56.putString(key56_13, IConfigApp.getInstance().getString(key56_13));

                    // Read from the application context, not from any context argument, so the
                    // value is the same whichever caller triggers this case.
                    String androidId = IDevice.getAndroidID(MDApp.getAppContext());
                    String key56_14;
                    {
                        short k7 = (short) (KeyProvider.initCachedValue() ^ 0xFFFFC9E6);
                        int[] buf7 = new int[""
                                .length()];
                        CodePointReader reader7 = new CodePointReader("");
                        int pos3A = 0;
                        while (reader7.hasNext()) {
                            int codePoint = reader7.nextChar();
                            CharCodec codec7 = CharCodec.codecFor(codePoint);
                            int pos2A = codec7.offsetOf(codePoint);
                            buf7[pos3A] = codec7.decode(pos2A - (k7 + pos3A));
                            pos3A++;
                        }
                        key56_14 = new String(buf7, 0, pos3A);
                    }

                    result56.putString(key56_14, androidId);
                    break;
                }
                // Reachable only when the modulus magnitude exceeds 6340, since the remainder is
                // always smaller than that. It logs the push type and payload of a parcelled
                // EmmPushObject, and a missing parcelable throws NullPointerException.
                case 6340: {
                    EmmPushObject parcelable = (EmmPushObject) ((Bundle) __a[0])
                            .getParcelable(StringDecoderW.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF913A)));
                    String typeLabel;
                    {
                        short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9CA2);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextChar();
                            CharCodec cc = CharCodec.codecFor(cp);
                            chars[pos] = cc.decode(k1 + pos + cc.offsetOf(cp));
                            pos++;
                        }
                        typeLabel = new String(chars, 0, pos);
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(typeLabel).append(parcelable.getPushType()).toString(), 3);
                    String payloadLabel = StringDecoderZ.decodeChars("",
                            (short) (KeyProvider.initCachedValue() ^ 0xFFFFFB51), (short) (KeyProvider.initCachedValue() ^ 0xFFFFA237));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(payloadLabel).append(parcelable.getPayload()).toString(), 3);
                    parcelable.getPushType();
                    break;
                }
                // Unknown remainders return null at once, skipping the shared return below.
                // Boolean wrappers that reach this branch fail on unboxing.
                default:
                    return null;
            }
            return result;
        } catch (Throwable __t) {
            throw rethrow(__t);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so a checked exception such as
     * RemoteException leaves without wrapping. The declared return type lets callers write throw
     * rethrow(t), which tells the compiler the branch ends there. The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable pThrowable) throws T {
        throw (T) pThrowable;
    }
}
