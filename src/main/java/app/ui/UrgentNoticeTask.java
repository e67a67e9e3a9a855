/*
 * Delivers an urgent message in one of two ways, depending on whether a foreground process carries
 * the app's name. It gets an ActivityManager from the context by reflection and scans the running
 * processes for one at foreground importance whose name equals a name string fetched from the
 * context. On a match, it binds an intent carrying the message to that package and passes it to a
 * context method found by name. Otherwise it builds a high-priority notification whose content
 * intent targets the same package, and posts it. All class and method lookups happen by name at
 * run time, and any failure is rethrown unchecked.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds the receiver, context and message it is built with. run() uses a fixed flag, and dispatch
 * lets a caller supply its own.
 */
public class UrgentNoticeTask implements Runnable {
    public final CalendarSyncReceiver owner;
    /**
     * Used for every reflected call as the receiver of invoke, and for the PendingIntent. A null
     * context makes the first invoke throw NullPointerException.
     */
    public final Context context;
    /**
     * On the match path this text is the intent extra; on the other path it is the notification's
     * content text.
     */
    public final String message;

    public UrgentNoticeTask(CalendarSyncReceiver owner, Context context, String message) {
        this.owner = owner;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // The fixed flag only has an effect if its remainder against the run-time divisor is 5255.
        // Otherwise the call returns null and sends nothing.
        sendUrgentNotice(436601);
    }

    public Object dispatch(int flag, Object... arg) {
        // The single case reads none of the arguments, so only the flag matters here.
        return sendUrgentNotice(flag, arg);
    }

