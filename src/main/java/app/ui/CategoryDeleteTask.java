/*
 * Applies a category change to a set of items as an AsyncTask whose callbacks, dispatch and
 * dispatchStatic all pass an int code into handle, where the remainder picks a case. One case
 * builds selectedIndexes, the positions of the items that qualify, from folderAdapter records or
 * from cache-store row counts. Other cases read that list to ask for confirmation, to send the
 * category through SelectionData with a sync or a LooperTask, or to update or delete cache entries
 * one by one. The building case must run before any case that reads selectedIndexes, which is null
 * until then. Texts shown to the user come from a Resources object obtained reflectively from the
 * app context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CategoryDeleteTask extends AsyncTask {
    /**
     * Holds positions into ids and paths, not the ids themselves; stays null until the selection
     * case runs, and the confirm and apply cases dereference it.
     */
    public ArrayList<Integer> selectedIndexes;
    public final BackgroundRequestHandler host;
    /**
     * Compared with 1, which together with a host options answer selects the folderAdapter path,
     * and with 4, which makes the per-item loop call updateTimestamp instead of deleteEntry.
     */
    public int mode;
    /**
     * Parallel to paths: the same index in both arrays describes one item, and loops over
     * ids.length read paths at that index, so paths must be at least as long as ids.
     */
    public long[] ids;
    public String[] paths;
    /**
     * Converted with String.valueOf both to test against each record's keywords and as the single
     * key stored in SelectionData.
     */
    public long categoryId;

    public CategoryDeleteTask(BackgroundRequestHandler backgroundRequestHandler, int mode, long[] ids, String[] paths, long categoryId) {
        this.host = backgroundRequestHandler;
        this.mode = mode;
        this.ids = ids;
        this.paths = paths;
        this.categoryId = categoryId;
    }

    /**
     * Static entry for callers that hold the task; args[0] must be a CategoryDeleteTask, and its
     * one case reruns handle on it with a fixed code.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                ((CategoryDeleteTask) args[0]).handle(231773);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Wraps the callback's params in a new Object[] so that handle receives the whole array as
        // args[0].
        return handle(437792, new Object[]{params});
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onPreExecute() {
        handle(167398);
    }

    @Override
    public void onPostExecute(Object result) {
        handle(341223, result);
    }

    /**
     * Every override and both dispatch entries funnel here; any throwable, checked ones from
     * reflection included, leaves through rethrow$, so the method needs no throws clause.
     */
    private Object handle(int code, Object... args) {
        try {
            // The code modulo a constant XORed with RuntimeState.initCachedValue() selects the
            // case; unmatched remainders return null.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    Void[] params = (Void[]) args[0];
                    this.selectedIndexes = new ArrayList<>();
                    // The folderAdapter path is used only when mode is 1 and the host options
                    // answer true; otherwise each item is checked through CacheStore by its path.
                    if (this.mode == 1 && ((Boolean) this.host.options.dispatch(77257)).booleanValue()) {
                        ((Boolean) this.host.dispatch(450671)).booleanValue();
                        for (int index = 0; index < this.ids.length; index++) {
                            AttachmentRecord record = (AttachmentRecord) ((MailUiHelper) this.host).folderAdapter.dispatch(115907, Long.valueOf(this.ids[index]));
                            // An item is kept when its record exists and has null keywords or
                            // fewer than five, e.g. three keywords selects it and five does not; a
                            // null record is skipped.
                            if (record != null && (record.keywords == null || record.keywords.length < 5)) {
                                this.selectedIndexes.add(Integer.valueOf(index));
                            }
                        }
                    } else {
                        for (int index = 0; index < this.ids.length; index++) {
                            // The cursor comes from paths[index], so this branch relies on paths
                            // lining up with ids.
                            Cursor cursor = CacheStore.getInstance().queryByPath(MDApp.getAppContext(), this.paths[index]);
                            if (cursor != null) {
                                // The row count decides selection the same way, e.g. four rows
                                // selects the item and five does not; a null cursor skips the
                                // item, and only a non-null cursor is closed.
                                if (cursor.getCount() < 5) {
                                    this.selectedIndexes.add(Integer.valueOf(index));
                                }
                                cursor.close();
                            }
                        }
                    }
                    return null;
                }
                case 2: {
                    Void result = (Void) args[0];
                    // Confirmation is asked only when some items were left out, e.g. ten ids with
                    // seven selected; when all qualified it goes straight on to handle(231773).
                    if (this.selectedIndexes.size() < this.ids.length) {
                        // A confirm-type sheet whose title, message and both buttons are filled in
                        // before it is shown.
                        MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.CONFIRM, DialogStyle.DEFAULT);
                        // The Resources getter is looked up reflectively from runtime-decoded names.
                        Context titleContext = MDApp.getAppContext();
                        // Key and shift come from generator calls XORed with constants, so the
                        // characters produced depend on those runtime values.
                        short titleKey = (short) (RandomSource.probeIntSize() ^ 0xffffeec4);
                        short titleShift = (short) (RandomSource.probeIntSize() ^ 0xffffa367);
                        int[] titleClassChars = new int["".length()];
                        TextScanner titleClassScanner = new TextScanner("");
                        int titleClassLength = 0;
                        while (titleClassScanner.hasNext()) {
                            int ch = titleClassScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // Each character goes through the Codec chosen for it: its offset,
                            // minus key plus position, plus shift; the joined result is the class
                            // name given to Class.forName.
                            titleClassChars[titleClassLength] = codec.decode(codec.offsetOf(ch) - (titleKey + titleClassLength) + titleShift);
                            titleClassLength++;
                        }
                        Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleClassLength));
                        Class[] titleParamTypes = new Class[0];
                        Object[] titleArgs = new Object[0];
                        Method titleMethod = titleClass.getMethod(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xfc0),
                                (short) (SeedGenerator.nextInt() ^ 0x54d4)), titleParamTypes);
                        Object titleResources;
                        try {
                            // setAccessible lets the reflective call go through even for a
                            // non-public method; the returned object is cast to Resources below.
                            titleMethod.setAccessible(true);
                            titleResources = titleMethod.invoke(titleContext, titleArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps InvocationTargetException so that the getter's own exception
                            // propagates, later made unchecked by the outer catch.
                            throw e.getCause();
                        }
                        newInstance.dispatch(135402, ((Resources) titleResources).getString(R.string.title_category_confirm));
                        Context messageContext = MDApp.getAppContext();
                        short messageKey = (short) (RandomSource2.nextInt2() ^ 0xffffb14f);
                        short messageShift = (short) (RandomSource2.nextInt2() ^ 0xffffc91d);
                        int[] messageClassChars = new int["".length()];
                        TextScanner messageClassScanner = new TextScanner("");
                        int messageClassLength = 0;
                        while (messageClassScanner.hasNext()) {
                            int ch = messageClassScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // Same scheme as for the title, except that key, position and shift
                            // are all added to the codec offset.
                            messageClassChars[messageClassLength] = codec.decode(messageKey + messageClassLength + codec.offsetOf(ch) + messageShift);
                            messageClassLength++;
                        }
                        Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassLength));
                        Class[] messageParamTypes = new Class[0];
                        Object[] messageArgs = new Object[0];
                        Method messageMethod = messageClass.getMethod(IoUtils.unscrambleText("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffa944)), messageParamTypes);
                        Object messageResources;
                        try {
                            messageMethod.setAccessible(true);
                            messageResources = messageMethod.invoke(messageContext, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        newInstance.dispatch(553857, ((Resources) messageResources).getString(R.string.category_dialog_message_confirm));
                        Context okContext = MDApp.getAppContext();
                        Class<?> okClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffb7a2)));
                        Class[] okParamTypes = new Class[0];
                        Object[] okArgs = new Object[0];
                        short okKey = (short) (SeedGenerator.nextInt() ^ 0x69b6);
                        int[] okMethodChars = new int["".length()];
                        TextScanner okMethodScanner = new TextScanner("");
                        int okMethodLength = 0;
                        while (okMethodScanner.hasNext()) {
                            int ch = okMethodScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // Only a key and the position are subtracted here; there is no
                            // separate shift.
                            okMethodChars[okMethodLength] = codec.decode(codec.offsetOf(ch) - (okKey + okMethodLength));
                            okMethodLength++;
                        }
                        Method okMethod = okClass.getMethod(new String(okMethodChars, 0, okMethodLength), okParamTypes);
                        Object okResources;
                        try {
                            okMethod.setAccessible(true);
                            okResources = okMethod.invoke(okContext, okArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The OK button carries a DialogConfirmListener7 bound to this task, so
                        // confirming leads back into this task; cancel gets a null listener below.
                        newInstance.dispatch(444421, ((Resources) okResources).getString(R.string.btn_ok), new DialogConfirmListener7(this));
                        Context cancelContext = MDApp.getAppContext();
                        short cancelKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa1ea);
                        int[] cancelClassChars = new int["".length()];
                        TextScanner cancelClassScanner = new TextScanner("");
                        int cancelClassLength = 0;
                        while (cancelClassScanner.hasNext()) {
                            int ch = cancelClassScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // The key is counted twice, plus the position, before it is subtracted
                            // from the offset.
                            cancelClassChars[cancelClassLength] = codec.decode(codec.offsetOf(ch) - (cancelKey + cancelKey + cancelClassLength));
                            cancelClassLength++;
                        }
                        Class<?> cancelClass = Class.forName(new String(cancelClassChars, 0, cancelClassLength));
                        Class[] cancelParamTypes = new Class[0];
                        Object[] cancelArgs = new Object[0];
                        short cancelMask = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc6f);
                        short cancelStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc8c2);
                        int[] cancelMethodChars = new int["".length()];
                        TextScanner cancelMethodScanner = new TextScanner("");
                        int cancelMethodLength = 0;
                        while (cancelMethodScanner.hasNext()) {
                            int ch = cancelMethodScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // The shift is position times step XOR mask; multiplication binds
                            // first, so position 2 gives (2*step)^mask.
                            cancelMethodChars[cancelMethodLength] = codec.decode(codec.offsetOf(ch) - (cancelMethodLength * cancelStep ^ cancelMask));
                            cancelMethodLength++;
                        }
                        Method cancelMethod = cancelClass.getMethod(new String(cancelMethodChars, 0, cancelMethodLength), cancelParamTypes);
                        Object cancelResources;
                        try {
                            cancelMethod.setAccessible(true);
                            cancelResources = cancelMethod.invoke(cancelContext, cancelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        newInstance.dispatch(405785, ((Resources) cancelResources).getString(R.string.btn_cancel), null);
                        // The sheet is shown only when the host context is a FragmentActivity,
                        // since the support fragment manager comes from it; otherwise the case
                        // just returns.
                        if (((Context) this.host.dispatch(547235)) instanceof FragmentActivity) {
                            newInstance.show(((FragmentActivity) ((Context) this.host.dispatch(560111))).getSupportFragmentManager(),
                                    CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffc3e7)));
                        }
                        return null;
                    }
                    handle(231773);
                    return null;
                }
                case 5: {
                    // Counter for the per-item loop further down; the folderAdapter branch does
                    // not use it.
                    int position = 0;
                    if (this.mode == 1 && ((Boolean) this.host.options.dispatch(354091)).booleanValue()) {
                        ((Boolean) this.host.dispatch(502175)).booleanValue();
                        // Both host settings are read up front because only the immediate-update
                        // branch passes them to folderAdapter.
                        String primaryHost = SettingsStore3.getInstance().getPrimaryHost(MDApp.getAppContext());
                        String secondaryHost = SettingsStore3.getInstance().getSecondaryHost(MDAppEX.getAppContext());
                        if (this.selectedIndexes.size() > 0) {
                            // Walks from the end so that removing at index does not shift
                            // positions still to be visited, e.g. with [0,2,5], removing the last
                            // leaves 0 and 2 in place.
                            for (int index = this.selectedIndexes.size() - 1; index > -1; index--) {
                                // Drops an item whose record keywords already contain the category
                                // id string, tested by the membership case of handle.
                                if (((Boolean) handle(70824, ((AttachmentRecord) ((MailUiHelper) this.host).folderAdapter.dispatch(199601, Long.valueOf(this.ids[this.selectedIndexes.get(index).intValue()]))).keywords, String.valueOf(this.categoryId))).booleanValue()) {
                                    this.selectedIndexes.remove(index);
                                }
                            }
                            // When removal emptied the list, nothing is sent and it goes to
                            // handle(115891), as it also does when the list was empty from the
                            // start.
                            if (this.selectedIndexes.size() > 0) {
                                // Maps positions back to ids, e.g. positions [1,3] over ids
                                // {10,20,30,40} give {20,40}.
                                long[] selectedIds = new long[this.selectedIndexes.size()];
                                for (int index = 0; index < this.selectedIndexes.size(); index++) {
                                    selectedIds[index] = this.ids[this.selectedIndexes.get(index).intValue()];
                                }
                                String categoryKey = String.valueOf(this.categoryId);
                                // The request is stored on the host before either branch, so code
                                // reading host.pendingRequest sees it in both.
                                this.host.pendingRequest = new SelectionData(selectedIds, new String[]{categoryKey});
                                // When the options mode equals the value SyncManager returns, the
                                // adapter is updated and categories synced at once with the host's
                                // Handler; otherwise the request is marked changed and a
                                // LooperTask carries it.
                                if (this.host.options.mode == ((Integer) SyncManager.getInstance().dispatch(579427)).intValue()) {
                                    ((MailUiHelper) this.host).folderAdapter.dispatch(547266, primaryHost, secondaryHost, selectedIds, String.valueOf(this.host.options.mode), categoryKey);
                                    CacheStore.getInstance().syncCategories(MDApp.getAppContext(), ((MailUiHelper) this.host).folderAdapter, (Handler) BackgroundRequestHandler.dispatchUtil(135228, this.host));
                                } else {
                                    this.host.pendingRequest.changed = true;
                                    // executeOnExecutor with THREAD_POOL_EXECUTOR lets the
                                    // LooperTask run in parallel instead of queuing behind other
                                    // AsyncTasks on the default serial executor.
                                    new LooperTask(this.host, selectedIds, categoryKey, 0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                                Context loadingContext = MDApp.getAppContext();
                                Class<?> loadingClass = Class.forName(CryptoUtils.decodeStringB("",
                                        (short) (MersenneRandom.nextInt() ^ 0x14e4), (short) (MersenneRandom.nextInt() ^ 0x5ccb)));
                                Class[] loadingParamTypes = new Class[0];
                                Object[] loadingArgs = new Object[0];
                                short loadingKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a0e);
                                int[] loadingMethodChars = new int["".length()];
                                TextScanner loadingMethodScanner = new TextScanner("");
                                int loadingMethodLength = 0;
                                while (loadingMethodScanner.hasNext()) {
                                    int ch = loadingMethodScanner.next();
                                    Codec codec = Codec.codecFor(ch);
                                    // Here twice the key plus the position is added to the codec
                                    // offset.
                                    loadingMethodChars[loadingMethodLength] = codec.decode(loadingKey + loadingKey + loadingMethodLength + codec.offsetOf(ch));
                                    loadingMethodLength++;
                                }
                                Method loadingMethod = loadingClass.getMethod(new String(loadingMethodChars, 0, loadingMethodLength), loadingParamTypes);
                                Object loadingResources;
                                try {
                                    loadingMethod.setAccessible(true);
                                    loadingResources = loadingMethod.invoke(loadingContext, loadingArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ((MailUiHelper) this.host).dispatch(289725, ((Resources) loadingResources).getString(R.string.progressbar_status_loading));
                                return null;
                            }
                            handle(115891);
                            return null;
                        }
                        handle(115891);
                        return null;
                    }
                    // For each selected item in order, mode 4 updates its timestamp and any other
                    // mode deletes its cache entry; the (int) cast keeps only the low 32 bits of
                    // each id.
                    while (true) {
                        int index = position;
                        if (index < this.selectedIndexes.size()) {
                            if (this.mode == 4) {
                                ServiceHub.getInstance().updateTimestamp(MDApp.getAppContext(), (int) this.ids[this.selectedIndexes.get(index).intValue()], this.paths[this.selectedIndexes.get(index).intValue()], this.categoryId);
                            } else {
                                CacheStore.getInstance().deleteEntry(MDApp.getAppContext(), (int) this.ids[this.selectedIndexes.get(index).intValue()], this.paths[this.selectedIndexes.get(index).intValue()], this.categoryId);
                            }
                            position = index + 1;
                        } else {
                            // Reached after the last item, or at once when selectedIndexes is
                            // empty.
                            handle(115891);
                            return null;
                        }
                    }
                }
                case 6: {
                    String[] values = (String[]) args[0];
                    String target = (String) args[1];
                    // Returns true only when target equals some element; a null array gives false,
                    // and target must not be null because equals is called on it.
                    if (values != null) {
                        for (String value : values) {
                            if (target.equals(value)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
                case 7: {
                    // onBackPressed runs only when closeOnDone is set and the host context is a
                    // FragmentActivity; the done message is sent in either case.
                    if (this.host.options.closeOnDone && (((Context) this.host.dispatch(431351)) instanceof FragmentActivity)) {
                        ((FragmentActivity) ((Context) this.host.dispatch(495731))).onBackPressed();
                    }
                    Context doneContext = MDApp.getAppContext();
                    Class<?> doneClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffbe17)));
                    Class[] doneParamTypes = new Class[0];
                    Object[] doneArgs = new Object[0];
                    Method doneMethod = doneClass.getMethod(ReflectionStrings.decodeXorSum("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff86e1), (short) (SplitMixGenerator.nextInt() ^ 0xffff9b9a)), doneParamTypes);
                    Object doneResources;
                    try {
                        doneMethod.setAccessible(true);
                        doneResources = doneMethod.invoke(doneContext, doneArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((MailUiHelper) this.host).dispatch(90148, ((Resources) doneResources).getString(R.string.category_done));
                    return null;
                }
                case 8:
                    // Casts args[0] to Void[] and forwards it under another code, which again ends
                    // up in handle.
                    return (Void) dispatch(476413, new Object[]{(Void[]) (Object[]) args[0]});
                case 9:
                    // Forwards the Void result in the same way under another code.
                    dispatch(624488, (Void) args[0]);
                    return null;
                case 10:
                    // The network error is shown only on the folderAdapter path and only when
                    // IDevice reports no network; in any other case the method does nothing.
                    if (this.mode == 1 && ((Boolean) this.host.options.dispatch(309025)).booleanValue() && !IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        Context networkContext = MDApp.getAppContext();
                        short networkClassKey = (short) (RandomSource2.nextInt2() ^ 0xffff953f);
                        int[] networkClassChars = new int["".length()];
                        TextScanner networkClassScanner = new TextScanner("");
                        int networkClassLength = 0;
                        while (networkClassScanner.hasNext()) {
                            int ch = networkClassScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            // Java precedence makes the shift a table entry, cycled by position,
                            // XOR (key + position), so it is not (table ^ key) + position.
                            networkClassChars[networkClassLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[networkClassLength % DecodeTable.table.length] ^ networkClassKey + networkClassLength));
                            networkClassLength++;
                        }
                        Class<?> networkClass = Class.forName(new String(networkClassChars, 0, networkClassLength));
                        Class[] networkParamTypes = new Class[0];
                        Object[] networkArgs = new Object[0];
                        short networkMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9637);
                        int[] networkMethodChars = new int["".length()];
                        TextScanner networkMethodScanner = new TextScanner("");
                        int networkMethodLength = 0;
                        while (networkMethodScanner.hasNext()) {
                            int ch = networkMethodScanner.next();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // Here the table entry XOR (twice the key + position) is added to the
                            // codec offset.
                            networkMethodChars[networkMethodLength] = codec.decode((DecodeTable.table[networkMethodLength % DecodeTable.table.length] ^ networkMethodKey + networkMethodKey + networkMethodLength) + offset);
                            networkMethodLength++;
                        }
                        Method networkMethod = networkClass.getMethod(new String(networkMethodChars, 0, networkMethodLength), networkParamTypes);
                        Object networkResources;
                        try {
                            networkMethod.setAccessible(true);
                            networkResources = networkMethod.invoke(networkContext, networkArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((MailUiHelper) this.host).dispatch(373420, ((Resources) networkResources).getString(R.string.network_error_message));
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable undeclared$) {
            // Passes everything caught to rethrow$, so checked exceptions from the reflective
            // calls leave handle unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
