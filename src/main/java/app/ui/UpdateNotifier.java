/*
 * Picks out the update items that need the user's attention and, through one code-selected
 * dispatch method, supplies the helpers around an update prompt. Those helpers rewrite package
 * names, build per-item paths, read and write a stored switch and a stored time, test the network
 * against a whitelist and post one status-bar notification. getUpdateItems takes the startup check
 * results from CheckUpdateActivity, runs each through dispatch and then UpdateFilter, and keeps
 * only the items the filter answers false for. The static initializer sets the string constants
 * once when the class loads, and lastCheckKey is built from packageName, so packageName has to be
 * assigned first. Every failure inside dispatch reaches the caller unchecked, and reflection
 * failures arrive unwrapped.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Has only static members and keeps no instance state, so all shared state is in the static final
 * fields and in the IConfigApp and AppSettings objects that the cases read and write.
 */
public class UpdateNotifier {


    /**
     * Set exactly once, by the first block of the static initializer.
     */
    public static final String logTag;

    /**
     * Set exactly once, by the second block of the static initializer.
     */
    public static final String notifyTag;

    /**
     * Set in the static initializer to one of two built strings, chosen by
     * AppConfig.IS_EXTERNAL_APP; case 3 of dispatch searches incoming package names for it, and
     * lastCheckKey begins with it.
     */
    public static final String packageName;

    /**
     * 升级提示周期，单位为毫秒（5分钟）
     */
    public static final long checkIntervalMillis = 5 * 60 * 1000;

    /**
     * 由包名拼接而成的键
     */
    public static final String lastCheckKey;

