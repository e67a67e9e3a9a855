/*
 * Drives a settings list of data sync rows: it builds the import and export rows, sets their menu
 * labels, starts a sync with a five-second cooldown, confirms imports through a bottom-sheet
 * dialog, spins the row button while work runs, and can relaunch the app and end the process.
 * Every public entry point, the list and lifecycle callbacks included, passes an integer opcode
 * and positional arguments to one private dispatcher, which reduces the opcode to a case key and
 * runs the matching case. dispatchStatic7 lets other objects reach those cases and showMessage by
 * passing the fragment as the first argument. The static lastSyncTime is shared by every instance.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public class DataSyncFragment extends SettingListFragment implements ItemListView {
    /**
     * Minimum gap in milliseconds between the start of one sync and the next. With a last start at
     * 10000, a request at 14999 is refused and one at 15000 goes ahead.
     */
    public static final int SYNC_COOLDOWN_MILLIS = 5000;
    /**
     * Start time of the latest sync, in wall-clock milliseconds. It is static, so it spans all
     * instances of the fragment for the life of the process. A value of 0 means no sync has
     * started yet, and the cooldown check is then skipped.
     */
    public static long lastSyncTime = 0;

    @Override
    public Object dispatch(int opcode, Object... opals) {
        return handleInternal(opcode, opals);
    }

    @Override
    public View createItemView(MenuNode menuNode, ViewGroup parent) {
        // The dispatcher's result is cast to View, so the case reached here must return a View or
        // null.
        return (View)handleInternal(194668, menuNode, parent);
    }

    @Override
    public void deleteItem(MenuNode menuNode) {
        handleInternal(231404, menuNode);
    }

    @Override
    public void onPause() {
        // Lifecycle callbacks still have to reach the superclass, and the dispatcher holds the
        // cases that call super.onPause and super.onResume.
        handleInternal(238300, new Object[0]);
    }

    @Override
    public void onResume() {
        handleInternal(425007, new Object[0]);
    }

    @Override
    public void selectItem(MenuNode menuNode) {
        handleInternal(465450, menuNode);
    }

    /**
     * Each case reads its inputs from args by position and casts them to the types it expects, so
     * callers must pass them in that order and with those types. A mismatch raises
     * ClassCastException, which leaves through rethrow unchanged.
     */
    private Object handleInternal(int opcode, Object... args) {
        try {
            // The opcode is reduced to a case key by a runtime-computed modulus.
            int caseKey = opcode % (0x2d86ed1b ^ DispatchSeed.value());
            switch(caseKey) {
                case 94:
                    super.onPause();
                    return null;
                case 99:
                    super.onResume();
                    return null;
                case 235: {
                    // Expects the row's button ImageView and its time TextView, both of which are
                    // handed on to the SyncDownTask.
                    ImageView syncButton = (ImageView)args[0];
                    TextView syncTimeText = (TextView)args[1];
                    long now = System.currentTimeMillis();
                    // A new sync may only start once the cooldown since the last one has passed.
                    if (lastSyncTime != 0 && now < lastSyncTime + SYNC_COOLDOWN_MILLIS) {
                        // Inside the cooldown the request is logged at level 3 and a message is
                        // shown instead of a sync. lastSyncTime is left unchanged, so repeated
                        // taps do not extend the window.
                        IMDLog.push(MDApp.GLOBAL_TAG, StringCodec.decode("", (short) (MixSeed.value() ^ 0x4221)), 3);
                        this.showMessage((ViewGroup)this.dispatch(173829, new Object[0]), this.getResources().getString(R.string.setting_progress_roaming));
                    } else {
                        // Outside the cooldown, or on the first sync, a message is shown and the
                        // button is passed back through the dispatcher before the sync task is
                        // queued.
                        this.showMessage((ViewGroup)this.dispatch(540795, new Object[0]), this.getResources().getString(R.string.main_msg_needsynctime));
                        handleInternal(502401, syncButton);
                        // The start time is recorded before the task is handed to ConfigSync, so
                        // the cooldown runs from the request itself. The clock is read again here
                        // instead of reusing now.
                        lastSyncTime = System.currentTimeMillis();
                        ((ConfigSync) ConfigSync.dispatchStatic(605180)).dispatch(263959, new SyncDownTask(this, syncButton, syncTimeText));
                    }
                    return null;
                }
                case 236: {
                    ImageView imageView = (ImageView)args[0];
                    TextView importSummaryText = (TextView)args[1];

                    // Builds a confirm dialog for import. Its title comes from a reflective
                    // single-int method on the context class, called with R.string.notice. Its
                    // body is the import contents string. OK triggers ImageTextClickListener with
                    // the row's views, and Cancel triggers CancelDialogListener.
                    MessageBottomSheetFragment importChoiceDialog = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
                    Context context = this.getContext();
                    Class<?> contextClass = Class.forName(NameCodec.decode("",
                            (short) (ShiftSeed.value() ^ 0x229d), (short) (ShiftSeed.value() ^ 0x611b)));
                    Class[] paramTypes = {int.class};
                    Object[] callArgs = {R.string.notice};
                    Method stringGetter = contextClass.getMethod(TextCodec.decode("", (short) (XorSeed.value() ^ 0xffffd867),
                            (short) (XorSeed.value() ^ 0xffff8b55)), paramTypes);
                    Object title;
                    try {
                        stringGetter.setAccessible(true);
                        title = stringGetter.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective call's wrapper so that the callee's own exception
                        // propagates, and it then leaves through rethrow.
                        throw e.getCause();
                    }
                    importChoiceDialog.dispatch(360732, (String) title);
                    importChoiceDialog.dispatch(186890, R.string.setting_sync_import_contents);
                    importChoiceDialog.dispatch(444421, this.getString(R.string.btn_ok), new ImageTextClickListener(this, imageView, importSummaryText));
                    importChoiceDialog.dispatch(193331, this.getString(R.string.softkey_cancel), new CancelDialogListener(this));
                    // Needs an attached fragment, because both getContext and getFragmentManager
                    // are used to build and show the dialog.
                    importChoiceDialog.show(this.getFragmentManager(),
                            LabelCodec.decode("", (short) (PadSeed.value() ^ 0xffffeff1), (short) (PadSeed.value() ^ 0xfffffa6c)));
                    return null;
                }
                case 237: {
                    ImageView timeText2 = (ImageView)args[0];
                    // Rotates from 0 to 360 degrees about the view's own centre: type 1 is
                    // Animation.RELATIVE_TO_SELF and 0.5 is half the width and height. Repeat mode
                    // 1 is RESTART and count -1 is INFINITE, so the view turns once every 2000 ms
                    // at constant speed until it is cleared.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                    rotateAnimation.setRepeatMode(1);
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setDuration(2000L);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    timeText2.startAnimation(rotateAnimation);
                    // Disabling the view stops it from taking new taps while the spinner shows
                    // that work is in progress.
                    timeText2.setEnabled(false);
                    return null;
                }
                case 238: {
                    ImageView timeText = (ImageView)args[0];
                    // Reverses the spinner case: it drops the view's animation and enables the
                    // view again so it accepts taps.
                    timeText.setAnimation(null);
                    timeText.setEnabled(true);
                    return null;
                }
                case 239: {
                    // Restarts the application's launch activity and terminates the current process.
                    Context context = (Context)args[0];
                    // Each class and method in this case is looked up by reflection from computed
                    // names. getMethod finds only public members, and each
                    // InvocationTargetException is unwrapped to the callee's own exception.
                    Class<?> contextClass = Class.forName(SymbolCodec.decode("",
                            (short) (XorSeed.value() ^ 0xffffdbe7)));
                    Class[] managerParamTypes = new Class[0];
                    Object[] managerArgs = new Object[0];
                    // Each code-point loop like this one rebuilds a name one character at a time.
                    // It shifts the character's offset by a key taken from a seed and by the
                    // position; this loop lowers the offset by three times the key plus the index.
                    short managerKey = (short) (OffsetSeed.value() ^ 0x7a22);
                    int[] managerChars = new int["".length()];
                    CodePointReader managerReader = new CodePointReader("");
                    int managerLength = 0;
                    while (managerReader.hasNext()) {
                        int codePoint = managerReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        managerChars[managerLength] = transform.fromOffset(transform.toOffset(codePoint) - (managerKey + managerKey + managerKey + managerLength));
                        managerLength++;
                    }
                    Method packageManagerGetter = contextClass.getMethod(new String(managerChars, 0, managerLength), managerParamTypes);
                    Object packageManagerResult;
                    try {
                        packageManagerGetter.setAccessible(true);
                        packageManagerResult = packageManagerGetter.invoke(context, managerArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The first reflective call is a no-argument method on the context, and its
                    // result is cast to PackageManager. A second no-argument call yields a String,
                    // which is passed to a PackageManager method that returns an Intent.
                    PackageManager packageManager = (PackageManager)packageManagerResult;
                    Class<?> packageNameOwner = Class.forName(WordCodec.decode("",
                            (short) (XorSeed.value() ^ 0xffffcffa), (short) (XorSeed.value() ^ 0xffffb439)));
                    Class[] nameParamTypes = new Class[0];
                    Object[] nameArgs = new Object[0];
                    short nameKey = (short) (OffsetSeed.value() ^ 0x7544);
                    short nameOffset = (short) (OffsetSeed.value() ^ 0x70a8);
                    int[] nameChars = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        nameChars[nameLength] = transform.fromOffset(transform.toOffset(codePoint) - (nameKey + nameLength) + nameOffset);
                        nameLength++;
                    }
                    Method packageNameGetter = packageNameOwner.getMethod(new String(nameChars, 0, nameLength), nameParamTypes);
                    Object packageNameResult;
                    try {
                        packageNameGetter.setAccessible(true);
                        packageNameResult = packageNameGetter.invoke(context, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String packageName = (String)packageNameResult;
                    Class<?> managerClass = Class.forName(NameCodec.unmask("",
                            (short) (OffsetSeed.value() ^ 0x147f), (short) (OffsetSeed.value() ^ 0x3b4b)));
                    Class[] launchParamTypes = {Class.forName(TypeCodec.decode("", (short) (ShiftSeed.value() ^ 0x719e),
                            (short) (ShiftSeed.value() ^ 0x587c)))};
                    Object[] launchArgs = {packageName};
                    Method launchIntentGetter = managerClass.getMethod(KeyCodec.decode("",
                            (short) (DispatchSeed.value() ^ 0xffffa8fd)), launchParamTypes);
                    Object launchIntentResult;
                    try {
                        launchIntentGetter.setAccessible(true);
                        launchIntentResult = launchIntentGetter.invoke(packageManager, launchArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // makeRestartActivityTask builds an intent for the launch component that
                    // starts a new task and clears any existing one.
                    Intent restartIntent = Intent.makeRestartActivityTask(((Intent)launchIntentResult).getComponent());
                    // AppShutdown.prepare runs before the new activity is started and before the
                    // process exits.
                    AppShutdown.prepare();
                    short starterOwnerKey = (short) (PadSeed.value() ^ 0xffff8153);
                    int[] starterOwnerChars = new int["".length()];
                    CodePointReader starterOwnerReader = new CodePointReader("");
                    int starterOwnerLength = 0;
                    while (starterOwnerReader.hasNext()) {
                        int codePoint = starterOwnerReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        // Unlike the other loops, this one adds the key XOR the index to each
                        // offset instead of subtracting from it.
                        starterOwnerChars[starterOwnerLength] = transform.fromOffset((starterOwnerKey ^ starterOwnerLength) + transform.toOffset(codePoint));
                        starterOwnerLength++;
                    }
                    Class<?> starterOwner = Class.forName(new String(starterOwnerChars, 0, starterOwnerLength));
                    Class[] startParamTypes = new Class[1];
                    short paramKey = (short) (MixSeed.value() ^ 0x4df0);
                    int[] paramChars = new int["".length()];
                    CodePointReader paramReader = new CodePointReader("");
                    int paramLength = 0;
                    while (paramReader.hasNext()) {
                        int codePoint = paramReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        paramChars[paramLength] = transform.fromOffset(transform.toOffset(codePoint) - (paramKey + paramLength));
                        paramLength++;
                    }
                    startParamTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                    Object[] startArgs = {restartIntent};
                    short starterKey = (short) (OffsetSeed.value() ^ 0x37a4);
                    int[] starterChars = new int["".length()];
                    CodePointReader starterReader = new CodePointReader("");
                    int starterLength = 0;
                    while (starterReader.hasNext()) {
                        int codePoint = starterReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        starterChars[starterLength] = transform.fromOffset(transform.toOffset(codePoint) - (starterKey + starterKey + starterLength));
                        starterLength++;
                    }
                    // The restart intent is started through a method found on starterOwner, which
                    // takes one parameter of the class built above, and that method is invoked on
                    // the context.
                    Method intentStarter = starterOwner.getMethod(new String(starterChars, 0, starterLength), startParamTypes);
                    try {
                        intentStarter.setAccessible(true);
                        intentStarter.invoke(context, startArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Ends the VM with status 0 straight after the start request, so the return
                    // below is never reached.
                    Runtime.getRuntime().exit(0);
                    return null;
                }
                case 1528: {
                    // menuItem supplies the key that chooses between the export and import row.
                    // parent is used only for layout parameters, because inflate is called with
                    // attachToRoot false.
                    MenuNode menuItem = (MenuNode)args[0];
                    ViewGroup parent = (ViewGroup)args[1];
                    Context context = this.getContext();
                    // The LayoutInflater comes from a reflective single-argument method on the
                    // context class, called with this service name string.
                    String serviceName = PhraseCodec.decode("", (short) (XorSeed.value() ^ 0xffff841f),
                            (short) (XorSeed.value() ^ 0xffffd741));
                    Class<?> contextClass = Class.forName(LabelCodec.unmask("",
                            (short) (SaltSeed.value() ^ 0xffff8d84)));
                    Class[] serviceParamTypes = new Class[1];
                    short serviceKey = (short) (ShiftSeed.value() ^ 0x58f5);
                    int[] typeChars = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        // Each character is shifted by a repeating KeyTable entry. Because + binds
                        // tighter than ^, each entry is XORed with serviceKey plus the index.
                        typeChars[typeLength] = transform.fromOffset(transform.toOffset(codePoint) - (KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ serviceKey + typeLength));
                        typeLength++;
                    }
                    serviceParamTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] serviceArgs = {serviceName};
                    Method serviceGetter = contextClass.getMethod(SymbolCodec.unmask("",
                            (short) (NoiseSeed.value() ^ 0x578b)), serviceParamTypes);
                    Object service;
                    try {
                        serviceGetter.setAccessible(true);
                        service = serviceGetter.invoke(context, serviceArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    LayoutInflater inflater = (LayoutInflater)service;
                    View importRow = inflater.inflate(R.layout.layout_data_sync_item, parent, false);
                    TextView title = (TextView)importRow.findViewById(R.id.setting_sync_layout_data_sync_title);
                    ImageView icon = (ImageView)importRow.findViewById(R.id.setting_sync_layout_data_sync_request_button);
                    TextView timeText = (TextView)importRow.findViewById(R.id.setting_sync_layout_data_sync_time);
                    TextView contents = (TextView)importRow.findViewById(R.id.setting_sync_layout_data_sync_contents);
                    // The key is compared with two constants. The first match builds an export row
                    // and the second an import row. Any other key returns null, so a caller
                    // expecting a View must accept null.
                    String synckey = (String)menuItem.dispatch(495731);
                    if (!synckey.equals(StringCodec.decode("", (short) (SaltSeed.value() ^ 0xffffb540)))) {
                        if (!synckey.equals(NameCodec.decode("",
                                (short) (OffsetSeed.value() ^ 0x1652), (short) (OffsetSeed.value() ^ 0x15d2)))) {
                            return null;
                        }
                        title.setText(this.getResources().getString(R.string.setting_sync_import));
                        contents.setText(this.getResources().getString(R.string.setting_sync_import_detail));
                        // A stored time of 0 or below means no import has happened; the value is
                        // logged and the time text is hidden. A positive value is shown as a date
                        // through dateOnlyFormatAlt.
                        long importUnix = AppSettings.getInstance().getLastImportTime();
                        if (importUnix <= 0L) {
                            String importLogPrefix = TextCodec.decode("",
                                    (short) (NoiseSeed.value() ^ 0x4f24), (short) (NoiseSeed.value() ^ 0x3ce0));
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(importLogPrefix).append(importUnix).toString(), 3);
                            timeText.setVisibility(View.GONE);
                        } else {
                            Date importDate = new Date(importUnix);
                            timeText.setText(DateUtils2.dateOnlyFormatAlt.format(importDate));
                            timeText.setVisibility(View.VISIBLE);
                        }

                        // The listener gets the button and the time text so that it can update
                        // them when the row is tapped.
                        importRow.setOnClickListener(new NetworkRetryClickListener(this, icon, timeText));
                        return importRow;
                    }
                    title.setText(this.getResources().getString(R.string.setting_sync_export));
                    contents.setText(this.getResources().getString(R.string.setting_sync_export_detail));
                    // Mirrors the import branch, using the last export time and
                    // NetworkClickListener2.
                    long exportUnix = AppSettings.getInstance().getLastExportTime();
                    if (exportUnix <= 0L) {
                        short logKey = (short) (ShiftSeed.value() ^ 0x77b7);
                        short logStep = (short) (ShiftSeed.value() ^ 0x4677);
                        int[] logChars = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            int offset = transform.toOffset(codePoint);
                            // The KeyTable entry is XORed with twice logKey plus index times
                            // logStep, because + and * bind tighter than ^, and the result is
                            // added to the offset.
                            logChars[logLength] = transform.fromOffset((KeyTable.KEYS[logLength % KeyTable.KEYS.length] ^ logKey + logKey + logLength * logStep) + offset);
                            logLength++;
                        }
                        String exportLogPrefix = new String(logChars, 0, logLength);
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(exportLogPrefix).append(exportUnix).toString(), 3);
                        timeText.setVisibility(View.GONE);
                    } else {
                        Date exportDate = new Date(exportUnix);
                        timeText.setText(DateUtils2.dateOnlyFormatAlt.format(exportDate));
                        timeText.setVisibility(View.VISIBLE);
                    }

                    importRow.setOnClickListener(new NetworkClickListener2(this, icon, timeText));
                    return importRow;
                }
                case 1914: {
                    MenuNode item = (MenuNode)args[0];
                    // Sets a node's label. The export key gets the export string through one
                    // setter opcode and the import key gets the import string through another. Any
                    // other key leaves the node unchanged. The activity's resources are used, so
                    // the fragment must be attached.
                    String itemKey = (String)item.dispatch(135203);
                    short exportKey = (short) (ShiftSeed.value() ^ 0x5136);
                    int[] exportChars = new int["".length()];
                    CodePointReader exportReader = new CodePointReader("");
                    int exportLength = 0;
                    while (exportReader.hasNext()) {
                        int codePoint = exportReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        // Each character is raised by twice exportKey plus its index.
                        exportChars[exportLength] = transform.fromOffset(exportKey + exportKey + exportLength + transform.toOffset(codePoint));
                        exportLength++;
                    }
                    if (!itemKey.equals(new String(exportChars, 0, exportLength))) {
                        if (!itemKey.equals(StringCodec.unmask("", (short) (OffsetSeed.value() ^ 0x3206)))) {
                            return null;
                        }
                        item.dispatch(521503, this.getActivity().getResources().getString(R.string.setting_sync_import));
                        return null;
                    }
                    item.dispatch(218917, this.getActivity().getResources().getString(R.string.setting_sync_export));
                    return null;
                }
                case 6074: {
                    MenuNode menuItem2 = (MenuNode)args[0];
                    return null;
                }
                default:
                    // Unmatched keys go to the superclass dispatcher with the reduced key, not
                    // with the original opcode.
                    return super.dispatch(caseKey, args);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones from Class.forName and the reflective calls,
            // leaves without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Static route into a fragment: args[0] must be the DataSyncFragment, and the remaining
     * arguments are that case's inputs. Each case either forwards to the private dispatcher,
     * returns a ViewGroup from dispatch, or calls showMessage with a view and some text. An
     * unmatched key returns null.
     */
    public static Object dispatchStatic7(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 6:
                ((DataSyncFragment)args[0]).handleInternal(450895, (ImageView)args[1], (TextView)args[2]);
                return null;
            case 7:
                ((DataSyncFragment)args[0]).handleInternal(83930, (ImageView)args[1], (TextView)args[2]);
                return null;
            case 8:
                ((DataSyncFragment)args[0]).handleInternal(502401, (ImageView)args[1]);
                return null;
            case 9:
                ((DataSyncFragment)args[0]).handleInternal(418708, (ImageView)args[1]);
                return null;
            case 171:
                ((DataSyncFragment)args[0]).handleInternal(302825, (Context)args[1]);
                return null;
            case 173:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(566547);
            case 174:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 175:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(553671);
            case 176:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 177:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(283275);
            case 178:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 179:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(341217);
            case 224:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 225:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(469977);
            case 226:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 227:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(225333);
            case 228:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 229:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(547233);
            case 230:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 231:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(560109);
            case 232:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
            case 233:
                return (ViewGroup)((DataSyncFragment)args[0]).dispatch(225333);
            case 234:
                ((DataSyncFragment)args[0]).showMessage((View)args[1], (CharSequence)args[2]);
                return null;
        }
        return null;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
