/*
 * Turns a family of request-style calls into positional dispatches. Each public override passes an
 * integer operation id and its own arguments to dispatchReport, which reduces the id to a case
 * number and either handles it or hands it on to dispatchReportExtra. Most cases fill a
 * caller-supplied request object with a config value looked up by a key built at runtime, a fixed
 * size, owner and title text, a timestamp and two IntentHelper values, and then bind it with the
 * caller's Handler through AbstractRuntimeHook. The remaining cases read the installed version
 * name through reflection and compare separator-delimited numeric version strings. Throwables from
 * any case are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The overrides hold no logic of their own; all behaviour lives in the two private switch methods.
 * To change what a request contains, edit the matching case. The argument order each override
 * passes must stay in step with the positional casts in that case.
 */
public class ReportSender2 extends MessageService {
    @Override
    public String getVersionName(Context context) {
        // The cast expects the dispatched case to produce a String or null. Any other object type
        // would fail here with ClassCastException.
        return (String) dispatchReport(637365, context);
    }
    @Override
    public void requestSend(Context context, ScheduleItemsPayload request, String path, String content, Handler callback) {
        // Arguments are forwarded in declaration order into the varargs array. The handling case
        // reads them back by index, so reordering these parameters without changing that case
        // either swaps values or makes its casts fail.
        dispatchReport(360537, context, request, path, content, callback);
    }
    @Override
    public void requestMerge(Context context, ScheduleItemsPayload request, String pairId, String a, String b, String c, Handler callback) {
        dispatchReport(527926, context, request, pairId, a, b, c, callback);
    }
    @Override
    public void requestCount(Context context, ScheduleItemsPayload request, String family, String task, int quantity, Handler callback) {
        // The int quantity is autoboxed into an Integer inside the varargs array, and the
        // receiving case unboxes it again with an (Integer) cast.
        dispatchReport(225331, context, request, family, task, quantity, callback);
    }
    @Override
    public void requestSettings(Context context, BaseAttachment request, Handler callback) {
        // BaseAttachment requests carry only context, request and callback. Cases that expect a
        // ScheduleItemsPayload would reject them with ClassCastException.
        dispatchReport(193151, context, request, callback);
    }
    @Override
    public void requestRemove(Context context, ScheduleItemsPayload request, String entryId, Handler callback) {
        dispatchReport(212475, context, request, entryId, callback);
    }
    @Override
    public boolean isAvailable(Context context, String version) {
        // Casting to Boolean and returning it as a primitive unboxes the value. The dispatched
        // case must therefore yield a non-null Boolean, or this line throws NullPointerException.
        return (Boolean) dispatchReport(598750, context, version);
    }
    @Override
    public void requestCheck(Context context, ScheduleItemsPayload request, String itemId, Handler callback) {
        dispatchReport(431348, context, request, itemId, callback);
    }
    @Override
    public void requestPost(Context context, ScheduleItemsPayload request, String title, String message, Handler callback) {
        dispatchReport(405600, context, request, title, message, callback);
    }
    @Override
    public boolean isMatching(String stored, String current) {
        // The stored value travels first and the current value second. The comparing case treats
        // its first argument as the version being checked and its second as the threshold.
        return (Boolean) dispatchReport(431363, stored, current);
    }
    @Override
    public void requestRefresh(Context context, ScheduleItemsPayload request, String family, Handler callback) {
        dispatchReport(457110, context, request, family, callback);
    }
    @Override
    public void requestSync(Context context, ScheduleItemsPayload request, String taskId, Handler callback) {
        dispatchReport(341238, context, request, taskId, callback);
    }
    @Override
    public void requestModify(Context context, ScheduleItemsPayload request, String c, String userId, String www, String title, Handler callback) {
        dispatchReport(328364, context, request, c, userId, www, title, callback);
    }
    @Override
    public void requestClear(Context context, ScheduleItemsPayload request, String token, Handler callback) {
        dispatchReport(463556, context, request, token, callback);
    }
    @Override
    public void requestWrite(Context context, BaseAttachment request, Handler callback) {
        dispatchReport(141651, context, request, callback);
    }
    @Override
    public void requestCreate(Context context, ScheduleItemsPayload request, String semI, String semI1, String where, String what, String stuCode, AppConfig2 categoryTacVO, JScheduleItem item, String toDevId, String userId, Handler callback) {
        // Twelve values are packed positionally here, including an AppConfig2 and a JScheduleItem.
        // The matching case reads them back by index 0 to 11, so the order must not drift.
        dispatchReport(618055, context, request, semI, semI1, where, what, stuCode, categoryTacVO, item, toDevId, userId, callback);
    }
    @Override
    public void requestLookup(Context context, ScheduleItemsPayload request, String token, Handler callback) {
        dispatchReport(122341, context, request, token, callback);
    }
    @Override
    public void requestUpdate(Context context, ScheduleItemsPayload request, String e1, String e2, String stuCode, Handler callback) {
        dispatchReport(618056, context, request, e1, e2, stuCode, callback);
    }
    @Override
    public void requestDetail(Context context, ScheduleItemsPayload request, String pairId, Handler callback) {
        // The id passed here is a small literal like the others and goes through the same modulus
        // reduction. Its case is not chosen directly by this value.
        dispatchReport(13, context, request, pairId, callback);
    }
    @Override
    public void requestSearch(Context context, ScheduleItemsPayload request, String t1, String t2, String t3, String t4, String t5, Handler callback) {
        dispatchReport(457123, context, request, t1, t2, t3, t4, t5, callback);
    }
    @Override
    public void requestSchedulePair(Context context, ScheduleItemsPayload request, String s, String a, String b, String c, Handler callback) {
        dispatchReport(296170, context, request, s, a, b, c, callback);
    }
    @Override
    public void requestOptions(Context context, BaseAttachment request, Handler callback) {
        dispatchReport(218910, context, request, callback);
    }
    @Override
    public void requestFind(Context context, ScheduleItemsPayload request, String code, String status, String category, String content, String filter, Handler callback) {
        dispatchReport(444245, context, request, code, status, category, content, filter, callback);
    }
    @Override
    public void requestHistory(Context context, ScheduleItemsPayload request, String deptI, Handler callback) {
        dispatchReport(257524, context, request, deptI, callback);
    }
    @Override
    public void requestAdd(Context context, ScheduleItemsPayload request, String token, String content, Handler callback) {
        dispatchReport(386294, context, request, token, content, callback);
    }
    @Override
    public void requestPage(Context context, ScheduleItemsPayload request, String transYn, String train, String kind, String locaOption, String stuScheNo, int pageIndex, int pageSize, Handler callback) {
        // pageIndex and pageSize are boxed as Integer objects. Any case that reads them unboxes
        // them, so they cannot arrive as null from this method.
        dispatchReport(270423, context, request, transYn, train, kind, locaOption, stuScheNo, pageIndex, pageSize, callback);
    }
    @Override
    public void requestListWithFlag(Context context, ScheduleItemsPayload request, String pid, boolean visitor, Handler callback) {
        // The boolean flag is boxed to Boolean for the varargs array. A reading case would unbox
        // it with a (Boolean) cast.
        dispatchReport(289715, context, request, pid, visitor, callback);
    }
    @Override
    public Object dispatch(int opId, Object... args) {
        // When args is already an Object[], Java passes it through as the varargs array itself
        // rather than wrapping it. The case therefore sees the caller's elements at the same
        // indices, and opId is not checked before dispatch.
        return dispatchReport(opId, args);
    }

