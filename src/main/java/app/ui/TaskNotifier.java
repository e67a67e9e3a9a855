/*
 * Keeps one notification that collects incoming message strings, newest first, and reposts it each
 * time a message arrives. A lazily created single instance is reached through dispatchStatic. Its
 * constructor gets the NotificationManager by reflection on the application context and then
 * passes the context on to dispatchInternal. All later work goes through dispatch into
 * dispatchInternal, where an integer index reduced by a runtime modulus picks the operation: add
 * and repost, clear and cancel, test whether more than one message is held, build the builder, or
 * fill single-message or inbox content. The builder must exist before the add and content
 * operations run, and those content operations read the first message, so the list must not be
 * empty.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Shows the task notification and stacks incoming messages into it.
 */
public class TaskNotifier {
    /**
     * The cancel and notify calls below pass the literal 100, which equals this value; they do not
     * read this field.
     */
    public static final int NOTIFICATION_ID = 100;
    /**
     * Immutable plus update-current, so a PendingIntent made with these flags cannot be altered by
     * its receiver and replaces the extras of a matching earlier one.
     */
    public static final int PENDING_INTENT_FLAGS = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    /**
     * These five strings are fixed once, when the class loads, by the static block below, and do
     * not change afterwards.
     */
    public static final String lookupKeyA;
    public static final String lookupKeyB;
    public static final String lookupKeyC;
    public static final String lookupKeyD;
    public static final String lookupKeyE;

    static {
        {
            // Key and shift are derived from runtime provider values, so the decoded characters
            // depend on what SeedProvider returns at class load.
            short key = (short) (SeedProvider.getKey() ^ 0xffffb14b);
            short shift = (short) (SeedProvider.getKey() ^ 0xffffe46f);
            // Sized to the length of the encoded source; each source character yields at most one
            // code point, so the array cannot overflow.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                // Each character's offset within its codec range is raised by key, shift and its
                // position, then mapped back through the same codec; at position 2 the offset
                // grows by key + shift + 2.
                codes[count] = codec.decode(key + count + codec.offsetOf(codePoint) + shift);
                count++;
            }
            // Only the first count entries are copied, so the string holds exactly the decoded
            // code points.
            lookupKeyA = new String(codes, 0, count);
        }

