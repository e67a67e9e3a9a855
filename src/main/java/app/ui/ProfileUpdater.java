/*
 * List callback that applies a chosen LookupCard to an ApprovalRouteRow and its ContentModel. A
 * null pick asks the row to clear. Otherwise the device locale language, read through a
 * reflectively fetched Resources object, is compared with a decoded string to choose which card
 * fields fill the primary and secondary text. When the row has a profile that its recipient
 * manager accepts, the card's position goes into that profile's zipCode and a
 * ScheduleItemCallbacks is told of the change. Otherwise the model gets the position and source
 * text and is pushed to the row as a one-item list.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProfileUpdater implements ListCallback {
    public final ApprovalRouteRow hostView;
    public final ContentModel settings;

    /**
     * Replacing the whole item list has no effect here; only single clicks are handled.
     */
    @Override
    public void onItemsReplaced(ArrayList<LookupCard> arrayList) {
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onItemClicked(LookupCard result) {
        dispatchImpl(547991, result);
    }

    public ProfileUpdater(ApprovalRouteRow hostView, ContentModel settings) {
        this.hostView = hostView;
        this.settings = settings;
    }

    private Object dispatchImpl(int op, Object... args) {
        try {
            switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
                case 761:
                    LookupCard selection = (LookupCard) args[0];
                    // A null selection hands null to the row and stops before any locale lookup.
                    if (selection == null) {
                        this.hostView.dispatchStatic(25792, hostView, null);
                        return null;
                    }
                    Context context = this.hostView.getContext();
                    // decode the class name used to look up the resources getter
                    short key = (short) (SeedProviderR.next() ^ 0xffffbb07);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.codecFor(codePoint);
                        // Each output code point is the input offset minus (2 * key + position);
                        // for example, position 3 subtracts 2 * key + 3.
                        decoded[length] = codec.decode(codec.offsetOf(codePoint) - ((key + key) + length));
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(decoded, 0, length));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    // A public no-argument method, named at run time, is looked up on that class
                    // and invoked on the row's context; its result must be a Resources.
                    Method method = contextClass.getMethod(SystemCheckUtils.decodeString("", (short) (KeySourceUf.value() ^ 0xfffffccc), (short) (KeySourceUf.value() ^ 0xffffdf03)), paramTypes);
                    try {
                        method.setAccessible(true);
                        Object resources = method.invoke(context, noArgs);
                        String language = ((Resources) resources).getConfiguration().locale.getLanguage();
                        // True picks company and name for the two texts, and false picks
                        // department and email; the comparison ignores case.
                        boolean equalsIgnoreCase = CryptoUtils.decodeStringA("", (short) (KeyProvider.key() ^ 0xffffffc2)).equalsIgnoreCase(language);
                        // The profile is fetched from the row again on each use rather than held
                        // in a local; it must be non-null and the manager must answer true.
                        if (((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView)) != null && ((Boolean) ((RecipientListManager) ApprovalRouteRow.dispatchStatic(96591, hostView)).invoke(70832, (ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView))).booleanValue()) {
                            ((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView)).zipCode = selection.position;
                            if (!equalsIgnoreCase) {
                                this.settings.primaryText = selection.department;
                                this.settings.secondaryText = selection.email;
                            } else {
                                this.settings.primaryText = selection.company;
                                this.settings.secondaryText = selection.name;
                            }
                            // A starred profile notifies the row's own callbacks; any other
                            // profile goes to the parent row's callbacks.
                            if (((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView)).starred) {
                                ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, hostView)).onItemChanged((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView), this.settings);
                                return null;
                            }
                            ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, hostView.parentRow)).onItemChanged((ProfileData2) ApprovalRouteRow.dispatchStatic(128780, hostView), this.settings);
                            return null;
                        }
                        // Fallback path: the model itself carries the position and the row's
                        // source string.
                        this.settings.positionText = selection.position;
                        this.settings.sourceText = (String) ApprovalRouteRow.dispatchStatic(96592, hostView);
                        if (!equalsIgnoreCase) {
                            this.settings.primaryText = selection.department;
                            this.settings.secondaryText = selection.email;
                        } else {
                            this.settings.primaryText = selection.company;
                            this.settings.secondaryText = selection.name;
                        }
                        // The row is updated with a list holding only this model.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(this.settings);
                        ApprovalRouteRow.notifyItemsChanged(hostView, arrayList);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the invoked method's own exception reach the caller
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Type erasure lets any Throwable, checked ones included, leave as if unchecked; the method
     * never returns, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