    /**
     * Returns a new list holding, in their original order, the startup results whose filter answer
     * is false, and never returns null when it completes. Example: 5 results of which 2 are
     * answered true leaves 3 items, and the two log lines report 5 and 3.
     */
    public static ArrayList<DataRecord> getUpdateItems() {
        ArrayList<DataRecord> updateItems = new ArrayList<DataRecord>();
        // The result of handleStartupResult must not be null, because size() is called on it at
        // once and a NullPointerException would be rethrown to the caller.
        ArrayList<DataRecord> returnValueItems = CheckUpdateActivity
                .handleStartupResult();
        // With an empty result list the loop is skipped, both log lines report zero, and an empty
        // list is returned.
        if (returnValueItems.size() > 0) {
            for (DataRecord item : returnValueItems) {

                // 只保留检查结果为false的项
                boolean silentUpdate = (Boolean) UpdateFilter.dispatch(637371,
                        (String) dispatch(263962, item));
                if (!silentUpdate) {
                    updateItems.add(item);
                }
            }
        }
        // Logs the count before filtering at level 3, ahead of the count of kept items below.
        IMDLog.push(
                MDApp.GLOBAL_TAG,
                ObfuscatedStrings3.decodeWithAdjust(
                        "", (short) (RandomSource3.nextInt3() ^ 0x756b)) + returnValueItems.size(), 3);
        // The label is built one character at a time: each character's Codec gives its offset, the
        // offset is shifted by a mix of the index and two runtime-derived shorts, and the Codec
        // maps the result back. The label is then joined with the kept count.
        String countLabel;
        {
            short sa = (short) (MersenneRandom.nextInt() ^ 0x4030);
            short sa0 = (short) (MersenneRandom.nextInt() ^ 0x6826);
            int[] decoded = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                decoded[i] = codec.decode(codec.offsetOf(ch) - (i * sa0 ^ sa));
                i++;
            }
            countLabel = new String(decoded, 0, i);
        }
        IMDLog.push(
                MDApp.GLOBAL_TAG,
                countLabel + updateItems.size(), 3);
        // The caller gets its own list, so changing it does not affect what handleStartupResult
        // returned.
        return updateItems;
    }

    /**
     * Runs one of several operations, chosen by code modulo a divisor computed from
     * RuntimeState.initCachedValue(), so the case reached depends on that runtime value as well as
     * on code. args carries the operation's inputs, and the return value is the operation's result
     * or null. A remainder that matches no case returns null and does nothing. Any Throwable,
     * including checked reflection exceptions, leaves through rethrow without being wrapped.
     */
    public static Object dispatch(int code, Object... args) {
        try {
            // Java's % takes the sign of the dividend, so a negative code gives a remainder of
            // zero or less and falls to default; a divisor of zero would throw
            // ArithmeticException, which the outer catch rethrows.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3: {
                    // args[0] must be a String; a missing argument throws
                    // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException,
                    // and both are rethrown unchanged.
                    String pkg = (String) args[0];
                    /**
                     * 如果配置了升级包名，则将传入包名中的本应用包名替换为升级包名
                     */
                    String c = AppSettings.getInstance()
                            .getUpgradePackageName();
                    // The rewrite happens only when an upgrade package name is configured and
                    // non-empty; otherwise the incoming name is returned as it came.
                    if (!TextUtils
                            .isEmpty(c)) {
                        // replaceAll reads packageName as a regular expression and c as
                        // replacement text, and replaces every match. Example: pkg "a.b.app.x"
                        // with packageName "a.b.app" and c "u.v" becomes "u.v.x". The contains
                        // test skips the regex step when there is no literal occurrence.
                        pkg = pkg.contains(packageName) ? pkg.replaceAll(packageName, c) : pkg;
                    }
                    // The log prefix is built the same character-by-character way, with both
                    // shorts and the index added to each offset.
                    String logLabel;
                    {
                        short sa = (short) (RandomSource2.nextInt2() ^ 0xffffe31f);
                        short sa0 = (short) (RandomSource2.nextInt2() ^ 0xffff9b0e);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(sa + i + codec.offsetOf(ch) + sa0);
                            i++;
                        }
                        logLabel = new String(decoded, 0, i);
                    }
                    // Logs the resulting name, rewritten or not, at level 3 before returning it.
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            logLabel + pkg, 3);

                    return pkg;
                }

                //由项的编号和地址的最后一段拼接而成
                case 4: {
                    // args[0] must be a DataRecord; its own dispatch supplies the URL string and
                    // an Integer item number, and a null Integer would throw on intValue().
                    DataRecord item = (DataRecord) args[0];
                    String url = (String) item
                            .dispatch(32202);
                    int itemId = ((Integer) item
                            .dispatch(405608)).intValue();
                    // The result is the item number, a fixed separator, then the URL text after
                    // the last occurrence of a delimiter. If the delimiter is absent, lastIndexOf
                    // gives -1 and +1 starts at 0, so the whole URL is used. Example: item 12 with
                    // the delimiter last at index 20 takes the URL from index 21 on. A null URL
                    // throws NullPointerException.
                    String itemUnizipPath = itemId
                            + IoUtils.unscrambleText(
                            "", (short) (RandomSource3.nextInt3() ^ 0x1e4b))
                            + url.substring(url
                            .lastIndexOf(
                                    ObfuscatedStrings3.decodeWithMask(
                                            "", (short) (RuntimeState.initCachedValue() ^ 0xfffff315)))
                            + 1);
                    return itemUnizipPath;
                }
                //读取通知开关
                case 5: {
                    // Reads a boolean from the app config under a key built at runtime and returns
                    // it boxed; case 11 writes a boolean with setBoolean.
                    IConfigApp config = IConfigApp.getInstance();
                    short sa = (short) (RandomSource3.nextInt3() ^ 0x76a);
                    int[] decoded = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        decoded[i] = codec.decode(codec.offsetOf(ch) - (sa + i));
                        i++;
                    }
                    return config.getBoolean(new String(decoded, 0, i));
                }
                case 7: {

                    // Returns the constant fixed in the static initializer, which is packageName
                    // followed by a built suffix; no config access happens here.
                    return lastCheckKey;
                }
                //距离上次记录的时间是否已超过提示周期
                case 8: {
                    // Elapsed time is now minus the stored long, compared against
                    // checkIntervalMillis (5 * 60 * 1000 = 300000) with a strict greater-than.
                    // Example: stored 1,000,000 and now 1,300,001 gives 300,001, so true; now
                    // 1,300,000 gives exactly 300,000, so false. A stored time in the future makes
                    // the difference negative and the answer false.
                    long currentTime = System.currentTimeMillis();
                    IConfigApp config = IConfigApp.getInstance();
                    short sa = (short) (RandomSource2.nextInt2() ^ 0xffffe657);
                    int[] decoded = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        decoded[i] = codec.decode(sa + sa + sa + i + codec.offsetOf(ch));
                        i++;
                    }
                    long lastUpdateTime = config
                            .getLong(new String(decoded, 0, i));
                    return currentTime - lastUpdateTime > checkIntervalMillis;
                }
                //当前网络是否在白名单中
                case 9: {

                    // Both inputs are read fresh on every call; the network name comes from
                    // IDevice for the application context and is logged at level 3 before the
                    // comparison.
                    String whiteListStr = AppSettings.getInstance()
                            .getNetworkWhiteList();
                    String netType = IDevice.getNetworkName(MDApp
                            .getAppContext());
                    String netLabel;
                    {
                        short sa = (short) (RandomSource.probeIntSize() ^ 0xffffb6f2);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch)
                                    - (DecodeTable.table[i % DecodeTable.table.length] ^ sa + i));
                            i++;
                        }
                        netLabel = new String(decoded, 0, i);
                    }
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            netLabel + netType, 3);
                    // Stays false unless both strings are non-empty and at least one whitelist
                    // entry matches.
                    boolean isWhiteType = false;
                    if (!TextUtils
                            .isEmpty(netType) && !TextUtils
                            .isEmpty(whiteListStr)) {
                        // Builds the one-character separator that the whitelist is split on;
                        // String.split reads it as a regular expression.
                        short sa = (short) (RuntimeState.initCachedValue() ^ 0xffffdfc2);
                        int[] decoded = new int["\f".length()];
                        CharStream charStream = new CharStream("\f");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            decoded[i] = codec.decode((DecodeTable.table[i % DecodeTable.table.length] ^ sa + sa + i)
                                    + offset);
                            i++;
                        }
                        String[] wishlists = whiteListStr
                                .split(new String(decoded, 0, i));
                        if (wishlists != null && wishlists.length > 0) {
                            // The comparison trims both sides and ignores case, so " ABC " matches
                            // "abc", and the loop stops at the first match.
                            for (String wish : wishlists) {
                                if (netType.trim().equalsIgnoreCase(
                                        wish.trim())) {
                                    isWhiteType = true;
                                    break;
                                }
                            }
                        }
                    }
                    return isWhiteType;
                }
                //显示升级通知
                case 10: {

                    // Builds and posts the update notification. The manager and every text come
                    // from reflective calls on the application context, and each call is made
                    // accessible and has InvocationTargetException unwrapped, so the caller sees
                    // the target's own exception. Returns null.
                    Context context = MDApp.getAppContext();
                    String name = ObfuscatedStrings3.decodeWithIndex(
                            "", (short) (RandomSource2.nextInt2() ^ 0xffffd02b));

                    String ownerName;
                    {
                        short sa = (short) (RandomSource.probeIntSize() ^ 0xffff9e13);
                        short sa0 = (short) (RandomSource.probeIntSize() ^ 0xffffec72);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode((i * sa0 ^ sa) + codec.offsetOf(ch));
                            i++;
                        }
                        ownerName = new String(decoded, 0, i);
                    }
                    // Loads a class by a runtime-built name, finds a public method by a built name
                    // whose single parameter type is another runtime-loaded class, and invokes it
                    // on the context with name. Its result must be castable to
                    // NotificationManager, or a ClassCastException follows.
                    Class<?> ownerClass = Class
                            .forName(ownerName);
                    Class<?>[] paramTypes = new Class<?>[]{Class
                            .forName(TextTransforms
                                    .transformText("", (short) (RandomSource2
                                                    .nextInt2()
                                                    ^ 0xffffb681),
                                            (short) (RandomSource2
                                                    .nextInt2()
                                                    ^ 0xffffe524)))};
                    Object[] paramValues = new Object[]{name};
                    Method method = ownerClass.getMethod(
                            CryptoUtils.decodeByteIndex("", (short) (MersenneRandom.nextInt() ^ 0x1aff),
                                    (short) (MersenneRandom.nextInt() ^ 0x89e)), paramTypes);

                    method.setAccessible(true);
                    NotificationManager nm = null;
                    try {
                        nm = (NotificationManager) method
                                .invoke(context, paramValues);
                    } catch (InvocationTargetException e) {
                        // Unwrapping here means dispatch's catch rethrows the real cause, not the
                        // reflection wrapper.
                        throw e.getCause();
                    }

                    Context context0 = MDApp.getAppContext();
                    String ownerName0;
                    {
                        short sa = (short) (MersenneRandom.nextInt() ^ 0x5e65);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(sa + sa + i + codec.offsetOf(ch));
                            i++;
                        }
                        ownerName0 = new String(decoded, 0, i);
                    }
                    Class<?> ownerClass0 = Class
                            .forName(ownerName0);
                    Class<?>[] paramTypes0 = new Class<?>[]{int.class};
                    // The int-parameter method is called with R.string.exist_updateitem and its
                    // String result is kept; the same resource id is passed again later for
                    // tickerText.
                    Object[] paramValues0 = new Object[]{R.string.exist_updateitem};
                    String methodName0;
                    {
                        short sa = (short) (RuntimeState.initCachedValue() ^ 0xffffd3a4);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch) - (sa + sa + sa + i));
                            i++;
                        }
                        methodName0 = new String(decoded, 0, i);
                    }
                    Method method0 = ownerClass0.getMethod(methodName0, paramTypes0);

                    method0.setAccessible(true);
                    String contentString = null;
                    try {
                        contentString = (String) method0
                                .invoke(context0, paramValues0);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    long visiableTime = System.currentTimeMillis();
                    new Notification(R.drawable.my_single_update, contentString,
                            visiableTime);

                    // The intent's action depends on a stored config string: one built action when
                    // that string equals a particular built value, another otherwise. setPackage
                    // afterwards limits resolution of the intent to that one package.
                    Intent intent0 = new Intent();
                    IConfigApp config = IConfigApp.getInstance();
                    String actionKey;
                    {
                        short sa = (short) (RandomSource3.nextInt3() ^ 0x2ae8);
                        short sa0 = (short) (RandomSource3.nextInt3() ^ 0x46bb);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch)
                                    - (DecodeTable.table[i % DecodeTable.table.length] ^ i * sa0 + sa));
                            i++;
                        }
                        actionKey = new String(decoded, 0, i);
                    }
                    String action0 = config
                            .getString(actionKey);
                    // equals is called on the built constant, not on the stored value, so a null
                    // from getString just takes the else branch instead of throwing.
                    if (ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff99b9),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8873)).equals(action0)) {
                        short sa = (short) (RandomSource2.nextInt2() ^ 0xffffddba);
                        short sa0 = (short) (RandomSource2.nextInt2() ^ 0xffff9aee);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(sa + i + codec.offsetOf(ch) - sa0);
                            i++;
                        }
                        intent0.setAction(new String(decoded, 0, i));

                    } else {
                        short sa = (short) (RuntimeState.initCachedValue() ^ 0xffffc56d);
                        short sa0 = (short) (RuntimeState.initCachedValue() ^ 0xffffc80a);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(sa + i + codec.offsetOf(ch) + sa0);
                            i++;
                        }
                        intent0.setAction(new String(decoded, 0, i));
                    }
                    Context context1 = MDApp.getAppContext();
                    String ownerName1;
                    {
                        short sa = (short) (MersenneRandom.nextInt() ^ 0x5b78);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch) - (sa ^ i));
                            i++;
                        }
                        ownerName1 = new String(decoded, 0, i);
                    }
                    // A public no-argument method, found by name on a runtime-loaded class, is
                    // invoked on the context, and its String result becomes the intent's package.
                    Class<?> ownerClass1 = Class
                            .forName(ownerName1);
                    Class<?>[] paramTypes1 = new Class<?>[]{};
                    Object[] paramValues1 = new Object[]{};
                    Method method1 = ownerClass1.getMethod(
                            ObfuscatedStrings3.decodeWithMask(
                                    "", (short) (SeedGenerator.nextInt() ^ 0x5e80)), paramTypes1);

                    method1.setAccessible(true);
                    String suPkg = null;
                    try {
                        suPkg = (String) method1
                                .invoke(context1, paramValues1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    intent0.setPackage(suPkg);
                    // Every call builds the pending intent through MDAppEX.getImmutableActivity
                    // with the same request code 0 and flags 0.
                    PendingIntent contentIntent0 = MDAppEX
                            .getImmutableActivity(MDApp.getAppContext(), 0,
                                    intent0, 0);

                    CharSequence contentTitle0;
                    CharSequence contentText0;
                    // The text and the title are fetched the same way, from
                    // R.string.ota_content_text and R.string.ota_content_title, each through its
                    // own reflectively found int-parameter method invoked on the application
                    // context.
                    Context context2 = MDApp.getAppContext();
                    Class<?> ownerClass2 = Class
                            .forName(DecodeTable.decode("", (short) (SplitMixGenerator
                                    .nextInt() ^ 0xffff8801)));
                    Class<?>[] paramTypes2 = new Class<?>[]{int.class};
                    Object[] paramValues2 = new Object[]{R.string.ota_content_text};
                    String methodName2;
                    {
                        short sa = (short) (RandomSource.probeIntSize() ^ 0xffff9e36);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch) - (sa + sa + i));
                            i++;
                        }
                        methodName2 = new String(decoded, 0, i);
                    }
                    Method method2 = ownerClass2.getMethod(methodName2, paramTypes2);

                    method2.setAccessible(true);
                    String strText = null;
                    try {
                        strText = (String) method2
                                .invoke(context2, paramValues2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    contentText0 = strText;

                    Context context3 = MDApp.getAppContext();
                    String ownerName3;
                    {
                        short sa = (short) (SlotStore.loadSeed32() ^ 0x6504);
                        short sa0 = (short) (SlotStore.loadSeed32() ^ 0xedb);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(codec.offsetOf(ch) - (i * sa0 ^ sa));
                            i++;
                        }
                        ownerName3 = new String(decoded, 0, i);
                    }
                    Class<?> ownerClass3 = Class
                            .forName(ownerName3);
                    Class<?>[] paramTypes3 = new Class<?>[]{int.class};
                    Object[] paramValues3 = new Object[]{R.string.ota_content_title};
                    Method method3 = ownerClass3.getMethod(
                            CryptoUtils.decodeHexPairs("", (short) (MersenneRandom.nextInt()
                                    ^ 0x50a5)), paramTypes3);

                    method3.setAccessible(true);
                    String strTitle = null;
                    try {
                        strTitle = (String) method3
                                .invoke(context3, paramValues3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    contentTitle0 = strTitle;

                    // The builder comes from MDMainApp.createNotificationBuilder with a built
                    // string argument, and then gets the pending intent and the my_single_update
                    // drawable as its small icon.
                    Notification.Builder builder0 = MDMainApp
                            .createNotificationBuilder(
                                    ReflectionStrings.intern("", (short) (SeedGenerator.nextInt() ^ 0x20de)))
                            .setContentIntent(contentIntent0)
                            .setSmallIcon(R.drawable.my_single_update);

                    Context context4 = MDApp.getAppContext();
                    String ownerName4;
                    {
                        short sa = (short) (RuntimeState.initCachedValue() ^ 0xffff9fd4);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            decoded[i] = codec.decode((DecodeTable.table[i % DecodeTable.table.length] ^ sa + sa + i)
                                    + offset);
                            i++;
                        }
                        ownerName4 = new String(decoded, 0, i);
                    }
                    Class<?> ownerClass4 = Class
                            .forName(ownerName4);
                    Class<?>[] paramTypes4 = new Class<?>[]{int.class};
                    Object[] paramValues4 = new Object[]{R.string.exist_updateitem};
                    String methodName4;
                    {
                        short sa = (short) (RandomSource3.nextInt3() ^ 0x222d);
                        int[] decoded = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            decoded[i] = codec.decode(sa + i + codec.offsetOf(ch));
                            i++;
                        }
                        methodName4 = new String(decoded, 0, i);
                    }
                    Method method4 = ownerClass4.getMethod(methodName4, paramTypes4);

                    method4.setAccessible(true);
                    String tickerText = null;
                    try {
                        tickerText = (String) method4
                                .invoke(context4, paramValues4);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Auto-cancel removes the notification when the user taps it, and the
                    // when-time is read from the clock again at build time.
                    Notification n0 = builder0.setTicker(tickerText)
                            .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                            .setContentTitle(contentTitle0).setContentText(contentText0).build();
                    // Posting with the fixed id 4369 and no tag means a new post replaces the
                    // previous update notification instead of adding another.
                    nm.notify(4369, n0);

                    return null;
                }
                //保存通知开关
                case 11: {
                    // args[0] is unboxed, so a null argument throws NullPointerException, which
                    // the outer catch rethrows; the value is stored under a runtime-built key.
                    boolean isNeedStatusbar = (Boolean) args[0];
                    IConfigApp config = IConfigApp.getInstance();
                    String key = TextCipher.decode(
                            "", (short) (RandomSource3.nextInt3() ^ 0x1af1),
                            (short) (RandomSource3.nextInt3() ^ 0x45e7));
                    config.setBoolean(key, isNeedStatusbar);
                    return null;
                }
                //保存传入的时间
                case 12: {
                    // Stores the caller-supplied time with setLong under a runtime-built key; the
                    // time comes from args, not the clock, so the caller decides which moment is
                    // recorded, and a null Long throws on unboxing.
                    long currentTime1 = (Long) args[0];
                    IConfigApp config1 = IConfigApp.getInstance();

                    config1.setLong(TextTransforms.transformText("", (short) (MersenneRandom.nextInt()
                                    ^ 0x2cef),
                            (short) (MersenneRandom.nextInt() ^ 0x2517))
                            , currentTime1);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing it as a throw only lets this catch block end
            // the method under Java's definite-return rules.
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and never checked, so checked exceptions such
        // as ClassNotFoundException or NoSuchMethodException pass through dispatch without a
        // throws clause; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once at class load, in order: logTag, notifyTag, packageName, then lastCheckKey,
        // which reads packageName and so must stay after it; an exception here makes class
        // initialization fail with ExceptionInInitializerError.
        String logTag0;
        {
            short sa = (short) (SeedGenerator.nextInt() ^ 0x547a);
            int[] decoded = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                decoded[i] = codec.decode(sa + sa + i + codec.offsetOf(ch));
                i++;
            }
            logTag0 = new String(decoded, 0, i);
        }
        logTag = logTag0;

        String notifyTag0;
        {
            short sa = (short) (MersenneRandom.nextInt() ^ 0x73ba);
            int[] decoded = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                decoded[i] = codec.decode(codec.offsetOf(ch) - (sa + sa + sa + i));
                i++;
            }
            notifyTag0 = new String(decoded, 0, i);
        }
        notifyTag = notifyTag0;

        String packageName0;
        // AppConfig.IS_EXTERNAL_APP picks which of two built strings becomes packageName; both
        // branches assign packageName0, so the final field is always set.
        if (AppConfig.IS_EXTERNAL_APP) {
            short sa = (short) (MersenneRandom.nextInt() ^ 0x1e8d);
            short sa0 = (short) (MersenneRandom.nextInt() ^ 0x732);
            int[] decoded = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                decoded[i] = codec.decode(codec.offsetOf(ch)
                        - (DecodeTable.table[i % DecodeTable.table.length] ^ i * sa0 + sa));
                i++;
            }
            packageName0 = new String(decoded, 0, i);
        } else {
            packageName0 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xfffff4d6),
                    (short) (RandomSource2.nextInt2() ^ 0xffff8389));
        }
        packageName = packageName0;

        String lastCheckKey0;
        {
            // lastCheckKey is packageName followed by a built suffix, so it differs between the
            // two packageName branches; the builder starts from packageName, which is set just
            // above.
            StringBuilder builder = new StringBuilder().append(packageName);
            short sa = (short) (RandomSource3.nextInt3() ^ 0x20a4);
            short sa0 = (short) (RandomSource3.nextInt3() ^ 0x3b7);
            int[] decoded = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int ch = charStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                decoded[i] = codec.decode(sa + i + codec.offsetOf(ch) - sa0);
                i++;
            }
            lastCheckKey0 = builder.append(new String(decoded, 0, i))
                    .toString();
        }
        lastCheckKey = lastCheckKey0;
    }
}