        {
            // A different provider and mask per block gives each lookup string its own key.
            short key = (short) (ShiftProvider.getKey() ^ 0xffff9dfd);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                // The position is XORed into the key and the result subtracted, so position 0
                // lowers the offset by the key itself and position 1 by the key with its lowest
                // bit flipped.
                codes[count] = codec.decode(codec.offsetOf(codePoint) - (key ^ count));
                count++;
            }
            lookupKeyB = new String(codes, 0, count);
        }

        {
            short key = (short) (ShiftProvider.getKey() ^ 0xffffb88d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                // Same XOR of key and position as the previous block, but added to the offset
                // instead of subtracted.
                codes[count] = codec.decode((key ^ count) + codec.offsetOf(codePoint));
                count++;
            }
            lookupKeyC = new String(codes, 0, count);
        }

        // Uses the shared KeyTable decoder with one derived key instead of an inline loop.
        lookupKeyD = KeyTable.decode("", (short) (KeyProvider.getKey() ^ 0xffff9160));

        {
            short key = (short) (SaltProvider.getKey() ^ 0x4136);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharCodec codec = CharCodec.codecFor(codePoint);
                // The key counts twice here, so position 3 lowers the offset by twice the key plus
                // 3.
                codes[count] = codec.decode(codec.offsetOf(codePoint) - (key + key + count));
                count++;
            }
            lookupKeyE = new String(codes, 0, count);
        }
    }

    /**
     * Shared instance, null until dispatchStatic creates it on first use.
     */
    public static TaskNotifier instance;
    /**
     * Assigned only by the builder operation in dispatchInternal; the add and content operations
     * dereference it and throw NullPointerException if it is still null.
     */
    public Notification.Builder notificationBuilder;
    /**
     * Newest message sits at index 0, since additions insert at the front.
     */
    public ArrayList<String> messages;
    /**
     * Obtained in the constructor by reflection; used to post and cancel the tagged notification.
     */
    public NotificationManager notificationManager;

    /**
     * Forwards index and arguments unchanged; any exception, including causes unwrapped from
     * reflection, reaches the caller.
     */
    public Object dispatch(int index, Object... args) throws Throwable {
        return dispatchInternal(index, args);
    }

    /**
     * Needs MDApp to supply an application context; a class or method name that does not resolve
     * surfaces as a reflection exception from here.
     */
    public TaskNotifier() throws Throwable {
        Context context = MDApp.getAppContext();
        messages = new ArrayList<>();
        // Key and step together shape the service-name characters.
        short key = (short) (NonceProvider.getKey() ^ 0x4d22);
        short step = (short) (NonceProvider.getKey() ^ 0x49e7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(codePoint);
            // Each position multiplies the step before XOR with the key; at position 3 the offset
            // drops by (3 * step) ^ key.
            codes[count] = codec.decode(codec.offsetOf(codePoint) - (count * step ^ key));
            count++;
        }
        String serviceName = new String(codes, 0, count);
        // The target class, its single parameter type and the method name each come from a
        // separate decoder with its own key.
        Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (MaskProvider.getKey() ^ 0xffff915c)));
        Class[] parameterTypes = {Class.forName(XorDecoder.decodeXor("",
                (short) (SeedProvider.getKey() ^ 0xffffac4f)))};
        Object[] arguments = {serviceName};
        Method method = targetClass.getMethod(WordDecoder.decode("", (short) (ShiftProvider.getKey() ^ 0xffffaacc)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the reflected call returns anything but a
        // NotificationManager.
        notificationManager = (NotificationManager) result;
        // Runs only after the manager and the empty list are in place; which operation this index
        // selects depends on the runtime modulus.
        dispatchInternal(173833, context);
    }

    // The operation is chosen by the index modulo a key known only at runtime.
    private Object dispatchInternal(int index, Object... args) throws Throwable {
        Boolean result = null;
        // Only remainders 1, 2, 6, 7, 8 and 9 do work, and any other remainder returns null at
        // once. Only remainder 6 stores a value in result, so every other case returns null.
        switch (index % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 1:
                {
                    // Adds a message and reposts the notification.
                    String message = (String) args[0];
                    Context context = MDApp.getAppContext();
                    // Inserting at 0 keeps the newest message first, which both content layouts
                    // show as the content text.
                    messages.add(0, message);
                    // Stamps the current time so the reposted notification shows when the last
                    // message came in.
                    notificationBuilder.setWhen(System.currentTimeMillis());
                    // The returned value is unboxed, and only remainder 6 returns non-null, so a
                    // null here would throw NullPointerException; true and false each pick a
                    // different content filler, both given the context.
                    if ((Boolean) dispatchInternal(547236)) {
                        dispatchInternal(386289, context);
                    } else {
                        dispatchInternal(180272, context);
                    }
                    // Built only after the content is filled, so the notification carries the new
                    // text and style.
                    Notification notification = notificationBuilder.build();
                    NotificationManager manager = this.notificationManager;
                    short key = (short) (ShiftProvider.getKey() ^ 0xffff8583);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codes[count] = codec.decode(key + key + count + codec.offsetOf(codePoint));
                        count++;
                    }
                    // Tag and id 100 together identify the notification, so cancel and notify must
                    // use the same tag.
                    String tag = new String(codes, 0, count);
                    // Cancelling first removes the old entry, so the notify call posts it afresh
                    // rather than updating it in place.
                    manager.cancel(tag, 100);
                    this.notificationManager.notify(tag, 100, notification);
                    break;
                }
            case 2:
                {
                    // Clears the messages and removes the notification.
                    messages.clear();
                    // Clearing first means a later add starts a new single-message list.
                    NotificationManager manager = this.notificationManager;
                    short key = (short) (SeedProvider.getKey() ^ 0xffff925c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        codes[count] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + count));
                        count++;
                    }
                    // This tag has its own key; the cancel removes the posted notification only if
                    // it decodes to the same string as the add case's tag.
                    manager.cancel(new String(codes, 0, count), 100);
                    break;
                }
            case 6:
                // True only for two or more messages; an empty or one-entry list gives false.
                result = messages.size() > 1;
                break;
            case 7:
                {
                    // Creates the notification builder with its content and delete intents.
                    Context context = (Context) args[0];
                    // The content intent's action is the string from a reflected call on the
                    // context followed by a decoded suffix.
                    StringBuilder actionBuilder = new StringBuilder();
                    short actionClassKey = (short) (NonceProvider.getKey() ^ 0x6f2);
                    int[] actionClassCodes = new int["".length()];
                    CodePointReader actionClassReader = new CodePointReader("");
                    int actionClassCount = 0;
                    while (actionClassReader.hasNext()) {
                        int codePoint = actionClassReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        actionClassCodes[actionClassCount] = codec.decode(actionClassKey + actionClassCount + codec.offsetOf(codePoint));
                        actionClassCount++;
                    }
                    // A name that decodes to no loadable class throws ClassNotFoundException out
                    // of this operation.
                    Class<?> actionClass = Class.forName(new String(actionClassCodes, 0, actionClassCount));
                    Class[] actionParameterTypes = new Class[0];
                    Object[] actionArguments = new Object[0];
                    short actionMethodKey = (short) (ShiftProvider.getKey() ^ 0xffffad95);
                    short actionMethodStep = (short) (ShiftProvider.getKey() ^ 0xffff9983);
                    int[] actionMethodCodes = new int["".length()];
                    CodePointReader actionMethodReader = new CodePointReader("");
                    int actionMethodCount = 0;
                    while (actionMethodReader.hasNext()) {
                        int codePoint = actionMethodReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Position times step, XORed with the key, is added to each offset.
                        actionMethodCodes[actionMethodCount] = codec.decode((actionMethodCount * actionMethodStep ^ actionMethodKey) + codec.offsetOf(codePoint));
                        actionMethodCount++;
                    }
                    // getMethod finds only public methods, here one taking no parameters.
                    Method actionMethod = actionClass.getMethod(new String(actionMethodCodes, 0, actionMethodCount), actionParameterTypes);
                    Object actionPrefixValue;
                    try {
                        actionMethod.setAccessible(true);
                        actionPrefixValue = actionMethod.invoke(context, actionArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected result is cast to String; a non-string throws
                    // ClassCastException, and null would append the text null.
                    StringBuilder actionPrefix = actionBuilder.append((String) actionPrefixValue);
                    short actionSuffixKey = (short) (KeyProvider.getKey() ^ 0xffffe44d);
                    short actionSuffixShift = (short) (KeyProvider.getKey() ^ 0xffffeb94);
                    int[] actionSuffixCodes = new int["".length()];
                    CodePointReader actionSuffixReader = new CodePointReader("");
                    int actionSuffixCount = 0;
                    while (actionSuffixReader.hasNext()) {
                        int codePoint = actionSuffixReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Key plus position, then the shift, is subtracted from each offset.
                        actionSuffixCodes[actionSuffixCount] = codec.decode(codec.offsetOf(codePoint) - (actionSuffixKey + actionSuffixCount) - actionSuffixShift);
                        actionSuffixCount++;
                    }
                    String action = actionPrefix.append(new String(actionSuffixCodes, 0, actionSuffixCount)).toString();
                    // The action alone identifies the intent; no component is set.
                    Intent contentIntent = new Intent(action);
                    short packageClassKey = (short) (SeedProvider.getKey() ^ 0xffffd925);
                    short packageClassStep = (short) (SeedProvider.getKey() ^ 0xffffe020);
                    int[] packageClassCodes = new int["".length()];
                    CodePointReader packageClassReader = new CodePointReader("");
                    int packageClassCount = 0;
                    while (packageClassReader.hasNext()) {
                        int codePoint = packageClassReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // Each position mixes in an entry of KeyTable.table, cycling by position
                        // modulo its length; since + binds tighter than ^, the entry is XORed with
                        // the whole sum of twice the key and position times step.
                        packageClassCodes[packageClassCount] = codec.decode((KeyTable.table[packageClassCount % KeyTable.table.length] ^ packageClassKey + packageClassKey + packageClassCount * packageClassStep) + offset);
                        packageClassCount++;
                    }
                    Class<?> packageClass = Class.forName(new String(packageClassCodes, 0, packageClassCount));
                    Class[] packageParameterTypes = new Class[0];
                    Object[] packageArguments = new Object[0];
                    short packageMethodKey = (short) (ShiftProvider.getKey() ^ 0xffffc4ef);
                    int[] packageMethodCodes = new int["".length()];
                    CodePointReader packageMethodReader = new CodePointReader("");
                    int packageMethodCount = 0;
                    while (packageMethodReader.hasNext()) {
                        int codePoint = packageMethodReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        packageMethodCodes[packageMethodCount] = codec.decode(packageMethodKey + packageMethodKey + packageMethodCount + codec.offsetOf(codePoint));
                        packageMethodCount++;
                    }
                    Method packageMethod = packageClass.getMethod(new String(packageMethodCodes, 0, packageMethodCount), packageParameterTypes);
                    Object packageName;
                    try {
                        packageMethod.setAccessible(true);
                        packageName = packageMethod.invoke(context, packageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Restricting the intent to the package from the reflected call keeps it from
                    // resolving to an activity in another app.
                    contentIntent.setPackage((String) packageName);
                    short extraKey = (short) (KeyProvider.getKey() ^ 0xffffcd60);
                    int[] extraCodes = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraCount = 0;
                    while (extraReader.hasNext()) {
                        int codePoint = extraReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        extraCodes[extraCount] = codec.decode(codec.offsetOf(codePoint) - (extraKey + extraKey + extraKey + extraCount));
                        extraCount++;
                    }
                    // Adds one string extra whose name and value are both decoded at runtime.
                    contentIntent.putExtra(new String(extraCodes, 0, extraCount),
                            XorDecoder.decodePair("", (short) (KeyProvider.getKey() ^ 0xffffceb4),
                            (short) (KeyProvider.getKey() ^ 0xffff9ec8)));
                    contentIntent.setFlags(268468224);
                    // MDAppEX builds the activity PendingIntent with request code 0; tapping the
                    // notification fires it.
                    PendingIntent contentPendingIntent = MDAppEX.getImmutableActivity(context, 0, contentIntent, 201326592);
                    StringBuilder deleteActionBuilder = new StringBuilder();
                    // The delete intent follows the same pattern: prefix from a reflected context
                    // call, decoded suffix, then limited to a package.
                    Class<?> deleteActionClass = Class.forName(XorDecoder.decodeShifted("", (short) (NonceProvider.getKey() ^ 0x525),
                            (short) (NonceProvider.getKey() ^ 0x21af)));
                    Class[] deleteActionParameterTypes = new Class[0];
                    Object[] deleteActionArguments = new Object[0];
                    short deleteMethodKey = (short) (KeyProvider.getKey() ^ 0xffffd827);
                    short deleteMethodShift = (short) (KeyProvider.getKey() ^ 0xffffe075);
                    int[] deleteMethodCodes = new int["".length()];
                    CodePointReader deleteMethodReader = new CodePointReader("");
                    int deleteMethodCount = 0;
                    while (deleteMethodReader.hasNext()) {
                        int codePoint = deleteMethodReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Key plus position is added, then the shift subtracted.
                        deleteMethodCodes[deleteMethodCount] = codec.decode(deleteMethodKey + deleteMethodCount + codec.offsetOf(codePoint) - deleteMethodShift);
                        deleteMethodCount++;
                    }
                    Method deleteActionMethod = deleteActionClass.getMethod(new String(deleteMethodCodes, 0, deleteMethodCount), deleteActionParameterTypes);
                    Object deletePrefixValue;
                    try {
                        deleteActionMethod.setAccessible(true);
                        deletePrefixValue = deleteActionMethod.invoke(context, deleteActionArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    StringBuilder deleteActionPrefix = deleteActionBuilder.append((String) deletePrefixValue);
                    short deleteSuffixKey = (short) (KeyProvider.getKey() ^ 0xfffff168);
                    short deleteSuffixShift = (short) (KeyProvider.getKey() ^ 0xffff88f8);
                    int[] deleteSuffixCodes = new int["".length()];
                    CodePointReader deleteSuffixReader = new CodePointReader("");
                    int deleteSuffixCount = 0;
                    while (deleteSuffixReader.hasNext()) {
                        int codePoint = deleteSuffixReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Key, position and shift are all added to each offset.
                        deleteSuffixCodes[deleteSuffixCount] = codec.decode(deleteSuffixKey + deleteSuffixCount + codec.offsetOf(codePoint) + deleteSuffixShift);
                        deleteSuffixCount++;
                    }
                    String deleteAction = deleteActionPrefix.append(new String(deleteSuffixCodes, 0, deleteSuffixCount)).toString();
                    Intent deleteIntent = new Intent(deleteAction);
                    Class<?> deletePackageClass = Class.forName(EntryDecoder.decode("",
                            (short) (NonceProvider.getKey() ^ 0x7d69)));
                    Class[] deletePackageParameterTypes = new Class[0];
                    Object[] deletePackageArguments = new Object[0];
                    short deletePackageKey = (short) (SaltProvider.getKey() ^ 0x6f70);
                    int[] deletePackageCodes = new int["".length()];
                    CodePointReader deletePackageReader = new CodePointReader("");
                    int deletePackageCount = 0;
                    while (deletePackageReader.hasNext()) {
                        int codePoint = deletePackageReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Key XOR position is added, as in the third static block.
                        deletePackageCodes[deletePackageCount] = codec.decode((deletePackageKey ^ deletePackageCount) + codec.offsetOf(codePoint));
                        deletePackageCount++;
                    }
                    Method deletePackageMethod = deletePackageClass.getMethod(new String(deletePackageCodes, 0, deletePackageCount), deletePackageParameterTypes);
                    Object deletePackageName;
                    try {
                        deletePackageMethod.setAccessible(true);
                        deletePackageName = deletePackageMethod.invoke(context, deletePackageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    deleteIntent.setPackage((String) deletePackageName);
                    // A broadcast PendingIntent, so dismissing the notification sends the delete
                    // intent to a receiver instead of opening a screen.
                    PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, 201326592);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Sample size 2 decodes the large icon at half width and half height, a
                    // quarter of the pixels.
                    options.inSampleSize = 2;
                    // MDMainApp makes the builder from a decoded string; the small icon comes
                    // straight from resources.
                    Notification.Builder builder = MDMainApp.createNotificationBuilder(KeyTable.decode("",
                            (short) (SeedProvider.getKey() ^ 0xfffff387))).setSmallIcon(R.drawable.ic_mail_todo_done_nor);
                    short resourcesClassKey = (short) (SeedProvider.getKey() ^ 0xffff9ff0);
                    int[] resourcesClassCodes = new int["".length()];
                    CodePointReader resourcesClassReader = new CodePointReader("");
                    int resourcesClassCount = 0;
                    while (resourcesClassReader.hasNext()) {
                        int codePoint = resourcesClassReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Twice the key plus the position is subtracted from each offset.
                        resourcesClassCodes[resourcesClassCount] = codec.decode(codec.offsetOf(codePoint) - (resourcesClassKey + resourcesClassKey + resourcesClassCount));
                        resourcesClassCount++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(resourcesClassCodes, 0, resourcesClassCount));
                    Class[] resourcesParameterTypes = new Class[0];
                    Object[] resourcesArguments = new Object[0];
                    // The reflected no-argument method's result is cast to Resources for decoding
                    // the large icon.
                    Method resourcesMethod = resourcesClass.getMethod(StringDecoder.decodeString("", (short) (PadProvider.getKey() ^ 0x54fa),
                            (short) (PadProvider.getKey() ^ 0x74cb)), resourcesParameterTypes);
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(context, resourcesArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The field is assigned only here, after both intents and both icons are
                    // ready; an exception earlier leaves the previous builder in place.
                    notificationBuilder = builder.setLargeIcon(BitmapFactory.decodeResource((Resources) resources,
                            R.drawable.ic_mail_todo_done_nor_512, options)).setContentIntent(contentPendingIntent)
                            .setDeleteIntent(deletePendingIntent);
                    // setShowWhen is called only when IDevice.isOverJellybean2 returns true;
                    // otherwise the builder keeps its default.
                    if (IDevice.isOverJellybean2()) {
                        notificationBuilder.setShowWhen(true);
                    }
                    break;
                }
            case 8:
                {
                    // Shows a single message.
                    Context context = (Context) args[0];
                    // Clearing the style drops any inbox layout left from an earlier build, so the
                    // notification shows one line.
                    notificationBuilder.setStyle(null);
                    Notification.Builder builder = notificationBuilder;
                    Class<?> titleClass = Class.forName(TextDecoder.decode("",
                            (short) (NonceProvider.getKey() ^ 0x48c4)));
                    Class[] parameterTypes = {int.class};
                    // The title is the task_noti_content_title resource, fetched through a
                    // reflected one-int method on the context.
                    Object[] arguments = {R.string.task_noti_content_title};
                    Method method = titleClass.getMethod(XorDecoder.decodeXor("", (short) (NonceProvider.getKey() ^ 0x53e5)), parameterTypes);
                    Object title;
                    try {
                        method.setAccessible(true);
                        title = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    builder.setContentTitle((String) title);
                    // Shows only the newest message; throws IndexOutOfBoundsException if the list
                    // is empty.
                    notificationBuilder.setContentText(messages.get(0));
                    break;
                }
            case 9:
                {
                    // Shows all messages in an inbox style with their count in the title.
                    Context context = (Context) args[0];
                    Notification.InboxStyle style = new Notification.InboxStyle();
                    // Every held message becomes one inbox line, newest first.
                    for (int position = 0; position < messages.size(); position++) {
                        style.addLine(messages.get(position));
                    }
                    StringBuilder bigTitleBuilder = new StringBuilder();
                    short bigTitleClassKey = (short) (SeedProvider.getKey() ^ 0xffffc517);
                    int[] bigTitleClassCodes = new int["".length()];
                    CodePointReader bigTitleClassReader = new CodePointReader("");
                    int bigTitleClassCount = 0;
                    while (bigTitleClassReader.hasNext()) {
                        int codePoint = bigTitleClassReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // A cycling KeyTable.table entry is XORed with twice the key plus the
                        // position.
                        bigTitleClassCodes[bigTitleClassCount] = codec.decode((KeyTable.table[bigTitleClassCount % KeyTable.table.length] ^ bigTitleClassKey + bigTitleClassKey + bigTitleClassCount) + offset);
                        bigTitleClassCount++;
                    }
                    Class<?> bigTitleClass = Class.forName(new String(bigTitleClassCodes, 0, bigTitleClassCount));
                    Class[] bigTitleParameterTypes = {int.class};
                    Object[] bigTitleArguments = {R.string.task_noti_content_title};
                    Method bigTitleMethod = bigTitleClass.getMethod(IndexDecoder.decodeWithIndex("", (short) (KeyProvider.getKey() ^ 0xffffc7ea)), bigTitleParameterTypes);
                    Object bigTitle;
                    try {
                        bigTitleMethod.setAccessible(true);
                        bigTitle = bigTitleMethod.invoke(context, bigTitleArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    StringBuilder bigTitlePrefix = bigTitleBuilder.append((String) bigTitle);
                    // Decoded once and reused for both the expanded and the collapsed title.
                    String separator = SymbolDecoder.decode("", (short) (OffsetProvider.getKey() ^ 0x3af3), (short) (OffsetProvider.getKey() ^ 0x9a4));
                    // Expanded title is the resource title, the separator and the message count;
                    // with three messages it ends in the separator followed by 3.
                    style.setBigContentTitle(bigTitlePrefix.append(separator).append(messages.size()).toString());
                    // The style takes effect at the next build, which the add case performs after
                    // filling the content.
                    notificationBuilder.setStyle(style);
                    Notification.Builder builder = notificationBuilder;
                    StringBuilder titleBuilder = new StringBuilder();
                    short titleClassKey = (short) (OffsetProvider.getKey() ^ 0x3b2d);
                    short titleClassShift = (short) (OffsetProvider.getKey() ^ 0x6b39);
                    int[] titleClassCodes = new int["".length()];
                    CodePointReader titleClassReader = new CodePointReader("");
                    int titleClassCount = 0;
                    while (titleClassReader.hasNext()) {
                        int codePoint = titleClassReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Key plus position, then the shift, is subtracted, as in the
                        // content-action suffix.
                        titleClassCodes[titleClassCount] = codec.decode(codec.offsetOf(codePoint) - (titleClassKey + titleClassCount) - titleClassShift);
                        titleClassCount++;
                    }
                    Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassCount));
                    Class[] titleParameterTypes = {int.class};
                    Object[] titleArguments = {R.string.task_noti_content_title};
                    short titleMethodKey = (short) (MaskProvider.getKey() ^ 0xffff87dc);
                    short titleMethodStep = (short) (MaskProvider.getKey() ^ 0xffffa1a8);
                    int[] titleMethodCodes = new int["".length()];
                    CodePointReader titleMethodReader = new CodePointReader("");
                    int titleMethodCount = 0;
                    while (titleMethodReader.hasNext()) {
                        int codePoint = titleMethodReader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // Like the content package loop, the table entry is XORed with twice the
                        // key plus position times step.
                        titleMethodCodes[titleMethodCount] = codec.decode((KeyTable.table[titleMethodCount % KeyTable.table.length] ^ titleMethodKey + titleMethodKey + titleMethodCount * titleMethodStep) + offset);
                        titleMethodCount++;
                    }
                    Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodCount), titleParameterTypes);
                    Object title;
                    try {
                        titleMethod.setAccessible(true);
                        title = titleMethod.invoke(context, titleArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The collapsed title repeats the title, separator and count, so both views
                    // show how many messages are held.
                    builder.setContentTitle(titleBuilder.append((String) title).append(separator).append(messages.size()).toString());
                    // Collapsed text is the newest message; an empty list throws
                    // IndexOutOfBoundsException.
                    notificationBuilder.setContentText(messages.get(0));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static counterpart of dispatch using the same modulus; only remainder 5 does work, and every
     * other remainder returns null.
     */
    public static Object dispatchStatic(int index, Object... args) throws Throwable {
        switch (index % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 5:
                // Construction happens on the first call only; later calls return the same object
                // and never rebuild its manager or builder.
                if (instance == null) {
                    instance = new TaskNotifier();
                }
                return instance;
            default:
                return null;
        }
    }
}
