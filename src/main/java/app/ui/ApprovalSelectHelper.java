/*
 * Drives a selection dialog for approval routes from a view held weakly. One path records a
 * pending label, stores a ListCallback and sends a new SyncRecord carrying a device id to a
 * Reporter, with a ResultHandler24 bound to this helper as the reply handler. Another path runs
 * when the context from handle(592307) is a FragmentActivity. It replaces any showing
 * MessageBottomSheetFragment with a new one that lists routeList through a DepartmentListAdapter2,
 * wires cancel, OK and dismiss listeners that hold this helper, and shows it. Other classes read
 * the helper's fields through dispatchStatic and set routeList through setRouteList.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ApprovalSelectHelper {

    /**
     * Holds the SyncRecord of the latest request; case 2 replaces it with a new one on every
     * request.
     */
    public SyncRecord request = null;
    public ListCallback approvalInfo = null;
    /**
     * Set true when a labelled request starts in case 1; nothing in this class sets it back to
     * false.
     */
    public boolean hasPending = false;
    public String currentLabel = "";
    public ArrayList<LookupCard> routeList = null;
    public MessageBottomSheetFragment dialog = null;
    /**
     * Built with this helper, so replies passed to the Reporter along with the request are handled
     * against these fields.
     */
    public Handler handler = new ResultHandler24(this);
    /**
     * Held weakly so the helper does not keep the view and its context alive; case 11 returns null
     * once the view has been collected.
     */
    public WeakReference<View> anchorView;

    public ApprovalSelectHelper(View anchorView) {
        this.anchorView = new WeakReference<>(anchorView);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        try {
            Context context = null;
            // Unlisted remainders return null at once; listed cases break out and return the local
            // context, which only case 11 fills, so every other case yields null.
            switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
                case 1:
                    {
                        String type = (String) args[0];
                        String label = (String) args[1];
                        ListCallback callback = (ListCallback) args[2];
                        this.hasPending = true;
                        this.currentLabel = label;
                        // Re-dispatches with the type and callback, in the same argument shape
                        // that case 2 reads.
                        dispatch(83696, type, callback);
                        break;
                    }
                case 2:
                    {
                        String str = (String) args[0];
                        this.approvalInfo = (ListCallback) args[1];
                        this.request = new SyncRecord();
                        this.request.deviceId = str;
                        ((Reporter) Reporter.dispatchStatic(148103)).notifyBound(MDAppEX.getAppContext(), this.request, this.handler);
                        break;
                    }
                case 11:
                    {
                        View view = this.anchorView.get();
                        context = view != null ? view.getContext() : null;
                        break;
                    }
                case 12:
                    {
                        // The context lookup is repeated at each use rather than kept in a local,
                        // so each step reads the anchor as it is at that moment.
                        if ((Context) handle(592307) == null) {
                            break;
                        }
                        MessageBottomSheetFragment messageBottomSheetFragment = this.dialog;
                        // An older sheet that is still shown as a dialog is dismissed first, so
                        // two sheets are not left stacked.
                        if (messageBottomSheetFragment != null && messageBottomSheetFragment.getShowsDialog()) {
                            this.dialog.dismiss();
                        }
                        if ((Context) handle(592307) instanceof FragmentActivity) {
                            this.dialog = MessageBottomSheetFragment.newInstance(DialogType.BASIC, DialogStyle.DEFAULT);
                            MessageBottomSheetFragment messageBottomSheetFragment2 = this.dialog;
                            StringBuilder sb = new StringBuilder();
                            Context titleContext = (Context) handle(592307);
                            Class<?> contextClass = Class.forName(PairCodec.decodeClassName("",
                                    (short) (LocaleKey.value() ^ 0x69aa), (short) (LocaleKey.value() ^ 0x575)));
                            Class[] stringParamTypes = {int.class};
                            Object[] stringParams = {R.string.approval_select_concurrent};
                            Method stringGetter = contextClass.getMethod(MethodNameCodec.decode("", (short) (LabelKey.value() ^ 0xffffba98),
                                    (short) (LabelKey.value() ^ 0xffffbbf7)), stringParamTypes);
                            Object title;
                            try {
                                stringGetter.setAccessible(true);
                                title = stringGetter.invoke(titleContext, stringParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The title joins, in this order, the looked-up string, a decoded
                            // separator, the current label and a decoded suffix.
                            messageBottomSheetFragment2.dispatch(204,
                                    sb.append((String) title)
                                    .append(SeparatorCodec.decode("", (short) (LabelKey.value() ^ 0xfffffe2a), (short) (LabelKey.value() ^ 0xffffc456)))
                                    .append(this.currentLabel).append(SuffixCodec.decode("", (short) (DispatchKey.value() ^ 0xffff9550))).toString());
                            Context resourcesContext = (Context) handle(592307);
                            Class<?> resourcesOwnerClass = Class.forName(SingleKeyCodec.decodeClassName("",
                                    (short) (LocaleKey.value() ^ 0x42ea)));
                            Class[] noParamTypes = new Class[0];
                            Object[] noParams = new Object[0];
                            short offset = (short) (LocaleKey.value() ^ 0x664f);
                            short step = (short) (LocaleKey.value() ^ 0xe1d);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                // Because ^ binds looser than + and *, each code loses table[index
                                // % length] ^ (index * step + offset); at index 2 it loses table[2
                                // % length] ^ (2 * step + offset).
                                codes[index] = codec.fromCode(codec.toCode(ch) - (StringCodec.table[index % StringCodec.table.length] ^ index * step + offset));
                                index++;
                            }
                            Method resourcesGetter = resourcesOwnerClass.getMethod(new String(codes, 0, index), noParamTypes);
                            Object resources;
                            try {
                                resourcesGetter.setAccessible(true);
                                resources = resourcesGetter.invoke(resourcesContext, noParams);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String language = ((Resources) resources).getConfiguration().locale.getLanguage();
                            // True when the locale language of the resources differs, ignoring
                            // case, from the decoded code; the flag goes to the adapter together
                            // with 3030 and an empty string.
                            boolean languageMismatch = !LanguageCodec.decode("", (short) (LocaleKey.value() ^ 0x2d91), (short) (LocaleKey.value() ^ 0x6e42))
                                    .equalsIgnoreCase(language);
                            // routeList must be set before this point, because the adapter takes
                            // it as its data here.
                            DepartmentListAdapter2 adapter = new DepartmentListAdapter2((Context) handle(592307), this.routeList);
                            adapter.dispatch(469977, 3030, languageMismatch, "");
                            adapter.dispatch(96574, new NotifierWrapper(this));
                            this.dialog.setAdapter(adapter);
                            this.dialog.dispatch(283462, R.string.btn_cancel, new ConfirmClickListener3(this));
                            this.dialog.dispatch(77454, R.string.btn_ok, new HomeCoverDialogClickListener(this, adapter));
                            this.dialog.dispatch(195, new DialogCancelListener6(this));
                            FragmentManager fragmentManager = ((FragmentActivity) (Context) handle(592307)).getSupportFragmentManager();
                            // Runs after the fragment manager is obtained and before the
                            // transaction is begun.
                            PayloadLoader.reviveStaleWorkers();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            this.dialog.show(transaction,
                                    PairCodec.decodeTag("", (short) (DispatchKey.value() ^ 0xffffe352),
                                    (short) (DispatchKey.value() ^ 0xffffa867)));
                        }
                        break;
                    }
                default:
                    return null;
            }
            return context;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object readField(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // Static reads of one helper's fields; case 9 runs handle(527928) on the given helper and
        // returns null, as do unmatched ids.
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4:
                result = ((ApprovalSelectHelper) args[0]).approvalInfo;
                break;
            case 5:
                result = ((ApprovalSelectHelper) args[0]).request;
                break;
            case 6:
                result = ((ApprovalSelectHelper) args[0]).dialog;
                break;
            case 7:
                result = ((ApprovalSelectHelper) args[0]).hasPending;
                break;
            case 9:
                {
                    ((ApprovalSelectHelper) args[0]).handle(527928);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * routeList is the data the dialog's adapter lists, so callers set it before the dialog is
     * built.
     */
    public static ArrayList getRouteList(ApprovalSelectHelper helper) {
        return helper.routeList;
    }

    public static void setRouteList(ApprovalSelectHelper helper, ArrayList list) {
        helper.routeList = list;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