    /**
     * Receives an already reduced case number from dispatchReport and reduces it again. This
     * second reduction leaves the value unchanged, because a Java remainder's magnitude is always
     * below the divisor's magnitude.
     */
    private Object dispatchReportExtra(int opId, Object... args) {
        // Typed Boolean because only cases 16 and 17 in this method assign it. Every
        // request-building case leaves it null, so those paths return null.
        Boolean result = null;
        switch (opId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 14:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String itemKey = (String) args[2];
                    String remark = (String) args[3];
                    Handler callback = (Handler) args[4];
                    // This is the only case that calls invokeMethod on the request object itself,
                    // and it does so before any field below is assigned.
                    request.invokeMethod(392729);
                    IConfigApp config = IConfigApp.getInstance();
                    // Two shorts are derived from MaskProvider and XORed with fixed constants. The
                    // loop uses them as a per-position shift when building the config key.
                    short configSeed = (short) (MaskProvider.currentMask() ^ 0xffff9004);
                    short configStep = (short) (MaskProvider.currentMask() ^ 0xffffa121);
                    // The array is sized by the source's UTF-16 length, which is at least its code
                    // point count, so the index stays in range. Only the first configLength
                    // entries are later turned into the key.
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The subtracted amount is (index * step) ^ seed, because * binds tighter
                        // than ^. For example, at index 2 it is (2 * step) ^ seed, so every
                        // position gets a different shift.
                        configChars[configLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (configLength * configStep ^ configSeed));
                        configLength++;
                    }
                    // The decoded key is looked up in the IConfigApp singleton, and the result
                    // becomes the request's configValue.
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    // Each case writes its own fixed size constant, 229 here. Two different cases
                    // can share a value, as cases 25 and 26 do.
                    request.size = 229;
                    short tagSeed = (short) (SeedSource.nextSeed() ^ 0xffffa459);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The short operands are promoted to int, so three times the seed, plus
                        // the index and the ordinal, are summed without short wrap-around before
                        // fromOrdinal maps the total back.
                        tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagSeed + tagSeed + tagLength + mapper.toOrdinal(codePoint));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    short titleSeed = (short) (SeedSource.nextSeed() ^ 0xffffd4ee);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The key table is indexed modulo its length, so it repeats for longer
                        // text. Since + binds tighter than ^, the shift is keys[i % n] ^ (seed +
                        // i).
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (CipherTable.keys[titleLength % CipherTable.keys.length] ^ titleSeed + titleLength));
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    // detail records the build time as a decimal string of epoch milliseconds,
                    // read once per request.
                    request.detail = String.valueOf(System.currentTimeMillis());
                    // summary and caption both come from IntentHelper for the given context. The
                    // same pair is set in every request-building case.
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.itemKey = itemKey;
                    request.remark = remark;
                    // Binding is the last step, so the request is fully populated when it is
                    // handed to AbstractRuntimeHook along with the callback.
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 15:
                {
                    Context context = (Context) args[0];
                    // This case takes a BaseAttachment instead of a ScheduleItemsPayload and adds
                    // no caller-specific fields beyond the shared ones.
                    BaseAttachment request = (BaseAttachment) args[1];
                    Handler callback = (Handler) args[2];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (OffsetProvider.currentOffset() ^ 0x294d);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Because + binds tighter than ^, the key offset is keys[i % n] ^ (2 *
                        // seed + i). That offset is then added to the ordinal rather than
                        // subtracted from it.
                        configChars[configLength] = mapper.fromOrdinal((CipherTable.keys[configLength % CipherTable.keys.length] ^ configSeed + configSeed + configLength) + ordinal);
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 132;
                    // owner and title come from codec helpers. Each helper receives shorts derived
                    // from a provider value rather than building the text in a local loop.
                    request.owner = TextCodec.decodeIndexed("", (short) (OffsetProvider.currentOffset() ^ 0x3e21));
                    request.title = DualCodec.decodeForward("", (short) (SaltProvider.currentSalt() ^ 0xffffeeaf),
                            (short) (SaltProvider.currentSalt() ^ 0xffff9f21));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 16:
                {
                    Context context = (Context) args[0];
                    String version = (String) args[1];
                    // This path re-enters the public overrides: getVersionName dispatches once,
                    // then isMatching dispatches again. The installed version goes first, so the
                    // result says whether it reaches the given version. A null installed version
                    // compares as not matching.
                    result = isMatching(getVersionName(context), version);
                    break;
                }
            case 17:
                {
                    String current = (String) args[0];
                    String required = (String) args[1];
                    // The separator is built at runtime. Because String.split and replaceAll treat
                    // their argument as a regular expression, the separator is interpreted as a
                    // regex below, not as literal text.
                    short separatorSeed = (short) (MaskProvider.currentMask() ^ 0xffffefe9);
                    short separatorStep = (short) (MaskProvider.currentMask() ^ 0xffffc1b0);
                    int[] separatorChars = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        separatorChars[separatorLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (separatorSeed + separatorLength) - separatorStep);
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    boolean matches;
                    // Leaving the compare block with break compare means matches is already
                    // decided and the log is skipped. Falling out of the parse block means error
                    // was set and the failure path below runs.
                    compare: {
                        Exception error;
                        parse: {
                            String[] currentParts;
                            String trimmedRequired;
                            try {
                                // A null or empty current version yields false at once, without
                                // logging, because TextUtils.isEmpty covers both cases.
                                if (TextUtils.isEmpty(current)) {
                                    matches = false;
                                    break compare;
                                }
                                // Both trims sit inside this try. A null required value throws
                                // NullPointerException here, which is caught, stored in error and
                                // sent to the logging path.
                                currentParts = current.trim().split(separator);
                                trimmedRequired = required.trim();
                            } catch (Exception e) {
                                error = e;
                                break parse;
                            }
                            // A second runtime-built string serves as a regex. replaceAll rewrites
                            // every match in the required version to the separator, so the
                            // required value can use delimiters the current value does not.
                            short patternSeed = (short) (OffsetProvider.currentOffset() ^ 0x58da);
                            short patternStep = (short) (OffsetProvider.currentOffset() ^ 0x2e67);
                            int[] patternChars = new int["".length()];
                            CodePointReader patternReader = new CodePointReader("");
                            int patternLength = 0;
                            while (patternReader.hasNext()) {
                                int codePoint = patternReader.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int ordinal = mapper.toOrdinal(codePoint);
                                patternChars[patternLength] = mapper.fromOrdinal((CipherTable.keys[patternLength % CipherTable.keys.length] ^ patternSeed + patternSeed + patternLength * patternStep) + ordinal);
                                patternLength++;
                            }
                            String pattern = new String(patternChars, 0, patternLength);
                            try {
                                // matches starts as true. It stays true when every compared part
                                // is equal, or when a current part is greater before any current
                                // part is smaller.
                                String[] requiredParts = trimmedRequired.replaceAll(pattern, separator).split(separator);
                                matches = true;
                                // Compare part by part; the first differing part decides.
                                if (requiredParts != null && requiredParts != null) {
                                    // The loop bound is the current part count. For example, 2,5,1
                                    // against 2,4 stops at index 1 with true, and 2,3 against 2,4
                                    // gives false. 2,4 against 2,4,9 gives true, because the extra
                                    // required part is never read. 2,4,1 against 2,4 reaches an
                                    // out-of-range index, which is caught and logged, so the
                                    // result is false.
                                    for (int index = 0; index < currentParts.length; index++) {
                                        if (requiredParts[index] == null) {
                                            matches = false;
                                            break;
                                        }
                                        // Integer.parseInt throws NumberFormatException for a
                                        // non-numeric or empty part. It is caught below, so the
                                        // outcome is a logged false instead of an exception.
                                        int currentNumber = Integer.parseInt(currentParts[index]);
                                        int requiredNumber = Integer.parseInt(requiredParts[index]);
                                        // The first strictly smaller part ends the scan with
                                        // false. Later parts cannot override that result.
                                        if (currentNumber < requiredNumber) {
                                            matches = false;
                                            break;
                                        }
                                        // The first strictly greater part ends the scan and keeps
                                        // true. Lower later parts, such as 3,0 against 2,9, do not
                                        // matter.
                                        if (currentNumber > requiredNumber) {
                                            break;
                                        }
                                    }
                                }
                                // Leaves compare with the decided value and skips the logging
                                // step, which is only reached after an exception.
                                break compare;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Logs at level 5 under the global tag: a runtime-decoded prefix followed
                        // by the exception's message, which may be null.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(WordCodec.decodeWord("",
                                (short) (NoiseProvider.currentNoise() ^ 0x296c))).append(error.getMessage()).toString(), 5);
                        // Every failure inside the comparison collapses to false, so callers see
                        // no difference between a lower version and an unparsable one.
                        matches = false;
                    }
                    result = matches;
                    break;
                }
            case 18:
                {
                    Context context = (Context) args[0];
                    BaseAttachment request = (BaseAttachment) args[1];
                    Handler callback = (Handler) args[2];
                    IConfigApp config = IConfigApp.getInstance();
                    // Here the seed comes from KeyProvider's cached value, which is also the
                    // source of the dispatch modulus.
                    short configSeed = (short) (KeyProvider.initCachedValue() ^ 0xffffe668);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each ordinal is lowered by three times the seed plus the index, so
                        // consecutive characters shift by one more than the previous one.
                        configChars[configLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (configSeed + configSeed + configSeed + configLength));
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 344;
                    // owner is decoded from two shorts taken from successive SeedSource.nextSeed
                    // calls. Which seed lands where depends on the call order in this line.
                    request.owner = MixedCodec.decodePaired("", (short) (SeedSource.nextSeed() ^ 0xffffa5ae), (short) (SeedSource.nextSeed() ^ 0xffffc7d4));
                    short titleSeed = (short) (KeyProvider.initCachedValue() ^ 0xfffffba1);
                    short titleStep = (short) (KeyProvider.initCachedValue() ^ 0xffffd729);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each character is moved by step - (seed + index). For example, the first
                        // character moves by step - seed and the second by one less.
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed + titleLength) + titleStep);
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 19:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String location = (String) args[2];
                    Handler callback = (Handler) args[3];
                    IConfigApp config = IConfigApp.getInstance();
                    // nextSeed is called twice, once for the seed and once for the step. If it
                    // advances per call, swapping these two lines would change both values.
                    short configSeed = (short) (SeedSource.nextSeed() ^ 0xffffac81);
                    short configStep = (short) (SeedSource.nextSeed() ^ 0xffffc77b);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The shift is seed + index - step, so it grows by one per position,
                        // starting from seed - step at index 0.
                        configChars[configLength] = mapper.fromOrdinal(configSeed + configLength + mapper.toOrdinal(codePoint) - configStep);
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 333;
                    short tagSeed = (short) (OffsetProvider.currentOffset() ^ 0x565b);
                    short tagStep = (short) (OffsetProvider.currentOffset() ^ 0x4ad9);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagLength + mapper.toOrdinal(codePoint) + tagStep);
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    short titleSeed = (short) (KeyProvider.initCachedValue() ^ 0xffffe624);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The parentheses make the shift seed ^ index: the seed itself for index
                        // 0, and the seed with its low bit flipped for index 1.
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed ^ titleLength));
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    // location is the only caller value this case adds. Cases 20 and 21 fill the
                    // same shared fields plus location, each with its own size and key.
                    request.location = location;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 20:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String location = (String) args[2];
                    Handler callback = (Handler) args[3];
                    // The config key here comes straight from TextCodec.decodeKeyed, instead of a
                    // local loop over code points.
                    request.configValue = IConfigApp.getInstance().getValue(TextCodec.decodeKeyed("", (short) (ShiftProvider.currentShift() ^ 0x9fb)));
                    request.size = 335;
                    short tagSeed = (short) (PadProvider.currentPad() ^ 0x54b6);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Each ordinal is lowered by seed + index, a shift that rises by one per
                        // character.
                        tagChars[tagLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (tagSeed + tagLength));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    short titleSeed = (short) (ShiftProvider.currentShift() ^ 0x68d3);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The shift is twice the seed plus the index, computed in int arithmetic
                        // after the shorts are promoted.
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed + titleSeed + titleLength));
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.location = location;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 21:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String location = (String) args[2];
                    Handler callback = (Handler) args[3];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (MaskProvider.currentMask() ^ 0xffffe018);
                    short configStep = (short) (MaskProvider.currentMask() ^ 0xfffff555);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // This uses the same (index * step) ^ seed subtraction as case 14, with
                        // different constants XORed into the MaskProvider value.
                        configChars[configLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (configLength * configStep ^ configSeed));
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 334;
                    short tagSeed = (short) (SeedSource.nextSeed() ^ 0xffff8d33);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagSeed + tagSeed + tagLength + mapper.toOrdinal(codePoint));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    // title comes from MixedCodec.decodeSimple, while owner is built by the local
                    // loop above.
                    request.title = MixedCodec.decodeSimple("", (short) (KeyProvider.initCachedValue() ^ 0xffff9664));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.location = location;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 22:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    // In this case referenceId is read before receiverId. Case 23 reads them in
                    // the opposite order, so each caller must match the order of its own case.
                    String referenceId = (String) args[2];
                    String receiverId = (String) args[3];
                    String itemKey = (String) args[4];
                    String location = (String) args[5];
                    Handler callback = (Handler) args[6];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (OffsetProvider.currentOffset() ^ 0x7305);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Same form as case 15: keys[i % n] ^ (2 * seed + i), added to the
                        // ordinal.
                        configChars[configLength] = mapper.fromOrdinal((CipherTable.keys[configLength % CipherTable.keys.length] ^ configSeed + configSeed + configLength) + ordinal);
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 365;
                    short tagSeed = (short) (SaltProvider.currentSalt() ^ 0xffffedef);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The shift is seed + index, added to the ordinal, which is the reverse of
                        // the subtracting variants elsewhere.
                        tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagLength + mapper.toOrdinal(codePoint));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    request.title = DualCodec.decodeForward("", (short) (OffsetProvider.currentOffset() ^ 0x2473), (short) (OffsetProvider.currentOffset() ^ 0x1902));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.itemKey = itemKey;
                    request.location = location;
                    request.referenceId = referenceId;
                    request.receiverId = receiverId;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 23:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    // receiverId comes first here, unlike case 22. memo at index 6 is set by no
                    // other case.
                    String receiverId = (String) args[2];
                    String referenceId = (String) args[3];
                    String itemKey = (String) args[4];
                    String location = (String) args[5];
                    String memo = (String) args[6];
                    Handler callback = (Handler) args[7];
                    // Config key, owner and title all come from codec helpers. Each helper gets
                    // one or two shorts derived from OffsetProvider or PadProvider.
                    request.configValue = IConfigApp.getInstance()
                            .getValue(FieldCodec.decode("", (short) (OffsetProvider.currentOffset() ^ 0xa76), (short) (OffsetProvider.currentOffset() ^ 0x5a97)));
                    request.size = 366;
                    request.owner = NameCodec.decodeDouble("", (short) (OffsetProvider.currentOffset() ^ 0x27e), (short) (OffsetProvider.currentOffset() ^ 0x284f));
                    request.title = WordCodec.decodeWord("", (short) (PadProvider.currentPad() ^ 0xf02));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.receiverId = receiverId;
                    request.referenceId = referenceId;
                    request.itemKey = itemKey;
                    request.location = location;
                    request.memo = memo;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 24:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String itemKey = (String) args[2];
                    Handler callback = (Handler) args[3];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (SeedSource.nextSeed() ^ 0xffffeff3);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Three times the seed plus the index is subtracted. The seed comes from
                        // SeedSource.nextSeed, which is read fresh for this case.
                        configChars[configLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (configSeed + configSeed + configSeed + configLength));
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 367;
                    short tagSeed = (short) (PadProvider.currentPad() ^ 0x10b5);
                    short tagStep = (short) (PadProvider.currentPad() ^ 0x33b5);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // Since * and + bind tighter than ^, the subtracted amount is keys[i % n]
                        // ^ (i * step + seed).
                        tagChars[tagLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (CipherTable.keys[tagLength % CipherTable.keys.length] ^ tagLength * tagStep + tagSeed));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    short titleSeed = (short) (ShiftProvider.currentShift() ^ 0x679f);
                    short titleStep = (short) (ShiftProvider.currentShift() ^ 0x1073);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // This matches the title form in case 18: the ordinal minus (seed +
                        // index), plus the step.
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed + titleLength) + titleStep);
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.itemKey = itemKey;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 25:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String itemKey = (String) args[2];
                    String location = (String) args[3];
                    // typeCode is set only in this case. It travels with location and the start
                    // and end text.
                    String typeCode = (String) args[4];
                    String startText = (String) args[5];
                    String endText = (String) args[6];
                    Handler callback = (Handler) args[7];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (MaskProvider.currentMask() ^ 0xfffff96e);
                    short configStep = (short) (MaskProvider.currentMask() ^ 0xffffb1a9);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        configChars[configLength] = mapper.fromOrdinal(configSeed + configLength + mapper.toOrdinal(codePoint) - configStep);
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    // Cases 25 and 26 both use 364, so size alone does not identify which case
                    // built a request.
                    request.size = 364;
                    request.owner = BlockCodec.decode("", (short) (NoiseProvider.currentNoise() ^ 0x54b1), (short) (NoiseProvider.currentNoise() ^ 0x6b2d));
                    request.title = LabelCodec.decode("", (short) (MaskProvider.currentMask() ^ 0xfffffce0));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.itemKey = itemKey;
                    request.location = location;
                    request.typeCode = typeCode;
                    request.startText = startText;
                    request.endText = endText;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 26:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String itemKey = (String) args[2];
                    String groupId = (String) args[3];
                    String startText = (String) args[4];
                    String endText = (String) args[5];
                    Handler callback = (Handler) args[6];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (MaskProvider.currentMask() ^ 0xffffa830);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // (seed ^ index) is added to the ordinal. The explicit parentheses keep
                        // the XOR ahead of the addition.
                        configChars[configLength] = mapper.fromOrdinal((configSeed ^ configLength) + mapper.toOrdinal(codePoint));
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    request.size = 364;
                    // owner comes from CipherTable.decode and title from TextCodec.decodeSeeded.
                    // Neither uses the caller's arguments.
                    request.owner = CipherTable.decode("", (short) (KeyProvider.initCachedValue() ^ 0xffffdd67));
                    request.title = TextCodec.decodeSeeded("", (short) (SeedSource.nextSeed() ^ 0xffffd2d9));
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.itemKey = itemKey;
                    request.groupId = groupId;
                    request.startText = startText;
                    request.endText = endText;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            case 27:
                {
                    Context context = (Context) args[0];
                    ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                    String location = (String) args[2];
                    String semesterName = (String) args[3];
                    String option = (String) args[4];
                    String startText = (String) args[5];
                    String endText = (String) args[6];
                    // These two (Integer) casts unbox the values. A null or non-Integer element
                    // here throws before the request is touched, and the exception leaves through
                    // sneakyThrow.
                    int pageIndex = (Integer) args[7];
                    int pageSize = (Integer) args[8];
                    Handler callback = (Handler) args[9];
                    IConfigApp config = IConfigApp.getInstance();
                    short configSeed = (short) (PadProvider.currentPad() ^ 0x50d4);
                    short configStep = (short) (PadProvider.currentPad() ^ 0x310b);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        configChars[configLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (configLength * configStep ^ configSeed));
                        configLength++;
                    }
                    request.configValue = config.getValue(new String(configChars, 0, configLength));
                    // This is the only case that also carries paging, together with semesterName
                    // and option.
                    request.size = 372;
                    short tagSeed = (short) (OffsetProvider.currentOffset() ^ 0x39e7);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagSeed + tagSeed + tagLength + mapper.toOrdinal(codePoint));
                        tagLength++;
                    }
                    request.owner = new String(tagChars, 0, tagLength);
                    short titleSeed = (short) (KeyProvider.initCachedValue() ^ 0xfffffdce);
                    int[] titleChars = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int codePoint = titleReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (CipherTable.keys[titleLength % CipherTable.keys.length] ^ titleSeed + titleLength));
                        titleLength++;
                    }
                    request.title = new String(titleChars, 0, titleLength);
                    request.detail = String.valueOf(System.currentTimeMillis());
                    request.summary = IntentHelper.getLabel(context);
                    request.caption = IntentHelper.getPath(context);
                    request.location = location;
                    request.semesterName = semesterName;
                    request.startText = startText;
                    request.endText = endText;
                    // option is read from index 4 but assigned after startText and endText. The
                    // assignment order does not matter, because each field is independent.
                    request.option = option;
                    request.pageIndex = pageIndex;
                    request.pageSize = pageSize;
                    AbstractRuntimeHook.getInstance().bind(request, callback);
                    break;
                }
            // Unmatched case numbers, including negative remainders, return null. A
            // Boolean-returning override that lands here fails when it unboxes that null.
            default:
                return null;
        }
        return result;
    }

    /**
     * The main entry point for every override. It reduces opId to a case number, handles cases 1
     * to 13, and delegates the rest. The whole body sits in one try, so any throwable from a case
     * or its casts is rethrown unchanged.
     */
    private Object dispatchReport(int opId, Object... args) {
        try {
            // Typed String because case 3 is the only value-producing case in this method. The
            // request-building cases leave it null.
            String result = null;
            // Operation ids are reduced to a case number by a runtime-derived modulus.
            int caseId = opId % (0x2d86ed1b ^ KeyProvider.initCachedValue());
            // Java's % keeps the dividend's sign and throws ArithmeticException when the divisor
            // is 0. A negative remainder matches no case here and falls through to the default
            // delegation.
            switch (caseId) {
                case 1:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String pageTitle = (String) args[2];
                        String taskName = (String) args[3];
                        // The (Integer) cast unboxes into an int. A null element throws
                        // NullPointerException before any field of the request is written.
                        int quantity = (Integer) args[4];
                        Handler callback = (Handler) args[5];
                        IConfigApp config = IConfigApp.getInstance();
                        short configSeed = (short) (SaltProvider.currentSalt() ^ 0xffffbf18);
                        short configStep = (short) (SaltProvider.currentSalt() ^ 0xffffcd90);
                        int[] configChars = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int codePoint = configReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // The shift is seed + index + step, added to the ordinal, with both
                            // shorts coming from SaltProvider.
                            configChars[configLength] = mapper.fromOrdinal(configSeed + configLength + mapper.toOrdinal(codePoint) + configStep);
                            configLength++;
                        }
                        request.configValue = config.getValue(new String(configChars, 0, configLength));
                        request.size = 430;
                        request.owner = LabelCodec.decode("", (short) (SeedSource.nextSeed() ^ 0xffff8e15));
                        short titleSeed = (short) (SeedSource.nextSeed() ^ 0xffffa031);
                        int[] titleChars = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleLength = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // The title is shifted by seed ^ index, in the same style as case 26's
                            // key loop, but with a seed from SeedSource.
                            titleChars[titleLength] = mapper.fromOrdinal((titleSeed ^ titleLength) + mapper.toOrdinal(codePoint));
                            titleLength++;
                        }
                        request.title = new String(titleChars, 0, titleLength);
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.pageTitle = pageTitle;
                        request.taskName = taskName;
                        request.quantity = quantity;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 2:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String noticeId = (String) args[2];
                        Handler callback = (Handler) args[3];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(CipherTable.decode("", (short) (KeyProvider.initCachedValue() ^ 0xffffc8f3)));
                        request.size = 431;
                        // owner and title both come from codec calls. noticeId, set only in this
                        // case, is the one caller value.
                        request.owner = TextCodec.decodeSeeded("", (short) (SaltProvider.currentSalt() ^ 0xffff887f));
                        request.title = PairCodec.decode("",
                                (short) (ShiftProvider.currentShift() ^ 0x7789), (short) (ShiftProvider.currentShift() ^ 0x4173));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.noticeId = noticeId;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 3:
                    {
                        Context context = (Context) args[0];
                        // error is declared without a value. Java's definite-assignment rules
                        // guarantee that every path reaching the log at the end of this case
                        // assigns it first.
                        PackageManager.NameNotFoundException error;
                        // The lookup below goes through reflection with names decoded at runtime.
                        lookup: {
                            Context appContext;
                            try {
                                // The unreachable throw makes the try able to throw
                                // NameNotFoundException. Java rejects a catch for a checked
                                // exception that its try block cannot throw, so this keeps the
                                // catch legal.
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                // The reflective getter below is invoked on this application
                                // context from MDApp, not on the Context argument.
                                appContext = MDApp.getAppContext();
                            } catch (PackageManager.NameNotFoundException notFound) {
                                error = notFound;
                                break lookup;
                            }
                            String targetClassName = NameCodec.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0xffff9d79));
                            Class targetClass;
                            Class[] getterTypes;
                            Object[] getterArgs;
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                // Class.forName throws ClassNotFoundException, which is not caught
                                // here. It escapes to the outer Throwable handler and is rethrown,
                                // so a bad name does not produce the logged null.
                                targetClass = Class.forName(targetClassName);
                                getterTypes = new Class[0];
                                getterArgs = new Object[0];
                            } catch (PackageManager.NameNotFoundException notFound) {
                                error = notFound;
                                break lookup;
                            }
                            short getterSeed = (short) (SaltProvider.currentSalt() ^ 0xfffff551);
                            int[] getterChars = new int["".length()];
                            CodePointReader getterReader = new CodePointReader("");
                            int getterLength = 0;
                            while (getterReader.hasNext()) {
                                int codePoint = getterReader.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                getterChars[getterLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (CipherTable.keys[getterLength % CipherTable.keys.length] ^ getterSeed + getterLength));
                                getterLength++;
                            }
                            String getterName = new String(getterChars, 0, getterLength);
                            resolve: {
                                PackageManager manager;
                                try {
                                    // getMethod with an empty type array finds a public
                                    // no-argument method. Its return value is cast to
                                    // PackageManager, so the target must yield one.
                                    Method getter = targetClass.getMethod(getterName, getterTypes);
                                    Object returned;
                                    try {
                                        getter.setAccessible(true);
                                        returned = getter.invoke(appContext, getterArgs);
                                    } catch (InvocationTargetException invocationError) {
                                        // The wrapper exception is unwrapped so that a
                                        // NameNotFoundException thrown inside the target reaches
                                        // the catch below. Other causes propagate to the outer
                                        // handler.
                                        throw invocationError.getCause();
                                    }
                                    manager = (PackageManager) returned;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    error = notFound;
                                    break resolve;
                                }
                                short argumentSeed = (short) (OffsetProvider.currentOffset() ^ 0x452b);
                                int[] argumentChars = new int["".length()];
                                CodePointReader argumentReader = new CodePointReader("");
                                int argumentLength = 0;
                                while (argumentReader.hasNext()) {
                                    int codePoint = argumentReader.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int ordinal = mapper.toOrdinal(codePoint);
                                    argumentChars[argumentLength] = mapper.fromOrdinal((CipherTable.keys[argumentLength % CipherTable.keys.length] ^ argumentSeed + argumentSeed + argumentLength) + ordinal);
                                    argumentLength++;
                                }
                                // This value becomes the first argument of the lookup call,
                                // followed by a fixed 0.
                                String lookupArgument = new String(argumentChars, 0, argumentLength);
                                short lookupClassSeed = (short) (SaltProvider.currentSalt() ^ 0xffffa6f8);
                                int[] lookupClassChars = new int[""
                                        .length()];
                                CodePointReader lookupClassReader = new CodePointReader("");
                                int lookupClassLength = 0;
                                while (lookupClassReader.hasNext()) {
                                    int codePoint = lookupClassReader.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    // The class-name shift is seed + index, added to each ordinal.
                                    lookupClassChars[lookupClassLength] = mapper.fromOrdinal(lookupClassSeed + lookupClassLength + mapper.toOrdinal(codePoint));
                                    lookupClassLength++;
                                }
                                String lookupClassName = new String(lookupClassChars, 0, lookupClassLength);
                                Class lookupClass;
                                Class[] lookupTypes;
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    lookupClass = Class.forName(lookupClassName);
                                    // The lookup method is resolved by two parameter types: a
                                    // class named at runtime, and the primitive int.
                                    lookupTypes = new Class[2];
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    error = notFound;
                                    break resolve;
                                }
                                String argumentClassName = DualCodec.decodeForward("",
                                        (short) (SaltProvider.currentSalt() ^ 0xffffbc3a), (short) (SaltProvider.currentSalt() ^ 0xffffff15));
                                Object[] lookupArgs;
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    lookupTypes[0] = Class.forName(argumentClassName);
                                    lookupTypes[1] = int.class;
                                    // The second argument is autoboxed from 0 and unboxed by
                                    // reflection to match the int parameter.
                                    lookupArgs = new Object[]{lookupArgument, 0};
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    error = notFound;
                                    break resolve;
                                }
                                short lookupSeed = (short) (SeedSource.nextSeed() ^ 0xffffc166);
                                short lookupStep = (short) (SeedSource.nextSeed() ^ 0xffff9d96);
                                int[] lookupChars = new int["".length()];
                                CodePointReader lookupReader = new CodePointReader("");
                                int lookupLength = 0;
                                while (lookupReader.hasNext()) {
                                    int codePoint = lookupReader.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    // The method name is shifted down by (seed + index) + step.
                                    lookupChars[lookupLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (lookupSeed + lookupLength) - lookupStep);
                                    lookupLength++;
                                }
                                String lookupMethodName = new String(lookupChars, 0, lookupLength);
                                try {
                                    Method lookupMethod = lookupClass.getMethod(lookupMethodName, lookupTypes);
                                    Object returned;
                                    try {
                                        lookupMethod.setAccessible(true);
                                        // The lookup runs on the PackageManager obtained above,
                                        // and its result is cast to PackageInfo.
                                        returned = lookupMethod.invoke(manager, lookupArgs);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    result = ((PackageInfo) returned).versionName;
                                    // This unlabeled break exits the whole switch, not just the
                                    // labeled blocks, so the version name is returned and the log
                                    // below is skipped.
                                    break;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    error = notFound;
                                }
                            }
                        }
                        // Reached only after a NameNotFoundException. It logs at level 5 with a
                        // decoded prefix and the message, and the case returns null, which
                        // getVersionName passes on.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(NameCodec.decodeDouble("",
                                (short) (ShiftProvider.currentShift() ^ 0x1b12), (short) (ShiftProvider.currentShift() ^ 0x6169))).append(error.getMessage())
                                .toString(), 5);
                        result = null;
                        break;
                    }
                case 4:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String itemKey = (String) args[2];
                        Handler callback = (Handler) args[3];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(WordCodec.decodeWord("", (short) (KeyProvider.initCachedValue() ^ 0xffffbbd1)));
                        request.size = 388;
                        short tagSeed = (short) (SaltProvider.currentSalt() ^ 0xffffb1b9);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // Three times the seed plus the index is subtracted, as in cases 18
                            // and 24's key loops, but with a SaltProvider seed.
                            tagChars[tagLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (tagSeed + tagSeed + tagSeed + tagLength));
                            tagLength++;
                        }
                        request.owner = new String(tagChars, 0, tagLength);
                        short titleSeed = (short) (KeyProvider.initCachedValue() ^ 0xffffecb4);
                        short titleStep = (short) (KeyProvider.initCachedValue() ^ 0xffff801d);
                        int[] titleChars = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleLength = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // The title is shifted by keys[i % n] ^ (i * step + seed), the same
                            // shape as case 24's owner.
                            titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (CipherTable.keys[titleLength % CipherTable.keys.length] ^ titleLength * titleStep + titleSeed));
                            titleLength++;
                        }
                        request.title = new String(titleChars, 0, titleLength);
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.itemKey = itemKey;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 5:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        // The (Boolean) cast unboxes the flag. A null element throws before the
                        // request is modified.
                        boolean allDay = (Boolean) args[3];
                        Handler callback = (Handler) args[4];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(MixedCodec.decodeInterleaved("", (short) (MaskProvider.currentMask() ^ 0xffffdc11),
                                (short) (MaskProvider.currentMask() ^ 0xffffc31d)));
                        request.size = 413;
                        // The chained assignment stores one decoded string in owner and then in
                        // title, so both fields refer to the same value.
                        request.title = request.owner = DualCodec.decodeReverse("", (short) (MaskProvider.currentMask() ^ 0xffff9401),
                                (short) (MaskProvider.currentMask() ^ 0xffff831f));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.location = location;
                        request.allDay = allDay;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 6:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        String eventId = (String) args[3];
                        Handler callback = (Handler) args[4];
                        IConfigApp config = IConfigApp.getInstance();
                        short configSeed = (short) (MaskProvider.currentMask() ^ 0xffff9cd7);
                        short configStep = (short) (MaskProvider.currentMask() ^ 0xfffff297);
                        int[] configChars = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int codePoint = configReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            configChars[configLength] = mapper.fromOrdinal(configSeed + configLength + mapper.toOrdinal(codePoint) + configStep);
                            configLength++;
                        }
                        request.configValue = config.getValue(new String(configChars, 0, configLength));
                        request.size = 422;
                        short titleSeed = (short) (KeyProvider.initCachedValue() ^ 0xffffe790);
                        int[] titleChars = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleLength = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed ^ titleLength));
                            titleLength++;
                        }
                        // As in case 5, a single locally built string fills both title and owner.
                        request.title = request.owner = new String(titleChars, 0, titleLength);
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.location = location;
                        request.eventId = eventId;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 7:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        String startText = (String) args[3];
                        String endText = (String) args[4];
                        String placeText = (String) args[5];
                        String contentText = (String) args[6];
                        AppConfig2 itemValue = (AppConfig2) args[7];
                        JScheduleItem item = (JScheduleItem) args[8];
                        String receiverId = (String) args[9];
                        String userId = (String) args[10];
                        Handler callback = (Handler) args[11];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(TextCodec.decodeKeyed("", (short) (SeedSource.nextSeed() ^ 0xfffffdb8)));
                        request.size = 337;
                        request.title = request.owner = CipherTable.decode("", (short) (NoiseProvider.currentNoise() ^ 0x3c62));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        String scheduleFlag;
                        // item.enabled picks one of two runtime-built flag texts. A null item
                        // throws NullPointerException here, after configValue, size and the shared
                        // fields are already written, and the request is then not bound.
                        if (item.enabled) {
                            scheduleFlag = TextCodec.decodeSeeded("", (short) (KeyProvider.initCachedValue() ^ 0xffffc8ce));
                        } else {
                            short flagSeed = (short) (OffsetProvider.currentOffset() ^ 0x3ffa);
                            short flagStep = (short) (OffsetProvider.currentOffset() ^ 0x2bed);
                            int[] flagChars = new int["".length()];
                            CodePointReader flagReader = new CodePointReader("");
                            int flagLength = 0;
                            while (flagReader.hasNext()) {
                                int codePoint = flagReader.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                // The (index * step) ^ seed form, with OffsetProvider-derived
                                // shorts, builds the flag used when the item is not enabled.
                                flagChars[flagLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (flagLength * flagStep ^ flagSeed));
                                flagLength++;
                            }
                            scheduleFlag = new String(flagChars, 0, flagLength);
                        }
                        request.location = location;
                        request.startText = startText;
                        request.endText = endText;
                        request.placeText = placeText;
                        request.contentText = contentText;
                        request.scheduleFlag = scheduleFlag;
                        // The AppConfig2 argument is not stored in a field. It is handed to the
                        // request's valueHolder through invokeMethod with a fixed id.
                        request.valueHolder.invokeMethod(128768, itemValue);
                        request.receiverId = receiverId;
                        request.userId = userId;
                        // The JScheduleItem is kept on the request itself, alongside the flag
                        // derived from it.
                        request.scheduleItem = item;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 8:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        String referenceId = (String) args[3];
                        String receiverId = (String) args[4];
                        Handler callback = (Handler) args[5];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(NameCodec.decodeSingle("", (short) (SeedSource.nextSeed() ^ 0xffffa9c4)));
                        request.size = 414;
                        // owner and title share one decoded string, as in cases 5 to 7.
                        request.title = request.owner = MixedCodec.decodeSimple("",
                                (short) (SaltProvider.currentSalt() ^ 0xffffbb5d));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.location = location;
                        request.referenceId = referenceId;
                        request.receiverId = receiverId;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 9:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        String remark = (String) args[3];
                        Handler callback = (Handler) args[4];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(WordCodec.decodeToken("", (short) (SeedSource.nextSeed() ^ 0xfffff4a5)));
                        request.size = 332;
                        request.owner = TextCodec.decodeIndexed("", (short) (SeedSource.nextSeed() ^ 0xffff99d4));
                        short titleSeed = (short) (SeedSource.nextSeed() ^ 0xffffbd4b);
                        short titleStep = (short) (SeedSource.nextSeed() ^ 0xffffa56f);
                        int[] titleChars = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleLength = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // The shift is (index * step) ^ seed, added to the ordinal rather than
                            // subtracted.
                            titleChars[titleLength] = mapper.fromOrdinal((titleLength * titleStep ^ titleSeed) + mapper.toOrdinal(codePoint));
                            titleLength++;
                        }
                        request.title = new String(titleChars, 0, titleLength);
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.location = location;
                        request.remark = remark;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 10:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String groupId = (String) args[2];
                        String startText = (String) args[3];
                        String endText = (String) args[4];
                        String location = (String) args[5];
                        Handler callback = (Handler) args[6];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(FieldCodec.decode("",
                                (short) (OffsetProvider.currentOffset() ^ 0x3a3b), (short) (OffsetProvider.currentOffset() ^ 0x2a8d)));
                        // Cases 9 and 10 share size 332, and cases 11 and 12 share 336.
                        request.size = 332;
                        request.owner = NameCodec.decodeDouble("", (short) (KeyProvider.initCachedValue() ^ 0xffff88a4), (short) (KeyProvider.initCachedValue() ^ 0xffff8ef8));
                        request.title = WordCodec.decodeWord("", (short) (OffsetProvider.currentOffset() ^ 0x51aa));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.groupId = groupId;
                        request.location = location;
                        request.startText = startText;
                        request.endText = endText;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 11:
                    {
                        Context context = (Context) args[0];
                        BaseAttachment request = (BaseAttachment) args[1];
                        Handler callback = (Handler) args[2];
                        // The BaseAttachment gets only the shared fields, with a key from
                        // TextCodec.decodeRolled.
                        request.configValue = IConfigApp.getInstance()
                                .getValue(TextCodec.decodeRolled("", (short) (ShiftProvider.currentShift() ^ 0x5cb0)));
                        request.size = 336;
                        request.owner = MixedCodec.decodePaired("", (short) (OffsetProvider.currentOffset() ^ 0x1f9f), (short) (OffsetProvider.currentOffset() ^ 0x249c));
                        short titleSeed = (short) (MaskProvider.currentMask() ^ 0xffff8405);
                        short titleStep = (short) (MaskProvider.currentMask() ^ 0xffffa50d);
                        int[] titleChars = new int["".length()];
                        CodePointReader titleReader = new CodePointReader("");
                        int titleLength = 0;
                        while (titleReader.hasNext()) {
                            int codePoint = titleReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            titleChars[titleLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (titleSeed + titleLength) + titleStep);
                            titleLength++;
                        }
                        request.title = new String(titleChars, 0, titleLength);
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 12:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        Handler callback = (Handler) args[3];
                        request.configValue = IConfigApp.getInstance()
                                .getValue(DualCodec.decodeReverse("",
                                (short) (MaskProvider.currentMask() ^ 0xffff8341), (short) (MaskProvider.currentMask() ^ 0xffff94ea)));
                        request.size = 336;
                        short tagSeed = (short) (SaltProvider.currentSalt() ^ 0xffffad1b);
                        short tagStep = (short) (SaltProvider.currentSalt() ^ 0xffff83e6);
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tagChars[tagLength] = mapper.fromOrdinal(tagSeed + tagLength + mapper.toOrdinal(codePoint) + tagStep);
                            tagLength++;
                        }
                        request.owner = new String(tagChars, 0, tagLength);
                        // location is set before title here. The order is harmless, since no step
                        // reads either field before binding.
                        request.location = location;
                        request.title = LabelCodec.decode("",
                                (short) (SaltProvider.currentSalt() ^ 0xffffe161));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                case 13:
                    {
                        Context context = (Context) args[0];
                        ScheduleItemsPayload request = (ScheduleItemsPayload) args[1];
                        String location = (String) args[2];
                        Handler callback = (Handler) args[3];
                        IConfigApp config = IConfigApp.getInstance();
                        short configSeed = (short) (OffsetProvider.currentOffset() ^ 0x7375);
                        int[] configChars = new int["".length()];
                        CodePointReader configReader = new CodePointReader("");
                        int configLength = 0;
                        while (configReader.hasNext()) {
                            int codePoint = configReader.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            // (seed ^ index) is added to each ordinal, in the same form as case 26
                            // but with an OffsetProvider seed.
                            configChars[configLength] = mapper.fromOrdinal((configSeed ^ configLength) + mapper.toOrdinal(codePoint));
                            configLength++;
                        }
                        request.configValue = config.getValue(new String(configChars, 0, configLength));
                        request.size = 393;
                        request.owner = CipherTable.decode("", (short) (NoiseProvider.currentNoise() ^ 0x3d4));
                        request.title = TextCodec.decodeSeeded("",
                                (short) (KeyProvider.initCachedValue() ^ 0xfffff305));
                        request.detail = String.valueOf(System.currentTimeMillis());
                        request.summary = IntentHelper.getLabel(context);
                        request.caption = IntentHelper.getPath(context);
                        request.location = location;
                        AbstractRuntimeHook.getInstance().bind(request, callback);
                        break;
                    }
                default:
                    // The already reduced case number is passed on. Re-reducing it in
                    // dispatchReportExtra yields the same value.
                    return dispatchReportExtra(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens. The original throwable
        // object, with its own stack trace, is what propagates.
        throw (T) thrown;
    }
}
