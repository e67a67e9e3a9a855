/*
 * Dispatches UI-layer actions by integer code. The instance switch returns singletons and
 * environment facts, builds and shows bottom-sheet dialogs, saves an intent's bitmap to a file,
 * and pushes fragments onto the main activity's back stack. The static switch resolves the main
 * activity, a holder instance or the app context. Arguments arrive positionally in an Object
 * array, and each case casts them to the types it expects, so a wrong order or type fails with
 * ClassCastException. Several cases build strings at runtime to use as dialog tags, bundle keys,
 * back-stack names, a class name and a method name.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UiActionDispatcher {

    public UiActionDispatcher() {}

    /**
     * Kotlin passes this marker for default-argument construction; it is ignored and the
     * no-argument constructor runs.
     */
    public UiActionDispatcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Public entry point. Codes whose remainder matches no case return null without side effects.
     */
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        // The whole switch sits inside this try so that any Throwable, including the reflection
        // and file errors of case 17, reaches sneakyThrow.
        try {
            Object result = null;
            // Action codes are reduced by a runtime modulus before dispatch
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // Cases 1 to 15 only query state, and each returns what the named call gives,
                    // boxed as Object for the caller to cast back.
                    result = IntentHelper.getState((Context) args[0]);
                    break;
                case 2:
                    result = MailDataAccess.getInstance();
                    break;
                case 3:
                    result = MessageStore.getInstance();
                    break;
                case 4:
                    {
                        Context context = (Context) args[0];
                        // Unboxing a null args[1] throws NullPointerException before the settings
                        // store is consulted.
                        int value = (Integer) args[1];
                        result = SettingsStore3.getInstance().getSetting(context, value);
                        break;
                    }
                case 5:
                    result = CacheStore.getInstance();
                    break;
                case 6:
                    // This case makes a nested dispatch to the sync manager. Its Integer result is
                    // unboxed and then boxed again into result.
                    result = ((Integer) SyncManager.getInstance().dispatch(489291)).intValue();
                    break;
                case 7:
                    {
                        Context context = (Context) args[0];
                        result = SettingsStore3.getInstance().getDefaultSetting(context);
                        break;
                    }
                case 8:
                    result = MDAppEX.isPassReady();
                    break;
                case 9:
                    result = AppSettings.getInstance();
                    break;
                case 10:
                    result = MDAppEX.getStatusbarHeight();
                    break;
                case 11:
                    result = ServiceHub.getInstance();
                    break;
                case 12:
                    result = IntentHelper.getLabel((Context) args[0]);
                    break;
                case 13:
                    result = IDevice.isNetworkAvailable((Context) args[0]);
                    break;
                case 14:
                    result = IDevice.isOverLollipop();
                    break;
                case 15:
                    result = MDAppEX.isTablet();
                    break;
                case 16:
                    {
                        // Builds a task-title bottom sheet in a fixed order. It sets the title,
                        // inflates the layout, limits the input, schedules focus, wires the OK and
                        // cancel buttons, and then shows the sheet under a computed tag.
                        IndividualHomeFragment fragment = (IndividualHomeFragment) args[0];
                        MessageBottomSheetFragment dialog = MessageBottomSheetFragment.newInstance(DialogType.STANDARD, DialogStyle.STANDARD);
                        dialog.dispatch(605375, R.string.task_write_title);
                        View view = View.inflate(fragment.getContext(), R.layout.layout_bottom_sheet_create_task, null);
                        EditText input = (EditText) view.findViewById(R.id.edittext_create_new_task);
                        // Builds the message handed to the input filter together with the limit
                        // 200. The filter is set before the view goes into the dialog.
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x436);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(seed + length + codec.offsetOf(ch));
                            length++;
                        }
                        String limitMessage = new String(chars, 0, length);
                        input.setFilters(new InputFilter[]{new ByteLengthFilter(200, limitMessage)});
                        // Focus is posted to run about 50 ms later instead of immediately, after
                        // this case has finished wiring and showing the dialog.
                        input.postDelayed(new DelayedFocusRunnable(this, dialog, input, fragment), 50L);
                        dialog.dispatch(540979, view);
                        // The OK and cancel listeners receive the same fragment and input field,
                        // so both act on whatever text was typed.
                        dialog.dispatch(347851, fragment.getString(R.string.btn_ok), new SaveTextDialogListener(this, fragment, input));
                        dialog.dispatch(540983, fragment.getString(R.string.cancel), new InputDialogClickListener(this, fragment, input));
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        // The tag is built from a second decoded string, with its own seed and
                        // step, using the (position * step XOR seed) formula.
                        short tagSeed = (short) (RandomSource2.nextInt2() ^ 0x65a4);
                        short tagStep = (short) (RandomSource2.nextInt2() ^ 0x211a);
                        int[] tagChars = new int["".length()];
                        CharStream tagReader = new CharStream("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int ch = tagReader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            tagChars[tagLength] = codec.decode((tagLength * tagStep ^ tagSeed) + codec.offsetOf(ch));
                            tagLength++;
                        }
                        dialog.show(fragmentManager, new String(tagChars, 0, tagLength));
                        break;
                    }
                case 17:
                    {
                        // Writes a bitmap carried in the intent's extras to a JPEG file. The
                        // directory comes from a no-argument method that is looked up by
                        // reflection and invoked on the context.
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        OutputStream output = null;
                        Bundle extras;
                        // A null intent or missing extras leave bitmap null. That case only logs
                        // and breaks, so no file is touched.
                        if (intent != null) {
                            extras = intent.getExtras();
                        } else {
                            extras = null;
                        }
                        Bitmap bitmap;
                        if (extras != null) {
                            // The extras key is decoded at runtime. A value under that key that is
                            // not a Bitmap fails the cast.
                            bitmap = (Bitmap) extras.getParcelable(BufferAndMathUtils.decode("", (short) (SlotStore.loadSeed32() ^ 0xffff9edd),
                                    (short) (SlotStore.loadSeed32() ^ 0xffffc5a1)));
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short seed = (short) (RandomSource3.nextInt3() ^ 0x3952);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x3f8c);
                            int[] chars = new int[""
                                    .length()];
                            CharStream reader = new CharStream("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                chars[length] = codec.decode((CipherKeys.table[length % CipherKeys.table.length] ^ seed + seed + length * step) + offset);
                                length++;
                            }
                            IMDLog.push(tag, new String(chars, 0, length), 4);
                            break;
                        }
                        // The class and the method name are resolved at runtime, and a missing
                        // class or method throws out through sneakyThrow. getMethod finds only
                        // public methods, including inherited ones.
                        Class<?> contextClass = Class.forName(DocFileUtils.decodeKeyed("",
                                (short) (SlotStore.loadSeed32() ^ 0xffffdd3a)));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short nameSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb7bf);
                        int[] nameChars = new int["".length()];
                        CharStream nameReader = new CharStream("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Each offset has (3 * nameSeed + position) subtracted from it to form
                            // the method name.
                            nameChars[nameLength] = codec.decode(codec.offsetOf(ch) - (nameSeed + nameSeed + nameSeed + nameLength));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object invokeResult;
                        try {
                            method.setAccessible(true);
                            // The context must be an instance of the reflected class; otherwise
                            // invoke throws IllegalArgumentException.
                            invokeResult = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The wrapper is unwrapped so that callers see the reflected method's
                            // own exception.
                            throw e.getCause();
                        }
                        // This cast assumes the reflected method returns a File. Any other type
                        // throws ClassCastException.
                        File directory = (File) invokeResult;
                        String fileName = ReflectionStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x46fd),
                                (short) (MersenneRandom.nextInt() ^ 0x7d));
                        File imageFile = new File(directory, fileName);
                        // Any existing file with the same name is deleted first, so each save
                        // replaces the last image. The boolean results of delete and createNewFile
                        // are ignored.
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                        try {
                            imageFile.createNewFile();
                            output = new FileOutputStream(imageFile);
                            // Quality 100 is the top of the range that Bitmap.compress accepts.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                            imageFile.setReadable(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // output stays null if the stream was never opened; otherwise it is
                            // closed here whether or not compress succeeded.
                            if (output != null) {
                                try {
                                    output.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    }
                case 18:
                    // args[0] must be a non-null Boolean, or unboxing throws NullPointerException.
                    MDAppEX.setPendingRefresh((Boolean) args[0]);
                    break;
                case 19:
                    {
                        MainActivity activity = (MainActivity) args[0];
                        int mode = (Integer) args[1];
                        FavoriteListFragment sheet = new FavoriteListFragment();
                        Bundle bundle = new Bundle();
                        String key = ReflectionStrings.decodeMixed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe164),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff9e61));
                        // Mode 0 stores 2 and mode 1 stores 1 under the decoded key. Any other
                        // mode leaves the bundle without that key.
                        if (mode == 0) {
                            bundle.putInt(key, 2);
                        } else if (mode == 1) {
                            bundle.putInt(key, 1);
                        }
                        // The sheet is added through the activity's support fragment manager under
                        // a decoded tag, and the final argument true is passed on to addFragment.
                        sheet.addFragment(activity.getSupportFragmentManager(), bundle,
                                BundleParser.decode("", (short) (SeedGenerator.nextInt() ^ 0x6e41), (short) (SeedGenerator.nextInt() ^ 0x490a)),
                                true);
                        break;
                    }
                case 20:
                    {
                        Context context = (Context) args[0];
                        FragmentManager manager = (FragmentManager) args[1];
                        DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener) args[2];
                        MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) HomeDialogFactory.runAction(495730, context);
                        // The dismiss listener is attached before show, so it is in place when the
                        // sheet first appears.
                        dialog.dispatch(225526, listener);
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x1ec3);
                        short shift = (short) (SeedGenerator.nextInt() ^ 0x26bf);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(seed + length + codec.offsetOf(ch) + shift);
                            length++;
                        }
                        dialog.show(manager, new String(chars, 0, length));
                        break;
                    }
                case 21:
                    {
                        Context context = (Context) args[0];
                        FragmentManager manager = (FragmentManager) args[1];
                        int value = (Integer) args[2];
                        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[3];
                        // The int value and the click listener go straight into the factory, which
                        // builds the dialog with them.
                        MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) HomeDialogFactory.runAction(534356, context, value, listener);
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x5e68);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Each offset has (seed XOR position) subtracted from it to build the
                            // show tag.
                            chars[length] = codec.decode(codec.offsetOf(ch) - (seed ^ length));
                            length++;
                        }
                        dialog.show(manager, new String(chars, 0, length));
                        break;
                    }
                case 22:
                    {
                        IndividualHomeFragment fragment = (IndividualHomeFragment) args[0];
                        MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) HomeDialogFactory.runAction(321903);
                        // The listener is given both the fragment and the dialog it is attached
                        // to.
                        dialog.dispatch(219092, new NoteItemClickListener(this, fragment, dialog));
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x14d3);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The tag is built by adding (seed XOR position) to each offset.
                            chars[length] = codec.decode((seed ^ length) + codec.offsetOf(ch));
                            length++;
                        }
                        dialog.show(fragmentManager, new String(chars, 0, length));
                        break;
                    }
                case 23:
                    {
                        IndividualHomeFragment fragment = (IndividualHomeFragment) args[0];
                        MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) HomeDialogFactory.runAction(566549);
                        // As in case 22, the listener is given the fragment and its own dialog
                        // before show.
                        dialog.dispatch(167588, new RouteOptionsDialogListener(this, fragment, dialog));
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x237b);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (seed + length));
                            length++;
                        }
                        dialog.show(fragmentManager, new String(chars, 0, length));
                        break;
                    }
                case 24:
                    {
                        MainActivity activity = (MainActivity) args[0];
                        Uri uri = (Uri) args[1];
                        ListFragmentContent content = (ListFragmentContent) args[2];
                        // The edit fragment is created for the given uri and then handed the list
                        // content, before any transaction starts.
                        CoverPhotoEditFragment editFragment = (CoverPhotoEditFragment) CoverPhotoEditFragment.dispatchStatic(115897, uri);
                        editFragment.dispatch(270397, content);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentGuard.check();
                        // Cases 24 to 27 share one navigation pattern. Each replaces the content
                        // of the container from initMigratoryPush with a new fragment, adds the
                        // change to the back stack so that back returns to the previous screen,
                        // and commits.
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int containerId = MDAppEX.initMigratoryPush();
                        String tag = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x3811));
                        FragmentGuard.check();
                        transaction.replace(containerId, editFragment, tag);
                        transaction.addToBackStack(TagStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0x6d0),
                                (short) (RandomSource2.nextInt2() ^ 0x455)));
                        // commitAllowingStateLoss does not throw when the activity has already
                        // saved its state. The trade-off is that the change can be lost if the
                        // activity is later restored.
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                case 25:
                    {
                        MainActivity activity = (MainActivity) args[0];
                        ListFragmentContent content = (ListFragmentContent) args[1];
                        HomeCoverSelectRecommendFragment recommendFragment = new HomeCoverSelectRecommendFragment();
                        // The recommend fragment receives the list content before it is placed, so
                        // it has the content when it is created on screen.
                        recommendFragment.dispatch(244645, content);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentGuard.check();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int containerId = MDAppEX.initMigratoryPush();
                        String tag = ShiftedStrings.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xe5b));
                        FragmentGuard.check();
                        transaction.replace(containerId, recommendFragment, tag);
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x1473);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The back-stack name subtracts (table[position mod table length] XOR
                            // (seed + position)) from each offset. Because the table index wraps,
                            // the table may be shorter than the string.
                            chars[length] = codec.decode(codec.offsetOf(ch) - (CipherKeys.table[length % CipherKeys.table.length] ^ seed + length));
                            length++;
                        }
                        transaction.addToBackStack(new String(chars, 0, length));
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                case 26:
                    {
                        MainActivity activity = (MainActivity) args[0];
                        MailCallback callback = (MailCallback) args[1];
                        ShortcutEditFragment shortcutFragment = new ShortcutEditFragment();
                        // The callback is handed to the shortcut fragment before the transaction
                        // places it.
                        shortcutFragment.dispatch(38632, callback);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentGuard.check();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int containerId = MDAppEX.initMigratoryPush();
                        String tag = DocFileUtils.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd18c));
                        FragmentGuard.check();
                        transaction.replace(containerId, shortcutFragment, tag);
                        transaction.addToBackStack(ObfuscatedStrings3.decodeWithIndex("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffb825)));
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                case 27:
                    {
                        MainActivity activity = (MainActivity) args[0];
                        Refreshable refreshable = (Refreshable) args[1];
                        HomeWidgetOrderFragment orderFragment = new HomeWidgetOrderFragment();
                        // The refreshable is handed to the order fragment before the transaction
                        // places it.
                        orderFragment.dispatch(212456, refreshable);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentGuard.check();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int containerId = MDAppEX.initMigratoryPush();
                        String tag = BundleParser.decodeRotated("", (short) (MersenneRandom.nextInt() ^ 0x12d9),
                                (short) (MersenneRandom.nextInt() ^ 0x2484));
                        FragmentGuard.check();
                        transaction.replace(containerId, orderFragment, tag);
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffae06);
                        short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffc137);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The back-stack name subtracts (seed + position) and then shift from
                            // each offset.
                            chars[length] = codec.decode(codec.offsetOf(ch) - (seed + length) - shift);
                            length++;
                        }
                        transaction.addToBackStack(new String(chars, 0, length));
                        transaction.commitAllowingStateLoss();
                        break;
                    }
                default:
                    return null;
            }
            // Cases 16 through 27 never assign result, so they return null. Only the query cases
            // return a value.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A static alias that forwards unchanged to resolveHost.
     */
    public static Object valueOf(int i, Object... args) {
        return resolveHost(i, args);
    }

    public static Object resolveHost(int action, Object... args) {
        Object result;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Cases 30 to 32 need no instance. Unmatched remainders return null.
            case 30:
                {
                    FragmentActivity activity = (FragmentActivity) args[0];
                    // Any FragmentActivity that is not a MainActivity yields null, and an argument
                    // that is not a FragmentActivity throws ClassCastException.
                    result = activity instanceof MainActivity ? (MainActivity) activity : null;
                    break;
                }
            case 31:
                result = MailStubHolder.INSTANCE;
                break;
            case 32:
                result = MDAppEX.getAppContext();
                break;
            default:
                return null;
        }
        return result;
    }

    // Rethrows checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