    // Class and method names are decoded at runtime and reached through reflection.
    private Object sendUrgentNotice(int flag, Object... args) {
        // Every exception ends in the catch at the bottom. That includes checked reflection errors
        // and the causes unwrapped from InvocationTargetException, and each is rethrown as the
        // same object.
        try {
            // The divisor comes from PrimarySeed at run time, so which flags reach case 5255
            // depends on that value.
            switch (flag % (0x2d86ed1b ^ PrimarySeed.value())) {
                case 5255: {
                    Context serviceContext = this.context;
                    // activityManagerKey is the single argument of the reflected lookup below, and
                    // the object that lookup returns is later cast to ActivityManager.
                    String activityManagerKey = TextDecoder.decode("", (short) (NumberSeed.value() ^ 0x162),
                            (short) (NumberSeed.value() ^ 0x1705));
                    // Builds the owner class name one code point at a time. Each value is mapped
                    // to an index, lowered by the key XOR the position, and mapped back through
                    // the same CharMapper.
                    short ownerClassKey = (short) (RollingSeed.value() ^ 0xffffdb7d);
                    // The buffer is sized to the source's char count. The count actually written,
                    // not the buffer length, bounds the String built from it.
                    int[] ownerClassChars = new int["".length()];
                    CodePointReader ownerClassReader = new CodePointReader("");
                    int ownerClassLength = 0;
                    while (ownerClassReader.hasNext()) {
                        int codePoint = ownerClassReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        ownerClassChars[ownerClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (ownerClassKey ^ ownerClassLength));
                        ownerClassLength++;
                    }
                    Class<?> ownerClass = Class.forName(new String(ownerClassChars, 0, ownerClassLength));
                    // The lookup takes exactly one parameter type. Its name is built like the
                    // class name, but the key-XOR-position term is added instead of subtracted.
                    Class[] keyTypes = new Class[1];
                    short keyClassKey = (short) (PrimarySeed.value() ^ 0xfffffeea);
                    int[] keyClassChars = new int["".length()];
                    CodePointReader keyClassReader = new CodePointReader("");
                    int keyClassLength = 0;
                    while (keyClassReader.hasNext()) {
                        int codePoint = keyClassReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        keyClassChars[keyClassLength] = mapper.fromIndex((keyClassKey ^ keyClassLength) + mapper.toIndex(codePoint));
                        keyClassLength++;
                    }
                    keyTypes[0] = Class.forName(new String(keyClassChars, 0, keyClassLength));
                    Object[] keyArgs = {activityManagerKey};
                    // getMethod matches only a public method with that name and exactly keyTypes
                    // as parameters. Anything else throws NoSuchMethodException, which the outer
                    // catch rethrows.
                    Method activityManagerMethod = ownerClass.getMethod(KeyTable.decode("",
                            (short) (IndexSeed.value() ^ 0x3042)), keyTypes);
                    Object activityManager;
                    try {
                        // setAccessible is called before invoke. An InvocationTargetException is
                        // unwrapped so that the exception the target itself threw reaches the
                        // outer catch.
                        activityManagerMethod.setAccessible(true);
                        activityManager = activityManagerMethod.invoke(serviceContext, keyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The returned object must really be an ActivityManager, or the cast throws
                    // ClassCastException.
                    List<ActivityManager.RunningAppProcessInfo> appProcessList = ((ActivityManager) activityManager)
                            .getRunningAppProcesses();
                    // result becomes true once any foreground process matches. The loop does not
                    // stop early, so it still checks every later entry.
                    boolean result = false;
                    for (int i = 0; i < appProcessList.size(); i++) {
                        // 100 is the value of RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
                        // Processes at any other importance are skipped before any name is
                        // fetched.
                        if (appProcessList.get(i).importance == 100) {
                            String processName = appProcessList.get(i).processName;
                            Context packageContext = this.context;
                            // The class that supplies packageName is looked up again for each
                            // foreground process, inside the loop, rather than once before it.
                            Class<?> packageOwnerClass = Class.forName(StringUnmasker.unmask("",
                                    (short) (TableSeed.value() ^ 0xffffa34b)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            // The method name uses a step as well as a key. Because * binds
                            // tighter than ^, position 2 lowers the index by (2 * packageStep) ^
                            // packageKey.
                            short packageKey = (short) (NumberSeed.value() ^ 0x7b80);
                            short packageStep = (short) (NumberSeed.value() ^ 0x6b32);
                            int[] packageMethodChars = new int["".length()];
                            CodePointReader packageMethodReader = new CodePointReader("");
                            int packageMethodLength = 0;
                            while (packageMethodReader.hasNext()) {
                                int codePoint = packageMethodReader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                packageMethodChars[packageMethodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (packageMethodLength * packageStep ^ packageKey));
                                packageMethodLength++;
                            }
                            Method packageNameMethod = packageOwnerClass.getMethod(new String(packageMethodChars, 0, packageMethodLength), noTypes);
                            Object packageName;
                            try {
                                packageNameMethod.setAccessible(true);
                                packageName = packageNameMethod.invoke(packageContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // processName is the receiver of equals, so a null packageName just
                            // fails the test. A packageName that is not a String throws
                            // ClassCastException at the cast.
                            if (processName.equals((String) packageName)) {
                                result = true;
                            }
                        }
                    }
                    if (result) {
                        // The app is in the foreground: hand the message over with an intent.
                        String action = TextRestorer.restore("",
                                (short) (IntSeed.value() ^ 0x14bd));
                        // The action string is built by TextRestorer. The intent is then limited
                        // to one package through setPackage.
                        Intent intent = new Intent(action);
                        Context packageContext = this.context;
                        Class<?> packageOwnerClass = Class.forName(ShiftDecoder.shift("",
                                (short) (UnitSeed.value() ^ 0xffffcf15)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        // Here the shift is the KeyTable entry for the position, cycled with %,
                        // XOR (packageKey + packageKey + position), because + binds tighter than
                        // ^. The shift is added to the index.
                        short packageKey = (short) (PrimarySeed.value() ^ 0xffffa8a1);
                        int[] packageMethodChars = new int["".length()];
                        CodePointReader packageMethodReader = new CodePointReader("");
                        int packageMethodLength = 0;
                        while (packageMethodReader.hasNext()) {
                            int codePoint = packageMethodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int charIndex = mapper.toIndex(codePoint);
                            packageMethodChars[packageMethodLength] = mapper.fromIndex((KeyTable.values[packageMethodLength % KeyTable.values.length] ^ packageKey + packageKey + packageMethodLength) + charIndex);
                            packageMethodLength++;
                        }
                        Method packageNameMethod = packageOwnerClass.getMethod(new String(packageMethodChars, 0, packageMethodLength), noTypes);
                        Object packageName;
                        try {
                            packageNameMethod.setAccessible(true);
                            packageName = packageNameMethod.invoke(packageContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // setPackage limits delivery to the package named by the reflected call.
                        intent.setPackage((String) packageName);
                        // The message travels under an extra key built from PrimarySeed at run
                        // time.
                        intent.putExtra(StringUnmasker.reveal("", (short) (PrimarySeed.value() ^ 0xffffce4c)), this.message);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is launched
                        // from a context that is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Context deliveryContext = this.context;
                        // RuntimeCheck.verify() is called once on this path, before the delivery
                        // class is looked up.
                        RuntimeCheck.verify();
                        // The delivery class name shift is (position * step) XOR key, added to
                        // each mapped index.
                        short deliveryClassKey = (short) (KeySeed.value() ^ 0x1944);
                        short deliveryClassStep = (short) (KeySeed.value() ^ 0x1d33);
                        int[] deliveryClassChars = new int["".length()];
                        CodePointReader deliveryClassReader = new CodePointReader("");
                        int deliveryClassLength = 0;
                        while (deliveryClassReader.hasNext()) {
                            int codePoint = deliveryClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            deliveryClassChars[deliveryClassLength] = mapper.fromIndex((deliveryClassLength * deliveryClassStep ^ deliveryClassKey) + mapper.toIndex(codePoint));
                            deliveryClassLength++;
                        }
                        Class<?> deliveryClass = Class.forName(new String(deliveryClassChars, 0, deliveryClassLength));
                        Class[] intentTypes = new Class[1];
                        // For the parameter type, each index is lowered by key plus position and
                        // then by the offset. For example, position 3 removes key + 3 + offset.
                        short intentClassKey = (short) (TableSeed.value() ^ 0xffffb2db);
                        short intentClassOffset = (short) (TableSeed.value() ^ 0xffff9c52);
                        int[] intentClassChars = new int["".length()];
                        CodePointReader intentClassReader = new CodePointReader("");
                        int intentClassLength = 0;
                        while (intentClassReader.hasNext()) {
                            int codePoint = intentClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            intentClassChars[intentClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (intentClassKey + intentClassLength) - intentClassOffset);
                            intentClassLength++;
                        }
                        intentTypes[0] = Class.forName(new String(intentClassChars, 0, intentClassLength));
                        // The built intent is the only argument, so the delivery method must take
                        // exactly one parameter of type intentTypes[0].
                        Object[] intentArgs = {intent};
                        short deliveryMethodKey = (short) (UnitSeed.value() ^ 0xfffffb73);
                        short deliveryMethodStep = (short) (UnitSeed.value() ^ 0xffffec49);
                        int[] deliveryMethodChars = new int["".length()];
                        CodePointReader deliveryMethodReader = new CodePointReader("");
                        int deliveryMethodLength = 0;
                        while (deliveryMethodReader.hasNext()) {
                            int codePoint = deliveryMethodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int charIndex = mapper.toIndex(codePoint);
                            // The delivery method name shift is the cycled KeyTable entry XOR (key
                            // + key + position * step), added to each index.
                            deliveryMethodChars[deliveryMethodLength] = mapper.fromIndex((KeyTable.values[deliveryMethodLength % KeyTable.values.length] ^ deliveryMethodKey + deliveryMethodKey + deliveryMethodLength * deliveryMethodStep) + charIndex);
                            deliveryMethodLength++;
                        }
                        Method deliveryMethod = deliveryClass.getMethod(new String(deliveryMethodChars, 0, deliveryMethodLength), intentTypes);
                        try {
                            deliveryMethod.setAccessible(true);
                            // The value returned by the delivery call is discarded. Only the
                            // exceptions it throws have an effect, and they are unwrapped below.
                            deliveryMethod.invoke(deliveryContext, intentArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } else {
                        // Otherwise the message is shown as a notification.
                        short actionKey = (short) (TableSeed.value() ^ 0xfffff5fe);
                        int[] actionChars = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int codePoint = actionReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            actionChars[actionLength] = mapper.fromIndex(actionKey + actionKey + actionLength + mapper.toIndex(codePoint));
                            actionLength++;
                        }
                        String action = new String(actionChars, 0, actionLength);
                        Intent intent = new Intent(action);
                        Context packageContext = this.context;
                        // For this class name, each index is lowered by three times the key plus
                        // the position.
                        short packageClassKey = (short) (IndexSeed.value() ^ 0x519c);
                        int[] packageClassChars = new int["".length()];
                        CodePointReader packageClassReader = new CodePointReader("");
                        int packageClassLength = 0;
                        while (packageClassReader.hasNext()) {
                            int codePoint = packageClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            packageClassChars[packageClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (packageClassKey + packageClassKey + packageClassKey + packageClassLength));
                            packageClassLength++;
                        }
                        Class<?> packageOwnerClass = Class.forName(new String(packageClassChars, 0, packageClassLength));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short packageKey = (short) (KeySeed.value() ^ 0x6c82);
                        short packageStep = (short) (KeySeed.value() ^ 0x633b);
                        int[] packageMethodChars = new int["".length()];
                        CodePointReader packageMethodReader = new CodePointReader("");
                        int packageMethodLength = 0;
                        while (packageMethodReader.hasNext()) {
                            int codePoint = packageMethodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // The shift is the KeyTable entry XOR (position * step + key),
                            // subtracted from each index. Java evaluates * and + before ^.
                            packageMethodChars[packageMethodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.values[packageMethodLength % KeyTable.values.length] ^ packageMethodLength * packageStep + packageKey));
                            packageMethodLength++;
                        }
                        Method packageNameMethod = packageOwnerClass.getMethod(new String(packageMethodChars, 0, packageMethodLength), noTypes);
                        Object packageName;
                        try {
                            packageNameMethod.setAccessible(true);
                            packageName = packageNameMethod.invoke(packageContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        intent.setPackage((String) packageName);
                        // stringExtra is the extra's key and stringExtras is its value.
                        // stringExtras is also reused below as the argument of the reflected
                        // manager lookup.
                        String stringExtra = ShiftDecoder.shiftPair("", (short) (TableSeed.value() ^ 0xffffd3e9),
                                (short) (TableSeed.value() ^ 0xffffd1e1));
                        String stringExtras = PairDecoder.decode("",
                                (short) (UnitSeed.value() ^ 0xffff8c76), (short) (UnitSeed.value() ^ 0xffffc844));
                        intent.putExtra(stringExtra, stringExtras);
                        // Combining CLEAR_TASK with NEW_TASK means the launched activity starts in
                        // a fresh task, and any existing task for it is cleared first.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // This PendingIntent becomes the notification's content intent below, so
                        // tapping the notice fires the intent built above.
                        PendingIntent pendingIntent = MDAppEX.getImmutableActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        // The builder comes from MDMainApp, which receives a string built at run
                        // time.
                        Notification.Builder builder = MDMainApp.createNotificationBuilder(TextDecoder.decode("",
                                (short) (KeySeed.value() ^ 0x695b), (short) (KeySeed.value() ^ 0x42fa)));
                        Context resourcesContext = this.context;
                        // Resources are fetched from the context by reflection so that the ticker
                        // text can be read from R.string.urgent_notice_title.
                        short resourcesClassKey = (short) (IndexSeed.value() ^ 0x69d6);
                        int[] resourcesClassChars = new int["".length()];
                        CodePointReader resourcesClassReader = new CodePointReader("");
                        int resourcesClassLength = 0;
                        while (resourcesClassReader.hasNext()) {
                            int codePoint = resourcesClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            resourcesClassChars[resourcesClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (resourcesClassKey ^ resourcesClassLength));
                            resourcesClassLength++;
                        }
                        // Like the other lookups, this throws ClassNotFoundException if the built
                        // name matches no class, and the outer catch rethrows it.
                        Class<?> resourcesOwnerClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));
                        Class[] resourcesTypes = new Class[0];
                        Object[] resourcesArgs = new Object[0];
                        short resourcesMethodKey = (short) (KeySeed.value() ^ 0x28fa);
                        int[] resourcesMethodChars = new int["".length()];
                        CodePointReader resourcesMethodReader = new CodePointReader("");
                        int resourcesMethodLength = 0;
                        while (resourcesMethodReader.hasNext()) {
                            int codePoint = resourcesMethodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            resourcesMethodChars[resourcesMethodLength] = mapper.fromIndex((resourcesMethodKey ^ resourcesMethodLength) + mapper.toIndex(codePoint));
                            resourcesMethodLength++;
                        }
                        Method resourcesMethod = resourcesOwnerClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesTypes);
                        Object resources;
                        try {
                            resourcesMethod.setAccessible(true);
                            resources = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The ticker and the title both start from the same urgent_notice_title
                        // string.
                        Notification.Builder tickerBuilder = builder.setTicker(((Resources) resources)
                                .getString(R.string.urgent_notice_title));
                        // n builds the title: first the resource string, then the suffix built a
                        // little further down.
                        StringBuilder n = new StringBuilder();
                        Context titleContext = this.context;
                        short titleClassKey = (short) (PrimarySeed.value() ^ 0xffff8f0c);
                        int[] titleClassChars = new int["".length()];
                        CodePointReader titleClassReader = new CodePointReader("");
                        int titleClassLength = 0;
                        while (titleClassReader.hasNext()) {
                            int codePoint = titleClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            titleClassChars[titleClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (titleClassKey + titleClassLength));
                            titleClassLength++;
                        }
                        Class<?> titleOwnerClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
                        Class[] titleTypes = new Class[0];
                        Object[] titleArgs = new Object[0];
                        // A second resources fetch repeats the same reflection pattern, but this
                        // time the method name comes from StringUnmasker.
                        Method titleResourcesMethod = titleOwnerClass.getMethod(StringUnmasker.unmask("", (short) (IndexSeed.value() ^ 0x6ea4)), titleTypes);
                        Object titleResources;
                        try {
                            titleResourcesMethod.setAccessible(true);
                            titleResources = titleResourcesMethod.invoke(titleContext, titleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        StringBuilder title = n.append(((Resources) titleResources)
                                .getString(R.string.urgent_notice_title));
                        // The suffix shift is (position * step) XOR key, subtracted from each
                        // index.
                        short suffixKey = (short) (KeySeed.value() ^ 0x506a);
                        short suffixStep = (short) (KeySeed.value() ^ 0x52bc);
                        int[] suffixChars = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixLength = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            suffixChars[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                            suffixLength++;
                        }
                        // The content text is the message, and the small icon is img_urgent_96.
                        // PRIORITY_HIGH ranks the notice above default entries on systems that
                        // honour builder priority.
                        Notification.Builder contentBuilder = tickerBuilder.setContentTitle(title.append(new String(suffixChars, 0,
                                suffixLength)).toString()).setContentText(this.message).setSmallIcon(R.drawable.img_urgent_96)
                                .setContentIntent(pendingIntent).setPriority(Notification.PRIORITY_HIGH);
                        Context managerContext = this.context;
                        short managerClassKey = (short) (KeySeed.value() ^ 0x3280);
                        int[] managerClassChars = new int["".length()];
                        CodePointReader managerClassReader = new CodePointReader("");
                        int managerClassLength = 0;
                        while (managerClassReader.hasNext()) {
                            int codePoint = managerClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // For the manager owner class, each index is raised by three times the
                            // key plus the position.
                            managerClassChars[managerClassLength] = mapper.fromIndex(managerClassKey + managerClassKey + managerClassKey + managerClassLength + mapper.toIndex(codePoint));
                            managerClassLength++;
                        }
                        Class<?> managerOwnerClass = Class.forName(new String(managerClassChars, 0, managerClassLength));
                        Class[] managerTypes = new Class[1];
                        short managerKeyClassKey = (short) (IndexSeed.value() ^ 0x472e);
                        int[] managerKeyClassChars = new int["".length()];
                        CodePointReader managerKeyClassReader = new CodePointReader("");
                        int managerKeyClassLength = 0;
                        while (managerKeyClassReader.hasNext()) {
                            int codePoint = managerKeyClassReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // For the parameter type, each index is lowered by the KeyTable entry
                            // XOR (key + position).
                            managerKeyClassChars[managerKeyClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.values[managerKeyClassLength % KeyTable.values.length] ^ managerKeyClassKey + managerKeyClassLength));
                            managerKeyClassLength++;
                        }
                        managerTypes[0] = Class.forName(new String(managerKeyClassChars, 0, managerKeyClassLength));
                        // stringExtras is passed as the lookup argument, and the object returned
                        // is cast to NotificationManager before the notice is posted with id 7.
                        Object[] managerArgs = {stringExtras};
                        short managerMethodKey = (short) (TableSeed.value() ^ 0xfffffea4);
                        int[] managerMethodChars = new int["".length()];
                        CodePointReader managerMethodReader = new CodePointReader("");
                        int managerMethodLength = 0;
                        while (managerMethodReader.hasNext()) {
                            int codePoint = managerMethodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int charIndex = mapper.toIndex(codePoint);
                            managerMethodChars[managerMethodLength] = mapper.fromIndex((KeyTable.values[managerMethodLength % KeyTable.values.length] ^ managerMethodKey + managerMethodKey + managerMethodLength) + charIndex);
                            managerMethodLength++;
                        }
                        Method notificationManagerMethod = managerOwnerClass.getMethod(new String(managerMethodChars, 0, managerMethodLength), managerTypes);
                        Object notificationManager;
                        try {
                            notificationManagerMethod.setAccessible(true);
                            notificationManager = notificationManagerMethod.invoke(managerContext, managerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((NotificationManager) notificationManager).notify(7, contentBuilder.build());
                    }
                    // Both branches reach this point and return null. A second notice posted with
                    // id 7 replaces the earlier one.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. Writing it as a throw statement tells Java that this path
            // ends the method.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape without a
     * throws clause. The cast is erased at run time, so the original throwable is thrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
